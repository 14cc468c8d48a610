/*
 * Builds the app's User from a DriverProfile and, if there is one, the driver's EldSnapshot. When
 * a snapshot is given, it supplies the time zone, period start, licence and terminal address.
 * Without a snapshot, those values come from the profile's customer information, and a temporary
 * snapshot carries a default rule set name. Option flags, cycles and country permissions are then
 * read by name from the profile's driver and customer setting lists. Carrier address,
 * unidentified-driver data and identity fields are set last. The private helpers scan those lists
 * and return false or an empty string when nothing matches.
 */
package com.branetor.eldmain.ui.utils;

import com.branetor.eldmain.core.dutystatus.eventStatus.CycleStatus;
import com.branetor.eldmain.core.dutystatus.user.OperationCountry;
import com.branetor.eldmain.core.events.models.User;
import com.branetor.mobile.commoncomponents.client.model.Address;
import com.branetor.mobile.commoncomponents.client.model.CustomerInformation;
import com.branetor.mobile.commoncomponents.client.model.CustomerSetting;
import com.branetor.mobile.commoncomponents.client.model.DriverProfile;
import com.branetor.mobile.commoncomponents.client.model.DriverSettings;
import com.branetor.mobile.commoncomponents.client.model.EldSnapshot;
import com.branetor.mobile.commoncomponents.client.model.State;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;

public class UserConverter {

    public static final String CYCLE_1 = "CYCLE_1";
    public static final String ALL_CYCLES = "ALL";
    public static final String CYCLE_2 = "CYCLE_2";

    private static final String PERSONAL_CONVEYANCE = "DRV_PERSONAL_CONVEYANCE";
    private static final String YARD_MOVES = "DRV_YARD_MOVES";
    private static final String EXEMPT_STATUS = "DRV_EXEMPT_STATUS";
    private static final String EXEMPT_COMMENT = "DRV_EXEMPT_COMMENT";
    private static final String MODULE_LOG_HOS = "LogHOS";
    private static final String YES = "YES";
    private static final String DRV_DEACTIVATION_REQUEST = "DRV_DEACTIVATION_REQUEST";
    private static final String CANADA_CYCLE_PERMISSION = "DRIVER_CANADA_CYCLE_PERMISSION";
    private static final String ACCOUNT_TYPE_DRIVER = "D";
    private static final String ACCOUNT_TYPE_SUPPORT = "S";

