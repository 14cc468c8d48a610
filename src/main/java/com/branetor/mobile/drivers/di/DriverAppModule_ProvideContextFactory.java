/*
 * Maps the DriverApplication from its provider to a Context through
 * DriverAppModule.provideContext. get() pulls the application from the provider and delegates to
 * the static provideContext, which applies the module method and rejects a null result. No value
 * is cached, so each get() repeats both steps.
 */
package com.branetor.mobile.drivers.di;

import android.content.Context;

import com.branetor.mobile.drivers.singletons.DriverApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.branetor.mobile.commoncomponents.di.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class DriverAppModule_ProvideContextFactory implements Factory<Context> {
  private final DriverAppModule module;

  private final Provider<DriverApplication> applicationProvider;

  public DriverAppModule_ProvideContextFactory(DriverAppModule module,
      Provider<DriverApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // Resolves the provider at call time rather than at construction, so the application is
    // obtained only when a Context is first requested.
    return provideContext(module, applicationProvider.get());
  }

  public static DriverAppModule_ProvideContextFactory create(DriverAppModule module,
      Provider<DriverApplication> applicationProvider) {
    return new DriverAppModule_ProvideContextFactory(module, applicationProvider);
  }

  public static Context provideContext(DriverAppModule instance, DriverApplication application) {
    // Throws NullPointerException if the module returns null instead of passing null on to
    // dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(application));
  }
}
