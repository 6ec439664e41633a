/*
 * Captures one spoken phrase with the platform SpeechRecognizer and hands it back to the launcher.
 * onCreate builds a recognition intent for the language code from the extras and sets the mic
 * toggle to checked. That fires the toggle's listener, which starts listening at once, after a
 * RECORD_AUDIO request when needed. This activity receives the recognizer callbacks: end of speech
 * unchecks the toggle, and an error or a result finishes the screen. A result is stored in
 * LWinHomeLauncherActivity.lastPackageName. onStop destroys the recognizer and onRestart makes a
 * new one.
 */
package com.welnenix.computerclauncher;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.core.app.ActivityCompat;

public class VoiceRecognitionActivity extends Activity implements RecognitionListener {
    ImageView pulseImage;
    private TextView languageText;
    private ProgressBar volumeBar;
    private Intent recognizerIntent;
    private String logTag = "VoiceRecognitionActivity";
    private TextView statusText;
    private SpeechRecognizer speechRecognizer = null;
    private ToggleButton micToggle;
    String languageCode = "en-US";
    String languageName = "English";

    /**
     * Runtime permission checks exist only from API 23; below that RECORD_AUDIO is granted at
     * install, so true is returned.
     */
    private boolean checkRecordPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            return checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
        }
        return true;
    }

    /**
     * Maps a SpeechRecognizer error code to a message; codes without a case, such as no match or a
     * client error, get the retry text.
     */
    public static String getErrorMessage(int result) {
        switch (result) {
            case SpeechRecognizer.ERROR_AUDIO:
                return "Audio recording error";
            case SpeechRecognizer.ERROR_SERVER:
                return "error from server";
            case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
                return "Insufficient permissions";
            case SpeechRecognizer.ERROR_NETWORK:
                return "Network error";
            case SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
                return "Network timeout";
            case SpeechRecognizer.ERROR_RECOGNIZER_BUSY:
                return "RecognitionService busy";
            case SpeechRecognizer.ERROR_SPEECH_TIMEOUT:
                return "No speech input";
            default:
                return "Didn't understand, please try again.";
        }
    }

    @Override
    public void onBeginningOfSpeech() {
        Log.i(logTag, "onBeginningOfSpeech");
        // A determinate bar with max 10 lets onRmsChanged show the input level as progress.
        volumeBar.setIndeterminate(false);
        volumeBar.setMax(10);
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
        Log.i(logTag, "onBufferReceived: " + buffer);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_deafult);
        // Both extras replace the English defaults set on the fields.
        languageCode = getIntent().getStringExtra("SpeechLng");
        languageName = getIntent().getStringExtra("Language");
        statusText = (TextView) findViewById(R.id.statusText);
        languageText = (TextView) findViewById(R.id.languageText);
        languageText.setText("" + languageName);
        volumeBar = (ProgressBar) findViewById(R.id.volumeBar);
        micToggle = (ToggleButton) findViewById(R.id.micToggle);
        pulseImage = (ImageView) findViewById(R.id.pulseImage);
        volumeBar.setVisibility(View.INVISIBLE);
        this.speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
        Log.i(logTag, "isRecognitionAvailable: " + SpeechRecognizer.isRecognitionAvailable(this));
        speechRecognizer.setRecognitionListener(this);
        recognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // The preference and language extras use the same code, for example en-US, and only one
        // result is requested, so onResults reads index 0.
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, languageCode);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, languageCode);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
        // The listener is attached before setChecked(true) below, so that call fires it and
        // listening starts as soon as the screen opens.
        this.micToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Checking hides the bar and starts the blink animation; without the
                    // permission, listening starts later from onRequestPermissionsResult instead.
                    volumeBar.setVisibility(View.INVISIBLE);
                    volumeBar.setIndeterminate(true);
                    if (checkRecordPermission()) {
                        speechRecognizer.startListening(recognizerIntent);
                    } else {
                        // Request code 100 is the one matched in onRequestPermissionsResult.
                        ActivityCompat.requestPermissions(VoiceRecognitionActivity.this, new String[]{Manifest.permission.RECORD_AUDIO}, 100);
                    }
                    statusText.setText("");
                    Animation startAnimation = AnimationUtils.loadAnimation(VoiceRecognitionActivity.this, R.anim.lwin_blink_anim);
                    pulseImage.startAnimation(startAnimation);
                    return;
                }
                // Unchecking stops listening, which also happens when onEndOfSpeech or onError
                // unchecks the toggle.
                volumeBar.setIndeterminate(false);
                volumeBar.setVisibility(View.INVISIBLE);
                speechRecognizer.stopListening();
                pulseImage.clearAnimation();
            }
        });
        this.micToggle.setChecked(true);
    }

    @Override
    public void onEndOfSpeech() {
        Log.i(logTag, "onEndOfSpeech");
        volumeBar.setIndeterminate(true);
        // Unchecking fires the toggle listener, which calls stopListening and clears the pulse
        // animation.
        micToggle.setChecked(false);
    }

    @Override
    public void onError(int errorCode) {
        // The message is only logged; the screen closes without showing it.
        String errorMessage = getErrorMessage(errorCode);
        Log.d(logTag, "FAILED " + errorMessage);
        micToggle.setChecked(false);

        finish();
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
        Log.i(logTag, "onEvent");
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
        Log.i(logTag, "onPartialResults");
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
        Log.i(logTag, "onReadyForSpeech");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            // An empty grantResults, as when the request is interrupted, counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                this.speechRecognizer.startListening(this.recognizerIntent);
            } else {
                Toast.makeText(this, "Permission Denied!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onResults(Bundle results) {
        Log.i(logTag, "onResults");
        // Only the first recognized phrase is used; it reaches the launcher through the static
        // field, and the result intent carries no data.
        String text = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION).get(0);
        LWinHomeLauncherActivity.lastPackageName = text;
        statusText.setText(text);
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRmsChanged(float rmsdB) {
        Log.i(logTag, "onRmsChanged: " + rmsdB);
        // Fractional decibels are truncated, so 6.8 gives 6; ProgressBar clamps values outside 0
        // to 10.
        volumeBar.setProgress((int) rmsdB);
    }

    // onStop released the recognizer, so one comes back with the activity for the toggle to use
    @Override
    protected void onRestart() {
        super.onRestart();
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
        speechRecognizer.setRecognitionListener(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            if (speechRecognizer != null) {
                // The recognizer is released whenever the activity stops, including after finish;
                // onRestart makes a new one.
                speechRecognizer.destroy();
                Log.i(logTag, "destroy");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
