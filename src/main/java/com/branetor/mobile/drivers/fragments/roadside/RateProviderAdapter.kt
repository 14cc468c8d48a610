/*
 * Shows one rating row per Supplier in data, with a star bar and a feedback field, and writes the
 * user's edits straight back into those Supplier objects. Each bind reads the entry at its
 * position, attaches fresh listeners that capture that position, and removes the previous text
 * listener first. setRatingError turns on showError and rebinds every row, so unrated rows show
 * their error state.
 */
package com.branetor.mobile.drivers.fragments.roadside

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.branetor.mobile.commoncomponents.client.model.Supplier
import com.branetor.mobile.drivers.R
import com.branetor.mobile.drivers.view.RatingBar

import org.apache.commons.text.WordUtils

class RateProviderAdapter(val data: ArrayList<Supplier>) : RecyclerView.Adapter<RateProviderAdapter.RatingViewHolder>() {

    /**
     * Starts false and is set to true only by setRatingError; nothing here sets it back to false.
     */
    var showError = false

    inner class RatingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The listener attached at the last bind, kept so the next bind can detach it.
         */
        var watcher: TextWatcher? = null
        val info: TextView = view.findViewById(R.id.info)
        val info2: TextView = view.findViewById(R.id.info2)
        val hint: TextView = view.findViewById(R.id.hint)
        val error: View = view.findViewById(R.id.error)
        val errorRating: View = view.findViewById(R.id.errorRating)
        val ratingBar: RatingBar = view.findViewById(R.id.ratingBar)
        val feedback: EditText = view.findViewById(R.id.feedback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RatingViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_rating, parent, false)
        return RatingViewHolder(view)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: RatingViewHolder, position: Int) {
        holder.info.text = WordUtils.capitalizeFully(data[position].name)
        holder.info2.text = data[position].serviceType
        // Detaching before setText matters: otherwise, when a row is recycled, its old watcher
        // would fire on the new text and copy it into the previous position's Supplier.
        holder.watcher?.let { holder.feedback.removeTextChangedListener(it) }
        holder.feedback.setText(data[position].comments)
        // A null rating shows 0 stars, while text that is not an integer makes toInt throw.
        holder.ratingBar.setRate(data[position].rating?.toInt() ?: 0)

        // Only the exact string "0" counts as unrated, so a null rating shows no error even when
        // showError is true.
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

            override fun afterTextChanged(s: Editable?) {
                // The comment is saved even past 250 characters, so a rebind shows it again.
                data[position].comments = s.toString()

                // Feedback longer than 250 characters is flagged as an error
                if ((s?.length ?: 0) > 250) {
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

        holder.ratingBar.listener = object : RatingBar.OnRateListener {
            override fun onRate(rate: Int) {
                // The position captured at bind time decides which Supplier receives the rate, for
                // example rate 4 stores "4".
                data[position].rating = rate.toString()

                // This hides the error for this row only; a later rebind shows it again if the
                // stored rating is still "0".
                holder.errorRating.visibility = View.GONE

                // Rates outside 1 to 5 leave the hint text as it was.
                when (rate) {
                    1, 2, 3 -> {
                        holder.hint.text = "What can we do to improve?"
                    }
                    4, 5 -> {
                        holder.hint.text = "Great! Tell us what you liked"
                    }
                }
            }
        }
    }

    fun setRatingError() {
        showError = true
        // Every row is rebound, so each one runs the rating check again with showError now true.
        this.notifyDataSetChanged()
    }
}
