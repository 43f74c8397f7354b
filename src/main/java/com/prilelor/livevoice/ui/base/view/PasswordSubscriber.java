package com.prilelor.livevoice.ui.base.view;

import android.app.Activity;
import android.text.TextUtils;

import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.utils.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * The answer to setting the room password (DialogHelper.showPasswordDialog): the runnable runs
 * only after the server accepted it; a refusal shows the server's message.
 */
class PasswordSubscriber implements Consumer<Gson_Result<Object>> {

    private final Activity activity;
    private final Runnable runnable;

    PasswordSubscriber(Activity activity, Runnable runnable) {
        this.activity = activity;
        this.runnable = runnable;
    }

    @Override
    public void accept(Gson_Result<Object> result) {
        if (result != null && result.isOk()) {
            if (runnable != null) {
                runnable.run();
            }
        } else if (result != null && !TextUtils.isEmpty(result.message)) {
            ToastUtils.show(activity, result.message);
        }
    }
}
