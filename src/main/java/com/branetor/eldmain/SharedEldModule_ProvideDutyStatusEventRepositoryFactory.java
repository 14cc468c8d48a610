/*
 * Supplies a DutyStatusEventRepository by passing SharedEldModule.provideDutyStatusEventRepository
 * the EldDbHelper from its provider. get() resolves the helper on each call and relays the
 * module's result after a null check.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.data.EldDbHelper;
import com.branetor.eldmain.data.sqlLiteRepository.DutyStatusEventRepository;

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
public final class SharedEldModule_ProvideDutyStatusEventRepositoryFactory implements Factory<DutyStatusEventRepository> {
  private final SharedEldModule module;

  // Each repository factory here pulls its own EldDbHelper from a provider, so they share a helper
  // only if that provider returns one instance.
  private final Provider<EldDbHelper> eldDbHelperProvider;

  public SharedEldModule_ProvideDutyStatusEventRepositoryFactory(SharedEldModule module,
      Provider<EldDbHelper> eldDbHelperProvider) {
    this.module = module;
    this.eldDbHelperProvider = eldDbHelperProvider;
  }

  @Override
  public DutyStatusEventRepository get() {
    return provideDutyStatusEventRepository(module, eldDbHelperProvider.get());
  }

  public static SharedEldModule_ProvideDutyStatusEventRepositoryFactory create(SharedEldModule module,
      Provider<EldDbHelper> eldDbHelperProvider) {
    return new SharedEldModule_ProvideDutyStatusEventRepositoryFactory(module, eldDbHelperProvider);
  }

  public static DutyStatusEventRepository provideDutyStatusEventRepository(SharedEldModule instance,
      EldDbHelper eldDbHelper) {
    // A null repository from the module turns into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDutyStatusEventRepository(eldDbHelper));
  }
}
