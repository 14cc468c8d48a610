/*
 * Drives whole remote-support sessions through the public session API against a RescueConsole, and
 * checks the events the SDK delivers. The console and the started flag are static, so setUp starts
 * the console on the rescue_site resource and registers the key only on the first test. RescueHost
 * and the lifecycle reporter are prepared again for each test's Application. newSession attaches a
 * Recorder to each session's bus. Each test then advances with await, which also runs the main
 * looper so posted callbacks are delivered, while console calls such as pickUp, hold, release and
 * end play the technician's side.
 */
package com.mivilin.rescuesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.mivilin.rescuesdk.api.RescueSDK;
import com.mivilin.rescuesdk.api.chat.event.ChatConnectedEvent;
import com.mivilin.rescuesdk.api.chat.event.ChatDisconnectedEvent;
import com.mivilin.rescuesdk.api.chat.event.RemoteChatMessageEvent;
import com.mivilin.rescuesdk.api.event.Event;
import com.mivilin.rescuesdk.api.eventbus.Subscribe;
import com.mivilin.rescuesdk.api.ext.AppScreenStreamingExtension;
import com.mivilin.rescuesdk.api.ext.DeviceInfoExtension;
import com.mivilin.rescuesdk.api.session.Session;
import com.mivilin.rescuesdk.api.session.SessionFactory;
import com.mivilin.rescuesdk.api.session.config.SessionConfig;
import com.mivilin.rescuesdk.api.session.event.ConnectedEvent;
import com.mivilin.rescuesdk.api.session.event.ConnectionErrorEvent;
import com.mivilin.rescuesdk.api.session.event.DisconnectedEvent;
import com.mivilin.rescuesdk.api.session.event.InvalidPinCodeEvent;
import com.mivilin.rescuesdk.api.session.event.SessionClosedByTechEvent;
import com.mivilin.rescuesdk.api.session.event.SessionClosedByUserEvent;
import com.mivilin.rescuesdk.api.session.event.WaitingForTechnicianEvent;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import belsaTro.Payload;
import rescue.RescueConsole;
import rescue.RescueHost;

