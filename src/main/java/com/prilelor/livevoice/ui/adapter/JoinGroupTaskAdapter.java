/*
 * Shows group tasks with an icon, title, subtitle and one action button. updateTaskList replaces
 * the whole list and clearTaskList empties it. A task with a state shows that state as plain black
 * text with no click action. Otherwise a task with a button label gets a yellow button whose tap
 * acts by task type, reports a usage event and dismisses the dialog through the DialogUtil given
 * at construction. A task with neither hides the button.
 */
package com.prilelor.livevoice.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.R;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.net.message.NtVoiceGroupTask;
import com.prilelor.livevoice.net.message.NtVoiceRoomPosition;
import com.prilelor.livevoice.utils.DialogUtil;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.NtUtils;
import com.prilelor.livevoice.utils.Utils;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.livevoice.utils.rxbus.EventInfo;

import java.util.ArrayList;
import java.util.List;

public class JoinGroupTaskAdapter extends RecyclerView.Adapter<JoinGroupTaskAdapter.ViewHolder> {
    private LayoutInflater mInfalater;

    private List<NtVoiceGroupTask> mTaskList = new ArrayList<>();

    /**
     * May be null; the click handler checks it before dismissing.
     */
    private DialogUtil mUtils;

    public JoinGroupTaskAdapter(DialogUtil utils) {
        mUtils = utils;
    }

    public void clearTaskList(){
        mTaskList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mTaskList.size();
    }


    /**
     * taskList must not be null, because addAll on null throws NullPointerException after the old
     * rows are already cleared.
     */
    public void updateTaskList(List<NtVoiceGroupTask> taskList) {
        mTaskList.clear();
        mTaskList.addAll(taskList);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        if (mTaskList.size() > position) {
            final NtVoiceGroupTask task = mTaskList.get(position);
            if (task != null) {
                GlideImageLoader.loadFallbackView(viewHolder.itemView.getContext(), task.getIcon(), viewHolder.taskIcon);

                viewHolder.taskTitle.setText(task.getTitle());

                viewHolder.taskDesc.setText(task.getSubTitle());

                // State takes precedence over the button label. Each branch resets text color,
                // background and listener because holders are reused.
                if (!TextUtils.isEmpty(task.getState())) {
                    viewHolder.taskBtn.setVisibility(View.VISIBLE);
                    viewHolder.taskBtnText.setText(task.getState());
                    viewHolder.taskBtnText.setTextColor(Color.BLACK);
                    viewHolder.taskBtnText.setBackground(null);
                    // Clearing the listener stops a reused row from keeping an earlier task's
                    // action.
                    viewHolder.taskBtn.setOnClickListener(null);
                } else if (!TextUtils.isEmpty(task.getButton())) {
                    viewHolder.taskBtn.setVisibility(View.VISIBLE);
                    viewHolder.taskBtnText.setText(task.getButton());
                    viewHolder.taskBtnText.setTextColor(Color.WHITE);
                    viewHolder.taskBtnText.setBackgroundResource(R.drawable.shape_add_room_submit_yellow);

                    viewHolder.taskBtn.setOnClickListener(v -> {
                        // Types 1 and 3 send event id 6 with an empty position list through
                        // EventBus; type 2 takes a mic automatically. Any other type only reports
                        // and dismisses.
                        if (task.getType() == 1 || task.getType() == 3) {
                            Utils.logInfo("Send Event");
                            ArrayList<NtVoiceRoomPosition> positions = new ArrayList<>();
                            EventBus.getEventBus().sendEvent(EventInfo.eventWith(6L, positions));
                        } else if (task.getType() == 2) {
                            NtUtils.autoTakeMic();
                        }

                        // The usage report carries the task title as its value.
                        UsageApiImpl.get().report(v.getContext(),"event_group_task_click",task.getTitle());
                        if (mUtils != null) {
                            mUtils.dismissDialog();
                        }
                    });
                } else {
                    viewHolder.taskBtn.setVisibility(View.GONE);
                }
            }
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mInfalater == null) {
            mInfalater = LayoutInflater.from(parent.getContext());
        }
        View view = mInfalater.inflate(R.layout.item_task, null);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView taskIcon;
        private TextView taskTitle;
        private TextView taskDesc;
        private View taskBtn;
        private TextView taskBtnText;

        public ViewHolder(View view) {
            super(view);
            taskIcon = (ImageView) view.findViewById(R.id.task_icon);
            taskTitle = (TextView) view.findViewById(R.id.task_title);
            taskDesc = (TextView) view.findViewById(R.id.task_desc);
            taskBtn = view.findViewById(R.id.task_btn);
            taskBtnText = (TextView) view.findViewById(R.id.task_btn_text);
        }
    }
}
