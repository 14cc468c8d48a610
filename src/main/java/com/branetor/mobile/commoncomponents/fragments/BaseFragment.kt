/*
 * Base fragment that tracks network state, shows or hides a tagged error banner, ties Rx
 * subscribers and a handler to the view's lifetime, and exposes helpers for the toolbar, back
 * button and results. The banner and shift views are looked up in onViewCreated, so banner
 * handling only works once a view exists. Each resume registers a connectivity listener and pings,
 * and the listener re-pings on every change. A ping ends in networkSuccess or networkFailure,
 * which publish to networkObservable, toggle the banner and call the subclass hooks. Subscribers
 * add themselves when started and are all disposed in onDestroyView.
 */
package com.branetor.mobile.commoncomponents.fragments

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDestination
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.branetor.mobile.commoncomponents.BaseActivity
import com.branetor.mobile.commoncomponents.FirebaseLogger
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.client.net.ConnectionErrorAwareSubscriber
import com.branetor.mobile.commoncomponents.singletons.ConnectivityListener
import com.branetor.mobile.commoncomponents.singletons.MyApplication
import com.branetor.mobile.commoncomponents.util.ManageableHandler
import com.branetor.mobile.commoncomponents.util.OnRequestPermissionsResultCallbackHolder
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory
import com.branetor.mobile.commoncomponents.views.ViewAnimation
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.observers.DisposableObserver
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Also acts as a holder for permission-result callbacks, so helpers can hear permission results
 * delivered to this fragment without subclassing it.
 */
abstract class BaseFragment : Fragment(), OnRequestPermissionsResultCallbackHolder {

    /**
     * Set in onViewCreated: true only when the banner's parent has no LayoutTransition, so the
     * fade is done here; otherwise visibility is flipped and the parent animates it.
     */
    private var animateErrorBanner = false
    /**
     * View tagged SHIFT_VIEW whose top margin slides between 0 and the banner height, so content
     * moves out of the banner's way.
     */
    var shiftView: View? = null
    var errorBanner: View? = null
    /**
     * Created in onViewCreated and disabled in onDestroyView; it stays null until the first view
     * is created.
     */
    var handler: Handler? = null
        private set

    var firebaseLogger: FirebaseLogger? = null

    /**
     * Emits true on success and false on failure, plus an extra true in onStart. Being a
     * PublishSubject, late subscribers miss earlier values.
     */
    var networkObservable: PublishSubject<Boolean> = PublishSubject.create()
    var networkError = false

    /**
     * Registered with the application in onResume and removed in onPause, only when
     * receiveNetworkEvents() is true.
     */
    var networkListener: ConnectivityListener = object : ConnectivityListener {
        override fun onConnectivityStatusChanged(context: Context?) {
            pingNetwork(context)
        }
    }

    /**
     * Filled by FragmentSubscriber.onStart; every entry is disposed and the list cleared in
     * onDestroyView.
     */
    protected var subscribers: MutableList<DisposableObserver<*>> = ArrayList()
    private val onRequestPermissionsResultCallbacks = mutableListOf<ActivityCompat.OnRequestPermissionsResultCallback>()

    enum class BackButtonType { NONE, CROSS, BACK, HOME, MENU }

    /**
     * Clears any back-button listener left on a BaseActivity host, such as the one setBackButton
     * installs for HOME.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        activity?.let {
            if (it is BaseActivity) {
                it.setBackButtonListener(null)
            }
        }
    }

    /**
     * Returns true only when an active network reports connected or connecting. A null context, no
     * ConnectivityManager or no active network (for example airplane mode) leaves isConnected
     * null, which counts as a failure.
     */
    fun pingNetwork(context: Context?): Boolean {

        var isConnected: Boolean? = null

        (context?.applicationContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)?.run {
            val networkInfo = activeNetworkInfo

            networkInfo?.let {
                isConnected = it.isConnectedOrConnecting
            }
        }

        isConnected?.let {
            if (!it)
                networkFailure()
            else
                networkSuccess()

            // Returns from pingNetwork itself, so the fallback failure below runs only when no
            // status was read.
            return it
        }

        networkFailure()
        return false
    }

