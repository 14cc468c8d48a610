/*
 * Shows a receipt photo preview in a 250dp-tall, full-width bordered box, with a clickable close
 * icon in the top-right corner that calls the caller's onCloseClick. The image is scaled to fill
 * the width, and a gray-to-transparent gradient is multiplied over its top third, darkening the
 * area behind the icon. When no bitmap is passed nothing is emitted, so the caller hides the
 * preview by passing null.
 */
package com.branetor.mobile.fuelreceipts.ui.addreceipt

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.branetor.mobile.compose_common.theme.AppTheme
import com.branetor.mobile.compose_common.theme.fragmentBackground
import com.branetor.mobile.fuelreceipts.R

@Composable
fun ReceiptPhotoCompose(
    modifier: Modifier = Modifier,
    bitmap: ImageBitmap? = null,
    onCloseClick: () -> Unit
) {
    // A null bitmap produces no frame and no close button, not an empty box.
    bitmap?.let {
        Box(
            modifier = modifier
                .height(250.dp)
                .fillMaxWidth()
                .border(width = 1.dp, color = Color.LightGray, shape = RectangleShape)
                .background(AppTheme.colors.fragmentBackground),
            contentAlignment = Alignment.Center
        ) {
            Image(
                it,
                null,
                modifier = Modifier
                    .fillMaxHeight()
                    .drawWithCache {
                        // endY is a third of the image's drawn height; for a 240px-tall image the
                        // gradient runs from gray at y=0 to transparent at y=80, and with the
                        // default clamping it stays transparent below that.
                        val gradient = Brush.verticalGradient(
                            listOf(Color.Gray, Color.LightGray, Color.Transparent),
                            startY = 0f,
                            endY = size.height / 3
                        )
                        onDrawWithContent {
                            // Content is drawn first so the gradient lands on top of the photo;
                            // Multiply only darkens, so the transparent part leaves the photo
                            // unchanged.
                            drawContent()
                            drawRect(gradient, blendMode = BlendMode.Multiply)
                        }
                    },
                contentScale = ContentScale.FillWidth
            )

            // Declared after the Image, so it is drawn on top of the photo within the Box.
            Icon(
                painterResource(R.drawable.icon_xwhite),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(15.dp)
                    .background(Color.Transparent)
                    .clickable {
                        onCloseClick.invoke()
                    },
                tint = Color.Unspecified
            )
        }
    }
}
