/*
 * Empty marker interface with no members.
 */
package com.mivilin.rescuesdk.internal;

public interface ChatMarker {

}
