/*
 * Sets up a numeric field that masks what is typed and accepts at most PASSWORD_LENGTH characters,
 * with both constructors ending in the same setup.
 */
package com.prilelor.livevoice.ui.view.common;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The room password field of the lock dialogs: four hidden digits.
 */
public class PasswordInput extends AppCompatEditText {

    private static final int PASSWORD_LENGTH = 4;

    public PasswordInput(Context context) {
        // Delegates so that a field built in code also gets the input type and the length filter.
        this(context, null);
    }

    public PasswordInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // setFilters replaces any filters given in XML, and typed or pasted text beyond four
        // characters is cut off at the limit.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
    }
}
