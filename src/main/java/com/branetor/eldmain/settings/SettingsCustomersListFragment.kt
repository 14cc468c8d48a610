/*
 * Lists customer numbers passed in as arguments. When a row is tapped while connected, it logs the
 * choice and asks the inherited updateSetting to make that number the default company. When
 * profileUpdated is called, it pops the activity's back stack. While visible, it installs a
 * back-button listener on the hosting BaseActivity that logs the screen name and returns false.
 */
package com.branetor.eldmain.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branetor.eldmain.R
import com.branetor.mobile.commoncomponents.BaseActivity
import com.branetor.mobile.commoncomponents.client.model.CustomerNumber
import com.branetor.mobile.commoncomponents.customers.CustomersAdapter
import com.branetor.mobile.commoncomponents.di.Injectable
import com.branetor.mobile.commoncomponents.views.DividerItemDecoration
import com.branetor.mobile.commoncomponents.views.EmptyInfiniteRecyclerView
import java.io.Serializable

@Injectable
@StabilityInferred(parameters = 0)
class SettingsCustomersListFragment : UpdateCustomerListFragment() {

    override fun createAdapter(): RecyclerView.Adapter<*> {
        // Requires CUSTOMER_NUMBERS in the arguments. newInstance sets arguments only for a
        // non-null list, and without them this unchecked cast of null to ArrayList throws.
        val list = arguments?.getSerializable(CUSTOMER_NUMBERS) as ArrayList<CustomerNumber>
        val adapter = CustomersAdapter(list, true)
        adapter.setListener { item ->
            if (isConnected()) {
                firebaseLogger?.logStandardEvent(
                    "UX",
                    "Change Default Company",
                    item.customersNumber
                )
                updateSetting(item.customersNumber)
            }
        }
        return adapter
    }

    override fun profileUpdated() {
        activity?.supportFragmentManager?.popBackStack()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_settings_customers, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Looks the list up through this.view, which is the view just passed in, since
        // onCreateView returned it.
        val listView = this.view?.findViewById<EmptyInfiniteRecyclerView>(R.id.listView)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        listView?.layoutManager = layoutManager
        try {
            // requireContext() throws IllegalStateException when the fragment is not attached.
            // That case is swallowed, so the list is shown without dividers but still gets its
            // adapter.
            listView?.addItemDecoration(DividerItemDecoration(requireContext()))
        } catch (ignore: IllegalStateException) {
        }

        listView?.adapter = createAdapter()
    }

    override fun onBecameVisible() {
        super.onBecameVisible()
        // Falls back to an empty screen name when the argument is missing.
        firebaseLogger?.logScreenViewEvent(arguments?.getString(SCREEN_NAME) ?: "")
        (activity as BaseActivity).setBackButtonListener(::onBackButtonClickListener)
    }

    private fun onBackButtonClickListener(): Boolean {
        firebaseLogger?.logStandardEvent(
            "UX",
            "Back Button Used",
            arguments?.getString(SCREEN_NAME) ?: ""
        )
        // Returns false after logging and does nothing else with the press.
        return false
    }

    companion object {
        const val SCREEN_NAME = "SCREEN_NAME"
        const val CUSTOMER_NUMBERS = "CUSTOMER_NUMBERS"

        /**
         * Both extras are written only inside let, so a null customerNumbers leaves the fragment
         * with no arguments at all, including no screen name.
         */
        fun newInstance(customerNumbers: Serializable? = null, screenName : String): SettingsCustomersListFragment {
            val fragment = SettingsCustomersListFragment()
            customerNumbers?.let { list ->
                val bundle = Bundle()
                bundle.putSerializable(CUSTOMER_NUMBERS, list)
                bundle.putString(SCREEN_NAME, screenName)
                fragment.arguments = bundle
            }
            return fragment
        }
    }
}
