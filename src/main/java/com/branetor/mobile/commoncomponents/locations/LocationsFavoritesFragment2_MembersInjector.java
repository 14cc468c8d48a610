/*
 * Assigns the two view-model factory fields of a LocationsFavoritesFragment2 from providers
 * captured at construction. The constructor or create stores both providers, and injectMembers
 * then calls get() on each and passes the result to the matching static setter: the location
 * factory first, then the favorites factory. The static setters can also be called alone to set
 * one field. They write straight into the fragment's fields, so those fields must stay reachable
 * from this package under the names the annotations record.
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
public final class LocationsFavoritesFragment2_MembersInjector implements MembersInjector<LocationsFavoritesFragment2> {
  /**
   * Source of the factory for LocationViewModel. It is queried on every injectMembers call, not
   * once at construction.
   */
  private final Provider<ViewModelFactory<LocationViewModel>> vmLocationFactoryProvider;

  private final Provider<ViewModelFactory<LocationFavoritesViewModel>> vmLocationFavoriteFactoryProvider;

  public LocationsFavoritesFragment2_MembersInjector(
      Provider<ViewModelFactory<LocationViewModel>> vmLocationFactoryProvider,
      Provider<ViewModelFactory<LocationFavoritesViewModel>> vmLocationFavoriteFactoryProvider) {
    this.vmLocationFactoryProvider = vmLocationFactoryProvider;
    this.vmLocationFavoriteFactoryProvider = vmLocationFavoriteFactoryProvider;
  }

  public static MembersInjector<LocationsFavoritesFragment2> create(
      Provider<ViewModelFactory<LocationViewModel>> vmLocationFactoryProvider,
      Provider<ViewModelFactory<LocationFavoritesViewModel>> vmLocationFavoriteFactoryProvider) {
    return new LocationsFavoritesFragment2_MembersInjector(vmLocationFactoryProvider, vmLocationFavoriteFactoryProvider);
  }

  /**
   * Each call asks both providers again, so what ends up in the fields depends on how those
   * providers are bound. No null check is made on either value.
   */
  @Override
  public void injectMembers(LocationsFavoritesFragment2 instance) {
    injectVmLocationFactory(instance, vmLocationFactoryProvider.get());
    injectVmLocationFavoriteFactory(instance, vmLocationFavoriteFactoryProvider.get());
  }

  /**
   * The annotation string is the fully qualified field this setter writes. It has to match the
   * fragment's field name.
   */
  @InjectedFieldSignature("com.branetor.mobile.commoncomponents.locations.LocationsFavoritesFragment2.vmLocationFactory")
  public static void injectVmLocationFactory(LocationsFavoritesFragment2 instance,
      ViewModelFactory<LocationViewModel> vmLocationFactory) {
    instance.vmLocationFactory = vmLocationFactory;
  }

  @InjectedFieldSignature("com.branetor.mobile.commoncomponents.locations.LocationsFavoritesFragment2.vmLocationFavoriteFactory")
  public static void injectVmLocationFavoriteFactory(LocationsFavoritesFragment2 instance,
      ViewModelFactory<LocationFavoritesViewModel> vmLocationFavoriteFactory) {
    instance.vmLocationFavoriteFactory = vmLocationFavoriteFactory;
  }
}
