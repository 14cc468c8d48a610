package com.mivilin.rescuesdk.internal;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.app.NotificationManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import com.google.inject.AbstractModule;
import com.google.inject.Guice;
import com.google.inject.Provides;
import com.google.inject.Singleton;
import com.google.inject.TypeLiteral;
import com.google.inject.name.Names;
import com.mivilin.rescuesdk.api.eventbus.EventDispatcher;
import com.mivilin.rescuesdk.api.ext.Extension;
import com.mivilin.rescuesdk.api.session.Session;
import com.mivilin.rescuesdk.api.session.SessionFactory;
import com.mivilin.rescuesdk.internal.ext.ExtensionLoaderModule;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import retrofit2.Retrofit;

/**
 * Makes the SDK instance of a session: the extensions in use, the app's API key, the site of the
 * remote-support website, and the session's two dispatchers: the internal one all parts of the SDK
 * post on, and the session's event bus the app subscribes to, which receives the public events.
 * <p>
 * The site is the app's setting: the meta-data {@value #SITE_META_DATA} of the app's manifest
 * (for example {@code android:value="@string/rescue_site"}); without it a session keeps the site of
 * its SessionConfig.
 */
public class SessionFactoryImpl extends SessionFactory {

    public static final String SITE_META_DATA = "com.mivilin.rescuesdk.SITE";

    private final Set<Class<? extends Extension>> extensions = new LinkedHashSet<>();
    private final ExtensionConflictChecker conflictChecker = new ExtensionConflictChecker();

    @Override
    public void useExtension(Class<? extends Extension> extension) {
        conflictChecker.validateExtension(extensions, extension);
        extensions.add(extension);
    }

    @Override
    public void create(Context context, String code, SessionCreationCallback callback) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        String id = "rescue-" + Integer.toHexString(System.identityHashCode(this));
        EventDispatcher eventBus = new ProducerEventDispatcher(new EventBusDispatcher(id + "-app"));
        EventDispatcher internal = new ProducerEventDispatcher(new EventBusDispatcher(id));
        internal.add(new ErrorTranslatingSubscriber(eventBus));
        CoreModule core = new CoreModule(appContext, internal, eventBus, siteOf(appContext),
                Collections.unmodifiableSet(new LinkedHashSet<>(extensions)), code);
        com.google.inject.Injector injector = Guice.createInjector(
                core.sdkModule(new ExtensionLoaderModule.BareModuleStrategy()));
        callback.onSessionCreated(injector.getInstance(Session.class));
    }

    /** The SDK's worker threads do not keep the process alive. */
    static Thread daemon(Runnable runnable) {
        Thread thread = new Thread(runnable, "rescuesdk");
        thread.setDaemon(true);
        return thread;
    }

    static String siteOf(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            return metaData != null ? metaData.getString(SITE_META_DATA) : null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * What the SDK takes from the app and the platform.
     */
    static class CoreModule extends AbstractModule {

        private final Context context;
        private final EventDispatcher internal;
        private final EventDispatcher eventBus;
        private final String site;
        private final Set<Class<? extends Extension>> extensions;
        private final String apiKey;
        private final ExecutorService executor = Executors.newSingleThreadExecutor(SessionFactoryImpl::daemon);
        /** Workers that hold a thread for their life (a gateway channel's reader and writer, a stream's task). */
        private final ExecutorService workers = Executors.newCachedThreadPool(SessionFactoryImpl::daemon);

        CoreModule(Context context, EventDispatcher internal, EventDispatcher eventBus, String site,
                   Set<Class<? extends Extension>> extensions, String apiKey) {
            this.context = context;
            this.internal = internal;
            this.eventBus = eventBus;
            this.site = site;
            this.extensions = extensions;
            this.apiKey = apiKey;
        }

        /**
         * The SDK's modules with the extensions' modules of one strategy: bare ones when the SDK
         * instance is made, connected ones for a session on the gateway channel. Both share this
         * module's context, dispatchers and executor.
         */
        com.google.inject.Module sdkModule(ExtensionLoaderModule.Strategy strategy) {
            return new SdkModule(this, new ApiKeyModule(apiKey), new ChannelModule(),
                    new ExtensionLoaderModule(extensions, strategy));
        }

        @Override
        protected void configure() {
            // a provider: Guice would inject the members of a bound instance, and the app's Application has its own
            bind(Context.class).toProvider(com.google.inject.util.Providers.of(context));
            bind(EventDispatcher.class).toInstance(internal);
            bind(EventDispatcher.class).annotatedWith(Names.named("eventBus")).toInstance(eventBus);
            bind(String.class).annotatedWith(Names.named("site")).toInstance(site != null ? site : "");
            bind(new TypeLiteral<Set<Class<? extends Extension>>>() { }).annotatedWith(Names.named("extensions"))
                    .toInstance(extensions);
            bind(ExecutorService.class).toInstance(workers);
            bind(Executor.class).toInstance(executor);
            bind(SessionContext.class).to(ActiveSession.class);
            bind(HeartbeatScheduler.class).to(ExecutorHeartbeatScheduler.class);
            bind(LifecycleListener.class).toProvider(NotificationHooks::getLifecycleListener);
            bind(CoreModule.class).toInstance(this);
        }

        @Provides
        ScheduledExecutorService provideScheduler() {
            return Executors.newSingleThreadScheduledExecutor(SessionFactoryImpl::daemon);
        }

        @Provides
        Retrofit.Builder provideRetrofitBuilder() {
            return new Retrofit.Builder();
        }

        @Provides
        TelephonyManager provideTelephonyManager() {
            return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        }

        @Provides
        NotificationManager provideNotificationManager() {
            return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        @Provides
        @Singleton
        Application provideApplication() {
            return (Application) context;
        }
    }
}
