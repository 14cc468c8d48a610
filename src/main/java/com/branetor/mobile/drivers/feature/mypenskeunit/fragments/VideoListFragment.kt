/*
 * Lists the videos of one vehicle orientation group and opens the chosen video in a web view
 * screen. newInstance puts the orientation in the arguments bundle, and onCreate reads it back.
 * onViewCreated binds the layout and connects a VehicleVideoAdapter, using the vertical item
 * layout, to a vertical LinearLayoutManager. A tap in the adapter reaches onItemClick, which
 * pushes a VehicleWebviewFragment for that video. Becoming visible sets the group name as the
 * title.
 */
package com.branetor.mobile.drivers.feature.mypenskeunit.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.branetor.mobile.commoncomponents.NavigationFragmentBuilder
import com.branetor.mobile.commoncomponents.client.model.VehicleOrientation
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.drivers.R
import com.branetor.mobile.drivers.databinding.FragmentVideoListBinding

/**
 * newInstance and onCreate must both use this key for the orientation to round-trip through the
 * arguments.
 */
private const val VIDEO_LIST = "videoList"

class VideoListFragment : LoadingFragment2() {

    companion object {
        @JvmStatic
        fun newInstance(vehicleOrientation: VehicleOrientation) = VideoListFragment().apply {
            arguments = Bundle().apply {
                putParcelable(VIDEO_LIST, vehicleOrientation)
            }
        }
    }

    private var _binding: FragmentVideoListBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView, while _binding is null.
     */
    private val binding get() = _binding!!

    private var vehicleOrientation: VehicleOrientation? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            vehicleOrientation = it.getParcelable(VIDEO_LIST)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_video_list, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentVideoListBinding.bind(view)

        setUpRecyclerView()
    }

    private fun setUpRecyclerView() {
        // If no orientation was passed, the adapter is set to null and the list shows no rows.
        // Otherwise the vertical layout id makes the adapter inflate
        // ItemVehicleVideoVerticalBinding rows.
        binding.recyclerview.adapter = vehicleOrientation?.let {
            VehicleVideoAdapter(
                it.videos,
                ::onItemClick,
                R.layout.item_vehicle_video_vertical
            )
        }
        binding.recyclerview.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
    }

    override fun onBecameVisible() {
        Util.setTitle(activity, vehicleOrientation?.groupName)
        setBackButton(BackButtonType.CROSS)

    }

    private fun onItemClick(item: VehicleOrientation.VehicleVideo) {
        // navigator must be non-null when a row is tapped, or this throws. Each tap builds a new
        // VehicleWebviewFragment from the tapped video and commits it with add, addToBackStack and
        // the ANIM_DOWN_TO_UP animation.
        NavigationFragmentBuilder(navigator!!)
            .fragment(VehicleWebviewFragment.newInstance(item))
            .add()
            .addToBackStack()
            .withAnim(NavigationFragmentBuilder.ANIM_DOWN_TO_UP)
            .build()
            .commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be freed while the fragment
        // stays alive underneath the web view.
        _binding = null
    }
}
