/*
 * Finds places near the device and lets the user pick one. Entering UI state 2 wires the views,
 * asks for location permissions and, once they are granted, starts a LocationHelper. Its listener
 * builds a NearbyPlaceAdapter from the reported coordinates and swaps it into the list. The
 * adapter's callbacks switch between the list and the empty view, while a delayed runnable shows
 * the loading view only if results are slow. The retry button in the empty view restarts the
 * location request.
 */
package com.prilelor.mamu.lite.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import com.prilelor.base.ui.FragmentActivityBase;
import com.prilelor.base.ui.UiHost;
import com.prilelor.base.util.ToastUtil;
import com.prilelor.mamu.lite.module.adapter.NearbyPlaceAdapter;
import com.prilelor.mamu.lite.util.LocationHelper;
import com.prilelor.mamu.lite.util.PasterListHelper;
import com.prilelor.video.R;
import lib.tracking.auto.click.ClickTracker;

import java.util.List;

/**
 * Lists places near the device's current location. Confirm returns RESULT_OK with the chosen place
 * (as JSON under "location", what ActivityMediaPublisher reads), and back just leaves the screen.
 */
public class ActivityLocationSearch extends FragmentActivityBase {

    private View contentView;
    private View emptyView;
    private View loadingView;
    private View confirmButton;
    private RecyclerView recyclerView;

    private NearbyPlaceAdapter locationAdapter;

    /**
     * Used only to delay and cancel showLoadingRunnable.
     */
    private Handler handler = new Handler();

    /**
     * One listener is shared by every request, so each found location replaces the adapter;
     * onLocationUpdated and onStatusChanged do nothing, so the list is built only from locations
     * delivered to onLocationFound.
     */
    private LocationHelper.LocationListener locationListener = new LocationHelper.LocationListener() {

        @Override
        public void onLocationFound(Location location) {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            // The loading view appears only if the adapter reports back after 500 ms: a result at
            // 300 ms cancels the runnable before it runs, while one at 700 ms shows loading
            // briefly and then hides it.
            handler.postDelayed(showLoadingRunnable, 500);
            locationAdapter = new NearbyPlaceAdapter(ActivityLocationSearch.this, longitude, latitude, new NearbyPlaceAdapter.Listener() {
                @Override
                public void onEmpty() {
                    handler.removeCallbacks(showLoadingRunnable);
                    emptyView.setVisibility(View.VISIBLE);
                    loadingView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                }

                @Override
                public void onLoaded() {
                    handler.removeCallbacks(showLoadingRunnable);
                    emptyView.setVisibility(View.GONE);
                    loadingView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
            });
            if (recyclerView != null) {
                // Installs the new adapter in place of any earlier one, so a retry replaces the
                // previous results.
                recyclerView.swapAdapter(locationAdapter, false);
            }
        }

        @Override
        public void onLocationUpdated(Location location) {

        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }
    };

    private Runnable showLoadingRunnable = new Runnable() {
        @Override
        public void run() {
            if (loadingView != null) {
                loadingView.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public void onModelInitialized() {
        switchToState(2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getSchemaView());
        // onModelInitialized also switches to state 2. Every entry into state 2 repeats the whole setup
        // below: it looks up the views again, sets a new layout manager, asks for permissions
        // again and rebinds the clicks. Only contentView is reused.
        switchToState(2);
        PasterListHelper.setup(this);
    }

    @Override
    public void onUiStateDidChange(int fromState, int toState) {
        if (toState == 2) {
            if (contentView == null) {
                contentView = getView(2);
            }
            // Also binds emptyView, which the adapter's onEmpty and onLoaded callbacks rely on.
            setupEmptyView();
            loadingView = contentView.findViewById(R.id.loading_view);
            recyclerView = contentView.findViewById(R.id.recycleview);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            // Location is requested only after both location permissions are granted; any denial
            // shows a toast and closes the screen.
            checkAndRequestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, new UiHost.PermissionCallback() {
                @Override
                public void onPermissionsDenied(List<String> deniedPermissions) {
                    ToastUtil.showShortText(ActivityLocationSearch.this, "No Permission");
                    finish();
                }

                @Override
                public void onPermissionsGranted() {
                    requestLocation();
                }
            });

            confirmButton = contentView.findViewById(R.id.confirm_btn);
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClickTracker.trackClick(view);
                    Intent data = new Intent();
                    // With no adapter yet or nothing selected, Confirm still returns RESULT_OK,
                    // just without the "location" extra.
                    if (locationAdapter != null && locationAdapter.getSelected() != null) {
                        data.putExtra("location", new Gson().toJson(locationAdapter.getSelected()));
                    }
                    setResult(Activity.RESULT_OK, data);
                    finish();
                }
            });
            contentView.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClickTracker.trackClick(view);
                    // Back goes through onBackPressed, so no result is set here.
                    onBackPressed();
                }
            });
        }
    }

    @Override
    public View setupUiForState(int uiState) {
        // State 2 inflates the location list layout; all other states use the base class's views.
        return uiState == 2 ? getLayoutInflater().inflate(R.layout.activity_locationlist, null) : super.setupUiForState(uiState);
    }

    @Override
    public void onUiStateWillChange(int fromState, int toState) {

    }

    /**
     * Looks up emptyView and fills it with the no-place image, message and retry label each time
     * state 2 is entered.
     */
    private void setupEmptyView() {
        emptyView = contentView.findViewById(R.id.empty_view);
        ImageView imageView = (ImageView) emptyView.findViewById(R.id.empty_img);
        imageView.setImageResource(R.drawable.no_place);
        TextView textView = (TextView) emptyView.findViewById(R.id.empty_textview);
        textView.setText(getString(R.string.empty_format));
        TextView button = (TextView) emptyView.findViewById(R.id.empty_btn);
        button.setText(getString(R.string.retry));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                // Retry does nothing until loadingView has been looked up. Otherwise it hides all
                // three views, leaving the area blank until a location is found and either the
                // adapter reports or the 500 ms delay shows loading.
                if (loadingView != null) {
                    emptyView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    loadingView.setVisibility(View.GONE);
                    requestLocation();
                }
            }
        });
    }

    private void requestLocation() {
        // A new LocationHelper is made for each request, and each one reports to the same shared
        // listener.
        LocationHelper locationHelper = new LocationHelper(ActivityLocationSearch.this);
        locationHelper.startLocating(locationListener);
    }

}
