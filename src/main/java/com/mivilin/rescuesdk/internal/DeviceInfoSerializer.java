/*
 * Walks a report by reflection and writes one line for each leaf value. It recurses into nested
 * reports and into arrays of reports, and array items take their index as a key part, e.g.
 * LINE.0.NUMBER. The top-level key comes from the report class's annotation. Without one, field
 * keys stand alone.
 */
package com.mivilin.rescuesdk.internal;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes a report as "KEY=value" lines: each field with a ReportKey or InfoKey, nested reports with
 * their key as prefix ("LINE.PHONENUMBER=..."). A value that cannot be read is left out when its
 * field or report is optional.
 */
public class DeviceInfoSerializer {

    public String serialize(DeviceInfo info) {
        StringBuilder out = new StringBuilder();
        // A class with neither annotation gives a null prefix, which write treats like an empty
        // one.
        write(info, keyOf(info.getClass()), out);
        return out.toString();
    }

    private void write(Object info, String prefix, StringBuilder out) {
        for (Field field : fieldsOf(info.getClass())) {
            String key = keyOf(field);
            if (key == null) {
                continue;
            }
            // Needed so private report fields can be read.
            field.setAccessible(true);
            String fullKey = prefix == null || prefix.isEmpty() ? key : prefix + "." + key;
            try {
                Object value = field.get(info);
                // A KeyedCallable is resolved first, so its result can itself be a nested report
                // or a leaf; a failure while resolving is handled by the catch below.
                if (value instanceof KeyedCallable) {
                    value = ((KeyedCallable<?>) value).getValue();
                }
                if (value instanceof DeviceInfo) {
                    write(value, fullKey, out);
                } else if (value instanceof DeviceInfo[]) {
                    DeviceInfo[] items = (DeviceInfo[]) value;
                    // Each element is written under its index, e.g. ITEMS.0 and ITEMS.1; a null
                    // element throws inside this try, so the field is handled as unreadable.
                    for (int i = 0; i < items.length; i++) {
                        write(items[i], fullKey + "." + i, out);
                    }
                } else if (value != null) {
                    out.append(fullKey).append('=').append(text(value)).append('\n');
                }
            } catch (Exception e) {
                // When reading fails, a required field gets the line KEY=N/A; the line is dropped
                // if either the field or the report class is marked OptionalField.
                if (!field.isAnnotationPresent(OptionalField.class)
                        && !info.getClass().isAnnotationPresent(OptionalField.class)) {
                    out.append(fullKey).append("=N/A\n");
                }
            }
        }
    }

    private static String text(Object value) {
        if (value instanceof ValueProvider) {
            return ((ValueProvider) value).getValue();
        }
        if (value instanceof ValueEnum) {
            return ((ValueEnum) value).getValue();
        }
        return String.valueOf(value);
    }

    private static List<Field> fieldsOf(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        // Gathers fields from the concrete class up through its superclasses and stops before
        // DeviceInfo, so the base class's members are never written.
        for (Class<?> c = type; c != null && c != DeviceInfo.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                fields.add(field);
            }
        }
        return fields;
    }

    private static String keyOf(Class<?> type) {
        ReportKey reportKey = type.getAnnotation(ReportKey.class);
        if (reportKey != null) {
            return reportKey.value();
        }
        InfoKey infoKey = type.getAnnotation(InfoKey.class);
        return infoKey != null ? infoKey.value() : null;
    }

    /**
     * ReportKey wins when both annotations are present; null means the field is not part of the
     * report.
     */
    private static String keyOf(Field field) {
        ReportKey reportKey = field.getAnnotation(ReportKey.class);
        if (reportKey != null) {
            return reportKey.value();
        }
        InfoKey infoKey = field.getAnnotation(InfoKey.class);
        return infoKey != null ? infoKey.value() : null;
    }
}
