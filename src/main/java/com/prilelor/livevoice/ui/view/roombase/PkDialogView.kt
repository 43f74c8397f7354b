/*
 * Shows an in-room PK invitation. The constructor that takes an NtInvitePk stores it and calls
 * bindViews. bindViews inflates the layout, fills it from the invitation and starts a countdown.
 * The countdown writes into the same binding, so the binding must exist before startCountDown
 * runs.
 */
package com.prilelor.livevoice.ui.view.roombase

import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.res.StringRes
import app.ui.binding.PkInviteDialogBinding
import com.prilelor.livevoice.net.message.NtInvitePk
import com.prilelor.livevoice.utils.ImageLoader

/**
 * 房间内PK邀请UI
 */
class PkDialogView : LinearLayout {

    private var binding: PkInviteDialogBinding? = null

    private var pk: NtInvitePk? = null
    // 倒數開始時間
    private var remainingSeconds: Int = 30
    // 倒數計時器
    private var timer: CountDownTimer? = null


    constructor(context: Context, pk: NtInvitePk) : super(context) {
        this.pk = pk
        bindViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        bindViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        bindViews(context)
    }

    /**
     * Returns 30 until the first tick. After that it returns the whole seconds the timer last
     * reported, and 0 once the timer finishes.
     */
    val second: Int
        get() = remainingSeconds

    fun bindViews(context: Context) {
        binding = PkInviteDialogBinding.inflate(LayoutInflater.from(context), this, true)
        // Only the PK constructor sets pk, so a view built from XML stops here with the layout
        // inflated but unfilled.
        val pk = pk ?: return


        ImageLoader.loadFallbackView(context, pk.fromUser?.avatar, binding!!.badgeImage)
        ImageLoader.loadFallbackView(context, pk.toUser?.avatar, binding!!.flagImage)
        // The reward row is shown only when a reward icon exists. Otherwise it is set to GONE so
        // it takes no space.
        if (!TextUtils.isEmpty(pk.rewardIcon)) {
            binding!!.summaryLayout.visibility = View.VISIBLE
            ImageLoader.loadFallbackView(context, pk.rewardIcon, binding!!.menuImage)
        } else binding!!.summaryLayout.visibility = View.GONE

        if (!TextUtils.isEmpty(pk.title)) binding!!.footerText.text = pk.title
        if (!TextUtils.isEmpty(pk.desc)) binding!!.addressText.text = pk.desc


        binding!!.tagText.text = pk.fromUser?.name
        binding!!.statusText.text = pk.toUser?.name

        if (!TextUtils.isEmpty(pk.desc)) binding!!.addressText.text = pk.desc

        startCountDown(context, pk.second)
        // Below three rejections the normal reject text is shown and phoneText is hidden. At three
        // or more, e.g. rejectCount 3, the limit text appears and phoneText becomes visible.
        if (pk.rejectCount < 3){
            binding!!.emailText.text = context.getString(StringRes.rejectText)
            binding!!.phoneText.visibility = View.GONE
        }else{
            binding!!.emailText.text = context.getString(StringRes.rejectLimitText)
            binding!!.phoneText.visibility = View.VISIBLE
        }
    }

    /**
     * 開始倒數計時
     */
    private fun startCountDown(context :Context ,second: Int) {
        // Cancelling first means a repeated call never leaves two timers writing into titleText.
        cancelCountDown()
        timer = object : CountDownTimer((second * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 9999 ms left reads as 9 seconds.
                remainingSeconds = (millisUntilFinished / 1000).toInt()
                val timeStr = String.format(context.getString(StringRes.countdownFormat), millisUntilFinished / 1000)
                binding?.titleText?.text = timeStr
            }

            override fun onFinish() {
                remainingSeconds = 0
                // 0x99FFFFFF is beyond Int range, so Kotlin types it as Long and toInt() is needed
                // for the color parameter.
                binding?.titleText?.setTextColor(0x99FFFFFF.toInt())
                binding?.titleText?.text = context.getString(StringRes.countdownFinished)
            }
        }
        timer!!.start()
    }

    /**清除倒數計時 **/
    private fun cancelCountDown() {
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (timer == null && pk != null && remainingSeconds > 0) startCountDown(context, remainingSeconds)
    }

    override fun onDetachedFromWindow() {
        cancelCountDown()
        super.onDetachedFromWindow()
    }

}
