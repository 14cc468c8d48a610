/*
 * Gives the submission screen its view model: a SubmissionOverviewViewModel made lazily by the
 * injected factory and returned as vm.
 */
package com.branetor.mobile.roadside.progress.submission

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.branetor.mobile.commoncomponents.di.Injectable
import javax.inject.Inject

@Injectable
class SubmissionOverviewFragment : SubmissionFragment() {

    @Inject
    lateinit var reportVmFactory: ViewModelProvider.Factory

    override val vm: SubmissionViewModel
        get() = reportVm

    /**
     * Resolved on the first read of vm, so injection must have set reportVmFactory by then.
     */
    private val reportVm: SubmissionOverviewViewModel by viewModels { reportVmFactory }

}
