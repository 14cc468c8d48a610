/*
 * Reads, creates and updates ELD vehicle info records through EldVehicleInfoApi, with one
 * pass-through method per endpoint and a client from DriverService.createServiceNoOauth.
 */
package com.branetor.eldmain.data.network;

import com.branetor.mobile.commoncomponents.client.api.EldVehicleInfoApi;
import com.branetor.mobile.commoncomponents.client.model.DriverApiResponse;
import com.branetor.mobile.commoncomponents.client.model.EldVehicleInfo;
import com.branetor.mobile.commoncomponents.client.model.EldVehicleInfoResponse;
import com.branetor.mobile.commoncomponents.client.net.DriverService;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class VehicleRepository {

    public Observable<EldVehicleInfoResponse> getVehicleInfo(Long driverId, Long carrierId, String userName, String sessionId, Long startTime, Long endTime, Long sinceTime, Integer page, Integer pageSize){
        // A non-null session id such as "abc" is sent as "SMSESSION=abc", and null is sent as
        // null. The time and paging arguments keep their declared order.
        return DriverService.createServiceNoOauth(EldVehicleInfoApi.class).getEldVehicleInfo(driverId, carrierId, userName,sessionId != null ? "SMSESSION="+sessionId : null, startTime, endTime, sinceTime, page, pageSize);
    }

    public Observable<DriverApiResponse> createEldVehicleInfo(List<EldVehicleInfo> data, String userName,String sessionId){
        return DriverService.createServiceNoOauth(EldVehicleInfoApi.class).createEldVehicleInfo(data,userName,sessionId != null ? "SMSESSION="+sessionId : null);
    }

    public Observable<DriverApiResponse> updateEldVehicle(List<EldVehicleInfo> data, String userName,String sessionId){
        return DriverService.createServiceNoOauth(EldVehicleInfoApi.class).updateEldVehicleInfo(data,userName,sessionId!= null ? "SMSESSION="+sessionId : null);
    }

    public Observable<EldVehicleInfoResponse> getVehicleInfoById(List<String> data, String userName){
        // The lookup by ids takes only the user name and sends no session value. It returns the
        // same response type as getVehicleInfo.
        return DriverService.createServiceNoOauth(EldVehicleInfoApi.class).getEldVehicleInfosByIds(data, userName);
    }
}
