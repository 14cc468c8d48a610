/*
 * Wires the connected-mode device-info feature. DeviceInfoCollector joins the packet-handler set,
 * the L1Dashboard flag joins the shared DeviceInfoMap string map, and ActionsModule adds the
 * per-action collectors, events and flags. The remaining lines bind reader, provider and registry
 * interfaces to their implementations and generate two assisted-inject factories.
 */
package com.mivilin.rescuesdk.internal.ext;

import com.google.inject.AbstractModule;
import com.google.inject.assistedinject.FactoryModuleBuilder;
import com.google.inject.multibindings.MapBinder;
import com.google.inject.multibindings.Multibinder;
import com.mivilin.rescuesdk.internal.PacketHandler;
import com.mivilin.rescuesdk.internal.DeviceInfoProviderApi;
import com.mivilin.rescuesdk.internal.DeviceInfoProviderImpl;
import com.mivilin.rescuesdk.internal.DeviceInfoCollector;
import com.mivilin.rescuesdk.internal.DeviceInfoRegistry;
import com.mivilin.rescuesdk.internal.DeviceInfoSessionFactoryHolder;
import com.mivilin.rescuesdk.internal.DeviceInfoTask;
import com.mivilin.rescuesdk.internal.NoOpRunnerFactory;
import com.mivilin.rescuesdk.internal.BatteryReader;
import com.mivilin.rescuesdk.internal.BatteryStatusReader;
import com.mivilin.rescuesdk.internal.DeviceIdSource;
import com.mivilin.rescuesdk.internal.TelephonyDeviceIdProvider;
import com.mivilin.rescuesdk.internal.DisplaySettings;
import com.mivilin.rescuesdk.internal.SettingsDisplaySettings;
import com.mivilin.rescuesdk.internal.TelephonyReader;
import com.mivilin.rescuesdk.internal.AndroidTelephonyReader;
import com.mivilin.rescuesdk.internal.SignalStrengthReader;
import com.mivilin.rescuesdk.internal.DeviceInfoCacheImpl;
import com.mivilin.rescuesdk.internal.DeviceInfoMap;
import com.mivilin.rescuesdk.internal.DeviceInfoCollectorType;

public class ConnectedDeviceInfoModule extends AbstractModule {
    @Override
    protected void configure() {
        // Qualified with DeviceInfoCollectorType, so this set is separate from any unqualified
        // PacketHandler set; other modules calling newSetBinder with the same qualifier add to it.
        final Multibinder<PacketHandler> collectorHandler =
            Multibinder.newSetBinder(binder(), PacketHandler.class, DeviceInfoCollectorType.class);
        collectorHandler.addBinding().to(DeviceInfoCollector.class);

        //flag for enabling L1 dashboard
        MapBinder<String, String> featureFacts =
                MapBinder.newMapBinder(binder(), String.class, String.class, DeviceInfoMap.class);
        // ActionsModule fills this same map with its "ACTION.*" entries, so "L1Dashboard" must not
        // reuse one of those keys.
        featureFacts.addBinding("L1Dashboard").toInstance("enabled");

        // ActionsModule and the flag binder above both add to the DeviceInfoMap map, so the order
        // of these two steps does not change which entries exist.
        install(new ActionsModule());
        bind(BatteryReader.class).to(BatteryStatusReader.class);
        bind(DeviceInfoProviderApi.class).to(DeviceInfoProviderImpl.class);
        bind(DeviceIdSource.class).to(TelephonyDeviceIdProvider.class);

        // Calling this method here creates the required bindings for auto-generated factories
        install(new FactoryModuleBuilder().build(DeviceInfoTask.DeviceInfoTaskFactory.class));
        // Calling this method here creates the required bindings for auto-generated factories
        install(new FactoryModuleBuilder().build(DeviceInfoSessionFactoryHolder.DeviceInfoSessionFactory.class));
        bind(DisplaySettings.class).to(SettingsDisplaySettings.class);
        bind(TelephonyReader.class).to(AndroidTelephonyReader.class);
        // This binding is unscoped, so SignalStrengthReader injections get a new
        // DeviceInfoCacheImpl each time unless that class carries a scope annotation.
        bind(SignalStrengthReader.class).to(DeviceInfoCacheImpl.class);

        bind(DeviceInfoRegistry.class).to(NoOpRunnerFactory.class);
    }
}
