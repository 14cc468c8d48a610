/*
 * Builds do-nothing implementations of an interface through a dynamic proxy. Each call to get or
 * noOp makes a new proxy. equals, hashCode and toString behave by identity, and every other method
 * answers the zero or empty value of its declared return type.
 */
package com.mivilin.rescuesdk.internal;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Null objects: an instance of an interface whose methods do nothing and answer an empty value
 * (false, 0, an empty collection, or null), standing where no real collaborator exists yet.
 */
public final class Instances {

    private Instances() {
    }

    /**
     * Same as noOp, so both names return an identical kind of proxy.
     */
    public static <T> T get(Class<T> type) {
        return noOp(type);
    }

    @SuppressWarnings("unchecked")
    public static <T> T noOp(Class<T> type) {
        // The type must be an interface, or Proxy.newProxyInstance throws
        // IllegalArgumentException. The proxy implements only that one interface.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "equals":
                    // Only equals(Object) is handled, and it compares by reference. An overload
                    // with another parameter type falls through and returns false.
                    if (args != null && args.length == 1 && method.getParameterTypes()[0] == Object.class) {
                        return proxy == args[0];
                    }
                    break;
                case "hashCode":
                    // A null args array means the method takes no arguments, so only the
                    // no-argument hashCode and toString are answered here.
                    if (args == null) {
                        return System.identityHashCode(proxy);
                    }
                    break;
                case "toString":
                    if (args == null) {
                        return "NoOp " + type.getSimpleName();
                    }
                    break;
                default:
                    break;
            }
            return emptyValue(method.getReturnType());
        });
    }

    static Object emptyValue(Class<?> type) {
        if (type == void.class) return null;
        if (type == boolean.class) return false;
        // Each primitive is boxed as its own wrapper type, for example (short) 0 rather than 0.
        // The proxy unboxes by the declared type, and a mismatched wrapper would throw
        // ClassCastException.
        if (type == char.class) return '\0';
        if (type == byte.class) return (byte) 0;
        if (type == short.class) return (short) 0;
        if (type == int.class) return 0;
        if (type == long.class) return 0L;
        if (type == float.class) return 0f;
        if (type == double.class) return 0d;
        // Only these exact declared types match. Set gets a new mutable HashSet, while List and
        // Map get immutable empties. Collection, ArrayList, String and boxed types such as Integer
        // get null.
        if (type == Set.class) return new HashSet<>();
        if (type == List.class) return Collections.emptyList();
        if (type == Map.class) return Collections.emptyMap();
        return null;
    }
}
