/*
 * Queues live notices sent by the server and shows them one at a time as Android dialogs, choosing
 * a layout and a builder from each notice's numeric type. enqueueNotice either dispatches a notice
 * at once or appends it to pendingNotices. Every queued dialog carries the shared dismissListener,
 * so each dismissal reports a close to the server and dispatches the next queued notice; when none
 * is left, onQueueEmpty runs. Most builders inflate asynchronously, so the display report and
 * onNoticeShown fire before the dialog is visible. The renew dialog chains a profile lookup, a
 * diamond check, an optional recharge and a purchase under one shared loading alert.
 */
package com.prilelor.livevoice.ui.base.notice;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.bean.ItemLevelUpIcon;
import com.prilelor.livevoice.model.bean.ItemLinkRange;
import com.prilelor.livevoice.model.bean.ItemLiveNotice;
import com.prilelor.livevoice.model.bean.ItemNoticeButton;
import com.prilelor.livevoice.model.bean.ItemNoticeData;
import com.prilelor.livevoice.model.bean.ItemNoticeExtra;
import com.prilelor.livevoice.model.bean.ItemStoreGoods;
import com.prilelor.livevoice.model.bean.ItemStoreGoodsTimePrice;
import com.prilelor.livevoice.model.bean.ItemSvgaProperty;
import com.prilelor.livevoice.model.bean.ItemUserProfile;
import com.prilelor.livevoice.model.bean.ResultStoreBuy;
import com.prilelor.livevoice.model.billing.BillingApiImpl;
import com.prilelor.livevoice.model.billing.BillingWindowManager;
import com.prilelor.livevoice.model.common.CommonLiveApiImpl;
import com.prilelor.livevoice.model.store.StoreApiImpl;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.net.message.NtLuckyRecharge;
import com.prilelor.livevoice.net.message.NtSvgaProperty;
import com.prilelor.livevoice.ui.adapter.LevelRewardAdapter;
import com.prilelor.livevoice.ui.adapter.NoticeImageAdapter;
import com.prilelor.livevoice.ui.adapter.NoticeExtraAdapter;
import com.prilelor.livevoice.ui.activity.ActivityStore;
import com.prilelor.livevoice.ui.base.view.CircleImageView;
import com.prilelor.livevoice.ui.base.view.DialogHelper;
import com.prilelor.livevoice.ui.base.view.NoUnderlineLinkSpan;
import com.prilelor.livevoice.ui.view.recharge.BottomRechargeView;
import com.prilelor.livevoice.utils.SvgaUtils;
import com.prilelor.livevoice.utils.AndroidUtils;
import com.prilelor.livevoice.utils.DialogManager;
import com.prilelor.livevoice.utils.ToastUtils;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.LiveRoomActionHelper;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.router.ActionRouter;
import com.prilelor.livevoice.utils.gift.AnimFileUtils;
import com.prilelor.livevoice.utils.gift.GiftResourceFetcher;
import com.prilelor.livevoice.utils.ScreenUtils2;
import com.prilelor.uikit.animplayer.AnimView;
import com.prilelor.uikit.svgaplayer.SVGADrawable;
import com.prilelor.uikit.svgaplayer.SVGAImageView;
import com.prilelor.uikit.svgaplayer.SVGAVideoEntity;
import com.prilelor.uikit.util.TypeFaceUtils;

import app.res.ColorRes;
import app.res.DrawableRes;
import app.res.IdRes;
import app.res.LayoutIds;
import app.res.ResourceIds;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 通知弹窗显示管理
 **/

public class NoticeDialogManager {

    /**
     * Called by dispatchNotice with the id of each non-null notice it handles, after the type's
     * builder has been started and the display event reported. For asynchronously inflated types
     * the dialog may not be on screen yet, and for an unknown type no dialog is ever built.
     */
    public interface NoticeShownListener {
        void onNoticeShown(long noticeId);
    }

    /**
     * Receives clicks only for buttons whose type is 2. The listener then owns the dialog: it has
     * to dismiss it itself, or the dialog stays open and the queue does not move on.
     */
    public interface NoticeButtonListener {
        void confirmClick(Dialog dialog, ItemNoticeButton button);
        void cancelClick(Dialog dialog, ItemNoticeButton button);
    }

    //显示通知的Activity
    private Activity activity;

    /**
     * Null unless a constructor that takes a NoticeShownListener was used; dispatchNotice checks
     * for null before calling it.
     */
    private NoticeShownListener noticeListener;

    //按钮点击回调
    private NoticeButtonListener buttonListener;

    //是否正在展示通知
    private boolean showing = false;

    //当前正在展示通知
    private ItemLiveNotice currentNotice;

    //待展示通知
    private List<ItemLiveNotice> pendingNotices = new ArrayList<>();

    //所有消息卡片弹窗结束回调
    private Runnable onQueueEmpty;

    /**
     * One loading alert, created by showAlertView on the first renew click and shown again on
     * later clicks instead of being rebuilt.
     */
    private AlertDialog loadingDialog;
    /**
     * Set true when a loading alert is requested and false in dismissAlert. The inflation callback
     * checks it, so if the request has already finished before inflation completes, no alert
     * appears.
     */
    private boolean loadingWanted = false;
    /**
     * The most recent bottom recharge view; renewWithDiamonds releases the previous one before it
     * builds a replacement.
     */
    private BottomRechargeView rechargeWindow;

    /**
     * With only an activity, type-2 buttons fall back to dismissing the dialog, no shown callback
     * is made and nothing runs when the queue drains.
     */
    public NoticeDialogManager(Activity activity){
        this.activity = activity;
    }

    /**
     * Adds the shown callback; type-2 buttons still just dismiss.
     */
    public NoticeDialogManager(Activity activity, NoticeShownListener noticeListener){
        this.activity = activity;
        this.noticeListener = noticeListener;
    }

    /**
     * Adds the button listener; there is no shown callback and no queue-empty callback.
     */
    public NoticeDialogManager(Activity activity, NoticeButtonListener listener){
        this.activity = activity;
        this.buttonListener = listener;
    }

    /**
     * Full constructor; any of the three callbacks may be null, and each use checks for null
     * first.
     */
    public NoticeDialogManager(Activity activity, NoticeShownListener noticeListener, NoticeButtonListener buttonListener, Runnable onQueueEmpty){
        this.activity = activity;
        this.buttonListener = buttonListener;
        this.onQueueEmpty = onQueueEmpty;
        this.noticeListener = noticeListener;
    }

    /**
     * For callers that only need to know that a notice's own button (type 2) was confirmed; the
     * dialog then closes as with any other button.
     */
    public interface ReadListener {
        void onConfirm();
    }

    /**
     * Adapts a ReadListener into a NoticeButtonListener: confirm calls onConfirm and then
     * dismisses, cancel only dismisses. A null readListener gives a null buttonListener, so type-2
     * buttons fall back to a plain dismiss.
     */
    public NoticeDialogManager(Activity activity, NoticeShownListener noticeListener, ReadListener readListener, Runnable onQueueEmpty){
        this(activity, noticeListener, readListener == null ? null : new NoticeButtonListener() {
            @Override
            public void confirmClick(Dialog dialog, ItemNoticeButton button) {
                readListener.onConfirm();
                dialog.dismiss();
            }

            @Override
            public void cancelClick(Dialog dialog, ItemNoticeButton button) {
                dialog.dismiss();
            }
        }, onQueueEmpty);
    }

    /**
     * A single instance shared by every dialog built for the queue; it ignores which dialog
     * closed, because only one queued notice is shown at a time.
     */
    private DialogInterface.OnDismissListener dismissListener = dialogInterface ->
            onDialogDismissed(dialogInterface);

    /**
     * 正在展示时加入队列，否则直接展示
     * @param notice
     */
    public void enqueueNotice(ItemLiveNotice notice){
        // pendingNotices and showing are plain fields with no locking, so enqueueing belongs on
        // the main thread, where the dismiss callbacks also run. Example: enqueueing A, B and C
        // while idle shows A and queues B and C; closing A shows B, closing B shows C, and closing
        // C clears showing.
        if (showing) {
            pendingNotices.add(notice);
        }else{
            showing = true;
            dispatchNotice(notice);
        }
    }

    /**
     * 展示当前通知
     * @param notice
     */
    private void dispatchNotice(ItemLiveNotice notice){
        // A null notice is ignored here; it is never assigned to currentNotice.
        if (notice == null) {
            return;
        }

        // Set before any builder runs, so the dismissal report in onDialogDismissed carries this
        // notice's id, even when a builder falls back at once.
        currentNotice = notice;

        // Each case hands the shared dismissListener to its builder. Any code without a case, for
        // example 8, 10 or 11, reaches the default branch.
        switch(notice.type){
            case 1:
                showImageNotice(notice, dismissListener);
                break;
            case 2:
                showIconNotice(notice, dismissListener);
                break;
            case 3:
                showTextNotice(notice, dismissListener);
                break;
            case 4:
                showRenewNotice(notice, dismissListener);
                break;
            case 5:
                showRewardItemNotice(notice, dismissListener);
                break;
            case 6:
                showRechargeNotice(notice, dismissListener);
                break;
            case 7:
                showBannerNotice(notice, dismissListener);
                break;
            case 9:
                showGridNotice(notice, dismissListener);
                break;
            case 12:
                showSvgaNotice(notice, dismissListener);
                break;
            case 13:
                showLayoutNotice(notice, dismissListener);
                break;
            case 14:
                showRewardNotice(notice, dismissListener);
                break;
            case 15:
                showCallbackNotice(notice, dismissListener);
                break;
            case 16:
                showLuckyNotice(notice, dismissListener);
                break;
            default:
                // An unknown type is handled as if its dialog had closed at once: the close is
                // reported for this notice and the next queued notice is dispatched synchronously.
                // That nested dispatch and its display report therefore happen before the report
                // and callback below run for this notice.
                onDialogDismissed(null);
                break;
        }
        // Sent for every dispatched type, including the unknown-type fallback, as long as the
        // activity is alive. Example: type 3 and id 42 give a JSON object with "type":"3" and
        // "id":"42"; key order follows HashMap iteration.
        if (activity != null && !activity.isFinishing()) {
            Map<String,String> map = new HashMap<>();
            map.put("type",""+notice.type);
            map.put("id",""+notice.id);
            String json = new Gson().toJson(map);
            UsageApiImpl.get().report(activity, "event_common_dialog_display", json);
        }

        if (noticeListener != null) {
            noticeListener.onNoticeShown(notice.id);
        }
    }

    /**
     * 上报消息关闭
     */
    private void dismissNoticeOnServer(){
        // Uses -1 when no notice has been dispatched yet. The call is fire-and-forget: subscribe()
        // is given no observer, so the response is ignored.
        CommonLiveApiImpl.postNoticeCloseDismiss(currentNotice == null ? -1L : currentNotice.id)
            .subscribe();
    }

    /**
     * 上报消息关闭
     * @param id
     */
    private void reportNoticeClosed(long id){
        // Called only by close-button handlers, with the id of the notice that owns the dialog
        // rather than currentNotice. The result is ignored as in dismissNoticeOnServer.
        CommonLiveApiImpl.postNoticeClose(id)
            .subscribe();
    }

