/*
 * Drives the daily log bottom panel by turning the selected day's certified state into a list of
 * PanelIcon actions for a DailyLogPanelView and routing each tap to navigation or a sync.
 * viewLoaded must come first, since it stores the view and subscribes to the certified observable;
 * unloadView drops both. Certify and create taps share one set of SyncView callbacks, so
 * isFromCertifyButton records which tap started the sync and syncSuccessed branches on it. The
 * certify path then checks sync validation errors and event validity before opening the certify
 * screen.
 */
package com.branetor.eldmain.ui.hoursofservice.bottom_panel

import android.os.Bundle

import com.branetor.eldmain.core.Clock
import com.branetor.eldmain.core.dutystatus.user.UserController
import com.branetor.eldmain.core.dutystatus.validation.CommonValidationPresenter
import com.branetor.eldmain.core.events.DatabaseController
import com.branetor.eldmain.core.events.StatusController
import com.branetor.eldmain.core.hoursofservice.ZoneCycleController
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController
import com.branetor.eldmain.core.sync.SyncImpl
import com.branetor.eldmain.core.sync.SyncView
import com.branetor.eldmain.data.models.PdfCondition
import com.branetor.eldmain.ui.bottom_panel.PanelIcon
import com.branetor.mobile.timercalculations.DutyStatus

import io.reactivex.rxjava3.disposables.Disposable

