/*
 * Guice module that builds the device profile as one map of string keys to string values,
 * qualified by ProfileValue. Fixed entries are added through MapBinder here and in
 * DeviceTypeModule. The other entries come from @ProvidesIntoMap methods in the nested modules,
 * which the installed MultibindingsScanner picks up and which read DeviceInfo3, DeviceType and
 * Labeled when injected. ProfileMerger then turns the whole map into the MergedDeviceInfo map.
 */
package com.mivilin.rescuesdk.internal;

import com.google.inject.AbstractModule;
import com.google.inject.Provides;
import com.google.inject.Singleton;
import com.google.inject.multibindings.MapBinder;
import com.google.inject.multibindings.MultibindingsScanner;
import com.google.inject.multibindings.ProvidesIntoMap;
import com.google.inject.multibindings.StringMapKey;

import java.util.Map;
import java.util.Set;

public class ProfileModule extends AbstractModule {

    @Override
    public void configure() {
        // Lets the @ProvidesIntoMap methods in the nested modules add to the map; without it those
        // keys would be missing.
        install(MultibindingsScanner.asModule());

        // Each newMapBinder call with the same key, value and annotation types adds to one shared
        // map, so the nested modules contribute independently. A key contributed twice makes
        // injector creation fail, because duplicates are not permitted here.
        MapBinder<String, String> profileMapBinder =
                MapBinder.newMapBinder(binder(), String.class, String.class, ProfileValue.class);
        profileMapBinder.addBinding("Mode").toInstance("Standalone");
        profileMapBinder.addBinding("User").toInstance("Admin");
        profileMapBinder.addBinding("ManualChat").toInstance("enabled");
        // Any String injected with @FeatureFlag receives this constant.
        bindConstant().annotatedWith(FeatureFlag.class).to("disabled");

        // The nested modules are inner classes with private constructors, so only this module
        // creates them.
        install(new DeviceTypeModule());
        install(new OsVersionModule());
        install(new DeviceIdentityModule());
        install(new ConnectionTypeModule());
    }

    @Provides
    @Singleton
    @AllowedKeys
    protected Set<String> provideAllowedKeys() {
        return AllowedKeysProvider.allowedKeys();
    }

    /**
     * Unscoped, so the merge runs again for every injection of the MergedDeviceInfo map.
     */
    @Provides
    @MergedDeviceInfo
    protected Map<String, String> provideMergedDeviceInfo(
            ProfileMerger merger,
            @ProfileValue Map<String, String> entries) {
        return merger.merge(entries);
    }

    class DeviceTypeModule extends AbstractModule {
        private DeviceTypeModule() {
        }

        @Override
        protected void configure() {
            bind(DeviceType.class).to(DeviceTypeImpl.class);
            MapBinder<String, String> profileMapBinder =
                    MapBinder.newMapBinder(binder(), String.class, String.class, ProfileValue.class);
            profileMapBinder.addBinding("OS").toInstance("Android");
            profileMapBinder.addBinding("OS.NAME").toInstance("Android");
        }

        @ProvidesIntoMap
        @StringMapKey("DeviceType")
        @ProfileValue
        protected String provideDeviceType(DeviceType deviceType) {
            // Profile values are strings, so the numeric id is written in decimal; for example, id
            // 3 becomes "3".
            return Integer.toString(deviceType.getId());
        }
    }

    class OsVersionModule extends AbstractModule {
        private OsVersionModule() {
        }

        @ProvidesIntoMap
        @StringMapKey("OSVerMajor")
        @ProfileValue
        protected String provideOsVerMajor(DeviceInfo3 deviceInfo) {
            // Each OSVer entry takes one index of the parsed array. OsVersionParser.parse must
            // therefore return at least four elements, or providing OSVerBugFix fails on index 3.
            return Integer.toString(osVersionParts(deviceInfo)[0]);
        }

        @ProvidesIntoMap
        @StringMapKey("OSVerMinor")
        @ProfileValue
        protected String provideOsVerMinor(DeviceInfo3 deviceInfo) {
            return Integer.toString(osVersionParts(deviceInfo)[1]);
        }

        @ProvidesIntoMap
        @StringMapKey("OSVerBuild")
        @ProfileValue
        protected String provideOsVerBuild(DeviceInfo3 deviceInfo) {
            return Integer.toString(osVersionParts(deviceInfo)[2]);
        }

        @ProvidesIntoMap
        @StringMapKey("OSVerBugFix")
        @ProfileValue
        protected String provideOsVerBugFix(DeviceInfo3 deviceInfo) {
            return Integer.toString(osVersionParts(deviceInfo)[3]);
        }

        @ProvidesIntoMap
        @StringMapKey("OS.VER")
        @ProfileValue
        protected String provideOsVer(DeviceInfo3 deviceInfo) {
            // OS.VER and OS.BUILDNUMBER both read getOperatingSystem, so they always hold the same
            // value.
            return deviceInfo.getOperatingSystem();
        }

        private int[] osVersionParts(DeviceInfo3 deviceInfo) {
            return OsVersionParser.parse(deviceInfo);
        }

        @ProvidesIntoMap
        @StringMapKey("OS.BASEBANDNUMBER")
        @ProfileValue
        protected String provideBasebandNumber(DeviceInfo3 deviceInfo) {
            return deviceInfo.getRadioVersion();
        }

        @ProvidesIntoMap
        @StringMapKey("OS.BUILDNUMBER")
        @ProfileValue
        protected String provideBuildNumber(DeviceInfo3 deviceInfo) {
            return deviceInfo.getOperatingSystem();
        }

        /**
         * Empty: this module contributes only through its annotated provider methods.
         */
        @Override
        public void configure() {

        }
    }

    class DeviceIdentityModule extends AbstractModule {
        private DeviceIdentityModule() {
        }

        @ProvidesIntoMap
        @StringMapKey("DEVICE.MANUFACTURER")
        @ProfileValue
        protected String provideManufacturer(DeviceInfo3 deviceInfo) {
            return deviceInfo.getManufacturer();
        }

        @ProvidesIntoMap
        @StringMapKey("DEVICE.MODEL")
        @ProfileValue
        protected String provideDeviceModel(DeviceInfo3 deviceInfo) {
            return deviceInfo.getDeviceModel();
        }

        @Override
        public void configure() {

        }
    }

    class ConnectionTypeModule extends AbstractModule {
        private ConnectionTypeModule() {
        }

        /**
         * Read from the Labeled binding, which SdkModule maps to NetworkTypeProvider.
         */
        @ProvidesIntoMap
        @StringMapKey("ConnectionType")
        @ProfileValue
        protected String provideConnectionType(Labeled labeled) {
            return labeled.getNetworkType();
        }

        @Override
        protected void configure() {

        }
    }

}
