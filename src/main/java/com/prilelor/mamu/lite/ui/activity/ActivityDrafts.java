/*
 * Shows saved drafts in a three-column grid and lets the user select and delete them.
 * DraftsAdapter loads the drafts and calls back through SelectionListener: onSelectionModeChanged
 * switches the edit-mode views, onSelectedCountChanged updates the count, action label and bottom
 * bar, and onEmpty closes the screen. In the header, the action label enters selection mode or,
 * once in edit mode, selects all; the bottom bar opens a delete confirmation when something is
 * selected. The activity also observes the EventBus for SearchResultItem events, reloading drafts
 * on type 2 and closing on type 3, registering in onCreate and unregistering in onDestroy, where
 * DraftManager is released.
 */
package com.prilelor.mamu.lite.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.apisdk.rxbus.EventHandler;
import com.prilelor.base.ui.ActivityBaseAppCompat;
import com.prilelor.base.util.AppUtils;
import com.prilelor.livevoice.ui.view.floatwindow.FloatManager;
import com.prilelor.mamu.lite.adapter.DraftsAdapter;
import com.prilelor.mamu.lite.ui.view.SpaceItemDecoration;
import com.prilelor.mamu.lite.util.StatusBarUtils;
import com.prilelor.mamu.lite.util.display.FontManager;
import com.prilelor.mamu.lite.util.payload.SearchResultItem;
import com.prilelor.mamu.lite.util.draft.DraftManager;
import com.prilelor.uikit.R;

import java.util.ArrayList;
import java.util.List;

public class ActivityDrafts extends ActivityBaseAppCompat implements DraftsAdapter.SelectionListener, EventHandler {
    private TextView countText;
    /**
     * Header label that switches between the select, done and delete texts depending on mode and
     * selection count.
     */
    private TextView actionText;

    private View bottomBar;

    private View loadingView;

    private ImageView backButton;

    private View divider;

    /**
     * Held so the anonymous click listeners can pass this activity to the delete dialog.
     */
    private Activity hostActivity;

    /**
     * Comes from the "uploadIndicators" intent extra and is replaced with an empty list when that
     * is missing, so the adapter never gets null.
     */
    private List<String> uploadIndicators;

    private String selectText;
    private String deleteText;
    private String doneText;
    /**
     * Mirrors the adapter's selection mode and changes only through onSelectionModeChanged.
     */
    private boolean editMode = false;

