/*
 * Fills the vmFactory field of FuelReceiptsFragment with a ViewModelFactory for
 * FuelReceiptsViewModel. The injector holds a provider; injectMembers resolves it once per call
 * and passes the value to the static setter, which writes the field directly. The field is written
 * only when injection runs, so the fragment must be injected before it reads vmFactory.
 */
package com.branetor.mobile.drivers.feature.fuelreceipt.fragments;

import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory;
import com.branetor.mobile.drivers.feature.fuelreceipt.di.FuelReceiptsViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FuelReceiptsFragment_MembersInjector implements MembersInjector<FuelReceiptsFragment> {
  /**
   * The provider is resolved on each injection, not when the injector is built.
   */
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
    // Injecting the same fragment again overwrites vmFactory with a newly resolved factory.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * The static setter writes the field directly, so the field must be visible from this package;
   * the annotation records which field it fills.
   */
  @InjectedFieldSignature("com.branetor.mobile.drivers.feature.fuelreceipt.fragments.FuelReceiptsFragment.vmFactory")
  public static void injectVmFactory(FuelReceiptsFragment instance,
      ViewModelFactory<FuelReceiptsViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
