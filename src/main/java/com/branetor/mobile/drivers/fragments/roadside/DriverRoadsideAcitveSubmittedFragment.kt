/*
 * Shows the state after a roadside report has been submitted, choosing between a submission panel
 * and an escalated panel from a stored flag, and offers swipe-to-refresh plus buttons that open
 * the submission screen. Refreshing queries the current user's submissions from the last three
 * hours and, if any unit already carries a report number, tells the parent fragment to reload
 * through its onActivityResult. Listeners are attached in onStart and detached in onStop, so they
 * only live while the fragment is started. A one-time tooltip is shown after the first layout pass
 * and then suppressed through a stored preference.
 */
package com.branetor.mobile.drivers.fragments.roadside

import android.app.Activity
import android.app.AlarmManager
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.widget.TextView
import com.branetor.mobile.commoncomponents.client.api.SosReportsApi
import com.branetor.mobile.commoncomponents.client.model.GetCurrentUserSubmissionsRequest
import com.branetor.mobile.commoncomponents.client.model.GetCurrentUserSubmissionsResponse
import com.branetor.mobile.commoncomponents.client.net.Service
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper
import com.branetor.mobile.drivers.R
import com.branetor.mobile.drivers.SubmissionActivity
import com.branetor.mobile.drivers.databinding.FragmentDriverRoadsideReportSubmittedBinding
import com.branetor.mobile.drivers.singletons.DriverPreferencesHelper
import com.branetor.mobile.drivers.view.TooltipAnimationListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

open class DriverRoadsideAcitveSubmittedFragment: LoadingFragment2() {

    /**
     * Null outside the onCreateView to onDestroyView span, so every access uses safe calls and
     * quietly does nothing once the view is gone.
     */
    private var binding: FragmentDriverRoadsideReportSubmittedBinding? = null

    private var submissionBtn: TextView?= null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDriverRoadsideReportSubmittedBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        submissionBtn = view.findViewById(R.id.submissionBtn)
        // The flag is read once per view creation; changing it later does not switch panels until
        // the view is rebuilt.
        val isReportEscalated = DriverPreferencesHelper.getInstance().isReportEscalated
        if (!isReportEscalated) {
            binding?.viewSubmission?.submissionView?.visibility = View.VISIBLE
            binding?.viewEscalated?.escalatedView?.visibility = View.GONE
        }else{
            binding?.viewSubmission?.submissionView?.visibility = View.GONE
            binding?.viewEscalated?.escalatedView?.visibility = View.VISIBLE
        }
    }


    override fun onStart() {
        super.onStart()
        binding?.swipeToRefresh?.setOnRefreshListener {
            binding?.tooltip?.hide()
            checkRecentSubmissionsForReport()
        }
        // Both the submission panel button and the escalated panel button lead to the same action.
        submissionBtn?.setOnClickListener { submissionBtn() }
        binding?.submissionEsBtn?.setOnClickListener { submissionBtn() }
        // Declared before assignment so the lambda can refer to itself and unregister after its
        // first run.
        var listener: OnGlobalLayoutListener? = null
        listener = OnGlobalLayoutListener {
            if (!PreferencesHelper.getInstance().isFirstReportSubmitted) {
                // Converts 30dp to pixels; on a screen with density 2.0 this gives 60px, so the
                // text moves down by 30px while the tooltip is down.
                val pixels = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    30f,
                    resources.displayMetrics
                )
                binding?.tooltip?.show(pixels, object : TooltipAnimationListener {
                    override fun onAnimationUpStarted() {
                        // Animation callbacks can arrive after the fragment is detached, so the
                        // text is only moved while it is still added.
                        if (isAdded) {
                            binding?.textView?.animate()?.translationY(0f)?.start()
                        }
                    }

                    override fun onAnimationDownStarted() {
                        if (isAdded) {
                            binding?.textView?.animate()?.translationY(pixels / 2)
                                ?.start()
                        }
                    }
                })
                // Stored right after showing, so the tooltip appears only on the first layout
                // where the flag was unset.
                PreferencesHelper.getInstance().firstTooltipReportSubmitted(true)
            }
            // Removed on the first callback whether or not the tooltip was shown, so the check
            // runs once per onStart.
            view?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
        }
        view?.viewTreeObserver?.addOnGlobalLayoutListener(listener)
    }

    fun checkRecentSubmissionsForReport() {
        val request = GetCurrentUserSubmissionsRequest()
        request.endDateTime = System.currentTimeMillis()
        // The window covers the last 3 hours: 3 × 3,600,000 ms = 10,800,000 ms before now.
        request.startDateTime = System.currentTimeMillis() - 3 * AlarmManager.INTERVAL_HOUR
        Service.getService(SosReportsApi::class.java)
            .getCurrentUserSubmissions(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : OverlaySubscriber<GetCurrentUserSubmissionsResponse>() {
                override fun showData(t: GetCurrentUserSubmissionsResponse) {
                    // The spinner stops on every successful response, whether or not a report
                    // number was found.
                    binding?.swipeToRefresh?.isRefreshing = false
                    if (t.submittedRequests.any { submission ->
                            submission.units.any { unit ->
                                unit.sosDetails?.reportNumber?.isNotEmpty() == true
                            }
                        }) {
                        // A recent submission already has a report number; let the parent handle it
                        parentFragment?.onActivityResult(
                            DriverRoadsideFragment.REQUEST_CODE_RELOAD,
                            Activity.RESULT_OK,
                            Intent()
                        )
                    }
                }
            })
    }

    override fun onStop() {
        super.onStop()
        binding?.swipeToRefresh?.setOnRefreshListener(null)
        submissionBtn?.setOnClickListener(null)
        binding?.submissionEsBtn?.setOnClickListener(null)
    }

    /**
     * Open so subclasses can send the user elsewhere; the result comes back under request code
     * 333.
     */
    open fun submissionBtn() {
        navigator?.launchOverviewActivityForResult(Intent(context, SubmissionActivity::class.java),
            333, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            DriverRoadsideFragment.REQUEST_CODE_PAGE_RELOADED -> {
                // Stops the spinner once the parent reports the page has reloaded.
                binding?.swipeToRefresh?.isRefreshing = false
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
