/*
 * Runs when the flip-out animation on a face-down card view ends. It drops the card's hardware
 * layer, paints the card's face and starts the flip-in animation. The flip-in gets a
 * ResultAnimListener that reads the card, area and round data stored here to decide what appears
 * after the card lands.
 */
package com.prilelor.livevoice.ui.view.teenpatti;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilelor.livevoice.model.game.Poker;
import com.prilelor.livevoice.net.message.NtGameTpArea;
import com.prilelor.livevoice.net.message.NtGameTpInfo;

import app.generated.res.R;

/// 卡片翻出动画监听（替换牌面 → 触发翻入动画）
class CardDealListener implements Animation.AnimationListener
{
    /**
     * The host view. It supplies the context for loading the flip-in animation and, through
     * ResultAnimListener, the result display methods.
     */
    final TeenPattiView outer;
    final ImageView cardView;
    final Poker poker;
    /**
     * Indexes into the host's areaCardGrid. ResultAnimListener compares cardIndex and areaIndex
     * with 2 to find the last card of an area and of the whole deal.
     */
    final int cardIndex;
    final TextView areaText;
    final NtGameTpArea area;
    final int areaIndex;
    final NtGameTpInfo info;

    CardDealListener(TeenPattiView outer, ImageView cardView, Poker poker, int cardIndex,
                              TextView areaText, NtGameTpArea area, int areaIndex, NtGameTpInfo info)
    {
        this.outer = outer;
        this.cardView = cardView;

        this.poker = poker;
        this.cardIndex = cardIndex;
        this.areaText = areaText;
        this.area = area;
        this.areaIndex = areaIndex;
        this.info = info;
    }

    @Override
    public void onAnimationStart(Animation animation)
    {
    }

    @Override
    public void onAnimationEnd(Animation animation)
    {
        // revealCards turned the hardware layer on just before the flip-out, so it is only kept
        // for the length of that animation.
        cardView.setLayerType(View.LAYER_TYPE_NONE, null);
        // The back is swapped for the face between the two halves of the flip, so the face only
        // appears as the card turns back in.
        cardView.setBackgroundResource(Poker.getPokerResource(poker));
        Animation flipIn = AnimationUtils.loadAnimation(outer.context, R.anim.card_flip_in);
        // The listener gets this object rather than copies of its fields, because it reads every
        // one of them later.
        flipIn.setAnimationListener(new ResultAnimListener(CardDealListener.this));
        cardView.startAnimation(flipIn);
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {
    }
}
