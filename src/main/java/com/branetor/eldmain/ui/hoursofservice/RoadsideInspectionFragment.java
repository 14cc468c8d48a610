/*
 * Roadside inspection screen where the driver picks U.S. or Canadian format and then shows the log
 * on screen, sends it to eRODS or exports it by email. The presenter is attached in onResume and
 * drives the layout through the view interface: showCountryLayout fixes a single country, while
 * showUsCanadaLayout offers a radio choice. Canada mode shows an email field and turns the single
 * action button into an export button, and U.S. mode hides the email field and shows the eRODS
 * options. The button's text decides which presenter call a click makes, and the export and eRODS
 * paths open SendLogsFragment with the day, comment, email and unit number.
 */
package com.branetor.eldmain.ui.hoursofservice;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.branetor.eldmain.Injector;
import com.branetor.eldmain.R;
import com.branetor.eldmain.core.hoursofservice.RoadSideInspectionViewInterface;
import com.branetor.eldmain.core.hoursofservice.RoadsideInspectionPresenter;
import com.branetor.eldmain.data.models.PdfCondition;
import com.branetor.eldmain.databinding.FragmentRoadSideInspectionBinding;
import com.branetor.eldmain.ui.EldActivity;
import com.branetor.eldmain.ui.EldFragment;
import com.branetor.mobile.commoncomponents.FirebaseLogger;
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;
import com.branetor.mobile.commoncomponents.util.Util;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;

public class RoadsideInspectionFragment extends EldFragment implements RoadSideInspectionViewInterface
{

    private FragmentRoadSideInspectionBinding binding = null;

    @Inject RoadsideInspectionPresenter roadsideInspectionPresenter;
    /**
     * Held on behalf of the presenter through stopBackPress and setStopBackPress; this fragment's
     * own onBackPressed does nothing.
     */
    private boolean stopBackPress;

