/*
 * Updates an existing run record. After its view is created it registers with the presenter, which
 * answers through showRunInfo. Its setRunInfoObjectToView prepares the VIN field before the base
 * fills in the rest. Saving needs a truck number and a valid VIN; the presenter is called only
 * when the record changed, while the back stack is cleared whenever saving is allowed.
 */
package com.branetor.eldmain.ui.run_info;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branetor.eldmain.core.StaticUtilMethods;
import com.branetor.eldmain.core.events.models.VehicleEntry;
import com.branetor.eldmain.core.runInfo.RunInfoConnectionView;
import com.branetor.eldmain.ui.EldActivity;

import org.apache.commons.lang3.StringUtils;

public class RunInfoUpdateFragment extends RunInfoParentFragment {

    public static RunInfoUpdateFragment newInstance() {
        return new RunInfoUpdateFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Registration comes after super so that binding and navigator exist before the presenter
        // replies through showRunInfo.
        super.onViewCreated(view, savedInstanceState);

        // Register to get notified of run info
        runInfoPresenter.viewLoaded(this);
    }

    @Override
    public void setRunInfoObjectToView() {
        txtVin.setOnEditorActionListener(this);

        // make all characters upper case
        txtVin.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        // depending on the status of VIN, we handle the text boxes
        if (StaticUtilMethods.isVinValid(editedRunInfo.getStrippedOutVin())) {
            // VIN is valid, so show it
            txtVin.setText(editedRunInfo.getStrippedOutVin());
        } else if (!StringUtils.isBlank(editedRunInfo.getStrippedOutVin())) {
            // VIN is invalid, but it exists, so the field needs to be enabled and cursor put there
            txtVin.setText(editedRunInfo.getStrippedOutVin());
            // A VIN that is present but invalid is enabled and focused with the keyboard shown so
            // it can be corrected.
            txtVin.setEnabled(true);
            requestFocusShowKeyboard(txtVin);
        } else {
            // when the VIN does not exist the field needs to be hidden
            txtVin.setText(editedRunInfo.getStrippedOutVin());
            // With no VIN at all, the whole VIN input layout is hidden.
            textInputLayout_Vin.setVisibility(View.GONE);
        }

        // This runs after the branches, so a non-editable VIN ends up disabled even in the invalid
        // branch that just enabled it.
        shouldVinBeEnabled();

        // super comes last so its save check reads the VIN text that was just set.
        super.setRunInfoObjectToView();
    }

    @Override
    protected void checkToEnableSaveButton() {
        // Example: truck "12" with an invalid VIN keeps Continue disabled; once the VIN passes
        // isVinValid it is enabled.
        if (isTruckNumberPopulated() && StaticUtilMethods.isVinValid(getVinText())) {
            activateSaveButton();
        } else {
            deactivateSaveButton();
        }
    }

    @Override
    public void saveRunInfo() {
        // Placeholders are cleared and trailers collected before isSaveAllowed is read, since
        // clearing the truck placeholder resets the flag.
        clearDefaultScreenText();
        hideKeyboard();
        addTrailerTextToTrailerList();

        if (isSaveAllowed) {
            VehicleEntry unEditedRunInfo = this.unEditedRunInfo;
            // If the edited record equals the original, the presenter is not called but the back
            // stack is still cleared.
            if ((unEditedRunInfo != null) && (!unEditedRunInfo.equals(editedRunInfo))) {
                // The power unit comes from the screen text and the VIN from getVinForSaving, not
                // from the fields stored in editedRunInfo.
                runInfoPresenter.saveRunInfo(
                        getScreenPowerUnitText(),
                        editedRunInfo.getTrailers(),
                        editedRunInfo.getShippingDocNumber(),
                        getVinForSaving());

                if (getFirebaseLogger() != null)
                    getFirebaseLogger().logEvent("runInfo_create");

                if (getActivity() != null)
                    ((RunInfoConnectionView) getActivity()).showRunInfoSavedMsg();
            }

            if (getActivity() != null)
                ((EldActivity) getActivity()).clearBackstack();
        }
    }

}
