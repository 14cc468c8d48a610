/*
 * Empty event type that the chat events in this package extend as their common base.
 */
package com.mivilin.rescuesdk.internal;

import com.mivilin.rescuesdk.api.event.Event;

public class BaseChatEvent extends Event {

}
