/*
 * Builds the Compose sections of a new fuel receipt form: company information, receipt photo
 * picking, and receipt details. Each section is a Column padded 25dp on each side that hands the
 * same NewReceiptViewModel down to its field composables. User actions such as changing company,
 * choosing the camera or gallery, clearing the photo, picking a date or picking a state or
 * province go back to the caller through callbacks. Half-width fields get their size from the
 * pixel width of the system display, converted to dp through Utils.
 */
package com.branetor.mobile.fuelreceipts.ui.addreceipt

import android.content.res.Resources
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.branetor.mobile.compose_common.base.ErrorMessageText
import com.branetor.mobile.compose_common.theme.AppTheme
import com.branetor.mobile.compose_common.theme.colorTextInfoValue
import com.branetor.mobile.fuelreceipts.R
import com.branetor.mobile.fuelreceipts.Utils
import com.branetor.mobile.fuelreceipts.di.NewReceiptViewModel

/**
 * Stacks a heading, the unit number field at half the screen width, and the telematics and
 * change-company rows at full width. onCompanyChangeClick is passed straight to the change-company
 * row.
 */
@Composable
fun CompanyInformationSection(
    newReceiptViewModel: NewReceiptViewModel,
    onCompanyChangeClick: () -> Unit,
) {
    val context = LocalContext.current
    // Resources.getSystem() gives the system-wide display metrics rather than the activity's. For
    // example, a 1080 px wide screen gives 540 px here, which is then converted to dp. Unlike
    // ReceiptInformationSection, the 25dp column padding is not subtracted.
    val metrics = Resources.getSystem().displayMetrics
    val width = metrics.widthPixels / 2
    val widthDP = Utils.convertPxToDp(context, width).dp

    Column(
        modifier = Modifier
            .padding(start = 25.dp, end = 25.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.company_information),
            modifier = Modifier
                .padding(top = 32.dp)
                .semantics {
                    // This overrides what accessibility services announce, using a separate string
                    // from the visible heading text.
                    contentDescription =
                        context.getString(R.string.semantic_txt_company_information)
                },
            color = AppTheme.colors.colorTextInfoValue,
            style = AppTheme.typography.extraHeavy16
        )

        UnitNumberCompose(
            modifier = Modifier
                .width(widthDP)
                .padding(top = 5.dp),
            newReceiptViewModel = newReceiptViewModel
        )

        TelematicsCompose(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 15.dp),
            newReceiptViewModel = newReceiptViewModel
        )

        ChangeCompanyCompose(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 15.dp),
            newReceiptViewModel = newReceiptViewModel,
            onClickCallback = onCompanyChangeClick
        )
    }

}

/**
 * tint = Color.Unspecified keeps the drawable's own colors. The Icon's contentDescription is null,
 * and the accessibility label is set through semantics instead.
 */
@Composable
private fun ReceiptFromCamera(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    val context = LocalContext.current
    Icon(
        painter = painterResource(id = R.drawable.ic_camera),
        contentDescription = null,
        tint = Color.Unspecified,
        modifier = modifier
            .clickable(onClick = onClick)
            .semantics {
                contentDescription =
                    context.getString(R.string.semantic_img_camera)
            })
}

/**
 * Same pattern as ReceiptFromCamera, with the gallery drawable and label. Taps go only to onClick.
 */
@Composable
private fun ReceiptFromGallery(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    val context = LocalContext.current
    Icon(
        painter = painterResource(id = R.drawable.ic_gallery),
        contentDescription = null,
        tint = Color.Unspecified,
        modifier = modifier
            .clickable(onClick = onClick)
            .semantics {
                contentDescription =
                    context.getString(R.string.semantic_img_gallery)
            })
}


/**
 * Shows the add-photo heading, the camera and gallery buttons, a required-photo error and the
 * current receipt image. Clearing the image reports null through receiptImageChanged.
 */
