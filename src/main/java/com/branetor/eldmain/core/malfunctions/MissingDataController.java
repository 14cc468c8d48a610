/*
 * Decides whether an object is missing data through the MissingData interfaces, and records
 * per-type missing-data flags in PreferencesHelper keyed by class simple name. It also reports
 * whether every flag is clear. The truck connection state, set by setIsTruckConnected, is passed
 * only to objects that implement the connected check.
 */
package com.branetor.eldmain.core.malfunctions;

import com.google.common.collect.ImmutableMap;
import com.branetor.eldmain.core.events.models.CertifyEvent;
import com.branetor.eldmain.core.events.models.CycleEvent;
import com.branetor.eldmain.core.events.models.DeferralEvent;
import com.branetor.eldmain.core.events.models.DutyStatusEvent;
import com.branetor.eldmain.core.events.models.EditableDutyStatusEvent;
import com.branetor.eldmain.core.events.models.MalfunctionEvent;
import com.branetor.eldmain.core.events.models.OperatingZoneEvent;
import com.branetor.eldmain.core.events.models.PowerEvent;
import com.branetor.eldmain.core.events.models.User;
import com.branetor.eldmain.core.events.models.UserAccessEvent;
import com.branetor.eldmain.core.events.models.VehicleEntry;
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper;

public class MissingDataController
{
    /**
     * Stays false until setIsTruckConnected is called.
     */
    private boolean isTruckConnected;

    /**
     * Keys are simple class names. UserAccessEvent and CertifyEvent map to the same certify key,
     * so saving either one writes the same flag.
     */
    private final ImmutableMap<String, String> NAMES_MAP = new ImmutableMap.Builder<String, String>()
        .put(EditableDutyStatusEvent.class.getSimpleName(), "MISSING_DUTYSTATUS_FIELDS_ACTIVE")
        .put(PowerEvent.class.getSimpleName(), "MISSING_POWER_FIELDS_ACTIVE")
        .put(User.class.getSimpleName(), "MISSING_USER_FIELDS_ACTIVE")
        .put(UserAccessEvent.class.getSimpleName(), "MISSING_CERTIFY_FIELDS_ACTIVE")
        .put(VehicleEntry.class.getSimpleName(), "MISSING_VEHICLE_FIELDS_ACTIVE")
        .put(CertifyEvent.class.getSimpleName(), "MISSING_CERTIFY_FIELDS_ACTIVE")
        .put(MalfunctionEvent.class.getSimpleName(), "MISSING_MALFUNCTION_FIELDS_ACTIVE")
        .put(OperatingZoneEvent.class.getSimpleName(), "MISSING_OPERATING_ZONE_FIELDS_ACTIVE")
        .put(CycleEvent.class.getSimpleName(), "MISSING_CYCLE_FIELDS_ACTIVE")
        .put(DeferralEvent.class.getSimpleName(), "MISSING_DEFERRAL_FIELDS_ACTIVE").build();

    public boolean isMissingDataEvent(Object object)
    {
        boolean isMissingData = false;

        // MissingDataCheck is tested first, so an object implementing both interfaces uses only
        // isMissingData. An object implementing neither, or null, yields false.
        if(object instanceof MissingData.MissingDataCheck)
            isMissingData = ((MissingData.MissingDataCheck)object).isMissingData();
        else if(object instanceof MissingData.MissingDataConnectedCheck)
            isMissingData = ((MissingData.MissingDataConnectedCheck)object).isMissingDataConnected(isTruckConnected);

        return isMissingData;
    }

    /**
     * Saves the missing data diagnostic state for the object being saved to the database.
     * An UnidentifiedDutyEvent updates the unidentified diagnostic flag; any other object
     * updates the missing data flag mapped from its class name.
     * @param object object being saved to database
     * @param isActive State of the missing data diagnostic.
     */
    public void saveMissingDataStatus(Object object, boolean isActive)
    {
        PreferencesHelper preferencesHelper = PreferencesHelper.getInstance();
        // Unidentified duty events go to their own flag instead of the name map.
        boolean isUnidentifiedDuty = object instanceof DutyStatusEvent &&
                ((DutyStatusEvent) object).isUnidentifiedDutyEvent();

        if(!isUnidentifiedDuty && preferencesHelper != null)
            preferencesHelper.setMissingDataActive(isActive, NAMES_MAP.get(object.getClass().getSimpleName()));
        else if(preferencesHelper != null)
            preferencesHelper.setMissingUnidentifiedDiagnosticActive(isActive);
    }

    /**
     * Will check all the flags of missing data, if there isn't any active diagnostic
     * this will return true.
     * @return a boolean that represents whether there is no missing data diagnostic.
     */
    public boolean checkIf_NoActive_MissingDataDiagnostic()
    {
        PreferencesHelper preferencesHelper = PreferencesHelper.getInstance();
        // Without a PreferencesHelper instance the result stays false, which reads the same as an
        // active diagnostic.
        boolean isNoMissingDataDiagnostic = false;

        if(preferencesHelper != null)
        {
            // True only when all eleven flags are inactive. The user-access flag is read through
            // its own getter, even though saveMissingDataStatus writes UserAccessEvent under the
            // certify key.
            isNoMissingDataDiagnostic = !preferencesHelper.isMissingDutyStatusDiagnosticActive()
                    && !preferencesHelper.isMissingCertifyDiagnosticActive()
                    && !preferencesHelper.isMissingMalfunctionDiagnosticActive()
                    && !preferencesHelper.isMissingUnidentifiedDiagnosticActive()
                    && !preferencesHelper.isMissingPowerDiagnosticActive()
                    && !preferencesHelper.isMissingVehicleDiagnosticActive()
                    && !preferencesHelper.isMissingUserDiagnosticActive()
                    && !preferencesHelper.isMissingOperatingZoneDiagnosticActive()
                    && !preferencesHelper.isMissingCycleDiagnosticActive()
                    && !preferencesHelper.isMissingDeferralDiagnosticActive()
                    && !preferencesHelper.isMissingUserAccessDiagnosticActive();
        }

        return isNoMissingDataDiagnostic;
    }

    public void setIsTruckConnected(boolean isTruckConnected)
    {
        this.isTruckConnected = isTruckConnected;
    }
}
