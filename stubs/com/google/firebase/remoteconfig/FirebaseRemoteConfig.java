package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * Stand-in for Firebase Remote Config (not served by any registry): the values are read from the
 * settings file stubs/remote_config.properties on the class path. A key it lacks reads as "", as an
 * unset remote key does.
 */
public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private final Properties values = new Properties();

    private FirebaseRemoteConfig() {
        InputStream in = FirebaseRemoteConfig.class.getResourceAsStream("/remote_config.properties");
        if (in == null) {
            throw new IllegalStateException("remote_config.properties is not on the class path");
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            values.load(reader);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** The values come from the settings file, so they are fetched and active at once. */
    public Task<Boolean> fetchAndActivate() {
        return new Task<>(true);
    }

    public String getString(String key) {
        return values.getProperty(key, "");
    }
}
