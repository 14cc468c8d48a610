/*
 * Copies a presenter and a toast displayer from two providers into the matching fields of an
 * UnidentifiedEventsFragment. The create method only wraps the providers. Each injectMembers call
 * asks every provider for a value and writes the presenter first, then the toast displayer. The
 * static inject methods each write one field directly, so code that already holds a value can set
 * it without an injector instance.
 */
package com.branetor.eldmain.ui.unidentified_logs;

import com.branetor.eldmain.core.unidentifiedLogs.unidentifiedLogsPresentation.unidentifiedEvents.UnidentifiedEventsPresenter;
import com.branetor.eldmain.ui.ToastDisplayer;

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
public final class UnidentifiedEventsFragment_MembersInjector implements MembersInjector<UnidentifiedEventsFragment> {
  // Supplies the fragment's presenter field on each injectMembers call.
  private final Provider<UnidentifiedEventsPresenter> presenterProvider;

  // Supplies the fragment's toastDisplayer field on each injectMembers call.
  private final Provider<ToastDisplayer> toastDisplayerProvider;

  public UnidentifiedEventsFragment_MembersInjector(
      Provider<UnidentifiedEventsPresenter> presenterProvider,
      Provider<ToastDisplayer> toastDisplayerProvider) {
    this.presenterProvider = presenterProvider;
    this.toastDisplayerProvider = toastDisplayerProvider;
  }

  public static MembersInjector<UnidentifiedEventsFragment> create(
      Provider<UnidentifiedEventsPresenter> presenterProvider,
      Provider<ToastDisplayer> toastDisplayerProvider) {
    return new UnidentifiedEventsFragment_MembersInjector(presenterProvider, toastDisplayerProvider);
  }

  @Override
  public void injectMembers(UnidentifiedEventsFragment instance) {
    // The provider is asked again on every injection, so whether fragments share one presenter
    // depends on how the provider is scoped, not on this class.
    injectPresenter(instance, presenterProvider.get());
    injectToastDisplayer(instance, toastDisplayerProvider.get());
  }

  // Writes straight to the fragment's field, so that field must be visible from this package.
  @InjectedFieldSignature("com.branetor.eldmain.ui.unidentified_logs.UnidentifiedEventsFragment.presenter")
  public static void injectPresenter(UnidentifiedEventsFragment instance,
      UnidentifiedEventsPresenter presenter) {
    instance.presenter = presenter;
  }

  // Sets only the toast displayer and leaves the presenter as it is.
  @InjectedFieldSignature("com.branetor.eldmain.ui.unidentified_logs.UnidentifiedEventsFragment.toastDisplayer")
  public static void injectToastDisplayer(UnidentifiedEventsFragment instance,
      ToastDisplayer toastDisplayer) {
    instance.toastDisplayer = toastDisplayer;
  }
}
