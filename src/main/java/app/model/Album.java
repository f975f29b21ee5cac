/*
 * Serializable record of an album, holding its items, paths, counts, sizes and timing. Identity
 * depends only on key.
 */
package app.model;

import downloadapi.DownloadCallback;
import app.error.FailureException;
import java.io.Serializable;
import java.util.List;

public final class Album implements Serializable {

    public String key;
    public String path;
    public String thumbPath;
    public int count;
    public List<AlbumItem> items;
    /**
     * Transient, so this is not written during serialization and is null on a deserialized copy.
     */
    public transient DownloadCallback owner;
    public FailureException meta;
    public long dateAdded;
    public long fileSize;
    public long duration;
    public int position;

    /**
     * Two albums with the same key are equal even if their paths or items differ; a null key
     * throws NullPointerException here and in hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || Album.class != o.getClass()) return false;
        return key.equals(((Album) o).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
