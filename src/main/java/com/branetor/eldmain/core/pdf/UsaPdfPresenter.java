/*
 * Gathers and formats the text that a US daily log PDF shows: driver and co-driver details, duty
 * events grouped by day, certifications, mileage, malfunction and diagnostic flags, ELD identity
 * and the export file name. viewLoaded subscribes to the selected-day and status-time streams and
 * caches the selected day's start, the current log and the total hours in fields. Most queries
 * then pass the cached log to DatabaseController, so viewLoaded must have delivered a status-times
 * emission before they are called. Some driver and mileage lookups instead read the log straight
 * from SelectedDayController. viewUnloaded ends both subscriptions.
 */
package com.branetor.eldmain.core.pdf;

import com.google.common.base.Splitter;
import com.branetor.eldmain.core.TimeUtils;
import com.branetor.eldmain.core.dutystatus.eventStatus.MalfunctionOrDiagnosticStatus;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.events.models.CertifyEvent;
import com.branetor.eldmain.core.events.models.EldBaseEvent;
import com.branetor.eldmain.core.events.models.User;
import com.branetor.eldmain.core.events.models.VehicleEntry;
import com.branetor.eldmain.core.hoursofservice.StatusTime;
import com.branetor.eldmain.core.hoursofservice.StatusTimeController;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;
import com.branetor.eldmain.data.models.ActiveIssue;
import com.branetor.eldmain.data.models.HardwareRecordEntity;
import com.branetor.eldmain.data.models.TotalVehicleInfo;
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;
import com.branetor.mobile.timercalculations.EldRuleSet;
import com.branetor.mobile.timercalculations.EldStatus;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import kotlin.Triple;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class UsaPdfPresenter {
    private final DatabaseController databaseController;
    private final SelectedDayController selectedDayController;
    private StatusTimeController statusTimeController;

    private final UserController userController;

    /**
     * Holds both subscriptions made in viewLoaded as one CompositeDisposable, so viewUnloaded can
     * end them together.
     */
    private Disposable disposable;

    /**
     * Log of the selected day, set by each status-times emission; the source of the day and driver
     * for most database queries here.
     */
    private BaseEldLog baseEldLog;

    private DateTime selectedUserStartOfDay;
    /**
     * Formatted sum of the gaps between the day's status times, worked out by the private
     * getTotalHours when each emission arrives.
     */
    private String totalHoursToday;

    private final static DateTimeFormatter DATE_FORMATTER_PDF = DateTimeFormat.forPattern("MMMM d, yyyy");
    /**
     * Six-digit month-day-year stamp used inside generated file names.
     */
    private final static DateTimeFormatter DATE_FORMATTER_PDF_NAME = DateTimeFormat.forPattern("MMddyy");

    private final static DateTimeFormatter TIME_FORMATTER_PDF = DateTimeFormat.forPattern("hh:mm a zzz");

    /**
     * Length that last names are cut or padded to in the file name.
     */
    private final int MAX_SIZE_OF_LAST_NAME_CODE = 5;
    /**
     * Number of characters in each of the two license codes in the file name.
     */
    private final int MAX_SIZE_OF_LICENSE_NUMBER_CODE = 2;

    private final String CONST_UNDERSCORE = "_";
    private final String CONST_HYPHEN = "-";
    private final String CONST_ZERO_SYMBOL = "0";
    /**
     * Fixed suffix placed after the hyphen at the end of every generated file name.
     */
    private final String CONST_DEFAULT_END_OF_FILE_NAME = "000000000";

    private final String CONST_PDF_EXT = ".pdf";


    public UsaPdfPresenter(final DatabaseController databaseController,
                           final SelectedDayController selectedDayController,
                           final StatusTimeController statusTimeController,
                           final UserController userController) {
        this.databaseController = databaseController;
        this.selectedDayController = selectedDayController;
        this.statusTimeController = statusTimeController;
        this.userController = userController;
    }

    DateTime getExportDate() {
        return selectedUserStartOfDay;
    }

    public String getSelectedLogDate() {
        // Prints the log's own date in UTC, not the user's zone; the date shown can differ from
        // local time when the stored instant falls near midnight.
        return DATE_FORMATTER_PDF.print(baseEldLog.getDateTime().withZone(DateTimeZone.UTC));
    }

    String getPdfLogDate(final DateTime date) {
        return DATE_FORMATTER_PDF.print(date);
    }

    public String getPdfFormattedExportDateTime() {
        // Date and time share one instant, so both halves of the string always agree; the em dash
        // separates them.
        final DateTime dateTime = userController.getCurrentUser().getNowWithUserTimeZone();
        return DATE_FORMATTER_PDF.print(dateTime) + " — " + TIME_FORMATTER_PDF.print(dateTime);
    }

    public void viewLoaded() {
        // Each emission overwrites the cached fields; nothing here waits for the first value, so
        // callers read null until both streams have emitted.
        disposable = new CompositeDisposable(
                selectedDayController.getSelectedUsersStartOfDayObservable()
                        .subscribe(time -> selectedUserStartOfDay = time),
                statusTimeController.getStatusTimesObservable()
                        .subscribe(pair -> {
                            baseEldLog = pair.getLeft();
                            // The log and the hours are replaced together from the same pair, so
                            // they always describe the same day.
                            totalHoursToday = getTotalHours(pair.getRight());
                        }));
    }

    public void viewUnloaded() {
        // The null check makes a second call, or a call before viewLoaded, do nothing.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    public Map<String, List<EldBaseEvent>> getDutyStatusMap(boolean isCoDriver,
                                                            boolean isCertification) {
        // The flags pass straight to the query, which selects co-driver events and decides whether
        // certification events are kept.
        final List<EldBaseEvent> dutyStatuses = databaseController.getAllActiveEventsByDateExcludingCertification(baseEldLog, isCoDriver, isCertification);
        return getDateMap(dutyStatuses);

    }

    private Map<String, List<EldBaseEvent>> getDateMap(final List<EldBaseEvent> dutyStatuses) {
        // A TreeMap keeps the keys sorted by the formatted date string, so days come out in that
        // string's order. Events keep their input order within each day.
        final Map<String, List<EldBaseEvent>> dateToDutyStatuses = new TreeMap<>();
        for (EldBaseEvent dutyStatusEntity : dutyStatuses) {
            final String date = TimeUtils.getUsaDateOnlyPdf(dutyStatusEntity.getDate());
            // The first event of a date creates its list; later events on that date are appended
            // to the same list.
            if (!dateToDutyStatuses.containsKey(date)) {
                dateToDutyStatuses.put(date, new ArrayList<>());
            }

            dateToDutyStatuses.get(date).add(dutyStatusEntity);
        }

        return dateToDutyStatuses;
    }

    public Map<String, List<EldBaseEvent>> getUnidentifiedDutyLogsMap(final BaseEldLog selectedLog, boolean isUnverified) {
        final List<EldBaseEvent> unidentifiedDutyLogs = databaseController.getAllActiveEventsByDateExcludingCertification(selectedLog, false, isUnverified);
        // Sorts the returned list in place by the events' natural order before grouping, so each
        // day's list is in that order. The query's list must therefore be mutable.
        Collections.sort(unidentifiedDutyLogs);

        // An empty result skips grouping and returns an immutable empty map.
        if (unidentifiedDutyLogs.size() > 0) {
            return getDateMap(unidentifiedDutyLogs);
        }

        return Collections.emptyMap();
    }

    public List<EldBaseEvent> getCertificationListLogs() {
        // The raw List is returned as List<EldBaseEvent> without a check, so its elements are
        // taken on trust to be events.
        final List certificationLogs =
                databaseController.getCertificationByDate(baseEldLog.getUserStartDateTime(), userController.getCurrentUser());
        // A null or empty result both become an immutable empty list, so callers never receive
        // null.
        if (certificationLogs != null && certificationLogs.size() > 0) {
            return certificationLogs;
        } else
            return Collections.emptyList();
    }

    private HardwareRecordEntity getLastHardwareEntity() {
        // Prefers hardware recorded on the log's own day; only when none exists does it fall back
        // to the most recent record before that day.
        String hardware = databaseController.getRecentHardwareIdForDay(baseEldLog);
        if (hardware == null) hardware = databaseController.getHardwareRecordBeforeLogDay(baseEldLog);
        return hardware == null ? null : databaseController.getHardwareById(hardware);
    }

    private boolean isIosLastHardware(HardwareRecordEntity lastHardware) {
        // Only an exact, case-sensitive match on the provider string counts as iOS; every other
        // provider is treated as Android by the callers.
        return lastHardware != null && "PTL-Driver-HOS-iOS-2".equals(lastHardware.getEldProvider());
    }

    public Long getCoDriverId() {
        return databaseController.getRecentCoDriverIdForDay(baseEldLog);
    }

    public String getCoDriverName(Long coDriverId) {
        // A missing co-driver yields an empty name rather than a query; an unknown id also gives
        // an empty string.
        if (coDriverId == null) return "";
        User user = databaseController.getUserById(coDriverId);
        return user != null ? user.getLastName() + ", " + user.getFirstName() : "";
    }

    public String isMalfunctionActiveForSelectedDay() {
        boolean isActive = databaseController.isMalfunctionActiveOnADay(baseEldLog, userController.getCurrentUser());
        return isActive ? "Yes" : "No";
    }

    public String isDiagnosticActiveForSelectedDay() {
        boolean isActive = databaseController.isDiagnosticActiveOnADay(baseEldLog, userController.getCurrentUser());
        return isActive ? "Yes" : "No";
    }

    public String hasUnidentifiedLogDiagnostic(String lastNTime) {
        // A null or empty look-back window answers "No" without querying.
        if (lastNTime != null && !lastNTime.isEmpty()) {
            boolean isActive = databaseController.isUnidentifiedDiagnosticActiveInLastNTime(MalfunctionOrDiagnosticStatus.UNIDENTIFIED_DATA_DIAGNOSTIC_LOGGED,
                    userController.getDateTimeForUnidentifiedDD(baseEldLog.getUserStartDateTime(), true), lastNTime);
            return isActive ? "Yes" : "No";
        } else {
            return "No";
        }
    }

    public Integer getMileageForDay(Boolean includeUnidentified) {
        // Reads the log from SelectedDayController rather than the cached field.
        return databaseController.getTotalMileageByDay(selectedDayController.getBaseEldLog(), includeUnidentified);
    }

    private String getTotalHours(List<StatusTime> statusTimes) {
        int totalTime = 0;
        // Adds the gap between each pair of neighbouring entries, which sums to the last time
        // minus the first. For entries at 06:00, 09:30 and 14:00 the gaps are 3.5 h and 4.5 h,
        // giving 8 h. Fewer than two entries give 0.
        for (int i = 1; i < statusTimes.size(); i++) {
            StatusTime prevStatusTime = statusTimes.get(i - 1);
            StatusTime currentStatusTime = statusTimes.get(i);
            totalTime += currentStatusTime.getTime().toInstant().getMillis() - prevStatusTime.getTime().toInstant().getMillis();
        }
        return TimeUtils.formatMillisToReadableTime(totalTime);
    }

    public String getTotalHours() {
        return totalHoursToday;
    }

    public List<VehicleEntry> getRunInfoData(boolean verify, boolean includeUnidentified, BaseEldLog selectedBaseEldLog) {
        // The unidentified flag swaps the current driver for the unidentified user as the owner of
        // the run records.
        return databaseController.getDistinctRunInfoForDateGroupByAllVehicleInfo(selectedBaseEldLog, includeUnidentified ? userController.getUnidentifiedUser() : userController.getCurrentUser(), verify);
    }

    public String getEldIdentifier() {
        HardwareRecordEntity lastHardware = getLastHardwareEntity();
        // No hardware gives an empty string; otherwise the iOS check chooses between the two fixed
        // identifiers.
        return lastHardware != null ?
                isIosLastHardware(lastHardware) ? "PTLI02" : "PTLA02"
                : "";
    }

    public String getEldProvider() {
        HardwareRecordEntity lastHardware = getLastHardwareEntity();
        return lastHardware != null ?
                isIosLastHardware(lastHardware) ? "PTL-Driver-HOS-iOS-2" : "PTL-Driver-HOS-Android-2"
                : "";
    }

    public String generateFileName() {
        // Joins five parts: a five-character last-name code, the last two characters of the raw
        // license, a two-digit code from the license's digit sum, a six-digit date in the user's
        // time zone, and a hyphen followed by the fixed suffix. For last name "Lee" and license
        // "AB1234" it starts "Lee__" + "34" + "10", then the date and "-000000000.pdf".
        return getUserNameCode(userController.getCurrentUser().getLastName()) +
                getDrivenLicenseCode(userController.getCurrentUser().getDriverLicenseNumber()) +
                getDrivenLicenseNumberCode(userController.getCurrentUser().getDriverLicenseNumber()) +
                getFormatedDatePdfFile(userController.getCurrentUser().getNowWithUserTimeZone()) +
                "-" + CONST_DEFAULT_END_OF_FILE_NAME + CONST_PDF_EXT;
    }

    private String getDrivenLicenseNumberCode(String licenseNumber) {
        // Strips every non-digit and adds the digits' values; for "AB1234" that is 1+2+3+4 = 10.
        char[] drivenLicense = licenseNumber.replaceAll("\\D+", "").toCharArray();
        int drivenLicenseNumberInt = 0;
        for (char c : drivenLicense)
            drivenLicenseNumberInt += Character.getNumericValue(c);

        String drivenLicenseNumber = String.valueOf(drivenLicenseNumberInt);
        // A one-digit sum gets a leading zero, so 7 becomes "07". Longer sums keep their last two
        // digits, so 123 becomes "23" and 10 stays "10". A license with no digits gives "00".
        return drivenLicenseNumber.length() < MAX_SIZE_OF_LICENSE_NUMBER_CODE ?
                CONST_ZERO_SYMBOL + drivenLicenseNumber :
                getDrivenLicenseCode(drivenLicenseNumber);
    }

    private String getDrivenLicenseCode(String drivenLicense) {
        // Keeps the last two characters of the string as given, non-digits included; so "AB1234"
        // gives "34", and a string shorter than two characters gives "--".
        return drivenLicense.length() >= MAX_SIZE_OF_LICENSE_NUMBER_CODE ?
                drivenLicense.substring(drivenLicense.length() - MAX_SIZE_OF_LICENSE_NUMBER_CODE) :
                CONST_HYPHEN + CONST_HYPHEN;
    }

    private String getUserNameCode(String lastName) {
        StringBuilder name = new StringBuilder(lastName);
        // Names longer than five characters are cut, so "Robertson" becomes "Rober". Shorter ones
        // are padded with underscores, so "Lee" becomes "Lee__". Five-character names pass
        // unchanged.
        if (lastName.length() > MAX_SIZE_OF_LAST_NAME_CODE)
            name = new StringBuilder(lastName.substring(0, MAX_SIZE_OF_LAST_NAME_CODE));
        else {
            for (int i = name.length(); i < MAX_SIZE_OF_LAST_NAME_CODE; i++) {
                name.append(CONST_UNDERSCORE);
            }
        }
        return name.toString();
    }

    String getFormatedDatePdfFile(DateTime dateTime) {
        return DATE_FORMATTER_PDF_NAME.print(dateTime);
    }

    public TotalVehicleInfo getTotalVehicleMileageHours(boolean verify, boolean includeUnidentified, BaseEldLog selectedBaseEldLog) {
        // Takes the first run record of the day, if any, and uses its VIN for the vehicle totals;
        // no run records gives null.
        VehicleEntry vehicleEntry = CollectionUtils.isEmpty(getRunInfoData(verify, includeUnidentified, selectedBaseEldLog))
                ? null
                : getRunInfoData(verify, includeUnidentified, selectedBaseEldLog).get(0);
        return vehicleEntry != null ?
                (databaseController.getTotalVehicleMileageHours(selectedBaseEldLog, vehicleEntry.getVin(), verify)) :
                null;
    }

    public String insertLineBreaks(String input, int lineLength) {
        // Null or empty input gives an empty string, which also guarantees at least one chunk for
        // the removal below.
        if (StringUtils.isEmpty(input)) return "";
        List<String> list = new ArrayList<>();
        //fixedLength - returns an Object that divides strings into substrings, each containing lineLength number of characters.
        for (String s : Splitter.fixedLength(lineLength).split(input)) {
            list.add(s);
            list.add("\n");
        }
        // Drops the newline appended after the last chunk, so "abcdefg" with length 3 becomes
        // "abc\ndef\ng" with no trailing break.
        list.remove(list.size() - 1);

        StringBuilder stringBuilder = new StringBuilder();
        for (String e : list) {
            stringBuilder.append(e);
        }
        return stringBuilder.toString();
    }

    public String getDriverFullName(boolean includeUnidentified) {
        final User driver = includeUnidentified ? userController.getUnidentifiedUser() : userController.getCurrentUser();
        // Picks the unidentified user or the current user, depending on the flag.
        return driver.getFullName();
    }

    public User getCurrentUser() {
        return userController.getCurrentUser();
    }

    public User getUnidentifiedUser() {
        return userController.getUnidentifiedUser();
    }

    public List<String> getDrivers(boolean includeUnidentified) {
        final BaseEldLog selectedLog = selectedDayController.getBaseEldLog();
        final User unidentifiedUser = getUnidentifiedUser();
        // Returns four values in a fixed order: display name, user name, "license/state" and
        // exempt "Yes"/"No". For the unidentified user the last two are empty strings.
        return Arrays.asList(
                getDriverName(includeUnidentified),
                (!includeUnidentified ? databaseController.getUserById(selectedLog.driverId) : unidentifiedUser).getUserName(),
                !includeUnidentified ? selectedLog.getDriverLicense() + "/" + selectedLog.getDriverLicenseState() : StringUtils.EMPTY,
                !includeUnidentified ? (selectedLog.isExempt() ? "Yes" : "No") : StringUtils.EMPTY);
    }

    private String getDriverName(final boolean includeUnidentified) {
        final BaseEldLog selectedLog = selectedDayController.getBaseEldLog();
        final User unidentifiedUser = getUnidentifiedUser();

        // Uses the name stored on the selected log for the real driver, which can differ from the
        // current user's profile.
        return !includeUnidentified ?
                selectedLog.getDriverLastName() + ", " + selectedLog.getDriverFirstName() :
                unidentifiedUser.getLastName() + ", " + unidentifiedUser.getFirstName();
    }

    public List<String> getCoDrivers(boolean includeUnidentified) {
        final BaseEldLog selectedLog = selectedDayController.getBaseEldLog();
        final Long recentCoDriverId = getCoDriverId();
        // Looked up even when the flag is set; its result is then ignored.
        final User coDriverFromDb = databaseController.getUserById(recentCoDriverId);
        // Returns three values in a fixed order: co-driver name, co-driver user name and the log's
        // HOS exemption comment. All three are empty strings for the unidentified user, or when a
        // value is missing.
        return Arrays.asList(
                !includeUnidentified ? getCoDriverName(recentCoDriverId) : StringUtils.EMPTY,
                !includeUnidentified && (coDriverFromDb != null && coDriverFromDb.getUserName() != null)
                        ? coDriverFromDb.getUserName() : StringUtils.EMPTY,
                !includeUnidentified && (selectedLog.getHosExemptComment() != null) ? selectedLog.getHosExemptComment() : StringUtils.EMPTY
        );
    }

    public boolean isDayCertified(DateTime date) {
        return databaseController.isDayCertified(date, userController.getCurrentUser());
    }

    public List<CertifyEvent> getCertificationByDate(DateTime dateTime) {
        return databaseController.getCertificationByDate(dateTime, userController.getCurrentUser());
    }

    public String getEldRuleSetDescription(BaseEldLog baseEldLog) {
        // A rule set missing for the log's id falls back to a default chosen by the current user's
        // multi-day setting.
        EldRuleSet getRuleSet = databaseController.getRuleSet(baseEldLog.getRuleSetId(), null);
        if (getRuleSet == null) {
            String multiDayStatus = userController.getCurrentUser().getMultiDayStatus();
            // Only a setting that parses to 8 selects the eight-day default; null or any other
            // number selects seven-day, and a non-numeric string makes parseInt throw.
            if (multiDayStatus != null && Integer.parseInt(multiDayStatus) == 8) {
                getRuleSet = databaseController.getDefaultEightDayRuleSet();
            } else {
                getRuleSet = databaseController.getDefaultSevenDayRuleSet();
            }
        }
        return getRuleSet.getDesc();
    }

    public boolean doLogsExistForUnidentifiedPDF(BaseEldLog baseEldLog, boolean includeUnidentified) {
        return (databaseController.doLogsExistForUnidentifiedPDF(baseEldLog, includeUnidentified));
    }

    /**
     * Get active (AKA unresolved) issues for the selected log day
     *
     * @return Triple(Diagnostic ("Yes"/"No"), DataMalfunction ("Yes"/"No"), Unidentified Driver Diagnostic ("Yes"/"No"))
     */
    public Triple<String, String, String> getActivePDFIssues(Boolean includeUnidentified) {
        // Phone and vehicle hardware ids are looked up for the cached log with the flag false; the
        // vehicle pair supplies two separate arguments to the issue query.
        final String phoneHwId = databaseController.getLatestPhoneHardwareIdForPDF(baseEldLog, false);
        final Pair<String, String> vehicleHardwarePair = databaseController.getLatestVehicleHardwareIdForPDF(baseEldLog, false);

        List<ActiveIssue> issues = databaseController.getActivePdfIssues(baseEldLog.driverId, baseEldLog.getUserStartDateTime(),
                baseEldLog.getUserEndOfDay(), phoneHwId, vehicleHardwarePair.getLeft(), userController.isExemptDriver(),
                userController.getDateTimeForUnidentifiedDD(baseEldLog.getUserStartDateTime(), true), vehicleHardwarePair.getRight());

        // Diagnostic-type issues feed the first flag, and also the third, below.
        final List<ActiveIssue> logMalfunctionsActive =
                ActiveIssue.getActiveIssues(issues, EldStatus.Type.Diagnostic);
        final List<ActiveIssue> dataMalfunctionsActive =
                ActiveIssue.getActiveIssues(issues, EldStatus.Type.Malfunction);

        final String hasDiagnosticDescription = !logMalfunctionsActive.isEmpty() ? "Yes" : "No";
        final String hasMalfunctionDescription = !dataMalfunctionsActive.isEmpty() ? "Yes" : "No";
        // The unidentified-driver flag is "Yes" only when an active diagnostic carries the
        // unidentified-data diagnostic code; a malfunction with that code does not count.
        final String hasUnidentifiedDiagnosticDescription = logMalfunctionsActive.stream().anyMatch(issue -> MalfunctionOrDiagnosticStatus.UNIDENTIFIED_DATA_DIAGNOSTIC_LOGGED.getMalfunctionOrDiagnosticCode().equals(issue.getIssueCode()))
                ? "Yes" : "No";


        return new Triple<>(hasDiagnosticDescription, hasMalfunctionDescription, hasUnidentifiedDiagnosticDescription);
    }

    public String getTerminalAddressLine1() {
        // A missing current user yields an empty string instead of an address.
        if (userController.getCurrentUser() != null) {
            return userController.getCurrentUser().getLocalTerminalAddressLine1();
        }
        return "";
    }

    public String getTerminalAddressCityAndState() {
        if (userController.getCurrentUser() != null) {
            // Joins city, state and zip code with the separators " ," and ","; any null part is
            // printed as "null".
            return userController.getCurrentUser().getLocalTerminalCity()
                    + " ," + userController.getCurrentUser().getLocalTerminalState()
                    + "," + userController.getCurrentUser().getLocalTerminalZipCode();
        }
        return "";
    }
}
