/*
 * Pairs a screen-side View with an Actions presenter for the unidentified-logs alert, and the
 * presenter decides which View callback runs.
 */
package com.branetor.eldmain.core.unidentifiedLogs.unidentifiedLogsPresentation.unidentidiedLogsAlert;

public interface UnidentifiedLogsAlertContract {

	interface View {
		/**
		 * The two Runnables let the alert's buttons call back into the presenter.
		 */
		void showUnidentifiedLogsAlert(Runnable rejectAction, Runnable showUnidentifiedLogsAction);

		void openUnidentifiedLogsScreen();

		void finishRejectAllUnidentifiedLogsFlow();
	}

	interface Actions {
		void addView(View view);

		void removeView(View view);

		void showAlert();

		void showUnidentifiedLogs();

		void rejectAllUnidentifiedLogs();
	}
}
