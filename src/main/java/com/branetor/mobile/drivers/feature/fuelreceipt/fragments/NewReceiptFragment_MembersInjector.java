/*
 * Fills the vmFactory field of NewReceiptFragment with a ViewModelFactory for NewReceiptViewModel.
 * The provider is resolved in injectMembers and the value goes to the static setter, which assigns
 * the field. Until injection has run, vmFactory holds whatever the fragment set itself, so the
 * fragment must not use it before being injected.
 */
package com.branetor.mobile.drivers.feature.fuelreceipt.fragments;

import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory;
import com.branetor.mobile.drivers.feature.fuelreceipt.di.NewReceiptViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class NewReceiptFragment_MembersInjector implements MembersInjector<NewReceiptFragment> {
  /**
   * Kept as a provider so the factory is looked up on each injection.
   */
  private final Provider<ViewModelFactory<NewReceiptViewModel>> vmFactoryProvider;

  public NewReceiptFragment_MembersInjector(
      Provider<ViewModelFactory<NewReceiptViewModel>> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<NewReceiptFragment> create(
      Provider<ViewModelFactory<NewReceiptViewModel>> vmFactoryProvider) {
    return new NewReceiptFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(NewReceiptFragment instance) {
    // Each call resolves the provider again, so injecting twice can replace the factory with
    // another instance.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * Assigns the field directly rather than through a setter, so the field cannot be private.
   */
  @InjectedFieldSignature("com.branetor.mobile.drivers.feature.fuelreceipt.fragments.NewReceiptFragment.vmFactory")
  public static void injectVmFactory(NewReceiptFragment instance,
      ViewModelFactory<NewReceiptViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
