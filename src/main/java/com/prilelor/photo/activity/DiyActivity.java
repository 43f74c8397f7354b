/*
 * Runs a screen for picking and decorating a video's cover frame. It takes a shared flow from a
 * module and uses still frames already on hand, or extracts them with an FFmpeg task first. It
 * then builds an editor with a square stage, a frame list, a five-thumbnail strip and a seek bar
 * that sets which frame is the stage background. Control runs from onCreate through the module's
 * onUiStateDidChange callback for state 2, which wires the views once, and through
 * calculateStageSize to setupStage. A presenter gets the first chance at touches, back presses and
 * activity results, and shows the location label. On save, the stage content is cropped to size
 * and stored on the flow, and the result intent carries location JSON and edit flags.
 */
package com.prilelor.photo.activity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prilelor.base.ui.FragmentActivityBase;
import com.prilelor.base.util.FileUtils.LogUtil;
import com.prilelor.base.util.BitmapCropper;
import android.text.TextUtils;
import com.prilelor.base.util.ToastUtil;
import com.prilelor.photo.diy.DiyStageContainer;
import com.prilelor.photo.diy.DiyStageListener;
import com.prilelor.photo.diy.StageView;
import com.prilelor.mamu.lite.model.retrofit.location.Location;
import com.prilelor.photo.modules.DiyFlow;
import com.prilelor.photo.modules.ModuleDiy;
import com.prilelor.photo.modules.ModuleDiyObserver;
import com.prilelor.photo.view.hlistview.widget.AdapterView;
import com.prilelor.photo.view.hlistview.widget.HListView;
import com.prilelor.video.FFmpegCommand;
import com.prilelor.video.FFmpegKit;
import com.prilelor.video.FFmpegKitObserver;

