/*
 * Runs the voice screen with a "fr-FR" recognition language and a "French" label. Robolectric's
 * shadow speech recognizer fires the speech events and exposes the intent the activity listens
 * with. start grants RECORD_AUDIO first when asked; without it, the activity requests the
 * permission instead of listening. The tests check the listening state shown by the mic toggle and
 * pulse animation, a result passed to the launcher's static lastPackageName with RESULT_OK, an
 * error that cancels, and listening that resumes after a stop or a granted permission.
 */
package com.welnenix.computerclauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class VoiceRecognitionActivityTest {

    /**
     * The grant must come before setup, since the activity decides during creation whether to
     * listen or to ask.
     */
    private static VoiceRecognitionActivity start(boolean granted) {
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        }
        Intent intent = new Intent().putExtra("SpeechLng", "fr-FR").putExtra("Language", "French");
        return Robolectric.buildActivity(VoiceRecognitionActivity.class, intent).setup().get();
    }

    /**
     * Reads the most recently created recognizer, so a later one created by a restart or a
     * re-listen is followed.
     */
    private static ShadowSpeechRecognizer recognizer() {
        return shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
    }

    @Test
    public void showsTheLanguageAndListensInIt() {
        VoiceRecognitionActivity activity = start(true);
        assertEquals("French", ((TextView) activity.findViewById(R.id.languageText)).getText().toString());
        assertTrue(((CompoundButton) activity.findViewById(R.id.micToggle)).isChecked());
        assertNotNull(activity.findViewById(R.id.pulseImage).getAnimation());
        Intent listening = recognizer().getLastRecognizerIntent();
        assertEquals("fr-FR", listening.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
    }

    @Test
    public void aResultIsPassedOnAndAnErrorFinishesWithout() {
        VoiceRecognitionActivity activity = start(true);
        // End of speech alone unchecks the toggle and clears the pulse animation, before any
        // result arrives.
        recognizer().triggerOnEndOfSpeech();
        assertFalse(((CompoundButton) activity.findViewById(R.id.micToggle)).isChecked());
        assertNull(activity.findViewById(R.id.pulseImage).getAnimation());
        Bundle results = new Bundle();
        // A single candidate, "camera", becomes both the status text and the launcher's last
        // package name.
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList("camera")));
        recognizer().triggerOnResults(results);
        assertEquals("camera", LWinHomeLauncherActivity.lastPackageName);
        assertEquals("camera", ((TextView) activity.findViewById(R.id.statusText)).getText().toString());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        activity = start(true);
        // An error finishes with RESULT_CANCELED and leaves no result intent.
        recognizer().triggerOnError(SpeechRecognizer.ERROR_NO_MATCH);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertNull(shadowOf(activity).getResultIntent());
    }

    @Test
    public void afterAStopTheToggleListensAgain() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ActivityController<VoiceRecognitionActivity> controller = Robolectric.buildActivity(VoiceRecognitionActivity.class,
                new Intent().putExtra("SpeechLng", "fr-FR")).setup();
        // The pause, stop, restart and resume calls take the activity through onStop and back
        // without recreating it.
        controller.pause().stop().restart().resume();
        // Back from the stop, it holds a recognizer that onStop has not released
        assertFalse(recognizer().isDestroyed());
        CompoundButton mic = controller.get().findViewById(R.id.micToggle);
        // Unchecking and then checking the mic starts listening again in the same language.
        mic.setChecked(false);
        mic.setChecked(true);
        assertEquals("fr-FR", recognizer().getLastRecognizerIntent().getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
    }

    @Test
    public void withoutPermissionItAsksAndListensOnlyOnceGranted() {
        VoiceRecognitionActivity activity = start(false);
        // The activity asks for RECORD_AUDIO with request code 100 and starts no recognition until
        // it gets an answer.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(100, request.requestCode);
        assertEquals(Arrays.asList(Manifest.permission.RECORD_AUDIO), Arrays.asList(request.requestedPermissions));
        assertNull(recognizer().getLastRecognizerIntent());
        // Feeding the grant back by hand, with the same request code, is what starts listening.
        activity.onRequestPermissionsResult(100, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("fr-FR", recognizer().getLastRecognizerIntent().getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));

        activity = start(false);
        // Reuses the first request's permission array; a denial shows the toast and starts no
        // listening.
        activity.onRequestPermissionsResult(100, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(recognizer().getLastRecognizerIntent());
        assertEquals("Permission Denied!", ShadowToast.getTextOfLatestToast());
    }
}
