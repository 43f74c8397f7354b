/*
 * Base RxJava consumer for server responses wrapped in Gson_Result. Subclasses get only the data
 * of results that report isOk. A result that needs login opens the login screen in a new task
 * instead. In every case a non-empty server message is shown as a short toast.
 */
package com.prilelor.livevoice.utils.retrofit;

import android.text.TextUtils;

import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.livevoice.utils.ToastUtils;
import com.prilelor.livevoice.utils.router.AppNavigator;

import io.reactivex.functions.Consumer;

public abstract class ConsumerBase<T> implements Consumer<Gson_Result<T>> {

    @Override
    public void accept(Gson_Result<T> result) {
        if (result.isOk()) {
            handleResult(result.data);
        } else {
            // When not ok, handleResult is not called at all, whether or not login is needed.
            if (result.needLogin()) {
                AppNavigator.startLiveLoginNewTask(
                        LiveVoiceApplication.a(), "server_api");
            }
        }

        // Runs after both branches, so success results with a message also show a toast.
        if(!TextUtils.isEmpty(result.message)){
            ToastUtils.showShortToast( LiveVoiceApplication.a(), result.message );
        }
    }

    public abstract void handleResult(T result);

}
