/*
 * Shows a driver's details for one unit and the documents tied to it, taking the unit number from
 * the fragment arguments. Each resume asks UnitDetailsViewModel for the unit's details, and
 * vehicle orientation data is requested once when the view is created. Observers on the two
 * LiveData results then fill the layout. bindData fills the text fields and then sets which
 * document rows (cab cards, rental agreement, lease) are visible and what each opens on click. The
 * view binding exists only between onCreateView and onDestroyView, so every binding access must
 * fall inside that window.
 */
package com.branetor.mobile.drivers.feature.mypenskeunit.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.branetor.mobile.commoncomponents.NavigationFragmentBuilder
import com.branetor.mobile.commoncomponents.client.model.UnitAttachment
import com.branetor.mobile.commoncomponents.client.model.UnitDetails
import com.branetor.mobile.commoncomponents.client.model.VehicleOrientation
import com.branetor.mobile.commoncomponents.feature.leasePdf.LeasePdfShareActivity
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsViewModel
import com.branetor.mobile.commoncomponents.feature.unitdetails.fragments.CabCardsListFragment
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2
import com.branetor.mobile.commoncomponents.unit.rental.ui.RentalAgreementPdfActivity
import com.branetor.mobile.commoncomponents.util.visibilityFromFlag
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory
import com.branetor.mobile.commoncomponents.views.ViewAnimation
import com.branetor.mobile.drivers.R
import com.branetor.mobile.drivers.databinding.FragmentUnitDetailsDriverBinding

import dagger.android.support.AndroidSupportInjection

import java.net.UnknownHostException

import javax.inject.Inject

class DriverUnitDetailsFragment: LoadingFragment2() {

    /**
     * Holds the last details passed to bindData and stays null until the first successful
     * response.
     */
    var unitDetails: UnitDetails? = null
    private var _binding: FragmentUnitDetailsDriverBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is non-null only
     * in that span.
     */
    private val binding get() = _binding!!
    private lateinit var noConnectionView: View





    /**
     * Injected in onAttach, and every view model lookup goes through it, so it must be set before
     * getUnitDetailViewModel runs.
     */
    @Inject lateinit var vmFactory: ViewModelFactory<UnitDetailsViewModel>

    private lateinit var unitDetailsViewModel: UnitDetailsViewModel

