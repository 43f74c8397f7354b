/*
 * Lets the user set or change a password with one or two inputs, and submits both values encrypted
 * by CipherUtil with UsageApiImpl.key. Intent extras choose the mode. A password_status of 2 shows
 * the confirm field and the change-password texts, a from of 2 relabels the submit button and
 * hides skip, and resetPswToken is sent with the request. Each input's validation listener records
 * its own validity and enables the submit button only when both inputs are valid. onClick handles
 * back, submit and skip, and a successful submit or a skip returns result 1004 and finishes.
 */
package com.prilelor.mamu.lite.ui.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.prilelor.livevoice.model.common.CommonFunApiImpl
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.ui.base.BaseActivity
import com.prilelor.livevoice.utils.ToastUtils
import com.prilelor.mamu.lite.R
import com.prilelor.mamu.lite.ui.AppUi
import com.prilelor.mamu.lite.ui.view.CustomizePasEditText
import com.prilelor.livevoice.utils.codec.CipherUtils
import app.ui.binding2.PasswordFormBinding
import app.res.StringRes

class ActivitySetPassword : BaseActivity(), View.OnClickListener {

    /**
     * Read from the intent. A value of 0 makes back open a leave dialog. A value of 2 is sent to
     * the server as TAG_METHOD_FORCE, and any other value is sent unchanged.
     */
    private var from = 0
    private var resetToken: String? = null
    /**
     * A value of 2 selects the two-field mode with a confirm input. Any other value shows only the
     * password input.
     */
    private var passwordStatus: Int = 0
    private lateinit var binding: PasswordFormBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PasswordFormBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.actionText.text = getString(StringRes.set_password_title)
        resetToken = intent.getStringExtra("resetPswToken")
        from = intent.getIntExtra("from", 0)

        if (from == 2) {
            binding.titleText.text = getString(StringRes.confirm_button_text)
            binding.subtitleText.visibility = View.GONE
        }
        passwordStatus = intent.getIntExtra("password_status", 0)
        // The submit button is enabled only while both inputs are valid
        var confirmValid = false
        // Both listeners capture and update these flags, and each listener reads the other's flag,
        // so the button always reflects the latest result of both fields.
        var passwordValid = false
        if (passwordStatus == 2) {
            val map = HashMap<String, Any>()
            map["type"] = 2
            UsageApiImpl.get().reportVn("event_password_setting_page_display", map, true)
            binding.confirmInput.visibility = View.VISIBLE
            binding.actionText.text = getString(StringRes.change_password_title)
            binding.confirmInput.setEditTextHint(getString(StringRes.confirm_password_hint))
            binding.confirmInput.setPasswordValidationListener(object : CustomizePasEditText.PasswordValidationListener {
                override fun onPasswordValidated(passwordValidationResult: CustomizePasEditText.PasswordValidity) {
                    binding.titleText.isEnabled =
                        CustomizePasEditText.PasswordValidity.VALID == passwordValidationResult && passwordValid
                    confirmValid = (CustomizePasEditText.PasswordValidity.VALID == passwordValidationResult)
                }
            })
            // Runs 500 ms later on the root view's message queue. playAnimation returns early if
            // the activity is finishing by then.
            binding.root.postDelayed({ startFirstAnimation() }, 500)
        } else {
            binding.confirmInput.visibility = View.GONE
            // With no confirm field, confirmValid starts true, so the password listener alone
            // decides whether the button is enabled.
            confirmValid = true
            binding.root.postDelayed({ startSecondAnimation() }, 500)
            val map = HashMap<String, Any>()
            map["type"] = 1
            UsageApiImpl.get().reportVn("event_password_setting_page_display", map, true)
        }
        if (from != 2) {
            binding.passwordInput.setEditTextHint(getString(StringRes.password_hint))
        } else {
            binding.passwordInput.setEditTextHint(getString(StringRes.new_password_hint))
        }
        binding.passwordInput.setPasswordValidationListener(object : CustomizePasEditText.PasswordValidationListener {
            override fun onPasswordValidated(passwordValidationResult: CustomizePasEditText.PasswordValidity) {
                binding.titleText.isEnabled =
                    CustomizePasEditText.PasswordValidity.VALID == passwordValidationResult && confirmValid
                passwordValid = (CustomizePasEditText.PasswordValidity.VALID == passwordValidationResult)
            }
        })


