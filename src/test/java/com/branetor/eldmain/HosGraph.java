package com.branetor.eldmain;

import android.app.Application;
import com.branetor.eldmain.core.events.models.User;
import com.branetor.eldmain.ui.EldPreferenceHelper;
import com.branetor.eldmain.ui.utils.UserConverter;
import com.branetor.mobile.commoncomponents.client.model.DriverProfile;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.math.BigDecimal;
import javax.inject.Provider;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Test access to the HOS object graph exactly as the app builds it: Injector.get(application)
 * (DaggerEldComponent over the app's modules), read by binding type.
 */
public final class HosGraph {
    private HosGraph() {}

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static Application builtFor;

    /**
     * The app's component. Injector keeps it in statics: the first app of a JVM (a JVM per test class) built
     * its own as it started, and a later test's app gets a new one.
     */
    private static Object component() {
        if (builtFor != null && builtFor != app()) {
            for (String name : new String[]{"injector", "androidModule", "eldModule"}) {
                try {
                    Field field = Injector.class.getDeclaredField(name);
                    field.setAccessible(true);
                    field.set(null, null);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        builtFor = app();
        return Injector.get(app());
    }

    /** The graph's binding of the given type (its singleton where the binding is scoped). */
    public static <T> T get(Class<T> type) {
        Object component = component();
        for (Field field : component.getClass().getDeclaredFields()) {
            if (Provider.class.isAssignableFrom(field.getType())
                    && field.getGenericType() instanceof ParameterizedType
                    && ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0] == type) {
                try {
                    field.setAccessible(true);
                    return type.cast(((Provider<?>) field.get(component)).get());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalArgumentException("no binding for " + type.getName());
    }

    /** A driver as the app maps a stored profile (no snapshot yet). */
    public static User driver(long id, String userName) {
        DriverProfile profile = new DriverProfile();
        profile.driverId = BigDecimal.valueOf(id);
        profile.userName = userName;
        return UserConverter.mapDriverProfileToUser(profile, EldPreferenceHelper.getInstance().getActiveSnapshot(id));
    }

    /** A screen stand-in for a presenter: every call is a no-op returning the type's default. */
    public static <T> T view(Class<T> type) {
        return view(type, java.util.Collections.emptyMap());
    }

    /** A screen stand-in whose getters named in answers return the given values. */
    @SuppressWarnings("unchecked")
    public static <T> T view(Class<T> type, java.util.Map<String, Object> answers) {
        return (T) java.lang.reflect.Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> {
                    if (answers.containsKey(method.getName())) return answers.get(method.getName());
                    Class<?> r = method.getReturnType();
                    if (r == boolean.class) return false;
                    if (r.isPrimitive() && r != void.class) return 0;
                    if (method.getName().equals("equals")) return proxy == args[0];
                    if (method.getName().equals("hashCode")) return System.identityHashCode(proxy);
                    return null;
                });
    }

    /** Runs what the main looper has queued. */
    public static void idle() {
        ShadowLooper.idleMainLooper();
    }
}
