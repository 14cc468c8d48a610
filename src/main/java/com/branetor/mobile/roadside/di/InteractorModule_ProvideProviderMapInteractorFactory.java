/*
 * Supplies ProviderMapInteractor to Dagger from InteractorModule and one ProviderMapRepository
 * provider. Each get() pulls a repository and passes it to the module's
 * provideProviderMapInteractor, failing with NullPointerException if that returns null. Nothing is
 * cached, so every call reaches the module again.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.roadside.progress.providermap.ProviderMapInteractor;
import com.branetor.mobile.roadside.progress.providermap.ProviderMapRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.branetor.mobile.commoncomponents.di.FeatureScope")
@QualifierMetadata
@DaggerGenerated
public final class InteractorModule_ProvideProviderMapInteractorFactory implements Factory<ProviderMapInteractor> {
  private final InteractorModule module;

  private final Provider<ProviderMapRepository> repoProvider;

  public InteractorModule_ProvideProviderMapInteractorFactory(InteractorModule module,
      Provider<ProviderMapRepository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public ProviderMapInteractor get() {
    // The repository is fetched on each call rather than at construction, so the provider is not
    // touched until an interactor is actually requested.
    return provideProviderMapInteractor(module, repoProvider.get());
  }

  public static InteractorModule_ProvideProviderMapInteractorFactory create(
      InteractorModule module, Provider<ProviderMapRepository> repoProvider) {
    return new InteractorModule_ProvideProviderMapInteractorFactory(module, repoProvider);
  }

  public static ProviderMapInteractor provideProviderMapInteractor(InteractorModule instance,
      ProviderMapRepository repo) {
    return Preconditions.checkNotNullFromProvides(instance.provideProviderMapInteractor(repo));
  }
}
