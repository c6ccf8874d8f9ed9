package com.quanotia.whowillyoumarry;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class A_Splash extends AppCompatActivity {

    private TextView mSplashtxt;
    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a_splash);

        getSupportActionBar().hide();
        mSplashtxt = findViewById(R.id.splashtxt);
        mSplashtxt.setAlpha(0f);

        mSplashtxt.animate().alpha(1f).setDuration(1500).start();

        // Opens the main screen after 2000 ms, 500 ms after the 1500 ms fade-in ends; finish
        // removes the splash so Back can't return to it. onDestroy cancels it if the user leaves first.
        mHandler = new Handler(Looper.myLooper());
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(A_Splash.this, B_MainActivity.class));
                finish();
            }
        }, 2000);
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
