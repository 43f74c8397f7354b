/*
 * Screen for choosing background music and controlling its playback, progress and volume. Almost
 * all wiring happens only after the audio-read permission is granted. That is READ_MEDIA_AUDIO on
 * Android 13 and later, otherwise READ_EXTERNAL_STORAGE. The play button does not drive
 * VoiceEngine directly: it posts an EventMessage of type 3, 4 or 5 chosen from the engine state,
 * and handleEvent does the real work. That work is changing the icon, starting, pausing or
 * resuming the engine, saving the song in AppPreferences and refreshing both song lists. Progress
 * runs on a 0–1000 scale mapped to the track length, and a once-a-second poll feeds it back unless
 * the user is dragging. mFragmentMap is shared by the pager adapter, the search box and
 * updateList.
 */
package com.prilelor.livevoice.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.apisdk.rxbus.EventHandler;
import com.prilelor.livevoice.model.bean.Song;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.model.voice.VoiceEngine;
import com.prilelor.livevoice.ui.base.BaseActivity;
import com.prilelor.livevoice.ui.base.view.PagerSlidingTabStrip;
import com.prilelor.livevoice.ui.fragment.SongListFragment;
import com.prilelor.livevoice.utils.AndroidUtils;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.RoomStateHolder;
import com.prilelor.livevoice.utils.TimeUtils;
import com.prilelor.livevoice.utils.ToastUtils;
import com.prilelor.livevoice.utils.analytics2.EventLogger;
import com.prilelor.livevoice.utils.events.EventMessage;
import com.prilelor.livevoice.utils.permission.PermissionRequest;

