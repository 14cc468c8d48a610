/*
 * Sets up the driver application. It builds the Dagger component, injects its own fields, caches
 * per-feature components, gives WorkManager an injected worker factory and schedules work at
 * startup. A lifecycle listener registers the push receiver while the app is in the foreground.
 * After more than a day in the background, the same listener either shows an inactivity dialog or
 * logs out. Push broadcasts open a full-screen activity whose default title and icon depend on the
 * message type.
 */
package com.branetor.mobile.drivers.singletons

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log

import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Configuration

import com.google.android.play.core.splitcompat.SplitCompat
import com.branetor.eldmain.EldApplication
import com.branetor.mobile.commoncomponents.FullScreenActivity
import com.branetor.mobile.commoncomponents.singletons.ActivityLifecycleHandler
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper
import com.branetor.mobile.commoncomponents.util.LocalContainer
import com.branetor.mobile.commoncomponents.util.VersionChecker
import com.branetor.mobile.drivers.DriverUriContainer
import com.branetor.mobile.drivers.LaunchActivity
import com.branetor.mobile.drivers.R
import com.branetor.mobile.drivers.ScheduleWorkManager
import com.branetor.mobile.drivers.ScheduleWorkerFactory
import com.branetor.mobile.drivers.di.DriverComponent
import com.branetor.mobile.drivers.fragments.dialogs.InactivityDialog
import com.branetor.mobile.drivers.gcm.GcmMessage
import com.branetor.mobile.drivers.gcm.GcmMessageType
import com.branetor.mobile.drivers.util.Util

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import io.reactivex.rxjava3.plugins.RxJavaPlugins

import java.util.Date
import java.util.HashMap
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.apache.commons.lang3.StringUtils

class DriverApplication : EldApplication(), HasAndroidInjector, Configuration.Provider {
    lateinit var component: DriverComponent
        private set

    /**
     * One receiver instance is kept so the object registered on foreground is the same one
     * unregistered on background.
     */
    private val broadcastReceiver = PushBroadcastReceiver()
    /**
     * Guarded by its own monitor in getFeatureComponent.
     */
    private val featureComponents = HashMap<String, Any>()

    /**
     * Filled by component.inject in injectComponent; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mandroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var scheduleWorkerFactory: ScheduleWorkerFactory

    override fun androidInjector(): AndroidInjector<Any> = mandroidInjector

    /**
     * Keeps the built component for later use, then injects the lateinit fields above.
     */
    override fun injectComponent() {
        component = DriverAppInjector().init(this)
        component.inject(this)
    }

    /**
     * A lazy cache keyed by featureClass: the first call runs initBlock and stores its result.
     * Later calls with the same key return the stored object, and initBlock is not run again.
     * Because initBlock runs while the lock is held, two threads asking for the same key cannot
     * both build it.
     */
    fun getFeatureComponent(featureClass: String, initBlock: DriverApplication.() -> Any): Any? {
        synchronized(featureComponents) {
            return if (featureComponents.containsKey(featureClass)) {
                featureComponents[featureClass]
            } else {
                initBlock(this).also { featureComponents[featureClass] = it }
            }
        }
    }

