/*
 * Turns KioskInteractorModule.providePlaceInteractor into a Factory. get pulls a PlacesRepository
 * from its provider and hands it to the module method. The factory keeps no instance itself, and
 * DaggerKioskComponent wraps it in DoubleCheck.provider to hold one interactor.
 */
package com.branetor.mobile.kiosk.di;

import com.branetor.mobile.kiosk.domain.PlacesInteractor;
import com.branetor.mobile.kiosk.reporsitory.PlacesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.branetor.mobile.kiosk.di.KioskScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KioskInteractorModule_ProvidePlaceInteractorFactory implements Factory<PlacesInteractor> {
  private final KioskInteractorModule module;

  private final Provider<PlacesRepository> placesRepoProvider;

  public KioskInteractorModule_ProvidePlaceInteractorFactory(KioskInteractorModule module,
      Provider<PlacesRepository> placesRepoProvider) {
    this.module = module;
    this.placesRepoProvider = placesRepoProvider;
  }

  @Override
  public PlacesInteractor get() {
    // Asks the repository provider on each call. With the held provider used by the component,
    // this returns the same repository every time.
    return providePlaceInteractor(module, placesRepoProvider.get());
  }

  public static KioskInteractorModule_ProvidePlaceInteractorFactory create(
      KioskInteractorModule module, Provider<PlacesRepository> placesRepoProvider) {
    return new KioskInteractorModule_ProvidePlaceInteractorFactory(module, placesRepoProvider);
  }

  public static PlacesInteractor providePlaceInteractor(KioskInteractorModule instance,
      PlacesRepository placesRepo) {
    // Throws NullPointerException if the module method returns null, so a null interactor never
    // enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.providePlaceInteractor(placesRepo));
  }
}