import lib.tracking.auto.click.ClickTracker;
import lib.photo.editor.DrawableRes;
import lib.photo.editor.IdRes;
import lib.photo.editor.LayoutRes;
import lib.photo.editor.StringRes;
import lib.photo.editor.adapter.ThumbnailAdapter;
import lib.photo.editor.frames.FrameItem;
import lib.photo.editor.frames.FrameListBase;
import lib.photo.editor.frames.FrameListController;
import lib.photo.editor.frames.list.FrameListCallback;
import lib.photo.editor.task.FrameExtractTask;
import lib.photo.editor.util.BitmapSizeUtils;
import lib.photo.editor.util.ConfirmDialog;
import common.util.PathUtil;
import app.util.ScreenSize;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DiyActivity extends FragmentActivityBase implements ModuleDiyObserver {

    /**
     * Attached in onCreate and detached in onDestroy, so its observer callbacks stop reaching this
     * screen once it is destroyed.
     */
    private ModuleDiy diyModule;
    /**
     * Position last passed to selectFrame; Glide callbacks compare it with the index they started
     * for, so stale loads can be dropped.
     */
    private int selectedIndex;
    /**
     * Frame shown as the stage background; setSelectedFrame keeps its selected flag true and
     * clears the flag on the frame picked before it.
     */
    private FrameItem selectedFrame;
    /**
     * Stays null until onStageSizeCalculated accepts a size with both sides positive; setupStage
     * and both Glide targets size their bitmaps from it.
     */
    private Point stageSize;
    private StageView stageView;
    /**
     * Non-null only while extraction runs; both FFmpeg completion callbacks clear it, and
     * onDestroy cancels it if it is still set.
     */
    private FrameExtractTask frameExtractTask;
    /**
     * Starting either menu animation cancels and clears the other, so the two never drive the
     * container height at once; each one clears its own field when it ends.
     */
    protected ValueAnimator collapseAnimator;
    protected ValueAnimator expandAnimator;

    private View rootView;
    private PickController pickController;
    private CopyController copyController;
    private FrameLayout mainMenu;
    private FrameLayout menuViewContainer;
    private FrameLayout menuViewSelectorContainer;
    private View editContainer;
    private DiyStageContainer stageContainer;
    private View frameCtrl;
    /**
     * Reached by touches, back presses, saves and activity results; setupLocationPanel replaces it
     * with a new LocationPresenter each time it runs.
     */
    private DiyPresenter presenter;

    // 选择封面列表控件
    private FrameListBase frameListController;

    // 使用地点功能
    private View addLocationButton;
    /**
     * Parsed from JSON taken from the launch intent or the search screen result; it stays null
     * when that JSON is absent.
     */
    private Location location;
    /**
     * Set by any seek bar touch or progress change; it decides whether back asks to save and sets
     * the has_set_cover result extra.
     */
    private boolean hasSetCover = false; // 是否已经选择过封面
    /**
     * Shared with the module; this screen reads frame sources and video info from it and writes
     * back the frames folder, frame count and picked cover.
     */
    private DiyFlow diyFlow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        diyModule = (ModuleDiy) getModule(6);
        diyModule.attach(this);
        diyFlow = diyModule.diyFlow();
        // Without a flow, or with one that reports itself invalid, the screen closes before any
        // layout is set.
        if(diyFlow == null || !diyFlow.isValid()) {
            LogUtil.error("DiyActivity onCreate with wrong parameters.");
            finish();
            return;
        }
        // isCoverDiy reads the first flag, so the frame toggle control is hidden when the editor
        // views are built.
        diyFlow.mIsCoverDiy = true;
        diyFlow.mIsPickingCover = true;
        // With frames on hand, the editor state 2 is set up at once and the stage sized. Otherwise
        // state 1 is shown while extraction runs, and its success handler switches to state 2.
        if (isFrameSourceReady()) {
            setInitialState(2);
            setContentView(getSchemaView());
            calculateStageSize();
        } else {
            setInitialState(1);
            setContentView(getSchemaView());
            extractFrames();
        }
    }

    /**
     * Counts a folder path or an in-memory list without checking that the folder exists;
     * setupTitleBar uses it to decide whether to build the frame strip.
     */
    private boolean hasFrameSource() {
        return diyFlow.mFramesFolder != null
                || diyFlow.mExtractedFrames != null;
    }

    /**
     * Stricter than hasFrameSource: a folder path counts only when it exists on disk, while an
     * in-memory list counts whatever its size.
     */
    private boolean isFrameSourceReady() {
        String folder = diyFlow.mFramesFolder;
        return (diyFlow.mExtractedFrames != null)
                || (folder != null && new File(folder).exists());
    }

    @Override
    public View setupUiForState(int state) {
        // Only state 2 gets the editor layout; every other state falls back to the base class
        // view.
        if (state == 2) {
            return getLayoutInflater().inflate(LayoutRes.diy_editor, null);
        } else {
            return super.setupUiForState(state);
        }
    }

    /**
     * 获取DIY需求的画面尺寸为正方形的stage尺寸
     */
    private void calculateStageSize() {
        // Size comes from the decoded bitmap when the frame has one, else from the frame's source
        // through BitmapSizeUtils. With no selected frame, size stays null and no stage is built.
        Point size = null;
        if (selectedFrame != null && selectedFrame.bitmap != null) {
            int w = selectedFrame.bitmap.getWidth();
            int h = selectedFrame.bitmap.getHeight();
            size = new Point(w, h);
        } else if (selectedFrame != null) {
            // 非内置帧
            size = BitmapSizeUtils.getSize(selectedFrame.source);
        }
        if (size != null) {
            LogUtil.debug("DiyActivity calculateStageSize photo size:" + size);

            final int worldWidth = ScreenSize.getScreenWidth();
            // Both world sides use the screen width, so the frame is fitted into a square whose
            // side is the screen width.
            final int worldHeight = ScreenSize.getScreenWidth();
            Point pt = new Point(size.x, size.y);
            double stageAspectRatio = pt.y * 1.0 / pt.x;
            // A frame at least as tall as it is wide gets full height, any other gets full width.
            // Example with width 1080: a 720x1280 frame has ratio 1.78 ≥ 1, so y=1080 and
            // x=0.5625*1080=607. A 1920x1080 frame gives x=1080 and y=607.
            if (stageAspectRatio >= worldHeight * 1.0f / worldWidth) {
                pt.y = worldHeight;
                pt.x = (int) (size.x * 1.0f / size.y * worldHeight);
            } else {
                pt.x = worldWidth;
                pt.y = (int) (worldWidth * 1.0f / size.x * size.y);
            }
            onStageSizeCalculated(pt);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The presenter sees every touch before the view tree; when it consumes one, no child view
        // receives it.
        DiyPresenter selector = presenter;
        if(null != selector) {
            if (selector.handleTouchEvent(ev)) {
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Clearing the presenter's selected item closes its open panel; saveAndFinish calls this
     * before it captures the stage.
     */
    public void dismissPanel() {
        DiyPresenter selector = presenter;
        if(null != selector) {
            selector.selectItem(null);
        }
    }

    @Override
    public void onBackPressed() {
        PickController pickController = this.pickController;
        // Back closes layers in order: the pick panel, then the copy panel, then whatever the
        // presenter handles. Only after that does it ask to save, if the stage has text or a cover
        // was chosen.
        if(pickController != null && pickController.isShowing()){
            pickController.hide(true);
        } else if(copyController != null && copyController.isShowing()) {
            copyController.hide(true);
        } else if (presenter == null || !presenter.onBackPressed()) {
            if (getStage() != null && (getStage().hasText() || hasSetCover)) {
                showSaveDialog();
            } else {
                super.onBackPressed();
            }
        }
    }

    private void showSaveDialog() {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setMessage(getString(StringRes.save_theme_tips));
        // Give up closes without setting a result here; save goes through saveAndFinish, which
        // sets RESULT_OK.
        dialog.setNegativeButton(getString(StringRes.giveup), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                ClickTracker.trackDialogClick(di, which);
                di.dismiss();
                exit();
            }
        });
        dialog.setPositiveButton(getString(StringRes.save), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                ClickTracker.trackDialogClick(di, which);
                di.dismiss();
                saveAndFinish(true);
            }
        });
        dialog.setStyle(1);
        dialog.create().show();
    }


    /********* UI related *********/
    public FrameLayout getMainMenu() {
        return mainMenu;
    }

    public CopyController getCopyPanel() {
        return copyController;
    }

    public PickController getPickPanel() {
        return pickController;
    }

    public View getEditContainer() {
        return editContainer;
    }

    public DiyStageContainer getStageContainer() {
        return stageContainer;
    }

    public FrameLayout getMenuViewContainer() {
        return menuViewContainer;
    }

    public StageView getStage() {
        return stageView;
    }

    public int getFrameCount() {
        FrameListBase controller = this.frameListController;
        // Counts the frame list adapter's items, or 0 before the list controller exists.
        return (controller == null) ? 0 : controller.getAdapter().getItems().size();
    }

    public FrameItem getSelectedFrame() {
        return selectedFrame;
    }

    public FrameListBase getFrameController() {
        return frameListController;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Teardown order: stop extraction, release the adapter and the selected-frame hold,
        // release the stage, destroy both panels, then detach from the module before the base
        // class finishes.
        if (frameExtractTask != null) {
            frameExtractTask.cancel();
            frameExtractTask = null;
        }

        if (frameListController != null) {
            frameListController.getAdapter().onDestroy();
            releaseResources();
        }
        if (stageView != null) {
            stageView.release();
        }
        if (copyController != null) {
            copyController.onDestroy();
            copyController = null;
        }
        if (pickController != null) {
            pickController.onDestroy();
            pickController = null;
        }
        if(diyModule != null) {
            diyModule.detach(this);
            diyModule = null;
        }
        super.onDestroy();
    }

    protected void setupTitleBar() {
        // Reads views from rootView, so it runs from onUiStateDidChange after rootView is set.
        ImageView leftBtn = rootView.findViewById(IdRes.title_btn_left);
        leftBtn.setImageResource(DrawableRes.btn_close_yellow);
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                onBackPressed();
            }
        });
        TextView rightBtn = rootView.findViewById(IdRes.title_text_right);
        rightBtn.setText(StringRes.next);
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickTracker.trackClick(view);
                // Next does nothing until the stage exists, because finishEditing crops the
                // stage's content.
                if(getStage() != null) {
                    finishEditing();
                }
            }
        });

        TextView title = rootView.findViewById(IdRes.title_text);
        title.setText(StringRes.title_diy);

        // The frame strip is built only when a frame source is known; otherwise
        // frameListController stays null and getFrameCount reports 0.
        if(hasFrameSource()) {
            // setup frame controller
            View listContainer = rootView.findViewById(IdRes.frame_list_container);
            listContainer.setVisibility(View.VISIBLE);
            frameCtrl = listContainer.findViewById(IdRes.frame_ctrl);
            frameCtrl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClickTracker.trackClick(v);
                    toggleSelected(v);
                }
            });

            HListView listView = listContainer.findViewById(IdRes.frame_list);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> hListView, View view, int position, long id) {
                    // Positions at or past the item count are ignored, so only real frames get
                    // selected and highlighted.
                    if (position < frameListController.getAdapter().getItems().size()) {
                        selectFrameAt(position);
                        listView.highlightItem(position);
                    }
                }
            });
            listView.setVisibility(View.GONE);

            // Declared as the base type but built as FrameListController, which the load callback
            // below casts back to.
            frameListController = new FrameListController(this, listView);
            frameListController.getAdapter().loadFrames(diyFlow, new FrameListCallback() {
                @Override
                public void onFramesLoaded(List<FrameItem> frames) {
                    // With no frames there is nothing to edit, so the screen closes.
                    if(frames == null || frames.size() == 0) {
                        LogUtil.error("DiyActivity onFramesLoaded with no editable photo!");
                        finish();
                        return;
                    }
                    // Selecting frame 0 may compute stageSize, so the list controller gets the
                    // size only after that. The cast holds because frameListController was built as a
                    // FrameListController just above.
                    selectFrameAt(0);
                    ((FrameListController) frameListController).setStageSize(stageSize);
                }
            });
        }
    }

    private void releaseResources() {
        // The frames stay with the flow; only this screen's hold on the chosen one goes.
        selectedFrame = null;
    }

    private void toggleSelected(View v) {
        // Flips only the view's selected state; in this class the toggle has no other effect.
        v.setSelected(!v.isSelected());
    }

    public void selectFrameAt(int index) {
        // Passes subCount 0, which skips the scroll step in selectFrame.
        selectFrame(index, 0);
    }

    public void removeFrames(List<FrameItem> items) {
        // Items are removed from the adapter's own list. If the chosen frame was among them, the
        // new first frame becomes the background before the removed items release their data.
        frameListController.getAdapter().getItems().removeAll(items);
        frameListController.getAdapter().notifyDataSetChanged();
        if (items.contains(selectedFrame)) {
            selectFrameAt(0);
        }
        for (FrameItem item: items) {
            item.release();
        }
    }

    public void selectFrame(int index, int subCount) {
        // When subCount is positive, the list scrolls at index 0 and whenever index+1 is a
        // multiple of subCount. For subCount 4 that is indices 0, 3, 7 and 11. It jumps to the
        // cell before the target, then slides the target to the left edge with offset 0 over 200.
        selectedIndex = index;
        setSelectedFrame(
                (FrameItem) frameListController.getAdapter().getItem(index)
        );
        if(subCount > 0) {
            // check whether listview need scroll
            boolean shouldScroll = false;
            if(selectedIndex == 0 || (selectedIndex + 1) % subCount == 0) {
                shouldScroll = true;
            }
            if(shouldScroll) {
                ((HListView) frameListController.getView()).setSelection(Math.max(selectedIndex - 1, 0));
                ((HListView) frameListController.getView()).smoothScrollToPositionFromLeft(selectedIndex, 0, 200);
            }
        }
    }

    private void setSelectedFrame(FrameItem frameItem) {
        // A null frame or the current frame again changes nothing. Otherwise the flags move, the
        // list refreshes its highlight, and the first accepted frame sets the stage size if it is
        // not yet known.
        if (selectedFrame != frameItem && frameItem != null) {
            if (selectedFrame != null) {
                selectedFrame.selected = false;
            }
            frameItem.selected = true;
            selectedFrame = frameItem;
            frameListController.getAdapter().notifyDataSetChanged();

            if (stageSize == null) {
                calculateStageSize();
            }
            // Preset frames carry a bitmap and go straight to the background; other frames are
            // decoded by Glide at stage size.
            if (frameItem.bitmap != null) {
                getStage().getBackgroundLayer().setBitmap(frameItem.bitmap);
            } else {
                // Captured so that a late load can be compared with the selection at the time it
                // arrives.
                final int index = selectedIndex;

                // non-preset frames, so load the frame data
                Glide.with(
                        getApplicationContext()
                ).asBitmap().load(
                        selectedFrame.source
                ).into(
                        new SimpleTarget<Bitmap>(stageSize.x, stageSize.y) {
                            @Override
                            public void onResourceReady(
                                    @NonNull Bitmap bitmap,
                                    @Nullable Transition<? super Bitmap> transition
                            ) {
                                // The decoded bitmap is applied only if the stage still exists and
                                // the selection has moved one place or less. A load started at 5
                                // is applied at 4, 5 or 6 and dropped at 7, so a fast drag does
                                // not swap in far-off frames.
                                if (
                                        getStage() != null
                                                && getStage().getBackgroundLayer() != null
                                                && Math.abs(selectedIndex - index) <= 1
                                ) {
                                    getStage().getBackgroundLayer().setBitmap(bitmap);
                                }
                            }
                        }
                );
            }
        }
    }

    public void finishEditing() {
        // The presenter finishes its own editing before the save, which is passed isDirectPublish
        // false.
        if(presenter != null) {
            presenter.onFinishEditing();
        }
        saveAndFinish(false);
    }

    /**
     * 收起菜单容器的动画
     * @param skipAnimation 跳过动画
     */
    public void animateMenuCollapse(boolean skipAnimation) {
        // With skipAnimation true it returns without shrinking or emptying the container.
        if(skipAnimation) {
            return;
        }
        int fulledHeight = getMenuViewContainer().getHeight();

        // Cancels any running expand so that only this animation drives the height.
        ValueAnimator animator1 = expandAnimator;
        if(null != animator1) {
            animator1.cancel();
            expandAnimator = null;
        }
        // An existing collapse animator is restarted with the start height it was built with; a
        // new one animates from the current height to 0.
        if(collapseAnimator == null) {
            collapseAnimator = ValueAnimator.ofInt(fulledHeight, 0);
            collapseAnimator.setInterpolator(new DecelerateInterpolator(2));
            collapseAnimator.setDuration(300);
            collapseAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int height = (int) animation.getAnimatedValue();
                    getMenuViewContainer().getLayoutParams().height = height;

                    // Apply to view
                    getMenuViewContainer().requestLayout();
                }
            });
            collapseAnimator.addListener(new Animator.AnimatorListener() {

                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Once shrunk, the content is removed and the container is left visible at
                    // height 0 for the next showMenuView. Clearing the field makes the next
                    // collapse read the height again.
                    getMenuViewContainer().removeAllViews();
                    getMenuViewContainer().setVisibility(View.VISIBLE);
                    collapseAnimator = null;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }
            });

        }
        collapseAnimator.start();

    }

    private void setupViews() {
        stageContainer = (DiyStageContainer) rootView.findViewById(IdRes.stage_container);
        ViewGroup.LayoutParams params = stageContainer.getLayoutParams();
        // The stage container is forced into a square of screen width, the same square setupStage
        // uses as the world size.
        final int worldWidth = ScreenSize.getScreenWidth();
        params.width = worldWidth;
        params.height = worldWidth;
        stageContainer.setLayoutParams(params);

        stageContainer.setOnEmptySpaceTouchedListener(new DiyStageContainer.OnEmptySpaceTouchedListener() {
            @Override
            public void onEmptySpaceTouched() {
                if(presenter != null) {
                    presenter.selectItem(null);
                }
            }
        });

        mainMenu = (FrameLayout) rootView.findViewById(IdRes.main_menu);
        menuViewSelectorContainer = (FrameLayout) rootView.findViewById(IdRes.menu_view_selector_container);
        editContainer = rootView.findViewById(IdRes.edit_container);
        menuViewContainer = (FrameLayout) rootView.findViewById(IdRes.menu_view_container);

        View pickContainer = rootView.findViewById(IdRes.pick_container);
        // Both panels get the model's worker and UI handlers; back presses and onDestroy reach
        // them later through these fields.
        pickController = new PickController(this, pickContainer);
        pickController.onCreate(getModel().workerHandler(), getModel().uiHandler());

        copyController = new CopyController(this, rootView.findViewById(IdRes.copy_container));
        copyController.onCreate(getModel().workerHandler(), getModel().uiHandler());
    }

    /******** Media data processing related ********/
    protected void saveAndFinish(boolean isDirectPublish) {
        // The presenter saves first. Output size is the video's, unless the selected frame has a
        // decoded bitmap, in which case its size is used.
        if (presenter != null) {
            presenter.onSave();
        }
        DiyFlow result = diyFlow;

        FFmpegKit.VideoInfo info = result.mVideoInfo;
        int width = info.width;
        int height = info.height;
        if (selectedFrame != null && selectedFrame.bitmap != null) {
            width = selectedFrame.bitmap.getWidth();
            height = selectedFrame.bitmap.getHeight();
        }
        // Any item selection is cleared before the stage content is cropped to the output size.
        dismissPanel();
        result.mFramesCount = getFrameCount();
        Bitmap output = BitmapCropper.crop(getStage().getContentView(), width, height);
        // Scaling happens when either dimension differs from the target. createScaledBitmap may
        // hand back the same instance, so the source is recycled only when a new bitmap was made.
        if(output.getWidth() != width || output.getHeight() != height) {
            Bitmap shotResized = Bitmap.createScaledBitmap(output, width, height, true);
            if (shotResized != output) {
                output.recycle();
                output = shotResized;
            }
        }
        // The finished cover is stored on the shared flow, then the module is told the cover for
        // index 0 succeeded.
        result.setPickedCover(output);

        diyModule.notifyDiyCover(0, true, null);

        Intent data = new Intent();
        // Location JSON goes under location. It is copied to cover_location only when the
        // presenter, cast to the LocationPresenter type that setupLocationPanel creates, shows it.
        if(this.location != null) {
            Gson gson = new Gson();
            String locationStr = gson.toJson(this.location);
            data.putExtra("location", locationStr);
            if (this.presenter != null && ((LocationPresenter) this.presenter).isLocationShown()) {
                data.putExtra("cover_location", locationStr);
            }
        }
        // Both flags are always written, as true or false, so a reader never meets a missing key.
        if (hasSetCover) {
            data.putExtra("has_set_cover", true);
        } else {
            data.putExtra("has_set_cover", false);
        }
        if (getStage().hasText()) {
            data.putExtra("has_set_text", true);
        } else {
            data.putExtra("has_set_text", false);
        }
        setResult(RESULT_OK, data);
        finish();
    }

    private void exit() {
        finish();
    }

    private void setupStage() {
        // The stage is built with the fitted picture size inside a square world of screen width,
        // then attached to the container.
        final int worldWidth = ScreenSize.getScreenWidth();
        final int worldHeight = worldWidth;
        stageView = new StageView(
                this,
                stageSize.x,
                stageSize.y,
                worldWidth,
                worldHeight
        );
        stageView.setScene("diy");
        stageView.setMode(0);

        // setup container
        stageContainer.setStageSize(worldWidth, worldHeight);
        stageContainer.attachStage(stageView, stageView.getContentView());

        // setup media
        FrameItem frameItem = selectedFrame;
        // A frame without a bitmap is decoded by Glide at stage size. Unlike the loader in
        // setSelectedFrame, this one applies the bitmap whenever the stage still exists, with no
        // index check.
        if (frameItem == null || frameItem.bitmap == null) {
            if (selectedFrame != null) {
                Glide.with(
                        getApplicationContext()
                ).asBitmap().load(
                    selectedFrame.source
                ).into(
                        new SimpleTarget<Bitmap>(stageSize.x, stageSize.y) {
                            @Override
                            public void onResourceReady(
                                    @NonNull Bitmap bitmap,
                                    @Nullable Transition<? super Bitmap> transition
                            ) {
                                if (getStage() != null && getStage().getBackgroundLayer() != null) {
                                    getStage().getBackgroundLayer().setBitmap(bitmap);
                                }
                            }
                        }
                );
            }
        } else if (getStage() != null && getStage().getBackgroundLayer() != null) {
            getStage().getBackgroundLayer().setBitmap(selectedFrame.bitmap);
        }

        // default state
        getStage().setEditMode(false);

        // Each stage setup rebuilds the location presenter, detaching any earlier one.
        refreshLocationPanel();
    }


    /*********** ModuleDiyObserver **********/
    @Override
    public void onUiStateWillChange(int fromState, int toState) {

    }

    @Override
    public void onUiStateDidChange(int fromState, int toState) {
        // The wiring runs the first time state 2 is reached; a non-null rootView marks it as done,
        // so later switches to state 2 reuse the views.
        if(toState == 2) {
            if(rootView == null) {
                rootView = getView(2);
                // setupViews finds the containers before the title bar loads frames, because
                // selecting a frame can build the stage inside stageContainer.
                setupViews();
                setupTitleBar();

                if (isCoverDiy()) {
                    hideFrameCtrl();
                }

                // setupCoverList reads diyFlow.mExtractedFrames, so the flow must hold that list
                // by this point.
                setupCoverList();

                // measure the window with the exact screen dimensions
                final int widthSpec = View.MeasureSpec.makeMeasureSpec(
                        ScreenSize.getScreenWidth(),
                        View.MeasureSpec.EXACTLY
                );
                final int heightSpec = View.MeasureSpec.makeMeasureSpec(
                        ScreenSize.getScreenHeight(),
                        View.MeasureSpec.EXACTLY
                );
                // Measuring the decor view at exact screen size gives every view a measured size
                // straight away.
                getWindow().getDecorView().measure(widthSpec, heightSpec);
            }
        }
    }

    @Override
    public void onDiyStarting() {
        // The module announcing a start or a post closes this screen.
        finish();
    }

    @Override
    public void onDiyPosting(Object meta) {
        finish();
    }

    @Override
    public void onDiyDone(String extra, boolean isDirectPublish) {
        // do nothing
    }

    @Override
    public void onDiyCover(int index, boolean isSuccess, String message) {
        // do nothing
    }

    @Override
    public void onDiyBack(int index) {
        // do nothing
    }


    public void onStageSelected(DiyStageListener sticker) {

    }

    private void onStageSizeCalculated(Point size) {
        LogUtil.debug("DiyActivity onStageSizeCalculated w:" + size.x + ", h:" + size.y);
        // Nothing is done while the screen is finishing. A size with both sides positive is kept
        // and the stage built; any other size shows an error toast and closes the screen.
        if (isFinishing()) {
            return;
        }
        if (size.x > 0 && size.y > 0) {
            stageSize = size;
            setupStage();
        } else {
            ToastUtil.showShortText(
                    this,
                    "Error occurred!"
            );
            finish();
        }
    }

    private void extractFrames() {
        // Frames go to a temp folder from PathUtil, and progress is only logged.
        String outputFolder = PathUtil.getDirPath(".temp", true);
        frameExtractTask = FrameExtractTask.create(
                diyFlow.mEditingVideo,
                diyFlow.mFramesFormat,
                outputFolder
        );
        frameExtractTask.execute(new FFmpegKitObserver() {
            @Override
            public void onCommandCanceled(FFmpegCommand command) {

            }

            @Override
            public void onCommandQueued(FFmpegCommand command) {

            }

            @Override
            public void onCommandRunning(FFmpegCommand command) {

            }

            @Override
            public void onCommandProgress(FFmpegCommand command, int percentage) {
                LogUtil.debug("DiyActivity onCommandProgress progress:" + percentage);
            }

            @Override
            public void onCommandError(FFmpegCommand command, int exit, String trace) {
                // On failure the screen closes with a generic error toast.
                frameExtractTask = null;
                LogUtil.error("DiyActivity onCommandError exit:" + exit);
                ToastUtil.showShortResId(DiyActivity.this, StringRes.defaultError);
                finish();
            }

            @Override
            public void onCommandRunOver(FFmpegCommand command) {
                frameExtractTask = null;
                // On success the output folder is saved on the flow, the editor state entered and
                // the stage sized from the selected frame.
                diyFlow.mFramesFolder = command.outputFolder();
                switchToState(2);

                calculateStageSize();
            }
        });
    }

    public boolean isCoverDiy() {
        return diyFlow.mIsCoverDiy;
    }

    private void setupLocationPanel() {
        // Any earlier presenter is detached before a new one replaces it.
        if(presenter != null) {
            presenter.detach();
        }

        String title = getIntent().getStringExtra("extra_post_title");
        String locationJson = getIntent().getStringExtra("Location");
        Gson gson =  new Gson();
        Type locationType = new TypeToken<Location>() {}.getType();
        // Gson returns null for null input, so a launch without the Location extra leaves location
        // null.
        location = gson.fromJson(locationJson, locationType);
        presenter = new LocationPresenter(this);
        // The label is the address name when it is non-empty, else the geo name, and empty text
        // when there is no location.
        presenter.setup(title, (this.location != null) ? (!TextUtils.isEmpty(location.getAddressName()) ? location.getAddressName() : location.getGeoName()) : "");

        addLocationButton = rootView.findViewById(IdRes.add_location_btn);
        addLocationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickTracker.trackClick(view);
                // With a location, the button only reveals it if it is hidden; without one it
                // opens the search screen.
                if (location != null) {
                    if (presenter instanceof LocationPresenter) {
                        LocationPresenter lp = (LocationPresenter) presenter;
                        if (!lp.isLocationShown()) {
                            lp.showLocation();
                        }
                    }
                } else {
                    openLocationSearch();
                }
            }
        });
    }

    private void refreshLocationPanel() {
        setupLocationPanel();
    }

    private void openLocationSearch() {
        Intent intent = new Intent("com.prilelor.mamu.lite.LocationSearch");
        // Request code 2 is what onActivityResult matches to read the chosen location.
        startActivityForResult(intent, 2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result for code 2 replaces the location, updates the label and reveals it; nothing
        // is done when there is no presenter.
        if (requestCode == 2 && resultCode == RESULT_OK && presenter != null) {
            String locationJson = data.getStringExtra("location");
            Gson gson =  new Gson();
            Type locationType = new TypeToken<Location>() {}.getType();
            location = gson.fromJson(locationJson, locationType);
            presenter.setLocationText((location != null ? !TextUtils.isEmpty(location.getAddressName()) ? location.getAddressName() : location.getGeoName() : ""));

            if (location != null) {
                if (presenter instanceof LocationPresenter) {
                    LocationPresenter lp = (LocationPresenter) presenter;
                    if (!lp.isLocationShown()) {
                        lp.showLocation();
                    }
                }
            }
        }

        // Every result, including the location one, is also forwarded to the presenter.
        if(presenter != null) {
            presenter.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void hideFrameCtrl() {
        // frameCtrl is null when no frame source was found, so there is nothing to hide.
        if (frameCtrl != null) {
            frameCtrl.setVisibility(View.GONE);
        }
    }

    private void setupCoverList() {
        RecyclerView coverList = (RecyclerView) rootView.findViewById(IdRes.cover_list);
        coverList.setHasFixedSize(true);
        coverList.setNestedScrollingEnabled(false);
        // A five-column grid matches the five sampled thumbnails below.
        coverList.setLayoutManager(new GridLayoutManager(getBaseContext(), 5));

        final int count = diyFlow.mExtractedFrames.size();
        List<Bitmap> showList = new ArrayList<>();
        if(count > 0) {
            int capacity = 5; // 总共显示几个
            // The first thumbnail is frame 0; thumbnail i is count/4*i-1 with integer division,
            // clamped at 0. For count 100 the picks are 0, 24, 49, 74 and 99. For count 8 they are
            // 0, 1, 3, 5 and 7. For count 3 all five are frame 0.
            for(int i = 0; i<capacity; i++) {
                int pos;
                if (i == 0) {
                    pos = 0;
                } else {
                    pos = count/(capacity - 1)*i - 1;
                }
                if(pos < 0)
                    pos = 0;
                showList.add(diyFlow.mExtractedFrames.get(pos));
            }
        }
        coverList.swapAdapter(
                new ThumbnailAdapter(
                        getBaseContext(),
                        showList
                ),
                false
        );

        SeekBar coverIndicator = rootView.findViewById(IdRes.cover_indicator);
        // Ten seek steps per frame: progress/10 picks the frame, capped at count-1. For count 100,
        // progress 537 gives frame 53 and progress 1000 gives 100, capped to 99.
        coverIndicator.setMax(count * 10);
        coverIndicator.setOnSeekBarChangeListener(new android.widget.SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is not checked, so any progress change marks a cover as chosen.
                hasSetCover = true;
                selectFrameAt(Math.min(progress / 10, count - 1));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                hasSetCover = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                ClickTracker.trackClick(seekBar);
                hasSetCover = true;
            }
        });
    }

    public void showMenuView(boolean isSelector, View view, int contentHeight) {
        // The selector path resizes its container and swaps in the view at once, with no
        // animation.
        if(isSelector) {
            menuViewSelectorContainer.getLayoutParams().height = contentHeight;
            menuViewSelectorContainer.requestLayout();

            menuViewSelectorContainer.removeAllViews();
            menuViewSelectorContainer.addView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    contentHeight
            ));

            // Apply to view
            menuViewSelectorContainer.setVisibility(View.VISIBLE);

        } else {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    contentHeight
            );
            // WRAP_CONTENT is resolved by measuring the view at the container's width with
            // unbounded height, so the animation has a real target height.
            if(contentHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
                // 获取宽的规格
                int widthSpec = View.MeasureSpec.makeMeasureSpec(
                        getMenuViewContainer().getWidth(),
                        View.MeasureSpec.EXACTLY
                );

                // 获取高的规格
                int heightSpec = View.MeasureSpec.makeMeasureSpec(
                        0,
                        View.MeasureSpec.UNSPECIFIED
                );
                view.measure(widthSpec, heightSpec);
                contentHeight = view.getMeasuredHeight();
            }
            // The presenter's extra height is added on top, so a presenter must exist on this
            // path.
            contentHeight += presenter.getExtraHeight();

            int fromHeight = getMenuViewContainer().getHeight();
            // Cancels any running collapse so its end handler does not empty the container.
            if(collapseAnimator != null) {
                collapseAnimator.cancel();
                collapseAnimator = null;
            }
            // A new animator is built only when none exists; an existing one is restarted with the
            // heights it was built with.
            if(expandAnimator == null) {
                expandAnimator = ValueAnimator.ofInt(fromHeight, contentHeight);
                expandAnimator.setInterpolator(new DecelerateInterpolator(2));
                expandAnimator.setDuration(300);
                expandAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int height = (int) animation.getAnimatedValue();
                        getMenuViewContainer().getLayoutParams().height = height;

                        // Apply to view
                        getMenuViewContainer().requestLayout();
                    }
                });

                expandAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        expandAnimator = null;
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }
                });
            }
            // The view is swapped in before the height animation starts, so it shows while the
            // container grows.
            getMenuViewContainer().removeAllViews();
            getMenuViewContainer().addView(view, params);
            getMenuViewContainer().setVisibility(View.VISIBLE);
            expandAnimator.start();
        }
    }

}
