/*
 * Contract for periodic heartbeats, whose interface constants set the period to 5 seconds.
 */
package com.mivilin.rescuesdk.internal;

import java.util.concurrent.TimeUnit;

public interface HeartbeatScheduler {

  long heartbeatInterval = 5;
  TimeUnit heartbeatTimeUnit = TimeUnit.SECONDS;

  void start(HeartbeatListener listener);

  void restart();

  void stop();

}
