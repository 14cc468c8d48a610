/*
 * Contract a screen implements so MalfunctionAlertPresenter can show a malfunction alert for a
 * status or skip it.
 */
package com.branetor.eldmain.core.malfunctions;

import com.branetor.eldmain.core.dutystatus.eventStatus.MalfunctionOrDiagnosticStatus;

public interface MalfunctionAlertInterface
{
    void showMalfunctionAlert(MalfunctionOrDiagnosticStatus malfunctionOrDiagnosticStatus);

    void skipShowingMalfunctionAlert();
}
