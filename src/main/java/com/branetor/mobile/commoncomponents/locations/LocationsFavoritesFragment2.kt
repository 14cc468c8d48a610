/*
 * Shows the user's saved locations as a paged list where each row can be swiped to reveal or hide
 * an action button. After the view is created, both view models are taken from the activity scope,
 * the list and swipe handling are set up, observers are registered, and then the first page is
 * requested. loadAndShow builds a new adapter only when a first page arrives; its loader then asks
 * the favorites view model for further pages. Changes to a location's favorite flag remove the
 * row, or put it back where it was. Tapping a row opens the detail screen with request code 5, and
 * onActivityResult refreshes the matching row.
 */
package com.branetor.mobile.commoncomponents.locations

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.model.LatLng
import com.branetor.mobile.commoncomponents.NavigationFragmentBuilder
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.Status
import com.branetor.mobile.commoncomponents.adapter.InfiniteRecyclerLiveAdapter
import com.branetor.mobile.commoncomponents.client.model.LocationDetails
import com.branetor.mobile.commoncomponents.client.model.LocationDetailsPage
import com.branetor.mobile.commoncomponents.client.net.ServiceProxy
import com.branetor.mobile.commoncomponents.databinding.FragmentLocationsFavoritesBinding
import com.branetor.mobile.commoncomponents.fragments.AnalyticsAwareFragment
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2
import com.branetor.mobile.commoncomponents.singletons.FastClicksChecker
import com.branetor.mobile.commoncomponents.util.CurrentLocation
import com.branetor.mobile.commoncomponents.util.observeOnce
import com.branetor.mobile.commoncomponents.util.observeUntil
import com.branetor.mobile.commoncomponents.util.TAG_SWIPED
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.viewmodel.LocationFavoritesViewModel
import com.branetor.mobile.commoncomponents.viewmodel.LocationViewModel
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory
import com.branetor.mobile.commoncomponents.views.DividerItemDecoration
import com.branetor.mobile.commoncomponents.views.EmptyInfiniteRecyclerView
import com.branetor.mobile.commoncomponents.views.OnItemClickListener

import dagger.android.support.AndroidSupportInjection

import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject

import org.apache.commons.lang3.BooleanUtils

class LocationsFavoritesFragment2 : LoadingFragment2(), AnalyticsAwareFragment {
    /**
     * Stays null until the first page loads, and is replaced by each call to loadAndShow.
     */
    private var adapter: LocationFavoritesAdapter? = null
    lateinit var locationFavoritesViewModel: LocationFavoritesViewModel
    private lateinit var locationViewModel: LocationViewModel
    @Inject
    lateinit var vmLocationFactory: ViewModelFactory<LocationViewModel>
    @Inject
    lateinit var vmLocationFavoriteFactory: ViewModelFactory<LocationFavoritesViewModel>

    companion object {
        // The optional position is stored under the "LOCATION" argument key; a null position is
        // stored as null.
        fun newInstance(
            location: LatLng? = null
        ): LocationsFavoritesFragment2 {
            val fragment = LocationsFavoritesFragment2()
            fragment.arguments = Bundle().apply {
                putParcelable("LOCATION", location)
            }
            return fragment
        }
    }

    private var _binding: FragmentLocationsFavoritesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding: FragmentLocationsFavoritesBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentLocationsFavoritesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both view models come from the activity, so other fragments of the same activity share
        // these instances.
        locationViewModel = ViewModelProvider(requireActivity(), vmLocationFactory).get(LocationViewModel::class.java)
        // The position is copied only when the current value is a SuccessPosition; otherwise it is
        // set to null until setupObservers updates it.
        locationFavoritesViewModel = ViewModelProvider(requireActivity(), vmLocationFavoriteFactory).get(LocationFavoritesViewModel::class.java).apply {
            lastKnownLocation = (locationViewModel.lastKnownLocation.value as? CurrentLocation.SuccessPosition)?.latLng
        }
        // setupUI must run before setupObservers, because the favorite-change observer uses the
        // list view and its empty-view check. The load is started last.
        setupUI()
        setupListeners()
        setupObservers()
        loadAndShow()
    }

    override fun onResume() {
        super.onResume()
        // The screen view is logged again on every resume, not only when the fragment is first
        // shown.
        firebaseLogger?.logScreenViewEvent("Locations/My Locations")
    }

    private fun setupUI() {
        binding.listView.run {
            layoutManager = LinearLayoutManager(this@LocationsFavoritesFragment2.context).apply { orientation = RecyclerView.VERTICAL }
            // With manual checking, the empty view only updates when checkIfEmpty is called, as
            // the favorite-change observer does after removing a row.
            setManualCheckEmptyView(true)
            setEmptyView1(binding.emptyView)
            setEmptyViewCallback1(object : EmptyInfiniteRecyclerView.EmptyCallback() {
                // Each time the empty state fires, a no-documents analytics event is logged; the
                // callback then returns false.
                override fun onEmpty(): Boolean {
                    val eventData: LinkedHashMap<String, String> = linkedMapOf()
                    eventData["event_name"] = "no-documents-state"
                    eventData["error_message"] = "you have not saved any locations"
                    firebaseLogger?.logView(eventData)
                    return false
                }
            })
            addItemDecoration(DividerItemDecoration(requireContext()))
            // Holds whichever ItemTouchHelper is current, so that onSwiped can detach it and
            // install a fresh one.
            val swipeHelperRef = AtomicReference<ItemTouchHelper>()
            // Tag key TAG_SWIPED marks a row whose action button is currently revealed
            val callback = object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
                // Drag directions are 0, so rows can't be reordered.
                override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

                override fun onChildDraw(
                    c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                    dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
                ) {
                    // Non-swipe states fall back to the default drawing.
                    if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) {
                        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                    } else {
                        // A hidden row ignores rightward drags and a revealed row ignores leftward
                        // ones. Returning without calling super keeps the row itself in place;
                        // only its background view moves.
                        if (viewHolder.itemView.getTag(TAG_SWIPED) == null && dX > 0.0f
                            || viewHolder.itemView.getTag(TAG_SWIPED) != null && dX < 0.0f
                        ) {
                            return
                        } else {
                            val bg = viewHolder.itemView.findViewById<View>(R.id.background)
                            // The offset starts from 1 for a revealed row and 0 for a hidden one.
                            // Example: width 1080, hidden row, dX -540 gives -0.5 - 0 = -0.5. A
                            // revealed row with dX 540 gives 0.5 - 1 = -0.5. Either way the
                            // background moves by half of limit to the left.
                            var fraction = if (viewHolder.itemView.getTag(TAG_SWIPED) != null) 1.0f else 0.0f
                            val limit = Util.dpToPx(50, this@LocationsFavoritesFragment2.resources.displayMetrics)
                            fraction = dX / this@LocationsFavoritesFragment2.resources.displayMetrics.widthPixels - fraction
                            ViewCompat.setTranslationX(bg, limit * fraction)
                        }
                    }
                }

                // The old helper is moved onto a throwaway RecyclerView, which detaches it from
                // the list. A new helper with the same callback is then attached, which drops the
                // finished swipe's state so the row can be swiped again.
                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, swipeDir: Int) {
                    this@LocationsFavoritesFragment2.context?.let { ctx ->
                        swipeHelperRef.get().attachToRecyclerView(RecyclerView(ctx))
                    }
                    with(ItemTouchHelper(this)) {
                        swipeHelperRef.set(this)
                        attachToRecyclerView(this@run)
                    }
                    // A swipe toward the state the row is already in is ignored: left on a
                    // revealed row, right on a hidden row.
                    if (swipeDir == ItemTouchHelper.LEFT && viewHolder.itemView.getTag(TAG_SWIPED) != null
                        || swipeDir == ItemTouchHelper.RIGHT && viewHolder.itemView.getTag(TAG_SWIPED) == null
                    ) {
                        return
                    }
                    // Revealing a row first hides any other revealed row the adapter tracks, so
                    // that at most one action button is shown at a time.
                    if (viewHolder.itemView.getTag(TAG_SWIPED) == null) {
                        viewHolder.itemView.setTag(TAG_SWIPED, true)
                        val swipedViewHolder = (this@run.adapter as LocationFavoritesAdapter).swipedViewHolder
                        if (swipedViewHolder != null && swipedViewHolder.itemView.getTag(TAG_SWIPED) != null) {
                            (swipedViewHolder as LocationListHolder).animateMainViewBack()
                            swipedViewHolder.itemView.setTag(TAG_SWIPED, null)
                            (this@run.adapter as LocationFavoritesAdapter).onButtonHide(swipedViewHolder)
                        }
                        (this@run.adapter as LocationFavoritesAdapter).onButtonShow(viewHolder)
                    } else {
                        // Swiping a revealed row clears its tag and hides its button.
                        viewHolder.itemView.setTag(TAG_SWIPED, null)
                        (this@run.adapter as LocationFavoritesAdapter).onButtonHide(viewHolder)
                    }
                }
            }
            // This is the first helper; onSwiped later replaces it with a new one after each
            // swipe.
            with(ItemTouchHelper(callback)) {
                swipeHelperRef.set(this)
                attachToRecyclerView(this@run)
            }
            firebaseLogger?.setCurrentScreen(requireActivity(), "Locations_Favorites", null)
        }
    }

    private fun setupListeners() {
        binding.swipeToRefresh.setOnRefreshListener {
            // The refresh spinner is cleared at once; the reload itself is shown through the
            // loading overlay.
            binding.swipeToRefresh.isRefreshing = false
            ServiceProxy.resetCacheForNextCall()
            loadAndShow()
        }
    }

    private fun setupObservers() {
        // Only the first emitted position is copied into the favorites view model.
        locationViewModel.lastKnownLocation.observeOnce { location ->
            locationFavoritesViewModel.lastKnownLocation = (location as? CurrentLocation.SuccessPosition)?.latLng
        }
        locationFavoritesViewModel.favoriteChanges.observe(viewLifecycleOwner,
            object : OverlayObserver<LocationDetails>() {
                // Remembers the index of the last removed row, so that re-favoriting puts the item
                // back there. Example: a row removed at index 3 is reinserted at 3, and the index
                // is then cleared. A favorite with no earlier removal inserts nothing.
                private var detailedPosition: Int? = null

                override fun showData(t: LocationDetails) {
                    if (BooleanUtils.isTrue(t.favorite)) {
                        detailedPosition?.let {
                            adapter?.items?.add(it, t)
                            adapter?.notifyItemRangeInserted(it, 1)
                        }

                        detailedPosition = null
                    } else {
                        // A -1 from indexOfFirst becomes null, so an item that isn't in the list
                        // removes nothing.
                        detailedPosition = adapter?.items?.indexOfFirst { it.locationId == t.locationId }?.takeIf { it >= 0 }
                        detailedPosition?.let {
                            adapter?.items?.removeAt(it)
                            adapter?.notifyItemRemoved(it)
                        }
                        binding.listView.checkIfEmpty()
                    }
                }
            })
    }

    /**
     * The old adapter is released and the view model reset before a fresh first page is requested.
     * The observer is registered before loadMore, and stops once the status reaches SUCCESS or
     * ERROR.
     */
    override fun loadAndShow() {
        ServiceProxy.resetCacheForNextCall()
        adapter?.release()
        locationFavoritesViewModel.reset()
        locationFavoritesViewModel.locationFavorites.observeUntil(
            arrayOf(Status.SUCCESS, Status.ERROR), object : OverlayObserver<LocationDetailsPage>() {
                override fun showData(data: LocationDetailsPage) {
                    // The loader is seeded with the first page's paging data, and the adapter
                    // calls loadMore on it for later pages.
                    val loader = object : InfiniteRecyclerLiveAdapter.Loader<LocationDetailsPage, LocationDetails>(data.paging) {
                        override fun processLoaded(page: LocationDetailsPage): List<LocationDetails> {
                            // totalPages falls back to 1 when paging has no total, and keeps its
                            // old value when a page has no paging. loadedPages counts every
                            // processed page.
                            page.paging?.let { totalPages = it.totalPages ?: 1 }
                            loadedPages++
                            return page.locationDetails
                        }

                        override fun loadMore(page: Int) {
                            locationFavoritesViewModel.loadMore(page)
                        }
                    }
                    // If the fragment has no context by the time the page arrives, no adapter is
                    // created and the list keeps its previous one.
                    context?.let { ctx ->
                        adapter = LocationFavoritesAdapter(ctx, LocationMarkerQualifier(), ArrayList<LocationDetails>(),
                            locationFavoritesViewModel.locationFavorites, this@LocationsFavoritesFragment2, loader
                        ).apply {
                            onItemRemovedListener = object : LocationFavoritesAdapter.OnItemRemovedListener {
                                override fun onItemRemoved(locationDetails: LocationDetails) {
                                    // A removal made from the row is passed to the view model,
                                    // whose favoriteChanges result then updates the list through
                                    // the observer in setupObservers.
                                    locationFavoritesViewModel.removeFromFavorites(locationDetails)
                                }
                            }
                        }
                        adapter?.onItemClickListener = (OnItemClickListener<LocationDetails> { holder, _, details ->
                            if (FastClicksChecker.checkClick(holder.itemView).not()) {
                                return@OnItemClickListener
                            }
                            // Target request code 5 is the one onActivityResult matches; navigator
                            // must be non-null here or the call throws.
                            NavigationFragmentBuilder(navigator!!)
                                .fragment(LocationDetailFragment2.newInstance(details))
                                .withTarget(this@LocationsFavoritesFragment2, 5)
                                .add()
                                .addToBackStack()
                                .withAnim(NavigationFragmentBuilder.ANIM_DOWN_TO_UP)
                                .build()
                                .commit()
                        })
                        binding.listView.run {
                            adapter = this@LocationsFavoritesFragment2.adapter
                        }
                    }
                }
            })
        locationFavoritesViewModel.loadMore()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The row whose id matches the returned LOCATION_ID extra is rebound; a missing extra is
        // read as 0, and a row that isn't found is left alone.
        if (requestCode == 5) {
            adapter?.items?.indexOfFirst {
                it.locationId == data?.getIntExtra("LOCATION_ID", 0)
            }?.takeIf { it >= 0 }?.let { adapter?.notifyItemChanged(it) }
        }
    }

    override fun onBecameVisible() {
        setBackButton(BaseFragment.BackButtonType.CROSS)
        Util.setTitle(activity, R.string.title_fragment_locations_favorites)
        // Rebinds every row whenever the screen becomes visible again.
        binding.listView.adapter?.notifyDataSetChanged()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the view model factories are set before
        // onViewCreated uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Adds fixed content-level and content-name values to the analytics data for this screen.
     */
    override fun addFragmentData(data: Bundle) {
        data.run {
            putString("content_levels", "location finder")
            putString("content_name", "my locations")
        }
    }
}
