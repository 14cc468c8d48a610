/*
 * Supplies AnalyticService to Dagger: get() pulls a FirebaseLogger from its provider and hands it,
 * with the module instance, to the module's provideAnalyticService. The static helper throws
 * through Preconditions.checkNotNullFromProvides if the module returns null.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.ui.AnalyticService;
import com.branetor.mobile.commoncomponents.FirebaseLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SharedEldModule_ProvideAnalyticServiceFactory implements Factory<AnalyticService> {
  private final SharedEldModule module;

  private final Provider<FirebaseLogger> firebaseLoggerProvider;

  public SharedEldModule_ProvideAnalyticServiceFactory(SharedEldModule module,
      Provider<FirebaseLogger> firebaseLoggerProvider) {
    this.module = module;
    this.firebaseLoggerProvider = firebaseLoggerProvider;
  }

  @Override
  public AnalyticService get() {
    // Each call asks the provider again; whether that yields the same logger depends on the
    // provider passed to create.
    return provideAnalyticService(module, firebaseLoggerProvider.get());
  }

  public static SharedEldModule_ProvideAnalyticServiceFactory create(SharedEldModule module,
      Provider<FirebaseLogger> firebaseLoggerProvider) {
    return new SharedEldModule_ProvideAnalyticServiceFactory(module, firebaseLoggerProvider);
  }

  public static AnalyticService provideAnalyticService(SharedEldModule instance,
      FirebaseLogger firebaseLogger) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticService(firebaseLogger));
  }
}
