/*
 * Final confirmation step for account deletion. It asks the question with the stored nickname
 * highlighted and runs a 30-second countdown on the confirm button. onTick writes the remaining
 * seconds into the button label; onFinish changes the label and background and installs the click
 * handler that calls getAccountDelete. On an ok response the user is marked logged out and taken
 * to the main page. onDestroy cancels the timer.
 */
package com.prilelor.livevoice.ui.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import app.res.DrawableRes
import app.res.IdRes
import app.ui.binding.InfoRowBinding

import com.prilelor.livevoice.model.common.CommonLiveApiImpl
import com.prilelor.livevoice.ui.base.BaseActivity
import com.prilelor.livevoice.utils.AppPreferences
import com.prilelor.livevoice.utils.ToastUtils
import com.prilelor.livevoice.utils.router.AppNavigator
import com.prilelor.livevoice.utils.text.HighlightUtils

import io.reactivex.functions.Consumer

class ActivityAccountDeleteFinal : BaseActivity() {

    private lateinit var binding: InfoRowBinding
    /**
     * Kept so onDestroy can cancel it; otherwise onTick or onFinish could touch views after the
     * activity is gone.
     */
    private var mTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = InfoRowBinding.inflate(layoutInflater)

        setContentView(binding.root)

        initView()
    }

    private fun initView() {

        binding.root.findViewById<TextView>(IdRes.titleText).text = "Important Reminder"
        binding.root.findViewById<View>(IdRes.backButton).setOnClickListener { finish() }

        // titleView closes the screen too.
        binding.titleView.setOnClickListener { finish() }

        val name = AppPreferences.getNickname(this)
        // highlightText's output is parsed as HTML so that the nickname appears in #FFA200 within
        // the question.
        binding.detailView.text = Html.fromHtml(
            HighlightUtils.highlightText("Are you sure to delete your account " + name + " ?",
            "#FFA200", name, false))

        startCountDown()
    }

    // The confirm button only becomes active once the countdown has finished
    private fun startCountDown() {
        // 30,000 ms in total, ticking every 1,000 ms.
        mTimer = object : CountDownTimer(30 * 1000, 1000) {
            override fun onFinish() {
                binding.subtitleView.text = "Yes"
                binding.subtitleView.setBackgroundResource(DrawableRes.confirmBackground)
                // Each tap sends a new delete request; the handlers ignore the result if the
                // activity is already finishing.
                binding.subtitleView.setOnClickListener {
                    CommonLiveApiImpl.getAccountDelete().subscribe(Consumer {
                        if (isFinishing) {
                            return@Consumer
                        }

                        if (it.isOk()) {
                            ToastUtils.showLongToast(this@ActivityAccountDeleteFinal, "Your account has been deleted")
                            // Clears the login flag, then opens the main page and closes this
                            // screen.
                            AppPreferences.setLogined(this@ActivityAccountDeleteFinal, false)
                            AppNavigator.openMainPage(this@ActivityAccountDeleteFinal)
                            finish()
                        }
                        // Runs whether or not the response was ok, so a server message can follow
                        // the success toast or be the only feedback on failure.
                        if (!TextUtils.isEmpty(it.message)) {
                            ToastUtils.showLongToast(this@ActivityAccountDeleteFinal, it.message)
                        }
                    }, Consumer {
                        it.printStackTrace()
                        if (!isFinishing) {
                            ToastUtils.showLongToast(this@ActivityAccountDeleteFinal, "Failed to delete your account, please try again")
                        }
                    })
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates: with 29,400 ms left the label reads "Yes(29)".
                binding.subtitleView.text = "Yes(" + (millisUntilFinished / 1000).toInt() + ")"
            }
        }
        mTimer!!.start()
    }

    override fun onDestroy() {
        mTimer?.cancel()
        super.onDestroy()
    }
}
