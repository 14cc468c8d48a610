/*
 * Creates ContactInfoViewModel objects for Dagger from a ContactInfoInteractor. get() pulls an
 * interactor from the provider and passes it to newInstance, which calls the view model's
 * constructor. Every get() yields a new view model, and nothing in this factory keeps an instance
 * around.
 */
package com.branetor.mobile.kiosk.ui;

import com.branetor.mobile.kiosk.domain.ContactInfoInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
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

  /**
   * Usable without a provider when an interactor is already in hand.
   */
  public static ContactInfoViewModel newInstance(ContactInfoInteractor interactor) {
    return new ContactInfoViewModel(interactor);
  }
}
