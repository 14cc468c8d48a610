/*
 * Fills the vmFactory field of a RegistrationFragment with a ViewModelFactory for
 * RegistrationViewModel, following Dagger's MembersInjector contract. The provider is fixed when
 * the injector is built. Each injectMembers call asks the provider for a factory and hands it to
 * the static injectVmFactory, which callers holding a factory can also use directly.
 */
package com.branetor.mobile.drivers.registration;

import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory;
import com.branetor.mobile.drivers.registration.vm.RegistrationViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RegistrationFragment_MembersInjector implements MembersInjector<RegistrationFragment> {
  private final Provider<ViewModelFactory<RegistrationViewModel>> vmFactoryProvider;

  public RegistrationFragment_MembersInjector(
      Provider<ViewModelFactory<RegistrationViewModel>> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<RegistrationFragment> create(
      Provider<ViewModelFactory<RegistrationViewModel>> vmFactoryProvider) {
    return new RegistrationFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(RegistrationFragment instance) {
    // get() runs on every injection, so whether two fragments share one factory depends on the
    // provider's scoping, not on this class.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  @InjectedFieldSignature("com.branetor.mobile.drivers.registration.RegistrationFragment.vmFactory")
  public static void injectVmFactory(RegistrationFragment instance,
      ViewModelFactory<RegistrationViewModel> vmFactory) {
    // This is a plain field write, so the field must be non-final and reachable from this package,
    // and a second injection overwrites the first value.
    instance.vmFactory = vmFactory;
  }
}
