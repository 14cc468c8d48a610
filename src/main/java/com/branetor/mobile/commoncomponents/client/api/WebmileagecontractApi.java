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

public interface WebmileagecontractApi {

    /**
     * List of Contract Billing Cycles 
     * 
     * @param groupId  (optional)
     * @param companyId  (optional)
     * @param userId  (optional)
     * @param unitNumber  (optional)
     * @return Observable&lt;List&lt;CodeDetail&gt;&gt;
     */
    @GET("webmileage/webMileageContract/billingCycles")
    Observable<List<CodeDetail>> getContractBillingCycles(
        @Query("groupId") Integer groupId,
         @Query("companyId") Integer companyId,
         @Query("userId") String userId,
         @Query("unitNumber") String unitNumber
    );
    

    /**
     * List of all Contract district names 
     * 
     * @param groupId  (optional)
     * @param companyId  (optional)
     * @param userId  (optional)
     * @param unitNumber  (optional)
     * @return Observable&lt;List&lt;CodeDetail&gt;&gt;
     */
    @GET("webmileage/webMileageContract/districtNames")
    Observable<List<CodeDetail>> getContractDistrictNames(
        @Query("groupId") Integer groupId,
         @Query("companyId") Integer companyId,
         @Query("userId") String userId,
         @Query("unitNumber") String unitNumber
    );
    

    /**
     * List of all Contract district names 
     * 
     * @param district  (optional)
     * @param groupId  (optional)
     * @param companyId  (optional)
     * @param userId  (optional)
     * @param unitNumber  (optional)
     * @return Observable&lt;List&lt;CodeDetail&gt;&gt;
     */
    @GET("webmileage/webMileageContract/districtNames")
    Observable<List<CodeDetail>> getContractDistrictNames(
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
    @GET("webmileage/webMileageContract/entrySchedule")
    Observable<List<EntrySchedule>> getContractEntrySchedule(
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
    @GET("webmileage/webMileageContract/openCount")
    Observable<OpenCountDetail> getContractOpenCount(
        @Query("groupId") Integer groupId,
         @Query("companyId") Integer companyId,
         @Query("userId") String userId,
         @Query("unitNumber") String unitNumber
    );
    

    /**
     * List of all Contract Types 
     * 
     * @param groupId  (optional)
     * @param companyId  (optional)
     * @param userId  (optional)
     * @param unitNumber  (optional)
     * @return Observable&lt;List&lt;CodeDetail&gt;&gt;
     */
    @GET("webmileage/webMileageContract/contractTypes")
    Observable<List<CodeDetail>> getContractTypes1(
        @Query("groupId") Integer groupId,
         @Query("companyId") Integer companyId,
         @Query("userId") String userId,
         @Query("unitNumber") String unitNumber
    );
    

    /**
     * get all contract units based on search filters 
     * 
     * @param unitSearch  (optional)
     * @param groupId  (optional)
     * @param companyId  (optional)
     * @param userId  (optional)
     * @param pageNumber  (optional)
     * @param pageSize  (optional)
     * @return Observable&lt;UnitSearchPage&gt;
     */
    @POST("webmileage/webMileageContract/unitsSearch")
    Observable<UnitSearchPage> getContractUnits(
@Body WebMileageUnitSearch unitSearch,
         @Query("groupId") Integer groupId,
         @Query("companyId") Integer companyId,
         @Query("userId") String userId,
         @Query("pageNumber") Integer pageNumber,
         @Query("pageSize") Integer pageSize
    );
    

    /**
     * get all contract units based on search filters 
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
    @POST("webmileage/webMileageContract/unitsSearch")
    Observable<UnitSearchPage> getContractUnits(
@Body WebMileageUnitSearch unitSearch,
         @Query("contractType") String contractType,
         @Query("groupId") Integer groupId,
         @Query("companyId") Integer companyId,
         @Query("userId") String userId,
         @Query("pageNumber") Integer pageNumber,
         @Query("pageSize") Integer pageSize
    );
    

    /**
     * get all contract units count based on search filters 
     * 
     * @param unitSearch  (optional)
     * @param groupId  (optional)
     * @param companyId  (optional)
     * @param userId  (optional)
     * @return Observable&lt;UnitsCount&gt;
     */
    @POST("webmileage/webMileageContract/unitsCount")
    Observable<UnitsCount> getContractUnitsCount(
@Body WebMileageUnitSearch unitSearch,
         @Query("groupId") Integer groupId,
         @Query("companyId") Integer companyId,
         @Query("userId") String userId
    );
    

    /**
     * get all contract units count based on search filters 
     * 
     * @param unitSearch  (optional)
     * @param contractType  (optional)
     * @param groupId  (optional)
     * @param companyId  (optional)
     * @param userId  (optional)
     * @return Observable&lt;UnitsCount&gt;
     */
    @POST("webmileage/webMileageContract/unitsCount")
    Observable<UnitsCount> getContractUnitsCount(
@Body WebMileageUnitSearch unitSearch,
         @Query("contractType") String contractType,
         @Query("groupId") Integer groupId,
         @Query("companyId") Integer companyId,
         @Query("userId") String userId
    );
    

    /**
     * List of all Contract vehicle types 
     * 
     * @param groupId  (optional)
     * @param companyId  (optional)
     * @param userId  (optional)
     * @param unitNumber  (optional)
     * @return Observable&lt;List&lt;CodeDetail&gt;&gt;
     */
    @GET("webmileage/webMileageContract/vehicleTypes")
    Observable<List<CodeDetail>> getContractVehicleTypes(
        @Query("groupId") Integer groupId,
         @Query("companyId") Integer companyId,
         @Query("userId") String userId,
         @Query("unitNumber") String unitNumber
    );
    

    /**
     * save contract entries 
     * 
     * @param milesHoursEntry  (optional)
     * @param groupId  (optional)
     * @param companyId  (optional)
     * @param userId  (optional)
     * @return Observable&lt;List&lt;MilesHoursEntry&gt;&gt;
     */
    @PUT("webmileage/webMileageContract")
    Observable<List<MilesHoursEntry>> saveContractEntries(
@Body List<MilesHoursEntry> milesHoursEntry,
         @Query("groupId") Integer groupId,
         @Query("companyId") Integer companyId,
         @Query("userId") String userId
    );
    
}
