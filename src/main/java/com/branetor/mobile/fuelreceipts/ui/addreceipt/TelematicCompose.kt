/*
 * Shows an outlined information box saying that a paper DTR is required, but only while the view
 * model's UI state asks for it. The box content is a fixed composable lambda: an info icon with a
 * heading, then body text. TelematicsCompose reads the flag during composition. It wraps the
 * content in a rounded, bordered Surface, or emits nothing when the flag is off.
 */
package com.branetor.mobile.fuelreceipts.ui.addreceipt

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.branetor.mobile.compose_common.theme.AppTheme
import com.branetor.mobile.compose_common.theme.colorSubTitleText2
import com.branetor.mobile.compose_common.theme.colorTextTitle
import com.branetor.mobile.fuelreceipts.R
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import com.branetor.mobile.fuelreceipts.di.NewReceiptViewModel
import com.branetor.mobile.fuelreceipts.ui.colorTelematicBackground_blue
import com.branetor.mobile.fuelreceipts.ui.colorTelematicBlueStroke

/**
 * This is a plain composable lambda rather than a function, so it can be passed straight to
 * Surface as its content.
 */
internal val telematicDeviceNotDetectedContent: @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(18.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon has no content description, so screen readers rely on the heading text next
            // to it.
            Image(
                painter = painterResource(id = R.drawable.ic_blue_info),
                contentDescription = null
            )
            // A 10 dp gap separates the icon from the heading.
            Spacer(modifier = Modifier.width(10.dp))
            Text(
                text = stringResource(id = R.string.paper_dtr_required),
                color = AppTheme.colors.colorSubTitleText2,
                style = AppTheme.typography.extraHeavy12
            )
        }
        // A 10 dp gap separates the heading row from the body text.
        Spacer(modifier = Modifier.height(10.dp))
        Text(
            text = stringResource(id = R.string.telematic_device_not_detected_body),
            color = AppTheme.colors.colorTextTitle,
            style = AppTheme.typography.medium14
        )
    }
}

/**
 * The modifier applies only to the Surface, so it has no effect while the box is hidden.
 */
@Composable
fun TelematicsCompose(
    modifier: Modifier = Modifier,
    newReceiptViewModel: NewReceiptViewModel
) {
    // The state is read through value during composition, so changes to the flag decide whether
    // the box appears.
    if (newReceiptViewModel.uiState.value.showPaperDtrRequiredBox) {
        // A 1 dp outline in the telematic stroke colour frames the box.
        val borderStroke = BorderStroke(
            1.dp,
            color = AppTheme.colors.colorTelematicBlueStroke
        )

        // The Surface fills the blue background, draws the border and clips both to 6 dp rounded
        // corners.
        Surface(
            modifier = modifier,
            color = AppTheme.colors.colorTelematicBackground_blue,
            border = borderStroke,
            shape = RoundedCornerShape(6.dp),
            content = telematicDeviceNotDetectedContent
        )
    }

}
