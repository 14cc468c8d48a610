package com.branetor.mobile.commoncomponents.locations;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.core.util.Pair;

import com.google.android.gms.maps.model.LatLng;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.branetor.mobile.commoncomponents.R;
import com.branetor.mobile.commoncomponents.client.model.LocationDetails;
import com.branetor.mobile.commoncomponents.client.model.LocationHoursPair;
import com.branetor.mobile.commoncomponents.client.model.LocationSearch;
import com.branetor.mobile.commoncomponents.client.model.LocationType;
import com.branetor.mobile.commoncomponents.client.model.LocationTypeValue;
import com.branetor.mobile.commoncomponents.util.Util;

import java.math.MathContext;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.apache.commons.text.WordUtils;

public class LocationUtils {

    public static final LocationTypeValue RENTAL_TYPE = new LocationTypeValue();
    public static final LocationTypeValue SERVICE_TYPE;
    public static final LocationTypeValue FUEL_TYPE;
    public static final LocationTypeValue ALT_FUEL_TYPE;
    public static final LocationTypeValue WEIGH_STATION_TYPE;
    public static final LocationTypeValue EV_STATIONS_EXTERNAL;
    public static final String TIME_AM_PM_REGEX = "(1[012]|[1-9]):[0-5][0-9](\\s)?(?i)(am|pm)";
    public static final String OPENED_24H = "24 hours";
    public static final String CLOSED =  "Closed";
    public static final String MIDNIGHT = "Midnight";
    public static final String OPEN = "Open";
    public static final String TWELVE_AM = "12:00 AM";
    public static final String TWELVE_ZERO_ONE_AM = "12:01 AM";
    public static final String ZERO_O_CLOCK = "00:00";
    public static final String OPENS = "Opens ";
    /**
     * Used as day offsets from today, 1 = tomorrow through 7 = same weekday next week.
     */
    public static final int FIRST_WEEKDAY = 1;
    public static final int LAST_WEEKDAY = 7;
    public static final double SELECTED_SCALE = 1.2; // If selected marked is bigger or smaller in scale

    static {
        // These shared instances are the values matched against LocationSearch.locationType in
        // extractSearchCriteria.
        RENTAL_TYPE.type = LocationTypeValue.TypeEnum.RENTAL;

        SERVICE_TYPE = new LocationTypeValue();
        SERVICE_TYPE.type = LocationTypeValue.TypeEnum.SERVICE;

        FUEL_TYPE = new LocationTypeValue();
        FUEL_TYPE.type = LocationTypeValue.TypeEnum.FUEL;

        ALT_FUEL_TYPE = new LocationTypeValue();
        ALT_FUEL_TYPE.type = LocationTypeValue.TypeEnum.ALT_FUEL;

        WEIGH_STATION_TYPE = new LocationTypeValue();
        WEIGH_STATION_TYPE.type = LocationTypeValue.TypeEnum.WEIGH_STATION;

        EV_STATIONS_EXTERNAL = new LocationTypeValue();
        EV_STATIONS_EXTERNAL.type = LocationTypeValue.TypeEnum.EV_STATIONS_EXTERNAL;
    }

    /**
     *
     * @param context - Activity context
     * @param locationType - {@link LocationTypeValue.TypeEnum}
     * @return Human readable location type
     */
    public static String locationTypeToString(Context context, LocationTypeValue.TypeEnum locationType) {
        //Show only top values to user
        if (locationType == null) {
            return "";
        } else switch (locationType) {
            case SERVICE:
                return context.getString(R.string.location_service);
            case RENTAL:
                return context.getString(R.string.location_rental);
            case FUEL: //Map both Fuel types to same
            case ALT_FUEL:
                return context.getString(R.string.location_fuel);
            case PARKING:
                // Parking is a fixed English literal, not a string resource, so it is not
                // localized.
                return "Parking";
            case WEIGH_STATION:
                return context.getString(R.string.public_scale);
            case EV_STATIONS_EXTERNAL:
                return context.getString(R.string.ev_charging_station);
            default:
                //Handle enum changes
                Util.unknownEnumValue(locationType);
                return "";
        }
    }

