/*
 * Click handler on the about screen that opens the system share chooser with a plain-text message.
 * The subject is the app name from resources, and the body is a fixed recommendation text that
 * includes the app name and the app's store page. Any exception while building or starting the
 * intent is caught and dropped, so a failed share leaves the screen unchanged and shows no
 * message.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.galrira.hanumanchalisa.godringtone.hanuman.ringtone.Activity.Hanuman_AboutActivity;
import com.galrira.hanumanchalisa.godringtone.hanuman.ringtone.R;

public class ShareClickListener implements View.OnClickListener
{
    public final Hanuman_AboutActivity activity;


    public ShareClickListener(Hanuman_AboutActivity aboutActivity)
    {
        this.activity = aboutActivity;
    }


    public void onClick(View view)
    {
        try {
            Intent shareIntent = new Intent("android.intent.action.SEND");
            shareIntent.setType("text/plain");
            shareIntent.putExtra("android.intent.extra.SUBJECT", this.activity.getString(R.string.app_name));
            shareIntent.putExtra("android.intent.extra.TEXT", "Let me recommend you this application called " + this.activity.getString(R.string.app_name) + " \n\nIn this App You Can Find Ringtone for Phone, Alarm and Notification\n\nhttps://play.google.com/store/apps/details?id=com.galrira.hanumanchalisa.godringtone.hanuman.ringtone");
            this.activity.startActivity(Intent.createChooser(shareIntent, "Choose one"));
        } catch (Exception e) {
        }
    }
}
