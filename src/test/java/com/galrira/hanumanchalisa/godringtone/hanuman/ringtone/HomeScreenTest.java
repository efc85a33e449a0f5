/*
 * Robolectric tests of the ringtone list: row text, playback toggling with progress, the menu's
 * ringtone screen and ad count, and the favourites filter. setUp registers a 65-second length for
 * each of the three tones before the activity is built, because onCreate measures each tone with a
 * player. It then idles so the list's rows are laid out. row and icon read the list's view
 * holders, so they only reach rows that are laid out.
 */
package com.galrira.hanumanchalisa.godringtone.hanuman.ringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galrira.hanumanchalisa.godringtone.hanuman.ringtone.Activity.Hanuman_HomeActivity;
import com.galrira.hanumanchalisa.godringtone.hanuman.ringtone.Activity.Hanuman_RingtoneSetActivity;
import com.galrira.hanumanchalisa.godringtone.hanuman.ringtone.Utility.Hanuman_SongsModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import unnamed.RingtoneUtils;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    static final String[] NAMES = {"Hanuman Tone 1", "Hanuman Tone 2", "Hanuman Tone 3"};
    private Hanuman_HomeActivity home;

    // Robolectric's player knows no media until it is told: each tone lasts 65 s here.
    static void registerTones(Context context) {
        for (int id : new int[] {R.raw.hanuman_tone_1, R.raw.hanuman_tone_2, R.raw.hanuman_tone_3}) {
            // Built from the same URI the model gives its players, so the registered info matches
            // what the activity asks for.
            DataSource source = DataSource.toDataSource(context, new Hanuman_SongsModel(id, "", 0).getUri(context));
            ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(65000, 0));
        }
    }

    @Before
    public void setUp() {
        registerTones(RuntimeEnvironment.getApplication());
        home = Robolectric.buildActivity(Hanuman_HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RecyclerView.ViewHolder row(int position) {
        return ((RecyclerView) home.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(position);
    }

    private int icon(int position) {
        return shadowOf(((ImageView) row(position).itemView.findViewById(R.id.btnPlay)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void rowsShowNamesAndDurations() {
        assertEquals(3, home.ringtoneAdapter.getItemCount());
        for (int i = 0; i < NAMES.length; i++) {
            assertEquals(NAMES[i], ((TextView) row(i).itemView.findViewById(R.id.tvName)).getText().toString());
            // 65 seconds formats as 1:05.
            assertEquals("1:05", ((TextView) row(i).itemView.findViewById(R.id.tvTime)).getText().toString());
        }
    }

    @Test
    public void durationsFromAnHourOnShowHours() {
        // 3725 seconds is 1 h, 2 min and 5 s; 3599 stays in minutes and seconds as 59:59.
        assertEquals("1:02:05", RingtoneUtils.formatDuration(home, 3725));
        assertEquals("59:59", RingtoneUtils.formatDuration(home, 3599));
    }

    @Test
    public void tappingRowPlaysWithProgressAndTappingAgainStops() {
        // An out-of-range position is ignored and starts no player.
        home.onItemClicked(-1);
        assertNull(home.mediaPlayer);
        row(1).itemView.performClick();
        assertTrue(home.mediaPlayer.isPlaying());
        // 13.5 s of a 65 s tone is about 20.8 percent, which the bar is expected to show as 20.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(13500));
        assertEquals(R.drawable.hanuman_icon_pause, icon(1));
        assertEquals(20, ((ProgressBar) row(1).itemView.findViewById(R.id.progressBar)).getProgress());

        row(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping row 0 while row 1 plays moves playback to row 0 and resets row 1's icon.
        assertEquals(0, home.playingPosition);
        assertEquals(R.drawable.hanuman_icon_play, icon(1));
        // A second tap on the playing row stops it without starting another.
        row(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(home.mediaPlayer);
        assertEquals(R.drawable.hanuman_icon_play, icon(0));
    }

    @Test
    public void menuOpensRingtoneScreenAndEverySecondTapShowsTheAd() {
        row(2).itemView.findViewById(R.id.btnMenu).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Hanuman_RingtoneSetActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(NAMES[2], ((Hanuman_SongsModel) intent.getSerializableExtra("item")).mSongsName);
        // Ad shows are counted by their log entries under the ad's tag, and the first tap logs
        // none.
        assertTrue(ShadowLog.getLogsForTag("StartAppAd").isEmpty());
        // Lets the work posted by the first tap run before the second tap, which is expected to
        // show the ad once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row(0).itemView.findViewById(R.id.btnMenu).performClick();
        assertEquals(1, ShadowLog.getLogsForTag("StartAppAd").size());
    }

    @Test
    public void favouritesSwitchListsOnlyFavourites() {
        // Saves one favourite; checking the switch then calls showSongs through the listener,
        // which leaves only that song.
        RingtoneUtils.toggleFavorite(home, NAMES[1]);
        ((android.widget.CompoundButton) home.findViewById(R.id.switchFavorites)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, home.ringtoneAdapter.getItemCount());
        assertEquals(NAMES[1], ((TextView) row(0).itemView.findViewById(R.id.tvName)).getText().toString());
        ((android.widget.CompoundButton) home.findViewById(R.id.switchFavorites)).setChecked(false);
        // Unchecking runs showSongs inside setChecked, so the count is back to 3 without an idle.
        assertEquals(3, home.ringtoneAdapter.getItemCount());
        // Turning the filter off keeps the saved favourite.
        assertFalse(RingtoneUtils.getFavorites(home).isEmpty());
    }
}
