/*
 * Supplies a RoadsideInspectionPresenter by passing a SelectedDayController, a PdfBuilder, a
 * UserController, a TruckConnectionController and a RunInfoController to
 * EldModule.providesRoadSideInspectionPresenter. The constructor stores a Provider for each. get()
 * reads all five and hands them to the static provide method, which calls the module and rejects
 * null. The static method also serves callers that already hold the five objects.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.hoursofservice.RoadsideInspectionPresenter;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;
import com.branetor.eldmain.core.runInfo.RunInfoController;
import com.branetor.eldmain.core.truck.TruckConnectionController;
import com.branetor.eldmain.ui.utils.PdfBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No presenter is stored in this class, so the singleton scope metadata alone does not stop get()
 * from calling the module on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EldModule_ProvidesRoadSideInspectionPresenterFactory implements Factory<RoadsideInspectionPresenter> {
  private final EldModule module;

  private final Provider<SelectedDayController> selectedDayControllerProvider;

  // Supplies the PdfBuilder, the only dependency here that comes from the ui.utils package rather
  // than from core.
  private final Provider<PdfBuilder> pdfBuilderProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<TruckConnectionController> truckConnectionControllerProvider;

  private final Provider<RunInfoController> runInfoControllerProvider;

  public EldModule_ProvidesRoadSideInspectionPresenterFactory(EldModule module,
      Provider<SelectedDayController> selectedDayControllerProvider,
      Provider<PdfBuilder> pdfBuilderProvider,
      Provider<UserController> userControllerProvider,
      Provider<TruckConnectionController> truckConnectionControllerProvider,
      Provider<RunInfoController> runInfoControllerProvider) {
    this.module = module;
    this.selectedDayControllerProvider = selectedDayControllerProvider;
    this.pdfBuilderProvider = pdfBuilderProvider;
    this.userControllerProvider = userControllerProvider;
    this.truckConnectionControllerProvider = truckConnectionControllerProvider;
    this.runInfoControllerProvider = runInfoControllerProvider;
  }

  @Override
  public RoadsideInspectionPresenter get() {
    // Left-to-right evaluation asks the selected-day provider first and the run-info provider
    // last. An exception from any provider stops the call and skips the remaining providers.
    return providesRoadSideInspectionPresenter(module, selectedDayControllerProvider.get(), pdfBuilderProvider.get(), userControllerProvider.get(), truckConnectionControllerProvider.get(), runInfoControllerProvider.get());
  }

  public static EldModule_ProvidesRoadSideInspectionPresenterFactory create(EldModule module,
      Provider<SelectedDayController> selectedDayControllerProvider,
      Provider<PdfBuilder> pdfBuilderProvider, Provider<UserController> userControllerProvider,
      Provider<TruckConnectionController> truckConnectionControllerProvider,
      Provider<RunInfoController> runInfoControllerProvider) {
    // Passes the arguments to the constructor unchanged and in the same order, with no null
    // checks.
    return new EldModule_ProvidesRoadSideInspectionPresenterFactory(module, selectedDayControllerProvider, pdfBuilderProvider, userControllerProvider, truckConnectionControllerProvider, runInfoControllerProvider);
  }

  public static RoadsideInspectionPresenter providesRoadSideInspectionPresenter(EldModule instance,
      SelectedDayController selectedDayController, PdfBuilder pdfBuilder,
      UserController userController, TruckConnectionController truckConnectionController,
      RunInfoController runInfoController) {
    // The module result goes through checkNotNullFromProvides, so a null presenter becomes a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesRoadSideInspectionPresenter(selectedDayController, pdfBuilder, userController, truckConnectionController, runInfoController));
  }
}
