/*
 * Configures the suggestions search box to request predictions with no type restriction and then
 * decide locally which predictions to keep. A prediction is kept when its place types include a
 * first-level administrative area, a locality, a postal code or a street address.
 */
package com.branetor.mobile.commoncomponents.locations

import android.view.View

import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.PlaceTypes
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.fragments.PlacesSearchBoxDelegate
import com.branetor.mobile.commoncomponents.fragments.SuggestionsSearchBoxDelegate
import com.branetor.mobile.commoncomponents.views.SearchBoxView

// Filters predictions locally by their place types instead of using a prediction type filter.
class CustomFilteredSearchDelegate(
    fragment: BaseFragment, hintStringResId: Int, focusRemover: View?,
    tintList: List<View>?, suggestions: HashSet<PlacesSearchBoxDelegate.AutocompleteHolder>,
    searchBoxView: SearchBoxView, listener: PlacesSearchBoxDelegate.SearchInterface?
) : SuggestionsSearchBoxDelegate(
    fragment,
    hintStringResId,
    focusRemover,
    tintList,
    suggestions,
    searchBoxView,
    listener
) {
    /**
     * A null filter means this override supplies no list of prediction types.
     */
    override val predictionFilter: List<String>?
        get() = null

    override fun getResultFilter(t: AutocompletePrediction): Boolean {

        // The !! throws if a prediction has null types. Any single match returns true, so the
        // order of checks does not change the result. For example, a prediction typed [ROUTE,
        // GEOCODE] falls through to false.
        t.types!!.apply {
            if (contains(PlaceTypes.ADMINISTRATIVE_AREA_LEVEL_1))
                return true
            if (contains(PlaceTypes.LOCALITY))
                return true
            if (contains(PlaceTypes.POSTAL_CODE))
                return true
            if (contains(PlaceTypes.STREET_ADDRESS))
                return true
        }

        return false
    }

}
