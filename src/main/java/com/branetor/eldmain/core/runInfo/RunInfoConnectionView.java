/*
 * Callbacks the connection presenter uses to ask the user for a VIN, prefilled with a suggestion,
 * and to confirm a save.
 */
package com.branetor.eldmain.core.runInfo;

public interface RunInfoConnectionView {

    void promptForVin(String infillVin);

    void showRunInfoSavedMsg();
}
