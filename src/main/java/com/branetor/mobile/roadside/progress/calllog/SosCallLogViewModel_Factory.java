/*
 * Supplies SosCallLogViewModel instances, each built around a SosCallLogInteractor drawn from the
 * stored provider. get resolves the interactor and then calls newInstance.
 */
package com.branetor.mobile.roadside.progress.calllog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SosCallLogViewModel_Factory implements Factory<SosCallLogViewModel> {
  private final Provider<SosCallLogInteractor> interactorProvider;

  public SosCallLogViewModel_Factory(Provider<SosCallLogInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SosCallLogViewModel get() {
    // Resolving the interactor here means the whole chain, from interactor down to repository, is
    // built again on each call unless those providers cache.
    return newInstance(interactorProvider.get());
  }

  public static SosCallLogViewModel_Factory create(
      Provider<SosCallLogInteractor> interactorProvider) {
    return new SosCallLogViewModel_Factory(interactorProvider);
  }

  /**
   * Constructs the view model directly from an interactor the caller already has.
   */
  public static SosCallLogViewModel newInstance(SosCallLogInteractor interactor) {
    return new SosCallLogViewModel(interactor);
  }
}
