/*
 * Supplies GeocoderRepository by passing an Android Context from contextProvider to
 * RepositoryDemoModule.provideGeocoderRepository. Each get() fetches the Context and calls the
 * module anew, and nothing is cached here.
 */
package com.branetor.mobile.roadside.di;

import android.content.Context;

import com.branetor.mobile.roadside.report.repository.GeocoderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata("com.branetor.mobile.commoncomponents.di.FeatureScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryDemoModule_ProvideGeocoderRepositoryFactory implements Factory<GeocoderRepository> {
  private final RepositoryDemoModule module;

  // The component that binds Context decides which Context is supplied, and the factory forwards
  // whatever the provider returns.
  private final Provider<Context> contextProvider;

  public RepositoryDemoModule_ProvideGeocoderRepositoryFactory(RepositoryDemoModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GeocoderRepository get() {
    // The Context is resolved before the module call, so a failing provider stops construction.
    return provideGeocoderRepository(module, contextProvider.get());
  }

  public static RepositoryDemoModule_ProvideGeocoderRepositoryFactory create(
      RepositoryDemoModule module, Provider<Context> contextProvider) {
    return new RepositoryDemoModule_ProvideGeocoderRepositoryFactory(module, contextProvider);
  }

  public static GeocoderRepository provideGeocoderRepository(RepositoryDemoModule instance,
      Context context) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGeocoderRepository(context));
  }
}
