/*
 * Shows the suggested-edits screen: it inflates the layout, fills its fields through dependency
 * injection, then builds a SuggestedLogsView with the two injected PDF builders and a
 * SuggestedEditsPresenter from the injected controllers. The presenter is bound to the view and
 * started on each resume, then stopped and unbound on each pause, so it only drives the view while
 * the fragment is in the foreground. The hosting activity must implement Navigator, which is used
 * to set the screen title. A back-press flag starts as true and can be read or changed by other
 * code.
 */
package com.branetor.eldmain.ui.sugested_edits;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.branetor.eldmain.Injector;
import com.branetor.eldmain.R;
import com.branetor.eldmain.core.Navigator;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.dutystatus.validation.CommonValidationPresenter;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.hoursofservice.ZoneCycleController;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;
import com.branetor.eldmain.core.sugestedEdits.SuggestedEditsContract;
import com.branetor.eldmain.core.sugestedEdits.SuggestedEditsPresenter;
import com.branetor.eldmain.core.sync.SyncImpl;
import com.branetor.eldmain.ui.EldActivity;
import com.branetor.eldmain.ui.EldFragment;
import com.branetor.eldmain.ui.HasOwnBackPressed;
import com.branetor.eldmain.ui.utils.PdfBuilder;
import com.branetor.mobile.commoncomponents.fragments.BaseFragment;

import javax.inject.Inject;

public class SuggestedEditsFragment extends EldFragment implements HasOwnBackPressed {

    @Inject
    PdfBuilder originalPdfBuilder;

    @Inject
    PdfBuilder editedPdfBuilder;

    private SuggestedEditsContract.View view;
    private SuggestedEditsContract.Actions presenter;
    private Navigator navigator;

    @Inject
    DatabaseController databaseController;
    @Inject
    UserController userController;
    @Inject
    SelectedDayController selectedDayController;
    @Inject
    ZoneCycleController zoneCycleController;

    @Inject
    CommonValidationPresenter commonValidationPresenter;

    @Inject
    SyncImpl syncPresenter;

    /**
     * Starts true and is only read through stopBackPress and changed through setStopBackPress;
     * nothing in this class changes it.
     */
    private boolean backPressDisabled = true;

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View result = inflater.inflate(R.layout.fragment_sugested_edits, container, false);

        // dependency Injection
        Injector.get(getActivity().getApplicationContext()).inject(this);


        // Must come after injection, since the two PdfBuilder fields passed here are only filled
        // by the inject call above.
        view = new SuggestedLogsView(result, this, (EldActivity) getActivity(), originalPdfBuilder, editedPdfBuilder);

        // The presenter outlives view recreation: if this fragment instance inflates its view
        // again, the old presenter is kept and the new view object reaches it through addView in
        // onResume.
        if (presenter == null) {
            presenter = new SuggestedEditsPresenter(databaseController, userController, selectedDayController, zoneCycleController, syncPresenter, commonValidationPresenter);
        }

        initNavigator();
        // Enables the options-menu callbacks, without which onPrepareOptionsMenu below would never
        // run.
        setHasOptionsMenu(true);
        return result;
    }

    /**
     * A ClassCastException is rethrown with the activity's name, so a host that does not implement
     * Navigator fails here during view creation, not later in onResume.
     */
    private void initNavigator() {
        try {
            navigator = (Navigator) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString() + " must implement Navigator");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        navigator.setTitle(R.string.requested_edits_label);

        // The view is attached before start and detached only after stop in onPause, so the calls
        // are made in mirrored order.
        presenter.addView(view);
        presenter.start();
    }

    @Override
    public void onPause() {
        presenter.stop();
        presenter.removeView();
        super.onPause();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Runs each time the menu is prepared, so the back button stays hidden whenever this
        // screen's menu is shown.
        setBackButton(BaseFragment.BackButtonType.NONE);
    }

    public boolean stopBackPress() {
        return backPressDisabled;
    }

    public void setStopBackPress(boolean stopBackPress) {
        backPressDisabled = stopBackPress;
    }

    @Override
    public void onBackPressed() {

    }
}
