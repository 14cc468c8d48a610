/*
 * Supplies a DailyLogPanelPresenter by fetching seven collaborators from providers and passing
 * them to EldModule.provideDailyLogPanelPresenter: SyncImpl, StatusController,
 * ZoneCycleController, UserController, DatabaseController, SelectedDayController and
 * CommonValidationPresenter. Construction only stores the module and the providers. get() performs
 * all seven lookups, then the module call, then a null check on the result. The static method
 * offers the same construction path to callers that already hold the seven objects.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.dutystatus.validation.CommonValidationPresenter;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.events.StatusController;
import com.branetor.eldmain.core.hoursofservice.ZoneCycleController;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;
import com.branetor.eldmain.core.sync.SyncImpl;
import com.branetor.eldmain.ui.hoursofservice.bottom_panel.DailyLogPanelPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped, as the empty scope metadata shows, and with no stored result each get() yields
 * whatever a fresh module call returns.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class EldModule_ProvideDailyLogPanelPresenterFactory implements Factory<DailyLogPanelPresenter> {
  private final EldModule module;

  private final Provider<SyncImpl> syncPresenterProvider;

  private final Provider<StatusController> statusControllerProvider;

  private final Provider<ZoneCycleController> zoneCycleControllerProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<DatabaseController> databaseControllerProvider;

  private final Provider<SelectedDayController> selectedDayControllerProvider;

  // Even the validation presenter comes through a provider, so it is resolved only when get()
  // runs, not when this factory is built.
  private final Provider<CommonValidationPresenter> commonValidationPresenterProvider;

  public EldModule_ProvideDailyLogPanelPresenterFactory(EldModule module,
      Provider<SyncImpl> syncPresenterProvider,
      Provider<StatusController> statusControllerProvider,
      Provider<ZoneCycleController> zoneCycleControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<SelectedDayController> selectedDayControllerProvider,
      Provider<CommonValidationPresenter> commonValidationPresenterProvider) {
    // Fields are assigned without null checks, so a null provider only fails when get()
    // dereferences it.
    this.module = module;
    this.syncPresenterProvider = syncPresenterProvider;
    this.statusControllerProvider = statusControllerProvider;
    this.zoneCycleControllerProvider = zoneCycleControllerProvider;
    this.userControllerProvider = userControllerProvider;
    this.databaseControllerProvider = databaseControllerProvider;
    this.selectedDayControllerProvider = selectedDayControllerProvider;
    this.commonValidationPresenterProvider = commonValidationPresenterProvider;
  }

  @Override
  public DailyLogPanelPresenter get() {
    // Each of the seven providers is called once per get(), left to right, and if one throws, the
    // later ones are skipped and no presenter is built.
    return provideDailyLogPanelPresenter(module, syncPresenterProvider.get(), statusControllerProvider.get(), zoneCycleControllerProvider.get(), userControllerProvider.get(), databaseControllerProvider.get(), selectedDayControllerProvider.get(), commonValidationPresenterProvider.get())
;  }

  public static EldModule_ProvideDailyLogPanelPresenterFactory create(EldModule module,
      Provider<SyncImpl> syncPresenterProvider,
      Provider<StatusController> statusControllerProvider,
      Provider<ZoneCycleController> zoneCycleControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<SelectedDayController> selectedDayControllerProvider,
      Provider<CommonValidationPresenter> commonValidationPresenterProvider) {
    return new EldModule_ProvideDailyLogPanelPresenterFactory(module, syncPresenterProvider, statusControllerProvider, zoneCycleControllerProvider, userControllerProvider, databaseControllerProvider, selectedDayControllerProvider, commonValidationPresenterProvider);
  }

  public static DailyLogPanelPresenter provideDailyLogPanelPresenter(EldModule instance,
      SyncImpl syncPresenter, StatusController statusController,
      ZoneCycleController zoneCycleController, UserController userController,
      DatabaseController databaseController, SelectedDayController selectedDayController,
      CommonValidationPresenter commonValidationPresenter) {
    // Argument order mirrors the module method's parameters, and a null result becomes a
    // NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideDailyLogPanelPresenter(syncPresenter, statusController, zoneCycleController, userController, databaseController, selectedDayController, commonValidationPresenter));
  }
}
