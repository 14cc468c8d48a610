/*
 * Sets MyUnitDetailsFragment's vmFactory field from a provider of ViewModelFactory of
 * UnitDetailsViewModel. The injector stores the provider and resolves it only when injectMembers
 * runs. It then passes the value to a static method that writes the field.
 */
package com.branetor.mobile.drivers.feature.mypenskeunit.fragments;

import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsViewModel;
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyUnitDetailsFragment_MembersInjector implements MembersInjector<MyUnitDetailsFragment> {
  // Resolved lazily: one get call per injected fragment, in injectMembers.
  private final Provider<ViewModelFactory<UnitDetailsViewModel>> vmFactoryProvider;

  public MyUnitDetailsFragment_MembersInjector(
      Provider<ViewModelFactory<UnitDetailsViewModel>> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  // Factory method returning a new injector around the given provider.
  public static MembersInjector<MyUnitDetailsFragment> create(
      Provider<ViewModelFactory<UnitDetailsViewModel>> vmFactoryProvider) {
    return new MyUnitDetailsFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(MyUnitDetailsFragment instance) {
    injectVmFactory(instance, this.vmFactoryProvider.get());
  }

  // Writes the field with plain assignment, which requires vmFactory to be visible from this
  // package. The annotation records which field is written.
  @InjectedFieldSignature("com.branetor.mobile.drivers.feature.mypenskeunit.fragments.MyUnitDetailsFragment.vmFactory")
  public static void injectVmFactory(MyUnitDetailsFragment instance,
      ViewModelFactory<UnitDetailsViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
