/*
 * Supplies RejectedUnidentifiedEventRepository instances for Dagger. Each instance wraps an
 * EldDbHelper drawn from the injected Provider.
 */
package com.branetor.eldmain.data.sqlLiteRepository;

import com.branetor.eldmain.data.EldDbHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RejectedUnidentifiedEventRepository_Factory implements Factory<RejectedUnidentifiedEventRepository> {
  // Consulted each time get is called.
  private final Provider<EldDbHelper> eldDbHelperProvider;

  public RejectedUnidentifiedEventRepository_Factory(Provider<EldDbHelper> eldDbHelperProvider) {
    this.eldDbHelperProvider = eldDbHelperProvider;
  }

  @Override
  public RejectedUnidentifiedEventRepository get() {
    // Every call fetches a helper from the provider and constructs a fresh repository; this class
    // keeps no instance.
    return newInstance(eldDbHelperProvider.get());
  }

  public static RejectedUnidentifiedEventRepository_Factory create(
      Provider<EldDbHelper> eldDbHelperProvider) {
    return new RejectedUnidentifiedEventRepository_Factory(eldDbHelperProvider);
  }

  // Direct construction from a helper without going through a provider.
  public static RejectedUnidentifiedEventRepository newInstance(EldDbHelper eldDbHelper) {
    return new RejectedUnidentifiedEventRepository(eldDbHelper);
  }
}
