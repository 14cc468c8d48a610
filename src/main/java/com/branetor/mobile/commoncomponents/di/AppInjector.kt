/*
 * Builds the app's Dagger component through the subclass hook and then injects Android classes as
 * they are created. Once init has registered the activity callbacks, each new activity that
 * implements HasAndroidInjector is injected. Each FragmentActivity also gets fragment callbacks
 * that inject fragments marked with Injectable. Because only activities created after registration
 * are seen, init has to run from the Application before any activity starts.
 */
package com.branetor.mobile.commoncomponents.di

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

abstract class AppInjector<APP : Application, C : AndroidInjector<APP>> {

    /**
     * Subclasses build the concrete component here; init returns this same instance to its caller.
     */
    protected abstract fun initDaggerComponent(app: APP): C


    fun init(app: APP): C {

        val result = initDaggerComponent(app)

        // iterate every activity, inject those that are [HasAndroidInjector],
        // the check for Support fragments is done in #handleActivity
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                handleActivity(activity)
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivityPaused(activity: Activity) {
            }
        })
        return result
    }

    private fun handleActivity(activity: Activity) {
        if (activity is HasAndroidInjector) {
            AndroidInjection.inject(activity)
        }
        if (activity is FragmentActivity) {
            // The true argument makes the callbacks recursive, so fragments nested inside other
            // fragments are injected too.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                    object : FragmentManager.FragmentLifecycleCallbacks() {
                        override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                            // Injectable has runtime retention, so reflection can see it. It is
                            // not marked inherited, so a subclass of an annotated fragment needs
                            // its own annotation.
                            if (f.javaClass.isAnnotationPresent(Injectable::class.java)) {
                                AndroidSupportInjection.inject(f)
                            }
                        }
                    }, true)
        }
    }
}
