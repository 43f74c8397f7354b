/*
 * Combines a password EditText and a show/hide button into one layout. The field starts masked and
 * is capped at 12 characters. Every text change is checked by length and the result goes to the
 * registered PasswordValidationListener. Clicking the button alternates between showing and
 * masking the text and swaps its icon. shake plays a short sideways animation on the whole view.
 */
package com.prilelor.mamu.lite.ui.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.prilelor.mamu.lite.R
import com.prilelor.uikit.util.TypeFaceUtils

class CustomizePasEditText(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs), View.OnClickListener {
    val editText: EditText
    private val toggleButton: Button
    /**
     * True while the text is masked, meaning the next click will reveal it, and it flips on each
     * click.
     */
    private var passwordVisible: Boolean = true
    private var listener: PasswordValidationListener? = null
    init {
        LayoutInflater.from(context).inflate(R.layout.customize_pass_edittext, this, true)
        editText = findViewById<EditText>(R.id.et_pass)!!
        // With this cap, typed text cannot pass 12 characters, so only lengths under 6 fall into
        // the invalid branch of validatePassword.
        editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(12))
        editText.typeface = TypeFaceUtils.getInstance().getTypeFace("Roboto-Regular.ttf")
        toggleButton = findViewById<Button>(R.id.bt_show)!!
        toggleButton.setBackgroundResource(R.drawable.ic_hide)
        editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Runs on every edit, including clearing the field: empty text has length 0 and is
            // reported as INVALID_KEYBOARD_PATTERN. Nothing is reported until a listener has been
            // set.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val passwordValidity = validatePassword(s.toString())
                listener?.onPasswordValidated(passwordValidity)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        toggleButton.setOnClickListener(this)
    }

    private fun validatePassword(password: String): PasswordValidity {
        // The check is purely by length: "abcde" (5) gives INVALID_KEYBOARD_PATTERN and "abcdef"
        // (6) gives VALID, whatever the characters are.
        return if (password.length in 6..12) {
            PasswordValidity.VALID
        } else {
            PasswordValidity.INVALID_KEYBOARD_PATTERN
             }
    }

    fun getText(): String {
        return editText.text.toString()
    }

    override fun onClick(v: View) {
        if (v.id == R.id.bt_show) {
            if (passwordVisible) {
                editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
                // Puts the cursor back at the end of the text after the display transformation
                // changes.
                editText.setSelection(editText.text.length)
                toggleButton.setBackgroundResource(R.drawable.ic_visible)
                passwordVisible = !passwordVisible
            } else {
                editText.transformationMethod = PasswordTransformationMethod.getInstance()
                editText.setSelection(editText.text.length)
                toggleButton.setBackgroundResource(R.drawable.ic_hide)
                passwordVisible = !passwordVisible
            }
        }
    }

    /** Shakes the field sideways to draw the eye to it. */
    fun shake() {
        // Moves the view 12 pixels along x, and CycleInterpolator(4) turns this into four
        // back-and-forth swings over 500 ms, about 125 ms each.
        val animation = TranslateAnimation(0f, 12f, 0f, 0f)
        animation.duration = 500
        animation.interpolator = CycleInterpolator(4f)
        startAnimation(animation)
    }

    fun setEditTextHint(hintText: String?) {
        editText.hint = hintText
    }

    interface PasswordValidationListener {
        fun onPasswordValidated(validity: PasswordValidity)
    }
    fun setPasswordValidationListener(listener: PasswordValidationListener) {
        this.listener = listener
    }
    /**
     * Each validity value carries the string resource id of the message tied to that result.
     */
    enum class PasswordValidity(private val messageResId: Int) {
        VALID(R.string.get_new_password),
        INVALID_KEYBOARD_PATTERN(R.string.title_password_error_warning)
    }
}
