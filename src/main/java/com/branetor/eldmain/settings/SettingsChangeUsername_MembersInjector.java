/*
 * Supplies a SettingsChangeUsername with its ViewModelFactory<SettingsViewModel>. The factory
 * comes from a Provider stored at construction. injectMembers fetches it and delegates to the
 * static injectVmFactory, which writes the vmFactory field directly. The field therefore has to
 * remain non-private and visible in this package.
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
public final class SettingsChangeUsername_MembersInjector implements MembersInjector<SettingsChangeUsername> {
  private final Provider<ViewModelFactory<SettingsViewModel>> vmFactoryProvider;

  public SettingsChangeUsername_MembersInjector(
      Provider<ViewModelFactory<SettingsViewModel>> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<SettingsChangeUsername> create(
      Provider<ViewModelFactory<SettingsViewModel>> vmFactoryProvider) {
    return new SettingsChangeUsername_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(SettingsChangeUsername instance) {
    // The provider is asked again on every injection, so re-injecting an instance replaces its
    // factory with whatever the provider returns then.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * The annotation names the exact field written; the static method lets a caller supply a factory
   * of its own directly.
   */
  @InjectedFieldSignature("com.branetor.eldmain.settings.SettingsChangeUsername.vmFactory")
  public static void injectVmFactory(SettingsChangeUsername instance,
      ViewModelFactory<SettingsViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
