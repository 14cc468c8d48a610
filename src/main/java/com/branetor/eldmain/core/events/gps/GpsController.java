package com.branetor.eldmain.core.events.gps;

import androidx.annotation.Nullable;
import androidx.core.math.MathUtils;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.StaticUtilMethods;
import com.branetor.eldmain.core.TruckConnectionStatus;
import com.branetor.eldmain.core.dutystatus.LocationInputType;
import com.branetor.eldmain.core.events.models.ClosestCity;
import com.branetor.eldmain.core.events.models.LatLong;
import com.branetor.eldmain.core.malfunctions.GpsMalfunctionController;
import com.branetor.eldmain.core.truck.TruckConnectionController;
import com.branetor.eldmain.core.truck.TruckDataController;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.TimeUnit;

/**
 * The point of this class is to minimize the requests to GPS from our various latitude and longitude sources. It also provides a knowledge
 * of gps data, and determines the priority of latitude and longitude data from sources in the order: <br>
 * <ul>
 *     <li>Malfunction error if a GPS malfunction is active</li>
 *     <li>Most recent GPS location from truck adapter</li>
 *     <li>Most recent GPS location from phone</li>
 *     <li>Nothing supplied (Ex: Vehicle has no GPS or phone lacks permissions)</li>
 * </ul>
 * <br>
 * To get a refresh of GPS positions, simply call {@link LocationSource#startNewGpsRequest()} on the locationSource this controller is subscribed to. From there,
 * the local variables in this class should be updated as necessary.
 */
public class GpsController {

    // Config value for length of time unit checking phone GPS request
    public final int DELAY_IN_SECONDS_START_CHECKING_PHONE_GPS = 30;
    private final LocationSource locationSource;
    private final TruckConnectionController truckConnectionController;
    private final TruckDataController truckDataController;
    private final Clock clock;
    private final CityMapController cityMapController;
    private final GpsMalfunctionController gpsMalfunctionController;
    private CompositeDisposable compositeDisposable;
    private float gpsAccuracy;
    private long gpsTimeFromPhone;
    private long gpsTimeFromAdapter;
    private LatLong gpsFromPhone;
    private LatLong gpsFromAdapter;
    /**
     * Odometer values in this class are kilometres, taken from getOdomKilometersRelay.
     */
    private BigDecimal mostRecentOdom = BigDecimal.valueOf(0);

    /**
     * These hold the odometer reading when the last phone or adapter fix arrived. They drive fix
     * expiry and the distance since the last lock.
     */
    private BigDecimal odomSinceLastPhoneGps = BigDecimal.valueOf(0);
    private BigDecimal odomSinceLastAdapterGps = BigDecimal.valueOf(0);

    /**
     * Odometer reading that starts the current 6 km phone request window. It is null until the
     * first odometer reading after a disconnect.
     */
    private BigDecimal requestNewPhoneGpsOdometer;
    private Disposable thirtySecondTimer;

    public GpsController(LocationSource locationSource,
                         TruckConnectionController truckConnectionController,
                         TruckDataController truckDataController,
                         Clock clock,
                         CityMapController cityMapController,
                         GpsMalfunctionController gpsMalfunctionController) {
        this.locationSource = locationSource;
        this.truckConnectionController = truckConnectionController;
        this.truckDataController = truckDataController;
        this.clock = clock;
        this.cityMapController = cityMapController;
        this.gpsMalfunctionController = gpsMalfunctionController;
    }

