/*
 * Builds and shows the app's modal dialogs through static helpers: confirmations, alerts, text
 * inputs, share sheets, invitations, reward and recharge notices, password entry, PK invites and a
 * host configuration editor. Most public methods first return when the activity is null or
 * finishing. They then either inflate a view directly or hand a layout to ViewBuilder and finish
 * building in the callback that receives the inflated root. Sizing and the default background come
 * from createCenteredDialog. Private helpers wire button clicks to callbacks, network calls
 * through subscribe, analytics reports and dismissal. The only shared mutable state is
 * advancedMode and the two preset arrays used by the host editor.
 */
package com.prilelor.livevoice.ui.base.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.bean.ItemInviteDialog;
import com.prilelor.mamu.lite.model.item.entity.ItemShareBottom;
import com.prilelor.livevoice.model.common.CommonLiveApiImpl;
import com.prilelor.livevoice.model.common.ResultGatherOpen;
import com.prilelor.livevoice.model.common.newuser.Tracker;
import com.prilelor.livevoice.model.game.GameApiImpl;
import com.prilelor.livevoice.model.game.board.GameMainApi;
import com.prilelor.livevoice.model.game.task.ResultGameTaskData;
import com.prilelor.livevoice.model.liveroom.common.entrance.luckynumber.LuckyNumExt;
import com.prilelor.livevoice.model.liveroom.roomprofile.RoomProfileApiImpl;
import com.prilelor.livevoice.model.noble.NobleApiImpl;
import com.prilelor.livevoice.model.share.ShareDialogInfo;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.net.message.NtGetUserPropActionRequest;
import com.prilelor.livevoice.net.message.NtGroupInviteRequest;
import com.prilelor.livevoice.net.message.NtInvitePk;
import com.prilelor.livevoice.net.message.NtShareMomentWindow;
import com.prilelor.livevoice.net.message.NtUser;
import com.prilelor.livevoice.net.message.NtVoiceRoom;
import com.prilelor.livevoice.net.message.NtVoiceRoomBroadcasterUpdateRequest;
import com.prilelor.livevoice.ui.activity.ActivityWebViewNormal;
import com.prilelor.livevoice.ui.view.common.PasswordInput;
import com.prilelor.livevoice.ui.view.roombase.PkDialogView;
import com.prilelor.livevoice.utils.GeneralPreference;
import com.prilelor.livevoice.utils.ScreenUtils;
import com.prilelor.livevoice.utils.BitmapFileSaver;
import com.prilelor.livevoice.utils.SpanUtils;
import com.prilelor.livevoice.utils.ImageLoader;
import com.prilelor.livevoice.utils.RoomNavigator;
import com.prilelor.livevoice.utils.LogUtils;
import com.prilelor.livevoice.utils.AppConfig;
import com.prilelor.livevoice.utils.AccountManager;
import com.prilelor.livevoice.utils.retrofit.BasicResponse;
import com.prilelor.livevoice.utils.RoomManager;
import com.prilelor.livevoice.utils.AndroidUtils;
import com.prilelor.livevoice.utils.ToastUtils;
import com.prilelor.uikit.util.TypeFaceUtils;

import res.R;

import cinema.RoomNameInputView;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import app.luckynumber.LuckyNumberView;
import app.analytics.AnalyticsHelper;
import app.liveui.TrackerDialog;
import liveui.TextInputView;
import liveui.LengthLimitedInputView;
import com.prilelor.livevoice.ui.adapter.GameTaskAdapter;
import com.prilelor.livevoice.ui.adapter.SignInAdapter;
import com.prilelor.livevoice.utils.share.ShareContractRegistry;
import com.prilelor.livevoice.utils.startup.crash.CrashLogFileProvider;
import sharechat.ShareDialogView;
import com.prilelor.livevoice.utils.codec.CipherUtils;
import com.prilelor.livevoice.utils.text.HighlightUtils;

import com.prilelor.livevoice.utils.router.ActionRouter;
import com.prilelor.livevoice.utils.events.EventMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Declared abstract yet holds only static members, so callers never create an instance and call
 * every entry point on the class itself.
 */
public abstract class DialogHelper {
    /**
     * Choices for the API host picker in pickApiHost; nothing here assigns it, and while it is
     * null or empty, tapping the API host field does nothing.
     */
    public static String[] livePresets;
    /**
     * Choices for the live host picker in pickLiveHost; nothing here assigns it, and while it is
     * null or empty, tapping the live host field does nothing.
     */
    public static String[] hostPresets;

    // true while the dialog edits full host URLs instead of environment names
    private static boolean advancedMode = false;

    /**
     * For one shown dialog, exactly one of these two methods runs, from the OK or the Cancel
     * handler, and the dialog is dismissed right after the call returns.
     */
    public interface ConfirmCallback {
        void confirm();

        void cancel();
    }

    /**
     * Receives the text exactly as typed; the input dialogs call it only for non-empty input, and
     * before they start any network request.
     */
    public interface TextCallback {
        void onText(String text);
    }

    /**
     * Passed, together with the item list and the dialog, to SimpleShareSheetAdapter and
     * ShareSheetAdapter; nothing in this class calls it directly.
     */
    public interface IndexCallback {
        void onIndex(int index);
    }


    /**
     * Runs the optional action first and dismisses afterwards; a null runnable just closes the
     * dialog. Used by the VIP recharge dialog's change button.
     */
    private static void runAndDismissOnAction(Runnable runnable, Dialog dialog, View view) {
        if (runnable != null) {
            runnable.run();
        }
        dialog.dismiss();
    }

    /**
     * Bound to the close button in buildConfirmContent, which hides that button, so it fires only
     * if the button is made visible again.
     */
    private static void dismissOnCancelClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * The finishing check matters because showing a dialog on a finishing activity's window can
     * fail. The dialog itself is assembled in buildConfirmContent once ViewBuilder supplies the
     * inflated root.
     */
    /** A message with two buttons; the listener hears which one was pressed. */
    public static void showConfirmDialog(Activity activity, String message, String okButton, String cancelBtn,
                                         DialogInterface.OnClickListener listener, boolean cancelable) {
        CommonDialog.popDialog(activity, message, okButton, cancelBtn, listener, cancelable);
    }

    /** The same, closed also by back or an outside tap. */
    public static void showConfirmDialog(Activity activity, String message, String okButton, String cancelBtn,
                                         DialogInterface.OnClickListener listener) {
        showConfirmDialog(activity, message, okButton, cancelBtn, listener, true);
    }

    public static void showConfirmDialog(Activity activity, String title, String content, String okButton, String cancelBtn, final ConfirmCallback callback) {
        if (activity == null || activity.isFinishing()) return;
        new AsyncLayoutInflater(activity)
                .inflate(R.layout.dialog_of_with_cancel_button, null, (view, viewType, parent) -> buildConfirmContent(activity, title, content, callback, okButton, cancelBtn, view, viewType, parent));
    }

    /**
     * Fixed 274dp width. The right button and close button are hidden, so only OK and Cancel
     * remain. The dialog is made non-cancelable, so back and outside taps cannot close it, and
     * every close goes through a callback.
     */
    private static void buildConfirmContent(Activity activity, String title, String content, ConfirmCallback callback, String okButton, String cancelBtn, View view, int viewType, ViewGroup parent) {
        final Dialog dialog = createCenteredDialog(activity, view, 274, 0);
        // Title
        TextView tvTitle = view.findViewById(R.id.tv_title);
        // An empty title or content hides its row entirely instead of leaving a blank line, e.g. a
        // null title with content "Leave?" shows only the content.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(View.GONE);
        }

        // Content
        TextView tvContent = view.findViewById(R.id.tv_content);
        if (!TextUtils.isEmpty(content)) {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(content);
        } else {
            tvContent.setVisibility(View.GONE);
        }

        // OK
        View btnOK = view.findViewById(R.id.btn_ok);
        btnOK.setOnClickListener(clicked -> onConfirmClicked(callback, dialog, clicked));
        TextView tvOk = view.findViewById(R.id.tv_ok);
        tvOk.setText(okButton);

        // rightButton
        View tvRightButton = view.findViewById(R.id.tv_right_button);
        tvRightButton.setVisibility(View.GONE);

        // Cancel
        TextView btnCancel = view.findViewById(R.id.btn_cancel);
        btnCancel.setText(cancelBtn);
        btnCancel.setOnClickListener(clicked -> onCancelClicked(callback, dialog, clicked));

        // Close
        View btnClose = view.findViewById(R.id.btn_close);
        btnClose.setVisibility(View.GONE);

        btnClose.setOnClickListener(clicked -> dismissOnCancelClick(dialog, clicked));

