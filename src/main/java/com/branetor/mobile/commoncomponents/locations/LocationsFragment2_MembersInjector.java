/*
 * Fills the vmFactory and favoritesFactory fields of a LocationsFragment2 with view-model
 * factories drawn from two providers. It follows the same flow as the favorites fragment's
 * injector: the providers are stored once, and injectMembers pulls one value from each per call.
 * Each value goes to a static setter that assigns the field directly. Whatever a provider returns,
 * including null, is written unchanged.
 */
package com.branetor.mobile.commoncomponents.locations;

import com.branetor.mobile.commoncomponents.viewmodel.LocationFavoritesViewModel;
import com.branetor.mobile.commoncomponents.viewmodel.LocationViewModel;
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LocationsFragment2_MembersInjector implements MembersInjector<LocationsFragment2> {
  private final Provider<ViewModelFactory<LocationViewModel>> vmFactoryProvider;

  private final Provider<ViewModelFactory<LocationFavoritesViewModel>> favoritesFactoryProvider;

  public LocationsFragment2_MembersInjector(
      Provider<ViewModelFactory<LocationViewModel>> vmFactoryProvider,
      Provider<ViewModelFactory<LocationFavoritesViewModel>> favoritesFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.favoritesFactoryProvider = favoritesFactoryProvider;
  }

  public static MembersInjector<LocationsFragment2> create(
      Provider<ViewModelFactory<LocationViewModel>> vmFactoryProvider,
      Provider<ViewModelFactory<LocationFavoritesViewModel>> favoritesFactoryProvider) {
    return new LocationsFragment2_MembersInjector(vmFactoryProvider, favoritesFactoryProvider);
  }

  /**
   * vmFactory is set before favoritesFactory. Neither setter reads the other field, so the order
   * has no effect on the result.
   */
  @Override
  public void injectMembers(LocationsFragment2 instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
    injectFavoritesFactory(instance, favoritesFactoryProvider.get());
  }

  @InjectedFieldSignature("com.branetor.mobile.commoncomponents.locations.LocationsFragment2.vmFactory")
  public static void injectVmFactory(LocationsFragment2 instance,
      ViewModelFactory<LocationViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }

  /**
   * It can be called on its own to replace just the favorites factory on an existing fragment.
   */
  @InjectedFieldSignature("com.branetor.mobile.commoncomponents.locations.LocationsFragment2.favoritesFactory")
  public static void injectFavoritesFactory(LocationsFragment2 instance,
      ViewModelFactory<LocationFavoritesViewModel> favoritesFactory) {
    instance.favoritesFactory = favoritesFactory;
  }
}
