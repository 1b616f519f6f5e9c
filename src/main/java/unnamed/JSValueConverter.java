package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import expo.modules.kotlin.records.Record;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public final class JSValueConverter {
    /** The record's instance fields by name; the container provider is unused (maps come from Arguments). */
    public static WritableMap convertToJSValue(Record record, Object containerProvider) {
        WritableMap map = Arguments.createMap();
        for (Field field : record.getClass().getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                field.setAccessible(true);
                try {
                    map.put(field.getName(), field.get(record));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return map;
    }
}
