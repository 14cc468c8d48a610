/*
 * Lists existing repairs from the activity-scoped ServiceRequestViewModel so the user can choose
 * which ones to carry forward, then moves to the new-issues screen. The adapter is built once from
 * the current value of existingDefectData, and its selection is overwritten whenever
 * selectedDefectData emits, which lets earlier picks be restored. Next removes that observer,
 * hands the adapter's selection to submitDefects and navigates. Dependencies are injected in
 * onAttach before the lazy view model is first read.
 */
package com.branetor.mobile.kiosk.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.branetor.mobile.kiosk.R
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory
import com.branetor.mobile.commoncomponents.views.DividerItemDecoration
import com.branetor.mobile.drivers.singletons.DriverApplication
import com.branetor.mobile.kiosk.databinding.FragmentExistingIssueListBinding
import com.branetor.mobile.kiosk.di.getFeatureComponent
import com.branetor.mobile.shared.views.showDiscard
import javax.inject.Inject

class ExistingIssuesListFragment : LoadingFragment2() {

    @Inject
    lateinit var vmReportFactory: ViewModelFactory<ServiceRequestViewModel>
    /**
     * Using the activity as owner shares one instance with IssueSelectionFragment, which also gets
     * ServiceRequestViewModel from requireActivity.
     */
    private val viewModel by lazy {
        val owner = requireActivity()
        ViewModelProvider(owner, vmReportFactory).get(ServiceRequestViewModel::class.java)
    }

    private var _binding: FragmentExistingIssueListBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * Injection has to happen before viewModel is first used, because its lazy initializer reads
     * vmReportFactory.
     */
    override fun onAttach(context: Context) {
        (requireActivity().applicationContext as DriverApplication).getFeatureComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_existing_issue_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is set here and cleared in onDestroyView, which bounds when the binding
        // getter can be used.
        _binding = FragmentExistingIssueListBinding.bind(view)

        setHasOptionsMenu(true)

        with(binding) {
            defectList.layoutManager = LinearLayoutManager(context)
            defectList.addItemDecoration(DividerItemDecoration(context))

            // If existingDefectData has no value yet, the list is empty, and later emissions do
            // not reach this adapter because it keeps the list it was built with.
            val adapter = ExistingIssueAdapter(viewModel.existingDefectData.value ?: arrayListOf())
            // Each emission replaces the whole selection and rebinds every row so the check marks
            // follow; clearing checkedDefects here does not emit on the adapter's checkedSubject.
            viewModel.selectedDefectData.observe(viewLifecycleOwner) {
                adapter.checkedDefects.clear()
                adapter.checkedDefects.addAll(it)
                adapter.notifyDataSetChanged()
            }

            defectList.adapter = adapter

            next.setOnClickListener {
                // Stop syncing the selection before submitting it.
                viewModel.selectedDefectData.removeObservers(viewLifecycleOwner)
                // Navigation happens right after the selection is submitted.
                viewModel.submitDefects(adapter.checkedDefects)

                findNavController().navigate(R.id.action_to_new_issues)
            }
        }
    }

    /**
     * Inflates the discard menu; if the item has no action view no listener is attached, otherwise
     * tapping its container opens the discard flow.
     */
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
        Util.setTitle(activity, R.string.select_existing_defects)
    }

    /**
     * After this, any read of binding throws until the next onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
