/*
 * Supplies SRLocationRepository objects from KioskRepositoryModule.srLocationRepo. The stored
 * module is passed by get() to the static srLocationRepo helper, which converts a null return into
 * a NullPointerException. No caching happens here, so every get() invokes the module method.
 */
package com.branetor.mobile.kiosk.di;

import com.branetor.mobile.kiosk.reporsitory.SRLocationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.branetor.mobile.kiosk.di.KioskScope")
@QualifierMetadata
@DaggerGenerated
public final class KioskRepositoryModule_SrLocationRepoFactory implements Factory<SRLocationRepository> {
  /**
   * Module that builds the repository. It is assigned once by the constructor.
   */
  private final KioskRepositoryModule module;

  public KioskRepositoryModule_SrLocationRepoFactory(KioskRepositoryModule module) {
    this.module = module;
  }

  @Override
  public SRLocationRepository get() {
    return srLocationRepo(module);
  }

  public static KioskRepositoryModule_SrLocationRepoFactory create(KioskRepositoryModule module) {
    return new KioskRepositoryModule_SrLocationRepoFactory(module);
  }

  public static SRLocationRepository srLocationRepo(KioskRepositoryModule instance) {
    // Guards against a null module result by throwing instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.srLocationRepo());
  }
}
