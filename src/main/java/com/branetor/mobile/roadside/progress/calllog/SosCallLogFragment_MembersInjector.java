/*
 * Gives a SosCallLogFragment its vmFactory, the ViewModelProvider.Factory it uses to obtain view
 * models. The constructor or create keeps the provider, and injectMembers pulls one factory from
 * it and passes it to the static injectVmFactory. That static method performs the actual field
 * write.
 */
package com.branetor.mobile.roadside.progress.calllog;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SosCallLogFragment_MembersInjector implements MembersInjector<SosCallLogFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public SosCallLogFragment_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<SosCallLogFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new SosCallLogFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(SosCallLogFragment instance) {
    // One get per injection, so injecting the same fragment twice asks the provider twice and
    // overwrites the field.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  @InjectedFieldSignature("com.branetor.mobile.roadside.progress.calllog.SosCallLogFragment.vmFactory")
  public static void injectVmFactory(SosCallLogFragment instance,
      ViewModelProvider.Factory vmFactory) {
    // A plain field assignment with no null check, so the field must stay visible within this
    // package.
    instance.vmFactory = vmFactory;
  }
}
