/*
 * Gateway session contract that also receives ping timer events and lifecycle calls, and adds
 * connect.
 */
package com.mivilin.rescuesdk.internal;

public interface GatewayClient extends ConnectedSession, PingTimer.PingTimerListener, Lifecycle2 {

    public void connect();
}
