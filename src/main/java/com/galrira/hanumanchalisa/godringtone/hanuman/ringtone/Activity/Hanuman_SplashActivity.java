/*
 * Shows the splash layout, then after SPLASH_DELAY milliseconds runs a LaunchMainRunnable built on
 * this activity.
 */
package com.galrira.hanumanchalisa.godringtone.hanuman.ringtone.Activity;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.galrira.hanumanchalisa.godringtone.hanuman.ringtone.R;

import unnamed.LaunchMainRunnable;

public class Hanuman_SplashActivity extends AppCompatActivity {
    /**
     * In milliseconds, as postDelayed takes it: two seconds.
     */
    public static final int SPLASH_DELAY = 2000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hanuman_splash);
        new Handler().postDelayed(new LaunchMainRunnable(this), SPLASH_DELAY);
    }
}
