/*
 * Callback that a HeartbeatScheduler calls on each heartbeat tick.
 */
package com.mivilin.rescuesdk.internal;

public interface HeartbeatListener {

  void onHeartbeat();

}
