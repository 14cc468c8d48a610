/*
 * Opens a full-screen warning prompt that asks whether to discard a submission. The header icon,
 * texts, button labels and red cancel color are passed to FullScreenActivity as intent extras.
 */
@file:JvmName("CommonKt")

package com.branetor.mobile.shared.views

import android.content.Intent
import androidx.fragment.app.Fragment
import com.branetor.mobile.commoncomponents.FullScreenActivity
import com.branetor.mobile.shared.R

/**
 * The same discard prompt, called from inside a fragment.
 */
@JvmName("showDiscardFromFragment")
fun Fragment.showDiscard() = showDiscard(this)

fun showDiscard(fragment: Fragment) {
    // Does nothing when the fragment is detached, so requireContext below is reached only while an
    // activity is present.
    val ctx = fragment.activity ?: return
    val intent = Intent(fragment.requireContext(), FullScreenActivity::class.java).apply {
        putExtra("HEADER_IC", R.drawable.ic_warning)
        putExtra("HEADER_TEXT", fragment.getString(R.string.discard_submission_header))
        putExtra("BODY_TEXT", fragment.getString(R.string.discard_submission_message))
        putExtra("OK_TEXT", fragment.getString(R.string.return_to_subbmission))
        putExtra("CANCEL_TEXT", fragment.getString(R.string.discard_submission))
        putExtra("CANCEL_COLOR", com.branetor.mobile.commoncomponents.R.color.daynight_red)
        putExtra("INVERT_BUTTONS", true)
        putExtra("ALTERNATIVE_CLOSE", true)
    }
    // Launched from the host activity, so the result comes back to the activity's onActivityResult
    // with Common.DISCARD, not to the fragment's.
    ctx.startActivityForResult(intent, Common.DISCARD)
}
