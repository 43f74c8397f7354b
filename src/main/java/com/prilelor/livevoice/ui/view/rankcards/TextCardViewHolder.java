/*
 * Shows the first extra string as a card title in a single text view found once at construction.
 */
package com.prilelor.livevoice.ui.view.rankcards;

import android.view.View;
import android.widget.TextView;

import com.prilelor.uikit.view.cardbase.BaseCardAdapter;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

import app.res.IdRes;

public class TextCardViewHolder extends BaseCardItemViewHolder {

    private TextView titleView;

    public TextCardViewHolder(View itemView) {
        super(itemView);

        titleView = itemView.findViewById(IdRes.cardTitleText);

    }

    @Override
    public void bindItem(BaseCardAdapter adapter, Object data, int cardPos, int itemPos, String... extras) {
        // The extras must hold at least one element; binding with no extras throws
        // ArrayIndexOutOfBoundsException.
        titleView.setText(extras[0]);
    }
}
