/*
 * Supplies a RuleSetNetworkRepo by calling SharedEldModule.provideRuleSetNetworkRepo, which takes
 * no inputs, so the factory holds only the module. Its ScopeMetadata names no scope, unlike the
 * singleton-tagged factories beside it, and get() asks the module anew on each call.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.data.network.RuleSetNetworkRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SharedEldModule_ProvideRuleSetNetworkRepoFactory implements Factory<RuleSetNetworkRepo> {
  private final SharedEldModule module;

  public SharedEldModule_ProvideRuleSetNetworkRepoFactory(SharedEldModule module) {
    this.module = module;
  }

  @Override
  public RuleSetNetworkRepo get() {
    return provideRuleSetNetworkRepo(module);
  }

  public static SharedEldModule_ProvideRuleSetNetworkRepoFactory create(SharedEldModule module) {
    return new SharedEldModule_ProvideRuleSetNetworkRepoFactory(module);
  }

  public static RuleSetNetworkRepo provideRuleSetNetworkRepo(SharedEldModule module) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideRuleSetNetworkRepo());
  }
}
