/*
 * Lists reported rooms for a reviewer, showing the poster, id, language, name, score, last report
 * time and an optional recording link on each row. Tapping the row opens the room. Tapping the
 * finish button opens a confirmation dialog, and confirming sends postReportHandle with type 2 and
 * status 1 for that room id. When a reply arrives, the room is removed from the list and every row
 * is redrawn. setData replaces the list and addData appends to it.
 */
package com.prilelor.livevoice.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.R;
import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.liveroom.roominfo.ReportRoomApiImpl;
import com.prilelor.livevoice.model.liveroom.roominfo.ReportRoomInfo;
import com.prilelor.livevoice.model.liveroom.roominfo.ResultReportCase;
import com.prilelor.livevoice.ui.base.view.CommonDialog;
import com.prilelor.livevoice.utils.TimeFormatter;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.NtUtils;
import com.prilelor.livevoice.utils.router.ActionRouter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Binds ReportRoomInfo items and keeps its own copy of them for the finish-and-remove flow.
 */
public class AdapterRoomListReportRoom extends RecyclerView.Adapter<AdapterRoomListReportRoom.ReportRoomViewHolder> {

    /**
     * Backing list indexed by adapter position; finishReport removes from it and setData and
     * addData fill it.
     */
    private List<ReportRoomInfo> mDatas = new ArrayList<>();

    /**
     * Only the positive button starts finishReport; both buttons dismiss the dialog, and other
     * button values leave it open.
     */
    private void confirmDialog(final Activity context, final int type, final String targetid, final int status, final ReportRoomInfo item) {
        CommonDialog.popDialog(context, "Are you sure finish this item?", context.getString(R.string.ok), context.getString(R.string.cancel), (dialog, which) -> {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    finishReport(type, targetid, status, item);
                    dialog.dismiss();
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    dialog.dismiss();
                    break;
            }
        }, true);
    }

    /**
     * Submits the handling status for one room and removes the matching item object once a reply
     * reaches onNext.
     */
    private void finishReport(int type, String targetid, int status, final ReportRoomInfo item) {
        ReportRoomApiImpl.postReportHandle(type, targetid, status).a(new Observer<Gson_Result<ResultReportCase>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Gson_Result<ResultReportCase> result) {
                // The contains check skips removal when setData has replaced the list while the
                // request was pending. The item is matched by the same object passed in from the
                // row.
                if (mDatas != null && mDatas.contains(item)) {
                    mDatas.remove(item);
                    notifyDataSetChanged();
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

    public void addData(List<ReportRoomInfo> listDatas) {
        mDatas.addAll(listDatas);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void setData(List<ReportRoomInfo> listDatas) {
        mDatas.clear();
        mDatas.addAll(listDatas);
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ReportRoomViewHolder holder, int position) {
        final ReportRoomInfo info = mDatas.get(position);
        final Context context = holder.itemView.getContext();

        // The poster is loaded with rounded corners of radius 8, using the flags exactly as given
        // to GlideImageLoader.
        GlideImageLoader.loadRoundedWithCorners(context, info.posterUrl, holder.icon, 8, false, true,false,true);
        holder.idText.setText(String.format(Locale.US, "Room id: %s(%s)", info.id, info.language));
        holder.title.setText(info.name);
        holder.score.setText("Score:" + info.score);
        // The pattern renders the last report time like "05/03 14:07", with no year.
        holder.time.setText("Last Report:" + TimeFormatter.formatDate(info.lastReportTime, new SimpleDateFormat("dd/MM HH:mm", Locale.US)));

        // Type 2 and status 1 are fixed for every room row. The itemView's context must be an
        // Activity, or the cast throws ClassCastException.
        holder.finish.setOnClickListener(v -> confirmDialog((Activity) context, 2, info.id, 1, info));
        holder.itemView.setOnClickListener(v -> {
            NtUtils.openRoomDefault(context, info.id, "report_super_admin_room");
        });

        // The recording link is shown only when an action is set. Its click handler is replaced on
        // every bind, so recycled rows stay in step with their item.
        if (!TextUtils.isEmpty(info.action)) {
            holder.record.setVisibility(View.VISIBLE);
            holder.record.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            holder.record.getPaint().setAntiAlias(true);
            holder.record.setOnClickListener(v -> ActionRouter.startActionUrl(context, info.action, info.action));
        } else {
            holder.record.setVisibility(View.GONE);
        }
    }

    @Override
    public ReportRoomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_room_list_report_room, parent, false);
        return new ReportRoomViewHolder(view);
    }

    /**
     * Caches the room row's child views, looked up once per inflated row.
     */
    static class ReportRoomViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;
        TextView idText;
        TextView time;
        TextView score;
        TextView finish;
        TextView record;

        public ReportRoomViewHolder(View itemView) {
            super(itemView);
            icon =(ImageView) itemView.findViewById(R.id.icon);
            title = (TextView) itemView.findViewById(R.id.title);
            idText = (TextView) itemView.findViewById(R.id.id);
            time = (TextView) itemView.findViewById(R.id.time);
            score = (TextView) itemView.findViewById(R.id.score);
            finish = (TextView) itemView.findViewById(R.id.finish);
            record = (TextView) itemView.findViewById(R.id.record);

        }
    }
}
