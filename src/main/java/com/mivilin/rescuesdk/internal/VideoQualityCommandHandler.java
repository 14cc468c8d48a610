/*
 * Handles the "videoquality" command. The first parameter must already be lowercase and name a
 * VideoQuality value; for example, "low" dispatches a LowQualityEvent. Any other id, a missing
 * parameter, mixed case such as "Low", or an unknown name returns false without dispatching.
 */
package com.mivilin.rescuesdk.internal;

import com.google.inject.Inject;
import com.mivilin.rescuesdk.api.eventbus.EventDispatcher;

import java.util.Locale;

public class VideoQualityCommandHandler implements CommandHandler {
	private static final String VIDEO_QUALITY_ID = "videoquality";

	private final EventDispatcher eventDispatcher;

	@Inject
	public VideoQualityCommandHandler(final EventDispatcher eventDispatcher) {
		this.eventDispatcher = eventDispatcher;
	}

	@Override
	public boolean handle(final ChatCommand command) {
		if (!command.getId().equals(VIDEO_QUALITY_ID)) {
			return false;
		}
		if (command.getParameterCount() < 1) {
			return false;
		}
		final String parameter = command.getParameter(0);
		if (!parameter.toLowerCase(Locale.US).equals(parameter)) {
			return false;
		}
		try {
			final VideoQuality quality = VideoQuality.valueOf(parameter.toUpperCase(Locale.US));
			eventDispatcher.dispatch(quality.asEvent());
			return true;
		} catch (final IllegalArgumentException ignored) {
			return false;
		}
	}
}
