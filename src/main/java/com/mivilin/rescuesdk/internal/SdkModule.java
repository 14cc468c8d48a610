/*
 * Root Guice module of the SDK. It binds interfaces to implementations, installs the feature
 * modules and the assisted-injection factories for session states and connection tasks, then
 * installs any modules given by the caller. Provider methods supply Android services taken from
 * the Context, the command handler list, the session item collection and the layered socket
 * factory used for network connections. The injected Session is an AsyncSession wrapping the
 * singleton ActiveSession, so public connect and disconnect calls run on the ExecutorService.
 */
package com.mivilin.rescuesdk.internal;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import com.google.inject.AbstractModule;
import com.google.inject.Provides;
import com.google.inject.Singleton;
import com.google.inject.assistedinject.FactoryModuleBuilder;
import com.google.inject.multibindings.Multibinder;
import com.mivilin.rescuesdk.api.eventbus.EventDispatcher;
import com.mivilin.rescuesdk.api.eventbus.Producer;
import com.mivilin.rescuesdk.api.session.Session;

import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import javax.net.ssl.SSLSocketFactory;

import retrofit2.Retrofit;

class SdkModule extends AbstractModule {
    /**
     * Modules passed to the constructor. They are installed after the built-in bindings and before
     * requireBinding checks for Retrofit.Builder.
     */
    final com.google.inject.Module[] extraModules;

    @Override
    protected void configure() {
        // Declaring the set with no contributors still makes it injectable: injection yields an
        // empty set rather than a missing-binding error.
        Multibinder.newSetBinder(binder(), Object.class, ObjectSetAnnotation.class);
        bind(EagerEventRegistrar.class).asEagerSingleton();

        Multibinder.newSetBinder(binder(), Producer.class, StreamingEventProducer.class);
        bind(StreamingEventRegistrar.class).asEagerSingleton();

        bind(LabeledValue.class).to(SdkVersionInfo.class);
        bind(LabelProvider.class).to(LabelProviderImpl.class);
        bind(DeviceInfo3.class).to(DeviceInfo2.class);
        bind(Labeled.class).to(NetworkTypeProvider.class);
        install(new ProfileModule());
        bind(SessionRequestSource.class).to(SessionRequestSourceImpl.class);
        bind(SessionInfo.class).to(SessionInfoImpl.class);
        bind(ConnectionInfo.class).to(ConnectionInfoImpl.class);
        bind(SurveyUrlFetcher.class).to(SurveyHttpClient.class);
        install(new ChatModule());
        install(new ReportingModule());
        bind(GatewaySelector.class).to(GatewaySelectorImpl.class);
        install(new RescueSdkModule());
        // state and related injectables
        bind(SessionStateFactory.class).to(SessionStateFactoryImpl.class);
        // Guice generates these factory implementations, combining each create argument with
        // injected dependencies. For example, ConnectingStateFactory fills the @Assisted session
        // and config parameters of ConnectingState.
        install(new FactoryModuleBuilder().implement(SessionState.class, SessionStateImpl.class)
                .build(SessionStateImpl.SessionStateImplFactory.class));
        install(new FactoryModuleBuilder()
                .build(ConnectionTask.ConnectionTaskFactory.class));
        install(new FactoryModuleBuilder()
                .build(ConnectingState.ConnectingStateFactory.class));

        // Plain install does not override, so an extra module that binds an already-bound key
        // differently makes injector creation fail.
        for (com.google.inject.Module module : extraModules) {
            install(module);
        }
        // Retrofit.Builder is not bound here; injector creation fails unless one of the installed
        // modules binds it.
        requireBinding(Retrofit.Builder.class);
        bind(NetworkConfigProvider.class).to(NetworkConfigProviderImpl.class);
        bind(Clock2.class).to(Clock2Impl.class);
        install(new FactoryModuleBuilder()
                .implement(SurveyLinkProvider.class, SurveyLinkProviderImpl.class)
                .build(SurveyLinkProvider.SurveyLinkFactory.class));
        install(new CommandModule());
        install(new NetworkModule());


        // ActiveSession is always a Singleton
        bind(ActiveSession.class).in(Singleton.class);
        // ActiveSession and SessionSource resolve to the same singleton instance, which
        // provideSession wraps in AsyncSession.
        bind(SessionSource.class).to(ActiveSession.class).in(Singleton.class);
        install(new PermissionModule());
    }

    @MainThread2
    @Provides
    @Singleton
    public Handler provideMainHandler() {
        // A single Handler for the main looper, shared under the MainThread2 qualifier.
        return new Handler(Looper.getMainLooper());
    }

    @Provides protected WindowInfo provideWindowInfo(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return new WindowInfoFactory().create(wm);
    }

    @Provides
    public List<CommandHandler> provideListeners(EventDispatcher eventDispatcher) {
        // A new list is built for each injection, holding the video quality handler followed by
        // the command event dispatcher.
        return new ArrayList<CommandHandler>() {{
            add(new VideoQualityCommandHandler(eventDispatcher));
            add(new CommandEventDispatcher(eventDispatcher));
        }};
    }

    @Provides protected PackageManager providePackageManager(Context context) {
        return context.getPackageManager();
    }

    @Provides protected ContentResolver provideContentResolver(Context context) {
        return context.getContentResolver();
    }

    public SdkModule(com.google.inject.Module... modules) {
        extraModules = modules;
    }

    @Provides
    @Singleton
    protected Session provideSession(ActiveSession session, ExecutorService executor) {
        // Singleton, so every Session user shares one AsyncSession and the same executor.
        return new AsyncSession(session, executor);
    }

    @Provides protected Set<SessionItem> provideSessionSet(SessionItemImpl sessionItem) {
        // Holds exactly one item, and the SessionItemCollection built from this set is what
        // ConnectingState asks to accept settings.
        Set<SessionItem> sessionItems = new HashSet<>();
        sessionItems.add(sessionItem);
        return sessionItems;
    }

    @Provides protected SessionItemCollection provideSessionItemCollection(Set<SessionItem> items) {
        SessionItemCollection collection = new SessionItemCollection();
        for (SessionItem item : items) {
            collection.add(item);
        }
        return collection;
    }

    @Provides protected Class<? extends Settings2> provideSettingsType() {
        return Settings2.class;
    }

    @Provides protected ProxyConfig provideProxyConfig() {
        return new ProxyConfigImpl();
    }

    @Provides protected ProxySelector provideProxySelector(ProxyConfig config) {
        // Wraps the platform default selector, read at provision time, with the SDK proxy
        // configuration.
        return new ProxySelectorWrapper(ProxySelector.getDefault(), config);
    }

    @Provides protected RouteWrapper provideRouteWrapper(RouteConfig config) {
        return new RouteWrapper(config);
    }

    @Provides protected SdkSocketFactory provideHttpService(ProxySelector sel, RouteWrapper route,
                                                            SslConfig sslConf) {
        // Sockets are built in layers, each factory wrapping the previous one: proxy-aware
        // sockets, then SSL over them using the platform default SSLSocketFactory and SslConfig,
        // then a tunnel connector exposed as a TunnelSocketFactory.
        ProxySocketFactory proxyFactory = new ProxySocketFactory(sel, route);
        SslTunnelSocketFactory sslFactory = new SslTunnelSocketFactory(proxyFactory,
                (SSLSocketFactory) SSLSocketFactory.getDefault(), sslConf);
        TunnelConnector tunnel = new TunnelConnector(sslFactory);
        return new TunnelSocketFactory(tunnel);
    }

}
