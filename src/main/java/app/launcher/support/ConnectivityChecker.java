/*
 * Reports whether the device has an available, connected active network through one shared
 * instance, keeping the last answer in connected so that a failed lookup returns the previous
 * result.
 */
package app.launcher.support;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class ConnectivityChecker {
    ConnectivityManager connectivityManager;
    boolean connected = false;
    static Context context;
    private static ConnectivityChecker instance = new ConnectivityChecker();

    /**
     * Every call returns the same eagerly created instance; the given context only overwrites the
     * static field.
     */
    public static ConnectivityChecker getInstance(Context context) {
        ConnectivityChecker.context = context;
        return instance;
    }

    public boolean isOnline(Context context) {
        boolean online;
        try {
            connectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected()) {
                online = true;
            } else {
                online = false;
            }
            this.connected = online;
            return online;
        } catch (Exception e) {
            System.out.println("CheckConnectivity Exception: " + e.getMessage());
            Log.v("connectivity", e.toString());
        }
        // Reached only after an exception; returns the last stored result, or false if no lookup
        // has succeeded yet.
        return this.connected;
    }
}
