package com.branetor.eldmain;

import android.content.Context;

import dagger.Module;

/**
 * Holds the application context for the HOS graph. Injector sets it on every Injector.get; the
 * component takes the module but provides nothing from it.
 */
@Module
public class AndroidModule {
    private Context context;

    public void setContext(Context context) {
        this.context = context;
    }
}
