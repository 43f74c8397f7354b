/*
 * A search input bar that shows a live character count and opens or hides the soft keyboard as the
 * input gains or loses focus. The count starts at 0 and is rewritten with the full text length on
 * every change. Gaining focus shows the keyboard after a 500 ms delay; losing focus hides it at
 * once. Both keyboard helpers catch and print any exception instead of throwing.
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

import com.prilelor.livevoice.utils.LogUtils2;

import app.res.IdRes;
import app.res.LayoutIds;
import app.res.ResourceIds;

import java.util.Locale;

public class RoomSearchBar extends RelativeLayout {
    private View rootView;
    private View headerView;
    private View closeView;
    private TextView countText;
    private EditText searchInput;

    public RoomSearchBar(Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(Context context) {
        this.rootView = inflate(context, LayoutIds.searchBar, this);
        this.headerView = this.rootView.findViewById(IdRes.searchHeader);
        this.closeView = this.rootView.findViewById(IdRes.searchClose);
        this.countText = (TextView) this.rootView.findViewById(IdRes.inputCountText);
        // The count starts at 0 because the input is empty at creation.
        this.countText.setText(String.format(Locale.US, context.getString(ResourceIds.inputCountFormat), 0));
        this.searchInput = (EditText) this.rootView.findViewById(IdRes.searchInput);
        this.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                LogUtils2.logInfo("S : " + charSequence + "  start : " + start + "  before : " + before + "  count : " + count);
                if (charSequence != null) {
                    // Uses the length of the whole text, not the count of changed characters, so
                    // pasting "abc" into "xy" shows 5.
                    RoomSearchBar.this.countText.setText(String.format(Locale.US, context.getString(ResourceIds.inputCountFormat), Integer.valueOf(charSequence.length())));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        this.searchInput.setOnFocusChangeListener((view, hasFocus) -> onFocusChanged(view, hasFocus));
        // The focus listener is registered before this request, so focus gained here can schedule
        // the keyboard.
        this.searchInput.requestFocus();
    }

    private void showKeyboard(View view) {
        showSoftInput2(view);
    }

    private void onFocusChanged(final View view, boolean hasFocus) {
        // Showing is delayed while hiding happens straight away.
        if (hasFocus) {
            // give the view time to attach before asking for the keyboard
            new Handler().postDelayed(() -> showKeyboard(view), 500L);
        } else {
            hideKeyboard(view);
        }
    }

    public void hideKeyboard(View view) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hides only when the input method reports itself active, using the view's application
            // window token.
            if (inputMethodManager.isActive()) {
                inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showSoftInput2(View view) {
        try {
            ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, InputMethodManager.SHOW_FORCED);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
