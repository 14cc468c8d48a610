/*
 * Asks a server whether the running app version is supported and shows an upgrade dialog depending
 * on the answer. checkVersion builds the request and hands it to checkVersionWithServer, which
 * runs the call on the IO scheduler and handles the response on the main thread. An unsupported
 * version sets the upgrade preference and shows a strict dialog. A supported but not latest
 * version shows a lenient dialog only if that preference is already set. Failures are only logged,
 * so no dialog appears.
 */
package com.branetor.mobile.commoncomponents.util

import android.app.Activity
import android.util.Log

import androidx.fragment.app.FragmentActivity

import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.client.api.AppVersionApi
import com.branetor.mobile.commoncomponents.client.model.SupportedMobileVersionRequest
import com.branetor.mobile.commoncomponents.client.model.SupportedMobileVersionResponse
import com.branetor.mobile.commoncomponents.client.net.Service
import com.branetor.mobile.commoncomponents.fragments.CheckVersionDialog
import com.branetor.mobile.commoncomponents.singletons.MyApplication
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.observers.DisposableObserver
import io.reactivex.rxjava3.schedulers.Schedulers

object VersionChecker {

    fun checkVersion(activity: Activity, version: String?) {
        val request = SupportedMobileVersionRequest().apply {
            platform = SupportedMobileVersionRequest.PlatformEnum.ANDROID
            this.version = version
            // The app name is read from a string resource rather than passed in by the caller.
            appName = activity.applicationContext.getString(R.string.app_name_version_check)
        }
        checkVersionWithServer(activity, request)
    }

    private fun checkVersionWithServer(activity: Activity, request: SupportedMobileVersionRequest) {
        Service.getVersion(AppVersionApi::class.java).validateSupportedMobileVersionOld(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<SupportedMobileVersionResponse>() {
                    override fun onError(e: Throwable) {
                        Log.e("VersionChecker", "Supported version check failed", e)
                    }

                    override fun onComplete() {
                    }

                    override fun onNext(version: SupportedMobileVersionResponse) {
                        // A null response field does not compare equal to false, so a missing
                        // supported or latest value never shows a dialog. An unsupported version
                        // takes precedence over one that is not the latest.
                        if (version?.supported == false) {
                            PreferencesHelper.getInstance().setIsShowUpgradeDialog(activity.applicationContext,true)
                            showUpdateDialog(activity,true)
                        } else if (version?.latest == false) {
                            showUpdateDialog(activity,false)
                        }
                    }
                })
    }

    /**
     * Strict calls always pass this check, while lenient ones need the upgrade flag to be set
     * already.
     */
    internal fun showUpdateDialog(activity: Activity, isStrict: Boolean) {
        if (isStrict || PreferencesHelper.getInstance().isShowUpgradeDialog(activity.applicationContext)
        ) {
            val dialog = CheckVersionDialog.newInstance(isStrict)
            if (!dialog.isAdded) {
                // Show the dialog on the most recently started activity
                val activity = ( activity.application as MyApplication ).lastStartedActivity
                val manager = (activity as FragmentActivity).supportFragmentManager
                dialog.show(manager, "error")
            }
        }
    }
}
