/*
 * Listens for signal strength changes, turns the GSM reading into a 0-4 bar level and passes it to
 * LWinHomeLauncherActivity.setThemeIcon, logging the raw value and a rough quality label along the
 * way.
 */
package app.launcher.support;

import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.util.Log;

import com.welnenix.computerclauncher.LWinHomeLauncherActivity;

public class SignalStrengthListener extends PhoneStateListener {
    /**
     * Latest GSM reading, made non-negative after logging; 0 until the first callback.
     */
    public int gsmSignal = 0;

    @Override
    public void onSignalStrengthsChanged(SignalStrength signalStrength) {
        super.onSignalStrengthsChanged(signalStrength);
        this.gsmSignal = signalStrength.getGsmSignalStrength();
        Log.e(getClass().getCanonicalName(), "------ gsm signal --> " + this.gsmSignal);
        if (this.gsmSignal > 30) {
            Log.e(getClass().getCanonicalName(), "Signal GSM : Good");
        } else if (this.gsmSignal > 20 && this.gsmSignal < 30) {
            Log.e(getClass().getCanonicalName(), "Signal GSM : Avarage");
        } else if (this.gsmSignal < 20 && this.gsmSignal > 3) {
            Log.e(getClass().getCanonicalName(), "Signal GSM : Week");
        } else if (this.gsmSignal < 3) {
            Log.e(getClass().getCanonicalName(), "Signal GSM : Very week");
        }
        if (this.gsmSignal < 0) {
            this.gsmSignal = -this.gsmSignal;
        }
        // Map the signal value to a 0-4 bar level; 99 counts as no signal
        int level = 3;
        int signal = this.gsmSignal;
        // E.g. 10 falls through every branch and keeps level 3, as does anything from 8 to 11; 5
        // to 7 give 2, and 3 or 4 give 1.
        if (signal <= 2 || signal == 99) {
            level = 0;
        } else if (signal >= 12) {
            level = 4;
        } else if (signal < 8) {
            level = signal >= 5 ? 2 : 1;
        }
        Log.e(getClass().getCanonicalName(), "getGsmLevel" + level);
        LWinHomeLauncherActivity.setThemeIcon(level);
    }
}
