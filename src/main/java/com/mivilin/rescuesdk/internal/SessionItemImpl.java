package com.mivilin.rescuesdk.internal;

import android.content.Context;
import android.net.Uri;

import com.google.inject.Inject;
import com.mivilin.rescuesdk.api.eventbus.EventDispatcher;
import com.mivilin.rescuesdk.api.session.event.DisconnectedEvent;

import java.util.Locale;

/**
 * The EULA check. The website's settings say whether the site's EULA document must be shown and
 * what policy an extra EULA item has. While either still needs the user's acceptance, the session
 * does not connect: an EulaConnectingEvent carries the step to accept or decline, and accepting
 * takes the session on to its connected state, declining closes it.
 */
public class SessionItemImpl implements SessionItem {

    private final Context context;
    private final EventDispatcher dispatcher;
    private final SessionStateFactory stateFactory;
    private final ActiveSession session;

    @Inject
    public SessionItemImpl(Context context, EventDispatcher dispatcher, SessionStateFactory stateFactory,
                           ActiveSession session) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.stateFactory = stateFactory;
        this.session = session;
    }

    @Override
    public boolean accepts(Settings2 settings) {
        String host = hostOf(settings.getSite());
        EulaPreferences prefs = new EulaPreferences(context, "EULA_" + host);
        EulaDocument document = new EulaDocument(prefs, host, Locale.getDefault().getLanguage());
        document.setAccepted(!settings.isEulaDisplayed());
        EulaItem item = new EulaItem(prefs);
        item.setPolicy(settings.getEulaPolicy());
        item.setIdentifier(settings.getEulaIdentifier());
        item.setUrl(settings.getEulaUrl());
        if (!document.isRequired() && !item.isRequired()) {
            return true;
        }
        EulaCompositeStep step = new EulaCompositeStep(document, item, new EulaStep() {
            @Override
            public void accept() {
                session.setState(stateFactory.createState(session, settings));
                dispatcher.dispatch(new ConnectedEvent(session));
            }

            @Override
            public void decline() {
                session.setState(new DisconnectedState());
                dispatcher.dispatch(new DisconnectedEvent(session));
            }
        });
        dispatcher.dispatch(new EulaConnectingEvent(step, session));
        return false;
    }

    static String hostOf(String site) {
        if (site == null) {
            return "";
        }
        if (!site.contains("://")) {
            return site;
        }
        Uri uri = Uri.parse(site);
        return uri.getPort() > 0 ? uri.getHost() + ":" + uri.getPort() : uri.getHost();
    }
}
