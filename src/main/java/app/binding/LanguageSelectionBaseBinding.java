/*
 * Holds the views of a language list: for each of 14 languages two TextViews and a LinearLayout,
 * plus a done ImageView and two container layouts, 45 final fields in all. A subclass supplies
 * every view through one positional constructor, so argument position is the only thing tying a
 * view to its field. The parameter names don't follow the field order and must be read by
 * position.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LanguageSelectionBaseBinding extends ViewDataBinding {
    public final TextView chineseText1;

    public final TextView chineseText2;

    public final LinearLayout chineseLayout;

    /**
     * Set from the fourth constructor argument, between the chinese and english groups.
     */
    public final ImageView doneLanguageImage;

    public final TextView englishText1;

    public final TextView englishText2;

    public final LinearLayout englishLayout;

    public final TextView frenchText1;

    public final TextView frenchText2;

    public final LinearLayout frenchLayout;

    public final TextView hindiText1;

    public final TextView hindiText2;

    public final LinearLayout hindiLayout;

    public final TextView indonesianText1;

    public final TextView indonesianText2;

    public final LinearLayout indonesianLayout;

    public final TextView italianText1;

    public final TextView italianText2;

    public final LinearLayout italianLayout;

    public final TextView japaneseText1;

    public final TextView japaneseText2;

    public final LinearLayout japaneseLayout;

    public final TextView kazakhText1;

    public final TextView kazakhText2;

    public final LinearLayout kazakhLayout;

    public final TextView koreanText1;

    public final TextView koreanText2;

    public final LinearLayout koreanLayout;

    /**
     * The two container layouts sit between the korean and portuguese groups in the constructor,
     * as l and l0.
     */
    public final LinearLayout primaryLayout;
    public final LinearLayout secondaryLayout;

    public final TextView portugueseText1;

    public final TextView portugueseText2;

    public final LinearLayout portugueseLayout;

    public final TextView russianText1;

    public final TextView russianText2;

    public final LinearLayout russianLayout;

    public final TextView spanishText1;

    public final TextView spanishText2;

    public final LinearLayout spanishLayout;

    public final TextView turkishText1;

    public final TextView turkishText2;

    public final LinearLayout turkishLayout;

    public final TextView vietnameseText1;

    public final TextView vietnameseText2;

    public final LinearLayout vietnameseLayout;

    /**
     * The groups run chinese, done image, english, french, hindi, indonesian, italian, japanese,
     * kazakh, korean, the two containers, portuguese, russian, spanish, turkish, vietnamese. A
     * reorder that keeps the types compatible still compiles but wires views to the wrong fields.
     */
    public LanguageSelectionBaseBinding(View root, TextView t1, TextView t2, LinearLayout l1, ImageView imageView, TextView text3, TextView text4,
         LinearLayout l2,
                                        TextView t3, TextView t4, LinearLayout l3,TextView t13, TextView t5,
                                        LinearLayout l4,TextView t11, TextView t12,
                                        LinearLayout l5, TextView t9, TextView t10, LinearLayout l6, TextView t15, TextView t16,
                                        LinearLayout l7, TextView t7, TextView t8, LinearLayout l8, TextView t14, TextView t6 ,
                                        LinearLayout l9, LinearLayout l,LinearLayout l0
                                        ,TextView t25 ,
                                        TextView t26, LinearLayout lay1,TextView t27,
                                        TextView t28,LinearLayout lay22 ,TextView t29,
                                        TextView t30,LinearLayout lay2 , TextView t35,TextView t36,LinearLayout lay33 ,TextView t37,TextView t38
                                        ,LinearLayout lay3) {
        super(null, root, 0);
        // Chinese is the first group, taken as text1, text2, then layout; every language group
        // below uses that same order.
        this.chineseText1 = t1;
        this.chineseText2 = t2;
        this.chineseLayout = l1;
        this.doneLanguageImage = imageView;
        this.englishText1 = text3;
        this.englishText2 = text4;
        this.englishLayout = l2;
        this.frenchText1 = t3;
        this.frenchText2 = t4;
        this.frenchLayout = l3;

        // Hindi reads t13 and t5, not neighbouring parameter numbers, so match parameters by
        // position, not by name.
        this.hindiText1 = t13;
        this.hindiText2 = t5;
        this.hindiLayout = l4;
        this.indonesianText1 = t11;
        this.indonesianText2 = t12;
        this.indonesianLayout = l5;
        this.italianText1 = t9;
        this.italianText2 = t10;
        this.italianLayout = l6;
        this.japaneseText1 = t15;
        this.japaneseText2 = t16;
        this.japaneseLayout = l7;
        this.kazakhText1 = t7;
        this.kazakhText2 = t8;
        this.kazakhLayout = l8;

        // Korean likewise takes t14 and t6 from their positions after the kazakh group.
        this.koreanText1 = t14;

        this.koreanText2 = t6;
        this.koreanLayout = l9;

        this.primaryLayout = l;
        this.secondaryLayout = l0;
        // From here the parameters are t25 to t38 with lay1, lay22, lay2, lay33 and lay3, covering
        // the five remaining languages.
        this.portugueseText1 = t25;
        this.portugueseText2 = t26;
        this.portugueseLayout = lay1;
        this.russianText1 = t27;
        this.russianText2 = t28;
        this.russianLayout = lay22;
        this.spanishText1 = t29;
        this.spanishText2 = t30;
        this.spanishLayout = lay2;
        this.turkishText1 = t35;
        this.turkishText2 = t36;
        this.turkishLayout = lay33;
        this.vietnameseText1 = t37;
        this.vietnameseText2 = t38;
        this.vietnameseLayout = lay3;
    }
}
