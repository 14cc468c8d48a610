/*
 * Supplies PlacesRepository instances to a Dagger graph by holding a Context provider. Each get()
 * pulls a Context from that provider and passes it to newInstance, which calls the repository
 * constructor. Nothing here caches the result, so every get() yields a new repository unless the
 * caller wraps this factory in a scoping provider.
 */
package com.branetor.mobile.commoncomponents.di.places;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlacesRepository_Factory implements Factory<PlacesRepository> {
  private final Provider<Context> appContextProvider;

  public PlacesRepository_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PlacesRepository get() {
    return newInstance(appContextProvider.get());
  }

  public static PlacesRepository_Factory create(Provider<Context> appContextProvider) {
    return new PlacesRepository_Factory(appContextProvider);
  }

  public static PlacesRepository newInstance(Context appContext) {
    return new PlacesRepository(appContext);
  }
}
