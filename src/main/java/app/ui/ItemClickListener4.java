/*
 * Handles a tap on a WhatsappAdapter row by passing the index captured at bind time to the
 * adapter's itemClickListener through onItemClick, with no checks of its own.
 */
package app.ui;

import android.view.View;

public final class ItemClickListener4 implements View.OnClickListener {
    public final WhatsappAdapter adapter;

    public final int position;

    public ItemClickListener4(WhatsappAdapter whatsappAdapter1, int i) {
        adapter = whatsappAdapter1;
        position = i;
    }

    @Override
    public final void onClick(View view) {
        WhatsappAdapter whatsappAdapter = adapter;
        int i = position;
        whatsappAdapter.itemClickListener.onItemClick(i);
    }
}
