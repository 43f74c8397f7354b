/*
 * Shows a list of report cases, each a reported room or user, and lets the viewer act on them
 * through two network calls. Binding picks room or user fields by the case type and sets the
 * action button to Check or Finish from the case's checked flag. Pressing Check posts action 2
 * through submitReport, marks the case checked on success and opens the returned room or the
 * user's page. Pressing Finish asks for confirmation, then finishCase posts action 3 and removes
 * the case on success. Tapping the avatar posts action 4 and navigates the same way without
 * changing the case.
 */
package com.prilelor.livevoice.ui.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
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
import com.prilelor.livevoice.model.liveroom.roominfo.ReportCaseInfo;
import com.prilelor.livevoice.model.liveroom.roominfo.ReportRoomApiImpl;
import com.prilelor.livevoice.model.liveroom.roominfo.ResultReportCase;
import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.livevoice.ui.base.view.CircleImageView;
import com.prilelor.livevoice.ui.base.view.DialogHelper;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.TimeFormatter;
import com.prilelor.livevoice.utils.ToastUtils;
import com.prilelor.livevoice.utils.router.ActionRouter;
import com.prilelor.livevoice.utils.router.AppNavigator;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ReportCaseAdapter extends RecyclerView.Adapter<ReportCaseAdapter.ReportCaseViewHolder> {
    /**
     * Backing list owned by the adapter: setData replaces it, appendData adds to its end, and
     * finishCase removes from it.
     */
    private List<ReportCaseInfo> reportCases = new ArrayList<>();

    public void appendData(List<ReportCaseInfo> data) {
        this.reportCases.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.reportCases.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ReportCaseViewHolder holder, int position) {
        ReportCaseInfo reportCase = reportCases.get(position);
        Context context = holder.itemView.getContext();
        // Type 2 is bound as a room with its poster and room id; every other type is bound as a
        // user with avatar and id.
        if (reportCase.type == 2) {
            GlideImageLoader.loadFallbackView(context, reportCase.posterUrl, holder.avatar);
            holder.subtitle.setText(String.format(Locale.US, "Room id: %s(%s)", reportCase.roomId, reportCase.language));
        } else {
            GlideImageLoader.loadFallbackView(context, reportCase.avatar, holder.avatar);
            holder.subtitle.setText(String.format(Locale.US, "4fun id: %s(%s)", reportCase.id, reportCase.language));
        }
        holder.name.setText(reportCase.name);
        holder.score.setText("Score:" + reportCase.score);
        // The last report time is shown as day/month hour:minute in US locale; a new formatter is
        // built on every bind.
        holder.lastReport.setText("Last Report:" + TimeFormatter.formatDate(reportCase.lastReportTime, new SimpleDateFormat("dd/MM HH:mm", Locale.US)));
        holder.listType.setText(reportCase.listType);
        // The list type is compared ignoring case, so "URGENT" gets the same highlight color. The
        // else branch resets the color because recycled holders keep the last one set.
        if ("urgent".equalsIgnoreCase(reportCase.listType)) {
            holder.listType.setTextColor(Color.parseColor("#d9001b"));
        } else {
            holder.listType.setTextColor(Color.parseColor("#333333"));
        }
        // Visibility is set in both branches so a recycled row never keeps the record link of
        // another case.
        if (TextUtils.isEmpty(reportCase.recordAction)) {
            holder.recordButton.setVisibility(View.GONE);
        } else {
            holder.recordButton.setVisibility(View.VISIBLE);
            // underline the link text
            holder.recordButton.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            holder.recordButton.getPaint().setAntiAlias(true);
            // The listener is reassigned on every bind so it captures the current case's action
            // URL.
            holder.recordButton.setOnClickListener(view -> ActionRouter.startActionUrl(holder.itemView.getContext(), reportCase.recordAction, reportCase.recordAction));
        }
        // The in-room animation shows whenever the case has a room id, whatever its type.
        if (!TextUtils.isEmpty(reportCase.roomId)) {
            holder.statusAnimation.setVisibility(View.VISIBLE);
        } else {
            holder.statusAnimation.setVisibility(View.GONE);
        }
        holder.typeLabel.setText(reportCase.type == 2 ? "Room" : "User");
        // A checked case offers Finish and an unchecked one Check; markChecked flips this after a
        // successful check.
        if (reportCase.checked) {
            holder.actionButton.setBackgroundResource(R.drawable.bg_blue_r20_cdefff);
            holder.actionButton.setText("Finish");
        } else {
            holder.actionButton.setBackgroundResource(R.drawable.bg_r20_cfafafa_primary);
            holder.actionButton.setText("Check");
        }
        // Listeners are rebound each time so clicks act on the case now at this position.
        holder.actionButton.setOnClickListener(view -> this.onCheckClick(reportCase, context, view));
        holder.avatar.setOnClickListener(view -> this.onItemClick(context, reportCase, view));
    }

    /**
     * Requires the item view's context to be an Activity, since it is cast before use. It passes
     * no success callback, so the case itself is not changed; only the navigation in submitReport
     * happens.
     */
    private void onItemClick(Context context, ReportCaseInfo caseData, View view) {
        this.submitReport((Activity) context, caseData.type, caseData.uid, caseData.id, 4, null);
    }

    /**
     * Example: an unchecked case sends action 2 and becomes checked once the server accepts it;
     * pressing again then goes through the confirmation dialog to finish it.
     */
    private void onCheckClick(ReportCaseInfo caseData, Context context, View view) {
        if (caseData.checked) {
            confirmFinish((Activity) context, caseData.type, caseData.id, 3, caseData);
        } else {
            submitReport((Activity) context, caseData.type, caseData.uid, caseData.id, 2, () -> markChecked(caseData));
        }
    }

    /**
     * Mutates the shared case object and redraws all rows so its button turns into Finish.
     */
    private void markChecked(ReportCaseInfo caseData) {
        caseData.checked = true;
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public ReportCaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_case, parent, false);
        return new ReportCaseViewHolder(itemView);
    }

    public void setData(List<ReportCaseInfo> data) {
        this.reportCases.clear();
        this.reportCases.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Caches the row's child views once per inflated row so binding does not search the view tree
     * again.
     */
    static class ReportCaseViewHolder extends RecyclerView.ViewHolder {
        CircleImageView avatar;
        TextView name;
        TextView subtitle;
        TextView lastReport;
        TextView score;
        TextView actionButton;
        LottieAnimationView statusAnimation;
        TextView typeLabel;
        TextView listType;
        TextView recordButton;

        ReportCaseViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar);
            name = itemView.findViewById(R.id.name);
            subtitle = itemView.findViewById(R.id.id_text);
            lastReport = itemView.findViewById(R.id.time_text);
            score = itemView.findViewById(R.id.score);
            actionButton = itemView.findViewById(R.id.action_button);
            statusAnimation = itemView.findViewById(R.id.in_room_anim);
            typeLabel = itemView.findViewById(R.id.type_label);
            listType = itemView.findViewById(R.id.list_type);
            recordButton = itemView.findViewById(R.id.record_action);
        }
    }

    /**
     * Posts the given action for the report. On an ok result it runs successCallback first, then
     * navigates to the room when the response carries a non-empty room id and otherwise to the
     * page of uid. A non-ok result shows its message if there is one, and a failed request shows a
     * generic toast.
     */
    private void submitReport(Activity context, int reportType, final String uid, String reportId, int action, Runnable successCallback) {
        ReportRoomApiImpl.postReportHandle(reportType, reportId, action).subscribe(new Observer<Gson_Result<ResultReportCase>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Gson_Result<ResultReportCase> data) {
                if (data.isOk()) {
                    if (successCallback != null) {
                        successCallback.run();
                    }
                    if (data.data != null && !TextUtils.isEmpty(data.data.roomId)) {
                        RoomCommandSender.openRoomDefault(context, data.data.roomId, "report_check_case");
                    } else {
                        AppNavigator.openUserPage(context, uid, "report_check_case", "");
                    }
                } else if (data.message != null) {
                    ToastUtils.showShortToast(LiveVoiceApplication.getAppContext(), data.message);
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShortToast(LiveVoiceApplication.getAppContext(), "Request failed, please try again");
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private void confirmFinish(final Activity context, final int reportType, final String reportId, final int action, final ReportCaseInfo caseData) {
        // Both dialog buttons route to onFinishConfirmed, which tells them apart by the which
        // value.
        DialogHelper.showConfirmDialog(context, "Are you sure finish this item?", context.getString(R.string.confirm), context.getString(R.string.cancel), (DialogInterface.OnClickListener) (dialog, which) -> onFinishConfirmed(reportType, reportId, action, caseData, dialog, which), true);
    }

    private void onFinishConfirmed(int reportType, String reportId, int action, ReportCaseInfo caseData, DialogInterface dialog, int which) {
        // Cancel only dismisses. Confirm starts finishCase and dismisses at once without waiting
        // for the response. Any other button value leaves the dialog open.
        if (which == AlertDialog.BUTTON_NEGATIVE) {
            dialog.dismiss();
        } else if (which == AlertDialog.BUTTON_POSITIVE) {
            finishCase(reportType, reportId, action, caseData);
            dialog.dismiss();
        }
    }

    private void finishCase(int reportType, String reportId, int action, ReportCaseInfo caseData) {
        ReportRoomApiImpl.postReportHandle(reportType, reportId, action).subscribe(new Observer<Gson_Result<ResultReportCase>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Gson_Result<ResultReportCase> data) {
                // The case is removed only when the server reports ok and the list still holds it,
                // so a list replaced by setData in the meantime is left alone. The server message
                // is shown whenever present, whether or not the call succeeded.
                if (reportCases != null && reportCases.contains(caseData) && data.isOk()) {
                    reportCases.remove(caseData);
                    notifyDataSetChanged();
                }
                if (data.message != null) {
                    ToastUtils.showShortToast(LiveVoiceApplication.getAppContext(), data.message);
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShortToast(LiveVoiceApplication.getAppContext(), "Request failed, please try again");
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
