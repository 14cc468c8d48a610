/*
 * Holds the shared logic for a screen that edits a vehicle run record: truck/tractor number, up to
 * three trailers, a shipping document number and a VIN. The presenter delivers the record through
 * showRunInfo, which keeps the original and edits a deep clone. Text watchers copy field edits
 * into the clone as the user types. Subclasses decide through checkToEnableSaveButton when the
 * Continue button is active and through saveRunInfo what to persist. onViewCreated must run before
 * showRunInfo because binding and navigator are set there, and onDestroyView nulls both again.
 */
package com.branetor.eldmain.ui.run_info;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.branetor.eldmain.Injector;
import com.branetor.eldmain.R;
import com.branetor.eldmain.core.Navigator;
import com.branetor.eldmain.core.StaticUtilMethods;
import com.branetor.eldmain.core.events.models.VehicleEntry;
import com.branetor.eldmain.core.runInfo.RunInfoPresenter;
import com.branetor.eldmain.core.runInfo.RunInfoViewInterface;
import com.branetor.eldmain.databinding.FragmentRunInfoBinding;
import com.branetor.eldmain.ui.EldActivity;
import com.branetor.eldmain.ui.EldFragment;
import com.branetor.eldmain.ui.StatusFragment;
import com.branetor.mobile.commoncomponents.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import static org.apache.commons.collections.CollectionUtils.isNotEmpty;
import static org.apache.commons.lang3.StringUtils.isBlank;
import static org.apache.commons.lang3.StringUtils.isNotBlank;

/**
 * Abstract base that acts as the presenter's view and handles the keyboard Done action for its
 * text fields.
 */
public abstract class RunInfoParentFragment extends EldFragment implements RunInfoViewInterface, TextView.OnEditorActionListener {
    /**
     * Set in onCreateView and nulled in onDestroyView, so every method that reads binding needs
     * the view to exist.
     */
    private FragmentRunInfoBinding binding = null;
    /**
     * Assigned by the members injector during onCreate; it is left null if the fragment had no
     * activity at that point.
     */
    @Inject
    RunInfoPresenter runInfoPresenter;
    /**
     * Aliases of the binding's VIN views, assigned at the end of initPageObjects so subclasses can
     * reach them directly.
     */
    TextInputEditText txtVin;
    TextInputLayout textInputLayout_Vin;

    @Override
    public abstract void saveRunInfo();
    protected abstract void checkToEnableSaveButton();

    /**
     * Replaced with a new list on every addTrailerTextToTrailerList call and then handed to
     * editedRunInfo.
     */
    private List<String> trailersList = new ArrayList<>();

    /**
     * editedRunInfo is the working copy that the watchers change; unEditedRunInfo is the record as
     * delivered, used for the change check and for isVinEditable.
     */
    VehicleEntry editedRunInfo;
    VehicleEntry unEditedRunInfo;

