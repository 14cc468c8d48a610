/*
 * Lists recorded log entries from LogcatViewModel.logData in a paged RecyclerView and opens the
 * details screen when a row is tapped. onViewCreated sets up layout and spacing, creates a
 * LogAdapter and submits every paged list the LiveData emits. The adapter diffs each new list
 * against the previous one with DIFF_CALLBACK, matching rows by id. Rows whose data is not loaded
 * yet are cleared and cannot be opened. A tap passes the entry id under "LOG_ID", which
 * LogcatDetailsFragment reads.
 */
package com.branetor.mobile.commoncomponents.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.databinding.ActivityLogcatBinding
import com.branetor.mobile.commoncomponents.db.pojo.LogData
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.viewmodel.LogcatViewModel
import com.branetor.mobile.commoncomponents.views.PaddingItemDecoration

class LogcatFragment : BaseFragment() {
    /**
     * Set to null in onDestroyView so the view tree is not held after the view is destroyed.
     */
    private var _binding: ActivityLogcatBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ActivityLogcatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.list.layoutManager = LinearLayoutManager(context)
        // Adds 12f of padding around each row.
        binding.list.addItemDecoration(PaddingItemDecoration(requireContext(), padding = 12f))

        // Scoped to the activity, so the details screen in the same activity gets this same
        // ViewModel instance.
        val logViewModel = ViewModelProviders
                .of(requireActivity()).get(LogcatViewModel::class.java)
        val adapter = LogAdapter();
        // Each emitted paged list replaces the previous one; the observer stops with the view
        // lifecycle, before the binding is cleared.
        logViewModel.logData.observe(viewLifecycleOwner, Observer { logAdapter ->
            adapter.submitList(logAdapter)
        })

        binding.list.adapter = adapter
    }
    override fun onBecameVisible() {
        setBackButton(BackButtonType.CROSS)
        Util.setTitle(activity, R.string.title_logcat)
    }

    /**
     * Declared inner so its click handler can call the enclosing fragment's findNavController().
     */
    inner class LogAdapter : PagedListAdapter<LogData, LogAdapter.LogViewHolder>(DIFF_CALLBACK) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogViewHolder {
            val view = LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.item_logcat, parent, false)
            val holder = LogViewHolder(view)
            // The listener is attached once per holder and reads the position at click time, so a
            // recycled holder opens the row it currently shows.
            holder.itemView.setOnClickListener {
                // adapterPosition is NO_POSITION when the row was removed or an update is pending;
                // such clicks do nothing.
                val position = holder.adapterPosition
                val logId = if (position != RecyclerView.NO_POSITION) getItem(position)?.id else null
                if (logId != null) {
                    findNavController()
                            .navigate(R.id.action_logcat_to_logcatDetails,
                                    Bundle().apply {
                                        // The key must match what LogcatDetailsFragment reads. Rows
                                        // not yet loaded, or without an id, do not navigate.
                                        putLong("LOG_ID", logId)
                                    })
                }
            }
            return holder
        }

        override fun onBindViewHolder(holder: LogViewHolder, position: Int) {
            // getItem returns null for a placeholder row whose page is not loaded yet.
            val log = getItem(position)
            if (log != null) {
                holder.bindTo(log)
            } else {
                // Clearing is needed because a recycled holder would otherwise keep showing the
                // previous row's text.
                holder.clear()
            }
        }

        /**
         * Child views are looked up once per holder, not on every bind.
         */
        inner class LogViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val date: TextView = view.findViewById(R.id.date)
            val url: TextView = view.findViewById(R.id.url)
            val code: TextView = view.findViewById(R.id.code)
            val body: TextView = view.findViewById(R.id.body)
            val method: TextView = view.findViewById(R.id.method)
            /**
             * The body is shown as stored, without the JSON formatting used on the details screen.
             */
            fun bindTo(logData: LogData) {
                url.text = logData.url
                code.text = logData.code
                body.text = logData.body
                date.text = Util.asDateTime(logData.time)
                method.text = logData.method;
            }

            fun clear() {
                url.text = ""
                code.text = ""
                date.text = ""
                body.text = ""
                method.text = ""
            }
        }
    }

    companion object {
        /**
         * Example: a new list holding an entry with the same id but a different code counts as the
         * same row with changed contents, so that row is rebound rather than removed and inserted.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<LogData>() {
            // Entries are the same item when their IDs match
            override fun areItemsTheSame(oldLog: LogData, newLog: LogData): Boolean {
                return oldLog.id == newLog.id
            }

            // NOTE: if you use equals, your object must properly override Object#equals()
            // Incorrectly returning false here will result in too many animations.
            override fun areContentsTheSame(oldLog: LogData, newLog: LogData): Boolean {
                return oldLog == newLog
            }
        }
    }
}
