/*
 * Wraps Firebase Analytics event logging and Crashlytics breadcrumbs behind one class. Most event
 * helpers funnel into the builder-based logEvent, which merges three things in order: an optional
 * data Bundle, an offline marker taken from the optional ConnectionState, and any extra
 * parameters. Map inputs pass through mapToBundle first. logClick and logView call Firebase
 * directly, so their events never carry the offline marker. The companion methods reach
 * Crashlytics without needing an instance.
 */
package com.branetor.mobile.commoncomponents

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.branetor.mobile.commoncomponents.singletons.ConnectionState
import com.branetor.mobile.commoncomponents.util.FirebaseConstants

class FirebaseLogger(appContext: Context, @androidx.annotation.Nullable private val connectionState: ConnectionState? = null) {
    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(appContext)

    /**
     * @param customEvent - name of the event
     * @param data - entire data bundle to be attached to this event
     */
   fun logEvent(customEvent: String, data: Bundle? = null, additionalEvents: (ParametersBuilder.() -> Unit)? = null) = firebaseAnalytics.logEvent(customEvent) {
       data?.let { param -> bundle.putAll(param) }
       bundle.putAll(obtainConnectionState())
       additionalEvents?.let { it() }
   }
    /**
     * @param screenName (view)- new screen viewed
     */
    @JvmOverloads
    fun logScreenViewEvent(screenName: String, additionalEvents: (ParametersBuilder.() -> Unit)? = null) {
        // The screen name is written before additionalEvents, so a block that sets content_name
        // replaces it.
        logEvent("screen_view_sv") { param("content_name", screenName); additionalEvents?.let { it() }}
    }

    /**
     * @param category - event category
     * @param action - event action
     * @param label - event label
     */
    @JvmOverloads
    fun logStandardEvent(category: String = "", action: String = "", label: String = "", additionalEvents: (ParametersBuilder.() -> Unit)? = null) {
        // With the default empty strings, a call that gives only a category still sends all three
        // std_ keys.
        logEvent("std_event") {
            param("std_category", category)
            param("std_action", action)
            param("std_label", label)

            additionalEvents?.let { it() }
        }
    }

    // call CTA event (phone)
    fun logPhoneEvent(phoneNumber: String) = logStandardEvent("Exit Link","tel", phoneNumber)

    // click event
    fun logClick(data: Bundle) = firebaseAnalytics.logEvent(FirebaseConstants.TAP, data)

    // view event
    fun logView(data: Map<String, String>) = firebaseAnalytics.logEvent("view", mapToBundle(data))

    // view event
    fun logContentView(contentName: String, contentType: String)  {
        logEvent("view_item", Bundle().apply {
            putString("item_name", contentName)
            putString("content_type", contentType)
        })
    }

    // login event
    fun logLogin(userType: String) {
        logEvent("login", Bundle().apply { putString("User", userType) })
    }

    /**
     * log event with Bundle data object
     */
    @Deprecated("Use logEvent(..) instead", ReplaceWith("logEvent(customEvent, data)"))
    fun logBundle(customEvent: String, data: Bundle) = logEvent(customEvent, data)

    /**
     * log event with Map<String, String> data
     * automatically convert data to Bundle
     */
    @Deprecated("Use logEvent(..) instead", ReplaceWith("logEvent(customEvent, data)"))
    fun logMap(customEvent: String, data: Map<String, String>) = logEvent(customEvent, mapToBundle(data))

    /**
     * Universal event for logging [Map]<[String], [String]> object
     */
    fun logEvent(customEvent: String, data: Map<String, String?>? = null) = logEvent(customEvent, mapToBundle(data))

    /**
     * A name-only call matches this overload because it needs no defaults. Its two explicit nulls
     * can only fit the three-parameter Bundle version, so the event carries at most the offline
     * marker.
     */
    fun logEvent(customEvent: String) = logEvent(customEvent, null, null)

    companion object {

        @JvmStatic
        fun log(msg: String) {
            FirebaseCrashlytics.getInstance()?.log(msg)
        }

        @JvmStatic
        fun logException(e: Throwable) {
            FirebaseCrashlytics.getInstance()?.recordException(e)
        }

        @JvmStatic
        fun logWarning(priority: Int, tag: String, msg: String) {
            // Example: Log.WARN with tag "Net" and msg "slow" records "W/Net: slow"; an unknown
            // priority records "/Net: slow".
            FirebaseCrashlytics.getInstance()?.log("${getPriorityLetter(priority)}/$tag: $msg")
        }

        @JvmStatic
        fun setUserIdForCrashlytics(name: String?) {
            // A null name leaves the Crashlytics user ID untouched rather than clearing it.
            name?.let { FirebaseCrashlytics.getInstance().setUserId(it) }
        }

        private fun getPriorityLetter(priority: Int): String = when (priority) {
            Log.VERBOSE -> "V"
            Log.DEBUG -> "D"
            Log.INFO -> "I"
            Log.WARN -> "W"
            Log.ERROR -> "E"
            Log.ASSERT -> "A"
            else -> ""
        }
    }

    private fun obtainConnectionState(): Bundle = Bundle().apply {
        connectionState?.let {
            // Nothing is added when the state is true or no ConnectionState was given, so the
            // merged Bundle is empty in those cases.
            if (!it.state) {
                putString("internet_connection", "offline")
            }
        }
    }

    /**
     * A null map yields a null Bundle, which logEvent treats as no data. Entries with null values
     * are dropped, so {a=1, b=null} becomes a Bundle holding only a.
     */
    private fun mapToBundle(map: Map<String, String?>?) = map?.let { map ->
        Bundle().apply {
            map.forEach { (name, value) ->
                value?.let { putString(name, it) }
            }
        }
    }

    // Set the user ID for analytics
    fun setUserIdForAnalytics(userId: String? = null) {
        // Passing null, the default, clears the analytics user ID in Firebase.
        firebaseAnalytics.setUserId(userId)
    }

    // Set the user property
    fun setUserProperty(property: String, data: String? = null) {
        firebaseAnalytics.setUserProperty(property, data)
    }

    // Set Current Screen
    fun setCurrentScreen(activity: Activity, screen: String, size: String? = null) {
        // Logged through the builder path, so the screen_view event also gets the offline marker;
        // the class value is the activity's local class name.
        logEvent("screen_view") {
            param("screen_name", screen)
            param("screen_class", activity.localClassName)
        }
    }
}
