/*
 * Declares four string-keyed maps for device-info actions and fills them through eight inner
 * modules, one per action. Each inner module adds, under its own lowercase key, a collector class
 * to the DeviceInfoCollector2 map and the matching requested and sent event classes to the two
 * event maps. It then sets an "ACTION.*" flag to "enabled" in the DeviceInfoMap-qualified string
 * map. The inner modules write through the outer instance's fields, so the binders must be created
 * in configure before any of them is installed. The flag map is shared with other modules that
 * call newMapBinder with the same types and qualifier, such as ConnectedDeviceInfoModule.
 */
package com.mivilin.rescuesdk.internal.ext;

import com.google.inject.AbstractModule;
import com.google.inject.multibindings.MapBinder;
import com.mivilin.rescuesdk.api.deviceinfo.DeviceInfoRequestedEvent;
import com.mivilin.rescuesdk.api.deviceinfo.DeviceInfoSentEvent;
import com.mivilin.rescuesdk.api.deviceinfo.battery.BatteryInfoRequestedEvent;
import com.mivilin.rescuesdk.api.deviceinfo.battery.BatteryInfoSentEvent;
import com.mivilin.rescuesdk.api.deviceinfo.memory.MemoryInfoRequestedEvent;
import com.mivilin.rescuesdk.api.deviceinfo.memory.MemoryInfoSentEvent;
import com.mivilin.rescuesdk.api.deviceinfo.mobilenetwork.MobileNetworkInfoRequestedEvent;
import com.mivilin.rescuesdk.api.deviceinfo.mobilenetwork.MobileNetworkInfoSentEvent;
import com.mivilin.rescuesdk.api.deviceinfo.mobilenetwork.TelephonyInfoRequestedEvent;
import com.mivilin.rescuesdk.api.deviceinfo.mobilenetwork.TelephonyInfoSentEvent;
import com.mivilin.rescuesdk.api.deviceinfo.os.OsInfoRequestedEvent;
import com.mivilin.rescuesdk.api.deviceinfo.os.OsInfoSentEvent;
import com.mivilin.rescuesdk.api.deviceinfo.storage.StorageInfoRequestedEvent;
import com.mivilin.rescuesdk.api.deviceinfo.storage.StorageInfoSentEvent;
import com.mivilin.rescuesdk.api.deviceinfo.system.SystemInfoRequestedEvent;
import com.mivilin.rescuesdk.api.deviceinfo.system.SystemInfoSentEvent;
import com.mivilin.rescuesdk.internal.DeviceInfoCollector2;
import com.mivilin.rescuesdk.internal.BatteryInfoProvider;
import com.mivilin.rescuesdk.internal.BasicBatteryInfoProvider;
import com.mivilin.rescuesdk.internal.MemoryInfoProvider;
import com.mivilin.rescuesdk.internal.NetworkInfoProvider;
import com.mivilin.rescuesdk.internal.SubscriberInfoProvider;
import com.mivilin.rescuesdk.internal.OsInfoService;
import com.mivilin.rescuesdk.internal.StorageInfoService;
import com.mivilin.rescuesdk.internal.ConfigProvider;
import com.mivilin.rescuesdk.internal.DeviceInfoMap;

public class ActionsModule extends AbstractModule {
    /**
     * Null until configure runs; the non-static inner modules read these fields, so they only work
     * when installed from this instance's configure.
     */
    MapBinder<String, DeviceInfoCollector2> services;
    MapBinder<String, DeviceInfoRequestedEvent> startedEvents;
    MapBinder<String, DeviceInfoSentEvent> completedEvents;
    MapBinder<String, String> features;
    @Override
    public void configure() {
        // These calls must stay ahead of the install calls below; each inner module dereferences
        // the fields, and a null binder would throw during configuration.
        services = MapBinder.newMapBinder(binder(), String.class, DeviceInfoCollector2.class);
        startedEvents = MapBinder.newMapBinder(binder(), String.class, DeviceInfoRequestedEvent.class);
        completedEvents = MapBinder.newMapBinder(binder(), String.class, DeviceInfoSentEvent.class);
        // Qualified with DeviceInfoMap, so this binder adds to the same map as every other
        // newMapBinder call with String keys, String values and that annotation; none of the
        // binders shown calls permitDuplicates, so a key bound twice across those modules fails
        // injector creation.
        features = MapBinder.newMapBinder(binder(), String.class, String.class, DeviceInfoMap.class);

        // Each installed module uses its own key in every map, so the eight contributions never
        // collide; a new action needs a module here with a fresh key in all three maps and a fresh
        // flag name.
        install(new BatteryModule());
        install(new L1BatteryModule());
        install(new LineInfoActionModule());
        install(new L1SystemActionModule());
        install(new MemInfoActionModule());
        install(new OsInfoActionModule());
        install(new StorageActionModule());
        install(new L1MobileNetworkActionModule());
    }

