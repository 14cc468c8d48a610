/*
 * Enumerates the display states of a duty timer and resolves the border, background and primary
 * colours for each state from the current theme's colour scheme. The colour getters are marked
 * @Composable, so they can be read only from composable code. Each when lists every constant
 * without an else branch, so a new constant will not compile until all three getters handle it.
 */
package com.branetor.eldmain.ui.duty_status_composable.state

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.branetor.eldmain.ui.composeTheme.getColorScheme
import com.branetor.eldmain.ui.composeTheme.getComplete
import com.branetor.eldmain.ui.composeTheme.getInversePrimary
import com.branetor.eldmain.ui.composeTheme.getPrimaryContainer
import com.branetor.eldmain.ui.composeTheme.getSecondaryContainer

enum class TimerCondition {
    INACTIVE,
    ACTIVE,
    ACTIVE_LESS_THAN_ONE_HOUR,
    INACTIVE_LESS_THAN_ONE_HOUR,
    ACTIVE_EXPIRING,
    INACTIVE_EXPIRING,
    EXPIRED,
    COMPLETE,

    ;

    /**
     * Only ACTIVE_EXPIRING, EXPIRED and COMPLETE get a visible border; every other state returns
     * transparent.
     */
    val borderColor: Color
        @Composable
        get() {
            return when (this) {
                ACTIVE_EXPIRING -> getInversePrimary(getColorScheme())
                EXPIRED -> getColorScheme().error
                COMPLETE -> getComplete(getColorScheme())
                INACTIVE_EXPIRING -> Color.Transparent
                ACTIVE_LESS_THAN_ONE_HOUR -> Color.Transparent
                INACTIVE_LESS_THAN_ONE_HOUR -> Color.Transparent
                INACTIVE -> Color.Transparent
                ACTIVE -> Color.Transparent
            }
        }

    /**
     * ACTIVE, ACTIVE_LESS_THAN_ONE_HOUR, ACTIVE_EXPIRING and EXPIRED use the primary container,
     * and the remaining states use the secondary container.
     */
    val backgroundColor: Color
        @Composable
        get() {
            val colorScheme = getColorScheme()

            return when (this) {
                ACTIVE_EXPIRING -> getPrimaryContainer(colorScheme)
                EXPIRED -> getPrimaryContainer(colorScheme)
                COMPLETE -> getSecondaryContainer(colorScheme)
                INACTIVE_EXPIRING -> getSecondaryContainer(colorScheme)
                ACTIVE_LESS_THAN_ONE_HOUR -> getPrimaryContainer(colorScheme)
                INACTIVE_LESS_THAN_ONE_HOUR -> getSecondaryContainer(colorScheme)
                INACTIVE -> getSecondaryContainer(colorScheme)
                ACTIVE -> getPrimaryContainer(colorScheme)
            }
        }

    /**
     * This matches borderColor for the three bordered states; otherwise active states use primary
     * and inactive states use secondary.
     */
    val primaryColor: Color
        @Composable
        get() {
            val colorScheme = getColorScheme()
            return when (this) {
                ACTIVE_EXPIRING -> getInversePrimary(colorScheme)
                EXPIRED -> colorScheme.error
                COMPLETE -> getComplete(colorScheme)
                INACTIVE_EXPIRING -> colorScheme.secondary
                ACTIVE_LESS_THAN_ONE_HOUR -> colorScheme.primary
                INACTIVE_LESS_THAN_ONE_HOUR -> colorScheme.secondary
                INACTIVE -> colorScheme.secondary
                ACTIVE -> colorScheme.primary
            }
        }
}
