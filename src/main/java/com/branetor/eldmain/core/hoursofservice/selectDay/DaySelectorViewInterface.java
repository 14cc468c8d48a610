/*
 * Callbacks for a day selector nav bar view: a wait overlay, the day log list, an all-logs sort
 * button, and sync results.
 */
package com.branetor.eldmain.core.hoursofservice.selectDay;

import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;

import java.util.List;

import org.joda.time.DateTime;

/**
 * View interface for the day selector nav bar.
 */
public interface DaySelectorViewInterface {
	void hideWaitOverlay();
	void showWaitOverlay();
	void setDays(List<BaseEldLog> eldLog);
	void showAllLogsSortBtn(boolean isShown);
	/**
	 * Receives the date that was selected when the sync succeeded.
	 */
	void syncSuccessful(DateTime selectedDate);
	void syncFailed();
	void syncFailedNoInternet();
}
