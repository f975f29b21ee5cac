/*
 * Shows the field's text rewritten in 24 ways in a RecyclerView fed through ClipboardDialogHolder.
 * styles() builds 18 rows by shifting ASCII letters and digits onto the code points in STYLES,
 * swapping in the HOLES exceptions first, then adds a small-capitals row and one row per combining
 * mark. onCreateView seeds the adapter from the hint, and a TextWatcher rebuilds the rows on every
 * edit.
 */
package app.download2;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import app.binding.EditRecyclerBaseBinding;
import app.ui.ClipboardDialogHolder;
import solmedor.story.reels.video.downloader.R;

/**
 * First Fonts page: the typed text shown in Unicode letter styles, one row each with a copy button.
 */
public final class FirstTabFragment extends Fragment {
    public EditRecyclerBaseBinding binding;
    public ClipboardDialogHolder adapter;

    // Each style: first capital, first small letter, first digit (0 keeps the ASCII character), and
    // the letters Unicode places elsewhere, as pairs of the letter and its replacement.
    static final int[][] STYLES = {
            {0x1D400, 0x1D41A, 0x1D7CE}, {0x1D434, 0x1D44E, 0}, {0x1D468, 0x1D482, 0},
            {0x1D49C, 0x1D4B6, 0}, {0x1D4D0, 0x1D4EA, 0}, {0x1D504, 0x1D51E, 0},
            {0x1D56C, 0x1D586, 0}, {0x1D538, 0x1D552, 0x1D7D8}, {0x1D5A0, 0x1D5BA, 0x1D7E2},
            {0x1D5D4, 0x1D5EE, 0x1D7EC}, {0x1D608, 0x1D622, 0}, {0x1D63C, 0x1D656, 0},
            {0x1D670, 0x1D68A, 0x1D7F6}, {0x24B6, 0x24D0, 0x245F}, {0x1F150, 0x1F150, 0},
            {0x1F130, 0x1F130, 0}, {0x1F170, 0x1F170, 0}, {0xFF21, 0xFF41, 0xFF10}};
    /**
     * Indexed by the same style number as STYLES, so both arrays must stay 18 entries long; an
     * empty string means the style has no exceptions.
     */
    static final String[] HOLES = {"", "h\u210E", "",
            "B\u212CE\u2130F\u2131H\u210BI\u2110L\u2112M\u2133R\u211Be\u212Fg\u210Ao\u2134", "",
            "C\u212DH\u210CI\u2111R\u211CZ\u2128", "",
            "C\u2102H\u210DN\u2115P\u2119Q\u211AR\u211DZ\u2124", "", "", "", "", "", "0\u24EA", "", "", "", ""};
    /**
     * Must hold 26 characters, one per letter a to z, indexed by the letter minus 'a'.
     */
    static final String SMALL_CAPS = "\u1D00\u0299\u1D04\u1D05\u1D07\uA730\u0262\u029C\u026A\u1D0A\u1D0B\u029F\u1D0D\u0274\u1D0F\u1D18\u01EB\u0280s\u1D1B\u1D1C\u1D20\u1D21x\u028F\u1D22";
    static final String[] MARKS = {"\u0336", "\u0332", "\u0334", "\u0338", "\u035B"};

    /** The text in every style: the letter styles, small capitals, then the combining marks. */
    public static ArrayList<String> styles(String text) {
        ArrayList<String> list = new ArrayList<>();
        for (int s = 0; s < STYLES.length; s++) {
            StringBuilder out = new StringBuilder();
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                int hole = HOLES[s].indexOf(c);
                // Only even positions are source letters and odd ones are their replacements; in
                // style 1, 'h' sits at 0, so the character at 1 is written instead of 0x1D482 + 7.
                if (hole >= 0 && hole % 2 == 0) {
                    out.append(HOLES[s].charAt(hole + 1));
                } else if (c >= 'A' && c <= 'Z') {
                    // For example, 'C' in style 0 gives 0x1D400 + 2 = 0x1D402, which is past
                    // 0xFFFF and so is written as two chars.
                    out.appendCodePoint(STYLES[s][0] + c - 'A');
                } else if (c >= 'a' && c <= 'z') {
                    // Styles without small letters use the capitals for them.
                    out.appendCodePoint(STYLES[s][1] + c - 'a');
                } else if (c >= '0' && c <= '9' && STYLES[s][2] != 0) {
                    // In style 13, '1' gives 0x245F + 1 = 0x2460, while '0' never reaches this
                    // branch because HOLES maps it first.
                    out.appendCodePoint(STYLES[s][2] + c - '0');
                } else {
                    // Anything else, including each half of a surrogate pair, is copied unchanged.
                    out.append(c);
                }
            }
            list.add(out.toString());
        }
        StringBuilder caps = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = Character.toLowerCase(text.charAt(i));
            // Lowercasing only picks the table entry, and characters outside a to z keep their
            // original case; "Hi!" gives entries 7 and 8, then '!'.
            caps.append(c >= 'a' && c <= 'z' ? SMALL_CAPS.charAt(c - 'a') : text.charAt(i));
        }
        list.add(caps.toString());
        for (String mark : MARKS) {
            StringBuilder out = new StringBuilder();
            // Steps by code point, so a character outside the basic plane gets one mark, not one
            // per surrogate; "ab" becomes a, mark, b, mark.
            for (int i = 0; i < text.length(); i += Character.charCount(text.codePointAt(i))) {
                out.appendCodePoint(text.codePointAt(i)).append(mark);
            }
            list.add(out.toString());
        }
        // 18 styles, one small-caps row and 5 marks make 24 rows; empty text gives 24 empty
        // strings.
        return list;
    }

    /** The rows for the typed text; before anything is typed the hint's words are shown. */
    public ArrayList<String> rows(String text) {
        return styles(text.isEmpty() ? binding.editText.getHint().toString() : text);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fonts, container, false);
        // Must run after binding is set, because rows("") reads binding.editText for the hint.
        adapter = new ClipboardDialogHolder(requireActivity(), rows(""));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change rebuilds all 24 rows from the full text and replaces the adapter's
                // items.
                adapter.setItems(rows(s.toString()));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        return binding.getRoot();
    }
}
