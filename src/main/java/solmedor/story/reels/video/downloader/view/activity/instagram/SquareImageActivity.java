/*
 * Decodes the photo named by "image_uri" and shows it in a square as wide as the screen. It offers
 * two backgrounds: a blurred copy whose radius a seek bar sets up to 25, or a flat colour from an
 * eleven-entry palette or a picker. Shadow mode, save and the picker are handled by listener
 * objects given the activity. Colour mode is showColorOptions here, which re-applies selectedColor
 * through applyColor. onCreate finishes early when the photo cannot be read, so code running after
 * it finds originalBitmap set.
 */
package solmedor.story.reels.video.downloader.view.activity.instagram;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;

import app.binding.ImageBlurBaseBinding;
import app.callbacks.SquareImageIndexListener2;
import app.callbacks.SquareImageSeekListener;
import app.callbacks.SquareImageTouchListener;
import app.listeners.ActivityClickListener;
import app.listeners.ActivityClickListener2;
import app.listeners2.ButtonClickListener;
import app.ui.ColorPickerAdapter;
import solmedor.story.reels.video.downloader.R;

/**
 * The "shadow" tool: the picked photo inside a square, on its own blurred copy ("shadow") or on a
 * colour from the palette or the picker; save writes the square as a JPEG.
 */
public class SquareImageActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public static final int initFlag = 0;
    public static final int requestCode = 0;

    public ImageBlurBaseBinding binding;
    /**
     * Starts at 25, the seek bar's maximum set in onCreate, so the bar opens full.
     */
    public int blurRadius = 25;
    public Bitmap bitmap;
    public Bitmap originalBitmap;
    public int selectedColor = Color.WHITE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_square_image);
        // The picture area is a square as wide as the screen.
        int side = getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams params = binding.backgroundLayout.getLayoutParams();
        params.width = side;
        params.height = side;
        // setLayoutParams requests a new layout with the square size.
        binding.backgroundLayout.setLayoutParams(params);

        String uri = getIntent().getStringExtra("image_uri");
        // decode returns null on any failure, and the check below then closes the screen.
        originalBitmap = uri == null ? null : decode(Uri.parse(uri));
        if (originalBitmap == null) {
            Toast.makeText(this, "Please Select Image", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // bitmap and originalBitmap start as the same Bitmap object, not two copies.
        bitmap = originalBitmap;
        binding.imageView.setImageBitmap(originalBitmap);
        binding.imageView.setOnTouchListener(new SquareImageTouchListener(this));

        binding.shadowOptionsLayout.setMax(25);
        binding.shadowOptionsLayout.setProgress(blurRadius);
        binding.shadowOptionsLayout.setOnSeekBarChangeListener(new SquareImageSeekListener(this));

        ArrayList<Integer> colors = new ArrayList<>();
        // The two hex literals carry full alpha in their top byte, so they draw opaque like the
        // named constants.
        for (int color : new int[]{Color.WHITE, Color.BLACK, Color.RED, 0xFFFF9800, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, 0xFF9C27B0, Color.MAGENTA, Color.GRAY}) {
            colors.add(color);
        }
        ColorPickerAdapter colorAdapter = new ColorPickerAdapter(this, colors);
        // Colour taps reach SquareImageIndexListener2 through this field, set after the adapter is
        // built.
        colorAdapter.colorListener = new SquareImageIndexListener2(this);
        binding.colorRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.colorRecyclerView.setAdapter(colorAdapter);
        binding.colorPickerButton.setOnClickListener(new ButtonClickListener(this, 4));

        binding.shadowButton.setOnClickListener(new ActivityClickListener2(this, 4));
        binding.colorButton.setOnClickListener(v -> showColorOptions());
        binding.saveButton.setOnClickListener(new ActivityClickListener(this, 5));
        binding.backButton.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        // The screen opens in shadow mode.
        binding.shadowButton.performClick();
    }

    private Bitmap decode(Uri uri) {
        // Like SetFrameActivity, a file Uri is opened as a path and any other through the
        // ContentResolver. The stream is closed on every exit.
        try (InputStream in = "file".equals(uri.getScheme()) ? new FileInputStream(uri.getPath()) : getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    /** Colour mode: the palette and picker show, the blurred copy and its seek bar hide. */
    private void showColorOptions() {
        binding.shadowOptionsLayout.setVisibility(View.GONE);
        binding.colorOptionsLayout.setVisibility(View.VISIBLE);
        // Hiding the blurred copy lets the layout's background colour show through around the
        // photo.
        binding.blurImageView.setVisibility(View.GONE);
        binding.shadowButton.setBackgroundResource(R.drawable.br_white_rounded);
        binding.shadowIcon.setImageResource(R.drawable.ic_shadow);
        binding.colorButton.setBackgroundResource(R.drawable.btnmaincolor);
        binding.colorIcon.setImageResource(R.drawable.ic_color);
        binding.shadowText.setTextColor(getResources().getColor(R.color.font_unsel));
        binding.colorText.setTextColor(getResources().getColor(R.color.white));
        // Re-applying selectedColor, white at first, brings back the last colour when switching
        // back from shadow mode.
        applyColor(selectedColor);
    }

    /** Fills the square's background with the colour, in place of the blurred copy. */
    public void applyColor(int color) {
        binding.blurImageView.setVisibility(View.GONE);
        // The colour is painted on the square's layout behind the photo, not on the photo itself.
        binding.backgroundLayout.setBackgroundColor(color);
    }

    public ImageBlurBaseBinding getBinding() {
        return binding;
    }
}