    public static User mapDriverProfileToUser(DriverProfile driverProfile, EldSnapshot driverSnapshot) {
        User.Builder userBuilder = new User.Builder();
        // A null role counts as a driver ("D"). Any other role that is not DRIVER maps to support
        // ("S").
        userBuilder.eldAccountType(driverProfile.role != null && !driverProfile.role.equals(DriverProfile.RoleEnum.DRIVER) ? ACCOUNT_TYPE_SUPPORT : ACCOUNT_TYPE_DRIVER);


        if (driverSnapshot != null) {
            userBuilder.
                    activeSnapshot(driverSnapshot)
                    .carrierName(driverSnapshot.carrierName)
                    .twentyfourHourPeriodStart(driverSnapshot.twentyFourHourPeriodStart)
                    .timeZone(driverSnapshot.timeZoneName)
                    .driverLicenseNumber(driverSnapshot.driverLicense)
                    .driverLicenseState(driverSnapshot.driverLicenseState)
                    .localTerminalAddressLine1(driverSnapshot.address1)
                    .localTerminalAddressLine2(driverSnapshot.address2)
                    .localTerminalState(driverSnapshot.state)
                    .localTerminalZipCode(driverSnapshot.zip)
                    .localTerminalCity(driverSnapshot.city);

            // The number is set only when the trimmed text is all digits, so " 123 " gives 123 and
            // "12A" leaves it unset.
            if (driverSnapshot.dotNumber != null && StringUtils.isNumeric(driverSnapshot.dotNumber.trim())) {
                userBuilder.carrierDotNumber(Integer.parseInt(driverSnapshot.dotNumber.trim()));
            }

            // This changes the caller's snapshot in place, replacing its rule set name with the
            // default whenever no ruleset id is present.
            if (driverSnapshot.rulesetId == null) {
                driverSnapshot.rulesetName = getDefaultRuleSetName(driverProfile);
            }

        } else if (driverProfile.customerInformation != null) {

            // Runs only when there is no snapshot. multiDayStatus is set here and set again with
            // the same value further down.
            userBuilder.twentyfourHourPeriodStart(driverProfile.customerInformation.startTime)
                    .timeZone(driverProfile.customerInformation.timeZoneName)
                    .driverLicenseState(driverProfile.driverLicenseState)
                    .driverLicenseNumber(driverProfile.driverLicense)
                    .multiDayStatus(driverProfile.customerInformation.multiDayBasis);

            // Holds only a rule set name, so the built user still has an active snapshot in this
            // branch.
            EldSnapshot tempSnapshot = new EldSnapshot();
            tempSnapshot.rulesetName = getDefaultRuleSetName(driverProfile);

            userBuilder.activeSnapshot(tempSnapshot);

            if (driverProfile.customerInformation.dotNumber != null && StringUtils.isNumeric(driverProfile.customerInformation.dotNumber.trim())) {
                userBuilder.carrierDotNumber(Integer.parseInt(driverProfile.customerInformation.dotNumber.trim()));
            }
        }

        userBuilder.isPersonalConveyanceOptionEnabled(isStatusExists(PERSONAL_CONVEYANCE, driverProfile));
        userBuilder.isYardMovesOptionEnabled(isStatusExists(YARD_MOVES, driverProfile));
        userBuilder.isExemptStatus(isStatusExists(EXEMPT_STATUS, driverProfile));
        // Set to the exempt comment text, or "" when no such setting exists.
        userBuilder.exemptStatusComment(getDriverSettingValue(driverProfile));
        userBuilder.permittedCycles(getPermittedCycles(driverProfile));
        // The Canada setting is looked up under the country name, and only the value YES, in any
        // case, enables it.
        final boolean isCanadaEnabled = isSettingEnabled(getCustomerSettingValue(OperationCountry.CANADA.getCountryName(), driverProfile));
        userBuilder.isCanadaEnabled(isCanadaEnabled);
        // US is enabled when its own setting is YES or when Canada is not enabled, so at least one
        // of the two flags is always true. For example, with both settings absent US is true and
        // Canada false, and with only Canada set to YES US is false.
        userBuilder.isUsEnabled(
                isSettingEnabled(getCustomerSettingValue(OperationCountry.US.getCountryName(), driverProfile)) || //if us enabled
                        !isCanadaEnabled //or is nothing enabled
        );

        if (driverProfile.customerInformation != null && driverProfile.customerInformation.address != null) {
            // The carrier name set here replaces the snapshot's carrier name from above whenever
            // the customer information has an address.
            userBuilder.carrierAddressLine1(driverProfile.customerInformation.address.address)
                    .carrierZipCode(driverProfile.customerInformation.address.zip)
                    .carrierName(driverProfile.customerInformation.name)
                    .carrierCity(driverProfile.customerInformation.address.city)
                    .carrierCountry(driverProfile.customerInformation.address.country);
            if (driverProfile.customerInformation.address.state != null) {
                // Only the state's code is stored, and carrierState stays unset when the state is
                // null.
                userBuilder.carrierState(driverProfile.customerInformation.address.state.code);
            }
        }

        if (driverProfile.customerInformation != null && driverProfile.customerInformation.homeTerminalAddress != null) {
            userBuilder.localTerminalCountry(driverProfile.customerInformation.homeTerminalAddress.country);
        }

        if (driverProfile.customerInformation != null) {
            userBuilder.unidentifiedDriverId(driverProfile.customerInformation.unidentifiedDriverId)
                    .unidentifiedDriverUserName(driverProfile.customerInformation.unidentifiedDriverUserName)
                    .multiDayStatus(driverProfile.customerInformation.multiDayBasis);
        }

        userBuilder.firstName(driverProfile.givenName)
                .lastName(driverProfile.surName)
                .driverId(driverProfile.driverId != null ? driverProfile.driverId.longValue() : null)
                .userName(driverProfile.userName)
                .isDriverConfiguredToLogHos(isModuleExists(driverProfile));

        return userBuilder.build();
    }

