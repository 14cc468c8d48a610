/*
 * Produces ContactInfoViewModel instances from a Provider of ContactInfoInteractor. get() resolves
 * an interactor at call time and passes it through newInstance to the view model's constructor.
 * Nothing is stored between calls, so each get() returns a new view model.
 */
package com.branetor.mobile.roadside.report;

import com.branetor.mobile.roadside.report.domain.ContactInfoInteractor;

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
public final class ContactInfoViewModel_Factory implements Factory<ContactInfoViewModel> {
  private final Provider<ContactInfoInteractor> interactorProvider;

  public ContactInfoViewModel_Factory(Provider<ContactInfoInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ContactInfoViewModel get() {
    return newInstance(interactorProvider.get());
  }

  public static ContactInfoViewModel_Factory create(
      Provider<ContactInfoInteractor> interactorProvider) {
    return new ContactInfoViewModel_Factory(interactorProvider);
  }

  // Builds the view model directly from an interactor, for code that already has one; get() uses
  // this too, so construction stays in one place.
  public static ContactInfoViewModel newInstance(ContactInfoInteractor interactor) {
    return new ContactInfoViewModel(interactor);
  }
}
