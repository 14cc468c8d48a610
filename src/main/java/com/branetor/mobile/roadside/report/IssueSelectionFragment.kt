/*
 * Roadside version of a shared issue-selection screen that collects issue rows for one vehicle
 * unit, chosen by the "UNIT_POSITION" argument. Position 0, or a missing argument, means the main
 * unit, and any other position means the additional unit. Unit data from the view model sets the
 * header, title and icon, and the repository supplies the category list used by each new row.
 * goNext submits the rows that have a category. Once the view model reports the submission, the
 * screen opens itself again for position 1 if a second unit exists, and otherwise goes to the
 * overview.
 */
package com.branetor.mobile.roadside.report

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.branetor.mobile.commoncomponents.BaseActivity
import com.branetor.mobile.commoncomponents.client.model.ContractTypeAggregator
import com.branetor.mobile.commoncomponents.client.model.VehicleIncident
import com.branetor.mobile.commoncomponents.di.Injectable
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.roadside.R
import com.branetor.mobile.roadside.report.repository.IssueModel
import com.branetor.mobile.roadside.report.repository.IssueSelectionRepository
import com.branetor.mobile.roadside.report.repository.UnitInfoModel
import com.branetor.mobile.roadside.report.repository.UnitType
import com.branetor.mobile.shared.views.FeaturePreferencesHelper
import com.branetor.mobile.shared.views.IssueView
import com.branetor.mobile.shared.views.showDiscard
import java.util.Locale
import javax.inject.Inject

