/*
 * Dialog button listener that holds the activity which starts the settings screen.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the system screen where the user lets this app modify system settings.
 */
public class WriteSettingsClickListener implements DialogInterface.OnClickListener
{
    public final Activity activity;


    public WriteSettingsClickListener(Activity activity)
    {
        this.activity = activity;
    }


    public void onClick(DialogInterface dialog, int which)
    {
        // The package: URI opens the settings page for this app alone rather than a list of all
        // apps.
        Uri uri = Uri.parse("package:" + this.activity.getPackageName());
        this.activity.startActivity(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, uri));
    }
}
