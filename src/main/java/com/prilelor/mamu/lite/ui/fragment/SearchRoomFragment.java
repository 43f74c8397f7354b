/*
 * The room tab of ActivityRoomSearch: search looks up the rooms whose id matches the typed text
 * (CommonSettingsApiImpl.getSearchResponse) and shows them in the same two-column grid as the
 * agency tab; a tap enters the room. Results arrive on the main thread; a failed lookup shows the
 * empty view like a lookup that found nothing.
 */
package com.prilelor.mamu.lite.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.model.liveroom.common.CommonSettingsApiImpl;
import com.prilelor.livevoice.model.liveroom.search.RoomSearch;
import com.prilelor.livevoice.utils.ImageLoader;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.mamu.lite.R;

import java.util.ArrayList;
import java.util.List;

public class SearchRoomFragment extends Fragment {
    private RecyclerView recyclerView;
    private View emptyView;
    private View loadingView;
    /**
     * Backing list for the adapter. Each search result replaces its whole content.
     */
    private final List<RoomSearch> rooms = new ArrayList<>();

    /**
     * Created with the fragment and reading rooms directly, so the same adapter serves a view that
     * is created again.
     */
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract; the row
            // reads its views by id on each bind.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.t1, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            RoomSearch room = rooms.get(position);
            View item = holder.itemView;
            ((TextView) item.findViewById(R.id.Wa)).setText(room.getName());
            ((TextView) item.findViewById(R.id.m1)).setText(String.valueOf(room.getOnlineUserCount()));
            ((TextView) item.findViewById(R.id.R1)).setText("ID:" + room.getId());
            item.findViewById(R.id.pa).setVisibility(View.GONE);
            // Loads the poster rounded with corner radius 8.
            ImageLoader.loadRoundedWithCorners(item.getContext(), room.getPosterUrl(), item.findViewById(R.id.y4), 8, false, false, false, false);
            // The listener captures the room bound at this position, and each bind replaces it, so
            // a recycled row opens its new room.
            item.setOnClickListener(v -> RoomCommandSender.openRoomDefault(v.getContext(), room.getId(), "Search_Room"));
        }

        @Override
        public int getItemCount() {
            return rooms.size();
        }
    };

    public static SearchRoomFragment newInstance() {
        return new SearchRoomFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.C0, container, false);
        recyclerView = root.findViewById(R.id.o5);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(adapter);
        emptyView = root.findViewById(R.id.H6);
        loadingView = root.findViewById(R.id.B5);
        // Both views stay hidden until the first search, so the grid shows alone at first.
        emptyView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        return root;
    }

    /** Ignored until the view exists. */
    public void search(String keyword) {
        // loadingView is set only in onCreateView, so it doubles as the check that the view
        // exists.
        if (loadingView == null) {
            return;
        }
        loadingView.setVisibility(View.VISIBLE);
        // An error calls showRows(null), which clears the list, so a failed lookup ends in the
        // same empty state as a lookup with no rooms.
        CommonSettingsApiImpl.get().getSearchResponse(keyword)
                .subscribe(this::showRooms, throwable -> showRooms(null));
    }

    private void showRooms(List<RoomSearch> found) {
        // isAdded drops results that arrive after the fragment has left its host; recyclerView is
        // never cleared, so here it only guards the time before the first view exists.
        if (!isAdded() || recyclerView == null) {
            return;
        }
        // The list is cleared before adding, so a null result leaves it empty.
        rooms.clear();
        if (found != null) {
            rooms.addAll(found);
        }
        adapter.notifyDataSetChanged();
        loadingView.setVisibility(View.GONE);
        emptyView.setVisibility(rooms.isEmpty() ? View.VISIBLE : View.GONE);
        // The grid is hidden whenever it is empty, so the empty view never shows over stale rows.
        recyclerView.setVisibility(rooms.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
