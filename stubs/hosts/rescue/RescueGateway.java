/*
 * Stands in for the remote-support gateway: the server the console's session settings name
 * (Gateways) and the SDK's gateway client reaches over TLS at port 443, for the services of a
 * session the console runs on its WebSocket (RescueConsole): the app's screen stream and the
 * device information. It plays the gateway's side as the SDK's gateway code speaks it, and keeps
 * what arrives; it draws nothing.
 *
 * Control connection: the client's introduction (lines up to a blank one, SESSION among them) is
 * answered OK, PING with PONG; openScreen asks for a data socket for the screen service
 * (REQDATASOCK:REMCTRL, a line, the connection id). Data socket: after the client's DATASOCK line
 * the gateway sends the lines the SDK reads and drops before the session type (empty: the code
 * gives them no content), the type VIEW (screen viewing, no input) and its options, reads the
 * client's answers, then the packets of the channel: channel id, flags, length (little-endian ints)
 * and the payload. The screen stream's channels carry packets of size and type: on RCPL the
 * screen's size (101) is kept and each keep-alive (201) answered with one, so the stream goes on;
 * on PRLG the screen's compressed line ranges (104) are counted. Channel 7 carries the device
 * information (requestDeviceInfo sends "id:type:" and the answers are kept).
 *
 * The port it listens on is its own; as the device would reach the gateway's port 443, the host
 * routes https://<gateway>:443 to it as an HTTP CONNECT proxy (java.net.ProxySelector) and trusts
 * its certificate (a self-signed one for 127.0.0.1, held below, and Android's default hostname
 * verifier, okhttp's OkHostnameVerifier, where the JVM's refuses every name).
 */
package rescue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.internal.tls.OkHostnameVerifier;

public final class RescueGateway {

    static final int SCREEN_CHANNEL = 1380144204;
    static final int FRAME_CHANNEL = 1347571527;
    static final int DEVICE_INFO_CHANNEL = 7;
    private static final char[] PASSWORD = "rescue-gateway".toCharArray();
    private static final String KEY_STORE =
            "MIIEAgIBAzCCA6wGCSqGSIb3DQEHAaCCA50EggOZMIIDlTCCASwGCSqGSIb3DQEHAaCCAR0EggEZMIIBFTCCAREGCyqGSIb3"
            + "DQEMCgECoIG9MIG6MGYGCSqGSIb3DQEFDTBZMDgGCSqGSIb3DQEFDDArBBQ5rE99EME0ohhWDlZSPEB83j8kIAICJxACASAw"
            + "DAYIKoZIhvcNAgkFADAdBglghkgBZQMEASoEEMg2c9UgI/BYxutXiuVvDTMEUL+26oz3TZ4itjHiSGli7mYb7uvtdZWj/ECg"
            + "1ahz/t16DpPQ8D7AjZD2TzTrKmYOmmjlPPTxJZV6qcBip8g91soWND8Q6zXRxIWvFsUOo6ZxMUIwHQYJKoZIhvcNAQkUMRAe"
            + "DgBnAGEAdABlAHcAYQB5MCEGCSqGSIb3DQEJFTEUBBJUaW1lIDE3OTc0MjA2OTAyNDcwggJhBgkqhkiG9w0BBwagggJSMIIC"
            + "TgIBADCCAkcGCSqGSIb3DQEHATBmBgkqhkiG9w0BBQ0wWTA4BgkqhkiG9w0BBQwwKwQUzbQyA9zOdBkPFBQSKAh1qD9zL0YC"
            + "AicQAgEgMAwGCCqGSIb3DQIJBQAwHQYJYIZIAWUDBAEqBBCJheYfKeTWkyFSLZ15j+H7gIIB0CfZwQcxLYKNwf0tBHVhQpQ0"
            + "DclMiRjQL9CkKVob8ocVL4t5Q6kp1IqSpd9ZWCX3kZFr59IF7ykKjMjLdpFADBfEAyPJvzOC4N4abMla9deb1dr1iZa6gOLv"
            + "ErnzZR5LDiTzvST2/txh2DOPHBOoSJKp/wmC6fIzt1rp6V0JcVztr6W+0sn3ZCyPfCvaXMuiWUSxZBZzcT11bsw+QlQSHCZc"
            + "7NP7+H2IyUxuu7b1XKjfICPjMeFF8O6oeSCV4iTby5WUaW04bqIsVqx0bb9kFCSdDTuaNgILGJUd3E7XmM8H01u3mbimBaye"
            + "IT1uGZJUsAz44cB+caLQU4P99rxgYvsVWiq41l4C4oZJN8uO3vrk0F33Yp+DOx46GQRV6Wxfa6tSAbE+6CZu5bH1XFvPqWp9"
            + "M1OUPDMWb5wSVxVZYtElnCid/gwAi2aw5ZFGv8ijEVbNtptjHQCZUZ5ULaGq+D70yJx79ci/jH0Aez3TjDIAYEvybkx3iud+"
            + "2mflRFCtCJ3VsC1dDPbNIYXiSW+yh1tSe5nuiud/nhJ3BK5jg2xzL4NP2j2WdTV6Rm0JNrdkENgfHugs7vCovf7iNtfVf5F5"
            + "4yXt1ChvOLBJSIVVJwwHME0wMTANBglghkgBZQMEAgEFAAQgSH8K/ARK5OHJ6LIqsTblwzup5YEMbSQKyODAGQ94j5UEFJrR"
            + "4cRK9TkYVuBi8EJ4ToUhtbGmAgInEA==";

