/*
 * Base RxJava observer that turns HTTP 401 and 403 failures into error dialogs on the given
 * activity, but only while the application is in the foreground. Subclasses supply their own
 * onNext and onComplete, which do nothing here, and may override dialogErrorDismissed to react
 * when the dialog button is pressed. For 401 that hook runs first, then Util.logout receives the
 * application context and the launch activity class from MyApplication. Any other error, and any
 * error raised while the app is in the background, ends here with nothing shown.
 */
package com.branetor.mobile.commoncomponents.client.net;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.branetor.mobile.commoncomponents.R;
import com.branetor.mobile.commoncomponents.fragments.ErrorDialog;
import com.branetor.mobile.commoncomponents.singletons.ActivityLifecycleHandler;
import com.branetor.mobile.commoncomponents.singletons.MyApplication;
import com.branetor.mobile.commoncomponents.util.Util;

import io.reactivex.rxjava3.observers.DisposableObserver;

import retrofit2.HttpException;

public abstract class ConnectionErrorAwareSubscriber<T> extends DisposableObserver<T> {

    protected FragmentActivity activity;

    public ConnectionErrorAwareSubscriber(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {

        // In the background no dialog is built at all, so the error is simply dropped.
        if (ActivityLifecycleHandler.getInstance().isApplicationInForeground()) {

            if (e instanceof HttpException) {
                HttpException ex = (HttpException) e;

                if(ex.code() == 401) {
                    ErrorDialog dialog = ErrorDialog.newInstance(
                            0,
                            R.string.timeout,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialogErrorDismissed(401);
                                    Util.logout(ConnectionErrorAwareSubscriber.this.activity.getApplicationContext(), ((MyApplication)activity.getApplication()).getLaunchActivityClass() );
                                }
                            });
                    // With cancel disabled, back or an outside tap cannot close the dialog, so
                    // pressing the button, which logs the user out, is the only way to leave it.
                    dialog.setCancelable(false);
                    if(!dialog.isAdded()) {
                        dialog.show(this.activity.getSupportFragmentManager(), "401");
                    }

                }

                // A 403 only informs the user and the hook; unlike 401 it does not log out and the
                // dialog keeps its default cancelability.
                if (ex.code() == 403) {
                    ErrorDialog dialog = ErrorDialog.newInstance(
                            R.string.error_403_header,
                            R.string.error_403_text,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialogErrorDismissed(403);
                                }
                            });
                    if(!dialog.isAdded()) {
                        dialog.show(this.activity.getSupportFragmentManager(), "403");
                    }

                }
            }
        }
    }

    /**
     * Hook receiving the status code, 401 or 403, after the dialog button is clicked; the default
     * does nothing.
     */
    protected void dialogErrorDismissed(int err) {

    }
}
