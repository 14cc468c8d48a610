/*
 * Gives typed access to the views of the fragment_hos_setup layout: panels, labels, dividers, two
 * radio groups, a checkbox, a barrier and two ErrorTextInputLayout fields. Both inflate overloads
 * build the tree and hand its root to bind. bind looks up the children by id in alphabetical order
 * of their field names and stops at the first one missing, reporting its resource name.
 * parentLayout is not looked up but is the root itself, so it and getRoot return the same
 * ConstraintLayout.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;
import com.branetor.mobile.commoncomponents.views.ErrorTextInputLayout;

public final class FragmentHosSetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under this id passes the lookup, but only View methods
   * are available without a cast; the same holds for the other divider fields.
   */
  @NonNull
  public final View buttonDivider;

  @NonNull
  public final ScrollView changeZoneScrollView;

  @NonNull
  public final TextView confirmButton;

  /**
   * A ConstraintLayout Barrier is a View subclass, so it is found and held like the other children
   * even though it draws nothing itself.
   */
  @NonNull
  public final Barrier cycleBarrier;

  @NonNull
  public final CheckBox cycleCheckBox;

  @NonNull
  public final TextView cycleDescriptionLabel;

  @NonNull
  public final View cycleDivider;

  /**
   * A nested ConstraintLayout; the lookups search every descendant of the root, so views inside
   * this panel are found directly from rootView rather than through it.
   */
  @NonNull
  public final ConstraintLayout cyclePanel;

  @NonNull
  public final RadioGroup cycleRadioGroup;

  @NonNull
  public final TextView cycleZoneLabel;

  @NonNull
  public final TextView descriptionSetupLabel;

  @NonNull
  public final ConstraintLayout dutyStatusPanel;

  /**
   * The view under this id must be an ErrorTextInputLayout or a subclass, otherwise the assignment
   * in bind throws ClassCastException; noteInputLayout follows the same rule.
   */
  @NonNull
  public final ErrorTextInputLayout locationInputLayout;

  @NonNull
  public final TextView moreInfoLabel;

  @NonNull
  public final ConstraintLayout moreInfoPanel;

  @NonNull
  public final ErrorTextInputLayout noteInputLayout;

  @NonNull
  public final ConstraintLayout operatingZonePanel;

  /**
   * Same object as rootView, set by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView selectCycleLabel;

  @NonNull
  public final TextView selectStatusLabel;

  @NonNull
  public final TextView selectZoneLabel;

  @NonNull
  public final ConstraintLayout singleCyclePanel;

  @NonNull
  public final View statusDivider;

  @NonNull
  public final TextView statusSelector;

  @NonNull
  public final View zoneDivider;

  @NonNull
  public final ConstraintLayout zonesLayout;

  /**
   * The last field checked by bind, so it is reported only when every earlier view is present.
   */
  @NonNull
  public final RadioGroup zonesRadioGroup;

  /**
   * bind is the only caller and passes the views in parameter order. Many parameters share a type,
   * such as the TextViews and ConstraintLayouts, so swapping two of them would still compile but
   * would store each view under the other's field.
   */
  private FragmentHosSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull View buttonDivider, @NonNull ScrollView changeZoneScrollView,
      @NonNull TextView confirmButton, @NonNull Barrier cycleBarrier,
      @NonNull CheckBox cycleCheckBox, @NonNull TextView cycleDescriptionLabel,
      @NonNull View cycleDivider, @NonNull ConstraintLayout cyclePanel,
      @NonNull RadioGroup cycleRadioGroup, @NonNull TextView cycleZoneLabel,
      @NonNull TextView descriptionSetupLabel, @NonNull ConstraintLayout dutyStatusPanel,
      @NonNull ErrorTextInputLayout locationInputLayout, @NonNull TextView moreInfoLabel,
      @NonNull ConstraintLayout moreInfoPanel, @NonNull ErrorTextInputLayout noteInputLayout,
      @NonNull ConstraintLayout operatingZonePanel, @NonNull ConstraintLayout parentLayout,
      @NonNull TextView selectCycleLabel, @NonNull TextView selectStatusLabel,
      @NonNull TextView selectZoneLabel, @NonNull ConstraintLayout singleCyclePanel,
      @NonNull View statusDivider, @NonNull TextView statusSelector, @NonNull View zoneDivider,
      @NonNull ConstraintLayout zonesLayout, @NonNull RadioGroup zonesRadioGroup) {
    this.rootView = rootView;
    this.buttonDivider = buttonDivider;
    this.changeZoneScrollView = changeZoneScrollView;
    this.confirmButton = confirmButton;
    this.cycleBarrier = cycleBarrier;
    this.cycleCheckBox = cycleCheckBox;
    this.cycleDescriptionLabel = cycleDescriptionLabel;
    this.cycleDivider = cycleDivider;
    this.cyclePanel = cyclePanel;
    this.cycleRadioGroup = cycleRadioGroup;
    this.cycleZoneLabel = cycleZoneLabel;
    this.descriptionSetupLabel = descriptionSetupLabel;
    this.dutyStatusPanel = dutyStatusPanel;
    this.locationInputLayout = locationInputLayout;
    this.moreInfoLabel = moreInfoLabel;
    this.moreInfoPanel = moreInfoPanel;
    this.noteInputLayout = noteInputLayout;
    this.operatingZonePanel = operatingZonePanel;
    this.parentLayout = parentLayout;
    this.selectCycleLabel = selectCycleLabel;
    this.selectStatusLabel = selectStatusLabel;
    this.selectZoneLabel = selectZoneLabel;
    this.singleCyclePanel = singleCyclePanel;
    this.statusDivider = statusDivider;
    this.statusSelector = statusSelector;
    this.zoneDivider = zoneDivider;
    this.zonesLayout = zonesLayout;
    this.zonesRadioGroup = zonesRadioGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHosSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the returned root has no container layout parameters and must
    // be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHosSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; attaching is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_hos_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already attached above remains in the parent.
    return bind(root);
  }

  /**
   * The order of checks decides which name is reported when several views are missing; with both
   * confirmButton and zonesRadioGroup absent, the loop breaks at confirmButton and the message
   * names it.
   */
  @NonNull
  public static FragmentHosSetupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.buttonDivider;
      // findChildViewById returns null instead of throwing when no descendant has the id, and it
      // never matches rootView itself.
      View buttonDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonDivider == null) {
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

      id = R.id.cycleBarrier;
      // The generic lookup is cast to Barrier at this assignment, so a different class under this
      // id fails here with ClassCastException, not with the missing-view message.
      Barrier cycleBarrier = ViewBindings.findChildViewById(rootView, id);
      if (cycleBarrier == null) {
        break missingId;
      }

      id = R.id.cycleCheckBox;
      CheckBox cycleCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (cycleCheckBox == null) {
        break missingId;
      }

      id = R.id.cycleDescriptionLabel;
      TextView cycleDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (cycleDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.cycleDivider;
      View cycleDivider = ViewBindings.findChildViewById(rootView, id);
      if (cycleDivider == null) {
        break missingId;
      }

      id = R.id.cyclePanel;
      ConstraintLayout cyclePanel = ViewBindings.findChildViewById(rootView, id);
      if (cyclePanel == null) {
        break missingId;
      }

      id = R.id.cycleRadioGroup;
      RadioGroup cycleRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (cycleRadioGroup == null) {
        break missingId;
      }

      id = R.id.cycleZoneLabel;
      TextView cycleZoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (cycleZoneLabel == null) {
        break missingId;
      }

      id = R.id.descriptionSetupLabel;
      TextView descriptionSetupLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionSetupLabel == null) {
        break missingId;
      }

      id = R.id.dutyStatusPanel;
      ConstraintLayout dutyStatusPanel = ViewBindings.findChildViewById(rootView, id);
      if (dutyStatusPanel == null) {
        break missingId;
      }

      id = R.id.locationInputLayout;
      // Same rule as the other typed lookups: finding the id is not enough, the view must also be
      // an ErrorTextInputLayout.
      ErrorTextInputLayout locationInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationInputLayout == null) {
        break missingId;
      }

      id = R.id.moreInfoLabel;
      TextView moreInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoLabel == null) {
        break missingId;
      }

      id = R.id.moreInfoPanel;
      ConstraintLayout moreInfoPanel = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoPanel == null) {
        break missingId;
      }

      id = R.id.noteInputLayout;
      ErrorTextInputLayout noteInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteInputLayout == null) {
        break missingId;
      }

      id = R.id.operatingZonePanel;
      ConstraintLayout operatingZonePanel = ViewBindings.findChildViewById(rootView, id);
      if (operatingZonePanel == null) {
        break missingId;
      }

      // Sits between the lookups. If noteInputLayout is missing, the break comes first and its
      // name is reported. If the root is not a ConstraintLayout, this cast throws before
      // selectCycleLabel and the later views are checked.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.selectCycleLabel;
      TextView selectCycleLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectCycleLabel == null) {
        break missingId;
      }

      id = R.id.selectStatusLabel;
      TextView selectStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectStatusLabel == null) {
        break missingId;
      }

      id = R.id.selectZoneLabel;
      TextView selectZoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectZoneLabel == null) {
        break missingId;
      }

      id = R.id.singleCyclePanel;
      ConstraintLayout singleCyclePanel = ViewBindings.findChildViewById(rootView, id);
      if (singleCyclePanel == null) {
        break missingId;
      }

      id = R.id.statusDivider;
      View statusDivider = ViewBindings.findChildViewById(rootView, id);
      if (statusDivider == null) {
        break missingId;
      }

      id = R.id.statusSelector;
      TextView statusSelector = ViewBindings.findChildViewById(rootView, id);
      if (statusSelector == null) {
        break missingId;
      }

      id = R.id.zoneDivider;
      View zoneDivider = ViewBindings.findChildViewById(rootView, id);
      if (zoneDivider == null) {
        break missingId;
      }

      id = R.id.zonesLayout;
      ConstraintLayout zonesLayout = ViewBindings.findChildViewById(rootView, id);
      if (zonesLayout == null) {
        break missingId;
      }

      // After this check every lookup has succeeded, so reaching the return means no field will be
      // null.
      id = R.id.zonesRadioGroup;
      RadioGroup zonesRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (zonesRadioGroup == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout again for the private root field; it is the same
      // object as parentLayout.
      return new FragmentHosSetupBinding((ConstraintLayout) rootView, buttonDivider,
          changeZoneScrollView, confirmButton, cycleBarrier, cycleCheckBox, cycleDescriptionLabel,
          cycleDivider, cyclePanel, cycleRadioGroup, cycleZoneLabel, descriptionSetupLabel,
          dutyStatusPanel, locationInputLayout, moreInfoLabel, moreInfoPanel, noteInputLayout,
          operatingZonePanel, parentLayout, selectCycleLabel, selectStatusLabel, selectZoneLabel,
          singleCyclePanel, statusDivider, statusSelector, zoneDivider, zonesLayout,
          zonesRadioGroup);
    }
    // Reached only through a break, so id still holds the failed id; getResourceName gives its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
