/*
 * Mutable holder for a user's id, user name, real name, image string, a favourite flag and a
 * Bitmap, each with its own getter and setter. faved is a boxed Boolean, so it reads null rather
 * than false until setFaved is called.
 */
package solmedor.story.reels.video.downloader.model;

import android.graphics.Bitmap;

import java.io.Serializable;

public final class UserObject implements Serializable {

    private Boolean faved;

    private String userId;
    private String userName;
    private String realName;
    private String image;

    private Bitmap bitmap;

    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    /**
     * Unboxing a null result throws NullPointerException, so compare with Boolean.TRUE or check
     * for null first.
     */
    public final Boolean getFaved() {
        return this.faved;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getRealName() {
        return this.realName;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public final void setFaved(Boolean faved) {
        this.faved = faved;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setRealName(String realName) {
        this.realName = realName;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }
}
