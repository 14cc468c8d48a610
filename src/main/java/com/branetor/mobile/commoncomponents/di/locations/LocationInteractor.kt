package com.branetor.mobile.commoncomponents.di.locations

import com.google.android.gms.maps.model.LatLng
import com.branetor.mobile.commoncomponents.client.model.CompanySettings
import com.branetor.mobile.commoncomponents.client.model.DriverCompanyInfo
import com.branetor.mobile.commoncomponents.client.model.LocationDetails
import com.branetor.mobile.commoncomponents.client.model.LocationDetailsPage
import com.branetor.mobile.commoncomponents.client.model.LocationSearch
import com.branetor.mobile.commoncomponents.client.model.LocationSearchNearestResult
import com.branetor.mobile.commoncomponents.client.model.LocationSearchResult
import com.branetor.mobile.commoncomponents.client.model.LocationTypeValue
import com.branetor.mobile.commoncomponents.di.places.PlacesRepository
import com.branetor.mobile.commoncomponents.locations.LocationUtils
import com.branetor.mobile.commoncomponents.locations.LocationUtils2
import com.branetor.mobile.commoncomponents.locations.Sorter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import org.apache.commons.text.similarity.LevenshteinDistance
import java.math.BigDecimal
import java.util.Collections
import java.util.Locale
import java.util.NoSuchElementException

/**
 * Component use to interact with external repositories
 * - api call,
 * - local storage
 */
