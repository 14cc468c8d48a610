/*
 * onCreate reads the TYPE extra, gets a matching IntentFactory from DeepLink and builds the target
 * intent. When the app's Backstack is non-empty and doesn't hold LaunchActivity, that intent
 * starts directly. Otherwise, LaunchActivity starts in a cleared new task and carries the target
 * under the "Intent" extra. Only TYPE_SHORTCUT maps to a factory.
 */
package com.branetor.mobile.drivers.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.branetor.mobile.commoncomponents.singletons.Backstack
import com.branetor.mobile.drivers.LaunchActivity
import com.branetor.mobile.drivers.MainActivity

/**
 * Routes a deep link intent to its target screen, going through LaunchActivity
 * when the app isn't already running past it, and then finish().
 */
open class PushStarterActivity : Activity() {

    interface IntentFactory {
        fun getIntent(context: Context, extras: Intent, isBackstackEmpty: Boolean): Intent
    }

    object DeepLink {
        fun getIntentFactory(type: String): IntentFactory {
            // Any other type throws from here, and the exception leaves onCreate before finish()
            // is reached.
            when (type) {
                TYPE_SHORTCUT -> return ShortcutsIntentFactory()
                else -> throw Exception("DeepLink type $type is not supported")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing TYPE extra becomes "", which DeepLink rejects like any other unknown type.
        val type = intent.getStringExtra(TYPE) ?: ""
        // For example, a Backstack holding only MainActivity's name allows a direct start, but an
        // empty Backstack or one containing LaunchActivity takes the relaunch path.
        val canStartDirectly = Backstack.getBackStack().isNotEmpty() && !Backstack.getBackStack().contains(LaunchActivity::class.java.name)

        if (canStartDirectly) {
            val intentFactory = DeepLink.getIntentFactory(type)
            // Both branches pass true for isBackstackEmpty, so ShortcutsIntentFactory never adds
            // CLEAR_TOP on calls from here.
            val intent = intentFactory.getIntent(applicationContext, intent, true)
            startActivity(intent)
        } else {
            val intentFactory = DeepLink.getIntentFactory(type)
            val intent = intentFactory.getIntent(applicationContext, intent, true)
            val intentStartUp = Intent(applicationContext, LaunchActivity::class.java)
            // CLEAR_TASK together with NEW_TASK clears the existing task before LaunchActivity
            // starts.
            intentStartUp.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            intentStartUp.putExtra("Intent", intent)
            startActivity(intentStartUp)
        }

        finish()
    }

    class ShortcutsIntentFactory : IntentFactory {

        /**
         * Targets MainActivity with no animation and ORs in every flag from
         * LaunchActivity.NEXT_ACTIVITY_PREFERRED_FLAGS. The incoming "FEATURE" extra is copied
         * under the TYPE_SHORTCUT key and is null when absent.
         */
        override fun getIntent(context: Context, extras: Intent, isBackstackEmpty: Boolean): Intent {
            val intent = Intent(context, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            for (f in LaunchActivity.NEXT_ACTIVITY_PREFERRED_FLAGS) {
                intent.flags = intent.flags or f
            }
            intent.putExtra(TYPE_SHORTCUT, extras.getStringExtra("FEATURE"))
            if (!isBackstackEmpty) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            }

            return intent
        }
    }
    class GCMIntentFactory : IntentFactory {
        override fun getIntent(context: Context, extras: Intent, isBackstackEmpty: Boolean): Intent {
            TODO("Deep link to roadside is not implemented")
        }
    }

    companion object {
        const val TYPE = "TYPE"
        const val TYPE_GCM = "GCM"
        const val TYPE_SHORTCUT = "SHORTCUT"
    }
}
