/*
 * Supplies OtherEventRepository instances for Dagger. Each instance is built from an EldDbHelper
 * obtained from the injected Provider.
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
public final class OtherEventRepository_Factory implements Factory<OtherEventRepository> {
  // Read again on every get call.
  private final Provider<EldDbHelper> eldDbHelperProvider;

  public OtherEventRepository_Factory(Provider<EldDbHelper> eldDbHelperProvider) {
    this.eldDbHelperProvider = eldDbHelperProvider;
  }

  @Override
  public OtherEventRepository get() {
    // Every call fetches a helper and returns a new repository; nothing is cached in this class.
    return newInstance(eldDbHelperProvider.get());
  }

  public static OtherEventRepository_Factory create(Provider<EldDbHelper> eldDbHelperProvider) {
    return new OtherEventRepository_Factory(eldDbHelperProvider);
  }

  // Constructs a repository straight from a helper.
  public static OtherEventRepository newInstance(EldDbHelper eldDbHelper) {
    return new OtherEventRepository(eldDbHelper);
  }
}