    /**
     *
     * @param context - Activity context
     * @param locationType - {@link LocationTypeValue.TypeEnum}
     * @return Human readable location type, each word capitalized (EV charging station left as is)
     */
    public static String getLocationTypeString(Context context, LocationTypeValue.TypeEnum locationType) {
        String type = locationTypeToString(context, locationType);
        // capitalizeFully lowercases all but the first letter of each word, which would turn an
        // acronym like EV into Ev.
        return locationType == LocationTypeValue.TypeEnum.EV_STATIONS_EXTERNAL ?
                type : WordUtils.capitalizeFully(type);
    }

    /**
     * Check if location is closed
     * Throws exception if {@link LocationDetails} is not initiated
     *
     * @param location - {@link LocationDetails}: Location details
     */
    public static boolean isLocationClosed(LocationDetails location) {
        // The list-order lookup is tried first, and the first-with-hours lookup only if it gives
        // nothing. A location with no hours for today is reported as not closed.
        LocationHoursPair todayHours = getWorkingTimeByServicePriority(location);

        if (todayHours ==  null) {
            todayHours = getWorkingTimeByServicePriorityOld(location);
        }

        return todayHours != null && isLocationClosed(todayHours, location.timezone);
    }

    /**
     * Check if location is closed
     *
     * @param todayHours - {@link LocationHoursPair}
     * @param timezoneId - Timezone id of location (default timezone is used if null)
     *
     * @return True if location is closed. False if location is 24h open
     */
    public static boolean isLocationClosed(LocationHoursPair todayHours, String timezoneId) {
        StringBuilder openTimeString = convertOpenTimeToHumanReadable(todayHours);
        // The 24-hour and Closed markers are decided before any parsing. A null pair yields an
        // empty string and falls through to the null branch below.
        if (openTimeString.toString().equals(OPENED_24H)) return false;
        if (openTimeString.toString().equals(CLOSED)) return true;

        TimeZone timezone = timezoneId != null ?  TimeZone.getTimeZone(timezoneId) : TimeZone.getDefault();
        DateFormat formatter = new SimpleDateFormat("HH:mm");
        formatter.setTimeZone(timezone);
        DateFormat usingDateFormatToGetLocalTime = new SimpleDateFormat("HH:mm");
        usingDateFormatToGetLocalTime.setTimeZone(timezone);

        boolean isClosed;
        if (todayHours != null && todayHours.openTime != null && todayHours.closeTime != null) {
            try {
                Date openTime = formatter.parse(todayHours.openTime);
                Date closeTime = formatter.parse(todayHours.closeTime);
                // When close is earlier than open, as with 18:00 to 02:00, close is moved one day
                // later so the range stays ordered.
                if (closeTime.getTime() < openTime.getTime()) {
                    //Closing time is after midnight, move it to the next day
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(closeTime);
                    cal.add(Calendar.DATE, 1);
                    closeTime = cal.getTime();
                }
                Calendar c = Calendar.getInstance(timezone);
                // Hour and minute come from the device clock in the location's time zone. They are re-parsed with the same
                // formatter settings so that both sides of the comparison share one base day.
                Date currentTime = usingDateFormatToGetLocalTime.parse(c.get(Calendar.HOUR_OF_DAY) + ":" + c.get(Calendar.MINUTE));
                if (currentTime.getTime() + TimeUnit.DAYS.toMillis(1) < closeTime.getTime()) {
                    //After midnight, before the closing time moved to the next day: move current time there too
                    currentTime = new Date(currentTime.getTime() + TimeUnit.DAYS.toMillis(1));
                }
                //Closed if openhour is later than currentHour OR closingHour is earlier than currentHour
                isClosed = currentTime.before(openTime) || currentTime.after(closeTime);
            } catch (ParseException e) {
                e.printStackTrace();
                //If format is broken we need to handle it on view layer
                isClosed = false;
            }
        } else {
            //If there is no openingHour we shouldn't allow booking
            isClosed = true;
        }
        return isClosed;
    }

