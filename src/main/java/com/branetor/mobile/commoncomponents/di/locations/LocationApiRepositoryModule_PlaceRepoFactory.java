/*
 * Supplies PlacesRepository objects from the same module as the API repository factory, feeding it
 * a Context obtained from its provider. get() resolves the Context on every call and forwards it
 * to the static placeRepo helper, which invokes the module and rejects a null result. The empty
 * ScopeMetadata leaves the binding unscoped, so each request yields a new module call.
 */
package com.branetor.mobile.commoncomponents.di.locations;

import android.content.Context;

import com.branetor.mobile.commoncomponents.di.places.PlacesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LocationApiRepositoryModule_PlaceRepoFactory implements Factory<PlacesRepository> {
  private final LocationApiRepositoryModule module;

  private final Provider<Context> appContextProvider;

  public LocationApiRepositoryModule_PlaceRepoFactory(LocationApiRepositoryModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PlacesRepository get() {
    return placeRepo(module, appContextProvider.get());
  }

  public static LocationApiRepositoryModule_PlaceRepoFactory create(
      LocationApiRepositoryModule module, Provider<Context> appContextProvider) {
    return new LocationApiRepositoryModule_PlaceRepoFactory(module, appContextProvider);
  }

  public static PlacesRepository placeRepo(LocationApiRepositoryModule instance,
      Context appContext) {
    // A null return from the module's placeRepo makes checkNotNullFromProvides throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.placeRepo(appContext));
  }
}
