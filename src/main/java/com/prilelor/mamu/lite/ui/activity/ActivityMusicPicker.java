/*
 * Lets the user pick a track from tabbed pages and hands it back through player module 4. onCreate
 * reads the displayInfo flag, starts the schema in state 1 and asks ModuleDubs for the dub types;
 * success and error both switch to state 2. Entering state 2 builds the header once: a back
 * button, a title showing the current picked music, and a ViewPager tied to a
 * PagerSlidingTabStrip. The pager's first page is a general music list and each later page shows
 * one dub type. Every page shares one pick listener that stores the track and finishes with
 * RESULT_OK, while back stops the player and returns RESULT_CANCELED.
 */
package com.prilelor.mamu.lite.ui.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.prilelor.base.ui.FragmentActivityBase;
import com.prilelor.mamu.lite.ActivityHooks;
import com.prilelor.mamu.lite.api.Api;
import com.prilelor.mamu.lite.model.dubs.ModuleDubs;
import com.prilelor.mamu.lite.model.gson.Gson_DubTypes;
import com.prilelor.mamu.lite.ui.fragment.DubTypeFragment;
import com.prilelor.mamu.lite.ui.fragment.MusicListFragment;
import com.prilelor.livevoice.ui.base.view.PagerSlidingTabStrip;
import com.prilelor.mamu.lite.util.music.MusicLoader;
import com.prilelor.photo.modules.MediaItem;
import com.prilelor.photo.modules.ModulePlayer;
import com.prilelor.video.FFmpegKit;
import com.prilelor.video.R;

import com.prilelor.livevoice.utils.ScreenUtils;
import lib.tracking.auto.click.ClickTracker;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 音乐选择页面
 */
public class ActivityMusicPicker extends FragmentActivityBase implements ActivityHooks {

