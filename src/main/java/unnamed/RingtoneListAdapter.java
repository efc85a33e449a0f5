/*
 * Drives the RecyclerView of songs on the home screen; each row shows the name, formatted length,
 * play progress and a play or pause icon, on alternating backgrounds. A tap on the row body goes
 * to the activity's onItemClicked with the row position. The menu button goes through
 * RingtoneClickListener to openPlayer and the shared click counter and ad. ProgressUpdater calls
 * updateProgress about once a second to store a percent on a song and redraw its row. The adapter
 * keeps the caller's list itself.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galrira.hanumanchalisa.godringtone.hanuman.ringtone.Activity.Hanuman_HomeActivity;
import com.galrira.hanumanchalisa.godringtone.hanuman.ringtone.R;
import com.galrira.hanumanchalisa.godringtone.hanuman.ringtone.Utility.Hanuman_SongsModel;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.ArrayList;

public class RingtoneListAdapter extends RecyclerView.Adapter {

    public Hanuman_HomeActivity activity;
    /**
     * Menu clicks since the last ad, raised and cleared by RingtoneClickListener.
     */
    public int clickCount = 0;
    public final StartAppAd ad;
    public ArrayList<Hanuman_SongsModel> songs;

    public RingtoneListAdapter(Hanuman_HomeActivity contextActivity, ArrayList<Hanuman_SongsModel> source) {
        this.activity = contextActivity;
        this.songs = source;
        // One ad object per adapter, shown from RingtoneClickListener.
        this.ad = new StartAppAd(this.activity);
    }

    public int getItemCount() {
        // A null list is shown as an empty list.
        if (this.songs == null) {
            return 0;
        }
        return this.songs.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int index)
    {
        ViewHolder viewHolder = (ViewHolder) holder;
        Hanuman_SongsModel item = this.songs.get(index);
        // getDurationInSec gives whole seconds, which formatDuration splits into hours, minutes
        // and seconds.
        viewHolder.timeView.setText(RingtoneUtils.formatDuration(this.activity.getApplicationContext(), item.getDurationInSec()));
        viewHolder.nameView.setText(item.mSongsName);
        viewHolder.progressBar.setProgress(item.progressValue);
        // Even and odd rows get different background colours, so the rows alternate.
        if (index % 2 == 0) {
            viewHolder.layoutBody.setBackground(new ColorDrawable(553648127));
        } else {
            viewHolder.layoutBody.setBackground(new ColorDrawable(16777215));
        }
        // A new listener is set on each bind, so a reused holder always acts on the item it shows
        // now.
        viewHolder.menuButton.setOnClickListener(new RingtoneClickListener(this, viewHolder, item));
        // The icon is set from isPlayingState on every bind, so changing the flag and notifying
        // the row swaps the icon.
        if (item.isPlayingState) {
            viewHolder.playButton.setImageResource(R.drawable.hanuman_icon_pause);
        } else {
            viewHolder.playButton.setImageResource(R.drawable.hanuman_icon_play);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewtype)
    {
       return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.hanuman_ringtone_list_item, parent, false));
    }

    public void updateProgress(int index, int progress) {
        try {
            int count;
            if (this.songs == null) {
                count = 0;
            } else {
                count = this.songs.size();
            }
            // An index at or past the end is ignored; a negative index makes get throw, and the
            // catch logs it.
            if (count > index) {
                this.songs.get(index).progressValue = progress;
                notifyItemChanged(index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void openPlayer(Class targetClass, ViewHolder holder, Hanuman_SongsModel item) {
        // ResetClickCountRunnable is posted to the current thread's looper 10 ms later, and the
        // player activity starts at once without waiting for it.
        new Handler().postDelayed(new ResetClickCountRunnable(this), 10);
        Intent playerIntent = new Intent(this.activity, targetClass);
        // The song is passed as an extra under the key item, so Hanuman_SongsModel must be
        // Serializable or Parcelable for putExtra to accept it.
        playerIntent.putExtra("item", item);
        this.activity.startActivity(playerIntent);
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RelativeLayout layoutBody;
        public ImageView menuButton;
        public TextView nameView;
        public ImageView playButton;
        public ProgressBar progressBar;
        public TextView timeView;

        public ViewHolder(View view) {
            super(view);
            this.layoutBody = view.findViewById(R.id.layoutBody);
            this.playButton = view.findViewById(R.id.btnPlay);
            this.nameView = view.findViewById(R.id.tvName);
            this.timeView = view.findViewById(R.id.tvTime);
            this.menuButton = view.findViewById(R.id.btnMenu);
            this.progressBar = view.findViewById(R.id.progressBar);
            // Only the row body uses this handler; the menu button gets its own listener in
            // onBindViewHolder.
            this.layoutBody.setOnClickListener(this);
        }

        public void onClick(View view) {
            // A click on the menu button does nothing here. A click on any other view sends the
            // current adapter position, which can be NO_POSITION (-1) while the list is changing.
            switch (view.getId()) {
                case R.id.btnMenu:
                    break;
                default:
                    RingtoneListAdapter.this.activity.onItemClicked(getAdapterPosition());
                    return;
            }
        }
    }
}
