/*
 * Gives a SettingsCustomersListFragment its vmFactory, typed as a ViewModelFactory for
 * NewReceiptViewModel, the same view model type the receipt-entry screens receive. create wraps
 * the provider. injectMembers resolves it once per call and hands the result to the static
 * injectVmFactory to assign.
 */
package com.branetor.mobile.fuelreceipts.ui.settings;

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
public final class SettingsCustomersListFragment_MembersInjector implements MembersInjector<SettingsCustomersListFragment> {
  private final Provider<ViewModelFactory<NewReceiptViewModel>> vmFactoryProvider;

  public SettingsCustomersListFragment_MembersInjector(
      Provider<ViewModelFactory<NewReceiptViewModel>> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<SettingsCustomersListFragment> create(
      Provider<ViewModelFactory<NewReceiptViewModel>> vmFactoryProvider) {
    return new SettingsCustomersListFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(SettingsCustomersListFragment instance) {
    // Each injected fragment triggers its own provider call, so whether it gets the same factory
    // as the receipt screens depends on the provider's scope.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  @InjectedFieldSignature("com.branetor.mobile.fuelreceipts.ui.settings.SettingsCustomersListFragment.vmFactory")
  public static void injectVmFactory(SettingsCustomersListFragment instance,
      ViewModelFactory<NewReceiptViewModel> vmFactory) {
    // Assigns straight into the field, which therefore cannot be private. Calling injection twice
    // replaces the earlier factory.
    instance.vmFactory = vmFactory;
  }
}
