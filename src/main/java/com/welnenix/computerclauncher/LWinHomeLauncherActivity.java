package com.welnenix.computerclauncher;

import android.app.Activity;

/**
 * The launcher's home screen.
 */
public class LWinHomeLauncherActivity extends Activity {
    /** The text that VoiceRecognitionActivity last recognised. */
    public static String lastPackageName;
}
