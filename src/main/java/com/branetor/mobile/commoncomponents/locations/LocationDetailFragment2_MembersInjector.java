/*
 * Dagger members injector that fills the two ViewModelFactory fields of a LocationDetailFragment2.
 * It holds one Provider per field. injectMembers asks each provider for a value and passes it to
 * the matching static inject method, which assigns the fragment field directly. Those fields must
 * therefore be accessible from this package.
 */
package com.branetor.mobile.commoncomponents.locations;

import com.branetor.mobile.commoncomponents.viewmodel.LocationFavoritesViewModel;
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationDetailFragment2_MembersInjector implements MembersInjector<LocationDetailFragment2> {
  private final Provider<ViewModelFactory<LocationDetailViewModel>> vmFactoryProvider;

  private final Provider<ViewModelFactory<LocationFavoritesViewModel>> locationFactoryProvider;

  public LocationDetailFragment2_MembersInjector(
      Provider<ViewModelFactory<LocationDetailViewModel>> vmFactoryProvider,
      Provider<ViewModelFactory<LocationFavoritesViewModel>> locationFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.locationFactoryProvider = locationFactoryProvider;
  }

  public static MembersInjector<LocationDetailFragment2> create(
      Provider<ViewModelFactory<LocationDetailViewModel>> vmFactoryProvider,
      Provider<ViewModelFactory<LocationFavoritesViewModel>> locationFactoryProvider) {
    return new LocationDetailFragment2_MembersInjector(vmFactoryProvider, locationFactoryProvider);
  }

  @Override
  public void injectMembers(LocationDetailFragment2 instance) {
    // get is called again on every injectMembers call, so whether a fragment receives a shared or
    // a fresh factory depends on the provider's scope.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectLocationFactory(instance, locationFactoryProvider.get());
  }

  // The annotation names the fragment field this method writes. The method is static, so a caller
  // holding an already-resolved factory can set the field without a Provider.
  @InjectedFieldSignature("com.branetor.mobile.commoncomponents.locations.LocationDetailFragment2.vmFactory")
  public static void injectVmFactory(LocationDetailFragment2 instance,
      ViewModelFactory<LocationDetailViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }

  @InjectedFieldSignature("com.branetor.mobile.commoncomponents.locations.LocationDetailFragment2.locationFactory")
  public static void injectLocationFactory(LocationDetailFragment2 instance,
      ViewModelFactory<LocationFavoritesViewModel> locationFactory) {
    instance.locationFactory = locationFactory;
  }
}