    private View headerView;
    /**
     * Reset to an empty list by loadDubTypes and filled only from a successful response; left
     * empty on error, so the pager then holds just the music list page.
     */
    private List<Gson_DubTypes.Gson_DubType> dubTypes;
    private MusicLoader musicLoader;
    /**
     * Read from the displayInfo extra, default true, and passed to every dub-type page.
     */
    private boolean showInfo = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent() != null) {
            showInfo = getIntent().getBooleanExtra("displayInfo", true);
        }
        // The page stays in state 1 until the dub-type request answers and loadDubTypes switches
        // to state 2.
        setInitialState(1);
        setContentView(getSchemaView());
        loadDubTypes();
        // Fetched after the request starts; the pager reads this field only when it makes or
        // restores a page, not when the adapter is built.
        musicLoader = MusicLoader.getInstance();
    }

    @Override
    public boolean onBack() {
        // Stops playback of module 4, marks the result canceled and detaches the loader so it no
        // longer holds this page's callback.
        ModulePlayer modulePlayer = (ModulePlayer) getModule(4);
        modulePlayer.stop();
        setResult(Activity.RESULT_CANCELED);
        if (musicLoader != null) {
            musicLoader.setCallback(null);
            musicLoader = null;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Same detach as onBack for a page closed another way; the null check skips it when onBack
        // already ran.
        if (musicLoader != null) {
            musicLoader.setCallback(null);
            musicLoader = null;
        }
    }

    @Override
    public View setupUiForState(int uiState) {
        switch (uiState) {
            case 2:
                // State 2 gets this page's own layout; every other state uses the base class's
                // view.
                return getLayoutInflater().inflate(2131492959, null);
            default:
                return super.setupUiForState(uiState);
        }
    }

    @Override
    public void onUiStateWillChange(int fromUiState, int toUiState) {
    }

    @Override
    public void onUiStateDidChange(int fromUiState, int toUiState) {
        // headerView doubles as a once-only flag: a later re-entry into state 2 does not rebuild
        // the pager or its listeners.
        if (toUiState == 2 && headerView == null) {
            headerView = getView(2);
            // Shared by all pages: clears the loader's callback, measures a zero duration from the
            // file, stores the item in module 4, and finishes with RESULT_OK and the unchanged
            // launch intent.
            final MusicLoader.MusicPickListener pickListener = new MusicLoader.MusicPickListener() {
                @Override
                public void onMusicPicked(MediaItem musicItem) {
                    if (musicLoader != null) {
                        musicLoader.setCallback(null);
                    }
                    ModulePlayer player = (ModulePlayer) getModule(4);
                    if (musicItem != null && musicItem.duration == 0) {
                        musicItem.duration = (int) FFmpegKit.getVideoDuration(musicItem.path);
                    }
                    player.setPickedMusic(musicItem);
                    setResult(RESULT_OK, getIntent());
                    finish();
                    String musicName = "";
                    if (musicItem != null) {
                        musicName = musicItem.name;
                    }
                }
            };

            ImageView backButton = (ImageView) headerView.findViewById(R.id.back);
            backButton.setImageResource(2131231018);
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClickTracker.trackClick(v);
                    onBackPressed();
                }
            });
            TextView textView = (TextView) headerView.findViewById(R.id.title_text);
            ViewGroup.LayoutParams params = textView.getLayoutParams();
            // The title takes three quarters of the screen width with integer division, e.g. 810
            // px on a 1080 px wide screen.
            params.width = ScreenUtils.getScreenWidthPx(this) * 3 / 4;
            textView.setLayoutParams(params);
            ModulePlayer module = (ModulePlayer) getModule(4);
            // Without a picked track the title shows a fixed string resource; otherwise it shows
            // the picked item's displayName.
            if (module.getPickedMusic() == null) {
                textView.setText(R.string.s_7f110600);
            } else {
                textView.setText(module.getPickedMusic().displayName());
            }

            //noinspection ConstantConditions
            final ViewPager pager = (ViewPager) headerView.findViewById(R.id.pager);
            // One more than the number of dub types, so every page stays alive; e.g. 3 dub types
            // give 4 pages and a limit of 4.
            pager.setOffscreenPageLimit(dubTypes.size() + 1);
            FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
                @Override
                public int getCount() {
                    return dubTypes.size() + 1;
                }

                @Override
                public Fragment getItem(int position) {
                    // Position 0 builds the general music list; any other position n builds a dub
                    // page for dubTypes.get(n - 1), e.g. position 2 takes the second type.
                    if (position == 0) {
                        MusicListFragment fragment = new MusicListFragment();
                        fragment.setPickListener(pickListener);
                        fragment.setMusicLoader(musicLoader);
                        return fragment;
                    }
                    Gson_DubTypes.Gson_DubType type = dubTypes.get(position - 1);
                    DubTypeFragment fragment = new DubTypeFragment();
                    fragment.setDubType(type.type, type.name, showInfo);
                    fragment.setPickListener(pickListener);
                    fragment.setMusicLoader(musicLoader);
                    return fragment;
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    Object item = super.instantiateItem(container, position);
                    // A page the fragment manager restored was not made by getItem: it gets the
                    // same listener, loader and (a dub page) type here.
                    if (item instanceof MusicListFragment) {
                        ((MusicListFragment) item).setPickListener(pickListener);
                        ((MusicListFragment) item).setMusicLoader(musicLoader);
                    }
                    // Position 0 is excluded so the index position - 1 is never -1.
                    if (item instanceof DubTypeFragment && position > 0) {
                        Gson_DubTypes.Gson_DubType type = dubTypes.get(position - 1);
                        ((DubTypeFragment) item).setDubType(type.type, type.name, showInfo);
                    }
                    return item;
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    String name;
                    if (position == 0) {
                        name = getString(R.string.s_7f1105d4);
                    } else {
                        name = dubTypes.get(position - 1).name;
                    }
                    // Pads each title with two spaces on both sides, e.g. a type named Pop becomes
                    // "  Pop  ".
                    return String.format(Locale.ENGLISH, "  %s  ", name);
                }
            };
            pager.setAdapter(adapter);

            PagerSlidingTabStrip tabStrip = (PagerSlidingTabStrip) headerView.findViewById(R.id.tabs);
            tabStrip.setViewPager(pager);
            // Tapping a tab selects its page in the pager.
            tabStrip.setOnTabClickListener(new PagerSlidingTabStrip.OnTabClickListener() {
                @Override
                public void onTabClick(int position) {
                    pager.setCurrentItem(position);
                }
            });
            tabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    if (dubTypes == null) {
                        return;
                    }
                    String name;
                    if (position == 0) {
                        name = getString(R.string.s_7f1105d4);
                    } else {
                        name = dubTypes.get(position - 1).name;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            setupTabStrip(tabStrip);
            // With two or more dub types the pager opens on the first dub page instead of the
            // general list; with 0 or 1 types it stays on page 0.
            if (dubTypes.size() > 1) {
                pager.setCurrentItem(1);
            }
        }
    }

    /**
     * Styles the tabs with natural widths, transparent dividers with 12 dp padding, no underline,
     * a 3 dp indicator and 14 sp text. Sizes are converted to pixels with truncation, e.g. 3 dp at
     * density 2.625 gives 7 px.
     */
    private void setupTabStrip(PagerSlidingTabStrip tabStrip) {
        final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        tabStrip.setTabBackground(R.color.white);
        tabStrip.setShouldExpand(false);
        tabStrip.setDividerPadding(ScreenUtils.dpToPx(this, 12));
        // #00000000 has alpha 0, so the divider is fully transparent.
        tabStrip.setDividerColor(Color.parseColor("#00000000"));
        tabStrip.setUnderlineHeight((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 0, displayMetrics));
        tabStrip.setIndicatorHeight((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 3, displayMetrics));
        tabStrip.setIndicatorColorResource(2131099704);
        tabStrip.setTextSize((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 14, displayMetrics));
        tabStrip.setTextColorResource(2131099717);
        tabStrip.setSelectedTextColorResource(2131099704);
        tabStrip.setTabPaddingLeftRight(ScreenUtils.dpToPx(this, 12));
        tabStrip.setSelectedTabTextBackground(2131099988);
    }

    /**
     * Issues the dub-type request; either outcome moves the page to state 2, where the pager is
     * built from whatever the list holds.
     */
    private void loadDubTypes() {
        dubTypes = new ArrayList<>();
        ModuleDubs.listTypes(new Api.ApiListener<Gson_DubTypes>() {
            @Override
            public void onSuccess(Gson_DubTypes dubsTypes, Object... args) {
                // A null response or null list adds nothing, and the pager is still shown.
                if (dubsTypes != null && dubsTypes.dubsTypeList != null) {
                    dubTypes.addAll(dubsTypes.dubsTypeList);
                }
                switchToState(2);
            }

            @Override
            public void onError(int error, String message, Object... args) {
                switchToState(2);
            }

            @Override
            public boolean isCanceled() {
                // The request is reported as canceled once this activity is finishing.
                return ActivityMusicPicker.this.isFinishing();
            }
        });
    }
}
