/*
 * Builds a GeocoderRepository from an Android Context through
 * RepositoryModule.provideGeocoderRepository. get() obtains the Context from contextProvider,
 * passes it to the module, and the static helper rejects a null result. The static helper can be
 * called directly when a Context is already at hand.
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

@ScopeMetadata("com.branetor.mobile.commoncomponents.di.FeatureScope")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideGeocoderRepositoryFactory implements Factory<GeocoderRepository> {
  private final RepositoryModule module;

  /**
   * The Context is resolved per get() call through this provider rather than held by the factory.
   */
  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideGeocoderRepositoryFactory(RepositoryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GeocoderRepository get() {
    // The Context is fetched before the module method runs, and both steps repeat on every call.
    return provideGeocoderRepository(module, contextProvider.get());
  }

  public static RepositoryModule_ProvideGeocoderRepositoryFactory create(RepositoryModule module,
      Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideGeocoderRepositoryFactory(module, contextProvider);
  }

  public static GeocoderRepository provideGeocoderRepository(RepositoryModule instance,
      Context context) {
    // Throws NullPointerException if provideGeocoderRepository returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGeocoderRepository(context));
  }
}