import app.res.ColorRes;
import app.res.DrawableRes;
import app.res.IdRes;
import app.res.LayoutIds;
import app.res.ResourceIds;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import com.trello.rxlifecycle3.android.ActivityEvent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MusicChooseActivity extends BaseActivity implements EventHandler {

    /**
     * Page indexes, used both as ViewPager positions and as keys into mFragmentMap.
     */
    private static final int LOCAL_MUSIC = 0;
    private static final int PLAY_LIST = 1;

    private PagerSlidingTabStrip mTab;
    private ViewPager mPager;
    private SeekBar mMusicSeek;
    private SeekBar mMusicVoiceSeek;
    /**
     * True from onStartTrackingTouch until the background seek in onStopTrackingTouch has called
     * seekMusic; while it is true the polling timer leaves the progress bar alone, so the thumb
     * does not jump under the user's finger.
     */
    private boolean isStartSeek = false;

    /**
     * Fragment for each pager page, filled by getItem and instantiateItem; an entry is missing
     * until the pager has created that page, so every reader null-checks it.
     */
    private Map<Integer, Fragment> mFragmentMap = new HashMap<>();
    private View mVoiceControl;
    private ImageView mPlayBtn;
    private TextView mMusicTitle;
    private TextView mTotalTime;
    private TextView mTiming;
    private TextView mMusicVoiceVolumn;
    private View mVoiceControlLayout;
    private View mBackBtn;
    private View mSearchLayout;
    private EditText mSearchEdit;

    /**
     * handleEvent posts all of its work with runOnUiThread, so it does not depend on the thread
     * the bus delivers on.
     */
    @Override
    public boolean asyncObserver() {
        return false;
    }

    /**
     * Only EventMessage instances with type 3 (start, sent as a toggle), 4 (pause) or 5 (resume)
     * reach handleEvent; any other type or class is rejected here.
     */
    @Override
    public boolean getSupportedEventTypes(Object eventType) {
        if (eventType instanceof EventMessage) {
            return (((EventMessage) eventType).type == 4L
                    || ((EventMessage) eventType).type == 5L
                    || ((EventMessage) eventType).type == 3L);
        }
        return false;
    }

    @Override
    public void handleError(Throwable error) {

    }

    /**
     * The cast relies on getSupportedEventTypes admitting only EventMessage. For type 3 the icon
     * and the saved song change only when enabled is true. Lists are refreshed either way, and
     * updateMediaPlayer plays only when enabled. Types 4 and 5 always pause or resume the engine,
     * swap the icon, refresh both lists and save the selected song.
     */
    @Override
    public void handleEvent(Object s) {
        runOnUiThread(() -> {
            EventMessage e = (EventMessage) s;
            if (e.type == 3L) {
                if (e.enabled) {
                    mPlayBtn.setImageResource(DrawableRes.ic_music_playing);
                    AppPreferences.addSong(this, VoiceEngine.Companion.get().getSelectedSong(), false);
                }
                updateList();
                updateMediaPlayer(e.enabled);
            } else if (e.type == 4L) {
                mPlayBtn.setImageResource(DrawableRes.ic_music_paused);
                VoiceEngine.Companion.get().pauseMusic();
                updateList();
                AppPreferences.addSong(this, VoiceEngine.Companion.get().getSelectedSong(), false);
            } else if (e.type == 5L) {
                mPlayBtn.setImageResource(DrawableRes.ic_music_playing);
                VoiceEngine.Companion.get().resumeMusic();
                updateList();
                AppPreferences.addSong(this, VoiceEngine.Companion.get().getSelectedSong(), false);
            }
        });
    }

    @Override
    protected void onCreate(Bundle b) {

        super.onCreate(b);
        setContentView(LayoutIds.activity_music_choose);

        // Views, listeners and the pager are set up only inside this callback. A denial shows a
        // toast and finishes the activity. An error in the request only shows the toast and leaves
        // the screen open but unwired.
        new PermissionRequest(this)
                .request(AndroidUtils.isAndroid13OrLater() ? android.Manifest.permission.READ_MEDIA_AUDIO : android.Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(hasPermission -> {
                    if (hasPermission) {
                        // Registered only when permission is granted; onDestroy unregisters in
                        // every case.
                        EventBus.getEventBus().registerObserver(MusicChooseActivity.this);
                        mTab = findViewById(IdRes.music_tab_container).findViewById(IdRes.tabs);
                        mPager = findViewById(IdRes.music_pager);
                        mMusicSeek = findViewById(IdRes.music_seek);
                        mMusicTitle = findViewById(IdRes.music_title);
                        mTotalTime = findViewById(IdRes.total_time);
                        mVoiceControlLayout = findViewById(IdRes.voice_control_layout);
                        mVoiceControl = findViewById(IdRes.voice_control);
                        // Tapping the volume button shows or hides the volume panel.
                        mVoiceControl.setOnClickListener(v -> {
                            popVoiceControl();
                        });
                        mMusicSeek = findViewById(IdRes.music_seek);
                        mMusicSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                            @Override
                            public void onProgressChanged(SeekBar s, int progress, boolean fromUser) {

                                // Fires for drags and for the timer's own setProgress calls, so
                                // the time label follows both. Progress is per-mille of the track.
                                // With a total of 200000 ms and progress 250, 200000*250/1000 =
                                // 50000 ms, shown as formatDuration((50000+500)/1000) = 50. The
                                // long cast keeps the product from overflowing int on tracks
                                // longer than about 35 minutes.
                                Observable.defer(() -> {
                                    int totalPosition = VoiceEngine.Companion.get().getMusicTotalPosition();
                                    totalPosition = (int) ((long) totalPosition * progress / 1000);
                                    return Observable.just(totalPosition);
                                }).subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(d -> {
                                            if (mTiming != null) {
                                                mTiming.setText(TimeUtils.formatDuration((d + 500) / 1000));
                                            }
                                        }, Throwable::printStackTrace);
                            }

                            @Override
                            public void onStartTrackingTouch(SeekBar s) {
                                // Marks the drag start so startMusicTimer stops overwriting the
                                // progress.
                                LogUtils2.logInfo("Start");
                                isStartSeek = true;
                            }

                            @Override
                            public void onStopTrackingTouch(SeekBar s) {
                                LogUtils2.logInfo("Stop");

                                // Seeks on an io thread using the same per-mille mapping as the
                                // label. isStartSeek is cleared only after seekMusic returns, so
                                // the timer resumes once the engine has the new position; the
                                // emitted value is ignored.
                                Observable.defer(() -> {
                                    int totalPosition = VoiceEngine.Companion.get().getMusicTotalPosition();
                                    int position = (int) ((long) totalPosition * s.getProgress() / 1000);
                                    VoiceEngine.Companion.get().seekMusic(position);
                                    isStartSeek = false;
                                    return Observable.just(true);
                                }).subscribeOn(Schedulers.io())
                                        .subscribe(d -> {
                                        }, Throwable::printStackTrace);
                            }
                        });

                        mMusicVoiceVolumn = findViewById(IdRes.music_volume_text);
                        mMusicVoiceSeek = findViewById(IdRes.music_volume_seek);
                        // The saved volume sets the slider and label. It reaches the engine here
                        // only when local silence is off; in silence mode the slider listener
                        // sends later changes to the publish volume instead.
                        int musicVoiceValue = AppPreferences.getMusicVolume(this);
                        mMusicVoiceSeek.setProgress(musicVoiceValue);
                        mMusicVoiceVolumn.setText("" + musicVoiceValue);

                        if (!VoiceEngine.Companion.get().isLocalSilence())
                            VoiceEngine.Companion.get().setMusicVolume(musicVoiceValue);

                        mMusicVoiceSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                            @Override
                            public void onStopTrackingTouch(SeekBar seekBar) {
                            }

                            @Override
                            public void onStartTrackingTouch(SeekBar seekBar) {
                            }

                            // In local silence mode the value goes to
                            // adjustAudioMixingPublishVolume, otherwise to setMusicVolume. The
                            // label and the saved preference follow the slider in both cases.
                            @Override
                            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                mMusicVoiceVolumn.setText("" + progress);
                                if (VoiceEngine.Companion.get().isLocalSilence()) {
                                    VoiceEngine.Companion.get().adjustAudioMixingPublishVolume(progress);

                                } else {
                                    VoiceEngine.Companion.get().setMusicVolume(VoiceEngine.Companion.get().isLocalSilence() ? 0 : progress);
                                }

                                AppPreferences.setMusicVolume(MusicChooseActivity.this, progress);
                            }
                        });
                        mPlayBtn = findViewById(IdRes.music_play);
                        mBackBtn = findViewById(IdRes.back);
                        mBackBtn.setOnClickListener(v -> onBackPressed());
                        mTiming = findViewById(IdRes.timing);

                        // The starting icon reflects the engine: the playing icon for START or
                        // RESUME, the paused icon for every other state.
                        if (VoiceEngine.Companion.get().getState() == VoiceEngine.State.START || VoiceEngine.Companion.get().getState() == VoiceEngine.State.RESUME)
                            mPlayBtn.setImageResource(DrawableRes.ic_music_playing);
                        else
                            mPlayBtn.setImageResource(DrawableRes.ic_music_paused);
                        // An analytics event with funId, mic state and user level is logged first.
                        // Any exception there, for example a null room user, is printed and does
                        // not block the click. The engine state then picks the event: STOP sends a
                        // type-3 toggle with true, PAUSE sends 5, START or RESUME sends 4, and any
                        // other state sends nothing.
                        mPlayBtn.setOnClickListener(v -> {
                            try {
                                HashMap<String, String> data = new HashMap<>();
                                data.put("funId", AppPreferences.getFunId(this));
                                data.put("isOnMic", RoomStateHolder.getInstance().getPinned() ? "true" : "false");
                                data.put("level", "" + RoomStateHolder.getInstance().getRoomUser().getUser().getLevel());
                                EventLogger.logEventWithParams("event_music_play_click", data);
                                UsageApiImpl.get().report(MusicChooseActivity.this, "event_music_play_click", new Gson().toJson(data));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            if (VoiceEngine.Companion.get().getState() == VoiceEngine.State.STOP) {
                                EventBus.getEventBus().sendEvent(EventMessage.ofToggle(3L, true));
                            } else if (VoiceEngine.Companion.get().getState() == VoiceEngine.State.PAUSE)
                                EventBus.getEventBus().sendEvent(EventMessage.ofType(5L));
                            else if (VoiceEngine.Companion.get().getState() == VoiceEngine.State.RESUME
                                    || VoiceEngine.Companion.get().getState() == VoiceEngine.State.START)
                                EventBus.getEventBus().sendEvent(EventMessage.ofType(4L));
                        });
                        // Exactly two pages, both SongListFragment, differing only by the index
                        // passed to newInstance. getItem reuses the cached fragment when one
                        // exists.
                        mPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                            @Override
                            public Fragment getItem(int position) {
                                Fragment fragment = mFragmentMap.get(position);
                                if (fragment == null) {
                                    if (position == LOCAL_MUSIC) {
                                        fragment = SongListFragment.newInstance(position);
                                        mFragmentMap.put(position, fragment);
                                    } else if (position == PLAY_LIST) {
                                        fragment = SongListFragment.newInstance(position);
                                        mFragmentMap.put(position, fragment);
                                    }
                                }
                                return fragment;
                            }

                            @Override
                            public Object instantiateItem(ViewGroup container, int position) {
                                // super.instantiateItem can return a fragment the FragmentManager
                                // already holds, for example after recreation, instead of the one
                                // getItem built. Storing it keeps search and refresh pointed at
                                // the attached instance.
                                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                                mFragmentMap.put(position, fragment);
                                return fragment;
                            }

                            @Override
                            public CharSequence getPageTitle(int position) {
                                // Any position other than LOCAL_MUSIC gets the play list title.
                                if (position == LOCAL_MUSIC) {
                                    return getString(ResourceIds.local_music);
                                }
                                return getString(ResourceIds.play_list);
                            }

                            @Override
                            public int getCount() {
                                return 2;
                            }
                        });
                        mTab.setViewPager(mPager);
                        setTabsValue(mTab);

                    } else {
                        ToastUtils.showShortToast(this, "No Permission");
                        finish();
                    }
                }, t -> {
                    ToastUtils.showShortToast(this, "No Permission");
                });

        // Runs whether or not permission was granted. Search is shown only when the room user and
        // its user are non-null and the level is at least 5; otherwise it is hidden.
        mSearchLayout = findViewById(IdRes.search_layout);
        if (RoomStateHolder.getInstance().getRoomUser() != null && RoomStateHolder.getInstance().getRoomUser().getUser() != null && RoomStateHolder.getInstance().getRoomUser().getUser().getLevel() >= 5) {
            mSearchLayout.setVisibility(View.VISIBLE);
        } else {
            mSearchLayout.setVisibility(View.GONE);
        }
        mSearchEdit = findViewById(IdRes.search_edit);
        // Runs only after each edit, passing the full current text to both lists. Pages not yet
        // created, or an empty map when permission was denied, are skipped.
        mSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                SongListFragment local = (SongListFragment) mFragmentMap.get(LOCAL_MUSIC);
                if (local != null) {
                    local.filterSongs(s.toString());
                }
                SongListFragment plist = (SongListFragment) mFragmentMap.get(PLAY_LIST);
                if (plist != null) {
                    plist.filterSongs(s.toString());
                }
            }
        });
    }

    /**
     * Toggles the volume panel between VISIBLE and GONE; INVISIBLE is treated as hidden, so the
     * next tap shows it.
     */
    private void popVoiceControl() {
        if (mVoiceControlLayout.getVisibility() == View.VISIBLE)
            mVoiceControlLayout.setVisibility(View.GONE);
        else
            mVoiceControlLayout.setVisibility(View.VISIBLE);

    }

    /**
     * dp and sp values are converted to pixels with the screen's display metrics. At density 2.0,
     * the 49 dp underline becomes 98 px and the 3 dp indicator 6 px; the sp text size also scales
     * with the user's font setting.
     */
    private void setTabsValue(PagerSlidingTabStrip view) {
        // 设置Tab是自动填充满屏幕的
        view.setShouldExpand(true);
        // 设置Tab的分割线是透明的
        DisplayMetrics dm = getResources().getDisplayMetrics();
        view.setDividerColor(Color.parseColor("#00000000"));
        // 设置Tab底部线的高度
        view.setUnderlineHeight((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 49, dm));
        // 设置Tab Indicator的高度
        view.setIndicatorHeight((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 3, dm));
        // 设置Tab标题文字的大小
        view.setTextSize((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 14, dm));
        // 设置Tab Indicator的颜色
        view.setIndicatorColorResource(ColorRes.tab_highlight);
        // 设置选中Tab文字的颜色
        view.setSelectedTextColorResource(ColorRes.tab_highlight);
        // 取消点击Tab时的背景色
        view.setTabBackground(Color.parseColor("#00000000"));
        view.setUnderlineColorResource(ColorRes.tab_highlight);
        view.setSelectedTabTextBackground(DrawableRes.bg_selected_tab_text);
    }

    /**
     * timer plus repeat gives one tick per second. Each tick reads the engine on an io thread and
     * converts the position to per-mille: 50000 of 200000 ms gives 1000*50000/200000 = 250. The
     * 1000L keeps the product in long. A total of 0 or less yields 0. The subscriber skips 0, so
     * an unknown length never resets the bar. The subscription ends at the activity's DESTROY
     * event.
     */
    private void startMusicTimer() {
        Observable.timer(1000, TimeUnit.MILLISECONDS)
                .repeat()
                .flatMap(l -> {
                    int totalPosition = VoiceEngine.Companion.get().getMusicTotalPosition();
                    if (totalPosition > 0) {
                        int currentPosition = VoiceEngine.Companion.get().getMusicPosition();
                        return Observable.just((int) (1000L * currentPosition / totalPosition));
                    } else {
                        return Observable.just(0);
                    }
                })
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnComplete(() -> {
                    LogUtils2.logInfo("结束心跳");
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(d -> {
                    // Skipped while the user drags; a setProgress here also triggers the seek bar
                    // listener, which updates the time label.
                    if (!isStartSeek) {
                        if (d > 0) {
                            if (mMusicSeek != null) {
                                mMusicSeek.setProgress(d);
                            }
                        }
                    }
                }, Throwable::printStackTrace);
    }

    @Override
    protected void onDestroy() {
        AppPreferences.addSong(this, null, true);
        EventBus.getEventBus().unregisterObserver(MusicChooseActivity.this);
        super.onDestroy();
    }

    /**
     * Reloads both song lists after a playback change; a page that has not been created yet is
     * skipped.
     */
    private void updateList() {
        SongListFragment local = (SongListFragment) mFragmentMap.get(LOCAL_MUSIC);
        if (local != null) {
            local.refreshSongs();
        }
        SongListFragment plist = (SongListFragment) mFragmentMap.get(PLAY_LIST);
        if (plist != null) {
            plist.refreshSongs();
        }
    }

    /**
     * Does nothing when no song is selected. The duration is rounded to the nearest second, so
     * 185600 ms shows as 186. Playback starts only when autoPlay is true.
     */
    private void updateMediaPlayer(boolean autoPlay) {
        Song song = VoiceEngine.Companion.get().getSelectedSong();
        if (song != null) {
            if (mMusicTitle != null) {
                mMusicTitle.setText(song.getTitle());
            }
            if (mTotalTime != null) {
                mTotalTime.setText(TimeUtils.formatDuration((song.getDuration() + 500) / 1000));
            }
            if (mMusicSeek != null) {
                // The bar restarts at 0 for the new song before polling begins.
                mMusicSeek.setProgress(0);
            }
            // Each call subscribes another polling timer, and each of them ends at the activity's
            // DESTROY event.
            startMusicTimer();
            if (autoPlay) VoiceEngine.Companion.get().playMusic(song.getFileUrl());
        }
    }

}
