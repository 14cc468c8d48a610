/*
 * Binds the change-cycle screen: bind looks up seventeen child views by id in a fixed order and
 * passes them, with the root, to the private constructor, while the first missing id aborts the
 * whole bind with a NullPointerException naming it. Unlike the other fields, parentLayout is not
 * looked up; it is the root itself, so it can never be reported missing and is the same object
 * getRoot returns. Both inflate overloads end in bind, so a built binding always has every field
 * set.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * A ViewBinding for the fragment_change_cycle.xml layout.
 */
public final class FragmentChangeCycleBinding implements ViewBinding {
  /**
   * The root passed to bind, also exposed as parentLayout, so both references name one
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View borderViewNewCycle;

  @NonNull
  public final View borderViewTimers;

  @NonNull
  public final View buttonDivider;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ScrollView changeCycleScrollView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView currentCanadaCycle;

  @NonNull
  public final TextView currentCanadaCycleLabel;

  @NonNull
  public final CheckBox cycleCheckBox;

  @NonNull
  public final TextView denyCycleMessage;

  /**
   * The layout element with this id must be a HosTimersPreview or a subclass, or the assignment in
   * bind fails with a ClassCastException; the same holds for noteInputLayout and
   * ErrorTextInputLayout.
   */
  @NonNull
  public final HosTimersPreview hosCycleTimersPreview;

  @NonNull
  public final TextView newCanadaCycleLabel;

  /**
   * Found by id lookup like the other children, unlike parentLayout, which is taken from the root.
   */
  @NonNull
  public final ConstraintLayout newCyclePanel;

  @NonNull
  public final TextView newCycleTimerLabel;

  @NonNull
  public final ErrorTextInputLayout noteInputLayout;

  @NonNull
  public final TextView onlyCancel;

