/*
 * Robolectric tests of the about screen. setUp reaches the screen the way a user would: it clicks
 * btnAbout on a fully set-up main screen and builds the about activity from the intent that click
 * started. The tests then click the screen's views and read the intents they start.
 */
package com.galrira.hanumanchalisa.godringtone.hanuman.ringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrira.hanumanchalisa.godringtone.hanuman.ringtone.Activity.Hanuman_AboutActivity;
import com.galrira.hanumanchalisa.godringtone.hanuman.ringtone.Activity.Hanuman_MainActivity;
import com.startapp.android.publish.ads.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutScreenTest {
    private Hanuman_AboutActivity about;

    @Before
    public void setUp() {
        Hanuman_MainActivity main = Robolectric.buildActivity(Hanuman_MainActivity.class).setup().get();
        main.findViewById(R.id.btnAbout).performClick();
        // The intent that main started is used as is, so the about screen gets what a real launch
        // would give it.
        Intent intent = shadowOf(main).getNextStartedActivity();
        about = Robolectric.buildActivity(Hanuman_AboutActivity.class, intent).setup().get();
    }

    private Intent click(int id) {
        about.findViewById(id).performClick();
        // Returns null when the click started no activity, and the caller's next call on the
        // result then throws a NullPointerException.
        return shadowOf(about).getNextStartedActivity();
    }

    @Test
    public void opensFromMainWithNameVersionAndBanners() {
        assertEquals(about.getString(R.string.app_name), ((TextView) about.findViewById(R.id.textViewAppName)).getText().toString());
        // The version text is expected to read 1.0, and each banner must be the first child of its
        // layout.
        assertEquals("1.0", ((TextView) about.findViewById(R.id.textViewVersionCode)).getText().toString());
        assertTrue(((ViewGroup) about.findViewById(R.id.second_layout)).getChildAt(0) instanceof Banner);
        assertTrue(((ViewGroup) about.findViewById(R.id.second_layout2)).getChildAt(0) instanceof Banner);
        // Back must finish the screen rather than start another.
        about.findViewById(R.id.back).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void rateShareFeedbackAndPolicyStartTheirIntents() {
        Intent rate = click(R.id.textViewRateOnGooglePlay);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + about.getPackageName(), rate.getDataString());

        // Share is wrapped in a chooser, so the real ACTION_SEND intent is read from its
        // EXTRA_INTENT.
        Intent share = click(R.id.textViewShareApp).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text only has to contain the app's name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(about.getString(R.string.app_name)));

        Intent feedback = click(R.id.textViewSendFeedback);
        assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
        assertEquals("mailto:" + about.getString(R.string.feedback_email), feedback.getDataString());
        assertEquals(about.getString(R.string.app_name), feedback.getStringExtra(Intent.EXTRA_SUBJECT));

        Intent policy = click(R.id.textViewpolicy);
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals(about.getString(R.string.privacy_policy_url), policy.getDataString());
    }
}
