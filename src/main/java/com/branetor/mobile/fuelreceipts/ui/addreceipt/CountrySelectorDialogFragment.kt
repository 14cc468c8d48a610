/*
 * Shows a dialog that lists US states and Canadian provinces, each group under its own header row,
 * and passes the tapped name to selectedItemCallback before closing. onViewCreated fills a list of
 * (isHeader, label) pairs from two string arrays. The adapter then reads each pair's flag to pick
 * the row layout and to decide whether the row can be clicked. The view binding exists only
 * between onCreateView and onDestroyView.
 */
package com.branetor.mobile.fuelreceipts.ui.addreceipt

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.core.util.Pair
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.branetor.mobile.fuelreceipts.R
import com.branetor.mobile.fuelreceipts.databinding.DialogStateProvinceBinding

import java.util.ArrayList

class CountrySelectorDialogFragment : DialogFragment() {

    companion object {
        fun newInstance(): CountrySelectorDialogFragment {
            return CountrySelectorDialogFragment()
        }
    }

    private var _binding: DialogStateProvinceBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    /**
     * Set by the caller; if it is null, tapping an entry only dismisses the dialog.
     */
    var selectedItemCallback: ((String) -> Unit?)? = null

    /**
     * Headers and entries share this one list, and it is appended to on each onViewCreated call.
     */
    private var countriesList : ArrayList<Pair<Boolean, String>>? = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogStateProvinceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Removes the dialog title bar, so only the inflated layout is visible.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // headers have first = true, children have first = false
        countriesList?.add(Pair(true, "State:"))

        resources.getStringArray(R.array.us_states).forEach {
            countriesList?.add(Pair(false, it))
        }

        countriesList?.add(Pair(true, "Province:"))

        resources.getStringArray(R.array.canada_states).forEach {
            countriesList?.add(Pair(false, it))
        }

        // Cancel closes the dialog without invoking the callback.
        binding.cancel.setOnClickListener { dialog?.cancel() }

        with(binding.listView) {
            layoutManager = LinearLayoutManager(context)
            adapter = StateAdapter()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private inner class StateAdapter : RecyclerView.Adapter<StateViewHolder>() {

        /**
         * View type 1 marks a header row and 0 marks a selectable entry; onCreateViewHolder and
         * onBindViewHolder both rely on this mapping.
         */
        override fun getItemViewType(position: Int) = (if (countriesList!![position].first) 1 else 0)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
            return when (viewType) {
                0 -> StateViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.textview_countryselector_body, parent, false)
                )
                1 -> StateViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.textview_countryselector_header, parent, false)
                )
                else -> StateViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.textview_countryselector_header, parent, false)
                )
            }
        }

        override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
            holder.textView.text = countriesList!![position].second
            if (getItemViewType(position) == 0) {
                holder.textView.setOnClickListener {
                    // Uses the position captured when the row was bound.
                    selectedItemCallback?.invoke(countriesList!![position].second)
                    dismiss()
                }
            }
            else {
                // Header rows get no listener, so tapping them neither selects nor dismisses.
                holder.textView.setOnClickListener(null)
            }
        }

        /**
         * Returns zero when the list is null, so the adapter then shows no rows.
         */
        override fun getItemCount() = countriesList?.size ?: 0
    }

    private inner class StateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Both row layouts must have a TextView as their root view, otherwise this cast throws.
         */
        var textView: TextView = itemView as TextView

    }
}
