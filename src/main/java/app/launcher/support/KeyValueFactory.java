package app.launcher.support;

import com.loopj.android.http.RequestParams;

public abstract class KeyValueFactory {
    /**
     * Creates a new RequestParams and puts the single given pair into it.
     */
    public static RequestParams create(String key, String value) {
        RequestParams params = new RequestParams();
        params.put(key, value);
        return params;
    }
}
