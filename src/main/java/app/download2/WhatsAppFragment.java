/*
 * Fragment that inflates fragment_whatsapp and shows the Bitmap given to its constructor in the
 * whatsappDp ImageView.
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

public final class WhatsAppFragment extends androidx.fragment.app.Fragment {
    public Bitmap bitmap;
    /**
     * Leaves bitmap null; setImageBitmap(null) then leaves the ImageView without an image.
     */
    public WhatsAppFragment() {
    }
    public WhatsAppFragment(Bitmap b) {
        this.bitmap=b;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View v=inflater.inflate(R.layout.fragment_whatsapp,container,false);
        ImageView imageView=v.findViewById(R.id.whatsappDp);
        // Throws NullPointerException if the layout has no whatsappDp view.
        Intrinsics.checkNotNull(imageView);
        imageView.setImageBitmap(bitmap);
        return v;
    }
}
