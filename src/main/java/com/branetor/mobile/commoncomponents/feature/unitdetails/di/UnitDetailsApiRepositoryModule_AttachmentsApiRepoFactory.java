/*
 * Supplies AttachmentsApiRepository by calling attachmentsApiRepo() on the stored
 * UnitDetailsApiRepositoryModule. get() forwards to the static helper, which a component can also
 * call directly. The binding carries UnitDetailsScope. A null returned by the module fails at once
 * with an exception instead of reaching the interactor that consumes it.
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
public final class UnitDetailsApiRepositoryModule_AttachmentsApiRepoFactory implements Factory<AttachmentsApiRepository> {
  private final UnitDetailsApiRepositoryModule module;

  public UnitDetailsApiRepositoryModule_AttachmentsApiRepoFactory(
      UnitDetailsApiRepositoryModule module) {
    this.module = module;
  }

  @Override
  public AttachmentsApiRepository get() {
    return attachmentsApiRepo(module);
  }

  public static UnitDetailsApiRepositoryModule_AttachmentsApiRepoFactory create(
      UnitDetailsApiRepositoryModule module) {
    return new UnitDetailsApiRepositoryModule_AttachmentsApiRepoFactory(module);
  }

  // The helper takes no provider arguments because the module method has no dependencies, so the
  // result depends only on the module instance.
  public static AttachmentsApiRepository attachmentsApiRepo(UnitDetailsApiRepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.attachmentsApiRepo());
  }
}
