/*
 * The announcement dialog's content (DialogHelper.showLengthLimitedInput): TextInputView's field
 * and buttons, the field taking at most 30 characters.
 */
package liveui;

import android.content.Context;
import android.text.InputFilter;
import android.widget.EditText;

import com.prilelor.mamu.lite.R;

public class LengthLimitedInputView extends TextInputView {

    public LengthLimitedInputView(Context context) {
        super(context);
        EditText input = findViewById(R.id.et_input);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
    }
}
