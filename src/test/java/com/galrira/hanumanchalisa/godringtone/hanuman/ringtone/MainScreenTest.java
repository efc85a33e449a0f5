/*
 * Drives the splash and main screens under Robolectric and checks what they launch. setUp builds
 * the main activity, idles the main looper so the pager's page fragments exist, and records the
 * starting item. The carousel and scaling tests read pages relative to that item through page().
 * The button tests read the next started activity from the activity's shadow.
 */
package com.galrira.hanumanchalisa.godringtone.hanuman.ringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.galrira.hanumanchalisa.godringtone.hanuman.ringtone.Activity.Hanuman_HomeActivity;
import com.galrira.hanumanchalisa.godringtone.hanuman.ringtone.Activity.Hanuman_MainActivity;
import com.galrira.hanumanchalisa.godringtone.hanuman.ringtone.Activity.Hanuman_SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import unnamed.PromoAppList;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private Hanuman_MainActivity main;
    /**
     * Starting pager item. The carousel test expects it to be the promo count times 500, for
     * example 2000 for 4 apps, which is always a multiple of the count.
     */
    private int middle;

    @Before
    public void setUp() {
        main = Robolectric.buildActivity(Hanuman_MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        middle = main.viewPager.getCurrentItem();
    }

    private android.view.View page(int position) {
        // Looks a page up by the "android:switcher:<pager id>:<position>" tag that
        // FragmentPagerAdapter gives its fragments, so only pages the pager has already created
        // are found.
        return main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + main.viewPager.getId() + ":" + position).getView();
    }

    @Test
    public void splashOpensMainAndFinishes() {
        Hanuman_SplashActivity splash = Robolectric.buildActivity(Hanuman_SplashActivity.class).setup().get();
        // Advances the looper three seconds so that any work the splash posted with a delay has
        // run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(Hanuman_MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void carouselShowsPromoAppsInOrderAndOpensTheirStorePages() {
        assertEquals(PromoAppList.imageIds.length * 500, middle);
        for (int offset = -1; offset <= 1; offset++) {
            // Because middle is a multiple of the count, offset -1 maps to the last app, 0 to app
            // 0 and 1 to app 1.
            int app = (offset + PromoAppList.titles.length) % PromoAppList.titles.length;
            assertEquals(PromoAppList.titles[app], ((TextView) page(middle + offset).findViewById(R.id.tvName)).getText().toString());
        }
        // Page middle+1 shows app 1, so a click on its image should open the store page for
        // packageNames[1].
        page(middle + 1).findViewById(R.id.pagerImg).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=" + PromoAppList.packageNames[1], intent.getDataString());
    }

    @Test
    public void scrollingScalesCurrentAndNextPageOnly() {
        assertEquals(1.0f, page(middle).findViewById(R.id.root_container).getScaleX(), 0.001f);
        assertEquals(0.7f, page(middle + 1).findViewById(R.id.root_container).getScaleX(), 0.001f);
        // Half way through the scroll, both pages should sit at 0.85, midway between 0.7 and 1.0.
        main.carouselAdapter.onPageScrolled(middle, 0.5f, 0);
        assertEquals(0.85f, page(middle).findViewById(R.id.root_container).getScaleY(), 0.001f);
        assertEquals(0.85f, page(middle + 1).findViewById(R.id.root_container).getScaleY(), 0.001f);
        // An offset of 1.5 lies outside the usual 0 to 1 range, and the current page is expected
        // to keep the 0.85 it already had.
        main.carouselAdapter.onPageScrolled(middle, 1.5f, 0);
        assertEquals(0.85f, page(middle).findViewById(R.id.root_container).getScaleX(), 0.001f);
    }

    @Test
    public void moreAppsOpensPublisherSearch() {
        main.findViewById(R.id.btnMoreApps).performClick();
        assertEquals("market://search?q=pub:" + main.getString(R.string.account_name), shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void startOpensHomeAndShowsTheAd() {
        main.findViewById(R.id.btnStart).performClick();
        assertEquals(Hanuman_HomeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // StartAppAd logs one line under this tag for each showAd call, so a single entry means
        // the ad was asked for exactly once.
        assertEquals(1, ShadowLog.getLogsForTag("StartAppAd").size());
    }
}
