package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for Firebase Realtime Database (not served by any registry): one tree of values in this
 * process. Maps become child nodes, whole numbers are kept as Long, and writing null removes a node.
 * A value listener gets the value at its path when it is added and again after each write that
 * changes it, on the main looper; a single-value listener gets it once.
 */
public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    private Object root;
    private final List<Listener> listeners = new ArrayList<>();

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    synchronized void setValue(String path, Object value) {
        root = put(root, keys(path), 0, normalize(value));
        for (Listener listener : listeners) {
            deliverIfChanged(listener);
        }
    }

    synchronized void addListener(String path, ValueEventListener valueEventListener) {
        Listener listener = new Listener(path, valueEventListener);
        listeners.add(listener);
        deliverIfChanged(listener);
    }

    /** Hands the current value at the path to the listener once, which is then not kept. */
    synchronized void addSingleListener(String path, ValueEventListener valueEventListener) {
        DataSnapshot snapshot = new DataSnapshot(normalize(new DataSnapshot(root).child(path).value));
        new Handler(Looper.getMainLooper()).post(() -> valueEventListener.onDataChange(snapshot));
    }

    private void deliverIfChanged(Listener listener) {
        DataSnapshot snapshot = new DataSnapshot(normalize(new DataSnapshot(root).child(listener.path).value));
        if (listener.delivered && Objects.equals(snapshot.value, listener.lastValue)) {
            return;
        }
        listener.delivered = true;
        listener.lastValue = snapshot.value;
        new Handler(Looper.getMainLooper()).post(() -> listener.valueEventListener.onDataChange(snapshot));
    }

    @SuppressWarnings("unchecked")
    private static Object put(Object node, List<String> keys, int index, Object value) {
        if (index == keys.size()) {
            return value;
        }
        Map<String, Object> map = node instanceof Map ? (Map<String, Object>) node : new LinkedHashMap<>();
        Object child = put(map.get(keys.get(index)), keys, index + 1, value);
        if (child == null) {
            map.remove(keys.get(index));
        } else {
            map.put(keys.get(index), child);
        }
        return map.isEmpty() ? null : map;
    }

    /** A deep copy in the tree's form; an empty map is no value. */
    static Object normalize(Object value) {
        if (value instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object child = normalize(entry.getValue());
                if (child != null) {
                    copy.put(String.valueOf(entry.getKey()), child);
                }
            }
            return copy.isEmpty() ? null : copy;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        return value;
    }

    static List<String> keys(String path) {
        List<String> keys = new ArrayList<>(Arrays.asList(path.split("/")));
        keys.removeIf(String::isEmpty);
        return keys;
    }

    private static class Listener {
        final String path;
        final ValueEventListener valueEventListener;
        boolean delivered;
        Object lastValue;

        Listener(String path, ValueEventListener valueEventListener) {
            this.path = path;
            this.valueEventListener = valueEventListener;
        }
    }
}
