/*
 * Holds one duty-status record with its time, odometer and engine-hour readings, location,
 * identifiers and stored check values. A concrete SubClassBuilder collects the values, and the
 * protected constructor copies them into the event. Comparators orders lists of events, and
 * getDuration and getTimeFormatted turn its time into display text. isMissingData and
 * isMissingDataConnected decide whether required data is absent. calculateEventCheckSum and
 * calculateCanadaEventCheckSum join the event's values into one string and pass it to
 * CheckSumUtil. Both checksum methods and the missing-data methods dereference status, so status
 * must be set before any of them is called.
 */
package com.branetor.eldmain.core.events.models;

import androidx.annotation.NonNull;

import com.branetor.eldmain.core.dutystatus.LocationInputType;
import com.branetor.eldmain.core.malfunctions.MissingData;
import com.branetor.mobile.commoncomponents.util.CheckSumUtil;
import com.branetor.mobile.timercalculations.DutyStatus;
import com.branetor.mobile.timercalculations.EldStatus;

import java.math.BigDecimal;
import java.util.Comparator;

import org.apache.commons.collections.comparators.BooleanComparator;
import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Duration;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * The unchecked suppression covers the raw SubClassBuilder type taken by the constructor. Fields
 * such as date, status, hardwareId, vehicleId and vin are assigned here but not declared here, so
 * they belong to PcMileageTrackableEvent or its ancestors.
 */
@SuppressWarnings("unchecked")
public class DutyStatusEvent extends PcMileageTrackableEvent<DutyStatus> implements MissingData.MissingDataConnectedCheck {

    /**
     * Only stored and returned. The event time used for sorting, durations and checksums is date,
     * not createdDate.
     */
    private DateTime createdDate;
    private Long driverId;
    /**
     * Protected so subclasses can reach it. It is read by hasCapturedLocation, hasGPSMalfunction,
     * the missing-data checks and the checksum.
     */
    protected LatLong location;
    /**
     * The miles odometer goes into calculateEventCheckSum, while accumulatedVehicleKilometers goes
     * into calculateCanadaEventCheckSum.
     */
    private Integer accumulatedVehicleMiles;
    private BigDecimal accumulatedVehicleKilometers;
    /**
     * Both checksums append this through BigDecimal.toString, so its scale matters: 12.5 and 12.50
     * produce different checksum input.
     */
    private BigDecimal elapsedEngineHours;
    /**
     * isCoordinateDataInvalid treats the coordinates as invalid when this or the kilometre value
     * below is null, even if latitude and longitude are present.
     */
    private Integer distanceSinceLastValidLatLong;
    private BigDecimal distanceSinceLastValidLatLongKilometers;
    private String cmvOrderNumber;
    private String userOrderNumber;
    private String malfunctionIndicatorStatus;
    private String dataDiagnosticIndicatorStatus;
    /**
     * Holds a stored value only; calculateEventCheckSum computes a fresh value and never writes it
     * here.
     */
    private String eventDataCheckValue;
    private String eventCanadaDataCheckValue;
    private Long coDriverId;
    private String originatorUserName;
    private String originEventId;
    private Long logId;
    private Long suggestedEditId;
    private String action;

    private VehicleEntry vehicleEntry;
    /**
     * isPreviousDayEvent changes the sort order in DATETIME_ASC_DRIVING_EVENT_CODE and lets
     * getDuration show whole days.
     */
    protected boolean isAutoRecorded;
    protected boolean isOriginUnidentified;
    protected boolean isPreviousDayEvent;
    protected boolean isPcEnd = false;

    /**
     * Leaves every field at its default, so status stays null until setStatus is called.
     */
    public DutyStatusEvent() { }

