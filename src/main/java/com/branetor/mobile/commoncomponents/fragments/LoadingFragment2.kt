/*
 * Drives a fragment's loading UI by swapping a content root with a loading overlay, an error view
 * and a no-connection view, according to the LoadingState in `state`. Network callbacks and the
 * inner result handlers move `state` and start the view transitions. The views are looked up in
 * onViewCreated, so until then every overlay call does nothing. OverlaySubscriber is driven
 * through onStart, doOnNext and doOnError, while OverlayObserver is driven through the loading,
 * success and error callbacks of BaseResponseObserver. setLoadingState ignores changes while a
 * network error is held, so only direct assignments to `state` can clear one.
 */
package com.branetor.mobile.commoncomponents.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.lifecycle.Observer

import com.branetor.mobile.commoncomponents.FirebaseLogger
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.Response
import com.branetor.mobile.commoncomponents.singletons.ActivityLifecycleHandler
import com.branetor.mobile.commoncomponents.util.BaseResponseObserver
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.views.BranetorLoadingIconView
import com.branetor.mobile.commoncomponents.views.ViewAnimation

import java.io.IOException

import org.apache.commons.lang3.BooleanUtils

import retrofit2.HttpException

@Suppress("DEPRECATION")
open class LoadingFragment2 : BaseFragment() {

    var contentRoot: ViewGroup? = null
    private var refreshBtn: TextView? = null

    private var branetorProgressBar: BranetorLoadingIconView? = null
    private var overlay: ViewGroup? = null
    private var noConnectionView: ViewGroup? = null
    private var errorView: ViewGroup? = null

    /**
     * Starts at NEVER_LOADED. Success paths and network callbacks assign it directly, and other
     * changes go through setLoadingState.
     */
    protected var state: LoadingState = LoadingState.NEVER_LOADED

    val isLoading: Boolean
        get() = state == LoadingState.LOADING

    /**
     * Runs when the refresh button is clicked, and subclasses can override it; by default it
     * reloads through loadAndShow.
     */
    open fun refreshBtn() {
        loadAndShow()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentRoot = view.findViewById(R.id.contentRoot)
        refreshBtn = view.findViewById(R.id.refreshBtn)
        overlay = view.findViewById(R.id.overlay)
        noConnectionView = view.findViewById(R.id.noConnectionView)
        errorView = view.findViewById(R.id.errorView)
        branetorProgressBar = view.findViewById(R.id.branetorProgressBar)
        refreshBtn?.setOnClickListener { refreshBtn() }
    }

    /**
     * Fades the overlay in over 300 ms and hides the error and no-connection views at once; it
     * does nothing when the layout has no overlay.
     */
    open fun showOverlay() {
        overlay?.let {
            ViewAnimation.fadeIn(it, 300L)
            errorView?.let { errView ->
                ViewAnimation.fadeOut(errView, 0L)
            }
            ViewAnimation.fadeOut(noConnectionView, 0L)
            branetorProgressBar?.startAnimation()
        }
    }

    /**
     * Like showOverlay, but it makes the overlay visible and fully opaque at once instead of
     * fading it in.
     */
    fun showOverlayImmediately() {
        overlay?.let {
            it.visibility = View.VISIBLE
            it.alpha = 1f
            errorView?.let { errView ->
                ViewAnimation.fadeOut(errView, 0L)
            }
            ViewAnimation.fadeOut(noConnectionView, 0L)
            branetorProgressBar?.startAnimation()
        }
    }

    /**
     * The first argument of crossfade is the view brought in, so each call here shows contentRoot
     * and hides the error view.
     */
    private fun hideErrorViews() {
        if (errorView?.visibility == View.VISIBLE) {
            ViewAnimation.crossfade(contentRoot, errorView)
        }
        // The no-connection view is removed only when data exists or loading is complete. With
        // NETWORK_ERROR_NO_DATA it keeps covering the empty content until a success sets
        // LOADING_COMPLETE and calls this again.
        if (noConnectionView?.visibility == View.VISIBLE && (
            state == LoadingState.NETWORK_ERROR_DATA_EXISTS ||
                state == LoadingState.LOADING_COMPLETE
            )
        ) {
            ViewAnimation.crossfade(contentRoot, noConnectionView)
        }
    }

    /**
     * Brings the content back over the overlay and pauses the loading icon so it doesn't keep
     * animating while hidden.
     */
    open fun hideOverlay() {
        overlay?.let {
            ViewAnimation.crossfade(contentRoot, it)
            branetorProgressBar?.pauseAnimation()
        }
    }

