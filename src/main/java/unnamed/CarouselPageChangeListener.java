/*
 * Acts as both the page adapter and the scroll listener for the carousel's ViewPager in
 * Hanuman_MainActivity. getItem makes a CarouselItemFragment for each adapter position, folding it
 * onto the real pages with modulo pageCount. onPageScrolled then finds the two visible fragments
 * by the tag the pager adapter gives them and scales them in step with the swipe. The activity's
 * viewPager must exist whenever pages are made or scrolled, since both paths read it.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galrira.hanumanchalisa.godringtone.hanuman.ringtone.Activity.Hanuman_MainActivity;
import com.galrira.hanumanchalisa.godringtone.hanuman.ringtone.Ad_Activity.Hanuman_CarouselLinearLayout;
import com.galrira.hanumanchalisa.godringtone.hanuman.ringtone.R;

public class CarouselPageChangeListener extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener {

        public float scaleFactor;
        public FragmentManager fragmentManager;
        public Hanuman_MainActivity activity;

        public CarouselPageChangeListener(Hanuman_MainActivity mainActivity, FragmentManager fm) {
            super(fm);
            fragmentManager = fm;
            this.activity = mainActivity;
        }

        // Large page count so the carousel appears endless
        @Override
        public int getCount() {
            try
            {
                // Example: with pageCount 6 this gives 6000 positions, each mapped back to one of
                // the 6 pages by the modulo in getItem.
                return Hanuman_MainActivity.pageCount * 1000;
            }
            catch(Exception e)
            {
                e.printStackTrace();
                return 0;
            }
        }

        // The page shown when it is made starts at full scale, the others at the 0.7 of onPageScrolled.
        @Override
        public Fragment getItem(int position) {
            float scale = position == activity.viewPager.getCurrentItem() ? 1.0f : 0.7f;
            // Example: position 13 with pageCount 6 shows page 1.
            return CarouselItemFragment.newInstance(activity, position % Hanuman_MainActivity.pageCount, scale);
        }

        public final Hanuman_CarouselLinearLayout getCarouselLayout(int position) {
            // Rebuilds the tag the pager adapter gives each fragment it adds, from the pager id
            // and position; if no fragment has that tag, the call chain throws.
            return fragmentManager.findFragmentByTag( "android:switcher:" + activity.viewPager.getId() + ":" + position ).getView().findViewById(R.id.root_container);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Offsets outside 0 to 1 leave both pages as they are.
            if(!(positionOffset >= 0 && positionOffset <= 1.0)) return;

            try
            {
                // A neighbour whose fragment is not yet added makes the lookup throw; the catch
                // logs it and this frame is not scaled.
                Hanuman_CarouselLinearLayout cur = getCarouselLayout(position);
                Hanuman_CarouselLinearLayout next = getCarouselLayout(position + 1);

                // Example: offset 0.5 gives s 0.15, so the leaving page shrinks to 0.85 and the
                // arriving one grows to 0.85; at offset 1 they reach 0.7 and 1.0, the scales
                // getItem hands out.
                float s = 0.3f * positionOffset;

                cur.setScaleBoth(1 - s);
                next.setScaleBoth(0.7f + s);
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }

        @Override
        public void onPageSelected(int i) {

        }
    }
