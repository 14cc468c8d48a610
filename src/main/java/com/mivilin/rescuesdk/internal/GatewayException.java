/*
 * Checked exception tagged with a GatewayError. The second constructor builds its message with
 * String.format in the default locale.
 */
package com.mivilin.rescuesdk.internal;

public class GatewayException extends Exception {

    private static final long serialVersionUID = 3583857563006744045L;

    public final GatewayError error;

    public GatewayException(GatewayError error) {
        this.error = error;
    }

    public GatewayException(GatewayError error, String format, Object ... args) {
        super(String.format(format, args));
        this.error = error;
    }
}
