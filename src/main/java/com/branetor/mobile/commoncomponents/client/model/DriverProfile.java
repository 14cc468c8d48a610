/*
 * Models a driver's profile as Jackson binds it from JSON, and answers two questions about its
 * modules list. Both hasHOSSupport and canLogHOS scan every entry of modules, skip names that are
 * null or empty, and compare the rest case-sensitively against fixed names. A module named LogHOS
 * satisfies both methods, so canLogHOS returning true always implies hasHOSSupport returns true.
 */
package com.branetor.mobile.commoncomponents.client.model;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * DriverProfile
 */
@ApiModel
public class DriverProfile extends ModelObject {
    /**
     * A BigDecimal, so an id read from JSON keeps its exact digits instead of passing through a
     * double.
     */
    @JsonProperty(value = "driverId")
    @Nullable
    public BigDecimal driverId = null;

    @JsonProperty(value = "dn")
    @Nullable
    public String dn = null;

    @JsonProperty(value = "userName")
    @Nullable
    public String userName = null;

    @JsonProperty(value = "companyId")
    @Nullable
    public String companyId = null;

    @JsonProperty(value = "businessType")
    @Nullable
    public String businessType = null;

    @JsonProperty(value = "givenName")
    @Nullable
    public String givenName = null;

    @JsonProperty(value = "middleName")
    @Nullable
    public String middleName = null;

    @JsonProperty(value = "surName")
    @Nullable
    public String surName = null;

    @JsonProperty(value = "email")
    @Nullable
    public String email = null;

    @JsonProperty(value = "driverLicense")
    @Nullable
    public String driverLicense = null;

    @JsonProperty(value = "driverLicenseState")
    @Nullable
    public String driverLicenseState = null;

    @JsonProperty(value = "driverLicenseCountry")
    @Nullable
    public String driverLicenseCountry = null;

    @JsonProperty(value = "country")
    @Nullable
    public String country = null;

    @JsonProperty(value = "phone")
    @Nullable
    public String phone = null;

    /**
     * Gets or Sets role
     */
    public enum RoleEnum {
        DRIVER,

        DRIVER_ADMIN,

        PESA,

        OTHER
    }

    @JsonProperty(value = "role")
    @Nullable
    public RoleEnum role = null;

    /**
     * Gets or Sets driverStatus
     */
    public enum DriverStatusEnum {
        VERIFIED,

        NOT_VERIFIED
    }

    @JsonProperty(value = "driverStatus")
    @Nullable
    public DriverStatusEnum driverStatus = null;

    @JsonProperty(value = "lastLogin")
    @Nullable
    public String lastLogin = null;

    @JsonProperty(value = "deactivated")
    @Nullable
    public String deactivated = null;

    @JsonProperty(value = "defaultCustomerNumber")
    @Nullable
    public String defaultCustomerNumber = null;

    /**
     * The three list fields start empty rather than null, so the loops below can run on a profile
     * whose JSON had no modules key.
     */
    @JsonProperty(value = "customerNumbers")
    public List<CustomerNumber> customerNumbers = new ArrayList<>();

    @JsonProperty(value = "driverSettings")
    public List<DriverSettings> driverSettings = new ArrayList<>();

    @JsonProperty(value = "companyInfo")
    @Nullable
    public DriverCompanyInfo companyInfo = null;

    @JsonProperty(value = "modules")
    public List<Module> modules = new ArrayList<>();

    @JsonProperty(value = "customerInformation")
    @Nullable
    public CustomerInformation customerInformation = null;

    @JsonProperty(value = "activeSnapshot")
    @Nullable
    public EldSnapshot activeSnapshot = null;

    /**
     * Returns true if at least one module is named ViewHOS or LogHOS; for example modules named ""
     * and "ViewHOS" give true, and an empty list gives false.
     */
    public boolean hasHOSSupport() {
        boolean hasHOS = false;
        for (Module module : modules) {
            // TextUtils.isEmpty covers both null and "", so the equals calls below never run on a
            // null name.
            if (TextUtils.isEmpty(module.moduleName))
                continue;
            if (module.moduleName.equals("ViewHOS")
                    || module.moduleName.equals("LogHOS")) {
                hasHOS = true;
            }
        }
        return hasHOS;
    }

    /**
     * Returns true only if some module is named exactly LogHOS; modules "ViewHOS" and "loghos"
     * give false, because equals is case-sensitive.
     */
    public boolean canLogHOS() {
        boolean hasHOS = false;
        for (Module module : modules) {
            if (TextUtils.isEmpty(module.moduleName))
                continue;
            if (module.moduleName.equals("LogHOS")) {
                hasHOS = true;
            }
        }
        return hasHOS;
    }
}
