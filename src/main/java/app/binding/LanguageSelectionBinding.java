/*
 * Binds the language list layout. A static table maps 47 view ids to slots 3 to 49, and the
 * constructor casts 45 of the resolved slots into the base fields. It binds the two ad container
 * includes in slots 3 and 4 when present, clears the tags of slots 0 to 2, registers itself on the
 * root under R.id.dataBinding and marks itself dirty. f() clears that flag and h() reports whether
 * it is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import solmedor.story.reels.video.downloader.R;

public final class LanguageSelectionBinding extends LanguageSelectionBaseBinding  {
    public static final SparseIntArray viewIndexById = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Slots 0, 1 and 2 have no id here; they are the root and the two container layouts, the
        // same three views whose tags the constructor clears.
        viewIndexById.put(R.id.language1, 3);
        viewIndexById.put(R.id.language2, 4);
        viewIndexById.put(R.id.header_langauge, 5);
        viewIndexById.put(R.id.done_language, 6);
        viewIndexById.put(R.id.text1, 7);

        // Each language takes three consecutive slots, layout first and then its two texts, e.g.
        // hindi_layout 8, hindi1 9, hindi2 10.
        viewIndexById.put(R.id.hindi_layout, 8);
        viewIndexById.put(R.id.hindi1, 9);
        viewIndexById.put(R.id.hindi2, 10);
        viewIndexById.put(R.id.english_layout, 11);
        viewIndexById.put(R.id.english1, 12);
        viewIndexById.put(R.id.english2, 13);
        viewIndexById.put(R.id.vietnamese_layout, 14);
        viewIndexById.put(R.id.vietnamese1, 15);
        viewIndexById.put(R.id.vietnamese2, 16);
        viewIndexById.put(R.id.russian_layout, 17);
        viewIndexById.put(R.id.russian1, 18);
        viewIndexById.put(R.id.russian2, 19);
        viewIndexById.put(R.id.portugese_layout, 20);
        viewIndexById.put(R.id.portugese1, 21);
        viewIndexById.put(R.id.portugese2, 22);
        viewIndexById.put(R.id.spanish_layout, 23);
        viewIndexById.put(R.id.spanish1, 24);
        viewIndexById.put(R.id.spanish2, 25);
        viewIndexById.put(R.id.indonesian_layout, 26);
        viewIndexById.put(R.id.indonesian1, 27);
        viewIndexById.put(R.id.indonesian2, 28);
        viewIndexById.put(R.id.chinese_layout, 29);
        viewIndexById.put(R.id.chinese1, 30);
        viewIndexById.put(R.id.chinese2, 31);
        viewIndexById.put(R.id.korean_layout, 32);
        viewIndexById.put(R.id.korean1, 33);
        viewIndexById.put(R.id.korean2, 34);
        viewIndexById.put(R.id.japanese_layout, 35);
        viewIndexById.put(R.id.japanese1, 36);
        viewIndexById.put(R.id.japanese2, 37);
        viewIndexById.put(R.id.french_layout, 38);
        viewIndexById.put(R.id.french1, 39);
        viewIndexById.put(R.id.french2, 40);
        viewIndexById.put(R.id.italian_layout, 41);
        viewIndexById.put(R.id.italian1, 42);
        viewIndexById.put(R.id.italian2, 43);
        viewIndexById.put(R.id.kazakh_layout, 44);
        viewIndexById.put(R.id.kazakh1, 45);
        viewIndexById.put(R.id.kazakh2, 46);
        viewIndexById.put(R.id.turkish_layout, 47);
        viewIndexById.put(R.id.turkish1, 48);
        viewIndexById.put(R.id.turkish2, 49);


    }

    public LanguageSelectionBinding(View root) {
        // 50 is one past the top index 49, so slots 0 through 49 are the ones read by the private
        // constructor.
        this(root, ViewDataBinding.k(null, root, 50, viewIndexById));
    }

    private LanguageSelectionBinding(View root, Object[] values) {
        // Arguments follow the base constructor's order, which puts the texts before the layout.
        // So chinese is passed as 30, 31, 29 against the table's 29, 30, 31, and the same swap
        // holds for every language group.
        super(root, (TextView) values[30], (TextView) values[31], (LinearLayout) values[29], (ImageView)values[6],(TextView) values[12],
                (TextView) values[13],(LinearLayout) values[11],(TextView) values[39],
                (TextView) values[40],(LinearLayout) values[38],
                (TextView) values[9], (TextView) values[10], (LinearLayout) values[8], (TextView) values[27],
                (TextView) values[28], (LinearLayout) values[26], (TextView) values[42], (TextView) values[43], (LinearLayout) values[41], (TextView) values[36], (TextView) values[37], (LinearLayout) values[35], (TextView) values[45], (TextView) values[46], (LinearLayout) values[44], (TextView) values[33], (TextView) values[34], (LinearLayout) values[32], (LinearLayout) values[1], (LinearLayout) values[2], (TextView) values[21], (TextView) values[22], (LinearLayout) values[20], (TextView) values[18], (TextView) values[19], (LinearLayout) values[17], (TextView) values[24], (TextView) values[25], (LinearLayout) values[23], (TextView) values[48], (TextView) values[49], (LinearLayout) values[47], (TextView) values[15], (TextView) values[16], (LinearLayout) values[14]);
        // The slots for R.id.language1 and R.id.language2 are bound as ad container includes only
        // when the slot is non-null; the returned bindings are not kept.
        if (values[3] != null) {
            AdContainerBinding.bind((View) values[3]);
        }
        if (values[4] != null) {
            AdContainerBinding.bind((View) values[4]);
        }
        // These three views are the slots without an id in the table; the root must be a
        // ConstraintLayout or the cast throws ClassCastException.
        this.primaryLayout.setTag(null);
        this.secondaryLayout.setTag(null);
        ConstraintLayout parentLayout = (ConstraintLayout) values[0];
        parentLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Set under the lock once construction is done, so h() reports true until f() resets it to
        // 0.
        synchronized(this) {
            dirtyFlags = 1L;
        }
        l();
    }

    @Override
    public final void f() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }
}
