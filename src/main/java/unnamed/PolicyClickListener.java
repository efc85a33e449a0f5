/*
 * Holds the about screen so it can read the policy URL resource and start the viewer.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.galrira.hanumanchalisa.godringtone.hanuman.ringtone.Activity.Hanuman_AboutActivity;
import com.galrira.hanumanchalisa.godringtone.hanuman.ringtone.R;

/**
 * Opens the privacy policy's web page.
 */
public class PolicyClickListener implements View.OnClickListener
{
    public final Hanuman_AboutActivity activity;


    public PolicyClickListener(Hanuman_AboutActivity aboutActivity)
    {
        this.activity = aboutActivity;
    }


    public void onClick(View view)
    {
        Uri uri = Uri.parse(this.activity.getString(R.string.privacy_policy_url));
        // ACTION_VIEW on the URL leaves the choice of app to the system; the about test expects
        // the data to equal the resource string.
        this.activity.startActivity(new Intent("android.intent.action.VIEW", uri));
    }
}
