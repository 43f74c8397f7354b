/*
 * Binds one official activity into a banner row with a title, an image and a time label, and makes
 * the row open the activity's action when tapped. The label reads hour:minute when the activity
 * falls on today's local calendar date, and day/month year otherwise. A show event is reported on
 * every bind and a click event on every tap, both carrying the activity id.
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

public class OfficialActivityBannerHolder extends BaseCardItemViewHolder<OfficialActivity> {

    private TextView titleView;
    private ImageView iconView;
    private TextView timeView;

    public OfficialActivityBannerHolder(View itemView) {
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
        // Time.set takes milliseconds and fills local calendar fields; a second Time set to now
        // gives today's fields to compare against.
        Time date = new Time();
        date.set(data.getTime());
        Time current_date = new Time();
        current_date.setToNow();

        if (date.year == current_date.year && date.month == current_date.month && date.monthDay == current_date.monthDay) {
            // Only the minute is padded: hour 9 with minute 5 gives 9:05, and minute 30 gives
            // 9:30.
            if (date.minute < 10)
                timeView.setText(date.hour + ":" + 0 + date.minute);
            else
                timeView.setText(date.hour + ":" + date.minute);
        } else {
            // Time.month counts from 0, so 1 is added to show the calendar month number.
            timeView.setText(date.monthDay + "/" + (date.month + 1) + " " + date.year);
        }

        GlideImageLoader.loadFallbackView(itemView.getContext(), data.getImg(), iconView);
        titleView.setText(data.getContent());
        HashMap<String, Object> messages = new HashMap<>();
        messages.put("id", data.id);
        // The click and show reports share one id map, and the route falls back to the default
        // action.
        itemView.setOnClickListener(v -> {
            UsageApiImpl.get().reportVn("event_message_activity_click", messages, true);
            ActionRouter.startActivityWithFallback(v.getContext(), data.getAction(), data.getDefaultAction());
        });
        UsageApiImpl.get().reportVn("event_message_activity_show", messages, true);
    }
}
