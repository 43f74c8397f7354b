/*
 * Fills a PK result panel once, when the view is built from an NtPkInfoState. The result kind
 * picks the header, content, frame, rank and button styles. The avatar, diamonds, top ranks and
 * extra reward are filled for every kind. Even and Lose start a five-second countdown that shows
 * the seconds left on the confirm button and then dismisses the dialog given to setDialog; a click
 * does the same. The countdown starts in the constructor, so setDialog should follow creation at
 * once. cancelCountdown and stopAnimation are for the owner to call on teardown.
 */
package app.pk

import android.app.Dialog
import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.res.ResourceIds
import app.res.StringRes
import app.ui.binding.PkResultBinding
import com.prilelor.livevoice.net.message.NtPKRank
import com.prilelor.livevoice.net.message.NtPkGameResult
import com.prilelor.livevoice.net.message.NtPkInfoState
import com.prilelor.livevoice.utils.AccountManager
import com.prilelor.livevoice.utils.AndroidUtils
import com.prilelor.livevoice.utils.ImageLoader
import com.prilelor.livevoice.utils.LogUtils
import com.prilelor.livevoice.utils.PagAnimLoader

/**
 * PK结果动画界面
 * 显示PK结果并自动消失
 */
class PkResultView : RelativeLayout {
    private lateinit var binding: PkResultBinding
    private var info: NtPkInfoState? = null
    private var countDownTimer: CountDownTimer? = null
    private var dialog: Dialog? = null

