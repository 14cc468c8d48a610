/*
 * Status timer view that registers with a compliance presenter while it is attached to the window.
 * Through the ComplianceView callbacks, it makes taps open one of two missing-24-hour-break alerts
 * on the hosting EldActivity. Injection in the initializer fills the presenter before any attach.
 * Layout inflation goes through init and then coreInit, so the notice image is looked up only
 * after the layout exists.
 */
package com.branetor.eldmain.ui.timers

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.branetor.eldmain.Injector
import com.branetor.eldmain.R
import com.branetor.eldmain.core.dutystatus.ComplianceTimerPresenter
import com.branetor.eldmain.ui.EldActivity
import com.branetor.eldmain.ui.hoursofservice.view.DebouncedOnClickListener
import javax.inject.Inject

class ComplianceTimer @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : StatusTimer(context, attrs, defStyleAttr), ComplianceView {

    private var complianceNoticeImg: ImageView? = null

    /**
     * Filled by the injector in the init block, but it may still be null, so every use goes
     * through a safe call.
     */
    @Inject
    @JvmField
    var complianceTimerPresenter: ComplianceTimerPresenter? = null

    init {
        Injector.get(context).inject(this)
    }

    /**
     * Registers this view with the presenter before the superclass attach runs; the detach
     * override unregisters it in the same way.
     */
    override fun onAttachedToWindow() {
        complianceTimerPresenter?.viewLoaded(this)
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        complianceTimerPresenter?.viewUnloaded(this)
        super.onDetachedFromWindow()
    }

    override fun init(context: Context?) {
        View.inflate(context, R.layout.fragment_compliance_timer, this)
        coreInit(context)
    }

    override fun coreInit(context: Context?) {
        super.coreInit(context)
        complianceNoticeImg = findViewById(R.id.complianceNoticeImg)
    }

    /**
     * setOnClickListener keeps only one listener, so whichever of the two alert methods ran last
     * decides which alert a tap shows; 500 is the debounce interval passed to the listener.
     */
    override fun addMissing24ConsecutiveHrsAlert() {
        setOnClickListener(object : DebouncedOnClickListener(500) {
            override fun onDebouncedClick(v: View) {
                val activity = (context as? EldActivity)
                activity?.runOnUiThread {
                    (context as EldActivity).showMissing24ConsecutiveHrsAlert()
                }
            }
        })
    }

    override fun add24ConsecutiveAlertForHrsAccumulated() {
        setOnClickListener(object : DebouncedOnClickListener(500) {
            override fun onDebouncedClick(v: View) {
                val activity = (context as? EldActivity)
                activity?.runOnUiThread {
                    // Falls back to an empty duration when no presenter was injected.
                    val duration: String = complianceTimerPresenter?.getMaxCycleHoursWithout24HourBreak() ?: ""
                    (context as EldActivity).showMissing24ForHrsAccumulatedAlert(duration)
                }
            }
        })
    }
}
