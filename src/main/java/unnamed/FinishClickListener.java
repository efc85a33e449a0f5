/*
 * Click handler that closes the about activity it was built with by calling finish, whatever view
 * was clicked.
 */
package unnamed;

import android.view.View;

import com.galrira.hanumanchalisa.godringtone.hanuman.ringtone.Activity.Hanuman_AboutActivity;

public class FinishClickListener implements View.OnClickListener
{
    public final Hanuman_AboutActivity activity;


    public FinishClickListener(Hanuman_AboutActivity aboutActivity)
    {
        this.activity = aboutActivity;
    }


    public void onClick(View view)
    {
        this.activity.finish();
    }
}
