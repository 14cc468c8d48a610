/*
 * Injects the vmFactory field of a RegistrationStepTwoFragment, using the same
 * RegistrationViewModel factory type as the first registration screen. The provider is stored once
 * at construction. injectMembers fetches a factory from it and passes that to the static
 * injectVmFactory, which does the actual assignment and can be called on its own.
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
public final class RegistrationStepTwoFragment_MembersInjector implements MembersInjector<RegistrationStepTwoFragment> {
  private final Provider<ViewModelFactory<RegistrationViewModel>> vmFactoryProvider;

  public RegistrationStepTwoFragment_MembersInjector(
      Provider<ViewModelFactory<RegistrationViewModel>> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<RegistrationStepTwoFragment> create(
      Provider<ViewModelFactory<RegistrationViewModel>> vmFactoryProvider) {
    return new RegistrationStepTwoFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(RegistrationStepTwoFragment instance) {
    // A fresh provider lookup happens per injection, so sharing a factory with
    // RegistrationFragment happens only if the provider is scoped to return the same object.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  @InjectedFieldSignature("com.branetor.mobile.drivers.registration.RegistrationStepTwoFragment.vmFactory")
  public static void injectVmFactory(RegistrationStepTwoFragment instance,
      ViewModelFactory<RegistrationViewModel> vmFactory) {
    // The write needs the field to be non-final and visible here, and repeated injection replaces
    // the earlier factory.
    instance.vmFactory = vmFactory;
  }
}
