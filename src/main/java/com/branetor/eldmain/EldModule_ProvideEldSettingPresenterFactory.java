/*
 * Supplies EldSettingPresenter instances by calling EldModule.provideEldSettingPresenter with an
 * EldSetupController, a CanadaSetupController and a SyncImpl. Each of these is taken from its own
 * Provider when get() runs. The resolved values go to the static helper, which calls the module
 * and rejects a null result. The binding is unscoped, so each get() may return a different
 * presenter.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.hoursofservice.CanadaSetupController;
import com.branetor.eldmain.core.hoursofservice.EldSettingPresenter;
import com.branetor.eldmain.core.hoursofservice.EldSetupController;
import com.branetor.eldmain.core.sync.SyncImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EldModule_ProvideEldSettingPresenterFactory implements Factory<EldSettingPresenter> {
  private final EldModule module;

  private final Provider<EldSetupController> eldSetupControllerProvider;

  private final Provider<CanadaSetupController> canadaSetupControllerProvider;

  /**
   * Holds the Provider whose SyncImpl is passed as the third argument to the module.
   */
  private final Provider<SyncImpl> syncPresenterProvider;

  public EldModule_ProvideEldSettingPresenterFactory(EldModule module,
      Provider<EldSetupController> eldSetupControllerProvider,
      Provider<CanadaSetupController> canadaSetupControllerProvider,
      Provider<SyncImpl> syncPresenterProvider) {
    this.module = module;
    this.eldSetupControllerProvider = eldSetupControllerProvider;
    this.canadaSetupControllerProvider = canadaSetupControllerProvider;
    this.syncPresenterProvider = syncPresenterProvider;
  }

  @Override
  public EldSettingPresenter get() {
    // The three providers are asked left to right on every call, and the module method runs once
    // with their results.
    return provideEldSettingPresenter(module, eldSetupControllerProvider.get(), canadaSetupControllerProvider.get(), syncPresenterProvider.get());
  }

  public static EldModule_ProvideEldSettingPresenterFactory create(EldModule module,
                                                                   Provider<EldSetupController> eldSetupControllerProvider, Provider<CanadaSetupController> canadaSetupControllerProvider, Provider<SyncImpl> syncPresenterProvider) {
    return new EldModule_ProvideEldSettingPresenterFactory(module, eldSetupControllerProvider, canadaSetupControllerProvider, syncPresenterProvider);
  }

  /**
   * Takes resolved dependencies instead of Providers, for callers that already hold them.
   */
  public static EldSettingPresenter provideEldSettingPresenter(EldModule instance, EldSetupController eldSetupController, CanadaSetupController canadaSetupController, SyncImpl syncImpl) {
    // A null from the module method raises NullPointerException here rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideEldSettingPresenter(eldSetupController, canadaSetupController, syncImpl));
  }
}
