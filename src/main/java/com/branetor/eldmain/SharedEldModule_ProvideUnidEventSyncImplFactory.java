/*
 * Supplies a UnidEventsPartialSyncImpl assembled by SharedEldModule from an EventsRepository, a
 * SharedRepoInterface, a RunInfoController and an UnidentifiedLogsComplianceController. The stored
 * providers are queried only inside get(), in the listed order. The results go straight to the
 * module method, and a null return from it is rejected with NullPointerException.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.events.SharedRepoInterface;
import com.branetor.eldmain.core.malfunctions.UnidentifiedLogsComplianceController;
import com.branetor.eldmain.core.runInfo.RunInfoController;
import com.branetor.eldmain.core.sync.UnidEventsPartialSyncImpl;
import com.branetor.eldmain.data.network.EventsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope is recorded as metadata only, and get() builds through the module each time it is
 * called.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SharedEldModule_ProvideUnidEventSyncImplFactory
    implements Factory<UnidEventsPartialSyncImpl> {
  private final SharedEldModule module;

  /**
   * This is the first dependency resolved by get(), and its value reaches the module as
   * networkRepo.
   */
  private final Provider<EventsRepository> networkRepoProvider;

  private final Provider<SharedRepoInterface> sharedRepositoryProvider;

  private final Provider<RunInfoController> runInfoControllerProvider;

  private final Provider<UnidentifiedLogsComplianceController>
      unidentifiedLogsComplianceControllerProvider;

  public SharedEldModule_ProvideUnidEventSyncImplFactory(
      SharedEldModule module,
      Provider<EventsRepository> networkRepoProvider,
      Provider<SharedRepoInterface> sharedRepositoryProvider,
      Provider<RunInfoController> runInfoControllerProvider,
      Provider<UnidentifiedLogsComplianceController>
          unidentifiedLogsComplianceControllerProvider) {
    this.module = module;
    this.networkRepoProvider = networkRepoProvider;
    this.sharedRepositoryProvider = sharedRepositoryProvider;
    this.runInfoControllerProvider = runInfoControllerProvider;
    this.unidentifiedLogsComplianceControllerProvider =
        unidentifiedLogsComplianceControllerProvider;
  }

  /**
   * Each call fetches values from all four providers. Whether those values are shared instances
   * depends on how each provider was bound, not on this class.
   */
  @Override
  public UnidEventsPartialSyncImpl get() {
    return provideUnidEventSyncImpl(
        module,
        networkRepoProvider.get(),
        sharedRepositoryProvider.get(),
        runInfoControllerProvider.get(),
        unidentifiedLogsComplianceControllerProvider.get());
  }

  /**
   * Same effect as the constructor, and equally lazy: none of the four providers is invoked here.
   */
  public static SharedEldModule_ProvideUnidEventSyncImplFactory create(
      SharedEldModule module,
      Provider<EventsRepository> networkRepoProvider,
      Provider<SharedRepoInterface> sharedRepositoryProvider,
      Provider<RunInfoController> runInfoControllerProvider,
      Provider<UnidentifiedLogsComplianceController>
          unidentifiedLogsComplianceControllerProvider) {
    return new SharedEldModule_ProvideUnidEventSyncImplFactory(
        module,
        networkRepoProvider,
        sharedRepositoryProvider,
        runInfoControllerProvider,
        unidentifiedLogsComplianceControllerProvider);
  }

  /**
   * The parameters sr, rc and ulcc take the shared repository, run-info and compliance values in
   * position. Because all four parameter types differ, a misordered call fails to compile rather
   * than binding the wrong object. Only the result is null-checked.
   */
  public static UnidEventsPartialSyncImpl provideUnidEventSyncImpl(
      SharedEldModule instance,
      EventsRepository networkRepo,
      SharedRepoInterface sr,
      RunInfoController rc,
      UnidentifiedLogsComplianceController ulcc) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideUnidEventSyncImpl(networkRepo, sr, rc, ulcc));
  }
}
