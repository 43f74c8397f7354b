/*
 * Builds a chat input bar from a layout: an edit field, two icons and a character counter. A text
 * watcher rewrites the counter with the current text length on every change. A focus listener
 * shows the soft keyboard half a second after the field gains focus and hides it when focus is
 * lost. Construction ends by requesting focus, so the keyboard sequence can begin as soon as the
 * view exists.
 */
package com.prilelor.livevoice.ui.view.roombase;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilelor.livevoice.utils.DebugLog;

import app.res.IdRes;
import app.res.LayoutIds;
import app.res.ResourceIds;

import java.util.Locale;

public class ChatInputView extends RelativeLayout {

    /**
     * Inflated layout root; each child view is looked up through it.
     */
    private View rootView;

    private View leftIcon, rightIcon;

    private TextView countText;

    private EditText inputEditText;

    public ChatInputView(Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(Context context) {
        rootView = inflate(context, LayoutIds.view_chat_input, this);

        leftIcon = rootView.findViewById(IdRes.left_icon);
        rightIcon = rootView.findViewById(IdRes.right_icon);

        countText = (TextView) rootView.findViewById(IdRes.count_text);
        // The counter starts at zero before any text arrives; the format string takes one integer,
        // which later becomes the text length.
        countText.setText(String.format(Locale.US, context.getString(ResourceIds.input_count_format), 0));

        inputEditText = (EditText) rootView.findViewById(IdRes.input_edit_text);
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                DebugLog.logInfo("S : " + s + "  start : " + start + "  before : " + before + "  count : " + count);
                if (s != null) {
                    // Uses the length of the whole text, not the inserted count, so deletions
                    // update it too; typing "abc" fills the format with 3.
                    countText.setText(String.format(Locale.US, context.getString(ResourceIds.input_count_format), s.length()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Focus changes go to onFocusChanged, which decides between showing and hiding the
        // keyboard.
        inputEditText.setOnFocusChangeListener((view, b) -> onFocusChanged(view, b));
        // Comes after the focus listener is registered, so that if focus is granted the keyboard
        // is scheduled.
        inputEditText.requestFocus();
    }

    private void postShowKeyboard(View v) {
        showKeyboard(v);
    }

    private void onFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            // new Handler() binds to the current thread's looper; the 500 ms delay defers the show
            // request instead of issuing it inside the focus callback.
            new Handler().postDelayed(() -> postShowKeyboard(view), 500);
        } else {
            hideKeyboard(view);
        }
    }

    /* 隐藏键盘 */
    public void hideKeyboard(View viewToken) {
        try {
            InputMethodManager mInputMethodManager =
                    (InputMethodManager) viewToken.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);// 隐藏软键盘
            // Hides only when the input method manager reports it is active; the view's
            // application window token picks the window whose keyboard is closed.
            if (mInputMethodManager.isActive()) {
                mInputMethodManager.hideSoftInputFromWindow(viewToken.getApplicationWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showKeyboard(View viewToken) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) viewToken.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_FORCED asks for the keyboard even without an explicit user request; any
            // exception is printed and then ignored.
            inputMethodManager.showSoftInput(viewToken, InputMethodManager.SHOW_FORCED);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
