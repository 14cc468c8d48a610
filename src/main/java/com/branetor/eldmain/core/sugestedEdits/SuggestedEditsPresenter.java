/*
 * Drives the suggested-edits review screen, which shows the original and the suggested version of
 * one day's log as PDFs in a USA or Canada format and lets the driver accept or reject the edits.
 * After addView, start() subscribes to the view's tab, country, accept and reject streams and
 * registers for a layout callback. Once the view has been laid out, it requests the PDFs and
 * caches the resulting URIs per country, so switching back does not build them again. Accept and
 * reject both clear the day's edit-requested flag and write through DatabaseController before
 * moving the screen on. stop() disposes the subscriptions, and removeView() detaches the view; the
 * delayed callbacks check for both.
 */
package com.branetor.eldmain.core.sugestedEdits;

import android.net.Uri;
import android.view.ViewTreeObserver;

import com.branetor.eldmain.core.TimeUtils;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.dutystatus.validation.CommonValidationPresenter;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.events.models.DutyStatusEvent;
import com.branetor.eldmain.core.hoursofservice.ZoneCycleController;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;
import com.branetor.eldmain.core.sync.SyncImpl;
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import timber.log.Timber;

public class SuggestedEditsPresenter implements SuggestedEditsContract.Actions, ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Null before addView and after removeView. The subscription handlers use it without a check,
     * so it must be attached while subscriptions are live.
     */
    private SuggestedEditsContract.View view;
    private final DatabaseController databaseController;
    private final UserController userController;
    private final SelectedDayController selectedDayController;
    private final ZoneCycleController zoneCycleController;
    private final SyncImpl syncPresenter;
    /**
     * Created in start() and set to null in stop(). A null value tells the delayed PDF job that
     * the presenter has stopped.
     */
    private CompositeDisposable subscriptions;
    private BaseEldLog dateLog;

    /**
     * Cached PDF URIs, one per country for each version. Each stays null until its request
     * succeeds, and a null one makes setSelectedFormat generate the PDFs again.
     */
    private Uri originalUsa;
    private Uri originalCanada;
    private Uri suggestedUsa;
    private Uri suggestedCanada;

    private final CommonValidationPresenter commonValidationPresenter;

    public SuggestedEditsPresenter(DatabaseController databaseController,
                                   UserController userController,
                                   SelectedDayController selectedDayController,
                                   ZoneCycleController zoneCycleController,
                                   SyncImpl syncPresenter,
                                   CommonValidationPresenter commonValidationPresenter) {
        this.databaseController = databaseController;
        this.userController = userController;
        // The log is read once here; setDateLog can replace it later, but resetIsEditRequestedFlag
        // reads the controller's current log, not this field.
        this.dateLog = selectedDayController.getBaseEldLog();
        this.selectedDayController = selectedDayController;
        this.zoneCycleController = zoneCycleController;
        this.syncPresenter = syncPresenter;
        this.commonValidationPresenter = commonValidationPresenter;
    }

    @Override
    public void start() {
        view.showPfdLoading(true);
        // stop() sets the field to null, so a restart after stop() gets a new container; a
        // disposed CompositeDisposable would immediately dispose anything added to it.
        if (subscriptions == null) {
            subscriptions = new CompositeDisposable();
        }
        // generatePdfViews only registers the layout listener. The PDF requests run later, after
        // the layout plus a 500 ms delay, so they see the country chosen by
        // initCountriesSelection.
        generatePdfViews();
        initCountriesSelection();
        initCallbacks();
    }

    private void initCallbacks() {
        subscriptions.add(view.originalTabAction()
                .subscribe(unit -> {
                    view.setOriginalLogsView();
                    if (view.isCanada()) {
                        if (originalCanada != null) {
                            view.setOriginalPdfView(originalCanada);
                        }
                    } else {
                        if (originalUsa != null) {
                            view.setOriginalPdfView(originalUsa);
                        }
                    }
                })
        );

        subscriptions.add(view.editedTabAction()
                .subscribe(unit -> {
                    view.setEditedTabView();
                    if (view.isCanada()) {
                        if (suggestedCanada != null) {
                            view.setEditedPdfView(suggestedCanada);
                        }
                    } else {
                        if (suggestedUsa != null) {
                            view.setEditedPdfView(suggestedUsa);
                        }
                    }
                })
        );

        subscriptions.add(view.acceptAction()
                .subscribe(unit -> {
                    view.showSaving(true);
                    view.getHandler().postDelayed(this::accept, 300);
                })
        );

        subscriptions.add(view.rejectAction()
                .subscribe(unit -> {
                    view.showSaving(true);
                    // Unlike the accept path, this re-enables back navigation, because reject()
                    // finishes by calling back().
                    view.setStopBackPress(false);
                    view.getHandler().postDelayed(this::reject, 300);
                })
        );

        subscriptions.add(view.canadaSelectedAction()
                .subscribe(unit -> {
                    view.setCanadaSelection();
                    setSelectedFormat(originalCanada, suggestedCanada);
                }));

        subscriptions.add(view.usaSelectedAction()
                .subscribe(unit -> {
                    view.setUsaSelection();
                    setSelectedFormat(originalUsa, suggestedUsa);
                }));
    }

    private void generatePdfViews() {
        view.setSuggestedDay(TimeUtils.DATE_DAY_SHORT_WEEK_TIME_FORMATTER.print(dateLog.getUserStartDateTime()));

        // PDF generation waits until onGlobalLayout fires, that is, until the view has been
        // measured.
        view.isViewMeasured(this);
    }

    private void initCountriesSelection() {
        // The country switch appears only if the current user is, or was, enabled for both Canada
        // and the US. The starting selection follows the user's current operating zone.
        view.showCountriesLayout(hasPromptedCountries());

        if (zoneCycleController.getCurrentOperatingZoneStatus(userController.getCurrentUser()).isCanada()) {
            view.setCanadaSelection();
        } else {
            view.setUsaSelection();
        }
    }

    @Override
    public void stop() {
        // The null and isDisposed checks let stop() be called repeatedly without effect.
        if (subscriptions != null && !subscriptions.isDisposed()) {
            subscriptions.dispose();
            subscriptions = null;
        }
    }

    @Override
    public void reject() {
        resetIsEditRequestedFlag();
        // Reject syncs straight after writing and then leaves the screen; accept does neither.
        databaseController.rejectSuggestedEditEvents(dateLog, userController.getCurrentUser().getDriverId());
        syncPresenter.sync(null);
        back();
    }

    @Override
    public void accept() {
        resetIsEditRequestedFlag();
        databaseController.acceptSuggestedEditEvents(dateLog, userController.getCurrentUser());
        // After the edits are applied, each event of the selected day is checked again for
        // missing-data diagnostics.
        for (DutyStatusEvent dutyStatusEvent : selectedDayController.getSelectedDaysEvents()) {
            databaseController.checkForMissingDataDiagnosticEvent(dutyStatusEvent);
        }
        // The database work above still runs if the view was removed during the 300 ms delay; only
        // the navigation is skipped.
        if (view == null) {
            return;
        }
        // If any of the day's events fails validation the driver goes to editing; otherwise the
        // driver goes to certification.
        if (!commonValidationPresenter.isEventsValid(selectedDayController.getSelectedDaysEvents())) {
            view.toEditRecords();
        } else {
            view.toCertifyRecords();
        }
    }

    private void resetIsEditRequestedFlag() {
        selectedDayController.getBaseEldLog().isEditRequested = false;
    }

    @Override
    public void setDateLog(BaseEldLog dateLog) {
        this.dateLog = dateLog;
    }

    @Override
    public void addView(SuggestedEditsContract.View view) {
        this.view = view;
    }

    @Override
    public void removeView() {
        this.view = null;
    }

    @Override
    public void onGlobalLayout() {
        if (view == null) {
            return;
        }
        // Removing the listener on its first call stops later layout passes from starting more PDF
        // generations.
        view.removeObserver(this);
        generatePdf();
    }

    private void generatePdf() {
        // Posted work is not cancelled, so the null checks are what stop it after stop() or
        // removeView() during the 500 ms delay.
        view.getHandler().postDelayed(() -> {
            if (view == null || subscriptions == null) {
                return;
            }
            setupOriginalPDF();
            setupSuggestedPDF();
        }, 500);
    }

    private void setupOriginalPDF() {
        // The result is cached under the country selected in the view when it was requested.
        boolean canada = view.isCanada();
        subscriptions.add(view.setupOriginalPDF().subscribe(result -> {
            if (canada) {
                originalCanada = result;
            } else {
                originalUsa = result;
            }
            // If the user switched country while the PDF was being built, the result is cached but
            // not displayed. The loading indicator is hidden either way.
            if (view.isCanada() == canada) {
                view.setOriginalPdfView(result);
            }
            view.showPfdLoading(false);
        }, error -> {
            Timber.e(error);
            view.showPfdLoading(false);
        }));
    }

    private void setupSuggestedPDF() {
        // Uses the same per-country caching and display check as setupOriginalPDF, here for the
        // suggested version.
        boolean canada = view.isCanada();
        subscriptions.add(view.setupSuggestedPDF().subscribe(result -> {
            if (canada) {
                suggestedCanada = result;
            } else {
                suggestedUsa = result;
            }
            if (view.isCanada() == canada) {
                view.setEditedPdfView(result);
            }
            view.showPfdLoading(false);
        }, error -> {
            Timber.e(error);
            view.showPfdLoading(false);
        }));
    }

    private void back() {
        if (view != null) {
            view.back();
        }
    }

    private void setSelectedFormat(Uri originalCountry, Uri suggestedCountry) {
        // Example: USA is loaded and the user switches to Canada with only suggestedCanada null.
        // Both Canada PDFs are then built again, and the existing originalCanada is overwritten.
        if (originalCountry == null || suggestedCountry == null) {
            view.showPfdLoading(true);
            generatePdf();
        } else {
            view.setOriginalPdfView(originalCountry);
            view.setEditedPdfView(suggestedCountry);
        }
    }

    private boolean hasPromptedCountries() {
        return zoneCycleController.isOrWasEnabledForCanadaAndUS(userController.getCurrentUser());
    }
}
