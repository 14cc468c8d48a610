/*
 * Turns text typed into a SearchBoxView into Places autocomplete requests, filters the returned
 * predictions into a dropdown adapter, and passes the chosen entry to a SearchInterface listener.
 * getAdapter creates the adapter that the afterViews handlers and the onStart subscription then
 * fill and read. afterViews wires the keyboard Done action, item clicks and the clear button.
 * onStart initializes the Places SDK and subscribes to the text stream, and onStop disposes that
 * subscription and deinitializes the SDK, so the two calls must stay paired. Each row holds either
 * a prediction or raw text, and every dispatch path prefers the prediction.
 */
package com.branetor.mobile.commoncomponents.fragments

import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.model.PlaceTypes
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.util.BaseSearchBoxDelegate
import com.branetor.mobile.commoncomponents.views.NoFilteringArrayAdapter
import com.branetor.mobile.commoncomponents.views.PlacesLocationAdapter
import com.branetor.mobile.commoncomponents.views.SearchBoxView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Region codes passed together to setCountries, so autocomplete only returns predictions in these
 * two countries.
 */
const val UNITED_STATES = "US"
const val CANADA = "CA"

open class PlacesSearchBoxDelegate(
        val fragment: BaseFragment,
        hintStringResId: Int,
        focusRemover: View?,
        tintList: List<View>?,
        searchBoxView: SearchBoxView,
        val listener: SearchInterface?
) : BaseSearchBoxDelegate<PlacesSearchBoxDelegate.AutocompleteHolder>(fragment.requireContext(), fragment, hintStringResId, focusRemover, tintList, searchBoxView) {

    /**
     * Sent as the types filter with each request; a null from an override is replaced by an empty
     * list when the request is built.
     */
    open val predictionFilter: List<String>?
        get() = listOf(PlaceTypes.REGIONS)

    /**
     * One dropdown row: display text and dispatch both use the prediction's full text first and
     * fall back to text.
     */
    data class AutocompleteHolder(var prediction: AutocompletePrediction? = null, var text: String? = null)

    interface SearchInterface {
        fun performSearch(prediction: AutocompletePrediction?)
        // Has an empty default body, so implementers only need performSearch; text-only rows and
        // raw searches are dropped unless it is overridden.
        fun performTextSearch(input: String?) {}
    }

    /**
     * Created in onStart and disposed in onStop.
     */
    private var placesSubscription: Disposable? = null
    var searchAdapter: PlacesLocationAdapter<AutocompleteHolder>? = null
    /**
     * When true, Done sends the typed text itself instead of the first suggestion, and is accepted
     * even with no suggestions as long as the text is not blank.
     */
    var performRawSearch = false
    /**
     * When false, an empty or failed non-network result leaves the list cleared without setting
     * the adapter's not-found flag.
     */
    var showNotFound = true

    @LayoutRes
    open var adapterLayoutId: Int = R.layout.item_locations_search_suggestion

    @IdRes
    open var textViewId: Int = R.id.text

    /**
     * Creates a new adapter on every call and stores it in searchAdapter, which the handlers and
     * subscription read, so a second call replaces the instance they use.
     */
    override fun getAdapter(): ArrayAdapter<AutocompleteHolder> {
            searchAdapter = object : PlacesLocationAdapter<AutocompleteHolder>(context, adapterLayoutId, textViewId) {
                override fun convertObjectToString(location: AutocompleteHolder?): String? {
                    return location?.prediction?.getFullText(null)?.toString() ?: location?.text
                }
            }
            // Each row is inflated fresh, ignoring convertView, and dropdown rows use the same
            // rendering as normal rows.
            searchAdapter?.viewCreator = object : NoFilteringArrayAdapter.ViewCreator<AutocompleteHolder> {
                override fun getDropdownView(position: Int, item: AutocompleteHolder?, convertView: View?, parent: ViewGroup): View {
                    return getView(position, item, convertView, parent)
                }

                override fun getView(position: Int, item: AutocompleteHolder?, convertView: View?, parent: ViewGroup): View {
                    val view = LayoutInflater.from(parent.context).inflate(adapterLayoutId, parent, false)
                    val text = view.findViewById<TextView>(textViewId)
                    val location = item?.prediction?.getFullText(null)?.toString() ?: item?.text
                    text.text = location
                    return view
                }
            }

            return searchAdapter!!
        }


    override fun afterViews() {
        super.afterViews()

        // Done acts only with at least one suggestion, or in raw mode with non-blank text; for
        // example, with performRawSearch false and three suggestions, Done dispatches row 0, and
        // with none it does nothing.
        searchBoxView.searchText.setOnEditorActionListener { v, actionId, _ ->

            if (actionId == EditorInfo.IME_ACTION_DONE && ((searchAdapter?.count ?: 0) > 0 || performRawSearch && !searchBoxView.searchText.text.toString().isBlank())) {
                if (performRawSearch)
                    listener?.performTextSearch(searchBoxView.searchText.text.toString())
                else
                    searchAdapter?.getItem(0)?.let { (it.prediction?.let { prediction -> listener?.performSearch(prediction) }
                            ?: listener?.performTextSearch(it.text)) }

                // The dropdown is dismissed only when the field still holds text.
                if (!TextUtils.isEmpty(v.text.toString()))
                    searchBoxView.searchText.dismissDropDown()

                // Moving focus to focusRemover and hiding the keyboard leaves the field once a
                // search is dispatched.
                focusRemover?.requestFocus()
                hideGreyBackgroundOnKeyboard()

                val inputManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                inputManager?.hideSoftInputFromWindow(v.windowToken, 0)

            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            false
        }

        searchBoxView.searchText.setOnItemClickListener { _, _, position, _ ->
            itemClick(position)
        }

        // Clearing the box also empties the suggestion list.
        searchBoxView.setOnClearedListener {
            searchAdapter?.clear()
            searchAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * The row is read before focus moves, then dispatched the same way as the Done path:
     * prediction first, else its text.
     */
    protected open fun itemClick(position: Int) {
        val adapter = searchAdapter
        val location = adapter?.getItem(position)
        focusRemover?.requestFocus()
        hideGreyBackgroundOnKeyboard()
        val inputManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputManager?.hideSoftInputFromWindow(focusRemover?.windowToken, 0)
        location?.let { (it.prediction?.let { prediction -> listener?.performSearch(prediction) }
                ?: listener?.performTextSearch(it.text)) }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start with the key from getApiKey; onStop undoes it.
        Places.initializeWithNewPlacesApiEnabled(context.applicationContext, getApiKey())

        // throttleLast passes at most one value per 100 ms and debounce then waits for 300 ms of
        // quiet, so quickly typing a whole word yields a single request; the last observeOn before
        // switchMap puts request building on the io scheduler.
        val obsLocations = searchBoxView.getSearchObservable()
                .throttleLast(100, TimeUnit.MILLISECONDS)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .switchMap<Task<FindAutocompletePredictionsResponse>> {
                    // Empty text sends no request and leaves the adapter unchanged.
                    if (it.isEmpty()) return@switchMap Observable.empty()
                    // A new session token is made for each query.
                    val token = AutocompleteSessionToken.newInstance()
                    // switchMap drops the result of an earlier query once newer text arrives. The
                    // complete listener emits the Task whether or not it succeeded, so onNext
                    // checks isSuccessful.
                    Observable.create { emitter ->
                        // Southwest and northeast corners of the location bias
                        val bounds = RectangularBounds.newInstance(LatLng(32.6393, -117.004304), LatLng(70.881873, -51.826318));
                        FindAutocompletePredictionsRequest.builder()
                                .setQuery(it.toString())
                                .setLocationBias(bounds)
                                .setCountries(UNITED_STATES, CANADA)
                                .setTypesFilter(predictionFilter ?: listOf())
                                .setSessionToken(token)
                                .build().let { request ->
                                    Places.createClient(context).findAutocompletePredictions(request)
                                }
                                .addOnCompleteListener {
                                    emitter.onNext(it)
                                    emitter.onComplete()
                                }
                                .addOnFailureListener {
                                    if (!emitter.isDisposed) {
                                        emitter.onError(it)
                                    }
                                }
                    }
                }.observeOn(AndroidSchedulers.mainThread())
        placesSubscription = obsLocations.subscribeBy(
                onError = {
                },
                onNext = { task ->

                    searchAdapter?.clear()

                    if (task.isSuccessful) {
                        val result = task.result
                        // Only predictions that pass getResultFilter are shown.
                        val predictions: List<AutocompletePrediction>? = result?.autocompletePredictions?.filter { getResultFilter(it) }
                        if (null != predictions && predictions.isNotEmpty()) {
                            searchAdapter?.let { searchAdapter ->
                                searchAdapter.addAll(predictions.map { AutocompleteHolder(prediction = it, text = null) })
                            }
                        } else if (showNotFound) searchAdapter?.showNotFound = true
                    } else {
                        // Network errors go to the fragment instead of the not-found state; the
                        // list stays cleared.
                        if (task.exception is IOException) {
                            fragment.networkFailure()
                        } else {
                            if (showNotFound) searchAdapter?.showNotFound = true
                            searchAdapter?.clear()
                        }
                    }
                    searchAdapter?.notifyDataSetChanged()
                })
    }

    /**
     * Reads the key from the application's manifest meta-data, falling back to an empty string
     * when the entry is absent.
     */
    open fun getApiKey(): String {
        val packageManager = context.packageManager
        val applicationInfo = packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return applicationInfo.metaData.getString("com.google.android.geo.API_KEY") ?: ""
    }

    /**
     * Keeps a prediction if any of its types is a first-level administrative area, a locality or a
     * postal code; a prediction with none of the three is dropped.
     */
    open fun getResultFilter(t: AutocompletePrediction): Boolean =
            t.types.contains(PlaceTypes.ADMINISTRATIVE_AREA_LEVEL_1) || t.types.contains(PlaceTypes.LOCALITY) || t.types.contains(PlaceTypes.POSTAL_CODE)

    override fun onStop() {
        super.onStop()
        // Disposing before deinitializing stops a response that arrives after stop from reaching
        // the adapter.
        placesSubscription?.dispose()
        Places.deinitialize()
    }

    override fun onLoadSuccess() {

    }
}