    /**
     * The private constructor keeps creation inside ActionsModule; as a non-static inner class it
     * writes into the enclosing instance's binders.
     */
    class L1MobileNetworkActionModule extends AbstractModule {
        private L1MobileNetworkActionModule() {}

        @Override
        protected void configure() {
            services.addBinding("l1mobilenetwork").to(NetworkInfoProvider.class);
            startedEvents.addBinding("l1mobilenetwork").to(MobileNetworkInfoRequestedEvent.class);
            completedEvents.addBinding("l1mobilenetwork").to(MobileNetworkInfoSentEvent.class);

            // The flag key is spelled differently from the map key: the maps use
            // "l1mobilenetwork", the flag uses "ACTION.L1MobileNetwork", so readers of each map
            // must use the matching spelling.
            features.addBinding("ACTION.L1MobileNetwork").toInstance("enabled");
        }
    }

    class StorageActionModule extends AbstractModule {
        private StorageActionModule() {}

        @Override
        protected void configure() {
            services.addBinding("storage").to(StorageInfoService.class);
            startedEvents.addBinding("storage").to(StorageInfoRequestedEvent.class);
            completedEvents.addBinding("storage").to(StorageInfoSentEvent.class);

            features.addBinding("ACTION.Storage").toInstance("enabled");
        }
    }

    class OsInfoActionModule extends AbstractModule {
        private OsInfoActionModule() {}

        @Override
        protected void configure() {
            services.addBinding("osinfo").to(OsInfoService.class);
            startedEvents.addBinding("osinfo").to(OsInfoRequestedEvent.class);
            completedEvents.addBinding("osinfo").to(OsInfoSentEvent.class);

            features.addBinding("ACTION.OSInfo").toInstance("enabled");
        }
    }

    class MemInfoActionModule extends AbstractModule {
        private MemInfoActionModule() {}

        @Override
        protected void configure() {
            services.addBinding("meminfo").to(MemoryInfoProvider.class);
            startedEvents.addBinding("meminfo").to(MemoryInfoRequestedEvent.class);
            completedEvents.addBinding("meminfo").to(MemoryInfoSentEvent.class);

            features.addBinding("ACTION.MemInfo").toInstance("enabled");
        }
    }

    class L1SystemActionModule extends AbstractModule {
        private L1SystemActionModule() {}

        @Override
        protected void configure() {
            services.addBinding("l1system").to(ConfigProvider.class);
            startedEvents.addBinding("l1system").to(SystemInfoRequestedEvent.class);
            completedEvents.addBinding("l1system").to(SystemInfoSentEvent.class);

            features.addBinding("ACTION.L1System").toInstance("enabled");
        }
    }

    class LineInfoActionModule extends AbstractModule {
        private LineInfoActionModule() {}

        @Override
        protected void configure() {
            // The lineinfo action pairs SubscriberInfoProvider with the telephony event classes,
            // not the mobile-network ones that l1mobilenetwork uses.
            services.addBinding("lineinfo").to(SubscriberInfoProvider.class);
            startedEvents.addBinding("lineinfo").to(TelephonyInfoRequestedEvent.class);
            completedEvents.addBinding("lineinfo").to(TelephonyInfoSentEvent.class);

            features.addBinding("ACTION.LineInfo").toInstance("enabled");
        }
    }

    class L1BatteryModule extends AbstractModule {
        private L1BatteryModule() {}

        @Override
        protected void configure() {
            services.addBinding("l1battery").to(BasicBatteryInfoProvider.class);
            // Both battery actions register the same BatteryInfoRequestedEvent and
            // BatteryInfoSentEvent classes, under "l1battery" and "batteryinfo"; only the
            // collector differs, BasicBatteryInfoProvider here and BatteryInfoProvider in
            // BatteryModule.
            startedEvents.addBinding("l1battery").to(BatteryInfoRequestedEvent.class);
            completedEvents.addBinding("l1battery").to(BatteryInfoSentEvent.class);

            features.addBinding("ACTION.L1Battery").toInstance("enabled");
        }
    }

    class BatteryModule extends AbstractModule {
        private BatteryModule() {}

        @Override
        protected void configure() {
            // Values may repeat across keys, as the battery event classes do, but this key must
            // stay distinct from "l1battery" because a repeated key in any of these maps fails
            // injector creation.
            services.addBinding("batteryinfo").to(BatteryInfoProvider.class);
            startedEvents.addBinding("batteryinfo").to(BatteryInfoRequestedEvent.class);
            completedEvents.addBinding("batteryinfo").to(BatteryInfoSentEvent.class);

            features.addBinding("ACTION.BatteryInfo").toInstance("enabled");
        }
    }


}
