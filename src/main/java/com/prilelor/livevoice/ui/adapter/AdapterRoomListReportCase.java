/*
 * Shows report cases in a list and lets a reviewer handle each one in two steps. The first tap on
 * a row's button calls checkReport with status 2. On a successful reply it marks the case checked
 * and opens either the reported room or the user's page. The next tap asks for confirmation, then
 * finishReport sends status 3 and drops the case from the list on success. Tapping the avatar
 * sends status 4 and navigates the same way, but leaves the case unchecked. The checked flag lives
 * on each ReportCaseInfo object, so it survives rebinding of recycled rows.
 */
package com.prilelor.livevoice.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.prilelor.livevoice.R;
import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.liveroom.roominfo.ReportCaseInfo;
import com.prilelor.livevoice.model.liveroom.roominfo.ReportRoomApiImpl;
import com.prilelor.livevoice.model.liveroom.roominfo.ResultReportCase;
import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.livevoice.ui.base.view.CircleImageView;
import com.prilelor.livevoice.ui.base.view.CommonDialog;
import com.prilelor.livevoice.utils.TimeFormatter;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.NtUtils;
import com.prilelor.livevoice.utils.ToastUtils;
import com.prilelor.livevoice.utils.router.ActionRouter;
import com.prilelor.livevoice.utils.router.ActionRouterUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AdapterRoomListReportCase extends RecyclerView.Adapter<AdapterRoomListReportCase.ReportUserViewHolder> {

    /**
     * Backing list indexed directly by adapter position. setData and addData copy elements in, and
     * finishReport removes them; every change is followed by a full notifyDataSetChanged.
     */
    private List<ReportCaseInfo> mDatas = new ArrayList<>();

    /**
     * Sends the status for one target and, on a successful reply, runs the optional callback
     * before navigating. The uid is used only for the user-page fallback; targetid is what goes to
     * the server.
     */
    private void checkReport(final Activity context, final int type, final String uid, final String targetid, final int status, final Runnable run) {
        ReportRoomApiImpl.postReportHandle(type, targetid, status).a(new Observer<Gson_Result<ResultReportCase>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Gson_Result<ResultReportCase> result) {
                if (result.isOk()) {
                    // Runs before navigation so that the row's state (for example checked = true)
                    // is updated while this adapter is still on screen.
                    if (run != null) {
                        run.run();
                    }
                    // A non-empty roomId in the reply takes priority and opens that room. A null
                    // data object or an empty roomId falls back to the reported user's page.
                    if (result.data != null && !TextUtils.isEmpty(result.data.roomId)) {
                        NtUtils.openRoomDefault(context, result.data.roomId, "report_check_case");
                    } else {
                        ActionRouterUtils.gotoUserPage(context, uid, "report_check_case", "");
                    }
                } else {
                    // Failed replies only surface the server message; a null message means the
                    // reviewer sees nothing.
                    if (result.message != null) {
                        ToastUtils.showToast(LiveVoiceApplication.getDefaultApplication(), result.message);
                    }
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
     * Only the positive button triggers finishReport; both buttons dismiss the dialog, and any
     * other button value leaves it open.
     */
    private void confirmDialog(final Activity context, final int type, final String targetid, final int status, final ReportCaseInfo item) {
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
     * Submits the closing status and, on success, removes exactly this item object from the list.
     */
    private void finishReport(int type, String targetid, int status, final ReportCaseInfo item) {
        ReportRoomApiImpl.postReportHandle(type, targetid, status).a(new Observer<Gson_Result<ResultReportCase>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Gson_Result<ResultReportCase> result) {
                // The item can be gone by the time the reply arrives if setData replaced the list
                // meanwhile. In that case nothing is removed, so a stale reply cannot delete
                // another row.
                if (mDatas != null && mDatas.contains(item)) {
                    if (result.isOk()) {
                        mDatas.remove(item);
                        notifyDataSetChanged();
                    }
                }
                // The server message is shown for both outcomes, so a success can also display a
                // confirmation text.
                if (result.message != null) {
                    ToastUtils.showToast(LiveVoiceApplication.getDefaultApplication(), result.message);
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(LiveVoiceApplication.getDefaultApplication(), "Finish failed, please try again");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Appends a page of results after the existing items. ArrayList.addAll throws
     * NullPointerException for a null list.
     */
    public void addData(List<ReportCaseInfo> listDatas) {
        mDatas.addAll(listDatas);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Replaces all items, for example on refresh; the old items, along with any checked flags on
     * them, are dropped from the adapter.
     */
    public void setData(List<ReportCaseInfo> listDatas) {
        mDatas.clear();
        mDatas.addAll(listDatas);
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ReportUserViewHolder holder, int position) {
        final ReportCaseInfo info = mDatas.get(position);
        final Context context = holder.itemView.getContext();

        // Type 2 cases describe a room, so the room poster and room id are shown. Every other type
        // is treated as a user case, using the avatar and the user id.
        if (info.type == 2) {
            GlideImageLoader.loadFallbackView(context, info.posterUrl, holder.user_head);
            holder.idText.setText(String.format(Locale.US, "Room id: %s(%s)", info.roomId, info.language));
        } else {
            GlideImageLoader.loadFallbackView(context, info.avatar, holder.user_head);
            holder.idText.setText(String.format(Locale.US, "4fun id: %s(%s)", info.id, info.language));
        }
        holder.title.setText(info.name);
        holder.score.setText("Score:" + info.score);
        // The pattern renders dates like "05/03 14:07", day before month, with no year.
        holder.time.setText("Last Report:" + TimeFormatter.formatDate(info.lastReportTime, new SimpleDateFormat("dd/MM HH:mm", Locale.US)));
        holder.case_type.setText(info.listType);

        // The match ignores case, so "URGENT" and "Urgent" also turn red. Both branches set a
        // colour so that a recycled row does not keep red text from an earlier urgent case.
        if("urgent".equalsIgnoreCase(info.listType)){
            holder.case_type.setTextColor(Color.parseColor("#d9001b"));
        }else {
            holder.case_type.setTextColor(Color.parseColor("#333333"));
        }

        // The underlined link is shown only when a recording action exists. Its click handler is
        // replaced on every bind, so a recycled row never opens the previous case's recording.
        if (TextUtils.isEmpty(info.recordAction)) {
            holder.case_screen.setVisibility(View.GONE);
        } else {
            holder.case_screen.setVisibility(View.VISIBLE);
            holder.case_screen.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            holder.case_screen.getPaint().setAntiAlias(true);
            holder.case_screen.setOnClickListener(v -> ActionRouter.startActionUrl(holder.itemView.getContext(), info.recordAction, info.recordAction));
        }

        if (!TextUtils.isEmpty(info.roomId)) {
            holder.live_head.setVisibility(View.VISIBLE);
        } else {
            holder.live_head.setVisibility(View.GONE);
        }
        holder.live_tv.setText(info.type == 2 ? "Room" : "User");
        // The button label and background reflect the checked flag. Because the flag is read again
        // on each bind, a refresh after checkReport turns "Check" into "Finish".
        if (info.checked) {
            holder.finish.setBackgroundResource(R.drawable.shape_rectangle_d9001b_bg_15);
            holder.finish.setText("Finish");
        } else {
            holder.finish.setBackgroundResource(R.drawable.shape_rectangle_f9cf3e_bg_15);
            holder.finish.setText("Check");
        }
        // The itemView's context is cast to Activity, so the list must be hosted directly in an
        // Activity or the tap throws ClassCastException.
        holder.finish.setOnClickListener(v -> {
            if (info.checked) {
                confirmDialog((Activity) context, info.type, info.id, 3, info);
            } else {
                // The callback flips the flag on the shared model object and refreshes the whole
                // list so the button changes to Finish.
                checkReport((Activity) context, info.type, info.uid, info.id, 2, () -> {
                    info.checked = true;
                    notifyDataSetChanged();
                });
            }
        });
        // Passing null as the callback means a successful reply still navigates, but the case's
        // checked state stays the same.
        holder.user_head.setOnClickListener(v -> {
            checkReport((Activity) context, info.type, info.uid, info.id, 4, null);
        });
    }

    @Override
    public ReportUserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_room_list_report_case, parent, false);

        return new ReportUserViewHolder(view);
    }

    /**
     * Caches the row's child views once per inflated row so that binding does not repeat
     * findViewById.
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
        TextView case_type;
        TextView case_screen;

        public ReportUserViewHolder(View itemView) {
            super(itemView);
            user_head = (CircleImageView) itemView.findViewById(R.id.user_head);
            title = (TextView) itemView.findViewById(R.id.title);
            idText = (TextView) itemView.findViewById(R.id.id);
            time = (TextView) itemView.findViewById(R.id.time);
            score = (TextView) itemView.findViewById(R.id.score);
            finish = (TextView) itemView.findViewById(R.id.finish);
            live_head = (LottieAnimationView)itemView.findViewById(R.id.live_head);
            live_tv = (TextView)itemView.findViewById(R.id.live_tv);
            case_type = (TextView)itemView.findViewById(R.id.case_type);
            case_screen = (TextView)itemView.findViewById(R.id.case_screen);
        }
    }
}
