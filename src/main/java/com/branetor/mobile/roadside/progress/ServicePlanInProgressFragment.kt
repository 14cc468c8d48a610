/*
 * Shows the plan-in-progress screen for a report, with the address, a call-roadside button and a
 * next button. newInstance packs an optional report number, the location text and optional
 * coordinates into the arguments. onViewCreated binds the inflated view and reads those arguments
 * back to fill the address and wire the three click handlers. The address and next handlers launch
 * activities through getNavigator() and do nothing when it returns null. The call-roadside label
 * is styled with two typeface spans split where "24" first appears.
 */
package com.branetor.mobile.roadside.progress

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.maps.model.LatLng
import com.branetor.mobile.commoncomponents.di.Injectable
import com.branetor.mobile.commoncomponents.fragments.CallDialogFragment
import com.branetor.mobile.commoncomponents.views.CustomTypefaceSpan
import com.branetor.mobile.roadside.R
import com.branetor.mobile.roadside.databinding.FragmentPlanInProgressBinding
import com.branetor.mobile.roadside.progress.submission.AccidentMapActivity
import com.branetor.mobile.roadside.progress.submission.SubmissionActivity
import com.branetor.mobile.shared.views.FeaturePreferencesHelper
import javax.inject.Inject

@Injectable
class ServicePlanInProgressFragment : BaseReportActiveFragment() {

    companion object {
        /**
         * The key string differs from the constant's name; both newInstance and the next handler
         * go through the constant, so they stay in step.
         */
        const val REPORT_NUMBER = "REPORT_ID"
        const val LOCATION = "LOCATION"
        const val COORDINATES = "COORDINATES"

        fun newInstance(reportNumber: String?, location: String, position: LatLng?): ServicePlanInProgressFragment {
            val fragment = ServicePlanInProgressFragment()
            val args = Bundle()
            // Left out of the bundle when null, so getString(REPORT_NUMBER) later returns null and
            // the next handler takes the SUBMISSION_VIEW path.
            reportNumber?.let { args.putString(REPORT_NUMBER, it) }
            args.putString(LOCATION, location)
            // A null position is stored as null, which makes the address tap do nothing.
            args.putParcelable(COORDINATES, position)

            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var featureUtil: FeaturePreferencesHelper

    private var _binding: FragmentPlanInProgressBinding? = null
    /**
     * Throws if used before onViewCreated or after onDestroyView, since _binding is only non-null
     * between them.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is created from this view in onViewCreated, so the layout inflated here must
        // be the one FragmentPlanInProgressBinding belongs to.
        return inflater.inflate(R.layout.fragment_plan_in_progress, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentPlanInProgressBinding.bind(view)

        binding.address.text = requireArguments().getString(LOCATION)
        binding.address.setOnClickListener {
            // Coordinates are read at tap time rather than at setup, and the tap is ignored when
            // none were passed.
            requireArguments().getParcelable<LatLng>(COORDINATES)?.let { coordinates ->
                getNavigator()?.let {
                    val mapIntent = Intent(context, AccidentMapActivity::class.java)
                    // Address and coordinates travel under literal keys, so the map screen must
                    // read these exact strings.
                    mapIntent.putExtra("ADDRESS", requireArguments().getString(LOCATION))
                    mapIntent.putExtra("LOCATION", coordinates)
                    it.launchOverviewActivity(mapIntent)
                }
            }
        }
        binding.callRoadside.setOnClickListener {
            // Logged before the demo check, so demo users' taps are recorded too.
            logRoadsideAssistanceCallEvent()

            // Demo users only see an informational dialog with an OK button, and no call dialog is
            // opened.
            if (featureUtil.isDemoUser()) {
                AlertDialog.Builder(requireContext())
                    .setTitle(com.branetor.mobile.commoncomponents.R.string.call_roadside_confirmation_title)
                    .setMessage(com.branetor.mobile.commoncomponents.R.string.call_roadside_confirmation)
                    .setPositiveButton(com.branetor.mobile.commoncomponents.R.string.ok_uc) { dialog, _ -> dialog.dismiss() }
                    .show()
            } else {
                // The phone number comes from a string resource parsed into a Uri; the dialog is
                // shown on the child fragment manager under the tag "dialog".
                CallDialogFragment.newInstance(
                    Uri.parse(getString(com.branetor.mobile.commoncomponents.R.string.roadside_assistance_phone_number)),
                    getString(com.branetor.mobile.commoncomponents.R.string.call_roadside_confirmation_title),
                    getString(com.branetor.mobile.commoncomponents.R.string.call_roadside_confirmation)
                )
                    .show(childFragmentManager, "dialog")
            }
        }
        binding.next.setOnClickListener {
            getNavigator()?.let {
                // The intent is built on each tap, so it reflects the arguments at that moment.
                val intent = Intent(requireContext(), SubmissionActivity::class.java)
                // a known report id opens the submission with view type 2, otherwise view type 1
                requireArguments().getString(REPORT_NUMBER)?.let { id ->
                    intent.putExtra("REPORT_ID", id)
                    intent.putExtra("VIEW_TYPE", SubmissionActivity.REPORT_VIEW) ?: intent.putExtra("VIEW_TYPE", SubmissionActivity.SUBMISSION_VIEW)
                } ?: intent.putExtra("VIEW_TYPE", SubmissionActivity.SUBMISSION_VIEW)
                it.launchOverviewActivity(intent)
            }
        }

        // formatting the font of call-roadside
        val textContent = getString(R.string.call_roadside_new)
        val callRoadSideFont =
            ResourcesCompat.getFont(requireContext(), com.branetor.mobile.commoncomponents.R.font.avenirltstd_medium)
        val typedTextBuilder = SpannableStringBuilder(textContent)
        val callRoadSideFirstPartStart = 0
        // Without "24", the whole text gets the plain font.
        // For a 20-character text with "24" at index 12, characters 0–12 get the plain font and
        // 12–20 also get the link colour.
        val callRoadSideFirstPartEnd = textContent.indexOf("24").let { if (it < 0) textContent.length else it }
        // Both spans use SPAN_INCLUSIVE_INCLUSIVE, so text inserted at either edge of a span would
        // also take on its style.
        typedTextBuilder.setSpan(
            CustomTypefaceSpan(callRoadSideFont),
            callRoadSideFirstPartStart,
            callRoadSideFirstPartEnd,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        // When "24" is absent, start and end are both the text length, e.g. 20 and 20, giving an
        // empty coloured span.
        val callRoadSideSecondPartStart = callRoadSideFirstPartEnd
        val callRoadSideSecondPartEnd = textContent.length
        typedTextBuilder.setSpan(
            CustomTypefaceSpan(callRoadSideFont, ContextCompat.getColor(requireContext(), com.branetor.mobile.commoncomponents.R.color.daynight_colorTextLink)),
            callRoadSideSecondPartStart,
            callRoadSideSecondPartEnd,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        // Passing the SpannableStringBuilder keeps both spans on the button text.
        binding.callRoadside.setText(typedTextBuilder)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this the binding getter throws, so nothing may touch binding once the view is
        // gone.
        _binding = null
    }

    private fun logRoadsideAssistanceCallEvent() {
        // Safe call: no event is logged when firebaseLogger is null.
        firebaseLogger?.logPhoneEvent(getString(R.string.fragment_main_roadside))
    }

    /**
     * Screen name reported for this fragment's screen-view logging.
     */
    override val screenViewConstantForLogging: String get() = "Roadside/Plan in Progress"
}
