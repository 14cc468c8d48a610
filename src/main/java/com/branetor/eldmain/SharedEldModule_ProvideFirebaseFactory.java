/*
 * Supplies the FirebaseLogger returned by the module's provideFirebase, with a null check in the
 * static helper that get() uses.
 */
package com.branetor.eldmain;

import com.branetor.mobile.commoncomponents.FirebaseLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SharedEldModule_ProvideFirebaseFactory implements Factory<FirebaseLogger> {
  private final SharedEldModule module;

  public SharedEldModule_ProvideFirebaseFactory(SharedEldModule module) {
    this.module = module;
  }

  @Override
  public FirebaseLogger get() {
    // Each call reaches the module again; the Singleton scope recorded above does not cause this
    // class to reuse a logger.
    return provideFirebase(module);
  }

  public static SharedEldModule_ProvideFirebaseFactory create(SharedEldModule module) {
    return new SharedEldModule_ProvideFirebaseFactory(module);
  }

  public static FirebaseLogger provideFirebase(SharedEldModule instance) {
    // Rejects a null result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebase());
  }
}
