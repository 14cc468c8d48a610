/*
 * Puts a PreviousLogsPresenter into a PreviousLogsFragment: injectMembers asks the provider for an
 * instance on each call and writes it straight into the fragment's package-visible field, which is
 * why that field cannot be private.
 */
package com.branetor.eldmain.ui.hoursofservice;

import com.branetor.eldmain.core.dutystatus.PreviousLogsPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata({})
@DaggerGenerated
public final class PreviousLogsFragment_MembersInjector implements MembersInjector<PreviousLogsFragment> {
  // Asked once per injectMembers call, so whether instances are shared depends on the provider's
  // binding.
  private final Provider<PreviousLogsPresenter> previousLogsPresenterProvider;

  public PreviousLogsFragment_MembersInjector(
      Provider<PreviousLogsPresenter> previousLogsPresenterProvider) {
    this.previousLogsPresenterProvider = previousLogsPresenterProvider;
  }

  public static MembersInjector<PreviousLogsFragment> create(
      Provider<PreviousLogsPresenter> previousLogsPresenterProvider) {
    return new PreviousLogsFragment_MembersInjector(previousLogsPresenterProvider);
  }

  @Override
  public void injectMembers(PreviousLogsFragment instance) {
    injectPreviousLogsPresenter(instance, previousLogsPresenterProvider.get());
  }

  // A static field setter that lets the presenter be assigned to a fragment without going through
  // a provider.
  @InjectedFieldSignature("com.branetor.eldmain.ui.hoursofservice.PreviousLogsFragment.previousLogsPresenter")
  public static void injectPreviousLogsPresenter(PreviousLogsFragment instance,
      PreviousLogsPresenter previousLogsPresenter) {
    instance.previousLogsPresenter = previousLogsPresenter;
  }
}
