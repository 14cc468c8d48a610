/*
 * Installs the extension modules named by @Requires on a given set of extension classes, choosing
 * each module's bare or connected half through a Strategy. configure first lets the strategy
 * prepare the binder. It then collects the required module types into a set, creates each one by
 * reflection and installs the module the strategy returns.
 */
package com.mivilin.rescuesdk.internal.ext;

import com.google.inject.AbstractModule;
import com.google.inject.Binder;
import com.google.inject.Module;
import com.google.inject.multibindings.MapBinder;
import com.mivilin.rescuesdk.api.ext.Extension;
import com.mivilin.rescuesdk.internal.LogFactory;

import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;

public class ExtensionLoaderModule extends AbstractModule {
    private final Logger logger = LogFactory.getLogger(getClass());
    private Set<Class<? extends Extension>> extensionClasses;
    private final Strategy strategy;

    public ExtensionLoaderModule(Set<Class<? extends Extension>> extensionClasses, Strategy strategy) {
        this.strategy = strategy;
        this.extensionClasses = extensionClasses;
    }

    @Override
    protected void configure() {
        strategy.initialize(binder());
        installRequiredExtensionModules();
    }

    private void installRequiredExtensionModules() {
        // A set, so a module required by several extensions is created and installed once; for
        // example, two extensions that both require DeviceInfoModule yield a single
        // ConnectedDeviceInfoModule.
        Set<Class<? extends ExtensionModule>> moduleTypes = new HashSet<Class<? extends ExtensionModule>>();
        for (Class<? extends Extension> extensionClass : extensionClasses) {
            Requires requires = extensionClass.getAnnotation(Requires.class);
            // Extensions without @Requires add nothing; the annotation can be read here because
            // Requires has runtime retention.
            if (requires != null) {
                for (Class<? extends ExtensionModule> required : requires.value()) {
                    moduleTypes.add(required);
                }
            }
        }

        for (Class<? extends ExtensionModule> moduleType : moduleTypes) {
            try {
                // Needs an accessible no-argument constructor; when creation fails, the error is
                // logged, that module is skipped and the loop goes on with the others.
                ExtensionModule extensionModule = moduleType.newInstance();
                Module module = strategy.getModule(extensionModule);
                install(module);
            }
            catch (InstantiationException e) {
                logger.error("{} must have a default ctor", moduleType);
            }
            catch (IllegalAccessException e) {
                logger.error("{} must have a public ctor", moduleType);
            }
        }
    }

    public interface Strategy {
        void initialize(Binder binder);
        Module getModule(ExtensionModule extensionModule);
    }

    public static class BareModuleStrategy implements  Strategy {

        @Override
        public void initialize(Binder binder) {
            // Declares the Extensions-qualified map even when no bare module adds to it, so the
            // empty map can still be injected.
            MapBinder.newMapBinder(binder, Class.class, Object.class, Extensions.class);
        }

        @Override
        public Module getModule(ExtensionModule extensionModule) {
            return extensionModule.bareModule();
        }
    }

    public static class ConnectedStrategy implements Strategy {

        @Override
        public void initialize(Binder binder) {
        }

        @Override
        public Module getModule(ExtensionModule extensionModule) {
            return extensionModule.connectedModule();
        }
    }
}
