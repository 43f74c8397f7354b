/*
 * Shows a read-only history of handled reports, with the handler name and processing time on every
 * row. Each entry is drawn from its room when room is non-null, otherwise from its user when user
 * is non-null. With neither, only the handler and time lines are set. Tapping a row opens the
 * room, or the room the user is in, and does nothing when that id is empty. setData replaces the
 * list and addData appends to it, and both refresh every row.
 */
package com.prilelor.livevoice.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.prilelor.livevoice.R;
import com.prilelor.livevoice.model.liveroom.roominfo.ReportHistoryInfo;
import com.prilelor.livevoice.model.liveroom.roominfo.ReportRoomInfo;
import com.prilelor.livevoice.model.liveroom.roominfo.ReportUserInfo;
import com.prilelor.livevoice.ui.base.view.CircleImageView;
import com.prilelor.livevoice.utils.TimeFormatter;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.NtUtils;
import com.prilelor.livevoice.utils.router.ActionRouter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Holds report history entries in arrival order and binds them without any network calls.
 */
public class AdapterRoomListReportHistory extends RecyclerView.Adapter<AdapterRoomListReportHistory.ReportHistoryViewHolder> {

    /**
     * Backing list indexed directly by adapter position and only changed through setData and
     * addData.
     */
    private List<ReportHistoryInfo> mDatas = new ArrayList<>();

    /**
     * Shared by both row kinds to show or hide the recording link. An empty or null action hides
     * the view. Otherwise it is underlined and its click handler is replaced, so a recycled row
     * does not keep the previous entry's action.
     */
    private void recordUI(final Context context, TextView view, final String action) {
        if (!TextUtils.isEmpty(action)) {
            view.setVisibility(View.VISIBLE);
            view.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            view.getPaint().setAntiAlias(true);
            view.setOnClickListener(v -> ActionRouter.startActionUrl(context, action, action));
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Appends entries after the existing ones; a null list makes ArrayList.addAll throw
     * NullPointerException.
     */
    public void addData(List<ReportHistoryInfo> listDatas) {
        mDatas.addAll(listDatas);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Clears and refills the list, then redraws every row.
     */
    public void setData(List<ReportHistoryInfo> listDatas) {
        mDatas.clear();
        mDatas.addAll(listDatas);
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ReportHistoryViewHolder holder, int position) {
        final ReportHistoryInfo info = mDatas.get(position);
        final Context context = holder.itemView.getContext();
        holder.handler.setText("Handler: " + info.handler);
        // The pattern renders the processing time like "05/03 14:07", with no year.
        holder.time.setText("Processing Time: " + TimeFormatter.formatDate(info.processingTime, new SimpleDateFormat("dd/MM HH:mm", Locale.US)));
        // Room takes priority when an entry carries both a room and a user.
        if (info.room != null) {
            GlideImageLoader.loadFallbackView(context, info.room.posterUrl, holder.user_head);
            holder.idText.setText("Room id: " + info.room.id);
            holder.idText.setText(String.format(Locale.US, "Room id: %s(%s)", info.room.id, info.room.language));
            holder.title.setText(info.room.name);
            // Room rows always hide the live indicator and its label.
            holder.live_head.setVisibility(View.GONE);
            holder.live_tv.setVisibility(View.GONE);
            // The listener re-checks the id at tap time, so a room without an id gives a row that
            // ignores taps.
            holder.itemView.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(info.room.id)) {
                    NtUtils.openRoomDefault(context, info.room.id, "report_super_admin_history");
                }
            });
            //显示处理录屏
            recordUI(context, holder.case_screen, info.recordAction);
        } else if (info.user != null) {
            // User rows show the avatar and uid, with the user's language in parentheses.
            GlideImageLoader.loadFallbackView(context, info.user.avatar, holder.user_head);
            holder.idText.setText(String.format(Locale.US, "4fun id: %s(%s)", info.user.uid, info.user.language));
            holder.title.setText(info.user.name);
            // The live indicator and label appear only while the user is in a room, shown by a
            // non-empty roomId.
            if (TextUtils.isEmpty(info.user.roomId)) {
                holder.live_head.setVisibility(View.GONE);
                holder.live_tv.setVisibility(View.GONE);
            } else {
                holder.live_head.setVisibility(View.VISIBLE);
                holder.live_tv.setVisibility(View.VISIBLE);
            }
            //显示处理录屏
            recordUI(context, holder.case_screen, info.recordAction);

            // Opens the room the user is in, if any; users without a roomId leave the tap with no
            // effect.
            holder.itemView.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(info.user.roomId)) {
                    NtUtils.openRoomDefault(context, info.user.roomId, "report_super_admin_history");
                }
            });
        }
    }

    @Override
    public ReportHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_room_list_report_history, parent, false);

        return new ReportHistoryViewHolder(view);
    }

    /**
     * Caches the history row's child views once per inflated row for reuse on rebinding.
     */
    static class ReportHistoryViewHolder extends RecyclerView.ViewHolder {
        CircleImageView user_head;
        TextView title;
        TextView idText;
        TextView time;
        TextView handler;
        LottieAnimationView live_head;
        TextView live_tv;
        TextView case_screen;

        public ReportHistoryViewHolder(View itemView) {
            super(itemView);
            user_head = (CircleImageView) itemView.findViewById(R.id.user_head);
            title = (TextView) itemView.findViewById(R.id.title);
            idText = (TextView) itemView.findViewById(R.id.id);
            time = (TextView) itemView.findViewById(R.id.time);
            handler = (TextView) itemView.findViewById(R.id.handler);
            live_head = (LottieAnimationView) itemView.findViewById(R.id.live_head);
            live_tv = (TextView) itemView.findViewById(R.id.live_tv);
            case_screen = (TextView) itemView.findViewById(R.id.case_screen);

        }
    }
}
