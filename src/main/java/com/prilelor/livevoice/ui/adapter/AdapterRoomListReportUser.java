/*
 * Lists reported users in a RecyclerView, one row per ReportUserInfo held in mDatas, which setData
 * replaces and addData extends. Each bind fills in the avatar, id, score and last report time. It
 * shows the live indicator only when the user has a room id, and the record link only when an
 * action is set. Tapping finish asks for confirmation, then posts a report-handle request; when a
 * result arrives, that item is removed and the list redraws.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.prilelor.livevoice.R;
import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.liveroom.roominfo.ReportRoomApiImpl;
import com.prilelor.livevoice.model.liveroom.roominfo.ReportUserInfo;
import com.prilelor.livevoice.model.liveroom.roominfo.ResultReportCase;
import com.prilelor.livevoice.ui.base.view.CircleImageView;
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

public class AdapterRoomListReportUser extends RecyclerView.Adapter<AdapterRoomListReportUser.ReportUserViewHolder> {
    /**
     * The adapter owns this backing list and copies callers' elements into it, so later changes to
     * a caller's list reach the rows only when setData or addData runs again.
     */
    private List<ReportUserInfo> mDatas = new ArrayList<>();

    @NonNull
    @Override
    public ReportUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_room_list_report_user, parent, false);
        return new ReportUserViewHolder(v);
    }

    /**
     * Replaces all rows. The list must be non-null because addAll throws on null, and
     * notifyDataSetChanged redraws every row instead of computing a diff.
     */
    public void setData(List<ReportUserInfo> list) {
        mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends a page of rows after the existing ones without filtering duplicates, so the same
     * user can appear twice.
     */
    public void addData(List<ReportUserInfo> list) {
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ReportUserViewHolder holder, int position) {
        ReportUserInfo item = mDatas.get(position);
        Context context = holder.itemView.getContext();
        GlideImageLoader.loadFallbackView(context, item.avatar, holder.user_head);
        // With uid 123 and language en, the text ends in 123(en); Locale.US keeps the formatting
        // independent of the device locale.
        holder.idText.setText(String.format(Locale.US,"4fun id: %s(%s)",item.uid,item.language));
        holder.title.setText(item.name);
        holder.score.setText("Score:" + item.score);
        // A new SimpleDateFormat is built on each bind, and its pattern renders day/month followed
        // by 24-hour time.
        String str = TimeFormatter.formatDate(item.lastReportTime,new SimpleDateFormat("dd/MM HH:mm",Locale.US));
        holder.time.setText("Last Report:" + str);

        // Both branches set visibility because holders are recycled; without the GONE branch, a
        // row could keep the live indicator from a previous user.
        if(!TextUtils.isEmpty(item.roomId)) {
            holder.live_head.setVisibility(View.VISIBLE);
            holder.live_tv.setVisibility(View.VISIBLE);
        }else{
            holder.live_head.setVisibility(View.GONE);
            holder.live_tv.setVisibility(View.GONE);
        }
        
        if(!TextUtils.isEmpty(item.action)){
            holder.record.setVisibility(View.VISIBLE);
            // setFlags replaces every paint flag with underline alone, which clears anti-aliasing,
            // so the next line turns it back on.
            holder.record.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            holder.record.getPaint().setAntiAlias(true);
            // The action string is passed as both arguments of startActionUrl.
            holder.record.setOnClickListener( v -> ActionRouter.startActionUrl(holder.itemView.getContext(),item.action,item.action));
        }else{
            holder.record.setVisibility(View.GONE);
        }

        // Listeners are reassigned on every bind so a recycled holder acts on its current item.
        // The finish request always uses by 1 and types 1 with the user's uid.
        holder.finish.setOnClickListener( v -> confirmDialog((Activity) context, 1, item.uid, 1, item));
        // Row taps do nothing when there is no room id, which matches the hidden live indicator.
        holder.itemView.setOnClickListener(v -> {
            if(!TextUtils.isEmpty(item.roomId)){
                NtUtils.openRoomDefault(context, item.roomId, "report_super_admin_user");
            }
        });
    }

    /**
     * Only the positive button starts the request, and both buttons dismiss the dialog. The
     * context must be an Activity, which the bind code gets by casting the row's context.
     */
    private void confirmDialog(Activity context, int by, String handledId, int types, ReportUserInfo item) {
        CommonDialog.popDialog(context, "Are you sure finish this item?", context.getString(R.string.ok),
                context.getString(R.string.cancel), (dialog, which) -> {
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                            finishReport(by, handledId, types, item);
                            dialog.dismiss();
                            break;
                        case DialogInterface.BUTTON_NEGATIVE:
                            dialog.dismiss();
                            break;
                    }
                }, true);
    }

    /**
     * Removes the row only when a response reaches onNext, and only if an equal item is still in
     * the list, so a list replaced in the meantime keeps its rows. onError leaves the row in
     * place, and the Disposable is not kept.
     */
    private void finishReport(int by, String handledId, int types, ReportUserInfo item) {
        ReportRoomApiImpl.postReportHandle(by, handledId, types).a(new Observer<Gson_Result<ResultReportCase>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Gson_Result<ResultReportCase> data) {
                if(mDatas != null && mDatas.contains(item)) {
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

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Looks up each child view once when the holder is created, so binding only sets values.
     */
    static class ReportUserViewHolder extends RecyclerView.ViewHolder {
        CircleImageView user_head;
        TextView title;
        TextView idText;
        TextView time;
        TextView score;
        TextView finish;
        LottieAnimationView live_head;
        TextView live_tv;
        TextView record;

        public ReportUserViewHolder(@NonNull View itemView) {
            super(itemView);

            user_head = itemView.findViewById(R.id.user_head);
            title = itemView.findViewById(R.id.title);
            idText = itemView.findViewById(R.id.id);
            time = itemView.findViewById(R.id.time);
            score = itemView.findViewById(R.id.score);
            finish = itemView.findViewById(R.id.finish);
            live_head = itemView.findViewById(R.id.live_head);
            live_tv = itemView.findViewById(R.id.live_tv);
            record = itemView.findViewById(R.id.record);
        }
    }
}
