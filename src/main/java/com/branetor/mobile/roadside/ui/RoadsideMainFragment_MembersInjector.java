/*
 * Sets the vmFactory field of a RoadsideMainFragment for Dagger: injectMembers asks the stored
 * provider for a ViewModelProvider.Factory and hands it to the static injectVmFactory, which
 * assigns the field.
 */
package com.branetor.mobile.roadside.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RoadsideMainFragment_MembersInjector implements MembersInjector<RoadsideMainFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public RoadsideMainFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<RoadsideMainFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new RoadsideMainFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(RoadsideMainFragment instance) {
    // The provider is queried on every call, so two injected fragments get the same factory only
    // if its binding returns the same object each time.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  @InjectedFieldSignature("com.branetor.mobile.roadside.ui.RoadsideMainFragment.vmFactory")
  public static void injectVmFactory(RoadsideMainFragment instance,
      ViewModelProvider.Factory vmFactory) {
    // Direct assignment; a null argument is stored as is.
    instance.vmFactory = vmFactory;
  }
}
