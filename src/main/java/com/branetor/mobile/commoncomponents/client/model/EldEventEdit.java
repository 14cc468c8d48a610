/*
 * Represents one edited ELD event and computes text checksums for it. It extends EldEvent but
 * redeclares most of its fields and its ActionEnum under the same names. Code in this class,
 * including the checksum methods, therefore reads these copies, while a reference typed as
 * EldEvent sees the parent's fields. calculateEventCheckSum and calculateCanadaEventCheckSum each
 * join three pieces into one string and pass it to CheckSumUtil.calculateEventDataCheckSum: a
 * first part (type, code, date, time), a distance reading, and a second part (engine hours,
 * position, power unit, originator).
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.branetor.mobile.commoncomponents.util.CheckSumUtil;

import io.swagger.annotations.ApiModel;

import java.math.BigDecimal;

import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

@ApiModel
public class EldEventEdit extends EldEvent {

	/**
	 * Five constants. SWITCH_DRIVERS_REJECT and SWITCH_DRIVERS_APPROVE from EldEvent.ActionEnum
	 * have no counterpart here, and the action field below uses this enum.
	 */
	public enum ActionEnum {
		SWITCH_DRIVERS_REQUEST, SILENT_APPROVE_APPLY, SILENT_REJECT_APPLY,
		APPLY, DEACTIVATE
	}

	@JsonProperty("eventEditId")
	@Nullable
	public Long eventEditId = null;

	@JsonProperty("eventId")
	@Nullable
	public String eventId = null;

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

	@JsonProperty("recordOrigin")
	@Nullable
	public String recordOrigin = null;

	@JsonProperty("recordStatus")
	@Nullable
	public String recordStatus = null;

	@JsonProperty("originEventId")
	@Nullable
	public String originEventId = null;

	@JsonProperty("closestCityName")
	@Nullable
	public String closestCityName = null;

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

	@JsonProperty("synchronizedDateTime")
	@Nullable
	public Long synchronizedDateTime = null;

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

	@JsonProperty("originatorGivenName")
	@Nullable
	public String originatorGivenName = null;

	@JsonProperty("originatorSurname")
	@Nullable
	public String originatorSurname = null;

	@JsonProperty("recipientGivenName")
	@Nullable
	public String recipientGivenName = null;

	@JsonProperty("recipientSurname")
	@Nullable
	public String recipientSurname = null;

	@JsonProperty("suggestedEditId")
	@Nullable
	public Long suggestedEditId = null;

	@JsonProperty("reassignmentId")
	@Nullable
	public Long reassignmentId = null;

	@JsonProperty("reassignmentDateTime")
	@Nullable
	public Long reassignmentDateTime = null;

	@JsonProperty("action")
	@Nullable
	public ActionEnum action = null;

	/**
	 * The Java name differs from its JSON key, dataChecksumCanada, which is also the key of
	 * EldEvent's dataChecksumCanada field. Neither checksum method stores into this field; they
	 * only return their result.
	 */
	@JsonProperty("dataChecksumCanada")
	@Nullable
	public String canadaDataCheckSum = null;

	/**
	 * Same case-insensitive scan as EldEvent.eldEventActionFromString, but over this class's five
	 * constants. For example, "apply" gives APPLY, while "switch_drivers_approve" gives null, and
	 * null text also gives null.
	 */
	public static ActionEnum actionFromString(String text) {
		for (ActionEnum ae : ActionEnum.values()) {
			if (ae.toString().equalsIgnoreCase(text)) {
				return ae;
			}
		}
		return null;
	}

	/**
	 * US variant: the date and time are printed in UTC, and distance comes from
	 * accumulatedVehicleMiles. Example: eventType "1", eventCode "3", dateTime 0 and 250 miles
	 * give "13010170000000" followed by "250", then the second part. Null fields are skipped with
	 * no separator, so eventType "1" with eventCode "23" builds the same text as "12" with "3".
	 */
	public String calculateEventCheckSum(String powerUnitNumber) {
		DateTimeFormatter dateFormatterUsa = DateTimeFormat.forPattern("MMddyy").withZone(DateTimeZone.UTC);
		DateTimeFormatter timeFormatterUsa = DateTimeFormat.forPattern("HHmmss").withZone(DateTimeZone.UTC);

		//build 1st part of checksum
		StringBuilder stringBuilderUsa = new StringBuilder();

		stringBuilderUsa.append(generatePart1ForCheckSum(dateFormatterUsa, timeFormatterUsa));

		// Accumulated distance
		if (accumulatedVehicleMiles != null) {
			stringBuilderUsa.append(accumulatedVehicleMiles);
		}

		//build 2nd part of checksum
		stringBuilderUsa.append(generatePart2ForChecksum(powerUnitNumber));

		// Only the joined string reaches CheckSumUtil, so reordering the appends above changes the
		// input it hashes.
		return CheckSumUtil.calculateEventDataCheckSum(stringBuilderUsa.toString());
	}

	/**
	 * Canada variant: the same layout, but the date and time are printed in the given zone, and
	 * distance comes from accumulatedVehicleKilometers. With dateTime 0 and a zone of -05:00, the
	 * date and time print as "123169" and "190000" instead of the UTC "010170" and "000000".
	 */
	public String calculateCanadaEventCheckSum(String powerUnitNumber, DateTimeZone offset) {
		// For Canada the dateTime should be calculated base on the time zone offset from time zone event
		DateTimeFormatter dateFormatterCanada = DateTimeFormat.forPattern("MMddyy").withZone(offset);
		DateTimeFormatter timeFormatterCanada = DateTimeFormat.forPattern("HHmmss").withZone(offset);

		//build 1st part of checksum
		StringBuilder stringBuilderCanada = new StringBuilder();

		stringBuilderCanada.append(generatePart1ForCheckSum(dateFormatterCanada, timeFormatterCanada));

		// Accumulated distance
		if (accumulatedVehicleKilometers != null) {
			// BigDecimal is appended through its toString, which keeps the scale, so 12.50 and
			// 12.5 give different input text.
			stringBuilderCanada.append(accumulatedVehicleKilometers);
		}

		//build 2nd part of checksum
		stringBuilderCanada.append(generatePart2ForChecksum(powerUnitNumber));

		return CheckSumUtil.calculateEventDataCheckSum(stringBuilderCanada.toString());
	}

	/**
	 * Joins elapsedEngineHours, latitude, longitude, the caller's powerUnitNumber and
	 * originatorUsername in that fixed order, skipping each null. Both checksum methods share it,
	 * so a change here alters the US and Canada inputs alike.
	 */
	private StringBuilder generatePart2ForChecksum(String powerUnitNumber) {
		StringBuilder stringBuilder2Part = new StringBuilder();
		if (elapsedEngineHours != null) {
			stringBuilder2Part.append(elapsedEngineHours);
		}

		if (latitude != null) {
			stringBuilder2Part.append(latitude);

		}
		if (longitude != null) {
			stringBuilder2Part.append(longitude);
		}
		if (powerUnitNumber != null) {
			stringBuilder2Part.append(powerUnitNumber);
		}
		if (originatorUsername != null) {
			stringBuilder2Part.append(originatorUsername);
		}
		return stringBuilder2Part;
	}

	/**
	 * Appends eventType, then eventCode, then dateTime printed twice, first as MMddyy and then as
	 * HHmmss. The value is taken as epoch milliseconds, and the zone set on the caller's
	 * formatters decides the digits. When dateTime is null, both the date and the time are left
	 * out.
	 */
	@NonNull
	private StringBuilder generatePart1ForCheckSum(DateTimeFormatter dateFormatter, DateTimeFormatter timeFormatter) {
		StringBuilder stringBuilder1Part = new StringBuilder();

		if (eventType != null) {
			stringBuilder1Part.append(eventType);
		}

		if (eventCode != null) {
			stringBuilder1Part.append(eventCode);
		}

		if (dateTime != null) {
			stringBuilder1Part.append(dateFormatter.print(dateTime));
		}

		if (dateTime != null) {
			stringBuilder1Part.append(timeFormatter.print(dateTime));
		}
		return stringBuilder1Part;
	}
}
