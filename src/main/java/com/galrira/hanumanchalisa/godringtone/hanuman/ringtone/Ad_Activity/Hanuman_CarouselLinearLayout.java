package com.galrira.hanumanchalisa.godringtone.hanuman.ringtone.Ad_Activity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A carousel page's root; the pager scales it about its centre while it scrolls.
 */
public class Hanuman_CarouselLinearLayout extends LinearLayout {

    public Hanuman_CarouselLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScaleBoth(float scale) {
        setScaleX(scale);
        setScaleY(scale);
    }
}
