/*
 * Builds the singleton-scoped PreviousLogsPresenter via EldModule.providePreviousLogsPresenter.
 * Its inputs are a DatabaseController, SelectedDayController, UserController, ZoneCycleController
 * and PdfBuilder. get() pulls each input from its provider and then calls the static
 * providePreviousLogsPresenter, which forwards to the module and refuses a null result. PdfBuilder
 * has its own unscoped factory in this package. If that factory is the provider supplied here,
 * each get() also triggers a fresh EldModule.providePdfBuilder call together with its USA and
 * Canada page builders.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.PreviousLogsPresenter;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.hoursofservice.ZoneCycleController;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;
import com.branetor.eldmain.ui.utils.PdfBuilder;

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
public final class EldModule_ProvidePreviousLogsPresenterFactory implements Factory<PreviousLogsPresenter> {
  private final EldModule module;

  private final Provider<DatabaseController> databaseControllerProvider;

  private final Provider<SelectedDayController> selectedDayControllerProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<ZoneCycleController> zoneCycleControllerProvider;

  // This provider is resolved last in get(). It is read on every call, so the presenter receives
  // whatever PdfBuilder the provider returns at that moment, not one captured at construction.
  private final Provider<PdfBuilder> pdfBuilderProvider;

  public EldModule_ProvidePreviousLogsPresenterFactory(EldModule module,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<SelectedDayController> selectedDayControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<ZoneCycleController> zoneCycleControllerProvider,
      Provider<PdfBuilder> pdfBuilderProvider) {
    this.module = module;
    this.databaseControllerProvider = databaseControllerProvider;
    this.selectedDayControllerProvider = selectedDayControllerProvider;
    this.userControllerProvider = userControllerProvider;
    this.zoneCycleControllerProvider = zoneCycleControllerProvider;
    this.pdfBuilderProvider = pdfBuilderProvider;
  }

  @Override
  public PreviousLogsPresenter get() {
    // Resolution runs database, selected day, user, zone cycle, then PdfBuilder. A failure in any
    // step stops the remaining lookups and the module call.
    return providePreviousLogsPresenter(module, databaseControllerProvider.get(), selectedDayControllerProvider.get(), userControllerProvider.get(), zoneCycleControllerProvider.get(), pdfBuilderProvider.get());
  }

  public static EldModule_ProvidePreviousLogsPresenterFactory create(EldModule module,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<SelectedDayController> selectedDayControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<ZoneCycleController> zoneCycleControllerProvider,
      Provider<PdfBuilder> pdfBuilderProvider) {
    // Static equivalent of the constructor. The five providers are stored without being called or
    // checked.
    return new EldModule_ProvidePreviousLogsPresenterFactory(module, databaseControllerProvider, selectedDayControllerProvider, userControllerProvider, zoneCycleControllerProvider, pdfBuilderProvider);
  }

  public static PreviousLogsPresenter providePreviousLogsPresenter(EldModule instance,
      DatabaseController databaseController, SelectedDayController selectedDayController,
      UserController userController, ZoneCycleController zoneCycleController, PdfBuilder pdfBuilder) {
    // A null presenter from the module is turned into a NullPointerException here, so get() never
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePreviousLogsPresenter(databaseController, selectedDayController, userController, zoneCycleController, pdfBuilder));
  }
}
