/*
 * Creates EditInfoViewModel instances backed by a ContactEditInteractor. get() asks the provider
 * for an interactor each time and builds a new view model from it through newInstance. The factory
 * keeps no instance, so view models are never reused here.
 */
package com.branetor.mobile.roadside.report;

import com.branetor.mobile.roadside.report.domain.ContactEditInteractor;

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
public final class EditInfoViewModel_Factory implements Factory<EditInfoViewModel> {
  private final Provider<ContactEditInteractor> interactorProvider;

  public EditInfoViewModel_Factory(Provider<ContactEditInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EditInfoViewModel get() {
    return newInstance(interactorProvider.get());
  }

  public static EditInfoViewModel_Factory create(
      Provider<ContactEditInteractor> interactorProvider) {
    return new EditInfoViewModel_Factory(interactorProvider);
  }

  // Builds the view model directly from an interactor, skipping the provider; get() delegates
  // here, so both routes build the view model the same way.
  public static EditInfoViewModel newInstance(ContactEditInteractor interactor) {
    return new EditInfoViewModel(interactor);
  }
}
