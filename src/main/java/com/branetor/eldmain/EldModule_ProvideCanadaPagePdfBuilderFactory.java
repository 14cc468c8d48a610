/*
 * Produces a CanadaPdfPageBuilder from a selected-day controller, a CanadaPdfPresenter and a
 * LoggedDaysFetcher by delegating to EldModule.provideCanadaPagePdfBuilder. The presenter it needs
 * is the type built by EldModule_ProvideCanadaPdfPresenterFactory, so each get() here also asks
 * that presenter's provider for a value. The static helper can be used directly when all three
 * instances are already at hand.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.hoursofservice.LoggedDaysFetcher;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;
import com.branetor.eldmain.core.pdf.CanadaPdfPresenter;
import com.branetor.eldmain.ui.utils.CanadaPdfPageBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so this binding is unscoped and every get() builds a new page builder.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EldModule_ProvideCanadaPagePdfBuilderFactory implements Factory<CanadaPdfPageBuilder> {
  private final EldModule module;

  private final Provider<SelectedDayController> selectedDayControllerProvider;

  private final Provider<CanadaPdfPresenter> pdfPresenterProvider;

  private final Provider<LoggedDaysFetcher> loggedDaysFetcherProvider;

  public EldModule_ProvideCanadaPagePdfBuilderFactory(EldModule module,
      Provider<SelectedDayController> selectedDayControllerProvider,
      Provider<CanadaPdfPresenter> pdfPresenterProvider,
      Provider<LoggedDaysFetcher> loggedDaysFetcherProvider) {
    this.module = module;
    this.selectedDayControllerProvider = selectedDayControllerProvider;
    this.pdfPresenterProvider = pdfPresenterProvider;
    this.loggedDaysFetcherProvider = loggedDaysFetcherProvider;
  }

  @Override
  public CanadaPdfPageBuilder get() {
    // Providers are queried in parameter order: selected day, presenter, fetcher. A failure in any
    // one of them stops the module method from running.
    return provideCanadaPagePdfBuilder(module, selectedDayControllerProvider.get(), pdfPresenterProvider.get(), loggedDaysFetcherProvider.get());
  }

  public static EldModule_ProvideCanadaPagePdfBuilderFactory create(EldModule module,
      Provider<SelectedDayController> selectedDayControllerProvider,
      Provider<CanadaPdfPresenter> pdfPresenterProvider,
      Provider<LoggedDaysFetcher> loggedDaysFetcherProvider) {
    return new EldModule_ProvideCanadaPagePdfBuilderFactory(module, selectedDayControllerProvider, pdfPresenterProvider, loggedDaysFetcherProvider);
  }

  public static CanadaPdfPageBuilder provideCanadaPagePdfBuilder(EldModule module,
      SelectedDayController selectedDayController, CanadaPdfPresenter pdfPresenter,
      LoggedDaysFetcher loggedDaysFetcher) {
    // Non-null results pass through unchanged; a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideCanadaPagePdfBuilder(selectedDayController, pdfPresenter, loggedDaysFetcher));
  }
}
