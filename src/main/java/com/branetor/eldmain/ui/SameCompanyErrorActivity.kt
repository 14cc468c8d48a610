/*
 * Shows the same-company warning screen, with a link-enabled wait-time text, a call button and a
 * dismiss button. The views looked up in onCreate come from the layout that setActivityLayout
 * installs. Both dismissing and pressing back finish the activity with RESULT_OK.
 */
package com.branetor.eldmain.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.branetor.eldmain.R
import com.branetor.mobile.commoncomponents.BaseActivity
import com.branetor.mobile.commoncomponents.fragments.CallDialogFragment

class SameCompanyErrorActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // LinkMovementMethod makes links in the wait-time text clickable.
        findViewById<TextView>(R.id.waitTimeText).movementMethod = LinkMovementMethod.getInstance()
        findViewById<View>(R.id.call)?.setOnClickListener {
            // Opens a call dialog for the tel: URI, showing the number formatted with en dashes as
            // its label.
            CallDialogFragment.newInstance(
                Uri.parse("tel:555-010-0100"),
                "",
                "555\u2013010\u20130100"
            ).show(supportFragmentManager, "dialog")
        }

        findViewById<View>(R.id.dismiss)?.setOnClickListener {
            // Dismissing returns an empty Intent as data, while back returns none, so callers get
            // RESULT_OK either way.
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }

    override fun setActivityLayout() {
        setContentView(R.layout.activity_same_company_warning)
    }

    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
