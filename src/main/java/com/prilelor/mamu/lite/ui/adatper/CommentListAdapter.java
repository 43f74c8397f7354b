/*
 * Base RecyclerView adapter for a post's comments, kept in HeaderFooterAdapter's dataList;
 * subclasses supply the row holders. A row calls showCommentMenu, which opens a dialog offering
 * reply, report, copy, delete and pin. Which of these show depends on whether the viewer wrote the
 * comment and whether the post is theirs. Delete, pin, unpin and like go through CommentApi, and
 * their handlers change dataList, show a toast or send the user to login. Deletes record their
 * target in pendingComment before the request, so the result handler knows which entry to remove.
 */
package com.prilelor.mamu.lite.ui.adatper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.prilelor.mamu.lite.R$id;
import com.prilelor.mamu.lite.R$layout;
import com.prilelor.mamu.lite.R$string;
import com.prilelor.mamu.lite.model.ActivityUtils;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.item.ItemPostComment;
import com.prilelor.mamu.lite.model.retrofit.CommentApi;
import com.prilelor.mamu.lite.ui.activity.ActivityLogin;

import android.text.TextUtils;
import com.prilelor.livevoice.utils.ToastUtils;

import app.res.StringRes;

import actions.RelationActions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import callback.CommentListCallback;

public abstract class CommentListAdapter extends HeaderFooterAdapter {
    protected Activity activity;
    /**
     * When true, the menu offers delete for every comment, along with the pin or unpin item.
     */
    protected boolean ownPost;
    protected CommentListAdapter.CommentActionListener listener;
    /**
     * Single slot for the comment whose delete is in flight. Each delete puts its own target back
     * here just before its result is handled.
     */
    private ItemPostComment pendingComment;
    /**
     * Asked to reload the list after a confirmed pin or an unpin. When it is null, the list is not
     * reloaded.
     */
    protected CommentListCallback listRefresher;
    /**
     * Set by showCommentMenu to one of four labels, chosen from who wrote the comment and whose
     * post it is.
     */
    private String commentScene;

    public CommentListAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * A removal happens only when the result is ok and its data is the string "true". A result
     * that is ok with any other data shows the V failure toast. A result that is not ok either
     * opens login or toasts the server's message.
     */
    private void onDeleteByOwnerResult(Gson_Result res) {
        if (res != null && res.isOk()) {
            if ("true".equals(res.data)) {
                this.dataList.remove(this.pendingComment);
                this.notifyDataSetChanged();
                if (this.listener != null) {
                    this.listener.onDeleted();
                }

                ToastUtils.show(this.activity, this.activity.getString(R$string.W));
            } else {
                ToastUtils.show(this.activity, this.activity.getString(R$string.V));
            }
        } else if (res.needLogin()) {
            ActivityUtils.gotoLoginActivity(this.activity);
        } else {
            ToastUtils.show(this.activity, res.message);
        }

    }

    private static void onDeleteByOwnerError(Throwable err) {
        err.printStackTrace();
    }

    /**
     * Same outcome table as the owner path; both remove whatever pendingComment holds when the
     * result arrives.
     */
    private void onDeleteResult(Gson_Result res) {
        if (res.isOk()) {
            if ("true".equals(res.data)) {
                this.dataList.remove(this.pendingComment);
                this.notifyDataSetChanged();
                if (this.listener != null) {
                    this.listener.onDeleted();
                }

                ToastUtils.show(this.activity, this.activity.getString(R$string.W));
            } else {
                ToastUtils.show(this.activity, this.activity.getString(R$string.V));
            }
        } else if (res.needLogin()) {
            ActivityUtils.gotoLoginActivity(this.activity);
        } else {
            ToastUtils.show(this.activity, res.message);
        }

    }

    private static void onDeleteError(Throwable err) {
        err.printStackTrace();
    }

    /**
     * A successful like is silent, and nothing here changes the row's like state. Only a failed
     * result opens login or shows the server's message.
     */
    private void onLikeResult(Gson_Result res) {
        if (!res.isOk()) {
            if (res.needLogin()) {
                ActivityUtils.gotoLoginActivity(this.activity);
            } else {
                ToastUtils.show(this.activity, res.message);
            }
        }

    }

