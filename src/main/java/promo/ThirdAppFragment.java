/*
 * Shows the third promoted app, index 2 of the shared PromoData list, on a pager page with icon,
 * title, description and a fixed rating label. Its install button opens the app's link when a
 * network is available. Content is set only if the list held at least three entries when the view
 * was created; otherwise the page shows the layout's defaults and the button does nothing.
 */
package promo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import ad_utils.AdHelper;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import solmedor.story.reels.video.downloader.R;

public class ThirdAppFragment extends Fragment {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated unattached; the returned view is placed in the container by the fragment
        // manager.
        View root =  inflater.inflate(R.layout.viewpager_top_view, container, false);

        ImageView img_logo = root.findViewById(R.id.img_logo);
        TextView txt_title = root.findViewById(R.id.txt_title);
        TextView txt_desc = root.findViewById(R.id.txt_star);
        Button txt_install = root.findViewById(R.id.txt_install);
        TextView txt_description = root.findViewById(R.id.txt_description);

        // Index 2 is read, so three entries are required. With two parsed apps, pages one and two
        // fill while this one stays blank.
        if (PromoData.apps != null && PromoData.apps.size() >= 3) {
            // The fragment's context starts the icon load; it is available during onCreateView.
            Glide.with(getContext())
                    .load(PromoData.apps.get(2).icon)
                    .into(img_logo);

            txt_title.setText(PromoData.apps.get(2).title);
            txt_description.setText(PromoData.apps.get(2).description);
            // The rating text is a constant chosen here, not a value from the parsed entry.
            txt_desc.setText("4.4");

            txt_install.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        // Connectivity is checked on each tap; offline, only a toast appears and
                        // no intent is built.
                        if (AdHelper.isNetworkAvailable(getContext())) {
                            try {
                                // The list is read again at tap time; if it shrank, get(2) throws.
                                // The catch also covers a malformed link or no app to open it, and
                                // shows a toast.
                                Uri marketUri = Uri.parse(PromoData.apps.get(2).link);
                                Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
                                // NEW_TASK opens the target in its own task.
                                marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(marketIntent);
                            }catch (Exception e)
                            {
                                Toast.makeText(getContext(), "Unable To Open This Link.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getContext(), "Check Your Internet Connection And Try Again.", Toast.LENGTH_SHORT).show();
                        }
                }
            });
        }
        return root;
    }
}
