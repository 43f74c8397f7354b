/*
 * Builds and shows the app's modal dialogs through static helpers that take an Activity and
 * optional callbacks. Most custom dialogs follow the same steps. They inflate a layout and pass it
 * to getDialog for a no-title window sized in dp. Then they replace the background, call show(),
 * and only after that bind click listeners that act and then dismiss. Some dialogs start network
 * requests whose RxJava observers check that the activity is still alive before touching views.
 * The popDialog overloads and showConfirmDialog wrap AlertDialog builders for plain message
 * prompts.
 */
package com.prilelor.livevoice.ui.base.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.prilelor.livevoice.R;
import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.bean.ItemInviteDialog;
import com.prilelor.mamu.lite.model.item.entity.ItemShareBottom;
import com.prilelor.livevoice.model.bean.ResultDailyTask;
import com.prilelor.livevoice.model.bean.ResultLevelAction;
import com.prilelor.livevoice.model.common.CommonLiveApiImpl;
import com.prilelor.livevoice.model.common.DailyTaskApiImpl;
import com.prilelor.livevoice.model.noble.NobleApiImpl;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.net.message.NtGetUserPropActionRequest;
import com.prilelor.livevoice.net.message.NtGroupInviteRequest;
import com.prilelor.livevoice.net.message.NtUser;
import com.prilelor.livevoice.net.message.NtVoiceRoom;
import com.prilelor.livevoice.net.message.NtVoiceRoomBroadcasterUpdateRequest;
import com.prilelor.livevoice.net.message.NtVoiceRoomType;
import com.prilelor.livevoice.ui.activity.ActivityDailyTask;
import com.prilelor.livevoice.ui.activity.ActivityWebViewNormal;
import com.prilelor.livevoice.ui.adapter.DailyTaskAdapter;
import com.prilelor.livevoice.ui.view.common.PasswordInput;
import com.prilelor.livevoice.ui.view.roombase.EditRoomAnnouncePopView;
import com.prilelor.livevoice.ui.view.roombase.EditRoomNamePopView;
import com.prilelor.livevoice.utils.AccountManager;
import com.prilelor.livevoice.utils.AppConfig;
import com.prilelor.livevoice.utils.GeneralPreference;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.NtUtils;
import com.prilelor.livevoice.utils.RoomManager;
import com.prilelor.uikit.util.ScreenUtil;
import com.prilelor.livevoice.utils.ToastUtils;
import com.prilelor.uikit.util.TypeFaceUtils;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.codec.CipherUtils;
import com.prilelor.livevoice.utils.router.ActionRouter;
import com.prilelor.livevoice.utils.router.ActionRouterUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no fields, so each call builds a fresh dialog and two calls put two dialogs on screen.
 */
public class CommonDialog {
    /**
     * Shows a 280dp two-button prompt. Ok runs onConfirm, if given, and then dismisses; cancel
     * only dismisses. It takes a Context rather than an Activity and makes no finishing check, so
     * the caller must pass a context that can host a dialog window.
     */
    public static void showShareRoomByIM(Context activity, final Runnable onConfirm) {
        final Dialog dialog = new Dialog(activity);

        View rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_share_room_by_im, null);


        // The no-title feature has to be requested before setContentView, because Android rejects
        // feature requests once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);

