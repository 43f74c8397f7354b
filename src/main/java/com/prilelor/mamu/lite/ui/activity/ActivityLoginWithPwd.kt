/*
 * Handles password login for a phone number passed in through intent extras. The submit control is
 * enabled only while the custom password field reports VALID. Tapping it encrypts the password and
 * sends a login request, and the outcome goes back to the caller as result codes: 1007 with the
 * JSON-serialized response on success, 1010 for code 3002, and 1008 for the forgot-password link.
 * Each time onCreate runs, a password-login page display event is reported to the usage API.
 */
package com.prilelor.mamu.lite.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.google.gson.Gson
import com.prilelor.base.ui.FragmentActivityBase
import com.prilelor.base.util.AppUtils
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.utils.ToastUtils
import com.prilelor.livevoice.utils.codec.CipherUtils
import com.prilelor.mamu.lite.R
import com.prilelor.mamu.lite.binding.EditFormBinding
import com.prilelor.mamu.lite.model.gson.Gson_Result
import com.prilelor.mamu.lite.model.item.ItemUserInfo
import com.prilelor.mamu.lite.model.retrofit.LoginApi
import com.prilelor.mamu.lite.ui.view.CustomizePasEditText

class ActivityLoginWithPwd : FragmentActivityBase(), View.OnClickListener {

    private lateinit var binding: EditFormBinding

    private var countryCode: String? = null
    private var phoneNumber: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EditFormBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleView.text = getString(R.string.password_login_title)
        countryCode = intent.getStringExtra("extra_verify_country_code")
        phoneNumber = intent.getStringExtra("extra_verify_phone_number")
        // Each missing extra is printed by the string template as the text "null".
        binding.hintText.text = "+$countryCode $phoneNumber"
        binding.inputField.setEditTextHint(getString(R.string.enter_password))
        binding.labelText.text = getString(R.string.forgot_pwd)
        binding.inputField.setPasswordValidationListener(object: CustomizePasEditText.PasswordValidationListener{
            override fun onPasswordValidated(passwordValidationResult: CustomizePasEditText.PasswordValidity) {
                // Checked again on every validation callback; any state other than VALID disables
                // the submit control.
                binding.titleText.isEnabled =  CustomizePasEditText.PasswordValidity.VALID == passwordValidationResult
            }

        })

        binding.iconImage.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)
        binding.labelText.setOnClickListener(this)
        UsageApiImpl.get().report(this, "event_password_login_page_display","")
    }

    override fun onClick(v: View?) {
        when(v?.id){
            // The forgot-password link returns 1008 with no data.
            binding.labelText.id ->{
                setResult(1008)
                finish()
            }
            // A view with this fixed id finishes with 1007 but without a login_pwd_result extra.
            2131298359 -> {
                setResult(1007)
                finish()
            }
            binding.iconImage.id ->{
                finish()
            }
            binding.titleText.id -> {
                AppUtils.hideKeyboard(this)
                // Joins the two extras with a hyphen, so "1" and "5551234" become "1-5551234".
                val phoneNum = "$countryCode-$phoneNumber"
                // Only the output of CipherUtils.encryptAesBase64 is sent, never the raw field
                // text, using UsageApiImpl.key. The request also passes type 7 and null as its
                // third argument.
                val passwordLogin = LoginApi.getUserLogin(
                    7,
                    phoneNum,
                    null,
                    CipherUtils.encryptAesBase64(binding.inputField.getText(), UsageApiImpl.key)
                )
                // When the second lambda receives an error, it prints it and shows the network
                // error. The screen stays open and no result is set.
                addDisposable(passwordLogin.subscribe({ userLoginResult: Gson_Result<ItemUserInfo>? ->
                    if (userLoginResult!!.isOk) {
                        // The whole response is stored as JSON in this activity's own intent,
                        // which becomes the result data the caller reads under login_pwd_result.
                        intent.putExtra("login_pwd_result", Gson().toJson(userLoginResult))
                        setResult(1007, intent)
                        finish()
                    }
                    // Code 3002 shows the server message and ends the screen with 1010.
                    if(userLoginResult.code == 3002){
                        ToastUtils.showLongToast(applicationContext, userLoginResult.message)
                        setResult(1010)
                        finish()
                    }
                    // Runs for every response after both checks above, so any non-empty message is
                    // toasted, including after success or code 3002.
                    if (!TextUtils.isEmpty(userLoginResult.message)) ToastUtils.showLongToast(
                        applicationContext,
                        userLoginResult.message
                    )
                }
                ) { throwable: Throwable ->
                    throwable.printStackTrace()
                    ToastUtils.showLongToast(applicationContext, getString(R.string.network_error))
                })
            }
        }
    }

    companion object {}

    override fun onUiStateWillChange(newState: Int, oldState: Int) {
    }

    override fun onUiStateDidChange(newState: Int, oldState: Int) {
    }


}
