/*
 * Fills the injectable fields of a DriverApplication from six Dagger providers. The constructor,
 * or create, captures the providers, and injectMembers then takes one value from each provider and
 * assigns it. The first four fields are set through the EldApplication injector helpers. The last
 * two are set by this class's static inject methods, which assign the fields directly and so need
 * them to be visible to this class.
 */
package com.branetor.mobile.drivers.singletons;

import com.branetor.eldmain.EldApplication_MembersInjector;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.sync.SyncImpl;
import com.branetor.eldmain.data.network.ErrorLogInteractor;
import com.branetor.eldmain.ui.AnalyticService;
import com.branetor.mobile.drivers.ScheduleWorkerFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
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
public final class DriverApplication_MembersInjector implements MembersInjector<DriverApplication> {
  private final Provider<SyncImpl> syncPresenterProvider;

  private final Provider<ErrorLogInteractor> errorLogInteractorProvider;

  private final Provider<AnalyticService> analyticServiceProvider;

  private final Provider<DatabaseController> databaseControllerProvider;

  // Supplies the value written to the mandroidInjector field.
  private final Provider<DispatchingAndroidInjector<Object>> mandroidInjectorProvider;

  private final Provider<ScheduleWorkerFactory> scheduleWorkerFactoryProvider;

  public DriverApplication_MembersInjector(Provider<SyncImpl> syncPresenterProvider,
      Provider<ErrorLogInteractor> errorLogInteractorProvider,
      Provider<AnalyticService> analyticServiceProvider,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<DispatchingAndroidInjector<Object>> mandroidInjectorProvider,
      Provider<ScheduleWorkerFactory> scheduleWorkerFactoryProvider) {
    this.syncPresenterProvider = syncPresenterProvider;
    this.errorLogInteractorProvider = errorLogInteractorProvider;
    this.analyticServiceProvider = analyticServiceProvider;
    this.databaseControllerProvider = databaseControllerProvider;
    this.mandroidInjectorProvider = mandroidInjectorProvider;
    this.scheduleWorkerFactoryProvider = scheduleWorkerFactoryProvider;
  }

  public static MembersInjector<DriverApplication> create(
      Provider<SyncImpl> syncPresenterProvider,
      Provider<ErrorLogInteractor> errorLogInteractorProvider,
      Provider<AnalyticService> analyticServiceProvider,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<DispatchingAndroidInjector<Object>> mandroidInjectorProvider,
      Provider<ScheduleWorkerFactory> scheduleWorkerFactoryProvider) {
    return new DriverApplication_MembersInjector(syncPresenterProvider, errorLogInteractorProvider, analyticServiceProvider, databaseControllerProvider, mandroidInjectorProvider, scheduleWorkerFactoryProvider);
  }

  @Override
  public void injectMembers(DriverApplication instance) {
    // Fields handled by the EldApplication injector are set before this class's own two fields.
    // Each provider is queried once per injectMembers call, so if a provider throws, injection
    // stops there and the fields after it stay unset.
    EldApplication_MembersInjector.injectSyncPresenter(instance, syncPresenterProvider.get());
    EldApplication_MembersInjector.injectErrorLogInteractor(instance, errorLogInteractorProvider.get());
    EldApplication_MembersInjector.injectAnalyticService(instance, analyticServiceProvider.get());
    EldApplication_MembersInjector.injectDatabaseController(instance, databaseControllerProvider.get());
    injectMandroidInjector(instance, mandroidInjectorProvider.get());
    injectScheduleWorkerFactory(instance, scheduleWorkerFactoryProvider.get());
  }

  // The annotation names the exact field this method writes. Being static, it can be called
  // without an injector instance.
  @InjectedFieldSignature("com.branetor.mobile.drivers.singletons.DriverApplication.mandroidInjector")
  public static void injectMandroidInjector(DriverApplication instance,
      DispatchingAndroidInjector<Object> mandroidInjector) {
    instance.mandroidInjector = mandroidInjector;
  }

  @InjectedFieldSignature("com.branetor.mobile.drivers.singletons.DriverApplication.scheduleWorkerFactory")
  public static void injectScheduleWorkerFactory(DriverApplication instance,
      ScheduleWorkerFactory scheduleWorkerFactory) {
    instance.scheduleWorkerFactory = scheduleWorkerFactory;
  }
}
