/*
 * Shows room search results as a two-column grid of cards and pages through them by keyword.
 * search stores the keyword and restarts at page 0, while loadNextPage moves forward as long as
 * the last page had results. Both go through requestRooms, whose success handler replaces the list
 * on page 0 and appends on later pages. The LoadListener hears the running total after each
 * non-empty page, and onEmpty when nothing is shown or a request fails. Tapping a card enters that
 * room.
 */
package com.prilelor.mamu.lite.ui.adatper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.CollectionUtils;
import com.prilelor.livevoice.model.liveroom.common.CommonSettingsApiImpl;
import com.prilelor.livevoice.model.liveroom.search.RoomSearch;
import com.prilelor.livevoice.utils.ImageLoader;
import com.prilelor.livevoice.utils.RoomNavigator;
import com.prilelor.livevoice.utils.ScreenUtils;
import com.prilelor.mamu.lite.R;

import java.util.ArrayList;
import java.util.List;

public class SearchRoomAdapter extends RecyclerView.Adapter<SearchRoomAdapter.RoomViewHolder> {

    public class RoomViewHolder extends RecyclerView.ViewHolder {
        ImageView coverImage;
        TextView nameText;
        TextView onlineText;
        TextView idText;
        ImageView liveBadge;
        View contentView;

        public RoomViewHolder(View itemView) {
            super(itemView);

            coverImage = (ImageView) itemView.findViewById(R.id.y4);
            nameText = (TextView) itemView.findViewById(R.id.Wa);
            onlineText = (TextView) itemView.findViewById(R.id.m1);
            idText = (TextView) itemView.findViewById(R.id.R1);
            liveBadge = (ImageView) itemView.findViewById(R.id.pa);
            contentView = itemView.findViewById(R.id.V);
        }

    }


    /**
     * onLoadFinished receives the total number of rooms held, not the size of the last page.
     */
    public interface LoadListener {
        void onLoadFinished(int size);

        void onEmpty();
    }

    private List<RoomSearch> rooms = new ArrayList<>();
    private String keyword;
    /**
     * Zero-based page index. The value 0 also tells onRoomsLoaded to discard the previous results.
     */
    private int page = 0;
    /**
     * Starts false, so calling loadNextPage before any successful load requests page 0 again.
     */
    private boolean hasMore;
    private int searchSerial;
    private LoadListener listener;

    public SearchRoomAdapter(LoadListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return rooms.size();
    }

    @Override
    public SearchRoomAdapter.RoomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.t1, parent, false);

        return new RoomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchRoomAdapter.RoomViewHolder holder, int position) {

        bindRoom(holder, position);
    }

    public void bindRoom(SearchRoomAdapter.RoomViewHolder holder, int position) {
        // A position beyond the list only gets its badge hidden and its click listener cleared, so
        // a recycled view cannot open a stale room.
        if (rooms.size() <= position) {
            holder.liveBadge.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);
            return;
        }
        final RoomSearch room = rooms.get(position);
        if (room == null) {
            return;
        }
        holder.nameText.setText(room.getName());
        holder.onlineText.setText(String.valueOf(room.getOnlineUserCount()));


        // two columns: cover is a square of half the screen width minus the margins
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.coverImage.getLayoutParams();
        // Example: on a 1080 px wide screen at density 3, 26 dp is 78 px, giving (1080 - 78) / 2 =
        // 501 px for each side of the cover.
        int size = (ScreenUtils.getScreenWidthPx(holder.itemView.getContext()) - ScreenUtils.dpToPx(holder.itemView.getContext(), 26f)) / 2;
        layoutParams.width = size;
        layoutParams.height = size;
        holder.coverImage.setLayoutParams(layoutParams);
        ImageLoader.loadRoundedWithCorners(holder.itemView.getContext(), room.getPosterUrl(), holder.coverImage, 8, false, false, false, false);

        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) holder.contentView.getLayoutParams();
        // The text block below the cover takes the same column width and a fixed 50 dp height.
        layoutParams2.width = (ScreenUtils.getScreenWidthPx(holder.itemView.getContext()) - ScreenUtils.dpToPx(holder.itemView.getContext(), 26f)) / 2;
        layoutParams2.height = ScreenUtils.dpToPx(holder.itemView.getContext(), 50f);
        holder.contentView.setLayoutParams(layoutParams2);

        holder.liveBadge.setVisibility(View.GONE);
        holder.idText.setText("ID:" + room.getId());
        // room is captured per bind, so each recycled view opens the room it currently shows.
        holder.itemView.setOnClickListener(v -> openRoom(room, v));
    }

    private static void openRoom(RoomSearch room, View view) {
        RoomNavigator.openRoomDefault(view.getContext(), room.getId(), "Search_Room");
    }

    private void onRoomsLoaded(List<RoomSearch> newRooms) {
        if (newRooms != null && newRooms.size() > 0) {
            // page is still 0 after a new search, so the old keyword's results are cleared before
            // the new ones are added.
            if (page == 0) {
                rooms.clear();
            }
            rooms.addAll(newRooms);
            notifyDataSetChanged();
            if (listener != null) {
                listener.onLoadFinished(rooms.size());
            }
            hasMore = true;
        } else {
            // onEmpty fires only when the adapter holds no rooms at all; an empty later page just
            // stops paging.
            hasMore = false;
            if (page == 0 && !rooms.isEmpty()) {
                rooms.clear();
                notifyDataSetChanged();
            }
            if (listener != null && CollectionUtils.isEmpty(rooms)) {
                this.listener.onEmpty();
            }
        }
    }

    private void onLoadError(Throwable throwable) {
        // A failure on any page is also reported through onEmpty, and hasMore is cleared so the
        // next loadNextPage requests the same page again.
        throwable.printStackTrace();
        hasMore = false;
        if (this.listener != null) {
            this.listener.onEmpty();
        }
    }

    public void search(String keyword) {
        this.keyword = keyword;
        this.page = 0;
        searchSerial++;
        requestRooms();
    }

    public void loadNextPage() {
        // When hasMore is false, the same page is requested again instead of advancing.
        if (hasMore) {
            page++;
        }
        requestRooms();
    }

    private void requestRooms() {
        // No scheduler is applied here, so both handlers run on whatever thread the returned
        // observable emits on.
        // A page of an earlier search that comes back late is left out.
        final int serial = searchSerial;
        CommonSettingsApiImpl.get().getSearchAgencyRoom(keyword, page).subscribe(list -> {
            if (serial == searchSerial) {
                onRoomsLoaded(list);
            }
        }, throwable -> {
            if (serial == searchSerial) {
                onLoadError(throwable);
            }
        });
    }
}
