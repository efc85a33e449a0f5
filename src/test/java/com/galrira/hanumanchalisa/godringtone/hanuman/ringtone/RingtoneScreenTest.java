/*
 * Opens the ringtone screen for one fixed tone and checks playback, setting the tone as ringtone,
 * notification or alarm, giving it to a picked contact, and the favourite toggle. Every screen
 * comes from open(), after setUp has run HomeScreenTest.registerTones on the application. Storage,
 * contacts and write-settings access start out missing. Each test either grants what it needs
 * first or checks the request the screen makes, then feeds the answer back through
 * onRequestPermissionsResult with the same request code.
 */
package com.galrira.hanumanchalisa.godringtone.hanuman.ringtone;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.CompoundButton;

import com.galrira.hanumanchalisa.godringtone.hanuman.ringtone.Activity.Hanuman_RingtoneSetActivity;
import com.galrira.hanumanchalisa.godringtone.hanuman.ringtone.Utility.Hanuman_SongsModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.time.Duration;

import cn.pedant.SweetAlert.SweetAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class RingtoneScreenTest {
    /**
     * The two storage permissions the screen requests with code 45 before it sets a tone. Granting
     * both up front skips that request.
     */
    private static final String[] STORAGE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    private Hanuman_RingtoneSetActivity screen;

    @Before
    public void setUp() {
        HomeScreenTest.registerTones(RuntimeEnvironment.getApplication());
        screen = open();
    }

    private Hanuman_RingtoneSetActivity open() {
        // Every screen built here gets this same tone as its "item" extra, which lets the
        // favourite test reopen it and find the saved choice.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Hanuman_RingtoneSetActivity.class)
                .putExtra("item", new Hanuman_SongsModel(R.raw.hanuman_tone_2, "Hanuman Tone 2", 65000));
        return Robolectric.buildActivity(Hanuman_RingtoneSetActivity.class, intent).setup().get();
    }

    @Test
    public void playsWithProgressAndSeekBarSeeks() {
        assertTrue(screen.mediaPlayer.isPlaying());
        // Advancing the looper runs the screen's posted progress updates, and after 13050 ms the
        // bar is expected to read 20.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(13050));
        assertEquals(20, screen.progressBar.getProgress());
        // A user-driven change to 50 should seek the player, and the test expects position 32000
        // once the looper has run.
        screen.onProgressChanged(screen.progressBar, 50, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(32000, screen.mediaPlayer.getCurrentPosition());
        screen.findViewById(R.id.btnPlay).performClick();
        assertFalse(screen.mediaPlayer.isPlaying());
    }

    @Test
    public void eachSetButtonSetsThatSystemDefault() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        int[][] buttons = {{R.id.btnRingtone, RingtoneManager.TYPE_RINGTONE},
                {R.id.btnNotification, RingtoneManager.TYPE_NOTIFICATION}, {R.id.btnAlarm, RingtoneManager.TYPE_ALARM}};
        for (int[] button : buttons) {
            screen.findViewById(button[0]).performClick();
            Uri uri = RingtoneManager.getActualDefaultRingtoneUri(screen, button[1]);
            assertTrue(uri.toString().startsWith(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI.toString()));
            assertTrue(ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            // Dismissing here means the next pass sees its own new dialog as the latest one, not
            // this one.
            ShadowDialog.getLatestDialog().dismiss();
        }
        // With one insert per click, index 2 is the alarm pass, the third in the array, so it
        // should carry IS_ALARM true.
        ShadowContentResolver.InsertStatement insert = shadowOf(screen.getContentResolver()).getInsertStatements().get(2);
        assertTrue(insert.getContentValues().getAsBoolean(MediaStore.Audio.AudioColumns.IS_ALARM));
    }

    @Test
    public void storageAnswerContinuesTheAction() {
        // Storage is not granted here, so the click should stop at a permission request and leave
        // the notification unset.
        screen.findViewById(R.id.btnNotification).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(45, request.requestCode);
        assertArrayEquals(STORAGE, request.requestedPermissions);
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(screen, RingtoneManager.TYPE_NOTIFICATION));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        // Granting access and then replaying the answer with code 45 should finish the
        // notification action the click started.
        screen.onRequestPermissionsResult(45, STORAGE, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertTrue(RingtoneManager.getActualDefaultRingtoneUri(screen, RingtoneManager.TYPE_NOTIFICATION) != null);
    }

    @Test
    public void withoutWriteSettingsItAsksAndSetsNothing() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        // Denying the write-settings app-op stops the screen from changing system settings, so the
        // alarm click should ask for access instead of setting anything.
        shadowOf(screen.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                Process.myUid(), screen.getPackageName(), AppOpsManager.MODE_ERRORED);
        screen.findViewById(R.id.btnAlarm).performClick();
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(screen, RingtoneManager.TYPE_ALARM));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.write_setting_text), shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // AlertDialog runs button clicks through a message on the main looper, so the looper must
        // be idled before the settings intent appears.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, intent.getAction());
        assertEquals("package:" + screen.getPackageName(), intent.getDataString());
    }

    @Test
    public void pickedContactGetsTheRingtone() throws Exception {
        screen.findViewById(R.id.btnContact).performClick();
        // Code 47 is the contacts request, and the pick intent appears only after that answer
        // comes back granted.
        assertEquals(47, shadowOf(screen).getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_CONTACTS");
        screen.onRequestPermissionsResult(47, new String[] {"android.permission.READ_CONTACTS"}, new int[] {PackageManager.PERMISSION_GRANTED});
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        Uri contact = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7");
        // Feeding the contact URI back as the pick result should update that contact's custom
        // ringtone.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(contact));
        ShadowContentResolver.UpdateStatement update = shadowOf(screen.getContentResolver()).getUpdateStatements().get(0);
        assertEquals(contact, update.getUri());
        Uri ringtone = Uri.parse(update.getContentValues().getAsString(ContactsContract.Contacts.CUSTOM_RINGTONE));
        try (InputStream in = screen.getContentResolver().openInputStream(ringtone);
             InputStream raw = screen.getResources().openRawResource(R.raw.hanuman_tone_2)) {
            // The URI stored on the contact must open to exactly the bytes of the raw tone
            // resource.
            assertArrayEquals(raw.readAllBytes(), in.readAllBytes());
        }
        assertTrue(ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
    }

    @Test
    public void favouriteTogglesAndIsKept() {
        CompoundButton favorite = screen.findViewById(R.id.btnFavorite);
        assertFalse(favorite.isChecked());
        favorite.performClick();
        assertTrue(favorite.isChecked());
        // A fresh screen for the same tone should come up checked, which shows the choice is
        // stored outside the activity. The final click unchecks it again.
        CompoundButton reopened = open().findViewById(R.id.btnFavorite);
        assertTrue(reopened.isChecked());
        reopened.performClick();
        assertFalse(reopened.isChecked());
    }
}
