/*
 * Adapts DataPurgeWorker_Factory to the DataPurgeWorker.Factory interface so callers supply only
 * Context and WorkerParameters; create forwards them to the delegate's get, which adds the
 * DatabaseController. The static create wraps one Impl in an InstanceFactory, so that provider
 * hands back the same Impl object on every get.
 */
package com.branetor.eldmain.core.purge;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataPurgeWorker_Factory_Impl implements DataPurgeWorker.Factory {
  private final DataPurgeWorker_Factory delegateFactory;

  DataPurgeWorker_Factory_Impl(DataPurgeWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DataPurgeWorker create(Context context, WorkerParameters params) {
    return delegateFactory.get(context, params);
  }

  public static Provider<DataPurgeWorker.Factory> create(DataPurgeWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DataPurgeWorker_Factory_Impl(delegateFactory));
  }
}
