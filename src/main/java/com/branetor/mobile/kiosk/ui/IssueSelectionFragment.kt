/*
 * Kiosk screen built on the shared issue-selection fragment that loads repair categories and
 * collects the new issues to report. The category list is cached in the activity-scoped
 * reportModel. When that cache is empty, the fragment-scoped issueSelectionModel fetches the list
 * and a non-empty result is submitted back, so the repairCategories observer fires again, stores
 * the list in issueListPreloaded and adds the first issue view. goNext keeps only the issues that
 * have a category, stores them with setNewIssues and moves on to the odometer screen.
 */
package com.branetor.mobile.kiosk.ui

import android.content.Context
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.branetor.mobile.kiosk.R
import com.branetor.mobile.commoncomponents.client.model.Defect
import com.branetor.mobile.commoncomponents.client.model.Repair
import com.branetor.mobile.commoncomponents.client.model.RepairCategory
import com.branetor.mobile.commoncomponents.client.model.RepairSubCategory
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory
import com.branetor.mobile.drivers.singletons.DriverApplication
import com.branetor.mobile.kiosk.di.getFeatureComponent
import com.branetor.mobile.shared.views.IssueView
import com.branetor.mobile.shared.views.showDiscard
import javax.inject.Inject

class IssueSelectionFragment : com.branetor.mobile.shared.views.IssueSelectionFragment<RepairCategory, RepairSubCategory, Defect, Repair>() {

    @Inject
    lateinit var vmIssueFactory: ViewModelFactory<IssueSelectionViewModel>

    @Inject
    lateinit var vmReportFactory: ViewModelFactory<ServiceRequestViewModel>

    /**
     * Activity scope shares this view model with ExistingIssuesListFragment, so the defects and
     * new issues end up on one report.
     */
    private val reportModel: ServiceRequestViewModel by lazy {
        ViewModelProvider(requireActivity(), vmReportFactory).get(ServiceRequestViewModel::class.java)
    }

    /**
     * Scoped to this fragment, so the fetch state lives only as long as this screen.
     */
    private val issueSelectionModel by lazy {
        ViewModelProvider(this, vmIssueFactory).get(IssueSelectionViewModel::class.java)
    }

    /**
     * Injection must come first, because both lazy view models read the injected factories.
     */
    override fun onAttach(context: Context) {
        (requireActivity().applicationContext as DriverApplication).getFeatureComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.start_diagnostics, menu)
        val mDiscardMenuItem = menu.findItem(R.id._discard_button)
        val view = mDiscardMenuItem.actionView ?: return
        val container = view.findViewById<View>(R.id.item)
        container?.setOnClickListener {
            showDiscard(this)
        }
    }

    override fun onBecameVisible() {
        setBackButton(BaseFragment.BackButtonType.BACK)
        Util.setTitleAsIs(activity, R.string.new_issues)
        super.onBecameVisible()
    }

    override fun goNext() {
        // Null entries and issues without a category are dropped; for example, three views where
        // one has no category chosen give two issues.
        val list = issueViewList
            .filterNotNull()
            .filter { it.getIssue().category != null }
            .map { it.getIssue() }
        reportModel.setNewIssues(list)
        findNavController().navigate(R.id.action_to_odometer)
    }

    override fun setupListeners() {
        // Each unit-spec emission sets unitType and then resets the header and the add-issue
        // prompt.
        reportModel.unitSpecs.observe(viewLifecycleOwner, {
            unitType = it.unitType
            setHeader(R.string.select_issue)
            val issueText = getString(R.string.add_another_tractor_issue)
            setIssueText(issueText)
        })

        issueSelectionModel.issueData.observe(viewLifecycleOwner, object: OverlayObserver<List<RepairCategory>>() {
            override fun showData(t: List<RepairCategory>) {
                // An empty fetch result only hides the overlay; submitting it would leave
                // repairCategories empty, and its observer would start another fetch.
                if (t.isEmpty()) hideOverlay() else reportModel.submitRepairCategories(t)
            }
        })

        reportModel.repairCategories.observe(viewLifecycleOwner, {
            val empty = it.isEmpty()
            if (empty) {
                // Nothing is cached yet, so a fetch starts; its result comes back through
                // issueData.
                issueSelectionModel.getIssuesList()
            } else {
                hideOverlay()
                issueListPreloaded = it

                // Adds the first issue view only when none exist, so later category emissions do
                // not add more views.
                if (issueViewList.isEmpty()) {
                    addIssueView()
                }
            }
        })
    }

    override fun createIssueView(): IssueView<RepairCategory, RepairSubCategory, Defect, Repair> {
        // The label is one more than currentIssueCount; for example, with two issues it reads "3".
        // Each view gets the categories held in issueListPreloaded when it is created.
        return KioskIssueView(requireContext(), null, 0, (currentIssueCount + 1).toString()).apply {
            setCategoryList(issueListPreloaded)
            // Fill events toggle the add button, and remove events take this view out of the list.
            fillObserver.subscribe {
                showHideAddButton(it)
            }
            removeObserver.subscribe {
                removeIssueView(it)
            }
        }
    }
}