    /**
     * Copies each builder field one by one. A field added to SubClassBuilder must also be copied
     * here, or a built event keeps the Java default for it.
     */
    protected DutyStatusEvent(SubClassBuilder builder) {
        this.date = builder.date;
        this.eventSequenceId = builder.eventSequenceId;
        this.createdDate = builder.createdDate;
        this.driverId = builder.driverId;
        this.location = builder.location;
        this.note = builder.note;
        this.closestCity = builder.closestCity;
        this.eventId = builder.eventId;
        this.vehicleId = builder.vehicleId;
        this.hardwareId = builder.hardwareId;
        this.eventRecordStatus = builder.eventRecordStatus;
        this.status = builder.status;
        this.accumulatedVehicleMiles = builder.accumulatedVehicleMiles;
        this.accumulatedVehicleKilometers = builder.accumulatedVehicleKilometers;
        this.elapsedEngineHours = builder.elapsedEngineHours;
        this.totalVehicleMiles = builder.totalVehicleMiles;
        this.totalVehicleKilometers = builder.totalVehicleKilometers;
        this.totalEngineHours = builder.totalEngineHours;
        this.distanceSinceLastValidLatLong = builder.distanceSinceLastValidLatLong;
        this.distanceSinceLastValidLatLongKilometers = builder.distanceSinceLastValidLatLongKilometers;
        this.cmvOrderNumber = builder.cmvOrderNumber;
        this.userOrderNumber = builder.userOrderNumber;
        this.malfunctionIndicatorStatus = builder.malfunctionIndicatorStatus;
        this.dataDiagnosticIndicatorStatus = builder.dataDiagnosticIndicatorStatus;
        this.eventDataCheckValue = builder.eventDataCheckValue;
        this.eventCanadaDataCheckValue = builder.eventCanadaDataCheckValue;
        this.driverLocationDescription = builder.driverLocationDescription;
        this.eventRecordOrigin = builder.eventRecordOrigin;
        this.coDriverId = builder.coDriverId;
        this.syncDateTime = builder.syncDateTime;
        this.originatorUserName = builder.originatorUserName;
        this.originEventId = builder.originEventId;
        this.logId = builder.logId;
        this.suggestedEditId = builder.suggestedEditId;
        this.action = builder.action;
        this.vin = builder.vin;
        this.powerUnitNumber = builder.powerUnitNumber;
        this.isPersonalConveyance = builder.isPersonalConveyance;
        this.vehicleEntry = builder.vehicleEntry;
        this.isAutoRecorded = builder.isAutoRecorded;
        this.isOriginUnidentified = builder.isOriginUnidentified;
        this.isPreviousDayEvent = builder.isPreviousDayEvent;
        this.updatedDateTime = builder.updatedDateTime;
        this.isPcEnd = builder.isPcEnd;
    }

    public void setHardwareId(String hardwareId) {
        this.hardwareId = hardwareId;
    }

    public void setAccumulatedVehicleMiles(Integer accumulatedVehicleMiles) {
        this.accumulatedVehicleMiles = accumulatedVehicleMiles;
    }

    public void setElapsedEngineHours(BigDecimal elapsedEngineHours) {
        this.elapsedEngineHours = elapsedEngineHours;
    }

    public void setDistanceSinceLastValidLatLong(Integer distanceSinceLastValidLatLong) {
        this.distanceSinceLastValidLatLong = distanceSinceLastValidLatLong;
    }

    public void setDistanceSinceLastValidLatLongKilometers(BigDecimal distanceSinceLastValidLatLongKilometers) {
        this.distanceSinceLastValidLatLongKilometers = distanceSinceLastValidLatLongKilometers;
    }

    public void setCmvOrderNumber(String cmvOrderNumber) {
        this.cmvOrderNumber = cmvOrderNumber;
    }

    public void setUserOrderNumber(String userOrderNumber) {
        this.userOrderNumber = userOrderNumber;
    }

    public void setMalfunctionIndicatorStatus(String malfunctionIndicatorStatus) {
        this.malfunctionIndicatorStatus = malfunctionIndicatorStatus;
    }

    public void setDataDiagnosticIndicatorStatus(String dataDiagnosticIndicatorStatus) {
        this.dataDiagnosticIndicatorStatus = dataDiagnosticIndicatorStatus;
    }

    /**
     * Stores the given value without recomputing anything; use calculateEventCheckSum to produce a
     * value.
     */
    public void setEventDataCheckValue(String eventDataCheckValue) {
        this.eventDataCheckValue = eventDataCheckValue;
    }
    public void setCoDriverId(Long coDriverId) {
        this.coDriverId = coDriverId;
    }

    public void setOriginEventId(String originEventId) {
        this.originEventId = originEventId;
    }

    public void setVehicleEntry(VehicleEntry vehicleEntry) {
        this.vehicleEntry = vehicleEntry;
    }

