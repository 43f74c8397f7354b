/*
 * Wraps the Google Play in-app update manager for one activity. The constructor creates the Play
 * manager and registers an install-state listener. checkForUpdate fetches update info; if an
 * update is available it reports an event and starts the update flow, and if one is already in
 * progress it shows a dialog that resumes it. When a download finishes, the listener reports an
 * event and offers completeUpdate in a dialog. unregisterUpdates removes the listener, then checks
 * again while the activity is not finishing.
 */
package com.prilelor.mamu.lite.util.update;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.retrofit.useage.UsageApiImplFun;
import com.prilelor.mamu.lite.ui.view.DialogHelper;
import com.google.android.play.core.appupdate.AppUpdateInfo;

public class AppUpdateManager {
    private com.google.android.play.core.appupdate.AppUpdateManager appUpdateManager;

    private Activity activity;
    public AppUpdateManager(Activity activity) {
        this.activity = activity;
        appUpdateManager = AppUpdateManagerFactory.create(activity);
        // Field initializers run before the constructor body, so updateListener is already set
        // when it is registered here.
        appUpdateManager.registerListener(updateListener);
    }
    public void checkForUpdate() {
        // Each call sends a new request; only success is handled, so a failed lookup does nothing.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(info -> handleUpdateInfo(info));
    }

    public void unregisterUpdates() {
        if (appUpdateManager != null) {
            appUpdateManager.unregisterListener(updateListener);
            if (activity != null && !activity.isFinishing()) {
                checkForUpdate();
            }
        }
    }

    /**
     * 有下载进度
     */
    InstallStateUpdatedListener updateListener = state -> onInstallStateChanged(state);

    /**
     * Availability values other than 2 and 3 do nothing.
     */
    private void handleUpdateInfo(AppUpdateInfo info) {
        // 2: update available, 3: update already in progress
        if (info.updateAvailability() == 2) {
            try {
                // The event is reported before the flow starts; request code 520 is what the
                // activity's result callback receives.
                UsageApiImplFun.get().report(activity,"event_update_gp_dialog","Show");
                appUpdateManager.startUpdateFlowForResult(info, 0, activity, 520);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }

        } else if (info.updateAvailability() == 3) {
            // Uses the same title, message and button text as the download-finished dialog below;
            // the positive button resumes the flow with request code 520.
            DialogHelper.showConfirmDialogCancelable(activity, activity.getString(R.string.update), activity.getResources().getString(R.string.update_hint), activity.getResources().getString(R.string.finish_download), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    switch (i) {
                        case DialogInterface.BUTTON_POSITIVE:
                            //确定
                            try {
                                appUpdateManager.startUpdateFlowForResult(info, 1, activity, 520);
                            } catch (IntentSender.SendIntentException e) {
                                e.printStackTrace();
                            }
                        // The positive case has no break and falls through here, so the dialog is
                        // dismissed after the flow starts.
                        case DialogInterface.BUTTON_NEGATIVE:
                            //取消
                            dialogInterface.dismiss();
                            break;
                    }
                }
            }, false);
        }
    }

    private void onInstallStateChanged(InstallState state) {
        // Only status 11 acts; every other install state is ignored, and the dialog appears only
        // while the activity is still alive.
        if (state.installStatus() == 11) {
            //代表下载完毕
            //这里一般是弹出提示对话框，提示用户去安装，用户性提示。

            //安装应用
            if (activity != null && !activity.isFinishing()) {
                UsageApiImplFun.get().report(activity,"event_update_gp_dialog","DownLoadFinish");
                DialogHelper.showConfirmDialogCancelable(activity, activity.getResources().getString(R.string.update), activity.getResources().getString(R.string.update_hint), activity.getResources().getString(R.string.finish_download), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        switch (i) {
                            case DialogInterface.BUTTON_POSITIVE:
                                //确定
                                appUpdateManager.completeUpdate();
                            // Falls through from the positive case, so the dialog is dismissed
                            // after completeUpdate is called.
                            case DialogInterface.BUTTON_NEGATIVE:
                                //取消
                                dialogInterface.dismiss();
                                break;
                        }
                    }
                }, false);
            }
        }
    }
}
