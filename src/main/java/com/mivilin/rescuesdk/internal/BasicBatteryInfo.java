/*
 * Builds a compact BATTERY report from a BatteryStatus: the AC line as "1" or "0", the charge
 * state, the charge percentage and an optional temperature.
 */
package com.mivilin.rescuesdk.internal;

@ReportKey("BATTERY")
public class BasicBatteryInfo extends DeviceInfo {

    @ReportKey("ACLINESTATUS")
    String acLineStatus;

    @ReportKey("CHARGESTATUS")
    ChargeStatus chargeStatus;

    @ReportKey("LIFEPERCENT")
    int level;

    @OptionalField
    @ReportKey("TEMPERATURE")
    int temperature;

    public static BasicBatteryInfo fromStatus(BatteryStatus status) {
        BasicBatteryInfo info = new BasicBatteryInfo();
        info.acLineStatus = status.charging ? "1" : "0";
        info.chargeStatus = ChargeStatus.from(status.status);
        // Converts the raw level to a percentage: level 45 on scale 50 gives 45*100/50 = 90. A
        // scale of zero or less gives 0 instead of dividing.
        info.level = status.scale > 0 ? status.level * 100 / status.scale : 0;
        info.temperature = status.temperature;

        return info;
    }
}
