/*
 * View contract for the roadside inspection screen: country layout, date and certification
 * display, PDF overlay, email export, vehicle alert and the sendToErods hand-off; back-press
 * blocking comes from HasOwnBackPressed.
 */
package com.branetor.eldmain.core.hoursofservice;

import com.branetor.eldmain.ui.HasOwnBackPressed;
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;

import org.joda.time.DateTime;

public interface RoadSideInspectionViewInterface extends HasOwnBackPressed {

  void showCountryLayout(boolean isCanada);

  void showUsCanadaLayout(boolean isCanada);

  void setDateText(String date);

  void showOverlayAndStartPdf();

  void setCertifiedImage(boolean isCertified);

  void logDailyProvidedEvent(String unitNumber);

  void openExportToEmail(BaseEldLog eldlog, DateTime userSelectedDay);

  void showVehicleConnectionAlert();

  void sendToErods(BaseEldLog eldLog, DateTime userSelectedDay, boolean isInReview);
}
