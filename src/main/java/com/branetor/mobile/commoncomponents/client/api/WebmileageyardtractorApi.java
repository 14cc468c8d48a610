package com.branetor.mobile.commoncomponents.client.api;

import com.branetor.mobile.commoncomponents.client.model.CodeDetail;
import com.branetor.mobile.commoncomponents.client.model.EntrySchedule;
import com.branetor.mobile.commoncomponents.client.model.MilesHoursEntry;
import com.branetor.mobile.commoncomponents.client.model.OpenCountDetail;
import com.branetor.mobile.commoncomponents.client.model.UnitSearchPage;
import com.branetor.mobile.commoncomponents.client.model.UnitsCount;
import com.branetor.mobile.commoncomponents.client.model.WebMileageUnitSearch;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface WebmileageyardtractorApi {

    /**
     * List of Yard Tractor Billing Cycles 
     * 
     * @param groupId  (optional)
     * @param companyId  (optional)
     * @param userId  (optional)
     * @param unitNumber  (optional)
     * @return Observable&lt;List&lt;CodeDetail&gt;&gt;
     */
    @GET("webmileage/webMileageYardTractor/billingCycles")
    Observable<List<CodeDetail>> getYardTractorBillingCycles(
        @Query("groupId") Integer groupId,
         @Query("companyId") Integer companyId,
         @Query("userId") String userId,
         @Query("unitNumber") String unitNumber
    );
    

    /**
     * List of all Yard Tractor Contract Types 
     * 
     * @param groupId  (optional)
     * @param companyId  (optional)
     * @param userId  (optional)
     * @param unitNumber  (optional)
     * @return Observable&lt;List&lt;CodeDetail&gt;&gt;
     */
    @GET("webmileage/webMileageYardTractor/contractTypes")
    Observable<List<CodeDetail>> getYardTractorContractTypes(
        @Query("groupId") Integer groupId,
         @Query("companyId") Integer companyId,
         @Query("userId") String userId,
         @Query("unitNumber") String unitNumber
    );
    

    /**
     * List of all Yard Tractor district names 
     * 
     * @param groupId  (optional)
     * @param companyId  (optional)
     * @param userId  (optional)
     * @param unitNumber  (optional)
     * @return Observable&lt;List&lt;CodeDetail&gt;&gt;
     */
    @GET("webmileage/webMileageYardTractor/districtNames")
    Observable<List<CodeDetail>> getYardTractorDistrictNames(
        @Query("groupId") Integer groupId,
         @Query("companyId") Integer companyId,
         @Query("userId") String userId,
         @Query("unitNumber") String unitNumber
    );
    

    /**
     * List of all Yard Tractor district names 
     * 
     * @param district  (optional)
     * @param groupId  (optional)
     * @param companyId  (optional)
     * @param userId  (optional)
     * @param unitNumber  (optional)
     * @return Observable&lt;List&lt;CodeDetail&gt;&gt;
     */
    @GET("webmileage/webMileageYardTractor/districtNames")
    Observable<List<CodeDetail>> getYardTractorDistrictNames(
        @Query("district") String district,
         @Query("groupId") Integer groupId,
         @Query("companyId") Integer companyId,
         @Query("userId") String userId,
         @Query("unitNumber") String unitNumber
    );
    

    /**
     * Entry schedule for a unit
     * 
     * @param groupId  (optional)
     * @param companyId  (optional)
     * @param userId  (optional)
     * @param unitNumber  (optional)
     * @param contractType  (optional)
     * @return Observable&lt;List&lt;EntrySchedule&gt;&gt;
     */
    @GET("webmileage/webMileageYardTractor/entrySchedule")
    Observable<List<EntrySchedule>> getYardTractorEntrySchedule(
        @Query("groupId") Integer groupId,
         @Query("companyId") Integer companyId,
         @Query("userId") String userId,
         @Query("unitNumber") String unitNumber,
         @Query("contractType") String contractType
    );
    

    /**
     * Open mileage entry count 
     * 
     * @param groupId  (optional)
     * @param companyId  (optional)
     * @param userId  (optional)
     * @param unitNumber  (optional)
     * @return Observable&lt;OpenCountDetail&gt;
     */
    @GET("webmileage/webMileageYardTractor/openCount")
    Observable<OpenCountDetail> getYardTractorOpenCount(
        @Query("groupId") Integer groupId,
         @Query("companyId") Integer companyId,
         @Query("userId") String userId,
         @Query("unitNumber") String unitNumber
    );
    

    /**
     * get all yard tractor units based on search filters 
     * 
     * @param unitSearch  (optional)
     * @param groupId  (optional)
     * @param companyId  (optional)
     * @param userId  (optional)
     * @param pageNumber  (optional)
     * @param pageSize  (optional)
     * @return Observable&lt;UnitSearchPage&gt;
     */
    @POST("webmileage/webMileageYardTractor/unitsSearch")
    Observable<UnitSearchPage> getYardTractorUnits(
@Body WebMileageUnitSearch unitSearch,
         @Query("groupId") Integer groupId,
         @Query("companyId") Integer companyId,
         @Query("userId") String userId,
         @Query("pageNumber") Integer pageNumber,
         @Query("pageSize") Integer pageSize
    );
    

    /**
     * get all yard tractor units based on search filters 
     * 
     * @param unitSearch  (optional)
     * @param contractType  (optional)
     * @param groupId  (optional)
     * @param companyId  (optional)
     * @param userId  (optional)
     * @param pageNumber  (optional)
     * @param pageSize  (optional)
     * @return Observable&lt;UnitSearchPage&gt;
     */
    @POST("webmileage/webMileageYardTractor/unitsSearch")
    Observable<UnitSearchPage> getYardTractorUnits(
@Body WebMileageUnitSearch unitSearch,
         @Query("contractType") String contractType,
         @Query("groupId") Integer groupId,
         @Query("companyId") Integer companyId,
         @Query("userId") String userId,
         @Query("pageNumber") Integer pageNumber,
         @Query("pageSize") Integer pageSize
    );
    

    /**
     * get all yard tractor units count based on search filters 
     * 
     * @param unitSearch  (optional)
     * @param groupId  (optional)
     * @param companyId  (optional)
     * @param userId  (optional)
     * @return Observable&lt;UnitsCount&gt;
     */
    @POST("webmileage/webMileageYardTractor/unitsCount")
    Observable<UnitsCount> getYardTractorUnitsCount(
@Body WebMileageUnitSearch unitSearch,
         @Query("groupId") Integer groupId,
         @Query("companyId") Integer companyId,
         @Query("userId") String userId
    );
    

    /**
     * get all yard tractor units count based on search filters 
     * 
     * @param unitSearch  (optional)
     * @param contractType  (optional)
     * @param groupId  (optional)
     * @param companyId  (optional)
     * @param userId  (optional)
     * @return Observable&lt;UnitsCount&gt;
     */
    @POST("webmileage/webMileageYardTractor/unitsCount")
    Observable<UnitsCount> getYardTractorUnitsCount(
@Body WebMileageUnitSearch unitSearch,
         @Query("contractType") String contractType,
         @Query("groupId") Integer groupId,
         @Query("companyId") Integer companyId,
         @Query("userId") String userId
    );
    

    /**
     * List of all Yard Tractor vehicle types 
     * 
     * @param groupId  (optional)
     * @param companyId  (optional)
     * @param userId  (optional)
     * @param unitNumber  (optional)
     * @return Observable&lt;List&lt;CodeDetail&gt;&gt;
     */
    @GET("webmileage/webMileageYardTractor/vehicleTypes")
    Observable<List<CodeDetail>> getYardTractorVehicleTypes(
        @Query("groupId") Integer groupId,
         @Query("companyId") Integer companyId,
         @Query("userId") String userId,
         @Query("unitNumber") String unitNumber
    );
    

    /**
     * save yard tractor entries 
     * 
     * @param milesHoursEntry  (optional)
     * @param groupId  (optional)
     * @param companyId  (optional)
     * @param userId  (optional)
     * @return Observable&lt;List&lt;MilesHoursEntry&gt;&gt;
     */
    @PUT("webmileage/webMileageYardTractor")
    Observable<List<MilesHoursEntry>> saveYardTractorEntries(
@Body List<MilesHoursEntry> milesHoursEntry,
         @Query("groupId") Integer groupId,
         @Query("companyId") Integer companyId,
         @Query("userId") String userId
    );
    
}
