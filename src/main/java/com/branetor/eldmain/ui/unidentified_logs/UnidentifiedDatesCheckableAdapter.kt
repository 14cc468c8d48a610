/*
 * RecyclerView adapter that shows each unidentified date as a checkable row with its formatted
 * date and a list of distinct unit and VIN lines. Rows are inflated through view binding and
 * filled in bind from the matching list entry. Checkbox changes are forwarded to the optional
 * callback together with the holder's current adapter position.
 */
package com.branetor.eldmain.ui.unidentified_logs

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.RecyclerView
import com.branetor.eldmain.R
import com.branetor.eldmain.core.unidentifiedLogs.unidentifiedLogsPresentation.unidentifiedDates.UnidentifiedCheckableDates
import com.branetor.eldmain.databinding.UnidentifiedCheckableDateItemBinding
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class UnidentifiedDatesCheckableAdapter(
    private var checkableDates: List<UnidentifiedCheckableDates>,
    private val callback: OnDateItemClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var inflater: LayoutInflater? = null

    /**
     * Prints the abbreviated weekday, full month name, day of month and four-digit year in the
     * default locale.
     */
    val dateSelectorFormat: DateTimeFormatter = DateTimeFormat.forPattern("E, MMMM d, yyyy")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (inflater == null) {
            inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }
        val binding = UnidentifiedCheckableDateItemBinding.inflate(LayoutInflater.from(parent.context), parent,false)
        val holder = ViewHolder(binding)

        // The checkbox listener is installed once per created holder and reads adapterPosition
        // when the change happens, so a recycled holder reports the row it currently shows.
        callback?.let{
            binding.dateCheckBox.setOnCheckedChangeListener { _, isChecked ->
                callback.onClick(holder, holder.adapterPosition, isChecked)
            }

        }

        return holder
    }

    /**
     * Only holders of this adapter's ViewHolder type are bound; any other holder is left
     * untouched.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
       (holder as? ViewHolder)?.bind(checkableDates[position])
    }

    override fun getItemCount() = checkableDates.size

    inner class ViewHolder(val itemBinding: UnidentifiedCheckableDateItemBinding): RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(item: UnidentifiedCheckableDates) {
            itemBinding.dateTextView.text = dateSelectorFormat.print(item.title)
            // Holders are recycled, so the VIN lines of a previously bound date must be removed
            // before new ones are added.
            itemBinding.vinContainer?.removeAllViews()
            getVinUnits(item, itemView.context).forEach{buildVinView(it)}
            itemBinding.dateCheckBox?.isChecked = item.isChecked
        }

        private fun buildVinView(vinText: String)  {
            val textView = TextView(ContextThemeWrapper(itemView.context, R.style.AvenirMedium_item))
            textView.text = vinText
            itemBinding.vinContainer?.addView(textView)
        }
    }

    /**
     * Hyphens are stripped from each event's VIN before it is paired with the power unit number,
     * so distinct merges VINs that differ only by hyphens on the same unit; for example, events
     * with VIN AB-12 and AB12 on unit 7 produce one line.
     */
    private fun getVinUnits(item: UnidentifiedCheckableDates, context: Context): List<String> {
        return item.items.asSequence()
                .map{
                    VinUnit(vin = it.dutyEvent.vin.replace("-", ""),
                            unit = it.dutyEvent.powerUnitNumber) }
                .distinct()
                .map { context.getString(R.string.unidentified_dates_units, it.unit, it.vin) }
                .toList()
    }

    /**
     * distinct relies on data class equality over both fields.
     */
    internal data class VinUnit(val vin: String?, val unit: String?)
}