    private DraftsAdapter draftsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostActivity = this;
        if (Build.VERSION.SDK_INT >= 21) {
            ActionBar actionbar = getSupportActionBar();
            actionbar.setElevation(0.0F);
        }
        // FloatManager's enabled flag is cleared as soon as the drafts screen is created.
        FloatManager.getInstance().enabled = false;
        EventBus.getEventBus().registerObserver(this);
        // Resources are switched to the app locale before the layout is inflated, so the inflated
        // views and the labels read in init use that locale.
        AppUtils.updateResourcesLocale(getResources(), AppUtils.getLocale(this));
        setContentView(2131492919);
        if (getIntent() != null) {
            uploadIndicators = (List<String>) getIntent().getSerializableExtra("uploadIndicators");
        }
        if (uploadIndicators == null) {
            uploadIndicators = new ArrayList<>();
        }
        init();
        StatusBarUtils.setTransparentStatusBar(this);
    }

    private void init() {
        selectText = getString(2131755352);
        doneText = getString(2131755355);
        deleteText = getString(2131755351);
        // Must run before the actionText listener below, because initActionBar is what assigns
        // actionText; reordering would cause a NullPointerException.
        initActionBar();
        countText = findViewById(R.id.txt_count);
        RecyclerView recyclerView = findViewById(R.id.drafts_grid);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new SpaceItemDecoration());
        recyclerView.setHasFixedSize(true);
        // With a change duration of zero, selection updates redraw cells without the change
        // animation.
        if (recyclerView.getItemAnimator() != null) {
            recyclerView.getItemAnimator().setChangeDuration(0);
        }
        draftsAdapter = new DraftsAdapter(uploadIndicators);
        draftsAdapter.setListener(this);
        // Passing true to swapAdapter also drops any views already recycled from a previous
        // adapter.
        recyclerView.swapAdapter(draftsAdapter, true);
        bottomBar = findViewById(R.id.bottom_bar);
        bottomBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on the bottom bar are ignored while nothing is selected.
                if (draftsAdapter != null && (draftsAdapter.getSelectedPositions() != null && draftsAdapter.getSelectedPositions().size() > 0)) {
                    showDeleteDialog(hostActivity);
                }
            }
        });
        loadingView = findViewById(R.id.loader);
        divider = findViewById(R.id.divider);

        TextView tvTitle = findViewById(R.id.drafts_title);
        Typeface typeface = FontManager.getInstance().getTypeface("Roboto-Regular.ttf");
        tvTitle.setTypeface(typeface);

        actionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In edit mode the label selects every draft; outside it, the label turns
                // selection mode on.
                if (editMode) {
                    if (draftsAdapter != null) {
                        draftsAdapter.selectAll();
                    }
                } else {
                    draftsAdapter.toggleSelectionMode();
                }
            }
        });
    }

    private void showDeleteDialog(Activity activity) {
        // One listener serves both buttons: the positive button deletes the adapter's selection
        // and then dismisses, and the negative button only dismisses.
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        if (draftsAdapter != null) {
                            draftsAdapter.deleteSelected(activity);
                        }
                        dialog.dismiss();
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        dialog.dismiss();
                        break;
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(getString(2131755309))
                .setPositiveButton(getString(2131755250), onClickListener)
                .setNegativeButton(getString(2131755159), onClickListener);

        AlertDialog dialog = builder.show();
        // The dialog's buttons exist only after show(), so their all-caps styling is changed
        // afterwards.
        Button nbutton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        Button pbutton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        nbutton.setAllCaps(false);
        pbutton.setAllCaps(false);
    }

    private void initActionBar() {
        ActionBar.LayoutParams layout = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT,
                Gravity.CENTER);

        View mCustomView = LayoutInflater.from(this).inflate(2131493167, null);

        TextView tvTitle = mCustomView.findViewById(com.prilelor.mamu.lite.R.id.title);
        Typeface typeface = FontManager.getInstance().getTypeface("Roboto-Bold.ttf");
        tvTitle.setTypeface(typeface);

        backButton = mCustomView.findViewById(R.id.back);
        backButton.setBackgroundResource(2131230823);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        actionText = mCustomView.findViewById(R.id.action);
        final ActionBar mActionBar = getSupportActionBar();
        mActionBar.setCustomView(mCustomView, layout);
        mActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        mActionBar.setDisplayShowCustomEnabled(true);
        mActionBar.setDisplayShowHomeEnabled(false);
        mActionBar.setDisplayShowTitleEnabled(false);
        // The custom view is expected to sit in a Toolbar, whose insets are zeroed so the view
        // spans the full bar width.
        Toolbar parent = (Toolbar) mCustomView.getParent();
        parent.setContentInsetsAbsolute(0, 0);
    }

    @Override
    protected void onDestroy() {
        // The observer is removed and DraftManager released before the superclass teardown.
        EventBus.getEventBus().unregisterObserver(this);
        DraftManager.getInstance().release();
        super.onDestroy();
    }

    @Override
    public boolean asyncObserver() {
        return false;
    }

    @Override
    public void onEmpty() {
        // Called by the adapter when no drafts are left, which closes the screen.
        finish();
    }

    @Override
    public void onSelectionModeChanged(boolean editMode) {
        this.editMode = editMode;
        // Edit mode shows the loader view and the divider and swaps the back button's background.
        loadingView.setVisibility(editMode ? View.VISIBLE : View.GONE);
        divider.setVisibility(editMode ? View.VISIBLE : View.GONE);
        backButton.setBackgroundResource(editMode ? 2131231123 : 2131230823);
        if (!editMode) {
            // Leaving edit mode resets the label to the select text; on entering it,
            // onSelectedCountChanged sets the label.
            actionText.setText(selectText);
        }
    }

    @Override
    public boolean getSupportedEventTypes(Object event) {
        // Accepts only SearchResultItem events of type 2 or 3, which is what makes the unchecked
        // cast in handleEvent hold.
        if (event instanceof SearchResultItem) {
            SearchResultItem searchResultItem = (SearchResultItem) event;
            if (searchResultItem.type == 2L
                    || searchResultItem.type == 3L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void handleEvent(Object event) {
        SearchResultItem resultItem = (SearchResultItem) event;
        if (resultItem.type == 2L) {
            draftsAdapter.loadDraftsAsync();
        }
        if (resultItem.type == 3L) {
            finish();
        }
    }

    @Override
    public void handleError(Throwable e) {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * For example, 3 selected shows " (3)", the delete label and one bottom bar background; 0
     * selected clears the count and shows the done text in edit mode or the select text otherwise,
     * with the other background.
     */
    @Override
    public void onSelectedCountChanged(int selectedCount) {
        if (countText != null) {
            if (selectedCount == 0) {
                countText.setText("");
            } else {
                countText.setText(" (" + selectedCount + ")");
            }
        }
        if (selectedCount == 0) {
            if (editMode) {
                actionText.setText(doneText);
            } else {
                actionText.setText(selectText);
            }
            bottomBar.setBackground(ContextCompat.getDrawable(getApplicationContext(), 2131231102));
        } else {
            actionText.setText(deleteText);
            bottomBar.setBackground(ContextCompat.getDrawable(getApplicationContext(), 2131231101));
        }
    }

    @Override
    public void onBackPressed() {
        // In edit mode, back leaves selection mode and keeps the screen open; only outside edit
        // mode does it close the activity.
        if (editMode) {
            if (draftsAdapter != null) {
                draftsAdapter.exitSelectionMode();
            }
        } else {
            super.onBackPressed();
        }
    }
}
