/*
 * Holder for the blank card: ActiveRankCard.createViewHolder builds it for type 1100, and binding
 * leaves the inflated layout unchanged.
 */
package com.prilelor.livevoice.ui.view.rankcards;

import android.view.View;

import com.prilelor.uikit.view.cardbase.BaseCardAdapter;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

public class BlankCardViewHolder extends BaseCardItemViewHolder{

    public BlankCardViewHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void bindItem(BaseCardAdapter adapter, Object data, int cardPos, int itemPos, String... extras) {

    }
}
