package com.branetor.eldmain;

import com.branetor.eldmain.core.EldDbHelperInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is recorded in metadata only. This factory keeps no instance, so each get()
 * calls the module again, and reusing one instance is up to whatever wraps it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SharedEldModule_ProvideEldEventDbHelperInterfaceFactory implements Factory<EldDbHelperInterface> {
  private final SharedEldModule module;

  public SharedEldModule_ProvideEldEventDbHelperInterfaceFactory(SharedEldModule module) {
    this.module = module;
  }

  @Override
  public EldDbHelperInterface get() {
    return provideEldEventDbHelperInterface(module);
  }

  public static SharedEldModule_ProvideEldEventDbHelperInterfaceFactory create(
      SharedEldModule module) {
    return new SharedEldModule_ProvideEldEventDbHelperInterfaceFactory(module);
  }

  /**
   * Throws NullPointerException if the module method returns null, so a null binding never reaches
   * consumers.
   */
  public static EldDbHelperInterface provideEldEventDbHelperInterface(SharedEldModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEldEventDbHelperInterface());
  }
}
