/*
 * Creates ContactEditRepository objects around a ReportDraftDao. The DAO provider is stored
 * untouched at construction. Each get() queries it once and passes the DAO through newInstance to
 * the repository constructor.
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
public final class ContactEditRepository_Factory implements Factory<ContactEditRepository> {
  // Supplies the ReportDraftDao that the repository takes as its only constructor argument.
  private final Provider<ReportDraftDao> appDbProvider;

  public ContactEditRepository_Factory(Provider<ReportDraftDao> appDbProvider) {
    this.appDbProvider = appDbProvider;
  }

  @Override
  public ContactEditRepository get() {
    return newInstance(appDbProvider.get());
  }

  public static ContactEditRepository_Factory create(
      Provider<ReportDraftDao> appDbProvider) {
    return new ContactEditRepository_Factory(appDbProvider);
  }

  // Lets a caller that already holds a DAO build the repository without any provider.
  public static ContactEditRepository newInstance(ReportDraftDao appDb) {
    return new ContactEditRepository(appDb);
  }
}
