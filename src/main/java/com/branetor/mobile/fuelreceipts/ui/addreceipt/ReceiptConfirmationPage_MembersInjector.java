/*
 * Supplies a ReceiptConfirmationPage with the ViewModelFactory for NewReceiptViewModel that it
 * keeps in vmFactory. The injector holds one provider. On injectMembers it resolves that provider
 * and routes the value through the static injectVmFactory, which callers holding a factory can
 * also use on their own.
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
public final class ReceiptConfirmationPage_MembersInjector implements MembersInjector<ReceiptConfirmationPage> {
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
    // A fresh provider lookup happens per page instance. Sharing the factory with other screens
    // depends only on how that provider is scoped.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  @InjectedFieldSignature("com.branetor.mobile.fuelreceipts.ui.addreceipt.ReceiptConfirmationPage.vmFactory")
  public static void injectVmFactory(ReceiptConfirmationPage instance,
      ViewModelFactory<NewReceiptViewModel> vmFactory) {
    // Writes the field directly rather than through a setter, so the page's vmFactory must be
    // reachable from this package.
    instance.vmFactory = vmFactory;
  }
}
