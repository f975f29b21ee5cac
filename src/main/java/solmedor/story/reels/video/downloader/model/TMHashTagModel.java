/*
 * Holds a hashtag name with its post count. The constructor and setName reject a null name, but
 * postCount is stored exactly as given with no range check, so zero or negative values pass
 * through.
 */
package solmedor.story.reels.video.downloader.model;

import kotlin.jvm.internal.Intrinsics;

public final class TMHashTagModel {
    private String name;
    private int postCount;


    public TMHashTagModel(String name, int postCount) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.postCount = postCount;
    }


    public final String getName() {
        return this.name;
    }

    public final int getPostCount() {
        return this.postCount;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setPostCount(int postCount) {
        this.postCount = postCount;
    }
}
