/*
 * WorkManager tests for the two unique periodic jobs the app registers at start. onlyWork reads
 * the WorkInfo list for a unique work name and requires exactly one entry; the first test checks
 * that each entry is enqueued and tagged with its request class name. worker builds a worker
 * through the app's configured WorkerFactory, and the second test runs each worker's doWork
 * synchronously and expects success.
 */
package com.branetor.mobile.drivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.branetor.eldmain.core.purge.DataPurgeWorker;
import com.branetor.eldmain.core.purge.DataPurgeWorkRequest;
import com.branetor.eldmain.core.sync.SyncLogsWorker;
import com.branetor.eldmain.core.sync.SyncLogsWorkRequest;

import org.junit.Test;

import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;

/** The app schedules its hourly log sync and daily data purge and builds their workers. */
public class BackgroundWorkTest extends DriverAppTest {

    private static WorkInfo onlyWork(String uniqueName) throws Exception {
        // get() blocks on the future; the names must match the unique names the app enqueues
        // under.
        List<WorkInfo> infos = WorkManager.getInstance(app()).getWorkInfosForUniqueWork(uniqueName).get();
        assertEquals(1, infos.size());
        return infos.get(0);
    }

    @Test
    public void theStartSchedulesTheSyncAndThePurge() throws Exception {
        WorkInfo sync = onlyWork("SyncLogsScheduleManager");
        assertEquals(WorkInfo.State.ENQUEUED, sync.getState());
        assertTrue(sync.getTags().contains(SyncLogsWorkRequest.class.getName()));

        WorkInfo purge = onlyWork("DataPurgeScheduleManager");
        assertEquals(WorkInfo.State.ENQUEUED, purge.getState());
        assertTrue(purge.getTags().contains(DataPurgeWorkRequest.class.getName()));
    }

    private static ListenableWorker worker(Class<?> type) {
        // Hand-built parameters: a random id, empty input, no tags, a single-thread background
        // executor, and the two ints as run attempt count and generation. The four trailing
        // collaborators are null, so doWork here must run without them.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, 0, Executors.newSingleThreadExecutor(), null, null, null, null);
        // The app's factory is tried first; if it gives no worker, the class is instantiated by
        // name.
        return app().getWorkManagerConfiguration().getWorkerFactory()
                .createWorkerWithDefaultFallback(app(), type.getName(), parameters);
    }

    @Test
    public void theAppsFactoryBuildsBothWorkersAndTheyFinish() {
        ListenableWorker sync = worker(SyncLogsWorker.class);
        assertTrue(sync instanceof SyncLogsWorker);
        // no signed-in driver: the sync is skipped, the run still counts as done
        assertEquals(ListenableWorker.Result.success(), ((SyncLogsWorker) sync).doWork());

        ListenableWorker purge = worker(DataPurgeWorker.class);
        assertTrue(purge instanceof DataPurgeWorker);
        // Calling doWork directly runs it on the test thread and returns its result.
        assertEquals(ListenableWorker.Result.success(), ((DataPurgeWorker) purge).doWork());
    }
}
