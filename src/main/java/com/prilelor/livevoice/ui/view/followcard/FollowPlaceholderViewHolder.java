/*
 * Holds a placeholder card row; it only wraps the inflated view, and binding leaves that view
 * unchanged whatever item is passed.
 */
package com.prilelor.livevoice.ui.view.followcard;

import android.view.View;

import com.prilelor.uikit.view.cardbase.BaseCardAdapter;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

public class FollowPlaceholderViewHolder extends BaseCardItemViewHolder {

    public FollowPlaceholderViewHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void bindItem(BaseCardAdapter adapter, Object item, int cardPos, int itemPos, String... extras) {

    }
}
