/*
 * Configures screen viewing and remote control. It adds a key-event decoder to the Integer-keyed
 * MessageDecoder map and binds PermissionProvider to whatever serves SessionResourceProvider. It
 * also registers the remote-control option flags, maps the session types "VIEW" and "RC" to their
 * factories and installs StreamingModule. Two provider methods add "RC" and "DV" entries to the
 * DeviceInfoMap string map, each "enabled" or "disabled" according to PermissionState.
 */
package com.mivilin.rescuesdk.internal.ext;

import com.google.inject.AbstractModule;
import com.google.inject.Binder;
import com.google.inject.Module;
import com.google.inject.multibindings.MapBinder;
import com.google.inject.multibindings.Multibinder;
import com.google.inject.multibindings.ProvidesIntoMap;
import com.google.inject.multibindings.StringMapKey;
import com.mivilin.rescuesdk.internal.DeviceInfoMap;
import com.mivilin.rescuesdk.internal.PermissionState;
import com.mivilin.rescuesdk.internal.PermissionProvider;
import com.mivilin.rescuesdk.internal.RemoteControlSessionFactory;
import com.mivilin.rescuesdk.internal.ScreenMonitorSessionFactory;
import com.mivilin.rescuesdk.internal.SessionFactory;
import com.mivilin.rescuesdk.internal.SessionResourceProvider;
import com.mivilin.rescuesdk.internal.FeatureFlag2;
import com.mivilin.rescuesdk.internal.RemoteControlBinding;
import com.mivilin.rescuesdk.internal.KeyEvent2;
import com.mivilin.rescuesdk.internal.MessageDecoder;
import com.mivilin.rescuesdk.internal.MessageTypes;

public class ScreenStreamingModule extends AbstractModule {
    @Override
    protected void configure() {
        // Adds to the same unqualified decoder map as StreamingModule's
        // DefaultPacketHandlerModule, so MessageTypes.KEY_EVENT must differ from the keys bound
        // there or injector creation fails.
        install(new DisplayPacketHandler());
        // A linked binding: PermissionProvider resolves through SessionResourceProvider's own
        // binding, which ConnectedAppScreenStreamingModule points at the singleton
        // SdkServiceFactory.
        bind(PermissionProvider.class).to(SessionResourceProvider.class);
        install(new RcOptionModule());
        // Maps session type names to factories; this "RC" key lives in a different map from the
        // "RC" flag provided below.
        MapBinder<String, SessionFactory> sessionTypes = MapBinder.newMapBinder(binder(), String.class, SessionFactory.class);
        sessionTypes.addBinding("VIEW").to(ScreenMonitorSessionFactory.class);
        sessionTypes.addBinding("RC").to(RemoteControlSessionFactory.class);
        install(new StreamingModule());
    }

    class DisplayPacketHandler implements Module {
        private DisplayPacketHandler() {}

        @Override
        public void configure(Binder binder) {
            MapBinder<Integer, MessageDecoder> packetHandlers = MapBinder.newMapBinder(binder, Integer.class, MessageDecoder.class);
            packetHandlers.addBinding(MessageTypes.KEY_EVENT)
                    .to(KeyEvent2.KeyEventDecoder.class);
        }
    }

    class RcOptionModule implements Module {
        private RcOptionModule() {}

        @Override
        public void configure(Binder binder) {

            // Qualified with RemoteControlBinding, so these 21 options form their own set, apart
            // from any unqualified FeatureFlag2 set.
            Multibinder<FeatureFlag2> optionBinder = Multibinder.newSetBinder(binder, FeatureFlag2.class, RemoteControlBinding.class);

            for (FeatureFlag2 option : new FeatureFlag2[] {
                    FeatureFlag2.ACCEPTREDIRECTS,
                    FeatureFlag2.BITFIELDS,
                    FeatureFlag2.CHAT,
                    FeatureFlag2.CONNECTMSGS,
                    FeatureFlag2.FILEXFER,
                    FeatureFlag2.JPEG,
                    FeatureFlag2.LZFONLY,
                    FeatureFlag2.MONITOREX,
                    FeatureFlag2.MOUSEWHEEL,
                    FeatureFlag2.MSGBOX,
                    FeatureFlag2.NOBACKBUFFER,
                    FeatureFlag2.NOVISUALEFFECTS,
                    FeatureFlag2.PRINTERFONTS,
                    FeatureFlag2.PROGRESSIVECHAN,
                    FeatureFlag2.QUALITYCTRL,
                    FeatureFlag2.QUALITYDIALUP,
                    FeatureFlag2.QUALITYSCALE,
                    FeatureFlag2.SMALLINITPACKET,
                    FeatureFlag2.STRREQSCREEN,
                    FeatureFlag2.WANTMOVES,
                    FeatureFlag2.WANTMOVESBB
            }) {
                optionBinder.addBinding().toInstance(option);
            }
        }
    }

    /**
     * An unscoped provider method, so it runs each time the DeviceInfoMap map is provided and the
     * value follows the current permission state; true from isRemoteControlAllowed gives
     * "enabled", false gives "disabled".
     */
    @ProvidesIntoMap
    @StringMapKey("RC")
    @DeviceInfoMap
    protected String provideRemoteControlAvailability(PermissionState permissionState) {
        return permissionState.isRemoteControlAllowed() ? "enabled" : "disabled";
    }

    @ProvidesIntoMap
    @StringMapKey("DV")
    @DeviceInfoMap
    protected String provideDisplayViewAvailability(PermissionState permissionState) {
        return permissionState.isScreenMonitorAllowed() ? "enabled" : "disabled";
    }
}
