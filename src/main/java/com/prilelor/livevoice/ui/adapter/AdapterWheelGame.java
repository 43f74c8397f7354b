/*
 * Shows wheel game rooms as cards with a square poster, a small icon, a name, an online-user count
 * and a per-round diamond cost. Tapping a card reports a usage event, then asks RoomCommandSender
 * to enter the room. It passes the game's room ids and password and tags the entry source
 * "wheel_game_list". setData replaces the whole list.
 */
package com.prilelor.livevoice.ui.adapter;

import android.graphics.BitmapFactory;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.R;
import com.prilelor.livevoice.model.bean.ItemWheelGame;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.ui.view.common.CenteredImageSpan;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.uikit.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class AdapterWheelGame extends RecyclerView.Adapter<AdapterWheelGame.WheelGameHolder> {
    private List<ItemWheelGame> mData = new ArrayList<>();

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setData(List<ItemWheelGame> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final WheelGameHolder holder, int position) {
        final ItemWheelGame game = mData.get(position);
        holder.title.setText(game.name);
        holder.count.setText(String.valueOf(game.onlineUserCount));
        // Builds "Play: N <diamond>/round". The trailing space appended before setSpan is the one
        // character the image span covers, from length-1 to length. For example, playDiamonds 50
        // gives "Play: 50 " of length 9, so the diamond spans index 8 to 9, and "/round" follows
        // after it.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("Play: ");
        builder.append(String.valueOf(game.playDiamonds));
        builder.append(" ");
        // The diamond bitmap is decoded from resources on every bind.
        builder.setSpan(new CenteredImageSpan(
                        holder.itemView.getContext(),
                        BitmapFactory.decodeResource(holder.itemView.getContext().getResources(), R.drawable.diamond_icon)),
                builder.length() - 1, builder.length(), 1);
        builder.append("/round");
        holder.desc.setText(builder);

        RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) holder.icon.getLayoutParams();
        // Each poster is a square half the screen width after 26dp is taken off. If the screen is
        // 1080px and dp2px gives 78px for 26dp, the side is (1080-78)/2 = 501px.
        int wh = (ScreenUtil.getScreenWidthPx(holder.itemView.getContext())
                - ScreenUtil.dp2px(holder.itemView.getContext(), 26.0F))/2;
        rl.width = wh;
        rl.height = wh;
        holder.icon.setLayoutParams(rl);
        // The poster loads into the resized square view with a corner radius of 8.
        GlideImageLoader.loadRoundedWithCorners(holder.itemView.getContext(),
                game.posterUrl,
                holder.icon,
                8,
                false,
                false,
                false,
                false);
        GlideImageLoader.loadFallbackView(holder.itemView.getContext(),
                game.iconUrl,
                holder.sub_icon);

        // The usage report is sent before entering the room, and both use the holder's context.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UsageApiImpl.get().report(holder.itemView.getContext(), "event_wheel_page_click", "");
                RoomCommandSender.enterWheelRoom(holder.itemView.getContext(),
                        game.roomId,
                        game.gameRoomId,
                        game.password,
                        "wheel_game_list");
            }
        });
    }

    @NonNull
    @Override
    public WheelGameHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wheel_game, parent, false);
        return new WheelGameHolder(v);
    }


    static class WheelGameHolder extends RecyclerView.ViewHolder {

        ImageView icon;
        TextView title;
        TextView count;
        TextView desc;
        ImageView sub_icon;

        public WheelGameHolder(@NonNull View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.icon);
            title = itemView.findViewById(R.id.title);
            count = itemView.findViewById(R.id.count);
            desc = itemView.findViewById(R.id.desc);
            sub_icon = itemView.findViewById(R.id.sub_icon);
        }
    }
}
