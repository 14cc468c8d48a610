/*
 * Classifies a network failure by the text of the exception and dispatches it as a
 * NetworkErrorEvent for the injected session.
 */
package com.mivilin.rescuesdk.internal;

import com.mivilin.rescuesdk.api.eventbus.EventDispatcher;
import com.mivilin.rescuesdk.api.session.Session;
import com.mivilin.rescuesdk.api.session.event.NetworkErrorEvent;

import java.util.regex.Pattern;

import javax.inject.Inject;

public class NetworkErrorReporter {
    private EventDispatcher dispatcher;
    private final Session session;

    @Inject
    public NetworkErrorReporter(EventDispatcher dispatcher, Session session) {
        this.dispatcher = dispatcher;
        this.session = session;
    }

    public void reportError(Exception e) {
        // If Patterns.find yields null for the handshake pattern, the result is a plain
        // NetworkException. Otherwise a null result for the certificate-time pattern gives
        // CertificateValidationException, and a match gives CertificateTimeException. Both
        // patterns are matched against e.toString(), which begins with the exception class name.
        NetworkException exception = Patterns
                .find(Pattern.compile(".*javax.net.ssl.SSLHandshakeException.*"), e.toString()) == null
                ? new NetworkException()
                : Patterns
                .find(Pattern.compile("Could not validate certificate: current time.*validation time.*"), e.toString()) == null
                ? new CertificateValidationException()
                : new CertificateTimeException();
        dispatcher.dispatch(new NetworkErrorEvent(session, exception));
    }
}
