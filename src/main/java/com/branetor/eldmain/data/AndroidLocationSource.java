/*
 * Wraps fused location updates behind LocationSource and delivers the results through a
 * PublishRelay. startNewGpsRequest first cancels any running request. It then either subscribes to
 * high-accuracy updates through a callback built on the same relay or, when the GPS provider is
 * off, emits an empty MobileGPS at once. A PublishRelay does not replay past values, so consumers
 * must subscribe to getGpsRequestFinishRelay before starting a request.
 */
package com.branetor.eldmain.data;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.jakewharton.rxrelay3.PublishRelay;
import com.branetor.eldmain.core.events.gps.LocationSource;
import com.branetor.eldmain.core.events.models.MobileGPS;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

/**
 *
 * AndroidLocationSource, abstracted class to get location
 *
 */

public class AndroidLocationSource implements LocationSource {

    /**
     * Emits only to current subscribers, and the GPS-off path emits synchronously inside
     * startNewGpsRequest.
     */
    private final PublishRelay<MobileGPS> gpsRequestFinish = PublishRelay.create();
    private final FusedLocationProviderClient fusedLocationClient;
    private final LocationCallback locationCallback;
    private final Looper looper;
    private final LocationManager locationManager;

    public AndroidLocationSource(Context context) {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
        locationCallback = new HosGpsLocationCallback(gpsRequestFinish);
        // Captures the constructing thread's looper, on which updates are delivered; it is null if
        // that thread has no looper.
        looper = Looper.myLooper();
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void startNewGpsRequest() {
        // Removing the callback first stops repeated starts from stacking subscriptions that share
        // it.
        stopGpsRequest();

        final LocationRequest locationRequest = getLocationRequest();
        // Only the platform GPS provider is checked, and no other provider is considered.
        final boolean isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (isGpsEnabled) {
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, looper);
        } else {
            gpsRequestFinish.accept(new MobileGPS());
        }
    }

    @Override
    public void stopGpsRequest() {
        if (fusedLocationClient != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
    }

    @NotNull
    private LocationRequest getLocationRequest() {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // The interval is 3 min 30 s, that is 180000 + 30000 = 210000 ms.
        locationRequest.setInterval(TimeUnit.MINUTES.toMillis(3) + TimeUnit.SECONDS.toMillis(30));
        return locationRequest;
    }

    @Override
    public PublishRelay<MobileGPS> getGpsRequestFinishRelay() {
        return gpsRequestFinish;
    }
}
