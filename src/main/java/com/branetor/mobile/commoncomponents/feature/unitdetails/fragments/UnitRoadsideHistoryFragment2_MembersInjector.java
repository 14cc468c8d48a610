/*
 * Sets UnitRoadsideHistoryFragment2's vmFactory field from a provider of
 * ViewModelFactory<UnitDetailsViewModel>. create wraps the provider; injectMembers pulls one value
 * and hands it, together with the fragment, to injectVmFactory, which assigns it directly.
 */
package com.branetor.mobile.commoncomponents.feature.unitdetails.fragments;

import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsViewModel;
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class UnitRoadsideHistoryFragment2_MembersInjector implements MembersInjector<UnitRoadsideHistoryFragment2> {
  private final Provider<ViewModelFactory<UnitDetailsViewModel>> vmFactoryProvider;

  public UnitRoadsideHistoryFragment2_MembersInjector(
      Provider<ViewModelFactory<UnitDetailsViewModel>> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<UnitRoadsideHistoryFragment2> create(
      Provider<ViewModelFactory<UnitDetailsViewModel>> vmFactoryProvider) {
    return new UnitRoadsideHistoryFragment2_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(UnitRoadsideHistoryFragment2 instance) {
    // A new provider lookup happens on each call, so injecting twice can leave the fragment with a
    // different factory than before if the provider isn't scoped.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * The field is assigned directly, so vmFactory must remain visible to this package; the
   * annotation records its full name.
   */
  @InjectedFieldSignature("com.branetor.mobile.commoncomponents.feature.unitdetails.fragments.UnitRoadsideHistoryFragment2.vmFactory")
  public static void injectVmFactory(UnitRoadsideHistoryFragment2 instance,
      ViewModelFactory<UnitDetailsViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
