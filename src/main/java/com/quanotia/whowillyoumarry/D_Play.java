/*
 * Plays one quiz as a series of multiple-choice stages and totals a score. onCreate reads the quiz
 * prefix from the intent and loads the questions, five choice lists, five point values and the
 * stage count from resources named by that prefix; insertData then fills the screen for
 * mCurrentStage. Each answer goes to UserChoiceButton, which adds the chosen choice's points and
 * disables the buttons. It then either advances the stage and runs Animate, possibly after an
 * interstitial ad, or sends the total to E_Result. Animate's final callback calls insertData again
 * and re-enables the buttons, closing the loop.
 */
package com.quanotia.whowillyoumarry;

import android.animation.Animator;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;

public class D_Play extends AppCompatActivity {

    /**
     * mCurrentStage is a zero-based index shared by all the question and choice arrays.
     * mUserPoints is the running total passed on at the end, and the five point fields are the
     * amounts added for the first through fifth choice.
     */
    private int mCurrentStage = 0, mUserPoints = 0, mHowManyQuestions, mLowPoint, mMediumPoint,
            mHighPoint, mVeryHighPoint, mSuperHighPoint;
    private Button mChoiceOneBtn, mChoiceTwoBtn, mChoiceThreeBtn,
            mChoiceFourBtn, mChoiceFiveBtn;
    private ImageView mQuestionImg, mChoiceOneImg, mChoiceTwoImg, mChoiceThreeImg,
            mChoiceFourImg, mChoiceFiveImg;
    private TextView mQuestionTxt, mLevelTxt;
    /**
     * Parallel arrays indexed by stage: the Ten to Fifty arrays hold the text of choices one to
     * five, and an empty string marks a choice that is not offered at that stage.
     */
    private String[] mQuestions, mTenChoices, mTwentyChoices, mThirtyChoices, mFortyChoices, mFiftyChoices;
    String mQuiz;
    int[] mQuizIndexImages;
    /**
     * Set by the ad load callback and reset by each insertData; UserChoiceButton reads it to
     * decide whether to show loadedAd before moving on.
     */
    private boolean mShowAds;
    private AppLovinInterstitialAdDialog interstitialAd;
    private AppLovinAd loadedAd;

    public void getQuestionsAndChoicesImages() {
        // The integer array named by the prefix plus _index_img_questions_choices lists the
        // one-based stage numbers that show pictures; insertData compares each entry with
        // mCurrentStage + 1.
        mQuizIndexImages = getResources().getIntArray(getResources()
                .getIdentifier(mQuiz + "_index_img_questions_choices", "array", getPackageName()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_d_play);
        getSupportActionBar().hide();


        AppLovinAdView adView = new AppLovinAdView(AppLovinAdSize.BANNER, this);
        ViewGroup layout = findViewById(R.id.AppLovin_bannerD);
        layout.addView(adView);
        FrameLayout.LayoutParams params;
        int height = AppLovinSdkUtils.dpToPx(this,
                AppLovinSdkUtils.isTablet(this) ? 90 : 50);
        params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, height);
        adView.setLayoutParams(params);
        adView.loadNextAd();

        //Initializing variables and widgets
        mQuestionTxt = findViewById(R.id.questionTxt);
        mQuestionImg = findViewById(R.id.questionImg);
        mChoiceOneBtn = findViewById(R.id.choice_one);
        mChoiceTwoBtn = findViewById(R.id.choice_two);
        mChoiceThreeBtn = findViewById(R.id.choice_three);
        mChoiceFourBtn = findViewById(R.id.choice_four);
        mChoiceFiveBtn = findViewById(R.id.choice_five);
        mChoiceOneImg = findViewById(R.id.img1);
        mChoiceTwoImg = findViewById(R.id.img2);
        mChoiceThreeImg = findViewById(R.id.img3);
        mChoiceFourImg = findViewById(R.id.img4);
        mChoiceFiveImg = findViewById(R.id.img5);
        mLevelTxt = findViewById(R.id.LevelTxt);


        // The extra comes from C_Quizzes.PlayC; getExtras returns null when the intent carries no
        // extras, so this screen must be started with one.
        mQuiz = getIntent().getExtras().getString("quiz");

        // Every lookup below builds a name from the prefix, for example A1_Quiz gives
        // A1_Quiz_questions. getIdentifier returns 0 for a missing name, which makes the following
        // get call throw, so each resource must exist for every quiz.
        mQuestions = getResources().getStringArray(getResources()
                .getIdentifier(mQuiz + "_questions", "array", getPackageName()));
        mTenChoices = getResources().getStringArray(getResources()
                .getIdentifier(mQuiz + "_ten_points", "array", getPackageName()));
        mTwentyChoices = getResources().getStringArray(getResources()
                .getIdentifier(mQuiz + "_twenty_points", "array", getPackageName()));
        mThirtyChoices = getResources().getStringArray(getResources()
                .getIdentifier(mQuiz + "_thirty_points", "array", getPackageName()));
        mFortyChoices = getResources().getStringArray(getResources()
                .getIdentifier(mQuiz + "_forty_points", "array", getPackageName()));
        mFiftyChoices = getResources().getStringArray(getResources()
                .getIdentifier(mQuiz + "_fifty_points", "array", getPackageName()));
        mHowManyQuestions = getResources().getInteger(getResources()
                .getIdentifier(mQuiz + "_how_many_questions", "integer", getPackageName()));
        mLowPoint = getResources().getInteger(getResources()
                .getIdentifier(mQuiz + "_low_point", "integer", getPackageName()));
        mMediumPoint = getResources().getInteger(getResources()
                .getIdentifier(mQuiz + "_medium_point", "integer", getPackageName()));
        mHighPoint = getResources().getInteger(getResources()
                .getIdentifier(mQuiz + "_high_point", "integer", getPackageName()));
        mVeryHighPoint = getResources().getInteger(getResources()
                .getIdentifier(mQuiz + "_very_high_point", "integer", getPackageName()));
        mSuperHighPoint = getResources().getInteger(getResources()
                .getIdentifier(mQuiz + "_super_high_point", "integer", getPackageName()));
        getQuestionsAndChoicesImages();

        insertData();
    }

