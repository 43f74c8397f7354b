/*
 * Lists past report handling records, each about either a room or a user, showing the handler, the
 * processing time and an optional record link. onBindViewHolder fills the row from the room when
 * one is present and otherwise from the user, and a row tap opens the related room when an id for
 * it exists. bindRecordAction is shared by both branches to show or hide the underlined record
 * link.
 */
package com.prilelor.livevoice.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.prilelor.livevoice.R;
import com.prilelor.livevoice.model.liveroom.roominfo.ReportHistoryInfo;
import com.prilelor.livevoice.ui.base.view.CircleImageView;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.TimeFormatter;
import com.prilelor.livevoice.utils.router.ActionRouter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ReportHistoryAdapter extends RecyclerView.Adapter<ReportHistoryAdapter.ReportHistoryViewHolder> {
    /**
     * Replaced by setData and extended by appendData; both redraw the whole list.
     */
    private List<ReportHistoryInfo> reports = new ArrayList<>();

    public void appendData(List<ReportHistoryInfo> data) {
        this.reports.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Hides the link when the action is empty; otherwise underlines it and opens the action URL on
     * tap. Setting visibility in both branches keeps recycled rows from showing a stale link.
     */
    private void bindRecordAction(final Context context, TextView recordButton, final String recordAction) {
        if (TextUtils.isEmpty(recordAction)) {
            recordButton.setVisibility(View.GONE);
        } else {
            recordButton.setVisibility(View.VISIBLE);
            // underline the link text
            recordButton.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            recordButton.getPaint().setAntiAlias(true);
            recordButton.setOnClickListener(view -> ActionRouter.startActionUrl(context, recordAction, recordAction));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ReportHistoryViewHolder holder, int position) {
        ReportHistoryInfo historyInfo = reports.get(position);
        final Context context = holder.itemView.getContext();
        holder.handlerText.setText("Handler: " + historyInfo.handler);
        // Processing time is shown as day/month hour:minute in US locale.
        holder.timeText.setText("Processing Time: " + TimeFormatter.formatDate(historyInfo.processingTime, new SimpleDateFormat("dd/MM HH:mm", Locale.US)));
        // A record with a room is bound as a room and returns early, so user fields are ignored
        // even when both are present.
        if (historyInfo.room != null) {
            GlideImageLoader.loadFallbackView(context, historyInfo.room.posterUrl, holder.avatar);
            holder.idText.setText("Room id: " + historyInfo.room.id);
            holder.idText.setText(String.format(Locale.US, "Room id: %s(%s)", historyInfo.room.id, historyInfo.room.language));
            holder.title.setText(historyInfo.room.name);
            // Room rows never show the in-room animation or tag.
            holder.linkAnimation.setVisibility(View.GONE);
            holder.roomTag.setVisibility(View.GONE);
            // The tap opens the room only when its id is non-empty; otherwise it does nothing.
            holder.itemView.setOnClickListener(view -> {
                if (!TextUtils.isEmpty(historyInfo.room.id)) {
                    RoomCommandSender.openRoomDefault(context, historyInfo.room.id, "report_super_admin_history");
                }
            });
            bindRecordAction(context, holder.recordButton, historyInfo.recordAction);
            return;
        }
        // A record with neither room nor user updates only the handler and time text.
        if (historyInfo.user != null) {
            GlideImageLoader.loadFallbackView(context, historyInfo.user.avatar, holder.avatar);
            holder.idText.setText(String.format(Locale.US, "4fun id: %s(%s)", historyInfo.user.uid, historyInfo.user.language));
            holder.title.setText(historyInfo.user.name);
            // The animation and tag show only when the user has a room id, and a tap then opens
            // that room.
            if (TextUtils.isEmpty(historyInfo.user.roomId)) {
                holder.linkAnimation.setVisibility(View.GONE);
                holder.roomTag.setVisibility(View.GONE);
            } else {
                holder.linkAnimation.setVisibility(View.VISIBLE);
                holder.roomTag.setVisibility(View.VISIBLE);
            }
            bindRecordAction(context, holder.recordButton, historyInfo.recordAction);
            holder.itemView.setOnClickListener(view -> {
                if (!TextUtils.isEmpty(historyInfo.user.roomId)) {
                    RoomCommandSender.openRoomDefault(context, historyInfo.user.roomId, "report_super_admin_history");
                }
            });
        }
    }

    @Override
    @NonNull
    public ReportHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_history, parent, false);
        return new ReportHistoryViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return this.reports.size();
    }

    public void setData(List<ReportHistoryInfo> data) {
        this.reports.clear();
        this.reports.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Holds the row's child views, looked up once when the row is inflated.
     */
    static class ReportHistoryViewHolder extends RecyclerView.ViewHolder {
        CircleImageView avatar;
        TextView title;
        TextView idText;
        TextView timeText;
        TextView handlerText;
        LottieAnimationView linkAnimation;
        TextView roomTag;
        TextView recordButton;

        ReportHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar);
            title = itemView.findViewById(R.id.name);
            idText = itemView.findViewById(R.id.id_text);
            timeText = itemView.findViewById(R.id.time_text);
            handlerText = itemView.findViewById(R.id.handler);
            linkAnimation = itemView.findViewById(R.id.in_room_anim);
            roomTag = itemView.findViewById(R.id.type_label);
            recordButton = itemView.findViewById(R.id.record_action);
        }
    }
}