    /**
     * Build human readable Opening time
     * @param pair - Opening hours
     * @return Opening time, {@link #OPENED_24H} or {@link #CLOSED}; empty if times are missing
     */
    public static StringBuilder convertOpenTimeToHumanReadable(LocationHoursPair pair) {
        StringBuilder openTimeBuilder = new StringBuilder();
        if (pair != null) {
            if (pair.openTime != null && pair.closeTime != null) {
                Pair<Integer, Integer> openTime = getHourMinutesPair(pair.openTime);
                int openHour = openTime.first;
                int openMinute = openTime.second;
                Pair<Integer, Integer> closeTime = getHourMinutesPair(pair.closeTime);
                int closeHour = closeTime.first;
                int closeMinute = closeTime.second;
                //If opening hour is 0:01 and closing hour is 23:59 -> Open 24hours
                if (openHour == 0 && openMinute == 1 && closeHour == 23 && closeMinute == 59) {
                    openTimeBuilder.append(OPENED_24H);
                    //Opening and closing at 23:59 also means open 24hours
                } else if (openHour == 23 && openMinute == 59 && closeHour == 23 && closeMinute == 59) {
                    openTimeBuilder.append(OPENED_24H);
                } else if (openHour == 0 && openMinute == 0 && closeHour == 0) {
                    //24 hour format where open time is '00:00' and close time at the same time
                    //That means place is closed for the whole day
                    openTimeBuilder.append(CLOSED);
                } else if ((openHour == 23 && openMinute == 59) ||
                        (openHour == 0 && openMinute == 0)) {
                    openTimeBuilder.append(TWELVE_AM);
                } else {
                    openTimeBuilder.append(convert24hTimeTo12h(pair.openTime));
                }
            }
        }
        return openTimeBuilder;
    }

    /**
     * Build human readable closing time
     * @param pair - Opening hours
     *
     * @return Closing time in 12-hour format, empty if pair or its closing time is null
     */
    public static String convertCloseTimeToHumanReadable(LocationHoursPair pair) {
        if (pair != null && pair.closeTime != null) {
            Pair<Integer, Integer> closeTime = getHourMinutesPair(pair.closeTime);
            int closeHour = closeTime.first;
            int closeMinute = closeTime.second;
            // 23:59 and 00:00 both display as 12:00 AM, matching how opening times are shown.
            if ((closeHour == 23 && closeMinute == 59) ||
                    (closeHour == 0 && closeMinute == 0)) {
                return TWELVE_AM;
            } else {
                return convert24hTimeTo12h(pair.closeTime);
            }
        }
        return "";
    }

    /**
     *
     * @param time - Time String to split
     * @return - {@link Pair} -> first: Hour, second: Minute
     */
    private static Pair<Integer, Integer> getHourMinutesPair(String time) {
        Pair<Integer, Integer> timePair = null;
        if (time != null) {
            // Example: "9:30" gives (9, 30). A string without ':' throws
            // ArrayIndexOutOfBoundsException, and non-digits throw NumberFormatException.
            String[] openSplit = time.split(":");
            int openHour = Integer.valueOf(openSplit[0]);
            int openMinute = Integer.valueOf(openSplit[1]);
            timePair = new Pair<>(openHour, openMinute);
        }
        return timePair;
    }

    /**
     * Converts 24 time format to 12 hour format where locations group uses
     *
     * @param time24h String in 24-hour format
     * @return Return formatted String in 12-hour format
     */
    public static String convert24hTimeTo12h(String time24h) {
        Date date = parse24hTime(time24h);
        String time12h = "";
        if (date != null) {
            // Example: "13:05" becomes "1:05 PM". The AM/PM text follows the default locale. An
            // unparsable input returns "".
            DateFormat df = new SimpleDateFormat("h:mm a");
            time12h = df.format(date);
        }
        return time12h;
    }