        binding.icon.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)
        binding.subtitleText.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.icon.id -> {
                // Back asks for confirmation only when the activity was opened with from 0. Other
                // values close it directly.
                if (from == 0) {
                    showLeaveDialog()
                } else {
                    hideSoftKeyBoard()
                    finish()
                }
            }
            binding.titleText.id -> {
                // The arguments are the token, the encrypted confirm text, the encrypted password
                // text and a method value. For example, from 2 sends 1 (TAG_METHOD_FORCE) and from
                // 0 sends 0.
                CommonFunApiImpl.postSetPwd(
                    resetToken,
                    CipherUtils.encryptAesBase64(binding.confirmInput.getText(), UsageApiImpl.key),
                    CipherUtils.encryptAesBase64(binding.passwordInput.getText(), UsageApiImpl.key),
                    if (from == 2) TAG_METHOD_FORCE else from
                ).subscribe({
                    // On success the result code is set first, then the toast depends on from and
                    // passwordStatus. From 2 with status 2 shows the changed toast, from 2 with
                    // any other status or from 0 shows the set toast, and other values show none.
                    if (it.isOk) {
                        setResult(RESULT_CODE)
                        when (from) {
                            2 -> {
                                if (passwordStatus == 2) {
                                    ToastUtils.showToast(
                                        applicationContext,
                                        getString(StringRes.password_changed_toast)
                                    )
                                } else {
                                    ToastUtils.showToast(
                                        applicationContext,
                                        getString(StringRes.password_set_toast)
                                    )
                                }
                                hideSoftKeyBoard()
                                finish()
                            }
                            0 -> {
                                ToastUtils.showToast(applicationContext, getString(StringRes.password_set_toast))
                            }

                        }
                        hideSoftKeyBoard()
                        finish()
                    }
                    // The server's message is shown whether or not the request succeeded, in
                    // addition to any success toast.
                    if (!TextUtils.isEmpty(it.message)) {
                        ToastUtils.show(applicationContext, it.message)
                    }

                }, {
                    // Errors are printed and shown, and the screen stays open for another try.
                    it.printStackTrace()
                    ToastUtils.show(applicationContext, getString(R.string.network_error))
                })
            }
            binding.subtitleText.id -> {
                // Skip returns the same 1004 result as a successful submit.
                UsageApiImpl.get().report(this, "event_password_setting_page_skip", "")
                hideSoftKeyBoard()
                setResult(RESULT_CODE)
                finish()
            }
        }
    }

    private fun showLeaveDialog() {
        AppUi.showChoiceDialog(this, null) {
            hideSoftKeyBoard()
            // Leaving through the dialog returns 1005, which tells the caller apart from the 1004
            // of a submit or skip.
            setResult(1005)
            finish()
        }
    }

    private fun startFirstAnimation() {
        playAnimation(true)
    }

    private fun startSecondAnimation() {
        playAnimation(false)
    }


    private fun playAnimation(needConfirmPassword: Boolean) {
        // The delayed post can fire after finish(), and this check stops the shake in that case.
        if (isFinishing) {
            return
        }
        if (needConfirmPassword) {
            binding.confirmInput.shake()
        } else {
            binding.passwordInput.shake()
        }
    }

    private fun hideSoftKeyBoard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the password input's window token, which belongs to the same window as the confirm
        // input.
        imm.hideSoftInputFromWindow(binding.passwordInput.windowToken, 0)
    }


    companion object {
        /**
         * Sent as the method value in place of from when from is 2.
         */
        private const val TAG_METHOD_FORCE = 1

        /**
         * Set as the result on a successful submit and on skip.
         */
        private const val RESULT_CODE = 1004
    }
}
