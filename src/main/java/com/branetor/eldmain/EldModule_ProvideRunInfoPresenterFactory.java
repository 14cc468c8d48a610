/*
 * Supplies the singleton-scoped RunInfoPresenter through EldModule.provideRunInfoPresenter. Its
 * inputs are a DatabaseController, SelectedDayController, UserController,
 * TruckConnectionController and RunInfoController. Providers are held until get(), which resolves
 * them in that order and hands them to the static method, which then forwards to the module.
 * RunInfoController is also an input to the PowerComplianceController factory. If its binding
 * yields one instance, the presenter and the compliance controller share it.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;
import com.branetor.eldmain.core.runInfo.RunInfoController;
import com.branetor.eldmain.core.runInfo.RunInfoPresenter;
import com.branetor.eldmain.core.truck.TruckConnectionController;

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
    "KotlinInternalInJava",
    "cast"
})
public final class EldModule_ProvideRunInfoPresenterFactory implements Factory<RunInfoPresenter> {
  private final EldModule module;

  private final Provider<DatabaseController> databaseControllerProvider;

  private final Provider<SelectedDayController> selectedDayControllerProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<TruckConnectionController> truckConnectionControllerProvider;

  // This provider is read last in get(). The run-info controller is therefore fetched only after
  // the truck connection controller has been obtained.
  private final Provider<RunInfoController> runInfoControllerProvider;

  public EldModule_ProvideRunInfoPresenterFactory(EldModule module,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<SelectedDayController> selectedDayControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<TruckConnectionController> truckConnectionControllerProvider,
      Provider<RunInfoController> runInfoControllerProvider) {
    this.module = module;
    this.databaseControllerProvider = databaseControllerProvider;
    this.selectedDayControllerProvider = selectedDayControllerProvider;
    this.userControllerProvider = userControllerProvider;
    this.truckConnectionControllerProvider = truckConnectionControllerProvider;
    this.runInfoControllerProvider = runInfoControllerProvider;
  }

  @Override
  public RunInfoPresenter get() {
    // An exception thrown by any of these providers stops the remaining lookups. The module method
    // then never runs, so no presenter is produced for that call.
    return provideRunInfoPresenter(module, databaseControllerProvider.get(), selectedDayControllerProvider.get(), userControllerProvider.get(), truckConnectionControllerProvider.get(), runInfoControllerProvider.get());
  }

  public static EldModule_ProvideRunInfoPresenterFactory create(EldModule module,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<SelectedDayController> selectedDayControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<TruckConnectionController> truckConnectionControllerProvider,
      Provider<RunInfoController> runInfoControllerProvider) {
    // Static equivalent of the constructor. The providers are stored without being called, and a
    // null provider is noticed only when get() uses it.
    return new EldModule_ProvideRunInfoPresenterFactory(module, databaseControllerProvider, selectedDayControllerProvider, userControllerProvider, truckConnectionControllerProvider, runInfoControllerProvider);
  }

  public static RunInfoPresenter provideRunInfoPresenter(EldModule instance,
      DatabaseController databaseController, SelectedDayController selectedDayController,
      UserController userController, TruckConnectionController truckConnectionController,
      RunInfoController runInfoController) {
    // This method accepts ready instances, forwards them in the module's parameter order, and
    // rejects a null result with a NullPointerException. A caller holding all five dependencies
    // can therefore build a presenter without a factory.
    return Preconditions.checkNotNullFromProvides(instance.provideRunInfoPresenter(databaseController, selectedDayController, userController, truckConnectionController, runInfoController));
  }
}
