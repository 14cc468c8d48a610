package com.mivilin.rescuesdk.internal;

/**
 * Transport that opens the session connection and reports its outcome to listeners.
 */
public interface SessionTransport extends ConnectedSession {

    interface SessionTransportListener {

        /**
         * the transport is opened
         * @param messageChannel on which the heartbeat, and the sequenced messages will be sent
         */
        void onConnected(MessageChannel messageChannel);

        /**
         * the established connection failed
         * @param throwable cause
         */
        void onConnectFailed(Throwable throwable);

        /**
         * An error occured during the connection process
         * @param throwable cause
         */
        void onError(Throwable throwable);
    }

    /**
     * Add a listener given which can be informed on the channel status
     * @param listener to trigger on specific events
     */
    void addListener(SessionTransportListener listener);
    /**
     * Stops informing the listener. SessionController removes both of its roles on disconnect.
     */
    void removeListener(SessionTransportListener listener);

    /**
     * Get the channel of this transport
     * @return the {@link DataChannel} instance for this transport
     */
    DataChannel getChannel();

    /**
     * Connect to the remote endpoint
     * @param sessionId the address to connect to
     */
    void connect(String sessionId);
}
