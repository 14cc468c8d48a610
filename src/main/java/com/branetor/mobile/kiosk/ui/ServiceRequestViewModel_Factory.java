/*
 * Produces ServiceRequestViewModel instances for Dagger. get() takes an interactor from the stored
 * provider and hands it to newInstance, which constructs a new view model on every call. create
 * wraps the public constructor.
 */
package com.branetor.mobile.kiosk.ui;

import com.branetor.mobile.kiosk.domain.ServiceRequestInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServiceRequestViewModel_Factory implements Factory<ServiceRequestViewModel> {
  private final Provider<ServiceRequestInteractor> interactorProvider;

  public ServiceRequestViewModel_Factory(Provider<ServiceRequestInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  /**
   * The provider is asked on each call, so whether two view models share one interactor depends on
   * how that provider is bound.
   */
  @Override
  public ServiceRequestViewModel get() {
    return newInstance(interactorProvider.get());
  }

  public static ServiceRequestViewModel_Factory create(
      Provider<ServiceRequestInteractor> interactorProvider) {
    return new ServiceRequestViewModel_Factory(interactorProvider);
  }

  public static ServiceRequestViewModel newInstance(ServiceRequestInteractor interactor) {
    return new ServiceRequestViewModel(interactor);
  }
}
