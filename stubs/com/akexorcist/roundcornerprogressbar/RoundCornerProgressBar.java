// Stand-in for com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar (RoundCornerProgressBar
// 2.1.x, JitPack only, not served): the drawn bar of AnimatedRoundCornerProgressBar.
package com.akexorcist.roundcornerprogressbar;

import android.content.Context;
import android.util.AttributeSet;

import com.akexorcist.roundcornerprogressbar.common.AnimatedRoundCornerProgressBar;

public class RoundCornerProgressBar extends AnimatedRoundCornerProgressBar {
    public RoundCornerProgressBar(Context context) {
        super(context);
    }

    public RoundCornerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
