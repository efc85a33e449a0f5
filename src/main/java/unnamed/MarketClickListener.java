/*
 * Click handler on the main screen that opens a store search listing apps by the publisher named
 * in the account_name string resource.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.galrira.hanumanchalisa.godringtone.hanuman.ringtone.Activity.Hanuman_MainActivity;
import com.galrira.hanumanchalisa.godringtone.hanuman.ringtone.R;

public class MarketClickListener implements View.OnClickListener
{
    public final Hanuman_MainActivity activity;


    public MarketClickListener(Hanuman_MainActivity mainActivity)
    {
        this.activity = mainActivity;
    }


    public void onClick(View view)
    {
        // The search term comes only from account_name, so changing that resource changes which
        // publisher's apps are listed.
        String url = "market://search?q=pub:" + this.activity.getResources().getString(R.string.account_name);
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        this.activity.startActivity(intent);
    }
}
