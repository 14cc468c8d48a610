package com.branetor.mobile.drivers.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.branetor.eldmain.core.Constants
import com.branetor.eldmain.core.sync.SyncImpl
import com.branetor.eldmain.ui.EldActivity
import com.branetor.mobile.commoncomponents.NavigationFragmentBuilder
import com.branetor.mobile.commoncomponents.di.Injectable
import com.branetor.mobile.commoncomponents.rate.showDialogIfMatchCriteria
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper
import com.branetor.mobile.commoncomponents.util.Modules
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory
import com.branetor.mobile.drivers.DriverOnBoardingActivity
import com.branetor.mobile.drivers.R
import com.branetor.mobile.drivers.SelectCustomerActivity
import com.branetor.mobile.drivers.databinding.FragmentMainBinding
import com.branetor.mobile.drivers.databinding.ViewMainButtonFuelReceiptBinding
import com.branetor.mobile.drivers.databinding.ViewMainButtonHosBinding
import com.branetor.mobile.drivers.databinding.ViewMainButtonMyBranetorUnitBinding
import com.branetor.mobile.drivers.databinding.ViewMainButtonRoadsideBinding
import com.branetor.mobile.drivers.feature.locations.DriverLocationFragment2
import com.branetor.mobile.drivers.feature.mypenskeunit.fragments.MyUnitsFragment
import com.branetor.mobile.drivers.feature.roadside.di.MainRoadsideViewModel
import com.branetor.mobile.drivers.singletons.DriverPreferencesHelper
import com.branetor.mobile.drivers.util.AccelerometerSensorUtil
import com.branetor.mobile.drivers.util.FindSpeedUtil
import com.branetor.mobile.drivers.util.ValidationMaxFetcher
import com.branetor.mobile.drivers.view.RoadsideMainButtonView

import javax.inject.Inject

/**
 * The driver's home screen: one button a feature (hours of service, 24/7 roadside, fuel receipts,
 * my unit) and a menu to the other screens. Locations and my unit, whose pages open more pages
 * with the activity's navigator, open in its fragment_container. The roadside button shows a badge
 * when a submitted report changed; motion (accelerometer) or speed above the limit shows the
 * motion notice.
 */
@Injectable
class MainFragment : BaseFragment() {

    @Inject
    lateinit var accelerometerSensorUtil: AccelerometerSensorUtil

    @Inject
    lateinit var presenter: SyncImpl

    @Inject
    lateinit var vmFactory: ViewModelFactory<MainRoadsideViewModel>

    @Inject
    lateinit var findSpeedUtil: FindSpeedUtil

    private var binding: FragmentMainBinding? = null
    private var roadsideButton: RoadsideMainButtonView? = null
    // injection (AppInjector) comes after onCreate, so the factory is first read with the view
    private val viewModel: MainRoadsideViewModel by lazy { ViewModelProvider(this, vmFactory)[MainRoadsideViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // once a start of the main screen (not when the activity is made anew): the rate prompt's run
        // count, the server's fuel-receipt limits, and the HOS drawer's unit info
        if (savedInstanceState == null) {
            showDialogIfMatchCriteria(requireActivity())
            ValidationMaxFetcher.fetchValidationMax()
            if (requireActivity().intent.action == Constants.ACTION_MY_UNIT_INFORMATION) open(MyUnitsFragment())
        }
    }

    // over the graph's host, which back shows again
    private fun open(page: Fragment) {
        NavigationFragmentBuilder(navigator!!).fragment(page).replace().addToBackStack().build().hide(requireParentFragment()).commit()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMainBinding.inflate(inflater, container, false)
        this.binding = binding
        errorBanner = binding.errorBanner.root
        val buttons = binding.buttonScrollableLayout

        val hosButton = ViewMainButtonHosBinding.inflate(inflater, buttons, true).root
        // Without hours of service the button shows disabled and opens the demo that requests it.
        hosButton.isEnabled = PreferencesHelper.getInstance().hasHoSSupport()
        hosButton.setOnClickListener {
            if (PreferencesHelper.getInstance().hasHoSSupport()) {
                startActivity(Intent(requireContext(), EldActivity::class.java))
            } else {
                findNavController().navigate(R.id.action_mainFragment_to_hosOnBoardingViewPagerFragment)
            }
        }
        val roadside = ViewMainButtonRoadsideBinding.inflate(inflater, buttons, true).root
        roadside.setOnClickListener {
            findNavController().navigate(R.id.action_mainFragment_to_roadsideMainActivity)
        }
        roadsideButton = roadside
        ViewMainButtonFuelReceiptBinding.inflate(inflater, buttons, true).root.setOnClickListener {
            findNavController().navigate(R.id.action_mainFragment_to_fuelReceiptFragment)
        }
        ViewMainButtonMyBranetorUnitBinding.inflate(inflater, buttons, true).root.setOnClickListener {
            open(MyUnitsFragment())
        }
        binding.welcomeButton.setOnClickListener {
            // The onboarding pages are chosen by the driver's modules.
            val modules = PreferencesHelper.getInstance().availableModulesDriver.orEmpty().map { it.moduleName }.toTypedArray()
            startActivity(Intent(requireContext(), DriverOnBoardingActivity::class.java).putExtra("MODULES", modules))
        }
        // the binding's field "root" is the inner layout of that id; the fragment's view is getRoot()
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.progressStatusUpdated.observe(viewLifecycleOwner) { response ->
            // An updated submitted report puts the badge on the roadside button.
            roadsideButton?.showBadge(response.data == true)
        }
        accelerometerSensorUtil.motionDetectedCallback = { moving -> showMotion(moving) }
        findSpeedUtil.speedLimitExceeded = { moving -> showMotion(moving) }
    }

    private fun showMotion(moving: Boolean) {
        binding?.tvMotionDetected?.visibility = if (moving) View.VISIBLE else View.GONE
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadSubmittedReports()
        accelerometerSensorUtil.startAccelerometerSensor()
        findSpeedUtil.startSpeedSensor(requireContext())
    }

    override fun onPause() {
        super.onPause()
        viewModel.stop()
        accelerometerSensorUtil.pauseAccelerometerSensor()
        findSpeedUtil.stopSpeedSensor(requireContext())
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_main_drivers, menu)
        // the service check-in (kiosk) is offered to drivers with its module
        menu.findItem(R.id.menu_main_service_checkin).isVisible = Modules.isEnabled(Modules.KIOSK)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_main_default_company) {
            // The company list is the signed-in driver's customer numbers.
            val companies = ArrayList(DriverPreferencesHelper.getInstance().driverProfile.customerNumbers.orEmpty())
            startActivity(Intent(requireContext(), SelectCustomerActivity::class.java).putExtra(SelectCustomerActivity.DETAILS, companies))
            return true
        }
        if (item.itemId == R.id.menu_main_locations) {
            open(DriverLocationFragment2())
            return true
        }
        val action = when (item.itemId) {
            R.id.menu_main_hos_demo -> R.id.action_mainFragment_to_hosOnBoardingViewPagerFragment
            R.id.menu_main_service_checkin -> R.id.action_mainFragment_to_kioskActivity
            else -> return super.onOptionsItemSelected(item)
        }
        findNavController().navigate(action)
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        roadsideButton = null
        binding = null
    }
}
