/*
 * Injects the ViewModelFactory<SettingsViewModel> that an UpdateCustomerListFragment needs. The
 * factory is drawn from the stored Provider whenever injectMembers runs. The static
 * injectVmFactory then assigns it straight to the vmFactory field, so the field cannot be private
 * and must be reachable from this package.
 */
package com.branetor.eldmain.settings;

import com.branetor.eldmain.settings.viewmodel.SettingsViewModel;
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class UpdateCustomerListFragment_MembersInjector implements MembersInjector<UpdateCustomerListFragment> {
  private final Provider<ViewModelFactory<SettingsViewModel>> vmFactoryProvider;

  public UpdateCustomerListFragment_MembersInjector(
      Provider<ViewModelFactory<SettingsViewModel>> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<UpdateCustomerListFragment> create(
      Provider<ViewModelFactory<SettingsViewModel>> vmFactoryProvider) {
    return new UpdateCustomerListFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(UpdateCustomerListFragment instance) {
    // A new fetch on each injection; whether fragments share one factory depends on the scope of
    // the binding behind the provider.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * Records the field's full name; the static method allows setting the factory on an instance
   * without going through injectMembers.
   */
  @InjectedFieldSignature("com.branetor.eldmain.settings.UpdateCustomerListFragment.vmFactory")
  public static void injectVmFactory(UpdateCustomerListFragment instance,
      ViewModelFactory<SettingsViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
