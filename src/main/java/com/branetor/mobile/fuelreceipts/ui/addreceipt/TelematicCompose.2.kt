package com.branetor.mobile.fuelreceipts.ui.addreceipt

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.branetor.mobile.compose_common.theme.AppTheme
import com.branetor.mobile.fuelreceipts.di.NewReceiptViewModel
import com.branetor.mobile.fuelreceipts.ui.colorTelematicBackground_blue
import com.branetor.mobile.fuelreceipts.ui.colorTelematicBlueStroke

/**
 * Shows the bordered telematics box only while the view model state asks for the paper DTR notice.
 */
@Composable
fun TelematicsCompose(
    modifier: Modifier = Modifier,
    newReceiptViewModel: NewReceiptViewModel
) {
    // When showPaperDtrRequiredBox is false nothing is emitted, so the passed modifier has no
    // effect.
    if (newReceiptViewModel.uiState.value.showPaperDtrRequiredBox) {
        val borderStroke = BorderStroke(
            1.dp,
            color = AppTheme.colors.colorTelematicBlueStroke
        )

        Surface(
            modifier = modifier,
            color = AppTheme.colors.colorTelematicBackground_blue,
            border = borderStroke,
            shape = RoundedCornerShape(6.dp),
            content = {

            }
        )
    }

}
