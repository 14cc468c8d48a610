/*
 * Produces HosStateContext by combining an initial state, a user controller and a malfunction
 * controller through EldModule.provideHosStateContext. The Providers are stored unused until
 * get(). get() resolves them in parameter order and forwards to the static method, which calls the
 * module and refuses a null context. The singleton scope is only declared here; this class builds
 * anew on each get().
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.HosInitialState;
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.HosStateContext;
import com.branetor.eldmain.core.malfunctions.MalfunctionController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Scope metadata only: whatever holds this factory decides whether the context is built once or on
 * every request.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class EldModule_ProvideHosStateContextFactory implements Factory<HosStateContext> {
  private final EldModule module;

  // Supplies the HosInitialState that the module receives as the starting state for the context.
  // It is resolved only when get() runs.
  private final Provider<HosInitialState> hosInitialStateProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<MalfunctionController> malfunctionControllerProvider;

  public EldModule_ProvideHosStateContextFactory(EldModule module,
      Provider<HosInitialState> hosInitialStateProvider,
      Provider<UserController> userControllerProvider,
      Provider<MalfunctionController> malfunctionControllerProvider) {
    this.module = module;
    this.hosInitialStateProvider = hosInitialStateProvider;
    this.userControllerProvider = userControllerProvider;
    this.malfunctionControllerProvider = malfunctionControllerProvider;
  }

  @Override
  public HosStateContext get() {
    // The initial state is resolved first, then the user controller, then the malfunction
    // controller. If an earlier Provider throws, the later ones are never queried.
    return provideHosStateContext(module, hosInitialStateProvider.get(), userControllerProvider.get(), malfunctionControllerProvider.get());
  }

  public static EldModule_ProvideHosStateContextFactory create(EldModule module,
      Provider<HosInitialState> hosInitialStateProvider,
      Provider<UserController> userControllerProvider,
      Provider<MalfunctionController> malfunctionControllerProvider) {
    return new EldModule_ProvideHosStateContextFactory(module, hosInitialStateProvider, userControllerProvider, malfunctionControllerProvider);
  }

  public static HosStateContext provideHosStateContext(EldModule module,
      HosInitialState hosInitialState, UserController userController,
      MalfunctionController malfunctionController) {
    // A null returned by the module is turned into a NullPointerException here, so consumers of
    // this binding never see null.
    return Preconditions.checkNotNullFromProvides(module.provideHosStateContext(hosInitialState, userController, malfunctionController));
  }
}
