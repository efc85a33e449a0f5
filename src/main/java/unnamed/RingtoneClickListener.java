/*
 * Menu-button handler for one row of the ringtone list. It opens Hanuman_RingtoneSetActivity for
 * that row's song through the adapter and then counts the click on the adapter, so clicks on
 * different rows add up together.
 */
package unnamed;

import android.view.View;

import com.galrira.hanumanchalisa.godringtone.hanuman.ringtone.Activity.Hanuman_RingtoneSetActivity;
import com.galrira.hanumanchalisa.godringtone.hanuman.ringtone.Utility.Hanuman_SongsModel;

public class RingtoneClickListener implements View.OnClickListener {
        public final RingtoneListAdapter adapter;
        public final RingtoneListAdapter.ViewHolder holder;
        public final Hanuman_SongsModel model;

        public RingtoneClickListener(RingtoneListAdapter adapter, RingtoneListAdapter.ViewHolder viewHolder, Hanuman_SongsModel item) {
            this.adapter = adapter;
            this.holder = viewHolder;
            this.model = item;
        }

        public void onClick(View view) {
            adapter.openPlayer(Hanuman_RingtoneSetActivity.class, holder, model);

            // Show an ad on every second click
            adapter.clickCount += 1;
            // After the ad, the count goes back to 0, so the third click starts a new pair.
            if (adapter.clickCount == 2) {
                adapter.ad.showAd();
                adapter.clickCount = 0;
            }
        }
    }