/** A remote-support session by PIN against the console stand-in (stubs/hosts/rescue), at the rescue_site setting. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class) // the library alone, without the app
public class RescueSessionTest {

    /**
     * Registered with the console in setUp and passed to every session in newSession.
     */
    private static final String API_KEY = "driver-app-key";
    /**
     * Static, so one console serves every test; started keeps start and addApiKey to the first
     * setUp, because JUnit builds a new instance for each test.
     */
    private static RescueConsole console;
    private static boolean started;
    private Application app;

    /** Subscribes to Event, so it receives every event of the session (handlers of a supertype get its subtypes). */
    public static final class Recorder {
        /**
         * Copy-on-write, so count and the streams can iterate while events keep arriving without a
         * ConcurrentModificationException.
         */
        final List<Event> events = new CopyOnWriteArrayList<>();
        /**
         * An error event lands in both lists, because onEvent takes every Event and onError its
         * ConnectionErrorEvent subtype; tests can then read errors without filtering.
         */
        final List<ConnectionErrorEvent> errors = new CopyOnWriteArrayList<>();

        @Subscribe
        public void onEvent(Event event) {
            events.add(event);
        }

        @Subscribe
        public void onError(ConnectionErrorEvent event) {
            errors.add(event);
        }

        boolean has(Class<? extends Event> type) {
            return count(type) > 0;
        }

        /**
         * Counts by isInstance, so subclasses of type count too; for example, a count of 2 for
         * WaitingForTechnicianEvent means a second wait after a hold.
         */
        int count(Class<? extends Event> type) {
            int n = 0;
            for (Event event : events) {
                if (type.isInstance(event)) n++;
            }
            return n;
        }
    }

    @BeforeClass
    public static void startConsole() {
        console = new RescueConsole();
    }

    @AfterClass
    public static void stopConsole() throws Exception {
        console.shutdown();
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The resource is looked up by name, so the site is whatever rescue_site holds; a missing
        // resource gives identifier 0, and getString then throws.
        String site = app.getString(app.getResources().getIdentifier("rescue_site", "string", app.getPackageName()));
        if (!started) {
            console.start(site);
            console.addApiKey(API_KEY);
            started = true;
        }
        // Runs for every test, since Robolectric gives each test a fresh Application.
        RescueHost.prepare(app);
        RescueSDK.initializeLifecycleReporter(app);
    }

    private Session newSession(Recorder recorder) {
        SessionFactory factory = SessionFactory.newInstance();
        factory.useExtension(AppScreenStreamingExtension.class);
        factory.useExtension(DeviceInfoExtension.class);
        // create hands the session to a callback, and the method reads created right after create
        // returns, so it gets null if the callback has not run by then.
        AtomicReference<Session> created = new AtomicReference<>();
        factory.create(app, API_KEY, session -> {
            // The recorder is on the bus before the caller invokes connect, so no event of the
            // session goes unrecorded.
            session.getEventBus().add(recorder);
            created.set(session);
        });
        return created.get();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls for up to 20000 ms. Each pass idles the main looper so posted work and event
        // deliveries run, fails with "timed out" once the deadline has passed, and otherwise
        // sleeps 10 ms.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) fail("timed out");
            Thread.sleep(10);
        }
    }

    @Test
    public void pinSessionWaitsIsPickedUpAndDisconnects() throws Exception {
        String pin = console.issuePin();
        Recorder recorder = new Recorder();
        Session session = newSession(recorder);
        session.connect(SessionConfig.createWithPinCode(pin));

        // The wait event comes before pickUp, and only after it is the console's record for this
        // pin read.
        await(() -> recorder.has(WaitingForTechnicianEvent.class));
        RescueConsole.ConsoleSession onConsole = console.session(pin);
        assertTrue(onConsole.isAccepted());
        console.pickUp(pin);
        await(() -> recorder.has(ConnectedEvent.class));
        // On hold the session waits for the technician again, and is connected again when taken off hold.
        console.hold(pin);
        // Counted rather than checked with has, because the first WaitingForTechnicianEvent from
        // before pickUp is still in the recorder.
        await(() -> recorder.count(WaitingForTechnicianEvent.class) == 2);
        console.release(pin);
        await(() -> recorder.count(ConnectedEvent.class) == 2);

        session.disconnect();
        await(() -> recorder.has(DisconnectedEvent.class));
        // A user disconnect yields SessionClosedByUserEvent as well as DisconnectedEvent, and the
        // console sees the close with 1001.
        assertTrue(recorder.has(SessionClosedByUserEvent.class));
        assertEquals(1001, onConsole.awaitClosed(5000));
        // The client said it was leaving, and it acknowledged every console message in order.
        assertTrue(onConsole.receivedTypes().contains(Payload.ClientDisconnecting));
        assertEquals((Object) Payload.ClientConnecting, onConsole.receivedTypes().get(0));
        assertEquals(0L, (long) onConsole.receivedSequenceIds().get(0));
        // No pending acknowledgements on the console and neither protocol errors nor error events
        // on the device.
        assertEquals(0, onConsole.pendingAckCount());
        assertTrue(onConsole.protocolErrors().isEmpty());
        assertTrue(recorder.errors.isEmpty());
    }

    /** Chat once picked up: a text each way; a hold closes the chat, and the release connects it again. */
    @Test
    public void chatWithTheTechnicianAcrossAHold() throws Exception {
        String pin = console.issuePin();
        Recorder recorder = new Recorder();
        newSession(recorder).connect(SessionConfig.createWithPinCode(pin));
        await(() -> recorder.has(WaitingForTechnicianEvent.class));
        // The chat connects only on pickUp, not while waiting.
        assertFalse(recorder.has(ChatConnectedEvent.class));
        console.pickUp(pin);
        await(() -> recorder.has(ChatConnectedEvent.class));
        chatClient(recorder).sendMessage("My screen is frozen");
        await(() -> console.session(pin).chatTexts().contains("My screen is frozen"));
        console.chat(pin, "Let me have a look");
        await(() -> recorder.has(RemoteChatMessageEvent.class));
        // The first RemoteChatMessageEvent is taken and cast, since events holds the Event
        // supertype.
        assertEquals("Let me have a look", ((RemoteChatMessageEvent) recorder.events.stream()
                .filter(RemoteChatMessageEvent.class::isInstance).findFirst().get()).getMessage());

        console.hold(pin);
        await(() -> recorder.has(ChatDisconnectedEvent.class));
        console.release(pin);
        // After release a second ChatConnectedEvent arrives; chatClient picks the latest one, so
        // the text goes over the reconnected chat.
        await(() -> recorder.count(ChatConnectedEvent.class) == 2);
        chatClient(recorder).sendMessage("Still there?");
        await(() -> console.session(pin).chatTexts().contains("Still there?"));
        console.end(pin);
        await(() -> recorder.has(DisconnectedEvent.class));
    }

    private static com.mivilin.rescuesdk.api.chat.ChatClient chatClient(Recorder recorder) {
        // Scans every event and keeps the last ChatConnectedEvent, so after a hold and release it
        // returns the newer client; with no chat connected yet, last stays null and getChatClient
        // throws.
        ChatConnectedEvent last = null;
        for (Event event : recorder.events) {
            if (event instanceof ChatConnectedEvent) last = (ChatConnectedEvent) event;
        }
        return last.getChatClient();
    }

    @Test
    public void technicianEndsTheSession() throws Exception {
        String pin = console.issuePin();
        Recorder recorder = new Recorder();
        newSession(recorder).connect(SessionConfig.createWithPinCode(pin));
        await(() -> recorder.has(WaitingForTechnicianEvent.class));
        // The technician ends the session while it is still waiting, before any pickUp.
        console.end(pin);
        await(() -> recorder.has(DisconnectedEvent.class));
        assertTrue(recorder.has(SessionClosedByTechEvent.class));
        assertFalse(recorder.has(SessionClosedByUserEvent.class));
    }

    @Test
    public void invalidPinReachesTheErrorHandler() throws Exception {
        Recorder recorder = new Recorder();
        // "999999x" is not a valid PIN; the error arrives on the bus, and connect itself does not
        // throw.
        newSession(recorder).connect(SessionConfig.createWithPinCode("999999x"));
        await(() -> !recorder.errors.isEmpty());
        // Only the first error is checked; Recorder.onError received it as a ConnectionErrorEvent,
        // and its class must be InvalidPinCodeEvent.
        assertTrue(recorder.errors.get(0) instanceof InvalidPinCodeEvent);
    }
}
