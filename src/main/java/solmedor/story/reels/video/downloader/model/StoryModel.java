/*
 * Mutable holder for one story item, set and read through plain getters and setters with no
 * checks. Serializable lets it be passed in an Intent or Bundle.
 */
package solmedor.story.reels.video.downloader.model;

import java.io.Serializable;

/**
 * One story item: its media URL (filePath), type 1 for a video or 0 for an image, and its id.
 */
public final class StoryModel implements Serializable {
    private String filePath;
    private String fileName;
    private String id;
    private int type;
    /**
     * Starts false and changes only through setSaved; it is read through getSaved.
     */
    private boolean saved;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean getSaved() {
        return saved;
    }

    public void setSaved(boolean saved) {
        this.saved = saved;
    }
}
