/*
 * Builds the ELD health status request. It reads the stored driver profile, turns the US and
 * Canada customer settings into a HealthCheckCountry, and asks HealthCheckRepository with the
 * driver's username and that country name. A missing profile results in an empty username and
 * NONE.
 */
package com.branetor.eldmain.core.malfunctions;

import com.branetor.eldmain.core.dutystatus.user.OperationCountry;
import com.branetor.eldmain.data.network.HealthCheckRepository;
import com.branetor.mobile.commoncomponents.client.model.CustomerSetting;
import com.branetor.mobile.commoncomponents.client.model.DriverProfile;
import com.branetor.mobile.commoncomponents.client.model.EldHealthCheckStatusResponse;
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class HealthCheckInteractor
{
    private final HealthCheckRepository healthCheckRepository;
    private final PreferencesHelper preferencesHelper;

    @Inject
    public HealthCheckInteractor(HealthCheckRepository healthCheckRepository, PreferencesHelper preferencesHelper)
    {
        this.healthCheckRepository = healthCheckRepository;
        this.preferencesHelper = preferencesHelper;
    }

    /**
     * This method is getting Health Status of ELD device and processes customer settings from DriverProfile
     * to determine what type of Health Status the mobile device will receive.
     * Example: If ALL country options are selected the request will be for all health status types.
     * @return Health Status response
     */
    public Observable<EldHealthCheckStatusResponse> getHealthStatus()
    {
        DriverProfile driverProfile = preferencesHelper.getDriverProfile();
        HealthCheckCountry countryQueryParamValue = getHealthCheckQueryCountryParam(driverProfile);

        // A null profile or username sends an empty string rather than failing.
        String driverUsername = (driverProfile != null && driverProfile.userName != null)
                ? driverProfile.userName
                : "";

        // The country is sent as the enum constant's name, such as ALL. subscribeOn makes the
        // request run on the io scheduler when it is subscribed.
        return healthCheckRepository.getEldHealthStatus(driverUsername, countryQueryParamValue.name())
                .subscribeOn(Schedulers.io());
    }


    /* PRIVATE LOGIC */
    private boolean isCountryInCustomerSettings(@NotNull String country, DriverProfile driverProfile)
    {
        boolean hasCountry = false;

        // With no profile or no customer information, the country counts as absent.
        if (driverProfile == null || driverProfile.customerInformation == null) {
            return hasCountry;
        }


        List<CustomerSetting> customerSettings = driverProfile.customerInformation.customerSettings;

        // Matches by exact, case-sensitive equality on settingName, and any match makes the result
        // true. The settings list itself must be non-null.
        for (CustomerSetting customerSetting : customerSettings)
        {
            String settingName = customerSetting.settingName;

            if (country.equals(settingName))
            {
                hasCountry = true;
            }
        }

        return hasCountry;
    }

    private HealthCheckCountry getHealthCheckQueryCountryParam(DriverProfile driverProfile)
    {

        boolean hasCanada = isCountryInCustomerSettings(OperationCountry.CANADA.getCountryName(), driverProfile);
        boolean hasUS = isCountryInCustomerSettings(OperationCountry.US.getCountryName(), driverProfile);

        HealthCheckCountry healthCheckCountry;

        // Both countries give ALL, US only gives USA, Canada only gives CANADA, and neither gives
        // NONE.
        if (hasUS && hasCanada)
        {
            healthCheckCountry = HealthCheckCountry.ALL;
        }
        else if (hasUS && !hasCanada)
        {
            healthCheckCountry = HealthCheckCountry.USA;
        }
        else if (hasCanada)
        {
            healthCheckCountry = HealthCheckCountry.CANADA;
        }
        else
        {
            healthCheckCountry = HealthCheckCountry.NONE;
        }


        return healthCheckCountry;
    }
}
