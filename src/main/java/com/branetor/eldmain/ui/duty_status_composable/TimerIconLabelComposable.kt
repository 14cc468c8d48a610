/*
 * Draws a timer's title in the given color, with an optional icon beneath it. When icon is null,
 * only the title is shown, centered in a full-height column. Otherwise the title sits above the
 * image, 8dp apart. Both branches derive text size and line height from 12sp through
 * getScalesSmallTextSize and use the same font. The caller's modifier is applied to both the outer
 * row and the column inside it.
 */
package com.branetor.eldmain.ui.duty_status_composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.branetor.eldmain.R
import com.branetor.eldmain.ui.composeTheme.getScalesSmallTextSize

@Composable
fun TimerIconLabelComposable(title: String,
                             iconDesc: String?,
                             color: Color,
                             icon: Int?,
                             modifier: Modifier) {
    // The 8dp start and end padding is added to the caller's modifier here, while the column below
    // reuses the plain modifier, so anything the modifier carries applies at both levels.
    Row(
        modifier = modifier.padding(start = 8.dp, end = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        Column(verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = modifier.fillMaxHeight()
        ) {
            // Without an icon, the title is the only content and its text is also set as its
            // content description.
            if (icon == null) {
                Text(
                    modifier = Modifier.semantics { contentDescription = title },
                    text = title,
                    fontSize = getScalesSmallTextSize(fontSize = 12.sp),
                    lineHeight = getScalesSmallTextSize(fontSize = 12.sp),
                    fontFamily = FontFamily(Font(R.font.avenirltstd_black)),
                    color = color
                )
            } else {
                // This inner column wraps its children, so the outer centered column still centers
                // the title and icon as one pair.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        modifier = Modifier
                            .padding(bottom = 8.dp)
                            .semantics { contentDescription = title },
                        text = title,
                        fontSize = getScalesSmallTextSize(fontSize = 12.sp),
                        lineHeight = getScalesSmallTextSize(fontSize = 12.sp),
                        fontFamily = FontFamily(Font(R.font.avenirltstd_black)),
                        color = color)
                    // icon is a drawable resource id; a null iconDesc leaves the image without a
                    // description, and Fit scales it within its bounds while keeping its aspect
                    // ratio.
                    Image(
                        painter = painterResource(id = icon),
                        contentDescription = iconDesc,
                        contentScale = ContentScale.Fit
                    )
                }
            }
        }
    }
}