class DailyLogPanelPresenter(
    private val syncPresenter: SyncImpl,
    private val statusController: StatusController,
    private val userController: UserController,
    private val zoneCycleController: ZoneCycleController,
    private val databaseController: DatabaseController,
    private val selectedDayController: SelectedDayController,
    private var commonValidationPresenter: CommonValidationPresenter
) : BasePanelPresenter, SyncView {

    enum class IconType {
        EDIT,
        CERTIFY,
        INSPECT,
        DETAILS,
        CREATE,
        VIEW_ALL,
        MORE
    }

    /**
     * Every IconType has an entry here, so the error fallbacks in buildIcons are not reached; each
     * callback is bound to this instance, and the MORE entry expands the panel instead of
     * navigating.
     */
    val dailyLogIconMap = mapOf(
        IconType.EDIT to PanelIcon(
            iconRes = com.branetor.eldmain.R.drawable.edit_log,
            textRes = com.branetor.eldmain.R.string.edit_log_text,
            callback = ::onEditLog
        ),
        IconType.CERTIFY to PanelIcon(
            iconRes = com.branetor.eldmain.R.drawable.certify_log,
            textRes = com.branetor.eldmain.R.string.certify_log_text,
            callback = ::onCertifyLog
        ),
        IconType.INSPECT to PanelIcon(
            iconRes = com.branetor.eldmain.R.drawable.inspection,
            textRes = com.branetor.eldmain.R.string.inspection_text,
            callback = ::onInspectLog
        ),
        IconType.DETAILS to PanelIcon(
            iconRes = com.branetor.eldmain.R.drawable.detailed_log,
            textRes = com.branetor.eldmain.R.string.detailed_log,
            callback = ::onViewDetailLog
        ),
        IconType.CREATE to PanelIcon(
            iconRes = com.branetor.eldmain.R.drawable.create_log,
            textRes = com.branetor.eldmain.R.string.create_log_text,
            callback = ::onCreateLog
        ),
        IconType.VIEW_ALL to PanelIcon(
            iconRes = com.branetor.eldmain.R.drawable.view_all_logs,
            textRes = com.branetor.eldmain.R.string.view_logs_text,
            callback = ::onViewAllLogs
        ),
        IconType.MORE to PanelIcon(
            iconRes = com.branetor.eldmain.R.drawable.ic_moreicon,
            textRes = com.branetor.eldmain.R.string.more_options_text,
            callback = ::expand
        )
    )

    /**
     * Set by certify and create taps and read by syncSuccessed; createDutyStatus leaves it as the
     * last tap set it.
     */
    private var isFromCertifyButton = false
    private var view: DailyLogPanelView? = null
    private var certifiedObservable: Disposable? = null
    /**
     * Cached from the certified observable; while true the CERTIFY icon is left out of the list.
     */
    private var isCurrentDayCertified = false


    override fun viewLoaded(view: BasePanelView) {
        // The cast throws if a BasePanelView that is not a DailyLogPanelView is passed. Any
        // earlier subscription is disposed before resubscribing, so only one subscription keeps
        // updating the icons.
        this.view = view as DailyLogPanelView
        certifiedObservable?.dispose()
        certifiedObservable = subscribeToCertifiedObservable()
        updateItems()
    }

    override fun unloadView(view: BasePanelView) {
        // Only the attached view can detach itself, so a late unload from a replaced view leaves
        // the newer view and its subscription in place.
        if (this.view == view) {
            certifiedObservable?.dispose()
            certifiedObservable = null
            this.view = null
        }
    }

    override fun updateItems() {
        view?.show(buildIcons())
    }

    override fun updateItemsBasedOnStatus() = updateItems()

    /**
     * Records the new status, then syncs with the selected day's base log; the outcome arrives
     * through the same SyncView callbacks that the panel taps use.
     */
    fun createDutyStatus(status: DutyStatus) {
        statusController.createEvent(status)
        syncPresenter.sync(this, selectedDayController.getBaseEldLog())
    }

    private fun subscribeToCertifiedObservable(): Disposable = selectedDayController
        .isCurrentDayCertifiedObservable()
        .subscribe { isCertified ->
            isCurrentDayCertified = isCertified
            updateItems()
        }

    private fun buildIcons(): List<PanelIcon> {
        val icons = mutableListOf<PanelIcon>()

        icons.add(dailyLogIconMap[IconType.EDIT] ?: error(""))
        if (!isCurrentDayCertified) icons.add(dailyLogIconMap[IconType.CERTIFY] ?: error(""))
        icons.add(dailyLogIconMap[IconType.INSPECT] ?: error(""))
        icons.add(dailyLogIconMap[IconType.DETAILS] ?: error(""))
        icons.add(dailyLogIconMap[IconType.CREATE] ?: error(""))
        icons.add(dailyLogIconMap[IconType.VIEW_ALL] ?: error(""))

        // A collapsed panel shows the first three icons followed by the "more" icon
        return if (view?.isCollapsed() == true && icons.count() > 4) {
            // Uncertified day: six icons, and a collapsed panel shows EDIT, CERTIFY, INSPECT,
            // MORE. Certified day: five icons, and a collapsed panel shows EDIT, INSPECT, DETAILS,
            // MORE. Both counts exceed four, so a collapsed panel is always cut down; adding to
            // the subList inserts into the backing list.
            icons.subList(0, 3).apply {
                add(dailyLogIconMap[IconType.MORE] ?: error(""))
            }
        } else icons
    }

    private fun onEditLog() {
        collapseViewIfNeed()
        view?.openEditLog()
    }

    private fun onCertifyLog() {
        isFromCertifyButton = true
        collapseViewIfNeed()

        // A certify tap only syncs here and validates later in syncSuccessed; when certification
        // is blocked no sync starts and the invalid-status alert appears instead.
        view?.let { v ->
            if (isAbleToCertify()) {
                v.showWaitOverlay()
                syncPresenter.sync(this, selectedDayController.getBaseEldLog())
            } else v.showAlert(true, false)
        }
    }

    /**
     * True when the selected day is not today in UTC, or when the current user's status is not one
     * that isDrivePcYmStatus accepts; for example, certifying today while in such a status returns
     * false.
     */
    private fun isAbleToCertify(): Boolean = !selectedDayController.getBaseEldLog().isSameDay(Clock.nowUtc()) ||
        !DutyStatus.isDrivePcYmStatus(statusController.getCurrentStatus(userController.getCurrentUser()))


    private fun onInspectLog() {
        collapseViewIfNeed()
        view?.openInspect()
    }

    private fun onViewDetailLog() {
        collapseViewIfNeed()
        view?.openDetails()
    }

    private fun onViewAllLogs() {
        collapseViewIfNeed()
        view?.openViewAll()
    }

    private fun onCreateLog() {
        isFromCertifyButton = false
        collapseViewIfNeed()
        view?.showWaitOverlay()
        // Unlike the certify path, this sync passes no log, and success opens the create log
        // screen.
        syncPresenter.sync(this)
    }

    private fun expand() {
        view?.expand()
    }

    override fun syncSuccessed() {
        view?.hideWaitOverlay()
        // The overlay is hidden first; the flag from the last certify or create tap then decides
        // between validation and opening create log.
        if (isFromCertifyButton) validateSyncResult() else view?.openCreateLog()
    }

    override fun syncFailed() {
        view?.hideWaitOverlay()
        // Flags (false, false) give the generic alert; a missing connection uses (false, true)
        // below.
        view?.showAlert(false, false)
    }

    override fun syncCompleted() {
        view?.hideWaitOverlay()
    }

    override fun syncFailedNoInternet() {
        view?.hideWaitOverlay()
        view?.showAlert(false, true)
    }

    /**
     * Always builds today's report with a footer, outside the export screen, with the Canada flag
     * taken from the current user's operating zone.
     */
    fun buildPdfCondition(): PdfCondition = PdfCondition.Builder()
        .forToday(true)
        .isCanada(zoneCycleController.getCurrentOperatingZoneStatus(userController.getCurrentUser()).isCanada())
        .isExportFragment(false)
        .showFooter(true)
        .build()

    /**
     * Runs after a certify-started sync succeeds. If sync validation errors exist, it shows the
     * generic alert. Otherwise invalid events for the selected days open edit log with
     * isForCertificationFlow set to true, and valid events open certify.
     */
    private fun validateSyncResult() {
        view?.let { v ->
            if (syncValidationErrorsNotExists()) {
                if (!commonValidationPresenter.isEventsValid(selectedDayController.getSelectedDaysEvents())) {
                    val bundle = Bundle().apply { putBoolean("isForCertificationFlow", true) }
                    v.openEditLog(bundle)
                } else v.openCertify()
            } else v.showAlert(false, false)
        }
    }

    /**
     * Each tap handler except MORE calls this, so an expanded panel folds back before navigating
     * or syncing.
     */
    private fun collapseViewIfNeed() {
        view?.let { v ->
            if (!v.isCollapsed()) {
                v.collapse()
            }
        }
    }

    private fun syncValidationErrorsNotExists(): Boolean {
        // Asks the database for sync validation errors keyed by the selected day's UTC midnight,
        // the driver id and the unidentified driver id, then negates the answer.
        return !databaseController.doSyncValidationErrorsExists(
            selectedDayController.getSelectedDayMidnightUtc(),
            userController.getCurrentUser().getDriverId(),
            userController.getCurrentUser().getUnidentifiedDriverId()
        )
    }
}