    /**
     * A setting with this name counts whatever its value is, unlike isStatusExists, which also
     * requires YES.
     */
    public static boolean isDeactivationSettingExists(DriverProfile driverProfile) {
        if (driverProfile == null) {
            return false;
        }
        for (DriverSettings driverSettings : driverProfile.driverSettings) {
            if (DRV_DEACTIVATION_REQUEST.equals(driverSettings.settingName)) {
                return true;
            }
        }
        return false;
    }

    private static String getDefaultRuleSetName(DriverProfile driverProfile) {
        // A multiDayBasis of exactly "8" selects USA_PROPERTY_8. A null value or any other value
        // falls back to USA_PROPERTY_7.
        if (driverProfile != null && driverProfile.customerInformation != null && driverProfile.customerInformation.multiDayBasis != null && driverProfile.customerInformation.multiDayBasis.equals("8")) {
            return "USA_PROPERTY_8";
        } else {
            return "USA_PROPERTY_7";
        }
    }

    private static boolean isDesiredStatus(DriverSettings driverSettings, String status) {
        // This check needs YES in exactly that case, whereas isSettingEnabled ignores case.
        return status.equals(driverSettings.settingName) && YES.equals(driverSettings.settingValue);
    }

    private static boolean isStatusExists(@NotNull String status, DriverProfile driverProfile) {
        if (driverProfile == null) {
            return false;
        }
        for (DriverSettings driverSettings : driverProfile.driverSettings) {
            if (isDesiredStatus(driverSettings, status)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first exempt comment value as stored, and "" when the profile is null or has no
     * such setting.
     */
    private static String getDriverSettingValue(DriverProfile driverProfile) {
        if (driverProfile == null) {
            return "";
        }
        for (DriverSettings driverSettings : driverProfile.driverSettings) {
            if (EXEMPT_COMMENT.equals(driverSettings.settingName)) {
                return driverSettings.settingValue;
            }
        }
        return "";
    }


    /**
     * True only when a module named LogHOS is listed.
     */
    private static boolean isModuleExists(DriverProfile driverProfile) {
        if (driverProfile == null) {
            return false;
        }
        for (com.branetor.mobile.commoncomponents.client.model.Module module : driverProfile.modules) {
            if (MODULE_LOG_HOS.equals(module.moduleName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The first setting with a matching name wins. The method returns "" when the profile or its
     * customer information is missing, or when no name matches.
     */
    private static String getCustomerSettingValue(@NotNull String settingName, DriverProfile driverProfile) {
        if (driverProfile == null || driverProfile.customerInformation == null) {
            return "";
        }
        for (CustomerSetting setting : driverProfile.customerInformation.customerSettings) {
            if (settingName.equals(setting.settingName)) {
                return setting.settingValue;
            }
        }
        return "";
    }

    private static boolean isSettingEnabled(String setting) {
        return YES.equalsIgnoreCase(setting);
    }

    @NotNull
    private static List<CycleStatus> getPermittedCycles(DriverProfile driverProfile) {
        List<CycleStatus> permittedCycles = new ArrayList<>();
        String cycles = getCyclesFromProfile(driverProfile);
        switch (cycles) {
            case CYCLE_1:
                permittedCycles.add(CycleStatus.CYCLE_1);
                break;
            case CYCLE_2:
                permittedCycles.add(CycleStatus.CYCLE_2);
                break;
            case ALL_CYCLES:
                permittedCycles.add(CycleStatus.CYCLE_1);
                permittedCycles.add(CycleStatus.CYCLE_2);
                break;
        }
        return permittedCycles;
    }

    @NotNull
    private static String getCyclesFromProfile(DriverProfile driverProfile) {
        // Unlike the other helpers, this one also tolerates a null settings list, and it maps a
        // null setting value to "".
        if (driverProfile != null && driverProfile.driverSettings != null) {
            for (DriverSettings setting : driverProfile.driverSettings) {
                if (CANADA_CYCLE_PERMISSION.equals(setting.settingName)) {
                    return setting.settingValue != null ? setting.settingValue : "";
                }
            }
        }
        return "";
    }
}
