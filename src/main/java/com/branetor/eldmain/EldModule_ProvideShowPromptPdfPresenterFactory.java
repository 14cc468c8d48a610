/*
 * Creates the ShowPdfPresenter bound by the module's provideShowPromptPdfPresenter method. get()
 * resolves a UserController and a ZoneCycleController from their providers and hands them to that
 * method on the stored EldModule. The class caches nothing, so each get() produces a new presenter
 * even though the scope metadata names Singleton.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.hoursofservice.ZoneCycleController;
import com.branetor.eldmain.core.pdf.ShowPdfPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EldModule_ProvideShowPromptPdfPresenterFactory implements Factory<ShowPdfPresenter> {
    private final EldModule module;

    private final Provider<UserController> userControllerProvider;

    private final Provider<ZoneCycleController> zoneCycleControllerProvider;

  // Only stores the references; no provider is touched until get() runs.
  public EldModule_ProvideShowPromptPdfPresenterFactory(EldModule module,
      Provider<UserController> userControllerProvider,
      Provider<ZoneCycleController> zoneCycleControllerProvider) {
    this.module = module;
    this.userControllerProvider = userControllerProvider;
    this.zoneCycleControllerProvider = zoneCycleControllerProvider;
  }

  @Override
  public ShowPdfPresenter get() {
    // The user controller is resolved before the zone cycle controller, following Java's
    // left-to-right argument order. If the first provider throws, the second is never asked.
    return provideShowPromptPdfPresenter(module, userControllerProvider.get(), zoneCycleControllerProvider.get());
  }

  public static EldModule_ProvideShowPromptPdfPresenterFactory create(EldModule module,
      Provider<UserController> userControllerProvider,
      Provider<ZoneCycleController> zoneCycleControllerProvider) {
    return new EldModule_ProvideShowPromptPdfPresenterFactory(module, userControllerProvider, zoneCycleControllerProvider);
  }

  public static ShowPdfPresenter provideShowPromptPdfPresenter(EldModule instance,
      UserController userController, ZoneCycleController zoneCycleController) {
    // Throws NullPointerException if the module returns null rather than handing null to the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideShowPromptPdfPresenter(userController, zoneCycleController));
  }
}
