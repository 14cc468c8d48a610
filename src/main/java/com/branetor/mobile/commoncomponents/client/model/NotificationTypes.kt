/*
 * Lists the kinds of notification, each bound to the wire string Jackson uses through
 * @JsonProperty, and turns a Notification into a title and body for display.
 * getTitleByNotificationType switches on the constant; most branches return fixed text, while
 * others insert fields of the Notification or values looked up by name in its eventsDetails list
 * through the private helpers. For WEB_MILEAGE the body is chosen in two steps: extractCycle reads
 * the CYCLE detail and getCycleText maps it to a sentence.
 */
package com.branetor.mobile.commoncomponents.client.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * value always equals the annotated wire string, but for WEB_MILEAGE ("WEBMILEAGE") and
 * LOCATION_ACCESS_CHANGED ("LOCATIONS_ACCESS_CHANGED") that string differs from the constant's
 * name, so matching must use value or the annotation, not name.
 */
enum class NotificationTypes(val value: String) {
    @JsonProperty("24/7 - INITIALIZED")
    ROADSIDE_INITIALIZED("24/7 - INITIALIZED"),
    @JsonProperty("24/7 - COMPLETE")
    ROADSIDE_COMPLETE("24/7 - COMPLETE"),
    @JsonProperty("MAINTENANCE_BILL_READY")
    MAINTENANCE_BILL_READY("MAINTENANCE_BILL_READY"),
    @JsonProperty("PURCHASE_ORDER_NUMBER_REQUIRED")
    PURCHASE_ORDER_NUMBER_REQUIRED("PURCHASE_ORDER_NUMBER_REQUIRED"),
    @JsonProperty("DO_NOT_BILL")
    DO_NOT_BILL("DO_NOT_BILL"),
    @JsonProperty("INQUIRY_RESPONSE")
    INQUIRY_RESPONSE("INQUIRY_RESPONSE"),
    @JsonProperty("INACTIVE_USERS")
    INACTIVE_USERS("INACTIVE_USERS"),
    @JsonProperty("GROUP_NO_USER")
    GROUP_NO_USER("GROUP_NO_USER"),
    @JsonProperty("USER_AUTO_ENROLLED")
    USER_AUTO_ENROLLED("USER_AUTO_ENROLLED"),
    @JsonProperty("PM_SCHEDULED")
    PM_SCHEDULED("PM_SCHEDULED"),
    @JsonProperty("OPEN_REPAIR_ORDERS")
    OPEN_REPAIR_ORDERS("OPEN_REPAIR_ORDERS"),
    @JsonProperty("WEBMILEAGE")
    WEB_MILEAGE("WEBMILEAGE"),
    @JsonProperty("VEHICLE_READY")
    VEHICLE_READY("VEHICLE_READY"),
    @JsonProperty("LOCATIONS_ACCESS_CHANGED")
    LOCATION_ACCESS_CHANGED("LOCATIONS_ACCESS_CHANGED"),
    @JsonProperty("PENDING_RESCHEDULE")
    PENDING_RESCHEDULE("PENDING_RESCHEDULE"),
    @JsonProperty("RO_SCHEDULED")
    RO_SCHEDULED("RO_SCHEDULED"),
    @JsonProperty("RO_CANCELLED")
    RO_CANCELLED("RO_CANCELLED"),
    @JsonProperty("SAFETY_CAMPAIGN_ALERT")
    SAFETY_CAMPAIGN_ALERT("SAFETY_CAMPAIGN_ALERT"),
    @JsonProperty("ACCOUNT_NOT_IN_NESTED_GROUP")
    ACCOUNT_NOT_IN_NESTED_GROUP("ACCOUNT_NOT_IN_NESTED_GROUP"),
    @JsonProperty("ACCOUNT_WITH_UNITS_NOT_IN_GROUP")
    ACCOUNT_WITH_UNITS_NOT_IN_GROUP("ACCOUNT_WITH_UNITS_NOT_IN_GROUP");

