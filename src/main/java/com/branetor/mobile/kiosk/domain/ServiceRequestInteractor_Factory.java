/*
 * Makes ServiceRequestInteractor objects from a ServiceRequestRepository obtained through a
 * Provider. @ScopeMetadata is empty, and get() constructs through newInstance every time, so no
 * interactor is shared between calls. The repository is requested from its Provider only inside
 * get().
 */
package com.branetor.mobile.kiosk.domain;

import com.branetor.mobile.kiosk.reporsitory.ServiceRequestRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServiceRequestInteractor_Factory implements Factory<ServiceRequestInteractor> {
  /**
   * Read on every get(). This is the factory's only stored dependency.
   */
  private final Provider<ServiceRequestRepository> repoProvider;

  public ServiceRequestInteractor_Factory(Provider<ServiceRequestRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ServiceRequestInteractor get() {
    return newInstance(repoProvider.get());
  }

  public static ServiceRequestInteractor_Factory create(
      Provider<ServiceRequestRepository> repoProvider) {
    return new ServiceRequestInteractor_Factory(repoProvider);
  }

  public static ServiceRequestInteractor newInstance(ServiceRequestRepository repo) {
    // Direct constructor call. repo is passed as given, without a null check.
    return new ServiceRequestInteractor(repo);
  }
}
