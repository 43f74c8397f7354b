/*
 * Binds the daily-task list, shown either on a full page (dialog null) or inside a dialog,
 * choosing each row's icon, reward currency and action button from taskType and state. For most
 * types, state 1 gives an orange go button that starts the task, state 2 a white claim button, and
 * other states a finished button with no click. In dialog mode, share and noble rows instead lead
 * to the daily task page and close the dialog. Claims go through claimBonus, which posts the task
 * type with the user's token, shows a short-lived reward popup and runs the optional
 * dismissCallback. Ludo rows request a match room and open it.
 */
package com.prilelor.livevoice.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.bean.ItemDailyTask;
import com.prilelor.livevoice.model.bean.ResultGetBonus;
import com.prilelor.livevoice.model.common.DailyTaskApiImpl;
import com.prilelor.livevoice.model.liveroom.roominfo.LudoMatch;
import com.prilelor.livevoice.model.liveroom.roominfo.RoomApiImpl;
import com.prilelor.livevoice.model.signin.DaySignManager;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.ui.activity.ActivityDailyTask;
import com.prilelor.livevoice.ui.activity.ActivityNoble;
import com.prilelor.livevoice.ui.activity.ActivityWebViewNormal;
import com.prilelor.livevoice.ui.base.ShareHelper;
import com.prilelor.livevoice.ui.base.view.DialogHelper;
import com.prilelor.livevoice.utils.AppUtils;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.ScreenUtils2;
import com.prilelor.livevoice.utils.ToastUtils;

import app.res.DrawableRes;
import app.res.IdRes;
import app.res.LayoutIds;

import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.disposables.Disposable;

public class DailyTaskAdapter extends RecyclerView.Adapter<DailyTaskAdapter.DailyTaskViewHolder> {
    private List<ItemDailyTask> dailyTasks = new ArrayList<>();
    /**
     * Non-null when the list sits inside a dialog. It switches share and noble rows to
     * bindActionButton, and it is dismissed after invite or daily-page navigation.
     */
    private Dialog dialog;
    /**
     * Run after each successful claim, as soon as the bonus popup appears; clearDismissCallback
     * sets it to null.
     */
    private Runnable dismissCallback;
    /**
     * Created on the first share and reused for later shares.
     */
    private ShareHelper shareHelper;

    public DailyTaskAdapter(Dialog dialog, Runnable dismissCallback) {
        this.dialog = dialog;
        this.dismissCallback = dismissCallback;
    }

