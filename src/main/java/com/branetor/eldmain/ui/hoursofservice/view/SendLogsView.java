package com.branetor.eldmain.ui.hoursofservice.view;

/**
 * Callbacks that report the success of each log-sending stage, an error, or a send event.
 */
public interface SendLogsView {

    void acceptedLogsSuccess();

    void logsProcessedSuccess();

    void logsSyncedSuccess();

    void sendToExportSuccess();

    void showError();

    void logSendEvent();
}
