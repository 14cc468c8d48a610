/*
 * Tests the truck adapter's hooks on HosCoreTestApp, getting every collaborator from HosGraph. The
 * first test loads a driver and goes on duty not driving. It then pushes a disconnect and then
 * in-motion through the adapter's relays, and checks that the status did not change. The second
 * builds a PrilarioAdapter while every computation-scheduler task is delayed by 300 ms, and calls
 * stopScan at once. It passes as long as nothing throws.
 */
package com.branetor.eldmain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.TruckConnectionStatus;
import com.branetor.eldmain.core.dutystatus.motionStatus.ComputeStatusController;
import com.branetor.eldmain.core.dutystatus.motionStatus.VehicleMotionStatus;
import com.branetor.eldmain.core.dutystatus.user.UserAccessPresenter;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.StatusController;
import com.branetor.eldmain.core.truck.AdapterInterface;
import com.branetor.eldmain.core.truck.TruckConnectionController;
import com.branetor.eldmain.data.PrilarioAdapter;
import com.branetor.mobile.timercalculations.DutyStatus;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Motion rule: motion reported by the adapter changes no status without a truck connection; the adapter takes calls once built. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HosCoreTestApp.class)
public class HosTruckTest {

    @Test
    public void motionIsIgnoredWithoutATruckConnection() {
        UserController users = HosGraph.get(UserController.class);
        // Loads driver 42 through the access presenter so getCurrentUser later returns that
        // driver.
        HosGraph.get(UserAccessPresenter.class).viewLoaded(HosGraph.driver(42, "dana"), null, null);
        StatusController status = HosGraph.get(StatusController.class);
        // The controller is requested before any relay event, so it exists when motion is
        // reported; the returned instance is not kept.
        HosGraph.get(ComputeStatusController.class);
        status.createEvent(DutyStatus.ON_DUTY_NOT_DRIVING);

        AdapterInterface adapter = HosGraph.get(AdapterInterface.class);
        // The disconnect goes in first and is checked, so the motion below is judged with no truck
        // connection.
        adapter.getPrilarioConnectionRelay().accept(TruckConnectionStatus.DISCONNECTED);
        assertFalse(HosGraph.get(TruckConnectionController.class).isConnected());
        adapter.getPrilarioVehicleMotionStatusRelay().accept(VehicleMotionStatus.IN_MOTION);
        // Runs queued work so the motion event is fully handled before the assertion.
        HosGraph.idle();

        assertEquals(DutyStatus.ON_DUTY_NOT_DRIVING, status.getCurrentStatus(users.getCurrentUser()));
    }

    @Test
    public void anAdapterTakesAScanStopRightAfterItIsBuilt() {
        Clock clock = HosGraph.get(Clock.class);
        // a busy phone: the adapter's background work starts a moment late
        ScheduledExecutorService late = Executors.newSingleThreadScheduledExecutor();
        // Every computation task is rerouted to a separate thread and runs 300 ms late, so the
        // constructor returns before its background work starts.
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.from(task -> late.schedule(task, 300, TimeUnit.MILLISECONDS)));
        try {
            // stopScan comes right after construction, while the delayed work has not run yet.
            new PrilarioAdapter(HosGraph.app(), clock).stopScan();
        } finally {
            // Restored in finally, so later tests get the default scheduler even if the adapter
            // throws.
            RxJavaPlugins.setComputationSchedulerHandler(null);
            // shutdown accepts no new tasks, but by default already scheduled delayed tasks still
            // run.
            late.shutdown();
        }
    }
}
