/*
 * Self-reposting task that advances the playing row's progress in the home list. While the home
 * activity's player is playing, it turns position and duration into a percent with
 * RingtoneUtils.percentOf. It stores that percent on the row at playingPosition through the
 * adapter, then reposts itself on progressHandler one second later.
 */
package unnamed;

import com.galrira.hanumanchalisa.godringtone.hanuman.ringtone.Activity.Hanuman_HomeActivity;

public class ProgressUpdater implements Runnable
{
    public final Hanuman_HomeActivity activity;


    public ProgressUpdater(Hanuman_HomeActivity homeActivity)
    {
        this.activity = homeActivity;
    }


    public void run()
    {
        // Once the player is null or stopped, it does not repost, so the loop ends until it is
        // posted again.
        if (this.activity.mediaPlayer != null && this.activity.mediaPlayer.isPlaying()) {
            long currentTime = this.activity.mediaPlayer.getCurrentPosition();
            long totalTime = this.activity.mediaPlayer.getDuration();
            this.activity.ringtoneAdapter.updateProgress(this.activity.playingPosition, RingtoneUtils.percentOf(currentTime, totalTime));
            this.activity.progressHandler.postDelayed(this, 1000);
        }
    }
}
