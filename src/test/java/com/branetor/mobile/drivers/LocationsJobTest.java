package com.branetor.mobile.drivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branetor.mobile.commoncomponents.Response;
import com.branetor.mobile.commoncomponents.adapter.InfiniteRecyclerLiveAdapter;
import com.branetor.mobile.commoncomponents.client.api.UsersApi;
import com.branetor.mobile.commoncomponents.client.model.LocationDetails;
import com.branetor.mobile.commoncomponents.client.model.LocationDetailsPage;
import com.branetor.mobile.commoncomponents.client.model.LocationHours;
import com.branetor.mobile.commoncomponents.client.model.LocationHoursPair;
import com.branetor.mobile.commoncomponents.client.model.LocationType;
import com.branetor.mobile.commoncomponents.client.net.Service;
import com.branetor.mobile.commoncomponents.client.net.ServiceProxy;
import com.branetor.mobile.commoncomponents.locations.LocationDetailsView;
import com.branetor.mobile.commoncomponents.locations.LocationFavoritesAdapter;
import com.branetor.mobile.commoncomponents.locations.LocationListFragment2;
import com.branetor.mobile.commoncomponents.locations.LocationMarkerQualifier;
import com.branetor.mobile.commoncomponents.locations.LocationUtils;
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper;
import com.branetor.mobile.commoncomponents.views.SearchBoxView;
import com.branetor.mobile.drivers.feature.locations.DriverLocationFragment2;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Test;

import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

import gms.ShadowSupportMapFragment;
import gms.StandInMap;


/**
 * Locations from the app's start: the main menu's locations opens the finder; its map (the stand-in map)
 * shows the locations around the phone's fix, the filter sheet and a search change them, and a row
 * picked in the menu's list opens its location in the detail panel, where the star keeps it as a
 * favourite; back walks back to the main screen.
 */
public class LocationsJobTest extends DriverAppTest {

    private Fragment locations;
    private StandInMap map;

