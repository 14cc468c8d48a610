/*
 * Supplies a DayEventRepository by giving SharedEldModule.provideDayEventRepository the
 * EldDbHelper drawn from its provider. Construction only stores the module and the provider, and
 * get() does the resolving and the call.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.data.EldDbHelper;
import com.branetor.eldmain.data.sqlLiteRepository.DayEventRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
@ScopeMetadata("javax.inject.Singleton")
public final class SharedEldModule_ProvideDayEventRepositoryFactory implements Factory<DayEventRepository> {
  private final SharedEldModule module;

  // This provider is resolved anew on each get(), so repeated calls may or may not share a helper,
  // depending on how that provider is scoped.
  private final Provider<EldDbHelper> eldDbHelperProvider;

  public SharedEldModule_ProvideDayEventRepositoryFactory(SharedEldModule module,
      Provider<EldDbHelper> eldDbHelperProvider) {
    this.module = module;
    this.eldDbHelperProvider = eldDbHelperProvider;
  }

  @Override
  public DayEventRepository get() {
    return provideDayEventRepository(module, eldDbHelperProvider.get());
  }

  public static SharedEldModule_ProvideDayEventRepositoryFactory create(SharedEldModule module,
      Provider<EldDbHelper> eldDbHelperProvider) {
    return new SharedEldModule_ProvideDayEventRepositoryFactory(module, eldDbHelperProvider);
  }

  public static DayEventRepository provideDayEventRepository(SharedEldModule instance,
      EldDbHelper eldDbHelper) {
    // Rejects a null repository from the module with a NullPointerException rather than passing it
    // on.
    return Preconditions.checkNotNullFromProvides(instance.provideDayEventRepository(eldDbHelper));
  }
}
