/*
 * Holds at most one view, attached by viewLoaded and detached by viewUnloaded, and forwards show
 * and skip requests to it. Requests made while no view is attached are dropped, not queued.
 */
package com.branetor.eldmain.core.malfunctions;

import com.branetor.eldmain.core.dutystatus.eventStatus.MalfunctionOrDiagnosticStatus;

public class MalfunctionAlertPresenter
{
    private MalfunctionAlertInterface view;

    public void viewLoaded(MalfunctionAlertInterface malfunctionAlertInterface)
    {
        view = malfunctionAlertInterface;
    }

    public void viewUnloaded()
    {
        view = null;
    }

    public void showMalfunctionAlertModal(MalfunctionOrDiagnosticStatus malfunctionOrDiagnosticStatus)
    {
        if(view != null)
            view.showMalfunctionAlert(malfunctionOrDiagnosticStatus);
    }

    public void skipShowingAlert()
    {
        if(view != null)
            view.skipShowingMalfunctionAlert();
    }
}
