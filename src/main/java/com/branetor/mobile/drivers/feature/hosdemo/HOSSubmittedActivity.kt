/*
 * Shows a full-screen confirmation that a request was submitted, filling the header, body and
 * button of a generic layout in code. The body names the person from the "NAME" intent extra in a
 * bolder font, or uses generic wording without one. Tapping the button returns RESULT_OK with an
 * empty Intent and closes the screen.
 */
package com.branetor.mobile.drivers.feature.hosdemo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import com.branetor.mobile.commoncomponents.views.CustomTypefaceSpan
import com.branetor.mobile.drivers.R

class HOSSubmittedActivity : AppCompatActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_full_screen)

    // The layout's button is relabelled as a dismiss action, and it is the only path here that
    // sets a result.
    findViewById<TextView>(R.id.ok).apply {
      text = getString(R.string.dismiss)
      setOnClickListener {
        setResult(Activity.RESULT_OK, Intent())
        finish()
      }
    }

    findViewById<TextView>(R.id.headerText).apply {
      text = getString(R.string.request_submitted)
      textSize = 18.0f
      setTextColor(ResourcesCompat.getColor(resources, R.color.daynight_colorTextHeading, theme))
    }

    findViewById<TextView>(R.id.bodyText).apply {
      setTextColor(ResourcesCompat.getColor(resources, R.color.daynight_on_boarding_description, theme))
      // A missing extra becomes an empty string, which selects the generic wording in
      // setupMessage.
      val managerName = intent.getStringExtra("NAME").orEmpty()
      text = setupMessage(managerName)
    }
  }

  /**
   * Joins the two prompt strings around the name padded with spaces: for a name N the text is
   * part1 + " N " + part2, and the typeface span covers only " N ", so text added at its edges
   * does not take the font.
   */
  private fun setupMessage(managerName: String): CharSequence {
    if (managerName.isNotEmpty()) {
      val typeface = ResourcesCompat.getFont(this, R.font.avenirltstd_medium)
      val boldSpan = CustomTypefaceSpan(typeface)
      return SpannableStringBuilder()
        .append(getString(R.string.prompt_hos_requested_part1))
        .append(" $managerName ", boldSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        .append(getString(R.string.prompt_hos_requested_part2))
    }
    // Without a name, the plain word administrator is inserted and no span is applied.
    return StringBuilder()
      .append(getString(R.string.prompt_hos_requested_part1))
      .append(" administrator ")
      .append(getString(R.string.prompt_hos_requested_part2))
  }
}
