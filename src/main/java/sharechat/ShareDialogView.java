/*
 * The share-to-chat dialog's content (DialogHelper.showInviteDialog): a close button (btn_close),
 * a message field (et_msg) and the send button (btn_ok) whose label is tv_ok.
 */
package sharechat;

import android.content.Context;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilelor.mamu.lite.R;

public class ShareDialogView extends LinearLayout {

    public ShareDialogView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // Sixteen density-independent pixels (32 px at density 2.0), used for the outer padding
        // and for the send label's padding.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);

        ImageView close = new ImageView(context);
        close.setId(R.id.btn_close);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        // Wrap size with end gravity puts the close icon at the trailing edge of the vertical
        // column instead of stretching it across.
        LayoutParams closeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        closeParams.gravity = Gravity.END;
        addView(close, closeParams);

        EditText message = new EditText(context);
        message.setId(R.id.et_msg);
        addView(message, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // The send button is a container that carries btn_ok, with the text in a child that
        // carries tv_ok, so callers can find the clickable area and the label separately.
        FrameLayout send = new FrameLayout(context);
        send.setId(R.id.btn_ok);
        TextView label = new TextView(context);
        label.setId(R.id.tv_ok);
        // Stock OK text until a caller sets another through tv_ok.
        label.setText(android.R.string.ok);
        label.setGravity(Gravity.CENTER);
        label.setPadding(pad, pad, pad, pad);
        send.addView(label, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(send, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
