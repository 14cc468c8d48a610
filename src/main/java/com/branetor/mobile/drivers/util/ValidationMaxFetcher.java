/*
 * Requests validation settings from the receipts API off the main thread and writes each emitted
 * settings object into the driver preferences singleton. Nothing is returned to the caller, so
 * code that needs the values must read them from the preferences later.
 */
package com.branetor.mobile.drivers.util;

import com.branetor.mobile.commoncomponents.client.api.ReceiptsApi;
import com.branetor.mobile.commoncomponents.client.model.ValidationSettings;
import com.branetor.mobile.commoncomponents.client.net.Service;
import com.branetor.mobile.drivers.singletons.DriverPreferencesHelper;

import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ValidationMaxFetcher {

    /**
     * Returns as soon as the subscription is made; the network call and the preference write
     * happen afterwards on an io thread.
     */
    public static void fetchValidationMax() {
        // Both subscribeOn and observeOn use the io scheduler, so the onNext preference write runs
        // on a background thread and never on the UI thread.
        Service.getService(ReceiptsApi.class).validationSettings()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new DisposableObserver<ValidationSettings>() {

                    @Override
                    public void onNext(ValidationSettings validationSettings) {
                        DriverPreferencesHelper.getInstance().saveValidationSettings(validationSettings);
                    }

                    // Because this handler writes nothing, a failed request leaves whatever
                    // settings were saved before unchanged.
                    @Override
                    public void onError(Throwable e) {
                        // Errors are ignored.
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
