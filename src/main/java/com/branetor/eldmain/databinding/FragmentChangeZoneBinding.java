/*
 * Gives typed, non-null access to the views of the fragment_change_zone layout, so callers skip
 * repeated findViewById calls and casts. Callers either inflate the layout through one of the two
 * inflate overloads, which both end in bind, or pass an already inflated tree to bind. bind
 * resolves twenty-two child IDs in a fixed order and throws on the first one absent, so a binding
 * object exists only when every field is filled. The root is a ConstraintLayout held privately as
 * rootView and publicly again as parentLayout.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;
import com.branetor.eldmain.ui.hoursofservice.HosTimersPreview;
import com.branetor.mobile.commoncomponents.views.ErrorTextInputLayout;

/**
 * Every field is final and set once in the private constructor, so a binding holds the views found
 * at bind time; a view later swapped in under the same ID is not seen through this object.
 */
public final class FragmentChangeZoneBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires;
   * parentLayout holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View buttonDivider;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ScrollView changeZoneScrollView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView currentZoneLabel;

  @NonNull
  public final TextView currentZoneTextView;

  @NonNull
  public final TextView dutyTimeNoticeLbl;

  @NonNull
  public final TextView eldCompatibilityWarningLabel;

  /**
   * The field type is what the lookup result is assigned to, so the layout must hold this exact
   * class (or a subclass) at hos_zone_timers_preview.
   */
  @NonNull
  public final HosTimersPreview hosZoneTimersPreview;

  @NonNull
  public final View locationDivider;

  @NonNull
  public final ErrorTextInputLayout locationInputLayout;

  @NonNull
  public final TextView moreInfoLabel;

  @NonNull
  public final ErrorTextInputLayout noteInputLayout;

  @NonNull
  public final CheckBox oneItemCheckBox;

  @NonNull
  public final TextView oneItemZoneLabel;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so parentLayout == getRoot()
   * always holds.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView pcStatusLabel;

  @NonNull
  public final TextView selectZoneLabel;

  @NonNull
  public final ConstraintLayout singleItemPanel;

  @NonNull
  public final View timerDivider;

  @NonNull
  public final TextView timerLabel;

  @NonNull
  public final ConstraintLayout zonesLayout;

  @NonNull
  public final RadioGroup zonesRadioGroup;

  /**
   * Private, so instances come only from bind, or from inflate, which ends in bind; bind passes
   * views that have already been checked for null.
   */
  private FragmentChangeZoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull View buttonDivider, @NonNull TextView cancelButton,
      @NonNull ScrollView changeZoneScrollView, @NonNull TextView confirmButton,
      @NonNull TextView currentZoneLabel, @NonNull TextView currentZoneTextView,
      @NonNull TextView dutyTimeNoticeLbl, @NonNull TextView eldCompatibilityWarningLabel,
      @NonNull HosTimersPreview hosZoneTimersPreview, @NonNull View locationDivider,
      @NonNull ErrorTextInputLayout locationInputLayout, @NonNull TextView moreInfoLabel,
      @NonNull ErrorTextInputLayout noteInputLayout, @NonNull CheckBox oneItemCheckBox,
      @NonNull TextView oneItemZoneLabel, @NonNull ConstraintLayout parentLayout,
      @NonNull TextView pcStatusLabel, @NonNull TextView selectZoneLabel,
      @NonNull ConstraintLayout singleItemPanel, @NonNull View timerDivider,
      @NonNull TextView timerLabel, @NonNull ConstraintLayout zonesLayout,
      @NonNull RadioGroup zonesRadioGroup) {
    this.rootView = rootView;
    this.buttonDivider = buttonDivider;
    this.cancelButton = cancelButton;
    this.changeZoneScrollView = changeZoneScrollView;
    this.confirmButton = confirmButton;
    this.currentZoneLabel = currentZoneLabel;
    this.currentZoneTextView = currentZoneTextView;
    this.dutyTimeNoticeLbl = dutyTimeNoticeLbl;
    this.eldCompatibilityWarningLabel = eldCompatibilityWarningLabel;
    this.hosZoneTimersPreview = hosZoneTimersPreview;
    this.locationDivider = locationDivider;
    this.locationInputLayout = locationInputLayout;
    this.moreInfoLabel = moreInfoLabel;
    this.noteInputLayout = noteInputLayout;
    this.oneItemCheckBox = oneItemCheckBox;
    this.oneItemZoneLabel = oneItemZoneLabel;
    this.parentLayout = parentLayout;
    this.pcStatusLabel = pcStatusLabel;
    this.selectZoneLabel = selectZoneLabel;
    this.singleItemPanel = singleItemPanel;
    this.timerDivider = timerDivider;
    this.timerLabel = timerLabel;
    this.zonesLayout = zonesLayout;
    this.zonesRadioGroup = zonesRadioGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout_*
   * attributes from the XML are dropped.
   */
  @NonNull
  public static FragmentChangeZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the step below so that the same root can then be bound.
    View root = inflater.inflate(R.layout.fragment_change_zone, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws a
      // NullPointerException before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: it is cast to ConstraintLayout, and the named views
   * are searched for beneath it. Returns only a fully filled binding; otherwise throws.
   */
  @NonNull
  public static FragmentChangeZoneBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported below.
    int id;
    // A break out of this labeled block skips the constructor call and falls through to the error
    // path, with id still holding the ID that failed. Lookups run in source order, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.buttonDivider;
      // findChildViewById searches the children of rootView and not rootView itself. The result is
      // cast to the declared type on assignment, so a view of the wrong class raises
      // ClassCastException here instead of the missing-view error.
      View buttonDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonDivider == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.changeZoneScrollView;
      ScrollView changeZoneScrollView = ViewBindings.findChildViewById(rootView, id);
      if (changeZoneScrollView == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.currentZoneLabel;
      TextView currentZoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentZoneLabel == null) {
        break missingId;
      }

      id = R.id.currentZoneTextView;
      TextView currentZoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentZoneTextView == null) {
        break missingId;
      }

      // The resource ID is snake_case while the field is camelCase, so search the layout XML by
      // the ID rather than the field name.
      id = R.id.duty_time_notice_lbl;
      TextView dutyTimeNoticeLbl = ViewBindings.findChildViewById(rootView, id);
      if (dutyTimeNoticeLbl == null) {
        break missingId;
      }

      id = R.id.eldCompatibilityWarningLabel;
      TextView eldCompatibilityWarningLabel = ViewBindings.findChildViewById(rootView, id);
      if (eldCompatibilityWarningLabel == null) {
        break missingId;
      }

      id = R.id.hos_zone_timers_preview;
      HosTimersPreview hosZoneTimersPreview = ViewBindings.findChildViewById(rootView, id);
      if (hosZoneTimersPreview == null) {
        break missingId;
      }

      id = R.id.locationDivider;
      View locationDivider = ViewBindings.findChildViewById(rootView, id);
      if (locationDivider == null) {
        break missingId;
      }

      id = R.id.locationInputLayout;
      ErrorTextInputLayout locationInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationInputLayout == null) {
        break missingId;
      }

      id = R.id.moreInfoLabel;
      TextView moreInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoLabel == null) {
        break missingId;
      }

      id = R.id.noteInputLayout;
      ErrorTextInputLayout noteInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteInputLayout == null) {
        break missingId;
      }

      id = R.id.oneItemCheckBox;
      CheckBox oneItemCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (oneItemCheckBox == null) {
        break missingId;
      }

      id = R.id.oneItemZoneLabel;
      TextView oneItemZoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (oneItemZoneLabel == null) {
        break missingId;
      }

      // The root is cast without a lookup; if it is not a ConstraintLayout, a ClassCastException
      // is thrown here, before the remaining lookups run.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.pcStatusLabel;
      TextView pcStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (pcStatusLabel == null) {
        break missingId;
      }

      id = R.id.selectZoneLabel;
      TextView selectZoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectZoneLabel == null) {
        break missingId;
      }

      id = R.id.singleItemPanel;
      ConstraintLayout singleItemPanel = ViewBindings.findChildViewById(rootView, id);
      if (singleItemPanel == null) {
        break missingId;
      }

      id = R.id.timerDivider;
      View timerDivider = ViewBindings.findChildViewById(rootView, id);
      if (timerDivider == null) {
        break missingId;
      }

      id = R.id.timerLabel;
      TextView timerLabel = ViewBindings.findChildViewById(rootView, id);
      if (timerLabel == null) {
        break missingId;
      }

      id = R.id.zonesLayout;
      ConstraintLayout zonesLayout = ViewBindings.findChildViewById(rootView, id);
      if (zonesLayout == null) {
        break missingId;
      }

      id = R.id.zonesRadioGroup;
      RadioGroup zonesRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (zonesRadioGroup == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups returned non-null views.
      return new FragmentChangeZoneBinding((ConstraintLayout) rootView, buttonDivider, cancelButton,
          changeZoneScrollView, confirmButton, currentZoneLabel, currentZoneTextView,
          dutyTimeNoticeLbl, eldCompatibilityWarningLabel, hosZoneTimersPreview, locationDivider,
          locationInputLayout, moreInfoLabel, noteInputLayout, oneItemCheckBox, oneItemZoneLabel,
          parentLayout, pcStatusLabel, selectZoneLabel, singleItemPanel, timerDivider, timerLabel,
          zonesLayout, zonesRadioGroup);
    }
    // getResourceName gives the full package:type/entry form, so the message ends in, for example,
    // id/zonesRadioGroup when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, matching the @NonNull contract: no partially filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
