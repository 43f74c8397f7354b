/*
 * Shows a screen telling the user the account is deactivated, with the end date passed in by the
 * caller appended in bold, and lets them either leave or ask for reactivation. Callers open it
 * through startForResult, and it answers with RESULT_CODE_BACK from the back and exit buttons or
 * RESULT_CODE_OKK once the reactivation call returns an ok response. While that request runs, a
 * non-cancelable loading dialog is shown; the dialog is built once and reused. onDestroy disposes
 * the pending request and hides the dialog.
 */
package com.prilelor.livevoice.ui.activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import app.res.DrawableRes
import app.res.IdRes
import app.res.LayoutIds
import app.res.ResourceIds

import com.prilelor.livevoice.model.common.CommonLiveApiImpl
import com.prilelor.livevoice.ui.base.BaseActivity
import com.prilelor.livevoice.utils.ScreenUtils

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class ActivityAccountDeactivated : BaseActivity() {

    companion object {
        /**
         * Callers match this in onActivityResult; the two result codes below tell them whether
         * reactivation succeeded (RESULT_CODE_OKK) or the user left (RESULT_CODE_BACK).
         */
        const val REQUEST_CODE = 25
        const val RESULT_CODE_OKK = 1001
        const val RESULT_CODE_BACK = 1002

        private const val EXTRA_ACCOUNT_TIME = "extra_account_time"

        @JvmStatic
        fun startForResult(activity: Activity, userCancelEndDate: String) {
            val intent = Intent(activity, ActivityAccountDeactivated::class.java)
            intent.putExtra(EXTRA_ACCOUNT_TIME, userCancelEndDate)
            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    /**
     * Built on the first showLoading call and reused for later requests.
     */
    private var mLoadingDialog: Dialog? = null

    /**
     * Kept so onDestroy can dispose a reactivation request that is still in flight.
     */
    private var mReactivateDisposable: Disposable? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activityAccountDeactivated)

        findViewById<ImageView>(IdRes.backButton)
            .setOnClickListener {
                setResult(RESULT_CODE_BACK)
                finish()
            }

        findViewById<TextView>(IdRes.reactivateButton)
            .setOnClickListener {
                requestReactivate()
            }

        findViewById<TextView>(IdRes.exitButton)
            .setOnClickListener {
                setResult(RESULT_CODE_BACK)
                finish()
            }

        // If the extra is missing, the description view keeps whatever the layout gives it.
        val userCancelEndDate = intent.getStringExtra(EXTRA_ACCOUNT_TIME)

        if (userCancelEndDate != null) {
            val descriptionString = getString(ResourceIds.accountDeactivatedDesc)
            val descriptionText = findViewById<TextView>(IdRes.descriptionText)

            // Append the end date in bold after the description
            val ssb = SpannableStringBuilder(descriptionString)
            ssb.append(" ")
            ssb.append(userCancelEndDate)
            // The bold span starts at the space and runs to the end: a 10-character description
            // and an 8-character date give start 10 and end 10+1+8 = 19, exclusive, which is the
            // full text length.
            ssb.setSpan(
                StyleSpan(Typeface.BOLD),
                descriptionString.length,
                descriptionString.length + 1 + userCancelEndDate.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            descriptionText.setText(ssb)
        }
    }

    private fun requestReactivate() {
        showLoading(this)
        val observable = CommonLiveApiImpl.getAccountReactive()
        // The dialog is hidden on any response, but only an ok one sets RESULT_CODE_OKK and
        // closes; otherwise the user stays and can tap again.
        mReactivateDisposable = observable.subscribe( Consumer {
                hideLoading()
                if (it.isOk()) {
                    setResult(RESULT_CODE_OKK)
                    finish()
                }
            }, Consumer {
                // A failure only hides the dialog and logs the error; the user sees no message.
                hideLoading()
                it.printStackTrace()
            }
        )
    }

    private fun showLoading(context: Context) {

        if (mLoadingDialog == null) {

            mLoadingDialog = Dialog(context).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)

                val view = LayoutInflater.from(context).inflate(LayoutIds.loadingDialog, null)
                setContentView(view)
                // Not cancelable, so the dialog cannot be dismissed with back while the request is
                // pending.
                setCancelable(false)

                window?.apply {
                    val p = attributes
                    // Fixed size of 260 by 160 dp, converted to pixels for the window attributes.
                    p.width = ScreenUtils.dpToPx(context, 260f)
                    p.height = ScreenUtils.dpToPx(context, 160f)
                    attributes = p
                }
                window?.setBackgroundDrawableResource(DrawableRes.dialogBackground)
            }
        }

        // Skips show when the dialog is already visible, for example after a second tap.
        if (mLoadingDialog != null && !mLoadingDialog!!.isShowing) {
            mLoadingDialog!!.show()
        }
    }

    private fun hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog!!.isShowing) {
            mLoadingDialog?.dismiss()
        }
    }

    override fun onDestroy() {
        // Disposing first stops the callbacks from calling hideLoading or finish on a destroyed
        // activity; hideLoading then dismisses a dialog still on screen.
        mReactivateDisposable?.dispose()
        mReactivateDisposable = null
        hideLoading()
        super.onDestroy()
    }

}
