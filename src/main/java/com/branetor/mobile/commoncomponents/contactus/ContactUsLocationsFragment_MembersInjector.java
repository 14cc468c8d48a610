/*
 * Fills the injectable fields of a ContactUsLocationsFragment with three ViewModelFactory objects
 * taken from providers. First, injectMembers sets vmFactory and locationFactory through the static
 * setters of LocationDetailFragment2_MembersInjector. Then it writes vmFactoryLocations through
 * its own setter. Because the first two setters are reused, ContactUsLocationsFragment must be
 * assignable to the type those setters accept.
 */
package com.branetor.mobile.commoncomponents.contactus;

import com.branetor.mobile.commoncomponents.locations.LocationDetailFragment2_MembersInjector;
import com.branetor.mobile.commoncomponents.locations.LocationDetailViewModel;
import com.branetor.mobile.commoncomponents.viewmodel.LocationFavoritesViewModel;
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@QualifierMetadata
public final class ContactUsLocationsFragment_MembersInjector implements MembersInjector<ContactUsLocationsFragment> {
  // Source of the factory written into the fragment's vmFactory field through
  // LocationDetailFragment2_MembersInjector.
  private final Provider<ViewModelFactory<LocationDetailViewModel>> vmFactoryProvider;

  private final Provider<ViewModelFactory<LocationFavoritesViewModel>> locationFactoryProvider;

  // Source for vmFactoryLocations, the only field this class assigns directly.
  private final Provider<ViewModelFactory<ContactUsLocationViewModel>> vmFactoryLocationsProvider;

  public ContactUsLocationsFragment_MembersInjector(
      Provider<ViewModelFactory<LocationDetailViewModel>> vmFactoryProvider,
      Provider<ViewModelFactory<LocationFavoritesViewModel>> locationFactoryProvider,
      Provider<ViewModelFactory<ContactUsLocationViewModel>> vmFactoryLocationsProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.locationFactoryProvider = locationFactoryProvider;
    this.vmFactoryLocationsProvider = vmFactoryLocationsProvider;
  }

  public static MembersInjector<ContactUsLocationsFragment> create(
      Provider<ViewModelFactory<LocationDetailViewModel>> vmFactoryProvider,
      Provider<ViewModelFactory<LocationFavoritesViewModel>> locationFactoryProvider,
      Provider<ViewModelFactory<ContactUsLocationViewModel>> vmFactoryLocationsProvider) {
    return new ContactUsLocationsFragment_MembersInjector(vmFactoryProvider, locationFactoryProvider, vmFactoryLocationsProvider);
  }

  // Every provider is queried on each call, so injecting the same fragment twice assigns whatever
  // the providers return at that time.
  @Override
  public void injectMembers(ContactUsLocationsFragment instance) {
    // The fields handled by LocationDetailFragment2_MembersInjector are set first, followed by the
    // field declared for this fragment.
    LocationDetailFragment2_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    LocationDetailFragment2_MembersInjector.injectLocationFactory(instance, locationFactoryProvider.get());
    injectVmFactoryLocations(instance, vmFactoryLocationsProvider.get());
  }

  // The annotation records the fully qualified field this setter writes. The assignment is direct,
  // so that field must stay visible from this package.
  @InjectedFieldSignature("com.branetor.mobile.commoncomponents.contactus.ContactUsLocationsFragment.vmFactoryLocations")
  public static void injectVmFactoryLocations(ContactUsLocationsFragment instance,
      ViewModelFactory<ContactUsLocationViewModel> vmFactoryLocations) {
    instance.vmFactoryLocations = vmFactoryLocations;
  }
}
