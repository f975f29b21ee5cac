/*
 * Reports a tapped story row to the StoryAdapter's listener through onStoryClick, passing the
 * index captured when the row was bound.
 */
package app.ui;

import android.view.View;

public final class StoryClickListener implements View.OnClickListener {
    public final StoryAdapter adapter;
    public final int position;

    public StoryClickListener(StoryAdapter storyAdapter, int i) {
        this.adapter = storyAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.listener.onStoryClick(this.position);
    }
}
