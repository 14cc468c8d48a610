/*
 * Shows a summary of a service request before the user moves on: unit details, customer name, a
 * numbered list of reported issues, and whether the PM service was chosen. Repair categories must
 * exist first. When the activity-scoped request view model holds none, the fragment-scoped issue
 * view model fetches them, and the result is passed into the request view model. A non-empty
 * categories list hides the overlay and starts the observers that fill the summary views.
 */
package com.branetor.mobile.kiosk.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.branetor.mobile.kiosk.R
import com.branetor.mobile.commoncomponents.client.model.RepairCategory
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory
import com.branetor.mobile.commoncomponents.views.Info
import com.branetor.mobile.drivers.singletons.DriverApplication
import com.branetor.mobile.kiosk.Issue
import com.branetor.mobile.kiosk.databinding.FragmentReportOverviewBinding
import com.branetor.mobile.kiosk.di.getFeatureComponent
import com.branetor.mobile.shared.views.showDiscard
import javax.inject.Inject

class OverviewFragment : LoadingFragment2() {
    /**
     * Holds the binding only between onViewCreated and onDestroyView; the non-null getter below
     * throws if it is read outside that window.
     */
    private var _binding: FragmentReportOverviewBinding? = null

    @Inject
    lateinit var vmReportFactory: ViewModelFactory<ServiceRequestViewModel>

    @Inject
    lateinit var vmIssueFactory: ViewModelFactory<IssueSelectionViewModel>

