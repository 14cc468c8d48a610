/*
 * Shows the locations as a list and offers a sort choice in a bottom sheet, with a tint overlay
 * behind it. Data flows from the activity-scoped LocationViewModel's locations into the
 * fragment-scoped LocationListViewModel via setData, and comes back out as locationUpdates that
 * feed the adapter. Sort, tint and back clicks are only forwarded to the list view model, which
 * answers through iconChanges and bottomSheetMove. Tapping an item triggers a back press and then
 * hands the item to the target fragment through onActivityResult. Injection in onAttach must come
 * before onViewCreated reads the factories.
 */
package com.branetor.mobile.commoncomponents.locations

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.branetor.mobile.commoncomponents.BaseActivity
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.adapter.DummyLoader
import com.branetor.mobile.commoncomponents.client.model.LocationDetails
import com.branetor.mobile.commoncomponents.databinding.FragmentLocationsListBinding
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2
import com.branetor.mobile.commoncomponents.singletons.FastClicksChecker
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.util.observeOnce
import com.branetor.mobile.commoncomponents.viewmodel.LocationListViewModel
import com.branetor.mobile.commoncomponents.viewmodel.LocationViewModel
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory
import com.branetor.mobile.commoncomponents.views.DividerItemDecoration
import com.branetor.mobile.commoncomponents.views.ViewAnimation

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class LocationListFragment2 : LoadingFragment2(), BaseActivity.BackButtonListener {

    private var _binding: FragmentLocationsListBinding? = null
    /**
     * This throws if it is read outside the window between onCreateView and onDestroyView, because
     * _binding is null there.
     */
    private val binding: FragmentLocationsListBinding get() = _binding!!

    /**
     * The adapter stays null until the first locationUpdates emission, and it is rebuilt for each
     * new view after onDestroyView clears it.
     */
    private var adapter: LocListAdapter? = null
    /**
     * This is assigned in setupUI, and the bottomSheetMove observer writes to it.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    @Inject
    lateinit var vmListFactory: ViewModelFactory<LocationListViewModel>
    @Inject
    lateinit var vmLocationFactory: ViewModelFactory<LocationViewModel>
    lateinit var locationViewModel: LocationViewModel
    lateinit var locationListViewModel: LocationListViewModel

    companion object {
        /**
         * This is the intent extra key that carries the tapped LocationDetails back to the target
         * fragment.
         */
        const val SELECTED_ITEM = "SELECTED_ITEM"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentLocationsListBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment outlives its view, so the binding and adapter are released here.
        _binding = null
        adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping to the activity lets this view model be shared with other fragments of the same
        // activity, while the list view model below lives only as long as this fragment.
        locationViewModel = ViewModelProvider(requireActivity(), vmLocationFactory)[LocationViewModel::class.java]
        locationListViewModel = ViewModelProvider(this, vmListFactory)[LocationListViewModel::class.java]

        // setupUI must run before setupObservers because the bottomSheetMove observer uses the
        // lateinit bottomSheetBehavior.
        setupUI()
        setupObservers()
        setupListeners()
    }

    private fun setupUI() {
        binding.apply {
            listView.layoutManager = LinearLayoutManager(context).apply {
                orientation = RecyclerView.VERTICAL
            }
            listView.addItemDecoration(DividerItemDecoration(requireContext()))
            listView.setEmptyView1(emptyView)
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        }
    }

    private fun setupObservers() {
        with(binding){
            // The sort row starts hidden. A null showBestPrice value returns early and leaves it
            // hidden, while any non-null value shows it.
            sortBy.visibility = View.GONE
            locationViewModel.showBestPrice.observeOnce { it ?: return@observeOnce
                sortBy.visibility = View.VISIBLE
            }
            locationListViewModel.iconChanges.observe(viewLifecycleOwner) {
                // Sorter.DISTANCE checks byDistance and shows the distance label, and every other
                // value is handled as price. Each branch clears the other option's end-side
                // drawable, because a resource id of 0 means no drawable.
                if (it == Sorter.DISTANCE) {
                    sortByValue.text = context?.getString( R.string.by_distance)

                    byPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    byDistance.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.icon_check_deepblue,
                        0
                    )
                } else {
                    sortByValue.text = context?.getString( R.string.by_price)

                    byDistance.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    byPrice.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.icon_check_deepblue,
                        0
                    )
                }
            }

            locationListViewModel.bottomSheetMove.observe(viewLifecycleOwner) {
                // Null values are ignored. A HIDDEN state fades the tint out, and every other
                // state fades it in.
                val action = it ?: return@observe
                bottomSheetBehavior.state = action
                if (action == BottomSheetBehavior.STATE_HIDDEN) {
                    ViewAnimation.fadeOut(tint)
                } else {
                    ViewAnimation.fadeIn(tint)
                }
            }

            locationListViewModel.locationUpdates.observe(viewLifecycleOwner,
                    object : OverlayObserver<List<LocationDetails>>() {
                        override fun showData(data: List<LocationDetails>) {
                            // If the adapter exists, updateData returns non-null and the elvis
                            // branch is skipped. On the first emission the adapter is null, so the
                            // lambda is invoked to build an adapter over a copy of the data and
                            // attach it to listView.
                            adapter?.updateData(data) ?: {
                                adapter = LocListAdapter(
                                        context!!, ArrayList<LocationDetails>().apply { addAll(data) }, DummyLoader(),
                                    { v, p, item ->
                                        if (!FastClicksChecker.checkClick(v.itemView)) {
                                            return@LocListAdapter
                                        }

                                        val intent = Intent()
                                        intent.putExtra(SELECTED_ITEM, item)
                                        (activity as BaseActivity).onBackPressed()
                                        targetFragment?.onActivityResult(
                                            LocationsFragment2.REQUEST_SELECT_AND_MOVE,
                                            Activity.RESULT_OK,
                                            intent
                                        )
                                    }, LocationMarkerQualifier())
                                listView.adapter = adapter
                            }.invoke()
                        }})


            locationViewModel.locations.observe(viewLifecycleOwner,
                    object : OverlayObserver<List<LocationDetails>>() {
                        override fun showData(data: List<LocationDetails>) {
                            // The data is copied into a new ArrayList, so the list view model
                            // never holds the activity view model's list instance.
                            locationListViewModel.setData(ArrayList<LocationDetails>().apply{addAll(data)})
                        }
                    })
        }
    }

    private fun setupListeners() {
        with(binding){
            sortBy.setOnClickListener { locationListViewModel.sortByClicked() }
            byDistance.setOnClickListener { locationListViewModel.byDistanceClicked() }
            byPrice.setOnClickListener { locationListViewModel.byPriceClicked() }
            tint.setOnClickListener { locationListViewModel.tintClicked() }
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that both factories are set before onViewCreated
        // uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()
        (activity as BaseActivity).setBackButtonListener(this::onBackButtonClickListener)
    }

    override fun onBecameVisible() {
        setBackButton(BaseFragment.BackButtonType.CROSS)
        Util.setTitle(activity, R.string.title_fragment_locations_list)
    }

    override fun onBackButtonClickListener(): Boolean {
        // The close event is logged, the listener is unregistered, and the view model is notified,
        // in that order. After that, false is returned to the activity.
        logCloseClickedEvent()
        (activity as BaseActivity).setBackButtonListener(null)
        locationListViewModel.onBackButtonClicked()
        return false
    }

    private fun logCloseClickedEvent() {
        // Because of the safe call, nothing is logged when firebaseLogger is null.
        firebaseLogger?.logStandardEvent("UX",
            LocationFirebaseConstants.STD_ACTION_LOCATION_VIEW_CHANGED, LocationFirebaseConstants.LABEL_LOCATION_MAP_VIEW)
    }
}
