/*
 * Drives the send-logs screen: it can trigger a sync, or submit an ELD export request for the
 * current user and then poll that export job's status every 15 seconds until it reaches a final
 * state, reporting each stage to the attached view. One five-minute timer guards each export; when
 * it fires, polling stops and the view shows an error. viewLoaded must run before sending because
 * it captures the user that the request and polling read. Server status strings become
 * SendProcessStatus values, and checkProcessStatus turns them into view callbacks and ends polling
 * on WARNING, COMPLETED or FAILED.
 */
package com.branetor.eldmain.core.hoursofservice

import com.branetor.eldmain.core.Clock
import com.branetor.eldmain.core.dutystatus.user.UserController
import com.branetor.eldmain.core.events.models.User
import com.branetor.eldmain.core.sync.SyncImpl
import com.branetor.eldmain.core.sync.SyncView
import com.branetor.eldmain.ui.hoursofservice.view.SendLogsView
import com.branetor.mobile.commoncomponents.client.api.EldExportApi
import com.branetor.mobile.commoncomponents.client.model.EldDriverExportRequest
import com.branetor.mobile.commoncomponents.client.net.DriverService
import com.branetor.mobile.commoncomponents.client.net.Service

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import timber.log.Timber

class SendLogsPresenter(
    private val clock: Clock,
    private val userController: UserController,
    private val syncPresenter: SyncImpl
) : SyncView {
    var view: SendLogsView? = null
    private var currentUser: User? = null
    private var currentJobId: Long? = null
    private var requestTimeOutSubscription: Disposable? = null
    private var exportToEmailDisposable: Disposable? = null
    private var timeOutListener: Disposable? = null
    private var statusJobIdDisposable: Disposable? = null
    private var worker: Scheduler.Worker? = null

    fun viewLoaded(view: SendLogsView) {
        currentUser = userController.currentUser
        this.view = view
    }

    fun viewUnloaded(view: SendLogsView) {
        // Only the view that is currently attached triggers teardown, so an older view unloading
        // after a newer one has loaded leaves the newer one's requests running.
        if (this.view == view) {
            disposeOfRequests()
            this.view = null
        }
    }

    private var currentProcessStatus = SendProcessStatus.NONE

    private val serviceTimeout: Long
        get() = TimeUnit.MINUTES.toSeconds(5)
    private val periodicDuration: Long
        get() = TimeUnit.SECONDS.toMillis(15)
    private val fileDestinationFMCSA get() = "FMCSA"
    private val fileDestinationExport get() = "FEDERAL"
    private val federalDestinationWeb get() = "LINOMA"
    private val federalDestinationEmail get() = "EMAIL"
    /**
     * Any earlier timer is disposed first, so each export restarts the full 300 seconds; on expiry
     * the job id is cleared, polling stops and the view gets an error.
     */
    private fun listenForRequestTimeOut() {
        disposeOfTimeOutListener()
        timeOutListener = Observable.timer(serviceTimeout, TimeUnit.SECONDS, clock.scheduler)
            .subscribeOn(Schedulers.io()).subscribe {
                resetRequestState()
                view?.showError()
                disposeOfTimeOutListener()
            }
    }

    fun syncLogs() {
        resetRequestState()
        syncPresenter.sync(this)
    }

    /**
     * With an email, 14 days of records go as a CANADA job carrying that address; without one, 7
     * days go as a USA job whose isErods flag picks the federal destination.
     */
    fun sendData(comment: String?, email: String? = null, isErods: Boolean? = false) {
        if (email != null) {
            execExportToFileDestination(14, fileDestinationExport, comment, email, false)
        } else {
            execExportToFileDestination(
                7,
                fileDestinationExport,
                comment,
                isErods = isErods,
            )
        }
    }

    private fun execExportToFileDestination(
        daysOfRecords: Int = 7,
        fileDestination: String = fileDestinationFMCSA,
        commentArg: String? = null,
        federalEmail: String? = null,
        isErods: Boolean? = false,
    ) {
        // Arming the timer before the request means it covers both the create call and all later
        // polling.
        listenForRequestTimeOut()
        disposeOfExportToEmailJob()
        val currentUser = currentUser
        if (currentUser == null) {
            view?.showError()
        } else {
            exportToEmailDisposable = DriverService.getNoOauth(EldExportApi::class.java).createEldExportRequest(
                generateRequestBody(
                    daysOfRecords,
                    fileDestination,
                    commentArg,
                    federalEmail,
                    isErods,
                ),
                currentUser.driverId.toString(),
            )
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .subscribe({
                    // A response without a jobId shows an error; a new poll worker starts only
                    // when none is live, so an export sent while polling runs reuses that worker
                    // with the new currentJobId.
                    it?.data?.jobId?.run {
                        currentJobId = toLong()
                        if (isWorkerThreadNullOrDisposed() && currentJobId != null) {
                            checkExportAcceptedStatus()
                        }
                    } ?: view?.showError()
                }, {
                    view?.showError()
                })
        }
    }

    /**
     * Each poll tick disposes the previous status call before starting another, so at most one
     * status request is in flight.
     */
    private fun checkStatusOfSendJob() {
        disposeOfServiceDisposable()
        val currentUser = currentUser
        if (currentUser == null) {
            view?.showError()
        } else {
            statusJobIdDisposable = Service.getService(EldExportApi::class.java).getJobForMobile(
                currentJobId,
                currentUser.driverId.toString(),
            )
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .subscribe({
                    it.data?.run {
                        // The server string must match a constant name exactly, otherwise valueOf
                        // throws instead of reaching checkProcessStatus.
                        checkProcessStatus(SendProcessStatus.valueOf(status.orEmpty()))
                    }
                }, {
                    view?.showError()
                    disposeOfServiceDisposable()
                })
        }
    }

    private fun isWorkerThreadNullOrDisposed(): Boolean {
        // True when no worker has been created yet or the last one was disposed.
        return worker ?.isDisposed ?: true
    }

    // Polls the export job status until it reaches a final state.
    private fun checkExportAcceptedStatus() {
        worker = clock.scheduler.createWorker()
        // Initial delay 0 makes the first status check run at once, then every 15000 ms until the
        // worker is disposed.
        worker ?.apply { schedulePeriodically(this@SendLogsPresenter::checkStatusOfSendJob, 0, periodicDuration, TimeUnit.MILLISECONDS) }
    }

    private fun stopCheckingExportAcceptedStatus() {
        worker ?. dispose()
        worker = null
        disposeOfTimeOutListener()
    }

    fun checkProcessStatus(processStatus: SendProcessStatus) {
        // PENDING and IN_PROGRESS leave polling running; WARNING, COMPLETED and FAILED stop it and
        // cancel the timeout, but those steps sit inside view?.apply and run only while a view is
        // attached.
        this.currentProcessStatus = processStatus
        when (processStatus) {
            SendProcessStatus.SYNC_DONE -> view?.logsSyncedSuccess()
            SendProcessStatus.PENDING -> view?.logsProcessedSuccess()
            SendProcessStatus.IN_PROGRESS -> view?.sendToExportSuccess()
            SendProcessStatus.WARNING -> view?.apply {
                acceptedLogsSuccess()
                stopCheckingExportAcceptedStatus()
            }
            SendProcessStatus.COMPLETED -> view?.apply {
                acceptedLogsSuccess()
                stopCheckingExportAcceptedStatus()
                logSendEvent()
            }
            SendProcessStatus.FAILED -> view?.apply {
                showError()
                stopCheckingExportAcceptedStatus()
            }
            else -> {}
        }
    }

    private fun generateRequestBody(
        daysOfRecords: Int = 7,
        fileDestination: String = fileDestinationFMCSA,
        comment: String?,
        email: String?,
        isErods: Boolean?,
    ): EldDriverExportRequest {
        return EldDriverExportRequest().apply {
            comment?. takeIf { it.isNotEmpty() } ?. let { this.comment = it }
            email ?. takeIf { it.isNotEmpty() } ?. let { federalEmail = it }
            // A federal e-mail address marks a Canadian export.
            jobType = if (email.isNullOrEmpty()) "USA" else "CANADA"
            // The destination is set only for USA jobs with a non-null flag: true gives the web
            // destination, false the email one.
            if (jobType == "USA" && isErods != null) {
                federalDestination = if (isErods) federalDestinationWeb else federalDestinationEmail
            }
            // Without a user the request carries no driver, time window or file destination.
            currentUser ?. let { user ->
                driverId = user.driverId
                // The window ends 1 ms before the midnight one day after the user's start-of-day
                // midnight and starts daysOfRecords days before that midnight, so 7 covers the
                // current day plus the 7 before it.
                endTime = Clock.getMidnightUtc(user.currentStartOfDay)
                    .plusDays(1)
                    .minusMillis(1)
                    .millis
                startTime = Clock.getMidnightUtc(user.currentStartOfDay).minusDays(daysOfRecords).millis
                this.fileDestination = fileDestination
            }
        }
    }

    override fun syncSuccessed() {
        Timber.d("syncSuccessed")
        // Sync results go through checkProcessStatus so the same view dispatch handles sync and
        // export stages.
        checkProcessStatus(SendProcessStatus.SYNC_DONE)
    }

    override fun syncFailed() {
        Timber.d("syncFailed")
        view?.showError()
        // NONE matches no view branch; it only resets the stored status.
        checkProcessStatus(SendProcessStatus.NONE)
    }

    override fun syncCompleted() {
        Timber.d("syncCompleted")
    }

    override fun syncFailedNoInternet() {
        Timber.d("syncFailed")
        view?.showError()
        checkProcessStatus(SendProcessStatus.NONE)
    }

    /**
     * Used before a sync and when the timeout fires, so stale job ids and polling never outlive a
     * new attempt.
     */
    private fun resetRequestState() {
        currentProcessStatus = SendProcessStatus.NONE
        currentJobId = null
        stopCheckingExportAcceptedStatus()
    }

    private fun disposeOfRequests() {
        stopCheckingExportAcceptedStatus()
        if (requestTimeOutSubscription != null) requestTimeOutSubscription?.dispose()
        requestTimeOutSubscription = null
        syncPresenter?.endSyncProcess()
        disposeOfExportToEmailJob()
        disposeOfServiceDisposable()
    }

    private fun disposeOfExportToEmailJob() {
        if (exportToEmailDisposable != null) exportToEmailDisposable?.dispose()
        exportToEmailDisposable = null
    }

    fun disposeOfServiceDisposable() {
        if (statusJobIdDisposable != null) statusJobIdDisposable?.dispose()
        statusJobIdDisposable = null
    }

    private fun disposeOfTimeOutListener() {
        if (timeOutListener != null) timeOutListener?.dispose()
        timeOutListener = null
    }
}