    public void startListeningForGpsTriggers() {
        // Disposing first keeps repeated calls from stacking duplicate subscriptions.
        stopListeningForGpsTriggers();
        // Assigned before subscribing, so a relay that emits at once finds it non-null and
        // startPeriodicGpsRefresh does not resubscribe recursively.
        compositeDisposable = new CompositeDisposable();
        // If we disconnect from truck, get GPS from phone, if we are disconnecting, clean up our objects that de-correlate data in the current connection
        compositeDisposable.add(truckConnectionController.getConnectionRelay()
                .distinctUntilChanged()
                .subscribe(connectionStatus -> {
                    // Once connected, the adapter supplies position, so phone requests stop.
                    // CONNECTING leaves them as they are, and every other status starts them.
                    if (connectionStatus.equals(TruckConnectionStatus.CONNECTED)) {
                        stopPeriodicGpsRefresh();
                    } else if (!connectionStatus.equals(TruckConnectionStatus.CONNECTING)) {
                        startPeriodicGpsRefresh();
                    }

                    //Always clean up disconnect data when becoming disconnected.
                    if (connectionStatus.equals(TruckConnectionStatus.DISCONNECTED)) {
                        //reset our adapter latlong and odom counters
                        mostRecentOdom = BigDecimal.valueOf(0);
                        // With the request odometer cleared, the next odometer reading seeds the
                        // phone window again.
                        odomSinceLastAdapterGps = BigDecimal.valueOf(0);
                        odomSinceLastPhoneGps = BigDecimal.valueOf(0);
                        gpsFromAdapter = null;
                        requestNewPhoneGpsOdometer = null;
                    }
                }));

        // if we have enough miles since our last start to get a gps location, start our 30 second timer (refresh gps on loss of adapter gps)
        //Saved locations expire after 8 km, a new phone gps is requested every 6 km
        compositeDisposable.add(truckDataController.getOdomKilometersRelay()
                .subscribe(odoKilometers -> {
                    if (odoKilometers == null) {
                        // If odom isn't valid, pretend it equals 0 so gps requests can occur
                        odoKilometers = BigDecimal.valueOf(0);
                    }
                    // A missing odometer is stored as 0, so the expiry and request checks below
                    // still run.
                    mostRecentOdom = odoKilometers;

                    if (requestNewPhoneGpsOdometer == null) {
                        // The first reading after start or disconnect seeds both the request
                        // window and the phone fix odometer.
                        requestNewPhoneGpsOdometer = mostRecentOdom;
                        odomSinceLastPhoneGps = mostRecentOdom;
                    }

                    //We need to invalidate our saved locations based on our current odom
                    if (odomSinceLastPhoneGps.add(BigDecimal.valueOf(8)).compareTo(odoKilometers) != 1) {
                        gpsFromPhone = null;
                    }
                    if (odomSinceLastAdapterGps.add(BigDecimal.valueOf(8)).compareTo(odoKilometers) != 1) {
                        gpsFromAdapter = null;
                    }

                    //If we've travelled enough and no adapter location is saved, refresh phone location
                    if (requestNewPhoneGpsOdometer.add(BigDecimal.valueOf(6)).compareTo(odoKilometers) != 1
                            && gpsFromAdapter == null) {
                        // Only one 30 second timer is pending at a time. When it fires, phone GPS
                        // is requested only if the adapter still has no usable fix.
                        if (thirtySecondTimer == null || thirtySecondTimer.isDisposed()) {
                            thirtySecondTimer = Observable.timer(DELAY_IN_SECONDS_START_CHECKING_PHONE_GPS, TimeUnit.SECONDS, clock.getScheduler())
                                    .doOnNext(l -> {
                                        // Start a check of the GPS on the locationSource as long as the lat/long is no longer valid and an odometer reading has been reached
                                        if (StaticUtilMethods.isGpsEqualToZeroOrNull(gpsFromAdapter)) {
                                            startPeriodicGpsRefresh();
                                        }
                                    }).subscribe();
                        }
                        // The window restarts at the current reading even when a timer was already
                        // pending. For example, a request at 106 km makes the next one due at 112
                        // km.
                        requestNewPhoneGpsOdometer = odoKilometers;
                    }
                }));

        // Observe the current adapter location, set our local latlong to it if real
        compositeDisposable.add(truckDataController.getLocationRelay()
                .subscribe(latLongLocation -> {
                    // Zero or null adapter positions are ignored, so the last good adapter fix is
                    // kept until it expires by distance.
                    if (!StaticUtilMethods.isGpsEqualToZeroOrNull(latLongLocation)) {
                        gpsFromAdapter = latLongLocation;
                        odomSinceLastAdapterGps = mostRecentOdom;
                    }
                }));

        //Get the log timestamp millis
        compositeDisposable.add(truckDataController.getLogTimeStamp()
                .subscribe(logTimeStamp -> {
                    // An absent log timestamp is stored as 0.
                    gpsTimeFromAdapter = logTimeStamp.isPresent() ? logTimeStamp.get().getMillis() : 0;
                }));

        // Subscribe to when the locationSource has finished a request for GPS, if that request is accurate and the lat/lng is not 0 or null, update our local phone lat/long
        compositeDisposable.add(locationSource.getGpsRequestFinishRelay()
                .subscribe(gps -> {
                    // Inaccurate or zero fixes are not saved, but their accuracy and time are
                    // still recorded below.
                    if (gps.isAccurate() && !StaticUtilMethods.isGpsEqualToZeroOrNull(gps)) {
                        gpsFromPhone = new LatLong(gps);

                        odomSinceLastPhoneGps = mostRecentOdom;
                    }
                    gpsAccuracy = gps.getAccuracy();
                    gpsTimeFromPhone = gps.getTime();
                }));
    }

