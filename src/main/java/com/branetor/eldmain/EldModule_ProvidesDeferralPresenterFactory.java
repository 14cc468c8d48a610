/*
 * Supplies the DeferralDayOnePresenter by passing five collaborators to
 * EldModule.providesDeferralPresenter: a TimerController, a DeferralController, a UserController,
 * a RunInfoController and a TruckConnectionController. Each is held as a Provider from
 * construction and read only when get() runs, so the dependencies are resolved on each call rather
 * than up front. The static provide method makes the module call and turns a null result into an
 * exception.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.dutytime.TimerController;
import com.branetor.eldmain.core.dutytime.deferral.DeferralDayOnePresenter;
import com.branetor.eldmain.core.events.DeferralController;
import com.branetor.eldmain.core.runInfo.RunInfoController;
import com.branetor.eldmain.core.truck.TruckConnectionController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Keeps no presenter between calls despite the singleton scope metadata; every get() calls the
 * module again.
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
public final class EldModule_ProvidesDeferralPresenterFactory implements Factory<DeferralDayOnePresenter> {
  private final EldModule module;

  private final Provider<TimerController> timerControllerProvider;

  // Holds a DeferralController, which the module method receives as its second argument, named
  // canadaDeferralController.
  private final Provider<DeferralController> canadaDeferralControllerProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<RunInfoController> runInfoControllerProvider;

  private final Provider<TruckConnectionController> truckConnectionControllerProvider;

  public EldModule_ProvidesDeferralPresenterFactory(EldModule module,
      Provider<TimerController> timerControllerProvider,
      Provider<DeferralController> canadaDeferralControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<RunInfoController> runInfoControllerProvider,
      Provider<TruckConnectionController> truckConnectionControllerProvider) {
    this.module = module;
    this.timerControllerProvider = timerControllerProvider;
    this.canadaDeferralControllerProvider = canadaDeferralControllerProvider;
    this.userControllerProvider = userControllerProvider;
    this.runInfoControllerProvider = runInfoControllerProvider;
    this.truckConnectionControllerProvider = truckConnectionControllerProvider;
  }

  @Override
  public DeferralDayOnePresenter get() {
    // Arguments are evaluated left to right, so the timer provider is asked first and the truck
    // connection provider last. A failure partway leaves the later providers unasked and returns
    // no presenter.
    return providesDeferralPresenter(module, timerControllerProvider.get(), canadaDeferralControllerProvider.get(), userControllerProvider.get(), runInfoControllerProvider.get(), truckConnectionControllerProvider.get());
  }

  // Forwards to the constructor with the arguments in the same order. All five provider types
  // differ, so passing them in the wrong order does not compile.
  public static EldModule_ProvidesDeferralPresenterFactory create(EldModule module,
      Provider<TimerController> timerControllerProvider,
      Provider<DeferralController> canadaDeferralControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<RunInfoController> runInfoControllerProvider,
      Provider<TruckConnectionController> truckConnectionControllerProvider) {
    return new EldModule_ProvidesDeferralPresenterFactory(module, timerControllerProvider, canadaDeferralControllerProvider, userControllerProvider, runInfoControllerProvider, truckConnectionControllerProvider);
  }

  public static DeferralDayOnePresenter providesDeferralPresenter(EldModule instance,
      TimerController timerController, DeferralController canadaDeferralController,
      UserController userController, RunInfoController runInfoController,
      TruckConnectionController truckConnectionController) {
    // Throws a NullPointerException if the module returns null, so get() either yields a presenter
    // or fails.
    return Preconditions.checkNotNullFromProvides(instance.providesDeferralPresenter(timerController, canadaDeferralController, userController, runInfoController, truckConnectionController));
  }
}
