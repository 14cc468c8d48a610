/*
 * Produces a SortLogPresenter from five dependencies: a LoggedDaysFetcher, a PdfBuilder, a
 * UserController, a DatabaseController and a SyncImpl. Each is drawn from its own provider when
 * get() is called and passed, with the stored EldModule, to provideSortLogPresenter. The
 * constructor and create only record the providers. Every get() runs the module method again and
 * returns its result after a null check.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.hoursofservice.LoggedDaysFetcher;
import com.branetor.eldmain.core.hoursofservice.selectDay.SortLogPresenter;
import com.branetor.eldmain.core.sync.SyncImpl;
import com.branetor.eldmain.ui.utils.PdfBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is only recorded here; get() does not reuse a previously built presenter.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EldModule_ProvideSortLogPresenterFactory implements Factory<SortLogPresenter> {
    private final EldModule module;

    private final Provider<LoggedDaysFetcher> loggedDaysFetcherProvider;

    private final Provider<PdfBuilder> pdfBuilderProvider;

    private final Provider<UserController> userControllerProvider;

    private final Provider<DatabaseController> databaseControllerProvider;

    private final Provider<SyncImpl> syncImplProvider;

        // No argument is checked for null. A null provider shows up as NullPointerException when
        // get() dereferences it.
        public EldModule_ProvideSortLogPresenterFactory(EldModule module,
      Provider<LoggedDaysFetcher> loggedDaysFetcherProvider, Provider<PdfBuilder> pdfBuilderProvider,
      Provider<UserController> userControllerProvider,
      Provider<DatabaseController> databaseControllerProvider, Provider<SyncImpl> syncImplProvider) {
    this.module = module;
    this.loggedDaysFetcherProvider = loggedDaysFetcherProvider;
    this.pdfBuilderProvider = pdfBuilderProvider;
    this.userControllerProvider = userControllerProvider;
    this.databaseControllerProvider = databaseControllerProvider;
    this.syncImplProvider = syncImplProvider;
  }

  @Override
  public SortLogPresenter get() {
    // Resolution order is fetcher, PDF builder, user, database, sync. A failure part way through
    // leaves the later providers unqueried.
    return provideSortLogPresenter(module, loggedDaysFetcherProvider.get(), pdfBuilderProvider.get(), userControllerProvider.get(), databaseControllerProvider.get(), syncImplProvider.get());
  }

  public static EldModule_ProvideSortLogPresenterFactory create(EldModule module,
      Provider<LoggedDaysFetcher> loggedDaysFetcherProvider, Provider<PdfBuilder> pdfBuilderProvider,
      Provider<UserController> userControllerProvider,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<SyncImpl> syncImplProvider) {
    // Static factory method equivalent to calling the constructor.
    return new EldModule_ProvideSortLogPresenterFactory(module, loggedDaysFetcherProvider, pdfBuilderProvider, userControllerProvider, databaseControllerProvider, syncImplProvider);
  }

  public static SortLogPresenter provideSortLogPresenter(EldModule instance,
      LoggedDaysFetcher loggedDaysFetcher, PdfBuilder pdfBuilder, UserController userController,
      DatabaseController databaseController, SyncImpl syncImpl) {
    // The static form lets code with already-resolved dependencies call the module directly. A
    // null result raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSortLogPresenter(loggedDaysFetcher, pdfBuilder, userController, databaseController, syncImpl));
  }
}