    private static void onLikeError(Throwable err) {
        err.printStackTrace();
    }

    /**
     * which is DialogInterface.BUTTON_POSITIVE (-1) or BUTTON_NEGATIVE (-2). Positive pins with
     * showToast true, which in pinComment means the list is reloaded through listRefresher rather
     * than the item being moved locally.
     */
    private void onConfirmClick(ItemPostComment commentItem, DialogInterface dialog, int action) {
        switch (action) {
            case -1:
                this.pinComment(commentItem, true);
                dialog.dismiss();
                break;
            case -2:
                dialog.dismiss();
                return;
        }

    }

    /**
     * Takes only the id, so the caller must set pendingComment first, as showCommentMenu does.
     */
    private void deleteByOwner(long commentId) {
        final ItemPostComment target = this.pendingComment;
        CommentApi.getPostCommentDelByOwner(commentId).subscribe((result) -> {
            this.pendingComment = target;
            this.onDeleteByOwnerResult(result);
        }, (error) -> {
            onDeleteByOwnerError(error);
        });
    }

    private void deleteComment(final ItemPostComment commentItem) {
        // Set before the request, so onDeleteResult removes this entry once the server confirms.
        this.pendingComment = commentItem;
        CommentApi.getPostCommentDel(commentItem.commentId).subscribe((result) -> {
            this.pendingComment = commentItem;
            this.onDeleteResult(result);
        }, (error) -> {
            onDeleteError(error);
        });
    }

    /**
     * When the server returns true: with showToast true the list is reloaded through
     * listRefresher; with false the item is moved to the top locally with pin set to 1. Both paths
     * show the I2 toast. Errors, null data and a false result change nothing and show nothing.
     */
    private void pinComment(final ItemPostComment item, final boolean showToast) {
        CommentApi.postCommentPin(String.valueOf(item.postId), String.valueOf(item.commentId)).subscribe(new Observer() {
            public void onSubscribe(Disposable d) {
            }

            public void onError(Throwable e) {
            }

            public void onComplete() {
            }

            public void onNext(Object o) {
                Gson_Result res = (Gson_Result)o;
                // Results arriving while the activity is finishing are dropped, so no toast or
                // list change reaches a closing screen.
                if (!CommentListAdapter.this.activity.isFinishing()) {
                    if (res != null && res.data != null) {
                        if((Boolean)res.data){
                            if (showToast) {
                                if (CommentListAdapter.this.listRefresher != null) {
                                    CommentListAdapter.this.listRefresher.refresh();
                                }
                            } else {
                                // Remove, then insert at index 0. For example, an item at index 3
                                // of 5 moves to index 0 and the items before it shift down by one,
                                // so the whole list is redrawn.
                                CommentListAdapter.this.dataList.remove(item);
                                item.pin = 1;
                                CommentListAdapter.this.dataList.add(0, item);
                                CommentListAdapter.this.notifyDataSetChanged();
                            }

                            ToastUtils.show(CommentListAdapter.this.activity, CommentListAdapter.this.activity.getString(R$string.I2));
                        }
                    }
                }
            }
        });
    }

    /**
     * Relies on listRefresher to reload; no local change marks the item unpinned. With no
     * refresher set, only the J2 toast shows.
     */
    private void unpinComment(final ItemPostComment item) {
        CommentApi.postCommentUnpin(String.valueOf(item.postId), String.valueOf(item.commentId)).subscribe(new Observer() {
            public void onSubscribe(Disposable d) {
            }

            public void onError(Throwable e) {
            }

            public void onComplete() {
            }

            public void onNext(Object o) {
                Gson_Result res = (Gson_Result)o;
                if (!CommentListAdapter.this.activity.isFinishing()) {
                    if (res != null && res.data != null) {
                        if((Boolean)res.data){
                            if (CommentListAdapter.this.listRefresher != null) {
                                CommentListAdapter.this.listRefresher.refresh();
                            }

                            ToastUtils.show(CommentListAdapter.this.activity, CommentListAdapter.this.activity.getString(R$string.J2));
                        }

                    }
                }
            }
        });
    }

