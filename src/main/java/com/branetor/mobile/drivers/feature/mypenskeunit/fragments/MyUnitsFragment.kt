/*
 * Shows three cards, tractor, trailer and straight truck, each filled from the default unit that
 * DriverPreferencesHelper holds for its category. afterViews reads the three defaults and switches
 * each card between a filled state and an empty state. It moves the straight truck card to the top
 * only when one is saved. It runs after the view is made and again after the reset dialog clears
 * the saved units. A tap on a card pushes MyUnitDetailsFragment, and the view binding exists only
 * from onCreateView to onDestroyView.
 */
package com.branetor.mobile.drivers.feature.mypenskeunit.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat

import com.branetor.mobile.commoncomponents.NavigationFragmentBuilder
import com.branetor.mobile.commoncomponents.client.model.UnitDetails
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.drivers.R
import com.branetor.mobile.drivers.databinding.FragmentMyUnitsBinding
import com.branetor.mobile.drivers.singletons.DriverPreferencesHelper

import org.apache.commons.text.WordUtils

open class MyUnitsFragment : LoadingFragment2(), View.OnClickListener {

    /**
     * Null outside the view's lifetime; afterViews, positionTruckOnTop and resetPositions go
     * through binding?.let, so they do nothing when there is no view.
     */
    private var binding: FragmentMyUnitsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the framework never calls onCreateOptionsMenu, so the reset item would not
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMyUnitsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.trailer -> { val category = UnitDetails.CategoryEnum.TRUCK }
            R.id.tractor -> { val category = UnitDetails.CategoryEnum.TRUCK }
            R.id.straightTruck -> { val category = UnitDetails.CategoryEnum.TRUCK }
        }
        // each card opens the unit look-up, where the found unit is saved as the default; back
        // makes this page's view again, so the cards show it
        NavigationFragmentBuilder(navigator!!).fragment(MyUnitDetailsFragment()).replace().addToBackStack().build().commit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        afterViews()
    }

    /**
     * Can run more than once, because each card's branch sets the border, elevation and both
     * tagged children either way, so every call redraws from the current saved defaults.
     */
    fun afterViews() {
        binding?.let {
            it.trailer.setOnClickListener(this)
            it.tractor.setOnClickListener(this)
            it.straightTruck.setOnClickListener(this)

            run {
                // A unit counts as saved only when its unitNumber is non-blank, so a unit whose
                // number is "" or "  " draws the empty card.
                val unitDetails =
                    DriverPreferencesHelper.getInstance().getDefaultUnit(UnitDetails.CategoryEnum.TRACTOR)
                val unitNumber = unitDetails?.unitNumber
                if (!unitNumber.isNullOrBlank()) {
                    // Filled state: darker border, 1 dp elevation converted to pixels, the child
                    // tagged "exist" shown and the one tagged "empty" hidden; the else branch
                    // reverses all four.
                    it.tractor.setBackgroundResource(R.drawable.dark_gray_border_button_selector)
                    ViewCompat.setElevation(it.tractor, Util.dpToPx(1, resources.displayMetrics).toFloat())
                    it.tractor.findViewWithTag<View>("exist").visibility = View.VISIBLE
                    it.tractor.findViewWithTag<View>("empty").visibility = View.GONE

                    it.tractorTitle.text = "Tractor " + unitDetails?.unitNumber
                    // Year plus make run through capitalizeFully, e.g. year 2019 and make
                    // "FREIGHTLINER" give "2019 Freightliner". unitDetails!! holds because a
                    // non-blank unitNumber came from a non-null unitDetails.
                    it.tractorDescription.text = "${unitDetails!!.year} ${WordUtils.capitalizeFully(unitDetails.make)}"
                } else {
                    ViewCompat.setElevation(it.tractor, 0f)
                    it.tractor.setBackgroundResource(R.drawable.gray_border_transp_button_selector)
                    it.tractor.findViewWithTag<View>("exist").visibility = View.GONE
                    it.tractor.findViewWithTag<View>("empty").visibility = View.VISIBLE
                }
            }
            run {
                val unitDetails =
                    DriverPreferencesHelper.getInstance().getDefaultUnit(UnitDetails.CategoryEnum.TRAILER)
                val unitNumber = unitDetails?.unitNumber
                if (!unitNumber.isNullOrBlank()) {
                    it.trailer.setBackgroundResource(R.drawable.dark_gray_border_button_selector)
                    ViewCompat.setElevation(it.trailer, Util.dpToPx(1, resources.displayMetrics).toFloat())
                    it.trailer.findViewWithTag<View>("exist").visibility = View.VISIBLE
                    it.trailer.findViewWithTag<View>("empty").visibility = View.GONE

                    it.trailerTitle.text = "Trailer " + unitDetails?.unitNumber
                    // A trailer with no category gets the fixed customer-owned text instead of
                    // year and make.
                    if (unitDetails?.category == null) {
                        it.trailerDescription.text = getString(R.string.customer_owned_trailer)
                    } else {
                        it.trailerDescription.text =
                            "${unitDetails.year} ${WordUtils.capitalizeFully(unitDetails.make)}"
                    }
                } else {
                    ViewCompat.setElevation(it.trailer, 0f)
                    it.trailer.setBackgroundResource(R.drawable.gray_border_transp_button_selector)
                    it.trailer.findViewWithTag<View>("exist").visibility = View.GONE
                    it.trailer.findViewWithTag<View>("empty").visibility = View.VISIBLE
                }
            }
            run {
                val unitDetails =
                    DriverPreferencesHelper.getInstance().getDefaultUnit(UnitDetails.CategoryEnum.TRUCK)
                val unitNumber = unitDetails?.unitNumber
                if (!unitNumber.isNullOrBlank()) {
                    it.straightTruck.setBackgroundResource(R.drawable.dark_gray_border_button_selector)
                    ViewCompat.setElevation(it.straightTruck, Util.dpToPx(1, resources.displayMetrics).toFloat())
                    it.straightTruck.findViewWithTag<View>("exist").visibility = View.VISIBLE
                    it.straightTruck.findViewWithTag<View>("empty").visibility = View.GONE

                    it.truckTitle.text = "Straight Truck " + unitDetails?.unitNumber
                    it.truckDescription.text = "${unitDetails!!.year} ${WordUtils.capitalizeFully(unitDetails.make)}"
                    // The truck card moves first only when a straight truck is saved; otherwise
                    // resetPositions puts it back, so each redraw leaves it in a known slot.
                    positionTruckOnTop()
                } else {
                    ViewCompat.setElevation(it.straightTruck, 0f)
                    it.straightTruck.setBackgroundResource(R.drawable.gray_border_transp_button_selector)
                    it.straightTruck.findViewWithTag<View>("exist").visibility = View.GONE
                    it.straightTruck.findViewWithTag<View>("empty").visibility = View.VISIBLE
                    resetPositions()
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Reuses the locations filter menu; its reset item is the one onOptionsItemSelected acts
        // on.
        inflater.inflate(R.menu.fragment_locations_filter_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var result = true
        // Returns true only for the reset item; any other item gives false so the host can handle
        // it.
        if (item.itemId == R.id.fragment_locations_filter_menu_reset) {
            val builder = AlertDialog.Builder(
                requireActivity()
            )
            builder.setTitle("Reset Units").setMessage("All saved units will be removed. Continue?")
                .setPositiveButton(
                    android.R.string.ok,
                    DialogInterface.OnClickListener { dialog, which ->
                        DriverPreferencesHelper.getInstance().setDefaultUnit(null)
                        afterViews()
                    }
                )
                .setNegativeButton(
                    android.R.string.cancel,
                    DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() }
                )
            val dialog = builder.create()
            dialog.show()
        } else {
            result = false
        }
        return result
    }

    override fun onBecameVisible() {
        // Sets the page title and a close-style back button each time the page becomes visible.
        Util.setTitle(activity, R.string.fragment_my_units)
        setBackButton(BaseFragment.BackButtonType.CROSS)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held while the fragment waits on the back
        // stack.
        binding = null
    }

    private fun positionTruckOnTop() {
        binding?.let {
            // Removed first because addView throws if the child still has a parent; index 0 makes
            // it the first child of unitsView.
            it.unitsView.removeView(it.truckLayout)
            it.unitsView.addView(it.truckLayout, 0) // aligning straight truck to take first spot
        }
    }
    private fun resetPositions() {
        binding?.let {
            it.unitsView.removeView(it.truckLayout)
            it.unitsView.addView(it.truckLayout, 2) // aligning straight truck to take default spot
        }
    }
}
