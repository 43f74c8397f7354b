/*
 * Builds a PK result panel from an NtPkInfoState: the constructor inflates the layout and fills it
 * at once through bindResult. bindResult picks header, badge, level, tag and button backgrounds
 * for a Win, Even or Lose result, then binds the avatar, diamonds, up to three top-rank slots and
 * an optional reward row. A Win shows the footer and effect view and may show combo badges; Even
 * and Lose start a five-second countdown. Both the button click and the end of the countdown
 * dismiss the Dialog passed to setDialog, and the host can release the timer and animation through
 * cancelCountdown and stopAnimation.
 */
package com.prilelor.livevoice.ui.view.pk

import android.app.Dialog
import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.res.DrawableRes
import app.res.ResourceIds
import app.ui.binding.PkResultBinding
import com.prilelor.livevoice.net.message.NtPkGameResult
import com.prilelor.livevoice.net.message.NtPkInfoState
import com.prilelor.livevoice.utils.AndroidUtils
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.LogUtils2
import com.prilelor.livevoice.utils.PagAnimLoader
import com.prilelor.livevoice.utils.RoomSessionManager

class PkResultView(context: Context, private val pkInfoState: NtPkInfoState?) : RelativeLayout(context) {

    private lateinit var binding: PkResultBinding

    /**
     * Holds the running timer so cancelCountdown can stop it; it is null when no countdown is
     * active.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Read only at dismiss time, so calling setDialog after construction still reaches a countdown
     * that started in init.
     */
    private var dialog:Dialog? = null


    init {
        // Passing true attaches the inflated layout as a child of this RelativeLayout.
        binding = PkResultBinding.inflate(LayoutInflater.from(context), this, true)

        bindResult()
    }

