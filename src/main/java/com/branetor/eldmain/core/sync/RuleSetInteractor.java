/*
 * Downloads the driver's rule sets page by page from the network repository and stores each page
 * in the shared local repository, then saves the sync time for the next run. syncWithTokens first
 * checks the driver, then reads the last saved start time from EldPreferenceHelper. It builds a
 * paged stream that fails on any unsuccessful page and stops after the first short page.
 */
package com.branetor.eldmain.core.sync;

import com.branetor.eldmain.core.events.SharedRepoInterface;
import com.branetor.eldmain.data.network.RuleSetNetworkRepo;
import com.branetor.eldmain.ui.EldPreferenceHelper;
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;
import com.branetor.mobile.commoncomponents.client.model.DriverProfile;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class RuleSetInteractor implements SyncInteractor {
    private final SharedRepoInterface localRepo;
    private RuleSetNetworkRepo networkRepo;

    @Inject
    public RuleSetInteractor(SharedRepoInterface local, RuleSetNetworkRepo network) {
        this.localRepo = local;
        this.networkRepo = network;
    }

    @Override
    public Flowable syncWithTokens(DriverProfile driver, DriverProfile coDriver, String driverToken, String coDriverToken, BaseEldLog lastSyncedLog) {
        // The co-driver arguments are ignored; with no driver, no HOS support or an empty token,
        // the result is an empty stream that completes at once.
        if (driver != null && driver.hasHOSSupport() && !StringUtils.isEmpty(driverToken)) {

            EldPreferenceHelper prefs = EldPreferenceHelper.getInstance();
            // The start time is stored per driver id and process type, and it is passed unchanged
            // to every page request of this run.
            Long date = prefs.getSynchronizedStartDateTime(Long.valueOf(driver.driverId.longValue()), SyncProcessType.RULE_SET_RECORDS);

            // Page numbers start at 1, and concatMap requests one page at a time, waiting for each
            // to finish before asking for the next; a response whose success is null or false
            // throws, which fails the whole stream.
            return Flowable.range(1, 2147483646).concatMap(count -> {
                        return this.networkRepo.getRuleSets(driver.userName, driverToken, date, count, 500).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(result -> {
                            Boolean resultSuccess = result.success;
                            if (resultSuccess == null || !resultSuccess) {
                                throw new IllegalStateException(result.toString());
                            }
                        }).toFlowable(BackpressureStrategy.BUFFER);
                    }).takeUntil(response -> {
                        // Pages hold up to 500 entries, so a shorter page marks the end: with
                        // 1,234 rule sets, pages 1 and 2 carry 500 each and page 3 carries 234,
                        // which is still emitted and then ends the range.
                        return response.data.size() < 500;
                    }).observeOn(Schedulers.io()).doOnNext(result -> {
                        // Insertion is moved to the io scheduler after the main-thread success
                        // check, so the database writes run off the main thread.
                        localRepo.insertRuleSets(result.data);
                    }).doOnComplete(() -> {
                        DateTime utcNow = new DateTime(DateTimeZone.UTC);
                        // The time is saved only on completion, so a failed page keeps the old
                        // start time and the next sync requests from it again.
                        EldPreferenceHelper.getInstance().saveSynchronizeStartDateTime(Long.valueOf(driver.driverId.longValue()), SyncProcessType.RULE_SET_RECORDS, utcNow.getMillis());
                    });

        } else {
            return Flowable.empty();
        }
    }
}
