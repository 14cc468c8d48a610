/*
 * Shows a checkable list of dates that have unidentified logs and lets the driver pick which dates
 * to review. The checkableDates list is the shared state: the adapter, the click handler, the
 * button toggles and the outgoing bundle all read it. The presenter is attached in onResume and
 * detached in onPause, and it fills the list through initEventsList. Continue opens
 * UnidentifiedEventsFragment with this fragment as its target, and that screen's result replaces
 * the list before the next onResume hands it back to the presenter.
 */
package com.branetor.eldmain.ui.unidentified_logs

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branetor.eldmain.Injector
import com.branetor.eldmain.R
import com.branetor.eldmain.core.Navigator
import com.branetor.eldmain.core.unidentifiedLogs.unidentifiedLogsPresentation.unidentifiedDates.UnidentifiedCheckableDates
import com.branetor.eldmain.core.unidentifiedLogs.unidentifiedLogsPresentation.unidentifiedDates.UnidentifiedLogDatesPresenter
import com.branetor.eldmain.core.unidentifiedLogs.unidentifiedLogsPresentation.unidentifiedDates.UnidentifiedLogDatesView
import com.branetor.eldmain.databinding.FragmentUnidentifiedDatesBinding
import com.branetor.eldmain.ui.EldFragment
import com.branetor.eldmain.ui.HasOwnBackPressed
import com.branetor.eldmain.ui.StatusFragment
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.views.DividerItemDecoration
import javax.inject.Inject

class UnidentifiedLogsDateFragment : OnDateItemClickListener, HasOwnBackPressed,
    EldFragment(), UnidentifiedLogDatesView {
    @Inject
    @JvmField
    var presenter: UnidentifiedLogDatesPresenter? = null

    /**
     * Stays null when the arguments carry no list, in which case loadView receives null.
     */
    private var checkableDates: MutableList<UnidentifiedCheckableDates>? = null
    private var adapter: UnidentifiedDatesCheckableAdapter? = null
    private var binding: FragmentUnidentifiedDatesBinding? = null
    private var eldNavigator: Navigator? = null
    /**
     * Read from the arguments and forwarded unchanged to the presenter on every resume.
     */
    private var withRejected = false
    private var stopBackPress = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentUnidentifiedDatesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val unidentifiedLogs =
            arguments?.getSerializable("UNIDENTIFIED_LOGS") as MutableList<UnidentifiedCheckableDates>?
        if (unidentifiedLogs?.isNotEmpty() == true) {
            checkableDates = unidentifiedLogs
        }

        withRejected = arguments?.getBoolean("withRejected", false) ?: false

        binding?.layoutUnidentifiedDatesFooter?.continueButton?.setOnClickListener { navigateToSelectLogs() }
        binding?.layoutUnidentifiedDatesFooter?.noneButton?.setOnClickListener { presenter?.noneSelection() }

        setHasOptionsMenu(true)
        // A null activity passes the nullable cast; any other non-Navigator activity is rethrown
        // with a message naming it.
        eldNavigator = try {
            activity as Navigator?
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement Navigator")
        }
        eldNavigator?.setTitle(R.string.unidentified_title)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Injection runs after onViewCreated, so the None listener reads presenter at click time
        // rather than capturing the null it held when the listener was set.
        Injector.get(context?.applicationContext).inject(this)

        firebaseLogger?.logEvent("eld_assign_unidentified_logs")
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the list returned from the events screen is what the presenter
        // reloads.
        presenter?.loadView(this, checkableDates, withRejected)
    }

    override fun onPause() {
        super.onPause()

        presenter?.unLoadView()
    }

    /**
     * Reports the flag last stored by setStopBackPress, false until it is called.
     */
    override fun stopBackPress(): Boolean {
        return stopBackPress
    }

    override fun setStopBackPress(state: Boolean) {
        stopBackPress = state
    }

    override fun onBackPressed() {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result from the events screen replaces the list; any other result keeps the
        // current selection.
        if (requestCode == UnidentifiedEventsFragment.eventCode && resultCode == Activity.RESULT_OK) {
            val unidentifiedLogs = data?.extras?.getSerializable("UNIDENTIFIED_LOGS")
            this.checkableDates = unidentifiedLogs as MutableList<UnidentifiedCheckableDates>?
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        setBackButton(BaseFragment.BackButtonType.NONE)
    }

    override fun initEventsList(checkableDates: List<UnidentifiedCheckableDates>) {
        // The cast needs the presenter to pass a mutable list, and the fragment and the adapter
        // keep the same reference, so edits made in onClick go to the list the adapter was given.
        this.checkableDates = checkableDates as MutableList<UnidentifiedCheckableDates>
        adapter = UnidentifiedDatesCheckableAdapter(checkableDates, this)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding?.datesExpandableList?.layoutManager = layoutManager
        binding?.datesExpandableList?.addItemDecoration(DividerItemDecoration(context))
        binding?.datesExpandableList?.adapter = adapter

        // Continue and None are kept opposite, so with no date checked Continue is disabled and
        // None is enabled.
        updateContinueButton(isAnyChecked())
        updateNoneButton(!isAnyChecked())
    }

    private fun navigateToSelectLogs() {
        val bundle = Bundle().apply {
            putSerializable(
                "UNIDENTIFIED_LOGS",
                checkableDates as ArrayList<UnidentifiedCheckableDates>
            )
        }
        try {
            // An IllegalStateException, for example from requireActivity when the fragment is
            // detached, is swallowed, and navigation is silently skipped.
            val fragment = activity?.supportFragmentManager?.fragmentFactory?.instantiate(
                requireActivity().classLoader, UnidentifiedEventsFragment::class.java.name
            )
            fragment?.setTargetFragment(this, UnidentifiedEventsFragment.eventCode)
            fragment?.arguments = bundle
            eldNavigator?.goToFragment(fragment)
        } catch (ex: IllegalStateException) {
        }

    }

    override fun navigateAfterRejectLogs() {
        eldNavigator?.goToFragment(StatusFragment.newInstance())
    }

    /**
     * Position indexes checkableDates directly, so adapter rows must follow list order. Unchecking
     * a date calls removeEnteredLocation on each of its selected events and empties the selection,
     * so checking it again starts with nothing chosen.
     */
    override fun onClick(view: RecyclerView.ViewHolder?, position: Int, isChecked: Boolean) {
        checkableDates?.let {
            it[position].isChecked = isChecked
            if (!isChecked) {
                it[position].selectedItems.forEach { event -> event.removeEnteredLocation() }
                it[position].selectedItems.clear()
            }
            updateContinueButton(isAnyChecked())
            updateNoneButton(!isAnyChecked())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, every binding?. call becomes a no-op until the view is inflated again.
        binding = null
    }

    /**
     * Returns false for a null or empty list and stops at the first checked date.
     */
    private fun isAnyChecked(): Boolean {
        checkableDates?.let {
            for (checkableDate in it) {
                if (checkableDate.isChecked) {
                    return true
                }
            }
        }
        return false
    }

    private fun updateContinueButton(isEnabled: Boolean) {
        binding?.layoutUnidentifiedDatesFooter?.continueButton?.isEnabled = isEnabled
    }

    private fun updateNoneButton(isEnabled: Boolean) {
        binding?.layoutUnidentifiedDatesFooter?.noneButton?.isEnabled = isEnabled
    }

    companion object {
        /**
         * No arguments are set here, so withRejected stays false and the list stays null unless
         * the caller supplies arguments.
         */
        fun newInstance() = UnidentifiedLogsDateFragment()
    }


}
