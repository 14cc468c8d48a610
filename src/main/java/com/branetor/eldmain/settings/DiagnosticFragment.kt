/*
 * Two screens that work in sequence. DiagnosticFragment shows DiagnosticViewModel's entries in a
 * list, ties the reset button's enabled state to the view model, and on Send flattens the listed
 * entries into text. It then pushes DiagnosticDescriptionFragment, passing that text in the
 * arguments. The second screen hands the text to DiagnosticSendViewModel, feeds it the typed
 * description as it changes, and starts whatever intent the view model emits.
 */
package com.branetor.eldmain.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branetor.eldmain.core.settings.DiagnosticSendViewModel
import com.branetor.eldmain.core.settings.DiagnosticViewModel
import com.branetor.eldmain.data.models.DiagnosticObject
import com.branetor.eldmain.databinding.FragmentDiagnosticBinding
import com.branetor.eldmain.databinding.FragmentDiagnosticDescriptionBinding
import com.branetor.eldmain.databinding.ListItemDiagnosticBinding
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.jakewharton.rxbinding4.widget.textChanges

/**
 * Lists the ELD diagnostic values. Reset ELD resets the adapter while the presenter allows it;
 * Send goes on to a description step that mails the values to support.
 */
class DiagnosticFragment : BaseFragment() {

    /**
     * Held only while the view exists; it is cleared in onDestroyView so the fragment does not
     * keep destroyed views.
     */
    private var binding: FragmentDiagnosticBinding? = null
    /**
     * Belongs to the fragment, not the view, so the last items stay in memory when the view is
     * recreated.
     */
    private val adapter = DiagnosticAdapter()
    /**
     * Created on first use and scoped to this fragment, so it survives view recreation.
     */
    private val viewModel by lazy { ViewModelProvider(this)[DiagnosticViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDiagnosticBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ends quietly if no binding is held. The binding is set in onCreateView, which always
        // runs first.
        val binding = binding ?: return
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = adapter
        // Observers are tied to the view's lifecycle, so they stop when the view is destroyed and
        // are added again with the next view.
        viewModel.diagnosticData.observe(viewLifecycleOwner) { adapter.setItems(it) }
        viewModel.isResetEldBtnEnabled.observe(viewLifecycleOwner) { binding.resetELDBtn.isEnabled = it }
        binding.resetELDBtn.setOnClickListener { viewModel.resetELD() }
        binding.applyBtn.setOnClickListener {
            // Flattens the items shown right now, one per line. For example, ("A", "1") and ("B",
            // null) become "A: 1\nB: ", because a null value is written as an empty string.
            val diagnosticData = adapter.items.joinToString("\n") { "${it.title}: ${it.value ?: ""}" }
            // Replaces the shared fragment_container and adds the change to the back stack, so
            // Back returns to the list.
            parentFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, DiagnosticDescriptionFragment.newInstance(diagnosticData))
                .addToBackStack(null)
                .commit()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private class DiagnosticAdapter : RecyclerView.Adapter<DiagnosticAdapter.Holder>() {
        var items: List<DiagnosticObject> = emptyList()
            private set

        fun setItems(list: List<DiagnosticObject>) {
            items = list
            // Redraws the whole list, since there is no comparison with the old items.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ListItemDiagnosticBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.binding.title.text = item.title
            holder.binding.value.text = item.value
            // A text color is set only when the item carries one.
            item.valueColor?.let { holder.binding.value.setTextColor(it) }
        }

        override fun getItemCount() = items.size

        class Holder(val binding: ListItemDiagnosticBinding) : RecyclerView.ViewHolder(binding.root)
    }
}

/**
 * The driver describes the problem; Next opens the mail app with the description and the
 * diagnostic values.
 */
class DiagnosticDescriptionFragment : BaseFragment() {

    /**
     * Same binding lifetime as in DiagnosticFragment: set in onCreateView, cleared in
     * onDestroyView.
     */
    private var binding: FragmentDiagnosticDescriptionBinding? = null
    private val viewModel by lazy { ViewModelProvider(this)[DiagnosticSendViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDiagnosticDescriptionBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // The text is handed over before any observers are attached; it is null if the arguments
        // are missing.
        viewModel.diagnosticData = arguments?.getString(EXTRA_DIAGNOSTIC_DATA)
        // Next starts disabled and stays that way until the view model emits a value for
        // nextBtnEnabled.
        binding.next.isEnabled = false
        viewModel.nextBtnEnabled.observe(viewLifecycleOwner) { binding.next.isEnabled = it }
        // Each intent the view model emits is started as an activity from this fragment.
        viewModel.diagnosticMail.observe(viewLifecycleOwner) { startActivity(it) }
        // Hands the view model a stream of the description field's text changes.
        viewModel.setExtraWatcher(binding.extra.textChanges())
        binding.next.setOnClickListener { viewModel.sendMail() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        private const val EXTRA_DIAGNOSTIC_DATA = "DIAGNOSTIC_DATA"

        /**
         * The only place EXTRA_DIAGNOSTIC_DATA is filled.
         */
        fun newInstance(diagnosticData: String) = DiagnosticDescriptionFragment().apply {
            arguments = Bundle().apply { putString(EXTRA_DIAGNOSTIC_DATA, diagnosticData) }
        }
    }
}
