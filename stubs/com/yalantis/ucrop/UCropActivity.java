// Stand-in for com.yalantis.ucrop.UCropActivity of the uCrop fork (not served): shows the picked
// image and the ratio options, crops the largest centred area of the chosen ratio, writes it to the
// output Uri in the asked format and returns OutputUri with the fork's RowCount/ColumnCount.
package com.yalantis.ucrop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.yalantis.ucrop.model.AspectRatio;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCropActivity extends AppCompatActivity {
    public final ArrayList<TextView> ratioViews = new ArrayList<>();
    public TextView doneButton;
    public ImageView imageView;
    private ArrayList<AspectRatio> ratios;
    private int selected;
    private Bitmap source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        ratios = in.getParcelableArrayListExtra(UCrop.EXTRA_PREFIX + ".AspectRatioOptions");
        if (ratios == null || ratios.isEmpty()) {
            ratios = new ArrayList<>();
            ratios.add(new AspectRatio("1:1", 1f, 1f));
        }
        selected = Math.min(in.getIntExtra(UCrop.EXTRA_PREFIX + ".AspectRatioSelectedByDefault", 0), ratios.size() - 1);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // With no title extra the heading reads "Crop", whereas uCrop falls back to its own "Edit
        // Photo" label.
        root.setBackgroundColor(in.getIntExtra(UCrop.EXTRA_PREFIX + ".ToolbarColor", Color.WHITE));
        TextView title = new TextView(this);
        String titleText = in.getStringExtra(UCrop.EXTRA_PREFIX + ".UcropToolbarTitleText");
        title.setText(titleText == null ? "Crop" : titleText);
        root.addView(title);
        imageView = new ImageView(this);
        imageView.setAdjustViewBounds(true);
        root.addView(imageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout row = new LinearLayout(this);
        for (int i = 0; i < ratios.size(); i++) {
            TextView ratio = new TextView(this);
            ratio.setText(ratios.get(i).getAspectRatioTitle());
            ratio.setPadding(24, 24, 24, 24);
            final int index = i;
            ratio.setOnClickListener(v -> select(index));
            ratioViews.add(ratio);
            row.addView(ratio);
        }
        HorizontalScrollView scroll = new HorizontalScrollView(this);
        scroll.addView(row);
        root.addView(scroll);
        doneButton = new TextView(this);
        doneButton.setText("Crop");
        doneButton.setPadding(24, 24, 24, 24);
        doneButton.setOnClickListener(v -> cropAndSave());
        root.addView(doneButton);
        setContentView(root);
        select(selected);
        Uri input = in.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        try (InputStream stream = "file".equals(input.getScheme()) ? new FileInputStream(input.getPath()) : getContentResolver().openInputStream(input)) {
            source = BitmapFactory.decodeStream(stream);
        } catch (Exception e) {
            source = null;
        }
        imageView.setImageBitmap(source);
    }

    private void select(int index) {
        selected = index;
        for (int i = 0; i < ratioViews.size(); i++) {
            ratioViews.get(i).setTextColor(i == index ? Color.RED : Color.BLACK);
        }
    }

    private void cropAndSave() {
        Intent in = getIntent();
        Uri output = in.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        if (source == null || output == null) {
            setResult(96, new Intent().putExtra(UCrop.EXTRA_PREFIX + ".Error", new IllegalStateException("No image to crop")));
            finish();
            return;
        }
        AspectRatio ratio = ratios.get(selected);
        float want = ratio.getAspectRatioX() / ratio.getAspectRatioY();
        int w = source.getWidth();
        int h = source.getHeight();
        // The crop is always the largest centred area of the chosen ratio, whereas uCrop crops
        // whatever area the user framed by moving, zooming and rotating the image.
        if ((float) w / h > want) {
            w = Math.max(1, Math.round(h * want));
        } else {
            h = Math.max(1, Math.round(w / want));
        }
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - w) / 2, (source.getHeight() - h) / 2, w, h);
        String format = in.getStringExtra(UCrop.EXTRA_PREFIX + ".CompressionFormatName");
        Bitmap.CompressFormat compressFormat = format == null ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.valueOf(format);
        try (OutputStream out = "file".equals(output.getScheme()) ? new FileOutputStream(output.getPath()) : getContentResolver().openOutputStream(output)) {
            cropped.compress(compressFormat, in.getIntExtra(UCrop.EXTRA_PREFIX + ".CompressionQuality", 90), out);
        } catch (Exception e) {
            setResult(96, new Intent().putExtra(UCrop.EXTRA_PREFIX + ".Error", e));
            finish();
            return;
        }
        // This result carries no crop offsets, whereas uCrop also returns the X and Y offsets of
        // the cropped area.
        Intent result = new Intent();
        result.putExtra(UCrop.EXTRA_OUTPUT_URI, output);
        result.putExtra(UCrop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, want);
        result.putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, w);
        result.putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, h);
        result.putExtra(UCrop.EXTRA_OUTPUT_ROW_COUNT, Math.max(1, Math.round(ratio.getAspectRatioY())) - 1);
        result.putExtra(UCrop.EXTRA_OUTPUT_COLUMN_COUNT, Math.max(1, Math.round(ratio.getAspectRatioX())) - 1);
        setResult(RESULT_OK, result);
        finish();
    }
}
