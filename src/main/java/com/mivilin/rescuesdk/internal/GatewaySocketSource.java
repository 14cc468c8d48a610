/*
 * Supplies connected control sockets and the address they were opened to.
 */
package com.mivilin.rescuesdk.internal;

public interface GatewaySocketSource {

    Connection2 openSocket() throws ControlException;

    String getAddress();
}
