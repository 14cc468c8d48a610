/*
 * Enumerates the states a truck connection can be in, including retries and troubleshooting.
 */
package com.branetor.eldmain.core;

public enum TruckConnectionStatus {
    CONNECTING,
    CONNECTED,
    DISCONNECTED,
    FAILED_TO_CONNECT,
    CONNECTION_RETRY_FAILED,
    CONNECTION_AUTO_RETRY,
    CONNECTION_LOST,
    TROUBLE_SHOOT;

}
