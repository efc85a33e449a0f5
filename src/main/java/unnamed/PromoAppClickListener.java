package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the store page of the promoted app that a carousel page shows.
 */
public class PromoAppClickListener implements View.OnClickListener
{
    public final CarouselItemFragment fragment;
    public final int position;


    public PromoAppClickListener(CarouselItemFragment itemFragment, int pos)
    {
        this.fragment = itemFragment;
        this.position = pos;
    }


    public void onClick(View view)
    {
        Uri uri = Uri.parse("market://details?id=" + PromoAppList.packageNames[this.position]);
        this.fragment.startActivity(new Intent("android.intent.action.VIEW", uri));
    }
}