    private final String host;
    private final ServerSocket server;
    private final SSLContext context;
    private final Map<String, Control> controls = new ConcurrentHashMap<>();
    private final Map<String, Screen> screens = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(1);
    private final ProxySelector hostSelector = ProxySelector.getDefault();
    private final HostnameVerifier hostVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
    private final SSLContext hostContext;
    private SSLContext deviceContext;

    /** The gateway the console names, e.g. "127.0.0.1". */
    public RescueGateway(String host) throws Exception {
        this.host = host;
        KeyStore keys = KeyStore.getInstance("PKCS12");
        keys.load(new ByteArrayInputStream(Base64.getDecoder().decode(KEY_STORE)), PASSWORD);
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, PASSWORD);
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(keys);
        context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), null, null);
        deviceContext = SSLContext.getInstance("TLS");
        deviceContext.init(null, trust.getTrustManagers(), null);
        hostContext = SSLContext.getDefault();
        server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
    }

    public String getHost() {
        return host;
    }

    public void start() throws Exception {
        int port = server.getLocalPort();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                if (host.equals(uri.getHost()) && uri.getPort() == 443) {
                    return Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", port)));
                }
                return hostSelector != null ? hostSelector.select(uri) : Collections.singletonList(Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        SSLContext.setDefault(deviceContext);
        HttpsURLConnection.setDefaultHostnameVerifier(OkHostnameVerifier.INSTANCE);
        Thread acceptor = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    Thread connection = new Thread(() -> serve(socket), "rescue-gateway");
                    connection.setDaemon(true);
                    connection.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "rescue-gateway-accept");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public void shutdown() throws IOException {
        ProxySelector.setDefault(hostSelector);
        SSLContext.setDefault(hostContext);
        HttpsURLConnection.setDefaultHostnameVerifier(hostVerifier);
        server.close();
        for (Control control : controls.values()) {
            control.socket.close();
        }
    }

    /** The technician's console opens the app's screen of the session: the gateway asks the client for a screen socket. */
    public void openScreen(String sessionId) throws IOException {
        Control control = controls.get(sessionId);
        if (control == null) {
            throw new IllegalStateException("No gateway connection of " + sessionId);
        }
        String connectionId = "screen-" + nextId.getAndIncrement();
        screens.put(connectionId, new Screen(sessionId));
        control.write("REQDATASOCK:REMCTRL\n\n" + connectionId + "\n");
    }

    /** The technician asks for one kind of device information (a device info action, e.g. "osinfo"). */
    public void requestDeviceInfo(String sessionId, String type) throws IOException {
        screen(sessionId).sendPacket(DEVICE_INFO_CHANNEL,
                (nextId.getAndIncrement() + ":" + type + ":\n").getBytes(StandardCharsets.UTF_8));
    }

    /** Whether the client of the session is connected to the gateway. */
    public boolean isConnected(String sessionId) {
        return controls.containsKey(sessionId);
    }

    /** The screen stream of the session, once the client opened it; null before. */
    public Screen screen(String sessionId) {
        for (Screen screen : screens.values()) {
            if (screen.sessionId.equals(sessionId) && screen.output != null) {
                return screen;
            }
        }
        return null;
    }

    private void serve(Socket plain) {
        try {
            InputStream in = plain.getInputStream();
            String request = readLine(in);
            while (!readLine(in).isEmpty()) {
                // the proxy request's headers
            }
            if (request == null || !request.startsWith("CONNECT " + host + ":443 ")) {
                plain.close();
                return;
            }
            plain.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            SSLSocket socket = (SSLSocket) context.getSocketFactory().createSocket(plain, "127.0.0.1", plain.getPort(), true);
            socket.setUseClientMode(false);
            socket.startHandshake();
            InputStream input = socket.getInputStream();
            String first = readLine(input);
            if (first != null && first.startsWith("DATASOCK:")) {
                Screen screen = screens.get(first.substring("DATASOCK:".length()));
                if (screen != null) {
                    screen.serve(socket, input);
                }
            } else if (first != null) {
                control(socket, input, first);
            }
        } catch (IOException ignored) {
        }
    }

    private void control(SSLSocket socket, InputStream input, String first) throws IOException {
        String sessionId = null;
        for (String line = first; line != null && !line.isEmpty(); line = readLine(input)) {
            if (line.startsWith("SESSION:")) {
                sessionId = line.substring("SESSION:".length());
            }
        }
        if (sessionId == null) {
            socket.close();
            return;
        }
        Control control = new Control(socket);
        control.write("OK\n");
        controls.put(sessionId, control);
        try {
            for (String line = readLine(input); line != null; line = readLine(input)) {
                if (line.equals("PING")) {
                    control.write("PONG\n");
                } else if (line.equals("QUIT")) {
                    break;
                }
            }
        } finally {
            controls.remove(sessionId, control);
            socket.close();
        }
    }

    static String readLine(InputStream input) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = input.read()) != -1 && c != '\n') {
            line.write(c);
        }
        if (c == -1 && line.size() == 0) {
            return null;
        }
        String text = line.toString(StandardCharsets.UTF_8);
        return text.endsWith("\r") ? text.substring(0, text.length() - 1) : text;
    }

    static int readInt(byte[] bytes, int offset) {
        return (bytes[offset] & 0xff) | (bytes[offset + 1] & 0xff) << 8
                | (bytes[offset + 2] & 0xff) << 16 | (bytes[offset + 3] & 0xff) << 24;
    }

    static void writeInt(byte[] bytes, int value, int offset) {
        for (int i = 0; i < 4; i++) {
            bytes[offset + i] = (byte) (value >>> (8 * i));
        }
    }

    private static final class Control {
        final SSLSocket socket;

        Control(SSLSocket socket) {
            this.socket = socket;
        }

        synchronized void write(String text) throws IOException {
            OutputStream output = socket.getOutputStream();
            output.write(text.getBytes(StandardCharsets.UTF_8));
            output.flush();
        }
    }

    /** One screen service socket of a session: what the client sent on it. */
    public static final class Screen {

        final String sessionId;
        private volatile OutputStream output;
        private final Map<Integer, ByteArrayOutputStream> streams = new ConcurrentHashMap<>();
        private final ByteArrayOutputStream deviceInfo = new ByteArrayOutputStream();
        private final List<String> negotiation = Collections.synchronizedList(new ArrayList<>());
        private volatile int width;
        private volatile int height;
        private final AtomicInteger frames = new AtomicInteger();
        private final AtomicInteger frameBytes = new AtomicInteger();

        Screen(String sessionId) {
            this.sessionId = sessionId;
        }

        void serve(SSLSocket socket, InputStream input) throws IOException {
            OutputStream out = socket.getOutputStream();
            out.write("\n\nVIEW\nOPTION:DEFAULTQUALITY:AUTO\n\n".getBytes(StandardCharsets.UTF_8));
            out.flush();
            // the client's answer to the options, then its OK: each a line and two blank lines
            for (int i = 0; i < 6; i++) {
                negotiation.add(readLine(input));
            }
            output = out;
            DataInputStream data = new DataInputStream(input);
            byte[] header = new byte[12];
            try {
                while (true) {
                    data.readFully(header);
                    byte[] payload = new byte[readInt(header, 8)];
                    data.readFully(payload);
                    int channel = readInt(header, 0);
                    if (channel == SCREEN_CHANNEL || channel == FRAME_CHANNEL) {
                        readPackets(channel, payload);
                    } else if (channel == DEVICE_INFO_CHANNEL) {
                        synchronized (deviceInfo) {
                            deviceInfo.write(payload);
                        }
                    }
                }
            } catch (IOException ended) {
                socket.close();
            }
        }

        /** The packets of the screen stream: size (header included), type, then the type's fields. */
        private void readPackets(int channel, byte[] payload) throws IOException {
            ByteArrayOutputStream stream = streams.computeIfAbsent(channel, c -> new ByteArrayOutputStream());
            stream.write(payload);
            byte[] bytes = stream.toByteArray();
            int start = 0;
            while (bytes.length - start >= 8 && readInt(bytes, start) >= 8 && readInt(bytes, start) <= bytes.length - start) {
                int type = readInt(bytes, start + 4);
                if (type == 101) {
                    width = readInt(bytes, start + 8);
                    height = readInt(bytes, start + 12);
                } else if (type == 104) {
                    frames.incrementAndGet();
                    frameBytes.addAndGet(readInt(bytes, start));
                } else if (type == 201) {
                    byte[] keepAlive = new byte[8];
                    writeInt(keepAlive, 8, 0);
                    writeInt(keepAlive, 201, 4);
                    sendPacket(SCREEN_CHANNEL, keepAlive);
                }
                start += readInt(bytes, start);
            }
            stream.reset();
            stream.write(bytes, start, bytes.length - start);
        }

        synchronized void sendPacket(int channel, byte[] payload) throws IOException {
            byte[] header = new byte[12];
            writeInt(header, channel, 0);
            writeInt(header, payload.length, 8);
            output.write(header);
            output.write(payload);
            output.flush();
        }

        /** The count of screen updates (compressed line ranges) received. */
        public int frameCount() {
            return frames.get();
        }

        /** The bytes of the screen updates received. */
        public int frameBytes() {
            return frameBytes.get();
        }

        public int width() {
            return width;
        }

        public int height() {
            return height;
        }

        /** The client's answers to the negotiation. */
        public List<String> negotiation() {
            return new ArrayList<>(negotiation);
        }

        /** The device information the client sent, as text. */
        public String deviceInfo() {
            synchronized (deviceInfo) {
                return deviceInfo.toString(StandardCharsets.UTF_8);
            }
        }
    }
}
