/*
 * Supplies ServiceRequestRepository objects by calling
 * KioskRepositoryModule.provideServiceReuestRepository with no other inputs. get() passes the
 * stored module to the static helper of the same name, which throws rather than return null. No
 * result is kept, so each get() builds through the module again.
 */
package com.branetor.mobile.kiosk.di;

import com.branetor.mobile.kiosk.reporsitory.ServiceRequestRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.branetor.mobile.kiosk.di.KioskScope")
@QualifierMetadata
@DaggerGenerated
public final class KioskRepositoryModule_ProvideServiceReuestRepositoryFactory implements Factory<ServiceRequestRepository> {
  /**
   * Only state held. It is set in the constructor and read by get().
   */
  private final KioskRepositoryModule module;

  public KioskRepositoryModule_ProvideServiceReuestRepositoryFactory(
      KioskRepositoryModule module) {
    this.module = module;
  }

  @Override
  public ServiceRequestRepository get() {
    return provideServiceReuestRepository(module);
  }

  public static KioskRepositoryModule_ProvideServiceReuestRepositoryFactory create(
      KioskRepositoryModule module) {
    return new KioskRepositoryModule_ProvideServiceReuestRepositoryFactory(module);
  }

  public static ServiceRequestRepository provideServiceReuestRepository(KioskRepositoryModule instance) {
    // NullPointerException is raised here if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceReuestRepository());
  }
}
