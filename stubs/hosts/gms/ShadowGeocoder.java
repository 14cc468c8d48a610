/*
 * Stands in for the phone's geocoding service behind android.location.Geocoder (on a phone Google's
 * location services answer it; Robolectric has none): addresses are known at their coordinates (a
 * test records the ones of its world with addressAt), and a reverse lookup answers the known
 * addresses within 25 km of the point asked about, nearest first. Tests name it in
 * @Config(shadows = ...).
 */
package gms;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

@Implements(Geocoder.class)
public class ShadowGeocoder {

    private static final double REACH_KM = 25;
    private static final List<Address> known = new ArrayList<>();

    /** Records an address at its latitude and longitude. */
    public static synchronized void addressAt(Address address) {
        known.add(address);
    }

    @Resetter
    public static synchronized void reset() {
        known.clear();
    }

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> near = new ArrayList<>();
        synchronized (ShadowGeocoder.class) {
            for (Address a : known) {
                if (km(latitude, longitude, a) <= REACH_KM) near.add(a);
            }
        }
        near.sort(Comparator.comparingDouble(a -> km(latitude, longitude, a)));
        return near.subList(0, Math.min(maxResults, near.size()));
    }

    private static double km(double lat, double lon, Address a) {
        double dLat = Math.toRadians(a.getLatitude() - lat);
        double dLon = Math.toRadians(a.getLongitude() - lon);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(a.getLatitude())) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }
}
