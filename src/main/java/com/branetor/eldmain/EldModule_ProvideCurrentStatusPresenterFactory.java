/*
 * Supplies a LockScreenPresenter, built by the module method named provideCurrentStatusPresenter
 * from a StatusController, SyncImpl and RuleSetController taken from providers on each get() call.
 * The module's result is null-checked before it is returned.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.user.RuleSetController;
import com.branetor.eldmain.core.dutytime.LockScreenPresenter;
import com.branetor.eldmain.core.events.StatusController;
import com.branetor.eldmain.core.sync.SyncImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton appears only as scope metadata, and this class itself keeps no instance between get()
 * calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class EldModule_ProvideCurrentStatusPresenterFactory implements Factory<LockScreenPresenter> {
  private final EldModule module;

  private final Provider<StatusController> statusControllerProvider;

  private final Provider<SyncImpl> syncProvider;

  private final Provider<RuleSetController> ruleSetControllerProvider;

  public EldModule_ProvideCurrentStatusPresenterFactory(EldModule module,
      Provider<StatusController> statusControllerProvider, Provider<SyncImpl> syncProvider,
      Provider<RuleSetController> ruleSetControllerProvider) {
    this.module = module;
    this.statusControllerProvider = statusControllerProvider;
    this.syncProvider = syncProvider;
    this.ruleSetControllerProvider = ruleSetControllerProvider;
  }

  @Override
  public LockScreenPresenter get() {
    // Providers are queried in the order statusController, sync, ruleSetController, matching the
    // module method's parameter list, and a throwing provider skips the rest.
    return provideCurrentStatusPresenter(module, statusControllerProvider.get(), syncProvider.get(), ruleSetControllerProvider.get())
;  }

  public static EldModule_ProvideCurrentStatusPresenterFactory create(EldModule module,
      Provider<StatusController> statusControllerProvider, Provider<SyncImpl> syncProvider,
      Provider<RuleSetController> ruleSetControllerProvider) {
    return new EldModule_ProvideCurrentStatusPresenterFactory(module, statusControllerProvider, syncProvider, ruleSetControllerProvider);
  }

  public static LockScreenPresenter provideCurrentStatusPresenter(EldModule instance,
      StatusController statusController, SyncImpl sync, RuleSetController ruleSetController) {
    // checkNotNullFromProvides throws a NullPointerException on a null module result, so this
    // static route never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentStatusPresenter(statusController, sync, ruleSetController));
  }
}