    /**
     * Shared comparators for sorting lists of events; neither one handles a null date.
     */
    public static class Comparators {
        /**
         * Sorts the newest event first by comparing the second argument's date to the first's.
         */
        public static Comparator<DutyStatusEvent> DATETIME_DESC =
                (e1, e2) -> e2.getDate().compareTo(e1.getDate());

        /**
         * Orders events by several keys, each used only when the keys before it tie: previous-day
         * flag, date, missing status, event type, DRIVING placement, then numeric event code.
         */
        public static Comparator<DutyStatusEvent> DATETIME_ASC_DRIVING_EVENT_CODE =
                (e1, e2) -> {
                    // The true-first comparator places events flagged as previous-day before all
                    // others, whatever their dates.
                    int byPreviousDayEvent = BooleanComparator.getTrueFirstComparator()
                            .compare(e1.isPreviousDayEvent(), e2.isPreviousDayEvent());
                    if (byPreviousDayEvent != 0) return byPreviousDayEvent;

                    // Earlier dates come first among events with the same previous-day flag.
                    int byDate = e1.getDate().compareTo(e2.getDate());
                    if (byDate != 0) return byDate;

                    // An event whose status is null sorts ahead of one that has a status.
                    int byStatusNull = BooleanComparator.getTrueFirstComparator()
                            .compare(e1.getStatus() == null, e2.getStatus() == null);
                    if (byStatusNull != 0) return byStatusNull;

                    // At this point both statuses are null or both are set. If both are null the
                    // result is the tie value 0, which keeps the code below from dereferencing
                    // null.
                    if (e1.getStatus() == null || e2.getStatus() == null) return byStatusNull;

                    // Compares event types as strings, so "10" sorts before "2".
                    int byEventType = e1.getStatus().getEventType().compareTo(e2.getStatus().getEventType());
                    if (byEventType != 0) return byEventType;

                    // Inside the driving status type, DRIVING sorts after the other statuses, even
                    // when its event code is numerically lower.
                    if (EldStatus.Type.DrivingStatus.equals(e1.getStatus().getStatusType())) {
                        if (DutyStatus.DRIVING.equals(e1.getStatus()) && !DutyStatus.DRIVING.equals(e2.getStatus())) return 1;
                        if (DutyStatus.DRIVING.equals(e2.getStatus()) && !DutyStatus.DRIVING.equals(e1.getStatus())) return -1;
                    }

                    // Ascending by numeric event code. Integer.parseInt throws
                    // NumberFormatException if either code is not an integer string.
                    return Integer.parseInt(e1.getStatus().getEventCode()) -
                            Integer.parseInt(e2.getStatus().getEventCode());
                };
    }

    /**
     * Self-typed builder: each concrete subclass returns itself from getThis, so chained calls
     * keep the subclass type and its extra setters stay available.
     */
    public abstract static class SubClassBuilder<T extends SubClassBuilder> {
        private String hardwareId;
        private String note;
        private DutyStatus status;
        private ClosestCity closestCity;
        private LatLong location;
        private Long driverId;
        private String vehicleId;
        private Integer accumulatedVehicleMiles;
        private BigDecimal accumulatedVehicleKilometers;
        private BigDecimal elapsedEngineHours;
        private Integer totalVehicleMiles;
        private BigDecimal totalVehicleKilometers;
        private BigDecimal totalEngineHours;
        private Integer distanceSinceLastValidLatLong;
        private BigDecimal distanceSinceLastValidLatLongKilometers;
        private String cmvOrderNumber;
        private String userOrderNumber;
        private String malfunctionIndicatorStatus;
        private String dataDiagnosticIndicatorStatus;
        private String eventDataCheckValue;
        private String eventCanadaDataCheckValue;
        private DateTime date;
        private String eventSequenceId;
        private DateTime createdDate;
        private String eventId;
        private String eventRecordStatus;
        private String driverLocationDescription;
        private String certified = "0";
        private RecordOrigin eventRecordOrigin;
        private String vin;
        private String powerUnitNumber;
        private boolean isPersonalConveyance;
        private DateTime syncDateTime;
        private Long coDriverId;
        private DateTime updatedDateTime;
        private String originatorUserName;
        private String originEventId;
        private Long logId;
        private Long suggestedEditId;
        private String action;

        private VehicleEntry vehicleEntry;
        private boolean isAutoRecorded;
        private boolean isOriginUnidentified;
        private boolean isPreviousDayEvent;
        private boolean isPcEnd;

