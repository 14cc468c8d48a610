/*
 * Assisted-injection factory for SyncLogsWorker: the Context and WorkerParameters are supplied by
 * the caller at creation time, while the SyncImpl comes from the injected provider.
 */
package com.branetor.eldmain.core.sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SyncLogsWorker_Factory {
  private final Provider<SyncImpl> presenterProvider;

  public SyncLogsWorker_Factory(Provider<SyncImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * A SyncImpl is requested from the provider on each call and passed to the worker as its third
   * constructor argument.
   */
  public SyncLogsWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, presenterProvider.get());
  }

  public static SyncLogsWorker_Factory create(Provider<SyncImpl> presenterProvider) {
    return new SyncLogsWorker_Factory(presenterProvider);
  }

  public static SyncLogsWorker newInstance(Context appContext, WorkerParameters workerParams,
      SyncImpl presenter) {
    return new SyncLogsWorker(appContext, workerParams, presenter);
  }
}
