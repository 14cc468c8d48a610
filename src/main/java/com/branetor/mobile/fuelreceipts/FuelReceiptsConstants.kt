/*
 * Collects the string keys shared by the fuel receipt screens: screen names, one action name,
 * snake_case parameter keys, the two capture source names, two currency codes and two integer
 * limits. Being const vals, they are inlined at each use site.
 */
package com.branetor.mobile.fuelreceipts

object FuelReceiptsConstants {

    /**
     * Screen names are written as a section and page joined by a slash, all under the same "Fuel
     * Receipts" section.
     */
    const val SCREEN_FUEL_RECEIPT_HISTORY = "Fuel Receipts/Receipt History"
    const val SCREEN_FUEL_RECEIPT_NEW = "Fuel Receipts/New Receipt"
    const val SCREEN_FUEL_RECEIPT_DETAILS = "Fuel Receipts/Receipt Details"
    const val SCREEN_FUEL_RECEIPT_DEFAULT_COMPANY = "Fuel Receipts/Default Company"
    const val ACTION_CHANGE_DEFAULT_COMPANY = "Change Default Company"

    //Params
    const val PARAM_FUEL_RECEIPT = "fuel_receipt"
    const val PARAM_FUELING_AMOUNT = "fueling_amount"
    const val PARAM_FUELING_DATE = "fueling_date"
    const val PARAM_FUELING_FUEL_PRICE = "fueling_fuel_price"
    const val PARAM_FUELING_FUEL_TYPE = "fueling_fuel_type"
    const val PARAM_FUELING_COST = "fueling_cost"
    const val PARAM_FUELING_CURRENCY = "fueling_currency"
    const val PARAM_UNIT_NUMBER = "unit_number"
    const val PARAM_COMPANY_NAME = "company_name"
    const val PARAM_FUELING_RECEIPT_CAPTURE = "fueling_receipt_capture"
    const val PARAM_FUELING_STATE = "fueling_state"

    // Receipt Capture
    const val CAMERA = "Camera"
    const val GALLERY = "Gallery"

    /**
     * ISO currency codes, and the only two the constants offer.
     */
    const val USD = "USD"
    const val CAD = "CAD"

    const val FUEL_RECEIPTS_LIMIT_MONTHS = -13
    const val FUEL_RECEIPTS_LIMIT_DAYS = 1
}