        /**
         * Implementations must return this builder; both build and every setter return this value.
         */
        public abstract T getThis();

        /**
         * Passes the builder to the protected constructor, which copies its values into a new
         * DutyStatusEvent.
         */
        public DutyStatusEvent build() {
            return new DutyStatusEvent(getThis());
        }

        public T status(DutyStatus status) {
            this.status = status;
            return getThis();
        }

        public T eventRecordStatus(String eventRecordStatus) {
            this.eventRecordStatus = eventRecordStatus;
            return getThis();
        }

        public T driverLocationDescription(String driverLocationDescription) {
            this.driverLocationDescription = driverLocationDescription;
            return getThis();
        }

        public T eventRecordOrigin(RecordOrigin eventRecordOrigin) {
            this.eventRecordOrigin = eventRecordOrigin;
            return getThis();
        }

        public T hardwareId(String hardwareId) {
            this.hardwareId = hardwareId;
            return getThis();
        }

        public T accumulatedVehicleMiles(Integer accumulatedVehicleMiles) {
            this.accumulatedVehicleMiles = accumulatedVehicleMiles;
            return getThis();
        }

        public T accumulatedVehicleKilometers(BigDecimal accumulatedVehicleKilometers) {
            this.accumulatedVehicleKilometers = accumulatedVehicleKilometers;
            return getThis();
        }

        public T elapsedEngineHours(BigDecimal elapsedEngineHours) {
            this.elapsedEngineHours = elapsedEngineHours;
            return getThis();
        }

        public T totalVehicleMiles(Integer totalVehicleMiles) {
            this.totalVehicleMiles = totalVehicleMiles;
            return getThis();
        }

        public T totalVehicleKilometers(BigDecimal totalVehicleKilometers) {
            this.totalVehicleKilometers = totalVehicleKilometers;
            return getThis();
        }

        public T totalEngineHours(BigDecimal totalEngineHours) {
            this.totalEngineHours = totalEngineHours;
            return getThis();
        }

        public T distanceSinceLastValidLatLong(Integer distanceSinceLastValidLatLong) {
            this.distanceSinceLastValidLatLong = distanceSinceLastValidLatLong;
            return getThis();
        }

        public T distanceSinceLastValidLatLongKilometers(BigDecimal distanceSinceLastValidLatLongKilometers) {
            this.distanceSinceLastValidLatLongKilometers = distanceSinceLastValidLatLongKilometers;
            return getThis();
        }

        public T cmvOrderNumber(String cmvOrderNumber) {
            this.cmvOrderNumber = cmvOrderNumber;
            return getThis();
        }

        public T userOrderNumber(String userOrderNumber) {
            this.userOrderNumber = userOrderNumber;
            return getThis();
        }

        public T malfunctionIndicatorStatus(String malfunctionIndicatorStatus) {
            this.malfunctionIndicatorStatus = malfunctionIndicatorStatus;
            return getThis();
        }

        public T dataDiagnosticIndicatorStatus(String dataDiagnosticIndicatorStatus) {
            this.dataDiagnosticIndicatorStatus = dataDiagnosticIndicatorStatus;
            return getThis();
        }

        public T eventDataCheckValue(String eventDataCheckValue) {
            this.eventDataCheckValue = eventDataCheckValue;
            return getThis();
        }

        public T eventCanadaDataCheckValue(String eventCanadaDataCheckValue) {
            this.eventCanadaDataCheckValue = eventCanadaDataCheckValue;
            return getThis();
        }

        public T driverId(Long driverId) {
            this.driverId = driverId;
            return getThis();
        }

        public T date(DateTime date) {
            this.date = date;
            return getThis();
        }

        public T createdDate(DateTime createdDate) {
            this.createdDate = createdDate;
            return getThis();
        }

        public T location(LatLong location) {
            this.location = location;
            return getThis();
        }

        public T closestCity(ClosestCity closestCity) {
            this.closestCity = closestCity;
            return getThis();
        }

        public T note(String note) {
            this.note = note;
            return getThis();
        }

        public T vehicleId(String vehicleId) {
            this.vehicleId = vehicleId;
            return getThis();
        }

        public T eventSequenceId(String eventSequenceId) {
            this.eventSequenceId = eventSequenceId;
            return getThis();
        }

