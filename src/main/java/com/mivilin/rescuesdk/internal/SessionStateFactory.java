/*
 * Chooses the session state to install once settings arrive, as ConnectingState uses it.
 */
package com.mivilin.rescuesdk.internal;

public interface SessionStateFactory {

    SessionState createState(ActiveSession session, Settings2 settings);
}
