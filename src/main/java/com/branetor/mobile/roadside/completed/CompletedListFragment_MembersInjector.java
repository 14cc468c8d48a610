/*
 * Sets the vmFactory field of a CompletedListFragment to a ViewModelProvider.Factory from a Dagger
 * Provider. injectMembers reads the stored provider once per call and passes the result to the
 * static injectVmFactory, which performs the bare field assignment and may be called on its own
 * with a ready factory.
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
public final class CompletedListFragment_MembersInjector implements MembersInjector<CompletedListFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public CompletedListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<CompletedListFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new CompletedListFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(CompletedListFragment instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  @InjectedFieldSignature("com.branetor.mobile.roadside.completed.CompletedListFragment.vmFactory")
  public static void injectVmFactory(CompletedListFragment instance,
      ViewModelProvider.Factory vmFactory) {
    // The field is written directly from this class, so it cannot be private in
    // CompletedListFragment.
    instance.vmFactory = vmFactory;
  }
}
