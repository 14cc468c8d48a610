/*
 * Shows a list of customer numbers taken from the fragment arguments and closes itself when a row
 * is picked. The search box appears only for lists longer than SEARCHBOX_VISIBILITY_CRITERIA. Its
 * text stream is filtered against the list and sent to the adapter on the main thread. The
 * subscription is made in onStart and disposed in onStop. The back-button listener is registered
 * in onResume and cleared once back is handled.
 */
package com.branetor.mobile.drivers.registration

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branetor.mobile.commoncomponents.BaseActivity
import com.branetor.mobile.commoncomponents.customers.CustomerNumbersAdapter
import com.branetor.mobile.commoncomponents.databinding.FragmentSettingsCustomersBinding
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.views.DividerItemDecoration
import com.branetor.mobile.commoncomponents.views.SearchBoxView
import com.branetor.mobile.drivers.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

open class RegistrationCustomersFragment : BaseFragment(), BaseActivity.BackButtonListener {
    /**
     * Full list read once from the arguments in onCreate; search results are new lists, so this
     * one stays unfiltered.
     */
    private var details: ArrayList<out CustomerNumbersAdapter>? = null
    private var adapter: CustomersRegistrationAdapter? = null
    private var cancel: MenuItem? = null
    /**
     * Set in onStart only when the search box is shown; disposed in onStop.
     */
    private var subscription: Disposable? = null

    interface OnCustomerCLickListener {
        fun onCustomerClickListener(item: CustomerNumbersAdapter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the list was stored as null or the key is absent, which gives an empty adapter
        // and no search box.
        details = requireArguments().getSerializable(DETAILS_ARG) as ArrayList<out CustomerNumbersAdapter>?
    }

    private var _binding: FragmentSettingsCustomersBinding? = null

    // This property is only valid between onCreateView and
    // onDestroy.
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentSettingsCustomersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        afterViews()
    }

    override fun onResume() {
        super.onResume()
        (activity as BaseActivity).setBackButtonListener(this::onBackButtonClickListener)
    }

    private fun afterViews() {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL

        binding.listView.layoutManager = layoutManager
        binding.listView.addItemDecoration(DividerItemDecoration(context))
        adapter = CustomersRegistrationAdapter(details, true)
        // The picked customer is not used here; choosing any row just pops this fragment off the
        // back stack.
        adapter?.setListener { customer -> activity?.supportFragmentManager?.popBackStack() }
        binding.listView.adapter = adapter
        binding.listView.setEmptyView1(binding.emptyView)
        // Needed so that onCreateOptionsMenu below is called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clears items that the activity or other fragments added, so only this fragment's menu
        // shows.
        menu.clear()
        inflater.inflate(R.menu.fragment_registration_customers_menu, menu)
        cancel = menu.findItem(R.id.fragment_registration_customers_cancel)
        // Hidden until the search field gains focus; see the focus listener in onStart.
        cancel?.setVisible(false)
    }

    /**
     * Returns true for every item, so any selection is marked handled even when it is not cancel.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.fragment_registration_customers_cancel) {
            // Clearing the text sends an empty query, which restores the full list.
            binding.searchBoxView.searchText.text.clear()
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            val imm = activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(binding.searchBoxView.searchText.windowToken, 0)
            // Moving focus away from the search field makes its focus listener hide the cancel
            // item again.
            binding.focusRemover.requestFocus()
        }
        return true
    }

    override fun onStart() {
        super.onStart()
        // The search box shows only for more than 25 entries, for example 26 entries shows it and
        // 25 does not. A null list counts as 0.
        if ((details?.size ?: 0) > SEARCHBOX_VISIBILITY_CRITERIA) {
            binding.searchBoxView.showFilterButton(false)
            binding.searchBoxView.visibility = View.VISIBLE
            binding.searchBoxView.searchText.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                if (cancel != null)
                    cancel?.setVisible(hasFocus)
            }
            // An empty query returns the original list. Any other query keeps each entry whose
            // dotNumber, customersNumber or name contains the text, ignoring case. For example,
            // "ab" matches the name "Cabot".
            subscription = binding.searchBoxView.getSearchObservable().flatMap { text ->
                if (TextUtils.isEmpty(text))
                    // The size check above passes only for a non-null list, so details is not null
                    // here.
                    Observable.just(details!!)
                else {
                    val searchDetail = ArrayList<CustomerNumbersAdapter>()
                    for (detail in details!!) {
                        if (detail.dotNumber != null && detail.dotNumber!!.contains(text, true) ||
                            detail.customersNumber != null && detail.customersNumber!!.contains(text, true) ||
                            detail.name != null && detail.name!!.contains(text, true)
                        )
                            searchDetail.add(detail)
                    }
                    Observable.just(searchDetail).subscribeOn(Schedulers.computation())
                }
            }.observeOn(AndroidSchedulers.mainThread()).subscribe { d -> adapter?.setDetails(d) }
        }
    }

    override fun onStop() {
        super.onStop()
        // Hides the keyboard when the fragment leaves the screen, whatever has focus.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        val imm = activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(binding.searchBoxView.searchText.windowToken, 0)
        // Stops search results from reaching the adapter while the fragment is stopped; onStart
        // subscribes again.
        subscription?.dispose()
    }

    override fun onBecameVisible() {
        setBackButton(BackButtonType.BACK)
        Util.setTitle(activity, R.string.title_select_customers)
    }

    /**
     * Clears the activity's listener after popping, so later back presses are no longer sent here.
     * Returning true marks the press as consumed.
     */
    override fun onBackButtonClickListener(): Boolean {
        activity?.supportFragmentManager?.popBackStack()
        (activity as BaseActivity).setBackButtonListener(null)
        return true
    }

    companion object {
        const val DETAILS_ARG = "details"
        const val SEARCHBOX_VISIBILITY_CRITERIA = 25

        /**
         * The list goes into the arguments, so it survives fragment recreation and is read back in
         * onCreate.
         */
        fun newInstance(details: ArrayList<out CustomerNumbersAdapter>?): RegistrationCustomersFragment {
            val fragment = RegistrationCustomersFragment()
            val args = Bundle()
            args.putSerializable(DETAILS_ARG, details)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any later use of binding throws, because the getter uses !!.
        _binding = null
    }
}
