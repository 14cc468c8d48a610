/*
 * Shows the HOS quick start help screen: six numbered categories, each paired with a detail entry,
 * are built in prepareData and handed to categoryListLayout, and tapping a category scrolls the
 * page to the matching child view. The view binding is set in onViewCreated and cleared in
 * onDestroyView, so every binding access must fall inside that window. Each resume logs a screen
 * view and registers this fragment as the activity's back-button listener, and a back press logs
 * an event and removes that registration again. Analytics calls go through firebaseLogger and are
 * skipped when it is null.
 */
package com.branetor.eldmain.ui.help.hos_help_guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.branetor.eldmain.R
import com.branetor.eldmain.ui.EldActivity
import com.branetor.eldmain.ui.help.hos_help_guide.model.HelpCategoryData
import com.branetor.eldmain.ui.help.hos_help_guide.model.HelpDetailData
import com.branetor.eldmain.ui.help.hos_help_guide.view.BaseHosHelpGuideFragment
import com.branetor.mobile.commoncomponents.BaseActivity
import com.branetor.eldmain.databinding.FragmentHosHelpGuideBinding
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.util.createVector

/**
 * Requires its host activity to be a BaseActivity, since onResume and the back handler cast
 * activity to it without a check.
 */
class HosHelpGuideFragment : BaseHosHelpGuideFragment(), BaseActivity.BackButtonListener {

    private var _binding: FragmentHosHelpGuideBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Holds categories numbered 1 to 6 at indices 0 to 5; logHelpItemClick relies on that order
     * when it maps a position to a category.
     */
    private val helpCategoryListData = ArrayList<HelpCategoryData>()
    /**
     * Detail entries in the same order as the categories, each reusing the matching header string
     * id.
     */
    private val helpDetailListData = ArrayList<HelpDetailData>()

    /**
     * Only inflates; the binding is attached in onViewCreated from the returned view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_hos_help_guide, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentHosHelpGuideBinding.bind(view)

        afterViews()
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view, then re-registers the back listener on every resume, because
        // onBackButtonClickListener clears it whenever a back press is handled.
        logScreenOpenEvent()
        (activity as BaseActivity).setBackButtonListener(::onBackButtonClickListener)
        (context as? EldActivity)?.run {
            // Runs only when the context is an EldActivity; showing the profile icon is posted
            // through runOnUiThread on that activity.
            runOnUiThread {
                (this@HosHelpGuideFragment.activity as EldActivity).setupAndShowProfileIcon()
            }
        }
    }

    /**
     * Logs the press and unregisters itself before returning, and returns false in every case.
     */
    override fun onBackButtonClickListener(): Boolean {
        logBackEvent()
        (activity as BaseActivity).setBackButtonListener(null)
        return false
    }

    private fun logBackEvent() {
        firebaseLogger?.logStandardEvent(
            "UX",
            "Back Button Used",
            "Help/HOS Quick Start Guide"
        )
    }

    private fun logScreenOpenEvent() {
        firebaseLogger?.logScreenViewEvent("Help/HOS Quick Start Guide")
    }

    /**
     * Runs once per created view; prepareData clears the lists first, so repeated calls rebuild
     * them rather than append.
     */
    fun afterViews() {
        prepareData()
    }

    /**
     * position must be a valid child index of categoryListLayout. The scroll target is that
     * child's top plus one pixel, e.g. a child whose top is 480 scrolls scrollView to y = 481.
     */
    override fun onHelpItemClickListener(position: Int) {
        logHelpItemClick(position)

        with(binding) {
            val calculatedPosition = categoryListLayout.getChildAt(position).top
            scrollView.scrollTo(0, calculatedPosition + 1)
        }
    }

    /**
     * Shifts position down by one before the lookup, so child position 1 maps to the first
     * category, and position 0 or anything past the last category logs nothing. Example: position
     * 3 gives index 2, which logs "3. " followed by the change duty status header text.
     */
    private fun logHelpItemClick(position: Int) {
        with(position - 1) {
            if (this in helpCategoryListData.indices) {
                val categoryNumber = helpCategoryListData[this].categoryNumber.toString()
                val header = getString(helpCategoryListData[this].categoryHeaderText)

                firebaseLogger?.logStandardEvent(
                    "UX",
                    "HOS Quick Start Guide Header Clicked",
                    "$categoryNumber. $header"
                )
            }
        }
    }

