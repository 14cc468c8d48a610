/*
 * Run-info form used before connecting. It hides the VIN field, enables saving only when the truck
 * number is filled in, and on save gives the edited run info to the activity and starts
 * connecting.
 */
package com.branetor.eldmain.ui.run_info;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.branetor.eldmain.ui.EldActivity;
import com.branetor.mobile.commoncomponents.fragments.BaseFragment;

public class RunInfoConnectFragment extends RunInfoParentFragment {

    public static RunInfoConnectFragment newInstance() {
        return new RunInfoConnectFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers with the presenter after the base view setup, so presenter callbacks such as
        // setRunInfoObjectToView find the fields already bound.
        runInfoPresenter.viewLoaded(this);
    }

    @Override
    public void setRunInfoObjectToView() {
        // The VIN field is hidden before the base class fills in the fields.
        textInputLayout_Vin.setVisibility(View.GONE);
        super.setRunInfoObjectToView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null) {
            setBackButton(BaseFragment.BackButtonType.BACK);
        }
    }

    @Override
    protected void checkToEnableSaveButton() {
        // In this form, only the truck number decides whether saving is enabled.
        if (isTruckNumberPopulated()) {
            activateSaveButton();
        } else {
            deactivateSaveButton();
        }
    }

    @Override
    public void saveRunInfo() {
        // These steps run before isSaveAllowed and the power unit text are read, so whatever they
        // change is already in place.
        clearDefaultScreenText();
        hideKeyboard();
        addTrailerTextToTrailerList();
        if (isSaveAllowed) {
            editedRunInfo.setPowerUnitNumber(getScreenPowerUnitText());

            // Hand the edited run info to the activity before connecting
            if (getActivity() != null) {
                ((EldActivity) getActivity()).setNewConnectionRunInfo(editedRunInfo);
            }

            goToDutyStatusScreenAndStartConnecting();
        }
    }
}
