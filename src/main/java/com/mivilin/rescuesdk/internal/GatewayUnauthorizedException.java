/*
 * A ControlException subtype with no fields or constructors of its own; callers can tell it apart
 * only by its type.
 */
package com.mivilin.rescuesdk.internal;

@SuppressWarnings("serial")
public class GatewayUnauthorizedException extends ControlException {
}