    @NonNull
    @Override
    public DailyTaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.itemDailyTask, parent, false);
        return new DailyTaskViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DailyTaskViewHolder holder, int position) {
        ItemDailyTask dailyTask = dailyTasks.get(position);
        holder.title.setText(dailyTask.title);
        // The title drawable, title click and button click are reset first because the holder may
        // be recycled from a row of another type; only sign-in rows set the title ones again.
        holder.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        holder.title.setOnClickListener(null);
        holder.reward.setText("+" + dailyTask.count);
        holder.description.setText(dailyTask.desc);
        holder.actionButton.setText(dailyTask.buttonMessage);
        holder.actionButton.setOnClickListener(null);
        // The row's context must be an Activity, or the cast fails; this same activity is captured
        // by every click handler below.
        final Activity activity = (Activity) holder.itemView.getContext();
        Drawable goldCurrency = ContextCompat.getDrawable(activity, DrawableRes.icGold);
        // Gold is the default reward icon; ludo types 5 and 6 replace it with the chip icon.
        holder.reward.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, goldCurrency, null);
        if (dailyTask.taskType == 1) {
            holder.icon.setImageResource(DrawableRes.icTaskShare);
            // On the task page the share row follows state directly: 1 opens sharing, 2 claims,
            // and anything else is shown as done.
            if (dialog == null) {
                if (dailyTask.state == 1) {
                    holder.actionButton.setBackgroundResource(DrawableRes.bgTaskButtonGo);
                    holder.actionButton.setTextColor(Color.parseColor("#ffa200"));
                    holder.actionButton.setOnClickListener((view)->{
                        onShareClick(activity, dailyTask, view);
                    });
                } else if (dailyTask.state == 2) {
                    holder.actionButton.setBackgroundResource(DrawableRes.bgTaskButtonClaim);
                    holder.actionButton.setTextColor(Color.parseColor("#ffffff"));
                    holder.actionButton.setOnClickListener((view)->{
                        claimFromDialog(activity, dailyTask, view);
                    });
                } else {
                    holder.actionButton.setBackgroundResource(DrawableRes.bgTaskButtonDone);
                    holder.actionButton.setTextColor(Color.parseColor("#ffffff"));
                }
            } else {
                bindActionButton(activity, dailyTask, holder);
            }
        } else if (dailyTask.taskType == 2) {
            holder.icon.setImageResource(DrawableRes.icTaskInvite);
            holder.actionButton.setBackgroundResource(DrawableRes.bgTaskButtonGo);
            holder.actionButton.setTextColor(Color.parseColor("#ffa200"));
            holder.actionButton.setOnClickListener((view)->{
                onInviteClick(activity, dailyTask, view);
            });
        } else if (dailyTask.taskType == 3) {
            holder.icon.setImageResource(DrawableRes.icTaskSignIn);
            holder.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.icSignInDetail, 0);
            holder.title.setCompoundDrawablePadding(ScreenUtils2.dpToPx(holder.itemView.getContext(), 2.0F));
            // Tapping the sign-in title constructs DaySignManager with the same source label that
            // the go button uses.
            holder.title.setOnClickListener((view) -> {
                new DaySignManager(activity, "Daily task");
            });
            // Sign-in has no claim state: only state 1 gets a click action.
            if (dailyTask.state == 1) {
                holder.actionButton.setTextColor(Color.parseColor("#ffa200"));
                holder.actionButton.setBackgroundResource(DrawableRes.bgTaskButtonGo);
                holder.actionButton.setOnClickListener((view) ->{
                    onSignInClick(activity, view);
                });
            } else {
                holder.actionButton.setTextColor(Color.parseColor("#ffffff"));
                holder.actionButton.setBackgroundResource(DrawableRes.bgTaskButtonDone);
            }
        } else if (dailyTask.taskType == 4) {
            holder.icon.setImageResource(DrawableRes.icTaskNoble);
            // Noble rows on the task page: state 1 opens the noble screen with source
            // daily_center, and state 2 claims.
            if (dialog == null) {
                if (dailyTask.state == 1) {
                    holder.actionButton.setBackgroundResource(DrawableRes.bgTaskButtonGo);
                    holder.actionButton.setTextColor(Color.parseColor("#ffa200"));
                    holder.actionButton.setOnClickListener((view)->{
                        ActivityNoble.start(activity, "daily_center");
                    });
                } else if (dailyTask.state == 2) {
                    holder.actionButton.setBackgroundResource(DrawableRes.bgTaskButtonClaim);
                    holder.actionButton.setTextColor(Color.parseColor("#ffffff"));
                    holder.actionButton.setOnClickListener((view)->{
                        claimFromLevelFour(activity, dailyTask, view);
                    });
                } else {
                    holder.actionButton.setBackgroundResource(DrawableRes.bgTaskButtonDone);
                    holder.actionButton.setTextColor(Color.parseColor("#ffffff"));
                }
            } else {
                bindActionButton(activity, dailyTask, holder);
            }
        } else if (dailyTask.taskType == 5) {
            Drawable chipIcon = ContextCompat.getDrawable(activity, DrawableRes.icChip);
            holder.reward.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, chipIcon, null);
            holder.icon.setImageResource(DrawableRes.icTaskLudoType5);
            if (dailyTask.state == 1) {
                holder.actionButton.setBackgroundResource(DrawableRes.bgTaskButtonGo);
                holder.actionButton.setTextColor(Color.parseColor("#ffa200"));
                holder.actionButton.setOnClickListener((view) -> onLudoRoomTap(activity, view));
            } else if (dailyTask.state == 2) {
                holder.actionButton.setBackgroundResource(DrawableRes.bgTaskButtonClaim);
                holder.actionButton.setTextColor(Color.parseColor("#ffffff"));
                holder.actionButton.setOnClickListener((view) -> claimFromTask(activity, dailyTask, view));
            } else {
                holder.actionButton.setBackgroundResource(DrawableRes.bgTaskButtonDone);
                holder.actionButton.setTextColor(Color.parseColor("#ffffff"));
            }
        } else if (dailyTask.taskType == 6) {
            Drawable chipIcon = ContextCompat.getDrawable(activity, DrawableRes.icChip);
            holder.reward.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, chipIcon, null);
            holder.icon.setImageResource(DrawableRes.icTaskLudoType6);
            if (dailyTask.state == 1) {
                holder.actionButton.setBackgroundResource(DrawableRes.bgTaskButtonGo);
                holder.actionButton.setTextColor(Color.parseColor("#ffa200"));
                holder.actionButton.setOnClickListener((view) -> onLudoRoomClick(activity, view));
            } else if (dailyTask.state == 2) {
                holder.actionButton.setBackgroundResource(DrawableRes.bgTaskButtonClaim);
                holder.actionButton.setTextColor(Color.parseColor("#ffffff"));
                holder.actionButton.setOnClickListener((view) -> claimFromStateTwo(activity, dailyTask, view));
            } else {
                holder.actionButton.setBackgroundResource(DrawableRes.bgTaskButtonDone);
                holder.actionButton.setTextColor(Color.parseColor("#ffffff"));
            }
        }
    }

    private void onShareClick(Activity activity, ItemDailyTask task, View view) {
        shareToWhatsapp(activity, task);
    }

    /**
     * Each claim wrapper passes the row's taskType to claimBonus, which uses it both as the
     * request type and to pick the popup icon.
     */
    private void claimFromDialog(Activity activity, ItemDailyTask task, View view) {
        claimBonus(activity, task.taskType);
    }

    private void claimFromLevelFour(Activity activity, ItemDailyTask task, View view) {
        claimBonus(activity, task.taskType);
    }

    private void claimFromStateTwo(Activity activity, ItemDailyTask task, View view) {
        claimBonus(activity, task.taskType);
    }

    private void claimFromTask(Activity activity, ItemDailyTask task, View view) {
        claimBonus(activity, task.taskType);
    }

    private void onSignInClick(Activity activity, View view) {
        openSignIn(activity);
    }

    private void onInviteClick(Activity activity, ItemDailyTask task, View view) {
        openInvitePage(activity, task);
        // Invite closes the dialog after starting the web page; on the task page there is no
        // dialog to close.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void onLudoRoomTap(Activity activity, View view) {
        openLudoRoom(activity);
    }

    private void onLudoRoomClick(Activity activity, View view) {
        openLudoRoom(activity);
    }

    /**
     * Dialog-mode binding: state 3 is shown as done with no click, and any other state becomes a
     * go button leading to the full daily task page.
     */
    private void bindActionButton(Activity activity,  ItemDailyTask dailyTask, DailyTaskViewHolder holder) {
        if (dailyTask.state == 3) {
            holder.actionButton.setBackgroundResource(DrawableRes.bgTaskButtonDone);
            holder.actionButton.setTextColor(Color.parseColor("#ffffff"));
        } else {
            holder.actionButton.setBackgroundResource(DrawableRes.bgTaskButtonGo);
            holder.actionButton.setTextColor(Color.parseColor("#ffa200"));
            holder.actionButton.setOnClickListener((view)->{
                openDailyTaskPage(activity, view);
            });
        }
    }

    private void openDailyTaskPage(Activity activity, View view) {
        ActivityDailyTask.start(activity);
        // Reached only through bindActionButton, which onBindViewHolder calls only when dialog is
        // non-null, so the field is set here.
        dialog.dismiss();
    }

    private void openInvitePage(Activity activity, ItemDailyTask task) {
        ItemDailyTask.ShareMessage shareMessage = task.apiWhatsappShareMessage;
        if (shareMessage != null) {
            // The last argument tells the web page whether the tap came from the task page or the
            // dialog. Without a share message, the url and content are passed as empty strings.
            ActivityWebViewNormal.start(activity, task.action, "Invite Friend", shareMessage.url, shareMessage.content, dialog == null ? "task_page_go" : "task_dialog_go");
        } else {
            ActivityWebViewNormal.start(activity, task.action, "Invite Friend", "", "", dialog == null ? "task_page_go" : "task_dialog_go");
        }
    }

    private void openSignIn(Activity activity) {
        // Only constructs the DaySignManager; the instance is not kept.
        new DaySignManager(activity, "Daily task");
    }

    private void openLudoRoom(Context context) {
        // The same source label is used for the match request and for opening the room.
        RoomApiImpl.get().getLudoMatchRoom("ludo_daily_task")
                .subscribe(response -> {
                    if (response != null && response.data != null) {
                        RoomCommandSender.openRoomDefault(context, ((LudoMatch) response.data).getRoomId(), "ludo_daily_task");
                    } else {
                        // When no room data comes back, the response message is shown as a toast
                        // if it has text; request errors are only printed.
                        if (!TextUtils.isEmpty(response.message)) {
                            ToastUtils.showShortToast(context, response.message);
                        }
                    }
                }, throwable -> throwable.printStackTrace());
    }

    @Override
    public int getItemCount() {
        return dailyTasks.size();
    }

    public void clearDismissCallback() {
        // After this, claims still show the bonus popup but no longer run the callback.
        this.dismissCallback = null;
    }

    static class DailyTaskViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title, reward, description, actionButton;
        public DailyTaskViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(IdRes.dailyTaskIcon);
            title = itemView.findViewById(IdRes.dailyTaskTitle);
            reward = itemView.findViewById(IdRes.dailyTaskReward);
            description = itemView.findViewById(IdRes.dailyTaskDesc);
            actionButton = itemView.findViewById(IdRes.dailyTaskButton);
        }
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list don't
     * show here; a null argument makes addAll throw.
     */
    public void setData(List<ItemDailyTask> dailyTasks) {
        this.dailyTasks.clear();
        this.dailyTasks.addAll(dailyTasks);
        notifyDataSetChanged();
    }

    private void shareToWhatsapp(Activity activity, ItemDailyTask task) {
        // The click is reported before sharing, even when the task has no share message.
        UsageApiImpl.get().report(activity, "event_task_share4fun_click", "");
        if (shareHelper == null) {
            shareHelper = new ShareHelper();
        }
        ItemDailyTask.ShareMessage toInviteWhatsappShareMessage = task.apiWhatsappShareMessage;
        if (toInviteWhatsappShareMessage != null) {
            shareHelper.shareInvite(activity, toInviteWhatsappShareMessage.url, toInviteWhatsappShareMessage.content, false);
        } else {
            // Without a share message, null url and content are passed to shareInvite.
            shareHelper.shareInvite(activity, null, null, false);
        }
    }

    private void claimBonus(Activity activity, int type) {
        // The request carries the stored user token and the task type. onSubscribe and onError do
        // nothing, so a failed claim leaves the row unchanged and shows no feedback.
        DailyTaskApiImpl.postTaskBonus(AppUtils.getToken(activity), type).subscribe(new Observer<Gson_Result<ResultGetBonus>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(Gson_Result<ResultGetBonus> bonus) {
                // The activity may have finished while the request was pending; in that case
                // nothing is shown.
                if (activity == null || activity.isFinishing()) return;
                if (bonus != null && bonus.data != null) {
                    View bonusView = activity.getLayoutInflater().inflate(LayoutIds.dialogTaskBonus, null);
                    // This local dialog is the bonus popup and shadows the adapter's dialog field;
                    // it is made non-cancelable so it stays until the timed dismiss below.
                    Dialog dialog = DialogHelper.createCenteredDialog(activity, bonusView, 172, 0);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawableResource(DrawableRes.bgBonusDialog);
                    dialog.show();
                    ImageView mDailyIcons = bonusView.findViewById(IdRes.dailyTaskIcon);
                    // Chip rewards (types 5 and 6) get the chip icon; other types keep the
                    // layout's default icon.
                    if (type == 5 || type == 6) {
                        mDailyIcons.setImageResource(DrawableRes.icBonusChip);
                    }
                    TextView mDailyTasks = bonusView.findViewById(IdRes.bonusMessage);
                    TextView mHeadCount = bonusView.findViewById(IdRes.bonusCount);

                    mDailyTasks.setText(bonus.data.message);
                    mHeadCount.setText(bonus.data.count);

                    // The callback runs as soon as the popup is shown, not when the popup closes.
                    if (dismissCallback != null) dismissCallback.run();
                    // Closes the popup after 2000 ms. The activity is checked again because the
                    // delay can outlive it.
                    bonusView.postDelayed(() -> {
                        if (activity != null && !activity.isFinishing() && dialog != null) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                    }, 2000);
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
}
