/*
 * Sets the vmFactory field of a FuelReceiptsFragment to a ViewModelFactory typed for
 * FuelReceiptsViewModel. create builds the injector around a provider. injectMembers pulls one
 * value from it per call and stores it via the static injectVmFactory, which does the assignment.
 */
package com.branetor.mobile.fuelreceipts.ui.home;

import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory;
import com.branetor.mobile.fuelreceipts.di.FuelReceiptsViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FuelReceiptsFragment_MembersInjector implements MembersInjector<FuelReceiptsFragment> {
  private final Provider<ViewModelFactory<FuelReceiptsViewModel>> vmFactoryProvider;

  public FuelReceiptsFragment_MembersInjector(
      Provider<ViewModelFactory<FuelReceiptsViewModel>> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<FuelReceiptsFragment> create(
      Provider<ViewModelFactory<FuelReceiptsViewModel>> vmFactoryProvider) {
    return new FuelReceiptsFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(FuelReceiptsFragment instance) {
    // The value is taken from the provider at injection time, not when the injector is built, so a
    // provider change before injection is picked up.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  @InjectedFieldSignature("com.branetor.mobile.fuelreceipts.ui.home.FuelReceiptsFragment.vmFactory")
  public static void injectVmFactory(FuelReceiptsFragment instance,
      ViewModelFactory<FuelReceiptsViewModel> vmFactory) {
    // Direct field access requires vmFactory to be non-private. Any earlier value is overwritten.
    instance.vmFactory = vmFactory;
  }
}
