/*
 * Builds the list of decorated text for a screen with an edit field and a RecyclerView. rows()
 * puts each frame of FRAMES around the typed text twice: once around the plain text and once
 * around one of the letter styles that FirstTabFragment.styles returns. onCreateView gives those
 * rows to a ClipboardDialogHolder. Each text change rebuilds the whole list and replaces the
 * adapter's items, so the rows follow the current text. An empty field uses the field's hint, so
 * the screen opens with the hint already decorated.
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
 * Second Fonts page: the typed text inside symbol and emoji frames, one row each with a copy button.
 */
public final class SecondTabFragment extends Fragment {
    public EditRecyclerBaseBinding binding;
    public ClipboardDialogHolder adapter;

    // Each frame is the text before and the text after the typed words.
    static final String[] FRAMES = {
            "\u2605\u5F61 ", " \u5F61\u2605", "\uA9C1\u0F3A ", " \u0F3B\uA9C2", "\u2022\u00B4\u00AF`\u2022. ", " .\u2022\u00B4\u00AF`\u2022",
            "\u2581 \u2582 \u2584 \u2585 \u2586 \u2587 \u2588 ", " \u2588 \u2587 \u2586 \u2585 \u2584 \u2582 \u2581",
            "\u2665\u203F\u2665 ", " \u2665\u203F\u2665", "\u2591\u2592\u2593\u2588 ", " \u2588\u2593\u2592\u2591",
            "\u3010 ", " \u3011", "\u300E ", " \u300F", "\u273F ", " \u273F", "\u00B8.\u00B7\u00B4\u00AF`\u00B7.\u00B8 ", " \u00B8.\u00B7\u00B4\u00AF`\u00B7.\u00B8",
            "\u2580\u2584\u2580\u2584 ", " \u2584\u2580\u2584\u2580", "\u26A1 ", " \u26A1", "\u2606 ", " \u2606", "\u27B6\u27B6 ", " \u27B7\u27B7",
            "\uD83C\uDF38 ", " \uD83C\uDF38", "\uD83D\uDD25 ", " \uD83D\uDD25", "\uD83D\uDC51 ", " \uD83D\uDC51", "\u2764\uFE0F ", " \u2764\uFE0F"};

    /** The rows for the typed text, each frame once around the plain text and once around a letter style. */
    public ArrayList<String> rows(String text) {
        // Empty input, including the first call from onCreateView, takes the hint text, so binding
        // must already be inflated before rows() runs.
        if (text.isEmpty()) {
            text = binding.editText.getHint().toString();
        }
        ArrayList<String> styled = FirstTabFragment.styles(text);
        ArrayList<String> list = new ArrayList<>();
        // FRAMES holds pairs, a prefix at an even index and its suffix at the next one, so the
        // loop steps by 2. The 36 entries give 18 frames and therefore 36 rows.
        for (int i = 0; i < FRAMES.length; i += 2) {
            list.add(FRAMES[i] + text + FRAMES[i + 1]);
            // Frame k (k = i / 2) takes style k, wrapping around when there are fewer styles than
            // frames. For example, with 5 styles the frame at i = 14 (k = 7) takes style 7 % 5 =
            // 2.
            list.add(FRAMES[i] + styled.get((i / 2) % styled.size()) + FRAMES[i + 1]);
        }
        return list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated first because the rows("") call on the next line reads the hint
        // through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_decoration, container, false);
        adapter = new ClipboardDialogHolder(requireActivity(), rows(""));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke rebuilds all rows from the full current text, not only the
                // changed part.
                adapter.setItems(rows(s.toString()));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        return binding.getRoot();
    }
}