        public T eventId(String eventId) {
            this.eventId = eventId;
            return getThis();
        }

        public T coDriverId(Long coDriverId) {
            this.coDriverId = coDriverId;
            return getThis();
        }

        /**
         * Sets syncDateTime; the method name differs from the field name.
         */
        public T synchronoizedDatetime(DateTime syncDateTime) {
            this.syncDateTime = syncDateTime;
            return getThis();
        }

        /**
         * Sets updatedDateTime, which the constructor copies into the inherited field.
         */
        public T updatedDatetime(DateTime updatedDateTime) {
            this.updatedDateTime = updatedDateTime;
            return getThis();
        }

        public T originatorUserName(String originatorUserName) {
            this.originatorUserName = originatorUserName;
            return getThis();
        }

        public T originEventId(String originEventId) {
            this.originEventId = originEventId;
            return getThis();
        }

        public T logId(Long logId) {
            this.logId = logId;
            return getThis();
        }

        public T suggestedEditId(Long suggestedEditId) {
            this.suggestedEditId = suggestedEditId;
            return getThis();
        }

        public T action(String action) {
            this.action = action;
            return getThis();
        }

        public T vin(String vin) {
            this.vin = vin;
            return getThis();
        }

        public T powerUnitNumber(String powerUnitNumber) {
            this.powerUnitNumber = powerUnitNumber;
            return getThis();
        }

        public T isPersonalConveyance(boolean isPersonalConveyance) {
            this.isPersonalConveyance = isPersonalConveyance;
            return getThis();
        }

        public T vehicleEntry(VehicleEntry vehicleEntry) {
            this.vehicleEntry = vehicleEntry;
            return getThis();
        }

        public T isAutoRecorded(boolean isAutoRecorded) {
            this.isAutoRecorded = isAutoRecorded;
            return getThis();
        }

        public T isOriginUnidentified(boolean isOriginUnidentified) {
            this.isOriginUnidentified = isOriginUnidentified;
            return getThis();
        }

        public T isPreviousDayEvent(boolean isPreviousDayEvent) {
            this.isPreviousDayEvent = isPreviousDayEvent;
            return getThis();
        }

        public T isPcEnd(boolean isPcEnd) {
            this.isPcEnd = isPcEnd;
            return getThis();
        }
    }

    public void setAutoRecorded(boolean autoRecorded) {
        isAutoRecorded = autoRecorded;
    }

    public boolean isAutoRecorded() {
        return isAutoRecorded;
    }

    public void setStatus(DutyStatus status) {
        this.status = status;
    }

    public boolean isOriginUnidentified() {
        return isOriginUnidentified;
    }

    public void setOriginUnidentified(boolean originUnidentified) {
        isOriginUnidentified = originUnidentified;
    }

    public boolean isPreviousDayEvent() {
        return isPreviousDayEvent;
    }

    public void setPreviousDayEvent(boolean previousDayEvent) {
        isPreviousDayEvent = previousDayEvent;
    }

    public boolean isPcEnd() {
        return isPcEnd;
    }

    public void setPcEnd(boolean pcEnd) {
        isPcEnd = pcEnd;
    }

    /**
     * Returns the result of the superclass clone, cast to this type.
     */
    @Override
    public DutyStatusEvent clone() throws CloneNotSupportedException {
        return (DutyStatusEvent) super.clone();
    }

    @Override
    public String getHardwareId() {
        return hardwareId;
    }

    @Override
    public String getNote() {
        return note;
    }

    @Override
    public String getEventRecordStatus() {
        return this.eventRecordStatus;
    }

    public void setLocation(LatLong location) {
        this.location = location;
    }

    @Override
    public DateTime getDate() {
        return this.date;
    }

    @Override
    public ClosestCity getClosestCity() {
        return closestCity;
    }

    public LatLong getLocation() {
        return location;
    }

    @Override
    public String getVehicleId() {
        return vehicleId;
    }

