/*
 * Holds the shared logic for post comment lists: it keeps the adapter's items, and turns choices
 * in a long-press menu into CommentApi requests to delete, like, pin or unpin. Each request
 * subscribes to its result. When the result arrives, the handler updates items, shows a toast,
 * sends the user to login, or asks the CommentPanel callback to reload. Subclasses set listener
 * and selfPost; selfPost decides which delete endpoint is used and whether the pin option appears.
 * pendingComment links a delete request to the comment that its result removes from items.
 */
package com.prilelor.mamu.lite.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.prilelor.mamu.lite.R;
import com.prilelor.base.model.ModelBase;
import com.prilelor.base.util.MimeTypeUtil;
import com.prilelor.base.util.ToastUtil;
import com.prilelor.mamu.lite.comment.panel.CommentPanel;
import com.prilelor.mamu.lite.model.ActivityUtils;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.item.ItemPostComment;
import com.prilelor.mamu.lite.model.retrofit.CommentApi;
import com.prilelor.mamu.lite.ui.activity.ActivityLogin;
import com.prilelor.mamu.lite.util.router.ActionRouter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public abstract class BaseCommentAdapter extends HeaderFooterAdapter<ItemPostComment> {

    protected Activity activity;
    protected ModelBase model;
    /**
     * True when the viewer owns the post. Deletes then go through the owner endpoint, which takes
     * only a comment id, and the menu offers pin or unpin.
     */
    protected boolean selfPost;
    /**
     * Told after a successful delete, and when a row or the menu's content entry is tapped while
     * no text is selected. It may be null, and every use checks for that.
     */
    protected CommentActionListener listener;
    /**
     * Asked to reload the list after an unpin, or after a pin confirmed through the dialog. When
     * it is null, no reload happens and the list keeps its current order.
     */
    protected CommentPanel callback;
    /**
     * The comment that a successful delete result removes from items. It is set before each delete
     * request, and again just before its result is handled.
     */
    private ItemPostComment pendingComment;
    /**
     * Records which of four cases the last opened menu covered, from whether the viewer owns the
     * post and whether the viewer wrote the comment.
     */
    private String trackingKey;
    public BaseCommentAdapter(ModelBase model, Activity activity) {
        this.activity = activity;
        this.model = model;
    }

    public interface CommentActionListener {
        void onCommentDeleted();
        void onCommentClicked(ItemPostComment comment);
    }

    public void onAttached() {

    }

    public void onDetached() {

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getDataItemViewType(int position) {
        return 0;
    }

    /**
     * A delete counts as done only when the call succeeded and data is the string "true"; any
     * other data shows the failure toast. On a failed call, the server can ask for login, which
     * opens the login screen; otherwise its message is shown. Removal matches pendingComment by
     * equality, so that field must hold the same comment that is in items.
     */
    private void handleDeleteResult(Gson_Result result) throws Exception {
        if(result.isOk()) {
            if("true".equals(result.data)) {
                items.remove(pendingComment);
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onCommentDeleted();
                }
                ToastUtil.showShortText(activity, activity.getString(R.string.comment_delete_success));
            } else {
                ToastUtil.showShortText(activity, activity.getString(R.string.comment_delete_failed));
            }
        } else {
            if(result.needLogin()) {
                ActivityUtils.gotoLoginActivity(activity);
            } else {
                ToastUtil.showShortText(activity, result.message);
            }
        }
    }

    /**
     * The caller has already shown the like, so success needs no work. Failures are only reported,
     * and the count already on screen is left as it is.
     */
    private void handleLikeResult(Gson_Result result) throws Exception {
        if(!result.isOk()) {
            if(result.needLogin()) {
                ActivityUtils.gotoLoginActivity(activity);
            } else {
                ToastUtil.showShortText(activity, result.message);
            }
        }
    }

    /**
     * Both buttons of confirmPin's dialog share this handler. Only the positive button pins,
     * passing true so the list reloads through callback instead of being reordered here.
     */
    private void onPinDialogClick(ItemPostComment comment, DialogInterface dialog, int which) {
        switch (which) {
            case AlertDialog.BUTTON_NEGATIVE:
                dialog.dismiss();
                break;
            case AlertDialog.BUTTON_POSITIVE:
                pinComment(comment, true);
                dialog.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Only the id is sent. The comment comes from pendingComment, which the menu sets just before
     * this call. It is captured now and written back when the result arrives, so a delete started
     * in between cannot make this result remove a different comment. Errors are only printed.
     */
    private void deleteCommentByOwner(long commentId) {
        ItemPostComment comment = pendingComment;
        CommentApi.getPostCommentDelByOwner(commentId).subscribe(
            ret -> {
                pendingComment = comment;
                handleOwnDeleteResult(ret);
            }, e -> {
                e.printStackTrace();
            }
        );
    }

    /**
     * Uses the same capture and write-back of pendingComment as deleteCommentByOwner, but sets the
     * field itself because it receives the comment.
     */
    private void deleteComment(ItemPostComment comment) {
        pendingComment = comment;
        CommentApi.getPostCommentDel(comment.commentId).subscribe(
                ret -> {
                    pendingComment = comment;
                    handleDeleteResult(ret);
                }, e -> {
                    e.printStackTrace();
                }
        );
    }
    /**
     * When showSuccessDialog is true, success reloads the whole list through callback. When it is
     * false, success moves the comment to index 0 and marks it pinned locally. Example: items A,
     * B, C, and pinning C gives C, A, B with C.pin set to 1. Results that arrive after the
     * activity began finishing are ignored, as are null, missing or false data and errors.
     */
    private void pinComment(ItemPostComment comment, boolean showSuccessDialog) {
        CommentApi.postCommentPin(String.valueOf(comment.postId), String.valueOf(comment.commentId)).subscribe(new Observer<Gson_Result<Boolean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }
            @Override
            public void onNext(Gson_Result<Boolean> result) {
                if (activity.isFinishing()) {
                    return;
                }
                if (result != null && result.data != null && result.data) {
                    if (showSuccessDialog) {
                        if (callback != null) {
                            callback.refreshComments();
                        }
                    } else {
                        items.remove(comment);
                        comment.pin = 1;
                        items.add(0, comment);
                        notifyDataSetChanged();
                    }
                    ToastUtil.showShortText(activity, activity.getString(R.string.pin_comment_success));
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
     * Unpinning never reorders items locally. On success, it relies on callback to reload the list
     * and shows the unpin toast.
     */
    private void unpinComment(ItemPostComment comment) {
        CommentApi.postCommentUnpin(String.valueOf(comment.postId), String.valueOf(comment.commentId)).subscribe(new Observer<Gson_Result<Boolean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }
            @Override
            public void onNext(Gson_Result<Boolean> result) {
                if (activity.isFinishing()) {
                    return;
                }
                if (result != null && result.data != null && result.data) {
                    if (callback != null) {
                        callback.refreshComments();
                    }
                    ToastUtil.showShortText(activity, activity.getString(R.string.unpin_comment_success));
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
     * Reached when the first item is already pinned. The buttons are fetched after show(), because
     * AlertDialog returns them only once the dialog is created. Their text is then set to keep its
     * own case instead of all capitals.
     */
    private void confirmPin(ItemPostComment comment) {
        DialogInterface.OnClickListener listener =
                (DialogInterface.OnClickListener) (dialog, which) -> {
                    onPinDialogClick(comment, dialog, which);
                };
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.pin_comment_dialog_title))
                .setPositiveButton(activity.getString(R.string.dialog_pin_positive),listener)
                .setNegativeButton(activity.getString(R.string.dialog_pin_negative),listener).show();
        Button negativeBtn =dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        Button positiveBtn =dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        negativeBtn.setAllCaps(false);
        positiveBtn.setAllCaps(false);
    }
    /**
     * Handles the owner endpoint's result the same way handleDeleteResult does, with an added null
     * check before isOk.
     */
    private void handleOwnDeleteResult(Gson_Result result) throws Exception {
        if (result != null && result.isOk()) {
            if("true".equals(result.data)) {
                items.remove(pendingComment);
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onCommentDeleted();
                }
                ToastUtil.showShortText(activity, activity.getString(R.string.comment_delete_success));
            } else {
                ToastUtil.showShortText(activity, activity.getString(R.string.comment_delete_failed));
            }
        } else {
            if(result.needLogin()) {
                ActivityUtils.gotoLoginActivity(activity);
            } else {
                ToastUtil.showShortText(activity, result.message);
            }
        }
    }

    /**
     * The caller has already raised the count and set the liked state. This call sends the like,
     * and handleLikeResult reports only failures.
     */
    protected void likeComment(ItemPostComment comment) {
        CommentApi.getPostCommentLike(String.valueOf(comment.postId), comment.commentId).subscribe(
                ret -> handleLikeResult(ret), e -> {
                    e.printStackTrace();
                }
        );
    }

    /**
     * Replaces every item and rebinds the whole list. appendComments below adds to the end without
     * clearing.
     */
    public void setComments(List<ItemPostComment> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    public void appendComments(List<ItemPostComment> data) {
        items.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * New comments go to the top, and only position 0 is notified instead of the whole data set.
     */
    public void insertComment(ItemPostComment comment) {
        items.add(0 ,comment);
        notifyItemInserted(0);
    }

    public void clearComments(){
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns true when the user is logged in. Otherwise it opens the login screen with from as an
     * extra and returns false, so callers skip their action.
     */
    protected boolean checkLogin(String from) {
        boolean isLogin = UserManager.getInstance(activity).getIsLogin();
        if(!isLogin) {
            Intent intent = new Intent(activity, ActivityLogin.class);
            intent.putExtra("from",from);
            activity.startActivity(intent);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Which options the menu shows depends on two facts. If the viewer wrote the comment, content
     * and report are hidden and delete is shown. If the viewer owns the post, delete and pin or
     * unpin are shown. A click on any option runs it and then dismisses the dialog. Views are
     * looked up after show(), once the inflated layout is attached to the dialog.
     */
    protected void showCommentMenu(final BaseCommentHolder holder, final ItemPostComment item) {
        if (item == null) {
            return;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_comment_menu, null);
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).show();
        dialog.setCanceledOnTouchOutside(true);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.dialog_content:
                        // Selection offsets of -1 mean no text is selected in the row's content.
                        // Only then does the entry count as opening the comment.
                        if(holder.content.getSelectionStart() == -1 && holder.content.getSelectionEnd() == -1) {
                            CommentActionListener actionListener = BaseCommentAdapter.this.listener;
                            if (actionListener != null){
                                actionListener.onCommentClicked(item);
                            }
                        }
                        break;
                    case R.id.dialog_report:
                        ActionRouter.startActivityWithFallback(activity, item.momentReplyReportAction, null);
                        break;
                    case R.id.dialog_copy:
                        ClipData clipData = ClipData.newPlainText("text", item.comment);
                        ClipboardManager  clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        if (clipboardManager != null) {
                            clipboardManager.setPrimaryClip(clipData);
                            ToastUtil.showShortText(activity, activity.getString(R.string.comment_content_copied));
                        }
                        break;
                    case R.id.dialog_delete:
                        // The owner path sets pendingComment here because deleteCommentByOwner
                        // receives only the id.
                        if (selfPost) {
                            pendingComment = item;
                            deleteCommentByOwner(item.commentId);
                        } else {
                            deleteComment(item);
                        }
                        break;
                    case R.id.dialog_pin:
                        // An unpinned comment, with pin 0, takes the pin path; any other pin value
                        // unpins.
                        if (item.pin == 0) {
                            // another comment is already pinned: ask before replacing it
                            if (items.get(0).pin == 1) {
                                confirmPin(item);
                            } else {
                                pinComment(item, false);
                            }
                        } else {
                            unpinComment(item);
                        }
                        break;
                    default:
                        break;
                }
                dialog.dismiss();
            }
        };
        View viewContent = dialog.findViewById(R.id.dialog_content);
        View viewReport = dialog.findViewById(R.id.dialog_report);
        View viewCopy = dialog.findViewById(R.id.dialog_copy);
        View viewDelete = dialog.findViewById(R.id.dialog_delete);
        viewContent.setOnClickListener(listener);
        viewReport.setOnClickListener(listener);
        viewCopy.setOnClickListener(listener);
        String uid = UserManager.getInstance(activity).getUserId();
        // uid must be non-blank to match, so a logged-out viewer with no user id never counts as
        // the author.
        if (!MimeTypeUtil.isBlank(uid) && uid.equals(item.apiCommentUser.uid)) {
            viewContent.setVisibility(View.GONE);
            viewReport.setVisibility(View.GONE);
            viewDelete.setVisibility(View.VISIBLE);
            viewDelete.setOnClickListener(listener);
            trackingKey = selfPost ? "self_post_self_comment" : "other_post_self_comment";
        }else {
            trackingKey = selfPost ? "self_post_other_comment" : "other_post_other_comment";
        }
        // For the post owner, delete and pin appear for every comment, including comments by
        // others. The pin label shows unpin when this comment already has pin 1.
        if (selfPost) {
            viewDelete.setVisibility(View.VISIBLE);
            viewDelete.setOnClickListener(listener);
            TextView viewPin = (TextView) dialog.findViewById(R.id.dialog_pin);
            if (item.pin == 1) {
                viewPin.setText(activity.getString(R.string.dialog_unpin));
            } else {
                viewPin.setText(activity.getString(R.string.dialog_pin));
            }
            viewPin.setOnClickListener(listener);
            viewPin.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Holds the views shared by comment rows. A view missing from a row's layout stays null.
     */
    static class BaseCommentHolder extends RecyclerView.ViewHolder{
        TextView content;
        TextView time;
        TextView userName;
        LottieAnimationView likeAnimation;
        TextView likeCount;
        TextView posterTag;
        TextView actionView;
        TextView extraView;

        public BaseCommentHolder(View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.content);
            time = itemView.findViewById(R.id.time);
            userName= itemView.findViewById(R.id.username);
            likeAnimation = itemView.findViewById(R.id.like_animation);
            likeCount = itemView.findViewById(R.id.like_count);
            posterTag = itemView.findViewById(R.id.poster_tag);
            actionView = itemView.findViewById(R.id.follow_view);
            extraView = itemView.findViewById(R.id.dialog_cancel);
        }
    }
}
