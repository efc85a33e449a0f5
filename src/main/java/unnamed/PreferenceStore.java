package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * The app's saved preferences.
 */
public class PreferenceStore
{
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;


    public PreferenceStore(Context context)
    {
        this.preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        this.editor = this.preferences.edit();
    }


    // The string set saved under key, empty when none is.
    public ArrayList<String> getList(String key)
    {
        return new ArrayList<>(this.preferences.getStringSet(key, new HashSet<String>()));
    }
}
