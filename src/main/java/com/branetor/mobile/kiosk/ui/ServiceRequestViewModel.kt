/*
 * Collects the inputs of a kiosk service request into LiveData fields and derives combined views
 * of them, then builds one ServiceRequest from their current values and sends it through the
 * interactor. Each submit method posts its input to one field. issuesOverview and unitOverview are
 * rebuilt by zipping those fields. buildServiceRequest reads every field's current value, so the
 * form steps must have posted before submit runs. The outcome is reported on resultData.
 */
package com.branetor.mobile.kiosk.ui

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.branetor.mobile.commoncomponents.Response
import com.branetor.mobile.commoncomponents.client.model.Contact
import com.branetor.mobile.commoncomponents.client.model.Defect
import com.branetor.mobile.commoncomponents.client.model.MaintenanceLocation
import com.branetor.mobile.commoncomponents.client.model.Repair
import com.branetor.mobile.commoncomponents.client.model.RepairCategory
import com.branetor.mobile.commoncomponents.client.model.RepairSubCategory
import com.branetor.mobile.commoncomponents.client.model.ServiceRequest
import com.branetor.mobile.commoncomponents.client.model.VehicleIncident
import com.branetor.mobile.commoncomponents.client.model.VehicleInfo
import com.branetor.mobile.commoncomponents.util.SingleLiveEvent
import com.branetor.mobile.commoncomponents.viewmodel.DisposableViewModel
import com.branetor.mobile.drivers.util.Util
import com.branetor.mobile.kiosk.ContactInfoType
import com.branetor.mobile.kiosk.FullUnitOverview
import com.branetor.mobile.kiosk.Issue
import com.branetor.mobile.kiosk.IssuesInfo
import com.branetor.mobile.kiosk.LiveDataExt
import com.branetor.mobile.kiosk.UnitCustomer
import com.branetor.mobile.kiosk.UnitData
import com.branetor.mobile.kiosk.UnitSpecsData
import com.branetor.mobile.kiosk.domain.ServiceRequestInteractor
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.math.BigDecimal
import java.util.Date
import javax.inject.Inject

