/*
 * Stateless static helpers for the ELD core. They validate a VIN's check digit, turn elapsed
 * seconds into progress percentages and HH:MM:SS text, and length-check notes and edited
 * locations. They also apply the ordering rules around personal conveyance and yard moves, detect
 * zero or missing GPS, convert miles and kilometers, and build location text. The three
 * ClosestCity formatters do the text building, each with a caller-supplied format string, and
 * deferral text comes from TimeUtils.getDeferralDateTime. No method keeps state, so calls can come
 * in any order.
 */
package com.branetor.eldmain.core;

import com.branetor.eldmain.core.dutystatus.motionStatus.VehicleMotionStatus;
import com.branetor.eldmain.core.dutytime.DeferralExceptionReason;
import com.branetor.eldmain.core.events.models.ClosestCity;
import com.branetor.eldmain.core.events.models.DeferralEvent;
import com.branetor.eldmain.core.events.models.DutyStatusEvent;
import com.branetor.eldmain.core.events.models.EditableDutyStatusEvent;
import com.branetor.eldmain.core.events.models.LatLong;
import com.branetor.eldmain.core.events.models.MobileGPS;
import com.branetor.eldmain.core.events.models.User;
import com.branetor.mobile.timercalculations.DutyStatus;
import com.branetor.mobile.timercalculations.EldStatus;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.tuple.Pair;

public class StaticUtilMethods {

    /**
     * An edited location must be longer than this after trimming, so five characters is the
     * shortest one accepted.
     */
    static final int LOCATION_MIN_LENGTH = 4;
    /**
     * A note must be longer than this after trimming, so four characters is the shortest one
     * accepted.
     */
    static final int NOTE_MIN_LENGTH = 3;
    /**
     * Statuses that make isPcYmRelated return true for an event on their own, whatever its
     * neighbour is.
     */
    static final List<DutyStatus> IMMUTABLE_DUTY_STATUSES = Arrays.asList(DutyStatus.PERSONAL_CONVEYANCE, DutyStatus.CLEARED_YM_PC, DutyStatus.YARD_MOVES);
    /**
     * Length of the deferral window added to the deferred start in getDeferralTime: 36,000,000 ms.
     */
    public static final long BASE_DEFERRAL_TIME = TimeUnit.HOURS.toMillis(10);

    /**
     * Returns true only for a 17-character VIN that passes three checks after hyphens and spaces
     * are removed and letters are upper-cased: every character is a digit or a letter with a
     * nonzero table value, and the weighted sum mod 11 matches the ninth character. A null VIN
     * returns false.
     */
    public static boolean isVinValid(String vin) {

        if (vin == null) {
            return false;
        }

        // Check digit validation: the weighted sum of transliterated characters mod 11
        // must match the character at position 9 ('X' stands for 10).
        int[] transliterationValues = {
                1, 2, 3, 4, 5, 6, 7, 8,
                0, 1, 2, 3, 4, 5,
                0, 7, 0, 9, 2, 3, 4, 5, 6, 7, 8, 9
        };
        // Index 8 has weight 0, so the check character read by charAt(8) below adds nothing to the
        // sum, though it still has to pass the character checks in the loop.
        int[] positionWeights = {
                8, 7, 6, 5, 4, 3, 2,
                10, 0, 9, 8, 7, 6, 5, 4, 3, 2
        };
        // Normalizing before the length check means grouped or lower-case input is judged on its
        // 17 significant characters.
        String normalizedVin = vin.replaceAll("-", "")
                .replaceAll(" ", "").toUpperCase();

        if (normalizedVin.length() != 17) {
            return false;
        }
        // The sum stays small: 17 positions times a weight of at most 10 times a value of at most
        // 9 is at most 1,530.
        int currentCharInASCII, currentValue, sum = 0;
        for (int position = 0; position < 17; position++) {
            currentCharInASCII = normalizedVin.charAt(position);
            int vinPosition = positionWeights[position];
            // A letter indexes the 26-entry table by its offset from 'A'. A zero entry rejects the
            // whole VIN at once instead of adding 0.
            if (currentCharInASCII >= 'A' && currentCharInASCII <= 'Z') {
                currentCharInASCII = currentCharInASCII - 'A';
                currentValue = transliterationValues[(currentCharInASCII)];
                if (currentValue == 0) {
                    return false;
                }
            } else if (currentCharInASCII >= '0' && currentCharInASCII <= '9') {
                currentValue = currentCharInASCII - '0';
            } else {
                // Any character outside A-Z and 0-9 makes the VIN invalid.
                return false;
            }
            sum += vinPosition * currentValue;
        }

        // The remainder is 0 to 10. A remainder of 10 needs the check character 'X'; otherwise the
        // check character must be the digit equal to it. For example, a sum of 354 gives 354 % 11
        // = 2, so the ninth character must be '2'.
        int modVal = sum % 11;
        char checkDigit = normalizedVin.charAt(8);

        return ((modVal == 10 && checkDigit == 'X') || (checkDigit >= '0' && checkDigit <= '9' && modVal == (checkDigit - '0')));
    }

