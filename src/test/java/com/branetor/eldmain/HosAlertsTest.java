/*
 * Logs in driver 42 before each test, then feeds Canada timer violations into the
 * TimerController's relay and reads the list of (driver id, alert) pairs that the
 * DriverNotificationQueueController has queued. Both controllers come from the same HosGraph, so
 * the events sent on the relay reach the queue the test inspects.
 */
package com.branetor.eldmain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.branetor.eldmain.core.driverNotification.DriverNotificationQueueController;
import com.branetor.eldmain.core.dutystatus.user.UserAccessPresenter;
import com.branetor.eldmain.core.dutytime.CanadaTimerViolation;
import com.branetor.eldmain.core.dutytime.TimerController;
import com.branetor.eldmain.core.events.models.AlertNotification;
import java.util.List;
import org.apache.commons.lang3.tuple.Pair;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Driver notifications: timer violations queue alerts for the current driver, by priority. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HosCoreTestApp.class)
public class HosAlertsTest {

    private DriverNotificationQueueController queue;
    private TimerController timers;

    @Before
    public void logIn() {
        // Logging in first makes 42 the current driver, which is the id every queued pair is
        // expected to carry.
        HosGraph.get(UserAccessPresenter.class).viewLoaded(HosGraph.driver(42, "dana"), null, null);
        queue = HosGraph.get(DriverNotificationQueueController.class);
        timers = HosGraph.get(TimerController.class);
    }

    @Test
    public void canadaTimerWarningsAreQueuedOnceForTheDriver() {
        timers.getCanadaViolationRelay().accept(CanadaTimerViolation.DEFERRAL_DRIVING_WARNING);
        timers.getCanadaViolationRelay().accept(CanadaTimerViolation.DAILY_OFF_DUTY_WARNING);
        // This warning is sent twice, yet the size check below expects only one entry for it.
        timers.getCanadaViolationRelay().accept(CanadaTimerViolation.DAILY_OFF_DUTY_WARNING);
        // NONE must add no alert, so four events leave two entries.
        timers.getCanadaViolationRelay().accept(CanadaTimerViolation.NONE);

        List<Pair<Long, AlertNotification>> alerts = queue.getAlertQueueRelay().getValue();
        assertEquals(2, alerts.size());
        assertTrue(alerts.contains(Pair.of(42L, AlertNotification.DAILY_OFF_DUTY_WARNING)));
        assertTrue(alerts.contains(Pair.of(42L, AlertNotification.DEFERRAL_DRIVING_WARNING)));
        // Highest priority first.
        assertTrue(alerts.get(0).getRight().getPriority() >= alerts.get(1).getRight().getPriority());
    }
}
