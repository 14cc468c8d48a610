/*
 * Contract for the duty-status screen. It raises alerts for Bluetooth permission, disabled
 * Bluetooth, lost connection and ELD states, and asks for mandatory notes or locations for a bound
 * status and for the Ym and Pc end cases. It also opens the adapter scan, connect and list modals,
 * jumps to the off-duty or on-duty timers, shows rule-set text and gives a Handler for posting
 * work to the view.
 */
package com.branetor.eldmain.core.dutystatus.dutyStatusSelection;

import android.os.Handler;

import com.branetor.eldmain.core.truck.Adapter;
import com.branetor.mobile.timercalculations.DutyStatus;

import java.util.List;

public interface DutyStatusViewInterface {
    void cancelAlertDialog();

    void showBluetoothPermissionAlert();

    void showNotConnectedAlert();

    void showMandatoryNote(DutyStatus boundStatus);

    void showMandatoryYmEndNote();

    void showMandatoryPcEndNote();

    void showRequiredNoteLocation(DutyStatus boundStatus);

    void showRequiredYmEndNoteLocation();

    void showRequiredPcEndNoteLocation();

    void openScanningForAdaptersModal();

    void openConnectingModal();

    void openFailedToConnectModal();

    void openAddLocationModal(DutyStatus boundStatus);

    void openAttentionModal();

    void openFoundAdaptersList(List<Adapter> adapters);

    void openStatusModal();

    void setDrivingStatus(DutyStatus status);

    void clearModals();

    void goToOffDutyTimersNoAnimation();

    void goToOnDutyTimersNoAnimation();

    void showConnectionBar();

    void showConnectionRequestAlert();

    void setRuleSetDescription(String description);

    void showPcOperatingZoneWarning();

    Handler getViewHandler();

    void showBluetoothNotEnabledAlert();

    void showEldV2FullScreenAlert();

    void showEldV2Alert();

    void showConnectionPcYmClearRequestAlert();
}
