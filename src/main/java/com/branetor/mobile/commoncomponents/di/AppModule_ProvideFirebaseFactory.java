/*
 * Builds the FirebaseLogger that Dagger asks for, from two dependencies. It holds unresolved
 * providers for Context and ConnectionState and resolves both only inside get(). It then passes
 * them, with the module, to the static provideFirebase. Because the ConnectionState arrives
 * through a provider, building this factory creates no ConnectionState until the logger is
 * requested.
 */
package com.branetor.mobile.commoncomponents.di;

import android.content.Context;

import com.branetor.mobile.commoncomponents.FirebaseLogger;
import com.branetor.mobile.commoncomponents.singletons.ConnectionState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies FirebaseLogger through AppModule.provideFirebase.
 */
@ScopeMetadata("com.branetor.mobile.commoncomponents.di.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideFirebaseFactory implements Factory<FirebaseLogger> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ConnectionState> connectionStateProvider;


  public AppModule_ProvideFirebaseFactory(AppModule module, Provider<Context> contextProvider, Provider<ConnectionState> connectionStateProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.connectionStateProvider = connectionStateProvider;
  }

  @Override
  public FirebaseLogger get() {
    // The Context is fetched before the ConnectionState, each from its own provider on every call;
    // neither value is kept between calls.
    return provideFirebase(module, contextProvider.get(), connectionStateProvider.get());
  }

  public static AppModule_ProvideFirebaseFactory create(AppModule module, Provider<Context> contextProvider, Provider<ConnectionState> connectionStateProvider) {
    return new AppModule_ProvideFirebaseFactory(module, contextProvider, connectionStateProvider);
  }

  public static FirebaseLogger provideFirebase(AppModule instance, Context context, ConnectionState connectionState) {
    // checkNotNullFromProvides throws a NullPointerException when AppModule.provideFirebase
    // returns null, so the graph never holds a null logger.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebase(context, connectionState));
  }
}
