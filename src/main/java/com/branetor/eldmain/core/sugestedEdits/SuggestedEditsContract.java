/*
 * Sets the contract between the suggested-edits screen and its presenter. The screen exposes user
 * actions as Observable streams: tab switches, accept, reject and the country choice. It also
 * exposes PDF generation as Observables that emit a Uri, and takes plain setter calls to update
 * its state. The presenter side is attached with addView and detached with removeView. It
 * subscribes in start() and releases its subscriptions in stop().
 */
package com.branetor.eldmain.core.sugestedEdits;

import android.net.Uri;
import android.os.Handler;
import android.view.ViewTreeObserver;

import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;

import io.reactivex.rxjava3.core.Observable;

import kotlin.Unit;

public interface SuggestedEditsContract {

    /**
     * The Observable<Unit> methods only signal that an event happened. setupOriginalPDF and
     * setupSuggestedPDF emit the Uri of a generated file. isViewMeasured and removeObserver
     * register and unregister a global-layout callback.
     */
    interface View {
        Observable<Unit> originalTabAction();
        Observable<Unit> editedTabAction();
        Observable<Unit> acceptAction();
        Observable<Unit> rejectAction();
        Observable<Uri> setupOriginalPDF();
        Observable<Uri> setupSuggestedPDF();
        void setOriginalLogsView();
        void setEditedTabView();
        void setOriginalPdfView(Uri result);
        void setEditedPdfView(Uri result);
        void back();
        void setSuggestedDay(String dateForSuggestedEdit);
        void showSaving(boolean showSaving);
        Handler getHandler();
        void isViewMeasured(ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener);
        void removeObserver(ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener);
        void toCertifyRecords();
        void toEditRecords();
        void setStopBackPress(boolean stopBackPress);
        void showCountriesLayout(boolean show);
        boolean isCanada();
        void setCanadaSelection();
        void setUsaSelection();
        Observable<Unit> canadaSelectedAction();
        Observable<Unit> usaSelectedAction();
        void showPfdLoading(boolean show);
    }

    /**
     * addView must come before start(), because start() and the handlers it subscribes use the
     * view straight away.
     */
    interface Actions {
        void start();

        void stop();

        void reject();

        void accept();
        void setDateLog(BaseEldLog dateLog);

        void addView(View view);

        void removeView();
    }
}
