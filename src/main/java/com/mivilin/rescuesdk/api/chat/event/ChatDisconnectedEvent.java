/*
 * A final ChatConnectionStateEvent subtype with no fields of its own.
 */
package com.mivilin.rescuesdk.api.chat.event;

public final class ChatDisconnectedEvent extends ChatConnectionStateEvent {
}
