/*
 * Shows the reported address and a call-roadside prompt styled in two parts. The prompt is split
 * at its first "24". The text before it gets the medium typeface, and the text from there to the
 * end gets the same typeface plus the link colour.
 */
package com.branetor.mobile.roadside.common

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.branetor.mobile.commoncomponents.views.CustomTypefaceSpan
import com.branetor.mobile.roadside.R
import com.branetor.mobile.commoncomponents.R as commonR

class LocationHolder(view: View): RecyclerView.ViewHolder(view), Bindable {
    /**
     * Both views are public and looked up once, when the holder is created.
     */
    val address = view.findViewById<TextView>(R.id.location)
    val callRoadside = view.findViewById<TextView>(R.id.callRoadside)

    companion object {
        fun create(parent: ViewGroup) = LocationHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_reported_location, parent, false))
    }

    override fun bind(item: OverviewSection) {
        (item as OverviewSection.LocationSection).let { location ->
            address.text = location.location
            callRoadside.run {
                val prompt = itemView.context.getString(R.string.call_roadsde)
                val fontBold = ResourcesCompat.getFont(itemView.context, commonR.font.avenirltstd_heavy)
                val fontSemiBold = ResourcesCompat.getFont(itemView.context, commonR.font.avenirltstd_medium)
                val content = SpannableStringBuilder(prompt)
                // indexOf returns -1 when "24" is absent. Mapping that to prompt.length leaves the
                // coloured second span empty.
                val indexMedium = prompt.indexOf("24").let { if (it < 0) prompt.length else it }
                // The end index is exclusive. With "24" at index 10, this span covers characters
                // 0–9. Without "24", the whole prompt is semi-bold.
                content.setSpan(CustomTypefaceSpan(fontSemiBold), 0, indexMedium, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                // The second span starts exactly where the first ends. With "24" at index 10, the
                // link colour covers index 10 to the end, so "24" itself is coloured.
                content.setSpan(CustomTypefaceSpan(fontSemiBold, ContextCompat.getColor(itemView.context, commonR.color.daynight_colorTextLink)), indexMedium, prompt.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                text = content
            }
        }
    }
}
