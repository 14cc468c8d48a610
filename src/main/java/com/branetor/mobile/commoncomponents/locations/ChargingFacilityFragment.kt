/*
 * Shows a list of charging facilities, each with a title and a description, for a string list
 * passed in through the fragment arguments. newInstance stores the list in a Bundle, and onCreate
 * reads it back and builds a map from localized facility names to localized descriptions.
 * onViewCreated then inflates one row for each incoming name that is a key in that map. The view
 * binding is valid only between onCreateView and onDestroyView. Each time the fragment becomes
 * visible it sets the cross back button, the title and a back listener.
 */
package com.branetor.mobile.commoncomponents.locations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.branetor.mobile.commoncomponents.BaseActivity
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.databinding.FragmentChargingFacilityBinding
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2
import com.branetor.mobile.commoncomponents.util.Util

class ChargingFacilityFragment : LoadingFragment2() {

    private var _binding: FragmentChargingFacilityBinding? = null
    private val binding get() = _binding!!
    private lateinit var facilityHashMap: HashMap<String, String>
    private var chargingFacilities: ArrayList<String> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The !! throws if arguments exist but lack the key. newInstance always puts the key.
            // When arguments is null the list stays empty and no rows are shown.
            chargingFacilities = it.getStringArrayList(CHARGING_FACILITIES)!!
        }

        // The keys are resolved string resources, so an incoming facility name matches only if it
        // equals the localized resource text exactly. The map is built here because getString
        // needs the fragment to be attached to a context.
        facilityHashMap = hashMapOf(
            getString(R.string.pull_through) to getString(R.string.pull_through_desc),
            getString(R.string.pull_in) to getString(R.string.pull_in_desc),
            getString(R.string.trailer_parking) to getString(R.string.trailer_parking_desc),
            getString(R.string.trailer_friendly) to getString(R.string.trailer_friendly_desc),
            getString(R.string.garage) to getString(R.string.garage_desc),
            getString(R.string.handicapped) to getString(R.string.handicapped_desc),
            getString(R.string.wheelchair_access) to getString(R.string.wheelchair_access_desc),
            getString(R.string.illuminated) to getString(R.string.illuminated_desc)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChargingFacilityBinding.inflate(inflater, container, false);
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        iterateOverFacilitiesAndAddView()
    }

    private fun iterateOverFacilitiesAndAddView() {
        for (facility in chargingFacilities) {
            if (facilityHashMap.containsKey(facility)) {
                // The row is inflated without attaching, so it takes its layout params from the
                // container, and it is then added explicitly at the end of the loop.
                val view = LayoutInflater.from(context).inflate(R.layout.item_charging_facility, binding.facilityContainer, false)
                val title = view.findViewById<TextView>(R.id.title)
                val desc = view.findViewById<TextView>(R.id.desc)
                // Only the first character is capitalized and underscores become spaces, so
                // "PULL_THROUGH" becomes "pull_through", then "Pull_through", then "Pull through".
                title.text = facility.lowercase().replaceFirstChar(Char::titlecase).replace("_"," ")
                desc.text = facilityHashMap[facility]
                binding.facilityContainer.addView(view)
            }
        }
    }


    companion object {
        fun newInstance(chargingFacilities: ArrayList<String>) =
            ChargingFacilityFragment().apply {
                arguments = Bundle().apply {
                    putStringArrayList(CHARGING_FACILITIES, chargingFacilities)
                }
            }

        private const val CHARGING_FACILITIES = "charging_facilities"
    }

    override fun onBecameVisible() {
        setBackButton(BaseFragment.BackButtonType.CROSS)
        Util.setTitle(activity, getString(R.string.ev_charging_facility), 15, false)
        (activity as BaseActivity).setBackButtonListener(::onBackButtonViewOnlyClickListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding the destroyed view. Any later
        // access through binding throws until onCreateView runs again.
        _binding = null
    }

    private fun onBackButtonViewOnlyClickListener(): Boolean {
        return false
    }
}
