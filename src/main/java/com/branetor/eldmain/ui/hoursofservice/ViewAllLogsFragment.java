/*
 * Shows the driver's daily logs in a list that can be sorted by date, filtered from a bottom-sheet
 * menu, and switched into a share mode that collects up to five logs for a PDF export. The
 * injected presenter loads the days and calls back into this fragment through setDays, the
 * wait-overlay methods and the sync callbacks. User actions go back to the presenter as a filter
 * list plus a descending flag. Filters handed to newInstance sit in a static list until the next
 * created view reads and clears them. The share flow keeps a list of selected logs and a matching
 * list of their dates, which the adapter reads to mark rows.
 */
package com.branetor.eldmain.ui.hoursofservice;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.branetor.eldmain.Injector;
import com.branetor.eldmain.R;
import com.branetor.eldmain.core.Navigator;
import com.branetor.eldmain.core.dutystatus.user.UserAccessViewInterface;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.hoursofservice.ViewAllLogsFilter;
import com.branetor.eldmain.core.hoursofservice.selectDay.DaySelectorViewInterface;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;
import com.branetor.eldmain.core.hoursofservice.selectDay.SortLogPresenter;
import com.branetor.eldmain.core.malfunctions.MalfunctionController;
import com.branetor.eldmain.data.models.PdfCondition;
import com.branetor.eldmain.databinding.FragmentViewAllLogsBinding;
import com.branetor.eldmain.databinding.ViewalllogsFilterMenuDialogBinding;
import com.branetor.eldmain.ui.EldActivity;
import com.branetor.eldmain.ui.EldFragment;
import com.branetor.eldmain.ui.HasOwnBackPressed;
import com.branetor.mobile.commoncomponents.FirebaseLogger;
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;
import com.branetor.mobile.commoncomponents.fragments.BaseFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.collections.CollectionUtils;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Fragment that is both the presenter's day-selector view and the activity's back-press handler;
 * its lifecycle methods attach and detach it from the presenter and rebuild the filter dialog with
 * each view.
 */
public class ViewAllLogsFragment extends EldFragment implements HasOwnBackPressed, DaySelectorViewInterface {
    private FragmentViewAllLogsBinding binding = null;
    private static final DateTimeFormatter DATE_FORMATTER_PDF_NAME = DateTimeFormat.forPattern("MMddyy");
    private ViewalllogsFilterMenuDialogBinding dialogBinding = null;
    @Inject
    SortLogPresenter presenter;
    /**
     * Static, so it is shared by every instance: newInstance fills it and setSortRecords copies
     * and clears it, which means a preset filter applies only to the first fragment that reaches
     * onViewCreated afterwards.
     */
    private static final List<ViewAllLogsFilter> defaultSorts = new ArrayList<>();
    /**
     * Filters currently applied to the list; the label, the dialog checkboxes and every presenter
     * reload read from it.
     */
    private List<ViewAllLogsFilter> viewAllLogsFilters = new ArrayList<>();
    /**
     * Starts true; only sortViewAllLogs flips it, and each flip reloads the list in the new order.
     */
    private boolean isDescendingOrder = true;
    private BottomSheetDialog dialog;
    @Inject
    SelectedDayController selectedDayController;
    @Inject
    MalfunctionController malfunctionController;
    @Inject
    FirebaseLogger firebaseLogger;
    /**
     * Last list received in setDays; validateAndShare asks the presenter which of these can be
     * shared.
     */
    private List<BaseEldLog> logList = new ArrayList<>();

    /**
     * Logs chosen in share mode, capped at five by the checkbox listener and passed as-is to the
     * PDF export.
     */
    private List<BaseEldLog> selectedLogs = new ArrayList<>();
    /**
     * Dates of the selected logs, kept in step with selectedLogs; the adapter is handed this list
     * so it can tell which rows are checked.
     */
    public List<Long> selectedLogDates = new ArrayList<>();

    private ViewAllLogsListAdapter viewAllLogsListAdapter;
    private Navigator navigator;
    @Inject
    UserController userController;

