package com.google.firebase.database;

import java.util.Map;

/**
 * Stand-in for Firebase's DataSnapshot: a copy of the value at one path of the in-process tree.
 */
public class DataSnapshot {
    final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public DataSnapshot child(String path) {
        Object node = value;
        for (String key : FirebaseDatabase.keys(path)) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return new DataSnapshot(node);
    }

    /** Numbers convert to the asked number type, as Firebase's own conversion does. */
    public <T> T getValue(Class<T> valueType) {
        if (value instanceof Number && valueType == Integer.class) {
            return valueType.cast(((Number) value).intValue());
        }
        if (value instanceof Number && valueType == Long.class) {
            return valueType.cast(((Number) value).longValue());
        }
        if (value instanceof Number && valueType == Double.class) {
            return valueType.cast(((Number) value).doubleValue());
        }
        return valueType.cast(value);
    }
}
