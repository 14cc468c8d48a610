/*
 * Fills the four @Inject fields of EldApplication from providers held by this injector. The
 * component builds it through create or the constructor, and EldApplication.injectComponent
 * reaches it through the component's inject call. injectMembers takes one value from each provider
 * and hands it to the static inject method for that field, which assigns it. Those static methods
 * can also be called directly with values already in hand, with no providers at all.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.sync.SyncImpl;
import com.branetor.eldmain.data.network.ErrorLogInteractor;
import com.branetor.eldmain.ui.AnalyticService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class EldApplication_MembersInjector implements MembersInjector<EldApplication> {
  // One provider per injected field, each asked once per injectMembers call; whether it hands back
  // a shared or a fresh object depends on how the component scopes that binding.
  private final Provider<SyncImpl> syncPresenterProvider;

  private final Provider<ErrorLogInteractor> errorLogInteractorProvider;

  private final Provider<AnalyticService> analyticServiceProvider;

  private final Provider<DatabaseController> databaseControllerProvider;

  public EldApplication_MembersInjector(Provider<SyncImpl> syncPresenterProvider,
      Provider<ErrorLogInteractor> errorLogInteractorProvider,
      Provider<AnalyticService> analyticServiceProvider,
      Provider<DatabaseController> databaseControllerProvider) {
    this.syncPresenterProvider = syncPresenterProvider;
    this.errorLogInteractorProvider = errorLogInteractorProvider;
    this.analyticServiceProvider = analyticServiceProvider;
    this.databaseControllerProvider = databaseControllerProvider;
  }

  public static MembersInjector<EldApplication> create(Provider<SyncImpl> syncPresenterProvider,
      Provider<ErrorLogInteractor> errorLogInteractorProvider,
      Provider<AnalyticService> analyticServiceProvider,
      Provider<DatabaseController> databaseControllerProvider) {
    return new EldApplication_MembersInjector(syncPresenterProvider, errorLogInteractorProvider, analyticServiceProvider, databaseControllerProvider);
  }

  // Fields are set in a fixed order: syncPresenter, errorLogInteractor, analyticService,
  // databaseController. Each provider's get runs just before its own assignment, so if a later
  // provider throws, the fields already assigned stay set and the rest stay null.
  @Override
  public void injectMembers(EldApplication instance) {
    injectSyncPresenter(instance, syncPresenterProvider.get());
    injectErrorLogInteractor(instance, errorLogInteractorProvider.get());
    injectAnalyticService(instance, analyticServiceProvider.get());
    injectDatabaseController(instance, databaseControllerProvider.get());
  }

  // The annotation records, as a string, the field that this method writes. It has to name the
  // same field as the assignment below.
  @InjectedFieldSignature("com.branetor.eldmain.EldApplication.syncPresenter")
  public static void injectSyncPresenter(EldApplication instance, SyncImpl syncPresenter) {
    // This is a plain field write, so it only works while the target field is not private in
    // EldApplication.
    instance.syncPresenter = syncPresenter;
  }

  @InjectedFieldSignature("com.branetor.eldmain.EldApplication.errorLogInteractor")
  public static void injectErrorLogInteractor(EldApplication instance,
      ErrorLogInteractor errorLogInteractor) {
    instance.errorLogInteractor = errorLogInteractor;
  }

  @InjectedFieldSignature("com.branetor.eldmain.EldApplication.analyticService")
  public static void injectAnalyticService(EldApplication instance,
      AnalyticService analyticService) {
    instance.analyticService = analyticService;
  }

  @InjectedFieldSignature("com.branetor.eldmain.EldApplication.databaseController")
  public static void injectDatabaseController(EldApplication instance,
      DatabaseController databaseController) {
    instance.databaseController = databaseController;
  }
}
