/*
 * Fills one location list row from a LocationDetails. It shows the capitalised name, then either
 * the location type labels joined by slashes or a rounded diesel price with its update time, then
 * an estimated distance, the open hours text and colour, and a pin icon. The icon comes from the
 * qualifier given at construction. Every view is looked up once and may be null when the row
 * layout lacks that id, so every use goes through a safe call and missing views are skipped. bind
 * sets visibility on the views it fills, so a reused holder does not keep the state of an earlier
 * row.
 */
package com.branetor.mobile.commoncomponents.locations

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.client.model.LocationDetails
import com.branetor.mobile.commoncomponents.client.model.LocationHoursPair
import com.branetor.mobile.commoncomponents.util.Util
import org.apache.commons.lang3.StringUtils
import org.apache.commons.text.WordUtils
import java.math.BigDecimal
import java.util.Locale

class LocationListHolder(itemView: View, markerDrawableQualifier: MarkerController2.MarkerDrawableQualifier) : RecyclerView.ViewHolder(itemView) {
    val name: TextView? = itemView.findViewById(R.id.name)
    val hours: TextView? = itemView.findViewById(R.id.hours)
    val address: TextView? = itemView.findViewById(R.id.address)
    val updatedTime: TextView? = itemView.findViewById(R.id.updatedTime)
    val distance: TextView? = itemView.findViewById(R.id.distance)
    val icon: ImageView? = itemView.findViewById(R.id.icon)
    val deleteButton: View? = itemView.findViewById(R.id.deleteButton)
    val background: View? = itemView.findViewById(R.id.background)
    private val markerDrawableQualifier: MarkerController2.MarkerDrawableQualifier = markerDrawableQualifier

    fun bind(details: LocationDetails) {
        // Lowercases and then capitalises each word, so "PILOT TRAVEL CENTER" becomes "Pilot
        // Travel Center".
        name?.text = WordUtils.capitalize(StringUtils.lowerCase(details.name))
        val diselPrice: BigDecimal? = details.dieselPrice
        // With no price, the address line shows the type labels and the update time is hidden.
        if (diselPrice == null) {
            var builder = StringBuilder()
            for (locationType in details.locationTypes) {
                // Entries whose locationType is null are skipped entirely and add no slash.
                if (locationType.locationType != null) {
                    // A slash goes before each shown entry after the first, so no slash follows
                    // the final entry.
                    if (builder.isNotEmpty()) {
                        builder = builder.append("/")
                    }
                    builder = builder.append(LocationUtils.getLocationTypeString(itemView.context, locationType.locationType?.type))
                }
            }
            address?.visibility = View.VISIBLE
            updatedTime?.visibility = View.GONE
            // With no usable types the builder is empty, so the address line stays visible but
            // blank.
            address?.text = builder
        } else {
            address?.visibility = View.VISIBLE
            updatedTime?.visibility = View.VISIBLE
            // The price is rounded half up to two decimals, so 3.4567 is shown as "3.46" through
            // the price string resource.
            address?.text = itemView.context.getString(R.string.price, diselPrice.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString())
            updatedTime?.text = LocationUtils.convertUpdatedToTime(details)
        }
        // Hidden first on each bind. It is shown only when a distance exists and location is
        // enabled, but the text is still set when location is disabled.
        distance?.visibility = View.GONE
        details.distance?.let {
            if (Util.isLocationEnabled(itemView.context)) {
                distance?.visibility = View.VISIBLE
            }
            val distanceText = Util.getDistanceInSavedUnit(it)
            val rangeUnitText = Util.getShortUnitText(itemView.context)
            distance?.text = "Est. $distanceText ${rangeUnitText.lowercase(Locale.getDefault())}"
        }

        // Fall back to the old service priority lookup when no hours are found for today
        var openTime: LocationHoursPair? = LocationUtils.getWorkingTimeByServicePriority(details)
        // When the newer lookup yields empty text, the older lookup replaces both the pair and the
        // text. This keeps the close time below computed from the same pair the open text came
        // from.
        var openText = LocationUtils.convertOpenTimeToHumanReadable(openTime).toString()
        if (openText.isEmpty()) {
            openTime = LocationUtils.getWorkingTimeByServicePriorityOld(details)
            openText = LocationUtils.convertOpenTimeToHumanReadable(openTime).toString()
        }
        // Only an explicit false forces "Closed". A null isOpenByHours keeps the computed text,
        // and empty text stays empty.
        if (details.isOpenByHours == false && openText.isNotEmpty()) openText = "Closed"
        // The checks compare against the exact strings "24 hours" and "Closed". They therefore
        // depend on what the converter returns. No close time is looked up for those two cases.
        val closeText = if (openText.equals(other = "24 hours") || openText.equals(other = "Closed") ) "" else LocationUtils.convertCloseTimeToHumanReadable(openTime)
        hours?.visibility = View.VISIBLE

// check open time before close time
        if (openText.equals(other = "24 hours")) {
            hours?.text = "Open 24 hours";
            hours?.setTextColor(
                ResourcesCompat.getColor(itemView.context.resources, R.color.daynight_colorTextHeading2, itemView.context.theme)
            );
        } else if (openText.equals(other = "Closed")) {
            hours?.text = "Closed";
            hours?.setTextColor(
                ResourcesCompat.getColor(itemView.context.resources, R.color.daynight_red, itemView.context.theme)
            );
        } else {
            // Empty close text, including the case where no hours were found at all, shows the
            // hours-unavailable message.
            if (closeText.length > 0) {
                hours?.text = "Open until " + closeText;
                hours?.setTextColor(
                    ResourcesCompat.getColor(itemView.context.resources, R.color.daynight_colorTextHeading2, itemView.context.theme)
                );
            } else {
                hours?.text = itemView.context.getString(R.string.hours_of_operation_unavailable);
                hours?.setTextColor(
                    ResourcesCompat.getColor(itemView.context.resources, R.color.daynight_colorTextHeading2, itemView.context.theme)
                );
            }

        }

        // The drawable id comes from the qualifier, so the list row and the map use the same pin
        // choice.
        icon?.setImageDrawable(VectorDrawableCompat.create(itemView.context.resources, markerDrawableQualifier.getMarkerDrawable(details), itemView.context.theme))
        deleteButton?.isClickable = false
    }

    /**
     * Animates the background back to zero horizontal translation. It does nothing when the layout
     * has no background view.
     */
    fun animateMainViewBack() {
        background?.let {
            it.animate()?.translationX(Util.dpToPx(0, it.resources.displayMetrics).toFloat())
        }
    }
}
