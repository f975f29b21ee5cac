/*
 * Lists user search results in a RecyclerView, each row showing a profile picture loaded with
 * Glide, a username, a full name and a verified badge. Rows come from users, a list of Object
 * whose entries are cast to InstaUserModelDp at bind time. Taps go through a listener set once per
 * holder, which reads the holder's current position and calls the adapter's listener field. That
 * field must be assigned before any row is tapped.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import de.hdodenhof.circleimageview.CircleImageView;

import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.model.InstaUserModelDp;

import java.util.ArrayList;
import java.util.List;

import app.listeners.OnItemClickListener;

public final class SearchUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Typed as Object, so an entry that is not an InstaUserModelDp makes the cast in
     * onBindViewHolder throw, and that row is not bound.
     */
    public final ArrayList<Object> users;
    public Context context;
    public OnItemClickListener listener;

    /**
     * context must be an Activity, because the constructor casts it; any other Context throws
     * ClassCastException.
     */
    public SearchUserAdapter(Context context, ArrayList<Object> arrayList) {
        super();
        this.users = arrayList;
        this.context = context;
        Activity activities = (Activity) context;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_search_user, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The outer catch absorbs any failure during binding, so the row keeps whatever it showed
        // before.
        try {
            InstaUserModelDp user = (InstaUserModelDp) users.get(position);
            user.getFull_name();
            CircleImageView cv_image = ((UserViewHolder) viewHolder).profileImage;
            // centerCrop fills the round image view, and dontAnimate drops the transition Glide
            // would otherwise apply.
            RequestBuilder<Drawable> request = Glide.with(context).load(user.getProfile_pic_url()).centerCrop();
            request.dontAnimate().into(cv_image);
            ((UserViewHolder) viewHolder).usernameView.setText(user.getUsername());
            try {
                // The badge uses INVISIBLE rather than GONE, so it keeps its space; errors here
                // have their own catch, so the full name below is still set.
                if (((InstaUserModelDp) this.users.get(position)).isIs_verified()) {
                    ((UserViewHolder) viewHolder).verifiedIcon.setVisibility(View.VISIBLE);
                } else {
                    ((UserViewHolder) viewHolder).verifiedIcon.setVisibility(View.INVISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            ((UserViewHolder) viewHolder).fullNameView.setText(user.getFull_name());
        } catch (Exception e2) {
            e2.getMessage();
        }
    }

    @Override
    public final int getItemCount() {
        List list = users;
        // A null list counts as empty instead of throwing.
        return list != null ? list.size() : 0;
    }

    public final class UserViewHolder extends RecyclerView.ViewHolder {
        public final CircleImageView profileImage;
        public final TextView usernameView;
        public final TextView fullNameView;
        public final ImageView verifiedIcon;

        public UserViewHolder(View view) {
            super(view);
            this.usernameView = view.findViewById(R.id.tv_username);
            this.profileImage = view.findViewById(R.id.cv_image);
            this.fullNameView = view.findViewById(R.id.tv_fullname);
            this.verifiedIcon = view.findViewById(R.id.iv_verifiedIcon);
            // getAdapterPosition is read at click time, so a recycled holder reports its current
            // row; during layout changes it can be -1 (RecyclerView.NO_POSITION).
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    outerAdapter().listener.onItemClick(view, getAdapterPosition());
                }
            });
        }

        /**
         * Gives the anonymous click listener a way to reach the enclosing adapter and its listener
         * field.
         */
        final SearchUserAdapter outerAdapter() {
            return SearchUserAdapter.this;
        }
    }
}
