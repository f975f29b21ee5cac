/*
 * Caption record that Gson fills from keys such as text, media_id, status and created_at; only
 * text can be read through a getter, and the remaining fields stay internal.
 */
package solmedor.story.reels.video.downloader.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class CaptionModel implements Serializable {

    @SerializedName("content_type")
    private String content_type;

    @SerializedName("created_at")
    private long created_at;

    @SerializedName("created_at_utc")
    private long created_at_utc;

    @SerializedName("media_id")
    private long media_id;

    @SerializedName("status")
    private String status;

    @SerializedName("text")
    private String text;

    @SerializedName("type")
    private int type;

    public final String getText() {
        return this.text;
    }

}
