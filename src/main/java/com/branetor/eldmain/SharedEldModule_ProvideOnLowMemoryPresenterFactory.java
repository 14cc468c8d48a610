/*
 * Builds the OnLowMemoryPresenter by handing a MalfunctionController to
 * SharedEldModule.provideOnLowMemoryPresenter. The malfunction controller provider is kept from
 * construction and resolved on each get(). Requesting this presenter therefore also requests a
 * MalfunctionController, whose own module method takes eleven inputs.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.events.OnLowMemoryPresenter;
import com.branetor.eldmain.core.malfunctions.MalfunctionController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded only as metadata; this class calls the module anew on each
 * get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SharedEldModule_ProvideOnLowMemoryPresenterFactory implements Factory<OnLowMemoryPresenter> {
  private final SharedEldModule module;

  private final Provider<MalfunctionController> malfunctionControllerProvider;

  public SharedEldModule_ProvideOnLowMemoryPresenterFactory(SharedEldModule module,
      Provider<MalfunctionController> malfunctionControllerProvider) {
    this.module = module;
    this.malfunctionControllerProvider = malfunctionControllerProvider;
  }

  @Override
  public OnLowMemoryPresenter get() {
    return provideOnLowMemoryPresenter(module, malfunctionControllerProvider.get());
  }

  public static SharedEldModule_ProvideOnLowMemoryPresenterFactory create(SharedEldModule module,
      Provider<MalfunctionController> malfunctionControllerProvider) {
    return new SharedEldModule_ProvideOnLowMemoryPresenterFactory(module, malfunctionControllerProvider);
  }

  public static OnLowMemoryPresenter provideOnLowMemoryPresenter(SharedEldModule module,
      MalfunctionController malfunctionController) {
    // A null from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideOnLowMemoryPresenter(malfunctionController));
  }
}
