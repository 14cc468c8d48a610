/*
 * Coordinates one reconnect run. start announces reconnecting, starts the reconnector with a
 * five-second delay, and schedules a five-minute deadline. If attempts can still be cancelled when
 * the deadline fires, they are cancelled and a failure event is sent. stop cancels only the
 * deadline, and cancel stops the attempts without a failure event.
 */
package com.mivilin.rescuesdk.internal;

import com.mivilin.rescuesdk.api.eventbus.EventDispatcher;
import com.mivilin.rescuesdk.api.session.Session;
import com.mivilin.rescuesdk.api.session.event.ReconnectingEvent;
import com.mivilin.rescuesdk.api.session.event.ReconnectingFailedEvent;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class ReconnectControllerImpl implements ReconnectController {

	private static final long INITIAL_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(5);
	private static final long TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(5);

	private final ScheduledExecutorService scheduler;
	private final EventDispatcher dispatcher;
	private final Session session;
	private final Reconnector reconnector;

	private ScheduledFuture<?> future;

	public ReconnectControllerImpl(
			Session session,
			ScheduledExecutorService scheduler,
			Reconnector reconnector,
			EventDispatcher dispatcher) {
		this.session = session;
		this.scheduler = scheduler;
		this.reconnector = reconnector;
		this.dispatcher = dispatcher;
	}

	@Override
	public void start() {
		dispatcher.dispatch(new ReconnectingEvent(session));
		reconnector.start(INITIAL_DELAY_MILLIS);
		// Each start replaces future, so stop cancels only the deadline from the latest start.
		future = scheduler.schedule(new ReconnectTimeoutTask(), TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
	}

	@Override
	public void stop() {
		if (future != null) {
			future.cancel(true);
		}
	}

	@Override
	public void cancel() {
		reconnector.cancel();
	}

	public class ReconnectTimeoutTask implements Runnable {

		protected ReconnectTimeoutTask() {
		}

		@Override
		public void run() {
			// The reconnector's cancel returns false when nothing was scheduled or the attempts
			// were already cancelled or finished, and then no failure event is sent.
			if (reconnector.cancel()) {
				dispatcher.dispatch(new ReconnectingFailedEvent(session));
			}
		}
	}
}
