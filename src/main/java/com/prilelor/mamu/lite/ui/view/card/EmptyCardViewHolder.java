/*
 * A card row holder whose bind does nothing, so its view keeps whatever its layout shows for every
 * item and position it is given.
 */
package com.prilelor.mamu.lite.ui.view.card;

import android.view.View;

import com.prilelor.uikit.view.cardbase.BaseCardAdapter;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

public class EmptyCardViewHolder extends BaseCardItemViewHolder {

    public EmptyCardViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindItem(BaseCardAdapter adapter, Object data, int position, int cards, String... extras) {

    }

}
