/*
 * Supplies a CertifyRecordEventRepository to Dagger by asking SharedEldModule for one, built from
 * the EldDbHelper that its provider yields. get() resolves the helper and passes it through the
 * static provideCertifyRepository, which rejects a null result.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.data.EldDbHelper;
import com.branetor.eldmain.data.sqlLiteRepository.CertifyRecordEventRepository;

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
public final class SharedEldModule_ProvideCertifyRepositoryFactory implements Factory<CertifyRecordEventRepository> {
  private final SharedEldModule module;

  private final Provider<EldDbHelper> eldDbHelperProvider;

  public SharedEldModule_ProvideCertifyRepositoryFactory(SharedEldModule module,
      Provider<EldDbHelper> eldDbHelperProvider) {
    this.module = module;
    this.eldDbHelperProvider = eldDbHelperProvider;
  }

  @Override
  public CertifyRecordEventRepository get() {
    // The helper is fetched on every call, so the scoping of the helper provider decides whether
    // repositories share one helper.
    return provideCertifyRepository(module, eldDbHelperProvider.get());
  }

  public static SharedEldModule_ProvideCertifyRepositoryFactory create(SharedEldModule module,
      Provider<EldDbHelper> eldDbHelperProvider) {
    return new SharedEldModule_ProvideCertifyRepositoryFactory(module, eldDbHelperProvider);
  }

  public static CertifyRecordEventRepository provideCertifyRepository(SharedEldModule instance,
      EldDbHelper eldDbHelper) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null from here.
    return Preconditions.checkNotNullFromProvides(instance.provideCertifyRepository(eldDbHelper));
  }
}
