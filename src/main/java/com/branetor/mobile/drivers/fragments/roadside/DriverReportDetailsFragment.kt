/*
 * Shows a report's details and, if any supplier on the report still has rating "0", puts a rate
 * button first in the info container that opens RateActivity. preloadData starts this rating
 * request next to the base class's details load and keeps its Disposable so that onDestroyView can
 * cancel it. A RESULT_OK from the rate screen shrinks the view with id rate to zero height and
 * shows a thank-you Snackbar styled from R.style.SnackBar. afterViews anchors the sliding panel
 * one second after the base view setup.
 */
package com.branetor.mobile.drivers.fragments.roadside

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.snackbar.Snackbar
import com.branetor.mobile.commoncomponents.client.api.RateApi
import com.branetor.mobile.commoncomponents.client.model.RatingsForReport
import com.branetor.mobile.commoncomponents.client.model.SosDetails
import com.branetor.mobile.commoncomponents.client.net.Service
import com.branetor.mobile.commoncomponents.report.ReportDetailsFragment
import com.branetor.mobile.drivers.R
import com.branetor.mobile.drivers.RateActivity
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

open class DriverReportDetailsFragment : ReportDetailsFragment() {

    /**
     * Set from each rating reply: true when at least one supplier's rating is the string "0",
     * false for an empty supplier list.
     */
    var needToBeRated = false

    /**
     * Held so that onDestroyView can cancel a rating request that is still pending.
     */
    private var ratingDisposable: Disposable? = null

    companion object {

        /**
         * onActivityResult reacts only to results that carry this code.
         */
        val REQUEST_CODE_RATE_PROVIDERS = 1234

        /**
         * Stores the number under "REPORT_NUMBER", the key that preloadData reads back with
         * requireArguments.
         */
        fun newInstance(reportNumber: String): DriverReportDetailsFragment {

            val fragment = DriverReportDetailsFragment()

            val args = Bundle()
            args.putString("REPORT_NUMBER", reportNumber)

            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Returns the base class's details Observable unchanged, so the rating reply neither delays
     * nor changes the details load; its only effect is the rate button.
     */
    override fun preloadData(args: Bundle?): Observable<SosDetails> {
        val rptNum = requireArguments().getString("REPORT_NUMBER")
        showOverlay()
        Service.getService(RateApi::class.java)
            .getDriverRating(rptNum)
            .subscribe(object : Observer<RatingsForReport> {
                override fun onError(e: Throwable) {
                }

                override fun onSubscribe(d: Disposable) {
                    ratingDisposable = d
                }

                override fun onComplete() {}

                override fun onNext(t: RatingsForReport) {

                    // A supplier with rating "0" has not been rated yet
                    needToBeRated = t.suppliers.any { it.rating == "0" }
                    if (needToBeRated) {
                        // The view is inflated against infoContainer for its layout params but not
                        // attached, then added at index 0 so it sits above the other content.
                        val button = LayoutInflater.from(context).inflate(R.layout.view_rate_button, infoContainer, false)
                        button.setOnClickListener {
                            val intent = Intent(context, RateActivity::class.java)
                            // The whole RatingsForReport is passed, so the rate screen gets every
                            // supplier, rated or not.
                            intent.putExtra("EXTRA_SUPPLIERS", t)
                            // This fragment is passed as the target so the result comes back to
                            // its onActivityResult; a null navigator means the click does nothing.
                            navigator?.launchOverviewActivityForResult(intent, REQUEST_CODE_RATE_PROVIDERS, this@DriverReportDetailsFragment)
                        }
                        infoContainer.addView(button, 0)
                    }
                }

            })
        return super.preloadData(args)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE_RATE_PROVIDERS && Activity.RESULT_OK == resultCode) {
            // If no rate view exists, for example when every supplier was already rated, the
            // collapse is skipped.
            view?.findViewById<View>(R.id.rate)?.let { rating ->

                rating.isClickable = false
                rating.setOnClickListener(null)

                // Animates the height from its measured value to 0 over 200 ms; a 144 px view
                // passes through decreasing heights and reaches 0 on the last frame.
                ValueAnimator.ofInt(rating.measuredHeight, 0).apply {
                    addUpdateListener { valueAnimator ->
                        val height = valueAnimator.animatedValue as Int
                        val layoutParams = rating.layoutParams
                        layoutParams.height = height
                        // Assigning layoutParams again requests a new layout; changing only the
                        // height field would not.
                        rating.layoutParams = layoutParams
                    }
                    duration = 200
                }.start()
            }

            contentRoot?.let { cr ->
                val snackbar = Snackbar.make(cr, "Thank you for your feedback!", Snackbar.LENGTH_SHORT)
                // Each styled attribute is applied only when the style sets it.
                val sResource = snackbar.view.context.obtainStyledAttributes(R.style.SnackBar, com.branetor.mobile.commoncomponents.R.styleable.StyledSnackbar)

                val colorId = sResource.getResourceId(com.branetor.mobile.commoncomponents.R.styleable.StyledSnackbar_android_background, 0)
                // getResourceId returns the default 0 for a missing attribute, so a value above 0
                // means the style sets it.
                if (colorId > 0) {
                    snackbar.view.setBackgroundColor(ContextCompat.getColor(snackbar.context, colorId))
                }

                val textView = snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)

                val fontId = sResource.getResourceId(com.branetor.mobile.commoncomponents.R.styleable.StyledSnackbar_android_fontFamily, 0)
                if (fontId > 0) {
                    textView.typeface = ResourcesCompat.getFont(textView.context, fontId)
                }

                val textColorId = sResource.getResourceId(com.branetor.mobile.commoncomponents.R.styleable.StyledSnackbar_android_textColor, 0)
                if (textColorId > 0) {
                    textView.setTextColor(ContextCompat.getColor(textView.context, textColorId))
                }

                val textSize = sResource.getDimension(com.branetor.mobile.commoncomponents.R.styleable.StyledSnackbar_android_textSize, 0f)
                if (textSize > 0f) {
                    // getDimension already returns pixels, so the unit is PX; passing SP would
                    // scale the size a second time.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                }

                // The TypedArray is released after the last attribute is read.
                sResource.recycle()

                snackbar.show()
            }
        }

    }

    override fun onDestroyView() {
        // Cancels a rating request that has not finished, so its callback cannot add a button to a
        // destroyed view.
        ratingDisposable?.dispose()
        ratingDisposable = null
        super.onDestroyView()
    }

    override fun afterViews() {
        super.afterViews()
        // Nothing is scheduled when slidingLayout is null; otherwise the panel is anchored 1000 ms
        // later.
        slidingLayout?.let {
            val handler = android.os.Handler()
            handler.postDelayed({
                it.panelState = SlidingUpPanelLayout.PanelState.ANCHORED
            }, 1000)
        }
    }
}
