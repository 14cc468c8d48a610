/*
 * Builds the new fuel receipt screen as a Compose view inside a fragment and routes its clicks to
 * dialogs, pickers and other screens. The ViewModel is shared at activity scope, so form state
 * survives moving to the customer list and back. Submitting is two steps: the receipt is created
 * first, and its returned id is then used to compress and upload the photo. An upload result of
 * true opens a full-screen confirmation, and returning from it shows the receipt confirmation
 * page. The camera and gallery paths each store one photo source in the ViewModel and clear the
 * other, and each start tries to prefill the state or province from the device location.
 */
package com.branetor.mobile.fuelreceipts.ui.addreceipt

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.location.LocationServices
import com.branetor.mobile.commoncomponents.BaseActivity
import com.branetor.mobile.commoncomponents.FullScreenActivity
import com.branetor.mobile.commoncomponents.di.Injectable
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.fragments.ErrorDialog
import com.branetor.mobile.commoncomponents.util.FirebaseConstants
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory
import com.branetor.mobile.compose_common.base.ContentAlreadyLoadedCompose
import com.branetor.mobile.compose_common.base.HorizontalDivider1
import com.branetor.mobile.compose_common.base.LiveDataBaseResponseCompose
import com.branetor.mobile.compose_common.base.BranetorScreenView
import com.branetor.mobile.compose_common.base.StickyButtonBottom
import com.branetor.mobile.compose_common.theme.AppTheme
import com.branetor.mobile.fuelreceipts.FuelReceiptsConstants
import com.branetor.mobile.fuelreceipts.R
import com.branetor.mobile.fuelreceipts.Utils
import com.branetor.mobile.fuelreceipts.di.NewReceiptViewModel
import com.branetor.mobile.fuelreceipts.ui.settings.SettingsCustomersListFragment
import dagger.android.support.AndroidSupportInjection
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.util.Arrays
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Acts as the date picker's listener and as the activity's back-button listener, so dialogs and
 * the host activity call back into this fragment.
 */
@Injectable
class NewReceiptComposeFragment : BaseFragment(), CalendarDialogFragment.DateSelectedListener, BaseActivity.BackButtonListener {
    /**
     * Set by the Dagger injection in onAttach, which runs before onCreateView reads it.
     */
    @Inject
    lateinit var vmFactory: ViewModelFactory<NewReceiptViewModel>