    // Remove rxjava listeners above
    public void stopListeningForGpsTriggers() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
    }

    public float getGpsAccuracy() {
        return gpsAccuracy;
    }

    public long getGpsTimeFromPhone() {
        return gpsTimeFromPhone;
    }

    public long getGpsTimeFromAdapter() {
        return gpsTimeFromAdapter;
    }

    public LatLong getGpsFromPhone() {
        return gpsFromPhone;
    }

    public LatLong getGpsFromAdapter() {
        return gpsFromAdapter;
    }
    /**
     * Returns LatLong GPS object according to priority:<ul>
     *         <li>return LatLong with null Lat/Long and GPS_NOT_VALID if no gps is saved and no malfunction is active</li>
     *         <li>return LatLong with null Lat/Long and GPS_ERROR_MALFUNCTION if the gps malfunction is active</li>
     *         <li>return saved truck gps if present</li>
     *         <li>return saved phone gps if present</li>
     *         <li>else return LatLong with null Lat/Long and GPS_NOT_VALID</li>
     *  </ul>
     * @param roundForPrivacy if true, lat/long are rounded to one decimal place
     * @return Current GPS location based on above criteria.
     */
    public LatLong getCurrentGpsSaved(boolean roundForPrivacy) {
        //If we don't have a latlong
        if (gpsFromPhone == null && gpsFromAdapter == null && !gpsMalfunctionController.isGpsMalfunctionActive()) {
            return new LatLong(null,null, LocationInputType.GPS_NOT_VALID);
        }

        //If the malfunction is active, return the error
        if (gpsMalfunctionController.isGpsMalfunctionActive()) {
            return new LatLong(null, null, LocationInputType.GPS_ERROR_MALFUNCTION);
        }

        //Else, if we have a truck position, return truck
        if (gpsFromAdapter != null) {
            // Rounds half-even to one decimal while keeping the error type. For example, 40.25
            // becomes 40.2 and 40.35 becomes 40.4.
            return (roundForPrivacy)
                    ? new LatLong(gpsFromAdapter.getLatitude().setScale(1, RoundingMode.HALF_EVEN),
                    gpsFromAdapter.getLongitude().setScale(1, RoundingMode.HALF_EVEN),
                    gpsFromAdapter.getErrorType())
                    : gpsFromAdapter;
        }

        //Else, if we have fresh phone gps, return phone
        if (gpsFromPhone != null) {
            return (roundForPrivacy)
                    ? new LatLong(gpsFromPhone.getLatitude().setScale(1, RoundingMode.HALF_EVEN),
                    gpsFromPhone.getLongitude().setScale(1, RoundingMode.HALF_EVEN),
                    gpsFromPhone.getErrorType())
                    : gpsFromPhone;
        }

        //Else, return a null location with type GPS_NOT_VALID
        return new LatLong(null, null, LocationInputType.GPS_NOT_VALID);
    }

    /**
     * gets miles since last gps lock, clamped to 0..6
     *
     * @return Integer whole mile precision distance since last phone or adapter gps lock
     */
    public Integer getMilesSinceLastGpsLock() {
        // The larger odometer value belongs to the more recent fix from either source.
        double mostRecentGpsOdom = Math.max(odomSinceLastAdapterGps.doubleValue(), odomSinceLastPhoneGps.doubleValue());
        Integer milesOdomNow = StaticUtilMethods.convertKilometersToMilesRounded(mostRecentOdom.doubleValue());
        Integer milesOdomGps = StaticUtilMethods.convertKilometersToMilesRounded(mostRecentGpsOdom);

        // Each value is rounded to whole miles before subtracting, and negative results clamp to
        // 0.
        return MathUtils.clamp(milesOdomNow - milesOdomGps, 0, 6);
    }

    /**
     * gets kilometers since last gps lock, clamped to 0..9
     *
     * @return BigDecimal whole number precision distance since last phone or adapter gps lock
     */
    public BigDecimal getKilometersSinceLastGpsLock() {
        double mostRecentGpsOdom = Math.max(odomSinceLastAdapterGps.doubleValue(), odomSinceLastPhoneGps.doubleValue());
        long kilometersOdomNow = Math.round(mostRecentOdom.doubleValue());
        long kilometersOdomGps = Math.round(mostRecentGpsOdom);

        // For example, odometer 112.4 km with the fix at 100.6 km gives 112 - 101 = 11, clamped to
        // 9.
        return BigDecimal.valueOf(MathUtils.clamp(kilometersOdomNow - kilometersOdomGps, 0L, 9L));
    }

    /**
     * Method to find the closest city by lat/lng
     * @param sLatLong latlng to find closest city to
     * @param zoneTypeCanada whether zone is canada. If true, searches canadian cities. If false, searches US cities
     * @return a {@link ClosestCity} representing the closest city.
     * Will be null if the specified position is null, its latitude is missing, its longitude is zero, or no city list is loaded.
     */
    @Nullable
    public ClosestCity findClosestCity(LatLong sLatLong, boolean zoneTypeCanada) {
        return cityMapController.findClosestCity(sLatLong, zoneTypeCanada);
    }



    /**
     * Starts listening for gps triggers if not already listening, then starts a new phone gps request.
     */
    public void startPeriodicGpsRefresh() {
        // This method is also called from inside the subscriptions and the timer, so it
        // resubscribes only when no live subscriptions exist.
        if (compositeDisposable == null || compositeDisposable.isDisposed()) {
            startListeningForGpsTriggers();
        }

        locationSource.startNewGpsRequest();
    }


    /**
     * When we need to stop getting phone gps, call this
     */
    public void stopPeriodicGpsRefresh() {
        locationSource.stopGpsRequest();
    }

    /**
     * This is just a helper method that tells our gps controller to listen to rxjava triggers and
     * starts a phone GPS request if we're disconnected from the truck.
     */
    public void checkToStartPeriodicGpsRefresh() {
        if (compositeDisposable == null || compositeDisposable.isDisposed()) {
            startListeningForGpsTriggers();
        }

        // While connected, position comes from the adapter, so no phone request is started.
        if (!truckConnectionController.isConnected()) {
            startPeriodicGpsRefresh();
        }
    }
}
