/*
 * Shows a view pager holding one hours-of-service page, above a day selector bar with back and
 * forward arrows, a day label and a certification icon, plus a bottom panel linked to the
 * activity's drawer. onCreate injects dependencies and may preselect a day from the arguments. It
 * also builds the page adapter and takes the host context as a Navigator. onCreateView inflates
 * the binding and attaches the adapter. onResume registers this fragment with the day selector
 * presenter, wires the arrow buttons and adds a drawer listener, and onPause undoes the
 * registration and the listener. The presenter drives the bar through the DayEventSyncView
 * callbacks.
 */
package com.branetor.eldmain.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.branetor.eldmain.Injector;
import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.Navigator;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.hoursofservice.selectDay.DaySelectorPresenter;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;
import com.branetor.eldmain.core.malfunctions.DataTransferComplianceController;
import com.branetor.eldmain.core.sync.DayEventSyncView;
import com.branetor.eldmain.core.sync.SyncImpl;
import com.branetor.eldmain.databinding.ViewPagerHosBinding;
import com.branetor.eldmain.ui.hoursofservice.HosFragment;
import com.branetor.eldmain.ui.hoursofservice.adapter.DayLogsAdapter;
import com.branetor.eldmain.ui.hoursofservice.adapter.helper.DateLogListHelper;
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;
import com.branetor.mobile.commoncomponents.fragments.BaseFragment;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class ViewPagerFragment extends EldFragment
    implements DayLogsAdapter.DateLogHolder.DateLogItemClickListener, DayEventSyncView,
    MoreOptionsExpandedInterface {

  /**
   * Non-null only between onCreateView and onDestroyView; every callback that updates the date bar
   * dereferences it, so those calls must arrive while the view exists.
   */
  private ViewPagerHosBinding binding = null;
  /**
   * Filled in onCreate and read by setUpTabs, so onCreate must run before the view is created.
   */
  private PagerAdapterBuilder builder;

  @Inject
  Clock clock;

  @Inject
  UserController userController;

  /**
   * Set from the host context in onCreate; the cast fails there if the host does not implement
   * Navigator.
   */
  private Navigator navigator;

  @Inject
  SelectedDayController selectedDayController;

  @Inject
  DaySelectorPresenter daySelectorPresenter;

  @Inject
  SyncImpl syncPresenter;

  @Inject
  DataTransferComplianceController dataTransferComplianceController;

  /**
   * Created in onViewCreated, which runs before onResume adds it to the drawer, so the listener is
   * never null when added.
   */
  private MoreOptionsDrawerConnection moreOptionsConnection;

  public ViewPagerFragment() {
    // Required empty public constructor
  }

  public static ViewPagerFragment newInstance() {
    return new ViewPagerFragment();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Must come before the argument handling below, which uses the injected selectedDayController.
    Injector.get(getActivity().getApplicationContext()).inject(this);

    Bundle arguments = getArguments();

    if (arguments != null) {
      // The value is read as epoch milliseconds; a missing key returns the default 0, so a stored
      // value of exactly 0 is also treated as "no day given".
      long bundleDate = arguments.getLong("ViewpagerDate", 0);
      if (bundleDate != 0) {
        // new DateTime(long) keeps the instant, and withZone only changes the zone to UTC; for
        // example, 3600000 ms becomes one hour past the epoch, shown in UTC.
        selectedDayController.selectDay(new DateTime(bundleDate).withZone(DateTimeZone.UTC));
      }
    }

    builder = new PagerAdapterBuilder();

    HosFragment hosFragment = HosFragment.newInstance();
    // The adapter holds only this single page.
    builder.addPage("HOURS OF SERVICE", hosFragment);

    try {
      navigator = (Navigator) getContext();
    } catch (ClassCastException classCastException) {
      // The original ClassCastException is replaced by one whose message names the offending
      // context.
      throw new ClassCastException(getContext().toString()
          + " must implement Navigator");
    }
  }

  @Override
  @Nullable
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Passing false to attachToRoot lets the container supply layout params while the fragment
    // framework adds the root view.
    binding = ViewPagerHosBinding.inflate(inflater, container, false);

    // Has to run after inflation because it sets the adapter on the bound pager.
    setUpTabs();

    setHasOptionsMenu(true);

    return binding.getRoot();
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Guards the back-button setup against a fragment that is no longer attached.
    if (getActivity() != null) {
      setBackButton(BaseFragment.BackButtonType.BACK);
    }
  }

  private void setupTemporaryDrawerConnection() {
    // Get the view from the context to determine if a DrawerLayout wraps it
    // If so attach a drawer change listener to the drawer with the module specific drawer connection instance
    View view = getActivity().findViewById(com.branetor.eldmain.R.id.drawer_layout);
    // instanceof is false for null, so a layout without that id or without a DrawerLayout gets no
    // listener.
    if (view instanceof DrawerLayout) {
      ((DrawerLayout) view).addDrawerListener(moreOptionsConnection);
    }
  }

  private void removeExistingDrawerConnection() {
    // Looks up the same view and removes the same connection instance that
    // setupTemporaryDrawerConnection added, so the add and remove calls stay paired.
    View view = getActivity().findViewById(com.branetor.eldmain.R.id.drawer_layout);
    if (view instanceof DrawerLayout) {
      ((DrawerLayout) view).removeDrawerListener(moreOptionsConnection);
    }
  }

  private void setUpTabs() {
    // Uses the child fragment manager because the pages are nested inside this fragment; the cast
    // below throws if the host activity is not an EldActivity.
    binding.hosViewPager.setAdapter(builder.build(getChildFragmentManager()));

    ((EldActivity) getActivity()).refreshUpButton();
  }

  @Override
  public void onResume() {
    super.onResume();

    // Registers this fragment as the presenter's view before setupDays asks the presenter to reset
    // the navigation UI.
    daySelectorPresenter.viewLoaded(this);

    setupDays();

    setupTemporaryDrawerConnection();
  }

  @Override
  public void onPause() {
    super.onPause();

    // Mirrors onResume, so the presenter and the drawer do not keep calling a paused fragment.
    daySelectorPresenter.viewUnLoaded(this);
    removeExistingDrawerConnection();
  }

  private void setupDays() {
    // setOnClickListener replaces any earlier listener, so calling this on every resume or click
    // does not stack duplicate handlers.
    daySelectorPresenter.resetNavigationUI();
    binding.includeDateLog.backwardArrowLayout
        .setOnClickListener(v -> daySelectorPresenter.toggleBackward());
    binding.includeDateLog.forwardArrowLayout
        .setOnClickListener(v -> daySelectorPresenter.toggleForward());
  }

  @Override
  public void onDateLogItemClick(DateTime clicked) {
    // Selects the day containing the clicked instant for the current user, then setupDays resets
    // the arrows and label for the new day.
    selectedDayController.selectDayContainingThisTimeForCurrentUser(clicked);
    setupDays();
  }

  @Override
  public void checkCertifiedStatus(BaseEldLog log) {
    // The helper chooses the certification icon from the log's state and sets it on the image
    // view.
    DateLogListHelper.resolveAndSetDrawable(log, binding.includeDateLog.certifiedImage);
  }

  @Override
  public void showSuggestedEditFlow(BaseEldLog log) {
    // Skipped when the fragment is detached; otherwise the host must be an EldActivity or the cast
    // throws.
    if (getActivity() != null) {
      ((EldActivity) getActivity()).openSuggestedEdits(log);
    }
  }

  @Override
  public void updateBackwardsUI(int visibility) {
    // The value is passed straight through, so the caller supplies a View visibility constant.
    binding.includeDateLog.backwardArrowImage.setVisibility(visibility);
  }

  @Override
  public void updateForwardUI(int visibility) {
    binding.includeDateLog.forwardArrowImage.setVisibility(visibility);
  }

  @Override
  public void updateDayLabel(String key) {
    binding.includeDateLog.dateSelectorText.setText(key);
  }

  @Override
  public void refreshCertificationStatus() {
    daySelectorPresenter.refreshCertificationStatus();
  }

  @Override
  public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Rebuilt every time the view is created, because it wraps the bottom panel of the current
    // binding.
    moreOptionsConnection = new MoreOptionsDrawerConnection(binding.bottomPanel);
  }

  @Override
  public void showingActiveIssues() {
    // Collapses the bottom panel when active issues are shown.
    binding.bottomPanel.collapse();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Drops the binding so the fragment does not keep the destroyed view tree referenced after the
    // view is gone.
    binding = null;
  }
}
