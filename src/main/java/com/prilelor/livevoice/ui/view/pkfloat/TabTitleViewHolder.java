/*
 * A card row holder that shows a tab title. The item data is ignored, and the title comes from the
 * first extra string.
 */
package com.prilelor.livevoice.ui.view.pkfloat;

import android.view.View;
import android.widget.TextView;

import app.res.IdRes;

import com.prilelor.uikit.view.cardbase.BaseCardAdapter;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

public class TabTitleViewHolder extends BaseCardItemViewHolder {
    private TextView titleView;

    public TabTitleViewHolder(View itemView) {
        super(itemView);

        titleView = itemView.findViewById(IdRes.tabTitle);
    }

    @Override
    public void bindItem(BaseCardAdapter adapter, Object itemData, int position, int dataLength, String... extras) {
        // extras must hold at least one string, or this throws ArrayIndexOutOfBoundsException.
        titleView.setText(extras[0]);
    }
}
