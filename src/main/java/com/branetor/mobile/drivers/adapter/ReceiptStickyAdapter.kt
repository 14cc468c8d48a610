/*
 * Shows fuel receipts in a sectioned list, with one date header per run of receipts from the same
 * calendar day. Assigning data rebuilds the private section list and notifies the base adapter,
 * whose section, header and item callbacks then read that list by section and item index. Each
 * item row shows state, unit number, fuel type and a gallon or litre amount. Tapping a row passes
 * its receipt to the constructor callback.
 */
package com.branetor.mobile.drivers.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.branetor.mobile.commoncomponents.client.model.FuelReceipt
import com.branetor.mobile.commoncomponents.singletons.FastClicksChecker
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.views.SectioningAdapterFix
import com.branetor.mobile.drivers.R
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ReceiptStickyAdapter(val callback: (FuelReceipt) -> Unit) : SectioningAdapterFix() {

    inner class Sect(val date: String, val receipts: MutableList<FuelReceipt> = ArrayList())

    inner class ReceiptViewHolder(view: View) : ItemViewHolder(view) {
        var unit: TextView = view.findViewById(R.id.unit)
        var date: TextView = view.findViewById(R.id.date)
        var fuelType: TextView = view.findViewById(R.id.fuelType)
        var fuelAmount: TextView = view.findViewById(R.id.fuelAmount)

        fun bind(item: FuelReceipt) {
            val states = Util.states
            // Shows the key in Util.states whose value equals stateProvince, so stateProvince must
            // be one of the map's values; otherwise indexOf gives -1 and elementAt throws.
            unit.text = states.keys.elementAt(states.values.indexOf(item.stateProvince))
            date.text = itemView.context.getString(R.string.prompt_receipt_unit, item.unitNumber)
            if (item.fuelQuantity != null) {
                // US states get the gallon string and all others the litre string; df prints up to
                // four decimals, so 10.123456 shows as 10.1235 and 12.5 as 12.5.
                val placeholder = if (com.branetor.mobile.drivers.util.Util.stateInUs(Util.getStateByAbbreviation(item.stateProvince))) R.string.prompt_receipt_fuel_amount_g else R.string.prompt_receipt_fuel_amount_l
                fuelAmount.text = itemView.context.getString(placeholder, df.format(item.fuelQuantity!!.toDouble()))
            } else {
                fuelAmount.text = ""
            }
            fuelType.text = item.fuelType
        }
    }

    private val sectionsList: MutableList<Sect> = mutableListOf()
    /**
     * Each receipt must have a non-null fuelDate, which is read as epoch milliseconds. Only
     * adjacent receipts share a section, so receipts from days 3, 3, 2 and 3 give three sections.
     */
    var data: List<FuelReceipt>? = null
        set(value) {
            field = value
            sectionsList.clear()
            if (value.isNullOrEmpty()) {
                notifyAllSectionsDataSetChanged()
                return
            }
            // prevCal starts at the first receipt's day, so the first pass takes the current ==
            // null branch rather than the day-change branch.
            var prevDate = Date(value[0].fuelDate!!)
            var prevCal = Calendar.getInstance()
            // Holds the current time and is never changed, so every header is compared with the
            // current year.
            val prevSecCal = Calendar.getInstance()
            prevCal.time = prevDate
            var current: Sect? = null
            // Receipts are grouped into one section per calendar day
            for (item in value) {
                val date = Date(item.fuelDate!!)
                val cal = Calendar.getInstance()
                cal.time = date
                // A day change needs both DAY_OF_YEAR and YEAR checks, because the same day of
                // year in different years would otherwise merge into one section.
                if (prevCal.get(Calendar.DAY_OF_YEAR) != cal.get(Calendar.DAY_OF_YEAR) || prevCal.get(Calendar.YEAR) != cal.get(
                        Calendar.YEAR
                    )
                ) {
                    prevCal = cal
                    current = initializeSection(prevSecCal, prevCal, date)
                    sectionsList.add(current)
                } else if (current == null) {
                    current = initializeSection(prevSecCal, prevCal, date)
                    sectionsList.add(current)
                }
                current?.receipts?.add(item)
            }
            notifyAllSectionsDataSetChanged()
        }
    private val df = DecimalFormat("#.####")
    var shortDF: SimpleDateFormat = SimpleDateFormat("MMMM dd", Locale.US)
    var fullDF: SimpleDateFormat = SimpleDateFormat("MMMM dd yyyy", Locale.US)

    /**
     * A section from a year other than the current one uses fullDF, which adds the year; a section
     * from the current year uses shortDF, which gives month and day only.
     */
    private fun initializeSection(prevSecCal: Calendar, nPrevCal: Calendar, date: Date): Sect {
        val current: Sect
        if (prevSecCal.get(Calendar.YEAR) != nPrevCal.get(Calendar.YEAR)) {
            current = Sect(fullDF.format(date))
        } else {
            current = Sect(shortDF.format(date))
        }
        return current
    }

    override fun getNumberOfSections(): Int {
        return sectionsList.size
    }

    override fun doesSectionHaveHeader(sectionIndex: Int): Boolean {
        return true
    }

    override fun doesSectionHaveFooter(sectionIndex: Int): Boolean {
        return false
    }

    override fun getNumberOfItemsInSection(sectionIndex: Int): Int {
        val section = sectionsList[sectionIndex]
        return section.receipts.count()
    }

    override fun onCreateItemViewHolder(parent: ViewGroup?, itemUserType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent?.context)
        val view = inflater.inflate(R.layout.item_receipt_list, parent, false)

        val vh = ReceiptViewHolder(view)

        // FastClicksChecker can drop a click. A position of -1 means the holder has no current
        // item, so no receipt is looked up.
        view.setOnClickListener {
            if (!FastClicksChecker.checkClick(view)) {
                return@setOnClickListener
            }
            if (vh.getAdapterPosition() != -1) {
                val item =
                    sectionsList[vh.section].receipts[vh.positionInSection]
                callback(item)
            }
        }

        return vh
    }

    override fun onBindItemViewHolder(
        viewHolder: ItemViewHolder?,
        sectionIndex: Int,
        itemIndex: Int,
        itemUserType: Int
    ) {
        // Get the item
        val item =
            sectionsList[sectionIndex].receipts.get(itemIndex)

        val vh = viewHolder as ReceiptViewHolder
        vh.bind(item)
    }

    override fun onCreateHeaderViewHolder(
        parent: ViewGroup?,
        headerUserType: Int
    ): HeaderViewHolder {
        val inflater = LayoutInflater.from(parent?.context)
        val view = inflater.inflate(R.layout.view_fuel_receipt_list_header, parent, false)
        return ReceiptHeaderHolder(view)
    }

    /**
     * Binding casts itemView to TextView, so the root of the header layout must be a TextView.
     */
    inner class ReceiptHeaderHolder(view: View) : HeaderViewHolder(view) {
        fun bind(receiptDate: String) {
            (itemView as TextView).text = receiptDate
        }
    }

    override fun onBindHeaderViewHolder(
        viewHolder: HeaderViewHolder?,
        sectionIndex: Int,
        headerUserType: Int
    ) {
        // Get the header information
        val date = sectionsList[sectionIndex].date
        val vh = viewHolder as ReceiptHeaderHolder
        vh.bind(date)
    }

}