    /**
     * Mirrors whether Continue is enabled; set by activateSaveButton and deactivateSaveButton and
     * also cleared by clearDefaultScreenText.
     */
    boolean isSaveAllowed;
    private Navigator navigator;
    private Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Captured once here, then reused by cancel and goToDutyStatusScreenAndStartConnecting.
        activity = getActivity();
        if (activity != null) {
            Injector.get(activity.getApplicationContext()).inject(this);
        }

        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentRunInfoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // Casting a null activity does not throw, so navigator can end up null; only an
            // activity that is not a Navigator reaches the catch, which rethrows with the activity
            // named.
            navigator = (Navigator) getActivity();
        } catch (ClassCastException e) {
            if (getActivity() != null) {
                throw new ClassCastException(getActivity().toString() + " must implement Navigator");
            } else {
                throw new ClassCastException("Activity NULL must implement Navigator");
            }
        }
        if (getActivity() != null && getActivity() instanceof EldActivity) {
            ((EldActivity) getActivity()).setupAndShowProfileIcon();
        }
        // Listeners are attached here because the binding exists only from onCreateView onward.
        initPageObjects();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setBackButton(BaseFragment.BackButtonType.BACK);
    }

    private void initPageObjects() {
        binding.btnContinue.setOnClickListener(view -> saveRunInfo());
        binding.btnCancel.setOnClickListener(view -> cancel());

        // Text Watchers
        binding.txtBLManifest.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateShippingDoc();
            }
        });

        binding.txtTruckTractor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                editTextChangeWatcher();
            }
        });

        // Stores the trimmed VIN on every keystroke, valid or not; format checking runs only when
        // the field loses focus.
        binding.txtVin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                editVinTextChangeWatcher();
            }
        });

        // Fires on both focus gain and loss, but editTextChansgeWatcher validates only when the
        // field is no longer focused.
        binding.txtVin.setOnFocusChangeListener((v, hasFocus) -> editTextChansgeWatcher());

        txtVin = binding.txtVin;
        textInputLayout_Vin = binding.textInputLayoutVin;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() != null && getActivity().getWindow() != null) {
            // ADJUST_PAN pans the window to keep the focused field visible instead of resizing the
            // layout.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        navigator = null;
        binding = null;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void showRunInfo(VehicleEntry runInfo) {
        // The original is kept by reference and all edits go to the deep clone, so the equals
        // check at save time can detect changes.
        if (runInfo != null) {
            unEditedRunInfo = runInfo;
            editedRunInfo = runInfo.deepClone();
        } else {
            // Failsafe for a missing run info
            editedRunInfo = new VehicleEntry.Builder().build();
        }

        setRunInfoObjectToView();
    }

    public void setRunInfoObjectToView() {
        navigator.setTitle(R.string.run_info_screen_title);

        // Only non-blank values are written, so a blank record field leaves whatever text the
        // field already holds.
        if (isNotBlank(editedRunInfo.getPowerUnitNumber()))
            binding.txtTruckTractor.setText(editedRunInfo.getPowerUnitNumber());

        if (isNotBlank(editedRunInfo.getShippingDocNumber()))
            binding.txtBLManifest.setText(editedRunInfo.getShippingDocNumber());

        // Trailers are copied out and the record's list is cleared; the trailer fields have no
        // watchers, so the clone holds no trailers until addTrailerTextToTrailerList rebuilds them
        // from the screen.
        List<String> trailers = new ArrayList<>();
        if (isNotEmpty(editedRunInfo.getTrailers())) {
            trailers.addAll(editedRunInfo.getTrailers());
            editedRunInfo.getTrailers().clear();
        }

        if (isNotEmpty(trailers)) {
            // The list index picks the field and entries past the third are ignored; blank entries
            // leave their field as is, so ["A", "", "C"] fills trailer 1 and trailer 3.
            for (int i = 0; i < trailers.size(); i++) {
                if (isNotBlank(trailers.get(i))) {
                    if (i == 0) {
                        binding.txtTrailer1.setText(trailers.get(i));
                    } else if (i == 1) {
                        binding.txtTrailer2.setText(trailers.get(i));
                    } else if (i == 2) {
                        binding.txtTrailer3.setText(trailers.get(i));
                    }
                }
            }
        }

        binding.txtTruckTractor.setOnEditorActionListener(this);
        binding.txtBLManifest.setOnEditorActionListener(this);

        // Runs last so the save check sees the fields as just populated.
        checkToEnableSaveButton();
    }

    public void cancel() {
        activity.onBackPressed();
    }

    void addTrailerTextToTrailerList() {
        // Blank fields are skipped, so the positions collapse: screen values "", "B", "" become
        // the list ["B"].
        trailersList = new ArrayList<>();
        if ((binding.txtTrailer1.getText() != null) && (isNotBlank(binding.txtTrailer1.getText().toString().trim()))) {
            trailersList.add(binding.txtTrailer1.getText().toString().trim());
        }

        if ((binding.txtTrailer2.getText() != null) && (isNotBlank(binding.txtTrailer2.getText().toString().trim())))
            trailersList.add(binding.txtTrailer2.getText().toString().trim());

        if ((binding.txtTrailer3.getText() != null) && (isNotBlank(binding.txtTrailer3.getText().toString().trim())))
            trailersList.add(binding.txtTrailer3.getText().toString().trim());

        editedRunInfo.setTrailers(trailersList);
    }

    void updateShippingDoc() {
        if (binding.txtBLManifest.getText() != null) {
            editedRunInfo.setShippingDocNumber(binding.txtBLManifest.getText().toString().trim());
        }
    }

    /**
     * A field whose text equals its placeholder string is treated as empty. For the truck field
     * the flag is cleared after setText, so it overrides whatever save check the synchronous
     * watcher just ran.
     */
    void clearDefaultScreenText() {
        if ((binding.txtTruckTractor.getText() != null) && (binding.txtTruckTractor.getText().toString().equals(getString(R.string.add_truck_tractor)))) {
            binding.txtTruckTractor.setText("");
            isSaveAllowed = false;
        }
        if ((binding.txtBLManifest.getText() != null) && (binding.txtBLManifest.getText().toString().equals(getString(R.string.add_manifest)))) {
            binding.txtBLManifest.setText("");
        }
        if ((binding.txtVin.getText() != null) && (binding.txtVin.getText().toString().equals(getString(R.string.add_vin))))
            binding.txtVin.setText("");
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
        // Only the Done action is handled. Returning false lets the default editor handling still
        // run.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            v.clearFocus();
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
        return false;
    }

    void editTextChansgeWatcher() {
        // Validation runs only once focus has left the VIN field.
        if ((binding.txtVin != null) && (!binding.txtVin.isFocused())) {
            handleVinValidation();
        }
    }

    void editTextChangeWatcher() {
        if (binding.txtTruckTractor.getText() != null) {
            editedRunInfo.setPowerUnitNumber(binding.txtTruckTractor.getText().toString().trim());
        }
        checkToEnableSaveButton();
    }

    void editVinTextChangeWatcher() {
        if ((binding.txtVin != null) && (binding.txtVin.getText() != null)) {
            editedRunInfo.setVin(binding.txtVin.getText().toString().trim());
        }
        checkToEnableSaveButton();
    }

    /**
     * Returns null only when the field or its text is null; otherwise returns the trimmed text,
     * which may be empty.
     */
    String getVinText() {
        if ((binding.txtVin != null) && (binding.txtVin.getText() != null))
            return binding.txtVin.getText().toString().trim();
        else
            return null;
    }

    String getVinForSaving() {
        String vinFromScreen = getVinText();

        // A null VIN or a non-editable one is returned unchanged. An editable one gets a "-"
        // prefix, so screen text "1ABC" is saved as "-1ABC".
        return (vinFromScreen == null || !unEditedRunInfo.isVinEditable()) ? vinFromScreen : "-" + vinFromScreen;
    }

    String getScreenPowerUnitText() {
        if ((binding.txtTruckTractor != null) && (binding.txtTruckTractor.getText() != null))
            return binding.txtTruckTractor.getText().toString().trim();
        else
            return null;
    }

    private void handleVinValidation() {
        String vinText = getVinText();

        // A blank VIN enables the field and clears the error. A valid VIN applies the editability
        // rule, is stored, and clears the error. An invalid VIN shows the error and leaves
        // whatever value the watcher already stored.
        if (isBlank(vinText)) {
            binding.txtVin.setEnabled(true);
            binding.textInputLayoutVin.setError(null);
        } else if (StaticUtilMethods.isVinValid(vinText)) {
            shouldVinBeEnabled();
            editedRunInfo.setVin(vinText);
            binding.textInputLayoutVin.setError(null);
        } else {
            binding.textInputLayoutVin.setError(getString(R.string.error_message_invalid_vin));
        }

        checkToEnableSaveButton();
    }

    boolean isTruckNumberPopulated() {
        boolean isTruckTractorNumberPopulated = false;
        // Whitespace-only text counts as blank here, so "  " is not populated unless the record
        // already has a power unit number.
        if (binding.txtTruckTractor.getText() != null)
            isTruckTractorNumberPopulated = StringUtils.isNotBlank(binding.txtTruckTractor.getText().toString());

        // populated if either the screen text or the internally saved data has a value
        return (isTruckTractorNumberPopulated || isNotBlank(editedRunInfo.getPowerUnitNumber()));
    }

    void shouldVinBeEnabled() {
        // A non-editable VIN disables the field and makes its background transparent.
        if (unEditedRunInfo.isVinEditable()) {
            binding.txtVin.setEnabled(true);
        } else {
            binding.txtVin.setEnabled(false);
            binding.txtVin.setBackgroundColor(0x00000000);
        }
    }

    /**
     * The button state and isSaveAllowed are always changed together so they stay in step.
     */
    void deactivateSaveButton() {
        binding.btnContinue.setEnabled(false);
        isSaveAllowed = false;
    }

    void activateSaveButton() {
        binding.btnContinue.setEnabled(true);
        isSaveAllowed = true;
    }

    /**
     * Connecting is started before navigation; this assumes the captured activity is an
     * EldActivity.
     */
    void goToDutyStatusScreenAndStartConnecting() {
        StatusFragment statusFragment = StatusFragment.newInstance();

        ((EldActivity) activity).startConnecting();

        navigator.goToFragment(statusFragment);
    }

    void hideKeyboard() {
        if (getActivity() != null) {
            ((EldActivity) getActivity()).hideKeyboard();
        }
    }

    /**
     * SHOW_IMPLICIT asks the input method to show the keyboard after focus has been requested on
     * the field.
     */
    void requestFocusShowKeyboard(TextInputEditText vinView) {
        //request focus on the edit text
        vinView.requestFocus();

        //show the keyboard
        InputMethodManager imm = (InputMethodManager) vinView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(vinView, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