        // Replaces the background that createCenteredDialog set with the rounded panel drawable.
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.drawable.round_rect_panel_bg_n);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Calls cancel before dismissing; with a null callback the button only closes the dialog.
     */
    private static void onCancelClicked(ConfirmCallback callback, Dialog dialog, View view) {
        if (callback != null) {
            callback.cancel();
        }
        dialog.dismiss();
    }

    /**
     * Calls confirm before dismissing; with a null callback the button only closes the dialog.
     */
    private static void onConfirmClicked(ConfirmCallback callback, Dialog dialog, View view) {
        if (callback != null) {
            callback.confirm();
        }
        dialog.dismiss();
    }

    /**
     * Public wrapper that forwards every argument unchanged to shareMomentImage.
     */
    public static void shareEndImageOnClick(ImageView ivLogo, TextView tvDes, View panel, Activity activity, Dialog dialog, View view) {
        shareMomentImage(ivLogo, tvDes, panel, activity, dialog, view);
    }

    /**
     * Captures the share panel as an image and opens the moment editor with it, but only when the
     * clicked view is the share text; any other view, such as the close button, skips the capture
     * and only dismisses.
     */
    private static void shareMomentImage(ImageView ivLogo, TextView tvDes, View panel, Activity activity, Dialog dialog, View view) {
        if (view.getId() == R.id.tv_share) {
            // Logo and description are hidden before measuring, so they are left out of both the
            // measured size and the captured bitmap.
            ivLogo.setVisibility(View.GONE);
            tvDes.setVisibility(View.GONE);

            // UNSPECIFIED specs let the panel report its full natural size, and the layout at 0,0
            // applies that size, so the drawing cache covers all of the content rather than only
            // the part currently laid out on screen.
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            panel.measure(widthMeasureSpec, heightMeasureSpec);
            panel.layout(0, 0, panel.getMeasuredWidth(), panel.getMeasuredHeight());

            // A white cache background fills any transparent areas of the panel in the captured
            // bitmap.
            panel.setDrawingCacheBackgroundColor(Color.parseColor("#ffffff"));
            panel.buildDrawingCache();
            Bitmap bitmap = panel.getDrawingCache();
            String path = AndroidUtils.getCacheSubDir(".cache") + "share_party_end.jpg";
            File file = new File(path);
            // Any earlier capture at the same path is deleted first, so the editor cannot pick up
            // an older image left at that path.
            if (file.exists()) {
                file.delete();
            }
            // Writes the bitmap to the path, passing 70 as the third argument to BitmapFileSaver.saveBitmap.
            BitmapFileSaver.saveBitmap(bitmap, path, 70);
            // The editor is started through an implicit action string, with the saved path and
            // image type 1 as extras. NEW_TASK is set on the intent.
            Intent intent = new Intent("com.prilelor.mamu.lite.MomentEditor");
            intent.putExtra("EXTRA_IMAGE_PATH", path);
            intent.putExtra("EXTRA_IMAGE_TYPE", 1);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
        // Runs for every clicked view, whether or not an image was captured.
        dialog.dismiss();
    }

    /**
     * Returns the dialog, or null when the activity is gone or when any step inside the try block
     * throws. Every attempt reports show_dialog_invitation_mic: on success with the current room
     * id when a room is active, and on failure with roomId set to "error:" plus the exception
     * message. For example, an exception with no message gives "error:null".
     */
    public static AlertDialog showConfirmAndReport(Activity activity, String title, String msg, String positiveBtnMsg, String negativeBtnMsg, DialogInterface.OnClickListener listener, boolean cancelable) {
        if (activity == null || activity.isFinishing()) return null;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(title).setMessage(msg);
        // A button is added only for a non-empty label; the same listener receives both buttons,
        // so it must branch on the which value.
        if (!TextUtils.isEmpty(positiveBtnMsg)) {
            builder.setPositiveButton(positiveBtnMsg, listener);
        }
        if (!TextUtils.isEmpty(negativeBtnMsg)) {
            builder.setNegativeButton(negativeBtnMsg, listener);
        }
        AlertDialog dialog;
        try {
            dialog = builder.show();
            dialog.setCancelable(cancelable);
            TextView negative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            negative.setAllCaps(false);
            TextView positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            positive.setAllCaps(false);
            // Event parameters are empty when no room is current, so the report still goes out,
            // just without a roomId.
            HashMap<String, Object> evtParams = new HashMap<>();
            NtVoiceRoom room = RoomManager.getInstance().getCurrentRoom();
            if (room != null) {
                evtParams.put("roomId", room.getId());
            }
            UsageApiImpl.get().reportVn("show_dialog_invitation_mic", evtParams, true);
            return dialog;
        } catch (Exception e) {
            HashMap<String, Object> evtParams = new HashMap<>();
            evtParams.put("roomId", "error:" + e.getMessage());
            UsageApiImpl.get().reportVn("show_dialog_invitation_mic", evtParams, true);
        }
        return null;
    }

    /**
     * The positive button dismisses first and then runs the action. The negative button only
     * dismisses. Any other button id does nothing, and the dialog stays open.
     */
    private static void onAlertButton(Runnable runnable, DialogInterface dialog, int id) {
        switch (id) {
            case DialogInterface.BUTTON_NEGATIVE:
                dialog.dismiss();
                break;
            case DialogInterface.BUTTON_POSITIVE:
                dialog.dismiss();
                if (runnable != null) {
                    runnable.run();
                }
                break;
        }
    }

    /**
     * Same builder sequence as showConfirmAndReport but with no try block and no analytics, so an
     * exception here propagates to the caller.
     */
    public static void showAlertWithTitle(Activity activity, String title, String content, String positiveStr, String negativeStr, DialogInterface.OnClickListener listener, boolean cancelable) {
        if (activity == null || activity.isFinishing()) return;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(content);
        if (!TextUtils.isEmpty(positiveStr)) {
            builder.setPositiveButton(positiveStr, listener);
        }
        if (!TextUtils.isEmpty(negativeStr)) {
            builder.setNegativeButton(negativeStr, listener);
        }
        AlertDialog dialog = builder.show();
        dialog.setCancelable(cancelable);
        // All-caps is turned off on both buttons so their labels keep the casing they were given.
        TextView tvN = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        tvN.setAllCaps(false);
        TextView tvP = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        tvP.setAllCaps(false);
    }

    /**
     * Cancelable variant of showDialogWithButton.
     */
    public static void showSimpleDialog(Activity activity, String msg, String btn, DialogInterface.OnClickListener listener) {
        showDialogWithButton(activity, msg, btn, listener, true);
    }

    /**
     * A single-button dialog: the listener is responsible for any action, and cancelable decides
     * whether back can close it.
     */
    public static void showDialogWithButton(Activity activity, String msg, String btn, DialogInterface.OnClickListener listener, boolean cancelable) {
        if (activity == null || activity.isFinishing()) return;
        AlertDialog dialog = new AlertDialog.Builder(activity).setMessage(msg)
                .setPositiveButton(btn, listener)
                .show();
        dialog.setCancelable(cancelable);
        TextView btnInfo = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        btnInfo.setAllCaps(false);
    }

    /**
     * Passing a null label makes showAlertDialog fall back to the common confirm string.
     */
    public static void showAlertWithCallback(Activity activity, String msg, Runnable runnable) {
        showAlertDialog(activity, msg, null, runnable);
    }

    /**
     * Uses the framework android.app.AlertDialog rather than the AndroidX builder. Both buttons
     * share one listener routed through onAlertButton, so only the positive button runs the
     * runnable. For example, a null btn gives a confirm button labelled from
     * R.string.common_confim and a cancel button from R.string.common_cancel.
     */
    public static void showAlertDialog(Activity activity, String msg, String btn, Runnable runnable) {
        if (activity == null || activity.isFinishing()) return;
        DialogInterface.OnClickListener listener = (dialog, id) -> onAlertButton(runnable, dialog, id);

        android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(activity).setMessage(msg)
                .setPositiveButton(btn == null ? activity.getString(R.string.common_confim) : btn, listener)
                .setNegativeButton(activity.getString(R.string.common_cancel), listener)
                .show();
        TextView btnCancel = alertDialog.getButton(android.app.AlertDialog.BUTTON_NEGATIVE);
        btnCancel.setAllCaps(false);
        TextView btnOk = alertDialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE);
        btnOk.setAllCaps(false);
    }

    /**
     * Delegates with cancelable true; only the two given labels become buttons.
     */
    public static void showTwoButtonDialog(Activity activity, String msg, String leftStr, String rightStr, DialogInterface.OnClickListener listener) {
        showThreeButtonDialog(activity, msg, leftStr, rightStr, listener, true);
    }

    /**
     * Returns silently with nothing shown if building throws. leftStr goes to the builder's j call
     * and rightStr to h, and the shared listener has to tell them apart by its which value.
     */
    public static void showThreeButtonDialog(Activity activity, String msg, String leftStr, String rightStr, DialogInterface.OnClickListener listener, boolean cancelable) {
        if (activity == null || activity.isFinishing()) return;
        AlertDialog dialog;
        try {
            dialog = new AlertDialog.Builder(activity)
                    .setMessage(msg)
                    .setPositiveButton(leftStr, listener)
                    .setNegativeButton(rightStr, listener)
                    .show();

        } catch (Exception e) {
            // Returning here also skips the all-caps changes below, which need a built dialog.
            return;
        }
        dialog.setCancelable(cancelable);
        TextView tvN = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        TextView tvP = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        tvN.setAllCaps(false);
        tvP.setAllCaps(false);
    }

    public static void showInviteDialogSimple(Activity activity, String uids) {
        showInviteDialog(activity, uids, null);
    }

    /**
     * Shows a 274dp dialog over a ShareDialogView. Send posts the typed message to the given uids,
     * and close only dismisses. The cached share info is read once here for the button label and
     * the result toast, while shareToChat reads the cache again to build the request.
     */
    public static void showInviteDialog(Activity activity, String uids, Runnable runnable) {
        if (activity == null || activity.isFinishing()) return;
        View view = new ShareDialogView(activity);
        Dialog dialog = createCenteredDialog(activity, view, 274, 0);

        View btnClose = view.findViewById(R.id.btn_close);
        btnClose.setOnClickListener(clicked -> dismissDialogOnClick(dialog, clicked));

        EditText et = view.findViewById(R.id.et_msg);
        View btnShare = view.findViewById(R.id.btn_ok);
        TextView tvGreen = view.findViewById(R.id.tv_ok);
        ShareDialogInfo info = ShareContractRegistry.getShareInfo();
        // Object type 4 switches the send label; the same check picks the toast in onShareResult
        // and the objectId source in shareToChat.
        if (info != null && "4".equals(info.getObjectType())) {
            tvGreen.setText(activity.getString(R.string.mamu_live_pk_invite_btn_send));
        }
        btnShare.setOnClickListener(clicked -> shareToChat(uids, activity, et, runnable, info, dialog, clicked));

        // Not cancelable, so only the close button or a send closes it.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.drawable.round_rect_panel_bg_n);
        dialog.show();
    }

    /**
     * Puts uids, the cached share fields and the typed message into one map and serializes it with
     * Gson. When the cache holds no share info, only uids and content are sent. The dialog closes
     * and the bus event goes out right after subscribing, without waiting for the server;
     * onShareResult handles the reply later.
     */
    private static void shareToChat(String uids, Activity activity, EditText et, Runnable runnable, ShareDialogInfo info, Dialog d, View view) {
        Map<String, Object> map = new HashMap<>();
        map.put("uids", uids);
        ShareDialogInfo shareInfo = ShareContractRegistry.getShareInfo();
        if (shareInfo != null) {
            map.put("title", shareInfo.getTitle());
            if ("4".equals(shareInfo.getObjectType())) {
                // For type 4 the current user's uid from GeneralPreference is sent as objectId
                // instead of the cached object id.
                map.put("objectId", GeneralPreference.getUserId(activity));
            } else {
                map.put("objectId", shareInfo.getObjectId());
            }
            map.put("objectType", shareInfo.getObjectType());
        }

        map.put("content", et.getText().toString());
        // A failed request is only printed; no toast is shown and the runnable does not run.
        CommonLiveApiImpl.shareToChat(new Gson().toJson(map))
                .subscribe(gsonResult -> onShareResult(runnable, info, activity, gsonResult),
                        throwable -> printShareError(throwable));
        // Dismissal happens immediately, so any toast from onShareResult appears after the dialog
        // is gone.
        d.dismiss();
        EventBus.getEventBus().sendEvent(EventMessage.ofType(64L));
    }

    private static void printShareError(Throwable throwable) {
        throwable.printStackTrace();
    }

    /**
     * A successful result runs the optional runnable and then shows a toast chosen by object type.
     * A failure response shows the server message only when it is non-empty, so an empty message
     * fails silently.
     */
    private static void onShareResult(Runnable runnable, ShareDialogInfo info, Activity activity, Gson_Result gsonResult) {
        if (gsonResult.isOk()) {

            if (runnable != null) {
                runnable.run();
            }
            if (info != null && "4".equals(info.getObjectType())) {
                ToastUtils.show(activity, activity.getString(R.string.gp_sucess_toast));
            } else {
                ToastUtils.show(activity, activity.getString(R.string.recive_gift_rules_success));
            }
        } else {
            if (!TextUtils.isEmpty(gsonResult.message)) {
                ToastUtils.show(activity, gsonResult.message);
            }
        }
    }

    private static void dismissDialogOnClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Creates the Dialog before inflation; the activity state is checked only in
     * showConfirmCancelDialog, right before showing.
     */
    public static void showActionDialog(Activity activity, Runnable runnable) {
        Dialog dialog = new Dialog(activity);
        new AsyncLayoutInflater(activity)
                .inflate(R.layout.dialog_room_chang, null, (inflated, viewType, parent) -> showConfirmCancelDialog(dialog, activity, runnable, inflated, viewType, parent));
    }

    /**
     * Sets up the window directly instead of through createCenteredDialog, with a fixed 280dp
     * width and default height. Click listeners are attached only after a successful show; when
     * the activity is finishing, it returns without attaching them. OK and Cancel share one
     * listener, and confirmAndDismiss tells them apart.
     */
    private static void showConfirmCancelDialog(Dialog dialog, Activity activity, Runnable runnable, View view, int viewType, ViewGroup parent) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtils.dpToPx(activity, 280.0F);
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.round_rect_panel_bg_n);
        if (activity != null && !activity.isFinishing()) {
            dialog.show();
        } else {
            return;
        }
        // One listener serves both buttons, so the runnable must depend on the view id, which
        // confirmAndDismiss checks.
        View.OnClickListener listener = clicked -> confirmAndDismiss(runnable, dialog, clicked);
        View okButton = view.findViewById(R.id.btn_ok);
        okButton.setOnClickListener(listener);
        View cancel = view.findViewById(R.id.btn_cancel);
        cancel.setOnClickListener(listener);
    }

    /**
     * Only btn_ok runs the runnable; Cancel or any other view just closes the dialog.
     */
    private static void confirmAndDismiss(Runnable runnable, Dialog dialog, View view) {
        if (view.getId() == R.id.btn_ok) {
            if (runnable != null) {
                runnable.run();
            }
        }
        dialog.dismiss();
    }

    /**
     * A width of 0 selects screen width less 60dp. AndroidUtils.showDialogSafely does the showing.
     * btn_ok is the only wired button and it just dismisses.
     */
    private static void showCloseableDialog(Activity activity, View view, int viewType, ViewGroup parent) {
        Dialog dialog = createCenteredDialog(activity, view, 0, 0);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.drawable.round_rect_panel_bg_n);
        AndroidUtils.showDialogSafely(dialog, activity);
        View.OnClickListener listener = clicked -> dismissOnAction(dialog, clicked);
        View btnClose = view.findViewById(R.id.btn_ok);
        btnClose.setOnClickListener(listener);
    }

    private static void dismissOnAction(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Opens the sign-in and task panel; the data arrives later from GameMainApi and is applied in
     * onGameTaskLoaded.
     */
    public static void showTaskDialog(final Activity activity) {
        if (activity == null || activity.isFinishing()) return;
        new AsyncLayoutInflater(activity)
                .inflate(R.layout.review_producer_dialog, null, (root, viewType, parent) -> showTaskGridDialog(activity, root, viewType, parent));
    }

    /**
     * Fixed 300 by 450dp with the task frame background. A failure to show is swallowed so the
     * remaining setup still runs. Both adapters start empty, and the progress bar stays visible
     * until task data arrives.
     */
    private static void showTaskGridDialog(Activity activity, View root, int viewType, ViewGroup parent) {
        Dialog dialog = createCenteredDialog(activity, root, 300, 450);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.drawable.dialog_task_content_frame_text);

        try {
            dialog.show();
        } catch (Exception e) {
        }

        View btnClose = root.findViewById(R.id.btn_close);
        btnClose.setOnClickListener(clicked -> dismissIfNotNull(dialog, clicked));

        ProgressBar progressBar = root.findViewById(R.id.progress_bar);
        // 签到
        RecyclerView rvSign = root.findViewById(R.id.rv_sign);
        // Sign-in entries are laid out four per row.
        rvSign.setLayoutManager(new GridLayoutManager(activity, 4));
        SignInAdapter adapterSign = new SignInAdapter();
        rvSign.setAdapter(adapterSign);

        // 2. task
        RecyclerView rvTask = root.findViewById(R.id.rv_task);
        rvTask.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        GameTaskAdapter adapterTask = new GameTaskAdapter();
        rvTask.setAdapter(adapterTask);
        // The reply may come after the user closed the dialog, which onGameTaskLoaded checks.
        // A failed request hides the progress bar and shows a toast.
        GameMainApi.INSTANCE.getGameTaskData()
                .subscribe(result -> onGameTaskLoaded(dialog, progressBar, adapterSign, adapterTask, activity, result),
                        throwable -> onGameTaskFailed(dialog, progressBar, activity, throwable));
    }

    /**
     * Fills the panel once data arrives. It reports the show event, hides the spinner and feeds
     * both adapters, casting result.data to ResultGameTaskData.
     */
    private static void onGameTaskLoaded(Dialog dialog, ProgressBar progressBar, SignInAdapter adapterSign, GameTaskAdapter adapterTask, Activity activity, Gson_Result result) {

        // A response that arrives after the dialog closed is dropped, so it never touches the
        // views of a dismissed dialog.
        if (dialog == null || !dialog.isShowing()) {
            return;
        }

        // With no data nothing is reported or filled and the spinner keeps running.
        if (result == null || result.data == null) {
            return;
        }

        // The show event is reported only once data is present, not when the empty dialog first
        // appears.
        UsageApiImpl.get().reportVn("event_game_task_dialog_show", null, true);

        progressBar.setVisibility(View.GONE);

        adapterSign.setData(((ResultGameTaskData) result.data).getSignInData());
        // The task adapter gets a callback that closes the dialog, but only while the activity is
        // still alive.
        adapterTask.setTasks(((ResultGameTaskData) result.data).getTaskData(), () -> dismissIfAttached(dialog, activity));
    }

    private static void ignoreError(Throwable throwable) {
    }

    private static void onGameTaskFailed(Dialog dialog, ProgressBar progressBar, Activity activity, Throwable throwable) {
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        progressBar.setVisibility(View.GONE);
        ToastUtils.show(activity, activity.getString(R.string.failing_get_info_box_hint));
    }

    /**
     * Skips the dismiss once the activity is finishing or either reference is null.
     */
    private static void dismissIfAttached(Dialog dialog, Activity activity) {
        if (dialog != null && activity != null && !activity.isFinishing()) {
            dialog.dismiss();
        }
    }

    /**
     * Close button handler; tolerates a null dialog.
     */
    private static void dismissIfNotNull(Dialog dialog, View view) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Public entry; the dialog is built in the private overload once ViewBuilder supplies the
     * root.
     */
    public static void showImageMessageDialog(final Activity activity, final int icon, String msg, final DialogInterface.OnClickListener listener) {
        if (activity == null || activity.isFinishing()) return;
        new AsyncLayoutInflater(activity)
                .inflate(R.layout.dialog_com_image_message, null, (root, viewType, parent) -> showImageMessageDialog(activity, icon, msg, listener, root, viewType, parent));
    }

    /**
     * Width 280dp. The image view is forced visible with the given resource. Cancel only
     * dismisses, while OK calls the listener and then dismisses.
     */
    private static void showImageMessageDialog(Activity activity, int icon, String msg, DialogInterface.OnClickListener listener, View root, int viewType, ViewGroup parent) {
        Dialog dialog = createCenteredDialog(activity, root, 280, 0);
        ImageView imageView = root.findViewById(R.id.iv_image);
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(icon);

        TextView tvMsg = root.findViewById(R.id.tv_content);
        tvMsg.setText(msg);

        View btnCancel = root.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(view -> dismissOnNoTap(dialog, view));

        View btnOk = root.findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(view -> onListenerClick(listener, dialog, view));
        dialog.show();
    }

    /**
     * The listener receives the clicked view's id as its which argument, so here which always
     * equals R.id.btn_ok rather than a DialogInterface button constant. The listener must not be
     * null, or OK throws before the dismiss.
     */
    private static void onListenerClick(DialogInterface.OnClickListener listener, Dialog dialog, View view) {
        listener.onClick(dialog, view.getId());
        dialog.dismiss();
    }

    private static void dismissOnNoTap(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * The debug log viewer (the home page's option dialog): the app's crash log, when there is
     * one, in the HTML dialog.
     */
    public static void showLogViewer(Activity activity) {
        File file = CrashLogFileProvider.getInstance(activity).getCrashLogFile();
        StringBuilder log = new StringBuilder();
        if (file.isFile()) {
            try (java.io.BufferedReader reader = new java.io.BufferedReader(new java.io.FileReader(file))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    log.append(TextUtils.htmlEncode(line)).append("<br>");
                }
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        showHtmlDialog(activity, "Log", log.length() > 0 ? log.toString() : "No log.");
    }

    /**
     * Inflates synchronously with the activity's inflater instead of going through ViewBuilder.
     */
    public static void showHtmlDialog(final Activity activity, String title, String content) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        View htmlPanel = activity.getLayoutInflater().inflate(R.layout.dialog_html, null);
        Dialog dlg = createCenteredDialog(activity, htmlPanel, 320, 0);

        TextView tvTitle = htmlPanel.findViewById(R.id.tv_title);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(View.GONE);
        }

        WebView webView = htmlPanel.findViewById(R.id.tv_content);
        // With a null base URL the page gets about:blank as its origin, so relative links in
        // content have nothing to resolve against. The content is treated as UTF-8 HTML.
        webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);

        View btnClose = htmlPanel.findViewById(R.id.btn_close);
        btnClose.setOnClickListener(view -> dismissWebDialog(dlg, view));

        Window window = dlg.getWindow();
        window.setBackgroundDrawableResource(R.drawable.round_rect_panel_bg_n);
        // Not cancelable, so only the close button dismisses.
        dlg.setCancelable(false);
        dlg.show();
    }

    private static void dismissWebDialog(Dialog dlg, View view) {
        dlg.dismiss();
    }

    /**
     * Card with an image loaded from url and msg as its caption; the dialog is built in
     * showImageTipDialog.
     */
    public static void showShareCard(final Activity activity, String msg, String url) {
        if (activity == null || activity.isFinishing()) return;
        new AsyncLayoutInflater(activity)
                .inflate(R.layout.dialog_ignore_light, null, (root, viewType, parent) -> showImageTipDialog(activity, url, msg, root, viewType, parent));
    }

    /**
     * Shows a 300dp non-cancelable input dialog. OK does not close it here; it hands the text to
     * checkVideoUrl, which passes the dialog and callback on to VideoUrlSubscriber. Cancel clears
     * focus and closes.
     */
    public static void showRoomNameInput(final Activity activity, TextCallback textCallback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        View view = new RoomNameInputView(activity);
        EditText inputText = view.findViewById(R.id.et_video_url);
        View btnCancel = view.findViewById(R.id.tv_cancel);
        View btnOk = view.findViewById(R.id.tv_done);
        Dialog dialog = createCenteredDialog(activity, view, 300, 0);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.drawable.round_rect_panel_bg_n);

        btnOk.setOnClickListener(clicked -> checkVideoUrl(inputText, activity, textCallback, dialog, clicked));
        btnCancel.setOnClickListener(clicked -> clearFocusAndDismiss(inputText, dialog, clicked));

        dialog.show();
    }

    private static void clearFocusAndDismiss(EditText inputText, Dialog dialog, View view) {
        inputText.clearFocus();
        dialog.dismiss();
    }

    /**
     * Empty input is ignored and the dialog stays open. Otherwise the text is sent for checking,
     * the subscriber gets the activity, callback, field and dialog, and errors are only printed.
     */
    private static void checkVideoUrl(EditText inputText, Activity activity, TextCallback textCallback, Dialog dialog, View view) {
        if (TextUtils.isEmpty(inputText.getText())) {
            return;
        }

        GameApiImpl.get().checkYouVideoUrl(inputText.getText().toString())
                .subscribe(new VideoUrlSubscriber(activity, textCallback, inputText, dialog),
                        throwable -> printUpdateError(throwable));
    }

    private static void printUpdateError(Throwable throwable) {
        throwable.printStackTrace();
    }

    /**
     * Prefills the current name with the cursor at its end. The dialog is the result of the
     * builder's o call with the view passed through n. It is not cancelable, so only its two
     * buttons close it.
     */
    public static void showTextInputDialog(final Activity activity, String roomName, TextCallback textCallback) {
        if (activity == null || activity.isFinishing()) return;

        View view = new TextInputView(activity);
        EditText inputText = view.findViewById(R.id.et_input);
        // Returning true from isEnterKey marks Enter key events as handled, so they do not fall
        // through to the field's default Enter handling.
        inputText.setOnEditorActionListener((tv, actionId, event) -> isEnterKey(tv, actionId, event));

        if (!TextUtils.isEmpty(roomName)) {
            inputText.setText(roomName);
            inputText.setSelection(roomName.length());
        }
        View btnCancel = view.findViewById(R.id.tv_cancel);
        View btnOk = view.findViewById(R.id.tv_done);
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).show();
        dialog.setCancelable(false);

        btnOk.setOnClickListener(clicked -> saveRoomName(inputText, textCallback, activity, dialog, clicked));
        btnCancel.setOnClickListener(clicked -> clearFocusAndHide(inputText, dialog, clicked));
    }

    private static void clearFocusAndHide(EditText inputText, AlertDialog dialog, View view) {
        inputText.clearFocus();
        dialog.dismiss();
    }

    /**
     * Ignores empty input. Otherwise it calls the callback, then sends modifyRoomInfo with the
     * current room's name (empty when no room is active) as the first argument and the typed text
     * as the second. It closes without waiting; the reply later shows as a toast.
     */
    private static void saveRoomName(EditText inputText, TextCallback textCallback, Activity activity, AlertDialog dialog, View view) {
        if (TextUtils.isEmpty(inputText.getText())) {
            return;
        }
        if (textCallback != null) {
            textCallback.onText(inputText.getText().toString());
        }

        // The request is fired before dismissal and not awaited; errors are only printed.
        RoomProfileApiImpl.Companion.get().modifyRoomInfo(RoomManager.getInstance().getCurrentRoom() != null ? RoomManager.getInstance().getCurrentRoom().getName() : "", inputText.getText().toString())
                .subscribe(basicResponse -> toastResponseMessage(activity, basicResponse),
                        throwable -> printRoomError(throwable));
        inputText.clearFocus();
        dialog.dismiss();
    }

    private static void printRoomError(Throwable throwable) {
        throwable.printStackTrace();
    }

    /**
     * Any non-null response is shown as a long toast, success or not; an empty message falls back
     * to R.string.failing_get_info_box_hint. A null response shows nothing.
     */
    private static void toastResponseMessage(Activity activity, BasicResponse basicResponse) {
        if (basicResponse != null) {
            String errorMsg;
            if (TextUtils.isEmpty(basicResponse.message)) {
                errorMsg = activity.getString(R.string.failing_get_info_box_hint);
            } else {
                errorMsg = basicResponse.message;
            }
            android.widget.Toast.makeText(activity, errorMsg, android.widget.Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same flow as showTextInputDialog on a LengthLimitedInputView, but without the Enter key
     * handler and with the cursor position clamped.
     */
    public static void showLengthLimitedInput(final Activity activity, String roomName, TextCallback textCallback) {
        if (activity == null || activity.isFinishing()) return;

        View view = new LengthLimitedInputView(activity);
        EditText inputText = view.findViewById(R.id.et_input);
        if (!TextUtils.isEmpty(roomName)) {
            inputText.setText(roomName);
            int length = roomName.length();
            // Caps the cursor at 30: a 12-character name puts it at 12, and a 45-character name
            // puts it at 30.
            inputText.setSelection(length > 30 ? 30 : length);
        }
        View btnCancel = view.findViewById(R.id.tv_cancel);
        View btnOk = view.findViewById(R.id.tv_done);
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).show();
        dialog.setCancelable(false);

        btnOk.setOnClickListener(clicked -> saveAnnouncement(inputText, textCallback, activity, dialog, clicked));
        btnCancel.setOnClickListener(clicked -> clearFocusAndClose(inputText, dialog, clicked));
    }

    private static void clearFocusAndClose(EditText inputText, AlertDialog dialog, View view) {
        inputText.clearFocus();
        dialog.dismiss();
    }

    /**
     * Same checks and order as saveRoomName, but the arguments to modifyRoomInfo are the typed
     * text first and the current announcement (empty when no room is active) second.
     */
    private static void saveAnnouncement(EditText inputText, TextCallback textCallback, Activity activity, AlertDialog dialog, View view) {
        if (TextUtils.isEmpty(inputText.getText())) {
            return;
        }
        if (textCallback != null) {
            textCallback.onText(inputText.getText().toString());
        }
        RoomProfileApiImpl.Companion.get()
                .modifyRoomInfo(inputText.getText().toString(), RoomManager.getInstance().getCurrentRoom() != null ? RoomManager.getInstance().getCurrentRoom().getAnnouncementContent() : "")
                .subscribe(basicResponse -> toastRoomResponse(activity, basicResponse),
                        throwable -> printAnnouncementError(throwable));
        inputText.clearFocus();
        dialog.dismiss();
    }

    /**
     * Same handling as toastResponseMessage: any non-null response is shown, with the hint string
     * as fallback for an empty message.
     */
    private static void toastRoomResponse(Activity activity, BasicResponse basicResponse) {
        if (basicResponse != null) {
            String errorMsg;
            if (TextUtils.isEmpty(basicResponse.message)) {
                errorMsg = activity.getString(R.string.failing_get_info_box_hint);
            } else {
                errorMsg = basicResponse.message;
            }
            android.widget.Toast.makeText(activity, errorMsg, android.widget.Toast.LENGTH_LONG).show();
        }
    }

    /**
     * True for any event carrying the Enter key code, whether down or up. When an IME action comes
     * without a KeyEvent, event is null and the method returns false.
     */
    private static boolean isEnterKey(TextView tv, int actionId, KeyEvent event) {
        return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
    }

    private static void printAnnouncementError(Throwable throwable) {
        throwable.printStackTrace();
    }

    /**
     * Starts the image load before the dialog exists. Width 300dp. Only btn_ok is wired, and
     * dismissOnOkTap checks its id again.
     */
    private static void showImageTipDialog(Activity activity, String url, String msg, View view, int viewType, ViewGroup parent) {
        ImageLoader.loadFallbackView(activity, url, (ImageView) view.findViewById(R.id.iv_gift));

        TextView giftName = view.findViewById(R.id.tv_content);
        giftName.setText(msg);

        Dialog dialog = createCenteredDialog(activity, view, 300, 0);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.round_rect_panel_bg_n);
        dialog.show();

        View.OnClickListener listen = clicked -> dismissOnOkTap(dialog, clicked);
        View btnOk = view.findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(listen);
    }

    /**
     * Closes only for btn_ok; a click from any other view is ignored.
     */
    private static void dismissOnOkTap(Dialog dialog, View view) {
        if (view.getId() == R.id.btn_ok) {
            dialog.dismiss();
        }
    }

    /**
     * The LuckyNumberView holds the selectable values. OK sends them, close only dismisses, and
     * the dialog is not cancelable, so back does nothing.
     */
    public static void showLuckyNumber(final Activity activity, LuckyNumExt ext) {
        if (activity == null || activity.isFinishing()) return;
        LuckyNumberView view = new LuckyNumberView(activity, ext);

        AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).show();
        View ok = view.findViewById(R.id.btn_ok);
        ok.setOnClickListener(btn -> saveLuckyNumber(view, dialog, btn));

        View close = view.findViewById(R.id.btn_close);
        close.setOnClickListener(btn -> dismissOnCloseTap(dialog, btn));

        dialog.setCancelable(false);
    }

    private static void dismissOnCloseTap(AlertDialog dialog, View btn) {
        dialog.dismiss();
    }

    /**
     * Does nothing when no room is current, and the dialog stays open. The dialog is not dismissed
     * here; it is handed to LuckyNumberSubscriber along with the request.
     */
    private static void saveLuckyNumber(LuckyNumberView view, AlertDialog dialog, View btn) {
        if (RoomManager.getInstance().getCurrentRoom() == null) return;

        // Sends the view's selected diamond id and range id for the current room id; errors are
        // only printed.
        GameApiImpl.get().saveLuckyNumbConfig(RoomManager.getInstance().getCurrentRoom().getId(), view.getDiamondId(), view.getRangeId())
                .subscribe(new LuckyNumberSubscriber(dialog),
                        throwable -> printLuckyError(throwable));
    }

    private static void printLuckyError(Throwable throwable) {
        throwable.printStackTrace();
    }

    /**
     * Shows a 280dp dialog. tv_option runs the optional runnable and then dismisses, and tv_cancel
     * only dismisses.
     */
    public static void showSoftInputDialog(Activity activity, Runnable runnable) {
        if (activity == null || activity.isFinishing()) return;
        View view = LayoutInflater.from(activity).inflate(R.layout.fragment_sign_res_upload_dialog, null);
        Dialog dialog = createCenteredDialog(activity, view, 280, 0);
        // ALWAYS_VISIBLE asks the system to show the soft keyboard when the dialog window gains
        // focus.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.drawable.round_rect_panel_bg_n);
        AndroidUtils.showDialogSafely(dialog, activity);

        View btnOk = view.findViewById(R.id.tv_option);
        btnOk.setOnClickListener(clicked -> runAndDismissOnOk(runnable, dialog, clicked));
        View btnCancel = view.findViewById(R.id.tv_cancel);
        btnCancel.setOnClickListener(clicked -> dismissShareDialog(dialog, clicked));
    }

    private static void dismissShareDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private static void runAndDismissOnOk(Runnable runnable, Dialog dialog, View view) {
        if (runnable != null) {
            runnable.run();
        }
        dialog.dismiss();
    }

    /**
     * Same title and content hiding rules as the plain confirm dialog, on the gather layout at
     * 288dp.
     */
    public static void showGatherConfirm(Activity activity, String msg, String des, ConfirmCallback confirmCallback) {
        if (activity == null || activity.isFinishing()) return;
        new AsyncLayoutInflater(activity)
                .inflate(R.layout.lv_view_gather_confirm, null, (root, viewType, parent) -> buildConfirmWithCancel(activity, msg, des, confirmCallback, root, viewType, parent));
    }

    /**
     * Non-cancelable, so every close runs either confirm or cancel. Unlike buildConfirmContent,
     * the close and right buttons are left as the layout defines them.
     */
    private static void buildConfirmWithCancel(Activity activity, String title, String content, ConfirmCallback callback, View view, int viewType, ViewGroup parent) {
        final Dialog dialog = createCenteredDialog(activity, view, 288, 0);
        // Title
        TextView tvTitle = view.findViewById(R.id.tv_title);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(View.GONE);
        }

        // Content
        TextView tvContent = view.findViewById(R.id.tv_content);
        if (!TextUtils.isEmpty(content)) {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(content);
        } else {
            tvContent.setVisibility(View.GONE);
        }

        // OK
        View btnOK = view.findViewById(R.id.btn_ok);
        btnOK.setOnClickListener(clicked -> onConfirmPressed(callback, dialog, clicked));

        // Cancel
        TextView btnCancel = view.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(clicked -> onCancelPressed(callback, dialog, clicked));

        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.drawable.round_rect_panel_bg_n);
        dialog.setCancelable(false);
        dialog.show();
    }

    private static void onCancelPressed(ConfirmCallback callback, Dialog dialog, View view) {
        if (callback != null) {
            callback.cancel();
        }
        dialog.dismiss();
    }

    private static void onConfirmPressed(ConfirmCallback callback, Dialog dialog, View view) {
        if (callback != null) {
            callback.confirm();
        }
        dialog.dismiss();
    }

    /**
     * Reports the show event with the where value before inflating. The Dialog is created up front
     * and filled in fillAlertContent.
     */
    public static void showRechargeFailedDialog(Activity activity, boolean isVip, String url, String where, String title, String detail, String payment, Runnable runnable) {
        if (activity == null || activity.isFinishing()) return;
        UsageApiImpl.get().report(activity, "event_recharge_failed_dialog_show", where);

        Dialog dialog = new Dialog(activity);
        new AsyncLayoutInflater(activity)
                .inflate(R.layout.dialog_com_radio_option, null, (root, viewType, parent) -> fillAlertContent(dialog, activity, title, detail, isVip, where, runnable, url, payment, root, viewType, parent));
    }

    /**
     * Configures the window by hand with a fixed 300dp width. Title and detail replace the
     * layout's own text only when non-empty.
     */
    private static void fillAlertContent(Dialog dialog, Activity activity, String title, String detail, boolean isVip, String where, Runnable runnable, String url, String payment, View root, int viewType, ViewGroup parent) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtils.dpToPx(activity, 300.0F);
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.round_rect_panel_bg_n);
        // If show throws, it returns before wiring any buttons.
        try {
            dialog.show();
        } catch (Exception e) {
            return;
        }

        if (!TextUtils.isEmpty(title)) {
            TextView tvTitle = root.findViewById(R.id.tv_heading);
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(detail)) {
            TextView tvCopy = root.findViewById(R.id.tv_desc);
            tvCopy.setText(detail);
        }

        // VIP path: btn_confirm gets the confirm label and just closes the dialog.
        if (isVip) {
            TextView ok = root.findViewById(R.id.btn_confirm);
            ok.setText(activity.getString(R.string.common_confim));
            ok.setOnClickListener(view -> dismissAlertDialog(dialog, view));

            // Only a where value starting with seller_, e.g. seller_wallet, turns btn_ok into a
            // change button that runs the runnable and closes; any other where, including null,
            // hides btn_ok.
            if (where != null && where.startsWith("seller_")) {
                TextView btnCopy = root.findViewById(R.id.btn_ok);
                btnCopy.setText(activity.getString(R.string.mamu_auth_btn_change));
                btnCopy.setOnClickListener(view -> runAndDismissOnAction(runnable, dialog, view));
            } else {
                View btnCopy = root.findViewById(R.id.btn_ok);
                btnCopy.setVisibility(View.GONE);
            }
        } else {
            View ok = root.findViewById(R.id.btn_confirm);
            ok.setOnClickListener(view -> openWebPage(activity, url, view));

            View btnCopy = root.findViewById(R.id.btn_ok);
            btnCopy.setOnClickListener(view -> copyAndDismiss(payment, activity, dialog, view));
        }
    }

    private static void dismissAlertDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Routes payment through ActionRouter, passing it as both arguments, only when it is
     * non-empty; the dialog closes either way.
     */
    private static void copyAndDismiss(String payment, Activity activity, Dialog dialog, View view) {
        if (!TextUtils.isEmpty(payment)) {
            ActionRouter.startActionUrl(activity, payment, payment);
        }
        dialog.dismiss();
    }

    /**
     * Passes the url along with R.string.gp_channel and the string "false"; the dialog stays open
     * underneath.
     */
    private static void openWebPage(Activity activity, String url, View view) {
        ActivityWebViewNormal.start(activity, url, activity.getString(R.string.gp_channel), "false");
    }

    public static void showRewardCount(final Activity activity, int count, int currentStarNum) {
        if (activity == null || activity.isFinishing()) return;
        new AsyncLayoutInflater(activity)
                .inflate(R.layout.view_signal_process, null, (root, viewType, parent) -> showRewardDialog(activity, count, currentStarNum, root, viewType, parent));
    }

    /**
     * Uses the full width less 60dp. Neither back nor an outside tap closes it, so only tv_option
     * does.
     */
    private static void showRewardDialog(Activity activity, int count, int currentStarNum, View root, int viewType, ViewGroup parent) {
        Dialog dialog = createCenteredDialog(activity, root, 0, 0);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView tvReward = root.findViewById(R.id.tv_desc);
        TextView tvTitle = root.findViewById(R.id.tv_heading);
        // A positive count shows the issued title with the count highlighted in orange. For a
        // count of 3, the keyword passed to SpanUtils.colorKeyword is "3".
        if (count > 0) {
            tvTitle.setText(activity.getString(R.string.mamu_reward_issued));
            // Locale.US keeps the formatted digits ASCII, so the keyword from String.valueOf
            // matches the formatted text even where the default locale uses other numerals.
            String des = String.format(Locale.US, activity.getString(R.string.mamu_reward_sent), count);
            tvReward.setText(SpanUtils.colorKeyword(des, String.valueOf(count), Color.parseColor("#ff6e00")));
        } else {
            tvTitle.setText(activity.getString(R.string.mamu_contorl_mute_top_user));
            String des = String.format(Locale.US, activity.getString(R.string.mamu_task_competiton_cup), currentStarNum);
            tvReward.setText(des);
        }

        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.drawable.round_rect_panel_bg_n);

        AndroidUtils.showDialogSafely(dialog, activity);

        // For a count of 0 or below, closing also finishes the activity.
        View.OnClickListener listener = clicked -> dismissAndFinish(dialog, count, activity, clicked);
        View btnOk = root.findViewById(R.id.tv_option);
        btnOk.setOnClickListener(listener);
    }

    /**
     * Closes first; it finishes the activity only when count is 0 or less.
     */
    private static void dismissAndFinish(Dialog dialog, int count, Activity activity, View view) {
        dialog.dismiss();
        if (count > 0) return;
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * A null invite request is treated like a gone activity and nothing is shown.
     */
    public static void showGroupInvite(Activity activity, NtGroupInviteRequest ntGroupInviteRequest, Runnable runnable) {
        if (activity == null || activity.isFinishing() || ntGroupInviteRequest == null) {
            return;
        }

        new AsyncLayoutInflater(activity)
                .inflate(R.layout.dialog_group_invite_confirm, null, (root, viewType, parent) -> showGroupInviteDetail(activity, ntGroupInviteRequest, runnable, root, viewType, parent));
    }

    /**
     * Width 240dp, not cancelable. If show throws, it returns without wiring. Both buttons share
     * onGroupInviteAction, which branches on btn_ok.
     */
    private static void showGroupInviteDetail(Activity activity, NtGroupInviteRequest ntGroupInviteRequest, Runnable runnable, View root, int viewType, ViewGroup parent) {
        Dialog dialog = createCenteredDialog(activity, root, 240, 0);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.round_rect_panel_bg_n);
        dialog.setCancelable(false);
        try {
            dialog.show();
        } catch (Exception e) {
            return;
        }
        View.OnClickListener onClickListener = view -> onGroupInviteAction(ntGroupInviteRequest, activity, runnable, dialog, view);
        TextView msg = root.findViewById(R.id.tv_content);

        // The not-join text is appended after whatever tv_content already holds, and one
        // GroupInviteSpan covers its whole length.
        String notJoin = activity.getString(R.string.family_group_invite_not_join_result);
        SpannableString spannableString = new SpannableString(notJoin);
        GroupInviteSpan what = new GroupInviteSpan(activity, ntGroupInviteRequest);
        spannableString.setSpan(what, 0, notJoin.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Highlight color 0 suppresses the tap highlight. LinkMovementMethod lets the TextView
        // deliver taps to clickable spans, and long click is disabled so a long press does not
        // start text selection.
        msg.setHighlightColor(0);
        msg.append(spannableString);
        msg.setMovementMethod(LinkMovementMethod.getInstance());
        msg.setLongClickable(false);

        View btnCancel = root.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(onClickListener);
        View btnOk = root.findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(onClickListener);
    }

    /**
     * OK joins the group, reports Confirm and runs the optional runnable. Any other button rejects
     * the invite, using the inviter's uid from getFrom, and reports Cancel. Both paths close the
     * dialog.
     */
    private static void onGroupInviteAction(NtGroupInviteRequest ntGroupInviteRequest, Activity activity, Runnable runnable, Dialog dialog, View view) {
        if (view.getId() == R.id.btn_ok) {
            RoomNavigator.joinVoiceGroup(ntGroupInviteRequest.getGroupId());
            UsageApiImpl.get().report(activity, "event_be_invite_group", "Confirm");
            if (runnable != null) {
                runnable.run();
            }
        } else {
            // Assumes getFrom returns a user; the null check in showGroupInvite covers only the
            // request itself.
            RoomNavigator.rejectGroupInvite(ntGroupInviteRequest.getGroupId(), ntGroupInviteRequest.getFrom().getUid());
            UsageApiImpl.get().report(activity, "event_be_invite_group", "Cancel");
        }
        dialog.dismiss();
    }

    /**
     * text is passed as the url argument with isVip false. Only from_vip_buy supplies a title;
     * other sources keep the layout's title.
     */
    public static void showRechargeDialog(Activity activity, String text, String where) {
        if ("from_vip_buy".equals(where)) {
            showRechargeFailedDialog(activity, false, text, where, activity.getString(R.string.vip_pay_btn_not_installed_content), null, null, null);
        } else {
            showRechargeFailedDialog(activity, false, text, where, null, null, null, null);
        }
    }

    /**
     * Checks only for null here; the finishing check happens inside showRechargeFailedDialog. url,
     * payment and runnable are null, so even a seller_ change button would only close.
     */
    public static void showVipPurchaseHint(Activity activity, String where) {
        if (activity == null) return;

        if ("from_vip_buy".equals(where)) {
            showRechargeFailedDialog(activity, true, null, where, activity.getString(R.string.vip_pay_dialog_yes_btn), activity.getString(R.string.vip_pay_dialog_title2), null, null);
        } else {
            showRechargeFailedDialog(activity, true, null, where, activity.getString(R.string.obs_give_friends), activity.getString(R.string.autho_loading), null, null);
        }
    }

    /**
     * Overload whose boolean decides whether closing the dialog also finishes the activity.
     */
    public static void showAlertDialog(final Activity activity, final String msg, boolean finish) {
        new AsyncLayoutInflater(activity)
                .inflate(R.layout.liv_layout_checked, null, (root, viewType, parent) -> showMessageDialog(activity, msg, finish, root, viewType, parent));
    }

    /**
     * Width 274dp. Cancel is hidden, and close and OK share one listener.
     */
    private static void showMessageDialog(Activity activity, String msg, boolean finish, View root, int viewType, ViewGroup parent) {
        Dialog dialog = createCenteredDialog(activity, root, 274, 0);

        TextView tvMsg = root.findViewById(R.id.tv_content);
        tvMsg.setText(msg);

        View btnCancel = root.findViewById(R.id.btn_cancel);
        btnCancel.setVisibility(View.GONE);

        View.OnClickListener listen = view -> dismissAndMaybeFinish(dialog, finish, activity, view);
        View btnClose = root.findViewById(R.id.btn_close);
        btnClose.setOnClickListener(listen);

        View btnOk = root.findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(listen);

        // Outside taps no longer close it, but back still does. Back does not finish the activity,
        // because only the shared listener does that.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.round_rect_panel_bg_n);
        if (activity != null && !activity.isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Finishes only when finish is set and the activity is still alive, after the dialog is
     * already closed.
     */
    private static void dismissAndMaybeFinish(Dialog dialog, boolean finish, Activity activity, View view) {
        dialog.dismiss();
        if (finish && activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    public static void showMessageActions(Activity activity, String name, String uid, String msg) {
        showMessageMenuFull(activity, name, uid, msg, null, null);
    }

    /**
     * A message menu with mention, copy and open-URL rows. All rows share onMessageAction, and any
     * choice closes the menu. Right-to-left users get RTL text direction on the name row.
     */
    public static void showMessageMenuFull(Activity activity, String name, String uid, String msg, String urlTemplate, String targetId) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View contentView = inflater.inflate(R.layout.layout_message_action, null);
        // The inflation above runs before this check, so activity must be non-null when the method
        // is called.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AlertDialog dialog = builder.setView(contentView).show();

        dialog.setCanceledOnTouchOutside(true);

        View.OnClickListener onClickListener = view -> onMessageAction(activity, name, uid, msg, urlTemplate, targetId, dialog, view);

        TextView tvInfo = contentView.findViewById(R.id.tv_session_name);
        TextView tvUrl = contentView.findViewById(R.id.tv_url);
        TextView tvCopy = contentView.findViewById(R.id.tv_session_copy);
        View viewCopy = contentView.findViewById(R.id.view_copy);
        View viewUrl = contentView.findViewById(R.id.view_url);

        // The URL row appears only when both template and target id are non-empty; the copy row
        // only when msg is non-empty.
        if (!TextUtils.isEmpty(urlTemplate) && !TextUtils.isEmpty(targetId)) {
            tvUrl.setVisibility(View.VISIBLE);
            viewUrl.setVisibility(View.VISIBLE);
        } else {
            tvUrl.setVisibility(View.GONE);
            viewUrl.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(msg)) {
            tvCopy.setVisibility(View.GONE);
            viewCopy.setVisibility(View.GONE);
        } else {
            tvCopy.setVisibility(View.VISIBLE);
            viewCopy.setVisibility(View.VISIBLE);
        }

        if (GeneralPreference.isRtlLayout(activity)) {
            tvInfo.setTextDirection(View.TEXT_DIRECTION_RTL);
        }

        tvInfo.setOnClickListener(onClickListener);
        tvCopy.setOnClickListener(onClickListener);
        tvUrl.setOnClickListener(onClickListener);
    }

    /**
     * Mention builds an NtUser from name and uid and posts a mention event. Copy puts msg on the
     * clipboard as plain text with a null label and shows a toast. Each choice also reports its
     * own analytics event with the current uid.
     */
    private static void onMessageAction(Activity activity, String name, String uid, String msg, String urlTemplate, String targetId, AlertDialog dialog, View view) {
        int id = view.getId();
        if (id == R.id.tv_session_name) {
            AnalyticsHelper.reportEvent(activity, "event_live_message_longPress_actionSheet_mention", GeneralPreference.getUserId(activity));
            NtUser user = NtUser.newBuilder().setName(name).setUid(uid).build();
            EventBus.getEventBus().sendEvent(EventMessage.ofUser(user));
        } else if (id == R.id.tv_session_copy) {
            AnalyticsHelper.reportEvent(activity, "event_live_message_longPress_actionSheet_copy", GeneralPreference.getUserId(activity));
            ClipboardManager clipboardService = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData data = ClipData.newPlainText(null, msg);
            clipboardService.setPrimaryClip(data);
            ToastUtils.show(activity, activity.getString(R.string.gp_copyed));
        } else if (id == R.id.tv_url && !TextUtils.isEmpty(urlTemplate) && !TextUtils.isEmpty(targetId)) {
            ActionRouter.startActionUrl(activity, urlTemplate.replace("__TARGET_ID__", LogUtils.encode(targetId)), null);
        }
        dialog.dismiss();
    }

    public static void showSimpleShareSheet(final Activity activity, IndexCallback indexCallback) {
        if (activity == null || activity.isFinishing()) return;
        new AsyncLayoutInflater(activity)
                .inflate(R.layout.popup_wallet_share, null, (root, viewType, parent) -> buildSimpleShareSheet(activity, indexCallback, root, viewType, parent));
    }

    /**
     * Turns the centered dialog into a bottom sheet. The window setup overrides the 286dp width
     * with full width and wrap-content height, and the sheet has the two items its callers take:
     * share to chat and share room, each handing back its drawable id.
     */
    private static void buildSimpleShareSheet(Activity activity, IndexCallback indexCallback, View view, int viewType, ViewGroup parent) {
        Dialog dialog = createCenteredDialog(activity, view, 286, 0);

        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.drawable.round_rect_panel_bg_n);
        // Gravity, animations and layout are set on the window before show so the sheet appears at
        // the bottom with the RuleDialogAnimations style.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.RuleDialogAnimations);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        TextView cancelButton = view.findViewById(R.id.btn_cancel);
        // The cancel label gets the medium typeface from TypeFaceUtils.
        Typeface faceBold = TypeFaceUtils.getInstance().getTypeFace("Roboto-Medium.ttf");
        cancelButton.setTypeface(faceBold);

        cancelButton.setOnClickListener(clicked -> dismissOnClick(dialog, clicked));

        View dashTop = view.findViewById(R.id.v_dash_top);
        dashTop.setVisibility(View.GONE);

        List<ItemShareBottom> list = new ArrayList<>();
        ItemShareBottom itemSharePaste = new ItemShareBottom(activity.getString(R.string.room_share_to_chat), R.drawable.share_to_chat);
        list.add(itemSharePaste);
        ItemShareBottom itemShareBroad = new ItemShareBottom(activity.getString(R.string.room_share_room), R.drawable.share_room);
        list.add(itemShareBroad);

        RecyclerView recyclerView = view.findViewById(R.id.rv_bottom_share);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new SimpleShareSheetAdapter(list, indexCallback, dialog));
    }

    private static void dismissOnClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    public static void showShareSheet(final Activity activity, String content, IndexCallback indexCallback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AsyncLayoutInflater(activity)
                .inflate(R.layout.popup_wallet_share, null, (root, viewType, parent) -> buildShareSheetContent(activity, content, indexCallback, root, viewType, parent));
    }

    /**
     * Same bottom sheet as buildSimpleShareSheet, with up to five items: copy, QR, then three
     * fixed English labels.
     */
    private static void buildShareSheetContent(Activity activity, String content, IndexCallback indexCallback, View view, int viewType, ViewGroup parent) {
        Dialog dialog = createCenteredDialog(activity, view, 286, 0);

        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.drawable.round_rect_panel_bg_n);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.RuleDialogAnimations);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        TextView cancelButton = view.findViewById(R.id.btn_cancel);
        Typeface faceBold = TypeFaceUtils.getInstance().getTypeFace("Roboto-Medium.ttf");
        cancelButton.setTypeface(faceBold);

        cancelButton.setOnClickListener(clicked -> dismissOnTap(dialog, clicked));

        View dashTop = view.findViewById(R.id.v_dash_top);
        dashTop.setVisibility(View.GONE);

        List<ItemShareBottom> list = new ArrayList<>();
        // Copy is added only for non-empty content, so positions shift: with content, QR is at 1
        // and More at 4; without it, QR is at 0 and More at 3.
        if (!TextUtils.isEmpty(content)) {
            ItemShareBottom itemSharePaste = new ItemShareBottom(activity.getString(R.string.copy_text), R.drawable.img_board_copy_normal);
            list.add(itemSharePaste);
        }

        ItemShareBottom itemShareBroad = new ItemShareBottom(activity.getString(R.string.edit_banner_tab_qrcode), R.drawable.img_search_qr);
        list.add(itemShareBroad);

        ItemShareBottom itemShareFacebook = new ItemShareBottom("Facebook", R.drawable.img_live_share_facebook);
        list.add(itemShareFacebook);

        ItemShareBottom itemShareBInstagram = new ItemShareBottom("Instagram", R.drawable.img_live_share_instagram);
        list.add(itemShareBInstagram);

        ItemShareBottom itemShare = new ItemShareBottom("More", R.drawable.img_live_share_more);
        list.add(itemShare);

        RecyclerView recyclerView = view.findViewById(R.id.rv_bottom_share);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new ShareSheetAdapter(list, indexCallback, dialog));
    }

    private static void dismissOnTap(Dialog dialog, View view) {
        dialog.dismiss();
    }

    public static void showItemInviteCard(final Activity activity, ItemInviteDialog itemInviteChat) {
        if (activity == null || activity.isFinishing()) return;
        new AsyncLayoutInflater(activity)
                .inflate(R.layout.dialog_nblv_item_invite, null, (root, viewType, parent) -> showItemInviteDialog(activity, itemInviteChat, root, viewType, parent));
    }

    /**
     * Width 300dp with the invite card background. The title, content, cover image and button
     * label all come from itemInviteChat.
     */
    private static void showItemInviteDialog(Activity activity, ItemInviteDialog itemInviteChat, View view, int viewType, ViewGroup parent) {
        Dialog dialog = createCenteredDialog(activity, view, 300, 0);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_invite_card);
        dialog.show();

        TextView title = view.findViewById(R.id.tv_heading);
        title.setText(itemInviteChat.title);

        TextView content = view.findViewById(R.id.tv_desc);
        content.setText(itemInviteChat.content);

        ImageView imgGift = view.findViewById(R.id.iv_cover);

        // The live markers are only switched on; nothing here hides them when live is false.
        if (itemInviteChat.live) {
            View viewLive = view.findViewById(R.id.view_live);
            viewLive.setVisibility(View.VISIBLE);
            View ivLive = view.findViewById(R.id.iv_live);
            ivLive.setVisibility(View.VISIBLE);
        }
        ImageLoader.loadFallbackView(activity, itemInviteChat.url, imgGift);

        TextView toParty = view.findViewById(R.id.btn_ok);
        toParty.setText(itemInviteChat.buttonMessage);
        toParty.setOnClickListener(clicked -> onInviteDialogAction(itemInviteChat, activity, dialog, clicked));

        View btnClose = view.findViewById(R.id.btn_close);
        btnClose.setOnClickListener(clicked -> dismissAcceptDialog(dialog, clicked));
    }

    /**
     * Enters the room only when roomId is non-empty, with a fixed source tag; the dialog closes
     * either way.
     */
    private static void onInviteDialogAction(ItemInviteDialog itemInviteChat, Activity activity, Dialog dialog, View view) {
        if (!TextUtils.isEmpty(itemInviteChat.roomId)) {
            RoomNavigator.openRoomDefault(activity, itemInviteChat.roomId, "live_invite_user_from_share");
        }
        dialog.dismiss();
    }

    private static void dismissAcceptDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Shows the family gather form: a description, a message field with a character counter, a
     * send button and a cancel row. Outside taps do not close it.
     */
    public static void showGatherDialog(Activity activity, ResultGatherOpen resultGatherOpen) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        View view = activity.getLayoutInflater().inflate(R.layout.lv_dialog_gather_layout, null);
        Dialog dlg = createCenteredDialog(activity, view, 0, 0);
        dlg.setCanceledOnTouchOutside(false);
        Window window = dlg.getWindow();
        window.setBackgroundDrawableResource(R.drawable.round_rect_panel_bg_n);
        AndroidUtils.showDialogSafely(dlg, activity);

        EditText editText = view.findViewById(R.id.et_gather);

        TextView tvDes = view.findViewById(R.id.tv_desc);
        // Formats the online followers and remaining count in the US locale. The remaining count's
        // digits are the keyword for SpanUtils.colorKeywordAll, e.g. 3 remaining gives the keyword
        // "3".
        String temp = String.format(Locale.US, activity.getString(R.string.family_gather_des), resultGatherOpen.getOnlineFollowers(), resultGatherOpen.getRemainedCount());
        String keyword = String.valueOf(resultGatherOpen.getRemainedCount());
        tvDes.setText(SpanUtils.colorKeywordAll(temp, keyword, Color.parseColor("#ffa200")));
        ProgressBar pb = view.findViewById(R.id.pb_send);
        TextView tvCount = view.findViewById(R.id.tv_count);
        TextView tvErrorTip = view.findViewById(R.id.tv_error_tip);

        // Updates the counter as length/50, e.g. 12 characters shows 12/50, and hides the error
        // tip after any edit.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = s.length();
                tvCount.setText(length + "/50");
            }

            @Override
            public void afterTextChanged(Editable s) {
                tvErrorTip.setVisibility(View.GONE);
            }
        });
        // Default content is set after the watcher is attached, so the counter reflects it at
        // once.
        if (!TextUtils.isEmpty(resultGatherOpen.getDefaultContent())) {
            editText.setText(resultGatherOpen.getDefaultContent());
        }
        View btnSend = view.findViewById(R.id.btn_send);

        btnSend.setOnClickListener(clicked -> sendGatherMessage(editText, tvErrorTip, activity, pb, resultGatherOpen, dlg, clicked));

        View btnClose = view.findViewById(R.id.tv_cancel);
        btnClose.setOnClickListener(clicked -> dismissGatherDialog(dlg, clicked));
    }

    private static void dismissGatherDialog(Dialog dlg, View view) {
        dlg.dismiss();
    }

    /**
     * Empty text shows the input error tip and sends nothing. Otherwise it shows the progress bar
     * and posts the text with the online followers value; errors are only printed.
     */
    private static void sendGatherMessage(EditText editText, TextView tvErrorTip, Activity activity, ProgressBar pb, ResultGatherOpen resultGatherOpen, Dialog dlg, View view) {
        String content = editText.getText().toString();
        if (!TextUtils.isEmpty(content)) {
            tvErrorTip.setVisibility(View.GONE);
            pb.setVisibility(View.VISIBLE);
            CommonLiveApiImpl.postGatherSend(resultGatherOpen.getOnlineFollowers(), content)
                    .subscribe(gsonResult -> onGatherResult(activity, dlg, tvErrorTip, pb, gsonResult),
                            throwable -> printGatherError(throwable));
        } else {
            tvErrorTip.setVisibility(View.VISIBLE);
            tvErrorTip.setText(activity.getString(R.string.family_group_input_error_tip));
        }
    }

    private static void printGatherError(Throwable throwable) {
        throwable.printStackTrace();
    }

    /**
     * Ignores the result when the activity is gone or the message is empty.
     */
    private static void onGatherResult(Activity activity, Dialog dlg, TextView tvErrorTip, ProgressBar pb, Gson_Result gsonResult) {
        if (activity == null || activity.isFinishing() || TextUtils.isEmpty(gsonResult.message)) {
            return;
        }
        int result = gsonResult.code;
        // Codes 200 and 400 both show the message as a toast and close the dialog. Any other code
        // keeps it open with the message in the error tip, so the user can edit and send again.
        if (result == 200 || result == 400) {
            ToastUtils.show(activity, gsonResult.message);
            dlg.dismiss();
        } else {
            tvErrorTip.setVisibility(View.VISIBLE);
            tvErrorTip.setText(gsonResult.message);
        }

        pb.setVisibility(View.GONE);
    }

    /**
     * Builds a 200 by 100dp dialog, sets the message and the cancel rules, then shows it. activity
     * must be non-null, since it is used before any check. Callers must keep the returned dialog
     * to dismiss it later.
     */
    public static Dialog showLoadingDialog(Activity activity, String msg, boolean cancelable) {
        Dialog dialog = createCenteredDialog(activity, activity.getLayoutInflater().inflate(R.layout.lv_layout_loading, null), 200, 100);

        // dialog.findViewById works here because createCenteredDialog already set the content
        // view.
        TextView tvMsg = dialog.findViewById(R.id.tv_loading_msg);
        tvMsg.setText(msg);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.drawable.round_rect_panel_bg_n);
        // Returns null instead of showing when the activity is finishing, so callers must handle a
        // null result.
        if (activity.isFinishing()) {
            return null;
        }
        dialog.show();
        return dialog;
    }

    public static void showCloseableDialogLayout(final Activity activity) {
        if (activity == null || activity.isFinishing()) return;
        new AsyncLayoutInflater(activity)
                .inflate(R.layout.dialog_reward_info_layout, null, (view, viewType, parent) -> showCloseableDialog(activity, view, viewType, parent));
    }

    /**
     * Level card for a user; the dialog is built in showUserLevelDialog once ViewBuilder supplies
     * the root.
     */
    public static void showUserCard(final Activity activity, final NtUser user) {
        if (activity == null || activity.isFinishing()) return;
        new AsyncLayoutInflater(activity)
                .inflate(R.layout.dialog_nblv_item_user, null, (viewOption, type, parent) -> showUserLevelDialog(user, activity, viewOption, type, parent));
    }

    private static void showUserLevelDialog(NtUser user, Activity activity, View viewOption, int type, ViewGroup parent) {
        TextView tvLevel = viewOption.findViewById(R.id.tv_level);
        // Label reads "Lv." followed by the level, e.g. Lv.12, with the background chosen by
        // LogUtils.getLevelBackground for that same level.
        tvLevel.setText("Lv." + user.getLevel());
        tvLevel.setBackground(LogUtils.getLevelBorderDrawable(activity, user.getLevel()));

        Dialog dialog = createCenteredDialog(activity, viewOption, 300, 0);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.drawable.round_rect_panel_bg_n);
        dialog.show();

        View.OnClickListener listen = view -> onUserLevelAction(user, dialog, view);
        View btnClose = viewOption.findViewById(R.id.btn_close);
        btnClose.setOnClickListener(listen);
        View btnOk = viewOption.findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(listen);
    }

    /**
     * OK requests the user's Level property and closes; close just closes. Other ids are ignored.
     */
    private static void onUserLevelAction(NtUser user, Dialog dialog, View view) {
        int id = view.getId();
        if (id == R.id.btn_ok) {
            RoomNavigator.requestUserPropAction(user.getUid(), NtGetUserPropActionRequest.Type.Level);
            dialog.dismiss();
        } else if (id == R.id.btn_close) {
            dialog.dismiss();
        }
    }

    public static void showRoomMenu(final Activity activity, final String title, final NtUser user) {
        if (activity == null || activity.isFinishing()) return;
        new AsyncLayoutInflater(activity)
                .inflate(R.layout.dialog_nblv_kick, null, (viewOption, type, parent) -> fillUserCard(title, activity, user, viewOption, type, parent));
    }

    /**
     * Shows a 300dp card titled with the given title, with kick, cancel and close buttons plus a
     * mute option. All four share onKickAction.
     */
    private static void fillUserCard(String title, Activity activity, NtUser user, View viewOption, int type, ViewGroup parent) {
        TextView tvTitle = viewOption.findViewById(R.id.tv_title);
        tvTitle.setText(title);

        TextView tvSilence = viewOption.findViewById(R.id.tv_option);
        tvSilence.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_mute_normal, 0, 0, 0);
        // The option's tag holds its toggle state as the string Selected or NotSelected, starting
        // at NotSelected with the normal icon.
        tvSilence.setTag("NotSelected");

        // Only managers see the mute option; for others it stays NotSelected, so a kick never
        // carries the mute flag.
        if (AccountManager.get().isManager()) {
            View viewSilence = viewOption.findViewById(R.id.tv_option);
            viewSilence.setVisibility(View.VISIBLE);
        } else {
            View viewSilence = viewOption.findViewById(R.id.tv_option);
            viewSilence.setVisibility(View.GONE);
        }

        Dialog dialog = createCenteredDialog(activity, viewOption, 300, 0);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.drawable.round_rect_panel_bg_n);
        dialog.show();

        View.OnClickListener listen = view -> onKickAction(user, activity, tvSilence, dialog, view);
        tvSilence.setOnClickListener(listen);
        View btnKick = viewOption.findViewById(R.id.btn_ok);
        btnKick.setOnClickListener(listen);
        View btnCancel = viewOption.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(listen);
        View btnClose = viewOption.findViewById(R.id.btn_close);
        btnClose.setOnClickListener(listen);
    }

    /**
     * Kick reports an event_room_operation JSON with the operation, the operator uid and the
     * target uid, then sends KICK and closes. Cancel and close just dismiss.
     */
    private static void onKickAction(NtUser user, Activity activity, TextView tvSilence, Dialog dialog, View view) {
        int id = view.getId();

        if (id == R.id.btn_ok) {
            HashMap<String, Object> maps = new HashMap<>();
            maps.put("operation", "kick");
            maps.put("operator", AccountManager.get().getUid());
            maps.put("be_operator", user.getUid());

            String str = new Gson().toJson(maps);
            UsageApiImpl.get().report(activity, "event_room_operation", str);

            // The third argument is true only when the mute option's tag is Selected at the moment
            // of the kick.
            RoomNavigator.updateRoomBroadcaster(user.getUid(), NtVoiceRoomBroadcasterUpdateRequest.Operation.KICK, tvSilence.getTag().equals("Selected"));
            dialog.dismiss();
        } else if (id == R.id.btn_cancel) {
            dialog.dismiss();
        } else if (id == R.id.btn_close) {
            dialog.dismiss();
        } else if (id == R.id.tv_option) {
            if (tvSilence.getTag().equals("Selected")) {
                tvSilence.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_mute_normal, 0, 0, 0);
                tvSilence.setTag("NotSelected");
            } else if (tvSilence.getTag().equals("NotSelected")) {
                tvSilence.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_mute_selected, 0, 0, 0);
                tvSilence.setTag("Selected");
            }
        }
    }

    /**
     * The public argument order is success, failed, runnable, but the private overload takes
     * runnable, success, failed; the call below reorders them.
     */
    public static void showPasswordDialog(Activity activity, boolean setPassword, Runnable success, Runnable failed, Runnable runnable) {
        if (activity == null || activity.isFinishing()) return;
        new AsyncLayoutInflater(activity)
                .inflate(R.layout.password_dialog, null, (viewOption, type, parent) -> showPasswordDialog(activity, setPassword, runnable, success, failed, viewOption, type, parent));
    }

    /**
     * Width 274dp, keyboard forced visible and focus on the PasswordInput. A failed show is
     * printed and setup continues. The title says set or reset depending on setPassword. Not
     * cancelable; close, OK and cancel share onPasswordSubmit.
     */
    private static void showPasswordDialog(Activity activity, boolean setPassword, Runnable runnable, Runnable success, Runnable failed, View viewOption, int type, ViewGroup parent) {
        Dialog dialog = createCenteredDialog(activity, viewOption, 274, 0);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.drawable.round_rect_panel_bg_n);
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        TextView title = viewOption.findViewById(R.id.dialog_title);
        title.setText(activity.getString(setPassword ? R.string.setting_password : R.string.edit_pays_reset_pswd));

        PasswordInput etInput = viewOption.findViewById(R.id.password_input);
        etInput.requestFocus();

        View.OnClickListener listen = view -> onPasswordSubmit(etInput, activity, setPassword, runnable, success, failed, dialog, view);

        dialog.setCancelable(false);
        View btnClose = viewOption.findViewById(R.id.btn_close);
        btnClose.setOnClickListener(listen);
        View btnOK = viewOption.findViewById(R.id.btn_ok);
        btnOK.setOnClickListener(listen);
        View btnCancel = viewOption.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(listen);
    }

    /**
     * OK validates, stores or posts the password, and runs success. Close and cancel run failed.
     * Every path closes the dialog except a wrong-length entry.
     */
    private static void onPasswordSubmit(PasswordInput etInput, Activity activity, boolean setPassword, Runnable runnable, Runnable success, Runnable failed, Dialog dialog, View view) {
        if (view.getId() == R.id.btn_ok) {
            String pwd = etInput.getText().toString();
            // Exactly four characters are required; any other length shows a toast and returns,
            // leaving the dialog open.
            if (pwd == null || pwd.length() != 4) {
                ToastUtils.show(activity, activity.getString(R.string.edit_pays_reset_pswd));
                return;
            }
            // In set mode the encrypted value is posted for the account, with PasswordSubscriber
            // holding the runnable. Otherwise it is only stored in AppConfig.
            String encryptPwd = CipherUtils.encryptAesBase64(pwd, "PASSWORD_CIPHER_KEY");

            if (setPassword) {
                NobleApiImpl.postSetPassword(GeneralPreference.getToken(activity), encryptPwd)
                        .subscribe(new PasswordSubscriber(activity, runnable));
            } else {
                AccountManager.get().setRoomPassPort(encryptPwd);
            }

            // success runs immediately, without waiting for the post to finish.
            if (success != null) {
                success.run();
            }
        } else {
            if (failed != null) {
                failed.run();
            }
        }
        dialog.dismiss();
    }

    /**
     * The dialog is built in showDiamondToast once ViewBuilder supplies the root.
     */
    public static void showDiamondToastAt(final Activity activity, final long count) {
        new AsyncLayoutInflater(activity)
                .inflate(R.layout.lv_diamond_animator_layout, null, (viewOption, type, parent) -> showDiamondToast(activity, count, viewOption, type, parent));
    }

    /**
     * A 180dp cancelable, toast-like dialog showing "+ " and the count, e.g. "+ 50". A failed show
     * is swallowed.
     */
    private static void showDiamondToast(Activity activity, long count, View viewOption, int type, ViewGroup parent) {
        Dialog dialog = createCenteredDialog(activity, viewOption, 180, 0);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.drawable.round_rect_panel_bg_m);
        try {
            dialog.show();
        } catch (Exception e) {
        }

        TextView tvReward = viewOption.findViewById(R.id.tv_reward);
        tvReward.setText("+ " + count);
        // Closes automatically after 2000 ms.
        viewOption.postDelayed(() -> dismissIfShowingAndAlive(dialog, activity), 2000L);
    }

    /**
     * The delayed close rechecks that the dialog is still showing and the activity alive, since
     * the user may have closed it or left in the meantime.
     */
    private static void dismissIfShowingAndAlive(Dialog dialog, Activity activity) {
        if (dialog != null && dialog.isShowing() && activity != null && !activity.isFinishing()) {
            dialog.dismiss();
        }
    }

    /**
     * A 360dp dialog over a TrackerDialog view; the view's click callback closes it.
     */
    public static void showNewUserTracker(final Activity activity, Tracker tracker) {
        if (activity == null || activity.isFinishing()) return;

        View trackerView = new TrackerDialog(activity, tracker);
        Dialog dialog = createCenteredDialog(activity, trackerView, 360, 0);
        ((TrackerDialog) trackerView).setClickCallBack(() -> dismissNullable(dialog));
        dialog.show();
    }

    private static void dismissNullable(Dialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * The accept response needs no handling here.
     */
    private static void ignorePkAccept(BasicResponse basicResponse) {
    }

    /**
     * Width 274dp, not cancelable, with the close button hidden, so the user must accept, reject
     * or reject all.
     */
    public static void showPkInvite(Activity activity, NtInvitePk pk) {
        if (activity == null || activity.isFinishing()) return;
        PkDialogView view = new PkDialogView(activity, pk);

        Dialog dialog = createCenteredDialog(activity, view, 274, 0);
        View btnClose = view.findViewById(R.id.btn_close);
        btnClose.setOnClickListener(clicked -> dismissOnPkClose(dialog, clicked));
        // The close listener is attached but the button is hidden, so it only fires if the button
        // is shown again.
        btnClose.setVisibility(View.GONE);

        View btnAccept = view.findViewById(R.id.btn_ok);
        btnAccept.setOnClickListener(clicked -> acceptPk(view, pk, dialog, clicked));
        View btnReject = view.findViewById(R.id.btn_cancel);
        btnReject.setOnClickListener(clicked -> rejectPk(pk, dialog, clicked));
        View btnRejectAll = view.findViewById(R.id.btn_reject_all);
        btnRejectAll.setOnClickListener(clicked -> rejectPkAllTime(pk, dialog, clicked));
        dialog.setCancelable(false);

        dialog.show();
    }

    private static void dismissOnPkClose(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Reports rejectAllTime and calls rejectPkInvite with true for the inviting room. The dialog
     * closes before any response.
     */
    private static void rejectPkAllTime(NtInvitePk pk, Dialog dialog, View view) {

        UsageApiImpl.get().report(view.getContext(), "event_pk_reject_click", "rejectAllTime");
        GameApiImpl.get().rejectPkInvite(pk.getRoomId(), true)
                .subscribe(basicResponse -> ignorePkRejectAll(basicResponse),
                        throwable -> printPkRejectAllError(throwable));
        dialog.dismiss();
    }

    private static void ignorePkRejectAll(BasicResponse basicResponse) {
    }

    private static void printPkRejectAllError(Throwable throwable) {
        throwable.printStackTrace();
    }

    /**
     * Reports reject and calls rejectPkInvite with false; it closes without waiting, and errors
     * are only printed.
     */
    private static void rejectPk(NtInvitePk pk, Dialog dialog, View view) {

        UsageApiImpl.get().report(view.getContext(), "event_pk_reject_click", "reject");
        GameApiImpl.get().rejectPkInvite(pk.getRoomId(), false)
                .subscribe(basicResponse -> ignorePkReject(basicResponse),
                        throwable -> printPkRejectError(throwable));
        dialog.dismiss();
    }

    private static void ignorePkReject(BasicResponse basicResponse) {
    }

    private static void printPkRejectError(Throwable throwable) {
        throwable.printStackTrace();
    }

    /**
     * Sends the accept for the inviting room and closes without waiting for the response.
     */
    private static void acceptPk(PkDialogView view, NtInvitePk pk, Dialog dialog, View v) {
        Map<String, String> map = new HashMap<>();
        // Status is normal while getSecond is positive and expired at 0 or below, e.g. 5 gives
        // normal and 0 gives expired. The accept request is sent in both cases.
        map.put("status", view.getSecond() > 0 ? "normal" : "expired");
        UsageApiImpl.get().report(v.getContext(), "event_pk_accept_click",
                new Gson().toJson(map));

        GameApiImpl.get().acceptPkInvite(pk.getRoomId())
                .subscribe(basicResponse -> ignorePkAccept(basicResponse),
                        throwable -> printPkAcceptError(throwable));
        dialog.dismiss();
    }

    private static void printPkAcceptError(Throwable throwable) {
        throwable.printStackTrace();
    }

    /**
     * Opens the host configuration editor; the dialog is built in buildHostConfigDialog.
     */
    public static void showHostConfigDialog(Activity activity) {
        if (activity == null || activity.isFinishing()) return;
        // advancedMode is static and would otherwise keep the previous dialog's mode; resetting it
        // here matches the panels, which also start in environment mode.
        advancedMode = false;
        new AsyncLayoutInflater(activity)
                .inflate(R.layout.dialog_host_config, null, (view, viewType, parent) -> buildHostConfigDialog(activity, view, viewType, parent));
    }

    /**
     * Wires the host configuration editor. Full host fields start with the current AppConfig
     * hosts and open preset pickers on tap. The dialog from the builder is not cancelable; reset,
     * save and cancel each close it.
     */
    private static void buildHostConfigDialog(Activity activity, View view, int viewType, ViewGroup parent) {
        View fullHostPanel = view.findViewById(R.id.layout_full_host);
        fullHostPanel.setVisibility(View.GONE);
        View envHostPanel = view.findViewById(R.id.layout_env_host);
        envHostPanel.setVisibility(View.VISIBLE);
        View btnSwitch = view.findViewById(R.id.btn_switch_mode);
        Spinner apiEnvSpinner = view.findViewById(R.id.spinner_api_env);
        Spinner liveEnvSpinner = view.findViewById(R.id.spinner_live_env);
        btnSwitch.setOnClickListener(v -> toggleHostMode(fullHostPanel, envHostPanel, v));

        EditText etApiHost = view.findViewById(R.id.et_api_host);
        // The full host fields show the hosts currently in AppConfig, so saving without edits
        // writes those values back.
        etApiHost.setText(AppConfig.buildApiUrl());
        etApiHost.setOnClickListener(v -> pickApiHost(activity, etApiHost, v));
        EditText etLiveHost = view.findViewById(R.id.et_live_host);
        etLiveHost.setText(AppConfig.buildLiveUrl());
        etLiveHost.setOnClickListener(v -> pickLiveHost(activity, etLiveHost, v));

        EditText etApiEnv = view.findViewById(R.id.et_api_env);
        EditText etLiveEnv = view.findViewById(R.id.et_live_env);
        // A HostEnvTextWatcher built with both environment fields watches edits to the API
        // environment field.
        etApiEnv.addTextChangedListener(new HostEnvTextWatcher(etLiveEnv, etApiEnv));

        View btnCancel = view.findViewById(R.id.tv_cancel);
        View btnSave = view.findViewById(R.id.tv_done);
        View btnReset = view.findViewById(R.id.tv_reset);
        // Save and reset write to GeneralPreference only; nothing here updates AppConfig
        // directly.
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).show();
        dialog.setCancelable(false);
        btnReset.setOnClickListener(v -> resetHostConfig(activity, dialog, v));
        btnSave.setOnClickListener(v -> saveHostConfig(activity, etApiHost, etLiveHost, etApiEnv, etLiveEnv, apiEnvSpinner, liveEnvSpinner, dialog, v));
        btnCancel.setOnClickListener(v -> dismissHostConfig(dialog, v));
    }

    // Switches between editing full host URLs and editing environment names
    private static void toggleHostMode(View fullHostPanel, View envHostPanel, View view) {
        // The flag is flipped first, then the panel matching the old value is hidden: going from
        // false to true shows the full host panel.
        boolean wasAdvanced = advancedMode;
        advancedMode = !wasAdvanced;
        if (!wasAdvanced) {
            fullHostPanel.setVisibility(View.VISIBLE);
            envHostPanel.setVisibility(View.GONE);
        } else {
            fullHostPanel.setVisibility(View.GONE);
            envHostPanel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows a single-choice list of livePresets with no preselected item (-1), and the picked
     * entry is written into the API host field.
     */
    private static void pickApiHost(Activity activity, EditText etApiHost, View view) {
        String[] presets = livePresets;
        if (presets != null && presets.length != 0) {
            new AlertDialog.Builder(activity).setSingleChoiceItems(livePresets, -1, (dialog, which) -> onApiHostPicked(etApiHost, dialog, which)).create().show();
        }
    }

    /**
     * which indexes livePresets, the same array the list was built from.
     */
    private static void onApiHostPicked(EditText etApiHost, DialogInterface dialog, int which) {
        etApiHost.setText(livePresets[which]);
        dialog.dismiss();
    }

    /**
     * Shows a single-choice list of hostPresets with no preselected item, and the picked entry is
     * written into the live host field.
     */
    private static void pickLiveHost(Activity activity, EditText etLiveHost, View view) {
        String[] presets = hostPresets;
        if (presets != null && presets.length != 0) {
            new AlertDialog.Builder(activity).setSingleChoiceItems(hostPresets, -1, (dialog, which) -> onLiveHostPicked(etLiveHost, dialog, which)).create().show();
        }
    }

    private static void onLiveHostPicked(EditText etLiveHost, DialogInterface dialog, int which) {
        etLiveHost.setText(hostPresets[which]);
        dialog.dismiss();
    }

    /**
     * Clears both stored hosts to empty strings and switches custom hosts off.
     */
    private static void resetHostConfig(Activity activity, AlertDialog dialog, View view) {
        GeneralPreference.setFunHost(activity, "");
        GeneralPreference.setLiveHost(activity, "");
        GeneralPreference.setUsingDefaultHost(activity, false);
        dialog.dismiss();
    }

    // In environment mode the hosts are built from the environment names and the selected environment
    private static void saveHostConfig(Activity activity, EditText etApiHost, EditText etLiveHost, EditText etApiEnv, EditText etLiveEnv,
            Spinner apiEnvSpinner, Spinner liveEnvSpinner, AlertDialog dialog, View view) {
        // Advanced mode stores both typed hosts as they are and turns custom hosts on only when
        // both are non-empty. Environment mode needs both names. With either name empty, custom
        // hosts are switched off and the stored hosts are kept.
        if (advancedMode) {
            GeneralPreference.setFunHost(activity, etApiHost.getText().toString());
            GeneralPreference.setLiveHost(activity, etLiveHost.getText().toString());
            if (!TextUtils.isEmpty(etApiHost.getText().toString()) && !TextUtils.isEmpty(etLiveHost.getText().toString())) {
                GeneralPreference.setUsingDefaultHost(activity, true);
            } else {
                GeneralPreference.setUsingDefaultHost(activity, false);
            }
        } else if (!TextUtils.isEmpty(etApiEnv.getText().toString()) && !TextUtils.isEmpty(etLiveEnv.getText().toString())) {
            String apiHost = "";
            // preview and test use one pattern and gz and zh another; any other spinner value
            // leaves apiHost as an empty string. For example, name dev1 with spinner test gives
            // the app- prefix, dev1, ".test" and the staging suffix.
            if (apiEnvSpinner.getSelectedItem().equals("preview") || apiEnvSpinner.getSelectedItem().equals("test")) {
                apiHost = "https://app-" + etApiEnv.getText().toString() + "." + apiEnvSpinner.getSelectedItem() + ".staging.example/";
            } else if (apiEnvSpinner.getSelectedItem().equals("gz") || apiEnvSpinner.getSelectedItem().equals("zh")) {
                apiHost = "https://api-" + etApiEnv.getText().toString() + ".dc-" + apiEnvSpinner.getSelectedItem()
                        + ".internal.example/";
            }
            String liveHost = "";
            // The live check lists its conditions in the reverse order, but it produces the same
            // two patterns with a live- prefix.
            if (!liveEnvSpinner.getSelectedItem().equals("preview") && !liveEnvSpinner.getSelectedItem().equals("test")) {
                if (liveEnvSpinner.getSelectedItem().equals("gz") || liveEnvSpinner.getSelectedItem().equals("zh")) {
                    liveHost = "https://live-" + etLiveEnv.getText().toString() + ".dc-" + liveEnvSpinner.getSelectedItem()
                            + ".internal.example/";
                }
            } else {
                liveHost = "https://live-" + etLiveEnv.getText().toString() + "." + liveEnvSpinner.getSelectedItem() + ".staging.example/";
            }
            GeneralPreference.setFunHost(activity, apiHost);
            GeneralPreference.setLiveHost(activity, liveHost);
            GeneralPreference.setUsingDefaultHost(activity, true);
        } else {
            GeneralPreference.setUsingDefaultHost(activity, false);
        }
        // Every path closes the dialog, including the one that only switches custom hosts off.
        dialog.dismiss();
    }

    private static void dismissHostConfig(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void showShareMomentDialog(Activity activity, NtShareMomentWindow shareWindow) {
        if (activity == null || activity.isFinishing()) return;
        new AsyncLayoutInflater(activity)
                .inflate(R.layout.dialog_share_moment, null, (view, viewType, parent) -> buildShareMomentDialog(activity, shareWindow, view, viewType, parent));
    }

    /**
     * Width 302dp. Close and share use one ShareMomentClickListener, which receives both views,
     * the root, the activity and the dialog.
     */
    private static void buildShareMomentDialog(Activity activity, NtShareMomentWindow shareWindow, View view, int viewType, ViewGroup parent) {
        Dialog dialog = createCenteredDialog(activity, view, 302, 0);
        ImageView ivCover = view.findViewById(R.id.iv_moment_cover);
        ImageView ivAvatar = view.findViewById(R.id.iv_avatar);
        TextView tvTitle = view.findViewById(R.id.tv_desc);
        TextView tvSubtitle = view.findViewById(R.id.tv_subtitle);
        TextView tvShare = view.findViewById(R.id.tv_share);
        TextView tvBottom = view.findViewById(R.id.tv_bottom_text);
        ImageView btnClose = view.findViewById(R.id.btn_close);
        ShareMomentClickListener listener = new ShareMomentClickListener(btnClose, tvShare, view, activity, dialog);
        btnClose.setOnClickListener(listener);
        tvShare.setOnClickListener(listener);
        ImageLoader.loadFallbackView(activity, shareWindow.getCover(), ivCover);
        ImageLoader.loadFallbackView(activity, shareWindow.getAvatar(), ivAvatar);
        tvShare.setText(shareWindow.getBtnText());
        tvBottom.setText(shareWindow.getBottomText());
        // Title and subtitle go through HighlightUtils.highlight with #F54646 and then
        // Html.fromHtml, so the result is styled text rather than raw markup.
        tvSubtitle.setText(Html.fromHtml(HighlightUtils.highlight(shareWindow.getSubtitle(), "#F54646")));
        tvTitle.setText(Html.fromHtml(HighlightUtils.highlight(shareWindow.getTitle(), "#F54646")));
        // Outside taps do not close it, and the background stays the plain dialog color from
        // createCenteredDialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawableResource(R.color.dialog_background);
        if (activity != null && !activity.isFinishing()) {
            AndroidUtils.showDialogSafely(dialog, activity);
        }
    }

    // A width of 0 fills the screen width minus a 60dp margin
    public static Dialog createCenteredDialog(Activity activity, View viewOption, int w, int h) {
        // Shared factory. It creates a titleless Dialog with the view as content and returns it
        // without showing it; callers usually replace the background set here.
        Dialog dialog = new Dialog(activity);
        // requestWindowFeature must come before setContentView, or the Dialog throws once content
        // has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(viewOption);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        if (w > 0) {
            lp.width = ScreenUtils.dpToPx(activity, w);
        } else {
            // Without an explicit width, a 1080 px screen at density 3 gives 1080 - 180 = 900 px.
            lp.width = ScreenUtils.getScreenWidthPx(activity) - ScreenUtils.dpToPx(activity, 60.0F);
        }
        // Height is set only when h > 0; otherwise the window keeps its default height.
        if (h > 0) {
            lp.height = ScreenUtils.dpToPx(activity, h);
        }
        // The changed attributes take effect only once they are written back with setAttributes.
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawableResource(R.color.dialog_background);
        return dialog;
    }
}
