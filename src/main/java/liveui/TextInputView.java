/*
 * The one-line text dialog's content (DialogHelper.showTextInputDialog): an input field (et_input)
 * over a row with a cancel (tv_cancel) and a done (tv_done) button.
 */
package liveui;

import android.content.Context;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilelor.mamu.lite.R;

public class TextInputView extends LinearLayout {

    public TextInputView(Context context) {
        this(context, R.id.et_input);
    }

    /** Builds the same content with the input field under the given id. */
    protected TextInputView(Context context, int inputId) {
        this(context, inputId, R.id.tv_cancel, R.id.tv_done);
    }

    /** Builds the same content with the field and the two buttons under the given ids. */
    protected TextInputView(Context context, int inputId, int cancelId, int doneId) {
        super(context);
        setOrientation(VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);

        EditText input = new EditText(context);
        input.setId(inputId);
        input.setSingleLine(true);
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        buttons.addView(button(context, cancelId, android.R.string.cancel, pad));
        buttons.addView(button(context, doneId, android.R.string.ok, pad));
        addView(buttons, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private static TextView button(Context context, int id, int text, int pad) {
        TextView button = new TextView(context);
        button.setId(id);
        button.setText(text);
        button.setPadding(pad, pad, pad, pad);
        return button;
    }
}