open class LocationInteractor(
    val apiRepo: LocationApiRepository,
    val dbRepo: LocationLocalRepository,
    private val placesRepo: PlacesRepository,
    private val prefRepo: LocationPreferencesRepository
) {

    val diesel = arrayListOf("rest stop", "diesel", "gas", "gas station", "truck stop", "def", "fuel")
    val parking = arrayListOf("parking")
    val weigh = arrayListOf("cat scales")
    val rental = arrayListOf("rental")
    val service = arrayListOf("branetor", "repair", "maintenance", "service", "Branetor locations")

    /**
     * Manage favorite on the passed LocationDetails object.
     * Update the local database and calls the api
     *
     * return an updated location details
     */
    fun favoriteClicked(details: LocationDetails): Observable<LocationDetails> {

        // True means the location is stored as favorite, so the click removes it. False adds it.
        return dbRepo.isLocationInFavorite(details).flatMapObservable {
            // it is the stored state before the click, so the flag is set to the new state before
            // the local and remote updates run. The object stays changed even if a later step
            // fails.
            details.favorite = !it
            if (it) dbRepo.deleteFromFavorite(details).flatMapObservable {
                apiRepo.deleteFromFavorite(details)
            }
            else dbRepo.addToFavorite(listOf(details)).flatMapObservable {
                apiRepo.addToFavorite(details)
            }

        }.map { details }
    }

    fun removeFavorite(locationDetails: LocationDetails): Observable<Unit> {
        // The remote delete runs first, so the local entry is removed only after the api call
        // emits.
        return apiRepo.deleteFromFavorite(locationDetails).flatMap {
            dbRepo.deleteFromFavorite(locationDetails).toObservable().map { }
        }
    }

    fun loadLocationFavorites(latLng: LatLng?, page: Int = 1): Observable<LocationDetailsPage> {
        return apiRepo.getFavoritesLocations(latLng,page)
            .flatMap { p -> if(page == 1) {dbRepo.clearAll().toObservable().flatMap { Observable.just(p) }} else (Observable.just(p))}
            .flatMap { p -> dbRepo.addToFavorite(p.locationDetails).toObservable().flatMap { Observable.just(p) } }

    }

    fun loadFavorites(latLng: LatLng?, page: Int = 1): Observable<List<LocationDetails>> {
        // Does not clear local storage first, so repeated calls add to the stored favorites.
        return apiRepo.getFavoritesLocations(latLng,page)
            .map { it.locationDetails }
            .flatMap { p -> dbRepo.addToFavorite(p).toObservable().map { p } }
    }

    /**
     * Perform call to the proper api method. Update the local storage before
     * returning the result
     *
     * return result from server in case of success else throw error
     */
    open fun performSearch(search: LocationSearch): Observable<LocationSearchResult> {
        // Local favorites are reset from the result before the result is passed on.
        return apiRepo.findLocation(search).flatMap { resetFavorites(it).map { _->  it } }
    }

    /**
     * Perform call to nearest location api. Update the local storage before returning the result
     *
     * return result from server in case of success else throw error
     */
    fun findNearestLocation(search: LocationSearch): Observable<LocationSearchNearestResult> {
            // A null locationSearchResult throws here, and the stream emits the error.
            return apiRepo.findNearestLocation(search).flatMap { resetFavorites(it.locationSearchResult!!).map { _ ->  it} }
    }

    /**
     * Clear the locally stored favorites and store again only the locations marked as favorite
     * in the most recent results
     */
    private fun resetFavorites(lsr:LocationSearchResult): Observable<Unit> {
        // Local favorites are cleared and then rebuilt only from this result's locations with
        // favorite == true. Favorites not in the result are dropped locally.
        return dbRepo.clearAll().toObservable().flatMap {
            val favorites = arrayListOf<LocationDetails>()
            lsr.locations.forEach{
                if (it.favorite==true) favorites.add(it)
            }
            dbRepo.addToFavorite(favorites).toObservable().map{ }
        }
    }

    /**
     * Method available in order to get the country code and add it to the location search parameter.
     * Current implementation solution involve a call towards google places api.
     * Falls back to "us" when no place id is given or the lookup fails
     */
    fun addLocationCodeBasedOnPlace(search: LocationSearch, placeId: String?): Observable<LocationSearch> {
        // A null or empty place id skips the places lookup and uses "us".
        return if (placeId.isNullOrEmpty()) { search.countryCode = "us"; Observable.just(search) }
        else
            getCountryCodeByPlaceId(placeId).doOnNext { search.countryCode = it }.map { search }
    }

    /**
     * Method available in order to get the country code and add it to the location search parameter.
     * Current implementation solution involve a call towards google geocoding.
     */
    fun addLocationCodeBasedOnCoordinates(search: LocationSearch, coordinates: LatLng?): Observable<LocationSearch> {
        // Unlike the place id variant, there is no "us" fallback here. The code is whatever the
        // geocoder lookup emits.
        return getCountryCodeByCoordinates(coordinates).doOnNext { search.countryCode = it }.map { search }
    }

    /**
     * Use to prepare the search object and fill options parameters
     * - country code
     * - business type and so on
     */
    open fun prepareSearch(search: LocationSearch): Observable<LocationSearch> {
        // add business flags
        return prefRepo.loadDriverProfile().doOnNext {
                // For RENTAL or COMMERCIAL companies the fuel filter covers non-Branetor fuel
                // instead of Branetor-only fuel. Other business types keep the flags as stored.
                if (( it.companyInfo != null) &&
                    ((DriverCompanyInfo.BusinessTypeEnum.RENTAL == it.companyInfo!!.businessType) ||
                            (DriverCompanyInfo.BusinessTypeEnum.COMMERCIAL == it.companyInfo!!.businessType))
                    ) {
                        // IS a RENTAL or COMMERCIAL, then search different values
                        search.fuelTypeBranetorOnly = false
                        search.fuelTypeNonBranetorOnly = true
                    }
                }
                .flatMap { prefRepo.loadCountry() }.doOnNext{search.countryCode = it }
                .flatMap { prefRepo.loadDefaultCustomer() }.doOnNext {
                     // The customer number is applied only to searches that include the fuel
                     // location type.
                     if (search.locationType.contains(LocationUtils.FUEL_TYPE) && it.customer != null) {
                        search.customerNumber = it.customer!!.customerNumber
                     }
                    }
                .flatMap { prefRepo.isRadiusInMiles() }.doOnNext {
                    // set driver unit measure
                    search.radius = LocationUtils2.getSearchRadius(it,search.radius!!)
                }.map{search}
    }

    /**
     * The search text has to be cut to a certain amount of characters
     */
    fun validateSearchText(s: String): String {
        // Longer text is cut to its first 150 characters. For example, 200 characters become 150.
        if (s.length > 150) return s.substring(0, 150)
        return s
    }

    /**
     * Based on the passed type of location it returns the type itself in case access to the location is granted
     * or none type if not compared to the companySettings entity
     */
    private fun grantedLocationType(locationType: LocationTypeValue.TypeEnum): LocationTypeValue.TypeEnum {

        // Company settings are loaded on every call, once per keyword match.
        val settings = prefRepo.loadCompanySettings()

        var type = locationType
        // NONE and any other type pass through unchanged. No access check applies to them.
        when(locationType) {
            LocationTypeValue.TypeEnum.RENTAL -> {
                if (isLocationTypeAccessNotGranted(settings, "VIEW_RENTAL_LOCATIONS")) type = LocationTypeValue.TypeEnum.NONE
            }
            LocationTypeValue.TypeEnum.PARKING -> {
                if (isLocationTypeAccessNotGranted(settings, "VIEW_PARKING_LOCATIONS")) type = LocationTypeValue.TypeEnum.NONE
            }
            LocationTypeValue.TypeEnum.WEIGH_STATION -> {
                if (isLocationTypeAccessNotGranted(settings, "VIEW_PUBLIC_SCALE_LOCATIONS")) type = LocationTypeValue.TypeEnum.NONE
            }
            LocationTypeValue.TypeEnum.SERVICE -> {
                if (isLocationTypeAccessNotGranted(settings, "VIEW_SERVICE_LOCATIONS")) type = LocationTypeValue.TypeEnum.NONE
            }
            else -> {}
        }
        return type
    }


    /**
     * Keyword search does not return results but a filter corresponding to the typed text,
     * for example "rental" returns the rental filter. Words close enough to a known keyword
     * give the matching filter, else the none filter is returned.
     */
    fun getFilterTypeByKeyword(s: String):  Observable<LocationTypeValue.TypeEnum> {
        return Observable.fromCallable {
            // Lists are checked in this order and the first close match wins, so a word close to
            // both a fuel and a service keyword gives FUEL. map is used only to run the check, and
            // the labelled return leaves the callable early.
            diesel.map { if (areWordsCloseEnough(it, s)) return@fromCallable grantedLocationType(LocationTypeValue.TypeEnum.FUEL) }
            rental.map { if (areWordsCloseEnough(it, s)) return@fromCallable grantedLocationType(LocationTypeValue.TypeEnum.RENTAL) }
            parking.map { if (areWordsCloseEnough(it, s)) return@fromCallable grantedLocationType(LocationTypeValue.TypeEnum.PARKING) }
            weigh.map { if (areWordsCloseEnough(it, s)) return@fromCallable  grantedLocationType(LocationTypeValue.TypeEnum.WEIGH_STATION)  }
            service.map { if (areWordsCloseEnough(it, s)) return@fromCallable  grantedLocationType(LocationTypeValue.TypeEnum.SERVICE)  }
            grantedLocationType(LocationTypeValue.TypeEnum.NONE)
        }
    }

    private fun areWordsCloseEnough(word1:String, word2:String): Boolean {
        val levenshteinDistance = LevenshteinDistance.getDefaultInstance()
        val phrase1 = word1.lowercase(Locale.getDefault())
        val phrase2 = word2.lowercase(Locale.getDefault())
        val editDistance = levenshteinDistance.apply(phrase1, phrase2).toFloat()
        // Compares the whole typed text, not a substring. "diesl" vs "diesel" is 1 edit / 6 =
        // 0.17, a match. "fule" vs "fuel" is 2 / 4 = 0.5, and "branetor truck" vs "branetor" is 6 / 12
        // = 0.5, so neither matches.
        return editDistance / Math.max(word1.length, word2.length) < 0.35
    }


    private fun isLocationTypeAccessNotGranted(settings: List<CompanySettings>?, value: String): Boolean {
        // Access is granted only when a setting with this name has the value "ALL". Null settings,
        // a missing name or any other value all count as not granted.
        return (settings?.filter { it.settingName == value && it.settingValue == "ALL" }?.isEmpty()) ?: true
    }


    /**
     * - Returns the location with the best diesel price in the current search context.
     * - Only when the list is not empty and the fuel price is selected
     * - Emits NoSuchElementException otherwise or when no price is provided
     */
    fun showFuelBestPrice(locations: List<LocationDetails>, fuelPriceSelected: Boolean) : Observable<LocationDetails> {
        return Observable.fromCallable {
            // proceed with checking best price only when requested, else return error
            if (locations.isEmpty() || !fuelPriceSelected) {
                throw NoSuchElementException()
            } else Collections.min(locations, Comparator {a, b ->
                when {
                    // Locations with a price sort before those without, so min returns a priced
                    // location whenever at least one exists.
                    a.dieselPrice != null && b.dieselPrice != null -> a.dieselPrice!!.compareTo(b.dieselPrice!!)
                    a.dieselPrice == null && b.dieselPrice != null -> 1
                    a.dieselPrice != null -> -1
                    else -> 0
                }
            }).let {
                // The minimum has no price only when no location has one.
                if (it.dieselPrice != null) it else throw NoSuchElementException()
            } // In case there is NOT price provided, then return error
        }
    }

    /**
     * Format the passed bigDecimal to have just 2 decimals
     */
    fun formatBestPrice(price: BigDecimal?): BigDecimal? {
        // Rounds half up to 2 decimals. For example, 3.145 becomes 3.15 and 3.144 becomes 3.14.
        // Null stays null.
        return price?.setScale(2, BigDecimal.ROUND_HALF_UP)
    }


    /**
     * Saves the current parameter of a Location search. It will be possible to reset the filter to the original status
     */
    fun saveLocationSearch(search: LocationSearch): Observable<Unit> {
        return prefRepo.saveLocationSearch(search)
    }

    /**
     * Loads the stored location search and prepares it to be used by default.
     */
    fun getDefaultLocationSearch(): Observable<LocationSearch> {
        return prefRepo.loadLocationSearch().flatMap { prepareSearch(it) }
    }

    /**
     * Based on the passed location type set up the search object by clearing and setting all flags. It also saves the result
     */
    fun setupFilter(type: LocationTypeValue.TypeEnum, search: LocationSearch): Observable<LocationSearch> {

        return Observable.fromCallable {

            when (type) {
                LocationTypeValue.TypeEnum.PARKING -> {
                    // Parking clears the location types and the diesel flag only. Gas and CNG
                    // flags keep their previous values.
                    search.locationType.clear()
                    search.hasParking = true
                    search.fuelTypeDiesel = false
                }
                else -> {
                    search.locationType.clear()

                    val locationTypeValue = LocationTypeValue()
                    locationTypeValue.type = type

                    search.locationType.add(locationTypeValue)
                    // Every non-parking filter, including NONE, becomes a single location type
                    // with all fuel and parking flags off.
                    search.fuelTypeDiesel = false
                    search.fuelTypeGas = false
                    search.fuelTypeCng = false
                    search.hasParking = false
                }
            }

            // The passed search is changed in place and then saved, so callers holding it see the
            // new filter too.
            search
        }.flatMap { filterSearch -> prefRepo.saveLocationSearch(filterSearch).map { filterSearch } }

    }

    /**
     * Provide a list of locations that have been sorted via parameter provided
     */
    fun sortLocationsBy(locations: List<LocationDetails>, sorter: Sorter?): Observable<List<LocationDetails>> {

        // launch observable, in order to manage threads and task in background
        return Observable.fromCallable {
            // check in here sorting method and apply related
            when(sorter) {
                // A null or non-price sorter falls back to sorting by distance.
                Sorter.PRICE -> LocationUtils2.sortByPrice(locations)
                else -> LocationUtils2.sortByDistance(locations)
            }
        }
    }


    /**
     * Returns the country code of the place found via places api, "us" when not available
     */
    fun getCountryCodeByPlaceId(placeId: String) : Observable<String> {
        return placesRepo.findPlace(placeId).map {
            if (it.isSuccessful) {
                // Takes the short name of the first address component typed "country". A failed
                // response, missing data or no country component all give "us".
                it?.result?.place?.addressComponents?.asList()?.firstOrNull{
                    cc -> cc.types.contains("country")
                }?.shortName ?: "us"
            } else "us"
        }
    }


    fun getCountryCodeByCoordinates(coordinates: LatLng?) : Observable<String> {
        return placesRepo.findPlaceGeocoder(coordinates).map {
            it.countryCode
        }
    }



    /**
     * Whether the filter tooltip has to be shown
     */
    fun showFilterTooltip(): Single<Boolean> {
        return prefRepo.showFilterTooltip()
    }

    /**
     * Simply stores the fact that the tooltip is "closed"
     */
    fun filterTooltipClosed(): Single<Unit>  {
        return prefRepo.filterTooltipClosed()
    }

    fun getCompanySettings(): List<CompanySettings>? {
        return prefRepo.loadCompanySettingsResponse()?.data
    }


}
