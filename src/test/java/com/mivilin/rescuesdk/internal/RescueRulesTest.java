/*
 * Checks internal session rules by building each component by hand and driving it directly.
 * Recording keeps whatever a component dispatches, in order. Socket parses each sent byte array
 * back into a Message, so tests can read its sequence id and payload. fromConsole builds incoming
 * bytes with the same factory and serializer the client uses. Tests that involve handlers,
 * broadcasts or windows run main-looper work through Robolectric's shadow looper, some of them
 * with simulated time.
 */
package com.mivilin.rescuesdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.mivilin.rescuesdk.api.event.Event;
import com.mivilin.rescuesdk.api.eventbus.EventDispatcher;
import com.mivilin.rescuesdk.api.eventbus.Subscribe;
import com.mivilin.rescuesdk.api.session.event.*;
import com.mivilin.rescuesdk.api.streaming.event.StreamingFreezeStateEvent;
import com.mivilin.rescuesdk.internal.eventbus.otto.Bus;
import com.mivilin.rescuesdk.internal.session.SessionConfigInternal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.Inflater;

import belsaTro.Acknowledgement;
import belsaTro.ClientConnecting;
import belsaTro.FreezeVideoStream;
import belsaTro.Heartbeat;
import belsaTro.Message;
import belsaTro.Payload;
import belsaTro.PickedUp;
import belsaTro.UnfreezeVideoStream;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.Retrofit;

