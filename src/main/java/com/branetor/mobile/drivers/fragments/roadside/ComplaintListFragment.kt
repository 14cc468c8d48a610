/*
 * Builds the complaint-selection step of a report flow for one unit (straight truck, tractor or
 * trailer) and writes the chosen complaints back into the shared report Bundle. setupComplaints
 * turns string-array resources into categories, and afterViews shows each one as an expandable
 * drawer or a single checkbox. Every toggle is pushed into validationSheaf, and its running count
 * drives getValidObservable. onStart replays saved selections once, and stepData folds the current
 * checks into report before next() moves to the additional unit, the preview, or back to the
 * activity.
 */
package com.branetor.mobile.drivers.fragments.roadside

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.branetor.mobile.commoncomponents.BaseActivity
import com.branetor.mobile.commoncomponents.NavigationFragmentBuilder
import com.branetor.mobile.commoncomponents.client.model.ContractTypeAggregator
import com.branetor.mobile.commoncomponents.fragments.AbstractStepFragment
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.views.Drawer
import com.branetor.mobile.commoncomponents.views.DrawerAwareOnClickListener
import com.branetor.mobile.commoncomponents.views.ExpandLayoutCreator
import com.branetor.mobile.commoncomponents.views.FilterCheckBoxEvent
import com.branetor.mobile.commoncomponents.views.FilterCheckBoxView
import com.branetor.mobile.drivers.R
import com.branetor.mobile.drivers.ReportCreateActivity
import com.branetor.mobile.drivers.databinding.FragmentComplaintListBinding
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlin.jvm.JvmField

open class ComplaintListFragment : AbstractStepFragment() {

    companion object {
        /**
         * Unit codes returned by unitType; they pick the complaint arrays, header, title and
         * next-button label.
         */
        val TYPE_TRUCK = 1
        val TYPE_TRAILER = 2
        val TYPE_TRACTOR = 3
        val REQUEST_CODE_CHANGE_COMPLAINTS = 113

        /**
         * Packs the report, the step type key and the edit flag into arguments; onViewCreated
         * reads them back, defaulting to an empty Bundle, "" and false.
         */
        fun newInstance(report: Bundle, type: String, justChange: Boolean = false): ComplaintListFragment {
            val result = ComplaintListFragment().apply {
                arguments = Bundle().apply {
                    putBundle("report", report)
                    putString("type", type)
                    putBoolean("justChange", justChange)
                }
            }
            return result
        }
    }

