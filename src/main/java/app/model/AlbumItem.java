/*
 * Serializable record of one album entry: its index, name, URI and start and end values, plus two
 * ids.
 */
package app.model;

import java.io.Serializable;

public final class AlbumItem implements Serializable {
    public int index;
    public String name;
    public long start;
    public long end;
    public String uri;
    public long id;
    public int id2;

    /**
     * Leaves every field at its default, so id2 stays 0 and name and uri stay null.
     */
    public AlbumItem() {
    }

    public AlbumItem(int index, String name, String uri, long start, long end) {
        // With index 2 and name "a" (hash 97) this gives 99; different pairs can produce the same
        // value, and a null name throws NullPointerException.
        this.id2 = index + name.hashCode();
        this.index = index;
        this.name = name;
        this.uri = uri;
        this.start = start;
        this.end = end;
    }
}
