/*
 * Lets the user browse and search music and pick one track, which is stored on a player module
 * before the screen finishes with RESULT_OK. The screen has a category grid and two tabs (a plain
 * music list and a paged list) inside a NestedScrollView, plus a separate search panel that
 * replaces the scroll view while the search box has focus. All three lists share one MusicLoader
 * instance and one pick listener. setupMusicTab must therefore run before setupListTab and
 * setupSearch, because those pass musicPlayer into their adapters. Item updates arrive as bus
 * events of type 1 and are written into the adapters on the main thread. Tab switches, focus
 * changes, search loads and pauses call musicPlayer.play(null) on the shared loader and redraw the
 * affected adapter.
 */
package com.prilelor.mamu.lite.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.base.AppBase;
import com.prilelor.base.ui.ActivityBaseAppCompat;
import com.prilelor.base.util.AccessUtil;
import com.prilelor.base.util.AppUtils;
import com.prilelor.base.util.ToastUtil;
import com.prilelor.base.util.FileUtils.LogUtil;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.retrofit.musiccenter.MusicCenterApiImpl;
import com.prilelor.mamu.lite.model.retrofit.musiccenter.musicclassify.MusicItem;
import com.prilelor.mamu.lite.view.adapter.MusicListAdapter;
import com.prilelor.mamu.lite.view.adapter.LoadMoreMusicAdapter;
import com.prilelor.mamu.lite.view.adapter.CategoryAdapter;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;
import com.prilelor.mamu.lite.model.DeviceInfo;
import com.prilelor.mamu.lite.util.DecryptKeyHolder;
import com.prilelor.livevoice.utils.codec.CipherUtils;
import com.prilelor.mamu.lite.util.music.MusicLoader;
import com.prilelor.mamu.lite.util.music.MusicLoader.MusicPickListener;
import com.prilelor.mamu.lite.util.display.FontManager;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.apisdk.rxbus.EventHandler;
import com.prilelor.mamu.lite.util.common.event.EventMessage;
import com.prilelor.photo.modules.MediaItem;
import com.prilelor.photo.modules.ModulePlayer;
import com.prilelor.video.FFmpegKit;
import com.prilelor.video.R;

import lib.tracking.auto.click.ClickTracker;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.concurrent.Callable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Acts as an EventBus observer: it is registered in onCreate and unregistered in onDestroy, so
 * events reach it only while the activity exists.
 */
public class ActivityMusicCenter extends ActivityBaseAppCompat implements EventHandler {

    private View musicTabIndicator;
    private View listTabIndicator;
    private LoadMoreRecyclerView listRecyclerView;
    private RecyclerView musicRecyclerView;
    /**
     * Assigned in onCreate before init runs, because setupCategoryGrid passes it to its
     * GridLayoutManager.
     */
    private Context appContext;
    private TextView musicTabText;
    private TextView listTabText;
    private View listContainer;
    /**
     * Starts true to match the colors and indicators set in setupTabs; switchTab compares against
     * it to ignore taps on the tab already shown.
     */
    private boolean musicTabSelected = true;
    private EditText searchEditText;
    private View searchLayout;
    private View deleteSearchButton;
    private LoadMoreRecyclerView searchRecyclerView;
    private NestedScrollView scrollView;
    private View searchEmptyView;
    private View listEmptyView;
    private LoadMoreMusicAdapter listAdapter;
    private LoadMoreMusicAdapter searchAdapter;
    private MusicListAdapter musicAdapter;
    private MusicLoader musicPlayer;
    /**
     * Set in onCreate when the user is not logged in; onResume rebuilds the lists once, after a
     * login is seen, and then clears it.
     */
    private boolean needsRefresh = false;

