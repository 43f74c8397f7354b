/*
 * Lists the places the server returns for one point and tracks which one the user tapped. The
 * constructor sends the request at once. A non-empty list is added and shown and the listener
 * hears onLoaded, while an empty or missing list, or an error, gives onEmpty. Taps move the
 * selection, which getSelected reads for the caller.
 */
package com.prilelor.mamu.lite.module.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.retrofit.location.Location;
import com.prilelor.mamu.lite.model.retrofit.location.LocationApiImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * The places near a point (the server's geography/nearbyList), one row each with its name and
 * address; a tap selects the place, which getSelected returns. The listener hears whether any
 * place came (onLoaded) or none (onEmpty, also when the request fails).
 */
public class NearbyPlaceAdapter extends RecyclerView.Adapter<NearbyPlaceAdapter.PlaceHolder> {

    public interface Listener {
        void onEmpty();

        void onLoaded();
    }

    private final List<Location> places = new ArrayList<>();
    /**
     * Index into places of the tapped row, -1 until a tap; getSelected turns -1 into null.
     */
    private int selected = -1;

    public NearbyPlaceAdapter(Activity activity, double longitude, double latitude, final Listener listener) {
        LocationApiImpl.get().getLocationList(activity, longitude, latitude).subscribe(list -> {
            if (list.list == null || list.list.isEmpty()) {
                listener.onEmpty();
                return;
            }
            // Added rather than replaced: each adapter makes its one request in the constructor,
            // so the list starts empty.
            places.addAll(list.list);
            notifyDataSetChanged();
            listener.onLoaded();
        }, error -> listener.onEmpty());
    }

    public Location getSelected() {
        return selected < 0 ? null : places.get(selected);
    }

    @NonNull
    @Override
    public PlaceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PlaceHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.nearby_place_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final PlaceHolder holder, int position) {
        Location place = places.get(position);
        holder.name.setText(place.getGeoName());
        holder.address.setText(place.getAddressName());
        holder.itemView.setSelected(position == selected);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the old and new rows are rebound, moving the highlight without redrawing
                // the whole list; tapping the selected row again rebinds it and keeps it selected.
                int before = selected;
                selected = holder.getAdapterPosition();
                if (before >= 0) {
                    notifyItemChanged(before);
                }
                notifyItemChanged(selected);
            }
        });
    }

    @Override
    public int getItemCount() {
        return places.size();
    }

    static class PlaceHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView address;

        PlaceHolder(View itemView) {
            super(itemView);
            // Both views come from nearby_place_item, which must contain the name and address ids.
            name = itemView.findViewById(R.id.name);
            address = itemView.findViewById(R.id.address);
        }
    }
}
