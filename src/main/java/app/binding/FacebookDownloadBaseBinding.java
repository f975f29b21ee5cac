/*
 * Abstract binding base exposing the download list RecyclerView and the no-media LinearLayout,
 * both final and assigned from the subclass constructor in that order.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FacebookDownloadBaseBinding extends ViewDataBinding {
    public final RecyclerView facebookDownloadList;

    public final LinearLayout noMediaLayout;

    public FacebookDownloadBaseBinding(View view, RecyclerView recyclerView, LinearLayout linearLayout) {
        super(null, view, 0);
        this.facebookDownloadList = recyclerView;
        this.noMediaLayout = linearLayout;
    }
}
