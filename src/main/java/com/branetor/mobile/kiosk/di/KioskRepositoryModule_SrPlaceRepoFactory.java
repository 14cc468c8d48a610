/*
 * Provides PlacesRepository objects by passing an Android Context into
 * KioskRepositoryModule.srPlaceRepo. The Context comes from a Provider that is queried on each
 * get() call, not when the factory is built. The static srPlaceRepo helper then calls the module
 * and throws if it returns null. It can also be called directly with a Context already in hand.
 */
package com.branetor.mobile.kiosk.di;

import android.content.Context;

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
public final class KioskRepositoryModule_SrPlaceRepoFactory implements Factory<PlacesRepository> {
  private final KioskRepositoryModule module;

  /**
   * Queried anew by every get(), so whatever Context this Provider hands out at that moment is
   * what the module receives.
   */
  private final Provider<Context> appContextProvider;

  public KioskRepositoryModule_SrPlaceRepoFactory(KioskRepositoryModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PlacesRepository get() {
    return srPlaceRepo(module, appContextProvider.get());
  }

  public static KioskRepositoryModule_SrPlaceRepoFactory create(KioskRepositoryModule module,
      Provider<Context> appContextProvider) {
    return new KioskRepositoryModule_SrPlaceRepoFactory(module, appContextProvider);
  }

  public static PlacesRepository srPlaceRepo(KioskRepositoryModule instance, Context appContext) {
    // The Context is passed through unchanged. A null repository from the module turns into a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.srPlaceRepo(appContext));
  }
}
