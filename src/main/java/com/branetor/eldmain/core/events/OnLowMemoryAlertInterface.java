/*
 * View calls for showing, hiding or skipping the low-memory alert.
 */
package com.branetor.eldmain.core.events;

public interface OnLowMemoryAlertInterface {

    void showLowMemoryAlertModal();
    void hideTransparentAlertModal();
    void skipLowMemory();
}
