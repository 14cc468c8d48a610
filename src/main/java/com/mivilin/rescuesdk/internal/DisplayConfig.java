/*
 * Display section of the device report, keyed SCREEN. fromSettings builds it from DisplaySettings,
 * and each field's InfoKey names that field in the report. fromSettings never assigns
 * brightnessRwValue, so it keeps its initial value.
 */
package com.mivilin.rescuesdk.internal;

@InfoKey("SCREEN")
public class DisplayConfig extends DeviceInfo {
    @InfoKey("AUTOBRIGHTNESS")
    BrightnessMode brightness;

    @InfoKey("TIMEOUT")
    long timeout;

    @InfoKey("AUTOBRIGHTNESSRW")
    String brightnessRwValue = "RW";

    public static DisplayConfig fromSettings(DisplaySettings displayInfo) {
        DisplayConfig result = new DisplayConfig();

        result.brightness = BrightnessMode.from(displayInfo.isAutoBrightness());
        result.timeout = displayInfo.getScreenOffTimeout();

        return result;
    }

    public enum BrightnessMode implements ValueEnum {
        ENABLED {
            @Override
            public String getValue() {
                return "Enabled";
            }
        },
        DISABLED {
            @Override
            public String getValue() {
                return "Disabled";
            }
        };

        /**
         * Maps true to ENABLED, reported as Enabled, and false to DISABLED, reported as Disabled.
         */
        public static BrightnessMode from(boolean status) {
            return status ? ENABLED : DISABLED;
        }
    }
}
