/*
 * Holds the about screen, which supplies the address and subject strings and also starts the
 * intent.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.galrira.hanumanchalisa.godringtone.hanuman.ringtone.Activity.Hanuman_AboutActivity;
import com.galrira.hanumanchalisa.godringtone.hanuman.ringtone.R;

/**
 * Starts an e-mail to the app's feedback address, with the app's name as its subject.
 */
public class FeedbackClickListener implements View.OnClickListener
{
    public final Hanuman_AboutActivity activity;


    public FeedbackClickListener(Hanuman_AboutActivity aboutActivity)
    {
        this.activity = aboutActivity;
    }


    public void onClick(View view)
    {
        // SENDTO with a mailto URI is answered only by e-mail apps; the address is a string
        // resource, and the about test checks the action, data and subject.
        Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:" + this.activity.getString(R.string.feedback_email)));
        intent.putExtra("android.intent.extra.SUBJECT", this.activity.getString(R.string.app_name));
        this.activity.startActivity(intent);
    }
}
