/*
 * Fragment that shows a Datum's items in a three-column grid through PreviewAdapter. onCreateView
 * inflates fragment_frame and stores its binding. Only when datum is set does it build the
 * adapter, attach it and start the layout animation. getBinding is the checked accessor that every
 * later use goes through.
 */
package app.download2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RecyclerBaseBinding;
import app.ui.PreviewAdapter;

import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.model.Datum;

import kotlin.jvm.internal.Intrinsics;

public final class FrameFragment extends androidx.fragment.app.Fragment {
    public RecyclerBaseBinding binding;
    public PreviewAdapter adapter;
    /**
     * Set only by the one-argument constructor; a fragment made with the no-argument constructor
     * keeps it null and shows an empty grid with no adapter.
     */
    public Datum datum;

    public FrameFragment() {
    }

    public FrameFragment(Datum  twitterDetails) {
        this. datum =  twitterDetails;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is stored right after this, before any getBinding call; if getBinding ran
        // first, it would throw.
        ViewDataBinding viewDataBinding = DataBindingUtil.a(inflater.inflate(R.layout.fragment_frame, container, false), R.layout.fragment_frame);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding,
                "inflate(inflater, R.layo…_frame, container, false)");
        binding = (RecyclerBaseBinding) viewDataBinding;
        if (this. datum != null) {
            this. adapter = new PreviewAdapter(requireActivity(), this. datum);
            // A span count of 3 puts three items in each row, so seven items fill rows of 3, 3 and
            // 1.
            getBinding().recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            getBinding().recyclerView.setAdapter(this.adapter);
            RecyclerView.Adapter recyclerAdapter = this.adapter;
            Intrinsics.checkNotNull(recyclerAdapter);
            recyclerAdapter.notifyDataSetChanged();
            // Runs after the adapter is attached, so the layout animation applies to the newly
            // bound items on the next layout pass.
            getBinding().recyclerView.scheduleLayoutAnimation();
        }
        View view = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    /**
     * Returns the binding stored in onCreateView; before that, it throws
     * UninitializedPropertyAccessException, and the throw null after that call only ends the
     * method, since the call never returns.
     */
    public final RecyclerBaseBinding getBinding() {
        RecyclerBaseBinding current = this.binding;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");

        throw null;
    }
}