/** The rules remote support rests on: message sequence and acknowledgement, screen frame runs, error codes, dispatch to supertype handlers, the EULA check. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class) // the library alone, without the app
public class RescueRulesTest {

    /**
     * Keeps dispatched events in order and ignores subscriber registration, so tests index events
     * by position.
     */
    static final class Recording implements EventDispatcher {
        final List<Event> events = new ArrayList<>();
        @Override public void dispatch(Event event) { events.add(event); }
        @Override public void add(Object subscriber) { }
        @Override public void remove(Object subscriber) { }
    }

    /**
     * isOpen always reports true, and connect and close do nothing; send keeps each outgoing frame
     * as a parsed Message.
     */
    static final class Socket implements WebSocketConnection {
        final List<Message> sent = new ArrayList<>();
        @Override public void setListener(ByteBufferListener listener) { }
        @Override public void connect(String url, WebSocketCallback callback) { }
        @Override public void close() { }
        @Override public boolean isOpen() { return true; }
        @Override public void send(byte[] bytes) { sent.add(Message.getRootAsMessage(ByteBuffer.wrap(bytes))); }
    }

    /**
     * A console-side message with a chosen sequence id, serialized for channel.onData.
     */
    private static byte[] fromConsole(long sequenceId, Payload payload) {
        return new MessageBytesSerializer().serialize(new DefaultMessageFactory().build(sequenceId, payload));
    }

    @Test
    public void messagesAreNumberedAndAcknowledgedInOrder() {
        AtomicInteger interrupts = new AtomicInteger();
        List<SequenceTracker> trackers = new ArrayList<>();
        Socket socket = new Socket();
        // The channel builds its tracker through this factory and passes itself as ch. Keeping the
        // tracker lets the test read its pending count, and the callback counts interrupts.
        SocketMessageChannel channel = new SocketMessageChannel(ch -> {
            SequenceTracker tracker = new SequenceTracker(interrupts::incrementAndGet, ch);
            trackers.add(tracker);
            return tracker;
        }, new MessageBytesSerializer(), new FlatBufferMessageParser(), new DefaultMessageFactory(), socket);
        List<String> seen = new ArrayList<>();
        channel.getVisitors().add(new Payload.Visitor() {
            @Override public void visitPickedUp(PickedUp payload) { seen.add("pickedUp"); }
        });

        channel.send(Payload.asPayload(new ClientConnecting.Builder().sessionId("s")));
        channel.send(Payload.asPayload(new Heartbeat.Builder()));
        // Outgoing messages are numbered from 0 in send order, and each stays pending until
        // acknowledged, so two sends leave 2 pending.
        assertEquals(0L, socket.sent.get(0).sequenceId());
        assertEquals(1L, socket.sent.get(1).sequenceId());
        assertEquals(2, trackers.get(0).getPendingAckCount());

        // A console message is handed to the visitors and acknowledged by its own sequence id.
        channel.onData(ByteBuffer.wrap(fromConsole(7, Payload.asPayload(new PickedUp.Builder()))));
        assertEquals(List.of("pickedUp"), seen);
        Message ack = socket.sent.get(2);
        assertEquals(Payload.Acknowledgement, ack.payloadType());
        assertEquals(7L, ((Acknowledgement) ack.payload(new Acknowledgement())).sequenceId());
        // The acknowledgement for id 7 is the third frame sent, yet the pending count stays 2, so
        // acknowledgements are not themselves awaited.
        assertEquals(2, trackers.get(0).getPendingAckCount());

        // Acknowledgements must come for the oldest message first; another one interrupts the channel.
        channel.onData(ByteBuffer.wrap(fromConsole(8, Payload.asPayload(new Acknowledgement.Builder().sequenceId(1)))));
        // The oldest pending message is 0, so an acknowledgement for 1 is out of order and raises
        // the interrupt count to 1.
        assertEquals(1, interrupts.get());
        channel.onData(ByteBuffer.wrap(fromConsole(9, Payload.asPayload(new Acknowledgement.Builder().sequenceId(0)))));
        // Acknowledging 0 clears it and leaves only 1 pending; incoming acknowledgements get no
        // acknowledgement back, so three frames in all have been sent.
        assertEquals(1, trackers.get(0).getPendingAckCount());
        assertEquals(3, socket.sent.size());
        // An acknowledgement repeated when nothing is pending interrupts the channel as well.
        channel.onData(ByteBuffer.wrap(fromConsole(10, Payload.asPayload(new Acknowledgement.Builder().sequenceId(1)))));
        channel.onData(ByteBuffer.wrap(fromConsole(11, Payload.asPayload(new Acknowledgement.Builder().sequenceId(1)))));
        // The acknowledgement with id 10 clears message 1. The repeat with id 11 finds nothing
        // pending and is the second interrupt.
        assertEquals(0, trackers.get(0).getPendingAckCount());
        assertEquals(2, interrupts.get());
    }

    @Test
    public void theConsolesFreezeAndUnfreezeAreToldApart() {
        Recording dispatcher = new Recording();
        // Each visitor gets a freeze and then an unfreeze; the first two dispatched events must
        // report frozen and then unfrozen.
        for (Payload.Visitor visitor : new PayloadHandlersImpl(dispatcher).getVisitors()) {
            visitor.visitFreezeVideoStream(new FreezeVideoStream());
            visitor.visitUnfreezeVideoStream(new UnfreezeVideoStream());
        }
        assertTrue(((StreamingFreezeStateEvent) dispatcher.events.get(0)).isFrozen());
        assertFalse(((StreamingFreezeStateEvent) dispatcher.events.get(1)).isFrozen());
    }

    @Test
    public void aFrameOfOddWidthIsEncodedWhole() throws Exception {
        int[] pixels = {0xFF0000FF, 0xFF00FF00, 0xFFFF0000};
        StreamingController source = new StreamingController() {
            @Override public void addStopListener(StopListener listener) { }
            @Override public boolean isActive() { return true; }
            @Override public void destroy() { }
            @Override public Frame3 getCurrentFrame() { return new Frame3(3, 1, pixels, 0); }
            @Override public PixelFormat getPixelFormat() { return PixelFormat.ARGB32; }
        };
        List<SerializableMessage> sent = new ArrayList<>();
        ScreenFrameEncoder encoder = new ScreenFrameEncoder();
        // The encoder must accept the source before onFramesReady can encode from it.
        assertTrue(encoder.onSourceReady(source));
        // Both sinks add to one list, so its last element is the last chunk produced, whichever
        // sink it went through.
        encoder.onFramesReady(sent::add, sent::add);
        // The row is one raw run of its three pixels, a byte each at the default quality.
        byte[] chunk = sent.get(sent.size() - 1).toBytes();
        Inflater inflater = new Inflater();
        inflater.setInput(chunk, CompressedFrame.HEADER_SIZE, chunk.length - CompressedFrame.HEADER_SIZE);
        byte[] runs = new byte[16];
        assertEquals(5, inflater.inflate(runs));
        assertEquals(3, runs[1]);
    }

    @Test
    public void errorCodesMapToTheirEvents() throws Exception {
        // Insertion order lets the i-th dispatched event line up with the i-th code; codes not
        // listed are not checked here.
        Map<Integer, Class<?>> expected = new LinkedHashMap<>();
        expected.put(1, ApiKeyMissingEvent.class);
        expected.put(2, PackageNameMissingEvent.class);
        expected.put(3, ApiKeyDoesNotExistEvent.class);
        expected.put(4, ApiKeyDisabledEvent.class);
        expected.put(5, ApiKeyAndPackageNameNotFromTheSameCompanyEvent.class);
        expected.put(6, PinCodeAndApiKeyNotFromTheSameCompanyEvent.class);
        expected.put(7, ChannelAndApiKeyNotFromTheSameCompanyEvent.class);
        expected.put(8, NoSuchChannelEvent.class);
        expected.put(9, NoSuchCompanyEvent.class);
        expected.put(12, InvalidPinCodeEvent.class);
        expected.put(13, ExpiredPinCodeEvent.class);
        expected.put(14, NoTechnicianAvailableEvent.class);
        expected.put(15, NoTechnicianLicenseEvent.class);
        expected.put(25, InvalidPinCodeForSessionTypeEvent.class);
        expected.put(27, UnsupportedVersionEvent.class);
        expected.put(99, GeneralErrorEvent.class);
        Recording dispatcher = new Recording();
        SessionErrorHandler handler = new SessionErrorHandler(dispatcher, null);
        // The JSON converter lets handleError parse the error bodies; each response is built
        // locally with Response.error, so the test makes no request of its own.
        RestClient client = new RestClient(new Retrofit.Builder().baseUrl("http://127.0.0.1/")
                .addConverterFactory(new JsonConverterFactory()).build());
        for (int code : expected.keySet()) {
            // Every body carries ErrorCode, ErrorMessage "m" plus the code, and a
            // NoTechnicianAvailableUrl, so whichever event a code maps to finds its fields.
            String body = "{\"ErrorCode\":" + code + ",\"ErrorMessage\":\"m" + code + "\",\"NoTechnicianAvailableUrl\":\"http://x/busy\"}";
            handler.handleError(client, Response.error(400, ResponseBody.create(body, MediaType.get("application/json"))));
        }
        int i = 0;
        for (Class<?> type : expected.values()) {
            Event event = dispatcher.events.get(i++);
            assertEquals(type, event.getClass());
            assertTrue(event instanceof ConnectionErrorEvent);
        }
        // Index 11 is code 14, the twelfth entry, and carries the URL; index 15 is code 99, whose
        // message "m99" comes from ErrorMessage.
        assertEquals("http://x/busy", ((NoTechnicianAvailableEvent) dispatcher.events.get(11)).getNoTechAvailablePageUrl());
        assertEquals("m99", ((GeneralErrorEvent) dispatcher.events.get(15)).getMessage());

        // A handshake failed on the device's clock is told apart from other certificate failures.
        NetworkErrorReporter network = new NetworkErrorReporter(dispatcher, null);
        network.reportError(new javax.net.ssl.SSLHandshakeException("Could not validate certificate: current time: 1, validation time: 2"));
        network.reportError(new javax.net.ssl.SSLHandshakeException("Trust anchor for certification path not found."));
        // The message naming current and validation times becomes CertificateTimeException; the
        // trust-anchor message becomes CertificateValidationException.
        assertEquals(CertificateTimeException.class, ((NetworkErrorEvent) dispatcher.events.get(16)).getCause().getClass());
        assertEquals(CertificateValidationException.class, ((NetworkErrorEvent) dispatcher.events.get(17)).getCause().getClass());
    }

    /**
     * Subscribers at three levels of the event hierarchy, to see which of them a posted subtype
     * reaches.
     */
    public static final class Handlers {
        final List<String> calls = new ArrayList<>();
        @Subscribe public void any(Event event) { calls.add("event"); }
        @Subscribe public void error(ConnectionErrorEvent event) { calls.add("error"); }
        @Subscribe public void waiting(WaitingForTechnicianEvent event) { calls.add("waiting"); }
    }

    @Test
    public void eventsReachHandlersOfTheirSupertypesAndOnlyPublicOnesReachTheApp() {
        Bus bus = new Bus("test");
        Handlers handlers = new Handlers();
        bus.register(handlers);
        bus.post(new InvalidPinCodeEvent(null));
        // InvalidPinCodeEvent reaches the Event and ConnectionErrorEvent handlers but not waiting;
        // the calls are compared as a set, so their order does not matter.
        assertEquals(Set.of("event", "error"), Set.copyOf(handlers.calls));
        handlers.calls.clear();
        bus.post(new WaitingForTechnicianEvent(null));
        assertEquals(Set.of("event", "waiting"), Set.copyOf(handlers.calls));
        bus.unregister(handlers);
        bus.post(new WaitingForTechnicianEvent(null));
        // After unregister the post reaches no handler, so calls keep the 2 entries from the
        // previous post.
        assertEquals(2, handlers.calls.size());

        Recording app = new Recording();
        ErrorTranslatingSubscriber translator = new ErrorTranslatingSubscriber(app);
        translator.onEvent(new ConnectingSessionEvent(null));
        translator.onEvent(new InvalidPinCodeEvent(null));
        // Of the two events only InvalidPinCodeEvent is passed on to the app dispatcher;
        // ConnectingSessionEvent stays inside.
        assertEquals(1, app.events.size());
        assertTrue(app.events.get(0) instanceof InvalidPinCodeEvent);
    }

    @Test
    public void aRequiredEulaHoldsTheSessionUntilAccepted() {
        Recording dispatcher = new Recording();
        // Runnable::run makes the session's work run on the calling thread, so each state change
        // is done before the call returns.
        ActiveSession session = new ActiveSession(dispatcher, new Recording(), Runnable::run, new ConnectionInfoImpl(),
                s -> new DisconnectedState(), "");
        List<Settings2> connected = new ArrayList<>();
        // Records the settings it is asked to connect with and returns DisconnectingState, so the
        // test can see whether the session moved on and into which state.
        SessionStateFactory states = (s, settings) -> {
            connected.add(settings);
            return new DisconnectingState();
        };
        SessionItemImpl eula = new SessionItemImpl(RuntimeEnvironment.getApplication(), dispatcher, states, session);
        // DisplayEula true requires the EULA; applyConfig brings in the config's site, from which
        // the EULA URL is built.
        Settings2 settings = new Gson().fromJson("{\"SessionId\":\"s\",\"DisplayEula\":true}", Settings2.class);
        SessionConfigInternal config = SessionConfigInternal.createWithPinCode("123456");
        config.setSite("http://127.0.0.1:18081/");
        settings.applyConfig(config);

        // accepts answers false and dispatches an EulaConnectingEvent whose document URL is the
        // site followed by Customer/MobileEULAText.aspx; nothing has connected yet.
        assertFalse(eula.accepts(settings));
        EulaConnectingEvent asked = (EulaConnectingEvent) dispatcher.events.get(0);
        assertTrue(asked.eulaStep.getDocument().getUrl().startsWith("http://127.0.0.1:18081/Customer/MobileEULAText.aspx"));
        assertTrue(connected.isEmpty());
        // accept calls the state factory exactly once, and the session takes the state it
        // returned.
        asked.eulaStep.accept();
        assertEquals(1, connected.size());
        assertTrue(session.getState() instanceof DisconnectingState);
        // Once accepted on this device, the same site's EULA no longer holds a session.
        assertTrue(eula.accepts(settings));
    }

    @Test
    public void batteryStatusIsTakenAsTheBroadcastTellsIt() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING));
        // The broadcast is sticky, so it is still there when BatteryStatusReader reads it;
        // BATTERY_STATUS_DISCHARGING maps to STATUS_DISCHARGING.
        assertEquals(BatteryStatus.STATUS_DISCHARGING, new BatteryStatusReader(app).readStatus().status);
    }

    /** A text frame's body may come in pieces, and other frames may follow it in the same chunk. */
    @Test
    public void chatFramesAfterALengthPrefixedBodyAreKept() {
        List<Frame> frames = new ArrayList<>();
        ChatStreamDecoder decoder = new ChatStreamDecoder();
        decoder.setParsers(new ArrayList<>(List.<MessageParser<? extends Frame>>of(new TextMessage.TextMessageHeader.TextMessageHeaderFactory(),
                new HoldMessage.HoldMessageParser())));
        decoder.registerHandlers(Map.of(TextMessage.class, frames::add, HoldMessage.class, frames::add));
        // "MSG:11" announces an 11-byte body: "hello" brings 5 bytes, and the next chunk " world"
        // brings the other 6.
        decoder.decode("MSG:11\nhello".getBytes());
        decoder.decode(" world".getBytes());
        decoder.decode("HOLD\n".getBytes());
        // "MSG:2" takes only "hi", and the HOLD frame right after it in the same chunk must still
        // be decoded.
        decoder.decode("MSG:2\nhiHOLD\n".getBytes());
        // Text frames map to their message and every other frame to "hold".
        assertEquals(List.of("hello world", "hold", "hi", "hold"), frames.stream()
                .map(f -> f instanceof TextMessage ? ((TextMessage) f).getMessage() : "hold").collect(java.util.stream.Collectors.toList()));
    }

    @Test
    public void eachScreenChannelCarriesOnlyItsOwnSessionsHandlers() throws Exception {
        List<Integer> handed = new ArrayList<>();
        // The channel lambda records how many handlers each create call passes and returns null;
        // the last lambda wraps the filters in a PacketStreamDecoder.
        StreamingSessionFactoryImpl factory = new StreamingSessionFactoryImpl(new Recording(), null, new ArrayList<>(),
                (socket, name, handlers) -> { handed.add(handlers.size()); return null; }, () -> null,
                filters -> new PacketStreamDecoder(Map.of(), filters));
        Commands commands = new Commands() {
            @Override public void start(Set<FeatureFlag2> flags) { }
            @Override public void pause() { }
            @Override public void resume() { }
            @Override public void stop() { }
            @Override public boolean isActive() { return false; }
            @Override public void setListener(Command command) { }
        };
        // The proxy returns commands from createSession, a fresh empty list from any
        // List-returning method, and null from the rest, so create runs with only Commands
        // implemented.
        SessionFactory parts = (SessionFactory) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{SessionFactory.class}, (proxy, method, args) -> method.getName().equals("createSession")
                        ? commands : method.getReturnType() == List.class ? new ArrayList<>() : null);
        factory.create(null, parts, false);
        factory.create(null, parts, false);
        // Two sessions from one factory must each get exactly one handler; a result of [1, 2]
        // would mean the second also carried the first one's handler.
        assertEquals(List.of(1, 1), handed);
    }

    /** A request answered by its notification's timeout leaves a newer request's notification shown. */
    @Test
    public void aPermissionTimeoutKeepsANewerRequestsNotification() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Recording dispatcher = new Recording();
        PermissionNotifier notifier = new PermissionNotifier(app, new ForegroundTracker(), notifications,
                new Handler(Looper.getMainLooper()), dispatcher);
        Settings2 settings = new Gson().fromJson("{\"SessionId\":\"s\"}", Settings2.class);
        ActiveSession session = new ActiveSession(dispatcher, new Recording(), Runnable::run, new ConnectionInfoImpl(),
                s -> new DisconnectedState(), "");
        session.setSettings(settings);
        // The ConnectedEvent brings a session whose settings are set, ahead of any permission
        // request.
        notifier.onConnected(new com.mivilin.rescuesdk.api.session.event.ConnectedEvent(null, session));
        notifier.onPermissionRequest(new PermissionRequest2(1, List.of("android.permission.CAMERA")));
        shadowOf(Looper.getMainLooper()).idleFor(30, TimeUnit.SECONDS);
        notifier.onPermissionRequest(new PermissionRequest2(2, List.of("android.permission.CAMERA")));
        // Request 1 is made at 0 s and request 2 at 30 s. At 61 s request 1 has timed out while
        // request 2, only 31 s old, has not, so its notification is the one left.
        shadowOf(Looper.getMainLooper()).idleFor(31, TimeUnit.SECONDS);
        assertEquals(1, ((ActivityResult2) dispatcher.events.get(0)).getRequestId());
        assertEquals(1, shadowOf(notifications).size());
    }

    /** Laser, then draw mode and a stroke, then the laser again before the main thread has run any of it. */
    @Test
    public void whiteboardModesTakeEffectInTheOrderGiven() {
        Application app = RuntimeEnvironment.getApplication();
        List<Integer> widths = new ArrayList<>();
        // Records each window's width and still calls super.addView, so the window manager gets
        // the view.
        OverlayWindowHost host = new WindowManagerOverlayHost((android.view.WindowManager) app.getSystemService(Context.WINDOW_SERVICE)) {
            @Override public void addView(android.view.View canvas, android.view.ViewGroup.LayoutParams params) {
                super.addView(canvas, params);
                widths.add(params.width);
            }
        };
        WhiteboardOverlay overlay = new WhiteboardOverlay(app, host, new WhiteboardPaints(app));
        overlay.setPointerEnabled(true);
        overlay.setPointerEnabled(false);
        overlay.showCanvas();
        overlay.endPointerAt(100, 100);
        overlay.movePointerTo(150, 150);
        overlay.setPointerEnabled(true);
        // Nothing above has run until this idle, so the order of the calls alone decides the order
        // of the windows.
        shadowOf(Looper.getMainLooper()).idle();
        // The laser's pen-sized window, then the full-screen one the stroke is drawn in.
        int pen = (int) new WhiteboardPaints(app).getPointerPaint().getStrokeWidth();
        assertEquals(List.of(pen, android.view.ViewGroup.LayoutParams.MATCH_PARENT), widths);
    }
}
