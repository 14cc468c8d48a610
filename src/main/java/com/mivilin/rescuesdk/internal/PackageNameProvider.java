/*
 * Supplies a package name by binding to PackageNameRetrieverService and asking its binder, and
 * blocks the caller until the answer arrives. get starts the bind; the connection callback stores
 * the name, opens a ConditionVariable and unbinds. get then wakes and returns the stored name.
 */
package com.mivilin.rescuesdk.internal;

import android.content.Context;
import android.content.Intent;
import android.os.ConditionVariable;

import com.google.inject.Inject;
import com.google.inject.Provider;
import com.mivilin.rescuesdk.internal.app.PackageNameRetrieverService;

import java.util.concurrent.atomic.AtomicReference;

/**
 * @exclude
 */
public class PackageNameProvider implements Provider<String> {

    private final Context context;

    @Inject
    public PackageNameProvider(Context context) {
        this.context = context;
    }

    @Override
    public String get() {
        Intent intent = new Intent(context, PackageNameRetrieverService.class);
        // AtomicReference carries the name from the callback's thread to the thread waiting in
        // get.
        final AtomicReference<String> packageNameRef = new AtomicReference<>();
        final ConditionVariable ready = new ConditionVariable();
        PackageNameRetrieverService.BinderConnection connection = new PackageNameRetrieverService.BinderConnection() {
            @Override
            public void onConnected(PackageNameRetrieverService.PackageNameBinder service) {
                String packageName = service.getPackageName();
                packageNameRef.set(packageName);
                ready.open();
                // Unbinds right after reading the name, because the service is needed for this one
                // query only.
                context.unbindService(this);
            }
        };
        // A false result means the service could not be bound, for example because it is not in
        // the manifest; without this check the wait below would never be released.
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            throw new IllegalStateException("Failed to bind to service " + PackageNameRetrieverService.class.getName() + ". Ensure that it is declared in your application's manifest!");
        }
        // This must not run on the thread that delivers the connection callback, or the callback
        // can never open the gate.
        ready.block();
        return packageNameRef.get();
    }

}
