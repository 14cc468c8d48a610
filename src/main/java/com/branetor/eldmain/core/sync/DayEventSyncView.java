package com.branetor.eldmain.core.sync;

import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;

/**
 * Callbacks a day event sync screen implements: the day label, the buttons for cycling between
 * days, the suggested edit flow and the certification status of a log.
 */
public interface DayEventSyncView {
    /**
     * Shows suggested edit object creation flow
     * @param log - log the suggested edit is for
     */
    void showSuggestedEditFlow(BaseEldLog log);

    /**
     * Updates the day label
     * @param date - updated date
     */
    void updateDayLabel(String date);

    /**
     * Enable disable button on UI for cycling between days
     * @param event - day timeline for timezone
     */
    void updateBackwardsUI(int event);

    /**
     * Enable disable button on UI for cycling between days
     * @param event - day timeline for timezone
     */
    void updateForwardUI(int event);

    /**
     * Checks the certified status of the given log
     * @param log
     */
    void checkCertifiedStatus(BaseEldLog log);

    /**
     * Refreshes the certification status
     *
     */
    void refreshCertificationStatus();
}
