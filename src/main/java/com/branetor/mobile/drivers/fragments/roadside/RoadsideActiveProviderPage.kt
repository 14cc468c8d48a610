/*
 * Draws one service provider's step in a horizontal progress strip: a circle dimmed when inactive,
 * connecting lines hidden at the ends of the strip, and either an arrival time or an ETA. Provider
 * details come from the arguments set by newInstance, while isFirst, isLast and isActive are plain
 * properties the caller sets. afterViews applies them all once the view exists, and later isActive
 * changes reach the circle through its setter.
 */
package com.branetor.mobile.drivers.fragments.roadside

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.branetor.mobile.commoncomponents.client.model.SosServiceProviderDetails
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.drivers.R
import com.branetor.mobile.drivers.databinding.PageRoadsideActiveProviderBinding
import com.branetor.mobile.drivers.util.Util

open class RoadsideActiveProviderPage : BaseFragment() {
    private var binding: PageRoadsideActiveProviderBinding? = null
    var isFirst: Boolean = false
    var isLast: Boolean = false
    @JvmField
    var details: SosServiceProviderDetails? = null
    /**
     * Setting this after the view exists dims the circle to 0.3 alpha at once; before that,
     * binding is null and afterViews applies the value.
     */
    var isActive: Boolean = true
        set(active) {
            field = active
            binding?.circle?.alpha = if (active) 1f else 0.3f
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PageRoadsideActiveProviderBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe cast leaves details null when the argument is missing or of another type, and
        // the service type text is then cleared.
        details = arguments?.getSerializable("details") as? SosServiceProviderDetails
        afterViews()
    }

    fun afterViews() {
        binding?.let {
            if (isActive) {
                it.circle.alpha = 1.0f
            } else {
                it.circle.alpha = 0.3f
            }

            if (isFirst) {
                it.leftLine.visibility = View.INVISIBLE
            } else {
                it.leftLine.visibility = View.VISIBLE
            }

            if (isLast) {
                it.rightLine.visibility = View.INVISIBLE
            } else {
                it.rightLine.visibility = View.VISIBLE
            }

            it.serviceType.text = details?.serviceType
            // An empty eta list on an attached fragment counts as arrived: the onsite circle, the
            // ARRIVED header with no icon, and the milestone time. Otherwise the header shows ETA
            // with a clock icon and the time of the first eta entry.
            if (details?.eta?.isEmpty() == true && isAdded) {
                it.circle.background = ContextCompat.getDrawable(requireActivity(), R.drawable.provider_onsite_shape)
                it.etaHeader.text = "ARRIVED"
                it.etaHeader.setCompoundDrawables(null, null, null, null)
                it.etaText.text = Util.asTime(details?.milestoneDateTime)
            } else {
                it.etaHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_eta_clock, 0)
                it.etaHeader.text = "ETA"
                it.etaText.text = Util.asTime(details?.eta?.get(0)?.eta)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding after the view is gone makes later isActive changes and afterViews
        // calls do nothing until a new view is created.
        binding = null
    }

    companion object {
        fun newInstance(details: SosServiceProviderDetails): RoadsideActiveProviderPage {
            val page = RoadsideActiveProviderPage()
            val args = Bundle()
            args.putSerializable("details", details)
            page.arguments = args
            return page
        }
    }
}
