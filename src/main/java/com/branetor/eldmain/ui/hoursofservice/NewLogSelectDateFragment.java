/*
 * Lets the driver pick a day to create or edit a log. The picker is limited to the range from 199
 * days before the user's current start of day up to 12 hours after it. A picked date is resolved
 * to a day event, taken from the database or else estimated; a day that starts after the user's
 * current time is rejected. Continue then checks whether logs already exist for that day and opens
 * EditRecordsFragment with an isCreateNewDate flag. A pending date is passed through EldActivity's
 * date-to-create holder, read once in onStart and cleared at once.
 */
package com.branetor.eldmain.ui.hoursofservice;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.branetor.eldmain.Injector;
import com.branetor.eldmain.R;
import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.Navigator;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.events.models.User;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;
import com.branetor.eldmain.databinding.FragmentNewLogSelectDateBinding;
import com.branetor.eldmain.ui.EldActivity;
import com.branetor.eldmain.ui.EldFragment;
import com.branetor.eldmain.ui.HasOwnBackPressed;
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;

import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class NewLogSelectDateFragment extends EldFragment implements DatePickerDialog.OnDateSetListener, HasOwnBackPressed {

  /**
   * Used as the picker's lower bound: the current start of day minus 199 days.
   */
  private static final int MAX_PAST_DAYS = 199;
  /**
   * Renders the abbreviated weekday, full month name, two-digit day and four-digit year.
   */
  private static final DateTimeFormatter DATE_FORMAT = DateTimeFormat.forPattern("EEE, MMMM dd, yyyy");
  @Inject DatabaseController databaseController;
  @Inject UserController userController;
  @Inject Clock clock;
  @Inject SelectedDayController selectedDayController;
  private Activity activity;
  private Navigator navigator;
  /**
   * Null means no valid day is chosen, and Continue stays disabled while it is null.
   */
  private DateTime midnightUtc;
  private DatePickerDialog datePickerDialog;
  /**
   * Caches the day event resolved in onDateSet so goToEditScreen can reuse it.
   */
  private BaseEldLog dayEvent;
  private boolean stopBackPress;
  private FragmentNewLogSelectDateBinding binding = null;
  @NonNull
  public static NewLogSelectDateFragment newInstance(){
    return new NewLogSelectDateFragment();
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    binding = FragmentNewLogSelectDateBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Injection must happen here, before onStart reads userController.
    Injector.get(getActivity().getApplicationContext()).inject(this);
    activity = getActivity();
    // Rethrows the cast failure with a message that names the hosting activity.
    try {
      navigator = (Navigator) getActivity();
    } catch (final ClassCastException e) {
      throw new ClassCastException(getActivity().toString() + " must implement Navigator");
    }
    binding.dateTextView.setOnClickListener(v -> {
      datePickerDialog.show();
    });
    binding.continueButton.setOnClickListener(v -> {
      goToEditScreen();
    });
    // Clears any pending date before going back, so a later visit does not preselect it.
    binding.cancelButton.setOnClickListener(v -> {
      ((EldActivity) activity).setDateToCreateNewLog(null);
      activity.onBackPressed();
    });
  }

  @Override
  public void onStart() {
    super.onStart();
    navigator.setTitle(R.string.select_date_title);
    ((EldActivity) getActivity()).setupAndShowProfileIcon();

    Calendar calendar = Calendar.getInstance();
    // On a first start, or after a rejected date, takes the date left in the activity by another
    // screen.
    if(midnightUtc == null){
      midnightUtc = ((EldActivity) activity).getDateToCreateNewLog();
    }
    if(midnightUtc != null){
      calendar = midnightUtc.toCalendar(Locale.getDefault());
      binding.dateTextView.setText(midnightUtc.toString(DATE_FORMAT));
    }
    ((EldActivity) activity).setDateToCreateNewLog(null);
    setContinueButtonState( midnightUtc != null);
    // Recreated on each start so its initial day matches midnightUtc, or today when no date is
    // held.
    datePickerDialog = new DatePickerDialog(getActivity(), this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    // The upper bound is the current start of day plus 12 hours, in epoch milliseconds.
    datePickerDialog.getDatePicker().setMaxDate(userController.getCurrentUser().getCurrentStartOfDay().plusHours(12).getMillis());
    datePickerDialog.getDatePicker().setMinDate(userController.getCurrentUser().getCurrentStartOfDay().minusDays(MAX_PAST_DAYS).getMillis());
    // The label still holds the placeholder text only when no date is chosen, so the picker opens
    // by itself in that case.
    if (binding.dateTextView.getText().equals(getString(R.string.select_date))) {
      datePickerDialog.show();
    }
  }

  @Override
  public void onStop() {
    // Cancels an open dialog so it does not stay on screen after the fragment stops; onStart
    // builds a new one.
    if (datePickerDialog != null && datePickerDialog.isShowing()) {
      datePickerDialog.cancel();
    }
    super.onStop();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    navigator = null;
  }

  @Override
  public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
    User user = userController.getCurrentUser();
    // DatePicker months are zero-based, hence the +1; a month value of 0 becomes January, set at
    // midnight UTC.
    DateTime dateTime = new DateTime(year, monthOfYear + 1, dayOfMonth, 0, 0, 0, 0, DateTimeZone.UTC);
    dayEvent = databaseController.getActualDayEvent(dateTime, user.getDriverId());
    if (dayEvent == null) {
      dayEvent = databaseController.getEstimatedDayEventWithTimeAtMidnightUTC(dateTime, user);
    }
    midnightUtc = dayEvent.getDateTime();


    // The day's start in the user's time zone being later than the user's current time means a
    // future day, so the choice is undone and the picker opens again.
    if(dayEvent.getUserStartDateTime().isAfter(user.getNowWithUserTimeZone())){
      midnightUtc = null;
      datePickerDialog.show();
      binding.dateTextView.setText(getString(R.string.select_date));
      Toast.makeText(activity, "Please select a date in the past", Toast.LENGTH_SHORT).show();
      setContinueButtonState(false);
      return;
    }

    setContinueButtonState(true);
    ((EldActivity) activity).setDateToCreateNewLog(dayEvent.getDateTime());
    // A day with a pending edit request goes to the suggested-edits screen instead of only
    // updating the label.
    if (dayEvent!= null && dayEvent.isEditRequested != null && dayEvent.isEditRequested) {
      ((EldActivity) getContext()).openSuggestedEditsAndClearLastFragment(dayEvent);
    }else if (dayEvent != null) {
      binding.dateTextView.setText(dayEvent.getUserStartDateTime().toString(DATE_FORMAT));
    }
  }

  @Override
  public void onBackPressed() {
    ((EldActivity) activity).setDateToCreateNewLog(null);
     // Going back resets the selected day to the one containing the current start of day.
     selectedDayController.selectDayContainingThisTimeForCurrentUser(userController.getCurrentUser().getCurrentStartOfDay());
  }

  @Override
  public boolean stopBackPress() {
    return stopBackPress;
  }

  @Override
  public void setStopBackPress(boolean backPress) {
    stopBackPress = backPress;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    binding = null;
  }

  /**
   * Controls both enabled and focusable, so a disabled button cannot take focus either.
   */
  private void setContinueButtonState(boolean state){
    binding.continueButton.setEnabled(state);
    binding.continueButton.setFocusable(state);
  }

  private void goToEditScreen() {
    boolean doLog = false;
    // Covers a date taken from the activity in onStart without onDateSet running: the event is
    // resolved the same way, actual first and estimated second.
    if (dayEvent == null && midnightUtc != null) {
      User user = userController.getCurrentUser();
      dayEvent = databaseController.getActualDayEvent(midnightUtc, user.getDriverId());
      if (dayEvent == null) {
        dayEvent = databaseController.getEstimatedDayEventWithTimeAtMidnightUTC(midnightUtc, user);
      }
    }
    BaseEldLog baseEldLog = dayEvent;
    // Goes on only when a date is held and the day began before the current time; otherwise the
    // click does nothing.
    if (midnightUtc != null && dayEvent.getUserStartDateTime().isBefore(userController.getCurrentUser().getNowWithUserTimeZone())) {
      BaseEldLog existingDayEvent = databaseController.getActualDayEvent(baseEldLog.getDateTime(), baseEldLog.driverId);
      if(existingDayEvent == null){
        existingDayEvent = databaseController.getEstimatedDayEventWithTimeAtMidnightUTC(baseEldLog.getDateTime(), userController.getDriver(baseEldLog.driverId));
      }
      // Whether logs already exist decides between editing the existing day and creating a new
      // one.
      doLog = databaseController.doLogsExistForDate(existingDayEvent);

      if (doLog) {
        selectedDayController.selectDayByMidnightUtcForCurrentUser(baseEldLog.getDateTime());
        navigateToEditScreen(false);
      } else {
        ((EldActivity) activity).setDateToCreateNewLog(baseEldLog.getDateTime());
        selectedDayController.selectDayByMidnightUtcForCurrentUser(baseEldLog.getDateTime());
        navigateToEditScreen(true);
      }
    }
  }

  /**
   * The edit screen reads the "isCreateNewDate" argument to tell a new day from an existing one.
   */
  private void navigateToEditScreen(boolean isCreateNewDate) {
    Fragment fragment = EditRecordsFragment.newInstance();
    Bundle args = new Bundle();
    args.putBoolean("isCreateNewDate", isCreateNewDate);
    fragment.setArguments(args);
    ((EldActivity) getContext()).goToFragment(fragment);
  }
}
