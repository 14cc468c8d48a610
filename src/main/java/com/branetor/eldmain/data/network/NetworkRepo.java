/*
 * Declares the event network operations that EventsRepository implements, so callers can depend on
 * this interface rather than the class. Every method takes a user name and a session id, which the
 * implementation formats before sending. Each method returns an Observable of the matching
 * response type.
 */
package com.branetor.eldmain.data.network;

import com.branetor.mobile.commoncomponents.client.model.DriverApiResponse;
import com.branetor.mobile.commoncomponents.client.model.EldEvent;
import com.branetor.mobile.commoncomponents.client.model.EldEventEditRequest;
import com.branetor.mobile.commoncomponents.client.model.EldEventsDatesResponse;
import com.branetor.mobile.commoncomponents.client.model.EldEventsEditsResponse;
import com.branetor.mobile.commoncomponents.client.model.EldEventsResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface NetworkRepo {
     Observable<DriverApiResponse> updateEvents(List<EldEvent> data, String userName, String sessionId);
     Observable<DriverApiResponse> createEvents(List<EldEvent> data, String userName, String sessionId);
     /**
      * The argument order is startTime, sortOrder, endTime, sinceTime. The implementation
      * rearranges these for the API, so positional callers must follow this order, not the API's.
      */
     Observable<EldEventsResponse> getEvents(Long driverId, Long carrierId, String userName, String sessionId, Long startTime, Integer sortOrder, Long endTime, Long sinceTime, Integer page, Integer pageSize);
     Observable<EldEventsResponse> getEventsByVin(Long carrierId, String vin, Integer includeAll, Long driverId, String userName, String sessionId, Long startTime, Integer sortOrder, Long endTime, Long sinceTime, Integer page, Integer pageSize);
     /**
      * Unlike getEvents, this takes no sortOrder and adds the activeEvents and
      * includeDeletedEvents flags.
      */
     Observable<EldEventsDatesResponse> getEventsDates(Long driverId, Long carrierId, String userName, String sessionId, Long startTime, Long endTime, Long sinceTime, Boolean activeEvents, Boolean includeDeletedEvents, Integer page, Integer pageSize);
     Observable<EldEventsEditsResponse> getEditsEvents(Long driverId,  String userName,String sessionId,Integer page, Integer pageSize);
     Observable<DriverApiResponse> resolveEditsEvents(List<EldEventEditRequest> body, String userName,String sessionId);
}
