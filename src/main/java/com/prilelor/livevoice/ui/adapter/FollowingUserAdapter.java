/*
 * Shows a list of followed users and lets the user bind a relation with one of them. Rows show
 * name, avatar, bio and an online dot. A tap opens a centered confirm dialog for that user.
 * Confirming posts the bind request, and the response leads to a queued notice dialog, the store
 * screen or a toast. The adapter owns its row list: addUsers appends a page, setData replaces the
 * rows, and both redraw every row.
 */
package com.prilelor.livevoice.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.model.bean.ItemFollowingUser;
import com.prilelor.livevoice.model.bean.ItemLiveNotice;
import com.prilelor.livevoice.model.user.UserApiImpl;
import com.prilelor.livevoice.ui.activity.ActivityStore;
import com.prilelor.livevoice.ui.base.notice.NoticeDialogManager;
import com.prilelor.livevoice.ui.base.view.CircleImageView;
import com.prilelor.livevoice.ui.base.view.DialogHelper;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.ToastUtils;

import app.res.DrawableRes;
import app.res.IdRes;
import app.res.LayoutIds;
import app.res.ResourceIds;

import java.util.ArrayList;
import java.util.List;

public class FollowingUserAdapter extends RecyclerView.Adapter<FollowingUserAdapter.FollowingViewHolder> {

    /**
     * Rows in display order; getItemCount and onBindViewHolder read it by position. addAll copies
     * the caller's element references, so later changes to the caller's list do not reach the
     * adapter.
     */
    private List<ItemFollowingUser> users = new ArrayList<>();

    /**
     * Appends a page after the current rows without clearing them; a null list makes
     * ArrayList.addAll throw.
     */
    public void addUsers(List<ItemFollowingUser> followingUsers) {
        users.addAll(followingUsers);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public void onBindViewHolder(@NonNull FollowingViewHolder followingViewHolder, int i) {
        final ItemFollowingUser user = users.get(i);
        // A null entry skips binding, so a recycled holder keeps the texts and click listener of
        // the row it showed before.
        if (user != null) {
            followingViewHolder.nameText.setText(user.userName);
            GlideImageLoader.loadFallbackView(followingViewHolder.itemView.getContext(), user.faceImgUrl, followingViewHolder.avatar);
            followingViewHolder.bioText.setText(user.bio);
            // GONE rather than INVISIBLE, so an offline row also gives up the dot's layout space.
            followingViewHolder.onlineDot.setVisibility(user.online ? View.VISIBLE : View.GONE);

            // Set on every bind, so a recycled view opens the dialog for the user now at this
            // position.
            followingViewHolder.itemView.setOnClickListener(v -> onItemClick(followingViewHolder, user, v));
        }
    }

    @NonNull
    @Override
    public FollowingViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View container = inflater.inflate(LayoutIds.listitem_following_user, viewGroup, false);
        return new FollowingViewHolder(container);
    }

    private void onItemClick(FollowingViewHolder followingViewHolder, ItemFollowingUser item, View view) {
        // The item view's context must be an Activity, since the dialog is built on one; any other
        // context type throws ClassCastException here.
        Activity activity = (Activity) followingViewHolder.itemView.getContext();
        showBindDialog(activity, item);
    }

    private void onBindConfirm(Activity activity, ItemFollowingUser item, Dialog dialog, View view) {
        // The dialog closes right after the request is sent; bindRelation handles the response on
        // its own, whether or not the dialog is still open.
        bindRelation(activity, String.valueOf(item.funid));
        if (dialog != null)
            dialog.dismiss();
    }

    private void showBindDialog(final Activity activity, ItemFollowingUser item) {
        // 使用自己布局构造对话框
        View dialogView = activity.getLayoutInflater().inflate(LayoutIds.dialog_bind, null);

        int dialogWidth = 274;
        int dialogHeight = 0;
        Dialog dialog = DialogHelper.createCenteredDialog(activity, dialogView, dialogWidth, dialogHeight);
        dialog.getWindow().setBackgroundDrawableResource(DrawableRes.dialog_bg);
        // The dialog is shown before its views are filled; dialogView was inflated above, so its
        // views can be found and set in either order.
        dialog.show();

        TextView title = dialogView.findViewById(IdRes.title_text);
        title.setText(activity.getString(ResourceIds.bind_dialog_title));

        TextView nick = dialogView.findViewById(IdRes.name_text);
        CircleImageView faceImg = dialogView.findViewById(IdRes.avatar_image);
        nick.setText(item.userName);
        GlideImageLoader.loadFallbackActivity(activity, item.faceImgUrl,faceImg);

        // Cancel only dismisses; no request is sent.
        dialogView.findViewById(IdRes.cancel_button).setOnClickListener(v -> {
            if (dialog != null)
                dialog.dismiss();
        });

        dialogView.findViewById(IdRes.confirm_button).setOnClickListener(v -> onBindConfirm(activity, item, dialog, v));
    }

    /**
     * Posts the bind with the fixed second argument "1" and handles the response. Each handler
     * first checks that the activity is still alive, because it may have finished while the
     * request ran.
     */
    private void bindRelation(final Activity activity, String funId) {
        UserApiImpl.postRelationBind(funId, "1")
                .subscribe(data_relation -> {
                    if (activity != null && !activity.isFinishing()) {
                        // A null response does nothing, not even a toast.
                        if (data_relation != null) {
                            // An OK response with data queues that data as a notice. A response
                            // with code -99 opens the store screen with fixed arguments instead.
                            if (data_relation.isOk()) {
                                if (data_relation.data != null) {
                                    NoticeDialogManager manager = new NoticeDialogManager(activity);
                                    manager.enqueueNotice((ItemLiveNotice) data_relation.data);
                                }
                            } else if (data_relation.code==-99) {
                                ActivityStore.start(activity, "", "11", "false","user_page_buy");
                            }

                            // This check is separate from isOk, so a -100 response carrying data
                            // also queues its data as a notice.
                            if (data_relation.code == -100 && data_relation.data != null) {
                                NoticeDialogManager manager = new NoticeDialogManager(activity);
                                manager.enqueueNotice((ItemLiveNotice) data_relation.data);
                            }
                            // Runs after the branches above, so one response can do two things.
                            // For example, a -100 response with data and a message both queues a
                            // notice and shows the toast.
                            if (!TextUtils.isEmpty(data_relation.message))
                                ToastUtils.showShortToast(activity, data_relation.message);
                        }
                    }
                }, throwable -> {
                    // On failure the stack trace is printed. The error's message, if it is not
                    // empty, is toasted while the activity is alive.
                    throwable.printStackTrace();
                    if (activity != null && !activity.isFinishing() && !TextUtils.isEmpty(throwable.getMessage()))
                        ToastUtils.showShortToast(activity, throwable.getMessage());
                });
    }

    /**
     * Replaces every row with the new list and redraws.
     */
    public void setData(List<ItemFollowingUser> followingUsers) {
        users.clear();
        users.addAll(followingUsers);
        notifyDataSetChanged();
    }

    /**
     * Looks up the row's views once per inflated view, so binding only sets values.
     */
    static class FollowingViewHolder extends RecyclerView.ViewHolder {

        TextView nameText;
        TextView bioText;
        CircleImageView avatar;
        View onlineDot;

        public FollowingViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(IdRes.name_text);
            bioText = itemView.findViewById(IdRes.desc_text);
            avatar = itemView.findViewById(IdRes.avatar_image);
            onlineDot = itemView.findViewById(IdRes.online_dot);
        }
    }

}
