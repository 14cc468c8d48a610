/*
 * Failure screen with two actions: one opens a confirmation dialog for calling support, and the
 * other closes the activity.
 */
package com.branetor.mobile.drivers

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.branetor.mobile.commoncomponents.BaseActivity
import com.branetor.mobile.commoncomponents.fragments.CallDialogFragment

open class HOSFailedActivity : BaseActivity() {

    override fun setActivityLayout() {
        setContentView(R.layout.activity_hos_request_failed)
    }

    private var callButton: View? = null

    private var dismissButton: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing id leaves the field null, so the safe calls below skip attaching its listener.
        callButton = findViewById(R.id.callButton)
        dismissButton = findViewById(R.id.dismissButton)

        callButton?.setOnClickListener { callButton() }

        dismissButton?.setOnClickListener { dismissButton() }
    }

    fun callButton() {
        // The dialog gets the support number parsed as a Uri, a title, and a message with the
        // support label inserted into it.
        val fragment = CallDialogFragment.newInstance(
            Uri.parse(getString(R.string.support_call)),
            getString(R.string.call_support_confirmation_title),
            getString(R.string.call_support_confirmation, getString(R.string.support_call_label))
        )
        // Shown through the activity's fragment manager under the tag "dialog".
        fragment.show(supportFragmentManager, "dialog")
    }

    fun dismissButton() {
        finish()
    }
}
