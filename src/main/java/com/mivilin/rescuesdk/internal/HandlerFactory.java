/*
 * Creates the map from frame class to handler for one chat connection.
 */
package com.mivilin.rescuesdk.internal;

import java.util.Map;

interface HandlerFactory {
	Map<Class<? extends Frame>, MessageHandler<? extends Frame>> createHandlers(final ChatConnection session);
}
