/*
 * Supplies a RecapPresenter by calling EldModule.providesRecapPresenter with a
 * StatusPairController, a RuleSetController and a LoggedDaysFetcher. The three providers are fixed
 * at construction and read on each get(). The static provide method performs the module call and
 * checks the result.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.user.RuleSetController;
import com.branetor.eldmain.core.dutytime.RecapPresenter;
import com.branetor.eldmain.core.dutytime.StatusPairController;
import com.branetor.eldmain.core.hoursofservice.LoggedDaysFetcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EldModule_ProvidesRecapPresenterFactory implements Factory<RecapPresenter> {
  // Set once by the constructor; its providesRecapPresenter method does the actual building.
  private final EldModule module;

  private final Provider<StatusPairController> statusPairControllerProvider;

  private final Provider<RuleSetController> ruleSetControllerProvider;

  private final Provider<LoggedDaysFetcher> loggedDaysFetcherProvider;

  public EldModule_ProvidesRecapPresenterFactory(EldModule module,
      Provider<StatusPairController> statusPairControllerProvider,
      Provider<RuleSetController> ruleSetControllerProvider,
      Provider<LoggedDaysFetcher> loggedDaysFetcherProvider) {
    this.module = module;
    this.statusPairControllerProvider = statusPairControllerProvider;
    this.ruleSetControllerProvider = ruleSetControllerProvider;
    this.loggedDaysFetcherProvider = loggedDaysFetcherProvider;
  }

  @Override
  public RecapPresenter get() {
    // Providers are asked in order: status pair, rule set, logged days fetcher. If one throws, the
    // rest are skipped and no presenter is returned.
    return providesRecapPresenter(module, statusPairControllerProvider.get(), ruleSetControllerProvider.get(), loggedDaysFetcherProvider.get());
  }

  public static EldModule_ProvidesRecapPresenterFactory create(EldModule module,
      Provider<StatusPairController> statusPairControllerProvider,
      Provider<RuleSetController> ruleSetControllerProvider,
      Provider<LoggedDaysFetcher> loggedDaysFetcherProvider) {
    // Equivalent to calling the constructor; null providers are accepted here and only fail when
    // get() calls them.
    return new EldModule_ProvidesRecapPresenterFactory(module, statusPairControllerProvider, ruleSetControllerProvider, loggedDaysFetcherProvider);
  }

  public static RecapPresenter providesRecapPresenter(EldModule instance,
      StatusPairController statusPairController, RuleSetController ruleSetController,
      LoggedDaysFetcher loggedDaysFetcher) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesRecapPresenter(statusPairController, ruleSetController, loggedDaysFetcher));
  }
}
