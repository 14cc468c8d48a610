package com.mivilin.rescuesdk.internal.app;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;

/**
 * Tells the SDK the package name of the app it runs in (the app id the website checks). Declared
 * in the app's manifest.
 */
public class PackageNameRetrieverService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return new PackageNameBinder(getPackageName());
    }

    public static class PackageNameBinder extends Binder {

        private final String packageName;

        public PackageNameBinder(String packageName) {
            this.packageName = packageName;
        }

        public String getPackageName() {
            return packageName;
        }
    }

    public abstract static class BinderConnection implements ServiceConnection {

        @Override
        public final void onServiceConnected(ComponentName name, IBinder service) {
            onConnected((PackageNameBinder) service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }

        public abstract void onConnected(PackageNameBinder service);
    }
}
