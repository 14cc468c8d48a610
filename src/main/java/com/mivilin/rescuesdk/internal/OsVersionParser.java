/*
 * Splits the OS version on dots and keeps the leading digits of at most four pieces. The array
 * always has four slots, all 0 when the version is null.
 */
package com.mivilin.rescuesdk.internal;

/**
 * The four parts of the OS version (major, minor, build, bug fix), 0 where absent.
 */
public final class OsVersionParser {

    private OsVersionParser() {
    }

    public static int[] parse(DeviceInfo3 deviceInfo) {
        int[] parts = new int[4];
        String version = deviceInfo.getOperatingSystem();
        if (version == null) {
            return parts;
        }
        String[] pieces = version.split("\\.");
        // Pieces beyond the fourth are ignored, so "1.2.3.4.5" gives 1, 2, 3, 4.
        for (int i = 0; i < pieces.length && i < parts.length; i++) {
            // Everything from the first non-digit onward is dropped: "10.3.1-rc" gives 10, 3, 1,
            // 0, and "rc1" becomes empty, so 0.
            String digits = pieces[i].replaceAll("[^0-9].*$", "");
            try {
                parts[i] = digits.isEmpty() ? 0 : Integer.parseInt(digits);
            } catch (NumberFormatException e) {
                // Reached only when the digits overflow an int, for example a piece of eleven
                // nines; that part becomes 0.
                parts[i] = 0;
            }
        }
        return parts;
    }
}