    /**
     * The margin slide runs whether or not the banner fades. Example: with a 40px dimension, show
     * animates the top margin 0→40 and hide 40→0.
     */
    private fun <T : View> processErrorBannerWithAnim(view: T, show: Boolean) {
        val dimension = view.resources.getDimension(R.dimen.reports_status_height)
        // Shift the content below the banner while it appears or disappears
        if (show) {
            shiftView?.let {
                errorBannerAnimation(it, 0, dimension.toInt()).start()
            }
        } else shiftView?.let {
            errorBannerAnimation(it, dimension.toInt(), 0).start()
        }

        if (animateErrorBanner) {
            if (show)
                ViewAnimation.fadeIn(view)
            else
                ViewAnimation.fadeOut(view)
        } else {
            view.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    /**
     * Only the top margin changes. The caller must start the returned animator, and the view's
     * layoutParams must be MarginLayoutParams or the first update throws a ClassCastException.
     */
    private fun <T : View> errorBannerAnimation(view: T, startMargin: Int, endMargin: Int): ValueAnimator {
        val valueAnimator = ValueAnimator.ofInt(startMargin, endMargin)
        valueAnimator.addUpdateListener {
            val marginParams = view.layoutParams as ViewGroup.MarginLayoutParams
            marginParams.setMargins(marginParams.leftMargin, it.animatedValue as Int, marginParams.rightMargin, marginParams.bottomMargin)
            view.layoutParams = marginParams
        }

        return valueAnimator
    }

    /**
     * The banner is hidden only if it is VISIBLE, so repeated successes don't replay the slide.
     * onNetworkEstablished runs only when a banner was found.
     */
    fun networkSuccess() {
        networkError = false
        networkObservable.onNext(true)

        errorBanner?.let {
            if (it.visibility == View.VISIBLE)
                processErrorBannerWithAnim(it, false)
            onNetworkEstablished()
        }
    }

    /**
     * Mirrors networkSuccess but shows the banner only from GONE. An INVISIBLE banner is left
     * unchanged by both methods.
     */
    open fun networkFailure() {
        networkError = true
        networkObservable.onNext(false)

        errorBanner?.let {
            if (it.visibility == View.GONE)
                processErrorBannerWithAnim(it, true)
            onNetworkFailure()
        }
    }

    override fun onStart() {
        super.onStart()
        // Publishes an optimistic true before the ping corrects it.
        networkObservable.onNext(true)
        pingNetwork(context)
    }

    /**
     * Reflects only the most recent ping result, not a live check.
     */
    fun isConnected() = !networkError

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A new handler is made for every view, matching the disable in onDestroyView.
        handler = ManageableHandler()
        firebaseLogger = (activity as? BaseActivity)?.firebaseLogger

        super.onViewCreated(view, savedInstanceState)

        errorBanner = view.findViewWithTag("ERROR_BANNER")
        errorBanner?.let {
            // Only animate manually when the parent does not animate layout changes itself
            animateErrorBanner = (it.parent as ViewGroup).layoutTransition == null
        }

        shiftView = view.findViewWithTag("SHIFT_VIEW")
    }

    override fun onDestroyView() {
        for (sub in subscribers) {
            // Disposed before super so no callback reaches the view after it is destroyed.
            sub.dispose()
        }

        subscribers.clear()
        if (handler != null) {
            (handler as ManageableHandler).disable()
        }
        super.onDestroyView()
    }

    /**
     * Returns false when the activity layout has no R.id.toolbar. requireActivity throws if the
     * fragment is detached.
     */
    protected fun addToToolbar(view: View): Boolean {
        val toolbar = requireActivity().findViewById<ViewGroup>(R.id.toolbar)
        toolbar?.let {
            it.addView(view)
            return true
        }

        return false
    }

    /**
     * Removes every child whose tag equals the argument. toList() copies them first so removal
     * doesn't disturb iteration over children. True if at least one was removed.
     */
    protected fun removeFromToolbar(tag: String): Boolean {
        val toolbar = requireActivity().findViewById<ViewGroup>(R.id.toolbar)
        var removed = false

        toolbar?.let { toolbarGroup ->
            toolbarGroup.children.filter { it.tag == tag }
                .toList().forEach {
                    toolbarGroup.removeView(it)
                    removed = true
                }
        }

        return removed
    }

    /**
     * True whenever the toolbar exists, even if the view was not one of its children.
     */
    protected fun removeFromToolbar(view: View): Boolean {
        val toolbar = requireActivity().findViewById<ViewGroup>(R.id.toolbar)

        toolbar?.let {
            it.removeView(view)
            return true
        }

        return false
    }

    /**
     * Called from onResume and on back-stack changes whenever isCurrentFragment() is true.
     */
    protected open fun onBecameVisible() {

    }

    open fun onNetworkEstablished() {

    }

    open fun onNetworkFailure() {

    }

    /**
     * The activity is captured when the subscriber is built. Errors go through the superclass's
     * connection-error handling before doOnError.
     */
    abstract inner class FragmentSubscriber<T> : ConnectionErrorAwareSubscriber<T>(activity) {

        override fun onNext(t: T) {
            doOnNext(t)
        }

        override fun onComplete() {
            doOnCompleted()
        }

        override fun onError(t: Throwable) {
            super.onError(t)
            doOnError(t)
        }

        protected abstract fun doOnNext(t: T)

        protected abstract fun doOnError(t: Throwable)

        /**
         * onComplete routes here, so the superclass completion always runs.
         */
        protected fun doOnCompleted() {
            super.onComplete()
        }

        override fun onStart() {
            super.onStart()
            subscribers.add(this)
        }

    }

    /**
     * Returning false skips the reset, ping and listener registration in onResume and the removal
     * in onPause.
     */
    open fun receiveNetworkEvents(): Boolean {
        return true
    }

    /**
     * Default completes at once without emitting.
     */
    open fun preloadData(args: Bundle?): Observable<*> = Observable.empty<Any>()

    open fun loadAndShow() {

    }

    open fun displayProgress(flag: Boolean) {

    }


    fun getNavigator(): BaseActivity.Navigator? {
        return (activity as? BaseActivity)?.navigator
    }

    val navigator: BaseActivity.Navigator?
        @JvmName("navigator") get() = getNavigator()

    /**
     * Compares this class name with the NavController's current destination. A non-fragment
     * destination yields its navigatorName, which only matches if equal to the class name. With no
     * NavController or no destination, the IllegalStateException lands in the fallback, as does a
     * name mismatch: the navigator's currentFragment is checked by identity.
     */
    fun isCurrentFragment(): Boolean {
        try {
            val currentFragment: NavDestination? = findNavController().currentDestination

            val fragmentClass = when (currentFragment) {
                is FragmentNavigator.Destination -> currentFragment.className
                null -> throw IllegalStateException()
                else -> currentFragment.navigatorName
            }

            if (javaClass.name == fragmentClass)
                return true

        } catch (e: IllegalStateException) {
            // No NavController available; fall back to the navigator
        }
        return getNavigator()?.currentFragment == this
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            it.supportFragmentManager?.let {
                // Paired with the removal in onPause, so back-stack changes only reach
                // onBecameVisible while resumed.
                it.addOnBackStackChangedListener(backStackChangeListener)
            }

        }
        if (isCurrentFragment()) {
            onBecameVisible()
        }

        if (receiveNetworkEvents()) {
            // Cleared before the ping so a stale failure doesn't linger if the ping succeeds.
            networkError = false
            pingNetwork(activity)
            (requireActivity().application as MyApplication).addNetworkListener(networkListener)
        }
    }

