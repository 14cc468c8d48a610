/*
 * Provides a ContactUsLocationInteractor by calling
 * ContactUsLocationRepoModule.contactUsLocationInteractor with a repository taken from a provider.
 * Unlike ContactUsLocationInteractor_Factory, which calls the constructor, this path goes through
 * the module method. The scope metadata names LocationScope, the scope of the subcomponent that
 * installs this module. This class caches nothing itself, so any reuse under that scope happens
 * outside it.
 */
package com.branetor.mobile.commoncomponents.contactus.di;

import com.branetor.mobile.commoncomponents.contactus.ContactUsLocationInteractor;
import com.branetor.mobile.commoncomponents.contactus.ContactUsLocationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.branetor.mobile.commoncomponents.di.locations.LocationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactUsLocationRepoModule_ContactUsLocationInteractorFactory implements Factory<ContactUsLocationInteractor> {
  private final ContactUsLocationRepoModule module;

  private final Provider<ContactUsLocationRepository> repoProvider;

  public ContactUsLocationRepoModule_ContactUsLocationInteractorFactory(
      ContactUsLocationRepoModule module, Provider<ContactUsLocationRepository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public ContactUsLocationInteractor get() {
    return contactUsLocationInteractor(module, repoProvider.get());
  }

  public static ContactUsLocationRepoModule_ContactUsLocationInteractorFactory create(
      ContactUsLocationRepoModule module, Provider<ContactUsLocationRepository> repoProvider) {
    return new ContactUsLocationRepoModule_ContactUsLocationInteractorFactory(module, repoProvider);
  }

  public static ContactUsLocationInteractor contactUsLocationInteractor(
      ContactUsLocationRepoModule instance, ContactUsLocationRepository repo) {
    // Preconditions.checkNotNullFromProvides throws a NullPointerException if the module method
    // returns null, so a null interactor never reaches a caller.
    return Preconditions.checkNotNullFromProvides(instance.contactUsLocationInteractor(repo));
  }
}
