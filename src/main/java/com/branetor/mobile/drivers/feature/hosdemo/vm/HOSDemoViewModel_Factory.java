/*
 * Supplies HOSDemoViewModel objects by taking an HOSDemoInteractor from the held provider and
 * passing it to the view model constructor. get() keeps no instance, so each call builds a new
 * view model and asks the provider for an interactor again.
 */
package com.branetor.mobile.drivers.feature.hosdemo.vm;

import com.branetor.mobile.drivers.feature.hosdemo.model.HOSDemoInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HOSDemoViewModel_Factory implements Factory<HOSDemoViewModel> {
  private final Provider<HOSDemoInteractor> interactorProvider;

  public HOSDemoViewModel_Factory(Provider<HOSDemoInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public HOSDemoViewModel get() {
    return newInstance(interactorProvider.get());
  }

  public static HOSDemoViewModel_Factory create(Provider<HOSDemoInteractor> interactorProvider) {
    return new HOSDemoViewModel_Factory(interactorProvider);
  }

  /**
   * Builds the view model straight from an interactor already in hand, without going through the
   * provider.
   */
  public static HOSDemoViewModel newInstance(HOSDemoInteractor interactor) {
    return new HOSDemoViewModel(interactor);
  }
}
