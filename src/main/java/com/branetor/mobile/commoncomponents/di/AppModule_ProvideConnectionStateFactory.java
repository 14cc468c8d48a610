/*
 * Builds the ConnectionState that Dagger asks for. get() resolves a Context from its provider at
 * call time and passes it, together with the stored module, to the static provideConnectionState.
 * The static create and provideConnectionState let component code build the factory or skip it.
 */
package com.branetor.mobile.commoncomponents.di;

import android.content.Context;

import com.branetor.mobile.commoncomponents.singletons.ConnectionState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies ConnectionState through AppModule.provideConnectionState.
 */
@ScopeMetadata("com.branetor.mobile.commoncomponents.di.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideConnectionStateFactory implements Factory<ConnectionState> {
  private final AppModule module;

  private final Provider<Context> contextProvider;


  public AppModule_ProvideConnectionStateFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectionState get() {
    // The factory caches nothing: every get() fetches a fresh Context from the provider and calls
    // the module method again.
    return provideConnectionState(module, contextProvider.get());
  }

  public static AppModule_ProvideConnectionStateFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideConnectionStateFactory(module, contextProvider);
  }

  public static ConnectionState provideConnectionState(AppModule instance, Context context) {
    // If the module returns null, checkNotNullFromProvides fails with a NullPointerException at
    // this point.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectionState(context));
  }
}
