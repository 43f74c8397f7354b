/*
 * Video editing screen. Once storage permissions are granted and the bundled theme assets are
 * copied into a cache directory, it switches to UI state 2 and builds the editor: a header with
 * back and done buttons, four tab controllers, and a GL preview driven by a VideoRenderer. Every
 * edit (filter, theme overlay and blend, music, track volumes) is written into the DiyFlow held by
 * the diy module, and is also pushed into the renderer when one exists. The renderer is released
 * on pause and rebuilt from the flow on resume, so each mutator tolerates a null renderer. Done
 * either captures a filtered cover frame or goes straight to the publisher activity. Back prompts
 * first when audible or visible edits exist.
 */
package com.prilelor.mamu.lite.ui.activity;

import lib.tracking.auto.click.ClickTracker;
import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilelor.base.AppBase;
import com.prilelor.base.ui.ActivityBase;
import com.prilelor.base.ui.UiHost;
import com.prilelor.base.util.AppLog;
import com.prilelor.base.util.AssetUtil;
import com.prilelor.base.util.ToastUtil;
import com.prilelor.mamu.lite.ActivityHooks;
import com.prilelor.mamu.lite.media.render.FilterFlag;
import com.prilelor.mamu.lite.media.render.PreviewManager;
import com.prilelor.mamu.lite.media.render.ScaledVideoFilter;
import com.prilelor.mamu.lite.media.render.VideoFilter;
import com.prilelor.mamu.lite.media.render.VideoRenderer;
import com.prilelor.mamu.lite.model.dubs.ModuleDubs;
import com.prilelor.mamu.lite.model.retrofit.musiccenter.MusicCenterApiImpl;
import com.prilelor.mamu.lite.model.retrofit.musiccenter.musicclassify.MusicItem;
import com.prilelor.mamu.lite.model.retrofit.musiccenter.musicclassify.MusicItemList;
import com.prilelor.mamu.lite.model.retrofit.useage.UsageApiImplFun;
import com.prilelor.mamu.lite.ui.controller.EditorTab;
import com.prilelor.mamu.lite.ui.controller.FilterEvent;
import com.prilelor.mamu.lite.ui.controller.FilterTabController;
import com.prilelor.mamu.lite.ui.controller.MusicTabController;
import com.prilelor.mamu.lite.ui.controller.SelectedFilterTabController;
import com.prilelor.mamu.lite.ui.controller.ThemeTabController;
import com.prilelor.mamu.lite.util.display.FontManager;
import com.prilelor.photo.modules.DiyFlow;
import com.prilelor.photo.modules.MediaItem;
import com.prilelor.photo.modules.ModuleDiy;
import com.prilelor.photo.modules.ModuleDiyObserver;
import com.prilelor.photo.modules.ModulePlayer;
import com.prilelor.video.FFmpegKit;
import com.prilelor.video.R;

import app.util.ScreenSize;
import common.util.PathUtil;

import java.io.File;
import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import jp.co.cyberagent.android.gpuimage.GPUImage.ScaleType;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Registered as an observer of the diy module, so module events can close this screen or switch
 * its tab.
 */
public class ActivityVideoEditor extends ActivityBase implements ActivityHooks, ModuleDiyObserver {

    /**
     * Fetched as module 6 in onCreate and attached there; detached and cleared in onDestroy.
     */
    private ModuleDiy diyModule;
    /**
     * Shared editing state; tab controllers reach it through getFlow, and setupPreview rebuilds
     * the whole preview from it.
     */
    private DiyFlow flow;

    private View headerView;
    private RelativeLayout previewContainer;

    private RelativeLayout tabContainer;
    /**
     * Slots by position: 0 music, 1 filter, 2 selected filter, 3 theme. The slot index is also
     * stored as each tab view's tag.
     */
    private EditorTab[] tabControllers;

