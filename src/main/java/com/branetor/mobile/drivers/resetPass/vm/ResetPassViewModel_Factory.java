/*
 * Dagger factory that builds a ResetPassViewModel from a provider of its repository. get asks the
 * provider for a repository on each call and hands it to newInstance, so each call constructs a
 * new view model. create and newInstance are static entry points that need no factory instance.
 */
package com.branetor.mobile.drivers.resetPass.vm;

import com.branetor.mobile.drivers.resetPass.repo.ResetPassRepository;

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
public final class ResetPassViewModel_Factory implements Factory<ResetPassViewModel> {
  private final Provider<ResetPassRepository> repoProvider;

  public ResetPassViewModel_Factory(Provider<ResetPassRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ResetPassViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static ResetPassViewModel_Factory create(Provider<ResetPassRepository> repoProvider) {
    return new ResetPassViewModel_Factory(repoProvider);
  }

  public static ResetPassViewModel newInstance(ResetPassRepository repo) {
    return new ResetPassViewModel(repo);
  }
}
