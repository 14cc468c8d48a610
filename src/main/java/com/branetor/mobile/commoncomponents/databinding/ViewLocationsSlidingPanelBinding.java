/*
 * Binds view_locations_sliding_panel, whose root is a RelativeLayout rather than the LinearLayout
 * roots of the location-type bindings, to fourteen required descendants including a ScrollView, an
 * ImageButton and several text and layout views. The inflate overloads create the tree and pass it
 * to bind; bind looks up each id under the root in field order, returning a binding only when
 * every lookup succeeds and otherwise throwing a NullPointerException carrying the first missing
 * id's resource name.
 */
package com.branetor.mobile.commoncomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.R;
import com.branetor.mobile.commoncomponents.views.LetterSpacingTextView;

public final class ViewLocationsSlidingPanelBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, and getRoot returns it with that type, so callers get RelativeLayout
   * methods without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomPanel;

  @NonNull
  public final LinearLayout bottomPanelHeader;

  @NonNull
  public final ImageView companyLogo;

  /**
   * An ImageButton, not an ImageView: bind assigns the lookup to this type, so the view with id
   * corner must be an ImageButton or subclass.
   */
  @NonNull
  public final ImageButton corner;

  @NonNull
  public final TextView locationNumber;

  @NonNull
  public final TextView rewardMultiplierText;

  @NonNull
  public final LinearLayout rewards;

  @NonNull
  public final LinearLayout slidingContent;

  @NonNull
  public final ScrollView slidingScrollView;

  @NonNull
  public final TextView slidingSubtitle;

  /**
   * slidingSubtitle2 and slidingSubtitle2updated are separate ids and both are required; a layout
   * carrying only one of them fails bind.
   */
  @NonNull
  public final TextView slidingSubtitle2;

  @NonNull
  public final TextView slidingSubtitle2updated;

  @NonNull
  public final LetterSpacingTextView slidingSummaryDistance;

  @NonNull
  public final TextView slidingTitle;

  private ViewLocationsSlidingPanelBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomPanel, @NonNull LinearLayout bottomPanelHeader,
      @NonNull ImageView companyLogo, @NonNull ImageButton corner,
      @NonNull TextView locationNumber, @NonNull TextView rewardMultiplierText,
      @NonNull LinearLayout rewards, @NonNull LinearLayout slidingContent,
      @NonNull ScrollView slidingScrollView, @NonNull TextView slidingSubtitle,
      @NonNull TextView slidingSubtitle2, @NonNull TextView slidingSubtitle2updated,
      @NonNull LetterSpacingTextView slidingSummaryDistance, @NonNull TextView slidingTitle) {
    this.rootView = rootView;
    this.bottomPanel = bottomPanel;
    this.bottomPanelHeader = bottomPanelHeader;
    this.companyLogo = companyLogo;
    this.corner = corner;
    this.locationNumber = locationNumber;
    this.rewardMultiplierText = rewardMultiplierText;
    this.rewards = rewards;
    this.slidingContent = slidingContent;
    this.slidingScrollView = slidingScrollView;
    this.slidingSubtitle = slidingSubtitle;
    this.slidingSubtitle2 = slidingSubtitle2;
    this.slidingSubtitle2updated = slidingSubtitle2updated;
    this.slidingSummaryDistance = slidingSummaryDistance;
    this.slidingTitle = slidingTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLocationsSlidingPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, for a caller that attaches the root itself, for example through a
    // container's addView with its own layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLocationsSlidingPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; with attach false the inflater returns the new
    // root, which bind needs, and any attaching is done by the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_locations_sliding_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLocationsSlidingPanelBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block by break skips the constructor; falling out of it otherwise cannot happen
    // because the block ends in a return.
    missingId: {
      id = R.id.bottomPanel;
      LinearLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.bottomPanelHeader;
      LinearLayout bottomPanelHeader = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanelHeader == null) {
        break missingId;
      }

      id = R.id.companyLogo;
      ImageView companyLogo = ViewBindings.findChildViewById(rootView, id);
      if (companyLogo == null) {
        break missingId;
      }

      id = R.id.corner;
      ImageButton corner = ViewBindings.findChildViewById(rootView, id);
      if (corner == null) {
        break missingId;
      }

      id = R.id.locationNumber;
      TextView locationNumber = ViewBindings.findChildViewById(rootView, id);
      if (locationNumber == null) {
        break missingId;
      }

      id = R.id.rewardMultiplierText;
      TextView rewardMultiplierText = ViewBindings.findChildViewById(rootView, id);
      if (rewardMultiplierText == null) {
        break missingId;
      }

      id = R.id.rewards;
      LinearLayout rewards = ViewBindings.findChildViewById(rootView, id);
      if (rewards == null) {
        break missingId;
      }

      id = R.id.slidingContent;
      LinearLayout slidingContent = ViewBindings.findChildViewById(rootView, id);
      if (slidingContent == null) {
        break missingId;
      }

      id = R.id.slidingScrollView;
      ScrollView slidingScrollView = ViewBindings.findChildViewById(rootView, id);
      if (slidingScrollView == null) {
        break missingId;
      }

      id = R.id.slidingSubtitle;
      TextView slidingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (slidingSubtitle == null) {
        break missingId;
      }

      id = R.id.slidingSubtitle2;
      TextView slidingSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (slidingSubtitle2 == null) {
        break missingId;
      }

      id = R.id.slidingSubtitle2updated;
      TextView slidingSubtitle2updated = ViewBindings.findChildViewById(rootView, id);
      if (slidingSubtitle2updated == null) {
        break missingId;
      }

      id = R.id.slidingSummaryDistance;
      LetterSpacingTextView slidingSummaryDistance = ViewBindings.findChildViewById(rootView, id);
      if (slidingSummaryDistance == null) {
        break missingId;
      }

      id = R.id.slidingTitle;
      TextView slidingTitle = ViewBindings.findChildViewById(rootView, id);
      if (slidingTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout fails with ClassCastException if the layout's top element is
      // changed to another type, even when every id is present.
      return new ViewLocationsSlidingPanelBinding((RelativeLayout) rootView, bottomPanel,
          bottomPanelHeader, companyLogo, corner, locationNumber, rewardMultiplierText, rewards,
          slidingContent, slidingScrollView, slidingSubtitle, slidingSubtitle2,
          slidingSubtitle2updated, slidingSummaryDistance, slidingTitle);
    }
    // id still holds the value set just before the failed lookup, e.g. R.id.slidingTitle when only
    // the last check fails, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
