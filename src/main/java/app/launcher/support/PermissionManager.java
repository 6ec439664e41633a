/*
 * Runs runtime permission requests through one shared manager: a caller gets it with getInstance,
 * configures it with the chained setters and calls request, and permissions already held are
 * skipped while the rest go to the system. The activity passes the system's answer to the static
 * onRequestPermissionsResult, which sorts grants and denials, may run one rationale round and ask
 * again, and finally reports through ResultCallback. finishRequest clears the shared instance, so
 * each request flow starts from a fresh manager and results arriving afterwards are ignored.
 */
package app.launcher.support;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.welnenix.computerclauncher.R;

import java.util.ArrayList;
import java.util.Iterator;

public class PermissionManager {
    /**
     * Created lazily by getInstance and cleared by finishRequest; handleResult and
     * onRationaleResult act on whatever is held here.
     */
    private static PermissionManager instance;
    private ArrayList deniedPermissions;
    private ArrayList grantedPermissions;
    private RationaleCallback rationaleCallback;
    /**
     * handleResult ignores results that carry any other code.
     */
    private int requestCode = 100;
    private ArrayList requestedPermissions;
    private ResultCallback resultCallback;
    /**
     * When true, allows one rationale round after denials; handleResult sets it false before
     * asking again, so the second result always finishes.
     */
    private boolean showRationale = false;
    /**
     * Denied permissions from the latest result; finishRequest reports success only when this is
     * empty.
     */
    private ArrayList needRequestPermissions;
    /**
     * Denied permissions for which the system would show no rationale.
     */
    private ArrayList permanentlyDeniedPermissions;

    /**
     * Receives true only when no requested permission remains denied.
     */
    public interface ResultCallback {
        void onResult(boolean allGranted);
    }

    /**
     * Consulted before a second request; the implementation answers through DecisionCallback,
     * where true asks again and false finishes.
     */
    public interface RationaleCallback {
        void onRationale(DecisionCallback callback);

        public interface DecisionCallback {
            void onDecision(boolean decision);
        }
    }

    /**
     * Each constant wraps the manifest permission string that the system calls expect; NULL is the
     * fallback for unknown strings.
     */
    public enum Permission {
        READ_EXTERNAL_STORAGE("android.permission.READ_EXTERNAL_STORAGE"),
        READ_MEDIA_IMAGES("android.permission.READ_MEDIA_IMAGES"),
        WRITE_EXTERNAL_STORAGE("android.permission.WRITE_EXTERNAL_STORAGE"),
        CAMERA("android.permission.CAMERA"),
        RECORD_AUDIO("android.permission.RECORD_AUDIO"),
        BLUETOOTH("android.permission.BLUETOOTH"),
        BLUETOOTH_CONNECT("android.permission.BLUETOOTH_CONNECT"),
        BLUETOOTH_ADMIN("android.permission.BLUETOOTH_ADMIN"),
        NULL("");
        
        private final String value;

        private Permission(String value) {
            this.value = value;
        }

        /**
         * Matches case-insensitively against each constant's string, e.g.
         * "android.permission.camera" gives CAMERA; no match gives NULL.
         */
        public static Permission fromValue(String value) {
            for (Permission permission : values()) {
                if (value.equalsIgnoreCase(permission.value)) {
                    return permission;
                }
            }
            return NULL;
        }

        @Override
        public String toString() {
            return this.value;
        }
    }

    /**
     * Ready-made rationale prompt: OK passes true and NOT NOW passes false to the callback, and
     * because the dialog is not cancelable, back presses and outside taps do not dismiss it.
     */
    public static void showRationaleDialog(Context context, final RationaleCallback.DecisionCallback callback) {
        new AlertDialog.Builder(context, R.style.PermissionDialog)
                .setTitle("Permission needed")
                .setMessage("This app really need to use this permission, you want to authorize it?")
                .setPositiveButton("OK", (dialogInterface, which) ->
                        PermissionManager.confirmRationale(callback, dialogInterface, which))
                .setNegativeButton("NOT NOW", (dialogInterface, which) ->
                        PermissionManager.declineRationale(callback, dialogInterface, which))
                .setCancelable(false).show();
    }

