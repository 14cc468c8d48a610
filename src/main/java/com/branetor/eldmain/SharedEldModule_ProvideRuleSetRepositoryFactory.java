/*
 * Builds the RuleSetRepository by resolving an EldDbHelper and passing it to
 * SharedEldModule.provideRuleSetRepository. The same repository type is one of the fifteen inputs
 * that ProvideRepositoryFactory feeds into RepositoryInterface. The singleton scope is metadata
 * only, and get() does not remember its previous result.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.data.EldDbHelper;
import com.branetor.eldmain.data.sqlLiteRepository.RuleSetRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({})
@DaggerGenerated
public final class SharedEldModule_ProvideRuleSetRepositoryFactory implements Factory<RuleSetRepository> {
  private final SharedEldModule module;

  private final Provider<EldDbHelper> eldDbHelperProvider;

  public SharedEldModule_ProvideRuleSetRepositoryFactory(SharedEldModule module,
      Provider<EldDbHelper> eldDbHelperProvider) {
    this.module = module;
    this.eldDbHelperProvider = eldDbHelperProvider;
  }

  @Override
  public RuleSetRepository get() {
    // The helper provider runs first, so a failure resolving the database helper stops the call
    // before the module is reached.
    return provideRuleSetRepository(module, eldDbHelperProvider.get());
  }

  public static SharedEldModule_ProvideRuleSetRepositoryFactory create(SharedEldModule module,
      Provider<EldDbHelper> eldDbHelperProvider) {
    return new SharedEldModule_ProvideRuleSetRepositoryFactory(module, eldDbHelperProvider);
  }

  public static RuleSetRepository provideRuleSetRepository(SharedEldModule module,
      EldDbHelper eldDbHelper) {
    // Guarantees a non-null result by throwing NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideRuleSetRepository(eldDbHelper));
  }
}
