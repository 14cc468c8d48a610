/*
 * Supplies the Application object to the dependency graph. It takes a DriverApplication from its
 * provider and passes it through DriverAppModule.provideApplication. Every get() fetches a fresh
 * value from the provider and calls the module again; the factory keeps no result. The static
 * provideApplication lets callers run the same module call and null check without building a
 * factory.
 */
package com.branetor.mobile.drivers.di;

import android.app.Application;

import com.branetor.mobile.drivers.singletons.DriverApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The AppScope recorded here is not enforced by this class, since get() keeps no cached value.
 */
@ScopeMetadata("com.branetor.mobile.commoncomponents.di.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class DriverAppModule_ProvideApplicationFactory implements Factory<Application> {
  private final DriverAppModule module;

  private final Provider<DriverApplication> applicationProvider;

  public DriverAppModule_ProvideApplicationFactory(DriverAppModule module,
      Provider<DriverApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Application get() {
    return provideApplication(module, applicationProvider.get());
  }

  public static DriverAppModule_ProvideApplicationFactory create(DriverAppModule module,
      Provider<DriverApplication> applicationProvider) {
    return new DriverAppModule_ProvideApplicationFactory(module, applicationProvider);
  }

  public static Application provideApplication(DriverAppModule instance,
      DriverApplication application) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // this method never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideApplication(application));
  }
}