    /**
     * Stays null unless the host activity implements UserAccessViewInterface, so onBackPressed
     * checks it first.
     */
    private UserAccessViewInterface hosStateUpdater;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // The filter dialog's layout is inflated here without a parent because initFilterMenu
        // later makes it the content of a BottomSheetDialog.
        binding = FragmentViewAllLogsBinding.inflate(inflater, container, false);
        dialogBinding = ViewalllogsFilterMenuDialogBinding.inflate(LayoutInflater.from(getContext()));


        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Inject fields; it must run before onViewCreated, which uses the presenter
        // right away.
        Injector.get(getActivity().getApplicationContext()).inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Attaches this fragment as the presenter's view; onResume attaches it again and onPause
        // detaches it.
        presenter.viewLoaded(this);

        // The list and dialog must exist before setSortRecords, because the presenter may answer
        // through setDays, which feeds the adapter, and the label update reads the binding.
        initComponents();
        setSortRecords();
        setBackButton(BaseFragment.BackButtonType.BACK);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The navigator is looked up on every start because onStop clears it.
        initNavigator();
        getStateUpdater();
        navigator.setTitle(R.string.view_all_logs_screen_title);
        ((EldActivity) getActivity()).setupAndShowProfileIcon();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.viewLoaded(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.viewUnLoaded(this);
        // Hides instead of dismissing, so the same dialog can be shown again after resume;
        // onDestroyView dismisses it for good.
        dialog.hide();
    }

    @Override
    public void onStop() {
        // Dropped so the fragment holds no activity reference while stopped.
        navigator = null;
        super.onStop();
    }

    private void initComponents() {
        initFilterMenu();
        initList();
    }

    private void initList() {
        // Gets the current selectedLogDates list; validateAndShare later swaps in new lists and
        // hands the adapter the new one on the first checkbox change.
        viewAllLogsListAdapter = new ViewAllLogsListAdapter(selectedDayController);
        viewAllLogsListAdapter.setSelectedLogDates(selectedLogDates);
        // Creating a log for a day asks the presenter to sync that time; on success syncSuccessful
        // opens the editor for the new date.
        viewAllLogsListAdapter.setOnCreateNewLogClickListener(time -> {
            presenter.sync(time);
        });

        binding.viewAllLogsListView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.viewAllLogsListView.addItemDecoration(
                new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL)
        );

        // Rows are shown in the empty-state view while the adapter holds no days.
        binding.viewAllLogsListView.setEmptyView(binding.emptyViewViewAllLogsFragment);
        binding.viewAllLogsListView.setAdapter(viewAllLogsListAdapter);
        // First load with no filter, in descending order; setSortRecords then reloads with any
        // preset filters.
        presenter.setDaysWithOutTimeLimitSorted(null, true);

        binding.ViewAllLogsSortBtn.setOnClickListener(view -> sortViewAllLogs());
        binding.sortByContainer.setOnClickListener(view -> sortViewAllLogs());
        binding.filterByContainer.setOnClickListener(view -> showMenu());
        binding.shareContainer.setOnClickListener(view -> validateAndShare());

