/*
 * Fills a one-line strip of nearby places for the publisher and tells its listener when to show or
 * hide it. The constructor starts refreshLocations at once. With neither location permission
 * granted, the strip is hidden. Otherwise a LocationHelper fix is sent as longitude and latitude
 * to the nearby-places request, and show replaces the list with the reply, or with nothing when
 * the request fails. A tap marks the row selected and passes its place to the listener; each
 * reload clears that selection.
 */
package com.prilelor.mamu.lite.editor.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.mamu.lite.model.retrofit.location.Location;
import com.prilelor.mamu.lite.model.retrofit.location.LocationApiImpl;
import com.prilelor.mamu.lite.util.LocationHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The publisher's row of places near the phone (the server's geography/nearbyList around its
 * location), to tag the video with in one tap. The row shows only while there are places, which
 * needs the location permission; refreshLocations asks again.
 */
public class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.Holder> {

    /**
     * Callbacks to the strip's host. onHide comes when there is no place to offer (no permission,
     * an empty reply or an error), onShow when at least one came, and onLocationSelected on each
     * tap.
     */
    public interface Listener {
        void onHide();

        void onShow();

        void onLocationSelected(Location item);
    }

    private final Activity activity;
    private final Listener listener;
    private final List<Location> places = new ArrayList<>();
    /**
     * Row of the highlighted place, -1 for none; show resets it because an old index would point
     * into the replaced list.
     */
    private int selectedIndex = -1;

    public LocationAdapter(Activity activity, Listener listener) {
        this.activity = activity;
        this.listener = listener;
        refreshLocations(activity);
    }

    public void refreshLocations(Context context) {
        // Either permission is enough: only when both fine and coarse are refused is the strip
        // hidden without locating.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            listener.onHide();
            return;
        }
        new LocationHelper(activity).startLocating(new LocationHelper.LocationListener() {
            @Override
            public void onLocationFound(android.location.Location location) {
                // The request takes longitude before latitude; a failed request goes to
                // show(null), which empties the list and hides the strip.
                LocationApiImpl.get().getLocationList(activity, location.getLongitude(), location.getLatitude())
                        .subscribe(list -> show(list.list), error -> show(null));
            }

            @Override
            public void onLocationUpdated(android.location.Location location) {
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }
        });
    }

    private void show(List<Location> found) {
        places.clear();
        if (found != null) {
            places.addAll(found);
        }
        selectedIndex = -1;
        notifyDataSetChanged();
        if (places.isEmpty()) {
            listener.onHide();
        } else {
            listener.onShow();
        }
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setPadding(24, 8, 24, 8);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        Location place = places.get(position);
        TextView view = (TextView) holder.itemView;
        view.setText(place.getAddressName() != null && !place.getAddressName().isEmpty() ? place.getAddressName() : place.getGeoName());
        view.setSelected(position == selectedIndex);
        view.setOnClickListener(v -> {
            // The holder's current position is read rather than the bound one, since rows can move
            // after binding; it is NO_POSITION while the row is being removed, and then the tap is
            // dropped.
            int index = holder.getAdapterPosition();
            if (index == RecyclerView.NO_POSITION) {
                return;
            }
            setSelectedIndex(index);
            listener.onLocationSelected(places.get(selectedIndex));
        });
    }

    @Override
    public int getItemCount() {
        return places.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(TextView view) {
            super(view);
        }
    }
}
