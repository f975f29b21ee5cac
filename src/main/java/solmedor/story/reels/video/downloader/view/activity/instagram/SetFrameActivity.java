/*
 * Lays out a square editing area as wide as the screen and shows the frame named by the
 * EXTRA_STREAM extra over an imported photo. The photo's touch handling, the bottom navigation and
 * the save button are wired to separate listener objects that receive the activity.
 * PermissionListener opens the gallery once media access is granted, and onActivityResult decodes
 * the picked picture into selectedBitmap and imageUri. loadFilterThumbnails later builds its
 * filter previews from selectedBitmap, so it needs a photo picked first. getFingerSpacing supplies
 * the two-finger distance a pinch gesture is measured by.
 */
package solmedor.story.reels.video.downloader.view.activity.instagram;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.a.p0_2;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.zomato.photofilters.FilterPack;
import com.zomato.photofilters.imageprocessors.Filter;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.callbacks.DialogCancelListener;
import app.callbacks.FrameDismissListener;
import app.callbacks.ImageLoadCallback;
import app.callbacks.PinchZoomTouchListener;
import app.callbacks.SetFrameCancelListener;
import app.downloads.ClickDispatcher;
import app.ui.PreviewFrameAdapter;
import app.ui.ThumbnailAdapter;
import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.model.ThumbnailItem;

/**
 * Puts a gallery photo under the chosen frame: the photo can be dragged and pinch-zoomed, the
 * frame recoloured and the photo filtered; done saves the framed picture and opens the preview.
 */
public class SetFrameActivity extends AppCompatActivity {
    public static int REQUEST_CODE_PERMISSIONS = 10;
    public static final int REQUEST_PICK_IMAGE = 1;

