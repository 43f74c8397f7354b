/*
 * Shows room kick-out records: which admin removed which user, their ids, and the date and time of
 * each event, with both names opening the matching user page. addData appends a batch for paging
 * while setData replaces the list; both redraw every row.
 */
package com.prilelor.livevoice.ui.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.R;
import com.prilelor.livevoice.model.bean.ItemRoomKickOut;
import com.prilelor.livevoice.utils.TimeFormatter;
import com.prilelor.livevoice.utils.router.ActionRouterUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AdapterKickOutHistory extends RecyclerView.Adapter<AdapterKickOutHistory.KickOutViewHolder>{

    private List<ItemRoomKickOut> mDatas = new ArrayList<>();
    @Override
    public KickOutViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_kick_out, viewGroup, false);
        return new KickOutViewHolder(view);
    }

    /**
     * Appends after the existing rows, as for a further page; datas must not be null.
     */
    public void addData(List<ItemRoomKickOut> datas) {
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void setData(List<ItemRoomKickOut> datas) {
        mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull KickOutViewHolder kickOutViewHolder, int i) {
        final ItemRoomKickOut data = mDatas.get(i);

        kickOutViewHolder.admin_name.setText(data.adminName);
        // Underlines the name to mark it as a link to the admin's page; the kicked user's name
        // below gets the same treatment.
        kickOutViewHolder.admin_name.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        kickOutViewHolder.admin_fun_id.setText(data.adminFunId);

        kickOutViewHolder.kick_name.setText(data.userName);
        kickOutViewHolder.kick_name.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        kickOutViewHolder.kick_fun_id.setText(data.userFunId);

        // Locale.US keeps month names in English whatever the device language, so the date column
        // reads like 05-Mar; each bind creates its own formatter, so no instance is shared between
        // calls.
        SimpleDateFormat format = new SimpleDateFormat("dd-MMM", Locale.US);
        kickOutViewHolder.time.setText(TimeFormatter.formatDate(data.time, format));

        // The second column holds the 24-hour time of the same timestamp, for example 14:07:09.
        format = new SimpleDateFormat("HH:mm:ss", Locale.US);
        kickOutViewHolder.time_1.setText(TimeFormatter.formatDate(data.time, format));

        // Each name opens the user page for its own uid, with a source tag that tells admin clicks
        // apart from kicked-user clicks.
        kickOutViewHolder.admin_name.setOnClickListener(v ->
                ActionRouterUtils.gotoUserPage(v.getContext(), data.adminUid,
                        "LiveVoice_kick_admin", ""));
        kickOutViewHolder.kick_name.setOnClickListener(v ->
                ActionRouterUtils.gotoUserPage(v.getContext(), data.userUid,
                        "LiveVoice_kick_user", ""));
    }

    static class KickOutViewHolder extends RecyclerView.ViewHolder {
        TextView admin_name;
        TextView kick_name;
        TextView time;
        TextView admin_fun_id;
        TextView kick_fun_id;
        TextView time_1;
        public KickOutViewHolder(@NonNull View itemView) {
            super(itemView);
            admin_name = itemView.findViewById(R.id.admin_name);
            kick_name = itemView.findViewById(R.id.kick_name);
            time = itemView.findViewById(R.id.time);
            admin_fun_id = itemView.findViewById(R.id.admin_fun_id);
            kick_fun_id = itemView.findViewById(R.id.kick_fun_id);
            time_1 = itemView.findViewById(R.id.time_1);
        }
    }
}