    /**
     * hideErrorViews runs while `state` still holds the error value, which it checks.
     * NETWORK_ERROR_NO_DATA and LOADING_ERROR trigger a reload. Every other state,
     * NETWORK_ERROR_DATA_EXISTS included, becomes LOADING_COMPLETE.
     */
    override fun onNetworkEstablished() {
        if (state == LoadingState.NETWORK_ERROR_DATA_EXISTS || state == LoadingState.NETWORK_ERROR_NO_DATA) {
            hideErrorViews()
        }

        if (state == LoadingState.NETWORK_ERROR_NO_DATA || state == LoadingState.LOADING_ERROR) {
            loadAndShow()
        } else {
            state = LoadingState.LOADING_COMPLETE
        }
    }

    /**
     * Only LOADING_COMPLETE becomes NETWORK_ERROR_DATA_EXISTS. Any other state, including an
     * existing NETWORK_ERROR_DATA_EXISTS or LOADING, becomes NETWORK_ERROR_NO_DATA.
     */
    override fun onNetworkFailure() {
        super.onNetworkFailure()
        state = if (state == LoadingState.LOADING_COMPLETE) {
            LoadingState.NETWORK_ERROR_DATA_EXISTS
        } else {
            LoadingState.NETWORK_ERROR_NO_DATA
        }
    }

    /**
     * showError uses this to decide whether a network failure covers the content; subclasses can
     * override it.
     */
    protected open fun noConnectionOverlapsContent(): Boolean {
        return state == LoadingState.NETWORK_ERROR_NO_DATA || state == LoadingState.NETWORK_ERROR_DATA_EXISTS
    }

    override fun displayProgress(`val`: Boolean) {
        super.displayProgress(`val`)

        if (`val`) {
            showOverlay()
        } else {
            hideOverlay()
        }
    }

    /**
     * Ignored while a network error is held. For example, with NETWORK_ERROR_NO_DATA a call with
     * LOADING leaves the state unchanged, so noConnectionOverlapsContent stays true.
     */
    fun setLoadingState(newState: LoadingState) {
        if (state != LoadingState.NETWORK_ERROR_NO_DATA &&
            state != LoadingState.NETWORK_ERROR_DATA_EXISTS
        ) {
            state = newState
        }
    }

    /**
     * Shared by both handlers. If permissionToControlLoadingIcon is false, the overlay calls below
     * do nothing, so another handler can own the overlay.
     */
    abstract inner class BaseLoadingHandler<T> @JvmOverloads constructor(
        private var permissionToControlLoadingIcon: Boolean = true
    ) : FragmentSubscriber<T>(), Observer<Any?> {

        /**
         * The default message for showErrorDialog; subclasses can override it.
         */
        open var errorMessageForErrorDialog = R.string.application_problem

        protected open fun showOverlay() {
            if (permissionToControlLoadingIcon) this@LoadingFragment2.showOverlay()
        }

        protected open fun hideOverlay() {
            if (permissionToControlLoadingIcon) this@LoadingFragment2.hideOverlay()
        }

        /**
         * HTTP 503 covers the content with the error view only if no data is loaded, shows the
         * service-unavailable dialog and returns. Other codes except 401 and 403 show the error
         * view and the generic dialog. 403 goes only to handleExceptionManually, and 401 does
         * nothing here. An IOException shows the no-connection view, or the error view if there is
         * none, only during a network-error state, then reports networkFailure. Any other
         * throwable is logged outside debug builds, shows the error view, goes to the hook and
         * shows the dialog.
         */
        protected open fun showError(e: Throwable) {
            if (e is HttpException) {
                if (e.code() == 503) {
                    if (state != LoadingState.LOADING_COMPLETE) hideContent(errorView)
                    showErrorDialog(R.string.error_service_unavailable)
                    return
                } else if (e.code() != 401 && e.code() != 403) {
                    hideContent(errorView)
                    showErrorDialog()
                }
                if (e.code() == 403) {
                    handleExceptionManually(e)
                }
            } else if (e is IOException) {
                // Network error
                if (noConnectionOverlapsContent()) {
                    if (noConnectionView != null) hideContent(noConnectionView)
                    else if (errorView != null) hideContent(errorView)
                }
                networkFailure()
            } else {
                if (!Util.isDebugVersion()) {
                    FirebaseLogger.logException(e)
                }
                hideContent(errorView)
                handleExceptionManually(e)
                showErrorDialog()
            }
        }

        /**
         * Brings the given view in over the content.
         */
        private fun hideContent(makeItVisible: View?) {
            ViewAnimation.crossfade(makeItVisible, contentRoot)
        }

        /**
         * Shows the dialog only when the app is in the foreground, the fragment is attached and
         * the message resolves to non-empty text.
         */
        open fun showErrorDialog(@StringRes errorMessage: Int = errorMessageForErrorDialog) {
            if (ActivityLifecycleHandler.getInstance().isApplicationInForeground && isAdded) {
                val context: Context? = this@LoadingFragment2.context
                // Only show the dialog when the message resolves to non-empty text
                if (BooleanUtils.isTrue(context?.getString(errorMessage, "")?.isNotEmpty())) {
                    val errorDialog = ErrorDialog.newInstance(-1, errorMessage, null)
                    if (!errorDialog.isAdded) {
                        errorDialog.show(requireActivity().supportFragmentManager, "error")
                    }
                }
            }
        }

        /**
         * A no-op hook that is called for 403 errors and for throwables that are neither HTTP nor
         * IO errors.
         */
        open fun handleExceptionManually(e: Throwable) {}

        abstract override fun onChanged(response: Any?)
        abstract fun showData(responseObject: T)
    }

