/*
 * Assigns a DriverProfilePresenter to a DriverProfileFragment's presenter field for Dagger. The
 * stored provider is asked for a presenter on each injectMembers call, and the public static
 * injectPresenter sets the field directly, so that field must stay non-private and keep its name.
 */
package com.branetor.eldmain.ui;

import com.branetor.eldmain.core.runInfo.DriverProfilePresenter;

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
public final class DriverProfileFragment_MembersInjector implements MembersInjector<DriverProfileFragment> {
  private final Provider<DriverProfilePresenter> presenterProvider;

  public DriverProfileFragment_MembersInjector(
      Provider<DriverProfilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DriverProfileFragment> create(
      Provider<DriverProfilePresenter> presenterProvider) {
    return new DriverProfileFragment_MembersInjector(presenterProvider);
  }

  // Each call does one get, so every injected fragment receives whatever instance the provider's
  // scoping yields.
  @Override
  public void injectMembers(DriverProfileFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.DriverProfileFragment.presenter")
  public static void injectPresenter(DriverProfileFragment instance,
      DriverProfilePresenter presenter) {
    instance.presenter = presenter;
  }
}
