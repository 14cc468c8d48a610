/*
 * Registers this device's Firebase messaging token with the backend. updateToken runs only when
 * Play services report SUCCESS, and it wraps the asynchronous Firebase token task in an
 * Observable. For each token it builds a PushNotificationToken marked as the Android driver app.
 * The payload's vendor id comes from the App Set id when that lookup succeeds, and from the device
 * ANDROID_ID otherwise. Only after the vendor id is set is the payload sent through
 * saveTokenForPushNotification for PreferencesHelper's current user.
 */
package com.branetor.mobile.drivers.gcm

import android.annotation.SuppressLint
import android.provider.Settings
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.appset.AppSet
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.branetor.mobile.commoncomponents.client.api.UsersApi
import com.branetor.mobile.commoncomponents.client.model.PushNotificationToken
import com.branetor.mobile.commoncomponents.client.net.Service
import com.branetor.mobile.commoncomponents.singletons.MyApplication
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper
import com.branetor.mobile.commoncomponents.util.UnexpectedException
import com.branetor.mobile.commoncomponents.util.Util
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.observers.DisposableObserver
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * GCM utils class
 */
object GcmUtils {

    /**
     * Each subscription starts a new Firebase token request. A successful non-null result is
     * emitted once and then completes the stream.
     */
    private val token: Observable<String>
        private get() = Observable.create<String> { emitter ->
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task: Task<String?> ->
                if (task.isSuccessful) {
                    val token = task.result
                    // A successful task with a null result becomes an error, which the observer
                    // below ignores.
                    if (token == null) {
                        emitter.onError(Exception())
                        return@addOnCompleteListener
                    }
                    emitter.onNext(token)
                    emitter.onComplete()
                }
            }
        }

    fun updateToken() {
        val api = GoogleApiAvailability.getInstance()
        // When Play services are missing or out of date, nothing is requested or sent.
        if (api.isGooglePlayServicesAvailable(MyApplication.getContext()) == ConnectionResult.SUCCESS) {
            token.subscribeOn((Schedulers.io()))
                    .observeOn(Schedulers.computation())
                    .subscribe(
                            object : DisposableObserver<String>() {
                                @SuppressLint("HardwareIds")
                                override fun onNext(token: String) {
                                    "New GCM token: $token"
                                    val payload = PushNotificationToken()
                                    payload.deviceType = PushNotificationToken.DeviceTypeEnum.ANDROID_DRIVERAPP
                                    payload.token = token
                                    // Each path below sets the vendor id and then calls
                                    // saveTokenForPushNotification once: the App Set success
                                    // listener, the failure listener, or this catch when getting
                                    // the client or task throws synchronously.
                                    try {
                                        val client = AppSet.getClient(MyApplication.getContext())
                                        val appSetIdInfoTask = client.getAppSetIdInfo()
                                        appSetIdInfoTask.addOnSuccessListener { appSetIdInfo: AppSetIdInfo? ->
                                            payload.deviceVendorId = appSetIdInfo!!.id
                                            saveTokenForPushNotification(payload)
                                        }
                                        appSetIdInfoTask.addOnFailureListener { exception: Exception ->
                                            payload.deviceVendorId =
                                                    Settings.Secure.getString(
                                                            MyApplication.getContext().contentResolver,
                                                            Settings.Secure.ANDROID_ID
                                                    )
                                            // The failure is logged and reported, but the token is
                                            // still saved with ANDROID_ID in place of the App Set
                                            // id.
                                            UnexpectedException(exception).logAndReport()
                                            saveTokenForPushNotification(payload)
                                        }
                                    } catch (ex: Exception) {
                                        payload.deviceVendorId =
                                                Settings.Secure.getString(
                                                        MyApplication.getContext().contentResolver,
                                                        Settings.Secure.ANDROID_ID
                                                )
                                        UnexpectedException(ex).logAndReport()
                                        saveTokenForPushNotification(payload)
                                    }
                                }

                                // Token fetch errors end here with no logging or retry.
                                override fun onError(e: Throwable) {}
                                override fun onComplete() {}
                            }
                    )
        }
    }

    /**
     * Sends the payload for PreferencesHelper's current user. The request runs on io, and the
     * result is observed on the main thread and handed to Util.emptySubscription, so nothing here
     * reads the response.
     */
    private fun saveTokenForPushNotification(payload: PushNotificationToken) {
        Util.emptySubscription(
                Service.getService(UsersApi::class.java)!!.saveTokenForPushNotification(
                        PreferencesHelper.getInstance().currentUser,
                        payload
                )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
        )
    }
}
