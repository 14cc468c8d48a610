/*
 * Builds a ContactUsLocationInteractor for Dagger from a provider of ContactUsLocationRepository.
 * The get method pulls a repository from the provider and hands it to newInstance, which calls the
 * interactor's constructor.
 */
package com.branetor.mobile.commoncomponents.contactus;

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
public final class ContactUsLocationInteractor_Factory implements Factory<ContactUsLocationInteractor> {
  private final Provider<ContactUsLocationRepository> repoProvider;

  public ContactUsLocationInteractor_Factory(Provider<ContactUsLocationRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ContactUsLocationInteractor get() {
    // Each call builds a new interactor, because this factory keeps no cached instance; the
    // repository is resolved again every time.
    return newInstance(repoProvider.get());
  }

  public static ContactUsLocationInteractor_Factory create(
      Provider<ContactUsLocationRepository> repoProvider) {
    return new ContactUsLocationInteractor_Factory(repoProvider);
  }

  public static ContactUsLocationInteractor newInstance(ContactUsLocationRepository repo) {
    return new ContactUsLocationInteractor(repo);
  }
}