    /**
     * Shared by both tab buttons; the view id decides which tab switchTab shows.
     */
    private View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ClickTracker.trackClick(v);
            switch (v.getId()) {
                case R.id.music_tab_btn:
                    switchTab(true);
                    break;
                case R.id.list_tab_btn:
                    switchTab(false);
                    break;
            }
        }
    };

    /**
     * Debounces typing so the search adapter reloads only after input has been idle for a while.
     */
    private TextWatcher searchTextWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The clear button is shown only while the box holds text, so an empty box has nothing
            // to clear.
            if (!TextUtils.isEmpty(s.toString())) {
                deleteSearchButton.setVisibility(View.VISIBLE);
            } else {
                deleteSearchButton.setVisibility(View.GONE);
            }
            // Removing the pending runnable before posting a new one means each keystroke restarts
            // the 500 ms wait. Typing "a", "b", "c" 100 ms apart leads to a single load for "abc",
            // 500 ms after the last key.
            handler.removeCallbacks(searchRunnable);
            handler.postDelayed(searchRunnable, 500);
        }

        // Created without a Looper argument during activity construction, so it posts to the main
        // thread and the runnable may touch views.
        private Handler handler = new Handler();
        private Runnable searchRunnable = new Runnable() {
            @Override
            public void run() {
                // The text is read when the runnable fires, not when it was posted, so the search
                // always uses the latest input; nothing happens before setupSearch creates the
                // adapter.
                if (searchAdapter != null) {
                    searchAdapter.loadData(searchEditText.getText().toString(), 1, 10, 0);
                }
            }
        };
    };

    /**
     * Used by every list adapter; a pick ends the activity.
     */
    final MusicPickListener musicPickListener = new MusicPickListener() {
        @Override
        public void onMusicPicked(MediaItem item) {
            // Calls play(null) on the shared loader before leaving the screen.
            if (musicPlayer != null) {
                musicPlayer.play(null);
            }
            // Module 4 is cast straight to ModulePlayer; any other module type there throws
            // ClassCastException.
            ModulePlayer m = (ModulePlayer) AppBase.getInstance().getModuleManager().getModule(4);
            // Items whose duration is still 0 get it measured from the file at item.path before
            // being stored; the returned value is cast to int.
            if (item != null && item.duration == 0) {
                item.duration = (int) FFmpegKit.getVideoDuration(item.path);
            }
            m.setPickedMusic(item);
            // The launching intent is sent back unchanged; the picked track travels through the
            // module, not through the result extras.
            setResult(Activity.RESULT_OK, getIntent());
            finish();
        }
    };

    /**
     * Only EventMessage objects with type 1 are accepted, and the unchecked cast in handleEvent
     * relies on this filter.
     */
    @Override
    public boolean getSupportedEventTypes(Object event) {
        if (event instanceof EventMessage) {
            EventMessage eventMessage = (EventMessage) event;
            if (eventMessage.type == 1L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void handleEvent(Object event) {
        // The same item is passed to both refresh methods, so a change shows in the music tab and
        // in the paged list.
        EventMessage msg = (EventMessage) event;
        if (msg.type == 1L) {
            if (musicAdapter != null) {
                refreshMusicItem(msg.data);
            }
            if (listAdapter != null) {
                refreshSearchItem(msg.data);
            }
        }
    }

    @Override
    public boolean asyncObserver() {
        return false;
    }

    @Override
    public void handleError(Throwable ex) {

    }

    /**
     * Shows the paged list when a load reports items and the empty view otherwise.
     */
    public class ListVisibilityListener implements LoadMoreRecyclerView.LoadStateListener {

        @Override
        public void onLoadFinished(boolean show) {
            if (show) {
                listRecyclerView.setVisibility(View.VISIBLE);
                listEmptyView.setVisibility(View.GONE);
            } else {
                listRecyclerView.setVisibility(View.GONE);
                listEmptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Works like ListVisibilityListener for the search panel, and also calls play(null) on the
     * shared loader after each search load.
     */
    public class SearchVisibilityListener implements LoadMoreRecyclerView.LoadStateListener {

        @Override
        public void onLoadFinished(boolean show) {
            if (show) {
                searchEmptyView.setVisibility(View.GONE);
                searchRecyclerView.setVisibility(View.VISIBLE);
            } else {
                searchEmptyView.setVisibility(View.VISIBLE);
                searchRecyclerView.setVisibility(View.GONE);
            }
            if (musicPlayer != null) {
                musicPlayer.play(null);
            }
        }
    }

    /**
     * Calls play(null) on the shared loader and resets the playing row so the screen does not
     * resume with a row drawn as playing.
     */
    @Override
    protected void onPause() {
        if (musicPlayer != null) {
            musicPlayer.play(null);
        }
        // notifyItemChanged only schedules a rebind, and the position is set to -1 right after.
        // The old row therefore redraws as not playing. Reversing the order would lose the index
        // of the row to redraw.
        if (musicAdapter != null && musicAdapter.getPlayingPosition() != -1) {
            musicAdapter.notifyItemChanged(musicAdapter.getPlayingPosition());
            musicAdapter.setPlayingPosition(-1);
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Refreshes only when the user was logged out at creation and is logged in now.
        super.onResume();
        if (needsRefresh
                && UserManager.getInstance(ActivityMusicCenter.this).getIsLogin()) {
            // An open search panel is reloaded with its current text, using the same arguments as
            // the debounced search.
            if (searchLayout.getVisibility() == View.VISIBLE && searchAdapter != null) {
                searchAdapter.loadData(searchEditText.getText().toString(), 1, 10, 0);
            }
            // Recreates the music and list adapters; setupMusicTab runs first so the list adapter
            // receives the current musicPlayer.
            setupMusicTab();
            setupListTab();
            needsRefresh = false;
        }
        // Redraws whichever tab is showing, so row state changed while paused appears again.
        if (musicTabSelected) {
            musicAdapter.notifyDataSetChanged();
        } else {
            listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        // The first back press only clears search focus, which through searchFocusListener closes
        // the search panel and empties the box; a second press leaves the screen.
        if (searchEditText.hasFocus()) {
            searchEditText.clearFocus();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!UserManager.getInstance(this).getIsLogin()) {
            needsRefresh = true;
        }
        // Applies the app locale before setContentView so that inflated layouts and strings use
        // it.
        AppUtils.updateResourcesLocale(getResources(), AppUtils.getLocale(this));
        EventBus.getEventBus().registerObserver(this);
        setContentView(R.layout.ac_music_center);
        appContext = this;
        // Removes the action bar shadow on API 21 and above, where setElevation is supported.
        if (Build.VERSION.SDK_INT >= 21) {
            getSupportActionBar().setElevation(0.0f);
        }
        init();
    }

    @Override
    protected void onDestroy() {
        // Matches the registration in onCreate so the bus holds no reference to a destroyed
        // activity.
        EventBus.getEventBus().unregisterObserver(this);
        super.onDestroy();
    }

    /**
     * Order matters: setupMusicTab creates musicPlayer, which setupListTab and setupSearch hand to
     * their adapters.
     */
    private void init() {
        setupActionBar();
        setupCategoryGrid();
        setupTabs();
        setupMusicTab();
        setupListTab();
        setupScrollListener();
        setupSearch();
    }

    /**
     * true selects the music tab and false the list tab.
     */
    private void switchTab(boolean musicTabOrListTab) {
        if (musicTabSelected == musicTabOrListTab) {
            return;
        }
        musicTabSelected = musicTabOrListTab;
        if (musicTabOrListTab) {
            musicTabText.setTextColor(0xFFFFC000);
            musicTabIndicator.setVisibility(View.VISIBLE);
            listTabText.setTextColor(0xFFC2C4CB);
            listTabIndicator.setVisibility(View.INVISIBLE);
            musicRecyclerView.setVisibility(View.VISIBLE);
            listContainer.setVisibility(View.GONE);
            // The scroll view is re-laid out because its content height changes when one list is
            // hidden and the other shown.
            scrollView.requestLayout();
        } else {
            musicTabText.setTextColor(0xFFC2C4CB);
            musicTabIndicator.setVisibility(View.INVISIBLE);
            listTabText.setTextColor(0xFFFFC000);
            listTabIndicator.setVisibility(View.VISIBLE);
            musicRecyclerView.setVisibility(View.GONE);
            listContainer.setVisibility(View.VISIBLE);
            scrollView.requestLayout();
        }

        // After calling play(null), the tab being left is redrawn so none of its rows keep a
        // playing state while hidden.
        if (musicPlayer != null) {
            musicPlayer.play(null);
            if (musicTabOrListTab) {
                listAdapter.notifyDataSetChanged();
            } else {
                musicAdapter.notifyDataSetChanged();
            }
        }
    }

    private void setupListTab() {
        listContainer = findViewById(R.id.list_container);
        listEmptyView = findViewById(R.id.tv_list_empty);
        listRecyclerView = (LoadMoreRecyclerView) findViewById(R.id.music_list);
        // The list adapter gets the shared player, the pick listener and a visibility listener
        // that toggles the list against its empty view; -999 is passed as given.
        listAdapter = new LoadMoreMusicAdapter(listRecyclerView, musicPlayer, musicPickListener, new ListVisibilityListener(), -999);
        listRecyclerView.setHasFixedSize(true);
        // Nested scrolling is off so the outer NestedScrollView does the scrolling; paging for
        // this list is then driven by setupScrollListener.
        listRecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listRecyclerView.setLayoutManager(linearLayoutManager);
        listRecyclerView.setAdapter(listAdapter);
    }

    private void setupMusicTab() {
        musicRecyclerView = (RecyclerView) findViewById(R.id.music_listview);
        musicRecyclerView.setHasFixedSize(true);
        musicRecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        musicRecyclerView.setLayoutManager(linearLayoutManager);
        // One shared MusicLoader instance is used, so every adapter built after this point
        // controls the same player.
        musicPlayer = MusicLoader.getInstance();
        musicAdapter = new MusicListAdapter(musicPlayer, musicPickListener);
        musicRecyclerView.setAdapter(musicAdapter);
    }

    /**
     * Because the paged list does not scroll by itself, the outer scroll view asks it for the next
     * page when the bottom is reached.
     */
    private void setupScrollListener() {
        scrollView = (NestedScrollView) findViewById(R.id.scroll_view);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                View childView = scrollView.getChildAt(0);
                if (childView != null) {
                    int childViewHeight = childView.getHeight();
                    // Fires once the visible bottom reaches the content height. With a child
                    // height of 3000, a view height of 1200 and scrollY of 1800, 1800 + 1200 =
                    // 3000 and the next page is requested.
                    if (childViewHeight <= scrollY + scrollView.getHeight() && listAdapter != null) {
                        listAdapter.onLoadMore();
                    }
                }
            }
        });
    }

    private void setupSearch() {
        TextView disclaimerText = (TextView) findViewById(R.id.tv_disclaimer);
        // Turns links in the disclaimer text into the feedback action before the search box
        // exists; the click handler reads searchEditText only later, at click time.
        setupFeedbackLink(disclaimerText);
        searchLayout = findViewById(R.id.search_layout);
        searchEmptyView = findViewById(R.id.tv_search_empty);
        searchEditText = (EditText) findViewById(R.id.edit_search);
        searchEditText.setOnFocusChangeListener(searchFocusListener);
        searchEditText.addTextChangedListener(searchTextWatcher);
        deleteSearchButton = findViewById(R.id.btn_delete);
        deleteSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                if (searchEditText != null) {
                    // Emptying the text also runs the watcher, which hides this button and
                    // schedules a search for the empty string.
                    searchEditText.setText("");
                }
            }
        });
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search action only closes the keyboard; searching is already driven by the
                // text watcher.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(v);
                    return true;
                }
                return false;
            }
        });
        searchRecyclerView = (LoadMoreRecyclerView) findViewById(R.id.search_list);
        searchRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        searchRecyclerView.setLayoutManager(linearLayoutManager);
        // Same adapter type as the paged list but with its own visibility listener and the value
        // -2.
        searchAdapter = new LoadMoreMusicAdapter(searchRecyclerView, musicPlayer, musicPickListener, new SearchVisibilityListener(), -2);
        searchRecyclerView.setAdapter(searchAdapter);
        searchRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Scrolling more than 10 pixels in one step closes the keyboard so it does not
                // cover results.
                if(Math.abs(dy) > 10){
                    hideKeyboard(recyclerView);
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Switches between the browsing view and the search panel as the search box gains or loses
     * focus.
     */
    private View.OnFocusChangeListener searchFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            ClickTracker.trackFocusChange(v, hasFocus);
            if (hasFocus) {
                if (searchRecyclerView != null) {
                    searchLayout.setVisibility(View.VISIBLE);
                }
                if (scrollView != null) {
                    scrollView.setVisibility(View.GONE);
                }
                if (musicPlayer != null) {
                    musicPlayer.play(null);
                    // After play(null), the visible tab is redrawn so its rows drop any playing
                    // state behind the search panel.
                    if (musicTabSelected) {
                        musicAdapter.notifyDataSetChanged();
                    } else {
                        listAdapter.notifyDataSetChanged();
                    }
                }
                showKeyboard(v);
            } else {
                hideKeyboard(v);
                // Clearing the text on focus loss also triggers the watcher, so a search for the
                // empty string is scheduled 500 ms later.
                searchEditText.setText("");
                if (searchRecyclerView != null) {
                    searchLayout.setVisibility(View.GONE);
                }
                if (scrollView != null) {
                    scrollView.setVisibility(View.VISIBLE);
                }
                if (musicPlayer != null) {
                    musicPlayer.play(null);
                }
            }
        }
    };

    /**
     * Hides the keyboard only when the input method is active; any exception is logged and
     * swallowed.
     */
    public void hideKeyboard(View v) {
        try {
            InputMethodManager imm = (InputMethodManager) v.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(
                        v.getApplicationWindowToken(), 0
                );
            }
        } catch (Exception e) {
            LogUtil.debug(e.getMessage());
        }
    }

    public void showKeyboard(View v) {
        try {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_FORCED asks the input method to show the keyboard even though focus was gained
            // from code.
            imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
        } catch (Exception e) {
            LogUtil.debug(e.getMessage());
        }
    }

    /**
     * Sets the initial look with the music tab selected, matching musicTabSelected = true; both
     * buttons share tabClickListener.
     */
    private void setupTabs() {
        musicTabText = (TextView) findViewById(R.id.tv_music_tab);
        musicTabText.setTextColor(0xFFFFC000);
        musicTabIndicator = findViewById(R.id.music_tab_indicator);
        musicTabIndicator.setVisibility(View.VISIBLE);
        View musicTabBtn = findViewById(R.id.music_tab_btn);
        musicTabBtn.setOnClickListener(tabClickListener);
        listTabText = (TextView) findViewById(R.id.tv_list_tab);
        listTabText.setTextColor(0xFFC2C4CB);
        listTabIndicator = findViewById(R.id.list_tab_indicator);
        listTabIndicator.setVisibility(View.INVISIBLE);
        View listTabBtn = findViewById(R.id.list_tab_btn);
        listTabBtn.setOnClickListener(tabClickListener);
    }

    private void setupCategoryGrid() {
        RecyclerView categoryList = (RecyclerView) findViewById(R.id.category_list);
        categoryList.setHasFixedSize(true);
        categoryList.setNestedScrollingEnabled(false);
        // The category grid has 4 columns and uses the context stored in onCreate.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(appContext, 4);
        categoryList.setLayoutManager(gridLayoutManager);
        CategoryAdapter categoryAdapter = new CategoryAdapter();
        categoryList.setAdapter(categoryAdapter);
    }

    private void setupActionBar() {
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        LayoutInflater inflater = LayoutInflater.from(this);
        View v = inflater.inflate(R.layout.title_bar_music_center, null);
        // The title id comes from a different R class than the rest of this layout's ids.
        TextView titleText = (TextView) v.findViewById(com.prilelor.mamu.lite.R.id.title);
        titleText.setText(R.string.music_center_title);
        titleText.setTypeface(FontManager.getInstance().getTypeface("Roboto-Medium.ttf"));
        TextView moreTextView = (TextView) v.findViewById(R.id.tv_more);
        // The "more" button is hidden but still wired; its click opens the classify screen with
        // type -1 and request code 5, which onActivityResult handles.
        moreTextView.setVisibility(View.GONE);
        moreTextView.setText(R.string.more);
        moreTextView.setTypeface(FontManager.getInstance().getTypeface("Roboto-Regular.ttf"));
        moreTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                Intent intent = new Intent(v.getContext(), ActivityMusicClassify.class);
                intent.putExtra("MusicClassifyType", -1);
                intent.putExtra("MusicClassifyName", getResources().getString(R.string.more));
                startActivityForResult(intent, 5);
            }
        });
        View backLayout = v.findViewById(R.id.back);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                hideKeyboard(v);
                // Back from the title bar follows the same rule as the hardware key, so an open
                // search is closed first.
                onBackPressed();
            }
        });
        ActionBar actionBar = getSupportActionBar();
        actionBar.setCustomView(v, layoutParams);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        // After setCustomView the custom view's parent is the support Toolbar; zeroing its content
        // insets lets the title bar span the full width.
        Toolbar parent = (Toolbar) v.getParent();
        parent.setContentInsetsAbsolute(0, 0);
    }

    // 刷新音乐列表数据
    public void refreshMusicItem(MusicItem musicItem) {
        // The update runs when the stream is subscribed on the main thread, so a bus event from
        // any thread touches the adapter only on the UI thread. An index of -1 means the item is
        // not in the list and no row is redrawn.
        Observable.defer(new Callable<ObservableSource<Integer>>() {
                  @Override
                  public ObservableSource<Integer> call() throws Exception {
                      int index = musicAdapter.updateItem(musicItem);
                      return Observable.just(index);
                  }
              }
        ).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer index) throws Exception {
                        if (index != -1) {
                            musicAdapter.notifyItemChanged(index);
                        }
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();

                    }
                });

    }

    //刷新列表页音乐数据
    public void refreshSearchItem(MusicItem musicItem) {
        // Works like refreshMusicItem for the paged list, except that an item not found (index -1)
        // is appended through addItem instead of being ignored.
        Observable.defer(new Callable<ObservableSource<Integer>>() {
                  @Override
                  public ObservableSource<Integer> call() throws Exception {
                      int index = listAdapter.updateItem(musicItem);
                      return Observable.just(index);
                  }
              }
        ).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer index) throws Exception {
                        if (index != -1) {
                            listAdapter.notifyItemChanged(index);
                        } else {
                            listAdapter.addItem(musicItem);
                        }

                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });

    }

    //设置feedback
    private void setupFeedbackLink(TextView textView) {
        // LinkMovementMethod is needed for ClickableSpan taps to reach onClick; long clicks are
        // turned off so a press does not start text selection.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setLongClickable(false);
        CharSequence text = textView.getText();
        // Plain text without spans is left as it is; otherwise each URLSpan is replaced by a click
        // handler and a colored span over the same range.
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) textView.getText();
            URLSpan[] urlSpans = sp.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder ssb = new SpannableStringBuilder(text);
            // The copy keeps the characters but drops every original span, so the URLSpans can no
            // longer open a browser and only the spans added below stay.
            ssb.clearSpans();
            for (final URLSpan span : urlSpans) {
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // Only a span whose URL is exactly "feedback" does anything; other links
                        // are colored but inert.
                        if (span.getURL().equals("feedback")) {
                            //点击事件处理
                            String token = UserManager.getInstance(widget.getContext()).getToken();
                            DeviceInfo deviceInfo = new DeviceInfo(widget.getContext());
                            String deviceId = deviceInfo.getDeviceId();
                            // The device id is combined with the key from DecryptKeyHolder through
                            // CipherUtils.encodeXor before it is sent with the token.
                            String secret = CipherUtils.encodeXor(deviceId, DecryptKeyHolder.getDecryptKey());
                            String lang = AccessUtil.getLanguage(widget.getContext(), "en");
                            // Sends the current search text as the request on an io thread; the
                            // result toast is shown on the main thread, and an error shows the
                            // failure toast.
                            MusicCenterApiImpl.get().feedBackMusic(token, secret, lang, searchEditText.getText().toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean isSuccess) throws Exception {
                                    ToastUtil.showShortText(widget.getContext(), isSuccess ? getResources().getString(
                                            R.string.add_music_success) : getResources().getString(R.string.add_music_fail));
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable e) throws Exception {
                                    e.printStackTrace();
                                    ToastUtil.showShortText(widget.getContext(), getResources().getString(R.string.add_music_fail));
                                }
                            });
                            ((TextView) widget).setHighlightColor(getResources().getColor(android.R.color.transparent));
                        }
                    }
                };
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xFFFFC000);
                ssb.setSpan(clickableSpan, sp.getSpanStart(span), sp.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(colorSpan, sp.getSpanStart(span), sp.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setText(ssb);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 5 comes from the "more" button. An OK result forwards RESULT_OK and closes
        // this screen too. Any other result just returns without calling super.
        if (requestCode == 5) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK, getIntent());
                finish();
            }
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
