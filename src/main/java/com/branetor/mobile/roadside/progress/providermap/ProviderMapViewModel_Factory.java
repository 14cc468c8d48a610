/*
 * Produces ProviderMapViewModel objects, each wrapping a ProviderMapInteractor taken from the
 * stored provider. get resolves the interactor and delegates to newInstance.
 */
package com.branetor.mobile.roadside.progress.providermap;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProviderMapViewModel_Factory implements Factory<ProviderMapViewModel> {
  private final Provider<ProviderMapInteractor> interactorProvider;

  public ProviderMapViewModel_Factory(Provider<ProviderMapInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ProviderMapViewModel get() {
    // No instance is cached, so each call builds a new view model.
    return newInstance(interactorProvider.get());
  }

  public static ProviderMapViewModel_Factory create(
      Provider<ProviderMapInteractor> interactorProvider) {
    return new ProviderMapViewModel_Factory(interactorProvider);
  }

  public static ProviderMapViewModel newInstance(ProviderMapInteractor interactor) {
    // Direct construction for callers that already have an interactor in hand.
    return new ProviderMapViewModel(interactor);
  }
}
