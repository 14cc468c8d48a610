/*
 * Keeps a launch counter and a shown flag, and decides on each call whether to show the rating
 * dialog. The preferences file name and every key both end in PreferencesHelper's currentUser, so
 * each user has a separate count and flag.
 */
package com.branetor.mobile.commoncomponents.rate

import android.app.Activity
import android.content.Context

import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper

private fun getPreferences(context: Context) =
    context.getSharedPreferences("rate_prefs" + PreferencesHelper.getInstance().currentUser, Context.MODE_PRIVATE)

fun getRunCount(context: Context) =
    getPreferences(context).getInt("RATE_RUN_COUNT" + PreferencesHelper.getInstance().currentUser, 0)

fun increaseRunCount(context: Context) =
    getPreferences(context).edit().putInt("RATE_RUN_COUNT" + PreferencesHelper.getInstance().currentUser, getRunCount(context) + 1).apply()

fun isDialogShown(context: Context) = getPreferences(context).getBoolean("RATE_DIALOG_SHOWN" + PreferencesHelper.getInstance().currentUser, false)

fun setDialogShown(context: Context) =
    getPreferences(context).edit().putBoolean("RATE_DIALOG_SHOWN" + PreferencesHelper.getInstance().currentUser, true).apply()

fun showDialogIfMatchCriteria(context: Activity) {
    // The count starts at 0 and grows only while the dialog is unshown. Calls one through eleven
    // raise it to 11, and the twelfth call shows the dialog. After that the flag stops both
    // branches.
    if (getRunCount(context) > 10 && !isDialogShown(context)) {
        RateDialogFragment().show(context.fragmentManager, "RATE")
        setDialogShown(context)
    } else if (!isDialogShown(context)) {
        increaseRunCount(context)
    }
}
