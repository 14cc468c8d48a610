/*
 * Runs the main menu's service check-in end to end under Robolectric: login, location, unit,
 * services, pick-up and contact. Before its views are used, each step is awaited as the nav host's
 * primary fragment, once resumed. The phone's position comes from a simulated GPS fix and a
 * geocoder address set by standAt, and the zip or city search comes from ShadowPlaces. The first
 * test checks the stored request and the unit's service history on the server. The second covers a
 * unit outside the fleet, and the third the shop order for two searches. Steps must be driven in
 * the order the flow shows them, because step waits for exactly the given fragment type.
 */
package com.branetor.mobile.kiosk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.branetor.mobile.commoncomponents.client.api.UnitsApi;
import com.branetor.mobile.commoncomponents.client.model.ServiceSummaryPage;
import com.branetor.mobile.commoncomponents.client.net.Service;
import com.branetor.mobile.commoncomponents.client.net.ServiceProxy;
import com.branetor.mobile.commoncomponents.views.OutlineBoxEditText;
import com.branetor.mobile.drivers.DriverAppTest;
import com.branetor.mobile.drivers.MainActivity;
import com.branetor.mobile.drivers.fragments.dialogs.CalendarDialogFragment;
import com.branetor.mobile.kiosk.ui.ConfirmationFragment;
import com.branetor.mobile.kiosk.ui.ContactSubmitFragment;
import com.branetor.mobile.kiosk.ui.IssueSelectionFragment;
import com.branetor.mobile.kiosk.ui.KioskActivity;
import com.branetor.mobile.kiosk.ui.KioskLocationStartFragment;
import com.branetor.mobile.kiosk.ui.OverviewFragment;
import com.branetor.mobile.kiosk.ui.PMRepairSelectionFragment;
import com.branetor.mobile.kiosk.ui.PickUpInfoFragment;
import com.branetor.mobile.kiosk.ui.ServiceLocationFragment;
import com.branetor.mobile.kiosk.ui.UnitAdditionalFragment;
import com.branetor.mobile.kiosk.ui.UnitInfoFragment;
import com.branetor.mobile.kiosk.ui.UnitLocationFragment;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import gms.ShadowGeocoder;
import gms.ShadowPlaces;

/** The main screen's service check-in, from the app's start (drivers with the kiosk module). */
@Config(shadows = ShadowGeocoder.class)
public class KioskJobsTest extends DriverAppTest {

