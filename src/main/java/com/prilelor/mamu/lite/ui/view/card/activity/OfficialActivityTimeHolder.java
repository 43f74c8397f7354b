/*
 * Binds one official activity as a text-only row with a title and a time label. The label shows
 * hour:minute for activities dated today and day/month year for other days. Tapping the row
 * reports a click before opening the activity's action, and a show event with the same id map is
 * reported each time the row is bound.
 */
package com.prilelor.mamu.lite.ui.view.card.activity;

import android.text.format.Time;
import android.view.View;
import android.widget.TextView;

import com.prilelor.mamu.lite.R;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.mamu.lite.model.activitycard.OfficialActivity;
import com.prilelor.mamu.lite.util.router.ActionRouter;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

import java.util.HashMap;

public class OfficialActivityTimeHolder extends BaseCardItemViewHolder<OfficialActivity> {
    private TextView timeView;
    private TextView titleView;

    public OfficialActivityTimeHolder(View itemView) {
        super(itemView);
        timeView = itemView.findViewById(R.id.time);
        titleView = itemView.findViewById(R.id.text);
    }

    @Override
    public void bindItem(BaseCardAdapter adapter, OfficialActivity data, int position, int cards, String... extras) {
        if (data == null) {
            return;
        }
        Time date = new Time();
        // Fills year, month and day fields in local time from the activity's millisecond time, so
        // they can be compared with the current date.
        date.set(data.getTime());
        Time current_date = new Time();
        current_date.setToNow();

        if (date.year == current_date.year && date.month == current_date.month && date.monthDay == current_date.monthDay) {
            // A minute below 10 gets a zero, so 8 and 3 become 8:03.
            if (date.minute < 10)
                timeView.setText(date.hour + ":" + 0 + date.minute);
            else
                timeView.setText(date.hour + ":" + date.minute);
        } else {
            // One is added because Time numbers months from 0.
            timeView.setText(date.monthDay + "/" + (date.month + 1) + " " + date.year);
        }
        titleView.setText(data.getContent());
        HashMap<String, Object> messages = new HashMap<>();
        messages.put("id", data.id);
        itemView.setOnClickListener(v -> {
            UsageApiImpl.get().reportVn("event_message_activity_click", messages, true);
            ActionRouter.startActivityWithFallback(v.getContext(), data.getAction(), data.getDefaultAction());
        });
        UsageApiImpl.get().reportVn("event_message_activity_show", messages, true);
    }
}
