/*
 * Opens the promoted app at the tapped row's link, and shows a toast instead when there is no
 * network or the link cannot be opened.
 */
package promo;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import ad_utils.AdHelper;

/**
 * Row tap of AppListAdapter: opens the app's link, as the pager pages' install buttons do.
 */
public final class AppItemClickListener implements View.OnClickListener {
    public final AppListAdapter adapter;
    /**
     * The row index fixed when the listener is made; it is looked up in adapter.apps at the time
     * of the click.
     */
    public final int position;

    public AppItemClickListener(AppListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        if (AdHelper.isNetworkAvailable(adapter.activity)) {
            try {
                Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(adapter.apps.get(position).link));
                marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                adapter.activity.startActivity(marketIntent);
            } catch (Exception e) {
                Toast.makeText(adapter.activity, "Unable To Open This Link.", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(adapter.activity, "Check Your Internet Connection And Try Again.", Toast.LENGTH_SHORT).show();
        }
    }
}