    /**
     * Offers to open this app's system details page, where permanently denied permissions can
     * still be granted; NOT NOW only closes the dialog.
     */
    public static void showSettingsDialog(final Activity activity) {
        new AlertDialog.Builder(activity, R.style.PermissionDialog)
                .setTitle("Permission needed")
                .setMessage("This app really need to use this permission, you want to authorize it?\nAllow Permission Manually in Settings.")
                .setPositiveButton("GOTO SETTINGS", (dialogInterface, which) ->
                        PermissionManager.openAppSettings(activity, dialogInterface, which))
                .setNegativeButton("NOT NOW", (dialogInterface, which) ->
                        PermissionManager.ignoreRationale(dialogInterface, which))
                .setCancelable(false).show();
    }

    public static PermissionManager getInstance() {
        if (instance == null) {
            instance = new PermissionManager();
        }
        return instance;
    }

    /**
     * setPermissions must have run before this, since the requested list is read here.
     */
    private void requestPermissions(Activity activity, Fragment fragment) {
        // Cleared on every round, including re-requests from handleResult, so each report covers
        // only that round; permissions already granted are found again by filterPermissions.
        resetLists();
        // Below API 23, permissions come with installation, so every requested one counts as
        // granted.
        if (Build.VERSION.SDK_INT >= 23) {
            String[] permissions = filterPermissions(activity, fragment);
            // Nothing is missing, so the result is reported at once without a system prompt.
            if (permissions.length == 0) {
                finishRequest();
            } else if (activity != null) {
                ActivityCompat.requestPermissions(activity, permissions, this.requestCode);
            } else if (fragment != null) {
                fragment.requestPermissions(permissions, this.requestCode);
            }
        } else {
            this.grantedPermissions.addAll(this.requestedPermissions);
            finishRequest();
        }
    }

    /**
     * Splits requestedPermissions: ones already held go to grantedPermissions, and the rest come
     * back as permission strings to ask for. With neither an activity nor a fragment, nothing
     * counts as held and every permission is returned.
     */
    private String[] filterPermissions(Activity activity, Fragment fragment) {
        ArrayList<String> permissions = new ArrayList<>();
        Iterator it = this.requestedPermissions.iterator();
        while (true) {
            if (it.hasNext()) {
                Permission permission = (Permission) it.next();
                boolean added = false;
                if (activity != null) {
                    if (hasPermission(activity, permission)) {
                        added = true;
                    }
                } else if (fragment != null && hasPermission(fragment.getContext(), permission)) {
                    added = true;
                }
                if (added) {
                    this.grantedPermissions.add(permission);
                } else {
                    permissions.add(permission.toString());
                }
            } else {
                String[] result = new String[permissions.size()];
                permissions.toArray(result);
                return result;
            }
        }
    }

