/*
 * Fills an icon-style activity row with an image loaded through GlideImageLoader with a fallback,
 * the content text as its title, and a time label. The label is hour:minute when the activity's
 * local date equals today's, and day/month year otherwise. Binding reports a show event and sets a
 * click listener that reports a click event, both with the activity id, and then routes to the
 * activity's action or its default.
 */
package com.prilelor.mamu.lite.ui.view.card.activity;

import android.text.format.Time;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilelor.mamu.lite.R;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.mamu.lite.model.activitycard.OfficialActivity;
import com.prilelor.mamu.lite.util.router.ActionRouter;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

import java.util.HashMap;

public class OfficialActivityIconHolder extends BaseCardItemViewHolder<OfficialActivity> {
    private TextView titleView;
    private ImageView iconView;
    private TextView timeView;

    public OfficialActivityIconHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.text);
        iconView = itemView.findViewById(2131296368);
        timeView = itemView.findViewById(R.id.time);
    }

    @Override
    public void bindItem(BaseCardAdapter adapter, OfficialActivity data, int position, int cards, String... extras) {
        if (data == null) {
            return;
        }
        Time date = new Time();
        // The activity time is read as milliseconds into local fields, and setToNow gives the
        // fields for today.
        date.set(data.getTime());
        Time current_date = new Time();
        current_date.setToNow();

        if (date.year == current_date.year && date.month == current_date.month && date.monthDay == current_date.monthDay) {
            // Hour 14 with minute 7 shows as 14:07, because only minutes under 10 get a leading
            // zero.
            if (date.minute < 10)
                timeView.setText(date.hour + ":" + 0 + date.minute);
            else
                timeView.setText(date.hour + ":" + date.minute);
        } else {
            // The month field starts at 0, so adding 1 prints the usual month number.
            timeView.setText(date.monthDay + "/" + (date.month + 1) + " " + date.year);
        }

        GlideImageLoader.loadFallbackView(itemView.getContext(), data.getImg(), iconView);
        titleView.setText(data.getContent());
        HashMap<String, Object> messages = new HashMap<>();
        messages.put("id", data.id);
        // One id map feeds both reports, and the router uses the default action when the main one
        // cannot be opened.
        itemView.setOnClickListener(v -> {
            UsageApiImpl.get().reportVn("event_message_activity_click", messages, true);
            ActionRouter.startActivityWithFallback(v.getContext(), data.getAction(), data.getDefaultAction());
        });
        UsageApiImpl.get().reportVn("event_message_activity_show", messages, true);
    }
}
