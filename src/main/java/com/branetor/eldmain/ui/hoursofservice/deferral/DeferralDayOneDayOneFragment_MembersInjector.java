/*
 * Dagger-generated injector that fills the fragment's presenter field. It holds a Provider, and
 * injectMembers asks that provider for a presenter and stores it through the static setter. The
 * setter writes the package-private field directly, which is why that field carries @Inject and
 * isn't private.
 */
package com.branetor.eldmain.ui.hoursofservice.deferral;

import com.branetor.eldmain.core.dutytime.deferral.DeferralDayOnePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class DeferralDayOneDayOneFragment_MembersInjector implements MembersInjector<DeferralDayOneDayOneFragment> {
  private final Provider<DeferralDayOnePresenter> deferralDayOnePresenterProvider;

  public DeferralDayOneDayOneFragment_MembersInjector(
      Provider<DeferralDayOnePresenter> deferralDayOnePresenterProvider) {
    this.deferralDayOnePresenterProvider = deferralDayOnePresenterProvider;
  }

  public static MembersInjector<DeferralDayOneDayOneFragment> create(
      Provider<DeferralDayOnePresenter> deferralDayOnePresenterProvider) {
    return new DeferralDayOneDayOneFragment_MembersInjector(deferralDayOnePresenterProvider);
  }

  @Override
  public void injectMembers(DeferralDayOneDayOneFragment instance) {
    // Each call asks the provider again, so whether the same presenter comes back depends on how
    // the provider is scoped.
    injectDeferralDayOnePresenter(instance, deferralDayOnePresenterProvider.get());
  }

  /**
   * This annotation records which field the setter fills.
   */
  @InjectedFieldSignature("com.branetor.eldmain.ui.hoursofservice.deferral.DeferralDayOneDayOneFragment.deferralDayOnePresenter")
  public static void injectDeferralDayOnePresenter(DeferralDayOneDayOneFragment instance,
      DeferralDayOnePresenter deferralDayOnePresenter) {
    instance.deferralDayOnePresenter = deferralDayOnePresenter;
  }
}
