package com.branetor.eldmain.core.events.gps;

import com.branetor.eldmain.core.dutystatus.user.OperationCountry;
import com.branetor.eldmain.core.events.models.LatLong;

import java.util.HashMap;

/**
 * Supplies city coordinates per country; CityMapController builds a lookup tree only when the
 * returned map is non-null and non-empty.
 */
public interface CityFileProvider {

    /**
     * Method of loading a map of LatLong to city name
     *
     * @param operationCountry country to load files for (US/CANADA)
     * @return HashMap<LatLong, String> mapping a latlong to city name
     */
    HashMap<LatLong, String> getCityMap(OperationCountry operationCountry);
}
