/*
 * Builds DataPurgeWorker instances that need both runtime WorkManager arguments (Context,
 * WorkerParameters) and an injected DatabaseController. The provider is stored and only queried
 * inside get, so each worker receives whatever the provider returns at the moment it is created.
 * newInstance is the static path that does the actual construction, used by get and callable
 * directly.
 */
package com.branetor.eldmain.core.purge;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.branetor.eldmain.core.events.DatabaseController;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataPurgeWorker_Factory {
  private final Provider<DatabaseController> databaseControllerProvider;

  public DataPurgeWorker_Factory(Provider<DatabaseController> databaseControllerProvider) {
    this.databaseControllerProvider = databaseControllerProvider;
  }

  public DataPurgeWorker get(Context context, WorkerParameters params) {
    return newInstance(context, params, databaseControllerProvider.get());
  }

  public static DataPurgeWorker_Factory create(
      Provider<DatabaseController> databaseControllerProvider) {
    return new DataPurgeWorker_Factory(databaseControllerProvider);
  }

  public static DataPurgeWorker newInstance(Context context, WorkerParameters params,
      DatabaseController databaseController) {
    return new DataPurgeWorker(context, params, databaseController);
  }
}
