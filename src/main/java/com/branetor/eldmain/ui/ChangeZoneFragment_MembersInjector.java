/*
 * Sets ChangeZoneFragment.presenter when Dagger injects the fragment. injectMembers takes one
 * presenter from the Provider and passes it to the static injectPresenter, which can also be
 * called on its own.
 */
package com.branetor.eldmain.ui;

import com.branetor.eldmain.core.hoursofservice.ChangeZonePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ChangeZoneFragment_MembersInjector implements MembersInjector<ChangeZoneFragment> {
  private final Provider<ChangeZonePresenter> presenterProvider;

  public ChangeZoneFragment_MembersInjector(Provider<ChangeZonePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangeZoneFragment> create(
      Provider<ChangeZonePresenter> presenterProvider) {
    return new ChangeZoneFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChangeZoneFragment instance) {
    // A presenter is drawn on each injection; instances are shared only if the binding is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.ChangeZoneFragment.presenter")
  public static void injectPresenter(ChangeZoneFragment instance, ChangeZonePresenter presenter) {
    // Plain field assignment, so presenter must stay non-private and visible from this package.
    instance.presenter = presenter;
  }
}
