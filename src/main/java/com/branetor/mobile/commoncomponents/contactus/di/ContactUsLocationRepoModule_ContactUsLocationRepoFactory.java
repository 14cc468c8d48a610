/*
 * Provides a ContactUsLocationRepository by calling contactUsLocationRepo on the module instance
 * it was given, and needs no other inputs. Like the interactor factory beside it, it carries
 * LocationScope metadata and keeps no cached result of its own.
 */
package com.branetor.mobile.commoncomponents.contactus.di;

import com.branetor.mobile.commoncomponents.contactus.ContactUsLocationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.branetor.mobile.commoncomponents.di.locations.LocationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactUsLocationRepoModule_ContactUsLocationRepoFactory implements Factory<ContactUsLocationRepository> {
  private final ContactUsLocationRepoModule module;

  public ContactUsLocationRepoModule_ContactUsLocationRepoFactory(
      ContactUsLocationRepoModule module) {
    this.module = module;
  }

  @Override
  public ContactUsLocationRepository get() {
    return contactUsLocationRepo(module);
  }

  public static ContactUsLocationRepoModule_ContactUsLocationRepoFactory create(
      ContactUsLocationRepoModule module) {
    return new ContactUsLocationRepoModule_ContactUsLocationRepoFactory(module);
  }

  public static ContactUsLocationRepository contactUsLocationRepo(
      ContactUsLocationRepoModule instance) {
    // A null result from the module method raises a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.contactUsLocationRepo());
  }
}