    @Test
    public void serviceCheckInFromTheMainMenuToTheConfirmation() {
        // The shop's position is set and the nearest shop picked before any unit is entered.
        Fragment navHost = openCheckInAtTheShop();
        // unit: a fleet unit of the driver's company
        enterUnit(navHost, "TR1001");

        // services: PM and a repair, shown in the overview
        Fragment services = step(navHost, PMRepairSelectionFragment.class);
        // Both PM and an additional repair are checked, and the issue form is the next step
        // awaited.
        click(services.requireView().findViewById(R.id.for_pm));
        click(services.requireView().findViewById(R.id.additional_repair));
        click(services.requireView().findViewById(R.id.next));
        // the repair: brakes out of adjustment, with the driver's note
        android.view.View issues = step(navHost, IssueSelectionFragment.class).requireView();
        // The issue form's pickers appear only after the step has resumed, so the category picker
        // is awaited first.
        waitFor(() -> issues.findViewById(com.branetor.mobile.shared.R.id.issueCategory) != null);
        // Category, subcategory and defect are each set from their list's first row, in the form's
        // order. The history assertion below expects these to be the brakes entries.
        pickFirst(issues, com.branetor.mobile.shared.R.id.issueCategory, com.branetor.mobile.shared.R.id.issueCategoryList);
        pickFirst(issues, com.branetor.mobile.shared.R.id.issueSubCategory, com.branetor.mobile.shared.R.id.issueSubCategoryList);
        pickFirst(issues, com.branetor.mobile.shared.R.id.issueDefects, com.branetor.mobile.shared.R.id.issueDefectsList);
        ((android.widget.EditText) issues.findViewById(com.branetor.mobile.shared.R.id.details)).setText("Pulls to the left");
        click(issues.findViewById(com.branetor.mobile.shared.R.id.next));
        Fragment overview = step(navHost, OverviewFragment.class);
        // The shown PM label is taken as the sign that the overview has loaded the chosen
        // services.
        waitFor(() -> overview.requireView().findViewById(R.id.pm_label).isShown());
        click(overview.requireView().findViewById(R.id.next));

        // not today: picked up tomorrow, the day picked in the date field's calendar
        Calendar tomorrow = Calendar.getInstance();
        // DAY_OF_YEAR rolls over into the next month or year on the last day. pickUpAndSend
        // handles the month change with the calendar's next arrow.
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        pickUpAndSend(navHost, tomorrow);
        step(navHost, ConfirmationFragment.class);

        // the server holds the request: needed on the chosen day, a repair order for the PM at the chosen shop
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(tomorrow.getTime()),
                server.store.serviceRequestsOf("TR1001").get(0).path("needed").asText().substring(0, 10));
        ServiceSummaryPage[] history = new ServiceSummaryPage[1];
        // Cleared so the history call reaches the server and not an answer cached while the
        // earlier screens loaded.
        ServiceProxy.resetCacheForNextCall();
        Service.getService(UnitsApi.class).getUnitServiceHistory("TR1001", 1, 20).subscribe(p -> history[0] = p);
        waitFor(() -> history[0] != null);
        assertEquals("CE01", history[0].serviceSummaries.get(0).serviceProvider);
        assertEquals("PM service", history[0].serviceSummaries.get(0).jobDescriptions.get(0));
        // The repair's description joins category, subcategory, defect and the typed note with " -
        // ".
        assertEquals("Brakes - Brake adjustment - Brakes out of adjustment - Pulls to the left", history[0].serviceSummaries.get(0).jobDescriptions.get(1));
    }

    /** A unit outside the fleet: the additional info tells its type, customer, make and model, which the overview shows. */
    @Test
    public void unitOutsideTheFleetIsToldAboutInTheAdditionalInfo() {
        Fragment navHost = openCheckInAtTheShop();
        // ZZ500 is not a fleet unit, so the additional-info step is awaited right after the unit.
        enterUnit(navHost, "ZZ500");
        Fragment more = step(navHost, UnitAdditionalFragment.class);
        // The tractor choice gives the unit's type; the customer, make and model are typed into
        // their outline boxes.
        click(more.requireView().findViewById(R.id.tractor));
        ((OutlineBoxEditText) more.requireView().findViewById(R.id.customer_name)).setText("Acme Haulage");
        ((OutlineBoxEditText) more.requireView().findViewById(R.id.make)).setText("Volvo");
        ((OutlineBoxEditText) more.requireView().findViewById(R.id.model)).setText("VNL");
        click(more.requireView().findViewById(R.id.next));
        Fragment services = step(navHost, PMRepairSelectionFragment.class);
        click(services.requireView().findViewById(R.id.for_pm));
        click(services.requireView().findViewById(R.id.next));
        Fragment overview = step(navHost, OverviewFragment.class);
        waitFor(() -> overview.requireView().findViewById(R.id.pm_label).isShown());
        // valueOf reads the value text inside each of the overview's info rows.
        assertEquals("Acme Haulage", valueOf(overview, R.id.customer_name));
        assertEquals("Volvo", valueOf(overview, R.id.make));
        click(overview.requireView().findViewById(R.id.next));

        // null takes the today branch of pickUpAndSend: pick-up today at 23:59, with no calendar.
        pickUpAndSend(navHost, null);
        step(navHost, ConfirmationFragment.class);
    }

    /** The location step's search by a typed zip or city: a picked suggestion lists the shops there; a text naming no place suggests nothing. */
    @Test
    public void shopsAreFoundByATypedZipOrCity() {
        Address zip = new Address(Locale.US);
        zip.setPostalCode("43207");
        zip.setLocality("Columbus");
        zip.setAdminArea("OH");
        zip.setCountryCode("US");
        zip.setLatitude(39.93);
        zip.setLongitude(-82.96);
        // The address is registered with the places shadow for the search. No position is
        // simulated in this test, so only the typed text leads to shops.
        ShadowPlaces.zipAt(zip);
        Fragment navHost = openCheckIn().getSupportFragmentManager().findFragmentById(com.branetor.mobile.commoncomponents.R.id.nav_host_fragment);
        click(step(navHost, KioskLocationStartFragment.class).requireView().findViewById(R.id.selectLocation));
        Fragment locations = step(navHost, ServiceLocationFragment.class);
        RecyclerView list = locations.requireView().findViewById(R.id.location_list);
        AutoCompleteTextView box = locations.requireView().findViewById(com.branetor.mobile.commoncomponents.R.id.addressView);

        // Typing the zip's first three digits must offer the address as a suggestion, and picking
        // it lists both shops. Picking Dayton instead reverses their order.
        pick(box, "432", "Columbus, OH 43207, USA");
        waitFor(() -> shops(list).equals(List.of("lease & service - columbus east", "lease & service - dayton")));
        pick(box, "Dayton", "Dayton, OH, USA");
        waitFor(() -> shops(list).equals(List.of("lease & service - dayton", "lease & service - columbus east")));
        // Text that names no place must leave the suggestion list empty.
        box.setText("Qzx");
        waitFor(() -> suggestions(box).isEmpty());
    }

    /** The names of the shops the location step lists. */
    private static List<String> shops(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // The adapter is checked on each pass because it may still be unset. Rows without a
        // laid-out holder are skipped, so only the rows on screen are named.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            // Lower-cased with Locale.ROOT, so the comparison ignores the case the rows are shown
            // in.
            if (row != null) names.add(((TextView) row.itemView.findViewById(R.id.name)).getText().toString().toLowerCase(Locale.ROOT));
        }
        return names;
    }

    private static String valueOf(Fragment screen, int infoId) {
        // Each info row holds its text in a child that has the shared value id.
        return ((TextView) screen.requireView().findViewById(infoId).findViewById(com.branetor.mobile.commoncomponents.R.id.value)).getText().toString();
    }

    /** From the main menu at the Columbus East shop: its location step, the nearest shop picked. */
    private static Fragment openCheckInAtTheShop() {
        // the phone stands at the shop, whose address the geocoder knows
        standAt(39.9301, -82.9579, "43207");
        KioskActivity kiosk = openCheckIn();
        Fragment navHost = kiosk.getSupportFragmentManager().findFragmentById(com.branetor.mobile.commoncomponents.R.id.nav_host_fragment);
        click(step(navHost, KioskLocationStartFragment.class).requireView().findViewById(R.id.selectLocation));
        Fragment locations = step(navHost, ServiceLocationFragment.class);
        RecyclerView list = locations.requireView().findViewById(R.id.location_list);
        // The list fills after the position and the shop lookup. Its first row must be the
        // expected shop before that row is tapped.
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("lease & service - columbus east",
                ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.name)).getText().toString().toLowerCase(Locale.ROOT));
        click(list.findViewHolderForAdapterPosition(0).itemView);
        click(locations.requireView().findViewById(R.id.next));
        // The location start step is shown again once a shop is chosen, and its next button moves
        // on to the unit.
        click(step(navHost, KioskLocationStartFragment.class).requireView().findViewById(R.id.next));
        return navHost;
    }

    /** The unit step: on site, then its number. */
    private static void enterUnit(Fragment navHost, String number) {
        Fragment where = step(navHost, UnitLocationFragment.class);
        // On site is chosen before next, and the unit number follows on the next step.
        click(where.requireView().findViewById(R.id.on_site_button));
        click(where.requireView().findViewById(R.id.next));
        Fragment unit = step(navHost, UnitInfoFragment.class);
        ((OutlineBoxEditText) unit.requireView().findViewById(R.id.first_input)).getEditText().setText(number);
        click(unit.requireView().findViewById(R.id.next));
    }

    /** Pick-up at 17:30 on a day picked in the date field's calendar ("No"), or today at 23:59 (a time past today is refused); the contact filled from the driver's profile; send. */
    private static void pickUpAndSend(Fragment navHost, Calendar day) {
        PickUpInfoFragment pickUp = step(navHost, PickUpInfoFragment.class);
        // Tapped with performClick directly, without click's wait for an enabled view with a
        // listener. Today (null) picks yes; another day picks no.
        pickUp.requireView().findViewById(day == null ? R.id.yes : R.id.no).performClick();
        if (day != null) {
            click(pickUp.requireView().findViewById(R.id.date_button));
            waitFor(() -> pickUp.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CalendarDialogFragment && f.getView() != null));
            android.view.View dialog = pickUp.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof CalendarDialogFragment).findFirst().get().requireView();
            MaterialCalendarView calendar = dialog.findViewById(com.branetor.mobile.drivers.R.id.calendarView);
            // the day's month shown by the next arrow, then the day tapped
            if (day.get(Calendar.MONTH) != Calendar.getInstance().get(Calendar.MONTH)) click(((ViewGroup) calendar.getChildAt(0)).getChildAt(2));
            // The day's number is looked up among the visible, enabled cells of the month now
            // shown.
            click(dayIn(calendar, String.valueOf(day.get(Calendar.DAY_OF_MONTH))));
            click(dialog.findViewById(com.branetor.mobile.drivers.R.id.ok));
        }
        click(pickUp.requireView().findViewById(R.id.time_button));
        // The time picker is a dialog fragment found by its TimePicker tag. Its dialog's time is
        // set directly instead of through the clock face.
        waitFor(() -> pickUp.getChildFragmentManager().findFragmentByTag("TimePicker") != null);
        TimePickerDialog picker = (TimePickerDialog) ((DialogFragment) pickUp.getChildFragmentManager().findFragmentByTag("TimePicker")).requireDialog();
        // For today the latest minute of the day is used, so the pick-up time is not already past;
        // other days use 17:30.
        picker.updateTime(day == null ? 23 : 17, day == null ? 59 : 30);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        click(pickUp.requireView().findViewById(R.id.next));
        // The contact step is already filled, so its next button sends the request.
        click(step(navHost, ContactSubmitFragment.class).requireView().findViewById(R.id.next));
    }

    /** The calendar's day of the shown month that can be picked, by its number. */
    private static android.view.View dayIn(android.view.View v, String number) {
        // Searches depth first. A matching cell must also be visible and enabled, so a hidden or
        // disabled cell with the same number is passed over.
        if (v instanceof CheckedTextView && v.getVisibility() == android.view.View.VISIBLE && v.isEnabled() && number.equals(((CheckedTextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            android.view.View found = dayIn(((ViewGroup) v).getChildAt(i), number);
            if (found != null) return found;
        }
        // null when no cell in the tree matches.
        return null;
    }

    private static void standAt(double latitude, double longitude, String zip) {
        // Fine location is granted and GPS enabled before the fix, so the app may read the
        // simulated position.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(10f);
        fix.setTime(System.currentTimeMillis());
        // The fix's elapsed realtime is set along with its wall time, so both clocks date it to
        // now.
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(manager).simulateLocation(fix);
        Address address = new Address(Locale.US);
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        address.setPostalCode(zip);
        // The geocoder shadow gets an address with the zip at the same position.
        ShadowGeocoder.addressAt(address);
    }

    /** Logs in, opens the check-in from the main menu's "Service check-in" and waits for its first step. */
    private static KioskActivity openCheckIn() {
        MainActivity main = logInToMain();
        Fragment host = main.getSupportFragmentManager().findFragmentById(com.branetor.mobile.drivers.R.id.nav_host_fragment);
        // The menu item is clicked only after the main nav host has shown its first screen.
        waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() != null);
        shadowOf(main).clickMenuItem(com.branetor.mobile.drivers.R.id.menu_main_service_checkin);
        Intent next = nextStartedActivity();
        assertEquals(KioskActivity.class.getName(), next.getComponent().getClassName());
        // The started intent must name KioskActivity, and that activity is then built from it.
        return start(KioskActivity.class, next);
    }

    /** The check-in's step now shown, once it is of the given kind and its view exists. */
    private static <T extends Fragment> T step(Fragment navHost, Class<T> kind) {
        waitFor(() -> {
            Fragment shown = navHost.getChildFragmentManager().getPrimaryNavigationFragment();
            // A view and the resumed state are also required, so callers can look up views and
            // click right away.
            return kind.isInstance(shown) && shown.getView() != null && shown.isResumed();
        });
        // Read again after the wait, which ended on a fragment of this kind.
        return kind.cast(navHost.getChildFragmentManager().getPrimaryNavigationFragment());
    }

    /** Opens a picker of the issue form and taps its first row. */
    private static void pickFirst(android.view.View form, int pickerId, int listId) {
        click(form.findViewById(pickerId));
        RecyclerView list = form.findViewById(listId);
        // A RecyclerView lays out no rows until it is measured and laid out. A fixed 480 by 2000
        // layout is therefore forced on every poll until the first row exists.
        waitFor(() -> { list.measure(0, 0); list.layout(0, 0, 480, 2000); return list.getChildCount() > 0; });
        list.getChildAt(0).performClick();
    }

    /** Taps the view once it is enabled and listens. */
    private static void click(android.view.View view) {
        // A tap before the view is enabled and has a listener would do nothing, so the click waits
        // for both.
        waitFor(() -> view.isEnabled() && view.hasOnClickListeners());
        view.performClick();
        waitFor(() -> true);
    }
}