    /**
     * Sets the home back button and the help title, then builds both lists and passes them to
     * categoryListLayout, categories before details. Category entries use the dark icon variants
     * and detail entries the light ones.
     */
    private fun prepareData() {
        setBackButton(BaseFragment.BackButtonType.HOME)

        activity?.run {
            Util.setTitle(this, getString(R.string.help_title))
        }

        // Clearing first keeps each list at six entries when this runs again for a recreated view.
        helpCategoryListData.clear()
        helpDetailListData.clear()
        val listOne = R.string.hos_signing_in
        helpCategoryListData.add(
            HelpCategoryData(
                categoryNumber = 1, categoryIcon = createVector(R.drawable.ic_help_one_dark),
                categoryHeaderText = listOne
            )
        )
        val listTwo = R.string.connect_branetor_truck
        helpCategoryListData.add(
            HelpCategoryData(
                categoryNumber = 2, categoryIcon = createVector(R.drawable.ic_help_two_dark),
                categoryHeaderText = listTwo
            )
        )
        val listThree = R.string.change_duty_status
        helpCategoryListData.add(
            HelpCategoryData(
                categoryNumber = 3, categoryIcon = createVector(R.drawable.ic_help_three_dark),
                categoryHeaderText = listThree
            )
        )
        val listFour = R.string.view_hos_service_log
        helpCategoryListData.add(
            HelpCategoryData(
                categoryNumber = 4, categoryIcon = createVector(R.drawable.ic_help_four_dark),
                categoryHeaderText = listFour
            )
        )
        val listFive = R.string.show_alerts_malfunctions
        helpCategoryListData.add(
            HelpCategoryData(
                categoryNumber = 5, categoryIcon = createVector(R.drawable.ic_help_five_dark),
                categoryHeaderText = listFive
            )
        )
        val listSix = R.string.prepare_roadside_inspection
        helpCategoryListData.add(
            HelpCategoryData(
                categoryNumber = 6, categoryIcon = createVector(R.drawable.ic_help_six_dark),
                categoryHeaderText = listSix
            )
        )

        helpDetailListData.add(
            HelpDetailData(
                categoryIcon = createVector(R.drawable.ic_help_one_light),
                categoryHeaderText = listOne,
                categoryTopDetailText = R.string.hos_signing_detail,
                categoryImageDetail = R.drawable.hos_help_signin,
                categoryBottomDetailText = null
            )
        )
        helpDetailListData.add(
            HelpDetailData(
                categoryIcon = createVector(R.drawable.ic_help_two_light),
                categoryHeaderText = listTwo,
                categoryTopDetailText = R.string.connect_branetor_truck_detail,
                categoryImageDetail = R.drawable.hos_connect_to_truck,
                categoryBottomDetailText = null
            )
        )
        helpDetailListData.add(
            HelpDetailData(
                categoryIcon = createVector(R.drawable.ic_help_three_light),
                categoryHeaderText = listThree,
                categoryTopDetailText = R.string.change_duty_status_detail,
                categoryImageDetail = R.drawable.hos_change_duty_status,
                categoryBottomDetailText = null
            )
        )
        helpDetailListData.add(
            HelpDetailData(
                categoryIcon = createVector(R.drawable.ic_help_four_light),
                categoryHeaderText = listFour,
                categoryTopDetailText = R.string.view_hos_service_log_detail,
                categoryImageDetail = R.drawable.hos_view_log,
                categoryBottomDetailText = null
            )
        )
        helpDetailListData.add(
            HelpDetailData(
                categoryIcon = createVector(R.drawable.ic_help_five_light),
                categoryHeaderText = listFive,
                categoryTopDetailText = R.string.show_alerts_malfunctions_detail,
                categoryImageDetail = R.drawable.hos_alerts_malfunctions,
                categoryBottomDetailText = null
            )
        )
        // The only detail entry with bottom text; the other five pass null.
        helpDetailListData.add(
            HelpDetailData(
                categoryIcon = createVector(R.drawable.ic_help_six_light),
                categoryHeaderText = listSix,
                categoryTopDetailText = R.string.prepare_roadside_inspection_top_detail,
                categoryImageDetail = R.drawable.hos_roadside_inspection,
                categoryBottomDetailText = R.string.prepare_roadside_inspection_bottom_detail
            )
        )

        // Needs _binding to be set, so prepareData may only run after onViewCreated has bound the
        // view.
        with(binding) {
            categoryListLayout.addHelpCategorySection(helpCategoryListData)
            categoryListLayout.addHelpDetailSection(helpDetailListData)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment keeps no reference to the destroyed view; binding throws until
        // the next onViewCreated.
        _binding = null
    }

    companion object {
        fun newInstance() = HosHelpGuideFragment()
    }
}