    protected override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        // Lets this app load classes and resources from installed Play split modules.
        SplitCompat.install(this)
    }
    override fun onCreate() {
        // The lifecycle listener below calls DriverPreferencesHelper.getInstance, so the instance
        // has to exist first.
        DriverPreferencesHelper.createInstance(this)

        super.onCreate()

        // Undeliverable Rx errors are ignored
        RxJavaPlugins.setErrorHandler {}
        launchActivityClass = LaunchActivity::class.java
        constants = DriverUriContainer()
        // The same DriverUriContainer is stored in constants and handed to LocalContainer.
        LocalContainer.init(constants)

        val handler = ActivityLifecycleHandler.getInstance()
        handler.addListener(object : ActivityLifecycleHandler.OnApplicationStateChangedListener {
            override fun onApplicationGoesToForeground(activity: Activity) {
                if (activity is FragmentActivity) {
                    val filter = IntentFilter("GENERAL_PUSH_RECEIVED")
                    LocalBroadcastManager.getInstance(activity).registerReceiver(broadcastReceiver, filter)

                    VersionChecker.checkVersion(activity, "9.2")

                    // Example: the app goes to the background at 10:00 and returns at 11:00 the
                    // next day. That is 25 hours, more than 24, so this branch runs. Saving the
                    // current time first means later foregrounds within a day skip it.
                    if (Date().time - DriverPreferencesHelper.getInstance().backgroundTime > TimeUnit.DAYS.toMillis(1)) {
                        DriverPreferencesHelper.getInstance().saveBackgroundTime(Date().time)
                        val givenName = PreferencesHelper.getInstance().driverProfile.givenName
                        // A driver counts as still signed in when the name is non-blank and
                        // Util.isTokenAlive holds. Otherwise the co-driver is logged out if one
                        // has a name, and then Util.logout is called with LaunchActivity.
                        if (!StringUtils.isBlank(givenName) && Util.isTokenAlive()) {
                            val dialog = InactivityDialog.newInstance()
                            if (!dialog.isAdded) {
                                // Shown on the application's last started activity rather than on
                                // the activity passed in.
                                dialog.show(((activity.getApplication() as DriverApplication).lastStartedActivity as FragmentActivity).supportFragmentManager, "error")
                            }
                        } else {
                            if (!StringUtils.isEmpty(PreferencesHelper.getInstance().getCoDriverProfile().givenName))
                                PreferencesHelper.getInstance().logoutCoDriver()
                            Util.logout(LaunchActivity::class.java)
                        }
                    }
                }
            }

            override fun onApplicationGoesToBackground(activity: Activity) {
                DriverPreferencesHelper.getInstance().saveBackgroundTime(Date().time)
                // Pairs with the registration on foreground, so push popups appear only while the
                // app is visible.
                LocalBroadcastManager.getInstance(activity).unregisterReceiver(broadcastReceiver)
            }
        })
        // The listener is added before the handler is registered, so no lifecycle callback arrives
        // without it.
        registerActivityLifecycleCallbacks(handler)

        ScheduleWorkManager.scheduleWork(this)
    }

    override fun getLastStartedActivity(): Activity? {
        val resumedActivities = ActivityLifecycleHandler.getInstance().resumed
        // Takes the last entry in the handler's resumed list as the most recent activity; an empty
        // list gives null.
        return if (resumedActivities.size > 0) resumedActivities[resumedActivities.size - 1].get()!! else null
    }

    /**
     * Uses the injected scheduleWorkerFactory, so WorkManager builds workers through it and logs
     * at INFO or above.
     */
    override fun getWorkManagerConfiguration() =
        Configuration.Builder()
        .setMinimumLoggingLevel(Log.INFO)
        .setWorkerFactory(scheduleWorkerFactory)
        .build()

    inner class PushBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The message comes from the "gcm" serializable extra of the GENERAL_PUSH_RECEIVED
            // broadcast.
            val gcmMessage = intent.getSerializableExtra("gcm") as GcmMessage<*>
            val i = Intent(this@DriverApplication, FullScreenActivity::class.java)

            val messageDefaultTitle: String
            val iconId: Int
            when (gcmMessage.type) {
                GcmMessageType.DRIVER_APP_ALERT -> {
                    messageDefaultTitle = getString(R.string.push_title_major_alert)
                    iconId = R.drawable.error_icon
                }
                GcmMessageType.DRIVER_APP_INFO -> {
                    messageDefaultTitle = getString(R.string.push_title_informational)
                    iconId = R.drawable.icons_notifications_info
                }
                GcmMessageType.DRIVER_APP_WARNING -> {
                    messageDefaultTitle = getString(R.string.push_title_system_outage)
                    iconId = R.drawable.icons_notifications_warning
                }
                else -> {
                    // Any other type gets an empty default title and icon id -1.
                    messageDefaultTitle = ""
                    iconId = -1
                }
            }

            i.putExtra("BODY_TEXT", gcmMessage.message)
            // A title sent in the message wins; the default is used only when the title is null,
            // so an empty title is kept.
            i.putExtra("HEADER_TEXT", if (gcmMessage.title == null) messageDefaultTitle else gcmMessage.title)
            i.putExtra("HEADER_ICON", iconId)
            // Needed because startActivity is called on the application context, not on an
            // activity.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(i)
        }
    }
}
