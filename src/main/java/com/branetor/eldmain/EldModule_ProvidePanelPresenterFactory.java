/*
 * Supplies a StatusPanelPresenter to Dagger, built by EldModule.providePanelPresenter from nine
 * collaborators: truck connection, status, user, database, timer, zone cycle and selected-day
 * controllers, plus two sync objects. The constructor and create() store the module with one
 * Provider per collaborator; get() resolves all nine and passes them to the static
 * providePanelPresenter, which throws if the module returns null. The static method also lets a
 * caller that already holds the nine objects build the presenter without providers.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.dutytime.TimerController;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.events.StatusController;
import com.branetor.eldmain.core.hoursofservice.ZoneCycleController;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;
import com.branetor.eldmain.core.sync.SyncImpl;
import com.branetor.eldmain.core.sync.SyncUnidentifiedImpl;
import com.branetor.eldmain.core.truck.TruckConnectionController;
import com.branetor.eldmain.ui.hoursofservice.bottom_panel.StatusPanelPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EldModule_ProvidePanelPresenterFactory implements Factory<StatusPanelPresenter> {
  private final EldModule module;

  private final Provider<TruckConnectionController> truckConnectionControllerProvider;

  private final Provider<StatusController> statusControllerProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<DatabaseController> databaseControllerProvider;

  private final Provider<TimerController> timerControllerProvider;

  private final Provider<ZoneCycleController> zoneCycleControllerProvider;

  private final Provider<SelectedDayController> selectedDayControllerProvider;

  private final Provider<SyncUnidentifiedImpl> syncUnidentifiedImplProvider;

  /**
   * Holds a Provider of SyncImpl even though the field and parameter are named for a presenter;
   * the type, not the name, decides what is injected.
   */
  private final Provider<SyncImpl> syncPresenterProvider;

  /**
   * Every Provider parameter has its own type argument, so the compiler rejects a call that swaps
   * two of them; the nine must still appear in the same order in get(), create() and
   * providePanelPresenter.
   */
  public EldModule_ProvidePanelPresenterFactory(EldModule module,
      Provider<TruckConnectionController> truckConnectionControllerProvider,
      Provider<StatusController> statusControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<TimerController> timerControllerProvider,
      Provider<ZoneCycleController> zoneCycleControllerProvider,
      Provider<SelectedDayController> selectedDayControllerProvider,
      Provider<SyncUnidentifiedImpl> syncUnidentifiedImplProvider,
      Provider<SyncImpl> syncPresenterProvider) {
    this.module = module;
    this.truckConnectionControllerProvider = truckConnectionControllerProvider;
    this.statusControllerProvider = statusControllerProvider;
    this.userControllerProvider = userControllerProvider;
    this.databaseControllerProvider = databaseControllerProvider;
    this.timerControllerProvider = timerControllerProvider;
    this.zoneCycleControllerProvider = zoneCycleControllerProvider;
    this.selectedDayControllerProvider = selectedDayControllerProvider;
    this.syncUnidentifiedImplProvider = syncUnidentifiedImplProvider;
    this.syncPresenterProvider = syncPresenterProvider;
  }

  @Override
  public StatusPanelPresenter get() {
    // Arguments are evaluated left to right, so the truck connection provider is resolved first
    // and the SyncImpl provider last; if any provider throws, later ones are not resolved and the
    // module method is never called. Each get() repeats the whole sequence, because this class
    // caches nothing despite the Singleton scope metadata.
    return providePanelPresenter(module, truckConnectionControllerProvider.get(), statusControllerProvider.get(), userControllerProvider.get(), databaseControllerProvider.get(), timerControllerProvider.get(), zoneCycleControllerProvider.get(), selectedDayControllerProvider.get(), syncUnidentifiedImplProvider.get(), syncPresenterProvider.get());
  }

  public static EldModule_ProvidePanelPresenterFactory create(EldModule module,
      Provider<TruckConnectionController> truckConnectionControllerProvider,
      Provider<StatusController> statusControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<TimerController> timerControllerProvider,
      Provider<ZoneCycleController> zoneCycleControllerProvider,
      Provider<SelectedDayController> selectedDayControllerProvider,
      Provider<SyncUnidentifiedImpl> syncUnidentifiedImplProvider,
      Provider<SyncImpl> syncPresenterProvider) {
    return new EldModule_ProvidePanelPresenterFactory(module, truckConnectionControllerProvider, statusControllerProvider, userControllerProvider, databaseControllerProvider, timerControllerProvider, zoneCycleControllerProvider, selectedDayControllerProvider, syncUnidentifiedImplProvider, syncPresenterProvider);
  }

  public static StatusPanelPresenter providePanelPresenter(EldModule instance,
      TruckConnectionController truckConnectionController, StatusController statusController,
      UserController userController, DatabaseController databaseController,
      TimerController timerController, ZoneCycleController zoneCycleController,
      SelectedDayController selectedDayController, SyncUnidentifiedImpl syncUnidentifiedImpl,
      SyncImpl syncPresenter) {
    // checkNotNullFromProvides converts a null presenter into a NullPointerException, so no
    // injection site receives null.
    return Preconditions.checkNotNullFromProvides(instance.providePanelPresenter(truckConnectionController, statusController, userController, databaseController, timerController, zoneCycleController, selectedDayController, syncUnidentifiedImpl, syncPresenter));
  }
}
