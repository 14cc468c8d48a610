package com.mivilin.rescuesdk.internal;

import com.mivilin.rescuesdk.api.session.Session;

/**
 * The session that does the work behind the session objects handed to the app.
 */
public interface SessionSource extends Session {
}
