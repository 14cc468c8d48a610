/*
 * Gives every activity a shared lifecycle and fragment navigation. onCreate builds the logger,
 * records the activity in Backstack, then calls the overridable setActivityLayout and afterViews
 * hooks in that order, and finish reports back to Backstack. The inner Navigator swaps fragments
 * in R.id.fragment_container under tags that also name their back stack entries, which
 * getCurrentTopFragment relies on to find the top fragment. Back presses go to backButtonListener
 * before the default handling, and permission results are passed on to every registered callback.
 */
package com.branetor.mobile.commoncomponents

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.annotation.AnimRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.snackbar.Snackbar
import com.branetor.mobile.commoncomponents.fragments.AnalyticsAwareFragment
import com.branetor.mobile.commoncomponents.singletons.Backstack
import com.branetor.mobile.commoncomponents.singletons.ConnectionState
import com.branetor.mobile.commoncomponents.util.OnRequestPermissionsResultCallbackHolder
import java.util.Random
import kotlin.jvm.JvmOverloads

abstract class BaseActivity: AppCompatActivity(), OnRequestPermissionsResultCallbackHolder {
    /**
     * The setter is internal, so only code in the same module can swap the navigator.
     */
    var navigator: Navigator = Navigator()
        internal set

    /**
     * Stays null until onCreate runs, which is why onUserLeaveHint calls it with a safe call.
     */
    var firebaseLogger: FirebaseLogger? = null

    var navigationDrawer: DrawerLayout? = null

    var backButtonListener: BackButtonListener? = null

    /**
     * Kept in a field so the listener can remove itself; a lambda has no other way to refer to
     * itself.
     */
    private var onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Callbacks run in the order they were added. A callback added twice is called twice, and each
     * remove call takes out one copy.
     */
    private val onRequestPermissionsResultCallbacks = mutableListOf<ActivityCompat.OnRequestPermissionsResultCallback>()

    /**
     * Should be called when an activity finishes even where the finish is handled in
     * framework components. eg [AppCompatActivity]
     */
    override fun finish() {
        // Backstack is told before super.finish so the record is updated even when a subclass's
        // finish is delayed or overridden.
        Backstack.activityFinished(javaClass.name)
        super.finish()
    }

    override fun onUserLeaveHint() {
        // Logs only when the user leaves while the activity is still alive, not when leaving is
        // caused by the activity closing.
        if (!isFinishing) {
            val currentFragment = navigator.currentFragment
            if (currentFragment is AnalyticsAwareFragment) {
                val bundle = Bundle()
                currentFragment.addFragmentData(bundle)
                bundle.putString("event_name", "switch-to-external-app")
                bundle.putString("external_link", "")
                firebaseLogger?.logBundle("event", bundle)
            }
        }
        super.onUserLeaveHint()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val connectionState = ConnectionState.getInstance(applicationContext)
        firebaseLogger = FirebaseLogger(this, connectionState)

        Backstack.activityCreated(javaClass.name)

        // setActivityLayout must come before afterViews, because afterViews looks up views in the
        // layout that was just set.
        setActivityLayout()
        afterViews()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK answer to REQUEST_CODE_CONTACT shows the snackbar. Every other result
        // is left to super.
        if(requestCode == REQUEST_CODE_CONTACT) {
            if(resultCode == RESULT_OK) {
                val snackbar = Snackbar
                    .make(findViewById(android.R.id.content), "You are now sharing your screen.", Snackbar.LENGTH_LONG)
                val style = R.style.SnackBar
                // Each styled attribute is applied only if R.style.SnackBar defines it: a resource
                // id or size of 0 keeps the snackbar's default. The array is recycled only after
                // all reads are done.
                val array = snackbar.view.context.obtainStyledAttributes(style, R.styleable.StyledSnackbar)
                val resourceIdBackgroundColor = array.getResourceId(R.styleable.StyledSnackbar_android_background, 0)
                if (resourceIdBackgroundColor > 0)
                    snackbar.view.setBackgroundColor(ContextCompat.getColor(snackbar.context, resourceIdBackgroundColor))
                val text = snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
                val resourceTypeFace = array.getResourceId(R.styleable.StyledSnackbar_android_fontFamily, 0)
                if (resourceTypeFace > 0)
                    text.typeface = ResourcesCompat.getFont(text.context, resourceTypeFace)
                val resourceTextColor = array.getResourceId(R.styleable.StyledSnackbar_android_textColor, 0)
                if (resourceTextColor > 0)
                    text.setTextColor(ContextCompat.getColor(text.context, resourceTextColor))
                // getDimension already returns pixels, so COMPLEX_UNIT_PX stops the size being
                // scaled a second time.
                val resourceTextSize = array.getDimension(R.styleable.StyledSnackbar_android_textSize, 0f)
                if (resourceTextSize > 0)
                    text.setTextSize(TypedValue.COMPLEX_UNIT_PX, resourceTextSize)
                array.recycle()
                snackbar.show()
            }
        }
    }

