/*
 * Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), which no registry here
 * serves. The wheels are Android's own: a DatePicker for dates, a list for options, shown in a
 * dialog with the layout the app gives.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {
    protected final PickerOptions options;
    protected final LinearLayout content;
    private Dialog dialog;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        content = new LinearLayout(options.context);
        content.setOrientation(LinearLayout.VERTICAL);
        // The library's own layout names its top bar and body; the app reaches them by those ids.
        content.setId(libraryId("picker_body"));
        TextView header = new TextView(options.context);
        header.setId(libraryId("picker_header"));
        header.setText(options.titleText);
        content.addView(header);
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(options.context).inflate(options.layoutRes, content, false);
            content.addView(custom);
            if (options.customListener != null) options.customListener.customLayout(custom);
        }
    }

    private int libraryId(String name) {
        return options.context.getResources().getIdentifier(name, "id", options.context.getPackageName());
    }

    public View findViewById(int id) {
        return content.findViewById(id);
    }

    public ViewGroup getDialogContainerLayout() {
        return content;
    }

    public Dialog getDialog() {
        if (dialog == null) {
            dialog = new Dialog(options.context);
            dialog.setContentView(content);
            dialog.setCancelable(options.outSideCancelable);
            dialog.setCanceledOnTouchOutside(options.outSideCancelable);
        }
        return dialog;
    }

    public void show() {
        getDialog().show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
