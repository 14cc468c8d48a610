/*
 * Fills the vmFactory field of HOSOnBoardingViewPagerFragment with a ViewModelFactory for
 * HOSDemoViewModel. injectMembers pulls one factory from vmFactoryProvider and writes it through
 * the static injectVmFactory, which assigns the field directly. The field must therefore stay
 * non-private and keep its name. Injection has to run before the fragment reads vmFactory, or the
 * fragment sees whatever value the field held before.
 */
package com.branetor.mobile.drivers.feature.hosdemo.fragments;

import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory;
import com.branetor.mobile.drivers.feature.hosdemo.vm.HOSDemoViewModel;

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
public final class HOSOnBoardingViewPagerFragment_MembersInjector implements MembersInjector<HOSOnBoardingViewPagerFragment> {
  private final Provider<ViewModelFactory<HOSDemoViewModel>> vmFactoryProvider;

  public HOSOnBoardingViewPagerFragment_MembersInjector(
      Provider<ViewModelFactory<HOSDemoViewModel>> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<HOSOnBoardingViewPagerFragment> create(
      Provider<ViewModelFactory<HOSDemoViewModel>> vmFactoryProvider) {
    return new HOSOnBoardingViewPagerFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(HOSOnBoardingViewPagerFragment instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  @InjectedFieldSignature("com.branetor.mobile.drivers.feature.hosdemo.fragments.HOSOnBoardingViewPagerFragment.vmFactory")
  public static void injectVmFactory(HOSOnBoardingViewPagerFragment instance,
      ViewModelFactory<HOSDemoViewModel> vmFactory) {
    // There is no null check, so a null from the provider is stored as is.
    instance.vmFactory = vmFactory;
  }
}
