package callbacks;

import java.util.ArrayList;

import solmedor.story.reels.video.downloader.model.BG_ProductDetail;

/**
 * A catalogue category was tapped: receives that category's items.
 */
public interface BackgroundCallback {
    void onCategorySelected(ArrayList<BG_ProductDetail> data);
}
