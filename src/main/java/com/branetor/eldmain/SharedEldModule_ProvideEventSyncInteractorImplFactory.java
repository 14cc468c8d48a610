/*
 * Builds an EventSyncInteractorImpl from a network EventsRepository and a local
 * SharedRepoInterface. get() draws one of each from its provider and passes them to the module's
 * provideEventSyncInteractorImpl through the static helper, which throws on a null result. The
 * empty scope metadata marks this binding as unscoped, and the class itself stores no built
 * interactor, so each get() yields whatever the module returns for that call.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.events.SharedRepoInterface;
import com.branetor.eldmain.core.sync.EventSyncInteractorImpl;
import com.branetor.eldmain.data.network.EventsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SharedEldModule_ProvideEventSyncInteractorImplFactory implements Factory<EventSyncInteractorImpl> {
  private final SharedEldModule module;

  /**
   * Remote side of the sync; obtained before the local repository on each get().
   */
  private final Provider<EventsRepository> networkRepoProvider;

  private final Provider<SharedRepoInterface> localRepoProvider;

  public SharedEldModule_ProvideEventSyncInteractorImplFactory(SharedEldModule module,
      Provider<EventsRepository> networkRepoProvider,
      Provider<SharedRepoInterface> localRepoProvider) {
    this.module = module;
    this.networkRepoProvider = networkRepoProvider;
    this.localRepoProvider = localRepoProvider;
  }

  @Override
  public EventSyncInteractorImpl get() {
    // Network repository first, local repository second, matching the module method's parameter
    // order.
    return provideEventSyncInteractorImpl(module, networkRepoProvider.get(), localRepoProvider.get());
  }

  public static SharedEldModule_ProvideEventSyncInteractorImplFactory create(
      SharedEldModule module, Provider<EventsRepository> networkRepoProvider,
      Provider<SharedRepoInterface> localRepoProvider) {
    return new SharedEldModule_ProvideEventSyncInteractorImplFactory(module, networkRepoProvider, localRepoProvider);
  }

  public static EventSyncInteractorImpl provideEventSyncInteractorImpl(SharedEldModule instance,
      EventsRepository networkRepo, SharedRepoInterface localRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventSyncInteractorImpl(networkRepo, localRepo));
  }
}
