package solmedor.story.reels.video.downloader.model;

import java.io.Serializable;

/**
 * One story of a user: its media URL, id and type (1 video, 0 image).
 */
public final class StoryModel implements Serializable {
    private String filePath;
    private String fileName;
    private String id;
    private int type;
    private boolean saved;

    public final String getFilePath() {
        return this.filePath;
    }

    public final void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final boolean getSaved() {
        return this.saved;
    }

    public final void setSaved(boolean saved) {
        this.saved = saved;
    }
}
