/*
 * Runs when a card's flip-in animation ends and drives what follows the reveal. The third card of
 * each area fades in that area's result text. The third card of the third area schedules the
 * round's result display on the host view two seconds later. That display highlights the winning
 * area, shows and clears any pending winner message and diamond change, floats boss winnings and a
 * gain beside avatar1, and then flies the rank coins.
 */
package com.prilelor.livevoice.ui.view.teenpatti;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.prilelor.livevoice.net.message.NtGameTpArea;
import com.prilelor.livevoice.net.message.NtGameTpBossUser;
import com.prilelor.livevoice.net.message.NtGameTpInfo;

/// 卡片结果动画监听
class ResultAnimListener implements Animation.AnimationListener
{
    final CardDealListener outerListener;

    ResultAnimListener(CardDealListener outer)
    {
        outerListener = outer;
    }

    @Override
    public void onAnimationStart(Animation animation)
    {
    }

    @Override
    public void onAnimationEnd(Animation animation)
    {
        // Only cardIndex 2 passes this test, so each area's result text appears once, after its
        // third card has turned.
        if (outerListener.cardIndex > 0 && outerListener.cardIndex % 2 == 0)
        {
            if (outerListener.areaText != null)
            {
                outerListener.areaText.setText(outerListener.area.getResultMessage());
                outerListener.areaText.setVisibility(View.VISIBLE);

                Animation fadeIn = new AlphaAnimation(0, 1);
                fadeIn.setDuration(300);
                outerListener.areaText.startAnimation(fadeIn);
            }
        }

        // Area 2, card 2 has the largest start offset in revealCards, so this is the final card to
        // land. The result is posted through uiHandler, so a removeCallbacksAndMessages(null) from
        // the next loading or betting phase cancels it if that phase starts within the 2000 ms.
        if (outerListener.areaIndex == 2 && outerListener.cardIndex == 2)
        {
            outerListener.outer.uiHandler.postDelayed(() -> applyResult(outerListener.info), 2000);
        }
    }

    private void applyResult(NtGameTpInfo info)
    {
        outerListener.outer.updateWinArea(info);
        if (!TextUtils.isEmpty(outerListener.outer.getWinnerText()))
        {
            outerListener.outer.showStateMessage(outerListener.outer.getWinnerText());
            outerListener.outer.setWinnerText("");
            outerListener.outer.updateDiamonds(outerListener.outer.getTempDiamonds(), false);
            outerListener.outer.setTempDiamonds(0);
        }

        // Boss entries are matched to bossList children by position; a null seat child makes
        // floatGainTextRight show nothing.
        for (int i = 0; i < info.getBossUsersCount(); i++)
        {
            NtGameTpBossUser bossUser = info.getBossUsers(i);
            if (bossUser != null && outerListener.outer.bossList != null)
            {
                View seatView = outerListener.outer.bossList.getChildAt(i);
                outerListener.outer.floatGainTextRight(seatView, bossUser.getWinMoney());
            }
        }

        NtGameTpArea winArea = outerListener.outer.winningArea(info);
        if (winArea != null)
        {
            // Example: a winning pot of 100 gives (int)(100 * 2.9f) = 290, floated beside avatar1;
            // a pot of 0 gives 0, which floatGainTextLeft ignores.
            int multiplier = (int) (winArea.getPot() * 2.9f);
            outerListener.outer.floatGainTextLeft(outerListener.outer.avatar1, multiplier);
        }
        outerListener.outer.flyRankCoins();
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {
    }
}
