/*
 * Click listener for the fifth rating star that fills all five stars, the highest rating these
 * listeners show.
 */
package app.downloads;

import android.view.View;
import android.widget.ImageView;

import solmedor.story.reels.video.downloader.R;

public final class Star5ClickListener implements View.OnClickListener {
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final ImageView star4;
    public final ImageView star5;

    public Star5ClickListener(ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5) {
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
    }

    @Override
    public final void onClick(View view) {
        // No star is left blank, and the clicked view is never read, so the result is the same
        // whichever view carries this listener.
        this.star1.setImageResource(R.drawable.star_fill);
        this.star2.setImageResource(R.drawable.star_fill);
        this.star3.setImageResource(R.drawable.star_fill);
        this.star4.setImageResource(R.drawable.star_fill);
        this.star5.setImageResource(R.drawable.star_fill);
    }
}