@Composable
fun ReceiptPhotoSection(
    newReceiptViewModel: NewReceiptViewModel,
    onCameraClickCallBack: () -> Unit,
    onGalleryClickCallBack: () -> Unit,
    receiptImageChanged: (ImageBitmap?) -> Unit
) {
    // Reads the view model's current state value during composition. Both the error status and the
    // image shown come from this snapshot.
    val uiState = newReceiptViewModel.uiState.value
    // The message is the please-upload text only when the status is FieldRequired. Every other
    // status falls back to the empty string resource.
    val errorTxt =
        if (uiState.hasReceiptImageError == NewReceiptUIValidatorStatus.FieldRequired) stringResource(id = R.string.please_upload_a_photo) else stringResource(
            R.string.empty_string
        )

    Column(
        modifier = Modifier
            .padding(start = 25.dp, end = 25.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val context = LocalContext.current
        Spacer(modifier = Modifier.height(32.dp))

        Text(
            text = stringResource(id = R.string.add_photo),
            modifier = Modifier
                .semantics {
                    contentDescription =
                        context.getString(R.string.semantic_txt_fuel_receipt_add_photo)
                },
            color = AppTheme.colors.colorTextInfoValue,
            style = AppTheme.typography.extraHeavy16
        )

        Spacer(modifier = Modifier.height(32.dp))

        // The Box layers ReceiptPhotoCompose on top of the button column. Both are anchored
        // TopStart, so a shown image is drawn over the picker buttons and the error text.
        Box(contentAlignment = Alignment.TopStart) {

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    ReceiptFromCamera(onClick = onCameraClickCallBack)
                    Spacer(modifier = Modifier.width(25.dp))
                    ReceiptFromGallery(onClick = onGalleryClickCallBack)
                }
                // Whether the error shows is decided by hasValidationError, separately from
                // errorTxt. A status other than FieldRequired that still counts as an error would
                // therefore show the empty message.
                ErrorMessageText(
                    isError = newReceiptViewModel.hasValidationError(uiState.hasReceiptImageError),
                    errorMessage = errorTxt,
                    modifier = Modifier.padding(top = 10.dp)
                )
            }
            // The trailing lambda is the image's clear action. It passes null so the caller can
            // drop the stored image.
            ReceiptPhotoCompose(
                bitmap = uiState.receiptImage
            ) { receiptImageChanged(null) }
        }
        Spacer(modifier = Modifier.height(32.dp))
    }

}


/**
 * Lays out a heading, two rows of paired half-width fields (state/province with date, fuel type
 * with gallons), then full-width price-per-unit and total-cost fields.
 */
@Composable
fun ReceiptInformationSection(
    newReceiptViewModel: NewReceiptViewModel,
    dateFieldClicked: () -> Unit,
    stateProvinceSelected: () -> Unit
) {
    val context = LocalContext.current
    val metrics = Resources.getSystem().displayMetrics
    val width = metrics.widthPixels / 2

    // adjust layout view to factor in full padding  and 20dp spacer
    val padding = Utils.dpToPx(25, context.resources.displayMetrics)
    val gap = Utils.dpToPx(20, context.resources.displayMetrics)
    val finalWidth = Utils.convertPxToDp(context, width - padding - gap/2).dp

    Column(
        modifier = Modifier
            .padding(start = 25.dp, end = 25.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.receipt_information),
            modifier = Modifier
                .padding(top = 32.dp)
                .semantics {
                    contentDescription =
                        context.getString(R.string.semantic_txt_fuel_receipt_info)
                },
            color = AppTheme.colors.colorTextInfoValue,
            style = AppTheme.typography.extraHeavy16
        )

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The date and state/province fields only report clicks through their callbacks, so
            // opening pickers is left to the caller.
            StateProvinceSelector(
                modifier = Modifier
                    .width(finalWidth)
                    .padding(top = 10.dp),
                newReceiptViewModel = newReceiptViewModel,
                onClickEvent = stateProvinceSelected
            )

            // This spacer must stay equal to the gap used in finalWidth, or the row will no longer
            // fit the padded width.
            Spacer(modifier = Modifier.width(20.dp))

            // dateFieldClicked is passed by position as the third argument.
            FuelDateSelector(
                modifier = Modifier
                    .width(finalWidth)
                    .padding(top = 10.dp),
                newReceiptViewModel = newReceiptViewModel,
                dateFieldClicked
            )

        }

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Fuel type and gallons use the same finalWidth as the row above, so the two columns
            // line up.
            FuelTypesSelector(
                modifier = Modifier
                    .width(finalWidth)
                    .padding(top = 10.dp),
                newReceiptViewModel = newReceiptViewModel
            )

            Spacer(modifier = Modifier.width(20.dp))

            GallonsInputField(
                modifier = Modifier
                    .width(finalWidth)
                    .padding(top = 10.dp),
                model = newReceiptViewModel
            )

        }

        // Price per unit and total cost fill the padded width, not finalWidth.
        PricePerUnitField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp),
            model = newReceiptViewModel
        )

        TotalCostField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp),
            newReceiptViewModel = newReceiptViewModel
        )

        // Bottom spacing matches the 32dp used above the section heading.
        Spacer(modifier = Modifier.height(32.dp))
    }

}
