/*
 * Lists room kick-out records, each showing the admin who acted, the user who was removed, and the
 * date and time. Both names are underlined and open the matching user's page, each with its own
 * source tag. Records are appended with addItems or replaced with setData, and either call redraws
 * every row.
 */
package com.prilelor.livevoice.ui.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.model.bean.ItemRoomKickOut;
import com.prilelor.livevoice.utils.TimeFormatter;
import com.prilelor.livevoice.utils.router.AppNavigator;

import app.res.IdRes;
import app.res.LayoutIds;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RoomKickOutAdapter extends RecyclerView.Adapter<RoomKickOutAdapter.KickOutViewHolder> {

    private List<ItemRoomKickOut> items = new ArrayList<>();

    public void addItems(List<ItemRoomKickOut> kickOutList) {
        items.addAll(kickOutList);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull KickOutViewHolder kickOutViewHolder, int position) {
        final ItemRoomKickOut item = items.get(position);
        kickOutViewHolder.adminNameText.setText(item.adminName);
        // Paint.setFlags replaces the paint's flags with UNDERLINE_TEXT_FLAG alone, so any other
        // flags on this view's paint are cleared.
        kickOutViewHolder.adminNameText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        kickOutViewHolder.adminIdText.setText(item.adminFunId);
        kickOutViewHolder.userNameText.setText(item.userName);
        kickOutViewHolder.userNameText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        kickOutViewHolder.userIdText.setText(item.userFunId);
        // The same time value is shown twice. "dd-MMM" gives the day and a short month name, e.g.
        // 05-Mar, and "HH:mm:ss" gives a 24-hour time, e.g. 14:07:09. Locale.US keeps the month
        // names in English.
        kickOutViewHolder.timeDateText.setText(TimeFormatter.formatDate(item.time, new SimpleDateFormat("dd-MMM", Locale.US)));
        kickOutViewHolder.timeText.setText(TimeFormatter.formatDate(item.time, new SimpleDateFormat("HH:mm:ss", Locale.US)));

        // Each name opens the page of its own uid with its own tag, so the admin click can be told
        // from the user click. An empty avatar URL is passed.
        kickOutViewHolder.adminNameText.setOnClickListener(v -> AppNavigator.openUserPage(v.getContext(), item.adminUid, "LiveVoice_kick_admin",""));
        kickOutViewHolder.userNameText.setOnClickListener(v -> AppNavigator.openUserPage(v.getContext(), item.userUid, "LiveVoice_kick_user",""));
    }

    @NonNull
    @Override
    public KickOutViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View container = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.listitem_room_kickout, viewGroup, false);
        return new KickOutViewHolder(container);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces all records with the given list and redraws.
     */
    public void setData(List<ItemRoomKickOut> kickOutList) {
        items.clear();
        items.addAll(kickOutList);
        notifyDataSetChanged();
    }

    static class KickOutViewHolder extends RecyclerView.ViewHolder {

        TextView adminNameText;
        TextView adminIdText;
        TextView timeDateText;
        TextView userNameText;
        TextView userIdText;
        TextView timeText;

        public KickOutViewHolder(@NonNull View itemView) {
            super(itemView);
            adminNameText = itemView.findViewById(IdRes.admin_name);
            userNameText = itemView.findViewById(IdRes.user_name);
            timeDateText = itemView.findViewById(IdRes.date_text);
            adminIdText = itemView.findViewById(IdRes.admin_id);
            userIdText = itemView.findViewById(IdRes.user_id);
            timeText = itemView.findViewById(IdRes.time_text);
        }
    }

}
