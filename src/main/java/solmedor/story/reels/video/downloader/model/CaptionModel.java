package solmedor.story.reels.video.downloader.model;

import json.JsonKey;

import java.io.Serializable;

/**
 * Caption parsed from JSON, with only text exposed. The timestamps and media_id are long, so
 * values beyond int range fit.
 */
public final class CaptionModel implements Serializable {

    @JsonKey("content_type")
    private String content_type;

    @JsonKey("created_at")
    private long created_at;

    @JsonKey("created_at_utc")
    private long created_at_utc;

    @JsonKey("media_id")
    private long media_id;

    @JsonKey("status")
    private String status;

    @JsonKey("text")
    private String text;

    @JsonKey("type")
    private int type;

    public final String getText() {
        return this.text;
    }

}
