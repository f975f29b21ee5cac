/*
 * On click, sends the stored bio as text/plain with ACTION_SEND, wrapped in a chooser titled
 * "Share bio" and started from the adapter's activity.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

/**
 * Shares one bio as plain text through the system chooser.
 */
public final class BioShareClickListener implements View.OnClickListener {
    public final String bio;
    public final BioAdapter adapter;

    public BioShareClickListener(String bio, BioAdapter adapter) {
        this.bio = bio;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, this.bio);
        // The chooser makes the system show the app list on each share instead of using a default
        // app.
        this.adapter.activity.startActivity(Intent.createChooser(intent, "Share bio"));
    }
}
