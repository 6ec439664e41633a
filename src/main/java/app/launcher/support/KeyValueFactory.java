package app.launcher.support;

import com.loopj.android.http.RequestParams;

public abstract class KeyValueFactory {
    /**
     * Creates a new KeyValue and puts the single given pair into it.
     */
    public static RequestParams create(String key, String value) {
        RequestParams keyValue = new RequestParams();
        keyValue.put(key, value);
        return keyValue;
    }
}
