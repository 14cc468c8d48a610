/*
 * Callback for a navigation button click on a timer, receiving the clicked view.
 */
package com.branetor.eldmain.ui.timers;

import android.view.View;

public interface TimerNavigation {
    void navButtonClick(View view);
}