        // The width is converted from dp so the dialog keeps the same physical size across screen
        // densities. The height stays at the window default.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ScreenUtil.dp2px(activity, 280);
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_rectangle_white_bg);

        // Listeners are attached after show() but in the same UI-thread pass, so no click can
        // arrive before they are in place.
        dialog.show();


        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();

                // Both buttons share this listener, so every click dismisses. Only ok runs the
                // callback, and it runs before the dismiss.
                if (id == R.id.ok) {
                    if (onConfirm != null) {
                        onConfirm.run();
                    }
                }

                dialog.dismiss();
            }
        };

        rootView.findViewById(R.id.ok).setOnClickListener(onClickListener);
        rootView.findViewById(R.id.cancel).setOnClickListener(onClickListener);
    }
    /**
     * Shows a 300dp badge card with the image from url and name as its message. Only the ok button
     * gets a handler here, and it just dismisses.
     */
    public static void popBadgeDialog(Activity activity,String name , String url){

        if (activity == null || activity.isFinishing()) {
            return;
        }

        View rootView = activity.getLayoutInflater().inflate(R.layout.dialog_badge, null);
        GlideImageLoader.loadFallbackView(activity,url,rootView.findViewById(R.id.room_badge_icon));
        TextView msgTv =rootView.findViewById(R.id.message_text);
        msgTv.setText(name);

        // Height 0 keeps the window's default height. The transparent background from getDialog is
        // replaced right after with the white shape drawable.
        final Dialog dialog = getDialog(activity, rootView, 300, 0);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_rectangle_white_bg);

        dialog.show();


        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();

                if (id == R.id.ok) {
                    dialog.dismiss();
                }

            }
        };

        rootView.findViewById(R.id.ok).setOnClickListener(onClickListener);



    }



    /**
     * Creates a no-title Dialog holding rootView but does not show it. The width is set in dp, and
     * the height only when it is above zero. For example, height 0 keeps the default height, while
     * showLoading's 100 fixes it at 100dp. The background is made transparent so the root view's
     * own drawing shows through; most callers replace it with a shape drawable before calling
     * show().
     */
    public static Dialog getDialog (Activity activity, View rootView, int width, int height) {
        Dialog dialog = new Dialog(activity);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ScreenUtil.dp2px(activity, width);


        // Zero or a negative height means no override, so the window keeps its default height.
        if (height > 0) {
            params.height = ScreenUtil.dp2px(activity, height);
        }

        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setBackgroundDrawableResource(R.color.appcolor_transparent);

        return dialog;
    }

    /**
     * Shows an invitation card filled from inviteDialog, which must be non-null because its fields
     * are read without a check. Ok opens the invited room when roomId is non-empty and dismisses
     * in every case; close only dismisses.
     */
    public static void showInviteUserDialog(final Activity activity, final ItemInviteDialog inviteDialog) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        View rootView = activity.getLayoutInflater().inflate(R.layout.dialog_invite_user_enter, null);
        final Dialog dialog = getDialog(activity, rootView, 300, 0);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_rectangle_white_16_bg);

        dialog.show();

        ((TextView)rootView.findViewById(R.id.title)).setText(inviteDialog.title);
        ((TextView)rootView.findViewById(R.id.content)).setText(inviteDialog.content);

        ImageView imageView = rootView.findViewById(R.id.icon);

        // The anim views are only ever made visible here, never hidden, so when live is false the
        // layout's own visibility applies.
        if (inviteDialog.live) {
            rootView.findViewById(R.id.anim).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.anim_txt).setVisibility(View.VISIBLE);
        }

        GlideImageLoader.loadFallbackView(activity, inviteDialog.url, imageView);

        TextView okBtn = rootView.findViewById(R.id.ok);
        okBtn.setText(inviteDialog.buttonMessage);
        okBtn.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(inviteDialog.roomId)) {
                // The last argument is a fixed source tag passed along with the room id.
                NtUtils.openRoomDefault(activity, inviteDialog.roomId, "live_invite_user_from_share");
            }
            dialog.dismiss();
        });

        rootView.findViewById(R.id.close).setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Shows a bottom sheet with four share targets in a horizontal list. Tapping one passes that
     * target's drawable resource id to callback and then dismisses, so callers tell targets apart
     * by icon id. For example, a tap on the second entry delivers R.drawable.ic_save_share_fb.
     */
    public static void showShareDialog(Activity activity, final ShareCallback callback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        View rootView = activity.getLayoutInflater().inflate(R.layout.dialog_share_bottom, null);
        // The 286dp width passed here is overridden a few lines below by setLayout with
        // MATCH_PARENT.
        final Dialog dialog = CommonDialog.getDialog(activity, rootView, 286, 0);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(R.drawable.shape_rectangle_white_bg);
        // BOTTOM gravity together with the menu animation style anchors the sheet to the lower
        // edge of the screen.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);

        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        dialog.show();


        TextView cancel = rootView.findViewById(R.id.cancel);
        // The typeface is looked up by asset file name through TypeFaceUtils and applied only to
        // the cancel label.
        Typeface face = TypeFaceUtils.getInstance().getTypeFace("Roboto-Medium.ttf");
        cancel.setTypeface(face);
        cancel.setOnClickListener(v -> dialog.dismiss());

        View lineBottom = rootView.findViewById(R.id.line_bottom);
        // The bottom divider in this layout is hidden for the share sheet.
        lineBottom.setVisibility(View.GONE);

        // The order of this list fixes both the order of the icons and the position each item
        // receives in onBindViewHolder.
        final List<ItemShareBottom> share_items = new ArrayList<>();
        share_items.add(new ItemShareBottom("WhatsApp", R.drawable.ic_save_share_whatsapp));
        share_items.add(new ItemShareBottom("Facebook", R.drawable.ic_save_share_fb));
        share_items.add(new ItemShareBottom("Instagram", R.drawable.ic_save_share_ins));
        share_items.add(new ItemShareBottom("More", R.drawable.ic_save_share_more));

        // A local holder that keeps the icon and label views of one item, so binding does not
        // repeat findViewById.
        class MyHolder extends RecyclerView.ViewHolder {
            ImageView icon;
            TextView name;

            MyHolder(View view) {
                super(view);

                icon = view.findViewById(R.id.share_icon);
                name = view.findViewById(R.id.share_tv);
            }
        }

        RecyclerView listView = rootView.findViewById(R.id.list_share);
        listView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        // A raw adapter type is used, so onBindViewHolder casts back to MyHolder. The cast holds
        // because onCreateViewHolder returns nothing else.
        listView.setAdapter(new RecyclerView.Adapter() {

            @Override
            public int getItemCount() {
                // The count comes from the fixed list above, which is four entries.
                return share_items.size();
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {
                MyHolder holder = (MyHolder)holder1;
                holder.icon.setImageResource(share_items.get(position).drawable);
                holder.name.setText(share_items.get(position).name);
                // A new listener is set on every bind, and the captured position makes the click
                // report the item bound at that time.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callback != null) {
                            // A null callback is allowed; the tap then only closes the sheet.
                            callback.onShareClick(share_items.get(position).drawable);
                        }

                        dialog.dismiss();
                    }
                });
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Inflated with the parent and attachToRoot set to false, so the item gets its
                // layout params from the RecyclerView while the RecyclerView itself adds the view.
                return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_share_bottom, parent, false));
            }
        });

    }

    /**
     * Receives the drawable resource id of the chosen share target, which serves as its
     * identifier.
     */
    public interface ShareCallback {
        void onShareClick(int drawable);

    }

    /**
     * Requests the user's level action. When a non-null result arrives while the activity is
     * alive, jump true routes to response.data.action at once and dismisses. Jump false instead
     * rebinds okBtn so the route happens on its next click. Null responses, errors and a finished
     * activity leave the dialog unchanged. The Disposable from onSubscribe is not kept.
     */
    public static void getLevelAction(Activity activity, View okBtn, Dialog dialog, boolean jump){
        CommonLiveApiImpl.getUserLevelAction().subscribe(new Observer<Gson_Result<ResultLevelAction>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Gson_Result<ResultLevelAction> response) {
                // A missing body or missing data ends here with no message to the user.
                if (response == null || response.data == null) {
                    return;
                }

                // Guards against a reply that lands after the activity has finished, when its
                // windows may already be gone.
                if(activity != null && !activity.isFinishing()){
                    if(jump){
                        // The same string is passed both as the action and as its default.
                        ActionRouter.startActionUrl(activity, response.data.action, response.data.action);
                        dialog.dismiss();
                    }else {
                        // This replaces any earlier listener on okBtn, so the latest reply decides
                        // where ok leads.
                        okBtn.setOnClickListener(v -> {
                            ActionRouter.startActionUrl(activity, response.data.action, response.data.action);
                            dialog.dismiss();
                        });
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Shows another user's level badge. toUser must be non-null because its level and uid are read
     * directly. Ok asks NtUtils for that user's Level prop action and dismisses; close only
     * dismisses.
     */
    public static void showLiveLevelDialog(Activity activity, NtUser toUser) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        View rootView = activity.getLayoutInflater().inflate(R.layout.dialog_level_info, null);

        TextView mLevel = rootView.findViewById(R.id.level);
        // The label and the border both come from the same level. For example, level 12 shows
        // "Lv.12" with that level's border drawable.
        mLevel.setText("Lv." + toUser.getLevel());
        mLevel.setBackground(LogUtils2.getLevelBorderDrawable(activity, toUser.getLevel()));

        final Dialog dialog = getDialog(activity, rootView, 300, 0);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_rectangle_white_bg);

        dialog.show();


        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();

                if (id == R.id.ok) {
                    NtUtils.requestUserPropAction(toUser.getUid(), NtGetUserPropActionRequest.Type.Level);
                    dialog.dismiss();
                }else if (id == R.id.close){
                    dialog.dismiss();
                }
            }
        };

        rootView.findViewById(R.id.close).setOnClickListener(onClickListener);
        rootView.findViewById(R.id.ok).setOnClickListener(onClickListener);
    }

    /**
     * Variant for a bare level number, where the ok button depends on login state. When logged
     * out, ok rechecks login on each click and opens login; if the user has logged in since, it
     * fetches the level action and jumps straight to it. When logged in, the action is fetched now
     * and bound to ok once it arrives, so until that reply ok has no handler from this code.
     */
    public static void showLiveLevelDialog(Activity activity, int level) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        View rootView = activity.getLayoutInflater().inflate(R.layout.dialog_level_info, null);

        TextView mLevel = rootView.findViewById(R.id.level);
        mLevel.setText("Lv." + level);
        mLevel.setBackground(LogUtils2.getLevelBorderDrawable(activity, level));

        final Dialog dialog = getDialog(activity, rootView, 300, 0);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_rectangle_white_bg);

        dialog.show();
        rootView.findViewById(R.id.close).setOnClickListener(v -> dialog.dismiss());
        if (!GeneralPreference.isLogined(activity)){
            rootView.findViewById(R.id.ok).setOnClickListener(v ->{
                // Rechecked at click time because login state can change between showing the
                // dialog and tapping ok.
                if (!GeneralPreference.isLogined(activity)){
                    ActionRouterUtils.gotoLogin(activity, "other_user_center_level_dialog");
                }else {
                    getLevelAction(activity, rootView.findViewById(R.id.ok), dialog, true);
                }
            });
        }else {
            getLevelAction(activity, rootView.findViewById(R.id.ok), dialog, false);
        }

    }

    /**
     * Shows a fixed 200x100dp loading box with message and returns it so the caller can dismiss it
     * later. The cantCancel flag goes straight to both setCancelable and
     * setCanceledOnTouchOutside: true lets the back key and outside taps close the box, false
     * blocks both. No finishing check is made, so activity must be alive.
     */
    public static Dialog showLoading(Activity activity, String message, boolean cantCancel) {
        View rootView = activity.getLayoutInflater().inflate(R.layout.dialog_loading, null);
        final Dialog dialog = getDialog(activity, rootView, 200, 100);

        // The view is looked up through the dialog, which works because getDialog already set
        // rootView as its content.
        TextView txtMessage = dialog.findViewById( R.id.txt_message );
        txtMessage.setText( message );

        dialog.setCancelable( cantCancel );
        dialog.setCanceledOnTouchOutside(cantCancel);
        dialog.show();

        return dialog;
    }

    /**
     * Failure variant of showResultWebRechargeDialog. Host "from_vip_buy" gets its own title,
     * while other hosts keep the layout's default title. Content and pushUri are null, so ok only
     * dismisses.
     */
    public static void showFailedDialog (Activity activity, String url, String host) {
        if ("from_vip_buy".equals(host)) {
            showResultWebRechargeDialog(activity, false, url, host, activity.getString(R.string.failed_title_vip_buy),
                    null, null, null);
        } else {
            showResultWebRechargeDialog(activity, false, url, host, null, null, null, null);
        }
    }

    /**
     * Success variant with the recharge title and content. onConfirm can only run when host starts
     * with "seller_", because only then is the ok button shown.
     */
    public static void showSuccessDialog (Activity activity, String host, final Runnable onConfirm) {
        if (activity == null) {
            return;
        }

        showResultWebRechargeDialog(activity, true, null, host, activity.getString(R.string.recharge_success_title)
                , activity.getString(R.string.recharge_success_content), null, onConfirm);
    }

    /**
     * Success variant without a callback. "from_vip_buy" picks the VIP texts and any other host
     * the recharge texts. A "seller_" host still shows the balance button, which then just
     * dismisses because onConfirm is null.
     */
    public static void showSuccessDialog (Activity activity, String host) {
        if (activity == null) {
            return;
        }

        if ("from_vip_buy".equals(host)) {
            showResultWebRechargeDialog(activity, true, null, host, activity.getString(R.string.success_title_vip_buy)
                    , activity.getString(R.string.success_content_vip_buy), null, null);
        } else {
            showResultWebRechargeDialog(activity, true, null, host, activity.getString(R.string.recharge_success_title)
                    , activity.getString(R.string.recharge_success_content), null, null);
        }
    }

    /**
     * Shared result dialog for purchases. It builds a 260dp window, fills title and content when
     * they are non-empty, then wires the contact_us and ok buttons by outcome. On success,
     * contact_us becomes a plain OK and the ok button stays only for hosts starting with
     * "seller_". On failure, contact_us opens failedUrl in a web page, and ok follows pushUri, if
     * any, before dismissing.
     */
    public static void showResultWebRechargeDialog(Activity activity, boolean isSuccess, final String failedUrl
            , final String host, String title, String content, final String pushUri, final Runnable onConfirm) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // Reports a usage event with host as its value whenever the activity check passes, before
        // any view is built.
        UsageApiImpl.get().report(activity, "event_recharge_failed_dialog_show", host);

        final Dialog dialog = new Dialog(activity);
        View rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_purchase_failed, null);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ScreenUtil.dp2px(activity, 260);
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_rectangle_white_bg);

        dialog.show();

        // A null or empty title keeps whatever text the layout defines; the same holds for content
        // below.
        if (!TextUtils.isEmpty(title)) {
            ((TextView)rootView.findViewById(R.id.title)).setText(title);
        }

        if (!TextUtils.isEmpty(content)) {
            ((TextView)rootView.findViewById(R.id.content)).setText(content);
        }

        if (isSuccess) {
            TextView contactUsBtn = rootView.findViewById(R.id.contact_us);
            contactUsBtn.setText(activity.getString(R.string.ok));
            contactUsBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            // A null host skips the prefix test, so the ok button is hidden. For example, host
            // "seller_wallet" shows the balance button, while "from_vip_buy" hides it.
            if (host != null && host.startsWith("seller_")) {
                TextView okBtn = rootView.findViewById(R.id.ok);
                okBtn.setText(activity.getString(R.string.seller_check_balance));
                okBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onConfirm != null) {
                            onConfirm.run();
                        }

                        dialog.dismiss();
                    }
                });
            } else {
                rootView.findViewById(R.id.ok).setVisibility(View.GONE);
            }
        } else {
            rootView.findViewById(R.id.contact_us).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog stays open, so it is still there when the user comes back from
                    // the web page.
                    ActivityWebViewNormal.start(activity, failedUrl, activity.getString(R.string.contact_us));
                }
            });

            rootView.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty or null pushUri skips routing, and ok then only closes the dialog.
                    if (!TextUtils.isEmpty(pushUri)) {
                        ActionRouter.startActionUrl(activity, pushUri, pushUri);
                    }

                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Shows a 300x384dp task list at once and fills it when the daily-task request replies. The
     * adapter starts empty and receives the dialog. If the request fails, or the response or its
     * list is null, the list stays empty and no message is shown. Close dismisses; more_task
     * dismisses and opens the full task screen.
     */
    public static void showDailyTaskDialog(final Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        View view = activity.getLayoutInflater().inflate(R.layout.dialog_daily_task, null);
        final Dialog dialog = CommonDialog.getDialog(activity, view, 300, 384);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_rectangle_white_16_bg);
        dialog.show();

        // The display event is reported with an empty value once the dialog is on screen.
        UsageApiImpl.get().report(activity,"event_task_dialog_display", "");

        DailyTaskAdapter mAdapterDailyTask = new DailyTaskAdapter(dialog, null);
        RecyclerView recyclerView = view.findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(mAdapterDailyTask);

        DailyTaskApiImpl.getDailyTask(GeneralPreference.getToken(activity), false).subscribe(new Observer<Gson_Result<ResultDailyTask>>() {
            @Override
            public void onSubscribe(Disposable d) {}

            @Override
            public void onNext(Gson_Result<ResultDailyTask> response) {
                // Skips the update when the reply arrives after the activity has finished.
                if (activity != null && !activity.isFinishing()) {
                    if (response == null) {
                        return;
                    }

                    // Only a non-null list replaces the adapter data; an empty list clears nothing
                    // extra.
                    if (response.data != null && response.data.list != null) {
                        mAdapterDailyTask.setData(response.data.list);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {}

            @Override
            public void onComplete() {}
        });

        view.findViewById(R.id.close).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.more_task).setOnClickListener(v -> {
            dialog.dismiss();
            // Dismissed first so the dialog is not still open when the user returns from the task
            // screen.
            ActivityDailyTask.start(activity);
        });

    }

    /**
     * Confirms kicking toUser from the room, with name as the title and a toggle on confirmBtn. Ok
     * reports a kick event carrying both uids, sends the KICK update with whether the toggle is
     * selected, and dismisses. Cancel and close only dismiss.
     */
    public static void popKickDialog (Activity activity, String name, final NtUser toUser) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        View rootView = activity.getLayoutInflater().inflate(R.layout.dialog_kick_confirm, null);
        ((TextView)rootView.findViewById(R.id.title_text)).setText(name);
        final TextView confirmBtn = rootView.findViewById(R.id.confirm_btn);
        confirmBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.editor_normal, 0, 0, 0);
        // The tag stores the toggle state as one of two strings, "Selected" or "NotSelected", and
        // starts unselected. The icon is kept in step with it.
        confirmBtn.setTag("NotSelected");

        final Dialog dialog = getDialog(activity, rootView, 300, 0);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_rectangle_white_bg);

        dialog.show();

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();

                if (id == R.id.ok) {
                    // The event value is JSON built by Gson from this map with the operation, the
                    // operator uid and the target uid. The key order in the output is not fixed,
                    // since the map is a HashMap.
                    HashMap map = new HashMap();
                    map.put("operation", "kick");
                    map.put("operator", AccountManager.get().getUid());
                    map.put("be_operator", toUser.getUid());
                    Gson gson = new Gson();
                    String param = gson.toJson (map);
                    UsageApiImpl.get().report(activity,"event_room_operation",param);
                    // The flag is true only when the tag equals "Selected" at the moment ok is
                    // tapped.
                    NtUtils.updateRoomBroadcaster(toUser.getUid(), NtVoiceRoomBroadcasterUpdateRequest.Operation.KICK, confirmBtn.getTag().equals("Selected"));
                    dialog.dismiss();
                } else if (id == R.id.cancel) {
                    dialog.dismiss();
                } else if (id == R.id.close) {
                    dialog.dismiss();
                } else if (id == R.id.confirm_btn) {
                    // Each tap flips tag and icon together. A tag other than the two known strings
                    // leaves both unchanged.
                    if (confirmBtn.getTag().equals("Selected")) {
                        confirmBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.editor_normal, 0, 0, 0);
                        confirmBtn.setTag("NotSelected");
                    }else if (confirmBtn.getTag().equals("NotSelected")) {
                        confirmBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.editor_selected, 0, 0, 0);
                        confirmBtn.setTag("Selected");
                    }
                }
            }
        };
        confirmBtn.setOnClickListener(onClickListener);
        rootView.findViewById(R.id.ok).setOnClickListener(onClickListener);
        rootView.findViewById(R.id.cancel).setOnClickListener(onClickListener);
        rootView.findViewById(R.id.close).setOnClickListener(onClickListener);
    }

    /**
     * Lets the user edit the API and live host URLs, prefilled from AppConfig's current values.
     * Submit saves both texts as typed, even empty ones. It then sets the default-host flag to
     * false if either field is empty and to true when both have text. Cancel discards the edits.
     * The dialog is not cancelable, so only these two buttons close it.
     */
    public static void popModifyHostDialog(Activity activity){
        if(activity == null || activity.isFinishing()){
            return;
        }

        View rootView = activity.getLayoutInflater().inflate(R.layout.modify_host_dialog, null);

        final EditText funHostEt = rootView.findViewById(R.id.fun_host_edit);
        funHostEt.setText(AppConfig.buildApiUrl());
        final EditText liveHostEt = rootView.findViewById(R.id.live_host_edit);
        liveHostEt.setText(AppConfig.buildLiveUrl());
        View cancelBtn = rootView.findViewById(R.id.cancel_btn);
        View submitBtn = rootView.findViewById(R.id.submit_btn);

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        builder.setView(rootView);
        // builder.show() creates and shows the dialog in one step. Cancelable is turned off
        // afterwards and still applies from then on.
        final androidx.appcompat.app.AlertDialog dialog = builder.show();
        dialog.setCancelable( false );

        submitBtn.setOnClickListener(v -> {
            GeneralPreference.setFunHost(activity,funHostEt.getText().toString());
            GeneralPreference.setLiveHost(activity,liveHostEt.getText().toString());
            if (TextUtils.isEmpty(funHostEt.getText().toString()) || TextUtils.isEmpty(liveHostEt.getText().toString())){
                // Example: clearing only the live host field still saves the API host, stores an
                // empty live host and sets the flag to false.
                GeneralPreference.setUsingDefaultHost(activity,false);
            }else {
                GeneralPreference.setUsingDefaultHost(activity,true);
            }
            dialog.dismiss();
        });
        cancelBtn.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    /**
     * Receives the submitted text from the edit dialogs before the room update is sent.
     */
    public interface DismissListener{
        void dismiss(String text);
    }
    /**
     * Edits the room announcement inside an EditRoomAnnouncePopView, prefilled with defaultName
     * and the cursor at its end. Submit with empty text does nothing and leaves the dialog open.
     * Otherwise the listener gets the text, the room info is sent with the current room name kept
     * (or "" when no room is current), a toast confirms, and the dialog closes.
     */
    public static void popEditAnnounceDialog(Activity activity, String defaultName ,final DismissListener listener){
        if(activity == null || activity.isFinishing()){
            return;
        }

        View rootView = new EditRoomAnnouncePopView(activity);
        final EditText editText = rootView.findViewById(R.id.room_edit);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME actions deliver no key event
                if(event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER){
                    // Returning true marks a hardware Enter key event as handled by this listener;
                    // any other action falls through to default handling.
                    return true;
                }
                return false;
            }
        });
        if(!TextUtils.isEmpty(defaultName)){
            editText.setText(defaultName);
            // The cursor is placed after the prefilled text so that typing appends to it.
            editText.setSelection(defaultName.length());
        }
        View cancelBtn = rootView.findViewById(R.id.cancel_btn);
        View submitBtn = rootView.findViewById(R.id.submit_btn);

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        builder.setView(rootView);
        final androidx.appcompat.app.AlertDialog dialog = builder.show();
        dialog.setCancelable( false );

        submitBtn.setOnClickListener(v -> {
            if(TextUtils.isEmpty(editText.getText())){
                return;
            }
            // The listener is optional; without it the room update still goes out.
            if(editText != null && listener != null){
                listener.dismiss(editText.getText().toString());
            }
            // modifyRoomInfo takes the name first and the announcement second. This dialog keeps
            // the current name and sends the new announcement.
            NtUtils.modifyRoomInfo(RoomManager.getInstance().getCurrentRoom() != null ? RoomManager.getInstance().getCurrentRoom().getName() : "",editText.getText().toString());
            Toast.makeText(activity,activity.getString(R.string.announcement_modify),Toast.LENGTH_LONG).show();
            editText.clearFocus();
            dialog.dismiss();
        });
        cancelBtn.setOnClickListener(v -> {
            editText.clearFocus();
            dialog.dismiss();
        });
    }
    /**
     * Counterpart for the room name, with the same empty check, listener call, toast and
     * non-cancelable dialog. It sends the new name with the current announcement kept, or "" when
     * no room is current.
     */
    public static void popEditDialog(Activity activity,String defaultName,final DismissListener listener){
        if(activity == null || activity.isFinishing()){
            return;
        }

        View rootView = new EditRoomNamePopView(activity);
        final EditText editText = rootView.findViewById(R.id.room_edit);
        if(!TextUtils.isEmpty(defaultName)){
            editText.setText(defaultName);
            editText.setSelection(defaultName.length());
        }
        View cancelBtn = rootView.findViewById(R.id.cancel_btn);
        View submitBtn = rootView.findViewById(R.id.submit_btn);

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        builder.setView(rootView);
        final androidx.appcompat.app.AlertDialog dialog = builder.show();
        dialog.setCancelable( false );

        submitBtn.setOnClickListener(v -> {
            if(TextUtils.isEmpty(editText.getText())){
                return;
            }
            if(editText != null && listener != null){
                listener.dismiss(editText.getText().toString());
            }
            // The argument order is the reverse of the announcement dialog: the edited name comes
            // first, the stored announcement second.
            NtUtils.modifyRoomInfo(editText.getText().toString(),RoomManager.getInstance().getCurrentRoom() != null ? RoomManager.getInstance().getCurrentRoom().getAnnouncementContent() : "");
            Toast.makeText(activity,activity.getString(R.string.room_name_modify),Toast.LENGTH_LONG).show();
            editText.clearFocus();
            dialog.dismiss();
        });
        cancelBtn.setOnClickListener(v -> {
            editText.clearFocus();
            dialog.dismiss();
        });
    }

    /**
     * Shows a non-cancelable group invitation and shows nothing when request is null. The tips
     * text is a single clickable link to the group's action. Ok joins the group, reports Confirm
     * and runs ls. Cancel reports Cancel. Both then dismiss.
     */
    public static void popInviteDialog(Activity activity, final NtGroupInviteRequest request, final Runnable ls) {
        if (activity == null || activity.isFinishing() || request == null) {
            return;
        }

        View rootView = activity.getLayoutInflater().inflate(R.layout.dialog_group_invite, null);
        final Dialog dialog = getDialog(activity, rootView, 240, 0);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_rectangle_white_bg);

        // Not cancelable, so the user has to answer with ok or cancel, and one of the two events
        // is reported.
        dialog.setCancelable( false );
        dialog.show();

        TextView messageText = rootView.findViewById(R.id.message_text);

        String longStr = activity.getString(R.string.live_group_member_tips);
        SpannableString ss = new SpannableString(longStr);

        // The span covers the whole tips string, from 0 to its length, so any tap on the text
        // opens the group action and reports a click event.
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ActionRouter.startActionUrl(activity, request.getAction().getAction(), request.getAction().getDefaultAction());
                UsageApiImpl.get().report(activity,"event_group_info_click", "invite_dialog_group_info_link");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the link in the fixed color given here and removes the underline of the
                // default link style.
                ds.setColor(Color.parseColor("#ff7100"));
                ds.setUnderlineText(false);
            }
        }, 0, longStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A transparent highlight avoids a colored block behind the span while it is pressed.
        messageText.setHighlightColor(Color.TRANSPARENT);
        // append adds the link after any text the layout already holds instead of replacing it.
        messageText.append(ss);
        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpan.
        messageText.setMovementMethod(LinkMovementMethod.getInstance());
        messageText.setLongClickable(false);



        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();

                if (id == R.id.ok) {
                    // The group id comes from the request; ls runs only after the join call and
                    // the Confirm report.
                    NtUtils.joinVoiceGroup(request.getGroupId());
                    UsageApiImpl.get().report(activity,"event_be_invite_group", "Confirm");
                    if (ls != null) {
                        ls.run();
                    }
                } else {
                    UsageApiImpl.get().report(activity,"event_be_invite_group", "Cancel");
                }

                dialog.dismiss();
            }
        };


        rootView.findViewById(R.id.ok).setOnClickListener(onClickListener);
        rootView.findViewById(R.id.cancel).setOnClickListener(onClickListener);
    }
    /**
     * Asks for a four-character room password and passes it through CipherUtils.encryptAesBase64
     * before use. With settingPassport true the result is posted to the server; otherwise it is
     * stored through AccountManager. Ok runs onConfirm and dismisses right after the request
     * starts, not after its reply. setPassportFinishListener runs later, and only on a 200 reply.
     * Close and cancel both run onCancel and dismiss.
     */
    public static void showLockRoomPassword(Activity activity, boolean settingPassport, final Runnable onConfirm, final Runnable onCancel, Runnable setPassportFinishListener){
        if (activity == null || activity.isFinishing()) {
            return;
        }

        View rootView = activity.getLayoutInflater().inflate(R.layout.dialog_lock_room_pwd, null);
        final Dialog dialog = getDialog(activity, rootView, 274, 0);

        // Asks for the keyboard to appear with the dialog so the password can be typed at once.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_rectangle_white_bg);

        dialog.show();

        TextView msgTv = rootView.findViewById(R.id.msg);
        msgTv.setText(settingPassport ? activity.getString(R.string.set_digits_password) : activity.getString(R.string.enter_digits_password));

        PasswordInput editText = rootView.findViewById(R.id.password);
        // Focus goes to the password field so the keyboard types into it.
        editText.requestFocus();

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();

                if (id == R.id.ok) {
                    String password = editText.getText().toString();
                    // The length must be exactly 4. For example, "123" or "12345" shows the prompt
                    // toast and returns before the dismiss, so the dialog stays open for another
                    // try.
                    if(TextUtils.isEmpty(password) || password.length() != 4){
                        ToastUtils.showToast(activity, activity.getString(R.string.enter_digits_password));
                        return;
                    }
                    String encrypString = CipherUtils.encryptAesBase64(password, "YOUR_AES_KEY");

                    if(settingPassport){
                        // The post is asynchronous, so the code after this call runs before the
                        // reply.
                        NobleApiImpl.postSetPassword(GeneralPreference.getToken(activity),encrypString).subscribe(new Observer<Gson_Result<Object>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Gson_Result<Object> response) {
                                if(activity != null && !activity.isFinishing()){
                                    if(response != null ){
                                        if(response.code == 200){

                                            // The current room message is copied with mergeFrom,
                                            // only its type is changed to PASSWORD, and the result
                                            // is stored back as the current room.
                                            NtVoiceRoom mRoom = NtVoiceRoom.newBuilder().mergeFrom(RoomManager.getInstance().getCurrentRoom()).setRoomType(NtVoiceRoomType.PASSWORD).build();
                                            RoomManager.getInstance().setCurrentRoom(mRoom);
                                            if(setPassportFinishListener != null){
                                                setPassportFinishListener.run();
                                            }

                                        }
                                        // The server message is toasted whenever it is present,
                                        // after a 200 reply or any other code.
                                        if(!TextUtils.isEmpty(response.message)){
                                            ToastUtils.showToast(activity,response.message);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A network failure only shows a toast, and the current room type
                                // is left unchanged.
                                if(activity != null && !activity.isFinishing()){
                                    ToastUtils.showToast(activity, activity.getString(R.string.network_error));
                                }
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                    }else {
                        AccountManager.get().setRoomPassPort(encrypString);
                    }
                    // In setting mode this runs right after the request starts, so onConfirm
                    // cannot depend on the server reply.
                    if (onConfirm != null) {
                        onConfirm.run();
                    }
                } else {
                    if (onCancel != null) {
                        onCancel.run();
                    }
                }

                dialog.dismiss();
            }
        };

        // Set after show() and still in effect: the back key and outside taps cannot close the
        // dialog, so it closes only through its buttons, each running onConfirm or onCancel.
        dialog.setCancelable( false );
        rootView.findViewById(R.id.close).setOnClickListener(onClickListener);
        rootView.findViewById(R.id.ok).setOnClickListener(onClickListener);
        rootView.findViewById(R.id.cancel).setOnClickListener(onClickListener);
    }
    /**
     * Shows a platform AlertDialog with message and OK and Cancel buttons. Positive dismisses and
     * then runs onConfirm; negative only dismisses. Default cancelability applies, so the back key
     * or an outside tap closes it without running onConfirm.
     */
    public static void showConfirmDialog(Activity activity, String message, final Runnable onConfirm) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener(){

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                switch (i) {
                    // The which argument carries the button constant, which tells the two buttons
                    // apart within one shared listener.
                    case AlertDialog.BUTTON_POSITIVE:
                        dialogInterface.dismiss();
                        if (onConfirm != null) {
                            onConfirm.run();
                        }
                        break;
                    case AlertDialog.BUTTON_NEGATIVE:
                        dialogInterface.dismiss();
                        break;
                    default:
                        break;
                }
            }
        };

        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(activity.getString(R.string.ok), onClickListener)
                .setNegativeButton(activity.getString(R.string.cancel), onClickListener)
                .show();

        // The buttons exist only after show(), so they are fetched afterwards. setAllCaps(false)
        // keeps the casing of the resource strings.
        Button btn_negative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        Button btn_positive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        btn_negative.setAllCaps(false);
        btn_positive.setAllCaps(false);

    }

    /**
     * Single-button prompt that stays cancelable, delegating to the five-argument overload.
     */
    public static void popDialog(Activity activity, String message, String positiveButtonString, DialogInterface.OnClickListener onClickListener) {
        popDialog(activity, message, positiveButtonString, onClickListener, true);
    }

    /**
     * Two-button prompt that stays cancelable, delegating to the six-argument overload.
     */
    public static void popDialog(Activity activity, String message, String positiveButtonString, String negativeButtonString, DialogInterface.OnClickListener onClickListener) {
        popDialog(activity, message, positiveButtonString, negativeButtonString, onClickListener, true);
    }

    /**
     * One positive button on the appcompat AlertDialog, with onClickListener receiving the button
     * constant as which. Nothing is shown when activity is null or finishing.
     */
    public static void popDialog(Activity activity, String message, String positiveButtonString, DialogInterface.OnClickListener onClickListener, boolean cancelable) {
        if (activity != null && !activity.isFinishing()) {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
            builder.setMessage( message );
            builder.setPositiveButton(positiveButtonString, onClickListener);
            androidx.appcompat.app.AlertDialog dialog = builder.show();
            // Passing false blocks both the back key and outside taps from closing the prompt.
            dialog.setCancelable( cancelable );

            Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            positiveButton.setAllCaps(false);
        }
    }

    /**
     * Titled variant that adds each button only when its label is non-empty. Afterwards the
     * negative and positive buttons are fetched and set to keep their label casing.
     */
    public static void popDialog(Activity activity, String title, String message, String positiveButtonString, String negativeButtonString, DialogInterface.OnClickListener onClickListener, boolean cancelable) {
        if (activity != null && !activity.isFinishing()) {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
            builder.setTitle(title);
            builder.setMessage(message);

            if (!TextUtils.isEmpty(positiveButtonString)) {
                builder.setPositiveButton(positiveButtonString, onClickListener);
            }

            if (!TextUtils.isEmpty(negativeButtonString)) {
                builder.setNegativeButton(negativeButtonString, onClickListener);
            }


            androidx.appcompat.app.AlertDialog dialog = builder.show();
            dialog.setCancelable( cancelable );

            Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            negativeButton.setAllCaps(false);
            positiveButton.setAllCaps(false);
        }
    }

    /**
     * Message prompt whose positive and negative buttons share one listener, which tells them
     * apart by which, for example DialogInterface.BUTTON_POSITIVE versus BUTTON_NEGATIVE.
     */
    public static void popDialog(Activity activity, String message, String positiveButtonString, String negativeButtonString, DialogInterface.OnClickListener onClickListener, boolean cancelable) {
        if (activity != null && !activity.isFinishing()) {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
            builder.setMessage( message );
            builder.setPositiveButton(positiveButtonString, onClickListener);
            builder.setNegativeButton(negativeButtonString, onClickListener);

            androidx.appcompat.app.AlertDialog dialog = builder.show();
            dialog.setCancelable( cancelable );

            Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            negativeButton.setAllCaps(false);
            positiveButton.setAllCaps(false);
        }
    }
}