    /**
     * 卡片弹窗关闭
     * @param dialogInterface
     */
    private void onDialogDismissed(DialogInterface dialogInterface) {
        // The report is sent first, while currentNotice is still the notice that was closed.
        // This runs on every dismissal, whatever closed the dialog: the close button, a button
        // action, back or an outside touch. A close-button dismissal therefore sends both this
        // report and reportNoticeClosed.
        dismissNoticeOnServer();
        // The head is removed before it is dispatched.
        if (!pendingNotices.isEmpty()) {
            // A finishing activity shows no more: the rest stay unread on the server.
            if (activity == null || activity.isFinishing()) return;
            dispatchNotice(pendingNotices.remove(0));
        }else{
            // showing is cleared only here, which is what lets the next enqueueNotice dispatch at
            // once. onQueueEmpty runs each time the queue drains, including when the last notice
            // fell back without showing any dialog.
            showing = false;
            if (onQueueEmpty != null) {
                onQueueEmpty.run();
            }
        }
    }

    /**
     * 处理按钮响应
     * @param button
     * @param dialog
     */
    private void handleButtonAction(ItemNoticeButton button, Dialog dialog, View view){
        // Used only by the list dialog (type 13). An empty action dismisses whatever the button
        // type is. This differs from the onConfirmButton family, where a type-2 button with an
        // empty action still reaches the listener.
        if (TextUtils.isEmpty(button.action)) {
            dialog.dismiss();
            return;
        }

        switch(button.type){
            case 0:
                // Type 0 opens the action URL with the activity as context; the dialog stays open
                // unless the button is marked cancelAble.
                ActionRouter.startActionUrl(this.activity, button.action, button.defaultAction);
                if (button.cancelAble) {
                    dialog.dismiss();
                }
                break;
            case 1:
                // Type 1 sends the action string to the server instead of navigating; as with type
                // 0, only a cancelAble button closes the dialog.
                CommonLiveApiImpl.postAction(button.action);
                if (button.cancelAble) {
                    dialog.dismiss();
                }
                break;
            case 2:
                if (buttonListener != null) {
                    buttonListener.confirmClick(dialog, button);
                }else{
                    dialog.dismiss();
                }
                break;
            default:
                dialog.dismiss();
                break;
        }
    }


    /**
     * 带标题、文本及按钮的弹窗
     * @param notice
     * @param listener
     */
    private void showImageNotice(ItemLiveNotice notice, DialogInterface.OnDismissListener listener){
        // The fallback calls onDialogDismissed directly, so a notice that cannot be shown still
        // advances the queue and sends its close report.
        if (activity == null || activity.isFinishing() || notice == null || notice.data==null) {
            onDialogDismissed(null);
            return;
        }
        // AsyncLayoutInflater inflates off the main thread and hands the view back on the thread
        // that created it, so the dialog is built later than this call returns. None of the
        // builders read the last two callback values.
        new AsyncLayoutInflater(activity)
                .inflate(LayoutIds.dialog_notice_image, null, (contentView,paramLayoutParams, paramDialog)-> {
                       buildImageDialog(notice, listener, contentView,paramLayoutParams,paramDialog);
                });
    }

    /**
     * 构建带标题、文本及按钮的弹窗
     */
    private void buildImageDialog(ItemLiveNotice notice,
                                  DialogInterface.OnDismissListener listener,
                                  View contentView,
                                  int paramLayoutParams,
                                  ViewGroup paramDialog){
        // createSizedDialog gives a dialog 274 dp wide; a height of 0 leaves the window's height
        // unchanged.
        Dialog dialog = this.createSizedDialog(this.activity, contentView, 274, 0);

        TextView title = contentView.findViewById(IdRes.title);
        if (!TextUtils.isEmpty(notice.title)) {
            title.setVisibility(View.VISIBLE);
            title.setText(notice.title);
        }else{
            title.setVisibility(View.GONE);
        }

        TextView content = contentView.findViewById(IdRes.content_text);
        if (!TextUtils.isEmpty(notice.data.content)) {
            content.setVisibility(View.VISIBLE);
            // Link ranges index into this exact string; setClickableText applies them as
            // clickable, bold, coloured spans.
            setClickableText(content, notice.data.content, notice.data.linkRanges);
        }else{
            content.setVisibility(View.GONE);
        }

        View confirmBtn = contentView.findViewById(IdRes.confirm_btn);
        TextView confirmText = contentView.findViewById(IdRes.confirm_text);
        TextView confirmTips = contentView.findViewById(IdRes.confirm_tips);
        TextView cancelBtn = contentView.findViewById(IdRes.cancel_btn);
        List<ItemNoticeButton> buttons = notice.buttons;
        // The first button drives the confirm view. The second one is bound to the cancel view
        // only when there are exactly two buttons. With three or more neither switch case matches,
        // so the cancel view keeps its layout visibility and gets no listener. With no buttons the
        // confirm view gets no listener either.
        if (buttons != null && buttons.size() > 0) {
            ItemNoticeButton button = buttons.get(0);
            confirmBtn.setOnClickListener(view -> onConfirmButtonDebug(notice, button, dialog, view));
            confirmText.setText(button.text);
            if (!TextUtils.isEmpty(button.tips)) {
                confirmTips.setText(button.tips);
            }else{
                confirmTips.setVisibility(View.GONE);
            }

            switch(buttons.size()){
                case 1:
                    cancelBtn.setVisibility(View.GONE);
                    break;
                case 2:
                    ItemNoticeButton cancel = buttons.get(1);
                    cancelBtn.setText(cancel.text);
                    cancelBtn.setOnClickListener(view -> onCancelButtonDebug(notice, cancel, dialog, view));
                    cancelBtn.setVisibility(View.VISIBLE);
                    break;
            }
        }
        View closeBtn = contentView.findViewById(IdRes.close_btn);
        // Hiding the close button does not make the dialog modal; back and outside touches still
        // depend on setCancelable below.
        if (notice.isHideClose) {
            closeBtn.setVisibility(View.GONE);
        }else{
            closeBtn.setVisibility(View.VISIBLE);
        }

        // The close handler sends reportNoticeClosed and then dismisses; the dismissal then also
        // reaches dismissListener.
        closeBtn.setOnClickListener(view->closeImageDialog(notice,dialog, view));

        // Replaces the dialog_bg colour background that createSizedDialog set on the window.
        dialog.getWindow().setBackgroundDrawableResource(DrawableRes.img_result_bk);

        // When notCancelAble is true, back and outside touches do nothing; buttons that call
        // dismiss still close the dialog.
        dialog.setCancelable(!notice.data.notCancelAble);

        // The listener is attached before show, so every later way of closing the dialog reaches
        // the queue.
        if (listener != null ) {
            dialog.setOnDismissListener(listener);
        }
        dialog.show();//弹窗
    }

    /**
     * 关闭弹窗
     * @param notice
     * @param view
     */
    private void closeImageDialog(ItemLiveNotice notice, Dialog dialog, View view){
        // Shared by the image dialog (type 1) and the lucky dialog (type 16): reports the owning
        // notice as closed, then dismisses.
        reportNoticeClosed(notice.id);
        dialog.dismiss();
    }

    /**
     * 确认按钮点击，带调试日志
     * @param notice
     * @param button
     * @param dialog
     * @param view
     */
    private void onConfirmButtonDebug(ItemLiveNotice notice, ItemNoticeButton button, Dialog dialog, View view){
        // Logs the click as event_common_dialog_click with btnType "confirm" plus the notice type
        // and id, but only while the activity is alive.
        if (activity != null && !activity.isFinishing()) {
            Map<String,String> map = new HashMap<>();
            map.put("btnType","confirm");
            map.put("type",""+notice.type);
            map.put("id",""+notice.id);
            String json = new Gson().toJson(map);
            UsageApiImpl.get().report(activity, "event_common_dialog_click", json);
        }
        // Logs only the button type; this log line is the one step that sets this handler apart
        // from onConfirmButton.
        LogUtils2.logDebug("PostDebug", "confirm.type : " + button.type);

        // Type 0 with an empty action just closes the dialog. With an action it navigates, and it
        // closes only if cancelAble is set.
        switch(button.type){
            case 0:
                if (!TextUtils.isEmpty(button.action)) {
                    ActionRouter.startActionUrl(view.getContext(), button.action, button.defaultAction);
                    if (button.cancelAble) {
                        dialog.dismiss();
                    }
                }else{
                    dialog.dismiss();
                }
                break;
            // Type 1 posts the action only when it is non-empty, but closing depends on cancelAble
            // alone. A non-cancelAble button with an empty action therefore does nothing visible.
            case 1:
                if (!TextUtils.isEmpty(button.action)) {
                    CommonLiveApiImpl.postAction(button.action);
                }
                if (button.cancelAble) {
                    dialog.dismiss();
                }
                break;
            // Type 2 hands both dialog and button to buttonListener when one exists; otherwise it
            // dismisses. Other codes simply dismiss.
            case 2:
                if (buttonListener != null) {
                    buttonListener.confirmClick(dialog, button);
                }else{
                    dialog.dismiss();
                }
                break;
            default:
                dialog.dismiss();
                break;
        }
    }

    /**
     * 取消按钮点击
     * @param notice
     * @param button
     * @param dialog
     * @param view
     */
    private void onCancelButtonDebug(ItemLiveNotice notice, ItemNoticeButton button, Dialog dialog, View view){
        if (activity != null && !activity.isFinishing()) {
            Map<String,String> map = new HashMap<>();
            map.put("btnType","cancel");
            map.put("type",""+notice.type);
            map.put("id",""+notice.id);
            String json = new Gson().toJson(map);
            UsageApiImpl.get().report(activity, "event_common_dialog_click", json);
        }
        // Mirrors the confirm path with btnType "cancel" and no debug log; type 2 goes to
        // cancelClick instead of confirmClick.
        switch(button.type){
            case 0:
                if (!TextUtils.isEmpty(button.action)) {
                    ActionRouter.startActionUrl(view.getContext(), button.action, button.defaultAction);
                    if (button.cancelAble) {
                        dialog.dismiss();
                    }
                }else{
                    dialog.dismiss();
                }
                break;
            case 1:
                if (!TextUtils.isEmpty(button.action)) {
                    CommonLiveApiImpl.postAction(button.action);
                }
                if (button.cancelAble) {
                    dialog.dismiss();
                }
                break;
            case 2:
                if (buttonListener != null) {
                    buttonListener.cancelClick(dialog, button);
                }else{
                    dialog.dismiss();
                }
                break;
            default:
                dialog.dismiss();
                break;
        }
    }

    /**
     * 跳转链接
     * @param button
     * @param dialog
     * @param view
     */
    private void onImageButtonClick(ItemNoticeButton button, Dialog dialog, View view){
        // Confirm handler of the lucky dialog: it always navigates and then dismisses, ignoring
        // the button type and cancelAble, and it sends no click report.
        ActionRouter.startActionUrl(this.activity, button.action, button.defaultAction);
        dialog.dismiss();
    }

    /**
     * 带Icon的弹窗
     * @param notice
     * @param listener
     */
    private void showIconNotice(ItemLiveNotice notice,
                                DialogInterface.OnDismissListener listener){
        // Same guard as the other builders; a failed check advances the queue at once.
        if (activity == null || activity.isFinishing() || notice == null || notice.data==null) {
            onDialogDismissed(null);
            return;
        }

        new AsyncLayoutInflater(activity)
                .inflate(LayoutIds.dialog_notice_icon, null, (contentView, paramLayoutParams, paramDialog)-> {
                    buildIconDialog(notice, listener, contentView,paramLayoutParams,paramDialog);
                });
    }