@Injectable
class IssueSelectionFragment :
    com.branetor.mobile.shared.views.IssueSelectionFragment<ContractTypeAggregator, String, Nothing, IssueModel>() {
    @Inject
    lateinit var vmIssueFactory: ViewModelProvider.Factory

    @Inject
    lateinit var featureUtil: FeaturePreferencesHelper

    @Inject
    lateinit var repo:IssueSelectionRepository

    /**
     * Created lazily through the injected factory, so vmIssueFactory must be injected before the
     * view model is first used.
     */
    private val viewModel by viewModels<IssueSelectionViewModel> { vmIssueFactory }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(
            R.menu.fragment_issue_list_menu_roadside,
            menu
        )
        // The click target is the view with the shared id "item" inside the discard item's action
        // view. If there is no action view, no discard listener is set.
        val discardView =
            menu.findItem(R.id.fragment_issue_list_discard).actionView?.findViewById<View>(
                com.branetor.mobile.shared.R.id.item
            )
        discardView?.setOnClickListener {
            logDiscardButtonEvent()
            showDiscard(this)
        }
    }

    override fun onBecameVisible() {
        // Sets the back button type before calling super. The activity-level listener only logs an
        // event and returns false.
        setBackButton(BaseFragment.BackButtonType.BACK)
        super.onBecameVisible()

        (activity as BaseActivity).setBackButtonListener { onBackButtonClickListener() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For demo users the demo banner is shown and the demo next and back controls are hidden.
        // Other users keep the layout's defaults.
        if(featureUtil.isDemoUser()) {
            this.view?.findViewById<View>(com.branetor.mobile.shared.R.id.demoBanner)?.visibility =
                View.VISIBLE
            this.view?.findViewById<View>(com.branetor.mobile.shared.R.id.demoNext)?.visibility =
                View.GONE
            this.view?.findViewById<View>(com.branetor.mobile.shared.R.id.demoBack)?.visibility =
                View.GONE

        }

    }

    /**
     * Maps the position to the unit type: position 0 gives MAIN and position 1 gives ADDITIONAL.
     * Null rows and rows whose issue has no category are dropped before the issues are submitted.
     */
    override fun goNext() {
        //verify that we have issues only
        viewModel.submitIssueInfo(
            if ((arguments?.getInt("UNIT_POSITION") ?: 0) == 0) {
                UnitType.MAIN
            } else {
                UnitType.ADDITIONAL
            },
            issueViewList.filterNotNull().filter { it.getIssue().category != null }.map { it.getIssue() }.toList())
    }

    override fun setupListeners() {
        // After a submit, position 0 with a second unit opens this screen again with UNIT_POSITION
        // 1. Position 1, or having only one unit, goes to the overview. With two units the order
        // is position 0, then position 1, then the overview.
        viewModel.issueSubmitted.observe(viewLifecycleOwner) {
            //check if second unit exists
            if (secondUnitPresent && (arguments?.getInt("UNIT_POSITION") ?: 0) < 1) {
                findNavController().navigate(
                    R.id.issueSelectionFragment,
                    Bundle().apply { putInt("UNIT_POSITION", 1) })
            } else {
                findNavController().navigate(R.id.action_issueSelectionFragment_to_overviewFragment)
            }
        }
        // unitList must have at least position+1 entries, because the current unit is read by
        // index. A second unit counts as present only when the list has more than one entry.
        viewModel.unitData.observe(viewLifecycleOwner) { unitList ->
            secondUnitPresent = unitList.size> 1
            unitType = unitList.get(arguments?.getInt("UNIT_POSITION") ?: 0).unitType
            // Tractor, truck and trailer each set the header, title, "add another" text and icon
            // using their own prompt string. All three use the add_another_tractor_issue format.
            // Any other category leaves these unchanged.
            when (unitType) {
                VehicleIncident.UnitCategoryEnum.TRACTOR -> {
                    setHeader(String.format(
                        getString(R.string.add_issues_below),
                        getString(R.string.prompt_tractor).lowercase(Locale.getDefault())
                    ))
                    Util.setTitle(
                        activity,
                        String.format(
                            getString(R.string.unit_issue),
                            getString(R.string.prompt_tractor)
                        )
                    )
                    setIssueText(String.format(
                        getString(R.string.add_another_tractor_issue),
                        getString(R.string.prompt_tractor).lowercase(Locale.getDefault())
                    ))
                    setHeaderDrawable(ContextCompat.getDrawable(
                            requireContext(),
                            com.branetor.mobile.shared.R.drawable.ic_tractor_big_enabled
                        ))
                }
                VehicleIncident.UnitCategoryEnum.TRUCK -> {
                    setHeader(String.format(
                        getString(R.string.add_issues_below),
                        getString(R.string.prompt_truck).lowercase(Locale.getDefault())
                    ))
                    Util.setTitle(
                        activity,
                        String.format(
                            getString(R.string.unit_issue),
                            getString(R.string.prompt_truck)
                        )
                    )

                    setIssueText(String.format(
                        getString(R.string.add_another_tractor_issue),
                        getString(R.string.prompt_truck).lowercase(Locale.getDefault())
                    ))
                    setHeaderDrawable(ContextCompat.getDrawable(
                            requireContext(),
                            com.branetor.mobile.shared.R.drawable.ic_truck_big_enabled
                        ))
                }
                VehicleIncident.UnitCategoryEnum.TRAILER -> {
                    setHeader(String.format(
                        getString(R.string.add_issues_below),
                        getString(R.string.prompt_trailer).lowercase(Locale.getDefault())
                    ))
                    Util.setTitle(
                        activity,
                        String.format(
                            getString(R.string.unit_issue),
                            getString(R.string.prompt_trailer)
                        )
                    )
                    setIssueText(String.format(
                        getString(R.string.add_another_tractor_issue),
                        getString(R.string.prompt_trailer).lowercase(Locale.getDefault())
                    ))
                    setHeaderDrawable(ContextCompat.getDrawable(
                            requireContext(),
                            com.branetor.mobile.shared.R.drawable.ic_trailer_big_enabled
                        ))
                }
                else -> {}
            }
            // Asks the view model for stored issues of the matching unit type. The prestoredIssues
            // observer below has an empty body, so this class does not use those results.
            viewModel.loadPrestoredIssues(
                if ((arguments?.getInt("UNIT_POSITION") ?: 0) == 0) {
                    UnitType.MAIN
                } else {
                    UnitType.ADDITIONAL
                }
            )
            // unitType must be non-null here. The subscription is disposed as soon as subscribe
            // returns, so only a result delivered during that call reaches issueListPreloaded.
            repo.getIssuesList(unitType!!, requireContext())
                .subscribe { result ->
                    issueListPreloaded = result
                    // A first empty row is added only when there are no rows yet, so a repeated
                    // unitData emission does not add duplicate rows.
                    if (issueViewList.isEmpty()) {
                        addIssueView()
                    }
                }.dispose()
            // The screen view is logged with the first unit's number, or an empty string if there
            // is none, even when this screen shows position 1.
            logScreenViewEvent(unitList)
        }
        viewModel.prestoredIssues.observe(viewLifecycleOwner) {
        }
    }

    override fun createIssueView(): IssueView<ContractTypeAggregator,String, Nothing, IssueModel> {
       // Rows are numbered from the current count, so with two rows the new one gets "3". Each row
       // takes the category list held at the moment it is created. A row's fill events toggle the
       // add button, and its remove events remove that row.
       return RoadsideIssueView(requireContext(), number = (currentIssueCount+1).toString()).apply {
           setCategoryList(issueListPreloaded)
           fillObserver.subscribe { showHideAddButton(it) }
           removeObserver.subscribe { removeIssueView(it) }
        }
    }

    // Firebase Logging  Method Calls
    override fun deletedIssue(){
        // Logs a UX event whenever the base screen reports a deleted issue.
        firebaseLogger?.logStandardEvent("UX", "Delete Issue", "Issue Deleted")
    }
    /**
     * Used as the activity's back-button listener. It only logs a UX event and returns false.
     */
    private fun onBackButtonClickListener(): Boolean {
        firebaseLogger?.logStandardEvent(
            "UX",  "Back Button Used", "Roadside/Issues")
        return false
    }
    /**
     * Passes the screen name with an extra unit_number parameter built inside the additionalEvents
     * block.
     */
    private fun logScreenViewEvent(unitList: List<UnitInfoModel>?) {
        firebaseLogger?.logScreenViewEvent(
            "Roadside/Issues", additionalEvents = {
                param("unit_number", unitList?.firstOrNull()?.unitNumber ?:"")
            })
    }

    /**
     * Called from the discard click listener before the discard prompt is shown, so the event is
     * logged even if the user then cancels.
     */
    private fun logDiscardButtonEvent() {
        firebaseLogger?.logStandardEvent(
            "UX",
              "Discarded Roadside Assistance","Roadside/Issues")
    }
}
