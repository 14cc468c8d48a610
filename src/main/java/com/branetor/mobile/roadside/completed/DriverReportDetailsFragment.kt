/*
 * Extends the shared report details screen with a driver-side rating step. Once the views are set
 * up, it anchors the sliding panel after a delay and fetches the report's supplier ratings. If any
 * supplier is unrated, it places a rate button at the top of the info container, and that button
 * opens RateActivity. A successful result from that activity collapses the button and shows a
 * styled thank-you Snackbar. The rating subscription is kept so that onDestroyView can dispose it.
 */
package com.branetor.mobile.roadside.completed

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.snackbar.Snackbar
import com.branetor.mobile.commoncomponents.client.api.RateApi
import com.branetor.mobile.commoncomponents.client.model.RatingsForReport
import com.branetor.mobile.commoncomponents.client.net.Service
import com.branetor.mobile.commoncomponents.di.Injectable
import com.branetor.mobile.commoncomponents.report.ReportDetailsFragment
import com.branetor.mobile.roadside.R
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import com.branetor.mobile.commoncomponents.R as CommonR

@Injectable
class DriverReportDetailsFragment : ReportDetailsFragment() {

    /**
     * True once the fetched ratings contain at least one supplier whose rating is the string "0";
     * stays false until the fetch emits.
     */
    var needToBeRated: Boolean = false

    /**
     * Subscription of the ratings fetch, disposed and cleared in onDestroyView.
     */
    private var ratingDisposable: Disposable? = null

    private fun preloadData() {
        // Reads the key written by newInstance; null if the fragment was created without it.
        val reportNumber = requireArguments().getString("REPORT_NUMBER")

        showOverlay()
        Service.getService(RateApi::class.java)
            .getDriverRating(reportNumber)
            .subscribe(object : Observer<RatingsForReport> {
                // Kept so onDestroyView can cancel the request if the view is destroyed first.
                override fun onSubscribe(d: Disposable) { ratingDisposable = d }

                override fun onNext(ratings: RatingsForReport) {
                    // a supplier with rating "0" has not been rated yet
                    needToBeRated = ratings.suppliers.any { it.rating == "0" }
                    if (needToBeRated) {
                        // Inflated with attachToRoot false, then inserted at index 0 so it sits
                        // above the container's other children.
                        val rateButtonView = LayoutInflater.from(context).inflate(R.layout.view_rate_button, infoContainer, false)
                        rateButtonView.setOnClickListener {
                            val intent = Intent(context, RateActivity::class.java)
                            // The whole RatingsForReport is handed to RateActivity; the answer
                            // comes back through onActivityResult under
                            // REQUEST_CODE_RATE_PROVIDERS.
                            intent.putExtra("EXTRA_SUPPLIERS", ratings)
                            navigator?.launchOverviewActivityForResult(intent, REQUEST_CODE_RATE_PROVIDERS, this@DriverReportDetailsFragment)
                        }

                        infoContainer.addView(rateButtonView, 0)
                    }
                }

                override fun onError(e: Throwable) { }

                override fun onComplete() { }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK answer to the rating request is handled; a cancelled rating leaves the
        // button in place.
        if (requestCode == REQUEST_CODE_RATE_PROVIDERS && Activity.RESULT_OK == resultCode){
            view?.findViewById<View>(R.id.rate)?.apply rateView@{
                // Clicks are switched off first so the collapsing button cannot launch the rating
                // screen again.
                isClickable = false
                setOnClickListener(null)
                // Height steps from the measured height to 0 over 200 ms, e.g. 144 px shrinks
                // frame by frame to 0; assigning layoutParams back on each frame is what triggers
                // the relayout.
                ValueAnimator.ofInt(measuredHeight, 0).apply {
                    addUpdateListener {
                        val value = it.animatedValue as Int
                        val layoutParams = this@rateView.layoutParams
                        layoutParams.height = value
                        this@rateView.layoutParams = layoutParams
                    }
                    duration = 200L
                }.also { it.start() }
            }
            contentRoot?.let { root ->
                Snackbar.make(root, "Thank you for your feedback!", Snackbar.LENGTH_SHORT).also { snackbar ->
                    val typedArray = snackbar.view.context.obtainStyledAttributes(R.style.SnackBar, CommonR.styleable.StyledSnackbar)
                    val textView = snackbar.view.findViewById(com.google.android.material.R.id.snackbar_text) as TextView
                    with(typedArray) {
                        // set background
                        getResourceId(CommonR.styleable.StyledSnackbar_android_background, 0).let {
                            if (it > 0) snackbar.view.setBackgroundColor(ContextCompat.getColor(snackbar.context, it))
                        }
                        // set typeface
                        getResourceId(CommonR.styleable.StyledSnackbar_android_fontFamily, 0).let {
                            if (it > 0) textView.typeface = ResourcesCompat.getFont(textView.context, it)
                        }
                        // set text color
                        getResourceId(CommonR.styleable.StyledSnackbar_android_textColor, 0).let {
                            if (it > 0) textView.setTextColor(ContextCompat.getColor(textView.context, it))
                        }
                        // set text size
                        getDimension(CommonR.styleable.StyledSnackbar_android_textSize, 0f).let {
                            // getDimension already returns pixels, so the size is set in px to
                            // avoid scaling it a second time.
                            if (it > 0) textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
                        }
                        // Recycled only after all four attributes have been read.
                        recycle()
                    }
                    snackbar.show()
                }
            }
        }
    }

    override fun afterViews() {
        super.afterViews()
        slidingLayout?.run {
            // The panel is anchored 1000 ms after the views are ready, not immediately; the
            // ratings fetch starts right away.
            Handler().postDelayed({ panelState = SlidingUpPanelLayout.PanelState.ANCHORED }, 1000)
        }
        preloadData()
    }

    override fun onDestroyView() {
        // Disposed before super so the callback can no longer add the button to infoContainer once
        // the view is gone.
        ratingDisposable?.dispose()
        ratingDisposable = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Request code matched in onActivityResult for the rating screen.
         */
        val REQUEST_CODE_RATE_PROVIDERS = 1234

        /**
         * Stores the report number under the key that preloadData reads.
         */
        fun newInstance(reportNumber: String) = DriverReportDetailsFragment().apply {
            arguments = Bundle().apply { putString("REPORT_NUMBER", reportNumber) }
        }
    }
}
