/*
 * Stands in for Google's Places service behind com.google.android.libraries.places.api.Places (on a
 * phone Google's servers answer it; here none can be had, and the served library's own client
 * needs a newer Java): createClient hands out a client that knows the localities of the app's own
 * res/raw/usaplaces.txt and canadaplaces.txt and the zips a test records with zipAt. Its
 * autocomplete matches the typed text against a place's name or zip (by prefix), keeps the
 * request's countries and type filter, and ranks the places inside the bias rectangle first, then
 * by distance from its centre (at most five, as Google's). fetchPlace answers the asked fields of a
 * known place id and fails with NOT_FOUND for any other. robolectric.properties names it.
 */
package gms;

import android.content.Context;
import android.location.Address;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.PlaceTypes;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.libraries.places.api.net.PlacesStatusCodes;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

@Implements(Places.class)
public class ShadowPlaces {

    private static final int MOST = 5;
    private static String apiKey;
    private static List<Known> localities;
    private static final List<Known> zips = new ArrayList<>();

    /** A place the service knows: a locality (zip null) or a zip. */
    private static final class Known {
        final String id, name, zip, region, country;
        final LatLng at;
        final List<String> types;

        Known(String id, String name, String zip, String region, String country, double lat, double lon) {
            this.id = id;
            this.name = name;
            this.zip = zip;
            this.region = region;
            this.country = country;
            this.at = new LatLng(lat, lon);
            this.types = zip == null ? List.of(PlaceTypes.LOCALITY, PlaceTypes.POLITICAL, PlaceTypes.GEOCODE)
                    : List.of(PlaceTypes.POSTAL_CODE, PlaceTypes.GEOCODE);
        }

        /** Google's form: "Columbus, OH, USA", "Columbus, OH 43207, USA". */
        String address() {
            String nation = "US".equals(country) ? "USA" : "Canada";
            if (zip == null) return name + ", " + region + ", " + nation;
            return (name == null ? "" : name + ", ") + region + " " + zip + ", " + nation;
        }
    }

    /** Records a zip (postal code, locality, admin area, country code, coordinates) at its place. */
    public static synchronized void zipAt(Address address) {
        zips.add(new Known("zip:" + address.getCountryCode() + ":" + address.getPostalCode(), address.getLocality(),
                address.getPostalCode(), address.getAdminArea(), address.getCountryCode(), address.getLatitude(), address.getLongitude()));
    }

    @Resetter
    public static synchronized void reset() {
        apiKey = null;
        zips.clear();
    }

    @Implementation
    protected static synchronized void initializeWithNewPlacesApiEnabled(Context context, String key) {
        if (key == null || key.isEmpty()) throw new IllegalArgumentException("API Key must not be null or empty.");
        apiKey = key;
    }

    @Implementation
    protected static synchronized void deinitialize() {
        apiKey = null;
    }

    @Implementation
    protected static synchronized boolean isInitialized() {
        return apiKey != null;
    }

    @Implementation
    protected static synchronized PlacesClient createClient(Context context) {
        if (apiKey == null) throw new IllegalStateException("Places must be initialized first.");
        if (localities == null) {
            localities = new ArrayList<>();
            read(context, "usaplaces", "US");
            read(context, "canadaplaces", "CA");
        }
        List<Known> known = new ArrayList<>(localities);
        known.addAll(zips);
        return (PlacesClient) Proxy.newProxyInstance(PlacesClient.class.getClassLoader(), new Class<?>[]{PlacesClient.class},
                (client, call, args) -> {
                    if (call.getName().equals("findAutocompletePredictions")) return predict(known, (FindAutocompletePredictionsRequest) args[0]);
                    if (call.getName().equals("fetchPlace")) return fetch(known, (FetchPlaceRequest) args[0]);
                    // Any other PlacesClient member throws UnsupportedOperationException here, and
                    // so do toString, equals and hashCode on the client, since a Proxy routes them
                    // to this handler too; Google's client answers all of them.
                    throw new UnsupportedOperationException(call.getName());
                });
    }

