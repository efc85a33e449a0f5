/*
 * Click handler on the main screen that starts the home activity and then asks the ad object
 * returned by Hanuman_MainActivity.getStartAppAd to show an ad, so each click does both.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.galrira.hanumanchalisa.godringtone.hanuman.ringtone.Activity.Hanuman_HomeActivity;
import com.galrira.hanumanchalisa.godringtone.hanuman.ringtone.Activity.Hanuman_MainActivity;

public class OpenHomeClickListener implements View.OnClickListener
{
    public final Hanuman_MainActivity activity;


    public OpenHomeClickListener(Hanuman_MainActivity mainActivity)
    {
        this.activity = mainActivity;
    }


    public void onClick(View view)
    {
        Intent homeIntent = new Intent(this.activity, Hanuman_HomeActivity.class);
        this.activity.startActivity(homeIntent);


        Hanuman_MainActivity.getStartAppAd(this.activity).showAd();
    }
}
