/*
 * Connects one lock-screen view to live status updates and the rule-set description. Loading a
 * view replaces earlier subscriptions and sends the description at once, and each sync end sends
 * it again. Unloading tears this down only for the view currently held.
 */
package com.branetor.eldmain.core.dutytime

import com.branetor.eldmain.core.dutystatus.user.RuleSetController
import com.branetor.eldmain.core.events.StatusController
import com.branetor.eldmain.core.sync.SyncImpl
import io.reactivex.rxjava3.disposables.Disposable

class LockScreenPresenter(
        private var statusController: StatusController?,
        private var syncPresenter: SyncImpl?,
        private var ruleSetController: RuleSetController
) {
    private var view: LockScreenStatusInterface? = null
    private var statusSubscription: Disposable? = null
    private var syncSubscription: Disposable? = null

    fun viewLoaded(lockScreenStatusInterface: LockScreenStatusInterface) {
        this.view = lockScreenStatusInterface
        // Disposing first stops a repeated viewLoaded from leaving old subscriptions feeding a
        // stale view.
        statusSubscription?.dispose()
        syncSubscription?.dispose()
        setRuleSetDescriptionToView()
        // A null controller or observable leaves this field null, so no status updates arrive.
        statusSubscription = statusController?.currentVisibleStatusObservable?.subscribe {
            lockScreenStatusInterface.updateCurrentStatus(it)
        }
        // The rule set may change after a sync, so refresh its description
        syncSubscription = syncPresenter?.syncEnd?.subscribe {
            setRuleSetDescriptionToView()
        }
    }

    private fun setRuleSetDescriptionToView() {
        // A missing rule set still reaches the view, as a null description.
        val description = ruleSetController.getCurrentUserRuleSet()?.desc
        view?.setRuleSetDescription(description)
    }

    fun viewUnloaded(lockScreenStatusInterface: LockScreenStatusInterface) {
        // An unload from a view already replaced is ignored, so it cannot cancel the newer view's
        // subscriptions.
        if (this.view == null || this.view != lockScreenStatusInterface) return
        statusSubscription?.dispose()
        statusSubscription = null
        syncSubscription?.dispose()
        syncSubscription = null
        this.view = null
    }
}
