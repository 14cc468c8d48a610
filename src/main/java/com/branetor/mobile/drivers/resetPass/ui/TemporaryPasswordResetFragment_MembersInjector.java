/*
 * Assigns a ViewModelFactory for ResetPassViewModel to the vmFactory field of a
 * TemporaryPasswordResetFragment, following Dagger's MembersInjector contract. The provider is
 * captured at construction and used for every fragment this injector handles. injectMembers pulls
 * one factory and hands it to the static injectVmFactory, which performs the assignment and can
 * also be used without an injector.
 */
package com.branetor.mobile.drivers.resetPass.ui;

import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory;
import com.branetor.mobile.drivers.resetPass.vm.ResetPassViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TemporaryPasswordResetFragment_MembersInjector implements MembersInjector<TemporaryPasswordResetFragment> {
  private final Provider<ViewModelFactory<ResetPassViewModel>> vmFactoryProvider;

  public TemporaryPasswordResetFragment_MembersInjector(
      Provider<ViewModelFactory<ResetPassViewModel>> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<TemporaryPasswordResetFragment> create(
      Provider<ViewModelFactory<ResetPassViewModel>> vmFactoryProvider) {
    return new TemporaryPasswordResetFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(TemporaryPasswordResetFragment instance) {
    // The provider is asked again for each fragment, so factory sharing across fragments is
    // decided by the provider's scope.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  @InjectedFieldSignature("com.branetor.mobile.drivers.resetPass.ui.TemporaryPasswordResetFragment.vmFactory")
  public static void injectVmFactory(TemporaryPasswordResetFragment instance,
      ViewModelFactory<ResetPassViewModel> vmFactory) {
    // A direct field assignment means vmFactory must be non-final and package-visible, and
    // injecting twice leaves only the latest factory.
    instance.vmFactory = vmFactory;
  }
}
