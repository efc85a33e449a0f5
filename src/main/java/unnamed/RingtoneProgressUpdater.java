/*
 * Self-reposting task for the ringtone screen. While its player is playing, it sets the activity's
 * progress bar to the percent from RingtoneUtils.percentOf and reposts itself on progressHandler
 * every 100 ms.
 */
package unnamed;

import com.galrira.hanumanchalisa.godringtone.hanuman.ringtone.Activity.Hanuman_RingtoneSetActivity;

public class RingtoneProgressUpdater implements Runnable
{
    public final Hanuman_RingtoneSetActivity activity;


    public RingtoneProgressUpdater(Hanuman_RingtoneSetActivity ringtoneSetActivity)
    {
        this.activity = ringtoneSetActivity;
    }


    public void run()
    {
        // Once the player is null or stopped, reposting stops, and the task must be posted again
        // to resume.
        if (this.activity.mediaPlayer != null && this.activity.mediaPlayer.isPlaying()) {
            long currentTime = this.activity.mediaPlayer.getCurrentPosition();
            long totalTime = this.activity.mediaPlayer.getDuration();
            this.activity.progressBar.setProgress(RingtoneUtils.percentOf(currentTime, totalTime));
            // percentOf works on whole seconds, so the bar changes at most once a second even at
            // this rate.
            this.activity.progressHandler.postDelayed(this, 100);
        }
    }
}
