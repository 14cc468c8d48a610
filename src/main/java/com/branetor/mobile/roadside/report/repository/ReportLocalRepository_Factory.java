/*
 * Creates ReportLocalRepository objects from a ReportDraftDao provider, the same dependency type
 * that ContactEditRepository uses. The constructor stores the provider. get() resolves it once per
 * call and passes the DAO to newInstance, which calls the repository constructor.
 */
package com.branetor.mobile.roadside.report.repository;

import com.branetor.mobile.roadside.report.repository.db.ReportDraftDao;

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
public final class ReportLocalRepository_Factory implements Factory<ReportLocalRepository> {
  // Supplies the DAO given to each new repository.
  private final Provider<ReportDraftDao> appDbProvider;

  public ReportLocalRepository_Factory(Provider<ReportDraftDao> appDbProvider) {
    this.appDbProvider = appDbProvider;
  }

  @Override
  public ReportLocalRepository get() {
    return newInstance(appDbProvider.get());
  }

  public static ReportLocalRepository_Factory create(Provider<ReportDraftDao> appDbProvider) {
    return new ReportLocalRepository_Factory(appDbProvider);
  }

  // Direct construction path that skips the provider when a DAO is already at hand.
  public static ReportLocalRepository newInstance(ReportDraftDao appDb) {
    return new ReportLocalRepository(appDb);
  }
}
