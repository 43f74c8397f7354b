package com.prilelor.livevoice.ui.base.view;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.widget.EditText;

import com.prilelor.livevoice.utils.ToastUtils;
import com.prilelor.livevoice.utils.retrofit.BasicResponse;

import io.reactivex.functions.Consumer;

/**
 * The answer to a cinema video link check (DialogHelper.showRoomNameInput): an accepted link goes
 * to the callback (the checked link, or the typed one when none comes back) and closes the dialog;
 * a refused one shows the server's message and leaves the dialog open.
 */
class VideoUrlSubscriber implements Consumer<BasicResponse<String>> {

    private final Activity activity;
    private final DialogHelper.TextCallback textCallback;
    private final EditText inputText;
    private final Dialog dialog;

    VideoUrlSubscriber(Activity activity, DialogHelper.TextCallback textCallback, EditText inputText, Dialog dialog) {
        this.activity = activity;
        this.textCallback = textCallback;
        this.inputText = inputText;
        this.dialog = dialog;
    }

    @Override
    public void accept(BasicResponse<String> response) {
        if (response != null && response.isOk()) {
            if (textCallback != null) {
                textCallback.onText(TextUtils.isEmpty(response.data) ? inputText.getText().toString() : response.data);
            }
            inputText.clearFocus();
            dialog.dismiss();
        } else if (response != null && !TextUtils.isEmpty(response.message)) {
            ToastUtils.show(activity, response.message);
        }
    }
}
