/*
 * Binds a sticker and text editing screen with a sticker canvas, text entry, colour and font
 * controls, gradient, frame and sticker lists, and a bottom navigation bar. Forty ids fill slots
 * 1–40, and slot 0 is the ConstraintLayout root. The constructor passes seventeen slots to
 * HighlightBinding, binds the banner include when present and casts the remaining slots. It then
 * stores itself on the view under R.id.dataBinding. dirtyFlags is set to 1 after construction; h()
 * reads it and f() clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.divyanshu.colorseekbar.ColorSeekBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.xiaopo.flying.sticker.StickerView;

import solmedor.story.reels.video.downloader.R;

public final class StickerTextEditorBinding extends HighlightBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.highlight_banner, 1);
        viewIds.put(R.id.highlight_header, 2);
        viewIds.put(R.id.back_highlight, 3);
        viewIds.put(R.id.save_highlight, 4);
        viewIds.put(R.id.wrapper, 5);
        viewIds.put(R.id.main, 6);
        viewIds.put(R.id.mainimage, 7);
        // Slot 8 takes its id from the com.applovin.sdk R class rather than the app's own R, and
        // the constructor reads that slot as an ImageView.
        viewIds.put(com.applovin.sdk.R.id.image, 8);
        viewIds.put(R.id.stickerView, 9);
        viewIds.put(R.id.stickerTextView, 10);
        viewIds.put(R.id.bootomviews, 11);
        viewIds.put(R.id.textLayout, 12);
        viewIds.put(R.id.at, 13);
        viewIds.put(R.id.addText, 14);
        viewIds.put(R.id.ft, 15);
        viewIds.put(R.id.font, 16);
        viewIds.put(R.id.fc, 17);
        viewIds.put(R.id.fontColor, 18);
        viewIds.put(R.id.hfc, 19);
        viewIds.put(R.id.colorSeekBar, 20);
        viewIds.put(R.id.hfs, 21);
        viewIds.put(R.id.add_text_layout, 22);
        viewIds.put(R.id.stickerEditText, 23);
        viewIds.put(R.id.convert, 24);
        viewIds.put(R.id.BGLayout, 25);
        viewIds.put(R.id.gb, 26);
        viewIds.put(R.id.gbg, 27);
        viewIds.put(R.id.txt_gradient, 28);
        viewIds.put(R.id.ai, 29);
        viewIds.put(R.id.addImage, 30);
        viewIds.put(R.id.txt_gallery, 31);
        viewIds.put(R.id.rec_gradienttype, 32);
        viewIds.put(R.id.rec_gradient, 33);
        viewIds.put(R.id.Frames, 34);
        viewIds.put(R.id.rec_frame_type, 35);
        viewIds.put(R.id.rec_frames, 36);
        viewIds.put(R.id.StLayout, 37);
        viewIds.put(R.id.rec_sticker_type, 38);
        viewIds.put(R.id.rec_sticker, 39);
        viewIds.put(R.id.bottomNavigationView, 40);
    }

    public StickerTextEditorBinding(View v) {
        // 41 is one above slot 40, so an id added past 40 needs the count raised.
        this(v, ViewDataBinding.k(null, v, 41, viewIds));
    }

    private StickerTextEditorBinding(View v, Object[] objArr) {
        // Arguments follow HighlightBinding's parameter order: slot 22 comes first, the two
        // StickerViews come from slots 10 and 9, and the CardView from slot 5 comes last. Slots 5
        // and 24 are both CardViews, so swapping them would still compile.
        super(v, (LinearLayout) objArr[22], (ImageView) objArr[3], (BottomNavigationView) objArr[40], (ColorSeekBar) objArr[20], (CardView) objArr[24], (RelativeLayout) objArr[6], (ImageView) objArr[7], (RecyclerView) objArr[35], (RecyclerView) objArr[36], (RecyclerView) objArr[33], (RecyclerView) objArr[32], (RecyclerView) objArr[39], (RecyclerView) objArr[38], (EditText) objArr[23], (StickerView) objArr[10], (StickerView) objArr[9], (CardView) objArr[5]);
        this.dirtyFlags = -1;
        if (objArr[1] != null) {
            // Slot 1 is null without the banner include, and the bind call is then skipped.
            BannerAdBinding.bind((View) objArr[1]);
        }
        RelativeLayout b = (RelativeLayout) objArr[2];
        // Each cast below throws ClassCastException when the layout holds a different view type at
        // that slot; a null slot passes unchanged.
        TextView t = (TextView) objArr[4];
        ImageView i = (ImageView) objArr[8];
        RelativeLayout b2 = (RelativeLayout) objArr[11];
        LinearLayout l = (LinearLayout) objArr[12];
        RelativeLayout r = (RelativeLayout) objArr[13];
        ImageView i2 = (ImageView) objArr[14];
        RelativeLayout r2 = (RelativeLayout) objArr[15];
        ImageView i3 = (ImageView) objArr[16];
        RelativeLayout r3 = (RelativeLayout) objArr[17];
        ImageView i4 = (ImageView) objArr[18];
        LinearLayout l2 = (LinearLayout) objArr[19];
        HorizontalScrollView s = (HorizontalScrollView) objArr[21];
        LinearLayout l3 = (LinearLayout) objArr[25];
        LinearLayout l4 = (LinearLayout) objArr[26];
        ImageView i5 = (ImageView) objArr[27];
        TextView t2 = (TextView) objArr[28];
        LinearLayout l6 = (LinearLayout) objArr[29];
        ImageView i6 = (ImageView) objArr[30];
        TextView t3 = (TextView) objArr[31];
        RelativeLayout r4 = (RelativeLayout) objArr[34];
        RelativeLayout r5 = (RelativeLayout) objArr[37];
        ((ConstraintLayout) objArr[0]).setTag(null);
        v.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        l();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * True from construction until f() resets the flags to 0.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean h() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