    /**
     * Parse 24 hour format String into valid Date
     *
     * @param time24h String in 24-hour format ("HH:mm")
     * @return Parsed date, or null if it can't be parsed
     */
    public static Date parse24hTime(String time24h) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        Date date;
        try {
            date = sdf.parse(time24h);
        } catch (ParseException e) {
            date = null;
        }
        return date;
    }

    /**
     *
     * @param location - {@link LocationDetails} - Location
     * @return - {@link LocationHoursPair} -Today's workhours of the last location type that has a type set
     */
    public static LocationHoursPair getWorkingTimeByServicePriority(LocationDetails location) {
        LocationHoursPair todayHours = null;
        // Every type with a non-null locationType overwrites the result, so the last such entry in
        // the list wins, even when its hours for today are null. Precondition: locationTypes is
        // non-null.
        for (LocationType type : location.locationTypes) {
            if (type.locationType != null) {
                todayHours = getTodayHours(type);
            }
        }
        return todayHours;
    }

    /**
     *
     * @param location - {@link LocationDetails} - Location
     * @return - {@link LocationHoursPair} -Today's workhours of the first location type that has them
     */
    public static LocationHoursPair getWorkingTimeByServicePriorityOld(LocationDetails location) {
        // List order alone decides the result: the first entry with hours for today wins, whatever
        // its type.
        LocationHoursPair todayHours = null;
        for (LocationType type : location.locationTypes) {
            if (type.locationType != null &&
                    type.locationType.type == LocationTypeValue.TypeEnum.SERVICE) {
                todayHours = getTodayHours(type);
            } else if (type.locationType != null &&
                    type.locationType.type == LocationTypeValue.TypeEnum.RENTAL) {
                todayHours = getTodayHours(type);
            } else {
                todayHours = getTodayHours(type);
            }
            //Stop at the first type that has hours for today
            if (todayHours != null) break;
        }
        return todayHours;
    }

    /**
     *
     * @param type - {@link LocationType} - LocationType in question
     * @return {@link LocationHoursPair} - Opening hours for current today (Protected from NPE)
     */
    public static LocationHoursPair getTodayHours(LocationType type) {
        LocationHoursPair todayHours = null;
        if (type.hours != null) {
            // The weekday comes from the device's default time zone, not the location's.
            switch (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
                case Calendar.SUNDAY:
                    todayHours = type.hours.sunHours;
                    break;
                case Calendar.MONDAY:
                    todayHours = type.hours.monHours;
                    break;
                case Calendar.TUESDAY:
                    todayHours = type.hours.tueHours;
                    break;
                case Calendar.WEDNESDAY:
                    todayHours = type.hours.wedHours;
                    break;
                case Calendar.THURSDAY:
                    todayHours = type.hours.thuHours;
                    break;
                case Calendar.FRIDAY:
                    todayHours = type.hours.friHours;
                    break;
                case Calendar.SATURDAY:
                // Any value outside SUNDAY..SATURDAY also falls back to Saturday.
                default:
                    todayHours = type.hours.satHours;
            }
        }
        return todayHours;

    }
    /**
     *
     * @param type - {@link LocationType} - LocationType in question
     * @param weekday - The day of the week. For example, may be Calendar.WEDNESDAY. Use special values SUNDAY, MONDAY....
     * @return {@link LocationHoursPair} - Opening hours for a particular day in week (Protected from NPE)
     */
    public static LocationHoursPair getHoursOfWeekday(LocationType type, int weekday) {
        LocationHoursPair todayHours = null;
        if (type.hours != null) {
            switch (weekday) {
                case Calendar.SUNDAY:
                    todayHours = type.hours.sunHours;
                    break;
                case Calendar.MONDAY:
                    todayHours = type.hours.monHours;
                    break;
                case Calendar.TUESDAY:
                    todayHours = type.hours.tueHours;
                    break;
                case Calendar.WEDNESDAY:
                    todayHours = type.hours.wedHours;
                    break;
                case Calendar.THURSDAY:
                    todayHours = type.hours.thuHours;
                    break;
                case Calendar.FRIDAY:
                    todayHours = type.hours.friHours;
                    break;
                case Calendar.SATURDAY:
                default:
                    todayHours = type.hours.satHours;
            }
        }
        return todayHours;

    }

    /**
     *
     * @param type - {@link LocationType} - LocationType in question
     * @return {@link LocationHoursPair} - Opening hours for tomorrow (Protected from NPE)
     */
    public static LocationHoursPair getTomorrowHours(LocationType type) {
        LocationHoursPair tomorrowHours = null;
        if (type.hours != null) {
            //Calendar.DAY_OF_WEEK starts from Sunday -> 1 and forth
            int date = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 1;
            //Make sure that after saturday comes sunday
            if (date == 8) date = 1;
            switch (date) {
                case Calendar.SUNDAY:
                    tomorrowHours = type.hours.sunHours;
                    break;
                case Calendar.MONDAY:
                    tomorrowHours = type.hours.monHours;
                    break;
                case Calendar.TUESDAY:
                    tomorrowHours = type.hours.tueHours;
                    break;
                case Calendar.WEDNESDAY:
                    tomorrowHours = type.hours.wedHours;
                    break;
                case Calendar.THURSDAY:
                    tomorrowHours = type.hours.thuHours;
                    break;
                case Calendar.FRIDAY:
                    tomorrowHours = type.hours.friHours;
                    break;
                case Calendar.SATURDAY:
                default:
                    tomorrowHours = type.hours.satHours;
            }
        }
        return tomorrowHours;
    }

    /**
     *
     * @param type - {@link LocationType} - LocationType in question
     * @return {@link LocationHoursPair} - Opening hours for day after tomorrow (Protected from NPE)
     */
    public static LocationHoursPair getDayAfterTomorrowHours(LocationType type) {
        LocationHoursPair dayAfterTomorrowHours = null;
        if (type.hours != null) {
            //Calendar.DAY_OF_WEEK starts from Sunday -> 1 and forth
            int date = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 2;
            //Wrap around past saturday to the start of the week
            if (date == 8) date = 1;
            else if (date == 9) date = 2;
            switch (date) {
                case Calendar.SUNDAY:
                    dayAfterTomorrowHours = type.hours.sunHours;
                    break;
                case Calendar.MONDAY:
                    dayAfterTomorrowHours = type.hours.monHours;
                    break;
                case Calendar.TUESDAY:
                    dayAfterTomorrowHours = type.hours.tueHours;
                    break;
                case Calendar.WEDNESDAY:
                    dayAfterTomorrowHours = type.hours.wedHours;
                    break;
                case Calendar.THURSDAY:
                    dayAfterTomorrowHours = type.hours.thuHours;
                    break;
                case Calendar.FRIDAY:
                    dayAfterTomorrowHours = type.hours.friHours;
                    break;
                case Calendar.SATURDAY:
                default:
                    dayAfterTomorrowHours = type.hours.satHours;
            }
        }
        return dayAfterTomorrowHours;
    }

    /**
     * Converts open and close time to string Opening hours
     *
     * @param pair - Opening hours including Open and Close time
     * @return String formatted open interval
     */
    public static String getOpenInterval(LocationHoursPair pair) {
        StringBuilder openIntervalBuilder = new StringBuilder();
        if (pair != null) {
            openIntervalBuilder = convertOpenTimeToHumanReadable(pair);
            // Example: "9:00 AM - 5:00 PM". The 24 hours and Closed markers are shown without a
            // closing time.
            if (openIntervalBuilder.length() > 0 &&
                    !openIntervalBuilder.toString().equals(OPENED_24H) &&
                    !openIntervalBuilder.toString().equals(CLOSED)) {
                openIntervalBuilder.append(" - ").append(convertCloseTimeToHumanReadable(pair));
            }
        }
        return openIntervalBuilder.toString();
    }
    /**
     *
     * @param location - {@link LocationType} - LocationType in question
     * @param timezone - Timezone id of location
     * @param isClosed - {@link Boolean} Whether location is closed or not
     * @return Pair with first being a str describing formatted opening time, second being day dependent color(closed->red)
     */
    public static Pair<String, Boolean> getOpensAtString(LocationType location, String timezone, Boolean isClosed) {
        LocationHoursPair todayHours = LocationUtils.getTodayHours(location);
        String openIntervalStr;
        Boolean colorDependant = false;
        // Unboxing makes a null isClosed throw before the try.
        if (isClosed) {
            try {
                String location_timezone = timezone;
                DateFormat formatter = new SimpleDateFormat("HH:mm");
                TimeZone local_tz = TimeZone.getTimeZone(location_timezone);
                formatter.setTimeZone(local_tz);
                DateFormat usingDateFormatToGetLocalTime = new SimpleDateFormat("HH:mm");
                // A null todayHours or an unparsable time lands in the catch below and shows red
                // Closed.
                Date openTime = formatter.parse(todayHours.openTime);
                Calendar c = Calendar.getInstance();
                Date currentTime = usingDateFormatToGetLocalTime.parse(c.get(Calendar.HOUR_OF_DAY) + ":" + c.get(Calendar.MINUTE));
                // Once today's opening time has passed, the next opening is tomorrow's. If
                // tomorrow is Closed, the day after tomorrow is used.
                if (currentTime.after(openTime)) {
                    String openTimeStr = LocationUtils.convertOpenTimeToHumanReadable(LocationUtils.getTomorrowHours(location)).toString();
                    if (CLOSED.equals(openTimeStr)) {
                        openTimeStr = LocationUtils.convertOpenTimeToHumanReadable(LocationUtils.getDayAfterTomorrowHours(location)).toString();
                        // The zone label is the short name for the current daylight or standard time in the US locale,
                        // independent of the device locale.
                        openIntervalStr = String.format("%s%s (%s)", OPENS, openTimeStr, local_tz.getDisplayName(local_tz.inDaylightTime(new Date()), TimeZone.SHORT, Locale.US));
                    } else {
                        openIntervalStr = String.format("%s%s (%s)", OPENS, openTimeStr, local_tz.getDisplayName(local_tz.inDaylightTime(new Date()), TimeZone.SHORT, Locale.US));
                    }
                } else {
                    String openTimeStr = LocationUtils.convertOpenTimeToHumanReadable(todayHours).toString();
                    if (CLOSED.equals(openTimeStr)) {
                        openTimeStr = LocationUtils.convertOpenTimeToHumanReadable(LocationUtils.getDayAfterTomorrowHours(location)).toString();
                        openIntervalStr = String.format("%s%s (%s)", OPENS, openTimeStr, local_tz.getDisplayName(local_tz.inDaylightTime(new Date()), TimeZone.SHORT, Locale.US));
                    } else {
                        // Only an opening still to come today is flagged. On the other opens-later
                        // paths the flag stays false.
                        colorDependant = true;
                        openIntervalStr = String.format("%s%s (%s)", OPENS, openTimeStr, local_tz.getDisplayName(local_tz.inDaylightTime(new Date()), TimeZone.SHORT, Locale.US));
                    }
                }
            } catch (Exception e) {
                openIntervalStr = CLOSED;
                colorDependant = true; //This will make the text red
            }

        } else {
            openIntervalStr = OPEN;
            // The flag is also true when the location is open and in the error case.
            colorDependant = true;
        }
        return new Pair<>(openIntervalStr, colorDependant);
    }

    /**
     *
     * @param location - {@link LocationDetails} - Location in question
     * @return Empty string if data-source is fleetnet. String with relative time if it's external source
     */
    public static String convertUpdatedToTime(LocationDetails location) {
        String minutesOrHoursAgo = "";
            if (!Boolean.TRUE.equals(location.branetorLocation)) {
                long update_time = location.dieselPriceUpdated;
                // Elapsed time is truncated at each step. Example: 90 minutes gives hours = 1, so
                // "(1 hour ago)". 30 hours gives hours / 24 == 1, so "(1 day ago)".
                long minutes = (System.currentTimeMillis() - update_time) / 1000 / 60;
                long hours = minutes / 60;
                // The minute and hour texts need branetorLocation to be exactly FALSE. When it is
                // null, anything under 24 hours returns "", and only day and week texts can
                // appear.
                if (hours == 0 && Boolean.FALSE.equals(location.branetorLocation)) {
                    minutesOrHoursAgo = "(" + String.valueOf(minutes) + " minutes ago)";
                } else if (hours == 1 && Boolean.FALSE.equals(location.branetorLocation)) {
                    minutesOrHoursAgo = "(1 hour ago)";
                } else if (hours > 1 && hours < 24 && Boolean.FALSE.equals(location.branetorLocation)) {
                    minutesOrHoursAgo = "(" + String.valueOf(hours) + " hours ago)";
                } else if (hours / 24 == 1) {
                    minutesOrHoursAgo = "(1 day ago)";
                } else if (hours / 24 > 1 && hours / 24 < 7) {
                    minutesOrHoursAgo = "(" + String.valueOf(hours / 24) + " days ago)";
                } else if (hours / 24 / 7 == 1) {
                    minutesOrHoursAgo = "(1 week ago)";
                } else if (hours / 24 / 7 > 1) {
                    minutesOrHoursAgo = "(Over a week ago)";
                }
            }
        return minutesOrHoursAgo;
    }


    /**
     * Sort by diesel price, locations without a price last
     *
     * @param location List of location in question
     */
    public static void sortByPrice(List<LocationDetails> location) {
        Collections.sort(location, new Comparator<LocationDetails>() {
            @Override
            public int compare(LocationDetails location, LocationDetails other) {
                if (location.dieselPrice != null && other.dieselPrice != null) {
                    // Prices are compared at 3 significant digits, so 3.4567 and 3.4621 both round
                    // to 3.46 and tie. Collections.sort is stable, so ties keep their incoming
                    // order.
                    return location.dieselPrice.round(new MathContext(3, RoundingMode.HALF_UP))
                            .compareTo(other.dieselPrice.round(new MathContext(3, RoundingMode.HALF_UP)));
                } else if (location.dieselPrice == null && other.dieselPrice != null) {
                    // A missing price sorts after any present one, and two missing prices tie.
                    return 1;
                } else if (location.dieselPrice != null) {
                    return -1;
                } else return 0;
            }
        });
    }

    /**
     *
     * Sort by distance, locations without a distance last
     *
     * @param location List of location in question
     */
    public static void sortByDistance(List<LocationDetails> location) {
        Collections.sort(location, new Comparator<LocationDetails>() {
            @Override
            public int compare(LocationDetails location, LocationDetails other) {
                if (location.distance != null && other.distance != null) {
                    return location.distance.compareTo(other.distance);
                } else if (location.distance == null && other.distance != null) {
                    // A missing distance sorts after any present one, and two missing distances
                    // tie.
                    return 1;
                } else if (location.distance != null) {
                    return -1;
                } else return 0;
            }
        });
    }

    /**
     * Extract string definition of search criteria
     * @param locationSearch {@link LocationSearch} - Location query details
     * @param context View context
     * @return String definition of search params
     */
    public static String extractSearchCriteria(LocationSearch locationSearch, Context context) {
        StringBuilder searchCriteria = new StringBuilder();
        searchCriteria.append(context.getString(R.string.view_empty_no_locations));

        if (!locationSearch.locationType.isEmpty()) {
            searchCriteria.append("\nTYPE - ");
            List<String> toBeJoinedCriteria = new ArrayList<>();
            // contains() compares through LocationTypeValue.equals against these shared constants.
            if (locationSearch.locationType.contains(RENTAL_TYPE)) {
                toBeJoinedCriteria.add(
                        locationTypeToString(context, LocationTypeValue.TypeEnum.RENTAL));
            }
            if (locationSearch.locationType.contains(SERVICE_TYPE)) {
                toBeJoinedCriteria.add(
                        locationTypeToString(context, LocationTypeValue.TypeEnum.SERVICE));
            }
            if (locationSearch.locationType.contains(WEIGH_STATION_TYPE)) {
                toBeJoinedCriteria.add(
                        LocationUtils.locationTypeToString(context, LocationTypeValue.TypeEnum.WEIGH_STATION));
            }
            // Alternative fuel is listed under the general Fuel label.
            if (locationSearch.locationType.contains(ALT_FUEL_TYPE)) {
                toBeJoinedCriteria.add(
                        LocationUtils.locationTypeToString(context, LocationTypeValue.TypeEnum.FUEL));
            }

            if (locationSearch.locationType.contains(EV_STATIONS_EXTERNAL)) {
                toBeJoinedCriteria.add(
                        LocationUtils.locationTypeToString(context, LocationTypeValue.TypeEnum.EV_STATIONS_EXTERNAL));
            }

            // Fuel sub-types add Fuel to the TYPE list, which is written out immediately. The list
            // is then reused for the FUEL line, and the join after this block writes out whichever
            // list is current.
            if (Boolean.TRUE.equals(locationSearch.fuelTypeDiesel) ||
                    Boolean.TRUE.equals(locationSearch.fuelTypeGas) || Boolean.TRUE.equals(locationSearch.fuelTypeCng)) {
                String fuelLabel = LocationUtils.locationTypeToString(context, LocationTypeValue.TypeEnum.FUEL);
                if (!toBeJoinedCriteria.contains(fuelLabel)) {
                    toBeJoinedCriteria.add(fuelLabel);
                }
                Joiner.on(", ").appendTo(searchCriteria, toBeJoinedCriteria);
                searchCriteria.append("\nFUEL - ");
                toBeJoinedCriteria = new ArrayList<>();

                if (Boolean.TRUE.equals(locationSearch.fuelTypeDiesel)) {
                    toBeJoinedCriteria.add(
                            context.getString(R.string.location_fuel_diesel));
                }
                if (Boolean.TRUE.equals(locationSearch.fuelTypeGas)) {
                    toBeJoinedCriteria.add(
                            context.getString(R.string.location_fuel_gasoline));
                }
                if (Boolean.TRUE.equals(locationSearch.fuelTypeCng)) {
                    toBeJoinedCriteria.add(
                            context.getString(R.string.location_fuel_cng));
                }
            }
            Joiner.on(", ").appendTo(searchCriteria, toBeJoinedCriteria);
        }
        //Default is always set
        searchCriteria.append("\nRADIUS - ").append(locationSearch.radius).append(" ").append(Util.getUnitText(context));
        if (!Strings.isNullOrEmpty(locationSearch.freeTextAddress)) {
            searchCriteria.append("\nSEARCH - ").append(locationSearch.freeTextAddress);
        }
        return searchCriteria.toString();
    }

    /**
     * Gets the needed zoom level for a fully visible circle given the circle's radius.
     *
     * @param radiusMeters the radius of the circle in meters.
     * @param center       a location coordinate within 85 degrees north/south of the equator.
     * @param display      the device's display metrics.
     * @return the zoom level.
     */
    public static float getZoomForRadius(int radiusMeters, LatLng center, DisplayMetrics display) {
        // Scale is the ratio of the circle's on-screen diameter to the (smallest edge of the) screen size in pixels.
        double scale = radiusMeters * 2 * LocationUtils2.RADIUS_MULTIPLIER / Math.min(display.widthPixels, display.heightPixels);

        // Equator length in meters (40,075,004) times the (absolute value of) cosine of latitude gives the horizontal length of a pixel as if the Mercator projection were applied.
        // Dividing by the zoom is dividing by the scale because zoom multiplies scale.
        return (float) (Math.log(Math.abs(LocationUtils2.EQUATOR * Math.cos(Math.toRadians(center.latitude))) / (Util.dpToPx(256, display) * scale)) / Math.log(2));
    }

    /**
     * @param zoom    Current map zoom to calculate radius from
     * @param center  Location from which radius is measured
     * @param display {@link DisplayMetrics}
     * @return Int value of current radius
     */
    @Deprecated
    public static int getRadiusForZoom(float zoom, LatLng center, DisplayMetrics display) {
        // Dividing by 2^zoom is dividing by the scale of the image because zoom multiplies the scale.
        return (int) ((float) (Math.abs(LocationUtils2.EQUATOR * Math.cos(Math.toRadians(center.latitude))) / (Util.dpToPx(256, display) * Math.pow(2, zoom))) * Math.min(display.widthPixels, display.heightPixels) / 2F / LocationUtils2.RADIUS_MULTIPLIER);
    }

    /**
     *
     * @param daysFromToday  - days from current day: [1,7]
     * @param location - {@link LocationType}
     * @return {@link LocationHoursPair}
     */
    public static LocationHoursPair getWorkingDayHours(int daysFromToday,
                                                       LocationType location) {
        LocationHoursPair pair = null;
        if (location.hours != null) {
            int now = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
            // One wrap covers daysFromToday 0 to 7, and 7 lands on today's weekday. Results above
            // 14 or below 1 fall to Saturday through the default branch.
            int i = now + daysFromToday;
            if (i > 7) {
                i = i - 7;
            }
            //Calendar.DAY_OF_WEEK starts from Sunday -> 1 and forth
            switch (i) {
                case Calendar.SUNDAY:
                    pair = location.hours.sunHours;
                    break;
                case Calendar.MONDAY:
                    pair = location.hours.monHours;
                    break;
                case Calendar.TUESDAY:
                    pair = location.hours.tueHours;
                    break;
                case Calendar.WEDNESDAY:
                    pair = location.hours.wedHours;
                    break;
                case Calendar.THURSDAY:
                    pair = location.hours.thuHours;
                    break;
                case Calendar.FRIDAY:
                    pair = location.hours.friHours;
                    break;
                case Calendar.SATURDAY:
                default:
                    pair = location.hours.satHours;
            }
        }
        return pair;
    }

    /**
     * Name of today's weekday, or, if the location is closed, of the next day that has opening hours
     */
    public static String workingDay(LocationType location, boolean workAlwaysWay) {
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        DateFormatSymbols dfs = new DateFormatSymbols();
        // The getWeekdays() array is indexed by Calendar.DAY_OF_WEEK (1 = Sunday), and slot 0 is
        // empty.
        String[] weekdays = dfs.getWeekdays();
        if (!workAlwaysWay) {
            return weekdays[today];
        }
        // The scan starts at tomorrow (i = 1), and i = 7 checks today's weekday one week ahead. A
        // day counts as working when its open and close strings differ. If none qualifies, today's
        // name is returned.
        for (int i = FIRST_WEEKDAY; i <= LAST_WEEKDAY; i++) {
            LocationHoursPair pair = getWorkingDayHours(i, location);
            if (pair != null && !Objects.equals(pair.closeTime, pair.openTime)) {
                // Example: today Friday (6), first working day two ahead gives 8, which maps to
                // index 1, Sunday.
                int next = i + today;
                if (next > 7) {
                    return weekdays[next - 7];
                } else {
                    return weekdays[next];
                }
            }
        }
        return weekdays[today];
    }
}
