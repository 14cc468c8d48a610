/*
 * Builds three choice buttons in code, stacked top to bottom in the order the addChoice calls run.
 * A tap writes that button's type constant into the report bundle from the arguments, under the
 * key the caller chose. It then replaces this step with the unit number step, which gets that
 * report. The report and the key are read back from the arguments on every use, so the fragment
 * must be made through newInstance, or requireArguments throws.
 */
package com.branetor.mobile.drivers.fragments.roadside

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.drivers.R
import com.branetor.mobile.drivers.databinding.ViewButtonInstanceBinding

/**
 * Step of the roadside report where the driver says what broke down: a straight truck, a tractor
 * or a trailer. The choice goes into the report under the given key ("truck", "tractor" or
 * "trailer") and the unit number step follows.
 */
class ReportCreateUnitTypeFragment : BaseFragment() {

    /**
     * Read anew on each access; when the arguments hold no report, each read gives a separate
     * empty Bundle, so only the one handed onward in choose keeps the type.
     */
    private val report: Bundle
        get() = requireArguments().getBundle(REPORT) ?: Bundle()

    private val typeKey: String
        get() = requireArguments().getString(TYPE_KEY).orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        addChoice(inflater, layout, R.string.drivers_unit_type_truck, R.drawable.ic_straight_truck, TRUCK)
        addChoice(inflater, layout, R.string.drivers_unit_type_tractor, R.drawable.ic_tractor, TRACTOR)
        addChoice(inflater, layout, R.string.drivers_unit_type_trailer, R.drawable.ic_trailer, TRAILER)
        return layout
    }

    private fun addChoice(inflater: LayoutInflater, parent: LinearLayout, header: Int, icon: Int, type: String) {
        // Inflating with attachToParent true adds the button to the column at once; the root is
        // then given its header, icon and tap handler.
        val button = ViewButtonInstanceBinding.inflate(inflater, parent, true).root
        button.setHeader(header)
        button.setVectorIcon(icon)
        button.setOnClickListener { choose(type) }
    }

    private fun choose(type: String) {
        // A second tap writes the same key again, so the later choice replaces the earlier one in
        // the report passed to the next step.
        val stepData = report.apply { putString(typeKey, type) }
        navigator?.replaceFragment(ReportCreateUnitNumberFragment.newInstance(stepData))
    }

    companion object {
        const val TRUCK = "truck"
        const val TRACTOR = "tractor"
        const val TRAILER = "trailer"
        private const val REPORT = "report"
        private const val TYPE_KEY = "type"

        /**
         * Both values go into a fresh arguments Bundle, which is where the report and typeKey
         * getters read them back from.
         */
        fun newInstance(report: Bundle, typeKey: String): ReportCreateUnitTypeFragment =
            ReportCreateUnitTypeFragment().apply {
                arguments = Bundle().apply {
                    putBundle(REPORT, report)
                    putString(TYPE_KEY, typeKey)
                }
            }
    }
}
