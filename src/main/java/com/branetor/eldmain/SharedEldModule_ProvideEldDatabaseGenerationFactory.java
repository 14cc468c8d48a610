/*
 * Supplies the EldDatabaseGeneration from SharedEldModule.provideEldDatabaseGeneration, which
 * takes no arguments, and the module method runs on every get().
 */
package com.branetor.eldmain;

import com.branetor.eldmain.data.EldDatabaseGeneration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
@ScopeMetadata("javax.inject.Singleton")
public final class SharedEldModule_ProvideEldDatabaseGenerationFactory implements Factory<EldDatabaseGeneration> {
  private final SharedEldModule module;

  public SharedEldModule_ProvideEldDatabaseGenerationFactory(SharedEldModule module) {
    // There is no null check on the module, so a null one fails only when get() is called.
    this.module = module;
  }

  @Override
  public EldDatabaseGeneration get() {
    return provideEldDatabaseGeneration(module);
  }

  public static SharedEldModule_ProvideEldDatabaseGenerationFactory create(
      SharedEldModule module) {
    return new SharedEldModule_ProvideEldDatabaseGenerationFactory(module);
  }

  public static EldDatabaseGeneration provideEldDatabaseGeneration(SharedEldModule instance) {
    // Throws a NullPointerException if the module returns null, and otherwise returns the module's
    // object unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideEldDatabaseGeneration());
  }
}
