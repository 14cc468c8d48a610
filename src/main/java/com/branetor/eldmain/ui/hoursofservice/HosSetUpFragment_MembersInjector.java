/*
 * Puts an EldSettingPresenter into HosSetUpFragment's presenter field. The provider is kept from
 * construction, and injectMembers resolves it with get() on each call, then assigns it through the
 * static injectPresenter. That setter writes the package-private field directly, so it needs
 * same-package access.
 */
package com.branetor.eldmain.ui.hoursofservice;

import com.branetor.eldmain.core.hoursofservice.EldSettingPresenter;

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
public final class HosSetUpFragment_MembersInjector implements MembersInjector<HosSetUpFragment> {
  private final Provider<EldSettingPresenter> presenterProvider;

  public HosSetUpFragment_MembersInjector(Provider<EldSettingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HosSetUpFragment> create(
      Provider<EldSettingPresenter> presenterProvider) {
    return new HosSetUpFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HosSetUpFragment instance) {
    // The provider is resolved here, at injection time, not when the class is built.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.hoursofservice.HosSetUpFragment.presenter")
  public static void injectPresenter(HosSetUpFragment instance,
      EldSettingPresenter presenter) {
    instance.presenter = presenter;
  }
}
