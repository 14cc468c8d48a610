/*
 * Supplies ReportOverviewInteractor objects by calling
 * InteractorModule.provideReportOverviewInteractor with an ActiveReportRepositoryLocal, an
 * ActiveReportLocalRepositoryDemo and a FeaturePreferencesHelper. Construction records the module
 * and the three providers. get() draws one value from each provider and routes them through the
 * static helper, which turns a null return into a NullPointerException. Every get() reaches the
 * module anew, since no interactor is kept here.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.roadside.progress.ActiveReportLocalRepositoryDemo;
import com.branetor.mobile.roadside.progress.ActiveReportRepositoryLocal;
import com.branetor.mobile.roadside.progress.submission.ReportOverviewInteractor;
import com.branetor.mobile.shared.views.FeaturePreferencesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.branetor.mobile.commoncomponents.di.FeatureScope")
@QualifierMetadata
@DaggerGenerated
public final class InteractorModule_ProvideReportOverviewInteractorFactory implements Factory<ReportOverviewInteractor> {
  private final InteractorModule module;

  private final Provider<ActiveReportRepositoryLocal> repoProvider;

  /**
   * This provider and repoProvider are both resolved on every get(), so building an interactor
   * always requests both repository types.
   */
  private final Provider<ActiveReportLocalRepositoryDemo> repoDemoProvider;

  private final Provider<FeaturePreferencesHelper> featPrefsProvider;

  public InteractorModule_ProvideReportOverviewInteractorFactory(InteractorModule module,
      Provider<ActiveReportRepositoryLocal> repoProvider,
      Provider<ActiveReportLocalRepositoryDemo> repoDemoProvider,
      Provider<FeaturePreferencesHelper> featPrefsProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
    this.repoDemoProvider = repoDemoProvider;
    this.featPrefsProvider = featPrefsProvider;
  }

  @Override
  public ReportOverviewInteractor get() {
    // Arguments are evaluated left to right, so a failure in repoProvider prevents the demo and
    // preferences providers from being asked.
    return provideReportOverviewInteractor(module, repoProvider.get(), repoDemoProvider.get(), featPrefsProvider.get());
  }

  public static InteractorModule_ProvideReportOverviewInteractorFactory create(
      InteractorModule module, Provider<ActiveReportRepositoryLocal> repoProvider,
      Provider<ActiveReportLocalRepositoryDemo> repoDemoProvider,
      Provider<FeaturePreferencesHelper> featPrefsProvider) {
    return new InteractorModule_ProvideReportOverviewInteractorFactory(module, repoProvider, repoDemoProvider, featPrefsProvider);
  }

  public static ReportOverviewInteractor provideReportOverviewInteractor(
      InteractorModule instance, ActiveReportRepositoryLocal repo,
      ActiveReportLocalRepositoryDemo repoDemo, FeaturePreferencesHelper featPrefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideReportOverviewInteractor(repo, repoDemo, featPrefs));
  }
}
