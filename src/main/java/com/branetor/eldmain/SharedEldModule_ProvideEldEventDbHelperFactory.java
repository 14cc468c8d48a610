/*
 * Supplies the EldDbHelper that several repository factories in this package take through their
 * providers, by calling SharedEldModule.provideEldEventDbHelper with no arguments.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.data.EldDbHelper;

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
public final class SharedEldModule_ProvideEldEventDbHelperFactory implements Factory<EldDbHelper> {
  private final SharedEldModule module;

  public SharedEldModule_ProvideEldEventDbHelperFactory(SharedEldModule module) {
    this.module = module;
  }

  @Override
  public EldDbHelper get() {
    // Each call reaches the module again, and this class holds no helper of its own despite the
    // Singleton scope metadata.
    return provideEldEventDbHelper(module);
  }

  public static SharedEldModule_ProvideEldEventDbHelperFactory create(SharedEldModule module) {
    return new SharedEldModule_ProvideEldEventDbHelperFactory(module);
  }

  public static EldDbHelper provideEldEventDbHelper(SharedEldModule instance) {
    // A null helper from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEldEventDbHelper());
  }
}
