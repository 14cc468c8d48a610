package com.mivilin.rescuesdk.internal;

import com.google.inject.Inject;
import com.mivilin.rescuesdk.api.chat.event.UrlMessageEvent;
import com.mivilin.rescuesdk.api.eventbus.EventDispatcher;

import java.net.MalformedURLException;
import java.net.URL;

import org.slf4j.Logger;

class UrlMessageHandler implements MessageHandler {
	private final EventDispatcher eventDispatcher;
	private final Logger logger = LogFactory.getLogger(getClass());

	@Override
	public void handleMessage(final Frame frame) {
		handleUrl((UrlMessage) frame);
	}

	@Inject
	public UrlMessageHandler(final EventDispatcher eventDispatcher) {
		this.eventDispatcher = eventDispatcher;
	}

	public void handleUrl(final UrlMessage message) {
		final String msgUrl = message.getUrl();

		try {
			final URL requestUrl = new URL(msgUrl);
			eventDispatcher.dispatch(new UrlMessageEvent(requestUrl));
		} catch (final MalformedURLException ignoredMalformedUrl) {
			try {
				final String httpMsgUrl = "http://" + msgUrl;
				final URL requestUrl = new URL(httpMsgUrl);
				eventDispatcher.dispatch(new UrlMessageEvent(requestUrl));
			} catch (final MalformedURLException ignoredMalformedUrlWithHttpPrefix) {
				logger.warn("Malformed URL received: {}", message.getUrl());
			}
		}
	}
}
