/*
 * Shows the driver's past daily logs and turns a chosen day into a PDF report that is handed to a
 * share intent. The injected presenter fetches the logs and builds the report, and it answers
 * through the PreviousLogsInterface callbacks showLogs and sharePdfUri. On resume the fragment
 * first shows a blocked-driver alert over a transparent modal layer, and logs are fetched only
 * once that alert's first callback has run. A row tap sets isGenerating and shows a wait dialog
 * plus an overlay, and sharePdfUri clears both again. The presenter is attached in onResume and
 * detached in onPause.
 */
package com.branetor.eldmain.ui.hoursofservice;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.branetor.eldmain.Injector;
import com.branetor.eldmain.R;
import com.branetor.eldmain.core.Navigator;
import com.branetor.eldmain.core.dutystatus.PreviousLogsInterface;
import com.branetor.eldmain.core.dutystatus.PreviousLogsPresenter;
import com.branetor.eldmain.databinding.FragmentPreviousLogsBinding;
import com.branetor.eldmain.ui.EldActivity;
import com.branetor.eldmain.ui.EldFragment;
import com.branetor.eldmain.ui.hoursofservice.adapter.PreviousLogsAdapter;
import com.branetor.eldmain.ui.hoursofservice.adapter.helper.PreviousLogsHelper;
import com.branetor.eldmain.ui.utils.alerts.AlertFactory;
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;
import com.branetor.mobile.commoncomponents.views.DividerItemDecoration;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class PreviousLogsFragment extends EldFragment implements PreviousLogsInterface, PreviousLogsAdapter.DateLogHolderPrevious.DateLogItemClickListener
{
    /**
     * Filled by the injector in onCreate, so it is available before onViewCreated reads the
     * country settings from it.
     */
    @Inject
    PreviousLogsPresenter previousLogsPresenter;

    /**
     * Valid only between onCreateView and onDestroyView, which sets it back to null.
     */
    private FragmentPreviousLogsBinding binding = null;

    /**
     * Created by the first showLogs call and reused afterwards, taking only the new certified
     * dates.
     */
    private PreviousLogsHelper previousLogsHelper;
    private Navigator navigator;
    /**
     * Becomes true only inside the alert's first callback; until then every onResume shows the
     * alert again instead of fetching logs.
     */
    private boolean isAlertShown;
    /**
     * Built once by createAlertDialog and reused for every wait period.
     */
    private AlertDialog alertDialog;
    /**
     * True from a row tap until sharePdfUri runs, so onResume does not dismiss the wait dialog
     * while a report is still being built.
     */
    private boolean isGenerating;
    /**
     * Report format flag passed to the presenter; set in initCountriesLayout and updated by the
     * country buttons.
     */
    private boolean isCanada;

    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Injector.get(this.getContext()).inject(this);
    }

    public static PreviousLogsFragment newInstance()
    {
        return new PreviousLogsFragment();
    }

    @Override @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        binding = FragmentPreviousLogsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        initNavigator();
        initCountriesLayout();
        initRecycleView();
    }

    private void initNavigator()
    {
        try
        {
            // A host that is not a Navigator is rethrown as a ClassCastException naming the
            // activity.
            navigator = (Navigator) getActivity();
        }
        catch (ClassCastException ignored)
        {
            throw new ClassCastException(getActivity().toString() + " must implement Navigator");
        }
    }

    private void initRecycleView()
    {
        binding.logRvPreviousLogsFragment.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.logRvPreviousLogsFragment.setEmptyView(binding.emptyViewPreviousLogFragment);
        // Uses the list's own context so the divider drawable resolves with the same theme as the
        // list.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(binding.logRvPreviousLogsFragment.getContext(),
                R.drawable.divider);
        binding.logRvPreviousLogsFragment.addItemDecoration(dividerItemDecoration);
    }

    @Override public void onStart()
    {
        super.onStart();
        navigator.setTitle(R.string.previous_logs);
        if (getActivity() instanceof EldActivity && getContext() != null)
        {
            ((EldActivity) getActivity()).setActionBarUserInitials(previousLogsPresenter.getCurrentUser());
            ((EldActivity) getContext()).setEldEvents(null);
        }
    }

    @Override public void showLogs(List<BaseEldLog> certifiedDateLogs)
    {
        // The helper is kept across deliveries, so a refresh only swaps its certified dates.
        if (previousLogsHelper == null)
        {
            previousLogsHelper = new PreviousLogsHelper(certifiedDateLogs);
        }
        else
        {
            previousLogsHelper.setCertifiedDates(certifiedDateLogs);
        }

        // A new adapter is created on each call, so every delivery rebinds the whole list, and the
        // fragment is passed in as the row click listener.
        final PreviousLogsAdapter adapter = new PreviousLogsAdapter(previousLogsHelper, this);

        binding.logRvPreviousLogsFragment.setAdapter(adapter);
    }

    @Override public void onResume()
    {
        super.onResume();
        previousLogsPresenter.viewLoaded(this);
        View transparentModalLayout = getActivityView(R.id.transparentModalLayout);
        // Before the alert is accepted, the alert is shown instead of loading logs. Afterwards
        // logs are reloaded on every resume, and a wait dialog left open is closed unless a report
        // is still being generated.
        if (!isAlertShown)
        {
            showAlert(transparentModalLayout);
        }
        else
        {
            previousLogsPresenter.getLogs();
            if(alertDialog != null && alertDialog.isShowing() && !isGenerating)
            {
                hideWait();
            }
        }
    }

    private void showAlert(View transparentModalLayout)
    {
        // The first callback loads logs and marks the alert as handled. The second callback hides
        // the layer and leaves the screen through the activity's back handling.
        AlertFactory.buildBlockedDriverAlert(transparentModalLayout, () -> {
            previousLogsPresenter.getLogs();
            isAlertShown = true;
            transparentModalLayout.setVisibility(View.GONE);
        }, () -> {
            transparentModalLayout.setVisibility(View.GONE);
            if (getActivity() != null)
            {
                getActivity().onBackPressed();
            }
        });
        // getActivityView returns null without an activity, so the layer is shown only when it was
        // found.
        if (transparentModalLayout != null)
        {
            transparentModalLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override public void onPause()
    {
        // Detaches the presenter before the base pause so no callbacks reach a paused view.
        previousLogsPresenter.viewUnload();
        super.onPause();
    }

    @Override public void onDateLogItemClick(DateTime selectedDateTime)
    {
        // Set before the request so an onResume that happens during generation keeps the wait
        // dialog up.
        isGenerating = true;
        showWait();
        generatePdf(selectedDateTime);
    }

    private void generatePdf(DateTime selectedDay)
    {
        previousLogsPresenter.generateDayLogReport(selectedDay, isCanada);
    }

    public void cancelAlertDialog()
    {
        if (alertDialog != null)
        {
            alertDialog.cancel();
        }
    }

    private void showWait()
    {
        // The dialog is created lazily, so it must be built before show is called.
        createAlertDialog();
        alertDialog.show();
        ((EldActivity) getActivity()).showOverlayForGeneratingPdf();
    }

    private void hideWait()
    {
        ((EldActivity) getActivity()).hideOverlayForGeneratingPdf();
        cancelAlertDialog();
    }

    @Override public void sharePdfUri(String uri)
    {
        if(getFirebaseLogger() != null)
        {
            getFirebaseLogger().logEvent("daily_log_share");
        }

        // Sends the PDF as EXTRA_STREAM with the pdf MIME type, then ends the wait state that the
        // row tap started.
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.setType("application/pdf");
        share.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri));
        getContext().startActivity(share);
        hideWait();
        isGenerating = false;
    }

    @Nullable private View getActivityView(int id)
    {
        return getActivity() == null ? null : getActivity().findViewById(id);
    }

    private void createAlertDialog()
    {
        if (alertDialog == null)
        {
            // Creates a transparent dialog with no title that cannot be dismissed by an outside
            // touch, so it blocks input while the PDF overlay is visible.
            alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(getContext(), android.R.style.Theme_Dialog)).create();
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.setCanceledOnTouchOutside(false);
        }
    }

    @Override public Context getActivityContext()
    {
        return getActivity();
    }

    @Override public boolean isCanada()
    {
        return isCanada;
    }

    private void initCountriesLayout()
    {
        // Without a country choice, the presenter's stored selection is used. With a choice, the
        // screen always starts on USA, so a stored Canada selection still yields isCanada false.
        final boolean hasCountries = previousLogsPresenter.hasCountries();
        binding.fragPrevLogInclude.countrySelectionLayout.setVisibility(hasCountries ? View.VISIBLE : View.GONE);
        isCanada = previousLogsPresenter.isCanadaSelected();
        if (!hasCountries)
        {
            return;
        }

        binding.fragPrevLogInclude.usaButton.setChecked(true);
        isCanada = false;
        binding.fragPrevLogInclude.canadaButton.setOnClickListener(v -> handleCountrySelection());
        binding.fragPrevLogInclude.usaButton.setOnClickListener(v -> handleCountrySelection());
    }

    private void handleCountrySelection()
    {
        // Both buttons share this handler, and isCanada follows the Canada button's checked state;
        // when the state is unchanged the handler returns early.
        if (isCanada == binding.fragPrevLogInclude.canadaButton.isChecked())
        {
            return;
        }

        isCanada = binding.fragPrevLogInclude.canadaButton.isChecked();
    }

    @Override public void onDestroyView()
    {
        super.onDestroyView();
        binding = null;
    }
}
