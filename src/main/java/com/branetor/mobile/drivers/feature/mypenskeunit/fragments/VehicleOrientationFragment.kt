/*
 * Shows a vertical list of vehicle orientation groups passed in through newInstance, one row per
 * group via VehicleAdapter. The list is read from the arguments in onCreate, before any view
 * exists, and the binding is attached in onViewCreated. Tapping a video opens
 * VehicleWebviewFragment and tapping see-all opens VideoListFragment. Both are added over this
 * page with a bottom-up animation and go on the back stack.
 */
package com.branetor.mobile.drivers.feature.mypenskeunit.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.branetor.mobile.commoncomponents.BaseActivity
import com.branetor.mobile.commoncomponents.NavigationFragmentBuilder
import com.branetor.mobile.commoncomponents.client.model.VehicleOrientation
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.drivers.R
import com.branetor.mobile.drivers.databinding.FragmentVehicleOrientationBinding

import java.util.ArrayList

open class VehicleOrientationFragment : LoadingFragment2() {

    private var _binding: FragmentVehicleOrientationBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView; only setUpRecyclerView uses it,
     * and only from onViewCreated.
     */
    private val binding get() = _binding!!
    private var vehicleInformation: ArrayList<VehicleOrientation>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The key must match the one newInstance writes; without arguments the list stays
            // null.
            vehicleInformation = it.getParcelableArrayList(UNIT_VEHICLE_INFORMATION)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated directly; the binding is attached to this view later in onViewCreated.
        return inflater.inflate(R.layout.fragment_vehicle_orientation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentVehicleOrientationBinding.bind(view)
        setUpRecyclerView()
    }

    private fun setUpRecyclerView() {
        // A null list leaves the RecyclerView with no adapter, so the page shows an empty list
        // rather than failing.
        binding.recyclerview.adapter = vehicleInformation?.let { orientations ->
            VehicleAdapter(
                orientations,
                ::onSeeAllClick,
                ::onVideoClick
            )
        }
        binding.recyclerview.layoutManager =
            LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
    }

    private fun onVideoClick(video: VehicleOrientation.VehicleVideo) {
        // getNavigator()!! throws if no navigator is set. add() keeps this page under the new one,
        // so back reveals it unchanged.
        NavigationFragmentBuilder(
            getNavigator()!!
        )
            .fragment(VehicleWebviewFragment.newInstance(video))
            .add()
            .addToBackStack()
            .withAnim(NavigationFragmentBuilder.ANIM_DOWN_TO_UP)
            .build().commit()
    }

    private fun onSeeAllClick(orientation: VehicleOrientation) {
        // Same navigation as onVideoClick but carrying the whole group, so the next page can list
        // all its videos.
        NavigationFragmentBuilder(
            getNavigator()!!
        )
            .fragment(VideoListFragment.newInstance(orientation))
            .add()
            .addToBackStack()
            .withAnim(NavigationFragmentBuilder.ANIM_DOWN_TO_UP)
            .build().commit()
    }

    override fun onBecameVisible() {
        Util.setTitle(activity, getString(R.string.vehicle_operation_videos))
        setBackButton(BaseFragment.BackButtonType.BACK)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the backing field so the binding getter cannot reach a destroyed view.
        _binding = null
    }

    companion object {
        private const val UNIT_VEHICLE_INFORMATION = "vehicleInformation"

        @JvmStatic
        fun newInstance(information: ArrayList<VehicleOrientation>) =
            VehicleOrientationFragment().apply {
                arguments = Bundle().apply {
                    // Stored under UNIT_VEHICLE_INFORMATION so onCreate can read it back,
                    // including after the system recreates the fragment from its arguments.
                    putParcelableArrayList(UNIT_VEHICLE_INFORMATION, information)
                }
            }
    }
}
