/*
 * Creates ContactInfoInteractor objects, each built around a ContactInfoRepository drawn from an
 * injected Provider. The empty @ScopeMetadata marks no scope, and get() calls newInstance each
 * time, so every request yields a new interactor. The repository is fetched from its Provider at
 * get() time.
 */
package com.branetor.mobile.kiosk.domain;

import com.branetor.mobile.kiosk.reporsitory.ContactInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactInfoInteractor_Factory implements Factory<ContactInfoInteractor> {
  /**
   * Asked for a ContactInfoRepository on every get(), not at construction.
   */
  private final Provider<ContactInfoRepository> repoProvider;

  public ContactInfoInteractor_Factory(Provider<ContactInfoRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ContactInfoInteractor get() {
    return newInstance(repoProvider.get());
  }

  public static ContactInfoInteractor_Factory create(
      Provider<ContactInfoRepository> repoProvider) {
    return new ContactInfoInteractor_Factory(repoProvider);
  }

  public static ContactInfoInteractor newInstance(ContactInfoRepository repo) {
    // Calls the constructor directly. No null check is applied to repo.
    return new ContactInfoInteractor(repo);
  }
}