    /**
     * Assigned in onCreateView. Any use before that throws UninitializedPropertyAccessException,
     * which is why onViewCreated can call it but onAttach cannot.
     */
    lateinit var newReceiptViewModel: NewReceiptViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The ViewModel is fetched from requireActivity() rather than this fragment. Other
        // fragments in the same activity therefore see the same instance and the same entered
        // data.
        val composeView =
            ComposeView(requireContext()).apply {
                // Obtain the activity-scoped ViewModel
                newReceiptViewModel = ViewModelProvider(requireActivity(), vmFactory)[NewReceiptViewModel::class.java]

                // Dispose of the Composition when the view's LifecycleOwner is destroyed
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner),
                )
                // Compose with the content

                setContent {
                    AppTheme {
                        ScreenView()
                    }
                }
            }
        return composeView
    }

    @Composable
    internal fun ScreenView() {
        BranetorScreenView {
            Box(
                contentAlignment = Alignment.TopStart,
            ) {
                Column(
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top,
                ) {
                    val listState = rememberLazyListState()
                    val scope = rememberCoroutineScope()
                    // weight(1f) gives the list all height left over after the submit button, so
                    // the button stays fixed below the scrolling sections.
                    LazyColumn(
                        modifier = Modifier.weight(1f),
                        state = listState,
                    ) {
                        item {
                            CompanyInformationSection(
                                newReceiptViewModel = newReceiptViewModel,
                                onCompanyChangeClick = {
                                    onCompanyChangeClickListener()
                                },
                            )
                            HorizontalDivider1()
                        }
                        item {
                            ReceiptInformationSection(
                                newReceiptViewModel = newReceiptViewModel,
                                dateFieldClicked = {
                                    dateFieldClicked()
                                },
                                stateProvinceSelected = {
                                    stateProvinceSelected()
                                },
                            )
                            HorizontalDivider1()
                        }
                        item {
                            ReceiptPhotoSection(
                                newReceiptViewModel,
                                onCameraClickCallBack = { callPhotoIntent() },
                                onGalleryClickCallBack = { callGalleryIntent() },
                                receiptImageChanged = { receiptImageChanged(it) },
                            )
                            // Leaves 70dp of empty space after the photo section at the end of the
                            // list.
                            Spacer(modifier = Modifier.height(70.dp))
                        }
                    }
                    // Submitting first clears field focus and scrolls back to the top, then starts
                    // the submit or retry logic in addReceipt.
                    SubmitReceiptButton(buttonClick = {
                        newReceiptViewModel.onEvent(NewReceiptUIEvent.ClearFieldFocus(true))
                        scope.launch { listState.animateScrollToItem(0) }
                        addReceipt()
                    })
                }

                // Placed after the Column inside the Box, so it is drawn on top of the form,
                // because Box stacks later children over earlier ones.
                ContentAlreadyLoadedCompose(
                    newReceiptViewModel.screenLoadingLiveData,
                )
            }
        }
    }

    @Composable
    fun SubmitReceiptButton(buttonClick: () -> Unit) {
        StickyButtonBottom(
            textId = R.string.submit,
            buttonClick = {
                buttonClick()
            },
        )
        // The two observers are composed with the button, so they keep listening for submit and
        // upload results while the screen is on display.
        PerformSubmit()
        ShowConfirmationPage()
    }

    internal fun onCompanyChangeClickListener() {
        // Opens the customer list with the ViewModel's customer numbers and a screen label.
        // Because the ViewModel is activity-scoped, the chosen company can be seen when this
        // screen comes back.
        val fragment =
            SettingsCustomersListFragment.newInstance(
                newReceiptViewModel.getCustomerNumbersList(),
                "Fuel Receipts/Default Company",
            )
        navigator?.replaceFragment(fragment)
    }

    /**
     * Runs when the full-screen confirmation activity returns, whatever its result code. It needs
     * receipt to be non-null at that point, because of the !!.
     */
    private val confirmationIntentResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            navigator?.addFragment(
                ReceiptConfirmationPage.newInstance(
                    newReceiptViewModel.receipt!!,
                    newReceiptViewModel.vehicleInfo,
                    true,
                ),
            )
            Util.setTitle(activity, R.string.title_fragment_fuel_confirmation)
        }

    /**
     * Records the submit tap as an analytics event before doing any work.
     */
    internal fun addReceipt() {
        val bundle = Bundle()
        bundle.putString("content_levels", "fuel_receipts")
        bundle.putString("event_name", "submit_receipt")
        firebaseLogger?.logEvent(FirebaseConstants.TAP, bundle)

        // A stored id means the receipt itself was already created and only the image step is
        // left. A second tap, for example after a failed upload, then re-sends only the photo
        // instead of creating another receipt.
        val submittedId = newReceiptViewModel.submittedReceiptId.value
        if (submittedId != null) {
            val receiptId = newReceiptViewModel.submittedReceiptId.value
            newReceiptViewModel.compressImageAndSend(receiptId, requireActivity().contentResolver)
        } else {
            newReceiptViewModel.onEvent(NewReceiptUIEvent.Submit)
        }
    }

    @Composable
    fun PerformSubmit() {
        // On success the returned id is stored before the upload starts, so addReceipt can take
        // the retry path later. On failure the id is cleared, so the next tap submits the receipt
        // again.
        LiveDataBaseResponseCompose(
            newReceiptViewModel.fuelReceiptLiveData,
            onSuccessCallback = {
                newReceiptViewModel.submittedReceiptId.value = it
                val receiptId = newReceiptViewModel.submittedReceiptId.value
                newReceiptViewModel.compressImageAndSend(receiptId, requireActivity().contentResolver)
            },
            onFailureCallback = {
                newReceiptViewModel.submittedReceiptId.value = null
            },
        )
    }

    @Composable
    fun ShowConfirmationPage() {
        LiveDataBaseResponseCompose(
            newReceiptViewModel.imageUploadLiveData,
            onSuccessCallback = {
                if (it == true) {
                    showConfirmation()
                }
            },
        )
    }

    private fun showConfirmation() {
        logReceiptSubmittedEvent()
        // The extras set the icon, header, body and button text shown by FullScreenActivity. It is
        // launched through confirmationIntentResult, so closing it leads on to the receipt
        // confirmation page.
        val intent = Intent(context, FullScreenActivity::class.java)
        intent.putExtra("HEADER_ICON", R.drawable.green_check)
        intent.putExtra("HEADER_TEXT", getString(R.string.receipt_submitted_exclamation))
        intent.putExtra("BODY_TEXT", getString(R.string.it_will_now_appear_in_your_fuel_receipt_list))
        intent.putExtra("OK_TEXT", getString(R.string.prompt_view_submission))
        confirmationIntentResult.launch(intent)
    }

    private fun logReceiptSubmittedEvent() {
        val receipt = newReceiptViewModel.receipt
        // If the receipt is null, companyName.toString() logs the string "null" rather than
        // skipping the parameter.
        firebaseLogger?.logEvent("fuel_receipt") {
            param("company_name", receipt?.companyName.toString())
        }
    }

    /**
     * Handles the document picker result. A URI becomes the photo source and the camera path is
     * cleared, so only the gallery image is uploaded.
     */
    private val galleryIntentResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK && it.data != null) {
                var selectedImage: Uri?
                if (it.data?.data != null) {
                    selectedImage = it.data?.data
                    newReceiptViewModel.inputPhotoUri = selectedImage
                    newReceiptViewModel.inputPhotoPath = null

                    try {
                        val contentResolver = requireContext().contentResolver
                        // Uri.EMPTY stands in when no URI is stored, so openInputStream is never
                        // passed null.
                        val inputStream = contentResolver.openInputStream(newReceiptViewModel.inputPhotoUri ?: Uri.EMPTY)
                        val options = BitmapFactory.Options()
                        // RGB_565 uses 2 bytes per pixel instead of 4. A 4000 by 3000 image then
                        // decodes to about 24 MB rather than 48 MB.
                        options.inPreferredConfig = Bitmap.Config.RGB_565
                        // decodeStream returns null for data it cannot decode, and the null is
                        // passed on, which clears the preview.
                        val bitmap = BitmapFactory.decodeStream(inputStream, null, options)
                        inputStream?.close()

                        receiptImageChanged(bitmap?.asImageBitmap())
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Toast.makeText(context, "Image can not be loaded", Toast.LENGTH_SHORT).show()
                        receiptImageChanged(null)
                    }
                }
            }
        }

    /**
     * The camera writes to the EXTRA_OUTPUT file, so the result carries no image. The picture is
     * read from the path stored in callPhotoIntent. A cancelled capture leaves a picked gallery
     * image as the photo to upload.
     */
    private val cameraIntentResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // Load the captured image from the file path saved before launching the camera
                val imageFile = File(newReceiptViewModel.inputPhotoPath ?: "")

                val options = BitmapFactory.Options()
                options.inPreferredConfig = Bitmap.Config.RGB_565
                if (imageFile.exists()) {
                    val bitmap = BitmapFactory.decodeFile(imageFile.absolutePath, options)
                    receiptImageChanged(bitmap?.asImageBitmap())
                    // A successful capture makes the file path the only photo source by clearing
                    // any earlier gallery URI.
                    newReceiptViewModel.inputPhotoUri = null
                } else {
                    Toast.makeText(context, "Image can not be loaded", Toast.LENGTH_SHORT).show()
                    receiptImageChanged(null)
                }
            } else if (newReceiptViewModel.inputPhotoUri != null) {
                newReceiptViewModel.inputPhotoPath = null
            }
        }

    internal fun receiptImageChanged(receiptImage: ImageBitmap? = null) {
        newReceiptViewModel.onEvent(NewReceiptUIEvent.ReceiptImageChanged(receiptImage))
    }

    internal fun callGalleryIntent() {
        // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE returns content URIs that can be opened as
        // streams, and the type limits the picker to images.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)

        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"

        galleryIntentResult.launch(intent)
    }

    @SuppressLint("QueryPermissionsNeeded")
    internal fun callPhotoIntent() {
        var photoFile: File? = null
        // FEATURE_CAMERA_ANY accepts front, back or external cameras. A null context counts as no
        // camera.
        val hasCamera = context?.packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY) == true
        if (hasCamera) {
            // Create the intent which will pass the photo
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            try {
                // The target file is created and its path saved before launch, because the camera
                // result carries no image and the result handler reads this path. If creation
                // throws IOException, photoFile stays null and no camera is launched.
                photoFile = Utils.createImageFile(requireContext())
                newReceiptViewModel.inputPhotoPath = photoFile!!.absolutePath
            } catch (e: IOException) {
                // Error occurred while creating the File
            }
            if (photoFile != null) {
                // The authority must match the FileProvider declared for this package, or
                // getUriForFile throws IllegalArgumentException.
                val photoURI =
                    FileProvider.getUriForFile(
                        requireContext(),
                        requireContext().packageName + ".fileprovider",
                        photoFile,
                    )

                // Each activity that can handle the capture intent gets read and write access to
                // the URI, so whichever camera app runs can write the photo into it.
                val resInfoList =
                    requireActivity()
                        .packageManager
                        .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                for (resolveInfo in resInfoList) {
                    val packageName = resolveInfo.activityInfo.packageName
                    requireActivity().grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }

                // Only add extras if the URI was successfully composed
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                // If no activity can take the intent, the exception is swallowed and nothing
                // happens, while the saved path stays in the ViewModel.
                try {
                    cameraIntentResult.launch(intent)
                } catch (e: ActivityNotFoundException) {
                    // No camera app available to handle the intent
                }
            }
        } else {
            // On devices without a camera, an error dialog is shown instead.
            val errorDialog =
                ErrorDialog.newInstance(
                    -1,
                    R.string.camera_not_available,
                    null,
                )
            if (!errorDialog.isAdded) {
                errorDialog.show(requireActivity().supportFragmentManager, "error")
            }
        }
    }

    internal fun dateFieldClicked() {
        // The earliest pickable date is today moved by the month limit and then the day limit. The
        // latest date is today, so future fuel dates cannot be chosen, and today is preselected.
        val minDate = Util.truncateToDay(Calendar.getInstance())
        val selectedDate = Util.truncateToDay(Calendar.getInstance())
        minDate.add(Calendar.MONTH, FuelReceiptsConstants.FUEL_RECEIPTS_LIMIT_MONTHS)
        minDate.add(Calendar.DAY_OF_MONTH, FuelReceiptsConstants.FUEL_RECEIPTS_LIMIT_DAYS)
        val maxDate = Util.truncateToDay(Calendar.getInstance())

        val fragment =
            CalendarDialogFragment.newInstance(
                minDate,
                selectedDate,
                maxDate,
            )
        // Setting the listener routes the picked day back to onDateSelected. The dialog is shown
        // in the child fragment manager.
        fragment.listener = this
        fragment.show(childFragmentManager, null)
    }

    override fun onDateSelected(selectedDay: Calendar) {
        // Converts the picked Calendar with Util.asDate before sending it to the ViewModel as a
        // fuel date change.
        val selectedDate = Util.asDate(selectedDay.time)
        newReceiptViewModel.onEvent(NewReceiptUIEvent.FuelDateChanged(selectedDate))
    }

    internal fun stateProvinceSelected() {
        // The dialog's callback sends the chosen value to the ViewModel as a state or province
        // change. Setting a value here stops setState from overwriting it later.
        val dialogFragment = CountrySelectorDialogFragment.newInstance().apply { selectedItemCallback = { newReceiptViewModel.onEvent(NewReceiptUIEvent.StateProvinceChanged(it)) } }
        dialogFragment.show(parentFragmentManager, "state_province_dialog")
    }

    override fun onResume() {
        super.onResume()
        firebaseLogger?.setCurrentScreen(requireActivity(), "add_receipt", NewReceiptComposeFragment::class.java.simpleName)
        firebaseLogger?.logScreenViewEvent("Fuel Receipts/New Receipt")
        (activity as BaseActivity).setBackButtonListener(::onBackButtonClickListener)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Loads the default unit once the view exists, which is after the ViewModel was assigned
        // in onCreateView.
        newReceiptViewModel.loadDefaultUnit()
    }

    override fun onBackButtonClickListener(): Boolean {
        firebaseLogger?.logStandardEvent("UX", "Back Button Used", "Fuel Receipts/New Receipt")
        (activity as BaseActivity).setBackButtonListener(null)
        val bundle = Bundle()
        bundle.putString("content_levels", "fuel_receipts")
        bundle.putString("event_name", "receipt_add_cancel")
        firebaseLogger?.logEvent(FirebaseConstants.TAP, bundle)
        return false
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so vmFactory is set before any lifecycle step that
        // builds the view.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onBecameVisible() {
        setBackButton(BaseFragment.BackButtonType.CROSS)
        Util.setTitle(activity, R.string.title_fragment_fuel_summary)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to the screen tries again to fill an empty state
        // field.
        findCurrentState()
    }

    private fun findCurrentState() {
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION,
            ) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            // lastLocation gives the cached fix and can be null when none exists. In that case
            // nothing is filled in.
            LocationServices.getFusedLocationProviderClient(requireContext())
                .lastLocation
                .addOnSuccessListener { location ->
                    if (location != null) {
                        loadProvinceName(location)
                    }
                }
        } else {
            // Without the permission it asks for it. The grant callback below does the same
            // location lookup.
            requestFineLocationPermission.launch(
                Manifest.permission.ACCESS_FINE_LOCATION,
            )
        }
    }

    /**
     * The lint suppression covers the location call, which runs only inside the isGranted branch.
     */
    @SuppressLint("MissingPermission")
    private val requestFineLocationPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                LocationServices.getFusedLocationProviderClient(requireContext())
                    .lastLocation
                    .addOnSuccessListener { location ->
                        if (location != null) {
                            loadProvinceName(location)
                        }
                    }
            }
        }

    @SuppressLint("CheckResult")
    internal fun loadProvinceName(lastLocation: Location?) {
        // Geocoder lookups block, so the work runs on the computation scheduler and only the
        // result comes back to the main thread.
        Observable.fromCallable {
            // Locale.US asks for English place names so that adminArea can match the English state
            // arrays. A detached fragment gives a null geocoder, and the !! below then throws
            // inside the callable.
            val geocoder = context?.let { Geocoder(it, Locale.US) }
            val foundAddresses = geocoder?.getFromLocation(lastLocation!!.latitude, lastLocation.longitude, 1)
            // getFromLocation asks for at most one address. An empty list throws, and every error,
            // including the !! on a null adminArea, reaches the empty error handler, so the field
            // is left unchanged.
            if (foundAddresses?.isEmpty() == true) {
                throw Exception("Not Found")
            }
            return@fromCallable foundAddresses?.get(0)?.adminArea!!
        }
            .filter {
                // Only names found in the US or Canadian arrays pass. A location in another
                // country completes without emitting.
                val states = resources.getStringArray(R.array.us_states)
                val caStates = resources.getStringArray(R.array.canada_states)
                return@filter Arrays.asList(*states).contains(it) || Arrays.asList(*caStates).contains(it)
            }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    it?.let {
                        setState(it)
                    }
                },
                {},
            )
    }

    private fun setState(state: String) {
        // Only an empty field is prefilled. A state the user already picked, or one loaded
        // earlier, is never replaced by the device location.
        if (newReceiptViewModel.uiState.value.stateOrProvince.isNullOrEmpty()) {
            newReceiptViewModel.onEvent(NewReceiptUIEvent.StateProvinceChanged(state))
        }
    }
}
