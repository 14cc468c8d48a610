/*
 * Runs the event sync for up to two drivers, each with its own token. For every driver that
 * qualifies it chains six flows in a fixed order: upload new events, upload edited events,
 * download events, download and resolve edit requests, upload resolved edits, and download event
 * dates. concatArrayDelayError runs them one after another, keeps going after a failure and
 * reports errors at the end.
 */
package com.branetor.eldmain.core.sync;

import com.branetor.eldmain.core.events.SharedRepoInterface;
import com.branetor.eldmain.data.network.NetworkRepo;
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;
import com.branetor.mobile.commoncomponents.client.model.DriverProfile;

import io.reactivex.rxjava3.core.Flowable;

import org.apache.commons.lang3.StringUtils;

public class EventSyncInteractorImpl extends EventSyncInteractor {
	public EventSyncInteractorImpl(NetworkRepo networkRepo, SharedRepoInterface localRepo) {
		super(networkRepo, localRepo);
	}

	@Override
	public Flowable syncWithTokens(DriverProfile driverProfile, DriverProfile secondDriver, String accessToken, String secondToken, BaseEldLog subscription) {
		// The first driver gates the whole call: with no profile, no HOS support or no token,
		// nothing runs, not even the second driver's chain.
		if (driverProfile == null || !driverProfile.hasHOSSupport() || StringUtils.isEmpty(accessToken)) {
			return Flowable.empty();
		}

		Flowable firstDriverFlowable = null;
		Flowable secondDriverFlowable = null;

		//Sync for First Driver
		if (driverProfile.driverId != null && StringUtils.isNotEmpty(accessToken)) {

			// A null driverId skips only the first driver's chain; the second driver's may still
			// run.
			firstDriverFlowable = Flowable.concatArrayDelayError(
					syncNewRecords(driverProfile, accessToken, subscription),
					syncEditedRecords(driverProfile, accessToken, subscription),
					getRemoteRecords(driverProfile, accessToken, subscription),
					getEditEvents(driverProfile, accessToken, subscription),
					resolveEditEvents(driverProfile, accessToken, subscription),
					getEventDates(driverProfile, accessToken, subscription)
			);
		}

		//Sync for Second Driver
		if (secondDriver != null && secondDriver.driverId != null && StringUtils.isNotEmpty(secondToken)) {

			secondDriverFlowable = Flowable.concatArrayDelayError(
					syncNewRecords(secondDriver, secondToken, subscription),
					syncEditedRecords(secondDriver, secondToken, subscription),
					getRemoteRecords(secondDriver, secondToken, subscription),
					getEditEvents(secondDriver, secondToken, subscription),
					resolveEditEvents(secondDriver, secondToken, subscription),
					getEventDates(secondDriver, secondToken, subscription)
			);
		}

		if (firstDriverFlowable == null && secondDriverFlowable == null) {
			return Flowable.empty();
		} else if (firstDriverFlowable == null) {
			return secondDriverFlowable;
		} else if (secondDriverFlowable == null) {
			return firstDriverFlowable;
		} else {
			// With both chains present, the first driver's chain finishes before the second's
			// begins, and a failure in the first does not stop the second.
			return Flowable.concatArrayDelayError(
					firstDriverFlowable,
					secondDriverFlowable
			);
		}
	}

}
