/*
 * Shows a configurable full-screen dialog whose layout, header, icon, body, button texts and close
 * options all come from intent extras keyed by the companion constants. Ok returns RESULT_OK and
 * cancel returns RESULT_CANCELED. Both back and the optional cross take their result from
 * INVERT_BUTTONS. Every view is looked up nullably, so a custom layout may leave any of them out.
 */
package com.branetor.mobile.commoncomponents

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import org.apache.commons.lang3.StringUtils

class FullScreenActivity : AppCompatActivity() {

    /**
     * Replaced in onCreate, where a missing INVERT_BUTTONS extra yields false.
     */
    private var invertBackButton = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout id is read before setContentView, so the listeners below bind to whichever
        // layout was chosen.
        val layoutId = intent.getIntExtra(EXTRA_LAYOUT_RES_ID, R.layout.activity_full_screen)

        val headerText = intent.getStringExtra(HEADER_TEXT)
        // The -1 defaults fail the > 0 checks below, so a missing extra shows no icon.
        val headerIconId = intent.getIntExtra(HEADER_ICON, -1)
        val headerIconIC = intent.getIntExtra(HEADER_IC, -1)
        // Reading a CharSequence first keeps styled body text such as spans.
        val bodyText = intent.getCharSequenceExtra(BODY_TEXT) ?: intent.getStringExtra(BODY_TEXT)

        val okText = intent.getStringExtra((OK_TEXT))
        val cancelText = intent.getStringExtra((CANCEL_TEXT))
        // 0 means no color; any positive value is used as a color resource id.
        val cancelTextColor = intent.getIntExtra(CANCEL_COLOR_RES, 0)
        val showCross = intent.getBooleanExtra(ALTERNATIVE_CLOSE, false)
        val alternativeCrossCloseOnly = intent.getBooleanExtra(ALTERNATIVE_CROSS_CLOSE_ONLY, false)
        invertBackButton = intent.getBooleanExtra(INVERT_BUTTONS, false)

        setContentView(layoutId)
        // Both buttons return an empty Intent and close the screen.
        findViewById<View?>(R.id.ok)?.setOnClickListener {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }

        findViewById<View?>(R.id.cancel)?.setOnClickListener {
            setResult(Activity.RESULT_CANCELED, Intent())
            finish()
        }

        // Blank or missing strings leave the layout's own text in place.
        if (StringUtils.isNotBlank(headerText)) {
            findViewById<TextView?>(R.id.headerText)?.text = headerText
        }

        // A drawable in HEADER_ICON wins over a vector in HEADER_IC; either one is placed above
        // the header text.
        if (headerIconId > 0) {
            findViewById<TextView?>(R.id.headerText)?.setCompoundDrawablesWithIntrinsicBounds(0, headerIconId, 0, 0)
        } else if (headerIconIC > 0) {
            findViewById<TextView?>(R.id.headerText)?.setCompoundDrawablesWithIntrinsicBounds(null, VectorDrawableCompat.create(resources, headerIconIC, theme), null, null)
        }

        if (StringUtils.isNotBlank(bodyText)) {
            findViewById<TextView?>(R.id.bodyText)?.text = bodyText
        }

        if (StringUtils.isNotBlank(okText)) {
            findViewById<TextView?>(R.id.ok)?.text = okText
        }

        // With a single argument, isNoneBlank acts like isNotBlank, so the cancel button is made
        // visible only when a cancel text is given.
        if (StringUtils.isNoneBlank(cancelText)) {
            findViewById<TextView?>(R.id.cancel)?.apply {
                text = cancelText
                visibility = View.VISIBLE
            }
        }
        if (cancelTextColor > 0) {
            findViewById<TextView?>(R.id.cancel)?.setTextColor(ContextCompat.getColor(this, cancelTextColor))
        }

        if (showCross) {
            findViewById<View?>(R.id.cross)?.let {
                it.visibility = View.VISIBLE
                it.setOnClickListener {
                    // Close-only returns 100 with no data, so the caller can tell a cross
                    // dismissal from ok or cancel; otherwise the cross behaves like back.
                    if (alternativeCrossCloseOnly) {
                        setResult(RESULT_CLOSE_ONLY)
                    } else {
                        setResult(if (invertBackButton) Activity.RESULT_OK else Activity.RESULT_CANCELED, Intent())
                    }
                    finish()
                }

            }

        }
    }

    override fun onBackPressed() {
        // Example: INVERT_BUTTONS true makes back report RESULT_OK, while false reports
        // RESULT_CANCELED.
        setResult(if (invertBackButton) Activity.RESULT_OK else Activity.RESULT_CANCELED, Intent())
        finish()
    }

    companion object {
        const val RESULT_CLOSE_ONLY = 100
        const val REQUEST_CODE = 444
        const val EXTRA_LAYOUT_RES_ID = "LAYOUT_RES_ID"
        const val HEADER_TEXT = "HEADER_TEXT"
        const val HEADER_ICON = "HEADER_ICON"
        const val HEADER_IC = "HEADER_IC"
        const val BODY_TEXT = "BODY_TEXT"
        const val OK_TEXT = "OK_TEXT"
        const val CANCEL_TEXT = "CANCEL_TEXT"
        const val CANCEL_COLOR_RES = "CANCEL_COLOR"
        const val ALTERNATIVE_CLOSE = "ALTERNATIVE_CLOSE"
        const val ALTERNATIVE_CROSS_CLOSE_ONLY = "ALTERNATIVE_CROSS_CLOSE_ONLY"
        const val INVERT_BUTTONS = "INVERT_BUTTONS"
    }
}
