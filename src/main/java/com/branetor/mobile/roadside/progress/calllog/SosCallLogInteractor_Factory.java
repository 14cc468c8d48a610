/*
 * Builds SosCallLogInteractor objects from a provider of SosCallLogRepository. get looks up a
 * repository and forwards it to newInstance.
 */
package com.branetor.mobile.roadside.progress.calllog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SosCallLogInteractor_Factory implements Factory<SosCallLogInteractor> {
  private final Provider<SosCallLogRepository> repoProvider;

  public SosCallLogInteractor_Factory(Provider<SosCallLogRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SosCallLogInteractor get() {
    // Every call constructs a new interactor; any sharing comes only from the repository the
    // provider hands back.
    return newInstance(repoProvider.get());
  }

  public static SosCallLogInteractor_Factory create(Provider<SosCallLogRepository> repoProvider) {
    return new SosCallLogInteractor_Factory(repoProvider);
  }

  /**
   * Lets callers that already hold a repository build an interactor without going through a
   * provider.
   */
  public static SosCallLogInteractor newInstance(SosCallLogRepository repo) {
    return new SosCallLogInteractor(repo);
  }
}
