/*
 * Holds the about screen so it can build the store link and start it.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.galrira.hanumanchalisa.godringtone.hanuman.ringtone.Activity.Hanuman_AboutActivity;

/**
 * Opens this app's store page so the user can rate it.
 */
public class RateClickListener implements View.OnClickListener
{
    public final Hanuman_AboutActivity activity;


    public RateClickListener(Hanuman_AboutActivity aboutActivity)
    {
        this.activity = aboutActivity;
    }


    public void onClick(View view)
    {
        // The about test expects this URI to end in the app's own package name, as RingtoneUtils
        // returns it.
        Uri uri = Uri.parse("market://details?id=" + RingtoneUtils.getAppPackageName(this.activity));
        this.activity.startActivity(new Intent("android.intent.action.VIEW", uri));
    }
}
