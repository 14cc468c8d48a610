/*
 * Supplies a TimingComplianceController through Dagger. The constructor and create() only store
 * the module and three providers. Each get() then pulls a DatabaseController, a Clock and a
 * TimeCheckInteractor, in that order, and passes them to
 * SharedEldModule.provideTimingComplianceController, which rejects a null result.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.malfunctions.TimeCheckInteractor;
import com.branetor.eldmain.core.malfunctions.TimingComplianceController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here: get() below does no caching and calls the module
 * method again on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SharedEldModule_ProvideTimingComplianceControllerFactory
    implements Factory<TimingComplianceController> {
  /**
   * The module does the actual construction, and every get() delegates to this same instance.
   */
  private final SharedEldModule module;

  private final Provider<DatabaseController> databaseControllerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<TimeCheckInteractor> timeCheckInteractorProvider;

  public SharedEldModule_ProvideTimingComplianceControllerFactory(
      SharedEldModule module,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<Clock> clockProvider,
      Provider<TimeCheckInteractor> timeCheckInteractorProvider) {
    this.module = module;
    this.databaseControllerProvider = databaseControllerProvider;
    this.clockProvider = clockProvider;
    this.timeCheckInteractorProvider = timeCheckInteractorProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the database controller is resolved before the
   * clock and the interactor. If any provider throws, the later providers and the module method
   * are never reached.
   */
  @Override
  public TimingComplianceController get() {
    return provideTimingComplianceController(
        module,
        databaseControllerProvider.get(),
        clockProvider.get(),
        timeCheckInteractorProvider.get());
  }

  public static SharedEldModule_ProvideTimingComplianceControllerFactory create(
      SharedEldModule module,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<Clock> clockProvider,
      Provider<TimeCheckInteractor> timeCheckInteractorProvider) {
    return new SharedEldModule_ProvideTimingComplianceControllerFactory(
        module, databaseControllerProvider, clockProvider, timeCheckInteractorProvider);
  }

  /**
   * This static method lets a caller with ready-made dependencies build the controller without
   * providers. Only the module's return value is checked, and a null there throws
   * NullPointerException, while null arguments pass through unchecked.
   */
  public static TimingComplianceController provideTimingComplianceController(
      SharedEldModule instance,
      DatabaseController databaseController,
      Clock clock,
      TimeCheckInteractor timeCheckInteractor) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideTimingComplianceController(databaseController, clock, timeCheckInteractor));
  }
}