    /**
     * Used when another comment is already pinned at the top. One listener serves both buttons,
     * and onConfirmClick tells them apart by which.
     */
    private void showConfirmDialog(final ItemPostComment comment) {
        DialogInterface.OnClickListener listener = (dialog, which) -> {
            onConfirmClick(comment, dialog, which);
        };

        AlertDialog dialog = (new AlertDialog.Builder(this.activity)).setMessage(this.activity.getString(R$string.d0))
                .setPositiveButton(this.activity.getString(StringRes.d5), listener)
                .setNegativeButton(this.activity.getString(StringRes.I), listener)
                .show();

        // The buttons exist only after show(), so they are styled here. setAllCaps(false) keeps
        // the labels exactly as written.
        TextView negative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        TextView positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        negative.setAllCaps(false);
        positive.setAllCaps(false);
    }

    /**
     * Adds to the end, for example a further page of comments, and redraws every row.
     */
    public void appendComments(List comments) {
        this.dataList.addAll(comments);
        this.notifyDataSetChanged();
    }

    /**
     * Only position 0 is announced as inserted, so the existing rows keep their views and shift
     * down.
     */
    public void prependComment(ItemPostComment comment) {
        this.dataList.add(0, comment);
        this.notifyItemInserted(0);
    }

    /**
     * Returns true when the user is signed in. Otherwise it starts ActivityLogin with source as
     * the "from" extra and returns false, and the caller is expected to stop.
     */
    protected boolean requireLogin(String source) {
        UserManager userManager = UserManager.getInstance(this.activity);
        if (!userManager.getIsLogin()) {
            Intent intent = new Intent(this.activity, ActivityLogin.class);
            intent.putExtra("from", source);
            this.activity.startActivity(intent);
            return false;
        } else {
            return true;
        }
    }

    public void clearComments() {
        this.dataList.clear();
        this.notifyDataSetChanged();
    }

    /**
     * Empty here; a subclass may override it.
     */
    public void onExit() {
    }

    protected void likeComment(ItemPostComment commentItem) {
        CommentApi.getPostCommentLike(String.valueOf(commentItem.postId), commentItem.commentId).subscribe((result) -> {
            this.onLikeResult(result);
        }, (error) -> {
            onLikeError(error);
        });
    }

    @Override
    public long getItemId(int position) {
        return (long)position;
    }

    @Override
    public int getContentViewType(int position) {
        // All content rows share view type 0.
        return 0;
    }

    /**
     * Clears and refills in one pass, followed by a single full redraw.
     */
    public void replaceComments(List comments) {
        this.dataList.clear();
        this.dataList.addAll(comments);
        this.notifyDataSetChanged();
    }