    /** Logs in with the phone in Columbus and opens the main menu's locations, showing the fuel stop near the phone (the preset filter). */
    private MainActivity locationsNearColumbus() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.96);
        here.setLongitude(-83.0);
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        MainActivity main = logInToMain();
        shownInMainGraph(main);
        shadowOf(main).clickMenuItem(R.id.menu_main_locations);
        locations = shownFragment(main, R.id.fragment_container);
        assertTrue(String.valueOf(locations), locations instanceof DriverLocationFragment2);
        map = ((ShadowSupportMapFragment) Shadow.extract(locations.getChildFragmentManager().findFragmentById(R.id.map))).map();
        waitFor(() -> markers(map).equals(Set.of("39.952,-83.123")));
        return main;
    }

    @Test
    public void theLocationsAroundThePhoneAreFilteredSearchedAndShown() throws Exception {
        MainActivity main = locationsNearColumbus();
        View view = locations.requireView();

        // the filter sheet: parking
        BottomSheetBehavior<View> filters = BottomSheetBehavior.from(view.findViewById(R.id.bottomSheet));
        waitFor(() -> filters.getState() == BottomSheetBehavior.STATE_HIDDEN);
        view.findViewById(R.id.buttonGoLocationsFilter).performClick();
        waitFor(() -> filters.getState() == BottomSheetBehavior.STATE_EXPANDED);
        assertFalse(view.findViewById(R.id.searchBoxView).isEnabled());
        view.findViewById(R.id.parking).performClick();
        view.findViewById(R.id.closeBottomSheet).performClick();
        waitFor(() -> markers(map).equals(Set.of("39.952,-83.123", "39.88,-83.08")));

        // a search by words
        EditText search = view.findViewById(R.id.addressView);
        search.setText("grove city");
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitFor(() -> markers(map).equals(Set.of("39.88,-83.08")));

        // the menu's list, whose picked row comes back to the map: the location in detail, then
        // kept among the driver's favourites
        shadowOf(main).clickMenuItem(R.id.fragment_locations_menu_list);
        Fragment list = shownFragment(main, R.id.fragment_container);
        assertTrue(String.valueOf(list), list instanceof LocationListFragment2);
        assertSame(locations, list.getTargetFragment());
        RecyclerView rows = list.requireView().findViewById(R.id.listView);
        waitFor(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).performClick();
        TextView title = view.findViewById(R.id.slidingTitle);
        waitFor(() -> "Grove City Truck Parking".contentEquals(title.getText()));
        view.findViewById(R.id.corner).performClick();
        Set<Integer> favourites = ConcurrentHashMap.newKeySet();
        waitFor(() -> {
            ServiceProxy.resetCacheForNextCall();
            Service.getService(UsersApi.class).getFavoriteLocations(PreferencesHelper.getInstance().getCurrentUser(), null, null, 1, 50, null)
                    .subscribe(page -> page.locationDetails.forEach(l -> favourites.add(l.locationId)), e -> { });
            return favourites.contains(504);
        });

        // back: the detail closes, then the map, to the main screen
        main.onBackPressed();
        main.onBackPressed();
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null
                && !main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).isHidden());
    }

    /**
     * The search box suggests a typed city (the Places stand-in); picked, the search moves there. A
     * suggestion picked in the box's list is set by the box itself, so its search stream leaves it out.
     */
    @Test
    public void aSuggestedCityMovesTheSearchThere() {
        locationsNearColumbus();
        SearchBoxView box = locations.requireView().findViewById(R.id.searchBoxView);
        // the stream's own scheduler runs when the test lets it
        TestScheduler later = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> later);
        List<String> searched = new ArrayList<>();
        box.getSearchObservable().subscribe(text -> searched.add(text.toString()));
        RxJavaPlugins.setComputationSchedulerHandler(null);

        box.searchText.setText("Dayton");
        waitFor(() -> suggestions(box.searchText).contains("Dayton, OH, USA"));
        box.searchText.showDropDown();
        shadowOf(Looper.getMainLooper()).idle();
        box.searchText.onCommitCompletion(new CompletionInfo(0, suggestions(box.searchText).indexOf("Dayton, OH, USA"), null));
        later.triggerActions();
        assertEquals(List.of("", "DAYTON"), searched);
        // the search's centre, Dayton's shop (the nearest fuel stop is still Columbus's)
        waitFor(() -> map.map.getCameraPosition().target.equals(new LatLng(39.77, -84.18)));
    }

    /** A day's hours without a closing time: no interval to show, and the location counts as closed. */
    @Test
    public void aDayWithoutItsClosingTimeShowsNoHoursAndIsClosed() {
        LocationHoursPair day = new LocationHoursPair();
        day.openTime = "06:00";

        assertEquals("", LocationUtils.getOpenInterval(day));
        assertTrue(LocationUtils.isLocationClosed(day, "America/New_York"));
    }

    /** A location open overnight (18:00 to 02:00) is open in the first hour after midnight at its place. */
    @Test
    public void aLocationOpenOvernightIsOpenJustAfterMidnight() {
        LocationHoursPair night = new LocationHoursPair();
        night.openTime = "18:00";
        night.closeTime = "02:00";
        // a zone whose clock shows 00:xx now
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        assertFalse(LocationUtils.isLocationClosed(night, "GMT+" + (24 - utcHour) % 24));
    }

    /** The favourites' next page fails to load (the phone offline): it is asked for once, not again and again. */
    @Test
    public void aFavouritesPageThatFailsIsNotAskedForAgainAtOnce() {
        MutableLiveData<Response<LocationDetailsPage>> pages = new MutableLiveData<>();
        int[] asked = new int[1];
        InfiniteRecyclerLiveAdapter.Loader<LocationDetailsPage, LocationDetails> loader = new InfiniteRecyclerLiveAdapter.Loader<>(1, 2) {
            // fails the first five asks only, so that a loop of asks ends
            @Override public void loadMore(int page) { if (++asked[0] <= 5) pages.postValue(new Response<>(new IOException("offline"))); }
            @Override public List<LocationDetails> processLoaded(LocationDetailsPage page) { return page.locationDetails; }
        };
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        list.setAdapter(new LocationFavoritesAdapter(activity, new LocationMarkerQualifier(), new ArrayList<>(), pages, activity, loader, null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(1, asked[0]);
        // the list shown anew (as after a scroll) asks again
        list.getAdapter().notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(2, asked[0]);
    }

    private static Set<String> markers(StandInMap map) {
        Set<String> shown = new HashSet<>();
        if (map != null) for (Marker m : map.markers()) if (m.isVisible()) shown.add(m.getPosition().latitude + "," + m.getPosition().longitude);
        return shown;
    }

    /** A location type whose hours leave out Saturday: the week's table shows the other days' hours and no time for Saturday. */
    @Test
    public void aWeekWithoutSaturdaysHoursShowsTheOtherDays() {
        LocationHoursPair day = new LocationHoursPair();
        day.openTime = "06:00";
        day.closeTime = "22:00";
        LocationType type = new LocationType();
        type.hours = new LocationHours();
        type.hours.sunHours = type.hours.monHours = type.hours.tueHours = type.hours.wedHours = type.hours.thuHours = type.hours.friHours = day;
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        TextView days = new TextView(activity), hours = new TextView(activity);
        new LocationDetailsView(activity).fillWeekSchedule(days, hours, type);
        // the table starts at today
        int saturday = (Calendar.SATURDAY - Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 7) % 7;
        String[] lines = hours.getText().toString().split("\n", -1);
        for (int i = 0; i < 7; i++) assertEquals(i == saturday ? "" : LocationUtils.getOpenInterval(day), lines[i]);
    }
}
