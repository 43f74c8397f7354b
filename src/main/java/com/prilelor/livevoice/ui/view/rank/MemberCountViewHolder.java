/*
 * Shows a single entry's member count in one text view, formatted from the memberCountTitleFormat
 * resource with Locale.US. ActiveRankCard.createViewHolder creates this holder for item type 1000.
 */
package com.prilelor.livevoice.ui.view.rank;

import android.view.View;
import android.widget.TextView;

import com.prilelor.livevoice.model.activerank.ActiveRank;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

import app.res.IdRes;
import app.res.ResourceIds;

import java.util.Locale;

public class MemberCountViewHolder extends BaseCardItemViewHolder<ActiveRank> {


    private TextView memberCountView;

    public MemberCountViewHolder(View itemView) {
        super(itemView);
        memberCountView = itemView.findViewById(IdRes.memberCountText);
    }

    @Override
    public void bindItem(BaseCardAdapter adapter, ActiveRank data, int cardPos, int itemPos, String... extras) {
        // A null entry leaves the text from the previous bind unchanged.
        if (data != null){
            memberCountView.setText(String.format(Locale.US,itemView.getContext().getResources().getString(ResourceIds.memberCountTitleFormat),data.getMemberCount()));
        }
    }
}
