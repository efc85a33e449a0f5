/*
 * Builds one page of the promo carousel. newInstance packs a slot index and a start scale into the
 * argument bundle, and onCreateView reads them back to fill the page's title, image and click
 * handler from the PromoAppList tables and to size its root layout. onCreate must run first: it
 * records the screen size and fills positions, which onCreateView uses to turn the slot index into
 * a title index.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galrira.hanumanchalisa.godringtone.hanuman.ringtone.Activity.Hanuman_MainActivity;
import com.galrira.hanumanchalisa.godringtone.hanuman.ringtone.Ad_Activity.Hanuman_CarouselLinearLayout;
import com.galrira.hanumanchalisa.godringtone.hanuman.ringtone.R;

import java.util.ArrayList;

public class CarouselItemFragment extends Fragment {

    /**
     * Screen size in pixels, taken from the default display in onCreate.
     */
    public int screenHeight;
    public int screenWidth;
    /**
     * Holds the strings "0" to "6"; onCreateView parses the entry at the slot index back to an
     * int, so slot 3 gives title index 3.
     */
    public ArrayList<String> positions;

    public static Fragment newInstance(Hanuman_MainActivity context, int pos, float scale) {
        Bundle b = new Bundle();
        b.putInt("position", pos);
        b.putFloat("scale", scale);

        // The bundle becomes the fragment's arguments, so slot and scale are read back in
        // onCreateView, also when the system recreates the fragment.
        return Fragment.instantiate(context, CarouselItemFragment.class.getName(), b);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        this.screenHeight = metrics.heightPixels;
        this.screenWidth = metrics.widthPixels;
        positions = new ArrayList<>();
        for(int i=0;i<7;i++)
        {
            positions.add(""+i);
        }

    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without a parent to attach to, no view is built and null is returned.
        if (container == null) {
            return null;
        }

        int pos = this.getArguments().getInt("position");
        float scale = this.getArguments().getFloat("scale");

        LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.hanuman_ad_app_item, container, false);
        Hanuman_CarouselLinearLayout root = linearLayout.findViewById(R.id.root_container);
        ImageView img = linearLayout.findViewById(R.id.pagerImg);
        TextView textView = linearLayout.findViewById(R.id.tvName);

        textView.setText(PromoAppList.titles[Integer.parseInt(this.positions.get(pos))]);
        img.setBackgroundResource(PromoAppList.imageIds[pos]);
        img.setOnClickListener(new PromoAppClickListener(this,pos));
        // The start scale is 1.0 or 0.7, set by the adapter; later swipes rescale the same
        // root_container.
        root.setScaleBoth(scale);

        return linearLayout;
    }
}
