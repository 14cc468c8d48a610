/*
 * Supplies DriverSettingsAppliedPresenter instances by delegating to
 * EldModule.provideDriverSettingsAppliedPresenter. The constructor or create stores the module and
 * four Providers without calling them. get() then resolves SyncImpl, UserController,
 * SelectedDayController and SystemDataRepository and passes them, with the module, to the static
 * helper. That helper rejects a null result. The Singleton scope appears only as metadata here:
 * this class keeps no instance, so every get() runs the module method again.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.hoursofservice.DriverSettingsAppliedPresenter;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;
import com.branetor.eldmain.core.sync.SyncImpl;
import com.branetor.eldmain.data.SystemDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class EldModule_ProvideDriverSettingsAppliedPresenterFactory implements Factory<DriverSettingsAppliedPresenter> {
  private final EldModule module;

  private final Provider<SyncImpl> syncImplProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<SelectedDayController> selectedDayControllerProvider;

  private final Provider<SystemDataRepository> systemDataRepositoryProvider;

  public EldModule_ProvideDriverSettingsAppliedPresenterFactory(EldModule module,
      Provider<SyncImpl> syncImplProvider, Provider<UserController> userControllerProvider,
      Provider<SelectedDayController> selectedDayControllerProvider,
      Provider<SystemDataRepository> systemDataRepositoryProvider) {
    this.module = module;
    this.syncImplProvider = syncImplProvider;
    this.userControllerProvider = userControllerProvider;
    this.selectedDayControllerProvider = selectedDayControllerProvider;
    this.systemDataRepositoryProvider = systemDataRepositoryProvider;
  }

  @Override
  public DriverSettingsAppliedPresenter get() {
    // Java evaluates arguments left to right, so the four providers are asked in this order on
    // every call. If one throws, the providers after it are never reached and the module method is
    // not called.
    return provideDriverSettingsAppliedPresenter(module, syncImplProvider.get(),
        userControllerProvider.get(), selectedDayControllerProvider.get(), systemDataRepositoryProvider.get());
  }

  public static EldModule_ProvideDriverSettingsAppliedPresenterFactory create(EldModule module,
      Provider<SyncImpl> syncImplProvider, Provider<UserController> userControllerProvider,
      Provider<SelectedDayController> selectedDayControllerProvider,
      Provider<SystemDataRepository> systemDataRepositoryProvider) {
    return new EldModule_ProvideDriverSettingsAppliedPresenterFactory(module, syncImplProvider, userControllerProvider, selectedDayControllerProvider, systemDataRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds the module and all four dependencies can build the
   * presenter without any Provider objects.
   */
  public static DriverSettingsAppliedPresenter provideDriverSettingsAppliedPresenter(
      EldModule instance, SyncImpl syncImpl, UserController userController,
      SelectedDayController selectedDayController,
      SystemDataRepository systemDataRepository) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // get() never returns null to an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideDriverSettingsAppliedPresenter(syncImpl, userController, selectedDayController, systemDataRepository));
  }
}
