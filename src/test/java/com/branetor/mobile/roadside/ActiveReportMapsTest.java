/*
 * Drives a driver's open report from login through the roadside screens. The report is posted
 * straight to the server, and its address opens AccidentMapActivity, whose map must carry a marker
 * at the report's coordinates. The server then advances the report, and the provider map must mark
 * the provider. Its progress button opens SosCallLogActivity, whose list must show the assignment
 * line. Maps are reached through the ShadowMapView and ShadowSupportMapFragment shadows, and each
 * wait repeats its condition until it holds.
 */
package com.branetor.mobile.roadside;

import static com.branetor.mobile.roadside.RoadsideJobsTest.openRoadside;
import static com.branetor.mobile.roadside.RoadsideJobsTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.branetor.mobile.commoncomponents.client.api.SosReportsApi;
import com.branetor.mobile.commoncomponents.client.model.CreateMobileIncidentRequest;
import com.branetor.mobile.commoncomponents.client.model.VehicleIncident;
import com.branetor.mobile.commoncomponents.client.net.Service;
import com.branetor.mobile.drivers.DriverAppTest;
import com.branetor.mobile.drivers.MainActivity;
import com.branetor.mobile.roadside.progress.ServicePlanInProgressFragment;
import com.branetor.mobile.roadside.progress.calllog.SosCallLogActivity;
import com.branetor.mobile.roadside.progress.providermap.ServiceProviderMapFragment;
import com.branetor.mobile.roadside.progress.submission.AccidentMapActivity;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import gms.ShadowMapView;
import gms.ShadowSupportMapFragment;
import gms.StandInMap;

/**
 * An active report from the app's start, past the maps (the stand-in map): an active report's place on the
 * accident map, then, once a provider is assigned, the provider on the service provider map and
 * the report's call log.
 */
public class ActiveReportMapsTest extends DriverAppTest {

    @Test
    public void anActiveReportsPlaceProviderAndCallLogAreShown() {
        MainActivity main = logInToMain();
        // a report the driver sent from east Columbus is open at the server
        CreateMobileIncidentRequest report = new CreateMobileIncidentRequest();
        report.driverPhone = "6145550101";
        report.address = "2150 Alum Creek Dr";
        report.city = "Columbus";
        report.state = "OH";
        report.latitude = new BigDecimal("39.93");
        report.longitude = new BigDecimal("-82.96");
        VehicleIncident unit = new VehicleIncident();
        unit.unitNumber = "TR1001";
        report.units.add(unit);
        // The one-element array lets the subscribe lambda record the server's answer; the wait
        // below holds the screens back until the report exists on the server.
        boolean[] sent = new boolean[1];
        Service.getService(SosReportsApi.class).addMobileIncident(report).subscribe(r -> sent[0] = true);
        waitFor(() -> sent[0]);

        // in progress: its address opens the accident map with the report's place marked
        Fragment status = shown(openRoadside(main).getChildFragmentManager(), ServicePlanInProgressFragment.class);
        status.requireView().findViewById(R.id.address).performClick();
        Intent place = nextStartedActivity();
        assertEquals(AccidentMapActivity.class.getName(), place.getComponent().getClassName());
        AccidentMapActivity accident = start(AccidentMapActivity.class, place);
        // The wait's condition tests for null before calling markedAt, so a missing map fails the
        // wait instead of throwing.
        StandInMap accidentMap = ((ShadowMapView) Shadow.extract((MapView) accident.findViewById(R.id.mapView))).map();
        waitFor(() -> accidentMap != null && markedAt(accidentMap, 39.93, -82.96));

        // the call centre assigns a provider: the provider map shows it near the report
        server.store.advanceReport(status.requireArguments().getString("REPORT_ID"));
        // The server advances the report named by REPORT_ID from the status fragment's arguments;
        // the roadside screen is then opened again and the provider map fragment is found in it.
        ServiceProviderMapFragment providers = shown(openRoadside(main).getChildFragmentManager(), ServiceProviderMapFragment.class);
        StandInMap providerMap = ((ShadowSupportMapFragment) Shadow.extract(
                providers.getChildFragmentManager().findFragmentById(R.id.map))).map();
        // The expected marker is at 39.98, -82.91, not at the report's 39.93, -82.96, so it is the
        // provider's position as the server gives it.
        waitFor(() -> providerMap != null && markedAt(providerMap, 39.98, -82.91));

        // its progress: the report's call log
        providers.requireView().findViewById(R.id.viewProgress).performClick();
        Intent log = nextStartedActivity();
        assertEquals(SosCallLogActivity.class.getName(), log.getComponent().getClassName());
        SosCallLogActivity calls = start(SosCallLogActivity.class, log);
        RecyclerView list = calls.findViewById(R.id.listView);
        // Nothing lays the list out on its own, so each round measures it and lays it out at 480
        // by 2000 pixels before reading the row texts.
        waitFor(() -> { list.measure(0, 0); list.layout(0, 0, 480, 2000); return texts(list).contains("SERVICE PROVIDER ASSIGNED: CENTRAL OHIO ROAD SERVICE"); });
    }

    /**
     * A marker matches when both coordinates are within 1e-6 degrees, so 39.9300000004 counts as
     * 39.93 while 39.931 does not.
     */
    private static boolean markedAt(StandInMap map, double latitude, double longitude) {
        for (Marker m : map.markers()) {
            if (Math.abs(m.getPosition().latitude - latitude) < 1e-6 && Math.abs(m.getPosition().longitude - longitude) < 1e-6) return true;
        }
        return false;
    }

    /**
     * Depth first: a view's own text comes before its children's, so the list holds every
     * TextView's text in layout order.
     */
    private static List<String> texts(View view) {
        List<String> all = new ArrayList<>();
        if (view instanceof TextView) all.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all;
    }
}
