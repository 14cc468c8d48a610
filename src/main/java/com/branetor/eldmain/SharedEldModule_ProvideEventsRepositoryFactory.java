/*
 * Supplies an EventsRepository straight from the module with no other dependencies; get()
 * delegates to the static provideEventsRepository, which is also callable without a factory.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.data.network.EventsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope metadata: no single-instance scope is recorded for this binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SharedEldModule_ProvideEventsRepositoryFactory implements Factory<EventsRepository> {
  private final SharedEldModule module;

  public SharedEldModule_ProvideEventsRepositoryFactory(SharedEldModule module) {
    this.module = module;
  }

  @Override
  public EventsRepository get() {
    return provideEventsRepository(module);
  }

  public static SharedEldModule_ProvideEventsRepositoryFactory create(SharedEldModule module) {
    return new SharedEldModule_ProvideEventsRepositoryFactory(module);
  }

  public static EventsRepository provideEventsRepository(SharedEldModule instance) {
    // A null from the module's provideEventsRepository becomes a NullPointerException here rather
    // than an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideEventsRepository());
  }
}
