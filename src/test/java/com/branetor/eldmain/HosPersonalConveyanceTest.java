/*
 * Puts the driver on personal conveyance through the status picker, then switches the truck's
 * ignition off and on. It then waits for the modal alert to show the power-cycle text meant for
 * personal conveyance. pick runs the status dialog and any follow-up dialog, and returns only once
 * the status controller reports the chosen status, so two picks in a row start from a settled
 * state. shows searches a view tree for a visible text.
 */
package com.branetor.eldmain;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.branetor.eldmain.core.dutystatus.dutyStatusSelection.StatusSelectorItem;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.StatusController;
import com.branetor.eldmain.ui.EldActivity;
import com.branetor.mobile.timercalculations.DutyStatus;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** On personal conveyance, the engine's power cycle reported by the adapter asks the driver about the status. */
public class HosPersonalConveyanceTest extends TruckFromStart {

    /**
     * Depth-first search: a view that is not VISIBLE ends the search for its whole subtree.
     * Otherwise a TextView matches on equal text, and a ViewGroup matches if any child does.
     */
    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The driver picks a status on the status screen, giving the location and note the app asks for. */
    private static void pick(EldActivity eld, DutyStatus status) {
        click(shown(eld).requireView().findViewById(R.id.lockScreenSelectText));
        Dialog statuses = ShadowDialog.getLatestDialog();
        ListView list = ((AlertDialog) statuses).getListView();
        // Every row whose item carries the wanted status is clicked. Passing the adapter's own row
        // view makes the dialog see a real item click.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((StatusSelectorItem) list.getAdapter().getItem(i)).getStatus() == status) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            }
        }
        // Idling the main looper lets the click open its follow-up dialog before the latest dialog
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog asked = ShadowDialog.getLatestDialog();
        // If the latest dialog is still the status list, nothing more was asked. Location and note
        // are filled only when those fields exist and are shown, and then the dialog is confirmed.
        if (asked != statuses && asked.isShowing()) {
            EditText location = asked.findViewById(R.id.locationField);
            if (location != null && location.isShown()) location.setText("Columbus, OH");
            EditText note = asked.findViewById(R.id.noteField);
            if (note != null && note.isShown()) note.setText("To the motel");
            shadowOf(Looper.getMainLooper()).idle();
            ((AlertDialog) asked).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        }
        UserController users = HosGraph.get(UserController.class);
        // Waiting on the controller, not the screen, makes the next pick start from the new
        // status.
        waitFor(() -> HosGraph.get(StatusController.class).getCurrentStatus(users.getCurrentUser()) == status);
    }

    @Test
    public void aPowerCycleOnPersonalConveyanceAsksAboutTheStatus() {
        truckReady("PC100200").firmwareVersion = "1.9";
        EldActivity eld = openHos();
        connect(eld, "T-42");
        truck.setIgnition(2);
        // The driver goes off duty first, and personal conveyance is then picked from there.
        pick(eld, DutyStatus.OFF_DUTY);
        pick(eld, DutyStatus.PERSONAL_CONVEYANCE);

        // the engine is switched off and on again
        truck.setIgnition(0);
        truck.setIgnition(2);
        // The alert layout is looked up once. waitFor then polls its visible texts until the
        // personal conveyance power-cycle description appears.
        View alert = eld.findViewById(R.id.transparentModalLayout);
        waitFor(() -> shows(alert, app().getString(R.string.engine_power_cycle_detected_desc_pc)));
    }
}
