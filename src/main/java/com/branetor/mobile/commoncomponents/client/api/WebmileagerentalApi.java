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

public interface WebmileagerentalApi {

    /**
     * List of Rental Billing Cycles 
     * 
     * @param groupId  (optional)
     * @param companyId  (optional)
     * @param userId  (optional)
     * @param unitNumber  (optional)
     * @return Observable&lt;List&lt;CodeDetail&gt;&gt;
     */
    @GET("webmileage/webMileageRental/billingCycles")
    Observable<List<CodeDetail>> getRentalBillingCycles(
        @Query("groupId") Integer groupId,
         @Query("companyId") Integer companyId,
         @Query("userId") String userId,
         @Query("unitNumber") String unitNumber
    );
    

    /**
     * List of all Rental district names 
     * 
     * @param groupId  (optional)
     * @param companyId  (optional)
     * @param userId  (optional)
     * @param unitNumber  (optional)
     * @return Observable&lt;List&lt;CodeDetail&gt;&gt;
     */
    @GET("webmileage/webMileageRental/districtNames")
    Observable<List<CodeDetail>> getRentalDistrictNames(
        @Query("groupId") Integer groupId,
         @Query("companyId") Integer companyId,
         @Query("userId") String userId,
         @Query("unitNumber") String unitNumber
    );
    

    /**
     * List of all Rental district names 
     * 
     * @param district  (optional)
     * @param groupId  (optional)
     * @param companyId  (optional)
     * @param userId  (optional)
     * @param unitNumber  (optional)
     * @return Observable&lt;List&lt;CodeDetail&gt;&gt;
     */
    @GET("webmileage/webMileageRental/districtNames")
    Observable<List<CodeDetail>> getRentalDistrictNames(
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
    @GET("webmileage/webMileageRental/entrySchedule")
    Observable<List<EntrySchedule>> getRentalEntrySchedule(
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
    @GET("webmileage/webMileageRental/openCount")
    Observable<OpenCountDetail> getRentalOpenCount(
        @Query("groupId") Integer groupId,
         @Query("companyId") Integer companyId,
         @Query("userId") String userId,
         @Query("unitNumber") String unitNumber
    );
    

    /**
     * List of all Rental Sources 
     * 
     * @param groupId  (optional)
     * @param companyId  (optional)
     * @param userId  (optional)
     * @param unitNumber  (optional)
     * @return Observable&lt;List&lt;CodeDetail&gt;&gt;
     */
    @GET("webmileage/webMileageRental/rentalSources")
    Observable<List<CodeDetail>> getRentalSources(
        @Query("groupId") Integer groupId,
         @Query("companyId") Integer companyId,
         @Query("userId") String userId,
         @Query("unitNumber") String unitNumber
    );
    

    /**
     * get all rental units based on search filters 
     * 
     * @param unitSearch  (optional)
     * @param groupId  (optional)
     * @param companyId  (optional)
     * @param userId  (optional)
     * @param pageNumber  (optional)
     * @param pageSize  (optional)
     * @return Observable&lt;UnitSearchPage&gt;
     */
    @POST("webmileage/webMileageRental/unitsSearch")
    Observable<UnitSearchPage> getRentalUnits(
@Body WebMileageUnitSearch unitSearch,
         @Query("groupId") Integer groupId,
         @Query("companyId") Integer companyId,
         @Query("userId") String userId,
         @Query("pageNumber") Integer pageNumber,
         @Query("pageSize") Integer pageSize
    );
    

    /**
     * get all rental units based on search filters 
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
    @POST("webmileage/webMileageRental/unitsSearch")
    Observable<UnitSearchPage> getRentalUnits(
@Body WebMileageUnitSearch unitSearch,
         @Query("contractType") String contractType,
         @Query("groupId") Integer groupId,
         @Query("companyId") Integer companyId,
         @Query("userId") String userId,
         @Query("pageNumber") Integer pageNumber,
         @Query("pageSize") Integer pageSize
    );
    

    /**
     * get all rental units count based on search filters 
     * 
     * @param unitSearch  (optional)
     * @param groupId  (optional)
     * @param companyId  (optional)
     * @param userId  (optional)
     * @return Observable&lt;UnitsCount&gt;
     */
    @POST("webmileage/webMileageRental/unitsCount")
    Observable<UnitsCount> getRentalUnitsCount(
@Body WebMileageUnitSearch unitSearch,
         @Query("groupId") Integer groupId,
         @Query("companyId") Integer companyId,
         @Query("userId") String userId
    );
    

    /**
     * get all rental units count based on search filters 
     * 
     * @param unitSearch  (optional)
     * @param contractType  (optional)
     * @param groupId  (optional)
     * @param companyId  (optional)
     * @param userId  (optional)
     * @return Observable&lt;UnitsCount&gt;
     */
    @POST("webmileage/webMileageRental/unitsCount")
    Observable<UnitsCount> getRentalUnitsCount(
@Body WebMileageUnitSearch unitSearch,
         @Query("contractType") String contractType,
         @Query("groupId") Integer groupId,
         @Query("companyId") Integer companyId,
         @Query("userId") String userId
    );
    

    /**
     * List of all Rental vehicle types 
     * 
     * @param groupId  (optional)
     * @param companyId  (optional)
     * @param userId  (optional)
     * @param unitNumber  (optional)
     * @return Observable&lt;List&lt;CodeDetail&gt;&gt;
     */
    @GET("webmileage/webMileageRental/vehicleTypes")
    Observable<List<CodeDetail>> getRentalVehicleTypes(
        @Query("groupId") Integer groupId,
         @Query("companyId") Integer companyId,
         @Query("userId") String userId,
         @Query("unitNumber") String unitNumber
    );
    

    /**
     * save rental entry 
     * 
     * @param milesHoursEntry  (optional)
     * @param groupId  (optional)
     * @param companyId  (optional)
     * @param userId  (optional)
     * @return Observable&lt;List&lt;MilesHoursEntry&gt;&gt;
     */
    @PUT("webmileage/webMileageRental")
    Observable<List<MilesHoursEntry>> saveRentalEntries(
@Body List<MilesHoursEntry> milesHoursEntry,
         @Query("groupId") Integer groupId,
         @Query("companyId") Integer companyId,
         @Query("userId") String userId
    );
    
}
