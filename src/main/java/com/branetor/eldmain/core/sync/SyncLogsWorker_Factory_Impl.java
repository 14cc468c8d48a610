/*
 * Adapts SyncLogsWorker_Factory to the SyncLogsWorker.Factory interface, forwarding each create
 * call and its Context and WorkerParameters to the delegate.
 */
package com.branetor.eldmain.core.sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class SyncLogsWorker_Factory_Impl implements SyncLogsWorker.Factory {
  private final SyncLogsWorker_Factory delegateFactory;

  SyncLogsWorker_Factory_Impl(SyncLogsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SyncLogsWorker create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  /**
   * Wraps a single adapter in an InstanceFactory, so the provider returns that same adapter on
   * every request.
   */
  public static Provider<SyncLogsWorker.Factory> create(SyncLogsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SyncLogsWorker_Factory_Impl(delegateFactory));
  }
}
