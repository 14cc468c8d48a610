/*
 * Builds the detailed BATTERY report from a BatteryStatus in fromStatus. It holds the AC line and
 * charge state as enums whose getValue text is reported, the level as a percentage, an optional
 * voltage and temperature, and the battery chemistry. The getters expose the stored values.
 */
package com.mivilin.rescuesdk.internal;

@ReportKey("BATTERY")
/**
 * BatteryInfo Contains data about the device's battery status
 */
public class BatteryInfo extends DeviceInfo {
    /**
     * The AC line state comes from BatteryStatus.charging, which is true whenever any power source
     * is plugged in, whatever the charge status says.
     */
    public enum AcLineStatus implements ValueProvider {
        AC_POWER {
            @Override
            public String getValue() { return "AC Power"; }
        },
        NO_AC_POWER {
            @Override
            public String getValue() { return "No AC Power"; }
        };

        public static AcLineStatus from(boolean plugged) {
            return plugged ? AC_POWER : NO_AC_POWER;
        }
    }

    @ReportKey("ACLINESTATUS")
    private AcLineStatus acLineStatus;

    @ReportKey("CHARGESTATUS")
    private ChargeStatus chargeStatus;

    @ReportKey("LIFEPERCENT")
    private int level;

    public AcLineStatus getAcLineStatus() {
        return acLineStatus;
    }

    public ChargeStatus getChargeStatus() {
        return chargeStatus;
    }

    public int getLevel() {
        return level;
    }

    @OptionalField
    @ReportKey("VOLTAGE")
    private int voltage;

    @OptionalField
    @ReportKey("TEMPERATURE")
    private int temperature;

    @ReportKey("CHEMISTRY")
    private String chemistry;

    public int getVoltage() {
        return voltage;
    }

    public int getTemperature() {
        return temperature;
    }

    public String getChemistry() {
        return chemistry;
    }

    public static BatteryInfo fromStatus(BatteryStatus status) {
        BatteryInfo info = new BatteryInfo();
        info.acLineStatus = AcLineStatus.from(status.charging);
        info.chargeStatus = ChargeStatus.from(status.status);
        info.level = status.scale > 0 ? status.level * 100 / status.scale : 0;

        // Voltage and temperature are copied only when positive; otherwise they keep the default
        // 0, for example when the broadcast extra was missing.
        if (status.voltage > 0) {
            info.voltage = status.voltage;
        }

        if (status.temperature > 0) {
            info.temperature = status.temperature;
        }

        // Technology is "Unknown" by default in BatteryStatus when the broadcast carries none.
        info.chemistry = status.technology;
        return info;
    }
}
