/*
 * Fills the vmFactory field of ReceiptConfirmationPage with a ViewModelFactory for
 * NewReceiptViewModel, the same view model type the new receipt screen uses. The injector resolves
 * its provider inside injectMembers and passes the value to a static method that writes the field.
 * The page must be injected before it reads vmFactory, or it sees whatever value the field held
 * before injection.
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
public final class ReceiptConfirmationPage_MembersInjector implements MembersInjector<ReceiptConfirmationPage> {
  /**
   * The provider has the same type as the new receipt fragment's, so both screens are given
   * factories for NewReceiptViewModel.
   */
  private final Provider<ViewModelFactory<NewReceiptViewModel>> vmFactoryProvider;

  public ReceiptConfirmationPage_MembersInjector(
      Provider<ViewModelFactory<NewReceiptViewModel>> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<ReceiptConfirmationPage> create(
      Provider<ViewModelFactory<NewReceiptViewModel>> vmFactoryProvider) {
    return new ReceiptConfirmationPage_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(ReceiptConfirmationPage instance) {
    // Resolved once per injection; injecting the page again replaces the earlier factory.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * The field is written directly, so it must stay visible from this package for the assignment to
   * compile.
   */
  @InjectedFieldSignature("com.branetor.mobile.drivers.feature.fuelreceipt.fragments.ReceiptConfirmationPage.vmFactory")
  public static void injectVmFactory(ReceiptConfirmationPage instance,
      ViewModelFactory<NewReceiptViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
