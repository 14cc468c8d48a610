/*
 * Creates UnitInfoViewModel objects for Dagger from a UnitInfoInteractor provider. get() fetches
 * an interactor and passes it to newInstance, which always constructs a new view model. create is
 * shorthand for the constructor.
 */
package com.branetor.mobile.kiosk.ui;

import com.branetor.mobile.kiosk.domain.UnitInfoInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnitInfoViewModel_Factory implements Factory<UnitInfoViewModel> {
  private final Provider<UnitInfoInteractor> interactorProvider;

  public UnitInfoViewModel_Factory(Provider<UnitInfoInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public UnitInfoViewModel get() {
    return newInstance(interactorProvider.get());
  }

  public static UnitInfoViewModel_Factory create(
      Provider<UnitInfoInteractor> interactorProvider) {
    return new UnitInfoViewModel_Factory(interactorProvider);
  }

  /**
   * Takes the interactor directly, so callers holding one can build the view model without a
   * provider.
   */
  public static UnitInfoViewModel newInstance(UnitInfoInteractor interactor) {
    return new UnitInfoViewModel(interactor);
  }
}
