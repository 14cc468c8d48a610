/*
 * Binds the item_roadside_sp_timeline_status layout, a ConstraintLayout with twenty-one required
 * children. These are guidelines, divider views, nested ConstraintLayouts, text fields and one
 * image. Both inflate overloads funnel into bind, which looks each child up by ID in a fixed order
 * and stops at the first absent one. The returned holder exposes every child as a public final
 * field, so callers can set text and visibility directly.
 */
package com.branetor.mobile.commoncomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.R;

public final class ItemRoadsideSpTimelineStatusBinding implements ViewBinding {
  /**
   * Root of the tree. It is not looked up by ID, only cast from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSpData;

  /**
   * Typed as plain View, so any view class with this ID passes the lookup.
   */
  @NonNull
  public final View dividerImageBottombar;

  @NonNull
  public final View dividerImageTopbar;

  @NonNull
  public final ConstraintLayout emptyCompleteLayout;

  @NonNull
  public final ConstraintLayout emptyLayout;

  /**
   * The five Guideline fields are bound like ordinary views; their positions come from the layout,
   * not from this class.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guidelineInnerLeft;

  @NonNull
  public final Guideline guidelineInnerRight;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final View mainDividerBar;

  @NonNull
  public final TextView textSpAddress;

  @NonNull
  public final TextView textSpName;

  @NonNull
  public final TextView textSpService;

  @NonNull
  public final TextView textTimelineDate;

  @NonNull
  public final TextView textTimelineEta;

  @NonNull
  public final TextView textTimelinePreviousEta;

  @NonNull
  public final TextView textTimelineTime;

  @NonNull
  public final TextView textTimelineTitle;

  @NonNull
  public final ImageView timelineImg;

  @NonNull
  public final ConstraintLayout timelineMessageLayout;

  /**
   * Private, so instances come only from bind, after every reference has been checked non-null.
   */
  private ItemRoadsideSpTimelineStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSpData, @NonNull View dividerImageBottombar,
      @NonNull View dividerImageTopbar, @NonNull ConstraintLayout emptyCompleteLayout,
      @NonNull ConstraintLayout emptyLayout, @NonNull Guideline guideline2,
      @NonNull Guideline guidelineInnerLeft, @NonNull Guideline guidelineInnerRight,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull View mainDividerBar, @NonNull TextView textSpAddress, @NonNull TextView textSpName,
      @NonNull TextView textSpService, @NonNull TextView textTimelineDate,
      @NonNull TextView textTimelineEta, @NonNull TextView textTimelinePreviousEta,
      @NonNull TextView textTimelineTime, @NonNull TextView textTimelineTitle,
      @NonNull ImageView timelineImg, @NonNull ConstraintLayout timelineMessageLayout) {
    this.rootView = rootView;
    this.clSpData = clSpData;
    this.dividerImageBottombar = dividerImageBottombar;
    this.dividerImageTopbar = dividerImageTopbar;
    this.emptyCompleteLayout = emptyCompleteLayout;
    this.emptyLayout = emptyLayout;
    this.guideline2 = guideline2;
    this.guidelineInnerLeft = guidelineInnerLeft;
    this.guidelineInnerRight = guidelineInnerRight;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.mainDividerBar = mainDividerBar;
    this.textSpAddress = textSpAddress;
    this.textSpName = textSpName;
    this.textSpService = textSpService;
    this.textTimelineDate = textTimelineDate;
    this.textTimelineEta = textTimelineEta;
    this.textTimelinePreviousEta = textTimelinePreviousEta;
    this.textTimelineTime = textTimelineTime;
    this.textTimelineTitle = textTimelineTitle;
    this.timelineImg = timelineImg;
    this.timelineMessageLayout = timelineMessageLayout;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoadsideSpTimelineStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoadsideSpTimelineStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens in the next
    // step. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_roadside_sp_timeline_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoadsideSpTimelineStatusBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below. id keeps the last
    // ID tried, which is the first missing one. For example, if text_sp_name is missing, lookups
    // for text_sp_service onward are skipped and the error names text_sp_name.
    missingId: {
      id = R.id.cl_sp_data;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view with the right ID but the wrong class throws ClassCastException instead of the
      // missing-view error.
      ConstraintLayout clSpData = ViewBindings.findChildViewById(rootView, id);
      if (clSpData == null) {
        break missingId;
      }

      id = R.id.divider_image_bottombar;
      View dividerImageBottombar = ViewBindings.findChildViewById(rootView, id);
      if (dividerImageBottombar == null) {
        break missingId;
      }

      id = R.id.divider_image_topbar;
      View dividerImageTopbar = ViewBindings.findChildViewById(rootView, id);
      if (dividerImageTopbar == null) {
        break missingId;
      }

      id = R.id.empty_complete_layout;
      ConstraintLayout emptyCompleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyCompleteLayout == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      // A Guideline with this ID is required even though it has no visible content. Removing it
      // from the layout makes bind throw.
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline_inner_left;
      Guideline guidelineInnerLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineInnerLeft == null) {
        break missingId;
      }

      id = R.id.guideline_inner_right;
      Guideline guidelineInnerRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineInnerRight == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.main_divider_bar;
      View mainDividerBar = ViewBindings.findChildViewById(rootView, id);
      if (mainDividerBar == null) {
        break missingId;
      }

      id = R.id.text_sp_address;
      TextView textSpAddress = ViewBindings.findChildViewById(rootView, id);
      if (textSpAddress == null) {
        break missingId;
      }

      id = R.id.text_sp_name;
      TextView textSpName = ViewBindings.findChildViewById(rootView, id);
      if (textSpName == null) {
        break missingId;
      }

      id = R.id.text_sp_service;
      TextView textSpService = ViewBindings.findChildViewById(rootView, id);
      if (textSpService == null) {
        break missingId;
      }

      id = R.id.text_timeline_date;
      TextView textTimelineDate = ViewBindings.findChildViewById(rootView, id);
      if (textTimelineDate == null) {
        break missingId;
      }

      id = R.id.text_timeline_eta;
      TextView textTimelineEta = ViewBindings.findChildViewById(rootView, id);
      if (textTimelineEta == null) {
        break missingId;
      }

      id = R.id.text_timeline_previous_eta;
      TextView textTimelinePreviousEta = ViewBindings.findChildViewById(rootView, id);
      if (textTimelinePreviousEta == null) {
        break missingId;
      }

      id = R.id.text_timeline_time;
      TextView textTimelineTime = ViewBindings.findChildViewById(rootView, id);
      if (textTimelineTime == null) {
        break missingId;
      }

      id = R.id.text_timeline_title;
      TextView textTimelineTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTimelineTitle == null) {
        break missingId;
      }

      id = R.id.timeline_img;
      ImageView timelineImg = ViewBindings.findChildViewById(rootView, id);
      if (timelineImg == null) {
        break missingId;
      }

      // This ID is camelCase while the others are snake_case. The layout must use exactly this
      // name, or the lookup fails.
      id = R.id.timelineMessageLayout;
      ConstraintLayout timelineMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (timelineMessageLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's top element is not a
      // ConstraintLayout. It runs only after all twenty-one children are found.
      return new ItemRoadsideSpTimelineStatusBinding((ConstraintLayout) rootView, clSpData,
          dividerImageBottombar, dividerImageTopbar, emptyCompleteLayout, emptyLayout, guideline2,
          guidelineInnerLeft, guidelineInnerRight, guidelineLeft, guidelineRight, mainDividerBar,
          textSpAddress, textSpName, textSpService, textTimelineDate, textTimelineEta,
          textTimelinePreviousEta, textTimelineTime, textTimelineTitle, timelineImg,
          timelineMessageLayout);
    }
    // getResourceName gives the full package:type/name form, so the message identifies the exact
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
