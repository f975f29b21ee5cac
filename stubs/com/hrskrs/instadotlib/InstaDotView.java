// Stand-in for com.hrskrs.instadotlib.InstaDotView (JitPack library, not served): a row of page
// dots with the current page drawn filled. c(int) is the page-change call the app makes.
package com.hrskrs.instadotlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class InstaDotView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int noOfPages;
    private int activePage;

    public InstaDotView(Context context) {
        super(context);
    }

    public InstaDotView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoOfPages(int noOfPages) {
        this.noOfPages = noOfPages;
        activePage = 0;
        invalidate();
    }

    public int getNoOfPages() {
        return noOfPages;
    }

    public int getActivePage() {
        return activePage;
    }

    /** Page changed: the dot of this page becomes the active one. */
    public void c(int page) {
        if (page >= 0 && page < noOfPages) {
            activePage = page;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 4f;
        float step = radius * 3;
        float start = (getWidth() - step * (noOfPages - 1)) / 2f;
        for (int i = 0; i < noOfPages; i++) {
            paint.setColor(i == activePage ? Color.rgb(0x1E, 0x88, 0xE5) : Color.LTGRAY);
            canvas.drawCircle(start + i * step, getHeight() / 2f, radius, paint);
        }
    }
}
