/*
 * Event with no data; its type alone is what subscribers see.
 */
package com.mivilin.rescuesdk.internal;

import com.mivilin.rescuesdk.api.event.Event;

public class MarkerEvent extends Event {}