    public Uri imageUri;
    public Bitmap selectedBitmap;
    public RelativeLayout settingLayout;
    public ImageView previewView;
    public ImageView importedImage;
    public ImageView frameView;
    public int colorMain = -1;
    public String tag = "SetFrameActivity";
    public View tabLayout;
    public RecyclerView frameRecycler;
    public RecyclerView filterRecycler;
    public Matrix imageMatrix = new Matrix();
    public Matrix scaleMatrix = new Matrix();
    public PointF startPoint = new PointF();
    public PointF focusPoint = new PointF();
    public int stepIndex;
    public float baseScale = 1f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_frame);
        settingLayout = findViewById(R.id.setting_layout);
        previewView = findViewById(R.id.preview_view);
        importedImage = findViewById(R.id.imported_image);
        frameView = findViewById(R.id.frame_view);
        tabLayout = findViewById(R.id.frame_tab);
        frameRecycler = findViewById(R.id.frame_recycler);
        filterRecycler = findViewById(R.id.filter_recycler);
        // The framed area is a square as wide as the screen.
        int side = getResources().getDisplayMetrics().widthPixels;
        // The layout params are changed in place here in onCreate, before the first layout pass,
        // so the new size takes effect without a separate layout request.
        settingLayout.getLayoutParams().width = side;
        settingLayout.getLayoutParams().height = side;

        String name = getIntent().getStringExtra("Name");
        String frame = getIntent().getStringExtra(Intent.EXTRA_STREAM);
        ((TextView) findViewById(R.id.frame_name)).setText(name);
        // Glide loads the frame asynchronously and sets it on frameView when ready, so the view
        // can be empty for a moment.
        Glide.with(this).load(frame).into(frameView);
        ArrayList<String> frames = new ArrayList<>();
        // Without the extra the frame list stays empty, so the adapter gets no null entry.
        if (frame != null) {
            frames.add(frame);
        }
        frameRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        frameRecycler.setAdapter(new PreviewFrameAdapter(this, frames));

        importedImage.setOnTouchListener(new PinchZoomTouchListener(this));
        ((BottomNavigationView) findViewById(R.id.set_frame_nav)).setOnNavigationItemSelectedListener(new p0_2(this));
        // Going through the dispatcher lets any registered back callbacks act before the default
        // finish.
        findViewById(R.id.back_set_frame).setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        findViewById(R.id.save_frame).setOnClickListener(new ClickDispatcher(this, 8));
    }

    /** Distance between the first two fingers. */
    public float getFingerSpacing(MotionEvent event) {
        // Reads pointers 0 and 1, so the event must carry at least two pointers. For example,
        // fingers at (0,0) and (3,4) give 5.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /** Saves the framed picture and opens the preview. */
    public void saveViewAsImage(View view) {
        // Uses the same dispatcher kind as the save button, so a call here and a tap on save take
        // one path.
        new ClickDispatcher(this, 8).onClick(view);
    }

    /** Builds one thumbnail per filter (the first unfiltered) off the UI thread, then lists them. */
    public void loadFilterThumbnails() {
        // A 120 by 120 copy, ignoring aspect ratio, keeps each filter pass small. selectedBitmap
        // must already be set by onActivityResult.
        Bitmap thumb = Bitmap.createScaledBitmap(selectedBitmap, 120, 120, false);
        ArrayList<ThumbnailItem> items = new ArrayList<>();
        // The first item carries no filter and stands for the unfiltered photo.
        ThumbnailItem normal = new ThumbnailItem();
        normal.setImage(thumb);
        items.add(normal);
        for (Filter filter : FilterPack.getFilterPack(this)) {
            ThumbnailItem item = new ThumbnailItem();
            item.setFilter(filter);
            item.setImage(filter.processFilter(thumb));
            items.add(item);
        }
        // RecyclerView may only be touched on the UI thread. runOnUiThread runs the block at once
        // when already there and posts it otherwise.
        runOnUiThread(() -> {
            filterRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            filterRecycler.setAdapter(new ThumbnailAdapter(this, items, new ImageLoadCallback(this)));
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful gallery pick with a data Uri goes on; a cancel or another request code
        // leaves the current photo in place.
        if (requestCode != REQUEST_PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        // File Uris are opened as plain paths and all others through the ContentResolver.
        // try-with-resources closes the stream on every exit.
        try (InputStream in = "file".equals(uri.getScheme()) ? new FileInputStream(uri.getPath()) : getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // An undecodable file returns silently and keeps the previous photo and imageUri.
            if (bitmap == null) {
                return;
            }
            // imageUri and selectedBitmap are set together, only after a successful decode, so
            // they always describe the same picture.
            imageUri = uri;
            selectedBitmap = bitmap;
            importedImage.setImageBitmap(bitmap);
        } catch (Exception e) {
            // Any exception while opening or decoding, such as a missing file or refused access,
            // ends up in this toast.
            Toast.makeText(this, "Could not open the image.", Toast.LENGTH_SHORT).show();
        }
    }

    /** Media permissions for "add image": all granted opens the gallery, else a dialog explains. */
    public static final class PermissionListener implements MultiplePermissionsListener {
        public final SetFrameActivity activity;

        public PermissionListener(SetFrameActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onPermissionsChecked(MultiplePermissionsReport report) {
            if (report.areAllPermissionsGranted()) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                // The pick's result comes back to onActivityResult under REQUEST_PICK_IMAGE.
                activity.startActivityForResult(intent, REQUEST_PICK_IMAGE);
                return;
            }
            // With any permission refused, the preview is hidden before the explaining dialog
            // appears.
            activity.previewView.setVisibility(View.GONE);
            AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setTitle("Permission needed")
                    .setMessage("Allow access to your photos to add one under the frame.")
                    .setPositiveButton("Settings", (d, which) -> activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null))))
                    .setNegativeButton("Cancel", DialogCancelListener.INSTANCE)
                    .setOnCancelListener(new SetFrameCancelListener(activity, activity))
                    .create();
            // The dismiss listener is set on the built dialog, since the builder above only sets
            // the cancel listener.
            dialog.setOnDismissListener(new FrameDismissListener(activity));
            dialog.show();
        }

        @Override
        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
            // Continuing the request lets the system prompt appear again instead of stopping. No
            // rationale of its own is shown.
            token.continuePermissionRequest();
        }
    }
}
