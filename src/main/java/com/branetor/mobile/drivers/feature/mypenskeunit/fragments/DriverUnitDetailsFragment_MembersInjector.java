/*
 * Injects the vmFactory field of DriverUnitDetailsFragment. injectMembers asks the held provider
 * for a ViewModelFactory of UnitDetailsViewModel and hands it to the static setter, which assigns
 * the field directly. No other member of the fragment is set here.
 */
package com.branetor.mobile.drivers.feature.mypenskeunit.fragments;

import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsViewModel;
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
public final class DriverUnitDetailsFragment_MembersInjector implements MembersInjector<DriverUnitDetailsFragment> {
  // The provider is queried on every injectMembers call, not at construction. Whether each
  // fragment gets a fresh or shared factory depends on how the provider is bound.
  private final Provider<ViewModelFactory<UnitDetailsViewModel>> vmFactoryProvider;

  public DriverUnitDetailsFragment_MembersInjector(
      Provider<ViewModelFactory<UnitDetailsViewModel>> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  // Static construction path equivalent to the constructor.
  public static MembersInjector<DriverUnitDetailsFragment> create(
      Provider<ViewModelFactory<UnitDetailsViewModel>> vmFactoryProvider) {
    return new DriverUnitDetailsFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(DriverUnitDetailsFragment instance) {
    injectVmFactory(instance, this.vmFactoryProvider.get());
  }

  // Assigns the field directly from the same package, so vmFactory in the fragment cannot be
  // private. Callers may use this to set the field without a provider.
  @InjectedFieldSignature("com.branetor.mobile.drivers.feature.mypenskeunit.fragments.DriverUnitDetailsFragment.vmFactory")
  public static void injectVmFactory(DriverUnitDetailsFragment instance,
      ViewModelFactory<UnitDetailsViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
