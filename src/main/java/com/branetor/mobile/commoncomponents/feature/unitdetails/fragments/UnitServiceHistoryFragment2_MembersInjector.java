/*
 * Sets UnitServiceHistoryFragment2's vmFactory field from a provider of
 * ViewModelFactory<UnitDetailsViewModel>. create wraps the provider; injectMembers draws one value
 * from it and passes it, with the fragment, to injectVmFactory, which assigns the field.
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
public final class UnitServiceHistoryFragment2_MembersInjector implements MembersInjector<UnitServiceHistoryFragment2> {
  private final Provider<ViewModelFactory<UnitDetailsViewModel>> vmFactoryProvider;

  public UnitServiceHistoryFragment2_MembersInjector(
      Provider<ViewModelFactory<UnitDetailsViewModel>> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<UnitServiceHistoryFragment2> create(
      Provider<ViewModelFactory<UnitDetailsViewModel>> vmFactoryProvider) {
    return new UnitServiceHistoryFragment2_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(UnitServiceHistoryFragment2 instance) {
    // Every call draws a value from the provider again, so a second injection can replace the
    // fragment's factory unless the provider always returns the same instance.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * Direct field assignment means vmFactory must not be private in the fragment; the annotation
   * records the field's full name.
   */
  @InjectedFieldSignature("com.branetor.mobile.commoncomponents.feature.unitdetails.fragments.UnitServiceHistoryFragment2.vmFactory")
  public static void injectVmFactory(UnitServiceHistoryFragment2 instance,
      ViewModelFactory<UnitDetailsViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