    /** The localities of a raw file of name|region|lat|long lines (ISO-8859-1). */
    private static void read(Context context, String raw, String country) {
        int res = context.getResources().getIdentifier(raw, "raw", context.getPackageName());
        try (BufferedReader in = new BufferedReader(new InputStreamReader(context.getResources().openRawResource(res), StandardCharsets.ISO_8859_1))) {
            String line;
            for (int n = 0; (line = in.readLine()) != null; n++) {
                String[] f = line.split("\\|");
                localities.add(new Known(country + ":" + n, f[0], null, f[1], country, Double.parseDouble(f[2]), Double.parseDouble(f[3])));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Task<FindAutocompletePredictionsResponse> predict(List<Known> known, FindAutocompletePredictionsRequest request) {
        String typed = plain(request.getQuery());
        Set<String> wanted = new HashSet<>();
        for (String t : request.getTypesFilter()) {
            if (PlaceTypes.REGIONS.equals(t)) wanted.addAll(List.of(PlaceTypes.LOCALITY, PlaceTypes.SUBLOCALITY, PlaceTypes.POSTAL_CODE,
                    PlaceTypes.COUNTRY, PlaceTypes.ADMINISTRATIVE_AREA_LEVEL_1, PlaceTypes.ADMINISTRATIVE_AREA_LEVEL_2));
            else if (PlaceTypes.CITIES.equals(t)) wanted.addAll(List.of(PlaceTypes.LOCALITY, PlaceTypes.ADMINISTRATIVE_AREA_LEVEL_3));
            else wanted.add(t);
        }
        List<Known> found = new ArrayList<>();
        for (Known k : typed.isEmpty() ? List.<Known>of() : known) {
            boolean named = k.zip == null ? plain(k.name).startsWith(typed) || plain(k.address()).startsWith(typed) : plain(k.zip).startsWith(typed);
            if (!named) continue;
            if (!request.getCountries().isEmpty() && request.getCountries().stream().noneMatch(k.country::equalsIgnoreCase)) continue;
            if (!wanted.isEmpty() && k.types.stream().noneMatch(wanted::contains)) continue;
            found.add(k);
        }
        // Only a rectangular location bias reorders the results here. Any other kind of bias, and
        // the request's location restriction, are ignored, whereas Google's service drops
        // predictions that fall outside a restriction.
        if (request.getLocationBias() instanceof RectangularBounds) {
            RectangularBounds r = (RectangularBounds) request.getLocationBias();
            LatLngBounds bias = new LatLngBounds(r.getSouthwest(), r.getNortheast());
            found.sort(Comparator.comparing((Known k) -> !bias.contains(k.at)).thenComparingDouble(k -> km(bias.getCenter(), k.at)));
        }
        List<AutocompletePrediction> predictions = new ArrayList<>();
        for (Known k : found.subList(0, Math.min(MOST, found.size()))) {
            String primary = k.zip == null ? k.name : k.zip;
            predictions.add(AutocompletePrediction.builder(k.id).setTypes(k.types).setFullText(k.address())
                    .setPrimaryText(primary).setSecondaryText(k.address().substring(k.address().indexOf(", ") + 2)).build());
        }
        // The task is already complete when it is returned, while Google's client completes it
        // only after the server answers.
        return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(predictions));
    }

    private static Task<FetchPlaceResponse> fetch(List<Known> known, FetchPlaceRequest request) {
        for (Known k : known) {
            if (!k.id.equals(request.getPlaceId())) continue;
            Place.Builder place = Place.builder();
            for (Place.Field field : request.getPlaceFields()) {
                switch (field) {
                    case DISPLAY_NAME: place.setDisplayName(k.zip == null ? k.name : k.zip); break;
                    case FORMATTED_ADDRESS: place.setFormattedAddress(k.address()); break;
                    case TYPES: place.setPlaceTypes(k.types); break;
                    case ADDRESS_COMPONENTS: place.setAddressComponents(components(k)); break;
                    // Every other asked field, the place id and location among them, stays unset
                    // here, whereas Google's service fills each asked field it has for the place.
                    default: break;
                }
            }
            return Tasks.forResult(FetchPlaceResponse.newInstance(place.build()));
        }
        return Tasks.forException(new ApiException(new Status(PlacesStatusCodes.NOT_FOUND, "No place " + request.getPlaceId())));
    }

    private static AddressComponents components(Known k) {
        List<AddressComponent> parts = new ArrayList<>();
        if (k.zip != null) parts.add(AddressComponent.builder(k.zip, List.of(PlaceTypes.POSTAL_CODE)).build());
        if (k.name != null) parts.add(AddressComponent.builder(k.name, List.of(PlaceTypes.LOCALITY, PlaceTypes.POLITICAL)).build());
        parts.add(AddressComponent.builder(k.region, List.of(PlaceTypes.ADMINISTRATIVE_AREA_LEVEL_1, PlaceTypes.POLITICAL)).setShortName(k.region).build());
        parts.add(AddressComponent.builder("US".equals(k.country) ? "United States" : "Canada", List.of(PlaceTypes.COUNTRY, PlaceTypes.POLITICAL))
                .setShortName(k.country).build());
        return AddressComponents.newInstance(parts);
    }

    /** Lower case, without commas or repeated blanks, so "Columbus OH" matches "Columbus, OH, USA". */
    private static String plain(String s) {
        return s.toLowerCase(Locale.ROOT).replace(",", "").replaceAll("\\s+", " ").trim();
    }

    private static double km(LatLng from, LatLng to) {
        double dLat = Math.toRadians(to.latitude - from.latitude);
        double dLon = Math.toRadians(to.longitude - from.longitude);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(from.latitude)) * Math.cos(Math.toRadians(to.latitude)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }
}