    /**
     * Returns the complement of the rounded percentage, so a non-positive current gives 100. For
     * example, 30 of 120 is 25 and returns 75. With 1 of 8, 12.5 rounds half down to 12 and
     * returns 88.
     */
    public static int countUpProgressPercent(int currentSeconds, int maxSeconds) {
        return 100 - percentageLeft(currentSeconds, maxSeconds, BigDecimal.ROUND_HALF_DOWN);
    }

    /**
     * Same percentage without the complement, rounded half up: 1 of 8 gives 13, and 30 of 120
     * gives 25.
     */
    public static int countDownProgressPercent(int currentSeconds, int maxSeconds) {
        return percentageLeft(currentSeconds, maxSeconds, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * Returns current as a rounded percentage of max, not capped at 100 (150 of 100 gives 150). A
     * non-positive current returns 0 before any division. max is a double, so the division is not
     * truncated. A max of 0 with a positive current yields Infinity, and the BigDecimal
     * constructor then throws NumberFormatException.
     */
    private static int percentageLeft(int currentSeconds, double maxSeconds, int roundingMode) {
        if (currentSeconds <= 0) {
            return 0;
        }
        double percentage = (currentSeconds / maxSeconds) * 100;

        return new BigDecimal(percentage).setScale(0, roundingMode).intValue();
    }

    /**
     * Calling equals on the constants makes a null status return false instead of throwing.
     */
    public static boolean statusIsMoving(VehicleMotionStatus status) {
        return VehicleMotionStatus.IN_MOTION.equals(status) || VehicleMotionStatus.MOVING_UNDER_THRESHOLD.equals(status);
    }

    /**
     * Splits seconds into HH:MM:SS, so 3725 gives "01:02:05". Hours are not wrapped at 24, so
     * 90000 gives "25:00:00". Java division and remainder keep the sign of the dividend, so for
     * negative input every part is zero or negative, is clamped, and the result is "00:00:00".
     */
    public static String formatTimeRemaining(int timeRemainingSeconds) {
        int hour = timeRemainingSeconds / 3600;
        int minutes = (timeRemainingSeconds % 3600) / 60;
        int seconds = timeRemainingSeconds % 60;

        hour = hour < 0 ? 0 : hour;
        minutes = minutes < 0 ? 0 : minutes;
        seconds = seconds < 0 ? 0 : seconds;

        return String.format(Locale.US, "%02d:%02d:%02d", hour, minutes, seconds);
    }


    /**
     * "abc" is rejected and " abcd " is accepted, because only the trimmed length counts.
     */
    public static boolean isValidNote(String note) {
        return note != null && note.trim().length() > NOTE_MIN_LENGTH;
    }

    /**
     * "abcd" is rejected and "abcde" is accepted.
     */
    public static boolean isValidEditedLocation(String location) {
        return location != null && location.trim().length() > LOCATION_MIN_LENGTH;
    }

    /**
     * A null or empty list returns false. Otherwise index must be in range, or get throws
     * IndexOutOfBoundsException. Also true for OFF_DUTY directly before PERSONAL_CONVEYANCE, or
     * ON_DUTY_NOT_DRIVING directly before YARD_MOVES. For the last index next is null, so only its
     * own status counts.
     */
    public static boolean isPcYmRelated(int index, List<EditableDutyStatusEvent> statuses) {
        if (CollectionUtils.isEmpty(statuses)) {
            return false;
        }
        DutyStatus current = statuses.get(index).getStatus();
        DutyStatus next = (index == statuses.size() - 1) ? null : statuses.get(index + 1).getStatus();

        return IMMUTABLE_DUTY_STATUSES.contains(current)
                || (DutyStatus.PERSONAL_CONVEYANCE == next && current == DutyStatus.OFF_DUTY)
                || (DutyStatus.YARD_MOVES == next && current == DutyStatus.ON_DUTY_NOT_DRIVING);
    }

    /**
     * A missing object or either null coordinate counts as zero. compareTo ignores scale, so
     * 0.000000 matches zero. Only both coordinates at zero returns true; a single zero coordinate
     * is treated as a real position.
     */
    public static Boolean isGpsEqualToZeroOrNull(LatLong coordinates) {
        if (coordinates == null || coordinates.getLongitude() == null || coordinates.getLatitude() == null) {
            return Boolean.TRUE;
        }
        return BigDecimal.ZERO.compareTo(coordinates.getLatitude()) == 0 && BigDecimal.ZERO.compareTo(coordinates.getLongitude()) == 0;
    }

    /**
     * A null reading counts as zero; otherwise latitude and longitude must both equal 0.
     */
    public static Boolean isGpsEqualToZeroOrNull(MobileGPS mobileGPS) {
        if (mobileGPS == null) {
            return Boolean.TRUE;
        }
        return mobileGPS.getLatitude() == 0 && mobileGPS.getLongitude() == 0;
    }

    /**
     * The checks short-circuit in order: auto-recorded flag, PCYM status type, next event is PC or
     * YM, previous event is CLEARED_YM_PC. Each neighbour read is cast to DutyStatusEvent, so the
     * list must hold only those. dutyStatusEvent and its status must be non-null.
     */
    public static boolean isAutoRecordedOrPCYMEvent(DutyStatusEvent dutyStatusEvent, int index, List<?> list) {
        return dutyStatusEvent.isAutoRecorded()
                || EldStatus.Type.PCYM.equals(dutyStatusEvent.getStatus().getStatusType())
                || isNextPcYM(index, list) || isPreviousPcYmEnd(index, list);
    }
    /**
     * False at the last index or when the next status is null; true only when the following
     * element's status is PERSONAL_CONVEYANCE or YARD_MOVES.
     */
    private static boolean isNextPcYM(int index, List<?> list) {
        if (index < list.size() - 1 &&
                ((DutyStatusEvent) list.get(index + 1)).getStatus() != null &&
                (((DutyStatusEvent) list.get(index + 1)).getStatus().equals(DutyStatus.PERSONAL_CONVEYANCE) ||
                        ((DutyStatusEvent) list.get(index + 1)).getStatus().equals(DutyStatus.YARD_MOVES))) {
            return true;
        }
        return false;
    }

    /**
     * True when the preceding element's status is CLEARED_YM_PC; index 0 has no predecessor and
     * returns false.
     */
    private static boolean isPreviousPcYmEnd(int index, List<?> list) {
        if (index > 0 &&
                ((DutyStatusEvent) list.get(index - 1)).getStatus() != null &&
                ((DutyStatusEvent) list.get(index - 1)).getStatus().equals(DutyStatus.CLEARED_YM_PC)) {
            return true;
        }
        return false;
    }

    /**
     * @param kilometers double value to be converted to miles.
     * @return the converted miles rounded to the nearest integer.
     */
    public static int convertKilometersToMilesRounded(double kilometers) {
        // Divides by the same Constants.KM_TO_MILES that the reverse conversions multiply by, so
        // the two are inverses before rounding. Math.round rounds .5 upward, and its long result
        // is cast to int.
        double miles = kilometers / Constants.KM_TO_MILES;

        return (int) Math.round(miles);
    }

    /**
     * @param miles double value to be converted to kilometers.
     * @return the converted kilometers rounded to the nearest integer.
     */
    public static int convertMilesToKilometersRounded(double miles) {
        double km = miles * Constants.KM_TO_MILES;

        return (int) Math.round(km);
    }

    /**
     * @param miles double value to be converted to kilometers.
     * @return the miles converted to kilometers.
     */
    public static BigDecimal convertMilesToKilometers(double miles) {
        // BigDecimal.valueOf goes through the double's canonical string, so the result keeps the
        // double product's digits without further rounding.
        return BigDecimal.valueOf(miles * Constants.KM_TO_MILES);
    }
    /** Converts miles to kilometers using BigDecimal
     * @param miles int value to be converted to kilometers.
     * @return the miles converted to kilometers.
     */
    public static BigDecimal convertMilesToKilometers(int miles) {
        // The int is widened to double before multiplying, so a large mileage does not overflow
        // int arithmetic.
        return BigDecimal.valueOf(miles * Constants.KM_TO_MILES);
    }

    /**
     * @param dutyStatusEvent DutyStatusEvent.
     * @return Location Description in miles and Kilometers if closestCity
     * exists or driver location description as a fallback.
     */
    public static String getLocationDescriptionInMilesAndKm(DutyStatusEvent dutyStatusEvent, String format) {
        // A closest city with valid data takes precedence, and a non-empty driver description is
        // the fallback. A null event or neither source gives "".
        if (dutyStatusEvent != null && dutyStatusEvent.getClosestCity() != null && dutyStatusEvent.getClosestCity().hasValidData()) {

            return getLocationDescriptionUsingMilesAndKm(dutyStatusEvent.getClosestCity(), format);

        } else if (dutyStatusEvent != null && dutyStatusEvent.getDriverLocationDescription() != null && !dutyStatusEvent.getDriverLocationDescription().isEmpty()) {
            return dutyStatusEvent.getDriverLocationDescription();
        }
        return "";
    }

    /**
     * @param dutyStatusEvent DutyStatusEvent.
     * @return Location Description in miles if closestCity
     * exists or driver location description as a fallback.
     */
    public static String getLocationDescriptionInMiles(DutyStatusEvent dutyStatusEvent, String format) {
        // Same precedence as the miles-and-km variant, with the city distance in miles only.
        if (dutyStatusEvent != null && dutyStatusEvent.getClosestCity() != null && dutyStatusEvent.getClosestCity().hasValidData()) {

            return getLocationDescriptionUsingMiles(dutyStatusEvent.getClosestCity(), format);

        } else if (dutyStatusEvent != null && dutyStatusEvent.getDriverLocationDescription() != null && !dutyStatusEvent.getDriverLocationDescription().isEmpty()) {
            return dutyStatusEvent.getDriverLocationDescription();
        }
        return "";
    }

    /**
     * @param dutyStatusEvent DutyStatusEvent.
     * @return Location Description in km if closestCity
     * exists or driver location description as a fallback.
     */
    public static String getLocationDescriptionInKm(DutyStatusEvent dutyStatusEvent, String format) {
        // Same precedence, with the city distance converted to rounded kilometers.
        if (dutyStatusEvent != null && dutyStatusEvent.getClosestCity() != null && dutyStatusEvent.getClosestCity().hasValidData()) {

            return getLocationDescriptionUsingKm(dutyStatusEvent.getClosestCity(), format);

        } else if (dutyStatusEvent != null && dutyStatusEvent.getDriverLocationDescription() != null && !dutyStatusEvent.getDriverLocationDescription().isEmpty()) {
            return dutyStatusEvent.getDriverLocationDescription();
        }
        return "";
    }

    /**
     * Get Location using miles and Kilometers distance.
     *
     * @param cityFound a valid cityFound
     * @return location location using miles, bearings and city name is
     * will use "Distance in Miles (Kilometers) + Bearing + City name"
     */
    public static String getLocationDescriptionUsingMilesAndKm(ClosestCity cityFound, String format) {
        // The format receives four arguments in this order: raw city distance, that distance as
        // rounded kilometers (int), trimmed bearing and city name. Its specifiers must fit those
        // types. The bearing is trimmed, so it must be non-null.
        return String.format(Locale.US, format,
                cityFound.getCityDistanceData(), convertMilesToKilometersRounded(cityFound.getCityDistanceData().doubleValue()),
                cityFound.getCityBearing().trim(), cityFound.getCityName());
    }

    /**
     * Get Location using Miles and form Miles distance.
     *
     * @param cityFound a valid cityFound
     * @return location location using miles, bearings and city name is
     * will use "Distance in Miles + Bearing + City name"
     */
    public static String getLocationDescriptionUsingMiles(ClosestCity cityFound, String format) {
        // Three format arguments: raw distance, trimmed bearing, city name.
        return String.format(Locale.US, format,
                cityFound.getCityDistanceData(), cityFound.getCityBearing().trim(), cityFound.getCityName());
    }

    /**
     * Get Location using Kilometers and form Kilometers distance.
     *
     * @param cityFound a valid cityFound
     * @return location location using Kilometers, bearings and city name is
     * will use "Distance in Kilometers + Bearing + City name"
     */
    public static String getLocationDescriptionUsingKm(ClosestCity cityFound, String format) {
        // Three format arguments: distance as rounded kilometers (int), trimmed bearing, city
        // name.
        return String.format(Locale.US, format,
                convertMilesToKilometersRounded(cityFound.getCityDistanceData().doubleValue()), cityFound.getCityBearing().trim(), cityFound.getCityName());
    }


    /**
     * Reverses the precedence of getLocationDescriptionInMiles: a driver-entered description comes
     * first. City text is used only when the event has a captured location and a valid city.
     */
    public static String getFormattedLocationUS(DutyStatusEvent event, String format) {
        if (event == null) {
            return "";
        }

        if (event.getDriverLocationDescription() != null && !event.getDriverLocationDescription().isEmpty()) {
            return event.getDriverLocationDescription();
        } else if (event.hasCapturedLocation() && event.getClosestCity() != null && event.getClosestCity().hasValidData()) {
            return getLocationDescriptionUsingMiles(event.getClosestCity(), format);
        } else {
            return "";
        }
    }


    /**
     * Same precedence as the US variant, but the city distance is given in rounded kilometers.
     */
    public static String getFormattedLocationCanada(DutyStatusEvent event, String format) {
        if (event == null) {
            return "";
        }

        if (event.getDriverLocationDescription() != null && !event.getDriverLocationDescription().isEmpty()) {
            return event.getDriverLocationDescription();
        } else if (event.hasCapturedLocation() && event.getClosestCity() != null && event.getClosestCity().hasValidData()) {
            return getLocationDescriptionUsingKm(event.getClosestCity(), format);
        } else {
            return "";
        }
    }

    /**
     * Only the left deferral event is used; the reason is ignored, and pair itself must be
     * non-null. A missing event or time gives two empty strings. For example, 9,000,000 ms gives
     * ("02:30", "12:30").
     */
    public static Pair<String, String> getDeferralTime(Pair<DeferralEvent, DeferralExceptionReason> pair) {
        DeferralEvent firstEvent = pair.getLeft();
        if (firstEvent == null || firstEvent.getDeferredTimeInMillis() == null) {
            return Pair.of("", "");
        }

        long leftTime = firstEvent.getDeferredTimeInMillis();
        long rightTime = leftTime + BASE_DEFERRAL_TIME;

        return Pair.of(TimeUtils.getDeferralDateTime(leftTime), TimeUtils.getDeferralDateTime(rightTime));
    }


    /**
     * Only PERSONAL_CONVEYANCE and YARD_MOVES can be invalid; any other status returns false.
     */
    public static boolean isInvalidStatusBeforePcYm(DutyStatus previousStatus, DutyStatus status) {
        return isInvalidStatusBeforePc(previousStatus, status) || isInvalidStatusBeforeYm(previousStatus, status);
    }

    /**
     * PC may follow only OFF_DUTY or CLEARED_YM_PC, so a null previous status makes PC invalid.
     */
    private static boolean isInvalidStatusBeforePc(DutyStatus previousStatus, DutyStatus status) {
        return status == DutyStatus.PERSONAL_CONVEYANCE &&
                previousStatus != DutyStatus.OFF_DUTY && previousStatus != DutyStatus.CLEARED_YM_PC;
    }

    /**
     * YM may follow only ON_DUTY_NOT_DRIVING or CLEARED_YM_PC.
     */
    private static boolean isInvalidStatusBeforeYm(DutyStatus previousStatus, DutyStatus status) {
        return status == DutyStatus.YARD_MOVES &&
                previousStatus != DutyStatus.ON_DUTY_NOT_DRIVING && previousStatus != DutyStatus.CLEARED_YM_PC;
    }


    /**
     * Returns null without a user. It adds the user's 24-hour offset to the Clock.getMidnightUtc
     * value and subtracts the driver zone offset at nowUtc. If that start is still after now, it
     * steps back a day. Example: Clock gives 00:00 UTC, offset 0, zone offset -18,000,000 ms. The
     * start is then 05:00 UTC, so at 03:00 UTC the previous midnight is returned.
     */
    public static org.joda.time.DateTime getMidnightUtcWithUserOffset(User loggedUser, org.joda.time.DateTime nowUtc) {
        if (loggedUser == null) {
            return null;
        }
        org.joda.time.DateTime midnightDateTime = Clock.getMidnightUtc(nowUtc);
        if (midnightDateTime.plus(loggedUser.getUser24OffsetInMillis()).minus(loggedUser.getDriverTimezone().getOffset(nowUtc)).isAfter(nowUtc)) {
            midnightDateTime = midnightDateTime.minusDays(1);
        }
        return midnightDateTime;
    }
}
