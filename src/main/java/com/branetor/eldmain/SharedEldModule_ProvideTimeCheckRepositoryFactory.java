/*
 * Exposes the module's TimeCheckRepository, which takes no inputs. The binding is unscoped, so
 * every get() calls the module again and the result is checked for null.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.data.network.TimeCheckRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SharedEldModule_ProvideTimeCheckRepositoryFactory implements Factory<TimeCheckRepository> {
  private final SharedEldModule module;

  public SharedEldModule_ProvideTimeCheckRepositoryFactory(SharedEldModule module) {
    this.module = module;
  }

  @Override
  public TimeCheckRepository get() {
    return provideTimeCheckRepository(module);
  }

  public static SharedEldModule_ProvideTimeCheckRepositoryFactory create(SharedEldModule module) {
    return new SharedEldModule_ProvideTimeCheckRepositoryFactory(module);
  }

  public static TimeCheckRepository provideTimeCheckRepository(SharedEldModule instance) {
    // This static form lets a caller that holds the module obtain the repository without creating
    // a factory. The null check applies here too.
    return Preconditions.checkNotNullFromProvides(instance.provideTimeCheckRepository());
  }
}
