/*
 * Decides whether to prompt about unidentified driving logs and handles both answers to that
 * prompt. showAlert loads logs only when the current user has a vehicle and the truck is
 * connected. If logs are found, it shows the alert with reject and show callbacks bound to this
 * presenter; otherwise malfunction alerts get their turn. Rejecting writes to the database, starts
 * a sync with this presenter as a listener that does nothing, and then ends the view's flow.
 * Nothing reaches the screen until addView has attached a view.
 */
package com.branetor.eldmain.core.unidentifiedLogs.unidentifiedLogsPresentation.unidentidiedLogsAlert;

import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.events.models.DutyStatusEvent;
import com.branetor.eldmain.core.malfunctions.MalfunctionController;
import com.branetor.eldmain.core.sync.SyncImpl;
import com.branetor.eldmain.core.sync.SyncView;
import com.branetor.eldmain.core.truck.TruckConnectionController;

import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class UnidentifiedLogsAlertPresenter implements UnidentifiedLogsAlertContract.Actions, SyncView {
	private final UserController userController;
	private final TruckConnectionController truckConnectionController;
	private final MalfunctionController malfunctionController;
	private final DatabaseController databaseController;
	private final SyncImpl syncPresenter;
	/**
	 * Holds the single attached view, which is null between removeView and the next addView; every
	 * entry point checks it.
	 */
	private UnidentifiedLogsAlertContract.View view;

	public UnidentifiedLogsAlertPresenter(DatabaseController databaseController,
										  MalfunctionController malfunctionController,
										  UserController userController,
										  TruckConnectionController truckConnectionController,
										  SyncImpl syncPresenter) {
		this.databaseController = databaseController;
		this.malfunctionController = malfunctionController;
		this.userController = userController;
		this.truckConnectionController = truckConnectionController;
		this.syncPresenter = syncPresenter;
	}

	@Override
	public void addView(UnidentifiedLogsAlertContract.View view) {
		this.view = view;
	}

	@Override
	public void removeView(UnidentifiedLogsAlertContract.View view) {
		// Clears the view whichever instance is passed in.
		this.view = null;
	}

	@Override
	public void showAlert() {
		if (view == null) return;

		// When the precondition fails, the empty list sends control to the malfunction branch
		// instead of the alert.
		final List<DutyStatusEvent> logs = isConnectedUserAndSynced() ?
				databaseController.getAllDutyStatusEventsForUnidentifiedUser(userController.getCurrentUser()) :
				Collections.emptyList();

		tryShowAlert(logs);
	}

	private void tryShowAlert(List<DutyStatusEvent> logs) {
		if (CollectionUtils.isNotEmpty(logs)) {
			if (view != null) {
				// The method references tie the alert's buttons back to this presenter, so view
				// and connection are checked again when a button is pressed.
				view.showUnidentifiedLogsAlert(this::rejectAllUnidentifiedLogs, this::showUnidentifiedLogs);
			}
		} else {
			malfunctionController.showMalfunctionAlertIfAnyMalfunctionActive();
		}
	}

	@Override
	public void showUnidentifiedLogs() {
		if (view != null) {
			view.openUnidentifiedLogsScreen();
		}
	}

	@Override
	public void rejectAllUnidentifiedLogs() {
		// The connection is checked again at press time, not taken over from the earlier showAlert
		// call.
		if (view == null || !isConnectedUserAndSynced()) return;

		databaseController.rejectAllUnidentifiedLogs(userController.getCurrentUser());
		// Sync results are ignored because all four SyncView callbacks below are empty, so the
		// finish call runs at once without waiting for the sync.
		syncPresenter.sync(this);
		view.finishRejectAllUnidentifiedLogsFlow();
	}

	private boolean isConnectedUserAndSynced() {
		// User, user state and vehicle must all be non-null, in that order, before isConnected is
		// asked.
		return userController.getCurrentUser() != null &&
				userController.getCurrentUser().getUserState() != null &&
				userController.getCurrentUser().getUserState().getVehicle() != null &&
				truckConnectionController.isConnected();
	}

	@Override
	public void syncCompleted() {

	}

	@Override
	public void syncSuccessed() {

	}

	@Override
	public void syncFailed() {

	}

	@Override
	public void syncFailedNoInternet() {

	}
}
