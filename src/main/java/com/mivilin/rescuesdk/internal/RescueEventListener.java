/*
 * Receives session events; onPickedUp carries the raw PickedUp payload, onSessionStarted carries a
 * session id, and the other methods carry nothing.
 */
package com.mivilin.rescuesdk.internal;

import belsaTro.PickedUp;

public interface RescueEventListener {

  void onPickedUp(PickedUp payload);

  void onSessionStarted(String sessionId);

  void onEnded();

  void onClosedByUser();

  void onClientConnectAccepted();

  void onClientConnectRejected();

  void onClientReconnectAccepted();

  void onClientReconnectRejected();

  void onTechnicalHoldPut();

  void onTechnicalHoldTaken();
}