    /**
     * Runs once per system answer. The result is ignored when no manager is active or the code
     * differs from its requestCode; grantResults is read at the same index as permissions.
     */
    private static void handleResult(Activity activity, Fragment fragment, int requestCode, String[] permissions, int[] grantResults) {
        PermissionManager permissionManager = instance;
        if (permissionManager == null) {
            return;
        }
        if (requestCode == permissionManager.requestCode) {
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    permissionManager.grantedPermissions.add(Permission.fromValue(permissions[i]));
                } else {
                    // A denial with no rationale to show is recorded as permanent; every denial is
                    // also recorded as denied and as still needed.
                    boolean forceDenied = false;
                    if (activity != null) {
                        forceDenied = ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i]);
                    } else if (fragment != null) {
                        forceDenied = fragment.shouldShowRequestPermissionRationale(permissions[i]);
                    }
                    if (!forceDenied) {
                        permissionManager.permanentlyDeniedPermissions.add(Permission.fromValue(permissions[i]));
                    }
                    permissionManager.deniedPermissions.add(Permission.fromValue(permissions[i]));
                    permissionManager.needRequestPermissions.add(Permission.fromValue(permissions[i]));
                }
            }
            // Finishes when nothing is denied or no rationale round is allowed; otherwise it runs
            // the single rationale round.
            if (permissionManager.needRequestPermissions.size() == 0 || !permissionManager.showRationale) {
                permissionManager.finishRequest();
            } else {
                permissionManager.showRationale = false;
                // Without a rationale callback, or when every denial is permanent, it asks the
                // system again directly; e.g. 2 denied with 1 permanent goes to the callback
                // instead.
                if (permissionManager.rationaleCallback == null || permissionManager.permanentlyDeniedPermissions.size() == permissionManager.deniedPermissions.size()) {
                    permissionManager.requestPermissions(activity, fragment);
                } else {
                    permissionManager.rationaleCallback.onRationale(decision ->
                            PermissionManager.onRationaleResult(activity, fragment, decision));
                }
            }
        }
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        handleResult(activity, null, requestCode, permissions, grantResults);
    }

    /**
     * Acts on the shared instance, which is still set because finishRequest has not run during the
     * rationale.
     */
    private static void onRationaleResult(Activity activity, Fragment fragment, boolean decision) {
        if (decision) {
            instance.requestPermissions(activity, fragment);
        } else {
            instance.finishRequest();
        }
    }

    private static void confirmRationale(RationaleCallback.DecisionCallback callback, DialogInterface dialog, int which) {
        callback.onDecision(true);
    }

    private static void declineRationale(RationaleCallback.DecisionCallback callback, DialogInterface dialog, int which) {
        callback.onDecision(false);
    }

    private static void openAppSettings(Activity activity, DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    private static void ignoreRationale(DialogInterface dialog, int which) {
    }

    private void resetLists() {
        grantedPermissions = new ArrayList<>();
        deniedPermissions = new ArrayList<>();
        permanentlyDeniedPermissions = new ArrayList<>();
        needRequestPermissions = new ArrayList<>();
    }

    private boolean hasPermission(Context context, Permission permission) {
        return Build.VERSION.SDK_INT < 23 ||
                ContextCompat.checkSelfPermission(context, permission.toString()) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Reports through resultCallback when one is set, then drops the shared instance so that
     * getInstance builds a fresh manager with default settings next time.
     */
    private void finishRequest() {
        if (this.resultCallback != null) {
            boolean allGranted = true;
            // allGranted is false when an asked permission is still denied.
            if (this.needRequestPermissions.size() != 0) {
                allGranted = false;
            }
            this.resultCallback.onResult(allGranted);
        }
        instance = null;
    }

    public void request(Activity activity) {
        requestPermissions(activity, null);
    }

    public PermissionManager setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /**
     * Copies the given items into a new list, so later changes to the caller's list do not reach
     * this request; filterPermissions casts each item to Permission.
     */
    public PermissionManager setPermissions(ArrayList permissions) {
        this.requestedPermissions = new ArrayList<>();
        this.requestedPermissions.addAll(permissions);
        return this;
    }

    /**
     * Affects only the first result of a request; handleResult switches it off before asking
     * again.
     */
    public PermissionManager setRationale(boolean showRationale) {
        this.showRationale = showRationale;
        return this;
    }

    public PermissionManager setRationaleCallback(RationaleCallback callback) {
        this.rationaleCallback = callback;
        return this;
    }

    public PermissionManager setResultCallback(ResultCallback callback) {
        this.resultCallback = callback;
        return this;
    }

    /**
     * Returns a new list holding BLUETOOTH_CONNECT and BLUETOOTH_ADMIN, ready for setPermissions.
     */
    public ArrayList getBluetoothPermissions() {
        ArrayList<Permission> permissions = new ArrayList<>();
        permissions.add(Permission.BLUETOOTH_CONNECT);
        permissions.add(Permission.BLUETOOTH_ADMIN);
        return permissions;
    }
}
