/*
 * Converts the SOS status enum between the SosSummary and SosDetails models in both directions,
 * one constant at a time. Each overload maps the same four constants by name. Any other value
 * falls to the default branch, which throws the exception built by Util.unknownEnumValue.
 */
package com.branetor.mobile.commoncomponents.client;

import com.branetor.mobile.commoncomponents.client.model.SosDetails;
import com.branetor.mobile.commoncomponents.client.model.SosSummary;
import com.branetor.mobile.commoncomponents.util.Util;

/**
 * Collection of static methods to be used for converting enums between different api types.
 */
public class Converters {

    public static SosDetails.StatusEnum statusEnum(final SosSummary.StatusEnum e) {
        // A null argument throws NullPointerException at this switch, before the default branch
        // can run.
        switch (e) {
            case PROGRESS: return SosDetails.StatusEnum.PROGRESS;
            case SERVICE_PROVIDER_ASSIGNED: return SosDetails.StatusEnum.SERVICE_PROVIDER_ASSIGNED;
            case SERVICE_PROVIDER_ON_SITE: return SosDetails.StatusEnum.SERVICE_PROVIDER_ON_SITE;
            case COMPLETE: return SosDetails.StatusEnum.COMPLETE;
            // A constant added to either enum without a matching case here fails at runtime, not
            // at compile time.
            default: throw Util.unknownEnumValue(e);
        }
    }
    public static SosSummary.StatusEnum statusEnum(final SosDetails.StatusEnum e) {
        switch (e) {
            case PROGRESS: return SosSummary.StatusEnum.PROGRESS;
            case SERVICE_PROVIDER_ASSIGNED: return SosSummary.StatusEnum.SERVICE_PROVIDER_ASSIGNED;
            case SERVICE_PROVIDER_ON_SITE: return SosSummary.StatusEnum.SERVICE_PROVIDER_ON_SITE;
            case COMPLETE: return SosSummary.StatusEnum.COMPLETE;
            default: throw Util.unknownEnumValue(e);
        }
    }
}
