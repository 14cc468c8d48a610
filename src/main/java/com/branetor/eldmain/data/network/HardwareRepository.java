/*
 * Reads, creates and updates ELD hardware records and looks them up by id. Each method is a
 * one-line pass-through to EldHardwareApi with a client from DriverService.createServiceNoOauth. A
 * non-null session id is prefixed with "SMSESSION=" and a null one stays null.
 */
package com.branetor.eldmain.data.network;

import com.branetor.mobile.commoncomponents.client.api.EldHardwareApi;
import com.branetor.mobile.commoncomponents.client.model.DriverApiResponse;
import com.branetor.mobile.commoncomponents.client.model.EldHardware;
import com.branetor.mobile.commoncomponents.client.model.EldHardwareResponse;
import com.branetor.mobile.commoncomponents.client.net.DriverService;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class HardwareRepository {

    public Observable<EldHardwareResponse> getEldHardware(Long driverId, Long carrierId, String userName, String sessionId, Long startTime, Long endTime, Long sinceTime, Integer page, Integer pageSize) {
        // The time bounds, sinceTime and paging values go through in their declared order, unlike
        // EventsRepository.getEvents, which reorders its arguments.
        return DriverService.createServiceNoOauth(EldHardwareApi.class).getEldHardware(driverId, carrierId, userName, sessionId != null ? "SMSESSION="+sessionId : null, startTime, endTime, sinceTime, page, pageSize);
    }

    public Observable<DriverApiResponse> updateHardware(List<EldHardware> data, String userName, String sessionId) {
        return DriverService.createServiceNoOauth(EldHardwareApi.class).updateEldHardware(data, userName, sessionId != null ? "SMSESSION="+sessionId : null);
    }

    public Observable<DriverApiResponse> createEldHardware(List<EldHardware> data, String userName, String sessionId) {
        return DriverService.createServiceNoOauth(EldHardwareApi.class).createEldHardware(data, userName, sessionId != null ? "SMSESSION="+sessionId : null);
    }

    /**
     * Forwards the given id list as is. The result has the same EldHardwareResponse type as
     * getEldHardware, so results from either method can be handled alike.
     */
    public Observable<EldHardwareResponse> findEldHardwareById(List<String> eldHardwareIds, String userName, String sessionId) {
        return DriverService.createServiceNoOauth(EldHardwareApi.class).findEldHardwareById(eldHardwareIds, userName, sessionId != null ? "SMSESSION="+sessionId : null);
    }
}
