/*
 * Kinds of push message the driver app distinguishes; OpenReportData is a payload carrying a
 * report number and an ETA id.
 */
package com.branetor.mobile.drivers.gcm;

import com.branetor.mobile.commoncomponents.client.model.ModelObject;

public enum GcmMessageType {
    REPORT,
    CN_ETA,
    CN_ETA_Expired,
    DRIVER_APP_INFO,
    DRIVER_APP_WARNING,
    DRIVER_APP_ALERT;

    public static class OpenReportData extends ModelObject {
        public String reportNumber;
        public String etaId;
    }
}
