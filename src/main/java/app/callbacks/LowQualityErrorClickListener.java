/*
 * Retries the profile image load when the retry button is clicked. It hides the button, shows the
 * spinner and a message, then has Picasso load the user's profile_pic_url into the PhotoView. The
 * same views go to LoadCallbackHideRetry, so the outcome of the load can update them later. The
 * activity and all five views are captured at construction and must be non-null.
 */
package app.callbacks;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.chrisbanes.photoview.PhotoView;
import com.squareup.picasso.Picasso;

import kotlin.jvm.internal.Intrinsics;

import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.model.InstaUserModelDp;
import solmedor.story.reels.video.downloader.view.activity.instagram.DPLoadingLowQuality;
import solmedor.story.reels.video.downloader.view.activity.instagram.DPLoadingLowQuality.LoadCallbackHideRetry;

public final class LowQualityErrorClickListener implements View.OnClickListener {

    public final Button button;
    public final TextView textView;
    public final DPLoadingLowQuality activity;
    public final LottieAnimationView spinView;
    public final PhotoView photoView;

    public LowQualityErrorClickListener(Button button, TextView textView, DPLoadingLowQuality activity, LottieAnimationView spinView, PhotoView photoView) {
        this.button = button;
        this.textView = textView;
        this.activity = activity;
        this.spinView = spinView;
        this.photoView = photoView;
    }

    @Override
    public final void onClick(View view) {
        Button button = this.button;
        TextView textView = this.textView;
        DPLoadingLowQuality activity = this.activity;
        LottieAnimationView spinView = this.spinView;
        PhotoView photoView = this.photoView;
        int initFlag = DPLoadingLowQuality.initFlag;

        // Each check throws NullPointerException before any view is touched if a captured
        // reference is null.
        Intrinsics.checkNotNullParameter(button, "$button");
        Intrinsics.checkNotNullParameter(textView, "$textView");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(spinView, "$spinKitView");
        Intrinsics.checkNotNullParameter(photoView, "$photoView");
        try {
            button.setVisibility(View.GONE);
            // Loads the error_image string resource into the text view before the view is made
            // visible next to the spinner.
            textView.setText(activity.getResources().getText(R.string.error_image));
            spinView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);
            Picasso imageLoader = Picasso.get();
            InstaUserModelDp userModel = activity.user;
            // If the activity has no user, this throws and the empty catch swallows it, leaving
            // the button hidden and the spinner visible.
            Intrinsics.checkNotNull(userModel);
            // into() returns at once; Picasso loads in the background and calls the callback later
            // with success or error.
            imageLoader.load(userModel.getProfile_pic_url()).into(photoView, new LoadCallbackHideRetry(spinView, textView, activity, button));
        } catch (Exception unused) {
        }
    }
}
