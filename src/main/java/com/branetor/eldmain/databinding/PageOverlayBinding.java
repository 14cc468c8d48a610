/*
 * Binds an overlay page layout holding alert texts, an image, option buttons, several nested
 * ConstraintLayouts and three guidelines, each exposed as a typed field. inflate creates the
 * layout from its resource and passes the root to bind, which can also wrap an overlay view that
 * already exists. bind searches for twenty children in a fixed order. On the first one missing it
 * leaves the labelled block and throws with that id's resource name; otherwise it builds the
 * binding with all references set. The root is reached by cast and is exposed both through getRoot
 * and as transparentModalLayout.
 */
package com.branetor.eldmain.databinding;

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

import com.branetor.eldmain.R;

/**
 * Every public field is final and non-null, and it is set only by the private constructor that
 * bind calls after all lookups succeed. Holding a binding therefore guarantees the whole view set
 * was present when it was bound.
 */
public final class PageOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alertDescTextView;

  @NonNull
  public final TextView alertDriverName;

  @NonNull
  public final ImageView alertImage;

  @NonNull
  public final TextView alertTextView;

  @NonNull
  public final ConstraintLayout autoCloseLayout;

  @NonNull
  public final TextView autocloseTooltip;

  @NonNull
  public final TextView firstOption;

  /**
   * Guideline fields are bound like any other child, so the layout must contain all three ids even
   * though code may only read or move them.
   */
  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final Guideline guidelineAlert;

  @NonNull
  public final ConstraintLayout multiButtonLayout;

  @NonNull
  public final TextView multiSelectionBtn;

  @NonNull
  public final TextView secondOption;

  @NonNull
  public final TextView selectMultiNegativeOption;

  @NonNull
  public final TextView selectNegativeOption;

  @NonNull
  public final TextView selectPositiveOption;

  @NonNull
  public final ConstraintLayout textLayout;

  @NonNull
  public final ConstraintLayout transparentModalLayout;

  @NonNull
  public final ConstraintLayout twoButtonLayout;

  @NonNull
  public final ConstraintLayout twoHorizontalBtn;

  /**
   * Parameter order must match the argument order in bind; neighbouring parameters share types, so
   * swapping two TextView arguments would still compile but would wire the wrong views to the
   * fields.
   */
  private PageOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alertDescTextView, @NonNull TextView alertDriverName,
      @NonNull ImageView alertImage, @NonNull TextView alertTextView,
      @NonNull ConstraintLayout autoCloseLayout, @NonNull TextView autocloseTooltip,
      @NonNull TextView firstOption, @NonNull Guideline guideline5, @NonNull Guideline guideline9,
      @NonNull Guideline guidelineAlert, @NonNull ConstraintLayout multiButtonLayout,
      @NonNull TextView multiSelectionBtn, @NonNull TextView secondOption,
      @NonNull TextView selectMultiNegativeOption, @NonNull TextView selectNegativeOption,
      @NonNull TextView selectPositiveOption, @NonNull ConstraintLayout textLayout,
      @NonNull ConstraintLayout transparentModalLayout, @NonNull ConstraintLayout twoButtonLayout,
      @NonNull ConstraintLayout twoHorizontalBtn) {
    this.rootView = rootView;
    this.alertDescTextView = alertDescTextView;
    this.alertDriverName = alertDriverName;
    this.alertImage = alertImage;
    this.alertTextView = alertTextView;
    this.autoCloseLayout = autoCloseLayout;
    this.autocloseTooltip = autocloseTooltip;
    this.firstOption = firstOption;
    this.guideline5 = guideline5;
    this.guideline9 = guideline9;
    this.guidelineAlert = guidelineAlert;
    this.multiButtonLayout = multiButtonLayout;
    this.multiSelectionBtn = multiSelectionBtn;
    this.secondOption = secondOption;
    this.selectMultiNegativeOption = selectMultiNegativeOption;
    this.selectNegativeOption = selectNegativeOption;
    this.selectPositiveOption = selectPositiveOption;
    this.textLayout = textLayout;
    this.transparentModalLayout = transparentModalLayout;
    this.twoButtonLayout = twoButtonLayout;
    this.twoHorizontalBtn = twoHorizontalBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_overlay, parent, false);
    // The parent supplies layout params for the root without attaching it. The root is added below
    // only when attachToParent is true, which needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageOverlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing. For example, with
      // both alertImage and twoButtonLayout absent, the break at alert_image fires first. id then
      // holds R.id.alert_image, and twoButtonLayout is never checked.
      id = R.id.alertDescTextView;
      TextView alertDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertDescTextView == null) {
        break missingId;
      }

      id = R.id.alertDriverName;
      TextView alertDriverName = ViewBindings.findChildViewById(rootView, id);
      if (alertDriverName == null) {
        break missingId;
      }

      id = R.id.alert_image;
      ImageView alertImage = ViewBindings.findChildViewById(rootView, id);
      if (alertImage == null) {
        break missingId;
      }

      id = R.id.alertTextView;
      TextView alertTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertTextView == null) {
        break missingId;
      }

      id = R.id.autoCloseLayout;
      ConstraintLayout autoCloseLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoCloseLayout == null) {
        break missingId;
      }

      id = R.id.autocloseTooltip;
      TextView autocloseTooltip = ViewBindings.findChildViewById(rootView, id);
      if (autocloseTooltip == null) {
        break missingId;
      }

      id = R.id.firstOption;
      TextView firstOption = ViewBindings.findChildViewById(rootView, id);
      if (firstOption == null) {
        break missingId;
      }

      id = R.id.guideline5;
      // findChildViewById finds a view by id whatever its visibility, so a Guideline resolves the
      // same way as a visible view. Its generic result is cast to Guideline at this assignment.
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.guidelineAlert;
      Guideline guidelineAlert = ViewBindings.findChildViewById(rootView, id);
      if (guidelineAlert == null) {
        break missingId;
      }

      id = R.id.multiButtonLayout;
      ConstraintLayout multiButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiButtonLayout == null) {
        break missingId;
      }

      id = R.id.multiSelectionBtn;
      TextView multiSelectionBtn = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectionBtn == null) {
        break missingId;
      }

      id = R.id.secondOption;
      TextView secondOption = ViewBindings.findChildViewById(rootView, id);
      if (secondOption == null) {
        break missingId;
      }

      id = R.id.selectMultiNegativeOption;
      TextView selectMultiNegativeOption = ViewBindings.findChildViewById(rootView, id);
      if (selectMultiNegativeOption == null) {
        break missingId;
      }

      id = R.id.selectNegativeOption;
      TextView selectNegativeOption = ViewBindings.findChildViewById(rootView, id);
      if (selectNegativeOption == null) {
        break missingId;
      }

      id = R.id.selectPositiveOption;
      TextView selectPositiveOption = ViewBindings.findChildViewById(rootView, id);
      if (selectPositiveOption == null) {
        break missingId;
      }

      id = R.id.textLayout;
      ConstraintLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      // The root is cast here rather than searched for, because findChildViewById skips the view
      // it starts from. A root that is not a ConstraintLayout throws ClassCastException at this
      // point, before the last two lookups run.
      ConstraintLayout transparentModalLayout = (ConstraintLayout) rootView;

      id = R.id.twoButtonLayout;
      ConstraintLayout twoButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (twoButtonLayout == null) {
        break missingId;
      }

      id = R.id.twoHorizontalBtn;
      ConstraintLayout twoHorizontalBtn = ViewBindings.findChildViewById(rootView, id);
      if (twoHorizontalBtn == null) {
        break missingId;
      }

      // The same root object is passed both as rootView and as transparentModalLayout, so the two
      // references always point to one view.
      return new PageOverlayBinding((ConstraintLayout) rootView, alertDescTextView,
          alertDriverName, alertImage, alertTextView, autoCloseLayout, autocloseTooltip,
          firstOption, guideline5, guideline9, guidelineAlert, multiButtonLayout, multiSelectionBtn,
          secondOption, selectMultiNegativeOption, selectNegativeOption, selectPositiveOption,
          textLayout, transparentModalLayout, twoButtonLayout, twoHorizontalBtn);
    }
    // This is reached only after a break, with id holding the id of the failed lookup; the
    // resource name makes the NullPointerException message identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
