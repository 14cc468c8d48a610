/*
 * Converts a 12-hour time string such as "7:05 PM" into a 24-hour hour and a minute. The work
 * happens once, in the constructor.
 */
package com.branetor.eldmain.ui.utils;

public class UiTimePickerParser {

    private int hour = 0;
    private int minute = 0;
    private boolean isAm = false;

    public UiTimePickerParser(String timeFromUi) {
        setTime(timeFromUi);
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    private void setTime(String timeFromUi) {
        // Expects the form "h:mm am/pm" with a single space before the marker. Any other shape
        // throws while indexing or parsing.
        String[] split = timeFromUi.split(":");
        String timePart = split[1];

        String[] secondtSplit = timePart.split(" ");

        hour = Integer.parseInt(split[0]);
        minute = Integer.parseInt(secondtSplit[0]);
        isAm = secondtSplit[1].equalsIgnoreCase("am");

        // "7:05 PM" gives hour 19 and "12:30 PM" stays 12. "12:10 AM" gives 0, and "9:00 am" stays
        // 9.
        if (!isAm && hour != 12) {
            hour += 12;
        } else if (isAm && hour == 12) {
            hour = 0;
        }

    }

}
