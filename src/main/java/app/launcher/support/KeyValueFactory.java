package app.launcher.support;

import app.data.KeyValue;

public abstract class KeyValueFactory {
    /**
     * Creates a new KeyValue and puts the single given pair into it.
     */
    public static KeyValue create(String key, String value) {
        KeyValue keyValue = new KeyValue();
        keyValue.put(key, value);
        return keyValue;
    }
}
