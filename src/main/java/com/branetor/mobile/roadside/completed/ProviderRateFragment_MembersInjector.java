/*
 * Assigns a ViewModelProvider.Factory to the vmFactory field of a ProviderRateFragment. The
 * instance keeps a Provider, and injectMembers takes one value from it per call before delegating
 * to the static injectVmFactory, whose only work is the assignment; that static method also
 * accepts a factory supplied by other code.
 */
package com.branetor.mobile.roadside.completed;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ProviderRateFragment_MembersInjector implements MembersInjector<ProviderRateFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public ProviderRateFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<ProviderRateFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new ProviderRateFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(ProviderRateFragment instance) {
    // A fragment injected twice keeps whatever the provider returned the second time.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  @InjectedFieldSignature("com.branetor.mobile.roadside.completed.ProviderRateFragment.vmFactory")
  public static void injectVmFactory(ProviderRateFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
