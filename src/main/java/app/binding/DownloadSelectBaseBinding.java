/*
 * Holds five final view references for a layout with a back ImageView, a title TextView, a
 * RecyclerView and a LinearLayout. DownloadSelectBinding fills them by casting its binding slots.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DownloadSelectBaseBinding extends ViewDataBinding {

    public final ImageView backButton;

    public final LinearLayout noMediaLayout;

    public final RecyclerView recyclerView;

    public final LinearLayout emptyView;

    public final TextView titleView;

    public DownloadSelectBaseBinding(View view, ImageView backButton, LinearLayout noMediaLayout, RecyclerView recyclerView, TextView titleView) {
        super(null, view, 0);
        this.backButton = backButton;
        this.noMediaLayout = noMediaLayout;
        this.recyclerView = recyclerView;
        // emptyView gets the noMediaLayout argument, so both fields refer to the same
        // LinearLayout; the constructor has no separate parameter for it.
        this.emptyView = noMediaLayout;
        this.titleView = titleView;
    }
}
