/*
 * Builds one nearest-neighbour tree per country from the city maps a CityFileProvider supplies,
 * then answers closest-city queries with a city name, a great-circle distance in miles and a
 * 16-point compass bearing. The constructor loads both maps once; calling loadCityMap again
 * replaces a tree only when the new map has entries. findClosestCity picks the tree by the Canada
 * flag, asks it for the nearest entry, then hands the point pair to distanceBetween and
 * bearingBetween.
 */
package com.branetor.eldmain.core.events.gps;

import androidx.annotation.NonNull;

import com.branetor.eldmain.core.dutystatus.user.OperationCountry;
import com.branetor.eldmain.core.events.models.ClosestCity;
import com.branetor.eldmain.core.events.models.LatLong;
import com.branetor.eldmain.data.LocationKDTree;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;

/**
 * Uses a KD tree of cities to find the closest city to a gps point for event creation and positioning
 */

public class CityMapController {

    /**
     * Stays null until a non-empty US map is loaded, and US queries return null while it is null.
     */
    public LocationKDTree usLocationTree;
    /**
     * Same rule as the US tree, for Canadian queries.
     */
    public LocationKDTree canadaLocationTree;

    public CityMapController(@NonNull CityFileProvider cityProvider) {
        loadCityMap(cityProvider);
    }


    public void loadCityMap(@NonNull CityFileProvider cityProvider) {
        Map<LatLong, String> usCityMap = cityProvider.getCityMap(OperationCountry.US);
        Map<LatLong, String> canadaCityMap = cityProvider.getCityMap(OperationCountry.CANADA);
        if(usCityMap != null && !usCityMap.isEmpty()) {
            usLocationTree = new LocationKDTree(usCityMap);
        }

        if(canadaCityMap != null && !canadaCityMap.isEmpty()) {
            canadaLocationTree = new LocationKDTree(canadaCityMap);
        }
    }

    public ClosestCity findClosestCity(LatLong sLatLong, boolean zoneTypeCanada) {
        LocationKDTree locationTree = zoneTypeCanada ? canadaLocationTree : usLocationTree;
        if (sLatLong != null && locationTree != null) {

            //No lat or long, return null city name
            if(sLatLong.getLatitude() == null || sLatLong.getLongitude() == null || (sLatLong.getLongitude().compareTo(BigDecimal.ZERO) == 0) ){
                // A longitude of exactly zero counts as no fix, so a point on the prime meridian
                // also yields null.
                return null;
            }

            //Starting distance, replaced by any closer distance
            BigDecimal shortestDistance = new BigDecimal(100000);
            Map.Entry<LatLong, String> nearest = locationTree.findNearest(sLatLong);
            BigDecimal distance = distanceBetween(sLatLong, nearest.getKey());

            // A computed distance replaces the 100000 starting value only when smaller, so a match
            // 100000 miles or farther is reported as 100000.
            if (distance.compareTo(shortestDistance) < 0) {
                shortestDistance = distance;
            }

            if (nearest.getKey() == null) {
                return null;
            }
            // The bearing runs from the city to the given point, so "N" means the point lies north
            // of the city.
            final String bearing = bearingBetween(nearest.getKey(), sLatLong);

            // A null city name becomes an empty string, so the built result never carries a null
            // name.
            String cityName = (nearest.getValue() != null) ? nearest.getValue() : "";
            return new ClosestCity.Builder()
                    .cityName(cityName)
                    .cityDistance(shortestDistance)
                    .cityBearing(bearing)
                    .build();

        }
        return null;
    }


    // Used for ELD City Bearing
    public String bearingBetween(LatLong point1, LatLong point2) {
        // "N" repeats at index 16 so a bearing that rounds up to a full circle still maps to
        // north; for example, 355 / 22.5 = 15.8 rounds to 16.
        final String[] directions = {"N", "NNE", "NE", "ENE", "E", "ESE", "SE", "SSE", "S", "SSW", "SW", "WSW", "W", "WNW", "NW", "NNW", "N"};

        double lonDelta = Math.toRadians(point2.getLongitude().doubleValue() - point1.getLongitude().doubleValue());
        double lat2 = Math.toRadians(point2.getLatitude().doubleValue());
        double lat1 = Math.toRadians(point1.getLatitude().doubleValue());

        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(lonDelta);
        double y = Math.cos(lat2) * Math.sin(lonDelta);
        double brng = Math.toDegrees(Math.atan2(y, x));
        // atan2 yields degrees in -180..180; adding 360 and taking the remainder maps this to
        // 0..360, so -90 becomes 270, and 270 / 22.5 = 12 picks "W".
        brng = (brng + 360) % 360;
        double round = Math.round(brng / 22.5);
        round = (round < 0) ? round + 16 : round;
        return directions[(int) round];
    }

    /**
     * @return BigDecimal distance in miles (to 1 dp) between two LatLongs
     */
    public BigDecimal distanceBetween(LatLong point1, LatLong point2) {
        double latDiff = point1.getLatitude().doubleValue() - point2.getLatitude().doubleValue();
        double lonDiff = point1.getLongitude().doubleValue() - point2.getLongitude().doubleValue();

        latDiff = Math.toRadians(latDiff);
        lonDiff = Math.toRadians(lonDiff);

        // Haversine formula: the squared half-angle sine terms for latitude and longitude are
        // summed into combined.
        double signedSinLatSquared = Math.sin(latDiff / 2) * Math.sin(latDiff / 2);

        double additional = Math.cos(Math.toRadians(point1.getLatitude().doubleValue())) * Math.cos(Math.toRadians(point2.getLatitude().doubleValue())) * Math.sin(lonDiff / 2) * Math.sin(lonDiff / 2);
        double combined = signedSinLatSquared + additional;

        // 6371 is the mean Earth radius in kilometres, so dist is in kilometres.
        double dist = 6371 * 2 * Math.atan2(Math.sqrt(combined), Math.sqrt(1 - combined));

        // Converts kilometres to miles and rounds half-up to one decimal, so 10 km gives 6.21371,
        // reported as 6.2.
        return new BigDecimal(dist * 0.621371).setScale(1, RoundingMode.HALF_UP);

    }
}
