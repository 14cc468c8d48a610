/*
 * Fills the presenter field of an existing DiagnosticViewModel. It does not build the view model.
 * injectMembers takes one presenter from the provider and passes it to the static injectPresenter,
 * which can also be called directly with a presenter.
 */
package com.branetor.eldmain.core.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiagnosticViewModel_MembersInjector implements MembersInjector<DiagnosticViewModel> {
  private final Provider<DiagnosticPresenter> presenterProvider;

  public DiagnosticViewModel_MembersInjector(
      Provider<DiagnosticPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DiagnosticViewModel> create(
      Provider<DiagnosticPresenter> presenterProvider) {
    return new DiagnosticViewModel_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DiagnosticViewModel instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  // The field is assigned directly, so DiagnosticViewModel.presenter must not be private and must
  // be reachable from this package.
  @InjectedFieldSignature("com.branetor.eldmain.core.settings.DiagnosticViewModel.presenter")
  public static void injectPresenter(DiagnosticViewModel instance,
      DiagnosticPresenter presenter) {
    instance.presenter = presenter;
  }
}