    /**
     * Null before state 2 is built and after every pause; setupPreview creates a new one each
     * time.
     */
    private VideoRenderer renderer;
    /**
     * -1 means no tab is shown yet, so the first selectTab call has nothing to deselect.
     */
    private int currentTab = -1;
    /**
     * Read from the "AttachMusic" intent extra; together with a slideshow flow it makes
     * loadAttachedMusic fetch a track.
     */
    private boolean attachMusic = false;


    /**
     * If any permission is denied, a toast is shown and the screen closes. On grant, themes are
     * copied synchronously first, then the switch to state 2 is posted, so overlays exist on disk
     * before the editor can apply one.
     */
    private void requestStoragePermission() {
        checkAndRequestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new UiHost.PermissionCallback() {
                    @Override
                    public void onPermissionsDenied(List<String> permissionDenied) {
                        ToastUtil.showShortResId(getApplicationContext(), R.string.s_7f110379);
                        finish();
                    }

                    @Override
                    public void onPermissionsGranted() {
                        runWithThemesPrepared(new Runnable() {
                            @Override
                            public void run() {
                                switchToState(2);
                            }
                        });

                    }
                });
    }

    @Override
    public void onUiStateDidChange(int prevState, int currState) {
        // The headerView check builds the editor only once, so re-entering state 2 cannot add
        // duplicate tabs or listeners.
        if (currState == 2 && headerView == null) {
            View hdv = getView(2);
            headerView = hdv;
            ((TextView) hdv.findViewById(R.id.title_text)).setText(R.string.s_7f1105f9);

            ImageView back = hdv.findViewById(R.id.back_btn);
            back.setImageResource(2131231018);
            back.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    ClickTracker.trackClick(v);
                    onBackPressed();
                }
            });

            TextView done = hdv.findViewById(R.id.right_tv);
            done.setTypeface(FontManager.getInstance().getTypeface("Roboto-Regular.ttf"));
            done.setText(R.string.s_7f1103b2);
            done.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    ClickTracker.trackClick(v);
                    onDoneClicked();
                }
            });
            // Slot order matters because selectTab, onDiyBack and clearMusic address tabs by
            // index; for example clearMusic selects 3, the theme tab.
            tabControllers = new EditorTab[4];
            /* 4 tabs */
            tabControllers[3] = new ThemeTabController(this);
            tabControllers[0] = new MusicTabController(this);
            tabControllers[1] = new FilterTabController(this);
            tabControllers[2] = new SelectedFilterTabController(this);

            LinearLayout tabBar = hdv.findViewById(R.id.tab_scrollview);
            for (int i = 0; i < tabControllers.length; ++i) {
                // Each controller receives the worker and UI handlers before its tab view is
                // created.
                tabControllers[i].onCreate(getModel().workerHandler(), getModel().uiHandler());
                // The selected-filter controller is given the flow's current selection before its
                // tab view is built.
                if (i == 2) {
                    ((SelectedFilterTabController) tabControllers[2]).setSelectedFilter(flow.mSelectedFilter);
                }
                View tabView = tabControllers[i].createTabView(i);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.weight = 1.0f;
                tabView.setLayoutParams(params);
                tabBar.addView(tabView);
                // The tag holds the slot index; the click listener reads it back and passes it to
                // selectTab.
                tabView.setTag(i);
                tabView.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        ClickTracker.trackClick(v);
                        Integer index = (Integer) tabView.getTag();
                        selectTab(index);
                    }
                });
            }

            // headerView must already be assigned here, because setupPreview looks up
            // preview_container through it.
            setupPreview();
            // tabContainer must be set before selectTab, which adds tab content into it. The
            // editor opens on slot 1, the filter tab.
            tabContainer = hdv.findViewById(R.id.video_editor_bottom_tab_container);
            selectTab(1);
            // Runs after setupPreview, so a track that is already cached can be routed to the
            // renderer straight away.
            loadAttachedMusic();


            if (!flow.mIsRecorded && flow.mIsSlideshow) {
            }
        }
    }

    /**
     * State 2 inflates the editor layout without a parent; every other state uses the base class
     * view.
     */
    @Override
    public View setupUiForState(int phase) {

        View content = null;
        if (phase == 2) {
            content = getLayoutInflater().inflate(2131493002, null);

        } else {
            content = super.setupUiForState(phase);
        }

        return content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order: attach to the module and validate its flow first. A missing or invalid flow shows
        // a toast and finishes before any UI is built. Otherwise state 1 is shown while
        // permissions are requested.
        super.onCreate(savedInstanceState);

        diyModule = (ModuleDiy) getModule(6);
        diyModule.attach(this);
        flow = diyModule.diyFlow();
        if (flow == null || !flow.isValid()) {
            ToastUtil.showShortResId(getApplicationContext(), R.string.s_7f11036f);
            finish();
            return;
        }

        if (getIntent() != null) {
            attachMusic = getIntent().getBooleanExtra("AttachMusic", false);
        }

        setInitialState(1);
        setContentView(getSchemaView());

        requestStoragePermission();
    }

    /**
     * Selecting the tab that is already shown does nothing. Asking for the music tab while no
     * music is selected opens the picker instead and leaves the current tab in place.
     */
    private void selectTab(int index) {
        if (currentTab == index) {
            return;
        }

       if (flow.selectedMusic() == null && index == 0) {

           pickMusic();

           return;
       }

        // The old tab is deselected, its content is removed from the shared container, and it is
        // hidden and deactivated, so tabContainer only ever holds one tab's content.
        if (currentTab >= 0) {
            EditorTab currentTabController = tabControllers[currentTab];
            currentTabController.setSelected(false);
            tabContainer.removeAllViews();
            currentTabController.setContentShown(false);
            currentTabController.setActive(false);
        }
        EditorTab tabController = tabControllers[index];
        tabController.setSelected(true);
        View nextView = tabController.getContentView();
        // Content views that have no layout params yet get full width and wrapped height inside
        // the RelativeLayout container.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) nextView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            nextView.setLayoutParams(layoutParams);
        }
        tabContainer.addView(nextView);
        tabController.setContentShown(true);
        tabController.setActive(true);
        currentTab = index;
    }

    private void setupPreview() {
        // Starts by dropping any existing renderer and its GL view, so each call pairs a fresh
        // renderer with a fresh surface.
        releaseRenderer();
        DiyFlow flow = this.flow;
        int frameW = ScreenSize.getScreenWidth();
        // Preview height is the screen height minus 56dp, a dimension resource and 122dp. At 3x
        // density those dp values are 168 px and 366 px, so a 2340 px screen gives 2340 - 534 px
        // minus the resource value.
        int frameH = ScreenSize.getScreenHeight() - ScreenSize.dpToPx(56.0f) - getResources().getDimensionPixelSize(2131165265) - ScreenSize.dpToPx(122.0f);
        // d comes from fitSize, using the video's width and height and the frame size; it sizes
        // both the frame child and the GL view.
        Point d = AppLog.fitSize(flow.mVideoInfo.width, flow.mVideoInfo.height, frameW, frameH);

        // The container and its first child are sized only on the first call; later calls reuse
        // them.
        if (previewContainer == null) {
            previewContainer = headerView.findViewById(R.id.preview_container);
            previewContainer.getLayoutParams().width = frameW;
            previewContainer.getLayoutParams().height = frameH;
            previewContainer.requestLayout();

            View frame = previewContainer.getChildAt(0);
            frame.getLayoutParams().width = d.x;
            frame.getLayoutParams().height = d.y;
            frame.requestLayout();
        }
        // Child 0 is the frame and child 1 is the GL view slot. A GL view left behind without a
        // renderer is dropped so that a new surface is created.
        GLSurfaceView glView = (GLSurfaceView) previewContainer.getChildAt(1);
        if (renderer == null && glView != null) {
            previewContainer.removeViewAt(1);
            glView = null;
        }
        if (glView == null) {
            glView = new GLSurfaceView(this);
            glView.setLayoutParams(new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Inserted at index 1, after the frame, so it draws above it inside the
            // RelativeLayout.
            previewContainer.addView(glView, 1);
        }

        glView.getLayoutParams().width = d.x;
        glView.getLayoutParams().height = d.y;
        ((RelativeLayout.LayoutParams) glView.getLayoutParams()).addRule(RelativeLayout.CENTER_IN_PARENT, 1);
        glView.requestLayout();

        // A new renderer is built from the flow on every call, so the filter, theme, blend and
        // audio stored in the flow come back after a resume.
        renderer = new VideoRenderer(this, d.x, d.y);
        renderer.setSurfaceView(glView);
        renderer.setScaleType(ScaleType.CENTER_INSIDE);
        // The video goes in source slot 0 and the theme overlay in slot 1, the same slot
        // applyTheme uses.
        renderer.setVideoSource(0, flow.mEditingVideo.path, flow.mVideoInfo.rotation, false, false);
        if (flow.mFilter != null) {
            renderer.setFilter((GPUImageFilter) flow.mFilter);
        }
        if (flow.mTheme != null) {
            renderer.setOverlaySource(1, flow.mTheme);
            renderer.setBlend(flow.mBlendMode, flow.mBlendColor);
        }
        updateAudioSources();
    }

    private void saveDraft() {
        // Drafts open the media center only for recorded flows that have a non-empty indicator; in
        // all other cases nothing happens.
        if (flow.mIsRecorded && !TextUtils.isEmpty(flow.mIndicator)) {

            ActivityMediaCenter.startMediaCenterDraft(getApplicationContext(), flow.mTagName, flow.mTagId, 1, (int) flow.mCategoryId, "drafts", true);
        }
    }

    private void releaseRenderer() {
        // Besides releasing the renderer, removes the GL view at child 1 so the next setupPreview
        // installs a new surface. Does nothing when no renderer exists.
        if (renderer != null) {
            renderer.release();
            renderer = null;
            RelativeLayout viewGroup = findViewById(R.id.preview_container);
            if (viewGroup != null && viewGroup.getChildAt(1) != null) {
                viewGroup.removeView(viewGroup.getChildAt(1));
            }
        }
    }

    /**
     * The theme is stored in the flow even without a renderer, so setupPreview can restore it
     * later. Rotation is reset to 0 whenever a theme is chosen.
     */
    public void applyTheme(ThemeTabController.ThemeOption selected) {
        flow.mTheme = selected.getThemePath();
        flow.mRotation = 0;
        flow.mBlendMode = selected.getBlendMode();
        flow.mBlendColor = selected.getBlendColor();
        if (renderer != null) {
            renderer.setOverlaySource(1, selected.getThemePath());
            renderer.setBlend(flow.mBlendMode, flow.mBlendColor);
        }
    }

    private void prepareThemesDir() {
        // Copies the "themes" asset folder into the cache directory on the calling thread,
        // creating the target directory first if needed.
        String appCacheDir = PathUtil.getDirPath(".cache", true);
        File themeDirFile = new File(appCacheDir, "themes");
        if (!themeDirFile.exists()) {
            themeDirFile.mkdirs();
        }
        String themesDir = themeDirFile.getAbsolutePath();
        AssetUtil.copyAssets(getApplicationContext(), "themes", themesDir);
    }

    private void runWithThemesPrepared(Runnable runnable) {
        prepareThemesDir();
        // The copy finishes before the runnable is posted to the UI handler.
        AppLog.post(getModel().uiHandler(), runnable);
    }

    private void onDoneClicked() {
        // The usage event is reported after finishEditing has started, with the flow's report
        // type.
        finishEditing();
        UsageApiImplFun.get().report(this, "event_tools_editor_done_click", flow.reportType());
    }

    private void finishEditing() {
        // The flow is held in a final local so the capture callback works on the same instance.
        final DiyFlow flow = this.flow;
        if (flow == null) {
            return;
        }
        if (renderer != null) {
            // Speeds are copied out of the renderer before launchPublisher releases it.
            flow.setAllSpeeds(renderer.getSpeeds());
        }

        // Without a filter-visible change, or without a renderer, there is no cover to capture, so
        // the publisher opens at once.
        if (!flow.isVisibleChanged(FilterFlag.class)) {
            launchPublisher();
            return;
        }
        if (renderer == null) {
            launchPublisher();
            return;
        }
        // Captures at the video's full width and height, not at the preview size. The callback
        // ignores a destroyed activity, ends the capture, stores the bitmap as the cover, then
        // continues.
        renderer.captureFrame(flow.mVideoInfo.width, flow.mVideoInfo.height, new VideoRenderer.FrameCaptureCallback() {
            @Override
            public void onFrameCaptured(Bitmap bitmap) {
                if (isDestroyed()) {
                    return;
                }
                if (renderer != null) {
                    renderer.finishCapture();
                }
                flow.setFilteredCover(bitmap);
                launchPublisher();
            }
        });
    }

    private void launchPublisher() {
        // The renderer is released before any check, so it is gone even when the method returns
        // without navigating.
        if (renderer != null) {
            renderer.release();
            renderer = null;
        }
        // Navigation stops if PreviewManager already holds a flow, or if the flow's filter is not
        // a VideoFilter (which includes a null filter).
        if (PreviewManager.get().currentFlow() != null || !(flow.mFilter instanceof VideoFilter)) {
            return;
        }
        PreviewManager.get().prepare(flow, null);
        Intent i = new Intent(this, ActivityMediaPublisher.class);
        // Forwards the caller's extras with defaults: tag_name becomes "" when empty, category_id
        // defaults to 0, tag_id to -1 and using_key_frame to false.
        if (getIntent() != null) {
            String tagName = getIntent().getStringExtra("tag_name");
            long categoryId = getIntent().getLongExtra("category_id", 0);
            long tagId = getIntent().getLongExtra("tag_id", -1);
            String stickerIds = getIntent().getStringExtra("sticker_ids");
            boolean isKeyFrame = getIntent().getBooleanExtra("using_key_frame", false);
            i.putExtra("tag_name", TextUtils.isEmpty(tagName) ? "" : tagName);
            i.putExtra("category_id", categoryId);
            i.putExtra("tag_id", tagId);
            i.putExtra("sticker_ids", stickerIds);
            i.putExtra("using_key_frame", isKeyFrame);
        }
        startActivity(i);

        // The editor closes after launching, so going back from the publisher does not return
        // here.
        finish();
    }

    public void applyFilter(FilterEvent filterEvent) {
        VideoFilter filter = filterEvent.filter;
        // Scaled filters receive the video's size, duration and frame rate before being stored or
        // applied.
        if (filter instanceof ScaledVideoFilter) {
            ((ScaledVideoFilter) filter).setVideoSize(flow.mVideoInfo.width, flow.mVideoInfo.height);
            ((ScaledVideoFilter) filter).setTiming(flow.mVideoInfo.duration, flow.mVideoInfo.frameRate);
        }
        // Kept in the flow so a rebuilt renderer in setupPreview reapplies it.
        flow.mFilter = filter;
        if (renderer != null) {
            renderer.setFilter(filter);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (flow != null) {
            // Probes the editing file's duration again. A positive value that differs from the
            // stored one notifies the module and closes the editor; a result of 0 or less is
            // ignored.
            long current = FFmpegKit.getVideoInfo(flow.mEditingVideo.path).duration;
            if (current > 0 && flow.mVideoInfo.duration != current) {
                ((ModuleDiy) getModule(6)).notifyDiyStarting();
                UsageApiImplFun.get().reportFunId(this);
                finish();
            }
        }
        // The preview is built into the editor's view, which state 2 makes; before that there is none.
        if (renderer == null && headerView != null) {
            setupPreview();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The renderer and its GL view are released on every pause; onResume rebuilds them.
        releaseRenderer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideKeyboard();
        // The loop covers the four slots created in onUiStateDidChange and clears each one after
        // destroying it.
        if (tabControllers != null) {
            for (int i = 0; i < 4; ++i) {
                if (tabControllers[i] != null) {
                    tabControllers[i].onDestroy();
                    tabControllers[i] = null;
                }
            }
        }
        if (diyModule != null) {
            diyModule.detach(this);
            diyModule = null;
        }

        // Releases the renderer in case finishing happened without a pause having released it.
        if (renderer != null) {
            renderer.release();
            renderer = null;
        }
    }

    private void showExitDialog() {
        // Confirm stops PreviewManager, saves a draft and closes the screen; cancel only dismisses
        // the dialog.
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
                ClickTracker.trackDialogClick(dialog, which);
                switch (which) {
                    case DialogInterface.BUTTON_NEGATIVE:
                        dialog.dismiss();
                        break;
                    case DialogInterface.BUTTON_POSITIVE:
                        dialog.dismiss();
                        PreviewManager.get().stop();
                        saveDraft();
                        finish();
                        break;
                }

            }
        };

        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setMessage(getString(
                        !TextUtils.isEmpty(flow.mIndicator) && !flow.mIsRecorded ? R.string.s_7f110167 :
                                R.string.s_7f11016e))
                .setPositiveButton(getString(R.string.confirm), listener)
                .setNegativeButton(getString(R.string.cancel), listener)
                .show();
        // The buttons exist only after show(), which is why they are fetched afterwards.
        Button negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        negativeButton.setAllCaps(false);
        positiveButton.setAllCaps(false);
    }

    @Override
    public void onBackPressed() {
        // Reads the flow from the module again rather than using the field. Audible changes or
        // filter-visible changes bring up the exit dialog; otherwise a draft is saved and normal
        // back handling runs.
        DiyFlow flow = diyModule.diyFlow();
        if (flow != null) {
            boolean shouldPrompt = flow.isAudibleChanged() || flow.isVisibleChanged(FilterFlag.class);
            if (shouldPrompt) {
                showExitDialog();
                return;
            }
            saveDraft();
        }
        super.onBackPressed();
    }

    private void loadAttachedMusic() {
        // Only for slideshow flows opened with AttachMusic. Fetches a list on the io scheduler and
        // delivers it on the main thread, then uses only the first item. Empty or null results do
        // nothing, and errors are only printed.
        if (flow.mIsSlideshow && attachMusic) {
            MusicCenterApiImpl.get().getMusicItems(1000, 1, 1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<MusicItemList>() {
                        @Override
                        public void accept(MusicItemList data) throws Exception {

                            if (data != null && data.getDubsList() != null && data.getDubsList().size() > 0) {
                                MusicItem musicItem = data.getDubsList().get(0);
                                final ModuleDubs moduleDub = (ModuleDubs) AppBase.getInstance().getModuleManager().getModule(7);
                                final MediaItem mediaItem = MediaItem.dubItem((int) musicItem.getId(), musicItem.getUrl(), null, musicItem.getFileName(), musicItem.getUserName(), musicItem.getCoverUrl());
                                // A cached track is used at once; otherwise it is cached first and
                                // assigned in the listener. Both paths reactivate the filter tab
                                // if it is current and refresh the audio tracks.
                                moduleDub.checkCached(mediaItem);
                                if (moduleDub.isCached(mediaItem)) {
                                    flow.mMusicItem = mediaItem;

                                    if (currentTab == 1) {
                                        EditorTab tabController = tabControllers[currentTab];
                                        if (tabController != null) {
                                            tabController.setActive(true);
                                        }
                                    }

                                    if (renderer != null) {
                                        updateAudioSources();
                                    }
                                } else {

                                    moduleDub.cacheDub(mediaItem, new ModuleDubs.OnDubCachedListener() {
                                        @Override
                                        public void onDubCached(boolean success, MediaItem item) {
                                            flow.mMusicItem = item;

                                            if (currentTab == 1) {
                                                EditorTab tabController = tabControllers[currentTab];
                                                if (tabController != null) {
                                                    tabController.setActive(true);
                                                }
                                            }
                                            if (renderer != null) {
                                                updateAudioSources();
                                            }
                                        }

                                        @Override
                                        public void onDubProgress(int progress, MediaItem item) {

                                        }
                                    });
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable data) throws Exception {
                            data.printStackTrace();
                        }
                    });
        }
    }

    @Override
    public void onDiyCover(int index, boolean isAnimated, String uri) {

    }

    @Override
    public void onDiyDone(String uri, boolean filtered) {

    }

    private void hideKeyboard() {
        // Only hides the keyboard when some view has focus, since the window token comes from that
        // view.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onUiStateWillChange(int prevState, int nextState) {

    }

    /**
     * Lets tab controllers read and change the shared flow.
     */
    public DiyFlow getFlow() {
        return flow;
    }

    /**
     * The module starting a new diy closes this editor, as does posting below.
     */
    @Override
    public void onDiyStarting() {
        finish();
    }

    @Override
    public void onDiyPosting(Object diy) {
        finish();
    }

    /**
     * The module's state value is used directly as a tab index.
     */
    @Override
    public void onDiyBack(int state) {
        selectTab(state);
    }

    /**
     * Track 0 adjusts the original audio and any other id adjusts the selected music. The volume
     * is kept on the MediaItem, so updateAudioSources reapplies it after a rebuild.
     */
    public void setTrackVolume(int trackId, float volume) {
        DiyFlow flow = this.flow;
        MediaItem item = null;
        if (trackId == 0) {
            item = flow.originalAudio();
        } else {
            item = flow.selectedMusic();
        }
        item.volume = volume;
        if (renderer != null) {
            renderer.setVolume(trackId, volume);
        }
    }

    /**
     * Only acts when music is selected: clears it, removes it from the renderer's audio, and moves
     * to the theme tab, because the music tab would otherwise reopen the picker.
     */
    public void clearMusic() {
        DiyFlow flow2 = this.flow;
        if (flow2.selectedMusic() != null) {
            flow2.mMusicItem = null;
            updateAudioSources();
            selectTab(3);
        }

    }

    public void pickMusic() {
        // Opens the picker through an implicit action with request code 5; when no activity
        // handles the action, the error is only logged.
        Intent i = new Intent("com.prilelor.mamu.lite.action.ACTION_PICK_MUSIC");
        try {
            startActivityForResult(i, 5);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {


        // On a successful pick, the music is read from player module 4 rather than from the result
        // intent. The filter tab is reactivated if current, and audio is refreshed. Other request
        // codes go to the base class.
        if (requestCode == 5) {
          if (resultCode == RESULT_OK) {
              flow.mMusicItem = ((ModulePlayer) getModule(4)).getPickedMusic();
              if (currentTab == 1) {
                  tabControllers[currentTab].setActive(true);
              }
              if (renderer != null) {
                  updateAudioSources();
              }
          }

        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void updateAudioSources() {
        // Does nothing without a renderer; setupPreview calls this again when it builds one.
        if (renderer == null) {
            return;
        }
        DiyFlow flow = this.flow;
        // For recorded flows with music, track 1 is reset before the sources are set.
        if (flow.mIsRecorded && flow.selectedMusic() != null) {
            renderer.resetAudioTrack(1);
        }

        // Track 0 carries the original audio and track 1 the music. A missing item passes a null
        // path, seek 0 and volume 1.0 for its track.
        String path0 = null;
        int seek0 = 0;
        float vol0 = 1.0f;
        if (flow.originalAudio() != null) {
            path0 = flow.originalAudio().path;
            seek0 = flow.originalAudio().seeked;
            vol0 = flow.originalAudio().volume;
        }
        renderer.setAudioTrack(0, path0, seek0, vol0);

        String path1 = null;
        int seek1 = 0;
        float vol1 = 1.0f;
        if (flow.selectedMusic() != null) {
            path1 = flow.selectedMusic().path;
            seek1 = flow.selectedMusic().seeked;
            vol1 = flow.selectedMusic().volume;
        }
        renderer.setAudioTrack(1, path1, seek1, vol1);
    }

}