    /**
     * 构建带Icon的弹窗
     */
    private void buildIconDialog(ItemLiveNotice notice,
                                  DialogInterface.OnDismissListener listener,
                                  View contentView,
                                  int paramLayoutParams,
                                  ViewGroup paramDialog){
        // Same 274 dp sizing as the image dialog.
        Dialog dialog = this.createSizedDialog(this.activity, contentView, 274, 0);
        ImageView icon = contentView.findViewById(IdRes.icon_image);
        if (!TextUtils.isEmpty(notice.data.iconUrl)) {
            icon.setVisibility(View.VISIBLE);
            // A non-zero result from LogUtils2.getBoxResource means a bundled resource exists for
            // iconFileName, and that resource is loaded instead of the URL. Whether the icon is
            // shown at all still depends only on iconUrl being non-empty.
            if(LogUtils2.getBoxResource(notice.data.iconFileName)!=0){
                GlideImageLoader.loadResourceActivity(this.activity,LogUtils2.getBoxResource(notice.data.iconFileName),icon);
            }else{
                GlideImageLoader.loadFallbackActivity(this.activity, notice.data.iconUrl, icon);
            }
        }else{
            icon.setVisibility(View.GONE);
        }

        TextView title = contentView.findViewById(IdRes.title);
        if (!TextUtils.isEmpty(notice.title)) {
            title.setVisibility(View.VISIBLE);
            title.setText(notice.title);
        }else{
            title.setVisibility(View.GONE);
        }

        TextView content = contentView.findViewById(IdRes.content_text);
        if (!TextUtils.isEmpty(notice.data.content)) {
            content.setVisibility(View.VISIBLE);
            // Turns each literal backslash-n pair into a real newline before the spans are
            // applied. The link offsets therefore refer to the shortened text: "a\\nb" (4 chars)
            // becomes "a", newline, "b" (3 chars).
            setClickableText(content, notice.data.content.replace("\\n", "\n"), notice.data.linkRanges);
        }else{
            content.setVisibility(View.GONE);
        }

        View confirmBtn = contentView.findViewById(IdRes.confirm_btn);
        TextView confirmText = contentView.findViewById(IdRes.confirm_text);
        TextView confirmTips = contentView.findViewById(IdRes.confirm_tips);
        TextView cancelBtn = contentView.findViewById(IdRes.cancel_btn);
        List<ItemNoticeButton> buttons = notice.buttons;
        if (buttons != null && buttons.size() > 0) {
            ItemNoticeButton button = buttons.get(0);
            // The icon dialog uses onConfirmButton and onCancelButton, which behave like the Debug
            // pair without the log line.
            confirmBtn.setOnClickListener(view -> onConfirmButton(notice, button, dialog, view));
            confirmText.setText(button.text);
            if (!TextUtils.isEmpty(button.tips)) {
                confirmTips.setText(button.tips);
            }else{
                confirmTips.setVisibility(View.GONE);
            }

            switch(buttons.size()){
                case 1:
                    cancelBtn.setVisibility(View.GONE);
                    break;
                case 2:
                    ItemNoticeButton cancel = buttons.get(1);
                    cancelBtn.setText(cancel.text);
                    cancelBtn.setOnClickListener(view -> onCancelButton(notice, cancel, dialog, view));
                    cancelBtn.setVisibility(View.VISIBLE);
                    break;
            }
        }

        View closeBtn = contentView.findViewById(IdRes.close_btn);
        if (notice.isHideClose) {
            closeBtn.setVisibility(View.GONE);
        }else{
            closeBtn.setVisibility(View.VISIBLE);
        }
        // Same close behaviour as the image dialog: close report, then dismiss.
        closeBtn.setOnClickListener(view->closeIconTextDialog(notice, dialog, view));
        dialog.getWindow().setBackgroundDrawableResource(DrawableRes.img_result_bk);
        // notCancelAble blocks back and outside touches only.
        dialog.setCancelable(!notice.data.notCancelAble);

        if (listener != null ) {
            dialog.setOnDismissListener(listener);
        }

        dialog.show();//弹窗
    }

    /**
     * 关闭ICON弹窗
     * @param notice
     * @param dialog
     * @param view
     */
    private void closeIconTextDialog(ItemLiveNotice notice, Dialog dialog, View view){
        reportNoticeClosed(notice.id);
        dialog.dismiss();
    }

    /**
     * 确认按钮点击
     * @param notice
     * @param button
     * @param dialog
     * @param view
     */
    private void onConfirmButton(ItemLiveNotice notice, ItemNoticeButton button, Dialog dialog, View view){
        // Same click report and type dispatch as onConfirmButtonDebug, without the debug log.
        if (activity != null && !activity.isFinishing()) {
            Map<String,String> map = new HashMap<>();
            map.put("btnType","confirm");
            map.put("type",""+notice.type);
            map.put("id",""+notice.id);
            String json = new Gson().toJson(map);
            UsageApiImpl.get().report(activity, "event_common_dialog_click", json);
        }

        // Type 0: empty action closes the dialog; otherwise it navigates and closes only if
        // cancelAble.
        switch(button.type){
            case 0:
                if (!TextUtils.isEmpty(button.action)) {
                    ActionRouter.startActionUrl(view.getContext(), button.action, button.defaultAction);
                    if (button.cancelAble) {
                        dialog.dismiss();
                    }
                }else{
                    dialog.dismiss();
                }
                break;
            case 1:
                // Type 1 posts a non-empty action; closing depends only on cancelAble.
                if (!TextUtils.isEmpty(button.action)) {
                    CommonLiveApiImpl.postAction(button.action);
                }
                if (button.cancelAble) {
                    dialog.dismiss();
                }
                break;
            case 2:
                // Type 2 defers to the listener, or dismisses when none was supplied.
                if (buttonListener != null) {
                    buttonListener.confirmClick(dialog, button);
                }else{
                    dialog.dismiss();
                }
                break;
            default:
                dialog.dismiss();
                break;
        }
    }

    /**
     * 取消按钮点击
     * @param notice
     * @param button
     * @param dialog
     * @param view
     */
    private void onCancelButton(ItemLiveNotice notice, ItemNoticeButton button, Dialog dialog, View view){
        // Cancel counterpart of onConfirmButton: report with btnType "cancel", and type 2 goes to
        // cancelClick.
        if (activity != null && !activity.isFinishing()) {
            Map<String,String> map = new HashMap<>();
            map.put("btnType","cancel");
            map.put("type",""+notice.type);
            map.put("id",""+notice.id);
            String json = new Gson().toJson(map);
            UsageApiImpl.get().report(activity, "event_common_dialog_click", json);
        }
        switch(button.type){
            case 0:
                if (!TextUtils.isEmpty(button.action)) {
                    ActionRouter.startActionUrl(view.getContext(), button.action, button.defaultAction);
                    if (button.cancelAble) {
                        dialog.dismiss();
                    }
                }else{
                    dialog.dismiss();
                }
                break;
            case 1:
                if (!TextUtils.isEmpty(button.action)) {
                    CommonLiveApiImpl.postAction(button.action);
                }
                if (button.cancelAble) {
                    dialog.dismiss();
                }
                break;
            case 2:
                if (buttonListener != null) {
                    buttonListener.cancelClick(dialog, button);
                }else{
                    dialog.dismiss();
                }
                break;
            default:
                dialog.dismiss();
                break;
        }
    }

    /**
     * 带图片文本框
     * @param notice
     * @param listener
     */
    private void showTextNotice(ItemLiveNotice notice,
                                DialogInterface.OnDismissListener listener){
        // Guard for the text dialog (type 3); on failure the queue advances synchronously.
        if (activity == null || activity.isFinishing() || notice == null || notice.data==null) {
            onDialogDismissed(null);
            return;
        }

        new AsyncLayoutInflater(activity)
                .inflate(LayoutIds.dialog_notice_text, null, (contentView, paramLayoutParams, paramDialog)-> {
                    buildTextDialog(notice, listener, contentView,paramLayoutParams,paramDialog);
                });
    }

    /**
     * 构建TEXT弹窗
     */
    private void buildTextDialog(ItemLiveNotice notice,
                                  DialogInterface.OnDismissListener listener,
                                  View contentView,
                                  int paramLayoutParams,
                                  ViewGroup paramDialog){
        // 274 dp wide, same as the other card dialogs.
        Dialog dialog = this.createSizedDialog(this.activity, contentView, 274, 0);

        ImageView image = contentView.findViewById(IdRes.image);
        if (!TextUtils.isEmpty(notice.data.imageUrl)) {
            image.setVisibility(View.VISIBLE);
            // As in the icon dialog, a bundled resource found through imageFileName takes
            // precedence over imageUrl, while visibility follows imageUrl.
            if(LogUtils2.getBoxResource(notice.data.imageFileName)!=0){
                GlideImageLoader.loadResourceActivity(this.activity, LogUtils2.getBoxResource(notice.data.imageFileName),image);
            }else{
                GlideImageLoader.loadFallbackActivity(this.activity, notice.data.imageUrl, image);
            }

        }else{
            image.setVisibility(View.GONE);
        }

        TextView title = contentView.findViewById(IdRes.title);
        if (!TextUtils.isEmpty(notice.title)) {
            title.setVisibility(View.VISIBLE);
            title.setText(notice.title);
        }else{
            title.setVisibility(View.GONE);
        }

        TextView content = contentView.findViewById(IdRes.content_text);
        if (!TextUtils.isEmpty(notice.data.content)) {
            content.setVisibility(View.VISIBLE);
            // Unlike the icon dialog, the content is used as given, with no newline replacement
            // before the link ranges apply.
            setClickableText(content, notice.data.content, notice.data.linkRanges);
        }else{
            content.setVisibility(View.GONE);
        }

        View confirmBtn = contentView.findViewById(IdRes.confirm_btn);
        TextView confirmText = contentView.findViewById(IdRes.confirm_text);
        TextView confirmTips = contentView.findViewById(IdRes.confirm_tips);
        TextView cancelBtn = contentView.findViewById(IdRes.cancel_btn);
        List<ItemNoticeButton> buttons = notice.buttons;
        if (buttons != null && buttons.size() > 0) {
            ItemNoticeButton button = buttons.get(0);
            // The text dialog's buttons use the switch-expression variants onConfirmButtonLive and
            // onCancelButtonLive, which have the same outcomes as onConfirmButton.
            confirmBtn.setOnClickListener(view -> onConfirmButtonLive(notice, button, dialog, view));
            confirmText.setText(button.text);
            if (!TextUtils.isEmpty(button.tips)) {
                confirmTips.setText(button.tips);
            }else{
                confirmTips.setVisibility(View.GONE);
            }

            switch(buttons.size()){
                case 1:
                    cancelBtn.setVisibility(View.GONE);
                    break;
                case 2:
                    ItemNoticeButton cancel = buttons.get(1);
                    cancelBtn.setText(cancel.text);
                    cancelBtn.setOnClickListener(view -> onCancelButtonLive(notice, cancel, dialog, view));
                    cancelBtn.setVisibility(View.VISIBLE);
                    break;
            }
        }
        View closeBtn = contentView.findViewById(IdRes.close_btn);
        if (notice.isHideClose) {
            closeBtn.setVisibility(View.GONE);
        }else{
            closeBtn.setVisibility(View.VISIBLE);
        }
        // The close button reports the owning notice as closed before dismissing.
        closeBtn.setOnClickListener(view-> closeTextDialog(notice, dialog, view));
        dialog.getWindow().setBackgroundDrawableResource(DrawableRes.img_result_bk);
        dialog.setCancelable(!notice.data.notCancelAble);

        if (listener != null ) {
            dialog.setOnDismissListener(listener);
        }

        dialog.show();//弹窗
    }

    /**
     * 关闭TEXT弹窗
     * @param notice
     * @param dialog
     * @param view
     */
    private void closeTextDialog(ItemLiveNotice notice, Dialog dialog, View view){
        reportNoticeClosed(notice.id);
        dialog.dismiss();
    }

