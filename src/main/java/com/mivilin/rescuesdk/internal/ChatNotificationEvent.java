/*
 * Chat event subtype that adds nothing to BaseChatEvent.
 */
package com.mivilin.rescuesdk.internal;

public class ChatNotificationEvent extends BaseChatEvent {
}
