/*
 * Base screen for building a list of issue entries, where subclasses create each IssueView and
 * decide what Next does. Issue views live in issueViewList on the fragment, not in the view
 * binding, so they survive view recreation and are moved into the new layout in onViewCreated.
 * Deleting an issue goes through a confirmation activity: removeIssueView remembers the view, and
 * onActivityResult removes it, or clears it if it is the last one. It then renumbers the rest and
 * calls deletedIssue.
 */
package com.branetor.mobile.shared.views

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.branetor.mobile.commoncomponents.FullScreenActivity
import com.branetor.mobile.commoncomponents.client.model.VehicleIncident
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.shared.R
import com.branetor.mobile.shared.databinding.FragmentIssueListBinding
import java.util.Locale

abstract class IssueSelectionFragment<A, B, C, D> : LoadingFragment2() {
    var issueListPreloaded: List<A> = ArrayList()
    protected var secondUnitPresent = false
    protected var unitType: VehicleIncident.UnitCategoryEnum? = null

    private var _binding: FragmentIssueListBinding? = null

    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    /**
     * Holds the view awaiting delete confirmation, from removeIssueView until onActivityResult
     * handles it.
     */
    var viewToRemove: IssueView<A, B, C, D>? = null
    /**
     * Kept in the same order as the layout children, which is the order used for numbering.
     */
    val issueViewList = ArrayList<IssueView<A, B, C, D>>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_issue_list, container, false)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentIssueListBinding.bind(view)
        setHasOptionsMenu(true)

        // Re-attach issue views kept from a previous view instance
        binding.issueListLayout.removeAllViews()
        for (v in issueViewList) {
            (v.parent as ViewGroup).removeView(v)
            binding.issueListLayout.addView(v)
        }

        // With no issues, the add button and Next keep their layout defaults.
        if (issueViewList.isNotEmpty()) {
            showHideAddButton(true)
        }
        setupListeners()
        binding.addIssue.setOnClickListener {
            addIssueView()
        }

        binding.next.setOnClickListener {
            goNext()
        }
        // Returning false lets the touch continue to other handlers, while moving focus here takes
        // it away from any field in an issue view.
        binding.focusRemover.setOnTouchListener { _, _ ->
            binding.focusRemover.requestFocus()
            false
        }
    }

    abstract fun createIssueView(): IssueView<A, B, C, D>
    abstract fun setupListeners()
    abstract fun goNext()
    fun addIssueView() {
        val view = createIssueView()
        val parms = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        // A 32dp bottom margin separates consecutive issues.
        parms.setMargins(0, 0, 0, Util.dpToPx(32, resources.displayMetrics))
        view.layoutParams = parms
        binding.issueListLayout.addView(view, binding.issueListLayout.childCount)
        issueViewList += view
        // The delay lets the new view lay out before scrolling; _binding is read with ?. because
        // the view may be destroyed within those 200 ms.
        binding.scrollView.postDelayed({
            _binding?.scrollView?.fullScroll(View.FOCUS_DOWN)
            _binding?.focusRemover?.requestFocus()
        }, 200)
    }

    private fun updateIssueNumbers() {
        // Labels are 1-based: after deleting the second of three issues, the remaining two show 1
        // and 2.
        for ((index, v) in issueViewList.withIndex()) {
            v.updateIssueNumber("${index.inc()}")
        }
    }

    /**
     * The add button and Next are toggled together.
     */
    protected fun showHideAddButton(show: Boolean) {
        if (show) {
            binding.addIssue.visibility = View.VISIBLE
            binding.next.isEnabled = true
        } else {
            binding.addIssue.visibility = View.GONE
            binding.next.isEnabled = false
        }
    }

    protected fun removeIssueView(v: View?) {
        viewToRemove = v as IssueView<A, B, C, D>
        val intent = Intent(requireContext(), FullScreenActivity::class.java).apply {
            putExtra("HEADER_IC", R.drawable.ic_warning)
            putExtra("HEADER_TEXT", getString(R.string.delete_issue_header))
            putExtra("BODY_TEXT", getString(R.string.discard_submission_message))
            putExtra("OK_TEXT", getString(R.string.keep_the_issue))
            putExtra("CANCEL_TEXT", getString(R.string.delete_issue))
            putExtra("CANCEL_COLOR", com.branetor.mobile.commoncomponents.R.color.daynight_red)
            putExtra("INVERT_BUTTONS", true)
            putExtra("ALTERNATIVE_CLOSE", true)
        }
        // Started from the fragment, so the result returns to this fragment's onActivityResult
        // under the same code 2999.
        startActivityForResult(intent, 2999)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The dialog's cancel button is the "delete issue" action
        if (requestCode == 2999 && resultCode == Activity.RESULT_CANCELED) {
            viewToRemove?.clearView()
            // With more than one child, the view is removed from both the list and the layout. A
            // single remaining issue stays in place, cleared, and only the add button is hidden,
            // leaving Next as it was.
            if (binding.issueListLayout.childCount > 1) {
                issueViewList.remove(viewToRemove)
                binding.issueListLayout.removeView(viewToRemove)
            } else {
                binding.addIssue.visibility = View.GONE
            }
            updateIssueNumbers()
            viewToRemove = null
            deletedIssue()
        }
    }

    /**
     * Hook run after each confirmed deletion; does nothing by default.
     */
    open fun deletedIssue() {

    }

    protected fun setHeader(@StringRes text: Int) {
        binding.header.text = getString(text)
    }

    protected fun setHeader(text: String) {
        binding.header.text = text
    }

    protected fun setHeaderDrawable(icon: Drawable?) {
        binding.headerIcon.setImageDrawable(icon)
    }

    protected fun setIssueText(unitType: VehicleIncident.UnitCategoryEnum?, @StringRes text: Int) {
        // The unit category name is lowercased with the default locale and inserted into the given
        // format string.
        binding.addIssue.text = String.format(getString(text), unitType?.name?.lowercase(Locale.getDefault()))
    }

    protected fun setIssueText(text: String) {
        binding.addIssue.text = text
    }

    protected val currentIssueCount: Int
        get() {
            // Counts layout children, which can include a cleared view kept as the last issue.
            return (binding.issueListLayout.childCount)
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // issueViewList is kept, so the next onViewCreated can re-attach the same views.
        _binding = null
    }
}
