/*
 * Wraps one inflated active-issue row so callers reach its seven child views through typed final
 * fields instead of repeated id lookups. Both inflate overloads end in bind, which looks up every
 * view by id in a fixed order and either builds the binding through the private constructor or
 * throws, naming the first id it could not find. A binding therefore exists only with every field
 * filled, and all fields point into the one view tree held as the root.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;

/**
 * A ViewBinding for the fragment_active_issue_item.xml layout.
 */
public final class FragmentActiveIssueItemBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to RelativeLayout and returned by getRoot, so the
   * layout root must be a RelativeLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descriptionTvActiveIssueItem;

  @NonNull
  public final View dividerVActiveIssueItem;

  @NonNull
  public final TextView eventDateTimeTvActiveIssueItem;

  @NonNull
  public final ImageView issueIndicatorIvActiveIssueItem;

  @NonNull
  public final TextView titleTvActiveIssueItem;

  @NonNull
  public final TextView troubleshootDescriptionTvActiveIssueItem;

  @NonNull
  public final TextView troubleshootTvActiveIssueItem;

  /**
   * Private, so that only bind can create an instance, and only after all lookups pass; the
   * constructor stores the references without checking them.
   */
  private FragmentActiveIssueItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView descriptionTvActiveIssueItem, @NonNull View dividerVActiveIssueItem,
      @NonNull TextView eventDateTimeTvActiveIssueItem,
      @NonNull ImageView issueIndicatorIvActiveIssueItem, @NonNull TextView titleTvActiveIssueItem,
      @NonNull TextView troubleshootDescriptionTvActiveIssueItem,
      @NonNull TextView troubleshootTvActiveIssueItem) {
    this.rootView = rootView;
    this.descriptionTvActiveIssueItem = descriptionTvActiveIssueItem;
    this.dividerVActiveIssueItem = dividerVActiveIssueItem;
    this.eventDateTimeTvActiveIssueItem = eventDateTimeTvActiveIssueItem;
    this.issueIndicatorIvActiveIssueItem = issueIndicatorIvActiveIssueItem;
    this.titleTvActiveIssueItem = titleTvActiveIssueItem;
    this.troubleshootDescriptionTvActiveIssueItem = troubleshootDescriptionTvActiveIssueItem;
    this.troubleshootTvActiveIssueItem = troubleshootTvActiveIssueItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveIssueItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is given, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveIssueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so the inflater returns this row's root
    // and not the parent; the parent is passed only to supply layout params, and attaching is done
    // below.
    View root = inflater.inflate(R.layout.fragment_active_issue_item, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; with null this call throws
      // a NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveIssueItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view, reported below.
    int id;
    // Any break skips the return and falls through to the error path, with id still holding the
    // failed lookup; if only the title view is absent, the four earlier lookups pass and id ends
    // as R.id.title_tv_ActiveIssueItem.
    missingId: {
      id = R.id.description_tv_ActiveIssueItem;
      TextView descriptionTvActiveIssueItem = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTvActiveIssueItem == null) {
        break missingId;
      }

      id = R.id.divider_v_ActiveIssueItem;
      View dividerVActiveIssueItem = ViewBindings.findChildViewById(rootView, id);
      if (dividerVActiveIssueItem == null) {
        break missingId;
      }

      id = R.id.eventDateTime_tv_ActiveIssueItem;
      TextView eventDateTimeTvActiveIssueItem = ViewBindings.findChildViewById(rootView, id);
      if (eventDateTimeTvActiveIssueItem == null) {
        break missingId;
      }

      id = R.id.issueIndicator_iv_ActiveIssueItem;
      ImageView issueIndicatorIvActiveIssueItem = ViewBindings.findChildViewById(rootView, id);
      if (issueIndicatorIvActiveIssueItem == null) {
        break missingId;
      }

      id = R.id.title_tv_ActiveIssueItem;
      TextView titleTvActiveIssueItem = ViewBindings.findChildViewById(rootView, id);
      if (titleTvActiveIssueItem == null) {
        break missingId;
      }

      id = R.id.troubleshootDescription_tv_ActiveIssueItem;
      TextView troubleshootDescriptionTvActiveIssueItem = ViewBindings.findChildViewById(rootView, id);
      if (troubleshootDescriptionTvActiveIssueItem == null) {
        break missingId;
      }

      id = R.id.troubleshoot_tv_ActiveIssueItem;
      TextView troubleshootTvActiveIssueItem = ViewBindings.findChildViewById(rootView, id);
      if (troubleshootTvActiveIssueItem == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast comes after them, so a
      // missing child is reported before a wrong root type.
      return new FragmentActiveIssueItemBinding((RelativeLayout) rootView,
          descriptionTvActiveIssueItem, dividerVActiveIssueItem, eventDateTimeTvActiveIssueItem,
          issueIndicatorIvActiveIssueItem, titleTvActiveIssueItem,
          troubleshootDescriptionTvActiveIssueItem, troubleshootTvActiveIssueItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound row.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
