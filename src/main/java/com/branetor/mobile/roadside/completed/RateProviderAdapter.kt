/*
 * Binds each Supplier in the list to a rating row with its name, service type, an editable comment
 * and a star RatingBar. Edits flow back into the same Supplier objects: the text watcher writes
 * comments and the bar's listener writes rating as a string, so the caller reads the results from
 * the list it passed in. Calling setRatingError turns on error display and rebinds every row, so
 * rows still rated "0" show the error. Each holder remembers its current watcher so a rebind can
 * detach it before calling setText.
 */
package com.branetor.mobile.roadside.completed

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.branetor.mobile.commoncomponents.client.model.Supplier
import com.branetor.mobile.roadside.R
import org.apache.commons.text.WordUtils

class RateProviderAdapter(val data: ArrayList<Supplier>) : RecyclerView.Adapter<RateProviderAdapter.RatingViewHolder>() {

    /**
     * Once set to true by setRatingError nothing resets it, so every later bind rechecks the row's
     * rating.
     */
    var showError = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RatingViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.roadside_item_rating, parent, false)
        return RatingViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RatingViewHolder, position: Int) {
        // capitalizeFully lowercases each word before capitalizing its first letter, so "ACME
        // TOWING" shows as "Acme Towing".
        holder.info.text = WordUtils.capitalizeFully(data[position].name)
        holder.info2.text = data[position].serviceType
        // The old watcher must be detached before setText, or setText would fire it and store this
        // row's text into the Supplier at the position that watcher captured.
        holder.watcher?.let { holder.feedback.removeTextChangedListener(it) }
        holder.feedback.setText(data[position].comments)
        // A null rating shows zero selected stars.
        holder.ratingBar.setRate(data[position].rating?.toInt() ?: 0)

        // Only the exact string "0" counts as unrated here, so a null rating never shows the
        // error.
        if (data[position].rating == "0" && showError) {
            holder.ratingBar.setError(showError)
            holder.errorRating.visibility = View.VISIBLE
        } else {
            holder.ratingBar.setError(false)
            holder.errorRating.visibility = View.GONE
        }

        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The comment is stored even when it is over the limit; the limit only changes the
            // field background and the error view.
            override fun afterTextChanged(s: Editable?) {
                data[position].comments = s.toString()
                if ((s?.length ?: 0) > ProviderPageFragment.FEEDBACK_LIMIT_CHARACTERS) {
                    holder.feedback.setBackgroundResource(R.drawable.edit_text_transparent_error)
                    holder.error.visibility = View.VISIBLE
                } else {
                    holder.feedback.setBackgroundResource(R.drawable.edit_text_background_transparent)
                    holder.error.visibility = View.GONE
                }
            }
        }
        holder.watcher = watcher
        holder.feedback.addTextChangedListener(watcher)

        // Assigning replaces the previous bind's listener, so unlike the watcher nothing needs
        // removing first.
        holder.ratingBar.listener = object : RatingBar.OnRateListener {
            override fun onRate(rate: Int) {
                data[position].rating = rate.toString()
                holder.errorRating.visibility = View.GONE
                // Ratings 1 to 3 ask for improvements and 4 to 5 ask what was liked; any other
                // value leaves the hint unchanged.
                when (rate) {
                    1 -> {
                        holder.hint.text = "What can we do to improve?"
                    }
                    2 -> {
                        holder.hint.text = "What can we do to improve?"
                    }
                    3 -> {
                        holder.hint.text = "What can we do to improve?"
                    }
                    4 -> {
                        holder.hint.text = "Great! Tell us what you liked"
                    }
                    5 -> {
                        holder.hint.text = "Great! Tell us what you liked"
                    }
                }
            }
        }
    }

    inner class RatingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val info: TextView = view.findViewById(R.id.info)
        val info2: TextView = view.findViewById(R.id.info2)
        val hint: TextView = view.findViewById(R.id.hint)
        val error: View = view.findViewById(R.id.error)
        val errorRating: View = view.findViewById(R.id.errorRating)
        val ratingBar: RatingBar = view.findViewById(R.id.ratingBar)
        val feedback: EditText = view.findViewById(R.id.feedback)
        var watcher: TextWatcher? = null
    }

    /**
     * notifyDataSetChanged rebinds every visible row, which applies showError to rows already on
     * screen.
     */
    fun setRatingError() {
        showError = true
        notifyDataSetChanged()
    }
}
