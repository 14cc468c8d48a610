/*
 * Gives a SettingsFragment its ViewModelFactory<SettingsViewModel>. The provider passed to the
 * constructor is read once per injectMembers call, and the factory it returns is stored by the
 * static injectVmFactory through a direct field write. The vmFactory field must therefore stay
 * accessible from this package.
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
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<ViewModelFactory<SettingsViewModel>> vmFactoryProvider;

  public SettingsFragment_MembersInjector(
      Provider<ViewModelFactory<SettingsViewModel>> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<ViewModelFactory<SettingsViewModel>> vmFactoryProvider) {
    return new SettingsFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Fetching happens at injection time, not at construction, so the provider can be built before
    // the factory it supplies is ready.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * Callers may use this directly to place a specific factory into a fragment, bypassing the
   * provider.
   */
  @InjectedFieldSignature("com.branetor.eldmain.settings.SettingsFragment.vmFactory")
  public static void injectVmFactory(SettingsFragment instance,
      ViewModelFactory<SettingsViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
