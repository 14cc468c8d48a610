/*
 * Fills the toastDisplayer field of a DiagnosticActivity from a Provider kept since construction.
 * injectMembers asks the provider for a value on each call and passes it to the static
 * injectToastDisplayer, which writes the field directly. Because of this direct write, the field
 * must stay non-private and reachable from this package.
 */
package com.branetor.eldmain.settings;

import com.branetor.eldmain.ui.ToastDisplayer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class DiagnosticActivity_MembersInjector implements MembersInjector<DiagnosticActivity> {
  private final Provider<ToastDisplayer> toastDisplayerProvider;

  public DiagnosticActivity_MembersInjector(Provider<ToastDisplayer> toastDisplayerProvider) {
    this.toastDisplayerProvider = toastDisplayerProvider;
  }

  public static MembersInjector<DiagnosticActivity> create(
      Provider<ToastDisplayer> toastDisplayerProvider) {
    return new DiagnosticActivity_MembersInjector(toastDisplayerProvider);
  }

  @Override
  public void injectMembers(DiagnosticActivity instance) {
    // One get per injection; whether each call returns a new ToastDisplayer depends on how the
    // provider is scoped.
    injectToastDisplayer(instance, toastDisplayerProvider.get());
  }

  /**
   * The annotation records the target field's full name; the static setter lets a caller inject a
   * chosen instance without a provider.
   */
  @InjectedFieldSignature("com.branetor.eldmain.settings.DiagnosticActivity.toastDisplayer")
  public static void injectToastDisplayer(DiagnosticActivity instance,
      ToastDisplayer toastDisplayer) {
    instance.toastDisplayer = toastDisplayer;
  }
}
