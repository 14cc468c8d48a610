/*
 * Base for internal chat events, such as the session-ended and container events.
 */
package com.mivilin.rescuesdk.internal;

public class IntermediateEvent extends BaseChatEvent {

}