    //Inserting values into text view and set images
    public void insertData() {
        // Cleared at every stage, so an ad loaded for an earlier stage is not shown again; only a
        // load made for this stage can set it true.
        mShowAds = false;
        // Stages 2, 5 and 8 are zero-based, so the load starts when questions 3, 6 and 9 appear.
        // The result arrives asynchronously and only counts if it lands before the user answers.
        if (mCurrentStage == 2 || mCurrentStage == 5 || mCurrentStage == 8) {
            Toast.makeText(this, "You might see an ad", Toast.LENGTH_SHORT).show();
            AppLovinSdk.getInstance(this).getAdService()
                    .loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
                        @Override
                        public void adReceived(AppLovinAd ad) {
                            loadedAd = ad;
                            mShowAds = true;
                        }

                        @Override
                        public void failedToReceiveAd(int errorCode) {
                            mShowAds = false;
                        }
                    });
        }
        // An empty choice hides its button with INVISIBLE, which keeps its space in the layout and
        // stops it being tapped; buttons one and two are never hidden here.
        if (mThirtyChoices[mCurrentStage].equals("")) {
            mChoiceThreeBtn.setVisibility(View.INVISIBLE);
        } else {
            mChoiceThreeBtn.setVisibility(View.VISIBLE);
        }
        if (mFortyChoices[mCurrentStage].equals("")) {
            mChoiceFourBtn.setVisibility(View.INVISIBLE);
        } else {
            mChoiceFourBtn.setVisibility(View.VISIBLE);
        }
        if (mFiftyChoices[mCurrentStage].equals("")) {
            mChoiceFiveBtn.setVisibility(View.INVISIBLE);
        } else {
            mChoiceFiveBtn.setVisibility(View.VISIBLE);
        }

        mQuestionTxt.setText(mQuestions[mCurrentStage]);
        mChoiceOneBtn.setText(mTenChoices[mCurrentStage]);
        mChoiceTwoBtn.setText(mTwentyChoices[mCurrentStage]);
        mChoiceThreeBtn.setText(mThirtyChoices[mCurrentStage]);
        mChoiceFourBtn.setText(mFortyChoices[mCurrentStage]);
        mChoiceFiveBtn.setText(mFiftyChoices[mCurrentStage]);
        // Shows a one-based counter; for example, stage 0 of a ten-question quiz reads 1/10.
        mLevelTxt.setText((mCurrentStage + 1) + "/" + mHowManyQuestions);

        // Images are only made visible here; UserChoiceButton hides them with GONE on every
        // answer, so they appear only on stages listed in mQuizIndexImages.
        for (int value : mQuizIndexImages) {
            if ((mCurrentStage + 1) == value) {
                mQuestionImg.setVisibility(View.VISIBLE);
                mChoiceOneImg.setVisibility(View.VISIBLE);
                mChoiceTwoImg.setVisibility(View.VISIBLE);
                mChoiceThreeImg.setVisibility(View.VISIBLE);
                mChoiceFourImg.setVisibility(View.VISIBLE);
                mChoiceFiveImg.setVisibility(View.VISIBLE);

                // The typed array named by the prefix, _Q and the stage number, for example
                // A1_Quiz_Q4, holds six drawables: index 0 for the question and 1 to 5 for the
                // choices, with 0 as the fallback id when an entry is absent.
                TypedArray images = getResources()
                        .obtainTypedArray(getResources().getIdentifier(mQuiz + "_Q" + value, "array", getPackageName()));

                mQuestionImg.setBackgroundResource(images.getResourceId(0, 0));
                mChoiceOneImg.setBackgroundResource(images.getResourceId(1, 0));
                mChoiceTwoImg.setBackgroundResource(images.getResourceId(2, 0));
                mChoiceThreeImg.setBackgroundResource(images.getResourceId(3, 0));
                mChoiceFourImg.setBackgroundResource(images.getResourceId(4, 0));
                mChoiceFiveImg.setBackgroundResource(images.getResourceId(5, 0));
                images.recycle();
            }
        }
    }

    public void UserChoiceButton(View view) {
        // Hides the images and disables all buttons so a second tap can't score twice during the
        // transition; Animate re-enables them when its last animation ends.
        mQuestionImg.setVisibility(View.GONE);
        mChoiceOneImg.setVisibility(View.GONE);
        mChoiceTwoImg.setVisibility(View.GONE);
        mChoiceThreeImg.setVisibility(View.GONE);
        mChoiceFourImg.setVisibility(View.GONE);
        mChoiceFiveImg.setVisibility(View.GONE);
        mChoiceOneBtn.setEnabled(false);
        mChoiceTwoBtn.setEnabled(false);
        mChoiceThreeBtn.setEnabled(false);
        mChoiceFourBtn.setEnabled(false);
        mChoiceFiveBtn.setEnabled(false);

        // The answer is matched by button text, checked from the fifth choice down, so if two
        // choices share the same text the higher-valued one scores; for example, tapping the
        // fourth choice adds mVeryHighPoint.
        Button choiceBtn = findViewById(view.getId());
        String user = choiceBtn.getText().toString();

        if (user.equals(mFiftyChoices[mCurrentStage])) {
            mUserPoints += mSuperHighPoint;
            Log.i("adding:", "" + mSuperHighPoint);
        } else if (user.equals(mFortyChoices[mCurrentStage])) {
            mUserPoints += mVeryHighPoint;
            Log.i("adding:", "" + mVeryHighPoint);
        } else if (user.equals(mThirtyChoices[mCurrentStage])) {
            mUserPoints += mHighPoint;
            Log.i("adding:", "" + mHighPoint);
        } else if (user.equals(mTwentyChoices[mCurrentStage])) {
            mUserPoints += mMediumPoint;
            Log.i("adding:", "" + mMediumPoint);
        } else if (user.equals(mTenChoices[mCurrentStage])) {
            mUserPoints += mLowPoint;
            Log.i("adding:", "" + mLowPoint);
        }

        // With five questions, stages 0 to 3 advance and the answer at stage 4 ends the quiz. The
        // stage is incremented before Animate, so the insertData call at its end shows the next
        // question.
        if (mCurrentStage < (mHowManyQuestions - 1)) {
            mCurrentStage++;
            // When an ad was loaded, the transition waits until the ad is hidden before Animate
            // runs.
            if (mShowAds) {
                interstitialAd = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), this);
                interstitialAd.showAndRender(loadedAd);

                interstitialAd.setAdDisplayListener(new AppLovinAdDisplayListener() {
                    @Override
                    public void adDisplayed(AppLovinAd appLovinAd) {
                    }

                    @Override
                    public void adHidden(AppLovinAd appLovinAd) {
                        Animate();
                    }
                });
            } else {
                Animate();
            }
        }

        else {
            Intent intent = new Intent(this, E_Result.class);
            // Sends the total and the quiz prefix to E_Result and finishes, so Back does not
            // return to a completed quiz.
            intent.putExtra("user_points", mUserPoints);
            intent.putExtra("quiz", mQuiz);
            startActivity(intent);
            finish();
        }
    }

    public void Animate() {
        // The shift is the first button's width plus 10 px. For a 300 px button that is -310, so
        // the question slides 310 px left and each button slides 310 px right.
        final float translationXBy = -(mChoiceOneBtn.getWidth() + 10);

        mQuestionTxt.animate().translationXBy(translationXBy).setDuration(1000).start();
        mChoiceOneBtn.animate().translationXBy(-translationXBy).setDuration(1000).start();
        mChoiceTwoBtn.animate().translationXBy(-translationXBy).setDuration(1100).start();
        mChoiceThreeBtn.animate().translationXBy(-translationXBy).setDuration(1200).start();
        mChoiceFourBtn.animate().translationXBy(-translationXBy).setDuration(1300).start();
        // The fifth button's 1400 ms animation is the longest, so its end callback runs after all
        // the others have finished.
        mChoiceFiveBtn.animate().setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                // Loads the next stage's content while everything is still shifted, then snaps
                // every view back to zero translation and re-enables the buttons.
                insertData();

                mQuestionTxt.setTranslationX(0);
                mChoiceOneBtn.setTranslationX(0);
                mChoiceTwoBtn.setTranslationX(0);
                mChoiceThreeBtn.setTranslationX(0);
                mChoiceFourBtn.setTranslationX(0);
                mChoiceFiveBtn.setTranslationX(0);

                mChoiceOneBtn.setEnabled(true);
                mChoiceTwoBtn.setEnabled(true);
                mChoiceThreeBtn.setEnabled(true);
                mChoiceFourBtn.setEnabled(true);
                mChoiceFiveBtn.setEnabled(true);
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {
            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {
            }
        }).translationXBy(-translationXBy).setDuration(1400).start();
    }
}