    public void setDate(DateTime date) {
        this.date = date;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Long getDriverId() {
        return driverId;
    }

    @Override
    public String getEventId() {
        return eventId;
    }

    public VehicleEntry getVehicleEntry() {
        return vehicleEntry;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    /**
     * Builds text such as "2 hr 15 min " from date to until, leaving out zero parts and always
     * ending with a space. A null until means the status is still running.
     */
    public String getDuration(DateTime until) {
        if (until == null) {
            return "Current";
        }
        // If until is earlier than date, every part is negative; negative parts are not "0", so
        // they are kept, as in "-5 min ".
        Duration duration = new Duration(date, until);
        long totalHours = duration.getStandardHours();
        long hours = totalHours;
        // Keeps only the minutes left over after whole hours: 135 minutes gives 15.
        long minutes = duration.getStandardMinutes() % 60;
        long totalDays = 0;

        // Days are only shown for events that started on a previous day
        if (isPreviousDayEvent()) {
            // Example with 26 h 5 min: for a previous-day event this gives 1 day, and hours
            // becomes 26 % 24 = 2, so the result is "1 day 2 hr 5 min ". Otherwise hours stays 26
            // and the result is "26 hr 5 min ".
            totalDays = duration.getStandardDays();
            if (totalDays > 0) {
                hours = totalHours % 24;
            }
        }

        String durationString = totalDays + " day " + hours + " hr " + minutes + " min ";

        String result = "";
        // Each part is appended only when it is non-zero. Example: 0 days, 3 hr, 0 min gives "3 hr
        // ".
        if (!durationString.equals("0 day 0 hr 0 min ")) {
            if (!(totalDays + " day ").equals("0 day ")) {
                result += (totalDays + " day ");
            }
            if (!(hours + " hr ").equals("0 hr ")) {
                result += (hours + " hr ");
            }
            if (!(minutes + " min ").equals("0 min ")) {
                result += (minutes + " min ");
            }
        }
        // When every part is zero, result stays empty and the text falls back to "0 min ".
        return !result.equals("") ? result : "0 min ";
    }

    public DateTime getCreatedDate() {
        return createdDate;
    }

    /**
     * Twelve-hour clock with an AM/PM marker, printed in the DateTime's own zone, so 14:05 becomes
     * "02:05 PM".
     */
    @Override
    public String getTimeFormatted(DateTime dateTime) {
        return DateTimeFormat.forPattern("hh:mm aa").print(dateTime);
    }

    @Override
    public RecordOrigin getEventRecordOrigin() {
        return eventRecordOrigin;
    }

    public Integer getAccumulatedVehicleMiles() {
        return accumulatedVehicleMiles;
    }

    public BigDecimal getAccumulatedVehicleKilometers() {
        return accumulatedVehicleKilometers;
    }

    public void setAccumulatedVehicleKilometers(BigDecimal accumulatedVehicleKilometers) {
        this.accumulatedVehicleKilometers = accumulatedVehicleKilometers;
    }

    public Integer getDistanceSinceLastValidLatLong() {
        return distanceSinceLastValidLatLong;
    }

    public BigDecimal getDistanceSinceLastValidLatLongKilometers() {
        return distanceSinceLastValidLatLongKilometers;
    }

    public String getCMVOrderNumber() {
        return cmvOrderNumber;
    }

    public String getUserOrderNumber() {
        return userOrderNumber;
    }

    public String getMalfunctionIndicatorStatus() {
        return malfunctionIndicatorStatus;
    }

    public String getDataDiagnosticIndicatorStatus() {
        return dataDiagnosticIndicatorStatus;
    }

    public String getEventDataCheckValue() {
        return eventDataCheckValue;
    }

    public String getEventCanadaDataCheckValue() {
        return eventCanadaDataCheckValue;
    }

    public void setEventCanadaDataCheckValue(String eventCanadaDataCheckValue) {
        this.eventCanadaDataCheckValue = eventCanadaDataCheckValue;
    }

    public BigDecimal getElapsedEngineHours() {
        return elapsedEngineHours;
    }

    @Override
    public String getDriverLocationDescription() {
        return this.driverLocationDescription;
    }

    public void setVehicleId(String vId) {
        this.vehicleId = vId;
    }

    public void setDriverLocationDescription(String driverLocationDescription) {
        this.driverLocationDescription = driverLocationDescription;
    }

    public void setCreatedDate(DateTime createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * True only when a location exists and carries no error type.
     */
    public boolean hasCapturedLocation() {
        return getLocation() != null && getLocation().getErrorType() == null;
    }

    public void setRecordOrigin(RecordOrigin recordOrigin) {
        this.eventRecordOrigin = recordOrigin;
    }

    public void setDriverId(Long driverId) {
        this.driverId = driverId;
    }

    public void setEventRecordStatus(String eventRecordStatus) {
        this.eventRecordStatus = eventRecordStatus;
    }

    /**
     * Returns the same field as getCoDriverId.
     */
    public Long getCodriverId() {
        return coDriverId;
    }

    public String getOriginatorUserName() {
        return originatorUserName;
    }

    public void setOriginatorUserName(String originatorUserName) {
        this.originatorUserName = originatorUserName;
    }

    public Long getCoDriverId() {
        return coDriverId;
    }

    public String getOriginEventId() {
        return originEventId;
    }

    public Long getLogId() {
        return logId;
    }

    public void setLogId(Long logId) {
        this.logId = logId;
    }

    public Long getSuggestedEditId() {
        return suggestedEditId;
    }

    public void setSuggestedEditId(Long suggestedEditId) {
        this.suggestedEditId = suggestedEditId;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    /**
     * Only EditableDutyStatusEvent instances can report an unidentified record; every other event
     * returns false.
     */
    public boolean isUnidentifiedDutyEvent() {
        if (this instanceof EditableDutyStatusEvent) {
            return ((EditableDutyStatusEvent)this).isUnidentifiedRecordFromDevice();
        }
        return false;
    }

    /**
     * Checks for the GPS_ERROR_MALFUNCTION error type only; other error types return false.
     */
    public boolean hasGPSMalfunction() {
        return getLocation() != null && getLocation().getErrorType() != null &&
                getLocation().getErrorType().equals(LocationInputType.GPS_ERROR_MALFUNCTION);
    }

    /**
     * Returns true as soon as any required element is missing: record origin, event type or code,
     * hardware id, date, formatted time, location, malfunction indicator status, or valid position
     * data. Throws NullPointerException if status is null.
     */
    protected boolean isMissingData() {

        // The clause about error types flags invalid coordinates only when the location has none
        // of the GPS_ERROR_MALFUNCTION, GPS_MANUALLY_ENTERED or GPS_NOT_VALID error types. Those
        // types excuse bad coordinates here, but isDutyStatusEventMissingLocation can still flag
        // the event.
        return eventRecordOrigin == null ||
            StringUtils.isEmpty(status.getEventType()) ||
            StringUtils.isEmpty(status.getEventCode()) ||
            StringUtils.isEmpty(hardwareId) ||
            date == null ||
            StringUtils.isEmpty(getTimeFormatted(date)) ||
            location == null ||
            isDutyStatusEventMissingLocation() ||
            (!(location.getErrorType() != null
                    && (location.getErrorType().equals(LocationInputType.GPS_ERROR_MALFUNCTION)
                    || location.getErrorType().equals(LocationInputType.GPS_MANUALLY_ENTERED)
                    || location.getErrorType().equals(LocationInputType.GPS_NOT_VALID)))
                    && isCoordinateDataInvalid()) ||
            StringUtils.isEmpty(malfunctionIndicatorStatus);

    }

    /**
     * Statuses in DutyStatus.INTERMEDIATES never count as missing a location here. Any other
     * status counts as missing only when its coordinate data is invalid and
     * driverLocationDescription is empty, so a typed description makes up for bad coordinates.
     */
    public boolean isDutyStatusEventMissingLocation() {
        return !DutyStatus.INTERMEDIATES.contains(this.status)
                && isCoordinateDataInvalid()
                && StringUtils.isEmpty(driverLocationDescription);
    }

    /**
     * intValue truncates toward zero, so any latitude or longitude between -1 and 1, such as 0.7,
     * is treated as 0 and is invalid, as well as an exact zero.
     */
    private boolean isCoordinateDataInvalid() {
        return location == null ||
                location.getLatitude() == null || location.getLatitude().intValue() == 0 ||
                location.getLongitude() == null || location.getLongitude().intValue() == 0 ||
                distanceSinceLastValidLatLong == null ||
                distanceSinceLastValidLatLongKilometers == null;
    }

    @Override
    public boolean isMissingDataConnected(boolean locationRequired) {
        // Only an EditableDutyStatusEvent can be edited in this session. Events edited in this
        // session are judged by isMissingData alone and skip the vehicle id and driver id checks below.
        if (this instanceof EditableDutyStatusEvent && ((EditableDutyStatusEvent)this).isEdited_ForThisSession()) {
            return isMissingData();
        }

        // With locationRequired set, an empty vehicle id also counts as missing data.
        if (isMissingData() || (locationRequired && StringUtils.isEmpty(vehicleId))) {
            return true;
        }

        // A null driver id or 0 counts as missing, unless the event is an unidentified record from
        // the device, which has no driver.
        return !isUnidentifiedDutyEvent() && (driverId == null || driverId == 0);
    }

    /**
     * Uses the same layout as calculateEventCheckSum, but prints date and time in the given zone
     * and uses the kilometre odometer instead of miles.
     */
    public String calculateCanadaEventCheckSum(DateTimeZone dateTimeZone) {
        DateTimeFormatter dateFormat = DateTimeFormat.forPattern("MMddyy").withZone(dateTimeZone);
        DateTimeFormatter hourMinuteSecondFormat = DateTimeFormat.forPattern("HHmmss").withZone(dateTimeZone);
        StringBuilder input = new StringBuilder();
        // Input order: event type, event code, date as MMddyy, time as HHmmss, odometer, engine
        // hours, latitude, longitude, power unit number, originator user name. A null part is
        // skipped with no placeholder, so the parts around it run together.
        input.append(buildPart1ForCheckSum(dateFormat, hourMinuteSecondFormat));
        if (accumulatedVehicleKilometers != null) {
            input.append(accumulatedVehicleKilometers);
        }
        input.append(buildPart2ForCheckSum().toString());
        return CheckSumUtil.calculateEventDataCheckSum(input.toString());
    }

    /**
     * Prints date and time in UTC and uses the miles odometer. The same event therefore gives a
     * different result from calculateCanadaEventCheckSum whenever the zone or the odometer value
     * differs.
     */
    public String calculateEventCheckSum() {
        DateTimeFormatter dateFormat = DateTimeFormat.forPattern("MMddyy").withZoneUTC();
        DateTimeFormatter hourMinuteSecondFormat = DateTimeFormat.forPattern("HHmmss").withZoneUTC();
        StringBuilder input = new StringBuilder();
        input.append(buildPart1ForCheckSum(dateFormat, hourMinuteSecondFormat));
        if (accumulatedVehicleMiles != null) {
            input.append(accumulatedVehicleMiles);
        }
        input.append(buildPart2ForCheckSum().toString());
        return CheckSumUtil.calculateEventDataCheckSum(input.toString());
    }

    /**
     * Event type and code come first, then the date and time printed with the caller's formatters.
     * Nothing is appended for a null date.
     */
    @NonNull
    private StringBuilder buildPart1ForCheckSum(DateTimeFormatter dateFormat,
                                                DateTimeFormatter hourMinuteSecondFormat) {
        StringBuilder input = new StringBuilder();
        if (status.getEventType() != null) {
            input.append(status.getEventType());
        }
        if (status.getEventCode() != null) {
            input.append(status.getEventCode());
        }
        if (date != null) {
            input.append(dateFormat.print(date));
        }
        if (date != null) {
            input.append(hourMinuteSecondFormat.print(date));
        }
        return input;
    }

    /**
     * Appends engine hours, the location's checksum forms of latitude and longitude, the power
     * unit number and the originator user name, skipping any that are null.
     */
    private StringBuilder buildPart2ForCheckSum() {
        StringBuilder input = new StringBuilder();
        if (elapsedEngineHours != null) {
            input.append(elapsedEngineHours);
        }
        if (location != null) {
            input.append(location.getLatitudeForCheckSum());
            input.append(location.getLongitudeForCheckSum());
        }
        if (powerUnitNumber != null) {
            input.append(powerUnitNumber);
        }
        if (originatorUserName != null) {
            input.append(originatorUserName);
        }
        return input;
    }

    /**
     * Returns an empty string for a null or empty vin.
     */
    public String getStrippedOutVin() {
        String strippedOutVin = "";
        if (!StringUtils.isEmpty(vin)) {
            // String.replace removes every hyphen, not just the leading one, and only when the vin
            // starts with "-": "-AB-1" becomes "AB1", while "AB-1" is returned unchanged.
            strippedOutVin = vin.startsWith("-") ? vin.replace("-", "") : vin;
        }
        return strippedOutVin;
    }
}
