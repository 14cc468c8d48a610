/*
 * On each typing frame, cancels any pending timeout, dispatches a typing event and schedules
 * clearTyping to run three seconds later. clearTyping dispatches the stopped event and empties the
 * stored future. Both methods lock the instance, so the stored future stays consistent between the
 * caller's thread and the scheduler's.
 */
package com.mivilin.rescuesdk.internal;

import com.annimon.stream.Optional;
import com.mivilin.rescuesdk.api.chat.event.TechnicianTypingEvent;
import com.mivilin.rescuesdk.api.chat.event.TechnicianTypingStoppedEvent;
import com.mivilin.rescuesdk.api.eventbus.EventDispatcher;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Dispatches a single typing indicator event, followed a few seconds later by a stopped typing event, unless another
 * typing packet is received, in which case the timeout is reset.
 */
class TypingIndicatorHandler implements MessageHandler {
	private final ScheduledExecutorService scheduler;

	private Optional<ScheduledFuture<?>> typingTimeout = Optional.empty();
	private final EventDispatcher eventDispatcher;

	@Override
	public void handleMessage(final Frame frame) {
		handleTyping((TypingMessage) frame);
	}

	@Inject
	TypingIndicatorHandler(final EventDispatcher eventDispatcher, final ScheduledExecutorService scheduler) {
		this.eventDispatcher = eventDispatcher;
		this.scheduler = scheduler;
	}

	public synchronized void handleTyping(final TypingMessage message) {
		// cancel(false) does not interrupt a clearTyping that is already running; that run waits
		// for this lock and then checks the new future.
		typingTimeout.ifPresent(future -> future.cancel(false));
		eventDispatcher.dispatch(new TechnicianTypingEvent());
		typingTimeout = Optional.of(scheduler.schedule(TypingIndicatorHandler.this::clearTyping, 3, TimeUnit.SECONDS));
	}

	private synchronized void clearTyping() {
		// Handles a stale run: if a newer typing frame rescheduled the timeout, the stored future
		// still has delay left, so this run returns without dispatching.
		if (typingTimeout.isPresent() && typingTimeout.get().getDelay(TimeUnit.NANOSECONDS) > 0) {
			return;
		}
		eventDispatcher.dispatch(new TechnicianTypingStoppedEvent());
		typingTimeout = Optional.empty();
	}
}
