/*
 * RecapFragment implements these methods so that RecapPresenter can push recap data and request
 * navigation.
 */
package com.branetor.eldmain.ui;

import com.branetor.eldmain.core.dutystatus.dutyStatusSelection.RecapContainer;

import org.joda.time.DateTime;

public interface RecapInterface {
    void navigateToCreateLogFlow(final DateTime date);
    void setCurrentCycleTime(final String formattedCycleTime);
    void setGainTimeBack(final String formattedGainTime);
    void setUserCycle(final String cycle);
    void setCreateDayWarning();
    void setRecapList(final RecapContainer recapContainer);
}
