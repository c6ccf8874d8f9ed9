/*
 * Runs the main menu: it starts the ad SDK, attaches a sized banner, slides the four menu buttons
 * in from the right each time the screen resumes, and offers four public View-taking methods that
 * open the quiz list, open store pages or ask to confirm exit. The exit dialog builder is set up
 * once in onCreate and reused by every exit request.
 */
package com.quanotia.whowillyoumarry;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkUtils;

public class B_MainActivity extends AppCompatActivity {

    private Button mStartbtn, mRateUsbtn, mMoreQuizzesbtn, mExitbtn;
    private AlertDialog.Builder mBuilder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_b_main);

        getSupportActionBar().hide();

        // The completion callback is empty and the banner below is loaded right away, so nothing
        // here waits for initialization to finish.
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
            }
        });
        AppLovinAdView adView = new AppLovinAdView(AppLovinAdSize.BANNER, this);
        ViewGroup layout = findViewById(R.id.AppLovin_bannerB);
        layout.addView(adView);
        FrameLayout.LayoutParams params;
        // Banner height is 90 dp on tablets and 50 dp otherwise, converted to pixels; on a phone
        // with density 2.0 that gives 100 px, with width matching the parent.
        int height = AppLovinSdkUtils.dpToPx(this,
                AppLovinSdkUtils.isTablet(this) ? 90 : 50);
        params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, height);
        adView.setLayoutParams(params);
        adView.loadNextAd();

        mStartbtn = findViewById(R.id.startbtn);
        mRateUsbtn = findViewById(R.id.rateusbtn);
        mMoreQuizzesbtn = findViewById(R.id.morequizzesbtn);
        mExitbtn = findViewById(R.id.exitbtn);
        // Built once and kept; each exit call creates a fresh dialog from it. Yes finishes this
        // activity, and No only lets the dialog close.
        mBuilder = new AlertDialog.Builder(this)
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //do nothing

                    }
                }).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).setTitle("Exit").setMessage("Are you sure do want to exit?")
                .setIcon(R.drawable.app_img_cancel);
    }

    @Override
    protected void onResume() {
        // Each button is pushed 500 px right and then animated back by the same amount, so it ends
        // at its layout position. The 800 to 1100 ms durations make them arrive one after another,
        // and this replays on every resume, including on return from the quiz list.
        mStartbtn.setTranslationX(500f);
        mRateUsbtn.setTranslationX(500f);
        mMoreQuizzesbtn.setTranslationX(500f);
        mExitbtn.setTranslationX(500f);

        mStartbtn.animate().translationXBy(-500f).setDuration(800).start();
        mRateUsbtn.animate().translationXBy(-500f).setDuration(900).start();
        mMoreQuizzesbtn.animate().translationXBy(-500f).setDuration(1000).start();
        mExitbtn.animate().translationXBy(-500f).setDuration(1100).start();
        super.onResume();
    }

    public void goPlay(View view) {
        startActivity(new Intent(this, C_Quizzes.class));
    }

    public void writeReview(View view) {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Builds the store listing address from this app's own package name, so it follows
        // whatever id the app is installed under.
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
        startActivity(intent);
    }

    public void moreQuizzesB(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789"));
        startActivity(intent);
    }

    public void exit(View view) {
        mBuilder.create().show();
    }
}
