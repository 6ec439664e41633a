/*
 * Runs a full-screen slide tutorial of asset images, with the slide set picked by the
 * PERMISSION_NUM intent extra. onCreate calls initViews, which resets the lists, reads the extra
 * and calls loadSlides. loadSlides fills slides and shows the first slide through showSlide.
 * Previous and Next move currentIndex by one and redraw through showSlide, which also sets which
 * buttons are visible. Done stays hidden and Back is ignored, so the shown way out is Skip, which
 * appears on the last slide and ends the screen with RESULT_OK.
 */
package com.welnenix.computerclauncher;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class TutorialNotificationSettingActivity extends AppCompatActivity {

    private TextView nextButton;
    private TextView previousButton;
    private TextView doneButton;
    private TextView skipButton;
    private ImageView slideImage;
    /**
     * Asset paths of the slides being shown, in order; currentIndex indexes this list.
     */
    private ArrayList slides = new ArrayList();
    private int currentIndex = 0;
    private ArrayList introSlides = new ArrayList();
    private ArrayList settingSlides = new ArrayList();
    private ArrayList finalSlides = new ArrayList();

    /**
     * Stays 1, the two intro slides, when the intent carries no extras at all.
     */
    int PERMISSION_NUM = 1;

    private class DoneClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Done and Skip return the same RESULT_OK, so the caller cannot tell them apart.
            TutorialNotificationSettingActivity.this.setResult(RESULT_OK);
            TutorialNotificationSettingActivity.this.finish();
        }
    }

    private class PreviousClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // At index 0 nothing happens; for example, from index 2 slide 1 is drawn and
            // currentIndex becomes 1.
            if (currentIndex != 0) {
                showSlide(TutorialNotificationSettingActivity.this, currentIndex - 1);
                currentIndex--;
            }
        }
    }

    private class NextClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Example: set 1 has two slides, so Next from index 0 draws index 1, the last slide,
            // which hides Next and shows Skip.
            if (currentIndex != slides.size()) {
                showSlide(TutorialNotificationSettingActivity.this, currentIndex + 1);
                currentIndex++;
            }
        }
    }

    private class SkipClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            TutorialNotificationSettingActivity.this.setResult(RESULT_OK);
            TutorialNotificationSettingActivity.this.finish();
        }
    }

    private void loadSlides() {
        // The three sets hold two, four and one path for steps 1, 2 and 3.
        this.introSlides.add("stickers/notificationSetting/02.png");
        this.introSlides.add("stickers/notificationSetting/03.png");
        this.settingSlides.add("stickers/notificationSetting/06.png");

        settingSlides.add("stickers/notificationSetting/07.png");
        this.settingSlides.add("stickers/notificationSetting/09.png");
        this.settingSlides.add("stickers/notificationSetting/10.png");
        this.finalSlides.add("stickers/notificationSetting/11.png");

        // The requested step picks its slide set; any other value shows every slide in the folder.
        if (PERMISSION_NUM == 1)
            slides.addAll(introSlides);
        else if (PERMISSION_NUM == 2)
            slides.addAll(settingSlides);
        else if (PERMISSION_NUM == 3)
            slides.addAll(finalSlides);
        else {
            try {
                // Folder entries are taken in the order the asset manager lists them, each
                // prefixed with the folder path; an IOException leaves slides empty.
                for (String file : getAssets().list("stickers/notificationSetting")) {
                    slides.add("stickers/notificationSetting/"+file);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // currentIndex is still 0 for a fresh activity, so the first slide of the chosen set is
        // shown.
        showSlide(this, this.currentIndex);
    }

    private void initViews() {
        this.nextButton = (TextView) findViewById(R.id.next);
        this.previousButton = (TextView) findViewById(R.id.prev);
        this.doneButton = (TextView) findViewById(R.id.done);
        this.skipButton = (TextView) findViewById(R.id.skip);
        this.slideImage = (ImageView) findViewById(R.id.backgroundImage);
        // Nothing in this class makes Done visible again.
        this.doneButton.setVisibility(View.GONE);

        // Fresh lists mean loadSlides never appends to entries left from an earlier call.
        slides = new ArrayList();
        introSlides = new ArrayList();
        settingSlides = new ArrayList();
        finalSlides = new ArrayList();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getInt returns 0 when extras exist but lack this key, and 0 falls to the
            // whole-folder branch.
            PERMISSION_NUM = extras.getInt("PERMISSION_NUM");
        }
        loadSlides();
        this.doneButton.setOnClickListener(new DoneClickListener());
        this.previousButton.setOnClickListener(new PreviousClickListener());
        this.nextButton.setOnClickListener(new NextClickListener());
        this.skipButton.setOnClickListener(new SkipClickListener());

    }

    /**
     * The first slide hides Previous. The last slide hides Next and shows Skip. A one-slide set
     * such as set 3 meets both checks at index 0, so only Skip is visible. index must be a
     * valid index into slides.
     */
    public void showSlide(Context context, int index) {
        if (index == 0) {
            this.nextButton.setVisibility(View.VISIBLE);
            this.previousButton.setVisibility(View.INVISIBLE);
            this.skipButton.setVisibility(View.GONE);
            if (index == slides.size() - 1) {
                this.nextButton.setVisibility(View.GONE);
                this.previousButton.setVisibility(View.INVISIBLE);
                this.skipButton.setVisibility(View.VISIBLE);
            }
        } else if (index == slides.size() - 1) {
            this.nextButton.setVisibility(View.GONE);
            this.previousButton.setVisibility(View.VISIBLE);
            this.skipButton.setVisibility(View.VISIBLE);
        } else {
            this.nextButton.setVisibility(View.VISIBLE);
            this.previousButton.setVisibility(View.VISIBLE);
            this.skipButton.setVisibility(View.GONE);
        }
        AssetManager assets = context.getAssets();
        // The raw list needs a cast to String; try-with-resources closes the stream once decoding
        // is done.
        try (InputStream in = assets.open((String) this.slides.get(index))) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            this.slideImage.setImageDrawable(new BitmapDrawable(getResources(), bitmap));
        } catch (IOException e) {
            // A missing slide image leaves the previous one shown.
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FEATURE_NO_TITLE must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_tutorial);
        initViews();
    }

    // Back navigation is disabled while the tutorial is shown.
    @Override
    public void onBackPressed() {
    }
}
