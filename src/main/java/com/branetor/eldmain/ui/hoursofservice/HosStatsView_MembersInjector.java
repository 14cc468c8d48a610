/*
 * Puts a HosStatsPresenter into HosStatsView's presenter field. HosStatsView asks for injection in
 * onAttachedToWindow; injectMembers then calls get() on the stored provider and assigns the result
 * through the static injectPresenter. That setter writes the package-private field directly, which
 * needs same-package access.
 */
package com.branetor.eldmain.ui.hoursofservice;

import com.branetor.eldmain.core.hoursofservice.hosStats.HosStatsPresenter;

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
public final class HosStatsView_MembersInjector implements MembersInjector<HosStatsView> {
  private final Provider<HosStatsPresenter> presenterProvider;

  public HosStatsView_MembersInjector(Provider<HosStatsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HosStatsView> create(
      Provider<HosStatsPresenter> presenterProvider) {
    return new HosStatsView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HosStatsView instance) {
    // Runs on every attach, so the presenter is resolved again each time the view is attached.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.hoursofservice.HosStatsView.presenter")
  public static void injectPresenter(HosStatsView instance, HosStatsPresenter presenter) {
    instance.presenter = presenter;
  }
}
