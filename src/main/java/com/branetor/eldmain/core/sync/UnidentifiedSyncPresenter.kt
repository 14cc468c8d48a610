package com.branetor.eldmain.core.sync

import com.jakewharton.rxrelay3.BehaviorRelay
import com.branetor.eldmain.core.dutystatus.LogsSyncPrilarioState
import com.branetor.eldmain.core.truck.TruckConnectionController
import io.reactivex.rxjava3.core.Observable

class UnidentifiedSyncPresenter(
    private val truckConnectionController: TruckConnectionController,
    private val syncImpl: SyncImpl
) : SyncUnidentifiedImpl, UnidentifiedSyncView {
    /**
     * Starts at NONE so new subscribers get a state at once.
     */
    private val unidentifiedSyncStateRelay: BehaviorRelay<SyncState> = BehaviorRelay.createDefault(SyncState.NONE)
    private var view: SyncView? = null

    /**
     * Syncs with no view each time the Prilario state changes to FINISHED; repeated FINISHED values
     * do not retrigger.
     */
    init {
        truckConnectionController.unidentifiedLogsSyncStateRelay
            .distinctUntilChanged()
            .filter {
                it == LogsSyncPrilarioState.FINISHED
            }
            .subscribe { syncUnidentifiedEventsForVin(null) }
    }

    /**
     * Can be used for notification about current sync state
     */
    override fun getUnidentifiedSyncStateRelay(): Observable<SyncState> {
        return unidentifiedSyncStateRelay
    }

    /**
     * Current sync state
     */
    override fun getUnidentifiedSyncState(): SyncState? {
        return unidentifiedSyncStateRelay.value
    }

    /**
     * Set initial state(SyncState.NONE) of the view
     */
    override fun resetUnidentifiedSyncState() {
        unidentifiedSyncStateRelay.accept(SyncState.NONE)
    }

    private fun setSyncInProgress() {
        unidentifiedSyncStateRelay.accept(SyncState.IN_PROGRESS)
    }

    fun syncUnidentifiedEvents(view: SyncView) {
        syncUnidentifiedEventsForVin(view)
    }

    private fun syncUnidentifiedEventsForVin(view: SyncView? = null) {
        // When syncImpl is not a SyncPresenter, nothing runs and the state stays unchanged.
        if(syncImpl is SyncPresenter) {
            val keepView = view == null && unidentifiedSyncStateRelay.value == SyncState.IN_PROGRESS
            setSyncInProgress()
            // Replaced on every call; automatic syncs pass null, so their result callbacks reach
            // no view, unless a sync is still in progress, whose view is kept.
            if (!keepView) this.view = view
            syncImpl.syncUnidentifiedEventsForVin(this)
        }
    }

    override fun syncFailed() {
        view?.syncFailed()
    }

    override fun syncFailedNoInternet() {
        view?.syncFailedNoInternet()
    }

    override fun syncSuccessed() {
        view?.syncSuccessed()
    }

    override fun syncCompleted() {}

    /**
     * FINISHED is set only here, not in syncSuccessed.
     */
    override fun onUnidentifiedComplete() {
        unidentifiedSyncStateRelay.accept(SyncState.FINISHED)
    }
}
