/*
 * Supplies DutyStatusPresenter instances by calling EldModule.provideDutyStatusPresenter with
 * eight collaborators. The factory keeps one Provider for each: StatusController, UserController,
 * TruckConnectionController, SelectedDayController, PcOdometerController, SyncImpl,
 * AvailableDutyStatusController and RuleSetController. get() resolves all eight in that order and
 * passes them, with the module, to the static helper. That helper rejects a null result. The
 * Singleton scope is metadata only, so every get() on this object calls the module again.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.dutyStatusSelection.AvailableDutyStatusController;
import com.branetor.eldmain.core.dutystatus.dutyStatusSelection.DutyStatusPresenter;
import com.branetor.eldmain.core.dutystatus.user.RuleSetController;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.StatusController;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;
import com.branetor.eldmain.core.hoursofservice.trackingOdometerOnPCStatus.PcOdometerController;
import com.branetor.eldmain.core.sync.SyncImpl;
import com.branetor.eldmain.core.truck.TruckConnectionController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class EldModule_ProvideDutyStatusPresenterFactory implements Factory<DutyStatusPresenter> {
  private final EldModule module;

  private final Provider<StatusController> statusControllerProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<TruckConnectionController> truckConnectionControllerProvider;

  private final Provider<SelectedDayController> selectedDayControllerProvider;

  private final Provider<PcOdometerController> pcOdometerControllerProvider;

  /**
   * Holds the Provider whose SyncImpl becomes the sixth argument to the module method.
   */
  private final Provider<SyncImpl> syncPresenterProvider;

  private final Provider<AvailableDutyStatusController> availableDutyStatusControllerProvider;

  private final Provider<RuleSetController> ruleSetControllerProvider;

  /**
   * Only assigns fields. None of the eight Providers is called during construction.
   */
  public EldModule_ProvideDutyStatusPresenterFactory(EldModule module,
      Provider<StatusController> statusControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<TruckConnectionController> truckConnectionControllerProvider,
      Provider<SelectedDayController> selectedDayControllerProvider,
      Provider<PcOdometerController> pcOdometerControllerProvider,
      Provider<SyncImpl> syncPresenterProvider,
      Provider<AvailableDutyStatusController> availableDutyStatusControllerProvider,
                                                     Provider<RuleSetController> ruleSetControllerProvider) {
    this.module = module;
    this.statusControllerProvider = statusControllerProvider;
    this.userControllerProvider = userControllerProvider;
    this.truckConnectionControllerProvider = truckConnectionControllerProvider;
    this.selectedDayControllerProvider = selectedDayControllerProvider;
    this.pcOdometerControllerProvider = pcOdometerControllerProvider;
    this.syncPresenterProvider = syncPresenterProvider;
    this.availableDutyStatusControllerProvider = availableDutyStatusControllerProvider;
    this.ruleSetControllerProvider = ruleSetControllerProvider;
  }

  @Override
  public DutyStatusPresenter get() {
    // Each call resolves eight dependencies left to right and then calls the module once. Several
    // parameters share no type, but the order must still match the module method's signature
    // exactly. If any provider throws, the later ones are skipped and no presenter is built.
    return provideDutyStatusPresenter(module, statusControllerProvider.get(), userControllerProvider.get(), truckConnectionControllerProvider.get(), selectedDayControllerProvider.get(), pcOdometerControllerProvider.get(), syncPresenterProvider.get(), availableDutyStatusControllerProvider.get(), ruleSetControllerProvider.get());
  }

  /**
   * Static factory method that forwards its nine arguments unchanged to the constructor.
   */
  public static EldModule_ProvideDutyStatusPresenterFactory create(EldModule module,
                                                                   Provider<StatusController> statusControllerProvider, Provider<UserController> userControllerProvider, Provider<TruckConnectionController> truckConnectionControllerProvider, Provider<SelectedDayController> selectedDayControllerProvider, Provider<PcOdometerController> pcOdometerControllerProvider, Provider<SyncImpl> syncPresenterProvider, Provider<AvailableDutyStatusController> availableDutyStatusControllerProvider, Provider<RuleSetController> ruleSetControllerProvider) {
    return new EldModule_ProvideDutyStatusPresenterFactory(module, statusControllerProvider, userControllerProvider, truckConnectionControllerProvider, selectedDayControllerProvider, pcOdometerControllerProvider, syncPresenterProvider, availableDutyStatusControllerProvider, ruleSetControllerProvider);
  }

  /**
   * Lets a caller that already holds all eight resolved dependencies obtain a presenter without
   * going through Providers.
   */
  public static DutyStatusPresenter provideDutyStatusPresenter(EldModule instance, StatusController statusController, UserController userController, TruckConnectionController truckConnectionController, SelectedDayController selectedDayController, PcOdometerController pcOdometerController, SyncImpl syncImpl, AvailableDutyStatusController availableDutyStatusController, RuleSetController ruleSetController) {
    // checkNotNullFromProvides throws NullPointerException when EldModule returns null, so a
    // DutyStatusPresenter from here is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideDutyStatusPresenter(statusController, userController, truckConnectionController, selectedDayController, pcOdometerController, syncImpl, availableDutyStatusController, ruleSetController));
  }

}