@SuppressLint("CheckResult")
class ServiceRequestViewModel @Inject constructor(val interactor: ServiceRequestInteractor) :
    DisposableViewModel() {

    /**
     * Receives an empty Response when the request starts, then one carrying either the call result
     * or its error.
     */
    val resultData = SingleLiveEvent<Response<retrofit2.Response<Void>>>()
    val unitSpecs = MutableLiveData<UnitSpecsData>()
    val locationData = MutableLiveData<MaintenanceLocation>()
    val unitData = MutableLiveData<UnitData>()
    val contactData = MutableLiveData<Contact>()
    val pickupData = MutableLiveData<String>()
    val pickupTimeData = MutableLiveData<Date>()
    val pickupDateData = MutableLiveData<Date>()
    val existingDefectData = MutableLiveData<List<Repair>>()
    val selectedDefectData = MutableLiveData<List<Repair>>()
    /**
     * Holds issues added by hand. It is written only through setNewIssues and read by
     * issuesOverview and buildServiceRequest.
     */
    private val newDefectData = MutableLiveData<List<Repair>>()
    val repairCategories = MutableLiveData<List<RepairCategory>>()
    val customerData = MutableLiveData<UnitCustomer>()

    /**
     * Gives the lists an empty starting value so that mapCategory's non-null read and the zipped
     * overview have something to work with.
     */
    init {
        selectedDefectData.postValue(emptyList())
        newDefectData.postValue(emptyList())
        repairCategories.postValue(emptyList())
    }

    /**
     * Emits the unit type name together with all repairs, new ones first and then selected ones,
     * each turned into an Issue.
     */
    val issuesOverview: LiveData<IssuesInfo> =
        LiveDataExt.zip2(unitSpecs, LiveDataExt.zip2(newDefectData, selectedDefectData) { newDefects, selectedDefects ->
            val list = mutableListOf<Repair>()
            list.addAll(newDefects)
            list.addAll(selectedDefects)
            list
        }, { data, repairs ->

            val unitTypeName = when (data.unitType) {
                VehicleIncident.UnitCategoryEnum.TRUCK -> "Straight Truck"
                VehicleIncident.UnitCategoryEnum.TRAILER -> "Trailer"
                VehicleIncident.UnitCategoryEnum.TRACTOR -> "Tractor"
                else -> throw IllegalStateException("Unexpected unit type")
            }

            IssuesInfo(unitTypeName, repairs.map {
                // A repair without a category carries only codes, so its descriptions are looked
                // up in repairCategories. A lookup that finds nothing gives an empty description.
                if (it.category == null) {
                    val category = mapCategory(it)
                    val subCategory = mapSubCategory(category, it.repairSubCategoryCode, it.dvirKey)
                    val defect = mapDefect(subCategory, it.defectCode)
                    Issue(
                        category?.description ?: "",
                        subCategory?.description ?: "",
                        defect?.description ?: ""
                    )
                } else {
                    Issue(it.category, it.subCategory, it.defect, it.note)
                }
            })
        })


    val unitOverview = LiveDataExt.zip2(unitData, unitSpecs) { unit, specs ->
        FullUnitOverview(unit, specs)
    }

    val additionalServices = MutableLiveData<List<AdditionalService>>()
    /**
     * Choosing a unit clears the repair categories and the selected defects, so lists from an
     * earlier unit are not reused.
     */
    fun submitUnit(unit: UnitData, customer: UnitCustomer? = null) {
        unitData.postValue(unit)
        customerData.postValue(customer)
        submitRepairCategories(listOf())
        submitDefects(listOf())
    }

    fun additionalUnitInformation(unitSpecsData: UnitSpecsData) {
        unitSpecs.postValue(unitSpecsData)
    }

    fun additionalUnitInformation(
        unitType: VehicleIncident.UnitCategoryEnum,
        customerName: String,
        make: String,
        model: String,
        color: String,
        odometer: String
    ) {
        // Empty color and odometer strings are stored as null rather than as empty text.
        val colorOrNull = if (color.isNotEmpty()) color else null
        val odometerOrNull = if (odometer.isNotEmpty()) odometer else null
        additionalUnitInformation(
            UnitSpecsData(
                unitType,
                make,
                model,
                colorOrNull,
                odometerOrNull
            )
        )
        // Customer number is null here, so buildServiceRequest sends no account code for a unit
        // entered this way.
        customerData.postValue(UnitCustomer(null, customerName))
    }

    fun submitDefects(checkedDefects: List<Repair>) {
        selectedDefectData.postValue(checkedDefects)
    }

    fun submitRepairCategories(list: List<RepairCategory>) {
        repairCategories.postValue(list)
    }

    fun setNewIssues(issueList: List<Repair>) {
        newDefectData.postValue(issueList)
    }

    /**
     * Returns the first category whose code equals the repair's category code, or null. The read
     * fails if repairCategories has no value.
     */
    private fun mapCategory(repair: Repair): RepairCategory? {
        repairCategories.value!!.forEach {
            if (it.code.equals(repair.repairCategoryCode)) {
                return it
            }
        }
        return null
    }

    private fun mapSubCategory(
        repairCategory: RepairCategory?,
        subCategoryCode: String?,
        dvirKey: String?
    ): RepairSubCategory? {
        // With no category there is nothing to search, so the sub-category and the defect both
        // resolve to null.
        repairCategory ?: return null
        repairCategory.subCategories.forEach {
            val sub = it.code ?: ""
            val dv = it.dvirKey ?: ""

            // Null codes on the sub-category count as "". A repair whose subCategoryCode is null
            // therefore never matches, because "" is compared with null. Both the code and the
            // dvirKey must match.
            if (sub == subCategoryCode && dv == dvirKey) {
                return it
            }
        }
        return null
    }

    private fun mapDefect(repairSubCategory: RepairSubCategory?, defectCode: String?): Defect? {
        repairSubCategory ?: return null
        // Returns the first defect whose code, with null taken as "", equals the given code.
        repairSubCategory.defects.forEach {
            val code = it.code ?: ""

            if (code == defectCode) {
                return it
            }
        }
        return null
    }

    fun submitNeededServices(pm: Boolean, additionalRepair: Boolean, noExtraServices: Boolean) {
        val selectedServices: MutableList<AdditionalService> = ArrayList()
        // noExtraServices overrides the other flags. For example, pm=true with
        // noExtraServices=true posts an empty list.
        if (!noExtraServices) {
            if (pm) {
                selectedServices.add(AdditionalService.PM)
            }
            if (additionalRepair) {
                selectedServices.add(AdditionalService.ADDITIONAL_REPAIR)
            }
        }
        additionalServices.postValue(selectedServices)
    }

    fun submitContactData(
        firstName: String,
        lastName: String,
        contactInfo: String,
        type: ContactInfoType
    ) {
        // Sets only the contact channel named by type. The full name is the two parts joined by a
        // space, so an empty last name leaves a trailing space.
        contactData.postValue(Contact().apply {
            fullName = "$firstName $lastName"
            when (type) {
                ContactInfoType.TEXT -> text = contactInfo
                ContactInfoType.PHONE -> phone = contactInfo
                ContactInfoType.EMAIL -> email = contactInfo
                else -> {

                }
            }
        })
    }

    fun submit() {
        // The request is built when submit is called, from values already applied to the fields.
        // The work runs on the IO scheduler, results are delivered on the main thread, and watch
        // keeps the subscription.
        watch(interactor.submitServiceRequest(buildServiceRequest(), additionalServices.value)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // An empty Response marks the request as in progress before any result arrives.
                resultData.postValue(Response())
            }
            .subscribeBy(onError = {
                resultData.postValue(Response(error = it))
            }, onNext = {
                resultData.postValue(Response(data = it))
            })
        )
    }

    /**
     * Reads the current value of every field, so values that have been posted but not yet applied
     * are missed.
     */
    fun buildServiceRequest(): ServiceRequest {
        return ServiceRequest().apply {
            // A null branetorUnit leaves the unit number, the non-contract number and the account
            // code all null.
            unitNumber = if (unitData.value?.branetorUnit == true) unitData.value?.unitNumber else null

            // A non-contract unit sends its number and the customer number in the non-contract
            // fields instead of unitNumber.
            nonContractUnitNumber = if (unitData.value?.branetorUnit == false) unitData.value?.unitNumber else null

            nonContractUnitAccountCode = if (unitData.value?.branetorUnit == false) customerData.value?.customerNumber else null
            // A missing odometer becomes 0. A non-numeric string makes the BigDecimal constructor
            // throw NumberFormatException.
            currentOdometerReading = BigDecimal(unitSpecs.value?.odometer ?: "0")
            serviceLocation = locationData.value
            serviceLocationCode = locationData.value?.serviceLocationCode
            serviceLocationCorpCode = locationData.value?.serviceLocationCorpCode
            vehicleInfo = VehicleInfo().apply {
                make = unitSpecs.value?.make
                model = unitSpecs.value?.model
            }

            val repairs = mutableListOf<Repair>()
            // Repairs keep the same order as in issuesOverview: new ones first, then selected
            // ones.
            repairs.addAll(newDefectData.value ?: mutableListOf())
            repairs.addAll(selectedDefectData.value ?: mutableListOf())
            // No posted services, or services without PM, mean no PM check-in.
            pmCheckin = additionalServices.value?.contains(AdditionalService.PM) ?: false
            this.repairs = repairs
            contact = contactData.value
            customerWaiting = (pickupData.value)
            customerName = (customerData.value?.customerName)
            // The pickup time only counts when a pickup date is set
            needed = Util.changeDateFormat(
                Date(
                    pickupDateData.value?.let { it.time + (pickupTimeData.value?.time ?: 0) } ?: 0
                )
            )
        }
    }

    /**
     * Extra services a request can ask for. PM also sets pmCheckin on the built request.
     */
    enum class AdditionalService {
        PM,
        ADDITIONAL_REPAIR
    }
}