  /**
   * Same object as rootView: bind casts the root instead of looking up an id, so this field never
   * triggers the missing-view error.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView swipeToViewTimers;

  /**
   * The parameter order must match the argument order at the end of bind; with nine TextView
   * parameters, two swapped arguments would still compile and silently bind the wrong views.
   */
  private FragmentChangeCycleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View borderViewNewCycle, @NonNull View borderViewTimers,
      @NonNull View buttonDivider, @NonNull TextView cancelButton,
      @NonNull ScrollView changeCycleScrollView, @NonNull TextView confirmButton,
      @NonNull TextView currentCanadaCycle, @NonNull TextView currentCanadaCycleLabel,
      @NonNull CheckBox cycleCheckBox, @NonNull TextView denyCycleMessage,
      @NonNull HosTimersPreview hosCycleTimersPreview, @NonNull TextView newCanadaCycleLabel,
      @NonNull ConstraintLayout newCyclePanel, @NonNull TextView newCycleTimerLabel,
      @NonNull ErrorTextInputLayout noteInputLayout, @NonNull TextView onlyCancel,
      @NonNull ConstraintLayout parentLayout, @NonNull TextView swipeToViewTimers) {
    this.rootView = rootView;
    this.borderViewNewCycle = borderViewNewCycle;
    this.borderViewTimers = borderViewTimers;
    this.buttonDivider = buttonDivider;
    this.cancelButton = cancelButton;
    this.changeCycleScrollView = changeCycleScrollView;
    this.confirmButton = confirmButton;
    this.currentCanadaCycle = currentCanadaCycle;
    this.currentCanadaCycleLabel = currentCanadaCycleLabel;
    this.cycleCheckBox = cycleCheckBox;
    this.denyCycleMessage = denyCycleMessage;
    this.hosCycleTimersPreview = hosCycleTimersPreview;
    this.newCanadaCycleLabel = newCanadaCycleLabel;
    this.newCyclePanel = newCyclePanel;
    this.newCycleTimerLabel = newCycleTimerLabel;
    this.noteInputLayout = noteInputLayout;
    this.onlyCancel = onlyCancel;
    this.parentLayout = parentLayout;
    this.swipeToViewTimers = swipeToViewTimers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeCycleBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller adds the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_change_cycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeCycleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view, reported below.
    int id;
    // Each break leaves id at the failed lookup; for example, if only noteInputLayout is absent,
    // fourteen lookups pass, the fifteenth fails, the message names R.id.noteInputLayout, and
    // onlyCancel and swipeToViewTimers are never checked.
    missingId: {
      id = R.id.borderView_newCycle;
      View borderViewNewCycle = ViewBindings.findChildViewById(rootView, id);
      if (borderViewNewCycle == null) {
        break missingId;
      }

      id = R.id.borderView_timers;
      View borderViewTimers = ViewBindings.findChildViewById(rootView, id);
      if (borderViewTimers == null) {
        break missingId;
      }

      id = R.id.buttonDivider;
      View buttonDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonDivider == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.changeCycleScrollView;
      ScrollView changeCycleScrollView = ViewBindings.findChildViewById(rootView, id);
      if (changeCycleScrollView == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.currentCanadaCycle;
      TextView currentCanadaCycle = ViewBindings.findChildViewById(rootView, id);
      if (currentCanadaCycle == null) {
        break missingId;
      }

      id = R.id.currentCanadaCycleLabel;
      TextView currentCanadaCycleLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentCanadaCycleLabel == null) {
        break missingId;
      }

      id = R.id.cycleCheckBox;
      CheckBox cycleCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (cycleCheckBox == null) {
        break missingId;
      }

      id = R.id.denyCycleMessage;
      TextView denyCycleMessage = ViewBindings.findChildViewById(rootView, id);
      if (denyCycleMessage == null) {
        break missingId;
      }

      id = R.id.hos_cycle_timers_preview;
      HosTimersPreview hosCycleTimersPreview = ViewBindings.findChildViewById(rootView, id);
      if (hosCycleTimersPreview == null) {
        break missingId;
      }

      id = R.id.newCanadaCycleLabel;
      TextView newCanadaCycleLabel = ViewBindings.findChildViewById(rootView, id);
      if (newCanadaCycleLabel == null) {
        break missingId;
      }

      id = R.id.newCyclePanel;
      ConstraintLayout newCyclePanel = ViewBindings.findChildViewById(rootView, id);
      if (newCyclePanel == null) {
        break missingId;
      }

      id = R.id.newCycleTimerLabel;
      TextView newCycleTimerLabel = ViewBindings.findChildViewById(rootView, id);
      if (newCycleTimerLabel == null) {
        break missingId;
      }

      id = R.id.noteInputLayout;
      ErrorTextInputLayout noteInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteInputLayout == null) {
        break missingId;
      }

      id = R.id.onlyCancel;
      TextView onlyCancel = ViewBindings.findChildViewById(rootView, id);
      if (onlyCancel == null) {
        break missingId;
      }

      // A cast with no lookup, done after sixteen lookups and before swipeToViewTimers is checked:
      // a root of another type fails here with a ClassCastException, and that error wins even if
      // swipeToViewTimers is also missing.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.swipeToViewTimers;
      TextView swipeToViewTimers = ViewBindings.findChildViewById(rootView, id);
      if (swipeToViewTimers == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; this second cast of rootView repeats the
      // one assigned to parentLayout and cannot fail once that one has passed.
      return new FragmentChangeCycleBinding((ConstraintLayout) rootView, borderViewNewCycle,
          borderViewTimers, buttonDivider, cancelButton, changeCycleScrollView, confirmButton,
          currentCanadaCycle, currentCanadaCycleLabel, cycleCheckBox, denyCycleMessage,
          hosCycleTimersPreview, newCanadaCycleLabel, newCyclePanel, newCycleTimerLabel,
          noteInputLayout, onlyCancel, parentLayout, swipeToViewTimers);
    }
    // Turns the failed numeric id into its resource name, so the message shows an entry name such
    // as noteInputLayout rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller ever holds a partly bound screen.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
