/*
 * Fragment that inflates fragment_instagram and shows the Bitmap given to its constructor in the
 * insta_dp ImageView.
 */
package app.download2;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import solmedor.story.reels.video.downloader.R;

import kotlin.jvm.internal.Intrinsics;

public final class InstagramFragment extends androidx.fragment.app.Fragment{
    public Bitmap bitmap;

    /**
     * Leaves bitmap null, so the view shows no image unless the field is set before onCreateView
     * runs.
     */
    public InstagramFragment() {
    }

    public InstagramFragment(Bitmap b){
        this.bitmap=b;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View v=inflater.inflate(R.layout.fragment_instagram,container,false);
        ImageView imageView=v.findViewById(R.id.insta_dp);
        // Throws NullPointerException if the layout lacks an insta_dp view.
        Intrinsics.checkNotNull(imageView);
        imageView.setImageBitmap(bitmap);
        return v;
    }
}
