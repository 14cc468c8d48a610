/*
 * Sets CabCardsListFragment's vmFactory field from a provider of
 * ViewModelFactory<UnitDetailsViewModel>. create wraps the provider; injectMembers takes one value
 * from it and hands that value, with the fragment, to injectVmFactory, which assigns the field.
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
public final class CabCardsListFragment_MembersInjector implements MembersInjector<CabCardsListFragment> {
  private final Provider<ViewModelFactory<UnitDetailsViewModel>> vmFactoryProvider;

  public CabCardsListFragment_MembersInjector(
      Provider<ViewModelFactory<UnitDetailsViewModel>> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<CabCardsListFragment> create(
      Provider<ViewModelFactory<UnitDetailsViewModel>> vmFactoryProvider) {
    return new CabCardsListFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(CabCardsListFragment instance) {
    // The provider is queried on every call, so injecting the same fragment twice can swap in a
    // different factory unless the provider is scoped.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so vmFactory must not be private in the fragment; the annotation
   * records the field's full name.
   */
  @InjectedFieldSignature("com.branetor.mobile.commoncomponents.feature.unitdetails.fragments.CabCardsListFragment.vmFactory")
  public static void injectVmFactory(CabCardsListFragment instance,
      ViewModelFactory<UnitDetailsViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
