/*
 * Shows a screen where the user types a verification code for the phone number passed in the
 * "phone_num" extra, then checks that code with the server. Both the keyboard's next or done
 * action (only when four characters are entered) and a tap on the resend text run nextClick, which
 * shows a loading dialog, sends the check with 3 as its first argument and hides the keyboard. A
 * successful result opens ActivityAccountDeleteCondition, and any non-empty server or error
 * message is shown as a long toast. One progress dialog is created lazily, reused across requests
 * and dismissed in onDestroy.
 */
package com.prilelor.livevoice.ui.activity

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import app.res.R
import app.ui.binding.VerificationCodeBinding
import com.prilelor.livevoice.model.common.CommonFunApiImpl
import com.prilelor.livevoice.ui.base.BaseActivity
import com.prilelor.livevoice.utils.ToastUtils

class ActivityAccountVerifyCode : BaseActivity() {
    private lateinit var binding: VerificationCodeBinding
    /**
     * Created on the first showProgressDialog call and reused after that; hideProgressDialog only
     * hides it, so onDestroy dismisses it.
     */
    private var mProgressDialog: ProgressDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = VerificationCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
    }
    @SuppressLint("SetTextI18n")
    private fun initView() {
        val phone_num = intent.getStringExtra("phone_num")
        val tv_title: TextView = binding.root.findViewById(R.id.tv_title)
        tv_title.text = "Safety Verification"
        binding.root.findViewById<View>(R.id.iv_back).setOnClickListener {
            finish()
        }
        binding.hintText.text=phone_num
        binding.codeInput.setImeOptions(EditorInfo.IME_ACTION_NEXT)
        // Returning false leaves the editor's default action handling in place after this check.
        binding.codeInput.setOnEditorActionListener {
                _: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                // Any other length is ignored here; for example "123" followed by Done sends
                // nothing.
                if (binding.codeInput.getText()?.length == 4) {
                    nextClick(phone_num)
                }
            }
            false
        }
        // Focus and the keyboard request wait 200 ms, so they run after the layout has been set as
        // content.
        binding.root.postDelayed(
            Runnable {
                binding.codeInput.requestFocus()
                showSoftKeyBoard()
            }, 200)
        // Runs the same check as the editor action, but with no length check on the input.
        binding.resendText.setOnClickListener {
            nextClick(phone_num)
        }
    }

    private fun nextClick(phone_num: String?) {
        showProgressDialog()
        requestVerifyCode(phone_num)
        hideSoftKeyBoard()

    }

    private fun requestVerifyCode(phone_num: String?) {
        showProgressDialog()
        // Sends whatever the input holds at call time; phone_num is null if the extra was absent.
        CommonFunApiImpl.postValidateCodeCheck(3,binding.codeInput.text.toString(),phone_num)
            .subscribe(
                { result ->
                    if (this.isFinishing) {
                        // If the activity is closing, the result is dropped and no dialog or toast
                        // is touched.
                        return@subscribe
                    }
                    hideProgressDialog()
                    if (result.isOk) {

                       val intent = Intent(this, ActivityAccountDeleteCondition::class.java)
                        startActivity(intent)
                    }
                    // The message is shown on success and on failure alike.
                    if (!TextUtils.isEmpty(result.message)) {
                        ToastUtils.showLongToast(applicationContext, result.message)
                    }
                },
                { error: Throwable ->
                    error.printStackTrace()
                    if (this.isFinishing) {
                        return@subscribe
                    }
                    hideProgressDialog()
                    // Uses fixed text when the error carries no message.
                    ToastUtils.showLongToast(applicationContext, error.message ?: "Request failed, please try again")
                }
            )
    }

    private fun showProgressDialog() {
        // The local copy lets the compiler smart-cast the nullable field.
        var mProgressDialog = mProgressDialog
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog(this).also { this.mProgressDialog = it }
            mProgressDialog.setMessage(getString(R.string.loading))
            mProgressDialog.isIndeterminate = true
        }
        mProgressDialog.show()
    }
    private fun hideProgressDialog() {
        val mProgressDialog = mProgressDialog
        if (mProgressDialog != null && mProgressDialog.isShowing) {
            mProgressDialog.hide()
        }
    }
    override fun onDestroy() {
        mProgressDialog?.dismiss()
        super.onDestroy()
    }
    private fun showSoftKeyBoard() {
        val imm: InputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.codeInput, 0)
    }

    private fun hideSoftKeyBoard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.codeInput.getWindowToken(), 0)
    }
}
