/*
 * Supplies a DriverProfilePresenter by calling EldModule.provideDriverProfilePresenter, which
 * takes no arguments. The module alone is stored, and no other dependency is resolved.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.runInfo.DriverProfilePresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is metadata only. Each get() calls the module method again.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class EldModule_ProvideDriverProfilePresenterFactory implements Factory<DriverProfilePresenter> {
  private final EldModule module;

  public EldModule_ProvideDriverProfilePresenterFactory(EldModule module) {
    this.module = module;
  }

  @Override
  public DriverProfilePresenter get() {
    return provideDriverProfilePresenter(module);
  }

  public static EldModule_ProvideDriverProfilePresenterFactory create(EldModule module) {
    return new EldModule_ProvideDriverProfilePresenterFactory(module);
  }

  public static DriverProfilePresenter provideDriverProfilePresenter(EldModule instance) {
    // A null from the module becomes a NullPointerException, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDriverProfilePresenter());
  }
}
