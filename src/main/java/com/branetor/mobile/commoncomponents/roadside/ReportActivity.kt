/*
 * Hosts a ReportFragment built from the launching intent's extras and logs an analytics event when
 * back is pressed. The fragment is tagged with REPORT_NUMBER, and getScreenName later looks it up
 * by that tag. The logged screen path depends on which viewPager page the fragment is showing. If
 * backButtonListener reports the press as handled, nothing is logged, but super.onBackPressed
 * still runs.
 */
package com.branetor.mobile.commoncomponents.roadside

import android.os.Bundle
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.SideActivity
import com.branetor.mobile.commoncomponents.report.ReportFragment

class ReportActivity : SideActivity() {

  /**
   * Holds the viewPager page last read by getScreenName; it stays null if the fragment or its
   * pager is absent.
   */
  private var currentItem: Int? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val fragmentManager = supportFragmentManager
    // Only add the report fragment if it isn't already restored
    if (fragmentManager.findFragmentById(R.id.fragment_container) == null) {
      // The REPORT_NUMBER tag passed here is what lets getScreenName find this fragment.
      fragmentManager.beginTransaction()
          .replace(
              R.id.fragment_container,
              ReportFragment.newInstance(
                  intent.getStringExtra(REPORT_NUMBER),
                  intent.getSerializableExtra(LAST_UPDATED_DATE),
                  intent.getSerializableExtra(STATUS)
              ),
              REPORT_NUMBER
          ).commit()
    }
  }

  override fun onBackPressed() {
    backButtonUsed()
    super.onBackPressed()
  }

  /**
   * This function is to track **Back Button Used **for analytics to find currentItem Page in viewPager
   */
  private fun backButtonUsed() {
    // A true result from the listener skips only the logging, not the back navigation.
    if (backButtonListener?.onBackButtonClickListener() == true) {
      return
    }

    this.firebaseLogger?.logStandardEvent(
        "UX",
        "Back Button Used",
        getScreenName()
    )
  }

  /**
   * This function used to get the screen names using fragment tag name
   * @return String
   */
  private fun getScreenName(): String {
    // Stays empty if the fragment isn't found or the page is outside 0 to 2.
    var screenTagName = ""

    val reportNumber = intent?.getStringExtra(REPORT_NUMBER) ?: ""
    val fragment = supportFragmentManager.findFragmentByTag(REPORT_NUMBER)
    val reportFragment = fragment as? ReportFragment
    if (reportFragment != null) {
      currentItem = reportFragment.viewPager?.currentItem
      when (currentItem) {
        // For report "123" on page 0 this gives "Roadside/Report123/Details".
        0 -> screenTagName =
            ROADSIDE + "/" + REPORT + reportNumber + "/" + DETAILS_SCREEN
        1 -> screenTagName =
            ROADSIDE + "/" + REPORT + reportNumber + "/" + STATUS_SCREEN
        2 -> screenTagName =
            ROADSIDE + "/" + REPORT + reportNumber + "/" + CALL_LOG
      }
    }
    return screenTagName
  }

  companion object {
    /**
     * These three keys name the intent extras read in onCreate and getScreenName.
     */
    const val REPORT_NUMBER = "REPORT_NUMBER"
    const val LAST_UPDATED_DATE = "LAST_UPDATED_DATE"
    const val STATUS = "STATUS"
    const val CALL_LOG = "Call Log"
    const val DETAILS_SCREEN = "Details"
    const val REPORT = "Report"
    const val ROADSIDE = "Roadside"
    const val STATUS_SCREEN = "Status"
  }

}
