/*
 * Shows an about screen: it fills in the app name and a fixed version string, places a banner ad
 * in each of two layout containers, and wires the back, rate, share, feedback and policy views to
 * listener objects that each receive this activity. All setup runs in onCreate after
 * setContentView, because the findViewById lookups need the inflated layout.
 */
package com.galrira.hanumanchalisa.godringtone.hanuman.ringtone.Activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galrira.hanumanchalisa.godringtone.hanuman.ringtone.R;
import com.startapp.android.publish.ads.banner.Banner;

import unnamed.FeedbackClickListener;
import unnamed.FinishClickListener;
import unnamed.PolicyClickListener;
import unnamed.RateClickListener;
import unnamed.ShareClickListener;

public class Hanuman_AboutActivity extends AppCompatActivity {
    public ImageView backButton;
    public TextView appNameView;
    public TextView versionView;
    public TextView rateView;
    public TextView feedbackView;
    public TextView shareView;
    public TextView policyView;

    @Override
    public boolean onSupportNavigateUp() {
        // Toolbar up-navigation takes the same path as the system back key, and returning true
        // marks the event as handled.
        onBackPressed();
        return true;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView (R.layout.hanuman_aboutactivity);
        RelativeLayout rl1 = findViewById(R.id.second_layout);

        // Each container gets its own Banner instance, because a view can have only one parent.
        rl1.addView(new Banner(this));
        RelativeLayout rl2 = findViewById(R.id.second_layout2);

        rl2.addView(new Banner(this));
        backButton = findViewById(R.id.back);
        backButton.setOnClickListener (new FinishClickListener (this));

        appNameView = findViewById (R.id.textViewAppName);
        versionView = findViewById (R.id.textViewVersionCode);
        rateView = findViewById (R.id.textViewRateOnGooglePlay);
        feedbackView = findViewById (R.id.textViewSendFeedback);
        shareView = findViewById (R.id.textViewShareApp);
        policyView = findViewById(R.id.textViewpolicy);

        appNameView.setText (getString (R.string.app_name));
        // The version is a literal rather than being read from package info, so it must be edited
        // by hand whenever the version changes.
        versionView.setText ("1.0");
        rateView .setOnClickListener (new RateClickListener (this));
        shareView.setOnClickListener (new ShareClickListener (this));
        feedbackView.setOnClickListener (new FeedbackClickListener (this));
        policyView.setOnClickListener(new PolicyClickListener(this));
    }

}
