/*
 * Obtains a UsaPdfPageBuilder from EldModule using the selected-day controller, a UsaPdfPresenter
 * and a LoggedDaysFetcher. The three providers are stored at construction and read only when get()
 * runs. The static provide method then calls the module and throws if it returns null. With empty
 * scope metadata, every get() asks the module for another builder.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.hoursofservice.LoggedDaysFetcher;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;
import com.branetor.eldmain.core.pdf.UsaPdfPresenter;
import com.branetor.eldmain.ui.utils.UsaPdfPageBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EldModule_ProvideUsaPagePdfBuilderFactory implements Factory<UsaPdfPageBuilder> {
  private final EldModule module;

  private final Provider<SelectedDayController> selectedDayControllerProvider;

  // Despite its generic name, this provider is typed UsaPdfPresenter and fills the pdfPresenter
  // parameter of the module method.
  private final Provider<UsaPdfPresenter> pdfPresenterProvider;

  private final Provider<LoggedDaysFetcher> loggedDaysFetcherProvider;

  public EldModule_ProvideUsaPagePdfBuilderFactory(EldModule module,
      Provider<SelectedDayController> selectedDayControllerProvider,
      Provider<UsaPdfPresenter> pdfPresenterProvider,
      Provider<LoggedDaysFetcher> loggedDaysFetcherProvider) {
    this.module = module;
    this.selectedDayControllerProvider = selectedDayControllerProvider;
    this.pdfPresenterProvider = pdfPresenterProvider;
    this.loggedDaysFetcherProvider = loggedDaysFetcherProvider;
  }

  @Override
  public UsaPdfPageBuilder get() {
    // Arguments go in the order selected day, PDF presenter, logged-days fetcher, which is also
    // the order in which the providers are queried.
    return provideUsaPagePdfBuilder(module, selectedDayControllerProvider.get(), pdfPresenterProvider.get(), loggedDaysFetcherProvider.get());
  }

  public static EldModule_ProvideUsaPagePdfBuilderFactory create(EldModule module,
      Provider<SelectedDayController> selectedDayControllerProvider,
      Provider<UsaPdfPresenter> pdfPresenterProvider,
      Provider<LoggedDaysFetcher> loggedDaysFetcherProvider) {
    return new EldModule_ProvideUsaPagePdfBuilderFactory(module, selectedDayControllerProvider, pdfPresenterProvider, loggedDaysFetcherProvider);
  }

  // The returned type is UsaPdfPageBuilder while this method and the module method are spelled
  // provideUsaPagePdfBuilder. Lookups and calls must use that spelling.
  public static UsaPdfPageBuilder provideUsaPagePdfBuilder(EldModule instance,
      SelectedDayController selectedDayController, UsaPdfPresenter pdfPresenter,
      LoggedDaysFetcher loggedDaysFetcher) {
    return Preconditions.checkNotNullFromProvides(instance.provideUsaPagePdfBuilder(selectedDayController, pdfPresenter, loggedDaysFetcher));
  }
}
