/*
 * Sets ChangeCycleFragment.presenter when Dagger injects the fragment. injectMembers pulls one
 * presenter from the Provider and passes it to the static injectPresenter, which other callers can
 * also use to set the field directly.
 */
package com.branetor.eldmain.ui;

import com.branetor.eldmain.core.hoursofservice.changeCycle.ChangeCyclePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ChangeCycleFragment_MembersInjector implements MembersInjector<ChangeCycleFragment> {
  private final Provider<ChangeCyclePresenter> presenterProvider;

  public ChangeCycleFragment_MembersInjector(Provider<ChangeCyclePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangeCycleFragment> create(
      Provider<ChangeCyclePresenter> presenterProvider) {
    return new ChangeCycleFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChangeCycleFragment instance) {
    // Provider.get runs once per injection, so whether fragments share a presenter depends on how
    // ChangeCyclePresenter is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.ChangeCycleFragment.presenter")
  public static void injectPresenter(ChangeCycleFragment instance, ChangeCyclePresenter presenter) {
    // The direct assignment requires the presenter field to be non-private and visible within this
    // package.
    instance.presenter = presenter;
  }
}
