/*
 * Screen for one ringtone, which arrives serialized in the "item" extra. The tone plays at once,
 * seeks from the bar, toggles its favourite mark and can be saved as the ringtone, notification,
 * alarm or a contact's ringtone. Each set button stores its id in pendingAction and calls
 * runPendingAction, which may stop to ask for a permission. onRequestPermissionsResult calls it
 * again once the permission is granted, so that button's work resumes. Setting a contact's tone
 * goes out to the contact picker and finishes in onActivityResult.
 */
package com.galrira.hanumanchalisa.godringtone.hanuman.ringtone.Activity;

import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.galrira.hanumanchalisa.godringtone.hanuman.ringtone.R;
import com.galrira.hanumanchalisa.godringtone.hanuman.ringtone.Utility.Hanuman_SongsModel;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.RingtoneProgressUpdater;
import unnamed.RingtoneUtils;

public class Hanuman_RingtoneSetActivity extends Hanuman_BaseActivity
        implements SeekBar.OnSeekBarChangeListener, MediaPlayer.OnCompletionListener {
    /**
     * Request code for the contact picker; results that carry any other code are ignored.
     */
    public static final int PICK_CONTACT = 48;
    public MediaPlayer mediaPlayer;
    public SeekBar progressBar;
    public Handler progressHandler = new Handler();
    public Hanuman_SongsModel song;
    public ImageView playButton;
    public CompoundButton favoriteButton;
    // The set button whose action waits for a permission answer.
    public int pendingAction;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hanuman_ringtone_set);
        song = (Hanuman_SongsModel) getIntent().getSerializableExtra("item");
        ((TextView) findViewById(R.id.tvName)).setText(song.mSongsName);
        progressBar = findViewById(R.id.seekBar);
        progressBar.setOnSeekBarChangeListener(this);
        playButton = (ImageView) findClickableView(R.id.btnPlay);
        favoriteButton = (CompoundButton) findClickableView(R.id.btnFavorite);
        favoriteButton.setChecked(RingtoneUtils.isFavorite(this, song.mSongsName));
        findClickableView(R.id.btnRingtone);
        findClickableView(R.id.btnNotification);
        findClickableView(R.id.btnAlarm);
        findClickableView(R.id.btnContact);
        play();
    }

    public void play() {
        try {
            if (mediaPlayer == null) {
                // A player is built only when none exists, so play after a pause resumes the same
                // player from where it stopped.
                mediaPlayer = song.createPlayer(this);
                mediaPlayer.setOnCompletionListener(this);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        mediaPlayer.start();
        playButton.setImageResource(R.drawable.hanuman_icon_pause);
        progressHandler.post(new RingtoneProgressUpdater(this));
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        // The player is kept, so the next play starts it again from the beginning of the track.
        playButton.setImageResource(R.drawable.hanuman_icon_play);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            playButton.setImageResource(R.drawable.hanuman_icon_play);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnPlay) {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                playButton.setImageResource(R.drawable.hanuman_icon_play);
            } else {
                play();
            }
        } else if (v.getId() == R.id.btnFavorite) {
            RingtoneUtils.toggleFavorite(this, song.mSongsName);
            // Reads the saved state back after toggling, so the button shows what is stored.
            favoriteButton.setChecked(RingtoneUtils.isFavorite(this, song.mSongsName));
        } else {
            // Every other clickable view here is a set button, and its id decides the action.
            pendingAction = v.getId();
            runPendingAction();
        }
    }

    // Sets the ringtone as the pending button says; a missing permission stops it until granted.
    public void runPendingAction() {
        if (pendingAction == R.id.btnContact) {
            if (RingtoneUtils.checkContactsPermission(this)) {
                // The chosen contact comes back to onActivityResult under PICK_CONTACT.
                startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), PICK_CONTACT);
            }
            return;
        }
        // Alarm is the default, so btnAlarm, and any id not matched below, sets the alarm sound.
        int type = RingtoneManager.TYPE_ALARM;
        String flag = MediaStore.Audio.AudioColumns.IS_ALARM;
        if (pendingAction == R.id.btnRingtone) {
            type = RingtoneManager.TYPE_RINGTONE;
            flag = MediaStore.Audio.AudioColumns.IS_RINGTONE;
        } else if (pendingAction == R.id.btnNotification) {
            type = RingtoneManager.TYPE_NOTIFICATION;
            flag = MediaStore.Audio.AudioColumns.IS_NOTIFICATION;
        }
        // Storage is checked first; because of the short-circuit, the write-settings check runs
        // only once storage passes.
        if (!RingtoneUtils.checkStoragePermission(this, true) || !RingtoneUtils.checkWriteSettingsPermission(this)) {
            return;
        }
        try {
            // The new MediaStore entry's URI becomes the system default for the chosen type.
            RingtoneManager.setActualDefaultRingtoneUri(this, type, saveRingtone(flag));
            confirm(pendingAction);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // Confirms the done action under its button's label.
    public void confirm(int buttonId) {
        RingtoneUtils.showMessageDialog(this, ((TextView) findViewById(buttonId)).getText().toString(), song.mSongsName);
    }

    // Records the ringtone in the MediaStore, flagged for its use, and writes its audio there.
    public Uri saveRingtone(String flag) throws IOException {
        ContentValues values = new ContentValues();
        // The name gets a .wav suffix and the audio/x-wav type: "Tone 1" becomes "Tone 1.wav".
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, song.mSongsName + ".wav");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/x-wav");
        // The flag column, such as IS_ALARM, marks what the sound may be used for.
        values.put(flag, true);
        // Each call inserts a new row, even for a tone that was saved before.
        Uri uri = getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        // The raw resource's bytes are copied into the new entry, and both streams close when the
        // block ends, even on failure.
        try (InputStream in = getResources().openRawResource(song.mResId);
             OutputStream out = getContentResolver().openOutputStream(uri)) {
            RingtoneUtils.copyStream(in, out);
        }
        return uri;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Starts false when the results are empty, as on a cancelled request, and any single
        // denial turns it false: [granted, denied] gives false.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        // 45 is the storage request and 47 the contacts request of RingtoneUtils.
        if (granted && (requestCode == 45 || requestCode == 47)) {
            runPendingAction();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_CONTACT || resultCode != RESULT_OK || data == null) {
            return;
        }
        try {
            ContentValues values = new ContentValues();
            // The tone is saved flagged as a ringtone, and its URI, as a string, becomes the
            // picked contact's custom ringtone.
            values.put(ContactsContract.Contacts.CUSTOM_RINGTONE, saveRingtone(MediaStore.Audio.AudioColumns.IS_RINGTONE).toString());
            // data.getData() is the URI of the contact that the picker returned.
            getContentResolver().update(data.getData(), values, null, null);
            confirm(R.id.btnContact);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is false for setProgress calls made in code, so only the user's drags seek;
        // percentToPosition maps the bar's value onto the track's length.
        if (fromUser && mediaPlayer != null) {
            mediaPlayer.seekTo(RingtoneUtils.percentToPosition(progress, mediaPlayer.getDuration()));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
