/*
 * Loads a bundled place list into a map from coordinates to "city, region" labels, reading the
 * Canadian file for CANADA and the US file for any other country. Each call rebuilds the static
 * map from scratch and returns it. That field is shared by every instance and replaced on every
 * call.
 */
package com.branetor.eldmain.data;

import android.content.Context;

import com.branetor.eldmain.R;
import com.branetor.eldmain.core.dutystatus.user.OperationCountry;
import com.branetor.eldmain.core.events.gps.CityFileProvider;
import com.branetor.eldmain.core.events.models.LatLong;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 *
 * AndroidCityFileProvider, abstract file get for android
 *
 */

public class AndroidCityFileProvider implements CityFileProvider {
    private static HashMap<LatLong, String> cityMap;

    private Context context;

    public AndroidCityFileProvider(Context context) {
        this.context = context;
    }

    @Override
    public HashMap<LatLong, String> getCityMap(OperationCountry country
    ) {
        // Each call gets a new map, so earlier callers keep their old reference while the field
        // points at the new one.
        cityMap = new HashMap<LatLong, String>();

        InputStream inputStream = null;

        try {
            if (country.equals(OperationCountry.CANADA)) {
                inputStream = context.getResources()
                        .openRawResource(R.raw.canadaplaces);
            } else {
                inputStream = context.getResources()
                        .openRawResource(R.raw.usaplaces);
            }

            // ISO-8859-1 decodes each byte as exactly one character.
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.ISO_8859_1));

            String line = null;
            while ((line = reader.readLine()) != null) {
                // Each line is split on the pipe as name|region|lat|long, so "A|B|1.5|2.5" gives
                // key (1.5, 2.5) and value "A, B".
                String[] array = line.split("\\|");

                String loc = array[0] + ", " + array[1];
                // map the coordinates to the "city, region" name
                LatLong point = new LatLong(new BigDecimal(array[2]), new BigDecimal(array[3]), null);
                cityMap.put(point, loc);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                inputStream.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }

        return cityMap;
    }
}
