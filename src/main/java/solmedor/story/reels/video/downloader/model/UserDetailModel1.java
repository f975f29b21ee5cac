package solmedor.story.reels.video.downloader.model;

import fb.b_2;

import java.io.Serializable;

public final class UserDetailModel1 implements Serializable {

    @b_2("user")
    private User user;


    /**
     * There is no setter, so this returns whatever the object was built with, possibly null.
     */
    public final User getUser() {
        return this.user;
    }
}
