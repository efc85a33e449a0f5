/*
 * Screen with a pager of promoted apps shown as a carousel, plus buttons wired to
 * OpenHomeClickListener, MarketClickListener and this activity. One CarouselPageChangeListener
 * object serves as both the pager's adapter and its page listener.
 */
package com.galrira.hanumanchalisa.godringtone.hanuman.ringtone.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.galrira.hanumanchalisa.godringtone.hanuman.ringtone.R;
import com.startapp.android.publish.adsCommon.StartAppAd;

import unnamed.CarouselPageChangeListener;
import unnamed.MarketClickListener;
import unnamed.OpenHomeClickListener;
import unnamed.PromoAppList;

public class Hanuman_MainActivity extends Hanuman_BaseActivity {
    public static int pageCount = PromoAppList.imageIds.length;
    public static StartAppAd startAppAd;
    public ViewPager viewPager;
    public CarouselPageChangeListener carouselAdapter;

    // The app's one interstitial ad, made on first use.
    public static StartAppAd getStartAppAd(Context context) {
        if (startAppAd == null) {
            // Built on the application context, so the static field holds no activity once that
            // activity closes.
            startAppAd = new StartAppAd(context.getApplicationContext());
        }
        return startAppAd;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hanuman_main);
        viewPager = findViewById(R.id.viewPager);
        carouselAdapter = new CarouselPageChangeListener(this, getSupportFragmentManager());
        viewPager.setAdapter(carouselAdapter);
        viewPager.addOnPageChangeListener(carouselAdapter);
        // Starting in the middle lets the carousel run both ways; the neighbours show at the sides.
        viewPager.setCurrentItem(carouselAdapter.getCount() / 2);
        // Keeps three pages built on each side of the current one, so the overlapping neighbours
        // are ready to draw.
        viewPager.setOffscreenPageLimit(3);
        // A negative margin of half the screen width pulls the pages together: on a
        // 1080-pixel-wide screen the margin is -540.
        viewPager.setPageMargin(-getResources().getDisplayMetrics().widthPixels / 2);

        findViewById(R.id.btnStart).setOnClickListener(new OpenHomeClickListener(this));
        findViewById(R.id.btnMoreApps).setOnClickListener(new MarketClickListener(this));
        findClickableView(R.id.btnAbout);
    }

    @Override
    public void onClick(View v) {
        // Only btnAbout is passed to findClickableView here, so the about screen opens with no
        // check of the id.
        startActivity(new Intent(this, Hanuman_AboutActivity.class));
    }
}
