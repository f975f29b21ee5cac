/*
 * A second kind-switched click handler. Kind 1 picks Turkish on the language screen, 2 cancels a
 * dialog, 3 goes back from the hashtag collection screen, 4 opens a color picker dialog for the
 * square-image screen, and any other kind shows the images tab of the WhatsApp download screen.
 * target must be of the type the chosen branch casts to.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AlertDialog;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorWheelRendererBuilder;
import com.flask.colorpicker.renderer.ColorWheelRenderer;

import app.callbacks.DialogButtonListener;
import app.callbacks.SquareImageColorCallback;
import app.callbacks.SquareImageColorListener;
import app.colorpicker.ColorPickerDialogBuilder;
import app.colorpicker.ColorPickerOkListener;

import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.view.activity.LanguageActivity;
import solmedor.story.reels.video.downloader.view.activity.SettingsActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.HashtagCollectionActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.SquareImageActivity;
import solmedor.story.reels.video.downloader.view.activity.whatsapp.WhatsappDownloadActivity;

public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * obj becomes target and type becomes kind; neither can change later.
     */
    public ButtonClickListener(Object obj, int type) {
        this.kind = type;this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                LanguageActivity languageActivity = (LanguageActivity)target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                LinearLayout turkishLayout = languageActivity.getBinding().turkishLayout;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(turkishLayout, "binding.turkishLayout");
                languageActivity.selectLanguage(turkishLayout);
                break;
            case 2:
                Dialog dialog = (Dialog)target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Uses cancel rather than dismiss, so any cancel listener set on the dialog also
                // runs.
                dialog.cancel();
                break;
            case 3:
                ComponentActivity hashtagCollectionActivity = (HashtagCollectionActivity)target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hashtagCollectionActivity, "this$0");
                hashtagCollectionActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 4:
                SquareImageActivity squareImageActivity = (SquareImageActivity)target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(squareImageActivity, "this$0");
                ColorPickerDialogBuilder dialogBuilder = new ColorPickerDialogBuilder(squareImageActivity, R.style.full_screen_dialog1);
                dialogBuilder.builder.setTitle("Choose color");
                int selectedColor = squareImageActivity.selectedColor;
                // Only slot 0 is filled, so findPresetIndex returns 0 and the dialog starts at the
                // activity's current color.
                dialogBuilder.presets[0] = selectedColor;
                ColorWheelRenderer renderer = ColorWheelRendererBuilder.getRenderer(ColorPickerView.WHEEL_TYPE.FLOWER);
                dialogBuilder.colorPicker.setRenderer(renderer);
                // The renderer and density are set on the picker before create(), which then also
                // gives it the preset color.
                dialogBuilder.colorPicker.setDensity(12);
                // The listener is attached to the picker and the callback to the OK button; both
                // receive the activity.
                SquareImageColorListener colorListener = new SquareImageColorListener(squareImageActivity);
                dialogBuilder.colorPicker.t.add(colorListener);
                SquareImageColorCallback colorCallback = new SquareImageColorCallback(squareImageActivity);
                AlertDialog.Builder alertBuilder = dialogBuilder.builder;
                ColorPickerOkListener okListener = new ColorPickerOkListener(dialogBuilder, colorCallback);
                // The buttons go on the shared builder before create(), since create() builds the
                // dialog from that builder.
                alertBuilder.setPositiveButton("ok", okListener);
                DialogButtonListener cancelListener = DialogButtonListener.noopInstance;
                alertBuilder.setNegativeButton("cancel", cancelListener);
                // create() adds the sliders and sets their colors; show() then displays the
                // result.
                dialogBuilder.create().show();
                break;
            default:
                WhatsappDownloadActivity whatsappDownloadActivity = (WhatsappDownloadActivity)target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(whatsappDownloadActivity, "this$0");
                whatsappDownloadActivity.getBinding().imagesSelectedView.setVisibility(View.VISIBLE);
                whatsappDownloadActivity.getBinding().videosSelectedView.setVisibility(View.GONE);
                whatsappDownloadActivity.getBinding().imageRecyclerView.setVisibility(View.VISIBLE);
                whatsappDownloadActivity.getBinding().videoRecyclerView.setVisibility(View.GONE);
                // The empty view follows only the images list, because this branch shows the
                // images tab.
                if (whatsappDownloadActivity.images.isEmpty()) {
                    whatsappDownloadActivity.getBinding().emptyView.setVisibility(View.VISIBLE);
                } else {
                    whatsappDownloadActivity.getBinding().emptyView.setVisibility(View.GONE);
                }
        }

    }
}
