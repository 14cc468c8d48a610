/*
 * Supplies UnitDetailsApiRepository from the module's unitDetailsApiRepo() method and follows the
 * same shape as the attachments factory beside it. The module is stored, get() delegates to a
 * static helper, and that helper throws if the module returns null. Its UnitDetailsScope metadata
 * lets a scoped component hold one repository per subcomponent instance.
 */
package com.branetor.mobile.commoncomponents.feature.unitdetails.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnitDetailsApiRepositoryModule_UnitDetailsApiRepoFactory implements Factory<UnitDetailsApiRepository> {
  private final UnitDetailsApiRepositoryModule module;

  public UnitDetailsApiRepositoryModule_UnitDetailsApiRepoFactory(
      UnitDetailsApiRepositoryModule module) {
    this.module = module;
  }

  @Override
  public UnitDetailsApiRepository get() {
    return unitDetailsApiRepo(module);
  }

  public static UnitDetailsApiRepositoryModule_UnitDetailsApiRepoFactory create(
      UnitDetailsApiRepositoryModule module) {
    return new UnitDetailsApiRepositoryModule_UnitDetailsApiRepoFactory(module);
  }

  // The interactor factory receives this value through a provider, so a null failure here surfaces
  // when the interactor is first requested.
  public static UnitDetailsApiRepository unitDetailsApiRepo(
      UnitDetailsApiRepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.unitDetailsApiRepo());
  }
}