    private fun bindResult() {
        // A null state returns early, leaving the layout unbound and the button without a click
        // listener.
        val res = pkInfoState ?: return
        val rst = res.result
        // A null or unmatched result falls into the empty branch, so no backgrounds change, but
        // the avatar, ranks and reward below are still bound.
        when (rst?.result) {
            NtPkGameResult.Result.Win -> {
                binding.statusRow.setBackgroundResource(DrawableRes.pkWinHeaderBg)
                binding.footerRow.visibility = VISIBLE
                // Only the PAG animation is skipped on small screens; the effect view is made
                // visible either way.
                if (!AndroidUtils.isSmallScreen()) {
                    PagAnimLoader.play(context, binding.effectView, "pk_ending_winner_bg_bmp.pag")
                }

                binding.effectView.visibility = VISIBLE
                if (rst.isShowSpecialEffects) {
                    // The size of the returned list decides how many badges show. Three or more
                    // entries fill vip, crown and frame from the first three, two entries fill vip
                    // and crown, and anything else sets only the crown from the first entry.
                    val winCombo = LogUtils2.splitDigits(rst.winCombo)
                    if (winCombo.size > 2) {
                        binding.vipIcon.visibility = VISIBLE
                        binding.vipIcon.setBackgroundResource(LogUtils2.getBadgeResource(winCombo[0]))
                        binding.crownIcon.setBackgroundResource(LogUtils2.getBadgeResource(winCombo[1]))
                        binding.frameIcon.visibility = VISIBLE
                        binding.frameIcon.setBackgroundResource(LogUtils2.getBadgeResource(winCombo[2]))
                    } else if (winCombo.size == 2) {
                        binding.vipIcon.visibility = VISIBLE
                        binding.vipIcon.setBackgroundResource(LogUtils2.getBadgeResource(winCombo[0]))
                        binding.crownIcon.setBackgroundResource(LogUtils2.getBadgeResource(winCombo[1]))
                        binding.frameIcon.visibility = GONE
                    } else {
                        binding.vipIcon.visibility = GONE
                        binding.vipIcon.setBackgroundResource(DrawableRes.pkComboDefaultBg)
                        binding.crownIcon.setBackgroundResource(LogUtils2.getBadgeResource(winCombo[0]))
                        binding.frameIcon.visibility = GONE
                    }

                    // The extra row is shown only when special effects are flagged, whatever the
                    // badge count.
                    binding.extraRow.visibility = VISIBLE
                } else {
                    binding.extraRow.visibility = GONE
                }

                binding.badgeRow.setBackgroundResource(DrawableRes.pkWinBadgeBg)
                binding.levelText.setBackgroundResource(DrawableRes.pkWinLevelBg)
                binding.tagRow.setBackgroundResource(DrawableRes.pkWinTagBg)
                binding.titleText.setBackgroundResource(DrawableRes.pkWinButtonBg)
                binding.titleText.setTextColor(-1610228)
                // Only a Win sets the label here; for Even and Lose the label is written by the
                // countdown ticks.
                binding.titleText.text = context.getString(ResourceIds.pkResultConfirm)
            }
            NtPkGameResult.Result.Even -> {
                binding.statusRow.setBackgroundResource(DrawableRes.pkEvenHeaderBg)
                binding.footerRow.visibility = GONE
                binding.effectView.visibility = GONE
                binding.badgeRow.setBackgroundResource(DrawableRes.pkEvenBadgeBg)
                binding.levelText.setBackgroundResource(DrawableRes.pkEvenLevelBg)
                binding.tagRow.setBackgroundResource(DrawableRes.pkEvenTagBg)
                binding.titleText.setBackgroundResource(DrawableRes.pkEvenButtonBg)
                binding.titleText.setTextColor(-14996311)
                startCountdown()
            }
            NtPkGameResult.Result.Lose -> {
                binding.statusRow.setBackgroundResource(DrawableRes.pkLoseHeaderBg)
                binding.footerRow.visibility = GONE
                binding.effectView.visibility = GONE
                binding.badgeRow.setBackgroundResource(DrawableRes.pkLoseBadgeBg)
                binding.levelText.setBackgroundResource(DrawableRes.pkLoseLevelBg)
                binding.tagRow.setBackgroundResource(DrawableRes.pkLoseTagBg)
                binding.titleText.setBackgroundResource(DrawableRes.pkLoseButtonBg)
                binding.titleText.setTextColor(-12039857)
                startCountdown()
            }
            else -> {
            }
        }

        // Set for every outcome. The click dismisses whatever dialog setDialog stored and does
        // nothing while it is still null.
        binding.titleText.setOnClickListener { dismissDialog(this@PkResultView, it) }
        GlideImageLoader.loadFallbackView(context, rst?.avatar, binding.avatar)


        binding.rankText.text = rst?.resultDiamonds?.toString()
        val topRanksList = rst?.topRanksList.orEmpty()
        // The position of each entry picks its slot: index 0 fills the fourth* and price views, 1
        // the second* and count views, and 2 the third* and time views. Entries past the third are
        // counted but not shown.
        var index = 0

        for (userRankInfo in topRanksList) {
            when (index) {
                0 -> {
                    binding.fourthText.text = userRankInfo?.userName
                    binding.priceText.text = userRankInfo?.value?.toString()
                    GlideImageLoader.loadFallbackView(context, userRankInfo?.userIcon, binding.fourthAvatar)
                }
                1 -> {
                    binding.secondText.text = userRankInfo?.userName
                    binding.countText.text = userRankInfo?.value?.toString()
                    GlideImageLoader.loadFallbackView(context, userRankInfo?.userIcon, binding.secondAvatar)
                }
                2 -> {
                    binding.thirdText.text = userRankInfo?.userName
                    binding.timeText.text = userRankInfo?.value?.toString()
                    GlideImageLoader.loadFallbackView(context, userRankInfo?.userIcon, binding.thirdAvatar)
                }
            }
            ++index
        }

        // The reward row appears only when extReward exists, its icon is non-empty and the
        // session's muted flag is true. A count of 3 gives the label "x3".
        if (rst?.extReward != null && !TextUtils.isEmpty(rst?.extReward?.icon) && RoomSessionManager.getInstance().muted) {
            binding.infoRow.visibility = VISIBLE
            GlideImageLoader.loadFallbackView(context, rst?.extReward?.icon, binding.avatarIcon)
            binding.nickText.text = "x" + rst?.extReward?.count
        } else {
            binding.infoRow.visibility = GONE
        }

    }

    private fun dismissDialog(resultView: PkResultView, view: View?) {
        resultView.dialog?.dismiss()
    }

    // Counts the button label down for five seconds, then dismisses the dialog.
    private fun startCountdown() {
        // Cancelling first ensures repeated calls never leave two timers updating the same label.
        this.cancelCountdown()
        // The timer runs for 5000 ms and ticks every 1000 ms. Each tick shows whole seconds by
        // integer division, so 3400 ms remaining becomes "(3s)".
        this.countDownTimer = object : CountDownTimer(5000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                binding.titleText.text = context.getString(ResourceIds.pkResultConfirm) + "(" + (millisUntilFinished / 1000L) + "s)"
            }

            override fun onFinish() {
                try {
                    // Restores the plain label before dismissing. Any exception from these calls
                    // is caught so it never leaves the timer callback.
                    binding.titleText.text = context.getString(ResourceIds.pkResultConfirm)
                    dialog?.dismiss()
                } catch (e: Exception) {
                }

            }
        }.start()
    }

    /**
     * Clearing the field after cancelling makes a second call a no-op.
     */
    fun cancelCountdown() {
        if (this.countDownTimer != null) {
            this.countDownTimer!!.cancel()
            this.countDownTimer = null
        }

    }


    fun stopAnimation(){
        // Stops the animation on the effect view, which is visible only after a Win.
        binding.effectView.stop()
    }

    fun setDialog(dialog: Dialog) {
        // Both the click listener and the countdown finish dismiss this dialog.
        this.dialog = dialog
    }
}
