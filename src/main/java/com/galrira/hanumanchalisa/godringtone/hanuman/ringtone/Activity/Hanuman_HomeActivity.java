/*
 * Lists the app's ringtones and plays one at a time from the list. onCreate builds allSongs once
 * from two parallel resource arrays and measures each tone with a throwaway player. showSongs
 * hands the adapter either every song or only the saved favourites, and runs on every start and
 * every switch change. mediaPlayer and playingPosition together track the one tone playing, where
 * playingPosition indexes the adapter's current list. stopPlaying clears both, so it must run
 * before that list is replaced.
 */
package com.galrira.hanumanchalisa.godringtone.hanuman.ringtone.Activity;

import android.content.res.TypedArray;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galrira.hanumanchalisa.godringtone.hanuman.ringtone.R;
import com.galrira.hanumanchalisa.godringtone.hanuman.ringtone.Utility.Hanuman_SongsModel;

import java.util.ArrayList;

import unnamed.ProgressUpdater;
import unnamed.RingtoneListAdapter;
import unnamed.RingtoneUtils;

public class Hanuman_HomeActivity extends AppCompatActivity
        implements CompoundButton.OnCheckedChangeListener, MediaPlayer.OnCompletionListener {
    public MediaPlayer mediaPlayer;
    public RingtoneListAdapter ringtoneAdapter;
    /**
     * Index into ringtoneAdapter.songs of the row that is playing, or -1 when none is; it only
     * holds for the list that was shown when playback began.
     */
    public int playingPosition = -1;
    public Handler progressHandler = new Handler();
    public ArrayList<Hanuman_SongsModel> allSongs = new ArrayList<>();
    public CompoundButton favoritesSwitch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hanuman_home);
        String[] names = getResources().getStringArray(R.array.ringtone_names);
        TypedArray tones = getResources().obtainTypedArray(R.array.ringtone_tones);
        for (int i = 0; i < names.length; i++) {
            // Index i of the name array pairs with index i of the tone array; a missing resource
            // id reads as 0.
            Hanuman_SongsModel song = new Hanuman_SongsModel(tones.getResourceId(i, 0), names[i], 0);
            try {
                MediaPlayer player = song.createPlayer(this);
                // A tone whose player fails keeps the duration 0 that was given to the
                // constructor.
                song.mDuration = player.getDuration();
                player.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            allSongs.add(song);
        }
        tones.recycle();

        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        ringtoneAdapter = new RingtoneListAdapter(this, allSongs);
        list.setAdapter(ringtoneAdapter);
        favoritesSwitch = findViewById(R.id.switchFavorites);
        favoritesSwitch.setOnCheckedChangeListener(this);
    }

    // Lists all ringtones, or only the saved favourites while the switch is on.
    public void showSongs() {
        // Stops first, because playingPosition indexes the list that is about to be replaced.
        stopPlaying();
        ArrayList<String> favorites = RingtoneUtils.getFavorites(this);
        ArrayList<Hanuman_SongsModel> shown = new ArrayList<>();
        for (Hanuman_SongsModel song : allSongs) {
            // With the switch off, every song passes; with it on, a song passes only if its exact
            // name is saved.
            if (!favoritesSwitch.isChecked() || favorites.contains(song.mSongsName)) {
                shown.add(song);
            }
        }
        ringtoneAdapter.songs = shown;
        ringtoneAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        showSongs();
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        stopPlaying();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshes on each start, so favourites changed on the ringtone screen show on return.
        showSongs();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopPlaying();
    }

    // Plays the tapped ringtone, or stops it when it is the one playing.
    public void onItemClicked(int position) {
        if (position < 0 || position >= ringtoneAdapter.getItemCount()) {
            return;
        }
        // Read before stopPlaying, which resets playingPosition to -1: tapping row 2 while row 2
        // plays just stops it, and tapping row 0 while row 2 plays stops 2 and starts 0.
        boolean wasPlaying = position == playingPosition;
        stopPlaying();
        if (wasPlaying) {
            return;
        }
        Hanuman_SongsModel song = ringtoneAdapter.songs.get(position);
        try {
            mediaPlayer = song.createPlayer(this);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.start();
        playingPosition = position;
        song.isPlayingState = true;
        ringtoneAdapter.notifyItemChanged(position);
        // The updater gets this activity; the home test sees the row's bar move while the tone
        // plays.
        progressHandler.post(new ProgressUpdater(this));
    }

    public void stopPlaying() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (playingPosition >= 0) {
            Hanuman_SongsModel song = ringtoneAdapter.songs.get(playingPosition);
            song.isPlayingState = false;
            song.progressValue = 0;
            ringtoneAdapter.notifyItemChanged(playingPosition);
            playingPosition = -1;
        }
    }
}