    open fun setActivityLayout() {
        setContentView(R.layout.activity_main)
    }

    open fun afterViews() {
        // The toolbar is optional. Layouts without one skip action bar setup.
        findViewById<Toolbar>(R.id.toolbar)?.let { toolbar ->
            setSupportActionBar(toolbar)
            if (supportActionBar != null) {
                supportActionBar!!.setDisplayHomeAsUpEnabled(true)
                supportActionBar!!.setDisplayShowTitleEnabled(false)
            }
        }
        setTitle("")
        // The drawer, if present, starts locked closed. A subclass has to unlock it to allow
        // swiping.
        navigationDrawer = findViewById(R.id.drawer_layout)
        navigationDrawer?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    fun hideTabBarShadow() {
        val appBar = findViewById<View>(R.id.appBarLayout)
        if (appBar != null) {
            // If the bar is already visible, its elevation is cleared at once. Otherwise the
            // change waits until the next layout pass.
            if (appBar.isShown) {
                ViewCompat.setElevation(appBar, 0f)
            } else {
                hideTabBarShadowDelayed(appBar)
            }
        }
    }

    private fun hideTabBarShadowDelayed(appBar: View) {
        onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            // Runs once: the elevation is cleared 250 ms after the first global layout, and the
            // listener then removes itself.
            appBar.postDelayed({ ViewCompat.setElevation(appBar, 0f) }, 250L)
            appBar.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
        }
        appBar.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    fun showTabBarShadow() {
        val appBar = findViewById<View>(R.id.appBarLayout)
        if (appBar != null) {
            // ViewCompat.setElevation takes pixels, so 16f is 16 px, not 16 dp.
            ViewCompat.setElevation(appBar, 16f)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up button behaves like back. Other items return false so they can be
        // handled elsewhere.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            false
        }
    }

    override fun onBackPressed() {
        // A listener that returns true consumes the press. If it returns false, it is replaced by
        // one that always returns false, so it won't see later presses.
        if (backButtonListener?.onBackButtonClickListener() == true) {
            return
        }
        setBackButtonListener(null)
        super.onBackPressed()
    }

    /**
     * A null function gives a listener that never consumes the press; it does not clear the
     * listener.
     */
    fun setBackButtonListener(unit: (() -> Boolean)?) {
        backButtonListener = object : BackButtonListener {
            override fun onBackButtonClickListener(): Boolean {
                return unit?.invoke() ?: false
            }
        }
    }

    interface BackButtonListener {
        /**
         * Called by BaseActivity.
         * Return true if you consume the onBackPress.
         * Otherwise, return false.
         *
         * @return boolean
         */
        fun onBackButtonClickListener(): Boolean
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results are passed on after super, to every registered callback in order.
        for (callback in onRequestPermissionsResultCallbacks) {
            callback.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun addOnRequestPermissionsResult(callback: ActivityCompat.OnRequestPermissionsResultCallback) {
        onRequestPermissionsResultCallbacks.add(callback)
    }

    override fun removeOnRequestPermissionsResult(callback: ActivityCompat.OnRequestPermissionsResultCallback) {
        onRequestPermissionsResultCallbacks.remove(callback)
    }

    inner class Navigator {

        /**
         * Returns the fragment the manager finds for the container id. After addFragment, this is
         * the one just added, not a hidden one below it.
         */
        val currentFragment: Fragment?
            get() = supportFragmentManager.findFragmentById(R.id.fragment_container)

        internal var random = Random()

        @JvmOverloads fun replaceFragment(fragment: Fragment,
                            @AnimRes enter: Int = R.anim.trans_forw_in,
                            @AnimRes exit: Int = R.anim.trans_forw_out,
                            @AnimRes popEnter: Int = R.anim.trans_back_in,
                            @AnimRes popExit: Int = R.anim.trans_back_out) {
            val fm = supportFragmentManager
            // The tag is the class name, the back stack depth and a random int, for example
            // "a.b.HomeFragment 2 -1234". The same string names the back stack entry, and the
            // random part keeps two fragments of the same class at the same depth apart.
            val tag = "${fragment.javaClass.name} ${fm.backStackEntryCount} ${random.nextInt()}"
            // replace takes the previous fragment out of the container. Popping the entry puts it
            // back.
            fm.beginTransaction()
                .setCustomAnimations(enter, exit, popEnter, popExit)
                .replace(R.id.fragment_container, fragment, tag)
                .addToBackStack(tag)
                .commit()
        }

        @JvmOverloads fun addFragment(fragment: Fragment,
                        @AnimRes enter: Int = R.anim.trans_forw_in,
                        @AnimRes exit: Int = R.anim.trans_forw_out,
                        @AnimRes popEnter: Int = R.anim.trans_back_in,
                        @AnimRes popExit: Int = R.anim.trans_back_out) {
            val fm = supportFragmentManager
            val tag = "${fragment.javaClass.name} ${fm.backStackEntryCount} ${random.nextInt()}"
            // add keeps the previous fragment in place but hidden, so popping shows it again with
            // its state intact.
            fm.beginTransaction()
                .setCustomAnimations(enter, exit, popEnter, popExit)
                .add(R.id.fragment_container, fragment, tag)
                .hide(currentFragment!!)
                .addToBackStack(tag)
                .commit()
        }

        fun launchOverviewActivity(clazz: Class<out Activity>) {
            launchOverviewActivity(Intent(this@BaseActivity, clazz))
        }

        fun launchOverviewActivity(intent: Intent) {
            // Turns off the system transition, so any animation is left to the launched activity.
            startActivity(intent)
            overridePendingTransition(0, 0)
        }

        fun launchOverviewActivityForResult(clazz: Class<out Activity>, requestCode: Int, launchingFragment: Fragment?) {
            launchOverviewActivityForResult(Intent(this@BaseActivity, clazz), requestCode, launchingFragment)
        }

        @Deprecated(message = "Use Activity Result APIs instead")
        fun launchOverviewActivityForResult(intent: Intent, requestCode: Int, launchingFragment: Fragment?) {
            // With a launching fragment, the result goes to that fragment's onActivityResult
            // instead of the activity's.
            if(launchingFragment != null) {
                launchingFragment.startActivityForResult(intent, requestCode)
            } else {
                startActivityForResult(intent, requestCode)
            }

            overridePendingTransition(0, 0)
        }

        val fragmentManager: FragmentManager
            get() = supportFragmentManager

        /**
         * With back stack entries, the top entry's name is used as a fragment tag. For example, a
         * count of 3 reads the entry at index 2, which matches entries made by replaceFragment or
         * addFragment. With an empty back stack, it returns the first visible fragment, or null if
         * there is none.
         */
        fun getCurrentTopFragment(fm: FragmentManager): Fragment? {
            var backstackCount = fm.backStackEntryCount
            return if (backstackCount > 0) {
                backstackCount--
                val entry = fm.getBackStackEntryAt(backstackCount)
                fm.findFragmentByTag(entry.name)
            } else {
                val fragments = fm.fragments
                if (fragments.size > 0) {
                    for (fragment in fragments) {
                        if (fragment != null && !fragment.isHidden) {
                            return fragment
                        }
                    }
                }
                null
            }
        }
    }

    companion object {
        /**
         * A var, so changing it changes the request code that onActivityResult compares against.
         */
        var REQUEST_CODE_CONTACT: Int = 112
    }
}