    /**
     * A null item shows no menu. Reply, report and copy are always wired; delete is wired when the
     * viewer wrote the comment or ownPost is set; pin only when ownPost is set. Every tap closes
     * the dialog.
     */
    protected void showCommentMenu(final CommentListAdapter.CommentViewHolder holder, final ItemPostComment item) {
        if (item != null) {
            View view = LayoutInflater.from(this.activity).inflate(R$layout.g0, null);
            final AlertDialog dialog = (new android.app.AlertDialog.Builder(this.activity)).setView(view).show();
            dialog.setCanceledOnTouchOutside(true);
            View.OnClickListener listener = new View.OnClickListener() {
                public void onClick(View v) {
                    int i = v.getId();
                    if (i == R$id.H8) {
                        // Reply only when no text of the comment is selected.
                        if (holder.nameView.getSelectionStart() == -1 && holder.nameView.getSelectionEnd() == -1) {
                            if (CommentListAdapter.this.listener != null) {
                                CommentListAdapter.this.listener.onReply(item);
                            }
                        }
                    } else if (i == R$id.J8) {
                        RelationActions.handleAction(CommentListAdapter.this.activity, item.momentReplyReportAction, null);
                    } else if (i == R$id.s7) {
                        // For an unpinned comment, the first entry in the list is checked. If it
                        // is already pinned, the user confirms before replacing it; otherwise the
                        // comment is pinned and moved locally right away.
                        if (item.pin == 0) {
                            if (((ItemPostComment)CommentListAdapter.this.dataList.get(0)).pin == 1) {
                                CommentListAdapter.this.showConfirmDialog(item);
                            } else {
                                CommentListAdapter.this.pinComment(item, false);
                            }
                        } else {
                            CommentListAdapter.this.unpinComment(item);
                        }
                    } else if (i == R$id.k1) {
                        ClipData clipData = ClipData.newPlainText("text", item.comment);
                        // getSystemService may return null; then nothing is copied and no toast
                        // shows.
                        ClipboardManager cm = (ClipboardManager)CommentListAdapter.this.activity.getSystemService("clipboard");
                        if (cm != null) {
                            cm.setPrimaryClip(clipData);
                            ToastUtils.show(CommentListAdapter.this.activity, CommentListAdapter.this.activity.getString(R$string.G2));
                        }

                    } else if (i == R$id.L1) {
                        // The owner path sets pendingComment here because deleteByOwner takes only
                        // the id; deleteComment sets it itself.
                        if (CommentListAdapter.this.ownPost) {
                            CommentListAdapter.this.pendingComment = item;
                            CommentListAdapter.this.deleteByOwner(item.commentId);
                        } else {
                        CommentListAdapter.this.deleteComment(item);
                        }
                    }

                    dialog.dismiss();
                }
            };
            dialog.findViewById(R$id.H8).setOnClickListener(listener);
            dialog.findViewById(R$id.J8).setOnClickListener(listener);
            dialog.findViewById(R$id.k1).setOnClickListener(listener);
            UserManager userManager = UserManager.getInstance(this.activity);
            String userId = userManager.getUserId();
            // An empty userId counts as a comment by someone else. On the viewer's own comment,
            // reply and report are hidden and delete is shown.
            if (!TextUtils.isEmpty(userId) && userId.equals(item.apiCommentUser.uid)) {
                dialog.findViewById(R$id.H8).setVisibility(View.GONE);
                dialog.findViewById(R$id.J8).setVisibility(View.GONE);
                dialog.findViewById(R$id.L1).setVisibility(View.VISIBLE);
                dialog.findViewById(R$id.L1).setOnClickListener(listener);
                this.commentScene = this.ownPost ? "self_post_self_comment" : "other_post_self_comment";
            } else {
                this.commentScene = this.ownPost ? "self_post_other_comment" : "other_post_other_comment";
            }

            // The post owner gets delete on any comment, and the pin item's label switches between
            // V2 and B1 according to the comment's pin state.
            if (this.ownPost) {
                dialog.findViewById(R$id.L1).setVisibility(View.VISIBLE);
                dialog.findViewById(R$id.L1).setOnClickListener(listener);
                TextView pinTextView = (TextView)dialog.findViewById(R$id.s7);
                if (item.pin == 1) {
                    pinTextView.setText(this.activity.getString(R$string.V2));
                } else {
                    pinTextView.setText(this.activity.getString(R$string.B1));
                }

                pinTextView.setOnClickListener(listener);
                pinTextView.setVisibility(View.VISIBLE);
            }

        }
    }

    public void onEnter() {
    }

    /**
     * Looks up the child views every comment row shares; subclasses add their own and bind them.
     * The menu reads nameView's selection to decide whether to reply.
     */
    abstract static class CommentViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView contentView;
        TextView likeCountView;
        TextView replyCountView;
        TextView timeView;
        TextView pinView;
        TextView moreView;
        LottieAnimationView animationView;

        public CommentViewHolder(View itemView) {
            super(itemView);
            this.nameView = (TextView)itemView.findViewById(R$id.i1);
            this.contentView = (TextView)itemView.findViewById(R$id.Qa);
            this.likeCountView = (TextView)itemView.findViewById(R$id.Ab);
            this.animationView = (LottieAnimationView)itemView.findViewById(R$id.f5);
            this.replyCountView = (TextView)itemView.findViewById(R$id.k5);
            this.moreView = (TextView)itemView.findViewById(R$id.C7);
            this.timeView = (TextView)itemView.findViewById(R$id.h3);
            this.pinView = (TextView)itemView.findViewById(R$id.t7);
        }
    }

    /**
     * onReply is called from the menu's reply item; onDeleted is called after either kind of
     * delete succeeds.
     */
    public interface CommentActionListener {
        void onReply(ItemPostComment comment);

        void onDeleted();
    }
}
