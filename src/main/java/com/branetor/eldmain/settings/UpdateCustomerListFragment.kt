/*
 * Abstract customer list that writes a picked customer number into the stored driver profile's
 * default-customer setting, sends the profile through the activity-scoped SettingsViewModel, then
 * fetches the profile again. Control runs updateSetting, then updateUserProfile, then
 * vm.updateProfile. The update response triggers vm.getProfile, and the fetched profile is saved
 * before profileUpdated informs the subclass. Both observers are bound to the view lifecycle in
 * onViewCreated.
 */
package com.branetor.eldmain.settings

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModelProvider
import com.branetor.eldmain.settings.viewmodel.SettingsViewModel
import com.branetor.mobile.commoncomponents.client.model.DriverProfile
import com.branetor.mobile.commoncomponents.client.model.DriverResponse
import com.branetor.mobile.commoncomponents.client.model.DriverSettings
import com.branetor.mobile.commoncomponents.customers.AbstractCustomersListFragment
import com.branetor.mobile.commoncomponents.di.Injectable
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper
import com.branetor.mobile.commoncomponents.util.FirebaseConstants
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory
import javax.inject.Inject

/**
 * Customer list that stores the chosen customer as the driver's default
 * customer setting and reloads the profile after the update.
 */
@Injectable
@StabilityInferred(parameters = 0)
abstract class UpdateCustomerListFragment : AbstractCustomersListFragment() {



	/**
	 * Called after a freshly fetched profile has been passed to saveDriverProfile.
	 */
	protected abstract fun profileUpdated()

    @Inject
    lateinit var vmFactory: ViewModelFactory<SettingsViewModel>

    /**
     * Scoped to the activity, so fragments of one activity share it; lazy because vmFactory is not
     * yet set when the fragment is constructed.
     */
    private val vm by lazy { ViewModelProvider(requireActivity(), vmFactory).get(SettingsViewModel::class.java)}


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeProfile()
        observeUpdateProfile()

    }

    protected fun updateSetting(customerNumber: String) {
        val profile = PreferencesHelper.getInstance().getDriverProfile()
        // In this case nothing changes, no request is sent and profileUpdated never fires.
        if (profile == null || profile.customerNumbers.isEmpty()) {
            return
        }

        var mySetting: DriverSettings? = null
        // There is no break, so with duplicate names the last match is the one changed; a null
        // settings list is walked as empty.
        for (driverSetting: DriverSettings in profile.driverSettings ?: emptyList()) {
            if("DEFAULT_CUSTOMER_NUMBER".equals(driverSetting.settingName)) {
                mySetting = driverSetting
            }
        }

        if (mySetting != null) {
            mySetting.settingValue = customerNumber
        } else {
            // For example, customerNumber "42" with no matching setting appends one setting with
            // value "42", creating the list first if it was null.
            if(null == profile.driverSettings) {
                profile.driverSettings = ArrayList<DriverSettings>()
            }
            mySetting = DriverSettings().apply {
                settingValue = customerNumber
                settingId = "1000"
                settingName = "DEFAULT_CUSTOMER_NUMBER"
            }
            profile.driverSettings.add(mySetting)
        }
        firebaseLogger?.setUserProperty(FirebaseConstants.CUSTOMER_NUMBER, mySetting.settingValue)


        updateUserProfile(profile)
    }


    private fun updateUserProfile(settings: DriverProfile) {

        val profile = vm.createProfileUpdateObj(
            settings
        )
        vm.updateProfile(profile)
    }



    private fun observeUpdateProfile() {
        vm.updateProfileLiveData.observe(viewLifecycleOwner, object: LoadingFragment2.OverlayObserver<DriverResponse>(){
            override fun showData(t: DriverResponse) {
                // A successful update response starts a fresh fetch, which observeProfile handles.
                vm.getProfile()
            }
        })
    }

    private fun observeProfile() {
        vm.profileLiveData.observe(viewLifecycleOwner, object : LoadingFragment2.OverlayObserver<DriverResponse>() {
            override fun showData(t: DriverResponse) {
                // Saving comes before the hook, so the subclass is notified only after the save
                // call returns.
                vm.saveDriverProfile(t.data)
                profileUpdated()
            }
        })
    }
}