    private val backStackChangeListener = FragmentManager.OnBackStackChangedListener {
        if (isCurrentFragment()) {
            onBecameVisible()
        }
    }

    override fun onPause() {
        super.onPause()

        activity?.let {
            it.supportFragmentManager?.let {
                it.removeOnBackStackChangedListener(backStackChangeListener)
            }
        }

        if (receiveNetworkEvents()) {
            // Any exception during removal is swallowed, including requireActivity throwing when
            // detached.
            try {
                (requireActivity().application as MyApplication).removeNetworkListener(networkListener)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * NONE hides the home button. Every other type shows it with an icon, and MENU reuses BACK's
     * chevron. HOME also makes BaseActivity's back button finish the activity, with the listener
     * returning false.
     */
    fun setBackButton(backButtonType: BackButtonType) {
        val activity = activity
        if (activity is AppCompatActivity) {
            activity.supportActionBar.let {
                it?.run {
                    if (backButtonType == BackButtonType.NONE) {
                        setDisplayShowHomeEnabled(false)
                        setDisplayHomeAsUpEnabled(false)
                    } else {
                        setDisplayShowHomeEnabled(true)
                        setDisplayHomeAsUpEnabled(true)
                        when (backButtonType) {
                            BackButtonType.CROSS -> setHomeAsUpIndicator(R.drawable.icon_cross_white)
                            BackButtonType.BACK -> setHomeAsUpIndicator(R.drawable.icon_chevron_white_left)
                            BackButtonType.HOME -> {
                                setHomeAsUpIndicator(
                                    VectorDrawableCompat.create(resources, R.drawable.ic_home, requireContext().theme)
                                )
                                val listenerActivity = activity
                                if (listenerActivity is BaseActivity) {
                                    listenerActivity.setBackButtonListener {
                                        this@BaseFragment.activity?.finish()
                                        false
                                    }
                                }
                            }
                            BackButtonType.MENU -> setHomeAsUpIndicator(R.drawable.icon_chevron_white_left)
                            // Only there to make the when exhaustive; the outer if already handles
                            // NONE.
                            BackButtonType.NONE -> throw Util.unknownEnumValue(backButtonType)
                        }
                    }
                }

            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Pass fwd the Activities Activity Result to any embedded Fragments
        getChildFragmentManager().getFragments().forEach { fragment->
            fragment.onActivityResult(requestCode and 0xFFFF, resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Every registered callback gets the result, in the order added.
        onRequestPermissionsResultCallbacks.forEach {
            it.onRequestPermissionsResult(
                    requestCode,
                    permissions,
                    grantResults
            )
        }
    }

    override fun addOnRequestPermissionsResult(callback: ActivityCompat.OnRequestPermissionsResultCallback) {
        // Duplicates are allowed; removal drops one matching entry per call.
        onRequestPermissionsResultCallbacks.add(callback)
    }

    override fun removeOnRequestPermissionsResult(callback: ActivityCompat.OnRequestPermissionsResultCallback) {
        onRequestPermissionsResultCallbacks.remove(callback)
    }

    // ViewModel from this factory, scoped to the hosting Activity
    inline val <reified T: ViewModel> ViewModelFactory<T>.a: T
        get() = ViewModelProvider(requireActivity(), this).let {
            // ViewModelProvider returns the instance already stored for T in that owner, creating
            // it with this factory only the first time.
            it.get(T::class.java)
        }

    // ViewModel from this factory, scoped to this Fragment
    inline val <reified T: ViewModel> ViewModelFactory<T>.f: T
        get() = ViewModelProvider(this@BaseFragment, this).let {
            it.get(T::class.java)
        }

    fun showLoading(state: Boolean) {
        // Delegates to displayProgress, a no-op unless overridden.
        displayProgress(state)
    }

}
