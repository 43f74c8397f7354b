/*
 * Holder whose bind changes nothing; ActiveRankCard uses it for both the header (type -1) and the
 * default card, over the default layout.
 */
package com.prilelor.livevoice.ui.view.rankcards;

import android.view.View;

import com.prilelor.uikit.view.cardbase.BaseCardAdapter;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

public class DefaultCardViewHolder extends BaseCardItemViewHolder{

    public DefaultCardViewHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void bindItem(BaseCardAdapter adapter, Object data, int cardPos, int itemPos, String... extras) {

    }
}
