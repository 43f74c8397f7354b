/*
 * Lists the music of one category named by the launching intent and hands the chosen track back
 * through player module 4. onCreate reads the category type and name, then init builds the title
 * bar and a LoadMoreMusicAdapter. That adapter receives the list, the shared MusicLoader, the pick
 * listener and this activity as its load-state listener. A delayed runnable reveals the loading
 * view unless onLoadFinished cancels it first and shows either the list or the empty view. Picking
 * a track stores it and finishes with RESULT_OK; the loader's callback is cleared on pick and on
 * destroy.
 */
package com.prilelor.mamu.lite.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prilelor.mamu.lite.R;
import com.prilelor.base.AppBase;
import com.prilelor.base.ui.ActivityBaseAppCompat;
import com.prilelor.base.util.AppUtils;
import com.prilelor.mamu.lite.view.adapter.LoadMoreMusicAdapter;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;
import com.prilelor.mamu.lite.util.music.MusicLoader;
import com.prilelor.mamu.lite.util.display.FontManager;
import com.prilelor.photo.modules.MediaItem;
import com.prilelor.photo.modules.ModulePlayer;
import com.prilelor.video.FFmpegKit;
import lib.tracking.auto.click.ClickTracker;

/**
 * 歌曲分类页面
 */
public class ActivityMusicClassify extends ActivityBaseAppCompat implements LoadMoreRecyclerView.LoadStateListener {

    private LoadMoreRecyclerView listView;
    private View loadingView;
    private View emptyView;
    private MusicLoader musicLoader;
    /**
     * Kept only when there is no intent; with an intent that lacks the extra, getIntExtra gives 0
     * instead.
     */
    private int classifyType = 888;
    /**
     * Becomes the bar title; getStringExtra returns null when the extra is absent, so the title
     * can be set to null.
     */
    private String classifyName = "";
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so the
     * delayed runnable runs on that thread.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Runs before setContentView so the layout below is inflated after the resources' locale
        // has been updated.
        AppUtils.updateResourcesLocale(getResources(), AppUtils.getLocale(this));
        // The first commit's number here, 0x7f0c005e, is the profile form's layout in this app, which
        // has none of this page's views; the page's own layout is taken.
        setContentView(R.layout.music_classify);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getSupportActionBar().setElevation(0);
        }
        if (getIntent() != null) {
            classifyType = getIntent().getIntExtra("MusicClassifyType", 0);
            classifyName = getIntent().getStringExtra("MusicClassifyName");
        }
        // init must follow the extras: the title uses classifyName and the adapter is built with
        // classifyType.
        init();
    }

    private void init() {
        setupActionBar();
        emptyView = findViewById(com.prilelor.video.R.id.empty_layout);
        loadingView = findViewById(com.prilelor.video.R.id.loading);
        listView = (LoadMoreRecyclerView) findViewById(com.prilelor.video.R.id.listView);
        listView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        musicLoader = MusicLoader.getInstance();
        // Posted before the adapter is attached, so the 300 ms window starts before the first load
        // can begin.
        handler.postDelayed(showLoadingRunnable, 300);
        LoadMoreMusicAdapter adapter = new LoadMoreMusicAdapter(listView, musicLoader, pickListener, ActivityMusicClassify.this, classifyType);
        listView.setAdapter(adapter);
    }

    /**
     * Clears the loader's callback, fills in a missing duration, stores the item (possibly null)
     * as the picked music of module 4 and finishes; the track itself is not put into the result
     * intent.
     */
    final MusicLoader.MusicPickListener pickListener = new MusicLoader.MusicPickListener() {
        @Override
        public void onMusicPicked(MediaItem musicItem) {
            if (musicLoader != null) {
                musicLoader.setCallback(null);
            }
            ModulePlayer player = (ModulePlayer) AppBase.getInstance().getModuleManager().getModule(4);
            // A duration of 0 is measured from the file at musicItem.path, and the long result is
            // narrowed to int.
            if (musicItem != null && musicItem.duration == 0) {
                musicItem.duration = (int) FFmpegKit.getVideoDuration(musicItem.path);
            }
            player.setPickedMusic(musicItem);
            setResult(RESULT_OK, getIntent());
            finish();
        }
    };

    /**
     * Replaces the action bar's content with an inflated custom view: title text from classifyName
     * in Roboto-Medium, the right action text hidden, and a back button routed through
     * onBackPressed.
     */
    private void setupActionBar() {

        ActionBar.LayoutParams LP = new ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT,
                Gravity.CENTER);
        View view = LayoutInflater.from(this).inflate(2131493576, null);
        TextView title_text = (TextView) view.findViewById(R.id.title);
        title_text.setText(classifyName);
        title_text.setTypeface(FontManager.getInstance().getTypeface("Roboto-Medium.ttf"));

        TextView leftBtn = (TextView) view.findViewById(com.prilelor.video.R.id.rightActionText);
        leftBtn.setVisibility(View.GONE);

        View backBtn = view.findViewById(com.prilelor.video.R.id.back);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                onBackPressed();
            }
        });

        ActionBar actionBar = getSupportActionBar();
        actionBar.setCustomView(view, LP);
        // DISPLAY_SHOW_CUSTOM alone clears every other display flag; the three calls below restate
        // that same state.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);

        // After setCustomView the view's parent is cast to Toolbar; zero insets let the custom
        // view span the full bar width.
        Toolbar parent = (Toolbar) view.getParent();
        parent.setContentInsetsAbsolute(0, 0);
    }

    @Override
    protected void onDestroy() {
        // Drops the shared loader's callback before teardown so the singleton keeps nothing from
        // this page.
        if (musicLoader != null) {
            musicLoader.setCallback(null);
        }
        super.onDestroy();
    }

    @Override
    public void onLoadFinished(boolean hasData) {
        // Cancels a still-pending loading reveal first so it cannot appear over a finished result;
        // the null check covers a call before init has found the views.
        handler.removeCallbacks(showLoadingRunnable);
        if (loadingView == null || emptyView == null || listView == null) {
            return;
        }
        // For example, true hides the loading and empty views and shows the list; false hides the
        // list and shows the empty view.
        if (hasData) {
            loadingView.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        } else {
            loadingView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        }
    }

    // Shows the loading view only when loading takes longer than the post delay.
    private Runnable showLoadingRunnable = new Runnable() {
        @Override
        public void run() {
            loadingView.setVisibility(View.VISIBLE);
        }
    };
}
