/*
 * Produces a DriverPreferencesHelper from a Context, which links the Context binding to the driver
 * preferences helper. get() obtains a Context from contextProvider and passes it to
 * DriverAppModule.provideDriverPreferences through the static method. That method also guards
 * against a null result. Each call repeats the work, because nothing is stored in the factory.
 */
package com.branetor.mobile.drivers.di;

import android.content.Context;

import com.branetor.mobile.drivers.singletons.DriverPreferencesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.branetor.mobile.commoncomponents.di.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class DriverAppModule_ProvideDriverPreferencesFactory implements Factory<DriverPreferencesHelper> {
  private final DriverAppModule module;

  private final Provider<Context> contextProvider;

  public DriverAppModule_ProvideDriverPreferencesFactory(DriverAppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DriverPreferencesHelper get() {
    // A new Context is requested from the provider on every call, so whatever that provider
    // returns decides which Context the helper is built from.
    return provideDriverPreferences(module, contextProvider.get());
  }

  public static DriverAppModule_ProvideDriverPreferencesFactory create(DriverAppModule module,
      Provider<Context> contextProvider) {
    return new DriverAppModule_ProvideDriverPreferencesFactory(module, contextProvider);
  }

  public static DriverPreferencesHelper provideDriverPreferences(DriverAppModule instance,
      Context context) {
    // Throws NullPointerException when the module returns null, so dependents never see a null
    // helper.
    return Preconditions.checkNotNullFromProvides(instance.provideDriverPreferences(context));
  }
}