        binding.shareLogsCancelButton.setOnClickListener(view -> cancelShareUI());
        binding.shareLogsConfirmButton.setOnClickListener(view -> {
            showFormatSelectionDialog();
        });
    }

    /**
     * Asks for the report format; the export is treated as Canadian whenever the USA option is not
     * checked.
     */
    private void showFormatSelectionDialog() {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(requireActivity());
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_share_logs_format_selection, null);
        alertBuilder.setView(dialogView);
        RadioButton usaRadioButton = dialogView.findViewById(R.id.optionUsa);
        alertBuilder.setNegativeButton("CANCEL", (dialog, id) -> {
            dialog.dismiss();
        });

        alertBuilder.setPositiveButton("SELECT", (dialog, id) -> {
            // The export is wrapped in a Single so the activity's PDF overlay is shown when it is
            // subscribed and hidden in doFinally once it ends or is disposed.
            // subscribeOn(mainThread) makes the export start on the main thread.
            Single.create((SingleEmitter<Boolean> emitter) -> {
                        boolean isCanada = !usaRadioButton.isChecked();
                        boolean succeed = startPdfForCustomDates(isCanada);
                        emitter.onSuccess(succeed);
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(Schedulers.computation())
                    .doOnSubscribe(disposable -> {
                        ((EldActivity) getActivity()).showOverlayForGeneratingPdf();
                    })
                    .doFinally(() -> {
                        ((EldActivity) getActivity()).hideOverlayForGeneratingPdf();
                    })
                    .subscribe();
        });
        AlertDialog formatDialog = alertBuilder.create();
        formatDialog.show();
    }

    /**
     * Builds a non-inspection PDF condition with the chosen region and exports the selected logs;
     * it always returns true, so the Single always succeeds with true.
     */
    private boolean startPdfForCustomDates(Boolean isCanada) {
        PdfCondition condition = new PdfCondition.Builder()
                .isInspection(false)
                .isCanada(isCanada)
                .build();

        presenter.getPdfBuilder().startPdfExportForCustomDates(condition, getActivity(), selectedLogs);
        return true;
    }

    /**
     * Leaves share mode: brings back the sort, filter and share controls, hides the share prompts
     * and buttons, clears both selection lists and disables the confirm button until logs are
     * picked again.
     */
    public void cancelShareUI() {
        binding.sortByContainer.setVisibility(View.VISIBLE);
        binding.filterByContainer.setVisibility(View.VISIBLE);
        binding.shareContainer.setVisibility(View.VISIBLE);

        binding.initialShareText.setVisibility(View.GONE);
        binding.selectedLogsHeaderLabel.setVisibility(View.GONE);
        binding.shareLogsButtonsContainer.setVisibility(View.GONE);

        viewAllLogsListAdapter.setShareMode(false);
        selectedLogs.clear();
        selectedLogDates.clear();
        binding.shareLogsConfirmButton.setEnabled(false);
    }

    /**
     * Enters share mode only when the presenter finds at least one shareable log in the current
     * list; if none, a small popup under the share control explains that instead.
     */
    private void validateAndShare() {
        List<BaseEldLog> validLogs = presenter.getFilteredLogs(logList);
        if (validLogs.isEmpty()) {
            View shareLogsPopUpView = getLayoutInflater().inflate(R.layout.dialog_no_shareable_logs, null);
            PopupWindow popup = new PopupWindow(requireActivity());
            popup.setContentView(shareLogsPopUpView);
            // A background drawable is set because PopupWindow needs one for outside touches to
            // dismiss it.
            popup.setBackgroundDrawable(new BitmapDrawable());
            popup.setOutsideTouchable(true);

            popup.showAsDropDown(binding.shareContainer);
        } else {
            // Fresh lists replace the old ones so a previous share session leaves no selection
            // behind.
            selectedLogs = new ArrayList<>();
            selectedLogDates = new ArrayList<>();

            binding.sortByContainer.setVisibility(View.GONE);
            binding.filterByContainer.setVisibility(View.GONE);
            binding.shareContainer.setVisibility(View.GONE);

            binding.initialShareText.setVisibility(View.VISIBLE);
            binding.shareLogsButtonsContainer.setVisibility(View.VISIBLE);

            viewAllLogsListAdapter.setShareMode(true);

            // Runs on each row checkbox change in share mode and keeps selectedLogs and
            // selectedLogDates in step.
            viewAllLogsListAdapter.setOnCheckedChangeListener((baseEldLog, buttonView, isChecked) -> {
                if (!isChecked) {
                    // Removes only the first log whose date matches the unchecked row.
                    for (int i = 0; i < selectedLogs.size(); i++) {
                        if (selectedLogs.get(i).date == baseEldLog.date) {
                            selectedLogs.remove(i);
                            break;
                        }
                    }

                    // Removes the matching date value from the date list.
                    selectedLogDates.remove(baseEldLog.date);
                    if (selectedLogs.isEmpty()) {
                        binding.shareLogsConfirmButton.setEnabled(false);
                    }
                    viewAllLogsListAdapter.setSelectedLogDates(selectedLogDates);
                    // Dropping from five to four reopens selection, so the adapter is told to
                    // refresh its rows; reaching five below does the same in the other direction.
                    if (selectedLogDates.size() == 4) {
                        viewAllLogsListAdapter.notifyTheSelection();
                    }
                } else {
                    // A sixth check is ignored here: nothing is added and the confirm button and
                    // counts stay as they are.
                    if (selectedLogs.size() < 5) {
                        selectedLogs.add(baseEldLog);
                        selectedLogDates.add(baseEldLog.date);
                        binding.shareLogsConfirmButton.setEnabled(true);
                        viewAllLogsListAdapter.setSelectedLogDates(selectedLogDates);
                        if (selectedLogDates.size() == 5) {
                            viewAllLogsListAdapter.notifyTheSelection();
                        }
                    }
                }
                // Header text follows the count: with 3 selected it shows the "selected" string
                // with "3" and the up-to-five hint; at 5 it shows the share-now text instead.
                if (selectedLogs.isEmpty()) {
                    binding.initialShareText.setVisibility(View.VISIBLE);
                    binding.selectedLogsHeaderLabel.setVisibility(View.GONE);
                } else {
                    binding.initialShareText.setVisibility(View.GONE);
                    binding.selectedLogsHeaderLabel.setVisibility(View.VISIBLE);
                    binding.txtShareSelectionCount.setText(getContext().getString(R.string.selected, String.valueOf(selectedLogs.size())));

                    if (selectedLogs.size() == 5) {
                        binding.txtShareSelectionInfo.setText(getContext().getString(R.string.share_now));
                    } else {
                        binding.txtShareSelectionInfo.setText(getContext().getString(R.string.share_up_to_five));
                    }
                }
            });
        }
    }

    /**
     * Casts the host activity; if it does not implement Navigator, a ClassCastException naming the
     * activity is thrown.
     */
    private void initNavigator() {
        try {
            navigator = (Navigator) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString() + " must implement Navigator");
        }
    }

    /**
     * Sets the updater only when the activity implements the interface; otherwise it keeps its
     * previous value.
     */
    private void getStateUpdater() {
        if (getActivity() != null && getActivity() instanceof UserAccessViewInterface)
            hosStateUpdater = (UserAccessViewInterface) getActivity();
    }

    /**
     * Takes any preset filters left by newInstance, clears the static list so later fragments do
     * not reuse them, then reloads and relabels with the current filters and order.
     */
    private void setSortRecords() {
        if (CollectionUtils.isNotEmpty(defaultSorts)) {
            viewAllLogsFilters.clear();
            viewAllLogsFilters.addAll(defaultSorts);
            defaultSorts.clear();
        }

        presenter.setDaysWithOutTimeLimitSorted(viewAllLogsFilters, isDescendingOrder);
        setSelectedFilters(viewAllLogsFilters);
    }

    /**
     * Presets the filter to NONE, so the first load shows the list unfiltered.
     */
    public static ViewAllLogsFragment newInstance() {
        defaultSorts.clear();
        defaultSorts.add(ViewAllLogsFilter.NONE);
        return new ViewAllLogsFragment();
    }

    /**
     * Copies the given filters into the shared static list, or NONE if the list is null or empty;
     * the caller's list is not kept.
     */
    public static ViewAllLogsFragment newInstance(final List<ViewAllLogsFilter> defaultSorts) {
        List<ViewAllLogsFilter> preSorts = ViewAllLogsFragment.defaultSorts;
        preSorts.clear();
        if (CollectionUtils.isEmpty(defaultSorts)) {
            preSorts.add(ViewAllLogsFilter.NONE);
        } else {
            preSorts.addAll(defaultSorts);
        }

        return new ViewAllLogsFragment();
    }

    /**
     * Each tap flips between descending and ascending and reloads with the filters already
     * applied.
     */
    public void sortViewAllLogs() {
        changeSort();
        presenter.setDaysWithOutTimeLimitSorted(viewAllLogsFilters, isDescendingOrder());
    }

    /**
     * Resets the checkboxes to the applied filters first, so toggles left unapplied the last time
     * the menu was open are discarded.
     */
    public void showMenu() {
        updateFilterCheckBoxes();
        dialog.show();
    }

    /**
     * Each row of the menu toggles its own checkbox; nothing reaches the presenter until the apply
     * button is pressed.
     */
    public void initFilterMenu() {
        dialog = new BottomSheetDialog(getContext());
        dialog.setContentView(dialogBinding.getRoot());
        dialog.setCancelable(true);
        dialogBinding.certifiedRecordsLayout.setOnClickListener(view -> changeSort(view));
        dialogBinding.uncertifiedRecordsLayout.setOnClickListener(view -> changeSort(view));
        dialogBinding.requestedEditsRecordsLayout.setOnClickListener(view -> changeSort(view));
        dialogBinding.datesWithNoLogsLayout.setOnClickListener(view -> changeSort(view));
        dialogBinding.filterApplyButton.setOnClickListener(view -> applySort());
    }

    private void changeSort(View view) {
        // Finds the row's checkbox by its "check" tag; a row without one is left unchanged.
        CompoundButton checkBox = view.findViewWithTag("check");
        if (checkBox != null) {
            checkBox.setChecked(!checkBox.isChecked());
        }

    }

    private void updateFilterCheckBoxes() {
        dialogBinding.filterCertifiedCheckBox.setChecked(viewAllLogsFilters.contains(ViewAllLogsFilter.CERTIFIED_RECORDS));
        dialogBinding.filterUncertifiedCheckBox.setChecked(viewAllLogsFilters.contains(ViewAllLogsFilter.UNCERTIFIED_RECORDS));
        dialogBinding.filterRequestededitsCheckBox.setChecked(viewAllLogsFilters.contains(ViewAllLogsFilter.REQUESTED_EDITS_RECORDS));
        dialogBinding.filterDateswithnologsCheckBox.setChecked(viewAllLogsFilters.contains(ViewAllLogsFilter.DATE_WITH_NO_LOGS_RECORDS));
    }

    /**
     * Labels the filter control by how many filters apply. With CERTIFIED_RECORDS and
     * DATE_WITH_NO_LOGS_RECORDS: not none, not all four, no three-filter group matches, and the
     * DATE_WITH_NO_LOGS/CERTIFIED pair does, so the count 2 is shown. Any list that includes NONE
     * gets the plain filter label.
     */
    private void setSelectedFilters(List<ViewAllLogsFilter> viewAllLogsFilters) {
        if (isNoFilterSelected(viewAllLogsFilters)) {
            binding.txtFilterByLabel.setText(getContext().getString(R.string.filter));
        } else if (isAllSelected(viewAllLogsFilters)) {
            binding.txtFilterByLabel.setText(getContext().getString(R.string.filter_count, 4));
        } else if (areThreeSelected(viewAllLogsFilters)) {
            binding.txtFilterByLabel.setText(getContext().getString(R.string.filter_count, 3));
        } else if (areTwoSelected(viewAllLogsFilters)) {
            binding.txtFilterByLabel.setText(getContext().getString(R.string.filter_count, 2));
        } else {
            binding.txtFilterByLabel.setText(getContext().getString(R.string.filter_count, 1));
        }
    }

    /**
     * Tests the four possible groups of three out of the four real filters; a list holding all
     * four also passes, but setSelectedFilters checks the all-four case first.
     */
    private boolean areThreeSelected(List<ViewAllLogsFilter> viewAllLogsFilters) {
        boolean threeSelected = false;

        if ((viewAllLogsFilters.contains(ViewAllLogsFilter.CERTIFIED_RECORDS) &&
                viewAllLogsFilters.contains(ViewAllLogsFilter.UNCERTIFIED_RECORDS) &&
                viewAllLogsFilters.contains(ViewAllLogsFilter.REQUESTED_EDITS_RECORDS)) ||
                (viewAllLogsFilters.contains(ViewAllLogsFilter.UNCERTIFIED_RECORDS) &&
                        viewAllLogsFilters.contains(ViewAllLogsFilter.REQUESTED_EDITS_RECORDS) &&
                        viewAllLogsFilters.contains(ViewAllLogsFilter.DATE_WITH_NO_LOGS_RECORDS)) ||
                (viewAllLogsFilters.contains(ViewAllLogsFilter.REQUESTED_EDITS_RECORDS) &&
                        viewAllLogsFilters.contains(ViewAllLogsFilter.DATE_WITH_NO_LOGS_RECORDS) &&
                        viewAllLogsFilters.contains(ViewAllLogsFilter.CERTIFIED_RECORDS)) ||
                (viewAllLogsFilters.contains(ViewAllLogsFilter.DATE_WITH_NO_LOGS_RECORDS) &&
                        viewAllLogsFilters.contains(ViewAllLogsFilter.CERTIFIED_RECORDS) &&
                        viewAllLogsFilters.contains(ViewAllLogsFilter.UNCERTIFIED_RECORDS))
        ) {
            threeSelected = true;
        }

        return threeSelected;
    }

    /**
     * Tests all six pairs of the four real filters; any list with two or more of them passes, so
     * callers must rule out three and four first.
     */
    private boolean areTwoSelected(List<ViewAllLogsFilter> viewAllLogsFilters) {
        boolean twoSelected = false;
        if ((viewAllLogsFilters.contains(ViewAllLogsFilter.CERTIFIED_RECORDS) &&
                viewAllLogsFilters.contains(ViewAllLogsFilter.UNCERTIFIED_RECORDS)) ||
                (viewAllLogsFilters.contains(ViewAllLogsFilter.CERTIFIED_RECORDS) &&
                        viewAllLogsFilters.contains(ViewAllLogsFilter.REQUESTED_EDITS_RECORDS)) ||
                (viewAllLogsFilters.contains(ViewAllLogsFilter.UNCERTIFIED_RECORDS) &&
                        viewAllLogsFilters.contains(ViewAllLogsFilter.REQUESTED_EDITS_RECORDS)) ||
                (viewAllLogsFilters.contains(ViewAllLogsFilter.REQUESTED_EDITS_RECORDS) &&
                        viewAllLogsFilters.contains(ViewAllLogsFilter.DATE_WITH_NO_LOGS_RECORDS)) ||
                (viewAllLogsFilters.contains(ViewAllLogsFilter.DATE_WITH_NO_LOGS_RECORDS) &&
                        viewAllLogsFilters.contains(ViewAllLogsFilter.CERTIFIED_RECORDS)) ||
                (viewAllLogsFilters.contains(ViewAllLogsFilter.DATE_WITH_NO_LOGS_RECORDS) &&
                        viewAllLogsFilters.contains(ViewAllLogsFilter.UNCERTIFIED_RECORDS))
        ) {
            twoSelected = true;
        }
        return twoSelected;
    }

    private boolean isAllSelected(List<ViewAllLogsFilter> viewAllLogsFilters) {
        return viewAllLogsFilters.contains(ViewAllLogsFilter.CERTIFIED_RECORDS) &&
                viewAllLogsFilters.contains(ViewAllLogsFilter.UNCERTIFIED_RECORDS) &&
                viewAllLogsFilters.contains(ViewAllLogsFilter.REQUESTED_EDITS_RECORDS) &&
                viewAllLogsFilters.contains(ViewAllLogsFilter.DATE_WITH_NO_LOGS_RECORDS);
    }

    /**
     * Null, an empty list, or any list containing NONE all count as no filter.
     */
    private boolean isNoFilterSelected(List<ViewAllLogsFilter> viewAllLogsFilters) {
        return viewAllLogsFilters == null || viewAllLogsFilters.isEmpty() ||
                viewAllLogsFilters.contains(ViewAllLogsFilter.NONE);
    }

    /**
     * Reads the dialog's checkboxes into a new filter list, relabels, and reloads in descending
     * order whatever isDescendingOrder is set to; the flag itself is left as it was.
     */
    private void applySort() {
        dialog.hide();
        viewAllLogsFilters.clear();
        viewAllLogsFilters = getViewAllLogsFilters();
        setSelectedFilters(viewAllLogsFilters);
        presenter.setDaysWithOutTimeLimitSorted(viewAllLogsFilters, true);
    }

    @NonNull
    private List<ViewAllLogsFilter> getViewAllLogsFilters() {
        List<ViewAllLogsFilter> filters = new ArrayList<>();
        if (!dialogBinding.filterCertifiedCheckBox.isChecked() &&
                !dialogBinding.filterUncertifiedCheckBox.isChecked() &&
                !dialogBinding.filterRequestededitsCheckBox.isChecked() &&
                !dialogBinding.filterDateswithnologsCheckBox.isChecked()) {
            filters.add(ViewAllLogsFilter.NONE);
            return filters;
        }
        if (dialogBinding.filterCertifiedCheckBox.isChecked()) {
            filters.add(ViewAllLogsFilter.CERTIFIED_RECORDS);
        }

        if (dialogBinding.filterUncertifiedCheckBox.isChecked()) {
            filters.add(ViewAllLogsFilter.UNCERTIFIED_RECORDS);
        }

        if (dialogBinding.filterRequestededitsCheckBox.isChecked()) {
            filters.add(ViewAllLogsFilter.REQUESTED_EDITS_RECORDS);
        }

        if (dialogBinding.filterDateswithnologsCheckBox.isChecked()) {
            filters.add(ViewAllLogsFilter.DATE_WITH_NO_LOGS_RECORDS);
        }
        return filters;
    }

    @Override
    public void setStopBackPress(boolean stopBackPress) {

    }

    @Override
    public boolean stopBackPress() {
        return false;
    }

    /**
     * Leaving the screen ends the certify flow: the activity skips it when it can, and the
     * malfunction controller is told certifying is finished.
     */
    @Override
    public void onBackPressed() {
        if (hosStateUpdater != null)
            hosStateUpdater.skipCertifyFlow();

        malfunctionController.finishCertify();
    }

    /**
     * Presenter callback with the days to show; the list is stored for share checks, then the
     * adapter reloads and redraws every row.
     */
    @Override
    public void setDays(List<BaseEldLog> logList) {
        this.logList = logList;
        viewAllLogsListAdapter.loadDays(logList);
        viewAllLogsListAdapter.notifyDataSetChanged();
    }

    /**
     * Posts to the UI thread so the presenter can call it from any thread; if the activity layout
     * has no waitOverlay view, nothing happens.
     */
    @Override
    public void showWaitOverlay() {
        getActivity().runOnUiThread(() -> {
            if (requireActivity().findViewById(R.id.waitOverlay) != null)
                requireActivity().findViewById(R.id.waitOverlay).setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void hideWaitOverlay() {
        getActivity().runOnUiThread(() -> {
            if (requireActivity().findViewById(R.id.waitOverlay) != null)
                requireActivity().findViewById(R.id.waitOverlay).setVisibility(View.GONE);
        });
    }


    /**
     * Called after a sync started from a row's create-log click; it opens the record editor in
     * create mode for the new day's time in milliseconds, and does nothing if the fragment has no
     * activity.
     */
    @Override
    public void syncSuccessful(DateTime createdDate) {
        if (getActivity() != null) {
            Fragment editRecordsFragment = EditRecordsFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putBoolean("isCreateNewDate", true);
            bundle.putLong("createADayDateTime", createdDate.getMillis());
            editRecordsFragment.setArguments(bundle);
            ((EldActivity) getActivity()).goToFragment(editRecordsFragment);
        }
    }

    @Override
    public void syncFailed() {

    }

    @Override
    public void syncFailedNoInternet() {
        ((EldActivity) getActivity()).showInternetUnavailableAlert(closeAlertRunnable);
    }

    /**
     * Passed to the no-internet alert as its close action; it looks up the activity's toolbar,
     * modal layer and connection bar each time it runs.
     */
    private Runnable closeAlertRunnable = () -> {
        Toolbar toolbar = requireActivity().findViewById(R.id.actionBar);

        View modalLayout = requireActivity().findViewById(R.id.transparentModalLayout);
        TextView textView = requireActivity().findViewById(R.id.connectionBar);
        hideAlertIfValid(modalLayout, textView, toolbar);
    };

    /**
     * Hides the modal layer and shows the connection bar and toolbar again, but only when all
     * three views were found; the modal also stops taking clicks.
     */
    private void hideAlertIfValid(View modalLayout, TextView textView, Toolbar toolbar) {
        if (isAlertValid(modalLayout, textView, toolbar)) {
            modalLayout.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            toolbar.setVisibility(View.VISIBLE);
            modalLayout.setClickable(false);
        }
    }

    @Override
    public void showAllLogsSortBtn(boolean show) {
        // Shows the sort button when false is passed and makes it invisible when true is passed.
        binding.ViewAllLogsSortBtn.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
    }

    private boolean isAlertValid(View modalLayout, TextView textView, Toolbar toolbar) {
        if (modalLayout == null || toolbar == null || textView == null)
            return false;
        return true;
    }

    public boolean isDescendingOrder() {
        return isDescendingOrder;
    }

    /**
     * Flips the sort order only; the caller has to reload the list.
     */
    public void changeSort() {
        isDescendingOrder = !isDescendingOrder;
    }

    /**
     * The dialog is dismissed and both bindings are dropped with the view; onCreateView inflates
     * the dialog layout again and onViewCreated builds a new dialog from it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dialog.dismiss();
        dialogBinding = null;
        binding = null;
    }
}
