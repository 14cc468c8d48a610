/*
 * Sums the weights, counting negatives as zero, draws a number below the total, then walks the
 * list subtracting weights until the number goes negative.
 */
package com.mivilin.rescuesdk.internal;

import java.util.List;
import java.util.Random;

/**
 * Picks a gateway at random, each with a chance in proportion to its weight.
 */
public class GatewaySelectorImpl implements GatewaySelector {

    private final Random random = new Random();

    @Override
    public Gateway select(List<Gateway> gateways) throws NoGatewayException {
        int total = 0;
        for (Gateway gateway : gateways) {
            total += Math.max(0, gateway.getWeight());
        }
        // An empty list, or weights that are all zero or negative, leaves nothing to pick.
        if (total == 0) {
            throw new NoGatewayException();
        }
        // With weights 1 and 3, a draw of 0 picks the first gateway and draws 1 to 3 pick the
        // second.
        int pick = random.nextInt(total);
        for (Gateway gateway : gateways) {
            pick -= Math.max(0, gateway.getWeight());
            if (pick < 0) {
                return gateway;
            }
        }
        throw new NoGatewayException();
    }
}
