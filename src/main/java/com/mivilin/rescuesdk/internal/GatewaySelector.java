/*
 * Chooses one gateway from a list and throws NoGatewayException when none can be chosen.
 */
package com.mivilin.rescuesdk.internal;

import java.util.List;

public interface GatewaySelector {

    Gateway select(List<Gateway> gateways) throws NoGatewayException;
}
