/*
 * Kinds of gateway failure carried by GatewayException.
 */
package com.mivilin.rescuesdk.internal;

public enum GatewayError {
    InvalidGatewayAddress, InvalidCertificate, GatewayFull, LoginError, DBError;
}
