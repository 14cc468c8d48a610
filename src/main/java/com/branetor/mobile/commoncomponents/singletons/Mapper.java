/*
 * Holds one shared Jackson ObjectMapper, configured once when the holder class loads, so every
 * caller shares the same instance and settings. Reading ignores unknown JSON properties, turns
 * unknown enum names into null and matches enum names regardless of case. Dates are written as
 * text with zone IDs rather than as timestamps, and they are not shifted to the context time zone
 * when read.
 */
package com.branetor.mobile.commoncomponents.singletons;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.joda.JodaModule;
import com.fasterxml.jackson.module.kotlin.KotlinModule;

public class Mapper {
    private Mapper() {
    }

    public static ObjectMapper get() {
        return Mapper.SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final ObjectMapper INSTANCE = new ObjectMapper();

        static {
            Mapper.SingletonHolder.INSTANCE.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            Mapper.SingletonHolder.INSTANCE.configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true);

            Mapper.SingletonHolder.INSTANCE.configure(DeserializationFeature.ADJUST_DATES_TO_CONTEXT_TIME_ZONE, false);
            Mapper.SingletonHolder.INSTANCE.configure(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS, false);
            Mapper.SingletonHolder.INSTANCE.configure(SerializationFeature.WRITE_DATES_WITH_ZONE_ID, true);

            // The Kotlin and Joda modules let the mapper handle Kotlin classes and Joda-Time
            // types.
            Mapper.SingletonHolder.INSTANCE.registerModule(new KotlinModule());
            Mapper.SingletonHolder.INSTANCE.registerModule(new JodaModule());

            Mapper.SingletonHolder.INSTANCE.enable(MapperFeature.ACCEPT_CASE_INSENSITIVE_ENUMS);
        }
    }
}
