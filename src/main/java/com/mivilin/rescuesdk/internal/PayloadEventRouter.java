/*
 * Visitor that turns each protocol payload it overrides into one call on a RescueEventListener.
 * The PickedUp payload is passed on as received, and the contents of every other handled payload
 * are discarded.
 */
package com.mivilin.rescuesdk.internal;

import belsaTro.ClientConnectAccepted;
import belsaTro.ClientConnectRejected;
import belsaTro.ClientReconnectAccepted;
import belsaTro.ClientReconnectRejected;
import belsaTro.Ended;
import belsaTro.Payload;
import belsaTro.PickedUp;
import belsaTro.PutOnTechnicalHold;
import belsaTro.TakeOffTechnicalHold;

/**
 * Maps protocol payloads to listener callbacks. Payload types not overridden here are left to
 * Payload.Visitor. onClosedByUser and onSessionStarted are never triggered from this router.
 */
public class PayloadEventRouter extends Payload.Visitor {

  final RescueEventListener listener;

  public PayloadEventRouter(RescueEventListener listener) {
    this.listener = listener;
  }

  @Override
  public void visitPickedUp(PickedUp payload) {
    // This is the only visit that forwards its payload; every other visit calls a listener method
    // that takes no arguments.
    listener.onPickedUp(payload);
  }

  @Override
  public void visitEnded(Ended payload) {
    listener.onEnded();
  }

  @Override
  public void visitClientConnectAccepted(ClientConnectAccepted payload) {
    listener.onClientConnectAccepted();
  }

  @Override
  public void visitClientConnectRejected(ClientConnectRejected payload) {
    listener.onClientConnectRejected();
  }

  @Override
  public void visitClientReconnectAccepted(ClientReconnectAccepted payload) {
    listener.onClientReconnectAccepted();
  }

  @Override
  public void visitClientReconnectRejected(ClientReconnectRejected payload) {
    listener.onClientReconnectRejected();
  }

  @Override
  public void visitPutOnTechnicalHold(PutOnTechnicalHold payload) {
    // The hold pair maps put to onTechnicalHoldPut and take-off to onTechnicalHoldTaken.
    listener.onTechnicalHoldPut();
  }

  @Override
  public void visitTakeOffTechnicalHold(TakeOffTechnicalHold payload) {
    listener.onTechnicalHoldTaken();
  }
}
