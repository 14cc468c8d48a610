/*
 * Copies an UnidentifiedLogDatesPresenter from a provider into the presenter field of an
 * UnidentifiedLogsDateFragment. The create method wraps the provider in a new injector. Each
 * injectMembers call fetches a fresh value from the provider and passes it to the static
 * injectPresenter, which can also be called on its own.
 */
package com.branetor.eldmain.ui.unidentified_logs;

import com.branetor.eldmain.core.unidentifiedLogs.unidentifiedLogsPresentation.unidentifiedDates.UnidentifiedLogDatesPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata({})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UnidentifiedLogsDateFragment_MembersInjector implements MembersInjector<UnidentifiedLogsDateFragment> {
  // Is the only dependency this injector supplies.
  private final Provider<UnidentifiedLogDatesPresenter> presenterProvider;

  public UnidentifiedLogsDateFragment_MembersInjector(
      Provider<UnidentifiedLogDatesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UnidentifiedLogsDateFragment> create(
      Provider<UnidentifiedLogDatesPresenter> presenterProvider) {
    return new UnidentifiedLogsDateFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UnidentifiedLogsDateFragment instance) {
    // Whether repeated injections share one presenter is decided by the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.unidentified_logs.UnidentifiedLogsDateFragment.presenter")
  public static void injectPresenter(UnidentifiedLogsDateFragment instance,
      UnidentifiedLogDatesPresenter presenter) {
    // Writes the field directly, so that field must be visible from this package.
    instance.presenter = presenter;
  }
}
