/*
 * Pushes locally created and changed ELD hardware records to the server and downloads the server's
 * hardware list into localRepo. The uploads read local records by subscription, stamp them, send
 * them through HardwareRepository and use validateDriverApiResponseForHardware to flag accepted
 * and rejected records. The download pages through results 500 at a time and may save a per-driver
 * start time under HARDWARE_GET for the next call. syncWithTokens fixes the order: create, then
 * update, then download.
 */
package com.branetor.eldmain.core.sync;

import com.branetor.eldmain.core.events.SharedRepoInterface;
import com.branetor.eldmain.data.network.HardwareRepository;
import com.branetor.eldmain.ui.EldPreferenceHelper;
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;
import com.branetor.mobile.commoncomponents.client.model.DriverApiResponse;
import com.branetor.mobile.commoncomponents.client.model.DriverErrorModel;
import com.branetor.mobile.commoncomponents.client.model.DriverProfile;
import com.branetor.mobile.commoncomponents.client.model.EldHardware;
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class HardwareSyncInteractor implements SyncInteractor {

	/**
	 * These are the same code constants as in the event sync, and they drive
	 * validateDriverApiResponseForHardware.
	 */
	private static final String ELD_CONSTRAINT_VIOLATION_ERROR_CODE = "DR0086";
	private static final String DUPLICATE_KEY_ERROR_CODE = "ELD0071";
	private final HardwareRepository networkRepo;
	private final SharedRepoInterface localRepo;
	private final PreferencesHelper preferencesHelper;

	@Inject
	public HardwareSyncInteractor (HardwareRepository networkRepo, SharedRepoInterface localRepo,
	                               PreferencesHelper preferencesHelper) {
		this.networkRepo = networkRepo;
		this.localRepo = localRepo;
		this.preferencesHelper = preferencesHelper;
	}

	@Override
	public Flowable syncWithTokens (DriverProfile driverProfile, DriverProfile secondDriver, String accessToken,
	                                String secondToken, BaseEldLog subscription) {
		// Uses the same first-driver gate as the event sync; a missing second driver or token only
		// drops the second driver's steps.
		if (driverProfile == null || !driverProfile.hasHOSSupport() || StringUtils.isEmpty(accessToken)) {
			return Flowable.empty();
		}

		if (secondDriver != null &&
				secondDriver.driverId != null && StringUtils.isNotEmpty(secondToken)) {
			// New hardware is created with the first driver's credentials only, while updates and
			// downloads run for each driver, updates first. All five flows run even if an earlier
			// one fails.
			return Flowable.concatArrayDelayError(
					createNewHardware(driverProfile, accessToken, subscription),
					updateHardware(driverProfile, accessToken, subscription),
					updateHardware(secondDriver, secondToken, subscription),
					syncHardware(driverProfile, accessToken, subscription),
					syncHardware(secondDriver, secondToken, subscription)
			);
		} else {
			return Flowable.concatArrayDelayError(
					createNewHardware(driverProfile, accessToken, subscription),
					updateHardware(driverProfile, accessToken, subscription),
					syncHardware(driverProfile, accessToken, subscription)
			);
		}
	}

	/**
	 * The local query takes only the subscription, so the driver does not decide which records are
	 * sent; it supplies only userName and token. Skipped when the profile cannot log HOS.
	 */
	private Flowable updateHardware (DriverProfile driverProfile, String accessToken, BaseEldLog subscription) {
		if (!driverProfile.canLogHOS()) {
			return Flowable.empty();
		}

		// One timestamp covers the whole run, taken when the Flowable is built.
		DateTime utcNow = new DateTime(DateTimeZone.UTC);

		return Flowable.fromCallable(() -> localRepo.getUpdatedHardwareSinceSync(subscription))
				.filter(eldHardware -> !eldHardware.isEmpty())
				.map(hardware -> {
					for (EldHardware newHardware : hardware) {
						newHardware.synchronizedDateTime = utcNow.getMillis();
					}
					return hardware;
				})
				.lift(new Slicer<EldHardware>(100))
				.onBackpressureBuffer()
				.concatMapDelayError(eldHardware ->
						networkRepo.updateHardware(eldHardware, driverProfile.userName, accessToken)
								.subscribeOn(Schedulers.io())
								.observeOn(AndroidSchedulers.mainThread())
								.doOnNext(driverApiResponse -> {
									// Rejected records are flagged inside the validator and
									// accepted ones are marked synced here. Any shortfall then
									// errors the stream, while later lists still go out under
									// concatMapDelayError.
									List<EldHardware> accepted = validateDriverApiResponseForHardware(eldHardware, driverApiResponse);
									localRepo.setHardwareSynced(accepted, false);
									if (accepted.size() != eldHardware.size()) {
										throw new IllegalStateException(driverApiResponse.toString());
									}
								})
								.toFlowable(BackpressureStrategy.BUFFER)

				);
	}

	/**
	 * Same as updateHardware, but it reads new records and sends them with createEldHardware.
	 */
	protected Flowable createNewHardware (DriverProfile driverProfile, String accessToken, BaseEldLog subscription) {
		if (!driverProfile.canLogHOS()) {
			return Flowable.empty();
		}

		DateTime utcNow = new DateTime(DateTimeZone.UTC);

		return Flowable.fromCallable(() -> localRepo.getHardwareNew(subscription))
				.filter(eldHardware -> !eldHardware.isEmpty())
				.map(eldHardware -> {
					for (EldHardware hardware : eldHardware) {
						hardware.synchronizedDateTime = utcNow.getMillis();
					}
					return eldHardware;
				})
				.lift(new Slicer<EldHardware>(100))
				.onBackpressureBuffer()
				.concatMapDelayError(eldHardware ->
						networkRepo.createEldHardware(eldHardware, driverProfile.userName, accessToken)
								.subscribeOn(Schedulers.io())
								.observeOn(AndroidSchedulers.mainThread())
								.doOnNext(driverApiResponse -> {
									List<EldHardware> accepted = validateDriverApiResponseForHardware(eldHardware, driverApiResponse);
									localRepo.setHardwareSynced(accepted, false);
									if (accepted.size() != eldHardware.size()) {
										throw new IllegalStateException(driverApiResponse.toString());
									}
								})
								.toFlowable(BackpressureStrategy.BUFFER)

				);
	}

	/**
	 * Gated on driverId instead of canLogHOS, so a driver who cannot log HOS still downloads
	 * hardware.
	 */
	private Flowable syncHardware (DriverProfile driverProfile, String accessToken, BaseEldLog subscription) {
		if (driverProfile.driverId == null) {
			return Flowable.empty();
		}

		Long synchronizedStartTimeInMillis
				= EldPreferenceHelper.getInstance().getSynchronizedStartDateTime(Long.valueOf(driverProfile.driverId.longValue()), SyncProcessType.HARDWARE_GET);

		// Requests pages from 1 in order. The window starts at subscription.startDateTime or 0 and
		// ends at endDateTime or null, and the saved start time is sent as is, which is null on a
		// first run.
		return Flowable.range(1, Integer.MAX_VALUE - 1)
				.concatMap(page -> networkRepo.getEldHardware(
						driverProfile.driverId.longValue(),
						(subscription != null && subscription.startDateTime != null) ? subscription.startDateTime : 0,
						driverProfile.userName,
						accessToken,
						subscription != null ? subscription.endDateTime : null,
						synchronizedStartTimeInMillis,
						null,
						page,
						500)
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.toFlowable(BackpressureStrategy.BUFFER))
				.doOnNext(driverApiResponse -> {
					// Checked on the outer stream before takeUntil, so a failed page ends the
					// download before its rows are stored.
					if (!driverApiResponse.success) {
						throw new IllegalStateException(driverApiResponse.toString());
					}
				})
				.takeUntil(driverApiResponse -> driverApiResponse.data.size() < 500)
				.observeOn(Schedulers.io())
				.doOnNext(driverApiResponse -> {
					// Stops after the first page under 500 rows, which is still stored; for
					// example, 750 records give pages of 500 and 250.
					localRepo.insertHardwareFromCloud(driverApiResponse.data);
				})
				.doOnComplete(() -> {
					// Only an unscoped run advances the saved start time, to the moment of
					// completion.
					if (subscription == null || subscription.startDateTime == null) {
						EldPreferenceHelper.getInstance().saveSynchronizeStartDateTime(
								Long.valueOf(driverProfile.driverId.longValue()),
								SyncProcessType.HARDWARE_GET,
								Long.valueOf(new DateTime(DateTimeZone.UTC).getMillis()));
					}
				});
	}

	/**
	 * Follows the same rules as the event validator, keyed by hardwareId. A failed reply throws,
	 * and success without causes accepts all. With causes, only
	 * ELD_CONSTRAINT_VIOLATION_ERROR_CODE is examined: a missing entry accepts, and so does a
	 * single DUPLICATE_KEY_ERROR_CODE entry whose Long or Integer value prints the same as
	 * createdDateTime, or where both are null.
	 */
	public List<EldHardware> validateDriverApiResponseForHardware(List<EldHardware> eldEvents, DriverApiResponse driverApiResponse) {
		List<EldHardware> accepted = new ArrayList<>();
		List<EldHardware> rejected = new ArrayList<>();

		if (driverApiResponse.success) {
			if (driverApiResponse.errorData != null
					&& driverApiResponse.errorData.cause != null
					&& driverApiResponse.errorData.cause.causes != null) {
				String errorCode = driverApiResponse.errorData.errorCode;
				if (errorCode.equals(ELD_CONSTRAINT_VIOLATION_ERROR_CODE)) {
					HashMap<String, List<DriverErrorModel>> errors = driverApiResponse.errorData.cause.causes;
					for (EldHardware event : eldEvents) {
						List<DriverErrorModel> driverErrors = errors.get(event.hardwareId);
						if (driverErrors == null) {
							accepted.add(event);
						} else {
							if (driverErrors.size() == 1) {
								DriverErrorModel eldError = driverErrors.get(0);
								if (eldError.errorCode.equals(DUPLICATE_KEY_ERROR_CODE)) {
									// A duplicate of the same record (matching creation time) counts as already stored
									if ((eldError.value == null && event.createdDateTime == null)
											|| ((eldError.value instanceof Long || eldError.value instanceof Integer) && event.createdDateTime != null
											&& eldError.value.toString().equals(event.createdDateTime.toString()))) {
										accepted.add(event);
									} else {
										rejected.add(event);
									}
								} else {
									rejected.add(event);
								}
							} else {
								rejected.add(event);
							}
						}
					}
				}
			} else {
				accepted.addAll(eldEvents);
			}
		} else {
			throw new IllegalStateException(driverApiResponse.toString());
		}


		// Rejects are flagged through setHardwareSynced with true before any exception is thrown.
		if (rejected.size() > 0) {
			localRepo.setHardwareSynced(rejected, true);
		}

		// An empty accepted list fails the batch, including one left by an empty input or by an
		// error code that is not examined.
		if (accepted.size() == 0) {
			throw new IllegalStateException(driverApiResponse.toString());
		}

		return accepted;
	}
}
