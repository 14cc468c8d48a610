/*
 * Maps the fragment_defer_off_duty layout to typed view references. inflate builds the view tree
 * from that layout and hands its root to bind. bind looks up thirteen required children by id and
 * passes them, with the root cast to ScrollView, to the private constructor. bind can also be
 * called directly on a tree inflated elsewhere. An instance only holds the found views in final
 * fields, so each new view tree needs its own inflate or bind call.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;
import com.branetor.mobile.commoncomponents.views.ErrorTextInputLayout;

/**
 * Instances come only from bind because the constructor is private. Every public field is
 * non-null, since bind throws before construction if any view is absent.
 */
public final class FragmentDeferOffDutyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final View buttonDivider;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final TextView deferralCancelButton;

  @NonNull
  public final TextView deferralConfirmButton;

  @NonNull
  public final TextView deferralEditWarning;

  /**
   * The lookup for this field assigns straight to an ErrorTextInputLayout variable, so a view of
   * another type under that id fails in bind with ClassCastException instead of being stored.
   */
  @NonNull
  public final ErrorTextInputLayout deferralNoteInputLayout;

  @NonNull
  public final TextView deferralOmissionWarning;

  @NonNull
  public final TextView deferralTimerSeparator;

  @NonNull
  public final TextView eightHoursOffDutyTodayNote;

  @NonNull
  public final View grayBoarder;

  @NonNull
  public final NumberPicker hourPicker;

  @NonNull
  public final NumberPicker minutePicker;

  @NonNull
  public final TextView timeSelectionText;

  private FragmentDeferOffDutyBinding(@NonNull ScrollView rootView, @NonNull View buttonDivider,
      @NonNull ConstraintLayout constraintLayout3, @NonNull TextView deferralCancelButton,
      @NonNull TextView deferralConfirmButton, @NonNull TextView deferralEditWarning,
      @NonNull ErrorTextInputLayout deferralNoteInputLayout,
      @NonNull TextView deferralOmissionWarning, @NonNull TextView deferralTimerSeparator,
      @NonNull TextView eightHoursOffDutyTodayNote, @NonNull View grayBoarder,
      @NonNull NumberPicker hourPicker, @NonNull NumberPicker minutePicker,
      @NonNull TextView timeSelectionText) {
    this.rootView = rootView;
    this.buttonDivider = buttonDivider;
    this.constraintLayout3 = constraintLayout3;
    this.deferralCancelButton = deferralCancelButton;
    this.deferralConfirmButton = deferralConfirmButton;
    this.deferralEditWarning = deferralEditWarning;
    this.deferralNoteInputLayout = deferralNoteInputLayout;
    this.deferralOmissionWarning = deferralOmissionWarning;
    this.deferralTimerSeparator = deferralTimerSeparator;
    this.eightHoursOffDutyTodayNote = eightHoursOffDutyTodayNote;
    this.grayBoarder = grayBoarder;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
    this.timeSelectionText = timeSelectionText;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers can use the root as one without
   * a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes get no parent LayoutParams, and the tree stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentDeferOffDutyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeferOffDutyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach off and adds the view below instead, so root is the layout's own
    // top view rather than the parent. A non-null parent still supplies the LayoutParams type for
    // it.
    View root = inflater.inflate(R.layout.fragment_defer_off_duty, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws while the root is already inside parent.
    return bind(root);
  }

  /**
   * A root that is not a ScrollView gets through every lookup and then fails with
   * ClassCastException at the cast before construction.
   */
  @NonNull
  public static FragmentDeferOffDutyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break id names the view that failed. The
      // checks run in this fixed order, so when several views are missing only the first of them
      // here is reported.
      id = R.id.buttonDivider;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when no view there has the id.
      View buttonDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonDivider == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.deferral_cancelButton;
      TextView deferralCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (deferralCancelButton == null) {
        break missingId;
      }

      id = R.id.deferral_confirmButton;
      TextView deferralConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (deferralConfirmButton == null) {
        break missingId;
      }

      id = R.id.deferral_edit_warning;
      TextView deferralEditWarning = ViewBindings.findChildViewById(rootView, id);
      if (deferralEditWarning == null) {
        break missingId;
      }

      id = R.id.deferral_noteInputLayout;
      ErrorTextInputLayout deferralNoteInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (deferralNoteInputLayout == null) {
        break missingId;
      }

      id = R.id.deferral_omission_warning;
      TextView deferralOmissionWarning = ViewBindings.findChildViewById(rootView, id);
      if (deferralOmissionWarning == null) {
        break missingId;
      }

      id = R.id.deferral_timer_separator;
      TextView deferralTimerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (deferralTimerSeparator == null) {
        break missingId;
      }

      id = R.id.eightHoursOffDutyTodayNote;
      TextView eightHoursOffDutyTodayNote = ViewBindings.findChildViewById(rootView, id);
      if (eightHoursOffDutyTodayNote == null) {
        break missingId;
      }

      id = R.id.gray_boarder;
      View grayBoarder = ViewBindings.findChildViewById(rootView, id);
      if (grayBoarder == null) {
        break missingId;
      }

      id = R.id.hour_picker;
      NumberPicker hourPicker = ViewBindings.findChildViewById(rootView, id);
      if (hourPicker == null) {
        break missingId;
      }

      id = R.id.minute_picker;
      NumberPicker minutePicker = ViewBindings.findChildViewById(rootView, id);
      if (minutePicker == null) {
        break missingId;
      }

      id = R.id.time_selection_text;
      TextView timeSelectionText = ViewBindings.findChildViewById(rootView, id);
      if (timeSelectionText == null) {
        break missingId;
      }

      return new FragmentDeferOffDutyBinding((ScrollView) rootView, buttonDivider, constraintLayout3,
          deferralCancelButton, deferralConfirmButton, deferralEditWarning, deferralNoteInputLayout,
          deferralOmissionWarning, deferralTimerSeparator, eightHoursOffDutyTodayNote, grayBoarder,
          hourPicker, minutePicker, timeSelectionText);
    }
    // For example, if only hour_picker is absent, the block exits with id set to R.id.hour_picker,
    // and the message ends with that id's full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
