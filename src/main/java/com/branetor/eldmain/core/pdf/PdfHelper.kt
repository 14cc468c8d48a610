/*
 * Builds PDF export file names and export timestamps from a User. generateFileName joins the first
 * five characters of the last name, the licence's last two characters, a two-character code from
 * the sum of the licence's digits and the user's current date as MMddyy, then adds a fixed suffix
 * and extension. Each private helper produces one piece and keeps no state beyond the fixed
 * formatters and constants.
 */
package com.branetor.eldmain.core.pdf

import com.branetor.eldmain.core.events.models.User
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class PdfHelper {

    private val dateFormatterPdf: DateTimeFormatter = DateTimeFormat.forPattern("MMMM d, yyyy")
    private val dateFormatterPdfName: DateTimeFormatter = DateTimeFormat.forPattern("MMddyy")
    private val timeFormatterPdf: DateTimeFormatter = DateTimeFormat.forPattern("hh:mm a zzz")
    private val underscore = '_'
    private val hyphen = "-"
    private val zeroSymbol = "0"
    private val defaultEndOfFileName = "000000000"
    private val pdfExt = ".pdf"

    private val maxSizeOfLastNameCode = 5
    private val maxSizeOfLicenseNumberCode = 2
    private val defaultLicenceCode = "--"

    /**
     * Example: last name Rob, licence ABcd - 100000022716 and July 27, 2023 give
     * Rob__1619072723-000000000.pdf.
     */
    fun generateFileName(user: User): String {
        val userNameCode = getUserNameCode(user.lastName)
        val drivenLicenseCode = getDrivenLicenseCode(user.driverLicenseNumber)
        val drivenLicenseNumberCode = getDrivenLicenseNumberCode(user.driverLicenseNumber)
        val formattedDate = getFormattedDatePdfFile(user.nowWithUserTimeZone)
        return userNameCode + drivenLicenseCode + drivenLicenseNumberCode + formattedDate + hyphen + defaultEndOfFileName + pdfExt
    }

    // July 27, 2023 (Jul+27+2023) => 072723
    private fun getFormattedDatePdfFile(userDate: DateTime): String {
        return dateFormatterPdfName.print(userDate)
    }

    // ABcd - 100000022716 => 19
    private fun getLicenseNumberSum(driverLicenseNumber: String): String {
        // Only the digits are summed, so a licence with no digits gives 0.
        val trimmedLicense = driverLicenseNumber.replace("\\D+".toRegex(), "")
        var sum = 0
        for (c in trimmedLicense.toCharArray()) {
            sum += java.lang.Character.getNumericValue(c)
        }
        return sum.toString()
    }

    // Roberts => Rober
    // Rob => Rob__
    private fun getUserNameCode(lastName: String): String {
        return if (lastName.length > maxSizeOfLastNameCode) {
            lastName.substring(0, maxSizeOfLastNameCode)
        } else lastName.padEnd(maxSizeOfLastNameCode, underscore)
    }

    // ABcd - 100000022716 => 16
    private fun getDrivenLicenseCode(driverLicenseNumber: String): String {
        // A licence shorter than two characters gets the -- placeholder instead.
        return if (driverLicenseNumber.length >= maxSizeOfLicenseNumberCode) {
            driverLicenseNumber.substring(driverLicenseNumber.length - maxSizeOfLicenseNumberCode)
        } else defaultLicenceCode
    }

    /**
     * A one-digit sum gets a leading zero (7 => 07, and a licence with no digits => 00), while a
     * longer sum keeps only its last two digits (108 => 08).
     */
    private fun getDrivenLicenseNumberCode(driverLicenseNumber: String): String {
        val sum = getLicenseNumberSum(driverLicenseNumber)
        return if (sum.length < maxSizeOfLicenseNumberCode) {
            zeroSymbol + sum
        } else {
            getDrivenLicenseCode(sum)
        }
    }

    /**
     * The date and the time are both printed from the same current value and joined by an em dash.
     */
    fun getPdfFormattedExportDateTime(user: User): String? {
        val nowWithUserTimeZone = user.nowWithUserTimeZone
        return dateFormatterPdf.print(nowWithUserTimeZone) + " — " +
                timeFormatterPdf.print(nowWithUserTimeZone)
    }
}
