// Stand-in for com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator (dotsindicator, not served): a
// FrameLayout with one dot per pager page and a worm (j) that moves onto the current page's dot.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class WormDotsIndicator extends FrameLayout {
    /** The moving worm view whose width IndicatorWidthProperty animates. */
    public View j;
    private final LinearLayout dotsLayout;
    private final List<View> dots = new ArrayList<>();
    private final int dotSize;
    private final int spacing;

    public WormDotsIndicator(Context context) {
        this(context, null);
    }

    public WormDotsIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WormDotsIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        dotSize = (int) (16 * density);
        spacing = (int) (4 * density);
        dotsLayout = new LinearLayout(context);
        addView(dotsLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        j = new View(context);
        j.setBackground(circle(Color.DKGRAY, false));
        addView(j, new LayoutParams(dotSize, dotSize));
    }

    private static GradientDrawable circle(int color, boolean stroke) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        if (stroke) {
            drawable.setStroke(3, color);
        } else {
            drawable.setColor(color);
        }
        return drawable;
    }

    public void setViewPager(ViewPager viewPager) {
        dotsLayout.removeAllViews();
        dots.clear();
        int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            dot.setBackground(circle(Color.DKGRAY, true));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotSize, dotSize);
            params.setMargins(spacing, 0, spacing, 0);
            final int page = i;
            dot.setOnClickListener(v -> viewPager.setCurrentItem(page, true));
            dotsLayout.addView(dot, params);
            dots.add(dot);
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                moveWorm(position, positionOffset);
            }
        });
        moveWorm(viewPager.getCurrentItem(), 0f);
    }

    public int getDotCount() {
        return dots.size();
    }

    /** Puts the worm between the dot of position and the next one, by offset (0..1). */
    private void moveWorm(int position, float offset) {
        j.setVisibility(dots.isEmpty() ? View.GONE : View.VISIBLE);
        // Only the worm's position follows the scroll in this stub, and its width stays at one
        // dot, while the library's worm stretches toward the next dot during a scroll.
        j.setTranslationX(spacing + (position + offset) * (dotSize + 2 * spacing));
    }
}