    /**
     * Sets LOADING and shows the overlay on start. On the first item it completes, hides the
     * overlay and error views and shows the data. On error it sets LOADING_ERROR and shows the
     * error.
     */
    @Deprecated("Use OverlayObserver instead", ReplaceWith("OverlayObserver"))
    abstract inner class OverlaySubscriber<T> @JvmOverloads constructor(permissionToControlLoadingIcon: Boolean = true) :
        BaseLoadingHandler<T>(permissionToControlLoadingIcon) {

        /**
         * The delay in milliseconds before the overlay is hidden after data arrives; 0 hides it at
         * once.
         */
        private var waitForMapDuration = 0

        open fun overlayEnabled(): Boolean {
            return true
        }

        fun onChanged(t: Response<T>?) {}
        override fun onChanged(response: Any?) {
            @Suppress("UNCHECKED_CAST")
            onChanged(response as Response<T>?)
        }

        /**
         * Returns this so the delay can be chained at construction.
         */
        fun setWaitForMapDuration(ms: Int): OverlaySubscriber<T> {
            this.waitForMapDuration = ms
            return this
        }

        override fun onStart() {
            super.onStart()
            setLoadingState(LoadingState.LOADING)
            showOverlay()
        }

        /**
         * LOADING_ERROR is ignored during a network error. The error itself is shown only while
         * the app is in the foreground.
         */
        public override fun doOnError(e: Throwable) {
            setLoadingState(LoadingState.LOADING_ERROR)
            hideOverlay()
            if (ActivityLifecycleHandler.getInstance().isApplicationInForeground) {
                showError(e)
            }
        }

        /**
         * `state` is set before hideErrorViews, so a no-connection view left over from
         * NETWORK_ERROR_NO_DATA is removed.
         */
        public override fun doOnNext(o: T) {
            state = LoadingState.LOADING_COMPLETE
            if (noConnectionView != null) {
                ViewAnimation.fadeOut(noConnectionView)
            }
            networkSuccess()
            if (waitForMapDuration > 0) { // If we have a map in the background, hide the overlay after it loads its data.
                // With a delay of 500, the overlay hides half a second after the data arrives,
                // while showData runs at once.
                handler!!.postDelayed({ hideOverlay() }, waitForMapDuration.toLong())
            } else {
                hideOverlay()
            }
            hideErrorViews()
            @Suppress("UNCHECKED_CAST")
            showData(o as T)
        }
    }

    /**
     * With hideOnSuccess false, the overlay stays up after success. The subscriber callbacks are
     * final no-ops, so only loading, success and error drive this observer.
     */
    abstract inner class OverlayObserver<T> @JvmOverloads constructor(
        private val hideOnSuccess: Boolean = true,
        permissionToControlLoadingIcon: Boolean = true
    ) : BaseLoadingHandler<T>(permissionToControlLoadingIcon), BaseResponseObserver {

        protected final override fun onStart() {}

        protected final override fun doOnError(e: Throwable) {}

        protected final override fun doOnNext(o: T) {}

        override fun onChanged(response: Response<*>?) {
            super<BaseResponseObserver>.onChanged(response)
        }

        override fun onChanged(response: Any?) {
            // Values delivered as Any are cast so that both entry points share the Response path.
            onChanged(response as Response<*>?)
        }

        override fun loading(t: Response<*>?) {
            setLoadingState(LoadingState.LOADING)
            showOverlay()
        }

        override fun error(t: Response<*>?) {
            setLoadingState(LoadingState.LOADING_ERROR)
            hideOverlay()
            // The Response must carry an error; if it is null, the non-null assertion throws.
            showError(t?.error!!)
            t?.error
        }

        override fun success(t: Any?) {
            // Assigning directly bypasses the setLoadingState guard, so success clears any
            // network-error state.
            state = LoadingState.LOADING_COMPLETE
            if (hideOnSuccess) {
                hideOverlay()
            }
            hideErrorViews()
            // showData runs only for a non-null value while the fragment is attached. A null
            // success still hides the overlay and the error views.
            if (t != null && isAdded) {
                @Suppress("UNCHECKED_CAST")
                showData(t as T)
            }
        }
    }
}
