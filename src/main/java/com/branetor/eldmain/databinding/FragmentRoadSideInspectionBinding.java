/*
 * Holds typed references to the views of the fragment_road_side_inspection layout so callers can
 * reach them without doing their own id lookups. Both inflate methods build the view tree and hand
 * its root to bind. bind looks up each required child by id in a fixed order. It then either
 * passes all of them to the private constructor or throws, naming the first id it could not find.
 * The root ConstraintLayout is stored twice: as the private rootView behind getRoot and as the
 * public roadInspectPreview field. Every field is final, so a binding never changes once built.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;
import com.branetor.mobile.commoncomponents.views.ErrorTextInputLayout;

/**
 * The constructor is private, so bind is the only way to get an instance. A binding therefore
 * either has every field set or is never created.
 */
public final class FragmentRoadSideInspectionBinding implements ViewBinding {
  /**
   * Same object as roadInspectPreview; getRoot returns it so callers can add or return the whole
   * tree at once.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addEmailLabel;

  @NonNull
  public final View buttonDivider;

  @NonNull
  public final RadioButton canada;

  @NonNull
  public final ImageView certifiedImage;

  @NonNull
  public final ErrorTextInputLayout commentInputLayout;

  @NonNull
  public final LinearLayout countriesLayout;

  @NonNull
  public final RadioGroup countriesRadioGroup;

  @NonNull
  public final TextView countryLabel;

  @NonNull
  public final View dateDivider;

  @NonNull
  public final TextView dateSelectorText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView eRodsLabel;

  @NonNull
  public final LinearLayout eRodsLayout;

  @NonNull
  public final RadioGroup eRodsRadioGroup;

  @NonNull
  public final ErrorTextInputLayout emailInputLayout;

  @NonNull
  public final LinearLayout erodsExportOption;

  @NonNull
  public final TextView moreInfoLabel;

  @NonNull
  public final TextView optionalCommentLabel;

  /**
   * Not found by id: bind fills it with the root view itself, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout roadInspectPreview;

  @NonNull
  public final TextView selectERods;

  @NonNull
  public final TextView selectFormat;

  @NonNull
  public final TextView sendToErods;

  @NonNull
  public final RelativeLayout sendToErodsOrExportEmail;

  @NonNull
  public final RadioButton sendViaEmail;

  @NonNull
  public final RadioButton sendViaWeb;

  @NonNull
  public final TextView showOnScreen;

  @NonNull
  public final RadioButton usa;

  /**
   * Stores the references as given, with no checks. They are non-null only because bind leaves
   * through its missing-id path before reaching this call whenever a lookup fails.
   */
  private FragmentRoadSideInspectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addEmailLabel, @NonNull View buttonDivider, @NonNull RadioButton canada,
      @NonNull ImageView certifiedImage, @NonNull ErrorTextInputLayout commentInputLayout,
      @NonNull LinearLayout countriesLayout, @NonNull RadioGroup countriesRadioGroup,
      @NonNull TextView countryLabel, @NonNull View dateDivider, @NonNull TextView dateSelectorText,
      @NonNull View divider, @NonNull TextView eRodsLabel, @NonNull LinearLayout eRodsLayout,
      @NonNull RadioGroup eRodsRadioGroup, @NonNull ErrorTextInputLayout emailInputLayout,
      @NonNull LinearLayout erodsExportOption, @NonNull TextView moreInfoLabel,
      @NonNull TextView optionalCommentLabel, @NonNull ConstraintLayout roadInspectPreview,
      @NonNull TextView selectERods, @NonNull TextView selectFormat, @NonNull TextView sendToErods,
      @NonNull RelativeLayout sendToErodsOrExportEmail, @NonNull RadioButton sendViaEmail,
      @NonNull RadioButton sendViaWeb, @NonNull TextView showOnScreen, @NonNull RadioButton usa) {
    this.rootView = rootView;
    this.addEmailLabel = addEmailLabel;
    this.buttonDivider = buttonDivider;
    this.canada = canada;
    this.certifiedImage = certifiedImage;
    this.commentInputLayout = commentInputLayout;
    this.countriesLayout = countriesLayout;
    this.countriesRadioGroup = countriesRadioGroup;
    this.countryLabel = countryLabel;
    this.dateDivider = dateDivider;
    this.dateSelectorText = dateSelectorText;
    this.divider = divider;
    this.eRodsLabel = eRodsLabel;
    this.eRodsLayout = eRodsLayout;
    this.eRodsRadioGroup = eRodsRadioGroup;
    this.emailInputLayout = emailInputLayout;
    this.erodsExportOption = erodsExportOption;
    this.moreInfoLabel = moreInfoLabel;
    this.optionalCommentLabel = optionalCommentLabel;
    this.roadInspectPreview = roadInspectPreview;
    this.selectERods = selectERods;
    this.selectFormat = selectFormat;
    this.sendToErods = sendToErods;
    this.sendToErodsOrExportEmail = sendToErodsOrExportEmail;
    this.sendViaEmail = sendViaEmail;
    this.sendViaWeb = sendViaWeb;
    this.showOnScreen = showOnScreen;
    this.usa = usa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root of the bound layout, the same instance that roadInspectPreview holds.
    return rootView;
  }

  @NonNull
  public static FragmentRoadSideInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoadSideInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so its layout params can be applied to the root, but always with
    // attachToParent false. That way inflate returns the layout root rather than the parent, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_road_side_inspection, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, on the inflated root itself, so the lookups behave the same
    // whether or not the root is inside a parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRoadSideInspectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so on a break id still holds the id that failed. For
    // example, if canada is absent, the block exits after addEmailLabel and buttonDivider were
    // found, with id equal to R.id.canada.
    missingId: {
      id = R.id.addEmailLabel;
      // findChildViewById searches the views under rootView for this id; a null result means the
      // inflated layout has no view with it.
      TextView addEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (addEmailLabel == null) {
        break missingId;
      }

      id = R.id.buttonDivider;
      View buttonDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonDivider == null) {
        break missingId;
      }

      id = R.id.canada;
      RadioButton canada = ViewBindings.findChildViewById(rootView, id);
      if (canada == null) {
        break missingId;
      }

      id = R.id.certifiedImage;
      ImageView certifiedImage = ViewBindings.findChildViewById(rootView, id);
      if (certifiedImage == null) {
        break missingId;
      }

      id = R.id.commentInputLayout;
      ErrorTextInputLayout commentInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentInputLayout == null) {
        break missingId;
      }

      id = R.id.countriesLayout;
      LinearLayout countriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (countriesLayout == null) {
        break missingId;
      }

      id = R.id.countriesRadioGroup;
      RadioGroup countriesRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (countriesRadioGroup == null) {
        break missingId;
      }

      id = R.id.countryLabel;
      TextView countryLabel = ViewBindings.findChildViewById(rootView, id);
      if (countryLabel == null) {
        break missingId;
      }

      id = R.id.dateDivider;
      View dateDivider = ViewBindings.findChildViewById(rootView, id);
      if (dateDivider == null) {
        break missingId;
      }

      id = R.id.dateSelectorText;
      TextView dateSelectorText = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectorText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.eRodsLabel;
      TextView eRodsLabel = ViewBindings.findChildViewById(rootView, id);
      if (eRodsLabel == null) {
        break missingId;
      }

      id = R.id.eRodsLayout;
      LinearLayout eRodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (eRodsLayout == null) {
        break missingId;
      }

      id = R.id.eRodsRadioGroup;
      RadioGroup eRodsRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (eRodsRadioGroup == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      ErrorTextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.erodsExportOption;
      LinearLayout erodsExportOption = ViewBindings.findChildViewById(rootView, id);
      if (erodsExportOption == null) {
        break missingId;
      }

      id = R.id.moreInfoLabel;
      TextView moreInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoLabel == null) {
        break missingId;
      }

      id = R.id.optionalCommentLabel;
      TextView optionalCommentLabel = ViewBindings.findChildViewById(rootView, id);
      if (optionalCommentLabel == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this step cannot take the missing-id path; a
      // root of another type throws ClassCastException here instead.
      ConstraintLayout roadInspectPreview = (ConstraintLayout) rootView;

      id = R.id.selectERods;
      TextView selectERods = ViewBindings.findChildViewById(rootView, id);
      if (selectERods == null) {
        break missingId;
      }

      id = R.id.selectFormat;
      TextView selectFormat = ViewBindings.findChildViewById(rootView, id);
      if (selectFormat == null) {
        break missingId;
      }

      id = R.id.sendToErods;
      TextView sendToErods = ViewBindings.findChildViewById(rootView, id);
      if (sendToErods == null) {
        break missingId;
      }

      id = R.id.sendToErodsOrExportEmail;
      RelativeLayout sendToErodsOrExportEmail = ViewBindings.findChildViewById(rootView, id);
      if (sendToErodsOrExportEmail == null) {
        break missingId;
      }

      id = R.id.sendViaEmail;
      RadioButton sendViaEmail = ViewBindings.findChildViewById(rootView, id);
      if (sendViaEmail == null) {
        break missingId;
      }

      id = R.id.sendViaWeb;
      RadioButton sendViaWeb = ViewBindings.findChildViewById(rootView, id);
      if (sendViaWeb == null) {
        break missingId;
      }

      id = R.id.showOnScreen;
      TextView showOnScreen = ViewBindings.findChildViewById(rootView, id);
      if (showOnScreen == null) {
        break missingId;
      }

      id = R.id.usa;
      RadioButton usa = ViewBindings.findChildViewById(rootView, id);
      if (usa == null) {
        break missingId;
      }

      // Reached only when all 26 id lookups found a view. The same root object is passed twice,
      // once as rootView and once as roadInspectPreview.
      return new FragmentRoadSideInspectionBinding((ConstraintLayout) rootView, addEmailLabel,
          buttonDivider, canada, certifiedImage, commentInputLayout, countriesLayout,
          countriesRadioGroup, countryLabel, dateDivider, dateSelectorText, divider, eRodsLabel,
          eRodsLayout, eRodsRadioGroup, emailInputLayout, erodsExportOption, moreInfoLabel,
          optionalCommentLabel, roadInspectPreview, selectERods, selectFormat, sendToErods,
          sendToErodsOrExportEmail, sendViaEmail, sendViaWeb, showOnScreen, usa);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, so the
    // message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with a null field. A layout edit that
    // removes or renames any of these ids fails at bind time with this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
