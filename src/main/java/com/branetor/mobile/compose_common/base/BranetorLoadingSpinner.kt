/*
 * Draws a full-size loading overlay: two concentric arcs turn in opposite directions around a
 * pulsing logo, all driven by one infinite transition. The arc angles and logo alpha are read
 * inside the drawing code, so each animation frame redraws them. A second, smaller indicator shows
 * a plain circular progress ring only when asked.
 */
package com.branetor.mobile.compose_common.base

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.branetor.mobile.compose_common.R
import com.branetor.mobile.compose_common.theme.AppTheme
import com.branetor.mobile.compose_common.theme.colorBottomSpinner
import com.branetor.mobile.compose_common.theme.colorTopSpinner
import com.branetor.mobile.compose_common.theme.fragmentBackground

@Composable
fun BranetorLoadingSpinner(isFullScreenLoader: Boolean) {
    
    // One transition drives all three animations, so they keep running for as long as this
    // composable stays in composition.
    val infiniteTransition = rememberInfiniteTransition()

    val topColor = AppTheme.colors.colorTopSpinner
    // Falls by 720 degrees each cycle, two full counterclockwise turns. Since 990 mod 360 equals
    // 270, the end angle matches the start, so the Restart jump is invisible. Each cycle opens
    // with a 200 ms pause before the 750 ms turn.
    val topSpinnerRotation by infiniteTransition.animateFloat(
        initialValue = 990f,
        targetValue = 270f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 750,
                easing = LinearEasing,
                delayMillis = 200
            ),
            repeatMode = RepeatMode.Restart
        )
    )

    val bottomColor = AppTheme.colors.colorBottomSpinner
    // Rises by 360 degrees, one clockwise turn. Both 630 and 270 sit at the same visual angle, so
    // the restart does not jump.
    val bottomRotation by infiniteTransition.animateFloat(
        initialValue = 270f,
        targetValue = 630f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 750,
                easing = LinearEasing, 
                delayMillis = 200
            ),
            repeatMode = RepeatMode.Restart
        )
    )

    // Reverse mode swings the opacity between 0.4 and 1 over 1500 ms. Because it has no delay, it
    // drifts out of step with the 950 ms arc cycles.
    val alpha: State<Float> = infiniteTransition.animateFloat(
        initialValue = 0.4f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(750, easing = LinearEasing), repeatMode = RepeatMode.Reverse
        )
    )

    // Only the full-screen mode paints an opaque theme background. Otherwise the spinner floats
    // over whatever is behind it.
    val backgroundModifier = Modifier
        .fillMaxSize()
        .background(if (isFullScreenLoader) AppTheme.colors.fragmentBackground else Color.Transparent)

    // The empty pointer handler makes the full-size box a hit-test target for touches. Center
    // alignment keeps both canvases and the logo concentric.
    Box(
        modifier = backgroundModifier
        .pointerInput(Unit) {}, contentAlignment = Alignment.Center
    ) {

        // Stroke width 14f is in pixels, while the canvas sizes are in dp. The 120 dp outer ring
        // and the 95 dp inner ring therefore keep fixed pixel thickness on every screen density.
        Canvas(modifier = Modifier
            .size(120.dp)) {
            drawArc(
                color = topColor,
                startAngle = topSpinnerRotation,
                sweepAngle = 90f,
                useCenter = false,
                style = Stroke(width = 14f, cap = StrokeCap.Square)
            )
        }
        Canvas(modifier = Modifier
            .size(95.dp)) {
            drawArc(
                bottomColor,
                startAngle = bottomRotation,
                sweepAngle = 90f,
                useCenter = false,
                style = Stroke(width = 14f, cap = StrokeCap.Square)
            )

        }
        // A null content description leaves the decorative logo out of accessibility
        // announcements.
        Image(painter = painterResource(id = R.drawable.icon_branetor_loading),
            contentDescription = null,
            modifier = Modifier
                .size(50.dp)
                .alpha(alpha = alpha.value)
        )

    }
}

/**
 * When showSpinner is false, nothing is emitted, so no space is reserved in the layout.
 */
@Composable
fun LoadingSpinner(showSpinner: Boolean = true) {
    if (showSpinner) {
       androidx.compose.material.CircularProgressIndicator(
            modifier = Modifier.size(20.dp),
            color = AppTheme.colors.colorTopSpinner,
            strokeWidth = 2.dp
        )
    }
}
