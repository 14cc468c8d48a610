/*
 * Contract for screens that handle the back press themselves and can block it.
 */
package com.branetor.eldmain.ui;

public interface HasOwnBackPressed {
    void onBackPressed();
    void setStopBackPress(boolean stop);
    boolean stopBackPress();
}
