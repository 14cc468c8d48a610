/*
 * A ConnectingEvent built with a null session argument.
 */
package com.mivilin.rescuesdk.internal;

import com.mivilin.rescuesdk.api.session.event.ConnectingEvent;

public class NullSessionConnectingEvent extends ConnectingEvent {

  public NullSessionConnectingEvent() {
    super(null);
  }
}
