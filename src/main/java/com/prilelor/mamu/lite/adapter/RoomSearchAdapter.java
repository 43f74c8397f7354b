/*
 * Runs a room search by query and shows the results as tiles. search subscribes to the settings
 * API. A non-empty result replaces the list, refreshes it and reports the count; a null or empty
 * result, or an error, keeps the old rows and reports "empty". Each tile sizes its poster to a
 * square half the screen wide and shows either a plain ID or an animated charm number; a tap opens
 * the room with the source "Search_Room".
 */
package com.prilelor.mamu.lite.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.mamu.lite.R;
import com.prilelor.livevoice.model.liveroom.common.CommonSettingsApiImpl;
import com.prilelor.livevoice.model.liveroom.search.RoomSearch;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.ScreenUtils2;
import com.prilelor.livevoice.utils.SvgaUtils;
import com.prilelor.uikit.svgaplayer.SVGADrawable;
import com.prilelor.uikit.svgaplayer.SVGAImageView;
import com.prilelor.uikit.svgaplayer.SVGAVideoEntity;

import java.util.ArrayList;
import java.util.List;

public class RoomSearchAdapter extends RecyclerView.Adapter<RoomSearchAdapter.RoomSearchViewHolder> {

    private List<RoomSearch> rooms = new ArrayList<>();

    private RoomSearchListener listener;

    public RoomSearchAdapter(RoomSearchListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RoomSearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(2131493426, parent, false);
        return new RoomSearchViewHolder(v);
    }

    /**
     * Old rows are replaced only when the new list has items; an empty or null list keeps them and
     * reports onSearchEmpty.
     */
    private void onSearchResult(List<RoomSearch> list) throws Exception {
        if(list != null && list.size() > 0) {
            rooms.clear();
            rooms.addAll(list);
            notifyDataSetChanged();
            if(listener != null) {
                listener.onLoadFinished(list.size());
            }
        } else {
            if(listener != null) {
                listener.onSearchEmpty();
            }
        }
    }

    /**
     * An error is printed and reported the same way as an empty result.
     */
    private void onSearchError(Throwable e) throws Exception {
        e.printStackTrace();
        if(listener != null) {
            listener.onSearchEmpty();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RoomSearchViewHolder holder, int position) {
        if(rooms.size() > position) {
            RoomSearch roomSearch = rooms.get(position);
            if(roomSearch != null) {
                holder.title.setText(roomSearch.getName());
                holder.onlineCount.setText(String.valueOf(roomSearch.getOnlineUserCount()));

                RelativeLayout.LayoutParams imgParams = (RelativeLayout.LayoutParams) holder.icon.getLayoutParams();
                // Square side is half of the screen width less 26dp. With a 1080px screen at
                // density 3 that is (1080 − 78) / 2 = 501px.
                imgParams.height = imgParams.width = (ScreenUtils2.getCachedWidth(holder.itemView.getContext()) - ScreenUtils2.dpToPx(holder.itemView.getContext(), 26)) / 2;
                holder.icon.setLayoutParams(imgParams);
                GlideImageLoader.loadRoundedWithCorners(holder.itemView.getContext(),
                        roomSearch.getPosterUrl(),
                        holder.icon,
                        8,
                        false,
                        false,
                        false,
                        false);

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.cover.getLayoutParams();
                // Same width as the poster, with a fixed height of 50dp, which is 150px at density
                // 3.
                params.width = (ScreenUtils2.getCachedWidth(holder.itemView.getContext()) - ScreenUtils2.dpToPx(holder.itemView.getContext(), 26)) / 2;
                params.height = ScreenUtils2.dpToPx(holder.itemView.getContext(), 50);
                holder.cover.setLayoutParams(params);

                // The badge is hidden for every row this adapter binds.
                holder.badge.setVisibility(View.GONE);
                // A charm id above 0 replaces the plain ID with the charm container. It plays an
                // asset animation behind the number; a failed load leaves the image as it was.
                if(roomSearch.getCharmId() > 0) {
                    holder.idText.setVisibility(View.GONE);
                    holder.charmContainer.setVisibility(View.VISIBLE);
                    SvgaUtils.loadSvgaFromAssert(holder.itemView.getContext(),
                            "custom_number.svga",
                            new SvgaUtils.LoadListener() {
                                @Override
                                public void loadFinished(SVGAVideoEntity videoItem, SVGADrawable drawable) {
                                    SVGAImageView imageView = holder.charmContainer.findViewById(R.id.charmSvga);
                                    imageView.setImageDrawable(drawable);
                                    imageView.startAnimation();
                                }

                                @Override
                                public void loadFailed() {

                                }
                            });
                    TextView charmNumber = holder.charmContainer.findViewById(R.id.charmIdTextView);
                    charmNumber.setText("" + roomSearch.getCharmId());
                } else {
                    holder.idText.setVisibility(View.VISIBLE);
                    holder.charmContainer.setVisibility(View.GONE);
                }
                // The ID text is set in both branches, even when its view is hidden.
                holder.idText.setText("ID:" + roomSearch.getId());
                holder.itemView.setOnClickListener(v -> {
                    RoomCommandSender.openRoomDefault(v.getContext(), roomSearch.getId(), "Search_Room");
                });
            }
        } else {
            // Rows past the list get no click handler, so a recycled tile cannot open a room it
            // showed before.
            holder.badge.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return rooms.size();
    }

    /**
     * No scheduler is chosen here, so results arrive on whatever thread getSearchResponse delivers
     * them on.
     */
    public void search(String query) {
        CommonSettingsApiImpl.get().getSearchResponse(query)
                .subscribe(this::onSearchResult, this::onSearchError);
    }

    public interface RoomSearchListener {

        void onLoadFinished(int size);

        void onSearchEmpty();
    }

    public class RoomSearchViewHolder extends RecyclerView.ViewHolder {

        ImageView icon;

        TextView title;

        TextView onlineCount;

        TextView idText;

        ImageView badge;

        View cover;

        View charmContainer;

        public RoomSearchViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            title = itemView.findViewById(R.id.title);
            onlineCount = itemView.findViewById(R.id.online);
            idText = itemView.findViewById(R.id.id);
            badge = itemView.findViewById(R.id.badge);
            cover = itemView.findViewById(R.id.cover);
            charmContainer = itemView.findViewById(R.id.charm_id_container);
        }
    }

}
