/*
 * Base binding that stores thirteen views of a screen with a post tab and a dp tab. Each tab has
 * its own tab layout, select image, content layout, edit text, paste button and action layout, and
 * the root is stored as well. Subclasses pass the views positionally, and the parameter order
 * follows the field order, with rootLayout sixth.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class InstagramBaseBinding extends ViewDataBinding {

    public final RelativeLayout downloadPost;
    public final EditText dpEditText;
    public final LinearLayout dpLayout;
    public final ImageView dpPasteButton;
    public final LinearLayout dpTabLayout;
    public final ConstraintLayout rootLayout;
    public final EditText postEditText;
    public final LinearLayout postLayout;
    public final ImageView postPasteButton;
    public final LinearLayout postTabLayout;
    public final RelativeLayout searchDp;
    public final ImageView selectDp;
    public final ImageView selectPost;

    /**
     * Parameter names do not all match the fields, so go by position: the first argument becomes
     * downloadPost, the sixth rootLayout and the last selectPost. The two EditText parameters, dp
     * first and post seventh, can be swapped without any compile or cast error.
     */
    public InstagramBaseBinding(View view, RelativeLayout relativeLayout, EditText editText, LinearLayout linearLayout, ImageView imageView, LinearLayout dpTabLinearLayout, ConstraintLayout constraintLayout, EditText postText, LinearLayout postLinearLayout, ImageView postImageView, LinearLayout postTabLinearLayout, RelativeLayout searchLayout, ImageView selectDpImage, ImageView selectPostImage) {
        // Passes no binding component and zero local observable fields.
        super((Object) null, view, 0);
        this.downloadPost = relativeLayout;
        this.dpEditText = editText;
        this.dpLayout = linearLayout;
        this.dpPasteButton = imageView;
        this.dpTabLayout = dpTabLinearLayout;
        this.rootLayout = constraintLayout;
        this.postEditText = postText;
        this.postLayout = postLinearLayout;
        this.postPasteButton = postImageView;
        this.postTabLayout = postTabLinearLayout;
        this.searchDp = searchLayout;
        this.selectDp = selectDpImage;
        this.selectPost = selectPostImage;
    }
}