    /**
     * Returns the pair as (title, body). The when has no else branch, so a new constant does not
     * compile until it gets a branch here. Any interpolated field that is null is printed by the
     * Kotlin template as the text null.
     */
    fun getTitleByNotificationType(notificationDto: Notification): Pair<String, String> {
        return when (this) {
            // Example: unitNumber 123 and reportNumber R1 give the title "Unit 123" and a body
            // starting "Roadside Report: R1.".
            ROADSIDE_INITIALIZED -> Pair(
                "Unit ${notificationDto.unitNumber}",
                "Roadside Report: ${notificationDto.reportNumber}. New 24/7 Roadside Assistance call placed."
            )

            ROADSIDE_COMPLETE -> Pair(
                "Unit ${notificationDto.unitNumber}: 24/7 Roadside Assistance Complete",
                "Roadside Report: ${notificationDto.reportNumber}. Roadside Assistance completed."
            )

            MAINTENANCE_BILL_READY -> Pair(
                "Preliminary Billing Data Available",
                "Please visit Fleet Insight on a web browser to view full details."
            )

            PURCHASE_ORDER_NUMBER_REQUIRED -> Pair(
                "Purchase Order Number Required",
                "Visit the Maintenance page in the mobile app to input this information."
            )

            DO_NOT_BILL -> Pair(
                "RO Marked as Do Not Bill",
                "Unit # ${notificationDto.unitNumber} RO# ${notificationDto.repairOrderNumber}"
            )

            INQUIRY_RESPONSE -> Pair(
                "There is a response to your inquiry",
                "Visit the Maintenance page in the mobile app to view the response."
            )

            INACTIVE_USERS -> Pair(
                "Inactive Users",
                "Please visit Fleet Insight on a web browser to view full details."
            )

            GROUP_NO_USER -> Pair(
                "Groups with no users",
                "Please visit Fleet Insight on a web browser to view full details."
            )

            // The body starts with the raw auto-enrolled user id, with no label before it.
            USER_AUTO_ENROLLED -> Pair(
                "User auto enrolled",
                "${notificationDto.autoEnrolledUserId} Auto-Enrolled."
            )

            PM_SCHEDULED -> Pair(
                "Preventive Maintenance",
                "Our records indicate that you have vehicles due for Preventive Maintenance."
            )

            OPEN_REPAIR_ORDERS -> Pair(
                "Open Repair Order Summary",
                "There are current open repair orders for your location(s)."
            )

            // With no LOCATION_NAME detail, the name is empty and the sentence reads "at  Branetor
            // facility".
            VEHICLE_READY -> Pair(
                "Vehicle Pickup",
                "Unit ${notificationDto.unitNumber} is ready for pick-up at ${notificationDto.extractLocationName()} Branetor facility"
            )

            LOCATION_ACCESS_CHANGED -> Pair(
                "Your Location Access has changed",
                "New group(s) have been added to your access."
            )

            PENDING_RESCHEDULE -> Pair(
                "Scheduled event missed",
                "Unit ${notificationDto.unitNumber} has missed a scheduled service event and needs to be rescheduled. Please call your Branetor location."
            )

            RO_SCHEDULED -> Pair(
                "Service request scheduled",
                "Your service requested has been scheduled on Repair order #${notificationDto.repairOrderNumber}"
            )

            RO_CANCELLED -> Pair(
                "Service request cancelled",
                "Your service requested for asset #${notificationDto.unitNumber} has been cancelled."
            )

            SAFETY_CAMPAIGN_ALERT -> Pair(
                "Safety campaign",
                "A new Safety Campaign affects your fleet: ${notificationDto.safetyCampaignName}"
            )

            ACCOUNT_NOT_IN_NESTED_GROUP -> Pair(
                "Accounts not in groups",
                "Please visit Fleet Insight on a web browser to view full details."
            )

            ACCOUNT_WITH_UNITS_NOT_IN_GROUP -> Pair(
                "Account Numbers with units Not in Group",
                "Our records indicate that you have an Account Number with units that has not been assigned to a group."
            )

            // The title is fixed; the body depends on the CYCLE detail, so CYCLE "MONTHLY" yields
            // "Your monthly readings are now available for preview.", while a missing or unknown
            // cycle yields an empty body.
            WEB_MILEAGE -> {
                val cycle = notificationDto.extractCycle()
                val message = getCycleText(cycle)
                Pair("Distance and Hours Billing", message)
            }
        }
    }

    /**
     * Walks eventsDetails in order, treating a null list as empty, and returns the value of the
     * first entry named LOCATION_NAME; because forEach is inline, the return leaves this function,
     * so later duplicates are ignored and "" comes back only when no entry matches.
     */
    private fun Notification.extractLocationName(): String {
        eventsDetails.orEmpty().forEach { if (it.name == "LOCATION_NAME") return it.value }
        return ""
    }

    /**
     * Uses the same first-match scan as extractLocationName, but for the CYCLE entry, returning ""
     * when it is absent.
     */
    private fun Notification.extractCycle(): String {
        eventsDetails.orEmpty().forEach { if (it.name == "CYCLE") return it.value }
        return ""
    }

    /**
     * Matching is exact and case-sensitive, so "weekly" or " WEEKLY" falls to else and gives an
     * empty string; only the WEEKLY text mentions mileage.
     */
    private fun getCycleText(cycle: String): String {
        return when (cycle) {
            "WEEKLY" -> "Your weekly mileage readings are now available for preview."
            "SPECIAL" -> "Your readings are now available for preview."
            "MONTHLY" -> "Your monthly readings are now available for preview."
            "FISCAL" -> "Your fiscal readings are now available for preview."
            else -> ""
        }
    }

}
