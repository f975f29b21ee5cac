/*
 * Abstract binding base for a favourite-captions screen, keeping the back ImageView, the captions
 * RecyclerView and the no-media LinearLayout as final fields set from the constructor in that
 * order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FavouriteCaptionsBaseBinding extends ViewDataBinding {
    public final ImageView backButton;

    public final RecyclerView favouriteCaptionsList;

    public final LinearLayout noMediaLayout;

    public FavouriteCaptionsBaseBinding(View view, ImageView imageView, RecyclerView recyclerView, LinearLayout linearLayout) {
        super(null, view, 0);
        this.backButton = imageView;
        this.favouriteCaptionsList = recyclerView;
        this.noMediaLayout = linearLayout;
    }
}
