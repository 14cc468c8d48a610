/*
 * Produces UnitInfoViewModel instances backed by a UnitInfoInteractor. get() fetches an interactor
 * from the held provider and builds a new view model with it through newInstance. The factory
 * stores neither value, so repeated calls never return the same view model.
 */
package com.branetor.mobile.roadside.report;

import com.branetor.mobile.roadside.report.domain.UnitInfoInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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

  // Builds the view model from an interactor already in hand; get() delegates here, keeping
  // construction in one place.
  public static UnitInfoViewModel newInstance(UnitInfoInteractor interactor) {
    return new UnitInfoViewModel(interactor);
  }
}
