/*
 * Supplies MalfunctionEventRepository instances for Dagger. Each instance is built from an
 * EldDbHelper taken from the injected Provider.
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
public final class MalfunctionEventRepository_Factory implements Factory<MalfunctionEventRepository> {
  // Consulted again on every get call.
  private final Provider<EldDbHelper> eldDbHelperProvider;

  public MalfunctionEventRepository_Factory(Provider<EldDbHelper> eldDbHelperProvider) {
    this.eldDbHelperProvider = eldDbHelperProvider;
  }

  @Override
  public MalfunctionEventRepository get() {
    // No caching happens here: each call asks the provider for a helper and constructs a new
    // repository.
    return newInstance(eldDbHelperProvider.get());
  }

  public static MalfunctionEventRepository_Factory create(
      Provider<EldDbHelper> eldDbHelperProvider) {
    return new MalfunctionEventRepository_Factory(eldDbHelperProvider);
  }

  // Builds a repository directly from a helper, bypassing the provider.
  public static MalfunctionEventRepository newInstance(EldDbHelper eldDbHelper) {
    return new MalfunctionEventRepository(eldDbHelper);
  }
}
