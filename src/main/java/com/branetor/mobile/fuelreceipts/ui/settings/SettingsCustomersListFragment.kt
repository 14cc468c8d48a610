/*
 * Shows a Compose list of customer numbers passed in through the fragment arguments and lets the
 * user pick a default one. Picking an entry logs an analytics event, sets a user property and asks
 * NewReceiptViewModel to update the setting. When its updateProfileLiveData reports success, the
 * fragment pops itself off the back stack. Dagger injection in onAttach has to happen before
 * onCreateView, because the view model is built there from the injected factory. The screen name
 * argument feeds both the screen-view event and the back-button event.
 */
package com.branetor.mobile.fuelreceipts.ui.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import com.branetor.mobile.commoncomponents.BaseActivity
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.client.model.CustomerNumber
import com.branetor.mobile.commoncomponents.di.Injectable
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.util.FirebaseConstants
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory
import com.branetor.mobile.compose_common.base.ContentAlreadyLoadedCompose
import com.branetor.mobile.compose_common.base.BranetorScreenView
import com.branetor.mobile.compose_common.theme.AppTheme
import com.branetor.mobile.fuelreceipts.di.NewReceiptViewModel
import dagger.android.support.AndroidSupportInjection
import java.io.Serializable
import javax.inject.Inject

@Injectable
class SettingsCustomersListFragment : BaseFragment() {

    @Inject
    lateinit var vmFactory: ViewModelFactory<NewReceiptViewModel>

    lateinit var newReceiptViewModel: NewReceiptViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        // Scoped to this fragment, so the factory must already be injected. It is created before
        // setContent so that ScreenView can read it during composition.
        newReceiptViewModel = ViewModelProvider(this, vmFactory)[NewReceiptViewModel::class.java]
        // Ties the composition to the fragment's view lifecycle rather than the fragment's own, so
        // it is disposed whenever the view is destroyed, even if the fragment lives on in the back
        // stack.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                viewLifecycleOwner
            )
        )
        composeView.setContent {
            AppTheme {
                this.ScreenView()
            }
        }

        return composeView
    }

    @Composable
    private fun ScreenView() {
        // The list that newInstance stored under CUSTOMER_NUMBERS, or an empty one when none was
        // given. It is re-read from arguments on each recomposition.
        val items = arguments?.getSerializable(CUSTOMER_NUMBERS) as ArrayList<CustomerNumber>? ?: arrayListOf()
        val resource = newReceiptViewModel.updateProfileLiveData

        BranetorScreenView(content = {
            Box(
                modifier = Modifier.fillMaxSize(),
            ) {
                CompanyList(items) {
                    firebaseLogger?.logStandardEvent(
                        "UX",
                        "Change Default Company",
                        it
                    )
                    firebaseLogger?.setUserProperty(FirebaseConstants.CUSTOMER_NUMBER, it)

                    // Only the chosen value is sent here. The outcome comes back through
                    // updateProfileLiveData, which ContentAlreadyLoadedCompose watches below.
                    newReceiptViewModel.updateSetting(it)
                }

                // Leave the screen once the profile update has been handled
                ContentAlreadyLoadedCompose(
                    liveDataItems = resource,
                    onSuccessCallback = { profileUpdated() }
                )
            }
        })
    }

    private fun profileUpdated() {
        // Removes the top entry of the activity's fragment manager. When the fragment is detached,
        // activity is null and nothing happens.
        activity?.supportFragmentManager?.popBackStack()
    }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach so that vmFactory is set before any view is created.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onBecameVisible() {
        setBackButton(BackButtonType.BACK)
        Util.setTitle(activity, R.string.title_my_profile_customers)
        // Logs an empty screen name when no SCREEN_NAME argument was given.
        firebaseLogger?.logScreenViewEvent(arguments?.getString(SCREEN_NAME) ?: "")
        (activity as BaseActivity).setBackButtonListener { onBackButtonClickListener() }
    }

    private fun onBackButtonClickListener(): Boolean {
        firebaseLogger?.logStandardEvent(
            "UX",
            "Back Button Used",
            arguments?.getString(SCREEN_NAME) ?: ""
        )
        return false
    }

    companion object {
        const val CUSTOMER_NUMBERS = "CUSTOMER_NUMBERS"
        const val SCREEN_NAME = "SCREEN_NAME"
        fun newInstance(customerNumbers: Serializable? = null, screenName: String): SettingsCustomersListFragment {
            val settingsCustomersListFragment = SettingsCustomersListFragment()
            // Arguments are set only when customerNumbers is non-null, so a null list also drops
            // screenName. ScreenView then shows an empty list, and both screen-name events log an
            // empty string.
            if (customerNumbers != null) {
                val args = Bundle()
                args.putSerializable(CUSTOMER_NUMBERS, customerNumbers)
                args.putString(SCREEN_NAME, screenName)
                settingsCustomersListFragment.arguments = args
            }

            return settingsCustomersListFragment
        }
    }
}
