/*
 * Shows the editable list of duty-status events for the selected day and sends the driver to a
 * per-event edit screen, a manual-entry screen, or, after a save, to certification or the daily
 * log pager. onCreate injects dependencies, reads the launch arguments, and may put a single
 * off-duty event into the activity's working list when a new day is being created. onResume and
 * onPause attach and detach the presenter, which drives this view through the interface callbacks.
 * After a save, navigateAfterSave either opens certification at once, or starts a sync and
 * navigates when the sync-end signal arrives. That pending subscription is disposed in onPause.
 */
package com.branetor.eldmain.ui.hoursofservice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branetor.eldmain.Injector;
import com.branetor.eldmain.R;
import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.Navigator;
import com.branetor.eldmain.core.dutystatus.LocationInputType;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.dutystatus.validation.CommonValidationPresenter;
import com.branetor.eldmain.core.events.models.EditableDutyStatusEvent;
import com.branetor.eldmain.core.events.models.LatLong;
import com.branetor.eldmain.core.events.models.RecordOrigin;
import com.branetor.eldmain.core.hoursofservice.editAndCreateDay.EditRecordsPresenter;
import com.branetor.eldmain.core.hoursofservice.editAndCreateDay.EditRecordsViewInterface;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;
import com.branetor.eldmain.core.sync.SyncImpl;
import com.branetor.eldmain.databinding.FragmentEditRecordsBinding;
import com.branetor.eldmain.ui.EldActivity;
import com.branetor.eldmain.ui.EldFragment;
import com.branetor.eldmain.ui.HasOwnBackPressed;
import com.branetor.eldmain.ui.ToastDisplayer;
import com.branetor.eldmain.ui.ToastType;
import com.branetor.eldmain.ui.ViewPagerFragment;
import com.branetor.mobile.commoncomponents.fragments.BaseFragment;
import com.branetor.mobile.timercalculations.DutyStatus;

import io.reactivex.rxjava3.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.collections.CollectionUtils;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * The host activity is cast to both Navigator and EldActivity, so it must be both; initNavigator
 * rethrows a failed Navigator cast with a message naming the activity.
 */
