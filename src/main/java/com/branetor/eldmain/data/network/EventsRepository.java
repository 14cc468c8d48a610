/*
 * Implements NetworkRepo over the ELD events and event-edits endpoints and returns each call as an
 * Observable from a client that DriverService supplies. Every method converts the caller's session
 * id the same way: a non-null id such as "abc" is sent as "SMSESSION=abc", and a null id is sent
 * as null rather than as a bare prefix. Apart from that conversion and some argument reordering,
 * all arguments pass straight through.
 */
package com.branetor.eldmain.data.network;

import com.branetor.mobile.commoncomponents.client.api.EldEventsApi;
import com.branetor.mobile.commoncomponents.client.api.EldEventsEditsApi;
import com.branetor.mobile.commoncomponents.client.model.DriverApiResponse;
import com.branetor.mobile.commoncomponents.client.model.EldEvent;
import com.branetor.mobile.commoncomponents.client.model.EldEventEditRequest;
import com.branetor.mobile.commoncomponents.client.model.EldEventsDatesResponse;
import com.branetor.mobile.commoncomponents.client.model.EldEventsEditsResponse;
import com.branetor.mobile.commoncomponents.client.model.EldEventsResponse;
import com.branetor.mobile.commoncomponents.client.net.DriverService;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class EventsRepository implements NetworkRepo {

    @Override
    public Observable<DriverApiResponse> updateEvents(List<EldEvent> data, String userName, String sessionId) {
        return DriverService.createServiceNoOauth(EldEventsApi.class).updateEldEvents(data, userName, sessionId != null ? "SMSESSION="+sessionId : null);
    }
    @Override
    public Observable<DriverApiResponse> createEvents(List<EldEvent> data, String userName, String sessionId) {
        return DriverService.createServiceNoOauth(EldEventsApi.class).createEldEvents(data, userName, sessionId != null ? "SMSESSION="+sessionId : null);
    }

    @Override
    public Observable<EldEventsResponse> getEvents(Long driverId, Long carrierId, String userName, String sessionId, Long startTime, Integer sortOrder, Long endTime, Long sinceTime, Integer page, Integer pageSize) {
        // The parameters here run startTime, sortOrder, endTime, sinceTime, but the API call takes
        // startTime, endTime, sinceTime and then sortOrder. The values are moved into place by
        // name, so keep both lists matched when adding parameters.
        return DriverService.createServiceNoOauth(EldEventsApi.class).getEldEvents(driverId, carrierId, userName, sessionId != null ? "SMSESSION="+sessionId : null, startTime, endTime, sinceTime, sortOrder, page, pageSize);
    }

    @Override
    public Observable<EldEventsResponse> getEventsByVin(Long carrierId, String vin, Integer includeAll, Long driverId, String userName, String sessionId, Long startTime, Integer sortOrder, Long endTime, Long sinceTime, Integer page, Integer pageSize) {
        // Reorders the same way as getEvents: sortOrder moves after sinceTime, while carrierId,
        // vin and includeAll lead the call unchanged.
        return DriverService.createServiceNoOauth(EldEventsApi.class).getEventsByVin(carrierId, vin, includeAll, driverId, userName, sessionId != null ? "SMSESSION="+sessionId : null, startTime, endTime, sinceTime, sortOrder, page, pageSize);
    }

    @Override
    public Observable<EldEventsDatesResponse> getEventsDates(Long driverId, Long carrierId, String userName, String sessionId, Long startTime, Long endTime, Long sinceTime, Boolean activeEvents, Boolean includeDeletedEvents, Integer page, Integer pageSize) {
        // Unlike the other methods here, this one gets its client from DriverService.getNoOauth
        // instead of createServiceNoOauth. The activeEvents and includeDeletedEvents flags are
        // passed through as given.
        return DriverService.getNoOauth(EldEventsApi.class).getEldEventsDates(driverId, carrierId, userName, sessionId != null ? "SMSESSION="+sessionId : null, startTime, endTime, sinceTime, activeEvents, includeDeletedEvents, page, pageSize);
    }

    @Override
    public Observable<EldEventsEditsResponse> getEditsEvents(Long driverId,  String userName,String sessionId,Integer page, Integer pageSize) {
        return DriverService.createServiceNoOauth(EldEventsEditsApi.class).getEldEventsEdits(driverId, userName,sessionId != null ? "SMSESSION="+sessionId : null, page, pageSize);
    }

    @Override
    public Observable<DriverApiResponse> resolveEditsEvents(List<EldEventEditRequest> eldEventsEditsStatuses, String userName,String sessionId) {
        // Takes a list of edit requests, so several edit statuses go out in one call from this
        // side.
        return DriverService.createServiceNoOauth(EldEventsEditsApi.class).resolveEldEventsEditsStatus(eldEventsEditsStatuses, userName,sessionId != null ? "SMSESSION="+sessionId : null);
    }
}
