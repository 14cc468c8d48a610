/*
 * Supplies ContactUsLocationViewModel instances to Dagger by combining a LocationLiveData with a
 * ContactUsLocationInteractor. The constructor and create only store the two providers, so nothing
 * is resolved until get runs. Then get asks both providers for a value and passes them to
 * newInstance in constructor order.
 */
package com.branetor.mobile.commoncomponents.contactus;

import com.branetor.mobile.commoncomponents.util.LocationLiveData;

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
public final class ContactUsLocationViewModel_Factory implements Factory<ContactUsLocationViewModel> {
  private final Provider<LocationLiveData> lastKnownLocationProvider;

  private final Provider<ContactUsLocationInteractor> contactUsLocationInteractorProvider;

  public ContactUsLocationViewModel_Factory(
      Provider<LocationLiveData> lastKnownLocationProvider,
      Provider<ContactUsLocationInteractor> contactUsLocationInteractorProvider) {
    this.lastKnownLocationProvider = lastKnownLocationProvider;
    this.contactUsLocationInteractorProvider = contactUsLocationInteractorProvider;
  }

  @Override
  public ContactUsLocationViewModel get() {
    // The location provider is read before the interactor provider, and a fresh view model is
    // built on every call.
    return newInstance(lastKnownLocationProvider.get(), contactUsLocationInteractorProvider.get());
  }

  public static ContactUsLocationViewModel_Factory create(
      Provider<LocationLiveData> lastKnownLocationProvider,
      Provider<ContactUsLocationInteractor> contactUsLocationInteractorProvider) {
    return new ContactUsLocationViewModel_Factory(lastKnownLocationProvider, contactUsLocationInteractorProvider);
  }

  // Lets a caller that already holds both dependencies build the view model without going through
  // the providers.
  public static ContactUsLocationViewModel newInstance(LocationLiveData lastKnownLocation,
      ContactUsLocationInteractor contactUsLocationInteractor) {
    return new ContactUsLocationViewModel(lastKnownLocation, contactUsLocationInteractor);
  }
}
