/*
 * Supplies ProfileInfoRepository through RepositoryDemoModule.provideContactInfoRepository, which
 * takes no arguments, so the factory holds only the module. Each get() calls the module again and
 * returns its result after a null check.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.roadside.report.repository.ProfileInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata("com.branetor.mobile.commoncomponents.di.FeatureScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryDemoModule_ProvideContactInfoRepositoryFactory implements Factory<ProfileInfoRepository> {
  private final RepositoryDemoModule module;

  public RepositoryDemoModule_ProvideContactInfoRepositoryFactory(RepositoryDemoModule module) {
    this.module = module;
  }

  @Override
  public ProfileInfoRepository get() {
    return provideContactInfoRepository(module);
  }

  public static RepositoryDemoModule_ProvideContactInfoRepositoryFactory create(
      RepositoryDemoModule module) {
    return new RepositoryDemoModule_ProvideContactInfoRepositoryFactory(module);
  }

  public static ProfileInfoRepository provideContactInfoRepository(RepositoryDemoModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // ProfileInfoRepository that leaves this method is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideContactInfoRepository());
  }
}
