/*
 * Supplies the MalfunctionAlertPresenter from SharedEldModule.provideMalfunctionAlertPresenter,
 * which takes no arguments. get() delegates to a static helper that checks the result for null.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.malfunctions.MalfunctionAlertPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is recorded as metadata only; this class holds no instance, so every get()
 * reaches the module method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SharedEldModule_ProvideMalfunctionAlertPresenterFactory implements Factory<MalfunctionAlertPresenter> {
  private final SharedEldModule module;

  public SharedEldModule_ProvideMalfunctionAlertPresenterFactory(SharedEldModule module) {
    this.module = module;
  }

  @Override
  public MalfunctionAlertPresenter get() {
    return provideMalfunctionAlertPresenter(module);
  }

  public static SharedEldModule_ProvideMalfunctionAlertPresenterFactory create(
      SharedEldModule module) {
    return new SharedEldModule_ProvideMalfunctionAlertPresenterFactory(module);
  }

  public static MalfunctionAlertPresenter provideMalfunctionAlertPresenter(SharedEldModule module) {
    // A null presenter from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideMalfunctionAlertPresenter());
  }
}