    /**
     * Scoped to the activity, so this instance outlives the fragment and is the one returned to
     * other fragments that request it from the same activity.
     */
    private val viewModel: ServiceRequestViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            vmReportFactory
        )[ServiceRequestViewModel::class.java]
    }

    /**
     * Scoped to this fragment, so it is dropped together with the fragment.
     */
    private val issueViewModel: IssueSelectionViewModel by lazy {
        ViewModelProvider(
            this,
            vmIssueFactory
        )[IssueSelectionViewModel::class.java]
    }

    private val binding get() = _binding!!

    /**
     * Injection runs before super.onAttach, so both factories are set before any lazy view model
     * is first read.
     */
    override fun onAttach(context: Context) {
        (requireActivity().applicationContext as DriverApplication).getFeatureComponent()
            .inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_report_overview, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentReportOverviewBinding.bind(view)
        setHasOptionsMenu(true)

        contentRoot = view.findViewById(R.id.root)

        // Fetched categories are not shown here; they are passed on to the request view model.
        issueViewModel.issueData.observe(viewLifecycleOwner, object : OverlayObserver<List<RepairCategory>>() {
            override fun showData(t: List<RepairCategory>) {
                viewModel.submitRepairCategories(t)
            }
        })

        // An empty list starts a fetch, and a non-empty one ends loading and binds the summary, so
        // no summary data is bound until categories exist.
        viewModel.repairCategories.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                issueViewModel.getIssuesList()
            } else {
                hideOverlay()
                showIssues()
            }
        }
    }

    /**
     * Registers observers on the request view model and wires the next button; it runs each time
     * repairCategories emits a non-empty list.
     */
    private fun showIssues() {
        viewModel.unitOverview.observe(viewLifecycleOwner) {
            binding.unitNumber.setValue(it.unit.unitNumber)
            binding.make.setValue(it.unitSpecs.make)
            binding.model.setValue(it.unitSpecs.model)

            // A missing color or odometer makes the view invisible rather than gone, so it keeps
            // its space and the other fields do not shift.
            val color = it.unitSpecs.color
            if (color != null) {
                binding.color.isVisible = true
                binding.color.setValue(color)
            } else {
                binding.color.isInvisible = true
            }

            val odometer = it.unitSpecs.odometer
            if (odometer != null) {
                binding.odometer.isVisible = true
                binding.odometer.setValue(odometer)
            } else {
                binding.odometer.isInvisible = true
            }
        }

        viewModel.customerData.observe(viewLifecycleOwner) {
            binding.customerName.setValue(it.customerName)
        }

        // The container is cleared on every emission and all rows are rebuilt, so rows from an
        // earlier list never stay behind.
        viewModel.issuesOverview.observe(viewLifecycleOwner) {
            binding.divider.isVisible = it.issues.isNotEmpty()
            binding.issuesContainer.removeAllViews()
            it.issues.forEachIndexed { number, issue ->
                val item = LayoutInflater.from(requireContext())
                    .inflate(R.layout.report_overview_item, binding.issuesContainer, false)
                val category = item.findViewById<TextView>(R.id.issueCategory)
                val info = item.findViewById<Info>(R.id.info)
                val details = item.findViewById<TextView>(R.id.details)

                // The label takes the unit type and a 1-based index, so the first issue shows
                // number 1.
                category.text =
                    requireContext().getString(R.string.issue_category_label, it.unitType, number + 1)
                info.setSpacing(20)
                info.setKey(issue.category)
                // The sub-category is shown only when it differs from the category
                val subCategory = (issue.subCategory.takeIf { it != issue.category }.orEmpty()) +
                        "\n" +
                        issue.defect.orEmpty()
                // Example: category "Brakes", sub-category "Brakes" and defect "Squeal" give
                // "\nSqueal", which is shown trimmed as "Squeal". If the sub-category equals the
                // category and the defect is null, only "\n" remains; that is blank, so the value
                // is hidden.
                subCategory.takeIf { it.isNotBlank() }?.let {
                    info.isVisible = true
                    info.setValue(it.trim())
                } ?: run {
                    info.isVisible = false
                }

                // Details are hidden for both null and empty extra text.
                issue.extra?.takeIf { it.isNotEmpty() }?.let {
                    details.isVisible = true
                    details.text = it
                } ?: run {
                    details.isVisible = false
                }
                binding.issuesContainer.addView(item)
                // Dividers go only between rows: with three issues they follow indices 0 and 1 but
                // not 2.
                if (number < it.issues.size - 1) {
                    val divider = LayoutInflater.from(requireContext())
                        .inflate(R.layout.divider, binding.issuesContainer, false)
                    binding.issuesContainer.addView(divider)
                }
            }
        }

        viewModel.additionalServices.observe(viewLifecycleOwner) {
            // The four PM views are shown or hidden together, depending on whether PM is among the
            // chosen services.
            if (it.contains(ServiceRequestViewModel.AdditionalService.PM)) {
                binding.pmDivider.isVisible = true
                binding.pmIcon.isVisible = true
                binding.pmLabel.isVisible = true
                binding.pmSubtitle.isVisible = true
            } else {
                binding.pmDivider.isVisible = false
                binding.pmIcon.isVisible = false
                binding.pmLabel.isVisible = false
                binding.pmSubtitle.isVisible = false
            }
        }

        // The next button has no listener until showIssues runs, because its listener is set only
        // here.
        binding.next.setOnClickListener {
            findNavController().navigate(R.id.scanMatMask)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.bigtitle_discard_options_menu, menu)
        // The discard item uses an action view, so the click goes on its inner view; if either
        // view is missing, no listener is set.
        menu.findItem(R.id.discard).actionView?.findViewById<View>(com.branetor.eldmain.R.id.item)?.setOnClickListener {
            showDiscard()
        }
    }

    /**
     * Back button type and title are set again each time the fragment becomes visible.
     */
    override fun onBecameVisible() {
        setBackButton(BaseFragment.BackButtonType.BACK)
        Util.setTitleAsIs(activity, R.string.service_request_title)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Builds one holder per issue from the same item layout as the inline rows.
     */
    class IssuesAdapter(private val unitType: String, private val items: List<Issue>) :
        RecyclerView.Adapter<IssueHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IssueHolder {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.report_overview_item, parent, false)

            return IssueHolder(unitType, view)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: IssueHolder, position: Int) {
            holder.bind(position, items[position])
        }

    }

    class IssueHolder(private val unitType: String, view: View) : RecyclerView.ViewHolder(view) {
        private val category = view.findViewById<TextView>(R.id.issueCategory)
        private val info = view.findViewById<Info>(R.id.info)
        private val details = view.findViewById<TextView>(R.id.details)

        /**
         * Unlike the inline rows, this binds the sub-category as it is, without comparing it to
         * the category or adding the defect, and sets no spacing.
         */
        fun bind(position: Int, issue: Issue) {
            with (itemView.context) {
                category.text = getString(R.string.issue_category_label, unitType, position + 1)
                info.setKey(issue.category)
                info.setValue(issue.subCategory)
                issue.extra?.takeIf { it.isNotEmpty() }?.let {
                    details.isVisible = true
                    details.text = it
                } ?: run {
                    details.isVisible = false
                }
            }
        }
    }
}