    /**
     * Set from the UNIT_NUMBER argument in onCreateView. A missing argument becomes an empty
     * string, which later skips the orientation request.
     */
    private var unitNumber = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        unitNumber = requireArguments().getString("UNIT_NUMBER").orEmpty()
        _binding = FragmentUnitDetailsDriverBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the details are fetched again each time the fragment returns to
        // the foreground.
        loadAndShow()
    }

    override fun loadAndShow() {
        getUnitDetailViewModel().getUnitDetails(unitNumber, null, null, true)
    }

    /**
     * A ViewModelProvider scoped to this fragment returns the same instance on repeated calls.
     * Each call also sets the lateinit field that observeVehicleOrientationResponse reads.
     */
    private fun getUnitDetailViewModel() : UnitDetailsViewModel {
         unitDetailsViewModel =
            ViewModelProvider(this, vmFactory)[UnitDetailsViewModel::class.java]
        return unitDetailsViewModel
    }


    private fun setupObservers() {
        getUnitDetailViewModel().unitDetailsResponse.observe(viewLifecycleOwner,object :OverlayObserver<UnitDetails>(){
            override fun showData(data: UnitDetails) {
                bindData(data)
            }

            // Only a failure whose cause is UnknownHostException is handled here: the dialog
            // message is switched to R.string.empty_string and the view crossfades between
            // noConnectionView and contentRoot.
            override fun handleExceptionManually(error: Throwable) {
                if (error.cause is UnknownHostException) {

                    errorMessageForErrorDialog = R.string.empty_string
                    ViewAnimation.crossfade(noConnectionView, contentRoot)

                }
            }



        })
        // Must stay after the unitDetailsResponse observer, whose getUnitDetailViewModel call
        // initialises unitDetailsViewModel even when the orientation request was skipped for an
        // empty unit number.
        observeVehicleOrientationResponse()

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Looked up before the observers are attached, because the error callback crossfades to
        // this view.
        noConnectionView = view.findViewById(R.id.noConnectionView)
        // The request goes out before observing starts, and LiveData still delivers its latest
        // value once the observer becomes active.
        getVehicleOrientation()
        setupObservers()
    }

    private fun getVehicleOrientation() {
        if (unitNumber.isNotEmpty() == true) {
            getUnitDetailViewModel().getVehicleOrientation(unitNumber)
        }
    }

    private fun observeVehicleOrientationResponse() {
        // The orientation row and its divider appear only when collateralGroups has at least one
        // entry. A null body, null list or empty list hides both.
        unitDetailsViewModel.vehicleResponse.observe(viewLifecycleOwner) { response ->
            if (!response.data?.collateralGroups.isNullOrEmpty()) {
                binding.vehicleOrientation.visibility = View.VISIBLE
                binding.vehicleLine.visibility = View.VISIBLE
                response.data?.collateralGroups?.let { handleVehicleOrientationClick(it) }
            }else{
                binding.vehicleOrientation.visibility = View.GONE
                binding.vehicleLine.visibility = View.GONE
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so vmFactory is ready before any later lifecycle
        // step builds the view model.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun bindData(unitDetails: UnitDetails) {
        // Stores the details and fills the text fields; the helper calls below then set document
        // row visibility and click targets from the same object.
        contentRoot?.visibility = View.VISIBLE
        this.unitDetails = unitDetails
        binding.unitDescription.text = unitDetails.unitDescription
        binding.unitYear.text = unitDetails.year.toString()
        binding.unitModel.text = unitDetails.model
        binding.unitMake.text = unitDetails.make
        binding.unitVin.text = unitDetails.vin
        binding.unitGvw.text = unitDetails.gvw
        val nextPmDate  =  binding.nextPmDate
        configureNextPmDate(unitDetails, nextPmDate)
        handleCabCards(unitDetails)
        handleRentalAgreement(unitDetails)
        showRelatedDocView(unitDetails)
        showAndHandleLeaseDockViewClick(unitDetails)

    }

    private fun configureNextPmDate(unitDetails: UnitDetails, nextPmDateView: TextView) {
        // A null closestPmInfo, a null date or an empty date all show the date_not_available text.
        // Otherwise the date string is shown as received.
        if (unitDetails.closestPmInfo?.nextPmDate.isNullOrEmpty()) nextPmDateView.text = getString(R.string.date_not_available)
            else nextPmDateView.text = unitDetails.closestPmInfo?.nextPmDate
    }

    private fun showAndHandleLeaseDockViewClick(unitDetails: UnitDetails) {
        // The click listener is attached whatever the contract type. Only the visibility flag
        // depends on the category, and it is true just for an exact FULL_SERVICE_LEASE match, so a
        // null category gives false.
        handleLeaseDocClick(unitNumber)
        binding.leaseView.visibilityFromFlag(unitDetails.contractType?.category == FULL_SERVICE_LEASE)
    }

    private fun showRelatedDocView(unitDetails: UnitDetails) {
        // Shown when a rental agreement number exists or the first attachment group's type equals
        // the cab_cards string. Only the first group is checked here, while handleCabCards
        // searches every group.
        if (unitDetails.rentalContract?.raNumber != null || unitDetails?.unitAttachmentsGroupedByType?.firstOrNull()?.unitType == getString(
                R.string.cab_cards)) {
            binding.relatedDocContainer.visibility = View.VISIBLE
        } else {
            binding.relatedDocContainer.visibility = View.GONE
        }
    }

    private fun handleRentalAgreement(unitDetails: UnitDetails) {
        // A non-null raNumber shows the rental row and binds a click that passes the number, as
        // text, to RentalAgreementPdfActivity.
        if (unitDetails.rentalContract?.raNumber != null) {
            binding.rentalView.visibility = View.VISIBLE
            handleRentalAgreementClick(unitDetails.rentalContract?.raNumber.toString())
        } else {
            binding.rentalView.visibility = View.GONE
        }

    }

    private fun handleRentalAgreementClick(raNumber: String) {
        binding.rentalView.setOnClickListener {
            val intent = Intent(requireActivity(),RentalAgreementPdfActivity::class.java)
            intent.putExtra("RENTAL_AGREEMENT_NUMBER",
                raNumber)
            navigator?.launchOverviewActivity(intent)
        }
    }

    private fun handleCabCards(unitDetails: UnitDetails) {
        // Finds the group whose type equals the cab_cards string. When no such group exists,
        // neither the row nor its divider is touched, so both keep their current visibility.
        val cabCards = unitDetails.unitAttachmentsGroupedByType?.find { it.unitType == getString(R.string.cab_cards) }

        cabCards?.let { group ->
            if (group.unitAttachments.isNullOrEmpty()) {
                binding.cabCardView.visibility = View.GONE
                binding.cabCardDividerLine.visibility = View.GONE
            } else {
                binding.cabCardView.visibility = View.VISIBLE
                binding.cabCardDividerLine.visibility = View.VISIBLE
                handleCabCardClick(group.unitAttachments)
            }
        }
    }

    private fun handleCabCardClick(attachments : ArrayList<UnitAttachment>) {

        // Each click adds a new CabCardsListFragment for these attachments on the back stack with
        // the ANIM_DOWN_TO_UP animation, so back returns to this screen.
        binding.cabCardView.setOnClickListener {
            NavigationFragmentBuilder(navigator!!)
                .fragment(CabCardsListFragment.newInstance(attachments))
                .add()
                .addToBackStack()
                .withAnim(NavigationFragmentBuilder.ANIM_DOWN_TO_UP)
                .build()
                .commit()


        }
    }

    private fun handleVehicleOrientationClick(information : List<VehicleOrientation>){
        binding.vehicleOrientation.setOnClickListener {
            // Works the same way as the cab card click, but opens VehicleOrientationFragment with
            // the collateral groups.
            NavigationFragmentBuilder(navigator!!)
                .fragment(VehicleOrientationFragment.newInstance(information as ArrayList<VehicleOrientation>))
                .add()
                .addToBackStack()
                .withAnim(NavigationFragmentBuilder.ANIM_DOWN_TO_UP)
                .build()
                .commit()
        }
    }


    private fun handleLeaseDocClick(unitNumber: String){
        binding.leaseView.setOnClickListener{
            // Clicks are ignored while no navigator is attached.
            if (navigator!=null) {
                val intent = Intent(activity, LeasePdfShareActivity::class.java)
                intent.putExtra("EXTRA_FILE_NAME", getString(R.string.lease_file_name))
                intent.putExtra("EXTRA_HEADER", getString(R.string.lease_file_title))
                intent.putExtra("EXTRA_NEXT_BUTTON_TITLE", getString(R.string.share_doc))
                intent.putExtra("EXTRA_BACK_BUTTON_ICON", BaseFragment. BackButtonType.BACK)
                // The unit number passed in, not the field, is the one sent to the lease screen.
                intent.putExtra("unitNumber", unitNumber)
                navigator?.launchOverviewActivity(intent)
            }

        }

    }

    companion object {
        /**
         * Compared exactly with contractType.category, including case and spaces.
         */
        const val FULL_SERVICE_LEASE = "FULL SERVICE LEASE"
        /**
         * A null unitNumber is stored as-is and becomes an empty string when read in onCreateView.
         */
        fun newInstance(unitNumber: String? = null, showRequestService: Boolean = false): DriverUnitDetailsFragment {
            val fragment = DriverUnitDetailsFragment()
            val bundle = Bundle()
            bundle.putString("UNIT_NUMBER", unitNumber)
            bundle.putBoolean("SHOW_SERVICE_REQUEST", showRequestService)
            fragment.arguments = bundle
            return fragment
        }
    }
}
