package app.callbacks;

/**
 * A tap on one story of the story grid, by its position.
 */
public interface StoryCallback {
    void onStoryClick(int position);
}