    constructor(context: Context, info: NtPkInfoState?) : super(context) {
        this.info = info
        binding = PkResultBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    private fun initView() {
        // With no info the layout keeps its inflated defaults: no click listener is set and no
        // countdown runs.
        val pkInfo = info ?: return
        // A null result falls into the empty else branch, so no style is applied, but the user and
        // rank sections below are still filled.
        val pkResult = pkInfo.result?.result

        when (pkResult) {
            NtPkGameResult.Result.Win -> {
                binding.headerBg.setBackgroundResource(ResourceIds.winHeaderBg)
                binding.winnerEffect?.setVisibility(VISIBLE)

                // The PAG file is loaded only when animations are enabled, yet the view is made
                // visible in both cases.
                if (!AndroidUtils.isAnimationDisabled()) {
                    PagAnimLoader.play(getContext(), binding.winnerPagView,
                        "pk_ending_winner_bg_bmp.pag")
                }
                binding.winnerPagView?.setVisibility(VISIBLE)

                if (pkInfo.result.isShowSpecialEffects) {
                    // The slots are chosen by entry count: [1,2,3] fills all three digits; [4,5]
                    // puts 4 and 5 in the first two and hides the third; [7] shows 7 in the middle
                    // slot and hides both sides. The middle digit's visibility is never changed
                    // here.
                    val combo: MutableList<Int> = LogUtils.splitDigits(pkInfo.result.winCombo)
                    if (combo.size > 2) {
                        // 显示三个图标
                        binding.comboDigit1.setVisibility(VISIBLE)
                        binding.comboDigit1.setBackgroundResource(LogUtils.getComboDigitRes(
                            combo.get(0)))
                        binding.comboDigit2.setBackgroundResource(LogUtils.getComboDigitRes(
                            combo.get(1)))
                        binding.comboDigit3.setVisibility(VISIBLE)
                        binding.comboDigit3.setBackgroundResource(LogUtils.getComboDigitRes(
                            combo.get(2)))
                    } else if (combo.size == 2) {
                        // 显示两个图标
                        binding.comboDigit1.setVisibility(VISIBLE)
                        binding.comboDigit1.setBackgroundResource(LogUtils.getComboDigitRes(
                            combo.get(0)))
                        binding.comboDigit2.setBackgroundResource(LogUtils.getComboDigitRes(
                            combo.get(1)))
                        binding.comboDigit3.setVisibility(GONE)
                    } else {
                        // 显示一个图标
                        binding.comboDigit1.setVisibility(GONE)
                        binding.comboDigit1.setBackgroundResource(ResourceIds.comboDigitDefault)
                        binding.comboDigit2.setBackgroundResource(LogUtils.getComboDigitRes(
                            combo.get(0)))
                        binding.comboDigit3.setVisibility(GONE)
                    }
                    binding.comboLayout.setVisibility(VISIBLE)
                } else {
                    binding.comboLayout.setVisibility(GONE)
                }

                // 设置按钮样式
                binding.contentBg.setBackgroundResource(ResourceIds.winContentBg)
                binding.frameBg.setBackgroundResource(ResourceIds.winFrameBg)
                binding.rankBg.setBackgroundResource(ResourceIds.winRankBg)
                binding.confirmButton.setBackgroundResource(ResourceIds.winButtonBg)
                binding.confirmButton.setTextColor(-0x1891f4)
                // Win sets the plain confirm text and starts no countdown, so a Win panel closes
                // only by a click.
                binding.confirmButton.setText(getContext().getString(StringRes.pkResultConfirm))
            }
            NtPkGameResult.Result.Even -> {
                binding.headerBg.setBackgroundResource(ResourceIds.evenHeaderBg)
                binding.winnerEffect.setVisibility(GONE)
                binding.winnerPagView.setVisibility(GONE)
                binding.contentBg.setBackgroundResource(ResourceIds.evenContentBg)
                binding.frameBg.setBackgroundResource(ResourceIds.evenFrameBg)
                binding.rankBg.setBackgroundResource(ResourceIds.evenRankBg)
                binding.confirmButton.setBackgroundResource(ResourceIds.evenButtonBg)
                binding.confirmButton.setTextColor(-0xe4d357)
                startCountdown()
            }
            NtPkGameResult.Result.Lose -> {
                binding.headerBg.setBackgroundResource(ResourceIds.loseHeaderBg)
                binding.winnerEffect.setVisibility(GONE)
                binding.winnerPagView.setVisibility(GONE)
                binding.contentBg.setBackgroundResource(ResourceIds.loseContentBg)
                binding.frameBg.setBackgroundResource(ResourceIds.loseFrameBg)
                binding.rankBg.setBackgroundResource(ResourceIds.loseRankBg)
                binding.confirmButton.setBackgroundResource(ResourceIds.loseButtonBg)
                binding.confirmButton.setTextColor(-0xb7b6b1)
                startCountdown()
            }
            else -> {}
        }

        // 设置点击监听器
        binding.confirmButton.setOnClickListener { v: View? -> this.onDismissClick(v) }

        // 设置用户信息
        val res = pkInfo.result
        ImageLoader.loadFallbackView(
            getContext(), res?.avatar, binding.avatarView
        )
        binding.diamondsText.setText(res?.resultDiamonds?.toString())

        // 设置排行榜信息
        val topRanks: MutableList<NtPKRank>? = res?.topRanksList
        // Only the first three entries fill the rank slots and later ones are skipped. With fewer
        // than three entries, the unused slots keep their layout defaults.
        var i = 0
        for (rank in topRanks.orEmpty()) {
            when (i) {
                0 -> {
                    binding.rank1Name.setText(rank?.userName)
                    binding.rank1Value.setText(rank?.value?.toString())
                    ImageLoader.loadFallbackView(
                        getContext(), rank?.userIcon, binding.rank1Avatar
                    )
                }
                1 -> {
                    binding.rank2Name.setText(rank?.userName)
                    binding.rank2Value.setText(rank?.value?.toString())
                    ImageLoader.loadFallbackView(
                        getContext(), rank?.userIcon, binding.rank2Avatar
                    )
                }
                2 -> {
                    binding.rank3Name.setText(rank?.userName)
                    binding.rank3Value.setText(rank?.value?.toString())
                    ImageLoader.loadFallbackView(
                        getContext(), rank?.userIcon, binding.rank3Avatar
                    )
                }
                else -> {}
            }
            i++
        }

        // 处理扩展奖励
        if (res?.extReward != null && (!TextUtils.isEmpty(res.extReward?.icon) && AccountManager.get().isExtRewardEnabled())) {
            binding.extRewardLayout.setVisibility(VISIBLE)
            ImageLoader.loadFallbackView(
                getContext(), res.extReward?.icon, binding.extRewardIcon
            )
            // For example, a count of 3 is shown as "x3".
            binding.extRewardCount.setText("x" + res.extReward?.count)
        } else {
            binding.extRewardLayout.setVisibility(GONE)
        }
    }

    /**
     * The view never removes itself; it depends on the dialog to close it.
     */
    private fun onDismissClick(v: View?) {
        if (dialog != null) {
            dialog?.dismiss()
        }
    }

    /**
     * 开始倒计时自动消失
     */
    private fun startCountdown() {
        // Cancelling first means a repeated call restarts the timer instead of leaving two timers
        // running.
        cancelCountdown()
        // Runs 5000 ms and ticks about once a second. Integer division floors the seconds, so 4300
        // ms left shows "(4s)".
        countDownTimer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.confirmButton.setText(getContext().getString(StringRes.pkResultConfirm) + "(" + millisUntilFinished / 1000 + "s)")
            }

            override fun onFinish() {
                // Any exception while resetting the text or dismissing is caught and dropped, so
                // the finish callback never throws.
                try {
                    binding.confirmButton.setText(
                        getContext().getString(StringRes.pkResultConfirm)
                    )
                    if (dialog != null) {
                        dialog?.dismiss()
                    }
                } catch (_: Exception) {
                }
            }
        }.start()
    }

    /**
     * 取消倒计时
     */
    fun cancelCountdown() {
        // A cancelled timer never reaches onFinish, so the dialog then stays open until it is
        // clicked or dismissed elsewhere.
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
    }

    fun stopAnimation() {
        // Stops playback of the winner PAG view, which only Win makes visible; it does not touch
        // the countdown.
        binding.winnerPagView.stop()
    }

    fun setDialog(dialog: Dialog) {
        // The countdown and the click handler both read this field when they fire, not when the
        // view is built.
        this.dialog = dialog
    }
}
