/*
 * Stands in for the remote-support console server the rescuesdk SDK talks to: the website's session
 * calls (POST Applet/api/Sessions/v1/InitPrivateSession, InitChannelIdSession, InitChannelNameSession,
 * answering the session settings or an error code) and the console's WebSocket, on which every
 * message is one FlatBuffers belsaTro.Message. It runs on 127.0.0.1 (okhttp's MockWebServer).
 *
 * What it keeps: the API keys it knows, the PIN codes technicians issued (and which expired), the
 * channels, and for each session its WebSocket, the messages received and the messages sent that are
 * still waiting for their acknowledgement. The technician's actions are methods: pickUp, hold,
 * release (take off hold), chat (a text to the client; the texts the client sent are kept) and end.
 * A connecting client is accepted when it names its session.
 * With a gateway (setGateway, a RescueGateway), the settings name it, and the console opens the
 * app's screen through it once picked up and asks it for device information.
 */
package rescue;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import belsaTro.Acknowledgement;
import belsaTro.ChatMessage;
import belsaTro.ClientConnectAccepted;
import belsaTro.ClientConnectRejected;
import belsaTro.ClientConnecting;
import belsaTro.ClientReconnectAccepted;
import belsaTro.ClientReconnecting;
import belsaTro.Ended;
import belsaTro.Message;
import belsaTro.Participant;
import belsaTro.Payload;
import belsaTro.PickedUp;
import belsaTro.PutOnTechnicalHold;
import belsaTro.RejectReason;
import belsaTro.TakeOffTechnicalHold;
import belsaTro.TechnicalHoldReason;
import belsaTro.UnknownReason;
import belsaTro.UnknownRejectReason;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.ByteString;

public final class RescueConsole {

    private static final String SESSIONS = "/Applet/api/Sessions/v1/";
    private static final String SOCKETS = "/Applet/ws/Sessions/";

    private final MockWebServer server = new MockWebServer();
    private final Set<String> apiKeys = Collections.newSetFromMap(new ConcurrentHashMap<>());
    private final Map<String, String> pins = new ConcurrentHashMap<>();
    private final Set<String> expiredPins = Collections.newSetFromMap(new ConcurrentHashMap<>());
    private final Map<String, String> channelIds = new ConcurrentHashMap<>();
    private final Map<String, String> channelNames = new ConcurrentHashMap<>();
    private final Map<String, ConsoleSession> sessions = new ConcurrentHashMap<>();
    private final Random random = new Random();
    private volatile boolean displayEula;
    private volatile boolean autoPickUp;
    private volatile RescueGateway gateway;

