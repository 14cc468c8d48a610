/*
 * Shows completed reports and opens a report's detail screen when a row is tapped. onViewCreated
 * binds the inflated view and sets up the list. It then observes the view model's completedReports
 * and finally calls loadAndShow to request data. Each list the observer receives builds a new
 * adapter, with this fragment as its click listener. The binding exists only between onViewCreated
 * and onDestroyView. The view model is built from the injected factory, so vmFactory must be set
 * before completedVm is first read.
 */
package com.branetor.mobile.roadside.completed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.branetor.mobile.commoncomponents.di.Injectable
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2
import com.branetor.mobile.commoncomponents.views.OnItemClickListener
import com.branetor.mobile.commoncomponents.views.PaddingItemDecoration
import com.branetor.mobile.roadside.R
import com.branetor.mobile.roadside.databinding.FragmentCompletedBinding

import javax.inject.Inject

@Injectable
class CompletedListFragment :
    LoadingFragment2(),
    OnItemClickListener<CompletedItem> {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    private var _binding: FragmentCompletedBinding? = null
    /**
     * Throws if it is read before onViewCreated or after onDestroyView.
     */
    private val binding: FragmentCompletedBinding get() = _binding!!
    /**
     * The view model is created lazily on first access, which happens in onViewCreated.
     */
    private val completedVm: CompletedReportsViewModel by viewModels {
        vmFactory
    }
    private var adapter: CompetedAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_completed, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onCreateView inflates the layout without binding it, so the binding is attached here to
        // the view that already exists.
        _binding = FragmentCompletedBinding.bind(view)
        setupUI()

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed and _binding
        // is cleared.
        completedVm.completedReports.observe(
            viewLifecycleOwner,
            object : OverlayObserver<List<ReportListItem>>() {
                override fun showData(itemsList: List<ReportListItem>) {
                    // Every emission replaces the adapter with a new one instead of updating the
                    // existing one.
                    adapter = CompetedAdapter(itemsList, this@CompletedListFragment)
                    binding.listView.adapter = adapter
                    binding.listView.setManualCheckEmptyView(false)
                    binding.listView.checkIfEmpty()
                }
            }
        )

        // The load is requested only after the observer is registered.
        loadAndShow()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops references to the destroyed view while the fragment itself
        // stays alive.
        _binding = null
    }

    override fun loadAndShow() {
        completedVm.loadReports()
    }

    private fun setupUI() {
        with(binding) {
            listView.layoutManager = LinearLayoutManager(requireContext())
            listView.addItemDecoration(PaddingItemDecoration(requireContext(), padding = 24f, paddingSide = 12f, topPadding = true))
        }
    }

    override fun onClick(view: RecyclerView.ViewHolder?, position: Int, item: CompletedItem) {
        // If there is no navigator, the tap does nothing.
        getNavigator()?.run {
            // The Date and the status enum are put into the intent as Serializable extras.
            // DETAIL_ONLY is set to false for every tap from this list.
            val intent = Intent(requireContext(), ReportCompletedActivity::class.java).apply {
                putExtra("REPORT_NUMBER", item.reportNumber)
                putExtra("LAST_UPDATED_DATE", item.lastUpdatedDate)
                putExtra("REPORT_STATUS", item.status)
                putExtra("DETAIL_ONLY", false)
            }
            launchOverviewActivity(intent)
        }
    }
}
