/*
 * Holds the category, action and label strings for analytics events on fuel receipts, with one
 * action and label pair for a finished backend upload and one for an upload attempt.
 */
package com.branetor.mobile.fuelreceipts

object FuelReceiptFirebaseConstants {

    const val STD_CATEGORY_FUEL_RECEIPT: String = "fuel_receipt"

    const val STD_ACTION_RECEIPT_UPLOADED: String = "Receipt uploaded"
    const val STD_LABEL_RECEIPT_UPLOADED: String = "Fuel Receipt Uploaded to backend"

    const val STD_ACTION_IMAGE_UPLOAD: String = "Receipt Upload"
    const val STD_LABEL_IMAGE_UPLOAD: String = "User Attempting to upload fuel receipt"

}
