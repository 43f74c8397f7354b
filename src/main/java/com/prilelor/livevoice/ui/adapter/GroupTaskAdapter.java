/*
 * Lists group tasks for a voice room; each row shows an icon, title and subtitle plus either a
 * plain state label, an action button or nothing. Tapping a button runs the task's action by type,
 * reports a usage event with the task title and asks the DialogManager to close its dialog.
 * setTasks replaces the whole list and clearTasks empties it, each followed by a full refresh.
 */
package com.prilelor.livevoice.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.net.message.NtVoiceGroupTask;
import com.prilelor.livevoice.net.message.NtVoiceRoomPosition;
import com.prilelor.livevoice.utils.events.EventMessage;
import com.prilelor.livevoice.utils.DialogManager;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.RoomCommandSender;

import app.res.DrawableRes;
import app.res.IdRes;
import app.res.LayoutIds;

import java.util.ArrayList;
import java.util.List;

public class GroupTaskAdapter extends RecyclerView.Adapter<GroupTaskAdapter.GroupTaskViewHolder> {
    private DialogManager listener;
    private List<NtVoiceGroupTask> tasks = new ArrayList<>();
    /**
     * Taken from the first parent's context and reused for all later view holders.
     */
    private LayoutInflater inflater;

    public GroupTaskAdapter(DialogManager listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public GroupTaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        // Inflated with a null root, so the item view gets no layout params from the RecyclerView
        // parent at inflation.
        View view = inflater.inflate(LayoutIds.itemGroupTask, null);
        return new GroupTaskViewHolder(view);
    }

    private void onTaskClick(NtVoiceGroupTask task, View v) {
        // Types 1 and 3 post event code 6 with an empty position list on the shared event bus, and
        // type 2 calls RoomCommandSender.autoTakePosition. Other types only report the click and
        // close the dialog.
        if (task.getType() == 1 || task.getType() == 3) {
            LogUtils2.logInfo("Send Event");
            ArrayList<NtVoiceRoomPosition> positions = new ArrayList<>();
            EventBus.getEventBus().sendEvent(EventMessage.ofPositions(6L, positions));
        } else if (task.getType() == 2) {
            RoomCommandSender.autoTakePosition();
        }
        UsageApiImpl.get().report(v.getContext(), "event_group_task_click", task.getTitle());
        // With no listener the dialog is left open.
        if (listener != null) {
            listener.dismissDialog();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull GroupTaskViewHolder holder, int position) {
        // Guards against a position past the end of the list; a skipped or null task leaves the
        // recycled row's previous content in place.
        if (tasks.size() > position) {
            NtVoiceGroupTask task = tasks.get(position);
            if (task == null) {
                return;
            }
            GlideImageLoader.loadFallbackView(holder.itemView.getContext(), task.getIcon(), holder.icon);
            holder.title.setText(task.getTitle());
            holder.subtitle.setText(task.getSubTitle());
            // A non-empty state wins over the button: it shows as black text with no background
            // and clears any click listener left from recycling.
            if (!TextUtils.isEmpty(task.getState())) {
                holder.actionView.setVisibility(View.VISIBLE);
                holder.actionLabel.setText(task.getState());
                holder.actionLabel.setTextColor(Color.BLACK);
                holder.actionLabel.setBackground(null);
                holder.actionView.setOnClickListener(null);
            } else if (!TextUtils.isEmpty(task.getButton())) {
                holder.actionView.setVisibility(View.VISIBLE);
                holder.actionLabel.setText(task.getButton());
                holder.actionLabel.setTextColor(Color.WHITE);
                holder.actionLabel.setBackgroundResource(DrawableRes.bgGroupTaskButton);
                holder.actionView.setOnClickListener(v-> {
                    onTaskClick(task, v);
                });
            } else {
                // With neither a state nor a button, the action area is hidden; its old click
                // listener stays set but cannot fire while the view is gone.
                holder.actionView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Copies the given items into the adapter's own list; a null list makes addAll throw.
     */
    public void setTasks(List<NtVoiceGroupTask> tasks) {
        this.tasks.clear();
        this.tasks.addAll(tasks);
        notifyDataSetChanged();
    }

    public void clearTasks() {
        tasks.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    public class GroupTaskViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView title;
        private TextView subtitle;
        private TextView actionLabel;
        private View actionView;

        public GroupTaskViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(IdRes.groupTaskIcon);
            title = itemView.findViewById(IdRes.groupTaskTitle);
            subtitle = itemView.findViewById(IdRes.groupTaskSubtitle);
            actionView = itemView.findViewById(IdRes.groupTaskAction);
            actionLabel = itemView.findViewById(IdRes.groupTaskActionText);
        }
    }
}
