/*
 * Dagger members injector that sets the vmLocationFactory and vmListFactory fields of a
 * LocationListFragment2. The constructor, or create, stores one Provider per field. injectMembers
 * then resolves vmLocationFactory first and vmListFactory second, and writes each through its
 * static inject method. The fields are assigned directly, so they must stay accessible from this
 * package.
 */
package com.branetor.mobile.commoncomponents.locations;

import com.branetor.mobile.commoncomponents.viewmodel.LocationListViewModel;
import com.branetor.mobile.commoncomponents.viewmodel.LocationViewModel;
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
public final class LocationListFragment2_MembersInjector implements MembersInjector<LocationListFragment2> {
  private final Provider<ViewModelFactory<LocationViewModel>> vmLocationFactoryProvider;

  private final Provider<ViewModelFactory<LocationListViewModel>> vmListFactoryProvider;

  public LocationListFragment2_MembersInjector(
      Provider<ViewModelFactory<LocationViewModel>> vmLocationFactoryProvider,
      Provider<ViewModelFactory<LocationListViewModel>> vmListFactoryProvider) {
    this.vmLocationFactoryProvider = vmLocationFactoryProvider;
    this.vmListFactoryProvider = vmListFactoryProvider;
  }

  public static MembersInjector<LocationListFragment2> create(
      Provider<ViewModelFactory<LocationViewModel>> vmLocationFactoryProvider,
      Provider<ViewModelFactory<LocationListViewModel>> vmListFactoryProvider) {
    return new LocationListFragment2_MembersInjector(vmLocationFactoryProvider, vmListFactoryProvider);
  }

  @Override
  public void injectMembers(LocationListFragment2 instance) {
    // A new get call is made for each fragment injected; the providers' scopes, not this class,
    // decide whether factories are shared between fragments.
    injectVmLocationFactory(instance, vmLocationFactoryProvider.get());
    injectVmListFactory(instance, vmListFactoryProvider.get());
  }

  // The annotation records the full name of the field written below; renaming that fragment field
  // requires this signature and the assignment to change with it.
  @InjectedFieldSignature("com.branetor.mobile.commoncomponents.locations.LocationListFragment2.vmLocationFactory")
  public static void injectVmLocationFactory(LocationListFragment2 instance,
      ViewModelFactory<LocationViewModel> vmLocationFactory) {
    instance.vmLocationFactory = vmLocationFactory;
  }

  // Static, so the list factory can be set on a fragment without going through a Provider.
  @InjectedFieldSignature("com.branetor.mobile.commoncomponents.locations.LocationListFragment2.vmListFactory")
  public static void injectVmListFactory(LocationListFragment2 instance,
      ViewModelFactory<LocationListViewModel> vmListFactory) {
    instance.vmListFactory = vmListFactory;
  }
}
