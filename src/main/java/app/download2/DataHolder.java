/*
 * Holds one StoryFeedFragment reference, fixed at construction and never reassigned.
 */
package app.download2;

public final class DataHolder{
    public final StoryFeedFragment data;

    public DataHolder(StoryFeedFragment data) {
        this.data = data;
    }
}
