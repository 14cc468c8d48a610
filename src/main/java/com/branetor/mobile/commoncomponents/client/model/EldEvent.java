/*
 * Holds one ELD event record as it is exchanged in JSON, with each property mapped by
 * @JsonProperty onto a public field that callers read and write directly. Every field except
 * originUnidentified is a boxed or reference type that starts as null. A property missing from the
 * payload therefore stays null, and callers must check it before unboxing. The nested ActionEnum
 * names the actions an event can carry, and eldEventActionFromString turns text into one of them
 * without regard to case.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.math.BigDecimal;

/**
 * EldEvent
 */
@ApiModel
public class EldEvent extends ModelObject {
    @JsonProperty("eventId")
    @Nullable
    public String eventId = null;
    @JsonProperty("suggestedEditId")
    @Nullable
    public Long suggestedEditId = null;

    /**
     * Seven action constants. EldEventEdit declares its own ActionEnum with only five of these
     * names, so a value of one enum type cannot be assigned where the other is expected, even when
     * the names match.
     */
    public enum ActionEnum {
        SWITCH_DRIVERS_REQUEST, SWITCH_DRIVERS_REJECT, SWITCH_DRIVERS_APPROVE,
        SILENT_APPROVE_APPLY, SILENT_REJECT_APPLY,
        APPLY, DEACTIVATE
    }

    @JsonProperty("logId")
    @Nullable
    public Long logId = null;

    @JsonProperty("eventSequenceId")
    @Nullable
    public String eventSequenceId = null;

    @JsonProperty("vehicleId")
    @Nullable
    public String vehicleId = null;

    @JsonProperty("driverId")
    @Nullable
    public Long driverId = null;

    @JsonProperty("coDriverId")
    @Nullable
    public Long coDriverId = null;

    @JsonProperty("hardwareId")
    @Nullable
    public String hardwareId = null;

    @JsonProperty("dateTime")
    @Nullable
    public Long dateTime = null;

    @JsonProperty("timeZoneOffset")
    @Nullable
    public String timeZoneOffset = null;

    @JsonProperty("driverLocationDesc")
    @Nullable
    public String driverLocationDesc = null;

    @JsonProperty("eventCode")
    @Nullable
    public String eventCode = null;

    @JsonProperty("eventType")
    @Nullable
    public String eventType = null;

    @JsonProperty("dataChecksum")
    @Nullable
    public String dataChecksum = null;

    @JsonProperty("dataChecksumCanada")
    @Nullable
    public String dataChecksumCanada = null;

    @JsonProperty("recordOrigin")
    @Nullable
    public String recordOrigin = null;

    @JsonProperty("recordStatus")
    @Nullable
    public String recordStatus = null;

    @JsonProperty("closestCityName")
    @Nullable
    public String closestCityName = null;

    /**
     * BigDecimal keeps the decimal digits exactly as received, rather than rounding them as a
     * double would.
     */
    @JsonProperty("closestCityDistance")
    @Nullable
    public BigDecimal closestCityDistance = null;

    @JsonProperty("closestCityBearing")
    @Nullable
    public String closestCityBearing = null;

    @JsonProperty("latitude")
    @Nullable
    public String latitude = null;

    @JsonProperty("longitude")
    @Nullable
    public String longitude = null;

    @JsonProperty("dataDiagnosticIndicator")
    @Nullable
    public String dataDiagnosticIndicator = null;

    @JsonProperty("malfunctionIndicatorStatus")
    @Nullable
    public String malfunctionIndicatorStatus = null;

    @JsonProperty("commentAnnotation")
    @Nullable
    public String commentAnnotation = null;

    @JsonProperty("elapsedEngineHours")
    @Nullable
    public BigDecimal elapsedEngineHours = null;

    @JsonProperty("totalEngineHours")
    @Nullable
    public BigDecimal totalEngineHours = null;

    /**
     * The mile readings are whole Integer values, while their kilometre counterparts below are
     * BigDecimal, so a kilometre reading can carry a fraction that the mile reading cannot.
     */
    @JsonProperty("accumulatedVehicleMiles")
    @Nullable
    public Integer accumulatedVehicleMiles = null;

    @JsonProperty("accumulatedVehicleKilometers")
    @Nullable
    public BigDecimal accumulatedVehicleKilometers = null;

    @JsonProperty("totalVehicleMiles")
    @Nullable
    public Integer totalVehicleMiles = null;

    @JsonProperty("totalVehicleKilometers")
    @Nullable
    public BigDecimal totalVehicleKilometers = null;

    @JsonProperty("distanceSinceLastLatLong")
    @Nullable
    public Integer distanceSinceLastLatLong = null;

    @JsonProperty("distanceSinceLastLatLongKilometers")
    @Nullable
    public BigDecimal distanceSinceLastLatLongKilometers = null;

    @JsonProperty("createdDateTime")
    @Nullable
    public Long createdDateTime = null;

    @JsonProperty("updatedDateTime")
    @Nullable
    public Long updatedDateTime = null;

    @JsonProperty("malfunctionCode")
    @Nullable
    public String malfunctionCode = null;

    @JsonProperty("certificationDate")
    @Nullable
    public Long certificationDate = null;

    @JsonProperty("signature")
    @Nullable
    public String signature = null;

    @JsonProperty("originatorUsername")
    @Nullable
    public String originatorUsername = null;

    @JsonProperty("originEventId")
    @Nullable
    public String originEventId = null;

    /**
     * Typed with this class's ActionEnum; to set it from text, eldEventActionFromString returns
     * the matching constant or null.
     */
    @JsonProperty("action")
    @Nullable
    public ActionEnum action = null;

    @JsonProperty("synchronizedDateTime")
    @Nullable
    public Long synchronizedDateTime = null;

    @JsonProperty("timeDeferred")
    @Nullable
    public Long timeDeferred = null;

    @JsonProperty("shiftStartDateTime")
    @Nullable
    public Long shiftStartDateTime = null;

    @JsonProperty("shiftEndDateTime")
    @Nullable
    public Long shiftEndDateTime = null;

    @JsonProperty("totalMillisInOffDuty")
    @Nullable
    public Long totalMillisInOffDuty = null;

    @JsonProperty("totalMillisInOnDutyNotDriving")
    @Nullable
    public Long totalMillisInOnDutyNotDriving = null;

    /**
     * Unlike the other fields this is a primitive boolean, so it reads false, not null, when the
     * payload omits it or an instance is built without setting it.
     */
    @JsonProperty("originUnidentified")
    public boolean originUnidentified;

    /**
     * Scans the constants in declaration order and compares each name, as given by the default
     * enum toString, to text ignoring case, returning the first match; for example
     * "switch_drivers_approve" yields SWITCH_DRIVERS_APPROVE. Unknown text yields null, and so
     * does null text, because equalsIgnoreCase returns false for a null argument, so callers must
     * handle a null result.
     */
    public static ActionEnum eldEventActionFromString(String text) {
        for (ActionEnum ae : ActionEnum.values()) {
            if (ae.toString().equalsIgnoreCase(text)) {
                return ae;
            }
        }
        return null;
    }
}