    /**
     * 展示带奖励物品的卡片弹窗
     * @param paramReward
     * @param paramDialogInterfaceOnDismissListener
     */
    private void showRewardNotice(ItemLiveNotice paramReward, DialogInterface.OnDismissListener paramDialogInterfaceOnDismissListener) {
        // Unlike most builders, the reward dialog (type 14) inflates synchronously inside
        // dispatchNotice, so it is shown before the display report below it is sent.
        if (activity == null || activity.isFinishing() || paramReward == null || paramReward.data == null) {
            onDialogDismissed(null);
            return;
        }
        View view = activity.getLayoutInflater().inflate(LayoutIds.dialog_notice_reward, null);
        // Both screen dimensions in dp are passed to createCenteredDialog, giving a full-screen
        // dialog.
        int screenWidthDp = ScreenUtils2.getScreenWidthDp(activity);
        int screenHeightDp = ScreenUtils2.getScreenHeightDp(activity);
        Dialog dialog = DialogHelper.createCenteredDialog(activity, view, screenWidthDp, screenHeightDp);
        TextView title = view.findViewById(IdRes.title);
        if (!TextUtils.isEmpty(paramReward.title)) {
            title.setVisibility(View.VISIBLE);
            title.setText(paramReward.title);
        } else {
            title.setVisibility(View.GONE);
        }
        TextView content = view.findViewById(IdRes.reward_content);
        if (!TextUtils.isEmpty(paramReward.data.content)) {
            content.setVisibility(View.VISIBLE);
            setClickableText(content, paramReward.data.content, paramReward.data.linkRanges);
        } else {
            content.setVisibility(View.GONE);
        }
        if (paramReward.data.fontIcon != null){
            AnimView fontIcon = view.findViewById(IdRes.font_svga);
            ItemLevelUpIcon levelIcon = paramReward.data.fontIcon;
            // The foreground animation plays once.
            playIconAnimation(fontIcon,levelIcon.url, levelIcon.properties,1);
        }
        if (paramReward.data.backIcon != null){
            AnimView backSvga = view.findViewById(IdRes.bg_image);
            ItemLevelUpIcon levelIcon = paramReward.data.backIcon;
            // The background animation is set to loop Integer.MAX_VALUE times.
            playIconAnimation(backSvga,levelIcon.url, levelIcon.properties,Integer.MAX_VALUE);
        }
        // The reward title overrides the layout's text only when non-empty; otherwise the layout's
        // own text stays.
        if (!TextUtils.isEmpty(paramReward.data.rewardTitle))
            ((TextView)view.findViewById(IdRes.reward_title_text)).setText(paramReward.data.rewardTitle);
        View space = view.findViewById(IdRes.space);
        View space2 = view.findViewById(IdRes.space2);
        // Casts the content layout's parameters to RelativeLayout.LayoutParams, so the layout must
        // keep content_layout as a LinearLayout directly inside a RelativeLayout, or the cast
        // throws ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)((LinearLayout)view.findViewById(IdRes.content_layout)).getLayoutParams();
        RecyclerView recyclerView = view.findViewById(IdRes.recycle_view);
        // With rewards, a horizontal list is shown and the content sits 15 dp from the top.
        // Without them the list is hidden, the first spacer still holds its space, the second one
        // collapses, and the top margin grows to 85 dp.
        if (paramReward.data.rewards != null && paramReward.data.rewards.size() > 0) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.activity);
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setHasFixedSize(true);
            LevelRewardAdapter adapter = new LevelRewardAdapter(paramReward.data.rewards);
            // swapAdapter with true drops any views and recycled holders left from a previous
            // adapter.
            recyclerView.swapAdapter(adapter, true);
            recyclerView.setVisibility(View.VISIBLE);
            space.setVisibility(View.VISIBLE);
            space2.setVisibility(View.VISIBLE);
            layoutParams.topMargin = ScreenUtils2.dpToPx(this.activity, 15.0F);
        } else {
            recyclerView.setVisibility(View.GONE);
            space.setVisibility(View.INVISIBLE);
            space2.setVisibility(View.GONE);
            layoutParams.topMargin = ScreenUtils2.dpToPx(this.activity, 85.0F);
        }
        TextView confirmBtn = view.findViewById(IdRes.reward_confirm_btn);
        View closeBtn = view.findViewById(IdRes.close_btn);
        List <ItemNoticeButton> buttons = paramReward.buttons;
        // Only the first button is used. A null first button leaves the confirm view without a
        // listener. An empty or null list makes the confirm view just dismiss.
        if (buttons != null && buttons.size() > 0) {
            ItemNoticeButton button = paramReward.buttons.get(0);
            if (button != null) {
                confirmBtn.setText(button.text);
                confirmBtn.setOnClickListener(clicked -> onRewardButtonClick(button, dialog, clicked));
            }
        } else {
            view.findViewById(IdRes.reward_confirm_btn).setOnClickListener(clicked -> dialog.dismiss());
        }
        if (paramReward.isHideClose) {
            closeBtn.setVisibility(View.GONE);
        } else {
            closeBtn.setVisibility(View.VISIBLE);
        }
        closeBtn.setOnClickListener(clicked -> closeRewardDialog(paramReward, dialog, clicked));
        Window window = dialog.getWindow();
        // Full-screen window flags and immersive system UI hide the status and navigation bars
        // while the reward plays.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        window.setDimAmount(0.9F);
        // XOR with true is plain negation: false ^ true is true, so a notice not marked
        // notCancelAble is cancelable.
        dialog.setCancelable(paramReward.data.notCancelAble ^ true);
        if (paramDialogInterfaceOnDismissListener != null) {
            dialog.setOnDismissListener(paramDialogInterfaceOnDismissListener);
        }
        // Shown through AndroidUtils.showDialogSafely with the activity, as the other
        // synchronously built dialogs are.
        AndroidUtils.showDialogSafely(dialog, activity);
    }

    /**
     * 点击按钮
     * @param button
     * @param dialog
     * @param view
     */
    private void onRewardButtonClick(ItemNoticeButton button, Dialog dialog, View view){
        // Navigates and then dismisses on every click, whatever the button type or cancelAble; no
        // click report is sent.
        ActionRouter.startActionUrl(this.activity, button.action, button.defaultAction);
        dialog.dismiss();
    }

    /**
     * 关闭卡片弹窗
     * @param notice
     * @param dialog
     * @param view
     */
    private void closeRewardDialog(ItemLiveNotice notice, Dialog dialog, View view){
        // Close button of the reward dialog: close report first, then dismiss.
        reportNoticeClosed(notice.id);
        dialog.dismiss();
    }


    /**
     * 带图片列表的弹窗
     * @param notice
     * @param listener
     */
    private void showLayoutNotice(ItemLiveNotice notice,
                                  DialogInterface.OnDismissListener listener){
        // Guard for the list dialog (type 13); on failure the queue advances synchronously.
        if (activity == null || activity.isFinishing() || notice == null || notice.data==null) {
            onDialogDismissed(null);
            return;
        }

        new AsyncLayoutInflater(activity)
                .inflate(LayoutIds.dialog_notice_layout, null, (contentView, paramLayoutParams, paramDialog)-> {
                    buildListDialog(notice, listener, contentView,paramLayoutParams,paramDialog);
                });
    }

    /**
     * 构建弹窗
     * @param notice
     * @param listener
     * @param contentView
     * @param paramLayoutParams
     * @param paramDialog
     */
    private void buildListDialog(ItemLiveNotice notice,
                                 DialogInterface.OnDismissListener listener,
                                 View contentView,
                                 int paramLayoutParams,
                                 ViewGroup paramDialog){
			// Width is the screen width in dp minus 20, e.g. 360 dp gives a 340 dp dialog; the
			// height is left as is.
			int size = ScreenUtils2.getScreenWidthDp(this.activity)-20;
		    Dialog dialog = this.createSizedDialog(this.activity, contentView, size, 0);

            // Cancelability is set before the views are bound; as elsewhere it only governs back
            // and outside touches.
            dialog.setCancelable(!notice.data.notCancelAble);
            TextView title = contentView.findViewById(IdRes.txt_title);
            // Set unconditionally; a null title shows as empty text instead of hiding the view.
            title.setText(notice.title);
            TextView content = contentView.findViewById(IdRes.txt_content);
            RecyclerView recyList = contentView.findViewById(IdRes.recy_item);
            if (TextUtils.isEmpty(notice.data.content)) {
                content.setVisibility(View.GONE);
            }else{
                content.setVisibility(View.VISIBLE);
                content.setText(notice.data.content);
            }
            // data.type 1 shows one image: with no content it goes into the larger simage_layout
            // container, otherwise into the inline content_image. Type 2 fills a horizontal image
            // list, but only when imgList is non-empty. Any other value leaves the list as the
            // layout declares it.
            switch(notice.data.type){
                case 1:
                    recyList.setVisibility(View.GONE);
                    if(TextUtils.isEmpty(notice.data.content)){
                        ImageView image = contentView.findViewById(IdRes.icon_image);
                        View sImage = contentView.findViewById(IdRes.simage_layout);
                        sImage.setVisibility(View.VISIBLE);
                        GlideImageLoader.loadFallbackActivity(activity, notice.data.imageUrl, image);
                    }else{
                        ImageView image = contentView.findViewById(IdRes.content_image);
                        image.setVisibility(View.VISIBLE);
                        GlideImageLoader.loadFallbackActivity(activity, notice.data.imageUrl, image);
                    }
                    break;
                case 2:
                    if(!CollectionUtils.isEmpty(notice.data.imgList)){
                        recyList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
                        NoticeImageAdapter adapter = new NoticeImageAdapter();
                        recyList.setAdapter(adapter);
                        adapter.setData(notice.data.imgList);
                    }
                    break;
            }
            List<ItemNoticeButton> buttons = notice.buttons;
            // Only the first button is bound, and its click goes through handleButtonAction. With
            // no buttons the confirm view gets no listener, so the dialog closes only through back
            // or an outside touch, if it is cancelable.
            if (buttons != null && buttons.size() > 0) {
                ItemNoticeButton button = buttons.get(0);
                TextView confirm = contentView.findViewById(IdRes.confirm_btn);
                confirm.setText(button.text);
                confirm.setOnClickListener(view -> handleButtonAction(button, dialog, view));
            }

            if (listener != null ) {
                dialog.setOnDismissListener(listener);
            }

            // Shown inside the inflation callback, on the same thread that ran dispatchNotice.
            AndroidUtils.showDialogSafely(dialog,activity);
    }

    /**
     * 续费提醒弹窗
     * @param notice
     * @param listener
     */
    private void showRenewNotice(ItemLiveNotice notice,
                                 DialogInterface.OnDismissListener listener){
        // The builder later reads timePrices.get(0), so a notice without at least one time price
        // is skipped and the queue advances at once.
        ItemNoticeData data = notice.data;
        if(data == null ||data.item == null || notice.data.item.timePrices == null || notice.data.item.timePrices.size() == 0){
            onDialogDismissed(null);
            return;
        }

        // Reports the renew-dialog impression with "dialog_" followed by the item name, before the
        // layout is chosen.
        UsageApiImpl.get().report(activity, "event_mine_renew_dialog_show",
                "dialog_" + notice.data.item.name);

        int layoutId;
        // The store item's type picks one of three layouts. Any other type skips the notice, after
        // the impression above has already been reported.
        switch (notice.data.item.type){
            case 1 :
                layoutId = LayoutIds.dialog_vip_expire;
                break;
            case 2 :
                layoutId = LayoutIds.dialog_id_expire;
                break;
            case 3 :
                layoutId = LayoutIds.dialog_bag_expire;
                break;
            default:
                onDialogDismissed(null);
                return;
        }

        new AsyncLayoutInflater(activity)
                .inflate(layoutId, null, (contentView, paramLayoutParams, paramDialog)-> {
                    buildRenewDialog(notice, listener, contentView,paramLayoutParams,paramDialog);
                });
    }

    /**
     * 构建弹窗 ，类型 4
     * @param notice
     * @param listener
     * @param contentView
     * @param paramLayoutParams
     * @param paramDialog
     */
    private void buildRenewDialog(ItemLiveNotice notice,
                                  DialogInterface.OnDismissListener listener,
                                  View contentView,
                                  int paramLayoutParams,
                                  ViewGroup paramDialog){
        // createTitledDialog narrows the window by 50 dp and wires a close button that only
        // dismisses. The renew dialog therefore sends just the dismissal report, never
        // reportNoticeClosed.
        Dialog dialog = this.createTitledDialog(this.activity,
                50,
                contentView,
                notice.title);

        if (listener != null) {
            dialog.setOnDismissListener(listener);
        }

        dialog.setCancelable(!notice.data.notCancelAble);
        // Checked again because the activity may have started finishing while the layout was
        // inflating; the notice is then treated as dismissed.
        if (activity.isFinishing()) { onDialogDismissed(null); return; }
        // The dialog is shown before bindGoodsView and the price fields run, so those views are
        // filled while it is already visible.
        dialog.show();

        this.bindGoodsView(this.activity, contentView, notice);

        TextView realPrice = contentView.findViewById(IdRes.real_price);
        TextView originalPrice = contentView.findViewById(IdRes.original_price);
        // setFlags replaces the whole paint flag set, which also clears antialiasing; the next
        // line turns antialiasing back on.
        originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        originalPrice.getPaint().setAntiAlias(true);//抗锯齿

        ItemStoreGoodsTimePrice timePrice = notice.data.item.timePrices.get(0);
        // Shows the first time price as price, "/", days, " days"; e.g. price 80 and days 30 give
        // "80/30 days".
        realPrice.setText(timePrice.price + "/" +timePrice.days + " days");

        // A positive original price shows both the struck-through original and the discount label.
        // Otherwise the original is hidden and the discount label keeps its layout visibility.
        if(timePrice.originalPrice>0){
            originalPrice.setVisibility(View.VISIBLE);
            originalPrice.setText(String.valueOf(timePrice.originalPrice));
        }else{
            originalPrice.setVisibility(View.GONE);
        }

        TextView vipDiscount = contentView.findViewById(IdRes.vip_discount);
        if(timePrice.originalPrice > 0){
            vipDiscount.setVisibility(View.VISIBLE);
            NumberFormat discountPercent = NumberFormat.getInstance();
            discountPercent.setMaximumFractionDigits(0);
            // The discount is computed as a fraction in float. Example: original 100 and price 80
            // give 20 / 100 = 0.2, times 100 is 20, formatted with no fraction digits as "20%
            // off".
            float off = (float) (timePrice.originalPrice - timePrice.price) / timePrice.originalPrice;
            vipDiscount.setText(discountPercent.format(off * 100.0F) + "% off");
        }

        // Despite the local names, go_store_btn and renew_btn both lead to onRenewClick, which
        // branches on the clicked view's id.
        TextView cancelBtn = contentView.findViewById(IdRes.go_store_btn);
        TextView confirmBtn = contentView.findViewById(IdRes.renew_btn);

        cancelBtn.setTypeface(TypeFaceUtils.getInstance().getTypeFace("Roboto-Medium.ttf"));
        confirmBtn.setTypeface(TypeFaceUtils.getInstance().getTypeFace("Roboto-Medium.ttf"));

        cancelBtn.setOnClickListener(view-> onRenewClick(dialog, notice, timePrice, view));
        confirmBtn.setOnClickListener(view-> onRenewClick(dialog, notice,timePrice, view));
    }

    /**
     * 绑定物品表
     * @param activity
     * @param paramView
     * @param notice
     */
    private void bindGoodsView(Activity activity, View paramView, ItemLiveNotice notice){
        // Assumes data.item is non-null; both callers check it before inflating.
        ItemNoticeData data = notice.data;
        ItemStoreGoods goods = data.item;

        switch(goods.type){
            case 1: {
                // Type 1 optionally fills a circular image from data.imageUrl. The null check
                // covers layouts that have no circle_image view.
                if (!TextUtils.isEmpty(data.imageUrl)) {
                    CircleImageView image = paramView.findViewById(IdRes.circle_image);
                    if(image != null){
                        image.setVisibility(View.VISIBLE);
                        GlideImageLoader.loadFallbackActivity(activity, notice.data.imageUrl, image);
                    }
                }
                // LogUtils2.isSvgaFile decides between an SVGA animation loaded over the network
                // and a plain image of the same resUrl. A failed SVGA load leaves the view as it
                // was.
                if(LogUtils2.isSvgaFile(notice.data.item.resUrl)){
                    SVGAImageView svgaImage = paramView.findViewById(IdRes.goods_svga);
                    SvgaUtils.loadSvgaFromNet(activity, notice.data.item.resUrl, new SvgaUtils.LoadListener(){
                        @Override
                        public void loadFailed() { }

                        @Override
                        public void loadFinished(SVGAVideoEntity videoEntity, SVGADrawable drawable) {
                            svgaImage.setVisibility(View.VISIBLE);
                            svgaImage.setImageDrawable(drawable);
                            svgaImage.startAnimation();
                        }
                    });
                }else{
                    ImageView goodsImage = paramView.findViewById(IdRes.icon_image);
                    goodsImage.setVisibility(View.VISIBLE);
                    GlideImageLoader.loadFallbackActivity(activity, notice.data.item.resUrl, goodsImage);
                }
                break;
            }
            // Type 2 loads resUrl into the icon view without any SVGA check.
            case 2: {
                ImageView goodsImage = paramView.findViewById(IdRes.icon_image);
                GlideImageLoader.loadFallbackActivity(activity, notice.data.item.resUrl, goodsImage);
                break;
            }
            // Type 3 shows only SVGA resources; a resUrl that is not SVGA shows no goods image.
            case 3: {
                if(LogUtils2.isSvgaFile(goods.resUrl)){
                    SVGAImageView svgaImage = paramView.findViewById(IdRes.goods_svga);
                    SvgaUtils.loadSvgaFromNet(activity, notice.data.item.resUrl, new SvgaUtils.LoadListener(){
                        @Override
                        public void loadFailed() { }

                        @Override
                        public void loadFinished(SVGAVideoEntity videoEntity, SVGADrawable drawable) {
                            svgaImage.setVisibility(View.VISIBLE);
                            svgaImage.setImageDrawable(drawable);
                            svgaImage.startAnimation();
                        }
                    });
                }
                break;
            }
            default:
                break;
        }
        // The item name is set for every type, including types no case matches.
        TextView content = paramView.findViewById(IdRes.name);
        content.setText(notice.data.item.name);
    }

    private void onRenewClick(Dialog dialog,
            ItemLiveNotice notice,
            ItemStoreGoodsTimePrice timePrice,
            View view){
        int id = view.getId();
        // The store button closes the renew dialog first and then opens the store for this item's
        // type, tagged with the "renew_notification_dialog" source.
        if (id == IdRes.go_store_btn) {
            dialog.dismiss();
            ActivityStore.start(activity, "", String.valueOf(notice.data.item.type), "true", "renew_notification_dialog");
        }else if (id == IdRes.renew_btn) {
            // The renew button shows the loading alert, reports the click, and starts the profile,
            // balance and purchase chain. The renew dialog stays open until a purchase succeeds.
            this.showLuckyCoinChosen(this.activity);
            UsageApiImpl.get().report(activity, "event_mine_renew_click",
                    "dialog_" + notice.data.item.name);
            fetchProfileAndRenew(activity, dialog, notice.data.item, timePrice);
        }
    }

    /**
     * 展示带扩展字段的弹窗
     * @param notice
     * @param listener
     */
    private void showGridNotice(ItemLiveNotice notice,
                                DialogInterface.OnDismissListener listener){
        // A null notice or null data is skipped here, before the builder reads it.
        if (activity == null || activity.isFinishing() || notice == null || notice.data == null) {
            onDialogDismissed(null);
            return;
        }

        // Grid dialog (type 9) inflated asynchronously like the others.
        new AsyncLayoutInflater(activity)
                .inflate(LayoutIds.dialog_notice_grid, null, (contentView, paramLayoutParams, paramDialog)-> {
                    buildGridDialog(notice, listener, contentView,paramLayoutParams,paramDialog);
                });
    }

    /**
     * 构建带扩展字段的弹窗
     * @param notice
     * @param listener
     * @param contentView
     * @param paramLayoutParams
     * @param paramDialog
     */
    private void buildGridDialog(ItemLiveNotice notice,
                                  OnDismissListener listener,
                                  View contentView,
                                  int paramLayoutParams,
                                  ViewGroup paramDialog){
        // The background colour comes straight from data.backColor and is applied before the
        // dialog wraps the view.
        contentView.setBackgroundColor(notice.data.backColor);
        // Centred dialog 280 dp wide with height 0 passed through.
        Dialog dialog = DialogHelper.createCenteredDialog(this.activity, contentView, 280, 0);
        // Never cancelable, whatever notCancelAble says: only the confirm and close buttons can
        // close it.
        dialog.setCancelable(false);
        if (listener != null) {
            dialog.setOnDismissListener(listener);
        }
        ImageView topBanner = contentView.findViewById(IdRes.image);
        GlideImageLoader.loadFallbackActivity(activity, notice.data.imageUrl, topBanner);
        TextView confirm = contentView.findViewById(IdRes.confirm_btn);
        List<ItemNoticeButton> buttons = notice.buttons;
        if (buttons != null && buttons.size() > 0) {
            ItemNoticeButton button = notice.buttons.get(0);
            if (button != null) {
                confirm.setText(button.text);
                confirm.setOnClickListener(view-> onBannerButtonClick(button, dialog, view));
            }
        }else{
            contentView.findViewById(IdRes.confirm_btn).setOnClickListener(view-> dialog.dismiss());
        }

        TextView title = contentView.findViewById(IdRes.title);
        if (!TextUtils.isEmpty(notice.title)) {
            title.setVisibility(View.VISIBLE);
            title.setText(notice.title);
        }else{
            title.setVisibility(View.GONE);
        }

        List<ItemNoticeExtra> extraRewards = notice.data.extraRewards;
        if (extraRewards != null) {
            int extraSize = extraRewards.size();
            if (extraSize > 0) {
                RecyclerView recyclerView = contentView.findViewById(IdRes.recy_item);
                // Columns are capped at four: 6 extras give 4 columns over two rows, while 3
                // extras give 3 columns in one row.
                int spanCount = extraSize >= 4 ? 4 : extraSize;
                recyclerView.setLayoutManager(new GridLayoutManager(activity, spanCount));
                NoticeExtraAdapter adapter = new NoticeExtraAdapter();
                recyclerView.setAdapter(adapter);
                adapter.setData(notice.data.extraRewards);
            }
        }
        dialog.getWindow().setBackgroundDrawableResource(DrawableRes.img_result_bk);
        dialog.show();//弹窗
        View closeBtn = contentView.findViewById(IdRes.close_btn);
        // The close listener is attached after show; until then a tap on it does nothing.
        closeBtn.setOnClickListener(view-> closeLayoutIfIdMatches(notice, dialog, view));
    }

    /**
     * 关闭当前弹窗
     * @param notice
     * @param dialog
     * @param view
     */
    private void closeLayoutIfIdMatches(ItemLiveNotice notice, Dialog dialog, View view){
        // Passes only for the close button, the one view this handler is attached to; it reports
        // the close and then dismisses.
        if (view.getId() == IdRes.close_btn) {
            reportNoticeClosed(notice.id);
            dialog.dismiss();
        }
    }

    /**
     * Confirm handler of the grid dialog: navigates and then dismisses, ignoring button type and
     * cancelAble, with no click report.
     */
    private void onBannerButtonClick(ItemNoticeButton button, Dialog dialog, View view){
        ActionRouter.startActionUrl(this.activity, button.action, button.defaultAction);
        dialog.dismiss();
    }

    /**
     * 展示带顶部图片及额外奖励的弹窗
     * @param notice
     * @param listener
     */
    public void showBannerNotice(ItemLiveNotice notice,
                                 DialogInterface.OnDismissListener listener){
        // Public, so it can be called outside the queue with any listener; only dispatchNotice
        // passes the queue's dismissListener. Only the activity is checked before inflating.
        if (activity == null || activity.isFinishing()) {
            onDialogDismissed(null);
            return;
        }

        new AsyncLayoutInflater(activity)
                .inflate(LayoutIds.dialog_notice_banner, null, (contentView, paramLayoutParams, paramDialog)-> {
                    buildBannerDialog(notice, listener, contentView,paramLayoutParams,paramDialog);
                });
    }

    /**
     * 构建带顶部图片及额外奖励的弹窗
     * @param notice
     * @param listener
     * @param contentView
     * @param paramLayoutParams
     * @param paramDialog
     */
    private void buildBannerDialog(ItemLiveNotice notice,
                                   OnDismissListener listener,
                                   View contentView,
                                   int paramLayoutParams,
                                   ViewGroup paramDialog){
        // As in the grid dialog, data.backColor becomes the content background before the 252 dp
        // dialog is created.
        contentView.setBackgroundColor(notice.data.backColor);
        Dialog dialog = DialogHelper.createCenteredDialog(this.activity, contentView, 252, 0);
        if (listener != null) {
            dialog.setOnDismissListener(listener);
        }
        ImageView topBanner = contentView.findViewById(IdRes.image);
        GlideImageLoader.loadFallbackActivity(activity, notice.data.imageUrl, topBanner);
        TextView confirmText = contentView.findViewById(IdRes.confirm_text);
        List<ItemNoticeButton> buttons = notice.buttons;
        if (buttons != null && buttons.size() > 0) {
            ItemNoticeButton button = notice.buttons.get(0);
            if (button != null) {
                confirmText.setText(button.text);
                // The text goes to confirm_text while the listener goes on the enclosing
                // confirm_btn view.
                contentView.findViewById(IdRes.confirm_btn).setOnClickListener(view-> onBannerConfirmClick(button, dialog, view));
            }
        }else{
            contentView.findViewById(IdRes.confirm_btn).setOnClickListener(view-> dialog.dismiss());
        }

        TextView title = contentView.findViewById(IdRes.title);
        if (!TextUtils.isEmpty(notice.title)) {
            title.setVisibility(View.VISIBLE);
            title.setText(notice.title);
        }else{
            title.setVisibility(View.GONE);
        }

        TextView content = contentView.findViewById(IdRes.content_text);
        if (!TextUtils.isEmpty(notice.data.content)) {
            content.setVisibility(View.VISIBLE);
            content.setText(notice.data.content);
        }else{
            content.setVisibility(View.GONE);
        }

        TextView extraName = contentView.findViewById(IdRes.txt_title);
        ImageView extraIcon = contentView.findViewById(IdRes.icon_image);
        View extraLayout = contentView.findViewById(IdRes.extra_layout);
        List<ItemNoticeExtra> extraRewards = notice.data.extraRewards;
        // Only the first extra reward's name and icon are shown, however many extras the notice
        // carries.
        if (extraRewards != null && extraRewards.size() > 0) {
            extraLayout.setVisibility(View.VISIBLE);
            extraName.setText(notice.data.extraRewards.get(0).name);
            GlideImageLoader.loadFallbackActivity(activity, notice.data.extraRewards.get(0).iconUrl, extraIcon);
        }else{
            extraLayout.setVisibility(View.GONE);
        }
        dialog.getWindow().setBackgroundDrawableResource(DrawableRes.img_result_bk);
        dialog.show();//弹窗
        View closeBtn = contentView.findViewById(IdRes.close_btn);
        // Close is wired after show and passes through the same id check as the grid dialog.
        closeBtn.setOnClickListener(view-> closeBannerIfIdMatches(notice, dialog, view));
    }

    /**
     * Banner confirm handler: navigates and dismisses with no type handling or click report.
     */
    private void onBannerConfirmClick(ItemNoticeButton button, Dialog dialog, View view){
        ActionRouter.startActionUrl(this.activity, button.action, button.defaultAction);
        dialog.dismiss();
    }

    /**
     * 关闭当前弹窗
     * @param notice
     * @param dialog
     * @param view
     */
    private void closeBannerIfIdMatches(ItemLiveNotice notice, Dialog dialog, View view){
        // Reports the close and dismisses only when the clicked view is the close button.
        if (view.getId() == IdRes.close_btn) {
            reportNoticeClosed(notice.id);
            dialog.dismiss();
        }
    }

    /**
     * 展示带SVGA及文本的弹窗
     * @param notice
     * @param listener
     */
    public void showSvgaNotice(ItemLiveNotice notice,
                                OnDismissListener listener){
        // Public like showBannerNotice; the SVGA dialog (type 12) is inflated asynchronously.
        if (activity == null || activity.isFinishing() || notice == null || notice.data==null) {
            onDialogDismissed(null);
            return;
        }

        new AsyncLayoutInflater(activity)
                .inflate(LayoutIds.dialog_notice_svga, null, (contentView, paramLayoutParams, paramDialog)-> {
                    buildSvgaDialog(notice, listener, contentView,paramLayoutParams,paramDialog);
                });
    }

    /**
     * 构造带SVGA及文本的弹窗
     * @param notice
     * @param listener
     * @param contentView
     * @param paramLayoutParams
     * @param paramDialog
     */
    private void buildSvgaDialog(ItemLiveNotice notice,
                                  OnDismissListener listener,
                                  View contentView,
                                  int paramLayoutParams,
                                  ViewGroup paramDialog){
        // Sized to the full screen in dp, like the reward and lucky dialogs.
        Dialog dialog = DialogHelper.createCenteredDialog(this.activity,
                                                  contentView,
                                                  ScreenUtils2.getScreenWidthDp(activity),
                                                  ScreenUtils2.getScreenHeightDp(activity));
        TextView title = contentView.findViewById(IdRes.txt_title);
        TextView content = contentView.findViewById(IdRes.txt_content);
        SVGAImageView svgaImage = contentView.findViewById(IdRes.svga_image);

        TextView imageFileName = contentView.findViewById(IdRes.image_file_name);
        TextView subContent = contentView.findViewById(IdRes.sub_content_text);
        TextView confirmBtn = contentView.findViewById(IdRes.txt_confirm);

        title.setText(notice.title);
        content.setText(notice.data.content);
        // imageUrl is loaded through Glide with a loading placeholder into the SVGA view, as a
        // still image.
        GlideImageLoader.loadPlaceholderActivity(this.activity, notice.data.imageUrl, DrawableRes.iv_loading,svgaImage);
        // imageFileName is shown to the user as text, unlike the icon and text dialogs, which use
        // it to find a bundled resource.
        imageFileName.setText(notice.data.imageFileName);
        subContent.setText(notice.data.subContent);
        // CollectionUtils.isEmpty is true for null as well as empty lists, so with no buttons the
        // confirm view gets no listener.
        if (!CollectionUtils.isEmpty(notice.buttons)) {
            confirmBtn.setText(notice.buttons.get(0).text);
            confirmBtn.setOnClickListener(view-> onSvgaButtonClick(dialog, notice, view));
        }
        ImageView closeBtn = contentView.findViewById(IdRes.close_btn);
        if(notice.isHideClose){
            closeBtn.setVisibility(View.GONE);
        }else{
            closeBtn.setVisibility(View.VISIBLE);
        }

        closeBtn.setOnClickListener(view-> closeSvgaDialog(notice, dialog, view));
        Window window = dialog.getWindow();
        // Same immersive full-screen setup and 0.9 dim as the reward dialog.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        window.setDimAmount(0.9f);

        dialog.setCancelable(!notice.data.notCancelAble);
        if (listener != null) {
            dialog.setOnDismissListener(listener);
        }
        // Shown with dialog.show() from the inflation callback.
        dialog.show();//弹窗
    }

    /**
     * 关闭当前弹窗
     * @param notice
     * @param dialog
     * @param view
     */
    private void closeSvgaDialog(ItemLiveNotice notice, Dialog dialog, View view){
        // Close button of the SVGA dialog: close report with the notice's id, then dismiss.
        reportNoticeClosed(notice.id);
        dialog.dismiss();
    }

    /**
     * 点击跳转地址
     * @param dialog
     * @param notice
     * @param view
     */
    private void onSvgaButtonClick(Dialog dialog, ItemLiveNotice notice, View view){
        // Dismisses first and then opens the first button's action; the button is read from the
        // notice at click time.
        dialog.dismiss();
        ActionRouter.startActionUrl(this.activity, notice.buttons.get(0).action, notice.buttons.get(0).defaultAction);
    }

    private void showRewardItemNotice(ItemLiveNotice notice,
                                      DialogInterface.OnDismissListener listener){
        // Needs the store item as well as data, since the item's type picks the layout and its
        // name goes into the report.
        if (notice == null ||
                notice.data == null ||
                notice.data.item == null ||
                this.activity==null ||
                this.activity.isFinishing())
        {
            onDialogDismissed(null);
            return;
        }

        // Reward impression reported as "dialog_" followed by the item name, before the layout
        // choice can reject the notice.
        UsageApiImpl.get().report(activity, "event_mine_reward_dialog_show",
                "dialog_" + notice.data.item.name);

        int layoutId;
        // Same three item types as the renew dialog, each with its own reward layout; other types
        // skip the notice.
        switch (notice.data.item.type){
            case 1 :
                layoutId = LayoutIds.dialog_vip_reward;
                break;
            case 2 :
                layoutId = LayoutIds.dialog_id_reward;
                break;
            case 3 :
                layoutId = LayoutIds.dialog_bag_reward;
                break;
            default:
                onDialogDismissed(null);
                return;
        }

        new AsyncLayoutInflater(activity)
                .inflate(layoutId, null, (contentView, paramLayoutParams, paramDialog)-> {
                    buildRewardItemDialog(notice, listener, contentView,paramLayoutParams,paramDialog);
                });
    }

    /**
     * 构建带物品奖励的弹窗
     * @param notice
     * @param listener
     * @param contentView
     * @param paramLayoutParams
     * @param paramDialog
     */
    private void buildRewardItemDialog(ItemLiveNotice notice,
                                  OnDismissListener listener,
                                  View contentView,
                                  int paramLayoutParams,
                                  ViewGroup paramDialog){
        // Titled dialog 50 dp narrower than the screen; its close button only dismisses, so no
        // reportNoticeClosed is sent.
        Dialog dialog = this.createTitledDialog(activity, 50, contentView, notice.title);

        if (listener != null) {
            dialog.setOnDismissListener(listener);
        }
        dialog.setCancelable(!notice.data.notCancelAble);
        // Like buildRenewDialog, this checks again whether the activity is finishing before
        // showing.
        if (activity.isFinishing()) { onDialogDismissed(null); return; }
        dialog.show();

        // Goods views are bound after the dialog is already showing, as in buildRenewDialog.
        this.bindGoodsView(this.activity, contentView, notice);

        TextView content = contentView.findViewById(IdRes.content);
        // Content is made visible only when non-empty; otherwise the view keeps its layout
        // visibility.
        if (!TextUtils.isEmpty(notice.data.content)) {
            content.setVisibility(View.VISIBLE);
            content.setText(notice.data.content);
        }

        List<ItemNoticeButton> buttons = notice.buttons;
        // The first button is placed on the view with id renew_btn in the reward layouts.
        if (buttons != null && buttons.size() > 0) {
            ItemNoticeButton button = buttons.get(0);
            TextView renewBtn = contentView.findViewById(IdRes.renew_btn);
            renewBtn.setText(button.text);
            renewBtn.setOnClickListener(view-> onRewardItemClick(button, dialog, view));
        }
    }

    /**
     * 点击按钮跳转
     */
    private void onRewardItemClick(ItemNoticeButton button, Dialog dialog, View view){
        // Reports "dialog_" followed by the action, so an empty action gives "dialog_" and a null
        // one gives "dialog_null" by Java string concatenation.
        UsageApiImpl.get().report(activity, "event_mine_reward_dialog_click",
                "dialog_" + button.action);

        // Both branches dismiss; only a non-empty action also opens the URL, and only after the
        // dismiss.
        if (TextUtils.isEmpty(button.action)) {
            dialog.dismiss();
        } else {
            dialog.dismiss();
            ActionRouter.startActionUrl(this.activity, button.action, button.defaultAction);
        }
    }

    private void showRechargeNotice(ItemLiveNotice notice, OnDismissListener listener){
        if (activity == null || activity.isFinishing() || notice == null || notice.data == null) {
            onDialogDismissed(null);
            return;
        }

        // The recharge payload is parsed from notice.data.recharge; a null result skips the notice
        // and advances the queue.
        NtLuckyRecharge luckyRecharge = RoomCommandSender.parseLuckyRecharge(notice.data.recharge);
        if (luckyRecharge != null) {
            // Channel type 1 builds the Google recharge dialog from product id, poster URL, price
            // and remaining seconds. Any other channel uses the web recharge dialog built from the
            // whole parsed object.
            if(luckyRecharge.getChannelType()==1){
                BillingWindowManager mplRechargeWindow = new BillingWindowManager(activity,
                        luckyRecharge.getProduct().getId(),
                        luckyRecharge.getPosterUrl(),
                        luckyRecharge.getMultiplyPrice(),
                        luckyRecharge.getRemainingSeconds());
                // The queue's dismissListener is handed to the billing window. Here no dialog of
                // this class carries it, so the queue moves on only if that window invokes it. The
                // lucky business type is turned into a string by concatenation.
                mplRechargeWindow.showGoogleRechargeDialog(null,luckyRecharge.getLuckyBizType()+"", "push_call_back", listener);
            }else{
                BillingWindowManager rechargeWindowCreator = new BillingWindowManager(activity, luckyRecharge);
                rechargeWindowCreator.showWebRechargeDialog(null, "push_call_back", listener);
            }
        }else{
            onDialogDismissed(null);
        }
    }

    private void showCallbackNotice(ItemLiveNotice notice, OnDismissListener listener){
        // The callback dialog (type 15) is inflated synchronously, so it is shown before
        // dispatchNotice sends its display report.
        if(activity == null || activity.isFinishing() || notice == null || notice.data == null) { onDialogDismissed(null); return; }
        View contentView = activity.getLayoutInflater().inflate(LayoutIds.dialog_notice_callback, null);
        int screenWidthDp = ScreenUtils2.getScreenWidthDp(activity);
        // Width is the screen width in dp minus 80, e.g. 360 gives 280 dp.
        Dialog dialog = DialogHelper.createCenteredDialog(activity, contentView, screenWidthDp - 80, 0);

        TextView title = contentView.findViewById(IdRes.txt_title);
        if (!TextUtils.isEmpty(notice.title)) {
            title.setVisibility(View.VISIBLE);
            title.setText(notice.title);
        }else{
            title.setVisibility(View.GONE);
        }

        TextView content = contentView.findViewById(IdRes.txt_content);
        if(!TextUtils.isEmpty(notice.data.content)){
            content.setVisibility(View.VISIBLE);
            content.setText(notice.data.content);
        }else{
            content.setVisibility(View.GONE);
        }

        TextView confirmBtn = contentView.findViewById(IdRes.txt_confirm);
        List<ItemNoticeButton> buttons = notice.buttons;
        // Only a non-null first button gets a listener; with none, the dialog closes only through
        // back or an outside touch, if it is cancelable.
        if (buttons != null && buttons.size() > 0) {
            ItemNoticeButton button = notice.buttons.get(0);
            if (button != null) {
                confirmBtn.setText(button.text);
                confirmBtn.setOnClickListener(view-> onCallbackButtonClick(button, dialog, view));
            }
        }
        dialog.setCancelable(!notice.data.notCancelAble);

        if (listener != null) {
            dialog.setOnDismissListener(listener);
        }

        // Shown through AndroidUtils.showDialogSafely with the activity.
        AndroidUtils.showDialogSafely(dialog, activity);
    }

    /**
     * Navigates and then dismisses, ignoring type and cancelAble.
     */
    private void onCallbackButtonClick(ItemNoticeButton button, Dialog dialog, View view){
        ActionRouter.startActionUrl(this.activity, button.action, button.defaultAction);
        dialog.dismiss();
    }

    private void showLuckyNotice(ItemLiveNotice notice, OnDismissListener listener){
        if (activity == null || activity.isFinishing() || notice == null || notice.data == null) {
            onDialogDismissed(null);
            return;
        }
        // The lucky dialog (type 16) uses the dialog_lucky_over layout, inflated asynchronously.
        new AsyncLayoutInflater(activity)
                .inflate(LayoutIds.dialog_lucky_over, null, (contentView, paramLayoutParams, paramDialog)-> {
                    buildImageTextDialog(notice, listener, contentView,paramLayoutParams,paramDialog);
                });
    }

    /**
     * 构建带背景图，SVGA及底部文本的弹窗
     * @param notice
     * @param listener
     * @param contentView
     * @param paramLayoutParams
     * @param paramDialog
     */
    private void buildImageTextDialog(ItemLiveNotice notice, OnDismissListener listener,View contentView,int paramLayoutParams,ViewGroup paramDialog){
        // Full-screen dialog sized from both screen dimensions in dp.
        Dialog dialog = DialogHelper.createCenteredDialog(this.activity, contentView,
                ScreenUtils2.getScreenWidthDp(this.activity),
                ScreenUtils2.getScreenHeightDp(this.activity));

        TextView title = contentView.findViewById(IdRes.txt_title);
        if (!TextUtils.isEmpty(notice.title)) {
            title.setVisibility(View.VISIBLE);
            title.setText(notice.title);
        }else{
            title.setVisibility(View.GONE);
        }

        TextView content = contentView.findViewById(IdRes.txt_content);
        if (!TextUtils.isEmpty(notice.data.content)) {
            content.setVisibility(View.VISIBLE);
            setClickableText(content, notice.data.content, notice.data.linkRanges);
        }else{
            content.setVisibility(View.GONE);
        }

        TextView subContent = contentView.findViewById(IdRes.txt_sub_content);
        if (!TextUtils.isEmpty(notice.data.subContent)) {
            subContent.setVisibility(View.VISIBLE);
            subContent.setText(notice.data.subContent);
        }else{
            subContent.setVisibility(View.GONE);
        }

        SVGAImageView svgaImage = contentView.findViewById(IdRes.img_svga);
        // imageUrl is handed to LiveRoomActionHelper to play as SVGA in img_svga.
        LiveRoomActionHelper.INSTANCE.showSvga(activity,notice.data.imageUrl,svgaImage);

        ImageView bgImage = contentView.findViewById(IdRes.bg_image);
        // The background image is loaded only when a URL is present; otherwise the view is hidden.
        if (!TextUtils.isEmpty(notice.data.backgroundImage)) {
            GlideImageLoader.loadFallbackActivity(this.activity, notice.data.backgroundImage, bgImage);
            bgImage.setVisibility(View.VISIBLE);
        }else{
            bgImage.setVisibility(View.GONE);
        }

        View closeBtn = contentView.findViewById(IdRes.close_btn);
        if (notice.isHideClose) {
            closeBtn.setVisibility(View.GONE);
        }else{
            closeBtn.setVisibility(View.VISIBLE);
        }
        // Reuses closeImageDialog, so closing sends reportNoticeClosed with this notice's id.
        closeBtn.setOnClickListener(view-> closeImageDialog(notice,dialog, view));

        TextView confirmBtn = contentView.findViewById(IdRes.txt_confirm);
        List<ItemNoticeButton> buttons = notice.buttons;
        if (buttons != null && buttons.size() > 0) {
            ItemNoticeButton button = notice.buttons.get(0);
            if (button != null) {
                confirmBtn.setText(button.text);
                // onImageButtonClick navigates and dismisses regardless of the button's type.
                confirmBtn.setOnClickListener(view-> onImageButtonClick(button, dialog, view));
            }
        }

        Window window = dialog.getWindow();
        // Same immersive full-screen flags and 0.9 dim as the reward and SVGA dialogs.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        window.setDimAmount(0.9f);
        dialog.setCancelable(!notice.data.notCancelAble);

        if (listener != null ) {
            dialog.setOnDismissListener(listener);
        }
        AndroidUtils.showDialogSafely(dialog, activity);
    }

    /**
     * Callers pass only non-empty content. Each link range gets three spans over the same
     * characters: a click span that opens the link's action, bold, and the link's colour.
     */
    private void setClickableText(TextView textView, String content, List<ItemLinkRange> linkRanges) {
        // A null view is ignored; the layout ids used by callers are expected to exist.
        if(null == textView) return;

        SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
        if (linkRanges != null && linkRanges.size() > 0) {
            for(ItemLinkRange link : linkRanges){
                spannableString.setSpan(new NoUnderlineLinkSpan() {
                    @Override
                    public void onClick(View view) {
                        ActionRouter.startActionUrl(view.getContext(), link.action, link.defaultAction);
                        // After a link opens, the selection highlight becomes transparent, so the
                        // tapped range does not stay tinted.
                        disableHighlight(view.getContext(), view);
                    }
                }, link.from,link.to,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD),link.from,link.to,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(link.color), link.from,link.to,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        textView.setText(spannableString);
        // Clickable spans receive taps only with LinkMovementMethod set on the view.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Only TextViews are changed; any other view is left as is.
     */
    private void disableHighlight(Context context, View view){
        if (view instanceof TextView) {
            ((TextView)view).setHighlightColor(context.getResources()
                    .getColor(android.R.color.transparent));
        }
    }

    /**
     * Switch-expression form of onConfirmButton: arrow cases never fall through, and the outcomes
     * match the colon version case by case.
     */
    private void onConfirmButtonLive(ItemLiveNotice notice, ItemNoticeButton button, Dialog dialog, View view){
        if (activity != null && !activity.isFinishing()) {
            Map<String, String> map = new HashMap<>();
            map.put("btnType", "confirm");
            map.put("type", "" + notice.type);
            map.put("id", "" + notice.id);
            String json = new Gson().toJson(map);
            UsageApiImpl.get().report(activity, "event_common_dialog_click", json);
        }

        switch (button.type) {
            case 0 -> {
                if (!TextUtils.isEmpty(button.action)) {
                    ActionRouter.startActionUrl(view.getContext(), button.action, button.defaultAction);
                    if (button.cancelAble) {
                        dialog.dismiss();
                    }
                } else {
                    dialog.dismiss();
                }
            }
            case 1 -> {
                if (!TextUtils.isEmpty(button.action)) {
                    CommonLiveApiImpl.postAction(button.action);
                }
                if (button.cancelAble) {
                    dialog.dismiss();
                }
            }
            case 2 -> {
                if (buttonListener != null) {
                    buttonListener.confirmClick(dialog, button);
                } else {
                    dialog.dismiss();
                }
            }
            default -> dialog.dismiss();
        }
    }

    /**
     * Cancel counterpart: report with btnType "cancel", and type 2 goes to cancelClick.
     */
    private void onCancelButtonLive(ItemLiveNotice notice, ItemNoticeButton button, Dialog dialog, View view){
        if (activity != null && !activity.isFinishing()) {
            Map<String, String> map = new HashMap<>();
            map.put("btnType", "cancel");
            map.put("type", "" + notice.type);
            map.put("id", "" + notice.id);
            String json = new Gson().toJson(map);
            UsageApiImpl.get().report(activity, "event_common_dialog_click", json);
        }
        switch (button.type) {
            case 0 -> {
                if (!TextUtils.isEmpty(button.action)) {
                    ActionRouter.startActionUrl(view.getContext(), button.action, button.defaultAction);
                    if (button.cancelAble) {
                        dialog.dismiss();
                    }
                } else {
                    dialog.dismiss();
                }
            }
            case 1 -> {
                if (!TextUtils.isEmpty(button.action)) {
                    CommonLiveApiImpl.postAction(button.action);
                }
                if (button.cancelAble) {
                    dialog.dismiss();
                }
            }
            case 2 -> {
                if (buttonListener != null) {
                    buttonListener.cancelClick(dialog, button);
                } else {
                    dialog.dismiss();
                }
            }
            default -> dialog.dismiss();
        }
    }

    /**
     * loadingWanted is set before inflation starts, so a dismissAlert during inflation can cancel
     * the alert. Every call inflates a fresh view, but only the first is ever shown.
     */
    private void showLuckyCoinChosen(Activity activity) {
        loadingWanted = true;
        new AsyncLayoutInflater(activity).inflate(LayoutIds.dialog_loading_alert, null, (contentView, paramLayoutParams, paramDialog)-> {
            showAlertView(activity,contentView, paramLayoutParams, paramDialog);
        });
    }

    private void showAlertView(Activity activity,View contentView,int paramLayoutParams,ViewGroup paramDialog){
        // A request already finished by dismissAlert shows nothing.
        if (!loadingWanted) return;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // The first call builds and shows the alert from the inflated view; later calls show the
        // saved alert again and drop the new view.
        if (loadingDialog == null) {
            loadingDialog = builder.setView(contentView).show();
            // Outside touches cannot close the loading alert; it still closes through back or
            // dismissAlert.
            loadingDialog.setCanceledOnTouchOutside(false);
        }else{
            loadingDialog.show();
        }
    }

    private void fetchProfileAndRenew(Activity activity,
            Dialog dialog,
            ItemStoreGoods goods,
            ItemStoreGoodsTimePrice price){

        // Fetches the current user's profile to read the diamond balance; the second argument is
        // passed as null.
        BillingApiImpl.getUserProfile(AppPreferences.getToken(activity), null)
            .subscribe(new Observer<Gson_Result<ItemUserProfile>>(){
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Gson_Result<ItemUserProfile> profileResult) {
                    // Stops if the activity is finishing; the loading alert is not dismissed on
                    // this path.
                    if (activity.isFinishing()) return;
                    if (profileResult != null && profileResult.data != null) {
                        // Only a response with profile data moves the chain on, to the balance
                        // check.
                        renewWithDiamonds(activity, dialog, goods, profileResult.data.diamond, price);
                    }
                }


                @Override
                public void onError(Throwable e) {
                    // A failed profile request removes the loading alert; the renew dialog stays
                    // open.
                    dismissAlert();
                }

                @Override
                public void onComplete() {

                }
            });
    }

    /**
     * Compares the balance with the first time price. Example: price 80 with 100 or 80 diamonds
     * buys at once; with 50 diamonds the recharge sheet opens.
     */
    private void renewWithDiamonds(Activity activity,
            Dialog dialog,
            ItemStoreGoods goods,
            long diamonds,
            ItemStoreGoodsTimePrice timePrice){
        if(diamonds >= timePrice.price){
            purchaseGoods(activity, dialog, goods.id, timePrice.days);
        } else {
            // The loading alert is removed before the recharge sheet appears.
            this.dismissAlert();
            DialogManager dialogManager = new DialogManager();
            // The previous recharge view is released so only one is live.
            if(rechargeWindow != null){
                rechargeWindow.release();
            }
            // The recharge view is given the time price as the amount; a failed recharge only
            // shows a failure alert.
            rechargeWindow =  new BottomRechargeView(activity, null, null, 0L, timePrice.price, dialogManager, new BottomRechargeView.RechargeCallback() {
                @Override
                public void failed() {
                    DialogHelper.showAlertWithTitle(activity,activity.getString(ResourceIds.recharge_failed_title),
                            activity.getString(ResourceIds.recharge_failed_content),
                            activity.getString(ResourceIds.ok),
                            "",
                            (d,w)->{d.dismiss();},
                            true);
                }

                @Override
                public void success(int method,int type) {
                    // On recharge success, the success event is reported with the user id, the
                    // purchase is retried and a success alert is shown.
                    UsageApiImpl.get().report(activity, "event_recharge_success", AppPreferences.getUserId(activity));
                    purchaseGoods(activity, dialog, goods.id, timePrice.days);
                    DialogHelper.showAlertWithTitle(activity,activity.getString(ResourceIds.recharge_success_title),
                            activity.getString(ResourceIds.recharge_success_content),
                            activity.getString(ResourceIds.ok),
                            "",
                            (d,w)->{d.dismiss();},
                            true);
                }
            });
            dialogManager.showBottomSheet(activity, rechargeWindow,true);
        }
    }

    /**
     * 确定续费商品
     * @param activity
     * @param dialog
     * @param itemId
     * @param days
     */
    private void purchaseGoods(Activity activity, Dialog dialog, String itemId, int days){
        // Buys the item for the given number of days with the "renew_dialog" source and 0 as the
        // last argument.
        StoreApiImpl.postStoreBuy(itemId, days, "renew_dialog", 0)
            .subscribe(new Observer<Gson_Result<ResultStoreBuy>>(){
                @Override
                public void onSubscribe(Disposable d) { }

                @Override
                public void onNext(Gson_Result<ResultStoreBuy> resultStoreBuyGson_result) {
                    // Stops if the activity is finishing before the result arrives.
                    if (activity.isFinishing()) return;
                    if (resultStoreBuyGson_result != null && resultStoreBuyGson_result.data != null) {
                        // A response with data closes the renew dialog, which advances the queue
                        // through its dismiss listener.
                        dialog.dismiss();

                        if(resultStoreBuyGson_result.data.item  != null){
                            UsageApiImpl.get().report(activity,
                                    "event_mine_renew_buy_success",
                                    "dialog_" + resultStoreBuyGson_result.data.item.name);
                        }

                        // Shows the success toast after the optional purchase report.
                        ToastUtils.showShortToast(activity, "Renew Success! Please check in Mine.");
                    }
                }

                @Override
                public void onError(Throwable e) { dismissAlert(); }

                @Override
                public void onComplete() {
                    // Completion removes the loading alert only while the activity is alive.
                    if(activity != null && !activity.isFinishing()){
                        dismissAlert();
                    }

                }
            });
    }

    /**
     * Clearing loadingWanted first stops a pending inflation from showing the alert afterwards; a
     * visible alert is dismissed.
     */
    private void dismissAlert(){
        this.loadingWanted = false;
        if(this.loadingDialog != null && this.loadingDialog.isShowing()){
            this.loadingDialog.dismiss();
        }
    }

    /**
     * Shared by the renew and reward-item dialogs. The layout must contain close_btn and
     * txt_title, since both are read without null checks.
     */
    private Dialog createTitledDialog(Activity activity,
                                      int deduct,
                                      final View contentView,
                                      String title){
        Dialog dialog = new Dialog(activity);

        dialog.requestWindowFeature(1);
        dialog.setContentView(contentView);

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Width is the cached screen width minus the deduction converted to pixels. Example: 1080
        // px minus a converted 150 px gives 930 px.
        int screenWidth = ScreenUtils2.getCachedWidth(activity);
        int cpx = ScreenUtils2.dpToPx(activity, deduct);
        lp.width = screenWidth - cpx;

        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawableResource(DrawableRes.img_result_bk);
        View closeBtn = contentView.findViewById(IdRes.close_btn);
        // This close button only dismisses, so it sends just the dismissal report from
        // onDialogDismissed.
        closeBtn.setOnClickListener(paramAnonymousView->dialog.dismiss());

        TextView textView = contentView.findViewById(IdRes.txt_title);
        // The title is set unconditionally; a null title shows as empty text.
        textView.setText(title);
        return dialog;
    }

    /**
     * Width in dp is always applied; the height is applied only when positive, so callers pass 0
     * to keep the window's own height.
     */
    private Dialog createSizedDialog(Activity activity, View contentView, int paramInt3,int paramInt4) {
        Dialog dialog = new Dialog(activity);

        dialog.requestWindowFeature(1);
        dialog.setContentView(contentView);

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtils2.dpToPx(activity, paramInt3);
        if(paramInt4>0){
            lp.height = ScreenUtils2.dpToPx(activity, paramInt4);
        }
        dialog.getWindow().setAttributes(lp);
        // A colour background that the card builders replace with img_result_bk.
        dialog.getWindow().setBackgroundDrawableResource(ColorRes.dialog_bg);
        return dialog;
    }

    /**
     * The loop count is set before the file is fetched. The view stays as it was until the load
     * succeeds, and a failed load changes nothing.
     */
    private void playIconAnimation(AnimView svgaImage, String resUrl, List<ItemSvgaProperty> properties, int loop) {
        svgaImage.setLoop(loop);
        AnimFileUtils.Companion.loadGiftFromUrl(activity, resUrl, new AnimFileUtils.GiftLoadListener() {
            @Override
            public void loadFailed(@NonNull String message) {
            }

            @Override
            public void loadSuccess(@NonNull File file) {
                // Copies each text property into a built NtSvgaProperty for the resource fetcher;
                // null or empty properties give an empty list.
                List<NtSvgaProperty> newProperties = new ArrayList<>();
                if (!CollectionUtils.isEmpty(properties)) {
                    for (ItemSvgaProperty property : properties) {
                        NtSvgaProperty tempProperty = NtSvgaProperty.newBuilder()
                                                                    .setTextKey(property.getTextKey())
                                                                    .setText(property.getText())
                                                                    .setTextColor(property.getTextColor())
                                                                    .setTextSize(property.getTextSize())
                                                                    .build();
                        newProperties.add(tempProperty);
                    }
                }
                // The fetcher is installed before playback starts so the text properties are used
                // while the file plays; the view becomes visible once playback has been started.
                svgaImage.setFetchResource(new GiftResourceFetcher(activity, newProperties));
                svgaImage.startPlay(file);
                svgaImage.setVisibility(View.VISIBLE);
            }

        });
    }
}
