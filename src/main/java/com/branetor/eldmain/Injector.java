/*
 * Lazily builds a single EldComponent and caches it, with its AndroidModule and SharedEldModule,
 * in static fields, so all callers share one component and one instance of each module. Each get
 * call then hands both modules the caller's application context.
 */
package com.branetor.eldmain;

import android.content.Context;

import androidx.annotation.NonNull;

import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper;

public class Injector {
    private static EldComponent injector;
    private static AndroidModule androidModule;
    private static SharedEldModule eldModule;

    public static EldComponent get(Context context) {
        if (injector == null) {
            injector = DaggerEldComponent.builder()
                    .androidModule(getAndroidModule())
                    .preferenceModule(new PreferenceModule(PreferencesHelper.getInstance()))
                    .sharedEldModule(getEldModule())
                    .build();
        }
        // Runs on every call, not only the first, so the latest caller's application context
        // replaces the earlier one; both fields are non-null here because building the component
        // created them.
        androidModule.setContext(context.getApplicationContext());
        eldModule.setContext(context.getApplicationContext());
        return injector;
    }

    @NonNull
    private static AndroidModule getAndroidModule() {
        if (androidModule == null) {
            androidModule = new AndroidModule();
        }
        return androidModule;
    }

    @NonNull
    public synchronized static SharedEldModule getEldModule() {
        if (eldModule == null) {
            eldModule = new SharedEldModule();
        }
        return eldModule;
    }

}
