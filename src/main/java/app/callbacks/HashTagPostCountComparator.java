/*
 * A comparator for hashtag models; its raw Object parameters are cast, so it works only on
 * collections of TMHashTagModel.
 */
package app.callbacks;

import solmedor.story.reels.video.downloader.model.TMHashTagModel;

// Orders hashtags by post count, highest first
public final class HashTagPostCountComparator implements java.util.Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        TMHashTagModel first = (TMHashTagModel) o1;
        TMHashTagModel second = (TMHashTagModel) o2;
        int postCount = second.getPostCount();
        // For example, counts 50 and 120 give 120 - 50 = 70, which puts the 120 tag first.
        return postCount - first.getPostCount();
    }
}
