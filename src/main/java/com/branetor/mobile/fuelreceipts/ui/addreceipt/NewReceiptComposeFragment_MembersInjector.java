/*
 * Fills the vmFactory field of a NewReceiptComposeFragment with a ViewModelFactory for
 * NewReceiptViewModel. create wraps the provider in an injector. injectMembers resolves the
 * provider and passes the result to the static injectVmFactory, which assigns the field directly.
 */
package com.branetor.mobile.fuelreceipts.ui.addreceipt;

import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory;
import com.branetor.mobile.fuelreceipts.di.NewReceiptViewModel;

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
public final class NewReceiptComposeFragment_MembersInjector implements MembersInjector<NewReceiptComposeFragment> {
  private final Provider<ViewModelFactory<NewReceiptViewModel>> vmFactoryProvider;

  public NewReceiptComposeFragment_MembersInjector(
      Provider<ViewModelFactory<NewReceiptViewModel>> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<NewReceiptComposeFragment> create(
      Provider<ViewModelFactory<NewReceiptViewModel>> vmFactoryProvider) {
    return new NewReceiptComposeFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(NewReceiptComposeFragment instance) {
    // The provider is asked again on each injection, so whether two fragments share one factory
    // depends on that provider's scope.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  @InjectedFieldSignature("com.branetor.mobile.fuelreceipts.ui.addreceipt.NewReceiptComposeFragment.vmFactory")
  public static void injectVmFactory(NewReceiptComposeFragment instance,
      ViewModelFactory<NewReceiptViewModel> vmFactory) {
    // Because the field is written from this class, vmFactory cannot be private. This injector
    // sets it only when injectMembers or injectVmFactory runs.
    instance.vmFactory = vmFactory;
  }
}
