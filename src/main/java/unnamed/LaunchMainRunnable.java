/*
 * Task that leaves the splash screen: it starts the main activity and then finishes the splash
 * activity, so Back does not return to it. It has no delay of its own; the code that posts it sets
 * the timing.
 */
package unnamed;

import android.content.Intent;

import com.galrira.hanumanchalisa.godringtone.hanuman.ringtone.Activity.Hanuman_MainActivity;
import com.galrira.hanumanchalisa.godringtone.hanuman.ringtone.Activity.Hanuman_SplashActivity;

public class LaunchMainRunnable implements Runnable
{
    public final Hanuman_SplashActivity activity;


    public LaunchMainRunnable(Hanuman_SplashActivity splashActivity)
    {
        this.activity = splashActivity;
    }


    public void run()
    {
        this.activity.startActivity(new Intent(this.activity.getBaseContext(), Hanuman_MainActivity.class));
        this.activity.finish();
    }
}
