/*
 * Holds the string constants used for analytics logging in the locations feature: title-case
 * action names and labels, screen paths, and lowercase snake_case keys. They are compile-time
 * constants in a companion object, so callers read them as LocationFirebaseConstants.NAME without
 * creating an instance. LocationListFragment2 passes STD_ACTION_LOCATION_VIEW_CHANGED and
 * LABEL_LOCATION_MAP_VIEW to logStandardEvent under the "UX" category.
 */
package com.branetor.mobile.commoncomponents.locations

class LocationFirebaseConstants {

    companion object {
        //EVENTS
        const val STD_ACTION_LOCATION_VIEW_CHANGED = "Changed Location View"
        /**
         * These labels go with the view-changed action above; the list fragment logs the map-view
         * label from its back-button handler.
         */
        const val LABEL_LOCATION_LIST_VIEW = "List View"
        const val LABEL_LOCATION_MAP_VIEW = "Map View"

        const val STD_ACTION_LOCATION_FILTER_OPENED = "Location Filter Opened"
        /**
         * The value ends in a colon, unlike the other labels, so any text placed after it reads as
         * a prefix followed by a value.
         */
        const val LABEL_LOCATION_FILTER_CURRENT_ICON = "Current Icon:"

        const val STD_ACTION_LOCATION_FILTER_UPDATED = "Location Filter Updated"
        const val ORIGIN = "origin"
        const val ORIGIN_LOCATION_SEARCH = "Location Search"
        /**
         * This has the same text as ORIGIN_LOCATION_SEARCH, but the two are separate constants, so
         * editing one leaves the other unchanged.
         */
        const val STD_ACTION_LOCATION_SEARCH_USED = "Location Search"
        const val LABEL_LOCATION_FIRST_SEARCH = "First Location Search"
        const val LABEL_LOCATION_NEXT_SEARCH = "Searched Again"
        const val SEARCH_THIS_AREA = "Search This Area Used"
        const val LOCATION_OPEN_NOW_TEXT = "Open now:"
        const val LOCATION_OPEN_TEXT = "Open"

        const val LOCATION_STARRED = "Location Starred"
        const val LOCATION_UN_STARRED = "Location Unstarred"

        //Screen
        const val LOCATION_SCREEN = "Locations"
        /**
         * This has the same text as LOCATION_SCREEN and is likewise an independent constant.
         */
        const val LABEL_LOCATION = "Locations"
        /**
         * Screen names nest under the "Locations" root with slash-separated segments.
         */
        const val FAV_LOCATION = "Locations/My Locations"
        const val LOCATIONS_DETAIL = "Locations/Detail"


        /**
         * The lowercase snake_case values from here down differ in form from the title-case action
         * and label strings above.
         */
        const val LOCATION_SEARCH_EVENT = "search"
        const val LOCATION_SEARCH_TERM = "search_term"


        const val LOCATION = "Location"
        const val LOCATION_DISTANCE = "location_distance"
        const val LOCATION_NAME = "location_name"
        const val LOCATION_NUMBER = "location_number"
        const val LOCATION_TYPE = "location_type"
        const val LOCATION_AMENITY_FOOD = "location_amenity_food"
        const val LOCATION_AMENITY_FUEL = "location_amenity_fuel"
        const val LOCATION_AMENITY_PARKING = "location_amenity_parking"
        const val LOCATION_AMENITY_SERVICE = "location_amenity_service"
        const val LOCATION_AMENITY_TECHNOLOGY = "location_amenity_technology"
        const val LOCATION_AMENITY_SHIPPING = "location_amenity_shipping"
        const val LOCATION_AMENITY_ENTERTAINMENT = "location_amenity_entertainment"
        const val LOCATION_AMENITY_CARDS = "location_amenity_cards"
        const val LOCATION_AMENITY_GENERAL = "location_amenity_general"
        const val LOCATION_AMENITY_PERMITS = "location_amenity_permits"
        const val LOCATION_AMENITY_ASSOCIATIONS = "location_amenity_associations"

        /**
         * There is one hours key per weekday, Monday through Sunday, each following the same
         * location_hours_<day> pattern.
         */
        const val LOCATION_HOURS_MONDAY = "location_hours_monday"
        const val LOCATION_HOURS_TUESDAY = "location_hours_tuesday"
        const val LOCATION_HOURS_WEDNESDAY = "location_hours_wednesday"
        const val LOCATION_HOURS_THURSDAY = "location_hours_thursday"
        const val LOCATION_HOURS_FRIDAY = "location_hours_friday"
        const val LOCATION_HOURS_SATURDAY = "location_hours_saturday"
        const val LOCATION_HOURS_SUNDAY = "location_hours_sunday"
        const val LOCATION_OPEN_NOW = "location_open_now"
        const val LOCATION_FRANCHISE = "location_franchise"
        const val LOCATION_FAVORITED = "location_favorited"
    }
}
