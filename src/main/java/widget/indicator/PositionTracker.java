/*
 * Turns pager scroll events into per-dot updates. onPageScrolled splits a fractional scroll
 * position into the pair of adjacent pages being crossed and the progress between them, passes
 * them to updateDots, and resets any dots left behind by a jump. currentPosition and
 * selectedPosition remember the last lower and upper pages, and both start at -1 to mean no
 * earlier update.
 */
package widget.indicator;

import kotlin.ranges.IntRange;

import kotlin.ranges.RangesKt;

public abstract class PositionTracker {
    public int selectedPosition = -1;
    public int currentPosition = -1;

    public abstract int getCount();

    public abstract void resetDot(int position);

    public abstract void updateDots(int position, int nextPosition, float offset);

    public final void onPageScrolled(int position, float positionOffset) {
        float scrollPosition = ((float) position) + positionOffset;
        float lastIndex = (float) (getCount() - 1);
        // Keep the last page in range so a next dot always exists
        if (scrollPosition == lastIndex) {
            scrollPosition = lastIndex - 0.0001f;
        }
        // Truncation picks the pair: with five pages, position 2 and offset 0.3 give lower 2,
        // upper 3, and a fraction of about 0.3 from % 1.0f. With one page, -0.0001 truncates to 0,
        // upper 1 exceeds lastIndex 0, and nothing updates.
        int lower = (int) scrollPosition;
        int upper = lower + 1;
        if (upper <= lastIndex && lower != -1) {
            updateDots(lower, upper, scrollPosition % 1.0f);
            int previousLower = this.currentPosition;
            if (previousLower != -1) {
                // Moving forward resets the dots that until yields between the old and
                // new lower index.
                if (lower > previousLower) {
                    for (int dot : RangesKt.until(previousLower, lower)) {
                        resetDot(dot);
                    }
                }
                int previousUpper = this.selectedPosition;
                // A backward move resets the old upper dot and every dot from the new upper plus
                // one up to it; an old upper of 4 and a new upper of 2 reset 4, then 3 and 4.
                if (upper < previousUpper) {
                    resetDot(previousUpper);
                    int rangeEnd = this.selectedPosition;
                    for (int dot : new IntRange(upper + 1, rangeEnd)) {
                        resetDot(dot);
                    }
                }
            }
            this.currentPosition = lower;
            this.selectedPosition = upper;
        }
    }
}
