package com.galrira.hanumanchalisa.godringtone.hanuman.ringtone.Utility;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;
import java.io.Serializable;

/**
 * One ringtone of the app's own audio resources; it travels in the "item" extra.
 */
public class Hanuman_SongsModel implements Serializable {
    public int mResId;
    public String mSongsName;
    public long mDuration;
    public boolean isPlayingState;
    public int progressValue;

    public Hanuman_SongsModel(int resId, String name, long durationMs) {
        mResId = resId;
        mSongsName = name;
        mDuration = durationMs;
    }

    public long getDurationInSec() {
        return mDuration / 1000;
    }

    public Uri getUri(Context context) {
        return Uri.parse("android.resource://" + context.getPackageName() + "/" + mResId);
    }

    // A prepared player for this ringtone; the caller starts and releases it.
    public MediaPlayer createPlayer(Context context) throws IOException {
        MediaPlayer player = new MediaPlayer();
        player.setDataSource(context, getUri(context));
        player.prepare();
        return player;
    }
}
