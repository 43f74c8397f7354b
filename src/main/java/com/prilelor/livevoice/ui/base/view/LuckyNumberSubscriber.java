package com.prilelor.livevoice.ui.base.view;

import android.app.Dialog;
import android.text.TextUtils;

import com.prilelor.livevoice.model.liveroom.common.entrance.luckynumber.LuckyNumExt;
import com.prilelor.livevoice.utils.ToastUtils;
import com.prilelor.livevoice.utils.retrofit.BasicResponse;

import io.reactivex.functions.Consumer;

/**
 * The answer to saving the lucky number settings (DialogHelper.showLuckyNumber): saved closes the
 * dialog; refused shows the server's message and leaves it open.
 */
class LuckyNumberSubscriber implements Consumer<BasicResponse<LuckyNumExt>> {

    private final Dialog dialog;

    LuckyNumberSubscriber(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(BasicResponse<LuckyNumExt> response) {
        if (response != null && response.isOk()) {
            dialog.dismiss();
        } else if (response != null && !TextUtils.isEmpty(response.message)) {
            ToastUtils.show(dialog.getContext(), response.message);
        }
    }
}
