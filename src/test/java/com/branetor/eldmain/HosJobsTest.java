/*
 * Runs the ELD home's jobs against the HOS object graph that HosGraph reads from the app, under
 * Robolectric with HosCoreTestApp as the application. Before each test, logIn fetches the
 * UserController and logs driver 42 in through UserAccessPresenter, so every test starts with that
 * driver as the current user. Each test then takes the objects it needs from HosGraph by type,
 * drives them with plain calls, and checks what the controllers or the SQLite store report back.
 * HosGraph.idle runs what the main looper has queued before a check that reads its results.
 */
package com.branetor.eldmain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.dutystatus.LocationInputType;
import com.branetor.eldmain.core.dutystatus.eventStatus.CycleStatus;
import com.branetor.eldmain.core.dutystatus.user.UserAccessPresenter;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.events.SharedRepoInterface;
import com.branetor.eldmain.core.events.StatusController;
import com.branetor.eldmain.core.events.gps.CityMapController;
import com.branetor.eldmain.core.events.models.ClosestCity;
import com.branetor.eldmain.core.events.models.EditableStatusEvent;
import com.branetor.eldmain.core.events.models.LatLong;
import com.branetor.eldmain.core.events.models.User;
import com.branetor.eldmain.core.events.models.VehicleEntry;
import com.branetor.eldmain.core.hoursofservice.CanadaSetupController;
import com.branetor.eldmain.core.hoursofservice.ZoneCycleController;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;
import com.branetor.eldmain.core.runInfo.RunInfoPresenter;
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;
import com.branetor.mobile.commoncomponents.client.model.EldVehicleInfo;
import com.branetor.mobile.timercalculations.DutyStatus;
import com.branetor.mobile.timercalculations.OperatingZoneStatus;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The ELD home's login, co-driver, duty status, run info (and its edit's sync), operating zone and closest city through the app's own HOS graph. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HosCoreTestApp.class)
public class HosJobsTest {

    /**
     * The graph's UserController; each test reads the current user and the co-driver from it after
     * the presenter's login.
     */
    private UserController users;
    /**
     * Driver 42 as the app maps a stored profile; kept so the co-driver test can log it in again
     * next to a second driver.
     */
    private User driver;

    /**
     * Runs before each test: fetches the controller, builds the driver (HosGraph.driver reads its
     * active snapshot through EldPreferenceHelper) and hands it to the presenter with the
     * co-driver and the third argument left null.
     */
    @Before
    public void logIn() {
        users = HosGraph.get(UserController.class);
        driver = HosGraph.driver(42, "dana");
        // the ELD home logs the stored driver in through UserAccessPresenter.
        HosGraph.get(UserAccessPresenter.class).viewLoaded(driver, null, null);
    }

    /**
     * Login alone makes driver 42 current, leaves the co-driver slot empty and stores a user row
     * that DatabaseController finds by id.
     */
    @Test
    public void storedDriverBecomesTheCurrentUser() {
        assertEquals(Long.valueOf(42), users.getCurrentUser().getDriverId());
        assertNull(users.getCoDriver());
        assertNotNull(HosGraph.get(DatabaseController.class).getUserById(42L));
    }

    @Test
    public void coDriverLogsInSwitchesAndLogsOut() {
        // A second mapped driver, 77, which viewLoaded below takes as co-driver while 42 stays
        // current.
        User coDriver = HosGraph.driver(77, "cole");
        HosGraph.get(UserAccessPresenter.class).viewLoaded(driver, coDriver, null);
        assertEquals(Long.valueOf(77), users.getCoDriver().getDriverId());

        // Switching swaps the roles: 77 becomes current and 42 moves to the co-driver slot.
        users.switchDrivers();
        assertEquals(Long.valueOf(77), users.getCurrentUser().getDriverId());
        assertEquals(Long.valueOf(42), users.getCoDriver().getDriverId());

        // After the swap the co-driver is driver 42, so this logs 42 out while 77 stays current
        // and the slot becomes empty.
        users.logUserOut(users.getCoDriver());
        assertEquals(Long.valueOf(77), users.getCurrentUser().getDriverId());
        assertNull(users.getCoDriver());
    }

    @Test
    public void dutyStatusChangeIsStoredInSqlite() {
        StatusController status = HosGraph.get(StatusController.class);
        status.createEvent(DutyStatus.ON_DUTY_NOT_DRIVING);
        // Runs the main looper's queue so any work the event creation posted is done before the
        // database and the controller are read.
        HosGraph.idle();

        // Both the stored row for the current user and the controller's own answer must show the
        // new status.
        assertEquals(DutyStatus.ON_DUTY_NOT_DRIVING,
                HosGraph.get(DatabaseController.class).getCurrentDutyStatus(users.getCurrentUser()).getStatus());
        assertEquals(DutyStatus.ON_DUTY_NOT_DRIVING, status.getCurrentStatus(users.getCurrentUser()));
    }