    private var binding: FragmentComplaintListBinding? = null
    /**
     * A PublishSubject does not replay, so only toggles emitted after the stream from
     * getValidObservable is subscribed reach the counter.
     */
    private var validationSheaf = PublishSubject.create<FilterCheckBoxEvent>()
    /**
     * Net number of checks seen: +1 for each checked event and -1 for each unchecked one.
     */
    private var count = 0
    /**
     * Stops onStart from replaying saved selections twice; a second replay would click single
     * checkboxes again and so uncheck them.
     */
    private var selectionsRestored = false
    lateinit var complaintsElements: ArrayList<ContractTypeAggregator>
    /**
     * One entry per expandable category, in screen order; its header text is the complaint name
     * used when saving and restoring.
     */
    private lateinit var drawers: MutableList<Drawer>
    lateinit var report: Bundle
    lateinit var type: String
    @JvmField
    var justChange: Boolean = false
    /**
     * Saved complaints for this step's key in report, reloaded on every onStart; when not null,
     * stepData edits this list in place instead of building a new one.
     */
    var complaintsList: ArrayList<Complaint>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentComplaintListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        report = arguments?.getBundle("report") ?: Bundle()
        type = arguments?.getString("type") ?: ""
        justChange = arguments?.getBoolean("justChange") ?: false
        // The freshly inflated views start unchecked, so the counter starts at zero and onStart
        // must replay saved choices into them.
        count = 0
        selectionsRestored = false
        afterViews()
    }

    fun afterViews() {
        setupHeader()
        // Must run before the loop below, which reads complaintsElements.
        setupComplaints()
        // Rebuilt with each view so drawers from an earlier view are not kept.
        drawers = ArrayList()
        binding?.let { itBind ->
            complaintsElements.forEach { item ->
                if (!item.subCategories.isNullOrEmpty()) {
                    // A category with subcategories gets its own container appended to
                    // commonLayout and a group built by ExpandLayoutCreator, which is handed
                    // validationSheaf; the Drawer is kept so its header and child checkboxes can
                    // be read later.
                    val drawer = Drawer()
                    val container = FrameLayout(requireContext()).apply {
                        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    }
                    itBind.commonLayout.addView(container)
                    ExpandLayoutCreator(requireContext(), container, null, itBind.commonLayout, drawer)
                            .populateExpandTypes(item.category, item.subCategories)
                            .setSubject(validationSheaf)
                    drawers.add(drawer)
                } else {
                    val singleView = LayoutInflater.from(context).inflate(R.layout.view_common_blue_checkbox, itBind.commonLayout, false) as FilterCheckBoxView
                    // A category without subcategories becomes one top-level checkbox that flips
                    // its own state and emits its label with the new state.
                    singleView.setOnClickListener(object : DrawerAwareOnClickListener() {
                        override fun onClickAction(v: FilterCheckBoxView) {
                            val checked = !v.isChecked
                            v.isChecked = checked
                            validationSheaf?.onNext(FilterCheckBoxEvent(v.text.toString(), checked))
                        }
                    })
                    singleView.findViewById<TextView>(R.id.text).text = item.category
                    itBind.commonLayout.addView(singleView)
                }
            }

            // Mirrors the branch taken in next(). For example, the main step for a tractor whose
            // report has an additional unit offers to add trailer complaints, while the same
            // report on a straight truck offers the preview.
            if (justChange) {
                itBind.next.text = getString(R.string.apply_changes)
            } else if (type == ReportCreateActivity.ADDITIONAL_TYPE || unitType == TYPE_TRUCK || !report.containsKey(ReportCreateActivity.ADDITIONAL_TYPE)) {
                itBind.next.text = getString(R.string.preview_report)
            } else if (unitType == TYPE_TRACTOR) {
                itBind.next.setText(R.string.label_add_trailer_complaint)
            } else if (unitType == TYPE_TRAILER) {
                itBind.next.setText(R.string.label_add_tractor_complaints)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        (activity as BaseActivity).setBackButtonListener(null)
    }

    override fun onStart() {
        super.onStart()
        (activity as BaseActivity).setBackButtonListener {
            // On back, the current selections are first saved into report, then handed to the
            // target fragment under 999, the code this fragment's own onActivityResult treats as a
            // returned report.
            targetFragment?.onActivityResult(999, Activity.RESULT_OK, Intent().putExtras(stepData))
            false
        }

        // MAIN_TYPE reads MAIN_COMPLAINTS; any other type reads ADDITIONAL_COMPLAINTS, the same
        // keys addSelectedItemsToIntent writes.
        complaintsList = if (type == ReportCreateActivity.MAIN_TYPE) {
            report.getParcelableArrayList(ReportCreateActivity.MAIN_COMPLAINTS)
        } else {
            report.getParcelableArrayList(ReportCreateActivity.ADDITIONAL_COMPLAINTS)
        }
        // Replays through performClick so the click listeners run and emit events, which brings
        // count and validation in line with the restored state. Entries with sub-items click the
        // matching children of the drawer whose header equals the name; entries without them click
        // the top-level checkbox with that label.
        if (!selectionsRestored) complaintsList?.forEach {
            if (!it.complaints.isNullOrEmpty()) {
                drawers.firstOrNull { check -> check.drawer?.text.toString() == it.name }
                        ?.singleViews?.filter { filterItem -> it.complaints!!.contains(filterItem.text.toString()) }?.forEach {
                            it.performClick()
                        }
            } else {
                binding?.let { itBind ->
                    (0 until itBind.commonLayout.childCount)
                            .mapNotNull {
                                itBind.commonLayout.getChildAt(it)
                                        as? FilterCheckBoxView
                            }
                            .firstOrNull { check -> check.text == it.name }?.performClick()
                }
            }
        }
        // Set even when nothing was saved, so a later onStart, such as after returning from the
        // preview, leaves the views alone.
        selectionsRestored = true
    }

    private fun setupComplaints() {
        complaintsElements = ArrayList()
        val complaintAggregator = ArrayList<String>()

        when (unitType) {
            TYPE_TRACTOR -> {
                complaintAggregator.addAll(resources.getStringArray(R.array.complaints_tractor).toList())
            }
            TYPE_TRAILER -> {
                complaintAggregator.addAll(resources.getStringArray(R.array.complaints_trailer).toList())
            }
            TYPE_TRUCK -> {
                // Trailer complaints without the trailer lights and tires
                complaintAggregator.addAll(resources.getStringArray(R.array.complaints_trailer).filter { !it.contains("T.Lights") && !it.contains("T.Tires") })
                complaintAggregator.addAll(resources.getStringArray(R.array.complaints_tractor).toList())
            }
        }
        // Sorting before adding "Other" keeps it last; toSet keeps this order while dropping a
        // category that both arrays supply for a truck.
        complaintAggregator.sort()
        complaintAggregator.add("Other")
        complaintAggregator.toSet().forEach {
            val curr = ContractTypeAggregator()
            curr.category = it
            // The lookup uses the category's original text, before the renaming below. When no
            // array has that name, the category keeps no subcategories and renders as a single
            // checkbox.
            val subCategories = getStringArrayByName(it)
            if (subCategories != null) {
                curr.subCategories.addAll(subCategories)
            }
            // All light and tire categories are merged into one "Lights" and one "Tires" group
            when {
                // The merged group keeps the position of the first matching category, and later
                // ones only append their subcategories. For example, "Front Lights" and "Rear
                // Lights" yield one "Lights" entry holding both arrays' items, duplicates
                // included. Because this branch is tested first, a name containing both words
                // joins Lights.
                curr.category?.contains("Lights") == true -> {
                    curr.category = "Lights"
                    val lightElement = complaintsElements.find { it.category == "Lights" }
                    if (lightElement != null) {
                        lightElement.subCategories.addAll(curr.subCategories)
                    } else {
                        complaintsElements.add(curr)
                    }
                }
                curr.category?.contains("Tires") == true -> {
                    curr.category = "Tires"
                    val tireElement = complaintsElements.find { it.category == "Tires" }
                    if (tireElement != null) {
                        tireElement.subCategories.addAll(curr.subCategories)
                    } else {
                        complaintsElements.add(curr)
                    }
                }
                else -> {
                    complaintsElements.add(curr)
                }
            }
        }
    }

    /**
     * Derived from report on every read. For MAIN_TYPE, "truck" gives TYPE_TRUCK, "tractor" gives
     * TYPE_TRACTOR, and anything else, a missing value included, gives TYPE_TRAILER. For any other
     * type, only "trailer" gives TYPE_TRAILER and everything else gives TYPE_TRACTOR.
     */
    private val unitType: Int
        get() {
            return when (type) {
                ReportCreateActivity.MAIN_TYPE -> {
                    when (report.getString(ReportCreateActivity.MAIN_TYPE)) {
                        "truck" -> TYPE_TRUCK
                        "tractor" -> TYPE_TRACTOR
                        else -> TYPE_TRAILER
                    }
                }
                else -> {
                    when (report.getString(ReportCreateActivity.ADDITIONAL_TYPE)) {
                        "trailer" -> TYPE_TRAILER
                        else -> TYPE_TRACTOR
                    }
                }
            }
        }

    private fun setupHeader() {
        // The 4dp elevation is converted to pixels for the screen density.
        binding?.let { itb ->
            ViewCompat.setElevation(itb.header, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics))
            when (unitType) {
                TYPE_TRUCK -> {
                    itb.headerText.text = getString(R.string.prompt_select_complaints, "straight truck")
                    itb.headerIcon.setImageDrawable(VectorDrawableCompat.create(requireContext().resources, R.drawable.ic_straight_truck, requireContext().theme))
                }
                TYPE_TRACTOR -> {
                    itb.headerText.text = getString(R.string.prompt_select_complaints, "tractor")
                    itb.headerIcon.setImageDrawable(VectorDrawableCompat.create(requireContext().resources, R.drawable.ic_tractor, requireContext().theme))
                }
                TYPE_TRAILER -> {
                    itb.headerText.text = getString(R.string.prompt_select_complaints, "trailer")
                    itb.headerIcon.setImageDrawable(VectorDrawableCompat.create(requireContext().resources, R.drawable.ic_trailer, requireContext().theme))
                }
            }
        }
    }

    /**
     * getIdentifier yields 0 when no array resource has this name, so the method returns null
     * instead of throwing.
     */
    private fun getStringArrayByName(name: String): Array<String>? {
        val resourceId = resources.getIdentifier(name, "array", context?.packageName)
        var result: Array<String>? = null
        if (resourceId > 0) {
            result = resources.getStringArray(resourceId)
        }
        return result
    }

    private fun addSelectedItemsToIntent(bundle: Bundle): Bundle {
        // With nothing saved yet, builds a fresh list. For each drawer, the first checked child
        // creates a Complaint named after the drawer header, later checked children are appended
        // to that last entry, and drawers with no checks add nothing.
        val result = if (complaintsList == null) {
            ArrayList<Complaint>().apply {
                drawers.forEach { items ->
                    items.singleViews.filter { it.isChecked }.forEachIndexed { index, view ->
                        if (index == 0) {
                            add(Complaint(items.drawer?.text.toString()).apply {
                                this.complaints?.add(view.text.toString())
                            })
                        } else {
                            this.last().complaints?.add(view.text.toString())
                        }
                    }
                }
            }
        } else {
            // With a saved list, edits it in place so entries no drawer shows are kept. A checked
            // child is added to its drawer's Complaint, which is created if missing, unless it is
            // already there; an unchecked child is removed from it.
            drawers.forEach { items ->
                items.singleViews.forEach { item ->
                    if (item.isChecked) {
                        val complaint = complaintsList!!.firstOrNull { it.name == items.drawer?.text.toString() }
                        if (complaint != null) {
                            if (complaint.complaints?.contains(item.text.toString()) == false) {
                                complaint.complaints!!.add(item.text.toString())
                            }
                        } else {
                        complaintsList!!.add(Complaint(items.drawer?.text.toString()).apply {
                            complaints?.add(item.text.toString())
                        })
                    } } else {
                        complaintsList!!.firstOrNull {
                            it.name == items.drawer?.text.toString()
                        }?.let { complaint ->
                            complaint.complaints?.firstOrNull {
                                it == item.text.toString()
                            }?.let {
                                complaint.complaints?.remove(it)
                            }
                        }
                    }
                }
            }
            complaintsList!!
        }

        // Among top-level checkboxes, only the one labelled "Other" is recorded here.
        grabSingleItems(result, "Other") {
            it.text == "Other"
        }
        // Drops emptied entries, such as a "Lights" complaint whose children were all unchecked
        // above; "Other" is exempt.
        val iterator = result.iterator()
        while (iterator.hasNext()) {
            val complaint = iterator.next()
            if (complaint.name != "Other" && complaint.complaints != null && complaint.complaints!!.isEmpty()) {
                iterator.remove()
            }
        }

        val changedKey = when (type) {
            ReportCreateActivity.MAIN_TYPE -> ReportCreateActivity.MAIN_COMPLAINTS
            ReportCreateActivity.ADDITIONAL_TYPE -> ReportCreateActivity.ADDITIONAL_COMPLAINTS
            else -> null
        }
        // The same key that onStart reads for this step type.
        bundle.putParcelableArrayList(changedKey, result)

        return bundle
    }

    /**
     * Acts on the first top-level checkbox that passes criteria. When it is checked,
     * Complaint(title) is added to node unless the saved list already has one by that name; when
     * it is unchecked, that entry is removed from the saved list. With a saved list, node is that
     * same list, and without one an unchecked box changes nothing.
     */
    private fun grabSingleItems(node: ArrayList<Complaint>, title: String, criteria: (FilterCheckBoxView) -> Boolean) {
        binding?.let { itBind ->
            (0 until itBind.commonLayout.childCount)
                    .mapNotNull {
                        itBind.commonLayout.getChildAt(it)
                                as? FilterCheckBoxView
                    }
                    .firstOrNull(criteria)
                    ?.run {
                        if (isChecked) {
                            if (complaintsList == null) {
                            node.add(Complaint(title))
                            } else if (complaintsList!!.firstOrNull { it.name == title } == null) {
                                node.add(Complaint(title))
                            }
                        } else {
                            complaintsList?.firstOrNull { it.name == title }?.also {
                                complaintsList!!.remove(it)
                            }
                        }
                    }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.extras?.let {
            when (requestCode) {
                // 999 is the code given to the preview step and used by the back listener. A
                // result with extras replaces report wholesale, so unitType and the next save read
                // the returned data.
                999 -> {
                    report = it
                }
            }
        }
    }

    override fun next() {
        // In edit mode, returns the updated report to the activity under "report" and closes it.
        if (justChange) {
            val intent = Intent()
            intent.putExtra("report", stepData)
            activity?.setResult(Activity.RESULT_OK, intent)
            activity?.finish()
        } else {
            // Same condition as the button label: a non-truck main unit with an additional unit
            // opens a new instance for ADDITIONAL_TYPE, passed the report that already holds the
            // main complaints.
            if (type == ReportCreateActivity.MAIN_TYPE
                    && unitType != TYPE_TRUCK
                    && report.containsKey(ReportCreateActivity.ADDITIONAL_TYPE)) {
                navigator?.replaceFragment(newInstance(stepData, ReportCreateActivity.ADDITIONAL_TYPE))
            } else {
                // Otherwise opens the preview on the back stack, with this fragment as its target
                // under 999.
                NavigationFragmentBuilder(navigator!!).fragment(PreviewReportFragment.newInstance(stepData)).replace()
                        .withTarget(this, 999).addToBackStack().build().commit()
            }
        }
    }

    override fun getValidObservable(): Observable<Boolean> =
            validationSheaf.map {
                // Example: checking two boxes and unchecking one moves count through 1, 2 and 1,
                // emitting true each time; unchecking the last gives 0 and false.
                count = if (it.checked) count + 1 else count - 1
                count
            }
                    .map {
                        it > 0
                    }

    /**
     * Not a plain read: each access first writes the current selections into report.
     */
    val stepData: Bundle
        get() {
            addSelectedItemsToIntent(report)
            return report
        }

    override fun onBecameVisible() {
        // The title follows the unit type, and edit mode shows a close cross instead of a back
        // arrow.
        if (unitType == TYPE_TRUCK) {
            com.branetor.mobile.commoncomponents.util.Util.setTitle(activity, "COMPLAINT")
        } else if (unitType == TYPE_TRACTOR) {
            com.branetor.mobile.commoncomponents.util.Util.setTitle(activity, "TRACTOR COMPLAINT")
        } else if (unitType == TYPE_TRAILER) {
            com.branetor.mobile.commoncomponents.util.Util.setTitle(activity, "TRAILER COMPLAINT")
        }
        if (justChange) {
            setBackButton(BaseFragment.BackButtonType.CROSS)
        } else {
            setBackButton(BaseFragment.BackButtonType.BACK)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the binding?.let blocks do nothing once the view is gone.
        binding = null
    }

}