    /** Starts on 127.0.0.1 at the port of the site, e.g. "http://127.0.0.1:18081/". */
    public void start(String site) throws IOException {
        int port = okhttp3.HttpUrl.get(site).port();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return handle(request);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), port);
    }

    public void shutdown() throws IOException {
        for (ConsoleSession session : sessions.values()) {
            session.close();
        }
        server.shutdown();
    }

    public void addApiKey(String apiKey) {
        apiKeys.add(apiKey);
    }

    /** A technician opens a PIN session; the client must give the PIN to join it. */
    public String issuePin() {
        String pin = String.format(Locale.US, "%06d", random.nextInt(1000000));
        pins.put(pin, "pin-" + pin);
        return pin;
    }

    public void expirePin(String pin) {
        expiredPins.add(pin);
    }

    public void addChannel(String channelId, String channelName, String companyId) {
        channelIds.put(channelId, "channel-" + channelId);
        channelNames.put(channelName + "@" + companyId, channelId);
    }

    /** Whether the settings ask the client to show the site's EULA first. */
    public void setDisplayEula(boolean displayEula) {
        this.displayEula = displayEula;
    }

    /** The technician picks up every session as soon as its client is accepted. */
    public void setAutoPickUp(boolean autoPickUp) {
        this.autoPickUp = autoPickUp;
    }

    /** The gateway the session settings name; null names none. */
    public void setGateway(RescueGateway gateway) {
        this.gateway = gateway;
    }

    public ConsoleSession session(String pin) {
        return sessions.get(pins.get(pin));
    }

    /** The technician picks up; with a gateway, the app's screen is opened through it once the client reached it. */
    public void pickUp(String pin) throws Exception {
        session(pin).send(Payload.asPayload(new PickedUp.Builder()));
        if (gateway != null) {
            String sessionId = session(pin).sessionId;
            if (!await(() -> gateway.isConnected(sessionId), 20000)) {
                throw new IllegalStateException("The client of " + sessionId + " did not reach the gateway");
            }
            gateway.openScreen(sessionId);
        }
    }

    /** The app's screen stream through the gateway, once the client opened it; null before. */
    public RescueGateway.Screen screen(String pin) {
        return gateway.screen(session(pin).sessionId);
    }

    /** Whether the client of the session is connected to the gateway. */
    public boolean gatewayConnected(String pin) {
        return gateway.isConnected(session(pin).sessionId);
    }

    /** The technician asks for one kind of device information (a device info action, e.g. "osinfo"). */
    public void requestDeviceInfo(String pin, String type) throws IOException {
        gateway.requestDeviceInfo(session(pin).sessionId, type);
    }

    public void hold(String pin) {
        session(pin).send(Payload.asPayload(new PutOnTechnicalHold.Builder()
                .technicalHoldReason(TechnicalHoldReason.asTechnicalHoldReason(new UnknownReason.Builder()))));
    }

    public void release(String pin) {
        session(pin).send(Payload.asPayload(new TakeOffTechnicalHold.Builder()));
    }

    /** The technician sends a chat text. */
    public void chat(String pin, String text) {
        session(pin).send(Payload.asPayload(new ChatMessage.Builder().content(text)));
    }

    public void end(String pin) {
        session(pin).send(Payload.asPayload(new Ended.Builder()));
    }

    private MockResponse handle(RecordedRequest request) {
        String path = request.getPath() == null ? "" : request.getPath();
        if ("GET".equals(request.getMethod()) && path.startsWith(SOCKETS)) {
            String key = path.substring(SOCKETS.length());
            ConsoleSession session = sessions.get(key);
            if (session == null) {
                return new MockResponse().setResponseCode(404);
            }
            return new MockResponse().withWebSocketUpgrade(session);
        }
        if (!"POST".equals(request.getMethod()) || !path.startsWith(SESSIONS)) {
            return new MockResponse().setResponseCode(404);
        }
        JsonObject body;
        try {
            body = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
        } catch (RuntimeException e) {
            return error(400, 0, "Malformed request");
        }
        String apiKey = header(request, "ApiKey");
        if (apiKey.isEmpty()) {
            return error(400, 1, "API key missing");
        }
        if (header(request, "AppId").isEmpty()) {
            return error(400, 2, "Package name missing");
        }
        if (!apiKeys.contains(apiKey)) {
            return error(400, 3, "API key does not exist");
        }
        JsonObject features = body.has("Features") ? body.getAsJsonObject("Features") : new JsonObject();
        if (!features.has("feature") || !"websocketCommunication".equals(features.get("feature").getAsString())) {
            return error(400, 27, "This SDK version is no longer supported");
        }
        String sessionKey;
        switch (path.substring(SESSIONS.length())) {
            case "InitPrivateSession": {
                String pin = string(body, "PinCode");
                if (!pins.containsKey(pin)) {
                    return error(400, 12, "Invalid PIN code");
                }
                if (expiredPins.contains(pin)) {
                    return error(400, 13, "Expired PIN code");
                }
                sessionKey = pins.get(pin);
                break;
            }
            case "InitChannelIdSession": {
                sessionKey = channelIds.get(string(body, "ChannelId"));
                if (sessionKey == null) {
                    return error(400, 8, "No such channel");
                }
                break;
            }
            case "InitChannelNameSession": {
                String channelId = channelNames.get(string(body, "ChannelName") + "@" + string(body, "CompanyId"));
                if (channelId == null) {
                    return error(400, 8, "No such channel");
                }
                sessionKey = channelIds.get(channelId);
                break;
            }
            default:
                return new MockResponse().setResponseCode(404);
        }
        String sessionId = "ws://127.0.0.1:" + server.getPort() + SOCKETS + sessionKey;
        sessions.put(sessionKey, new ConsoleSession(sessionId));
        JsonObject settings = new JsonObject();
        settings.addProperty("SessionId", sessionId);
        com.google.gson.JsonArray gateways = new com.google.gson.JsonArray();
        if (gateway != null) {
            JsonObject named = new JsonObject();
            named.addProperty("HostName", gateway.getHost());
            named.addProperty("Weighted", 1);
            gateways.add(named);
        }
        settings.add("Gateways", gateways);
        settings.addProperty("ClientName", "RescueClient");
        settings.addProperty("ClientVersion", "7.50");
        settings.addProperty("DisplayEula", displayEula);
        settings.addProperty("EulaPolicy", "NEVER");
        return json(200, settings.toString());
    }

    private static String header(RecordedRequest request, String name) {
        String value = request.getHeader(name);
        return value == null ? "" : value.trim();
    }

    private static String string(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : "";
    }

    private static MockResponse error(int status, int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("ErrorCode", code);
        error.addProperty("ErrorMessage", message);
        error.addProperty("NoTechnicianAvailableUrl", "");
        return json(status, error.toString());
    }

    private static MockResponse json(int status, String body) {
        return new MockResponse().setResponseCode(status)
                .setHeader("Content-Type", "application/json; charset=utf-8").setBody(body);
    }

    /**
     * One session's WebSocket on the console side: every message but an acknowledgement is
     * acknowledged; each message the console sends waits for its acknowledgement, which must come
     * in order.
     */
    public final class ConsoleSession extends WebSocketListener {

        private final String sessionId;
        private final List<Byte> received = Collections.synchronizedList(new ArrayList<>());
        private final List<Long> receivedSequence = Collections.synchronizedList(new ArrayList<>());
        private final Deque<Long> pendingAcks = new ArrayDeque<>();
        private final List<String> protocolErrors = Collections.synchronizedList(new ArrayList<>());
        private final List<String> chatTexts = Collections.synchronizedList(new ArrayList<>());
        private long nextSequenceId;
        private volatile WebSocket socket;
        private volatile boolean accepted;
        private volatile int closeCode;

        ConsoleSession(String sessionId) {
            this.sessionId = sessionId;
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            socket = webSocket;
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            Message message = Message.getRootAsMessage(ByteBuffer.wrap(bytes.toByteArray()));
            byte type = message.payloadType();
            synchronized (this) {
                received.add(type);
                receivedSequence.add(message.sequenceId());
                notifyAll();
            }
            if (type == belsaTro.Payload.Acknowledgement) {
                Acknowledgement ack = (Acknowledgement) message.payload(new Acknowledgement());
                synchronized (pendingAcks) {
                    Long expected = pendingAcks.peekFirst();
                    if (expected != null && expected == ack.sequenceId()) {
                        pendingAcks.removeFirst();
                    } else {
                        protocolErrors.add("unexpected acknowledgement of " + ack.sequenceId() + ", waiting for " + expected);
                    }
                }
                return;
            }
            send(Payload.asPayload(new Acknowledgement.Builder().sequenceId(message.sequenceId())));
            if (type == belsaTro.Payload.ChatMessage) {
                chatTexts.add(((ChatMessage) message.payload(new ChatMessage())).content());
            } else if (type == belsaTro.Payload.ClientConnecting) {
                ClientConnecting connecting = (ClientConnecting) message.payload(new ClientConnecting());
                if (sessionId.equals(connecting.sessionId())) {
                    accepted = true;
                    send(Payload.asPayload(new ClientConnectAccepted.Builder()));
                    if (autoPickUp) {
                        send(Payload.asPayload(new PickedUp.Builder()));
                    }
                } else {
                    send(Payload.asPayload(new ClientConnectRejected.Builder()
                            .rejectReason(RejectReason.asRejectReason(new UnknownRejectReason.Builder()))));
                }
            } else if (type == belsaTro.Payload.ClientReconnecting) {
                ClientReconnecting reconnecting = (ClientReconnecting) message.payload(new ClientReconnecting());
                if (sessionId.equals(reconnecting.sessionId())) {
                    send(Payload.asPayload(new ClientReconnectAccepted.Builder()));
                }
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            closeCode = code;
            webSocket.close(code, reason);
            synchronized (this) {
                notifyAll();
            }
        }

        synchronized void send(Payload payload) {
            WebSocket current = socket;
            if (current == null) {
                throw new IllegalStateException("The client of " + sessionId + " is not connected");
            }
            long sequenceId = nextSequenceId++;
            FlatBufferBuilder builder = new FlatBufferBuilder(1);
            Message.finishMessageBuffer(builder, new Message.Builder()
                    .from(new Participant.Builder().name("console").id("3").type((byte) 2))
                    .to(new Participant.Builder().name("client").id("2").type((byte) 1))
                    .timestamp(System.currentTimeMillis())
                    .payload(payload)
                    .sequenceId(sequenceId)
                    .build(builder));
            if (payload.getUnionType() != belsaTro.Payload.Acknowledgement) {
                synchronized (pendingAcks) {
                    pendingAcks.addLast(sequenceId);
                }
            }
            current.send(ByteString.of(builder.sizedByteArray()));
        }

        /** Waits until a message of the payload type has been received; false on timeout. */
        public synchronized boolean awaitReceived(byte payloadType, long timeoutMillis) throws InterruptedException {
            long end = System.currentTimeMillis() + timeoutMillis;
            while (!received.contains(payloadType)) {
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    return false;
                }
                wait(left);
            }
            return true;
        }

        /** Waits until the client closed the socket; its close code, or 0 on timeout. */
        public synchronized int awaitClosed(long timeoutMillis) throws InterruptedException {
            long end = System.currentTimeMillis() + timeoutMillis;
            while (closeCode == 0) {
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    return 0;
                }
                wait(left);
            }
            return closeCode;
        }

        public List<Byte> receivedTypes() {
            synchronized (received) {
                return new ArrayList<>(received);
            }
        }

        public List<Long> receivedSequenceIds() {
            synchronized (receivedSequence) {
                return new ArrayList<>(receivedSequence);
            }
        }

        public int pendingAckCount() {
            synchronized (pendingAcks) {
                return pendingAcks.size();
            }
        }

        /** The chat texts the client sent, in order. */
        public List<String> chatTexts() {
            return new ArrayList<>(chatTexts);
        }

        public List<String> protocolErrors() {
            return new ArrayList<>(protocolErrors);
        }

        public boolean isAccepted() {
            return accepted;
        }

        void close() {
            WebSocket current = socket;
            if (current != null) {
                current.close(1001, "console shut down");
            }
        }
    }

    /** Waits for a condition of the console, polling; false on timeout. */
    public static boolean await(java.util.function.BooleanSupplier condition, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            TimeUnit.MILLISECONDS.sleep(10);
        }
        return true;
    }
}
