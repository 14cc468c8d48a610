/*
 * Fires the listener's onHeartbeat once every heartbeatInterval (5 seconds) through one-shot
 * executor tasks, and each tick schedules the next one. start must come first, because onTick
 * calls the listener it stores. restart cancels the pending tick and sets the next one a full
 * interval away. stop cancels the tick and shuts the executor down, after which nothing is
 * rescheduled.
 */
package com.mivilin.rescuesdk.internal;

import com.google.inject.Inject;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public class ExecutorHeartbeatScheduler implements HeartbeatScheduler {

  private final ScheduledExecutorService executor;
  private HeartbeatListener listener;
  /**
   * A NullObjects placeholder until the first scheduleNext replaces it, so cancel has a target
   * even before start.
   */
  private java.util.concurrent.ScheduledFuture<?> scheduledFuture = NullObjects.nullInstance(ScheduledFuture.class);
  private Runnable tick = this::onTick;

  @Inject
  public ExecutorHeartbeatScheduler(ScheduledExecutorService executor) {
    this.executor = executor;
  }

  @Override
  public void start(HeartbeatListener listener) {
    this.listener = listener;
    scheduleNext();
  }

  @Override
  public void stop() {
    scheduledFuture.cancel(false);
    // After shutdown, isShutdown is true, so neither scheduleNext nor a tick already under way
    // schedules again.
    executor.shutdown();
  }

  @Override
  public synchronized void restart() {
    scheduledFuture.cancel(false);
    scheduleNext();
  }

  private synchronized void scheduleNext() {
    if (!executor.isShutdown()) {
      scheduledFuture = executor.schedule(tick, heartbeatInterval, heartbeatTimeUnit);
    }
  }

  private void onTick() {
    if (!executor.isShutdown()) {
      listener.onHeartbeat();
      // This takes the same lock as restart, so a tick and a restart cannot interleave their
      // cancel and reschedule, and scheduledFuture holds the last future scheduled.
      synchronized (this) {
        scheduledFuture.cancel(false);
        scheduleNext();
      }
    }
  }

}