public class EditRecordsFragment extends EldFragment
        implements EditRecordsViewInterface, HasOwnBackPressed {

    @Inject
    CommonValidationPresenter commonValidationPresenter;
    @Inject
    EditRecordsPresenter editRecordsPresenter;
    @Inject
    SelectedDayController selectedDayController;
    @Inject
    UserController userController;
    @Inject
    SyncImpl syncPresenter;
    @Inject
    ToastDisplayer toastDisplayer;
    @Inject
    Clock clock;

    /**
     * Set by navigateAfterSave while it waits for a sync to end. onPause disposes and clears it,
     * so the navigation callback no longer runs once the screen is paused.
     */
    private Disposable syncSubscription;
    /**
     * Captured in onCreate and used later by onBackPressed and by the list adapter. It stays null
     * if the fragment had no activity at onCreate.
     */
    private FragmentActivity activity;
    /**
     * Becomes true in updateList when the first row has a null status. Nothing shown here resets
     * it, so it stays true for the rest of the fragment's life.
     */
    private boolean hasMultipleDays;
    private FragmentEditRecordsBinding binding = null;
    private EditableEventListAdapterRedone editableEventListAdapterRedone;
    private Navigator navigator;
    /**
     * Reported through HasOwnBackPressed; the suggested-edit flow sets it to true in
     * onActivityCreated.
     */
    private boolean stopBackPress;
    private boolean isCreateNewDate;
    private boolean isSuggestedEditFlow;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen before the presenter and controllers are used further down in
        // this method.
        if (getActivity() != null) {
            Injector.get(getActivity().getApplicationContext()).inject(this);
            activity = getActivity();
        }
        initNavigator();
        Bundle bundle = getArguments();
        if (bundle != null) {
            isCreateNewDate = bundle.getBoolean("isCreateNewDate", false);
            isSuggestedEditFlow = bundle.getBoolean("isSuggestedEditFlow", false);
            editRecordsPresenter.setIsFromSuggestedFlow(isSuggestedEditFlow);
            // A value of 0 means no date was passed. Otherwise the millis are read as a UTC
            // instant, and that day is selected before handleLogCreationEvent reads the selected
            // day's events, so the order of these two steps matters.
            long createADayNavigatedFromDate = bundle.getLong("createADayDateTime", 0);
            if (createADayNavigatedFromDate != 0) {
                selectedDayController.selectDayByMidnightUtcForCurrentUser(new DateTime(createADayNavigatedFromDate, DateTimeZone.UTC));
            }
            handleLogCreationEvent();
        }
    }

    private void initNavigator() {
        try {
            this.navigator = (Navigator) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString() + " must implement Navigator");
        }
    }

    public static EldFragment newInstance() {
        return new EditRecordsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentEditRecordsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        initViews();
        setListeners();
        setHasOptionsMenu(true);
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // In the suggested-edit flow, the toolbar back button is hidden.
        if (isSuggestedEditFlow)
            this.setBackButton(BaseFragment.BackButtonType.NONE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getActivity() != null) {

            // The suggested-edit flow blocks back presses and always shows the edit title.
            // Otherwise a back button is shown, and the title depends on whether a new day is
            // being created.
            if (isSuggestedEditFlow) {
                setStopBackPress(true);
                getActivity().setTitle(R.string.edit_log);
            } else {
                setBackButton(BaseFragment.BackButtonType.BACK);
                getActivity().setTitle(isCreateNewDate ? R.string.create_log : R.string.edit_log);
                ((EldActivity) getActivity()).setupAndShowProfileIcon();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is attached on every resume and detached in onPause, so it only talks to
        // the view while it is visible.
        editRecordsPresenter.viewLoaded(this);
    }

    @Override
    public void onPause() {
        // The pending sync listener is dropped before the presenter is unloaded, so no save
        // navigation fires from a paused screen.
        if (this.syncSubscription != null) {
            this.syncSubscription.dispose();
            this.syncSubscription = null;
        }
        editRecordsPresenter.viewUnloaded();
        super.onPause();
    }

    /**
     * Clears the activity's working list of edited events, so the next entry into create mode
     * finds it null and may seed it again.
     */
    @Override
    public void onBackPressed() {
        ((EldActivity) activity).setEldEvents(null);
    }

    @Override
    public boolean stopBackPress() {
        return stopBackPress;
    }

    @Override
    public void setStopBackPress(boolean stopBackPress) {
        this.stopBackPress = stopBackPress;
    }

    @Override
    public void setFormattedDate(String date) {
        binding.editDate.setText(date);
    }

    @Override
    public void isCurrentDayCertified(Boolean isDayCertified) {
        // The check icon is always set. The background is green when the day is certified and gray
        // otherwise. If requireContext throws because the fragment is detached, only the view id
        // is changed.
        binding.certifiedImage.setImageResource(R.drawable.icon_check_certify);
        try {
            if (isDayCertified) {
                binding.certifiedImage.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.green_circle_background));
            } else {
                binding.certifiedImage.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.gray_circle_background));
            }
        } catch (IllegalStateException e) {
            if (isDayCertified) {
                binding.certifiedImage.setId(R.id.img_certified);
            } else {
                binding.certifiedImage.setId(R.id.img_notCertified);
            }
        }
    }

    private void initViews() {
        updateList();
    }

    /**
     * Creates an off-duty event when creating a new day that has no events of its own
     * and the activity's list of events is empty
     */
    private void handleLogCreationEvent() {
        // Runs from onCreate, so it relies on the day selection made just before it.
        List<EditableDutyStatusEvent> tempActivityEvents = ((EldActivity) getActivity()).getEldEvents();

        // Seeding happens only in create mode and only when the activity holds no events yet. A
        // day with no events counts as empty. So does a day whose only event carries over from the
        // previous day: one event with isPreviousDayEvent true still gets the off-duty entry.
        if (isCreateNewDate && (tempActivityEvents == null || tempActivityEvents.isEmpty())) {
            List<EditableDutyStatusEvent> currentDayEvents = selectedDayController.getSelectedDaysEvents();
            if (currentDayEvents.size() == 0 || (currentDayEvents.size() == 1
                    && currentDayEvents.get(0).isPreviousDayEvent())) {
                // The seeded event is off duty and starts at the selected day's start. It is
                // marked as a driver entry, as suggested, as edited this session and as log
                // creation. It has zero distances and a manually entered location with null
                // coordinates.
                EditableDutyStatusEvent.EditBuilder eventBuilder =
                        new EditableDutyStatusEvent
                                .EditBuilder()
                                .isEdited_ForThisSession(Boolean.TRUE)
                                .eventRecordOrigin(RecordOrigin.DRIVER_EDIT_OR_ENTRY)
                                .date(selectedDayController.getSelectedUsersStartOfDay())
                                .suggestedEvent(true)
                                .driverId(userController.getCurrentUser().getDriverId())
                                .malfunctionIndicatorStatus("0")
                                .dataDiagnosticIndicatorStatus("0")
                                .distanceSinceLastValidLatLong(0)
                                .distanceSinceLastValidLatLongKilometers(BigDecimal.valueOf(0L))
                                .location(new LatLong(null, null, LocationInputType.GPS_MANUALLY_ENTERED))
                                .isLogCreation(true)
                                .status(DutyStatus.OFF_DUTY);

                List<EditableDutyStatusEvent> editedEvents = new ArrayList<>();
                editedEvents.add(eventBuilder.build());
                // The one-event list is passed through common validation before it becomes the
                // activity's working list.
                commonValidationPresenter.isEventsValid(editedEvents);
                ((EldActivity) getActivity()).setEldEvents(editedEvents);
            }
        }
    }

    private void updateList() {
        // A new adapter is built on each call and given the presenter, which supplies the rows.
        editableEventListAdapterRedone = new EditableEventListAdapterRedone(activity, binding.editList,
                editRecordsPresenter);
        binding.editList.setAdapter(editableEventListAdapterRedone);
        RecyclerView.LayoutManager llm = binding.editList.getLayoutManager();
        binding.editList.smoothScrollToPosition(0);

        // A null status on the first row marks the list as holding more than one day.
        if (!CollectionUtils.isEmpty(editableEventListAdapterRedone.getEvents())
                && editableEventListAdapterRedone.getItem(0) != null
                && editableEventListAdapterRedone.getItem(0).getStatus() == null) {
            hasMultipleDays = Boolean.TRUE;
        }

        // Show the sticky header only if more than one day is present in the list
        if (llm instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) llm;
            binding.editList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // The header shows the date of whichever row is at the top. getEventDate gives
                    // an empty string when that row is null.
                    int topRowVerticalPosition = linearLayoutManager.findFirstVisibleItemPosition();

                    if (hasMultipleDays) {
                        binding.stickHeaderTextView.setVisibility(View.VISIBLE);
                        binding.stickHeaderTextView.setText(getEventDate(topRowVerticalPosition));
                    } else {
                        binding.stickHeaderTextView.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    private String getEventDate(int position) {
        if (editableEventListAdapterRedone.getItem(position) != null) {
            return editableEventListAdapterRedone.getDateHeaderText(
                    editableEventListAdapterRedone.getItem(position));
        }
        return "";
    }

    private void setListeners() {
        // Skips adding a listener when the link already has one, for example when the view is
        // created again.
        if (!binding.manualStatusLink.hasOnClickListeners()) {
            binding.manualStatusLink.setOnClickListener(v -> {
                Fragment editFragment = EditLogFragment.newInstance();

                Bundle editBundle = new Bundle();
                // The manual-entry screen gets only the create-mode flag, with no event position,
                // unlike goToEditLogScreen.
                editBundle.putBoolean("isCreateNewDate", isCreateNewDate);

                editFragment.setArguments(editBundle);

                if (navigator != null) {
                    navigator.goToFragment(editFragment);
                }
            });
        }
    }

    @Override
    public void goToEditLogScreen(int eventPosition) {
        Fragment editFragment = EditLogFragment.newInstance();

        Bundle editBundle = new Bundle();
        // The tapped event's position travels under EDIT_LOG_POSITION, so the edit screen can find
        // that event.
        editBundle.putInt("EDIT_LOG_POSITION", eventPosition);

        editFragment.setArguments(editBundle);
        if (navigator != null) {
            navigator.goToFragment(editFragment);
        }

    }

    private void showOverlay() {
        // The wait overlay lives in the activity's layout. A missing activity or a missing view
        // makes this a no-op.
        View overlay = getActivity() == null ? null : getActivity().findViewById(R.id.waitOverlay2);
        if (overlay != null) {
            overlay.setVisibility(View.VISIBLE);
        }
    }

    private void hideOverlay() {
        View overlay = getActivity() == null ? null : getActivity().findViewById(R.id.waitOverlay2);
        if (overlay != null) {
            overlay.setVisibility(View.GONE);
        }
    }

    @Override
    public void navigateAfterSave(boolean isSaveButtonClicked) {
        // The overlay stays visible until one of the two branches below hides it.
        showOverlay();
        if (isSuggestedEditFlow) {
            editRecordsPresenter.checkForMissingDataDiagnostic();
        }
        // This screen's own fragment is looked up through the navigator, only to read its launch
        // arguments.
        Fragment editRecordsFragment = navigator.findFragmentByTag(EditRecordsFragment.class);
        Bundle args = editRecordsFragment.getArguments();

        // Keep the log's certification flag in sync with the day's certification state
        Boolean isCurrentDayCertified = selectedDayController.isDayCertified(selectedDayController.getBaseEldLog().getDateTime());
        if (isCurrentDayCertified != selectedDayController.getBaseEldLog().isCertified()) {
            selectedDayController.getBaseEldLog().isCertified = isCurrentDayCertified;
        }

        // Goes to certification when the day was certified before, is not certified now, and is
        // not today in UTC, or when the arguments ask for the certification flow. For example, an
        // edit that clears yesterday's certification goes there, while the same edit on today's
        // log takes the sync path.
        if ((selectedDayController.isCurrentDayPreviouslyCertified() && !selectedDayController.getBaseEldLog().isCertified()
                && !selectedDayController.getBaseEldLog().isSameDay(Clock.nowUtc()))
                || ((args != null && args.getBoolean("isForCertificationFlow", false)))) {

            hideOverlay();
            showRecordAddedSnackBar(isSaveButtonClicked);

            // If the fragment is detached, requireContext throws and the navigation is skipped.
            try {
                ((EldActivity) requireContext()).goToFragment(CertifyRecordsFragment.newInstance());
            } catch (IllegalStateException ignored) {}
        } else {
            // The listener is registered before sync(null) is called, so it is already in place
            // when the sync starts. The overlay and the toast wait for the sync end.
            syncSubscription = syncPresenter.getSyncEnd().subscribe(SyncEnd -> {
                hideOverlay();
                showRecordAddedSnackBar(isSaveButtonClicked);
                // Selecting the day again refreshes the controller's data before the pager is
                // shown.
                selectedDayController.selectDay(selectedDayController.getSelectedDayMidnightUtc());
                try {
                    // If a pager is already on the back stack, navigation returns to it. Otherwise
                    // the back stack is cleared and a new pager is opened without a back-stack
                    // entry.
                    if (((EldActivity) requireContext()).checkBackStack(ViewPagerFragment.class.getName())) {
                        ((EldActivity) requireContext()).goToFragmentPopInclusive(ViewPagerFragment.class.getName());
                    } else {
                        Fragment dayChangedFragment = ViewPagerFragment.newInstance();
                        Bundle dayChangedFragmentArgs = dayChangedFragment.getArguments();
                        // The selected day's UTC millis are stored only when newInstance supplied
                        // an arguments bundle.
                        if (dayChangedFragmentArgs != null) {
                            dayChangedFragmentArgs.putLong("ViewpagerDate", selectedDayController.getSelectedDayMidnightUtc().withZone(DateTimeZone.UTC).getMillis());
                        }
                        ((EldActivity) requireContext()).clearBackstack();
                        ((EldActivity) requireContext()).goToFragmentNoBackStack(dayChangedFragment);
                    }
                } catch (IllegalStateException ignored) {}
            });
            syncPresenter.sync(null);
        }

    }

    private void showRecordAddedSnackBar(boolean isSaveButtonClicked) {
        // The confirmation toast is queued only when the save came from the save button.
        if(isSaveButtonClicked) {
            toastDisplayer.addToShowSnackBarMsg(getString(R.string.new_record_was_added), ToastType.NONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is released along with the view; every use of binding needs the view to
        // exist.
        binding = null;
    }
}