    @Override public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Uses the activity's application context, so the fragment must be attached when onCreate
        // runs.
        Injector.get(getActivity().getApplicationContext()).inject(this);
    }

    @Override
    @Nullable public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        binding = FragmentRoadSideInspectionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() != null)
        {
            getActivity().invalidateOptionsMenu();
            getActivity().setTitle(R.string.inspection);
            ((EldActivity) getActivity()).setupAndShowProfileIcon();
        }
    }

    @Override public void onResume()
    {
        super.onResume();
        // Listeners are wired on every resume; onPause removes the send-button and radio-group
        // listeners.
        binding.sendToErods.setOnClickListener(__ -> sendToErodsOrExportEmail());
        binding.showOnScreen.setOnClickListener(__ -> showOnScreen());
        binding.emailInputLayout.addTextChangedListener(new TextWatcher()
        {
            @Override public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                validateEmailEntry();
            }

            @Override public void afterTextChanged(Editable s)
            {

            }

            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }
        });
        roadsideInspectionPresenter.viewLoaded(this);
    }

    /**
     * Disables the button whenever the email is invalid, and shows an error only for non-empty
     * text. For example, empty text gives no error and a disabled button, "abc" gives an error and
     * a disabled button, and a valid address clears the error and enables the button.
     */
    private void validateEmailEntry()
    {
        if(!Util.isValidEmail(binding.emailInputLayout.getText()))
        {
            if(StringUtils.isEmpty(binding.emailInputLayout.getText()))
            {
                binding.emailInputLayout.hideError();
            }
            else
            {
                binding.emailInputLayout.showError(getActivity().getString(R.string.inspection_invalid_email));
            }
            enableSendOrExportButton(false);
        }
        else
        {
            binding.emailInputLayout.hideError();
            enableSendOrExportButton(!binding.emailInputLayout.getText().isEmpty());
        }
    }

    /**
     * Canada mode uses the email path and hides the eRODS transfer options.
     */
    private void canadaOnlyLayout()
    {
        binding.countryLabel.setText(getActivity().getString(R.string.inspection_canada));
        setupEmailEntry();
        binding.erodsExportOption.setVisibility(View.GONE);
    }

    private void setupEmailEntry()
    {
        binding.emailInputLayout.setVisibility(View.VISIBLE);
        binding.moreInfoLabel.setVisibility(View.GONE);
        binding.divider.setVisibility(View.GONE);
        binding.addEmailLabel.setVisibility(View.VISIBLE);
        binding.optionalCommentLabel.setVisibility(View.VISIBLE);
        configureExportButton();
        validateEmailEntry();
    }

    private void usOnlyLayout()
    {
        binding.emailInputLayout.setVisibility(View.GONE);
        binding.addEmailLabel.setVisibility(View.GONE);
        configureSendButton();
        binding.countryLabel.setText(getActivity().getString(R.string.inspection_usa));
        // U.S. mode needs no email, so the button is enabled unconditionally.
        enableSendOrExportButton(true);
        binding.erodsExportOption.setVisibility(View.VISIBLE);
    }

    private void configureExportButton()
    {
        transformSendOrExportButton(true, getActivity().getString(R.string.inspection_export_to_email));
    }

    private void configureSendButton()
    {
        transformSendOrExportButton(false, getActivity().getString(R.string.export_camelcase));
    }

    private void enableSendOrExportButton(boolean enable) 
    {
        binding.sendToErods.setEnabled(enable);
    }

    /**
     * Swaps the view id along with the label, so the id reflects the current mode; click handling
     * compares the label text, not the id.
     */
    private void transformSendOrExportButton(boolean isExport, String buttonText)
    {
        binding.sendToErods.setId(isExport ? R.id.exportToEmail : R.id.sendToErods);
        binding.sendToErods.setText(buttonText);
    }

    @Override public void onPause()
    {
        binding.sendToErods.setOnClickListener(null);
        binding.countriesRadioGroup.setOnCheckedChangeListener(null);
        roadsideInspectionPresenter.viewUnloaded(this);
        super.onPause();
    }

    public void showOnScreen()
    {
        roadsideInspectionPresenter.showOnScreen();
    }

    @Override public void showOverlayAndStartPdf()
    {
        // Runs startPdf when the Single is subscribed. subscribeOn the main thread keeps its view
        // reads on the UI thread. The overlay is shown on subscribe and hidden in doFinally, after
        // success or failure.
        Single.<Boolean>create(observableEmitter -> observableEmitter.onSuccess(startPdf()))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.computation())
                .doOnSubscribe(__ -> ((EldActivity) getActivity()).showOverlayForGeneratingPdf())
                .doFinally(() -> ((EldActivity) getActivity()).hideOverlayForGeneratingPdf())
                .subscribe();
    }

    /**
     * Single-country mode replaces the radio choice with a fixed label, then applies that
     * country's layout.
     */
    @Override public void showCountryLayout(boolean isCanada)
    {
        binding.countriesRadioGroup.setVisibility(View.GONE);
        binding.countryLabel.setVisibility(View.VISIBLE);
        binding.selectFormat.setText(getActivity().getString(R.string.inspection_format));

        if (isCanada)
        {
            canadaOnlyLayout();
        }
        else
        {
            usOnlyLayout();
        }
    }

    /**
     * A checked radio button wins while the group is visible; -1 means nothing is checked, and
     * then the presenter's country is used.
     */
    private boolean isCanada()
    {
        if (binding.countriesRadioGroup.getVisibility() == View.VISIBLE && binding.countriesRadioGroup.getCheckedRadioButtonId() != -1)
        {
            return R.id.canada == binding.countriesRadioGroup.getCheckedRadioButtonId();
        }

        return roadsideInspectionPresenter.isCanada();

    }
        
    @Override public void showUsCanadaLayout(boolean isCanada)
    {
        binding.countriesRadioGroup.setVisibility(View.VISIBLE);
        binding.countryLabel.setVisibility(View.GONE);
        binding.selectFormat.setText(getActivity().getString(R.string.inspection_select_format));

        // Only the first call picks the initial button from the argument; later calls keep the
        // user's current choice and rebuild the layout to match it.
        if (binding.countriesRadioGroup.getCheckedRadioButtonId() == -1)
        {
            int checkId;
            if(isCanada) {
                checkId = R.id.canada;
            } else {
                checkId = R.id.usa;
            }
            ((RadioButton)binding.countriesRadioGroup.findViewById(checkId)).setChecked(true);
            if (isCanada)
            {
                setupEmailEntry();
            }
            else
            {
                usOnlyLayout();
            }
        }
        else
        {
            if (R.id.usa == binding.countriesRadioGroup.getCheckedRadioButtonId())
            {
                usOnlyLayout();
            }
            else
            {
                canadaOnlyLayout();
            }
        }

        // Identifies the picked button by comparing its tag with the U.S. label string, not by its
        // id.
        binding.countriesRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (((RadioButton) getActivity().findViewById(checkedId)).getTag().equals(getActivity().getString(R.string.inspection_usa)))
            {
                usOnlyLayout();
            }
            else
            {
                canadaOnlyLayout();
            }
        });
    }

    @Override public void showVehicleConnectionAlert()
    {
        ((EldActivity) getActivity()).showVehicleConnectionAlert();
    }

    @Override
    public void logDailyProvidedEvent(String unitNumber)
    {
        FirebaseLogger logger = getFirebaseLogger();
        if(logger != null)
        {
            // The event type text is taken from the same isCanada decision that is used for the
            // PDF.
            String dailyLogType = isCanada() ? "displayed on screen in Canadian format" : "displayed on screen in U.S. format";
            Bundle firebaseBundle = new Bundle();
            firebaseBundle.putString("type", dailyLogType);
            firebaseBundle.putString("unit_number", unitNumber);
            logger.logEvent("daily_log_provided", firebaseBundle, null);
        }
    }

    /**
     * Builds an inspection PDF condition with the current format and comment (empty when there is
     * no text), then starts the export. It always returns true.
     */
    private boolean startPdf()
    {
        PdfCondition pdfCondition = new PdfCondition.Builder().isInspection(true)
                .isCanada(isCanada())
                .comment(binding.commentInputLayout.getEditText().getText() != null ? binding.commentInputLayout.getEditText().getText().toString() : "")
                .build();
        roadsideInspectionPresenter.getPdfBuilder().startPdfExport(pdfCondition, getActivity());
        return true;
    }

    public void sendToErodsOrExportEmail()
    {
        // The button label selects the action: the export-to-email label calls exportEmail, and
        // any other label sends to eRODS, with web transfer when the web radio button is checked.
        if (getActivity().getString(R.string.inspection_export_to_email).equals(binding.sendToErods.getText()))
        {
            roadsideInspectionPresenter.exportEmail();
        }
        else
        {
            roadsideInspectionPresenter.sendToErods(binding.eRodsRadioGroup.getCheckedRadioButtonId() == binding.sendViaWeb.getId());
            
            if(getFirebaseLogger() != null)
            {
                getFirebaseLogger().logEvent("eRODS_request");
            }
        }
    }

    @Override public void openExportToEmail(BaseEldLog beginLog, DateTime todayDate)
    {
        goToSendReportsScreen(beginLog, todayDate, true, false);
    }

    @Override public void sendToErods(BaseEldLog beginLog, DateTime todayDate, boolean sendViaWeb)
    {
        goToSendReportsScreen(beginLog, todayDate, false, sendViaWeb);
    }

    /**
     * The email is copied only for the email path. isCertified is true only when the log exists
     * and its flag is non-null and true.
     */
    private void goToSendReportsScreen(BaseEldLog beginLog, DateTime todayDate, boolean isEmail, boolean isErods)
    {
        if (getContext() != null)
        {
            SendLogsFragment sendLogsFragment = new SendLogsFragment();
            sendLogsFragment.selectedDay = todayDate;
            sendLogsFragment.comment = binding.commentInputLayout.getEditText().getText() != null ? binding.commentInputLayout.getEditText()
                                                                                                                              .getText()
                                                                                                                              .toString() : "";
            sendLogsFragment.email = isEmail && binding.emailInputLayout.getEditText().getText() != null ? binding.emailInputLayout.getEditText().getText().toString() : "";
            sendLogsFragment.powerUnitNumber = roadsideInspectionPresenter.getUnitNumber();
            sendLogsFragment.isCertified = beginLog != null && beginLog.isCertified != null && beginLog.isCertified;
            sendLogsFragment.isErods = isErods;
            ((EldActivity) getContext()).goToFragment(sendLogsFragment);
        }
    }

    /**
     * Intentionally empty, so back presses do not leave this screen through this callback.
     */
    @Override public void onBackPressed() {}

    @Override public void setDateText(String dateText)
    {
        binding.dateSelectorText.setText(dateText);
    }

    @Override public void setCertifiedImage(boolean isCertified)
    {
        binding.certifiedImage.setImageResource(R.drawable.icon_check_certify);

        // requireContext throws IllegalStateException when the fragment is detached; in that case
        // the background is skipped.
        try{
            binding.certifiedImage.setBackground(ContextCompat.getDrawable(requireContext(),
                    isCertified ? R.drawable.green_circle_background : R.drawable.gray_circle_background));
        } catch (IllegalStateException e) {
            // No context attached: record the state through the view id instead
            binding.certifiedImage.setId(isCertified ? R.id.img_certified : R.id.img_notCertified);
        }

    }

    @Override public boolean stopBackPress()
    {
        return stopBackPress;
    }

    @Override public void setStopBackPress(boolean stopBackPress)
    {
        this.stopBackPress = stopBackPress;
    }

    @Override public void onDestroyView()
    {
        super.onDestroyView();
        // Releases the binding so the fragment holds no view references after its view is
        // destroyed.
        binding = null;
    }
}
