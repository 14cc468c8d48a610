/*
 * View contract used by PreviousLogsPresenter: it supplies an Android context and receives the
 * past day logs to list and the URI of a built PDF to share.
 */
package com.branetor.eldmain.core.dutystatus;

import android.content.Context;

import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;

import java.util.List;

public interface PreviousLogsInterface {
    Context getActivityContext();

    boolean isCanada();

    void showLogs(List<BaseEldLog> logDateList);

    void sharePdfUri(String pdfUri);

}
