/*
 * Runs one session request against the REST client for the config's site, then routes the outcome.
 * A successful answer with a body goes to the callback. An error answer, or an exception thrown
 * during the request, first sets the session to disconnected and is then passed to the error
 * handler or the error reporter. cancel() may run on another thread, so the volatile call and flag
 * let it abort a request in flight and make run() drop whatever result follows.
 */
package com.mivilin.rescuesdk.internal;

import com.google.inject.Inject;
import com.google.inject.assistedinject.Assisted;
import com.mivilin.rescuesdk.internal.session.SessionConfigInternal;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Asks the website at the config's site for the session of the config. Its settings go to the
 * callback; an error answer goes to the error handler and a network failure to the error reporter,
 * and the session is then closed.
 */
public class ConnectionTask implements Runnable, Cancelable {

    private final RestClient.Factory restClients;
    private final SessionCaller caller;
    private final ResponseErrorHandler errorHandler;
    private final NetworkErrorReporter errorReporter;
    private final SessionRequestSource requestSource;
    private final SessionContext session;
    private final SessionConfigInternal config;
    private final ConnectionCallback callback;
    /**
     * Set by run() before the request executes; cancel() reads it once, so a call already in
     * flight can be aborted.
     */
    private volatile Call<Settings2> call;
    private volatile boolean cancelled;

    @Inject
    public ConnectionTask(RestClient.Factory restClients, SessionCaller caller, ResponseErrorHandler errorHandler,
                          NetworkErrorReporter errorReporter, SessionRequestSource requestSource,
                          SessionContext session,
                          @Assisted SessionConfigInternal config, @Assisted ConnectionCallback callback) {
        this.restClients = restClients;
        this.caller = caller;
        this.errorHandler = errorHandler;
        this.errorReporter = errorReporter;
        this.requestSource = requestSource;
        this.session = session;
        this.config = config;
        this.callback = callback;
    }

    @Override
    public void run() {
        RestClient restClient = restClients.create(config.getSite());
        SessionRequest request = config.getSessionRequestFactory().create(requestSource);
        // The flag is checked only after the call is published, so a cancel() that ran before this
        // assignment and found no call still stops the request.
        call = caller.createCall(restClient, request);
        if (cancelled) {
            return;
        }
        try {
            Response<Settings2> response = call.execute();
            // A cancel during execute() can still let a response arrive; that response is dropped,
            // not delivered or treated as an error.
            if (cancelled) {
                return;
            }
            if (response.isSuccessful() && response.body() != null) {
                callback.onSettings(response.body());
            } else {
                session.setState(new DisconnectedState());
                errorHandler.handleError(restClient, response);
            }
        } catch (IOException | RuntimeException e) {
            if (!cancelled) {
                session.setState(new DisconnectedState());
                errorReporter.reportError(e instanceof IOException ? e : new IOException(e));
            }
        }
    }

    @Override
    public void cancel() {
        cancelled = true;
        Call<Settings2> current = call;
        if (current != null) {
            current.cancel();
        }
    }

    public interface ConnectionTaskFactory {
        ConnectionTask create(SessionConfigInternal config, ConnectionCallback callback);
    }

    public interface ConnectionCallback {
        void onSettings(Settings2 settings);
    }
}
