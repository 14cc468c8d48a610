/*
 * Drives the roadside inspection screen. viewLoaded remembers the day the user had selected,
 * switches the selection to the current user's current day, and fills in the date, certification
 * and country layout. viewUnloaded restores the remembered day. Between those calls, the PDF,
 * email export and sendToErods actions read the switched selection, so they act on the current
 * day. viewLoaded must run before viewUnloaded, which relies on the stored day.
 */
package com.branetor.eldmain.core.hoursofservice;

import com.branetor.eldmain.core.TimeUtils;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.models.VehicleEntry;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;
import com.branetor.eldmain.core.runInfo.RunInfoController;
import com.branetor.eldmain.core.truck.TruckConnectionController;
import com.branetor.eldmain.ui.utils.PdfBuilder;

import org.joda.time.DateTime;

public class RoadsideInspectionPresenter {
  private final SelectedDayController selectedDayController;
  private final PdfBuilder pdfBuilder;
  private final UserController userController;
  private final TruckConnectionController truckConnectionController;
  private final RunInfoController runInfoController;
  private DateTime userSelectedDay;
  private RoadSideInspectionViewInterface view;

  public RoadsideInspectionPresenter(SelectedDayController selectedDayController,
                                     PdfBuilder pdfBuilder,
                                     UserController userController,
                                     TruckConnectionController truckConnectionController,
                                     RunInfoController runInfoController) {
    this.selectedDayController = selectedDayController;
    this.pdfBuilder = pdfBuilder;
    this.userController = userController;
    this.truckConnectionController = truckConnectionController;
    this.runInfoController = runInfoController;
  }

  public void viewLoaded(final RoadSideInspectionViewInterface view) {
    this.view = view;
    // Captured before the selection changes on the next line; reading it afterwards would store
    // the current day and lose the original selection.
    userSelectedDay = selectedDayController.getBaseEldLog().getUserStartDateTime();
    // Roadside Inspection always shows the current day of the logged in user.
    this.selectedDayController.selectDayContainingThisTimeForCurrentUser(userController.getCurrentUser().getCurrentStartOfDay());
    view.setDateText(TimeUtils.DATE_TIME_FORMATTER_WITHOUT_ZONE.print(selectedDayController.getBaseEldLog().getDateTime()));
    view.setCertifiedImage(selectedDayController.getBaseEldLog().isCertified());
    boolean isCanada = userController.isCanadaOperatingZoneSet(userController.getCurrentUser());
    // Drivers enabled for both the US and Canada get the combined layout; all others get a
    // single-country layout, with isCanada choosing which.
    if (userController.getCurrentUser().isCanadaEnabled() && userController.getCurrentUser().isUsEnabled()) {
      view.showUsCanadaLayout(isCanada);
    } else {
      view.showCountryLayout(isCanada);
    }
  }

  public void sendToErods(boolean isInReview) {
    view.sendToErods(selectedDayController.getBaseEldLog(), selectedDayController.getSelectedUsersStartOfDay(), isInReview);
  }

  public PdfBuilder getPdfBuilder() {
    return pdfBuilder;
  }

  public void showOnScreen() {
    if (view != null) {
      // Back press stays blocked while the PDF is produced; viewUnloaded lifts the block.
      view.setStopBackPress(true);
      view.logDailyProvidedEvent(getUnitNumber());
      view.showOverlayAndStartPdf();
    }
  }

  public void viewUnloaded(final RoadSideInspectionViewInterface view) {
    view.setStopBackPress(false);
    // restore the day that was selected before the roadside inspection was opened
    this.selectedDayController.selectDayContainingThisTimeForCurrentUser(userSelectedDay);
    // Clears the stored view only when it is the one being unloaded, so a newer view registered by
    // a later viewLoaded stays.
    if (view == this.view) {
      this.view = null;
    }
  }

  public boolean isCanada() {
    return userController.isCanadaOperatingZoneSet(userController.getCurrentUser());
  }

  public void exportEmail() {
    // Export needs a connected vehicle; otherwise the view shows a connection alert instead.
    if (truckConnectionController.isConnected()) {
      goToExportEmail();
    } else {
      view.showVehicleConnectionAlert();
    }
  }

  public void goToExportEmail() {
    if (view != null) {
      view.openExportToEmail(selectedDayController.getBaseEldLog(), selectedDayController.getSelectedUsersStartOfDay());
    }
  }

  public String getUnitNumber() {
    VehicleEntry vehicleEntry = runInfoController.getActiveDriverVehicle();
    if (vehicleEntry != null && vehicleEntry.getPowerUnitNumber() != null) {
      return vehicleEntry.getPowerUnitNumber();
    }
    // Empty when there is no active vehicle or the vehicle has no power unit number.
    return "";
  }
}
