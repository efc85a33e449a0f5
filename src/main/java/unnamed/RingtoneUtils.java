/*
 * Static helpers shared by the ringtone screens: dialogs; permission checks for storage, contacts
 * and system settings; duration and percent conversions for the players; a stream copy; and a
 * favourites set kept in preferences under the key FAV_LIST through PreferenceStore. Each
 * favourites change reads the stored entries as a list and writes them back as a set, so order is
 * not kept and duplicates collapse.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.galrira.hanumanchalisa.godringtone.hanuman.ringtone.R;
import com.galrira.hanumanchalisa.godringtone.hanuman.ringtone.Utility.Hanuman_SongsModel;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RingtoneUtils {

    public static RingtoneUtils instance;
    public ArrayList<Hanuman_SongsModel> songs;

    static {
        // Audio column projections; built here but never kept
        String[] externalColumns = {
            "_id",
                "title", "artist", "duration", "album", "_data",
                "is_ringtone", "is_alarm", "is_notification", "is_music",
                "album_id",
                "\""+ MediaStore.Audio.Media.EXTERNAL_CONTENT_URI+"\""
        };

        String[] internalColumns = {
            "_id",
                "title", "artist", "duration", "album", "_data",
                "is_ringtone", "is_alarm", "is_notification", "is_music",
                "album_id",
                "\""+ MediaStore.Audio.Media.INTERNAL_CONTENT_URI+"\""
        };
        instance = null;
    }


    /**
     * Shows a success-styled SweetAlertDialog with the given title and text; no buttons are set
     * and nothing is returned.
     */
    public static void showMessageDialog(Activity activity, String title, String message) {
        SweetAlertDialog dialog = new SweetAlertDialog(activity, SweetAlertDialog.SUCCESS_TYPE);
        dialog.setTitleText(title);
        dialog.setContentText(message);
        dialog.show();
    }

    public static boolean checkWriteSettingsPermission(Activity activity) {
        boolean canWrite = true;
        // Below API 23 there is no runtime write-settings grant, so true is returned without
        // asking. From API 23 on, a missing grant shows a non-cancelable dialog whose OK goes to
        // WriteSettingsClickListener, and false is returned at once, before the user answers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            canWrite = Settings.System.canWrite(activity);
            if (!canWrite) {
                new AlertDialog.Builder(activity).setTitle(R.string.set_ringtone).setMessage(activity.getString(R.string.write_setting_text)).setPositiveButton(R.string.alert_ok_button, new WriteSettingsClickListener(activity)).setNegativeButton(android.R.string.cancel, new CancelClickListener()).setCancelable(false).show();
            }
        }
        return canWrite;
    }

    /**
     * Takes whole seconds. The short format is used under an hour. Example: 3725 gives 1 hour, 2
     * minutes and 5 seconds in the long format.
     */
    public static final String formatDuration(Context context, long seconds) {
        long hours = seconds / 3600;
        long rest = seconds % 3600;
        // Hours, minutes and seconds go to both formats in that order. Example: 125 s gives hours
        // 0, so the short format gets 0, 2 and 5.
        String format = String.format(context.getResources().getString(hours == 0 ? R.string.durationformatshort : R.string.durationformatlong), hours, rest / 60, rest % 60);
        if (format == null) {
            format = "0.0";
        }
        return format;
    }

    /**
     * A check result of 0 counts as granted. With request false this only reports. With request
     * true it also asks for the missing permissions and still returns false.
     */
    public static boolean checkStoragePermission(Activity activity, boolean request) {
        int readResult = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
        int writeResult = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        List<String> arrayList = new ArrayList<>();
        if (readResult != PackageManager.PERMISSION_GRANTED) {
            arrayList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (writeResult != PackageManager.PERMISSION_GRANTED) {
            arrayList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (arrayList.isEmpty()) {
            return true;
        }
        if (!request) {
            return false;
        }
        // 45 is the request code that the permission result callback receives.
        ActivityCompat.requestPermissions(activity, arrayList.toArray(new String[arrayList.size()]), 45);
        return false;
    }

    public static void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        // Copies in chunks of up to 1 MiB until read returns -1; neither stream is flushed or
        // closed here.
        byte[] bArr = new byte[1048576];
        while (true) {
            int read = inputStream.read(bArr);
            if (read != -1) {
                outputStream.write(bArr, 0, read);
            } else {
                return;
            }
        }
    }

    public static String getAppPackageName(Context context) {
        return context.getPackageName();
    }

    public static void toggleFavorite(Context context, String id) {
        ArrayList<String> favList = new PreferenceStore(context).getList("FAV_LIST");
        // Toggles the id: an id already present is removed, any other is added.
        if (!favList.contains(id)) {
            favList.add(id);
        } else {
            favList.remove(id);
        }

        PreferenceStore store = new PreferenceStore(context);
        Set<String> set = new HashSet<>();
        set.addAll(favList);

        // The list becomes a HashSet, so order is lost. commit writes synchronously, so the change
        // is stored before the method returns.
        store.editor.putStringSet("FAV_LIST", set).commit();
    }

    public static ArrayList<String> getFavorites(Context context)
    {
        return new PreferenceStore(context).getList("FAV_LIST");
    }

    public static boolean isFavorite(Context context, String id)
    {
        ArrayList<String> favList = new PreferenceStore(context).getList("FAV_LIST");
        if (favList.contains(id)) {
            return true;
        }

        return false;
    }

    public static boolean checkContactsPermission(Activity activity) {
        // With READ_CONTACTS granted it returns true; otherwise it requests the permission with
        // request code 47 and returns false.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_CONTACTS}, 47);
        return false;
    }

    // Percentage of total, computed on whole seconds
    public static int percentOf(long current, long total)
    {
        double percentage = 0.0;
        // Example: 30500 of 120900 ms becomes 30 of 120 s, giving 25. A total under 1000 ms
        // truncates to 0; the division then gives NaN or infinity, which the int cast turns into 0 or
        // Integer.MAX_VALUE.
        current = (int) (current / 1000);
        total = (int) (total / 1000);
        percentage = ((double) current / total) * 100;
        return (int) percentage;
    }

    // Milliseconds for a percentage of total, rounded down to whole seconds
    public static int percentToPosition(int percent, int total)
    {
        // Example: 25 percent of 120900 ms first drops the partial second to get 120 s, then gives
        // 30, so 30000 ms.
        return ((int) (percent / 100.0 * (total / 1000))) * 1000;
    }

}