    @Test
    public void runInfoIsSavedForTheDriver() {
        // Arguments are power unit, trailers, shipping document and VIN in that order; the second
        // trailer name is empty on purpose for the blank-name check below.
        HosGraph.get(RunInfoPresenter.class).saveRunInfo("T-1001", Arrays.asList("TR-55", ""), "BOL-7", "1FUJGLDR5CLBP8834");

        // The saved run info is read from the current user's state rather than from the database.
        VehicleEntry saved = users.getCurrentUser().getUserState().getVehicle();
        assertEquals("T-1001", saved.getPowerUnitNumber());
        assertEquals("BOL-7", saved.getShippingDocNumber());
        // Blank trailer names are dropped.
        assertEquals(Collections.singletonList("TR-55"), saved.getTrailers());
    }

    @Test
    public void runInfoEditedAfterItsSyncIsSentAgainForItsDay() throws InterruptedException {
        // Simulates a sync round: the new vehicle rows are stamped with a sync time and marked
        // synced, then the VIN is edited, and only that edited row must come back for the selected
        // day.
        HosGraph.get(RunInfoPresenter.class).saveRunInfo("T-1001", Arrays.asList("TR-55"), "BOL-7", "1FUJGLDR5CLBP8834");
        SharedRepoInterface repo = HosGraph.get(SharedRepoInterface.class);
        List<EldVehicleInfo> sent = repo.getVehicleInfoNew();
        long syncedAt = Clock.nowUtc().getMillis();
        // Each row gets the same sync time before the repository marks the list as synced.
        sent.forEach(vehicle -> vehicle.synchronizedDateTime = syncedAt);
        repo.setVehicleInfoSynced(sent, false);
        // Lets the clock move past syncedAt so the VIN edit is strictly later than the recorded
        // sync time.
        Thread.sleep(5);
        HosGraph.get(DatabaseController.class).updateRunInfoVinById(sent.get(0).vehicleId, "1FUJGLDR5CLBP8835");

        // the selected day's log, from its midnight to the next
        BaseEldLog day = new BaseEldLog();
        day.startDateTime = HosGraph.get(SelectedDayController.class).getSelectedDayMidnightUtc().getMillis();
        // The day spans 86,400,000 ms from its midnight; the minus one keeps the next midnight
        // out, so a midnight of 0 gives an end of 86,399,999.
        day.endDateTime = day.startDateTime + 86_400_000L - 1;
        // 42 is the driver logIn made current; the one edited vehicle row must be returned with
        // its new VIN.
        List<EldVehicleInfo> edited = repo.getUpdatedVehiclesSinceSync(42, day);
        assertEquals(1, edited.size());
        assertEquals("1FUJGLDR5CLBP8835", edited.get(0).vin);
    }

    @Test
    public void operatingZoneAndCycleAreSaved() {
        CanadaSetupController setup = HosGraph.get(CanadaSetupController.class);
        ZoneCycleController zones = HosGraph.get(ZoneCycleController.class);

        // The zone event carries only the status; its other four fields are null.
        setup.saveOperatingZone(new EditableStatusEvent(OperatingZoneStatus.CANADA_SOUTH, null, null, null, null));
        assertEquals(OperatingZoneStatus.CANADA_SOUTH, zones.getCurrentOperatingZoneStatus(users.getCurrentUser()));

        // The cycle is saved with an empty second argument and read back for the current user.
        setup.saveCycle(CycleStatus.CYCLE_2, "");
        assertEquals(CycleStatus.CYCLE_2, zones.getCurrentCanadaCycleStatus(users.getCurrentUser()));
    }

    @Test
    public void closestCityComesFromTheBundledPlaces() {
        CityMapController cities = HosGraph.get(CityMapController.class);
        ClosestCity chicago = cities.findClosestCity(new LatLong(new BigDecimal("41.90"), new BigDecimal("-87.70"), null), false);
        // The found city's name is the assertion message, so a failure shows which place came
        // back.
        assertTrue(chicago.getCityName(), chicago.getCityName().endsWith(", IL"));
        ClosestCity montreal = cities.findClosestCity(new LatLong(new BigDecimal("45.50"), new BigDecimal("-73.57"), null), true);
        assertTrue(montreal.getCityName(), montreal.getCityName().endsWith(", QC"));
        // No fix (zero longitude) gives no city.
        assertNull(cities.findClosestCity(new LatLong(new BigDecimal("41.90"), BigDecimal.ZERO, null), false));
    }

    @Test
    public void equalLocationsHashAlike() {
        // the same point typed in, and read back from JSON without an error type
        LatLong typed = new LatLong(new BigDecimal("39.96"), new BigDecimal("-83.00"), LocationInputType.GPS_MANUALLY_ENTERED);
        // The same point with a null input type; equals and hashCode must both ignore the type, or
        // hash-based lookups between the two would miss.
        LatLong read = new LatLong(new BigDecimal("39.96"), new BigDecimal("-83.00"), null);
        assertEquals(typed, read);
        assertEquals(typed.hashCode(), read.hashCode());
    }
}
