/*
 * Fills the vmFactory field of a ForgotFragment with a ViewModelFactory for ForgotViewModel taken
 * from vmFactoryProvider. injectMembers is the entry point the injector calls for an existing
 * fragment, and it delegates to the static injectVmFactory. The field is assigned directly, not
 * through a setter.
 */
package com.branetor.mobile.drivers.forgot.ui;

import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory;
import com.branetor.mobile.drivers.forgot.vm.ForgotViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ForgotFragment_MembersInjector implements MembersInjector<ForgotFragment> {
  private final Provider<ViewModelFactory<ForgotViewModel>> vmFactoryProvider;

  public ForgotFragment_MembersInjector(
      Provider<ViewModelFactory<ForgotViewModel>> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<ForgotFragment> create(
      Provider<ViewModelFactory<ForgotViewModel>> vmFactoryProvider) {
    return new ForgotFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(ForgotFragment instance) {
    // A factory is fetched from the provider on every injection, so injecting the same fragment
    // twice overwrites the field.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * Writes the field from outside the fragment, which only compiles while vmFactory is non-private
   * and visible from this package.
   */
  @InjectedFieldSignature("com.branetor.mobile.drivers.forgot.ui.ForgotFragment.vmFactory")
  public static void injectVmFactory(ForgotFragment instance,
      ViewModelFactory<ForgotViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
