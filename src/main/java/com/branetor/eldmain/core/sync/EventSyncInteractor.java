/*
 * Pushes locally pending ELD events and edit resolutions to the server and pulls events, edit
 * requests and event dates back into the local repository, one driver and token at a time. Each
 * push reads a list from localRepo, stamps it, sends it through networkRepo, then uses a validate
 * method to split the reply into accepted and rejected records and writes those flags back
 * locally. Each pull walks numbered pages of 500 until a short page and stores every page. On
 * completion it may save a per-driver sync start time in EldPreferenceHelper, which the next pull
 * sends back to the server. Subclasses choose which of these flows run, and in what order, through
 * syncWithTokens.
 */
package com.branetor.eldmain.core.sync;

import com.branetor.eldmain.core.events.SharedRepoInterface;
import com.branetor.eldmain.data.network.NetworkRepo;
import com.branetor.eldmain.ui.EldPreferenceHelper;
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;
import com.branetor.mobile.commoncomponents.client.model.DriverApiResponse;
import com.branetor.mobile.commoncomponents.client.model.DriverErrorModel;
import com.branetor.mobile.commoncomponents.client.model.DriverProfile;
import com.branetor.mobile.commoncomponents.client.model.EldEvent;
import com.branetor.mobile.commoncomponents.client.model.EldEventEditRequest;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public abstract class EventSyncInteractor implements SyncInteractor {

	/**
	 * Records are examined one by one only when a successful reply carries error causes with this
	 * code; see validateDriverApiResponseForEvents.
	 */
	private static final String ELD_CONSTRAINT_VIOLATION_ERROR_CODE = "DR0086";
	/**
	 * Within one record's error list, this code is the only case that can still count as accepted.
	 */
	private static final String DUPLICATE_KEY_ERROR_CODE = "ELD0071";
	private final NetworkRepo networkRepo;
	private final SharedRepoInterface localRepo;

	public EventSyncInteractor (NetworkRepo networkRepo, SharedRepoInterface localRepo) {
		this.networkRepo = networkRepo;
		this.localRepo = localRepo;
	}

	/**
	 * Implementations combine the package-private flows below into one stream per call.
	 */
	@Override
	public abstract Flowable syncWithTokens(DriverProfile driverProfile, DriverProfile secondDriver,
	                                        String accessToken, String secondToken, BaseEldLog subscription);

	/**
	 * Uploads events that are not yet on the server for one driver, and returns an empty stream
	 * when the profile cannot log HOS. The local query receives the driver id and the customer's
	 * unidentified-driver id, which is 0 when the customer information or that id is missing.
	 */
	Flowable syncNewRecords(DriverProfile driverProfile, String accessToken, BaseEldLog subscription) {
		if (!driverProfile.canLogHOS()) {
			return Flowable.empty();
		}

		long unidentifiedDriverId
				= (driverProfile.customerInformation != null && driverProfile.customerInformation.unidentifiedDriverId != null) ? driverProfile.customerInformation.unidentifiedDriverId : 0;
		// Taken once when the Flowable is built, not when it is subscribed, so every event in
		// every batch gets the same synchronizedDateTime.
		DateTime utcNow = new DateTime(DateTimeZone.UTC);

		// fromCallable defers the local read until subscription, and an empty list is filtered
		// out, so no request is sent. Each list that Slicer(100) emits becomes one createEvents
		// request. concatMapDelayError sends these one after another and still sends later lists
		// after an earlier one fails, reporting the error at the end.
		return Flowable.fromCallable(() -> localRepo.getEventsNew(driverProfile.driverId.longValue(), unidentifiedDriverId,
						subscription))
				.filter(eldEvents -> !eldEvents.isEmpty())
				.map(eldEvents -> {
					for (EldEvent event : eldEvents) {
						event.synchronizedDateTime = utcNow.getMillis();
					}
					return eldEvents;
				})
				.lift(new Slicer<EldEvent>(100))
				.onBackpressureBuffer()
				.concatMapDelayError(eldEvents ->
						networkRepo.createEvents(eldEvents, driverProfile.userName, accessToken)
								.subscribeOn(Schedulers.io())
								.observeOn(AndroidSchedulers.mainThread())
								.doOnNext(driverApiResponse -> {
									// The reply is handled on the Android main thread, so these
									// localRepo writes run there. The validator throws when the
									// reply failed or nothing was accepted; in that case the
									// rejected events are already flagged and this batch marks
									// nothing as synced.
									List<EldEvent> accepted = validateDriverApiResponseForEvents(eldEvents, driverApiResponse);
									localRepo.setEventsSynced(accepted, false);
									// A partial acceptance still flags the accepted events before
									// the stream errors. For example, if 100 are sent and 98
									// accepted, 98 are marked synced, 2 are flagged rejected, and
									// then IllegalStateException is thrown.
									if (accepted.size() != eldEvents.size()) {
										throw new IllegalStateException(driverApiResponse.toString());
									}
								})
								.toFlowable(BackpressureStrategy.BUFFER)

				);
	}

	/**
	 * Same flow as syncNewRecords, but it reads events changed since the last sync and sends them
	 * with updateEvents.
	 */
	Flowable syncEditedRecords(DriverProfile driverProfile, String accessToken, BaseEldLog subscription) {
		if (!driverProfile.canLogHOS()) {
			return Flowable.empty();
		}

		long unidentifiedDriverId
				= (driverProfile.customerInformation != null && driverProfile.customerInformation.unidentifiedDriverId != null) ? driverProfile.customerInformation.unidentifiedDriverId : 0;
		// Gives one timestamp per built Flowable, as in syncNewRecords.
		DateTime utcNow = new DateTime(DateTimeZone.UTC);

		return Flowable.fromCallable(() -> localRepo.getUpdatedEventsSinceSync(driverProfile.driverId.longValue(), unidentifiedDriverId,
						subscription))
				.filter(eldEvents -> !eldEvents.isEmpty())
				.map(eldEvents -> {
					for (EldEvent event : eldEvents) {
						event.synchronizedDateTime = utcNow.getMillis();
					}
					return eldEvents;
				})
				.lift(new Slicer<EldEvent>(100))
				.onBackpressureBuffer()
				.concatMapDelayError(eldEvents ->
						networkRepo.updateEvents(eldEvents, driverProfile.userName, accessToken)
								.subscribeOn(Schedulers.io())
								.observeOn(AndroidSchedulers.mainThread())
								.doOnNext(driverApiResponse -> {
									// The validator runs first, so rejected edits are flagged
									// before accepted ones are marked synced; a size mismatch then
									// fails the stream after both writes.
									List<EldEvent> accepted = validateDriverApiResponseForEvents(eldEvents, driverApiResponse);

									localRepo.setEventsSynced(accepted, false);

									if (accepted.size() != eldEvents.size()) {
										throw new IllegalStateException(driverApiResponse.toString());
									}
								})
								.toFlowable(BackpressureStrategy.BUFFER)

				);
	}

	/**
	 * Splits a batch according to the server reply. A failed reply throws at once, and a
	 * successful reply with no error causes accepts the whole batch. When causes exist, records
	 * are examined only if errorCode is ELD_CONSTRAINT_VIOLATION_ERROR_CODE; any other code leaves
	 * both lists empty and ends in the empty-accepted exception.
	 */
	public List<EldEvent> validateDriverApiResponseForEvents(List<EldEvent> eldEvents, DriverApiResponse driverApiResponse) {
		List<EldEvent> accepted = new ArrayList<>();
		List<EldEvent> rejected = new ArrayList<>();

		if (driverApiResponse.success) {
			if (driverApiResponse.errorData != null
					&& driverApiResponse.errorData.cause != null
					&& driverApiResponse.errorData.cause.causes != null) {
				String errorCode = driverApiResponse.errorData.errorCode;
				if (errorCode.equals(ELD_CONSTRAINT_VIOLATION_ERROR_CODE)) {
					HashMap<String, List<DriverErrorModel>> errors = driverApiResponse.errorData.cause.causes;
					for (EldEvent eldEvent : eldEvents) {
						// Causes are keyed by eventId, and an event with no entry counts as stored
						// without complaint.
						List<DriverErrorModel> driverErrors = errors.get(eldEvent.eventId);
						if (driverErrors == null) {
							accepted.add(eldEvent);
						} else {
							// Only an entry with a single error can be accepted; two or more
							// errors always reject.
							if (driverErrors.size() == 1) {
								DriverErrorModel eldError = driverErrors.get(0);
								if (eldError.errorCode.equals(DUPLICATE_KEY_ERROR_CODE)) {
									// A duplicate of the same record (matching creation time) counts as already stored
									if ((eldError.value == null && eldEvent.createdDateTime == null)
											|| ((eldError.value instanceof Long || eldError.value instanceof Integer) && eldEvent.createdDateTime != null
											&& eldError.value.toString().equals(eldEvent.createdDateTime.toString()))) {
										// For example, an error value of Long 1500 and a
										// createdDateTime of 1500 both print "1500" and match. A
										// String value, or a non-null value against a null
										// createdDateTime, rejects.
										accepted.add(eldEvent);
									} else {
										rejected.add(eldEvent);
									}
								} else {
									rejected.add(eldEvent);
								}
							} else {
								rejected.add(eldEvent);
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


		// Rejected records are flagged through setEventsSynced with true before any exception, so
		// they are recorded even when the whole batch then fails.
		if (rejected.size() > 0) {
			localRepo.setEventsSynced(rejected, true);
		}

		// An all-rejected batch, or an empty input list, ends here as an error.
		if (accepted.size() == 0) {
			throw new IllegalStateException(driverApiResponse.toString());
		}

		return accepted;
	}

	/**
	 * Downloads the driver's events page by page into localRepo. The window starts at
	 * subscription.startDateTime or 0 and ends at subscription.endDateTime or null. It also sends
	 * the saved start time for EVENT_RECORDS_GET, which may be null on a first run.
	 */
	Flowable getRemoteRecords(DriverProfile driverProfile, String accessToken, BaseEldLog subscription) {

		Long synchronizedStartTimeInMillis
				= EldPreferenceHelper.getInstance().getSynchronizedStartDateTime(Long.valueOf(driverProfile.driverId.longValue()), SyncProcessType.EVENT_RECORDS_GET);

		// Pages are numbered from 1, and concatMap requests each one only after the previous page
		// arrives.
		return Flowable.range(1, Integer.MAX_VALUE - 1)
				.concatMap(page -> networkRepo.getEvents(
						driverProfile.driverId.longValue(),
						(subscription != null && subscription.startDateTime != null) ? subscription.startDateTime : 0,
						driverProfile.userName,
						accessToken,
						subscription != null ? subscription.endDateTime : null,
						null,
						synchronizedStartTimeInMillis,
						null,
						page,
						500)
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.doOnNext(driverApiResponse -> {
							// A failed page errors the whole download, and pages already stored
							// stay stored.
							if (!driverApiResponse.success) {
								throw new IllegalStateException(driverApiResponse.toString());
							}
						})
						.toFlowable(BackpressureStrategy.BUFFER))
				.takeUntil(driverApiResponse -> driverApiResponse.data.size() < 500)
				.observeOn(Schedulers.io())
				.doOnNext(driverApiResponse -> {
					// takeUntil stops after the first page with fewer than 500 rows, and that page
					// is still stored on an io thread. For example, 1200 records give pages of
					// 500, 500 and 200, while exactly 1000 records need a third, empty page.
					localRepo.insertOrUpdateEventsFromCloud(driverApiResponse.data);
				})
				.doOnComplete(() -> {
					// Only an unscoped download moves the saved start time forward, to the moment
					// of completion; a subscription with a startDateTime leaves it unchanged.
					if (subscription == null || subscription.startDateTime == null) {
						EldPreferenceHelper.getInstance().saveSynchronizeStartDateTime(
								Long.valueOf(driverProfile.driverId.longValue()),
								SyncProcessType.EVENT_RECORDS_GET,
								Long.valueOf(new DateTime(DateTimeZone.UTC).getMillis()));
					}
				});
	}

	/**
	 * Uses the same paging as getRemoteRecords, for event dates keyed by EVENT_DATE_GET.
	 * subscription.date is sent both as the second argument (0 when missing) and the fifth (null
	 * when missing), and a missing saved start time is sent as 1.
	 */
	Flowable getEventDates(DriverProfile driverProfile, String accessToken, BaseEldLog subscription) {
		Long synchronizedStartTimeInMillis
				= EldPreferenceHelper.getInstance().getSynchronizedStartDateTime(Long.valueOf(driverProfile.driverId.longValue()), SyncProcessType.EVENT_DATE_GET);

		return Flowable.range(1, Integer.MAX_VALUE - 1)
				.concatMap(page -> networkRepo.getEventsDates(
						driverProfile.driverId.longValue(),
						(subscription != null && subscription.date != null) ? subscription.date : 0,
						driverProfile.userName,
						accessToken,
						subscription != null ? subscription.date : null,
						synchronizedStartTimeInMillis != null ? synchronizedStartTimeInMillis : 1,
						null,
						null,
						null,
						page,
						500)
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.doOnNext(driverApiResponse -> {
							if (!driverApiResponse.success) {
								throw new IllegalStateException(driverApiResponse.toString());
							}
						})
						.toFlowable(BackpressureStrategy.BUFFER))
				.takeUntil(driverApiResponse -> driverApiResponse.data.size() < 500)
				.observeOn(Schedulers.io())
				.doOnNext(driverApiResponse -> {
					// Unlike the uploads, a missing unidentified-driver id is passed on as null,
					// not 0.
					Long unidentifiedDriverId =
							(driverProfile.customerInformation != null) ? driverProfile.customerInformation.unidentifiedDriverId : null;
					localRepo.insertOrUpdateEventDatesFromCloud(driverApiResponse.data, driverProfile.driverId.longValue(),
							unidentifiedDriverId);
				})
				.doOnComplete(() -> {
					// Guarded by subscription.date rather than startDateTime.
					if (subscription == null || subscription.date == null) {
						EldPreferenceHelper.getInstance().saveSynchronizeStartDateTime(
								Long.valueOf(driverProfile.driverId.longValue()),
								SyncProcessType.EVENT_DATE_GET,
								Long.valueOf(new DateTime(DateTimeZone.UTC).getMillis()));
					}
				});
	}

	/**
	 * Pulls pending edit requests page by page and hands each page to insertEventEdits. When that
	 * returns requests, they are resolved on the server, and then syncNewRecords and
	 * syncEditedRecords run again. All three run with delayed errors, so the uploads still go out
	 * after a failed resolve.
	 */
	Flowable getEditEvents(DriverProfile driverProfile, String accessToken, BaseEldLog subscription) {
		if (!driverProfile.canLogHOS()) {
			return Flowable.empty();
		}

		return Flowable.range(1, Integer.MAX_VALUE - 1)
				.concatMap(page -> networkRepo.getEditsEvents(
						driverProfile.driverId.longValue(),
						driverProfile.userName,
						accessToken,
						page,
						500)
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.doOnNext(driverApiResponse -> {
							if (!driverApiResponse.success) {
								throw new IllegalStateException(driverApiResponse.toString());
							}
						})
						.toFlowable(BackpressureStrategy.BUFFER))
				.takeUntil(driverApiResponse -> driverApiResponse.data.size() < 500)
				.observeOn(Schedulers.io())
				.flatMap(responseData -> {
					// This is flatMap, not concatMap, so the resolve-and-upload work for one page
					// may overlap with the next page's insert.
					List<EldEventEditRequest> eldEventEditRequests = localRepo.insertEventEdits(responseData.data, driverProfile.driverId.longValue());
					if (eldEventEditRequests.isEmpty()) {
						return Flowable.empty();
					} else {
						// Here the resolve reply is only validated; its accepted list is not used
						// to remove anything locally.
						return Flowable.concatArrayDelayError(
								networkRepo.resolveEditsEvents(eldEventEditRequests, driverProfile.userName, accessToken)
										.subscribeOn(Schedulers.io())
										.observeOn(AndroidSchedulers.mainThread())
										.doOnNext(driverApiResponse -> validateDriverApiResponseForEditRequests(eldEventEditRequests, driverApiResponse))
										.toFlowable(BackpressureStrategy.BUFFER),
								syncNewRecords(driverProfile, accessToken, subscription),
								syncEditedRecords(driverProfile, accessToken, subscription)
						);
					}
				});
	}

	/**
	 * Sends all locally resolved edit requests in one request, without Slicer. Accepted ones are
	 * removed from localRepo, and a partial acceptance still errors the stream after the removal.
	 */
	public Flowable resolveEditEvents(DriverProfile driverProfile, String accessToken, BaseEldLog subscription) {
		if (!driverProfile.canLogHOS()) {
			return Flowable.empty();
		}

		return Flowable.fromCallable(() -> localRepo.getResolvedEditEvents(driverProfile.driverId.longValue(),
						subscription))
				.filter(eldEvents -> !eldEvents.isEmpty())
				.onBackpressureBuffer()
				.concatMapDelayError(editEvents ->
						networkRepo.resolveEditsEvents(editEvents, driverProfile.userName, accessToken)
								.subscribeOn(Schedulers.io())
								.observeOn(AndroidSchedulers.mainThread())
								.doOnNext(driverApiResponse -> {
									List<EldEventEditRequest> accepted = validateDriverApiResponseForEditRequests(editEvents, driverApiResponse);
									localRepo.removeResolvedEditEvents(accepted);
									if (accepted.size() != editEvents.size()) {
										throw new IllegalStateException(driverApiResponse.toString());
									}
								})
								.toFlowable(BackpressureStrategy.BUFFER)
				);
	}

	/**
	 * Works like the event validator but is keyed by suggestedEditId.toString(). Any error entry
	 * rejects, with no error-code check and no local flag for rejects.
	 */
	public List<EldEventEditRequest> validateDriverApiResponseForEditRequests(List<EldEventEditRequest> editEvents, DriverApiResponse driverApiResponse) {
		List<EldEventEditRequest> accepted = new ArrayList<>();

		if (driverApiResponse.success) {
			if (driverApiResponse.errorData != null
					&& driverApiResponse.errorData.cause != null
					&& driverApiResponse.errorData.cause.causes != null) {
				HashMap<String, List<DriverErrorModel>> errors = driverApiResponse.errorData.cause.causes;
				for (EldEventEditRequest editEvent : editEvents) {
					List<DriverErrorModel> driverErrors = errors.get(editEvent.suggestedEditId.toString());
					if (driverErrors == null) {
						accepted.add(editEvent);
					}
				}
			} else {
				accepted.addAll(editEvents);
			}
		} else {
			throw new IllegalStateException(driverApiResponse.toString());
		}

		// Also throws for an empty input list, which resolveEditEvents filters out beforehand.
		if (accepted.size() == 0) {
			throw new IllegalStateException(driverApiResponse.toString());
		}

		return accepted;
	}
}
