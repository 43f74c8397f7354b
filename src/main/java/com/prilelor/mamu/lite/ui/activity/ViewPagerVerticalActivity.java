/*
 * Shows posts as a vertically snapping full-screen pager and plays the video of whichever post is
 * snapped into view, with likes, follows, sharing, a comment bottom sheet and scrolling comment
 * overlays. onCreate builds the `posts` list from intent extras and from the static PAGE_POSTS
 * hand-off. onModelInitialized then switches to UI state 2, and onUiStateDidChange wires the
 * RecyclerView, adapter, snap helper and comment panel. The first bind of startPos starts
 * playback. Each later snap moves currentPos and currentPost, stops the previous play and reports
 * its watch time, starts the new one, and prefetches details, thumbnails and further pages.
 * exitPage undoes the registrations, audio muting and floating-window change made here, and hands
 * unviewed posts back through PAGE_POSTS before finishing.
 */
package com.prilelor.mamu.lite.ui.activity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.prilelor.base.ui.ActivityBase;
import com.prilelor.base.util.AnalyticsUtil;
import com.prilelor.base.util.FileUtils;
import com.prilelor.base.util.ImageLoadUtils;
import com.prilelor.base.util.MimeTypeUtil;
import com.prilelor.livevoice.utils.NetworkUtils;
import com.prilelor.base.util.PrefsUtil;
import com.prilelor.base.util.ToastUtil;
import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.bean.ItemUserProfile;
import com.prilelor.livevoice.model.billing.BillingApiImpl;
import com.prilelor.livevoice.model.voice.VoiceEngine;
import com.prilelor.livevoice.ui.view.floatwindow.FloatManager;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.router.ActionRouter;
import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.api.Api;
import com.prilelor.mamu.lite.model.AIDataHelper;
import com.prilelor.mamu.lite.model.ActivityUtils;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.db.FollowingDao;
import com.prilelor.mamu.lite.model.item.ItemPost;
import com.prilelor.mamu.lite.model.item.ItemPostComment;
import com.prilelor.mamu.lite.model.item.ItemPostSimple;
import com.prilelor.mamu.lite.model.item.ResultUserPagePost;
import com.prilelor.mamu.lite.model.item.entity.ItemShareBottom;
import com.prilelor.mamu.lite.model.item.entity.LikeChangedResult;
import com.prilelor.mamu.lite.model.item.entity.ListDataChangedResult;
import com.prilelor.mamu.lite.model.item.entity.PostSessionItem;
import com.prilelor.mamu.lite.model.item.entity.ResultDataListHot;
import com.prilelor.mamu.lite.model.item.entity.SessionItem;
import com.prilelor.mamu.lite.model.item.moment.ItemMoment;
import com.prilelor.mamu.lite.model.retrofit.CommentApi;
import com.prilelor.mamu.lite.model.retrofit.PostActionApi;
import com.prilelor.mamu.lite.model.retrofit.ReportApi;
import com.prilelor.mamu.lite.model.retrofit.ReportServerApi;
import com.prilelor.mamu.lite.model.retrofit.UserApi;
import com.prilelor.mamu.lite.model.retrofit.useage.UsageApiImplFun;
import com.prilelor.mamu.lite.dialog.DialogHelper;
import com.prilelor.mamu.lite.adapter.PostListAdapter;
import com.prilelor.mamu.lite.comment.panel.CommentPanel;
import com.prilelor.mamu.lite.comment.panel.LinkNavigator;
import com.prilelor.mamu.lite.ui.fragment.BasePostListFragment;
import com.prilelor.mamu.lite.ui.fragment.OnStateChangeListener;
import com.prilelor.mamu.lite.ui.view.SnapScrollHelper;
import com.prilelor.mamu.lite.util.PlayCleaner;
import com.prilelor.mamu.lite.util.display.RecallNotifier;
import com.prilelor.mamu.lite.util.video.VideoUrlHelper;
import com.trello.rxlifecycle3.android.ActivityEvent;

import app.util.ScreenSize;
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;
import com.r0adkll.slidr.Slidr;
import com.r0adkll.slidr.model.SlidrConfig;
import com.r0adkll.slidr.model.SlidrListener;
import com.r0adkll.slidr.model.SlidrPosition;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class ViewPagerVerticalActivity extends ActivityBase implements OnStateChangeListener, GestureDetector.OnGestureListener {
    /**
     * Shared by every instance of this screen: each like increments it, and every third like logs
     * an extra "like_3" event and resets it to zero.
     */
    private static int likeCounter;
    public static int sharedIndex;
    /**
     * Static stack of list fragments. pushFragment hides the current top before adding the new
     * one; popFragment hides and removes the top; exitPage pops one entry.
     */
    public static ArrayList<BasePostListFragment> fragmentStack = new ArrayList<>();
    /**
     * Static hand-off between the list page and this pager. In list mode onCreate appends its
     * contents after the start post and clears it. When the pager closes, clearRestPosts refills
     * it with the posts after the furthest one viewed.
     */
    public static ArrayList<ItemPost> PAGE_POSTS = new ArrayList<>();
    private PostListAdapter adapter;
    private CommentPanel presenter;
    private RecyclerView recyclerView;
    /**
     * Backing list of the adapter, so an index here is also an adapter position. Pages are
     * appended with range-insert notifications, and handlePostDetail replaces single entries in
     * place with their full detail.
     */
    private List<ItemPost> posts = new ArrayList<>();
    private View pageView;
    /**
     * Holder whose VideoView is currently in use. It stays null until the first post plays and is
     * set back to null by exitPage; onDestroy uses that null to choose its cleanup path.
     */
    private PostListAdapter.PostViewHolder currentHolder;
    private BottomSheetBehavior<View> bottomSheetBehavior;
    /**
     * Number of specialType 999 posts passed while moving forward, decremented when moving back
     * off one. setReturnResult subtracts it so the caller gets a position that counts only its own
     * posts. For example, currentPos 6 with two such posts passed and intervalPos 10 returns 6 - 2
     * + 10 = 14.
     */
    private int specialCount;
    private View maskView;
    private FollowingDao followingDao;
    /**
     * Snaps each page to the top. The guide animation detaches it so its scroll is not snapped
     * back, and the first touch move reattaches it.
     */
    SnapScrollHelper pagerHelper;
    Handler guideHandler;
    private boolean whatsappRewardEnabled;
    private LinkNavigator shareHelper;
    private long shareTime;
    /**
     * likeFlag, followFlag and profileClickFlag are set to 1 by a like, a follow or an author-page
     * open during the current play. stopPlayback sends them with the watch report and then resets
     * them to 0.
     */
    private int likeFlag;
    private int followFlag;
    private int profileClickFlag;
    private long tagId;
    /**
     * Last page number requested for paged sources. loadData pre-increments it, so it advances as
     * soon as a request is issued, before any response arrives.
     */
    private int pageNum = 1;
    private int pageCounter = 1;
    /**
     * Set before a page request and cleared in its doFinally. While it is true, loadMoreIfNeeded
     * issues no further request.
     */
    private boolean loadingMore;
    private boolean isFollowMode;
    private boolean isListMode;
    /**
     * Chooses the page source in loadData, the shape of the result in setReturnResult, the source
     * value in reports and which share items appear. A deep link without a list type leaves it at
     * -1.
     */
    private int listType;
    private int listSubType;
    private int playCount;
    private int startPos;
    /**
     * Offset of this pager's first post inside the caller's list. It is added to positions sent
     * back, as in setReturnResult and postLikeChanged.
     */
    private int intervalPos;
    private int currentPos;
    private String userId;
    private String currentVideoUrl;
    private ItemUserProfile userProfile;
    private GestureDetector gestureDetector;
    /**
     * Wall-clock time at which the current video source was set. A value of 0 means no start-time
     * report is pending, so stopPlayback skips it.
     */
    private long startTime;
    /**
     * One-shot source marker: 998 after a deep link with a list type, 999 for the flagged first
     * play. reportPlayStartTime uses it once as the report source and clears it, and stopPlayback
     * also clears it after each play.
     */
    private int pendingStartFlag;
    /**
     * Cursor for the following list (listType 3), taken from the last post id of the previous
     * page. It is 0 before the first page.
     */
    private long lastPostIdValue;
    private boolean loadingShown;
    private LottieAnimationView loadingView;
    /**
     * Highest index whose thumbnail has been preloaded, so preloadNextPosts resumes after it
     * instead of fetching the same images again.
     */
    private int lastPreloadIndex;
    /**
     * Furthest position reached in list mode. clearRestPosts hands back only the posts after it.
     */
    private int maxPosition;
    /**
     * Post whose play is in progress, captured when playback starts. stopPlayback reports against
     * it rather than currentPost, because onSnap has already moved currentPost to the new post by
     * the time the old play stops.
     */
    private ItemPost playingPost;
    /**
     * Main-thread handler with two jobs. Message 1 polls once a second until the video passes half
     * its duration and then binds the comment overlay; message 3 runs the one-time vertical guide.
     * exitPage empties it and sets it to null, and onDestroy and message 3 both check for that
     * null.
     */
    Handler autoHideHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // show the danma once half of the video has been played
                    if (videoView != null && currentHolder != null && videoView.getCurrentPosition() > videoView.getDuration() * 0.5) {
                        bindDanma(currentHolder);
                        return;
                    }
                    // Polls again in 1000 ms. The loop ends once the halfway point is reached, or
                    // when stopPlayback or exitPage removes the pending messages.
                    sendEmptyMessageDelayed(1, 1000);
                    return;
                case 3:
                    // Runs only for list types other than 0, while the activity is alive and the
                    // guide preference is still true. Snapping is detached so the guide's
                    // half-page scroll is not pulled back, and the preference is cleared so the
                    // guide appears once.
                    if (listType != 0 && !isFinishing() && PrefsUtil.getShowGuideVertical(getApplicationContext(), true) && autoHideHandler != null) {
                        pagerHelper.attachToRecyclerView(null);
                        startGuideAnimation();
                        PrefsUtil.setShowGuideVerticalPref(getApplicationContext(), false);
                        return;
                    }
                    return;
                default:
            }
        }
    };
    /**
     * Receives the action buttons and gestures from the adapter's items. Every handler acts on
     * currentPost and currentPos rather than on the tapped holder, so it relies on onSnap having
     * already updated them.
     */
    private PostListAdapter.PostActionListener itemActionListener2 = new PostListAdapter.PostActionListener() {
        @Override
        public void onHelpClick() {
            shareCurrentPost();
        }


        @Override
        public void onCommentClick() {
            // A true return means the panel handled the request with its own dialog. Only
            // otherwise is the dimming mask shown.
            if (presenter.tryShowCommentDialog("out_comment", false)) {
                return;
            }
            maskView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onShareClick() {
            if (currentPost == null) {
                return;
            }
            // The dialog reports the drawable id of the chosen item, and the branches below key on
            // those same ids from buildShareItems.
            DialogHelper.showShareDialog(ViewPagerVerticalActivity.this, currentPost.forbitDownloadVideo, buildShareItems(), new DialogHelper.OnItemSelectListener() {
                @Override
                public void onItemSelected(int id) {
                    // Handled before the switch: stores the preference, then binds the overlay at
                    // once if a holder is playing.
                    if (id == R.drawable.ic_share_show_comments) {
                        PrefsUtil.setShowDanmaPref(getApplicationContext(), true);
                        if (currentHolder != null) {
                            bindDanma(currentHolder);
                        }
                        return;
                    }
                    switch (id) {
                        case 2131231500:
                            reportDownloadAction(2);
                            break;
                        case 2131231501:
                            reportDownloadAction(4);
                            break;
                        case 2131231502:
                            reportDownloadAction(6);
                            break;
                        case 2131231503:
                            reportDownloadAction(7);
                            break;
                        case 2131231504:
                            reportDownloadAction(3);
                            break;
                        case 2131231505:
                            reportDownloadAction(5);
                            break;
                        case R.drawable.ic_share_delete:
                            // Deletion runs only after the user confirms, and login is checked
                            // again inside the callback.
                            DialogHelper.showConfirmDialog(ViewPagerVerticalActivity.this, new Runnable() {
                                @Override
                                public void run() {
                                    if (checkLogin("delete post")) {
                                        // The author deletes through the normal endpoint.
                                        // Otherwise, when an admin id list is configured, the
                                        // admin endpoint is called with flag 0, which leaves
                                        // deleteByAdmin false so the delete messages are shown.
                                        if (currentPost != null && currentPost.apiPostUser != null
                                                && currentPost.apiPostUser.uid.equals(UserManager.getInstance(getApplicationContext()).getUserId())) {
                                            deletePost(currentPost.postId);
                                        } else if (!MimeTypeUtil.isBlank(ConfigStore.adminUserIds)) {
                                            deletePostByAdmin(currentPost.postId, 0);
                                        }
                                    }
                                }
                            });
                            break;
                        case R.drawable.ic_share_hide:
                            // Hide uses flag 2 for list types 1 and 9 and flag 1 for type 2, the
                            // same three types for which buildShareItems offers Hide. Any positive
                            // flag makes deleteByAdmin true, so the hide messages are shown.
                            if (checkLogin("hide post") && !MimeTypeUtil.isBlank(ConfigStore.adminUserIds)) {
                                if (listType == 1 || listType == 9) {
                                    deletePostByAdmin(currentPost.postId, 2);
                                } else if (listType == 2) {
                                    deletePostByAdmin(currentPost.postId, 1);
                                }
                            }
                            break;
                        case R.drawable.ic_share_hide_comments:
                            // Clears the overlay now and stores the preference, so buildShareItems
                            // offers "Show Comments" the next time.
                            if (currentHolder != null) {
                                currentHolder.danmaView.reset();
                            }
                            PrefsUtil.setShowDanmaPref(getApplicationContext(), false);
                            break;
                        case R.drawable.ic_share_dislike:
                            recordAction(UserManager.getInstance(getApplicationContext()).getToken(), currentPost.postId, "8");
                            // Scrolling to the next position lets the snap helper fire onSnap,
                            // which plays that post as with a manual swipe.
                            recyclerView.smoothScrollToPosition(currentPos + 1);
                            break;
                        case R.drawable.ic_share_info:
                            if (currentPost != null) {
                                DialogHelper.showMessageDialog(ViewPagerVerticalActivity.this,
                                        "id:" + currentPost.postId + "\nimage_url:" + currentPost.thumbnail + "\nvideo_url:" + currentVideoUrl);
                            }
                            break;
                        case R.drawable.ic_share_boom:
                            if (checkLogin("report") && currentPost != null && !TextUtils.isEmpty(currentPost.momentReportAction)) {
                                ActionRouter.startActionUrl(ViewPagerVerticalActivity.this, currentPost.momentReportAction, null);
                            }
                            break;
                        case R.drawable.ic_share_remove_tag:
                            if (checkLogin("remove_tag post")) {
                                removePostTag(currentPost.postId, currentPost.tagId);
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
        }

        @Override
        public void onVideoDoubleTap() {
            if (currentPost == null) {
                return;
            }
            if (currentPost.type == 5) {
                if (likeAnimator != null) {
                    if (likeAnimator.isRunning()) {
                        return;
                    }
                }
                toggleLike(true);
            }
        }

        @Override
        public void onLikeClick() {
            toggleLike(false);
        }

        @Override
        public void onFollowClick() {
            followAuthor();
            // Payload update: only the part bound for "guide_chat_gone" is refreshed, not the
            // whole item.
            adapter.notifyItemChanged(currentPos, "guide_chat_gone");
        }

        @Override
        public void onVideoTap() {
            if (currentPost == null) {
                return;
            }
            openAdLink(currentPost);
        }

        @Override
        public void onCloseClick() {
            setReturnResult();
            exitPage(true);
        }

        @Override
        public void onDownloadClick() {
            if (currentPost == null) {
                return;
            }
            if (currentPost.forbitDownloadVideo) {
                UsageApiImplFun.get().report(getApplicationContext(), "event_forbid_video_click", "download");
                ToastUtil.showShortText(getApplicationContext(), "The owner has disabled save for this video");
                return;
            }
            // The save count is raised locally and the content layout redrawn before any download
            // work starts.
            currentPost.saveCount++;
            adapter.notifyItemChanged(currentPos, "content_layout");
            initShareHelper();
            VideoUrlHelper.pickPlayUrl(currentPost.url, currentPost.highUrl, currentPost.midUrl, currentPost.lowUrl);
            if (currentPost.type == 5 && currentPost.momentVO != null
                    && !CollectionUtils.isEmpty(currentPost.momentVO.momentResourceVOList)) {
                String downloadUrl = currentPost.momentVO.momentResourceVOList.get(0).bigUrl;
            }
        }

        @Override
        public void onTagClick() {
            presenter.hideSoftInput();
        }

        @Override
        public void onTagTextClick() {
            presenter.hideSoftInput();
            // The post's topic opens on its tag.
            if (currentPost != null && currentPost.tagId > 0) {
                ActivityTopic.start(ViewPagerVerticalActivity.this, currentPost.tagName, null, currentPost.tagId, "video_play_page");
            }
        }

        @Override
        public void onLiveToggle(boolean enter) {
            if (currentPost == null || currentPost.apiPostUser == null) {
                return;
            }
            if (userProfile != null) {
                RoomCommandSender.openRoomDefault(ViewPagerVerticalActivity.this, userProfile.currentRoomId, "video_play_page");
            } else {
                ActivityUserPage.launchWithDefaultTab(ViewPagerVerticalActivity.this, "fullscreen_head_name", String.valueOf(currentPost.apiPostUser.funid), currentPost.apiPostUser.uid, currentPost.apiPostUser.uIco);
                profileClickFlag = 1;
            }
            presenter.hideSoftInput();
            adapter.notifyItemChanged(currentPos, "guide_chat_gone");
        }

        @Override
        public void onCommentLabelClick() {
            showComments(null, false);
        }
    };
    private ValueAnimator likeAnimator;
    private ImageView likeAnimView;
    private ImageView playIcon;
    private boolean pausedByUser;
    private Handler handler = new Handler();
    private VideoView videoView;
    private LottieAnimationView coverView;
    private ItemPost currentPost;
    private int playedSegments;
    private long playStartTime;
    private boolean deleteByAdmin;
    private int emptyHintFlag;
    private int scrollState;
    private Runnable guideRunnable;
    private Runnable guideGoneRunnable;
    /**
     * Registered in onCreate and removed in exitPage or onDestroy. Event 1 reloads the current
     * post's detail so its counts and follow state refresh.
     */
    Api.ApiObserver apiObserver = new Api.ApiObserver() {
        @Override
        public void onApiSuccess(int which, Api.ApiResult result) {
            switch (which) {
                case 1: {
                    if (posts.size() > currentPos) {
                        loadPostDetail(posts.get(currentPos));
                    }
                    break;
                }
            }
        }

        @Override
        public void onApiError(int which, int errorCode, String errorMessage) {
        }
    };

    /**
     * Every event goes to gestureDetector first so onFling can detect a leftward swipe. The down
     * position is saved to classify later moves.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();
        gestureDetector.onTouchEvent(ev);
        if (action == MotionEvent.ACTION_DOWN) {
            touchDownX = ev.getX();
            touchDownY = ev.getY();
        }
        if (action == MotionEvent.ACTION_MOVE) {
            // The first move while the guide is pending cancels it. Snapping is reattached, queued
            // guide steps are dropped, the guide layout is hidden, and guideRunnable is set to
            // null so this runs once.
            if (guideHandler != null && guideRunnable != null && adapter != null) {
                if (recyclerView != null) {
                    pagerHelper.attachToRecyclerView(recyclerView);
                }
                guideHandler.removeCallbacksAndMessages(null);
                adapter.notifyItemChanged(currentPos, "guide_layout_gone");
                guideRunnable = null;
            }
            // horizontal moves to the left are kept from the pager
            if (touchDownX > ev.getX() && Math.abs(touchDownX - ev.getX()) > Math.abs(touchDownY - ev.getY())) {
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    float touchDownX, touchDownY;
    /**
     * Keeps the dimming mask, play icon and comment state in step with the sheet. Collapsing or
     * hiding reloads the panel and shows the play icon for a paused non-type-5 post; expanding
     * shows the mask and hides the icon.
     */
    private BottomSheetBehavior.BottomSheetCallback callback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
                presenter.reload(false);
                maskView.setVisibility(View.GONE);
                if (videoView != null && !videoView.isPlaying()) {
                    if (currentPost != null && currentPost.type != 5) {
                        playIcon.setVisibility(View.VISIBLE);
                    }
                }
                adapter.notifyItemChanged(currentPos, "content_layout");
            } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                maskView.setVisibility(View.VISIBLE);
                presenter.setLoadingComplete();
                if (videoView != null && !videoView.isPlaying()) {
                    playIcon.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            // Hides the mask as soon as the sheet is dragged below half of its expanded offset,
            // before the final state arrives.
            if (slideOffset < 0.5f) {
                if (maskView.getVisibility() == View.VISIBLE) {
                    maskView.setVisibility(View.GONE);
                }
            }
        }
    };

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    /**
     * A fling counts when it moves left by more than 50 dp, moves up by less than 50 dp, and its
     * horizontal travel exceeds its vertical travel; it then opens the author's page. At a density
     * of 1, a fling from (400, 600) to (200, 620) moves 200 left and 20 down, so it qualifies.
     * Both paths return false, so the event is not marked as consumed.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (e1 == null || e2 == null) {
            return false;
        }
        if (e1.getX() - e2.getX() > ScreenSize.dpToPx(50.0f) && e1.getY() - e2.getY() < ScreenSize.dpToPx(50.0f) && Math.abs(e1.getX() - e2.getX()) > Math.abs(e1.getY() - e2.getY())) {
            if (currentPost != null && currentPost.apiPostUser != null) {
                ActivityUserPage.launchWithDefaultTab(this, "fullscreen_fling", String.valueOf(currentPost.apiPostUser.funid), currentPost.apiPostUser.uid, currentPost.apiPostUser.uIco);
            }
            return false;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 5) {
            // For request 5, a non-OK result without ConfigStore.skipNextResume, or no current
            // post, shows the cancel toast. Otherwise action "3" is recorded and RecallNotifier is
            // marked as already shown.
            if ((resultCode != RESULT_OK && !ConfigStore.skipNextResume) || currentPost == null) {
                if (!isFinishing()) {
                    ToastUtil.showShortText(getApplicationContext(), getString(R.string.share_canceled));
                }
            } else {
                recordAction(UserManager.getInstance(getApplicationContext()).getToken(), currentPost.postId, "3");
                RecallNotifier.getInstance().setAlreadyShown(true);
            }
        }
    }

    /**
     * Builds `posts` along one of three paths. A "postId" extra starts from that single post, with
     * the page list appended unless the business type is "follow". List type 15 shows one hot
     * item. Other types either copy the in-app list or take a page of data with its paging
     * parameters. The two invalid-item branches return before setContentView, after
     * reportInvalidPost has started finishing the activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attached here and detached in exitPage through detach.
        BasePostListFragment.attach(this);
        Api.addObserver(apiObserver);
        Intent intent = getIntent();
        String postId = intent.getStringExtra("postId");
        if (!MimeTypeUtil.isBlank(postId)) {
            String commentId = intent.getStringExtra("commentId");
            String businessType = intent.getStringExtra("businessType");
            listType = -1;
            ItemPost startPost = new ItemPost();
            startPost.postId = postId;
            startPost.commentId = commentId;
            String tag = intent.getStringExtra("data_list_type");
            // The same extra is read both ways. getIntExtra returns the default -1 when the value
            // was put as a String, and getStringExtra returns null when it was put as an int, so
            // the int 13 and a numeric string take different branches.
            int listTypeTag = intent.getIntExtra("data_list_type", -1);
            if (listTypeTag == 13) {
                listType = 13;
            } else if (!TextUtils.isEmpty(tag)) {
                try {
                    String ratioString = intent.getStringExtra("heighDivideWidth");
                    if (!TextUtils.isEmpty(ratioString)) {
                        // Float.valueOf and Integer.valueOf can throw NumberFormatException.
                        // Either failure ends in listType 1 without setting pendingStartFlag.
                        startPost.heighDivideWidth = Float.valueOf(ratioString);
                    }
                    listType = Integer.valueOf(tag);
                    pendingStartFlag = 998;
                } catch (NumberFormatException e) {
                    listType = 1;
                }
            } else {
                startPost.heighDivideWidth = intent.getFloatExtra("heighDivideWidth", 0.f);
            }

            // The start post always sits at index 0, which matches the startPos default of 0 on
            // this path.
            posts.add(startPost);
            if ("follow".equals(businessType)) {
                isFollowMode = true;
            } else {
                isListMode = true;
                posts.addAll(PAGE_POSTS);

                if (PAGE_POSTS.size() <= 1) {
                    showEmptyHint();
                }
                // Cleared right after copying so the next pager opened from elsewhere does not
                // show these posts again.
                PAGE_POSTS.clear();
            }
        } else {
            listType = intent.getIntExtra("data_list_type", 1);
            if (listType == 15) {
                Serializable item = intent.getSerializableExtra("hot_current_item");
                posts.add((ItemPost) item);
                if (posts.size() > startPos) {
                    reportViewEvent(posts.get(startPos));
                }
            } else {
                // These four list types take the tapped item plus the hand-off list. Every other
                // type receives a full page through "data_list" together with its paging
                // parameters.
                isListMode = (listType == 1 ||
                        listType == 11 ||
                        listType == 6 ||
                        listType == 12);
                if (isListMode) {
                    startPos = 0;
                    Serializable item = intent.getSerializableExtra("hot_current_item");
                    if (item == null) {
                        reportInvalidPost("internal_list");
                        return;
                    }
                    posts.add((ItemPost) item);
                    posts.addAll(PAGE_POSTS);
                    if (PAGE_POSTS.size() <= 1) {
                        showEmptyHint();
                    }
                    PAGE_POSTS.clear();
                } else {
                    tagId = intent.getLongExtra("current_tagid", 0);
                    pageNum = intent.getIntExtra("current_page", 1);
                    userId = intent.getStringExtra("current_userid");
                    listSubType = intent.getIntExtra("data_list_sub_type", 0);
                    startPos = intent.getIntExtra("start_pos", 0);
                    intervalPos = intent.getIntExtra("interval_pos", 0);
                    Serializable item = intent.getSerializableExtra("data_list");
                    if (item == null) {
                        reportInvalidPost("other_list");
                        return;
                    }
                    // Unchecked cast: the extra is expected to hold a collection of ItemPost.
                    posts.addAll((Collection<ItemPost>) item);
                    if (listType == 2) {
                        for (ItemPost post : posts) {
                            post.nearby = "";
                        }
                    }
                }

                // The view event is reported for the post shown first, which is the one at
                // startPos.
                if (posts.size() > startPos) {
                    reportViewEvent(posts.get(startPos));
                }
            }
        }
        followingDao = new FollowingDao(this);
        // The initial UI state is set only on a fresh start and not when the activity is recreated
        // from saved state.
        if (savedInstanceState == null) {
            setInitialState(2);
        }
        setContentView(getSchemaView());
        // Lets the user drag the screen to the right to close it. The scrim fades from 0.8 alpha
        // to transparent, and the close triggers past a quarter of the width or above 2400
        // velocity. With edge(false) the drag is not limited to the edge strip.
        Slidr.attach(this, new SlidrConfig.Builder()
                .primaryColor(getResources().getColor(R.color.color_000000))
                .secondaryColor(getResources().getColor(R.color.color_footer_ios))
                .position(SlidrPosition.LEFT)
                .sensitivity(1.0f)
                .scrimColor(0xff000000)
                .scrimStartAlpha(0.8f)
                .scrimEndAlpha(0f)
                .velocityThreshold(2400.0f)
                .distanceThreshold(0.25f)
                .edge(false)
                .edgeSize(0.18f)
                .listener(new SlidrListener() {
                    @Override
                    public boolean onSlideClosed() {
                        // Unviewed posts are handed back and the result is set first. exitPage
                        // runs 500 ms later with report false, because clearRestPosts has already
                        // been done here.
                        if (isListMode) {
                            clearRestPosts();
                        }
                        setReturnResult();
                        if (uiHandler() != null) {
                            uiHandler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    exitPage(false);
                                }
                            }, 500);
                        }
                        return true;
                    }

                    @Override
                    public void onSlideChange(float progress) {
                    }

                    @Override
                    public void onSlideStateChanged(int edgeFlag) {
                    }

                    @Override
                    public void onSlideOpened() {
                    }
                })
                .build());
        gestureDetector = new GestureDetector(this, this);
    }

    @Override
    protected void onDestroy() {
        // A non-null holder means playback began and exitPage has not run, so exitPage does the
        // full teardown. Otherwise a non-null autoHideHandler shows exitPage never ran, and only
        // the registrations and the audio and floating-window state are undone.
        if (currentHolder != null) {
            exitPage(false);
        } else if (autoHideHandler != null) {
            // Left before any post played and without exitPage: the registrations and the audio
            // and floating window changes are undone here.
            BasePostListFragment.detach(this);
            Api.removeObserver(apiObserver);
            restoreFloatAndAudio();
        }
        super.onDestroy();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        releaseRes();
    }

    private void releaseRes() {
    }

    /**
     * Tells the caller where to resume. List type 1 returns the current post, or for a 999/7
     * special the one before it, but only past the first positions. Type 15 returns the current
     * post. Other types return currentPos - specialCount + intervalPos and echo intervalPos. The
     * result code is always RESULT_CANCELED, carrying the data intent.
     */
    private void setReturnResult() {
        Intent backIntent = new Intent();
        if (listType == 1) {
            if (posts.get(currentPos).specialType == 999 || posts.get(currentPos).specialType == 7) {
                if (currentPos > 1) {
                    backIntent.putExtra("hot_current_item", posts.get(currentPos - 1));
                }
            } else if (currentPos > 0) {
                backIntent.putExtra("hot_current_item", posts.get(currentPos));
            }
            backIntent.putExtra("current_pos", getIntent().getIntExtra("start_pos", 0));
        } else if (listType == 15) {
            backIntent.putExtra("current_pos", getIntent().getIntExtra("start_pos", 0));
            backIntent.putExtra("hot_current_item", posts.get(currentPos));
        } else {
            backIntent.putExtra("current_pos", currentPos - specialCount + intervalPos);
            backIntent.putExtra("start_pos", intervalPos);
        }
        setResult(RESULT_CANCELED, backIntent);
    }

    /**
     * Stops the share helper and calls release on the comment panel. resumeWork is its counterpart
     * on the next onResume.
     */
    private void pauseWork() {
        if (shareHelper != null) {
            shareHelper.onStop();
        }
        if (presenter != null) {
            presenter.release();
        }
    }

    private void resumeWork() {
        if (shareHelper != null) {
            shareHelper.onStart();
        }
        if (presenter != null) {
            presenter.onPause();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        pauseWork();
        // Marks the pause as coming from the lifecycle so onResume knows to restart the video.
        // pause() is wrapped because VideoView can throw IllegalStateException when its player is
        // in an invalid state.
        pausedByUser = true;
        if (videoView != null) {
            try {
                videoView.pause();
            } catch (IllegalStateException e) {
                FileUtils.LogUtil.error("====onPause pause error = " + e.toString());
            }
        }
        if (currentHolder != null && currentHolder.danmaView != null) {
            currentHolder.danmaView.stop();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (shareHelper != null) {
            // On return from the share flow the reward flag on the current post is cleared and its
            // layout redrawn. When autoLogin is set, the popup preference and autoLogin are
            // cleared first.
            if (shareHelper.autoLogin) {
                PrefsUtil.setPopup50Dialog(this, false);
                shareHelper.autoLogin = false;
                if (currentPost != null && adapter != null) {
                    currentPost.whatsappReward = false;
                    adapter.notifyItemChanged(currentPos, "whatsapp_layout");
                }
            } else if (shareHelper.showBanner) {
                if (currentPost != null && adapter != null) {
                    currentPost.whatsappReward = false;
                    adapter.notifyItemChanged(currentPos, "whatsapp_layout");
                }
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (guideHandler != null) {
            guideHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onResume() {
        // userProfile is only non-null when the author had a room, so the profile is refetched to
        // see whether that room is still live.
        if (userProfile != null && currentPost != null && currentPost.apiPostUser != null) {
            loadUserProfile(null, String.valueOf(currentPost.apiPostUser.funid));
        }
        // Remote voice audio is muted and the floating window disabled while this screen is shown.
        // restoreFloatAndAudio reverses both.
        if (!VoiceEngine.Companion.get().isLocalSilence()) {
            VoiceEngine.Companion.get().muteAllRemoteAudioStreams(true);
        }
        FloatManager.getInstance().enabled = false;
        super.onResume();
        resumeWork();
        if (videoView != null) {
            try {
                // Restarts only after a lifecycle pause, and only while the play icon is hidden,
                // which is the case when the user had not left the video paused with the sheet
                // closed.
                if (pausedByUser && playIcon.getVisibility() == View.GONE) {
                    videoView.start();
                }
            } catch (IllegalStateException e) {
                FileUtils.LogUtil.error("====onResume play error = " + e.toString());
            }
        }
        pausedByUser = false;
        if (currentHolder != null && currentHolder.danmaView != null) {
            currentHolder.danmaView.resume();
        }
        // shareTime is cleared on the first resume after a share, so the elapsed time is measured
        // once per share.
        if (shareTime > 0) {
            long pass = (System.currentTimeMillis() - shareTime) / 1000;
            shareTime = 0;
        }
    }

    @Override
    public void onUiStateWillChange(int fromState, int toState) {
    }

    @Override
    public void onUiStateDidChange(int fromState, int toState) {
        // All views are built only once, guarded by pageView being null. The order matters: the
        // comment panel exists before the sheet callbacks can use it, the sheet before its
        // callback is attached, and the layout manager is positioned on startPos before the
        // adapter lays anything out.
        if (toState == 2) {
            if (pageView == null) {
                pageView = getView(2);
                loadingView = pageView.findViewById(R.id.viewpager_loading);
                presenter = new CommentPanel(ViewPagerVerticalActivity.this, ViewPagerVerticalActivity.this, pageView, new CommentPanel.CommentPanelCallback() {
                    @Override
                    public void onCommentAdded() {
                        if (isFinishing()) {
                            return;
                        }
                        if (adapter != null) {
                            adapter.notifyItemChanged(currentPos, "content_layout");
                        }
                        if (pageView != null) {
                            NestedScrollView nestedScrollView = pageView.findViewById(R.id.comment_scroll_view);
                            nestedScrollView.scrollTo(0, 0);
                        }
                    }

                    @Override
                    public void onCommentDeleted() {
                        if (adapter != null) {
                            adapter.notifyItemChanged(currentPos, "content_layout");
                        }
                    }

                    @Override
                    public void onCommentSubmit(String locReason) {
                    }
                });
                presenter.initView();
                final View locker = pageView.findViewById(R.id.comments_close);
                locker.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    }
                });
                final NestedScrollView scrollView = pageView.findViewById(R.id.comment_scroll_view);
                scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        // The scroll position equals the child's height minus the viewport exactly
                        // when the comments are scrolled to the bottom. The next page is then
                        // requested, but only while the sheet is fully expanded.
                        if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) && bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                            presenter.loadNextPage(0);
                        }
                    }
                });
                View bottomSheetView = pageView.findViewById(R.id.comment_dialogs);
                if (bottomSheetView != null) {
                    // The sheet is three quarters of the screen height, so a 2000 px screen gives
                    // 1500 px.
                    bottomSheetView.getLayoutParams().height = (int) (ScreenSize.getScreenHeight() * 0.75f);
                    bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView);
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
                bottomSheetBehavior.addBottomSheetCallback(callback);

                recyclerView = (RecyclerView) pageView.findViewById(R.id.recycler_view);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                // Positioning before the first layout makes the initial pass lay out startPos
                // directly, with no visible scroll from the top.
                linearLayoutManager.scrollToPositionWithOffset(startPos, 0);
                currentPos = startPos;
                maskView = pageView.findViewById(R.id.viewpager_mask);
                playIcon = pageView.findViewById(R.id.play_icon);
                likeAnimView = pageView.findViewById(R.id.like_animation_view);
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setHasFixedSize(true);
                adapter = new PostListAdapter(posts, new PostListAdapter.ItemBindListener() {
                    @Override
                    public void onItemBound(int currentPosition, final PostListAdapter.PostViewHolder holder) {
                        // Only the first bind of startPos while nothing plays starts the session:
                        // it sets the current post, loads the author profile, reports, plays and
                        // preloads. Later bindings pass through without action.
                        if (currentHolder == null && holder != null && startPos == currentPosition) {
                            maxPosition = startPos;
                            currentPos = startPos;
                            currentPost = posts.get(currentPos);
                            if (currentPost != null && currentPost.apiPostUser != null) {
                                loadUserProfile(null, String.valueOf(currentPost.apiPostUser.funid));
                            }
                            // Parsed as (isListMode && listType != 1) || listType == 7.
                            if (isListMode && listType != 1 || listType == 7) {
                                reportPlayEvent(currentPost);
                            }
                            if (currentPost.heighDivideWidth != 1.f) {
                                if (currentPost.heighDivideWidth > 1.f) {
                                } else {
                                }
                            }

                            if (currentPost != null && currentPost.apiPostUser != null) {
                                VideoUrlHelper.reportUser(currentPost.apiPostUser.funid);
                            }
                            presenter.setPost(currentPost);
                            playPostInHolder(true, false, currentPosition, holder);
                            // Fetches full details for the start post, and in non-list mode also
                            // for the next one. In list mode onSnap checks the next post instead.
                            preloadPost(startPos);
                            if (!isListMode) {
                                preloadPost(startPos + 1);
                            }
                            // A post reached through a comment id, or with "extra_open_comment",
                            // opens the comment sheet 500 ms after binding. The extra opens it at
                            // the top; a comment id opens it scrolled to that comment.
                            final boolean openComment = getIntent().getBooleanExtra("extra_open_comment", false);
                            if (!TextUtils.isEmpty(currentPost.commentId) || openComment) {
                                final String commentId = currentPost.commentId;
                                autoHideHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (isFinishing()) {
                                            return;
                                        }
                                        if (openComment) {
                                            showComments(null, false);
                                        } else {
                                            showComments(commentId, true);
                                        }
                                    }
                                }, 500);

                            }
                        }
                    }
                }, itemActionListener2);
                recyclerView.setAdapter(adapter);
                // Runs whenever a page settles and drives the whole switch. It refreshes the
                // author's live state, updates the special-item count, max position and preloads,
                // moves currentPos and currentPost, then replays, pages and reloads comments. When
                // the snap lands on the same position, only currentPost and the comment panel are
                // refreshed, and playPostAt returns early for the same holder.
                pagerHelper = new SnapScrollHelper(Gravity.TOP, false, new GravitySnapHelper.SnapListener() {
                    @Override
                    public void onSnap(int position) {
                        ItemPost tempPost = posts.get(position);
                        if (tempPost != null && tempPost.apiPostUser != null) {
                            loadUserProfile(null, String.valueOf(tempPost.apiPostUser.funid));
                        }
                        final ItemPost oldPost = posts.get(currentPos);
                        boolean posChanged = currentPos != position;
                        boolean backScroll = false;
                        if (posChanged) {
                            if (position < currentPos) {
                                backScroll = true;
                            }
                            // Pending work on the old page is dropped and the play icon hidden
                            // before the new page takes over.
                            handler.removeCallbacksAndMessages(null);
                            playIcon.setVisibility(View.GONE);

                            if ((isListMode || listType == 7) && tempPost.specialType != 999) {
                                reportPlayEvent(tempPost);
                            }
                            if (PrefsUtil.getShowGuideVertical(getApplicationContext(), true)) {
                                PrefsUtil.setShowGuideVerticalPref(getApplicationContext(), false);
                            }
                            playCount++;
                            if (shareHelper != null) {
                                shareHelper.onPause();
                            }
                            // Forward moves count special 999 items and, in list mode, track the
                            // furthest position. On reaching the last item they show the empty
                            // hint, otherwise they look at the next post. Non-list mode prefetches
                            // the next post's details instead.
                            if (position > currentPos) {
                                if (tempPost.specialType == 999) {
                                    specialCount++;
                                }
                                if (isListMode) {
                                    maxPosition = position > maxPosition ? position : maxPosition;
                                    emptyHintFlag = 0;
                                    if (position == posts.size() - 1) {
                                        showEmptyHint();
                                    } else {
                                        ItemPost nextPost = posts.get(position + 1);
                                        checkVideoQuality(nextPost, true);
                                    }
                                } else {
                                    preloadPost(position + 1);
                                }

                            } else {
                                // Moving back off a 999 item undoes its count, so specialCount
                                // keeps matching the special items before currentPos.
                                if (position < currentPos && oldPost.specialType == 999) {
                                    specialCount--;
                                }

                                if (!isListMode) {
                                    preloadPost(position);
                                }
                            }
                            adapter.notifyItemChanged(position, "animation_view");
                            if (listType == 14) {
                                adapter.notifyItemChanged(0, "guide_whatsapp_gone");
                            }
                            // Updated only after the notifications above, which still need the
                            // previous currentPos to tell forward from backward.
                            currentPos = position;
                        }
                        currentPost = tempPost;
                        if (currentPost != null && currentPost.apiPostUser != null) {
                            VideoUrlHelper.reportUser(currentPost.apiPostUser.funid);
                        }
                        if (whatsappRewardEnabled) {
                            if (currentPost.whatsappReward) {
                                currentPost.whatsappReward = false;
                                adapter.notifyItemChanged(currentPos, "whatsapp_layout");
                            }
                        }
                        presenter.setPost(currentPost);
                        playPostAt(posChanged, backScroll, position);
                        loadMoreIfNeeded(position);
                        presenter.reload(true);

                        // With only two posts and the last one shown, the list is nudged by 5 px.
                        if (posts.size() == 2 && position == posts.size() - 1) {
                            recyclerView.scrollBy(0, 5);
                        }
                    }
                });
                pagerHelper.attachToRecyclerView(recyclerView);
                pagerHelper.setSnapLastItem(true);

                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    // Integer.MIN_VALUE marks that no scroll has been seen yet. The first callback
                    // with dy 0, which a layout pass produces, is ignored unless the start post is
                    // the last one.
                    int lastDy = Integer.MIN_VALUE;

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        if (lastDy == Integer.MIN_VALUE && dy == 0) {
                            if (startPos != posts.size() - 1) {
                                return;
                            }
                        }
                        lastDy = dy;
                    }

                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // Parsed as (idle && lastDy == 0) || posts.size() == 1. Coming to rest
                        // after a zero-distance scroll means the list could not move further. List
                        // mode then shows the loading view and the empty hint, and list type 5
                        // shows "no more".
                        if (newState == RecyclerView.SCROLL_STATE_IDLE && lastDy == 0 || posts.size() == 1) {
                            if (isListMode) {
                                loadingShown = true;
                                if (emptyHintFlag == 0) {
                                    showEmptyHint();
                                }
                                loadingView.setVisibility(View.VISIBLE);
                            } else if (listType == 5) {
                                ToastUtil.showShortText(getApplicationContext(), getString(R.string.no_more));
                            }
                        }
                        scrollState = newState;
                    }
                });
            }
        }
    }

    private void checkVideoQuality(ItemPost post, boolean hasHigh) {
        if (post != null && !MimeTypeUtil.isBlank(post.url) && !hasHigh && !"high".equals(VideoUrlHelper.getQuality())) {
            "original".equals(VideoUrlHelper.getQuality());
        }
    }

    /**
     * When the user is not logged in, opens the login screen tagged with the action name and
     * returns false, so callers stop.
     */
    private boolean checkLogin(String from) {
        if (!UserManager.getInstance(getApplicationContext()).getIsLogin()) {
            Intent intent = new Intent(this, ActivityLogin.class);
            intent.putExtra("from", from);
            startActivity(intent);
            return false;
        }
        return true;
    }

    /**
     * Scales the heart overlay through 0.5, 1.2, 0.8, 1.1, 0.9 and 1.0 over 500 ms after a 150 ms
     * delay, in linear steps between keyframes. The view is shown at start and hidden 300 ms after
     * the animation ends or is cancelled. Each call builds a new animator, which onVideoDoubleTap
     * checks for isRunning.
     */
    private void startLikeAnimation() {
        likeAnimator = ValueAnimator.ofFloat(0.5f, 1.2f, 0.8f, 1.1f, 0.9f, 1.0f);
        likeAnimator.setInterpolator(new LinearInterpolator());
        likeAnimator.setDuration(500);
        likeAnimator.setStartDelay(150);
        likeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (Float) valueAnimator.getAnimatedValue();
                likeAnimView.setScaleX(value);
                likeAnimView.setScaleY(value);
            }
        });

        likeAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                likeAnimView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                likeAnimView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        likeAnimView.setVisibility(View.GONE);
                    }
                }, 300);

            }

            @Override
            public void onAnimationCancel(Animator animator) {
                likeAnimView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        likeAnimView.setVisibility(View.GONE);
                    }
                }, 300);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        likeAnimator.start();
    }

    private void reportPlayStartTime(String event, ItemPost post, long time, long duration, String postId) {
        // The report source is chosen in order. A pending flag is used once and cleared.
        // Otherwise, in list mode, the tapped post at index 0 reports listType and any later post
        // reports 10. For example, list type 6 with the post at index 3 reports 10. Every other
        // case reports listType.
        int pFrom = pendingStartFlag;
        if (pFrom > 0) {
            pendingStartFlag = 0;
        } else if (isListMode && posts.size() > 0 && post != null) {
            if (post.postId != null) {
                pFrom = post.postId.equals(posts.get(0).postId) ? listType : 10;
            } else {
                pFrom = listType;
            }
        } else {
            pFrom = listType;
        }
        // Fire-and-forget request, unsubscribed when the activity is destroyed. Its result and
        // errors are ignored.
        ReportServerApi.getReportPlayStartTime(event, pFrom, time, duration, postId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<com.prilelor.mamu.lite.model.gson.Gson_Result<String>>() {
                    @Override
                    public void onNext(com.prilelor.mamu.lite.model.gson.Gson_Result<String> result) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                });
    }

    /**
     * Fills the shared AIDataHelper singleton with a play event (eventType 2) and sends its JSON.
     * The source rule matches reportPlayStartTime: listType for the tapped post, 10 for later
     * ones.
     */
    private void reportPlayEvent(ItemPost post) {
        List<SessionItem> list = new ArrayList<>();
        PostSessionItem item = new PostSessionItem();
        item.postId = post.postId;
        item.sessionId = post.sessionId;
        list.add(item);
        AIDataHelper dataHelper = AIDataHelper.getInstance();
        dataHelper.data.eventType = 2;
        dataHelper.data.sessionId = post.sessionId;
        if (isListMode && posts.size() > 0) {
            if (posts.get(0).postId.equals(post.postId)) {
                dataHelper.data.playPostFromListType = listType;
            } else {
                dataHelper.data.playPostFromListType = 10;
            }
        } else {
            dataHelper.data.playPostFromListType = listType;
        }
        dataHelper.data.postUid = "";
        dataHelper.setType2Data(String.valueOf(2), list);
        dataHelper.setPlayVideoFromType(listType);
        BasePostListFragment.requestReportAIDataNew(getApplicationContext(), dataHelper.getJsonStr());
    }

    private void loadMoreIfNeeded(int position) {
        // Fires within the last five posts, for example from position 15 of 20, on every snap in
        // that range while no page request is pending.
        if (position >= posts.size() - 5 && !loadingMore) {
            loadData();
        }
    }

    /**
     * On the start position, thumbnails for +2 and +3 are preloaded. After that the range
     * continues from lastPreloadIndex + 1 up to position + 3, so each index is fetched once while
     * moving forward. Starting at 0 gives 2 and 3, a snap to 1 gives 4, and a snap to 2 gives 5.
     * Moving back gives an empty range.
     */
    private void preloadNextPosts(int position) {
        int postsLen = posts.size();
        if (position == startPos) {
            for (int i = position + 2; i <= position + 3; i++) {
                preloadImage(postsLen, i);
            }
        } else {
            for (int i = lastPreloadIndex + 1; i <= position + 3; i++) {
                preloadImage(postsLen, i);
            }
        }
    }

    private void preloadImage(int len, int index) {
        // Indices past the end are skipped and leave lastPreloadIndex unchanged, so they are
        // retried once more posts arrive.
        if (len > index) {
            lastPreloadIndex = index;
            ItemPost post = posts.get(index);
            ScreenSize.Size size = ScreenSize.computeImageSizeByWidth(post.heighDivideWidth);
            ImageLoadUtils.preloadImage(getApplicationContext(), post.thumbnail, size.width, size.height);
        }
    }

    /**
     * Hints that the pager scrolls vertically. The list scrolls down 40% of the screen, and once
     * idle the listener removes itself and scrolls back 300 ms later. The step runs at 2 s and
     * again at 5 s, and the guide layout is hidden at 7.3 s. A touch move cancels everything still
     * queued through dispatchTouchEvent.
     */
    private void startGuideAnimation() {
        if (guideHandler == null) {
            guideHandler = new Handler();
        }
        guideRunnable = new Runnable() {
            @Override
            public void run() {
                adapter.notifyItemChanged(currentPos, "guide_layout_visible");
                recyclerView.smoothScrollBy(0, (int) (ScreenSize.getScreenHeight() * 0.4f), new Interpolator() {
                    @Override
                    public float getInterpolation(float factor) {
                        return factor;
                    }
                });
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                        super.onScrollStateChanged(view, newState);
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            view.removeOnScrollListener(this);
                            guideHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (recyclerView == null) {
                                        return;
                                    }
                                    recyclerView.smoothScrollBy(0, (int) -(ScreenSize.getScreenHeight() * 0.4f), new Interpolator() {
                                        @Override
                                        public float getInterpolation(float factor) {
                                            // Ease-in-out curve: the first half is 0.5·f² on the
                                            // doubled factor and the second half mirrors it. Input
                                            // 0.25 doubles to 0.5 and gives 0.125; input 0.75
                                            // doubles to 1.5, drops to 0.5, and gives
                                            // -0.5·(0.5·(-1.5) - 1) = 0.875.
                                            factor *= 2;
                                            if (factor < 1) {
                                                return 0.5f * factor * factor;
                                            }
                                            factor--;
                                            return -0.5f * (factor * (factor - 2) - 1);
                                        }
                                    });
                                }
                            }, 300);
                        }
                    }
                });
            }
        };
        guideGoneRunnable = new Runnable() {
            @Override
            public void run() {
                if (adapter == null) {
                    return;
                }
                adapter.notifyItemChanged(currentPos, "guide_layout_gone");
                guideGoneRunnable = null;
            }
        };
        guideHandler.postDelayed(guideRunnable, 2000);
        guideHandler.postDelayed(guideRunnable, 5000);
        guideHandler.postDelayed(guideGoneRunnable, 7300);
    }

    private void preloadPost(int position) {
        // Out-of-range positions are skipped. Details are fetched only for watermarkType 0 posts
        // that have an id.
        if (posts.size() > position) {
            ItemPost post = posts.get(position);
            if (post.watermarkType == 0 && !MimeTypeUtil.isBlank(post.postId)) {
                loadPostDetail(post);
            }
        }
    }

    private void loadPostDetail(ItemPost post) {
        // Special types 2, 3, 4 and 7 have no fetchable detail and are left as they are.
        switch (post.specialType) {
            case 2:
            case 3:
            case 4:
            case 7:
                return;
        }
        // The subscription is registered through addDisposable, and handlePostDetail decides
        // whether the result belongs to the current or the next post.
        addDisposable(ReportApi.getPostDetails(post.postId, listType).subscribe(
                result -> handlePostDetail(result),
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }
        ));
    }

    private void loadData() {
        // Follow mode always pages the author's posts with type 1. Other modes pick their endpoint
        // by listType. A type without a case issues no request, so loadingMore stays false and
        // every snap near the end calls here again without effect.
        if (isFollowMode) {
            loadUserPagePosts(1, ++pageNum, userId);
            return;
        }
        switch (listType) {
            case 2: {
                // Type 2 pages by the id of the last loaded post as a cursor. A blank last id
                // skips the request and does not set loadingMore. Items of specialType 6 are
                // dropped before appending.
                if (!MimeTypeUtil.isBlank(posts.get(posts.size() - 1).postId)) {
                    loadingMore = true;
                    addDisposable(ReportApi.getPostList(1, Long.valueOf(posts.get(posts.size() - 1).postId), 2, 0).doFinally(() -> loadingMore = false).subscribe(new Consumer<com.prilelor.mamu.lite.model.gson.Gson_Result<List<ItemPost>>>() {
                        @Override
                        public void accept(com.prilelor.mamu.lite.model.gson.Gson_Result<List<ItemPost>> result) throws Exception {
                            if (result != null && result.data != null) {
                                List<ItemPost> list = new ArrayList<ItemPost>();
                                for (ItemPost post : result.data) {
                                    if (post.specialType != 6) {
                                        list.add(post);
                                    }
                                }
                                if (list.size() > 0) {
                                    appendAllPosts(list);
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                        }
                    }));
                }
                break;
            }
            case 3: {
                loadingMore = true;
                addDisposable(UserApi.getFollowingListPost(lastPostIdValue, 2, 0).doFinally(() -> loadingMore = false).subscribe(result -> handleFollowingList(result), new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));
                break;
            }
            case 5: {
                int type;
                // Maps the list subtype to the user-page endpoint type: subtype 1 gives 3, subtype
                // 2 gives 2, and any other gives 1. handleUserPagePosts maps the type back to a
                // change-event type.
                if (listSubType == 1) {
                    type = 3;
                } else if (listSubType == 2) {
                    type = 2;
                } else {
                    type = 1;
                }
                loadUserPagePosts(type, ++pageNum, userId);
                break;
            }
            case 9: {
                loadingMore = true;
                // Classify pages pass the tag, the next page number and the last post id together.
                addDisposable(CommentApi.getClassifyPostList(tagId, ++pageNum
                        , posts.get(posts.size() - 1).postId).doFinally(() -> loadingMore = false).subscribe(new Consumer<com.prilelor.mamu.lite.model.gson.Gson_Result<ResultDataListHot>>() {
                    @Override
                    public void accept(com.prilelor.mamu.lite.model.gson.Gson_Result<ResultDataListHot> result) throws Exception {
                        if (result != null && result.data != null
                                && result.data.datalist != null && result.data.datalist.size() > 0) {
                            appendAllPosts(result.data.datalist);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));
                break;
            }
            default:
        }
    }

    private void loadUserPagePosts(int type, int page, String uid) {
        loadingMore = true;
        addDisposable(ReportApi.getPostListUserPage(type, page, uid).doFinally(() -> loadingMore = false).subscribe(result -> handleUserPagePosts(type, result), new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        }));
    }

    /**
     * Hides the fragment on top before pushing the new one, so only the newest is active.
     */
    public static void pushFragment(BasePostListFragment fragment) {
        fragment.onPushed();
        int size = fragmentStack.size();
        if (size > 0) {
            fragmentStack.get(size - 1).onHidden();
        }
        fragmentStack.add(fragment);
        FileUtils.LogUtil.info("=========push fragment size = " + fragmentStack.size());
    }

    public static void popFragment() {
        int size = fragmentStack.size();
        if (size > 0) {
            fragmentStack.get(size - 1).onHidden();
            fragmentStack.remove(size - 1);
        }
        FileUtils.LogUtil.info("=========pop fragment size = " + fragmentStack.size());
    }

    @Override
    public boolean onBack() {
        // Back first closes an expanded comment sheet, then hides a visible mask, and only after
        // that leaves the page. It returns true in every case.
        if (bottomSheetBehavior != null && bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            return true;
        }
        if (maskView != null && (maskView.getVisibility() == View.VISIBLE)) {
            maskView.setVisibility(View.GONE);
            return true;
        }
        setReturnResult();
        exitPage(true);
        return true;
    }

    private void setVideoSource(String url) {
        if (MimeTypeUtil.isBlank(url)) {
            return;
        }
        // playStartTime is reset and the start clock set before loading, so stopPlayback measures
        // from this source.
        playStartTime = 0;
        startTime = System.currentTimeMillis();
        setVideoPathAndPlay(url);
    }

    @Override
    public void onModelInitialized() {
        // Requests UI state 2, whose view comes from setupUiForState and whose setup runs in
        // onUiStateDidChange.
        switchToState(2);
    }

    private void loadUserProfile(String fromUserId, String toUserId) {
        // Cleared before the request so a room from the previous author is not used while the new
        // profile loads.
        userProfile = null;
        BillingApiImpl.getUserProfile(fromUserId, toUserId).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Observer<Gson_Result<ItemUserProfile>>() {
            @Override
            public void onNext(Gson_Result<ItemUserProfile> userResult) {
                if (!isFinishing()) {
                    if (pageView == null || userResult == null || userResult.data == null || currentPost == null) {
                        return;
                    }
                    if (currentPost.apiPostUser == null) {
                        return;
                    }
                    // Drops responses for an author other than the current post's, as happens when
                    // the user snaps on before the request returns. Only a profile with a current
                    // room is kept; otherwise the live badge is hidden.
                    if (userResult.data.funid != currentPost.apiPostUser.funid) {
                        return;
                    }
                    if (!MimeTypeUtil.isBlank(userResult.data.currentRoomId)) {
                        userProfile = userResult.data;
                        adapter.notifyItemChanged(currentPos, "user_live_visible");
                        BasePostListFragment.requestReportAILiveExplore(getApplicationContext(), userResult.data, 53);
                    } else {
                        adapter.notifyItemChanged(currentPos, "user_live_gone");
                    }
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }
        });
    }


    private void playPostAt(boolean newPost, boolean back, int position) {
        // Special type 7 stops the previous play and starts nothing.
        if (currentPost != null && currentPost.specialType == 7) {
            stopPlayback();
            return;
        }
        // The holder is null when that position is not laid out, and playPostInHolder then returns
        // without playing.
        PostListAdapter.PostViewHolder holder = (PostListAdapter.PostViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
        playPostInHolder(newPost, back, position, holder);
    }

    private void playPostInHolder(boolean isPageNew, boolean back, int currentPosition, final PostListAdapter.PostViewHolder holder) {
        final ItemPost post = posts.get(currentPosition);
        // Rebinding the same holder without a new page is a no-op, so a snap back onto the same
        // item does not restart it.
        if (currentHolder == holder && !isPageNew) {
            return;
        }
        if (post == null || holder == null) {
            return;
        }
        if (holder.tagLayout.getVisibility() == View.VISIBLE) {
            holder.dubsText.startMarquee();
        }
        // The previous play is stopped and reported before the panel and player are switched to
        // the new post.
        stopPlayback();
        presenter.setOwnPostFlag(post.apiPostUser == null ? "" : post.apiPostUser.uid);
        presenter.setPostId(post.postId);
        // Type 5 posts skip the video setup entirely, but their holder still becomes currentHolder
        // below.
        if (post.type != 5) {
            String playUrl = VideoUrlHelper.pickPlayUrl(post.url, post.highUrl, post.midUrl, post.lowUrl);
            if (MimeTypeUtil.isBlank(playUrl)) {
                return;
            }
            if (listType != 1) {
                preloadNextPosts(currentPosition);
            }
            // Only special types 0 and 1 get a video. The holder's progress view serves as the
            // loading cover until the player is prepared.
            if (post.specialType == 0 || post.specialType == 1) {
                coverView = holder.progressBar;
                coverView.setVisibility(View.VISIBLE);
                videoView = holder.videoView;
                videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // Loops the video by restarting it on completion. playedSegments counts
                        // the loops so stopPlayback can add whole durations to the watched time.
                        playedSegments++;
                        mp.start();
                    }
                });
                videoView.setVideoURI(Uri.parse(post.url));
                videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.start();
                        if (isFinishing()) {
                            return;
                        }
                        if (currentHolder != null) {
                            currentHolder.coverImage.setVisibility(View.GONE);
                        }
                        holder.coverImage.setVisibility(View.GONE);
                        coverView.setVisibility(View.GONE);
                    }
                });
                // The flagged first post starts with "mid" quality and flag 999, so its start time
                // is reported however short the play. The extra is cleared so this happens once.
                if (currentPos == 0 && getIntent().getBooleanExtra("extra_the_first", false)) {
                    pendingStartFlag = 999;
                    getIntent().putExtra("extra_the_first", false);
                    VideoUrlHelper.quality = "mid";
                }
                // The URL is picked again because the quality may just have changed.
                // setVideoPathAndPlay then replaces the prepared listener set above.
                playUrl = VideoUrlHelper.pickPlayUrl(post.url, post.highUrl, post.midUrl, post.lowUrl);
                setVideoSource(playUrl);
                currentVideoUrl = playUrl;
            }
        }
        playingPost = currentPost;
        currentHolder = holder;
    }

    private void restoreFloatAndAudio() {
        // Reverses onResume. The floating window returns only for a logged-in user, and remote
        // audio is unmuted only when local silence is off.
        if (UserManager.getInstance(getApplicationContext()).getIsLogin()) {
            FloatManager.getInstance().enabled = true;
        }
        if (!VoiceEngine.Companion.get().isLocalSilence()) {
            VoiceEngine.Companion.get().muteAllRemoteAudioStreams(false);
        }
    }

    /**
     * Full teardown before finish. Playback is stopped, so the last watch report is sent, and
     * currentHolder is set to null, so onDestroy does not run this again. autoHideHandler is set
     * to null, which message 3 and onDestroy check.
     */
    private void exitPage(boolean report) {
        restoreFloatAndAudio();
        popFragment();
        releaseRes();
        if (autoHideHandler != null) {
            autoHideHandler.removeCallbacksAndMessages(null);
            autoHideHandler = null;
        }
        stopPlayback();
        handler.removeCallbacksAndMessages(null);
        currentHolder = null;
        BasePostListFragment.detach(this);
        Api.removeObserver(apiObserver);
        if (shareHelper != null) {
            shareHelper.onDestroy();
        }
        if (presenter != null) {
            presenter.onDestroy();
        }
        if (adapter != null) {
            adapter.stopAnimations();
        }
        AnalyticsUtil.logEvent(getApplicationContext(), "video_play", String.valueOf(playCount));
        PlayCleaner.clear();
        // With report true in list mode, unviewed posts go back through PAGE_POSTS. The
        // slide-close path has already done this and passes false.
        if (isListMode && report) {
            clearRestPosts();
        }
        if (isFollowMode && currentPost != null && currentPost.apiPostUser != null) {
            ActivityUserPage.start(this, "full_screen_notification", currentPost.apiPostUser.uid, currentPost.apiPostUser.uIco);
        }
        finish();
    }

    private void showEmptyHint() {
        // Shows the toast only when there are posts and the network is unavailable.
        if (posts != null && posts.size() != 0) {
            if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                ToastUtil.showShortText(getApplicationContext(), getString(2131755829));
            }
        }
    }

    /**
     * Stops the holder's player and hides its loader, comment overlay and tag row, and stops the
     * marquee, so a recycled holder starts clean.
     */
    private void releasePlayer(PostListAdapter.PostViewHolder holder) {
        holder.videoView.stopPlayback();
        holder.progressBar.setVisibility(View.GONE);
        holder.danmaView.reset();
        holder.danmaView.setVisibility(View.GONE);
        holder.dubsText.stopMarquee();
        holder.tagContainer.setVisibility(View.GONE);
    }

    private void followAuthor() {
        if (!checkLogin("follow")) {
            return;
        }
        if (currentPost == null) {
            return;
        }
        if (currentPost.apiPostUser == null) {
            return;
        }
        // An already-followed author returns early. Otherwise the follow state and flag change
        // locally, the toast is shown, and the follow row is redrawn.
        if (currentPost.follow) {
            return;
        }
        currentPost.follow = true;
        followFlag = 1;
        ToastUtil.showShortText(getApplicationContext(), getString(R.string.following));
        adapter.notifyItemChanged(currentPos, "follow_layout");
    }

    private synchronized void showComments(String commentId, boolean forceScroll) {
        // Loads comments, optionally scrolled to commentId, and then toggles the sheet, so a
        // second call on an open sheet closes it.
        presenter.loadComments(commentId, forceScroll, 0);
        toggleBottomSheet();
    }

    private void appendAllPosts(final List<ItemPost> newPosts) {
        int originSize = posts.size();
        posts.addAll(newPosts);
        // Appends at the end and notifies only that range. For example, 20 posts plus 10 new ones
        // inserts positions 20 to 29.
        adapter.notifyItemRangeInserted(originSize, newPosts.size());
    }

    private void appendPosts(List<ItemPost> newPosts) {
        int originSize = posts.size();
        for (ItemPost post : newPosts) {
            posts.add(post);
        }
        adapter.notifyItemRangeInserted(originSize, newPosts.size());
    }

    private void recordAction(String token, String postId, String repost) {
        if (isFinishing()) {
            return;
        }
    }

    /**
     * Recomputes the current post's follow state and redraws the follow row.
     */
    private void refreshFollowState() {
        updateFollowState(currentPost);
        if (adapter != null) {
            adapter.notifyItemChanged(currentPos, "follow_layout");
        }
    }

    private void updateFollowState(ItemPost item) {
        String uid = "";
        if (item != null && item.apiPostUser != null) {
            uid = item.apiPostUser.uid;
        }
        LiveVoiceApplication appContext = (LiveVoiceApplication) getApplicationContext();
        // An empty pending list leaves follow untouched. Otherwise follow becomes true exactly
        // when the author's uid is in the list.
        if (appContext.pendingStrings.size() <= 0) {
            return;
        }
        if (appContext.pendingStrings.contains(uid)) {
            if (item != null) {
                item.follow = true;
            }
        } else {
            if (item != null) {
                item.follow = false;
            }
        }
    }

    @Override
    public View setupUiForState(int state) {
        if (state == 2) {
            return getLayoutInflater().inflate(R.layout.layout_viewpager_main, null);
        }
        return super.setupUiForState(state);
    }

    @Override
    public void onStateChanged(int updateWhat, String targetId, boolean isFollowingTarget) {
        if (updateWhat == 0) {
            if (currentPost != null && currentPost.apiPostUser != null && currentPost.apiPostUser.uid.equals(
                    targetId)) {
                currentPost.follow = isFollowingTarget;
                adapter.notifyItemChanged(currentPos, "follow_layout");
            }
        } else if (updateWhat == 1) {
            refreshFollowState();
        } else if (updateWhat == 2) {
            refreshFollowState();
        }
    }

    /**
     * Created lazily on the first share or download and reused. Its callback records the share
     * time, raises the share count and redraws the post's share row.
     */
    private void initShareHelper() {
        if (shareHelper == null) {
            shareHelper = new LinkNavigator(this, getModel(), new Runnable() {
                @Override
                public void run() {
                    if (isFinishing()) {
                        return;
                    }
                    if (adapter == null || currentPost == null) {
                        return;
                    }
                    shareTime = System.currentTimeMillis();
                    currentPost.share++;
                    adapter.notifyItemChanged(currentPos, "whatsapp_layout");
                }
            });
            shareHelper.onCreate(getModel().workerHandler(), getModel().uiHandler());
        }
    }

    private void setVideoPathAndPlay(String playUrl) {
        try {
            videoView.setVideoPath(playUrl);
            // Replaces any earlier prepared listener. The video starts once prepared, and the
            // covers are hidden unless the activity is finishing. A failed setup is logged instead
            // of thrown.
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                    if (isFinishing()) {
                        return;
                    }
                    if (currentHolder != null) {
                        currentHolder.coverImage.setVisibility(View.GONE);
                    }
                    coverView.setVisibility(View.GONE);
                }
            });
        } catch (IllegalStateException e) {
            FileUtils.LogUtil.error("=======play error = " + e.toString());
        }
    }

    private void openAdLink(ItemPostSimple post) {
        // Only special type 3 with a playable URL reacts, opening that URL in an external viewer
        // through ACTION_VIEW.
        if (post.specialType == 3 && !MimeTypeUtil.isBlank(VideoUrlHelper.pickPlayUrl(post.url, post.highUrl, post.midUrl, post.lowUrl))) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(VideoUrlHelper.pickPlayUrl(post.url, post.highUrl, post.midUrl, post.lowUrl)));
            startActivity(intent);
        }
    }

    private void shareCurrentPost() {
        if (currentPost == null) {
            return;
        }
        // The same forbid flag blocks both sharing and saving. A blocked attempt is still reported
        // as an event.
        if (currentPost.forbitDownloadVideo) {
            UsageApiImplFun.get().report(getApplicationContext(), "event_forbid_video_click", "share");
            ToastUtil.showShortText(getApplicationContext(), "The owner has disabled share for this video");
            return;
        }
        AnalyticsUtil.logEvent(getApplicationContext(), "share", null);
        initShareHelper();
        VideoUrlHelper.pickPlayUrl(currentPost.url, currentPost.highUrl, currentPost.midUrl, currentPost.lowUrl);
        if (currentPost.type == 5 && currentPost.momentVO != null
                && !CollectionUtils.isEmpty(currentPost.momentVO.momentResourceVOList)) {
            String downloadUrl = currentPost.momentVO.momentResourceVOList.get(0).bigUrl;
        }
        BasePostListFragment.requestReportShare(this, UserManager.getInstance(getApplicationContext()).getToken(),
                currentPost.postId, "1");
    }

    private void reportViewEvent(ItemPost post) {
        if (post == null) {
            return;
        }
        // Fills the shared AIDataHelper singleton with a view event (eventType 12), including the
        // author uid and duration. A non-numeric post id is skipped rather than stopping the
        // report.
        AIDataHelper dataHelper = AIDataHelper.getInstance();
        dataHelper.data.eventType = 12;
        String sessionId = post.sessionId;
        dataHelper.data.sessionId = sessionId;
        dataHelper.data.playPostFromListType = listType;
        dataHelper.data.postUid = post.apiPostUser == null ? "" : post.apiPostUser.uid;
        dataHelper.data.sessionId = sessionId;
        dataHelper.data.videoTime = post.durationValue;
        try {
            if (!MimeTypeUtil.isBlank(post.postId)) {
                dataHelper.data.postId = Long.valueOf(post.postId);
            }
        } catch (NumberFormatException e) {

        }
        BasePostListFragment.requestReportAIDataNew(getApplicationContext(), dataHelper.getJsonStr());
    }

    private void stopPlayback() {
        if (currentHolder == null) {
            return;
        }
        // The start-time report is sent only after more than 5000 ms of play, or for the flagged
        // first play.
        if (startTime > 0) {
            if (currentHolder.videoView != null) {
                long pass = System.currentTimeMillis() - startTime;
                if (pass > 5000 || pendingStartFlag == 999) {
                    reportPlayStartTime("startPlayTime", playingPost, pass, -1, playingPost == null ? "" : playingPost.postId);
                }
            }
        }
        // Cleared so a later stop without a new video source does not report this play again.
        startTime = 0;
        pendingStartFlag = 0;
        // The watch report is sent only if the video advanced or looped. Watched time is loops
        // times duration plus the current position. For example, 2 loops of a 15000 duration and a
        // position of 4000 give 34000.
        if (currentHolder.videoView != null
                && (currentHolder.videoView.getCurrentPosition() > 0 || playedSegments > 0)) {
            if (playingPost != null) {
                final long duration = playingPost.durationValue;
                long watched = playedSegments * duration + currentHolder.videoView.getCurrentPosition();
                BasePostListFragment.requestReportAIData(getApplicationContext(), playingPost.postId,
                        playingPost.apiPostUser == null ? "" : playingPost.apiPostUser.uid, UserManager.getInstance(getApplicationContext()).getUserId(),
                        watched, duration, likeFlag,
                        followFlag, profileClickFlag,
                        presenter.getSendState(), playingPost.recommendType);
            }
        }
        // After reporting, the holder is released and the overlay listener dropped, and the
        // per-play flags, loop count and send state are reset for the next post.
        releasePlayer(currentHolder);
        presenter.setCommentsListener(null);
        if (autoHideHandler != null) {
            autoHideHandler.removeCallbacksAndMessages(null);
        }
        if (shareHelper != null) {
            // At a snap, currentPost already points at the new post, so the share helper's extra
            // value follows the post being switched to.
            shareHelper.setExtraUrl(currentPost != null ? currentPost.postId : "");
        }
        likeFlag = 0;
        followFlag = 0;
        profileClickFlag = 0;
        playedSegments = 0;
        presenter.resetSendState();
    }

    private void toggleBottomSheet() {
        // Toggles between expanded and hidden; any other state expands the sheet.
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    private void reportDownloadAction(int type) {
        initShareHelper();
        VideoUrlHelper.pickPlayUrl(currentPost.url, currentPost.highUrl, currentPost.midUrl, currentPost.lowUrl);
        if (currentPost.type == 5 && currentPost.momentVO != null
                && !CollectionUtils.isEmpty(currentPost.momentVO.momentResourceVOList)) {
            String downloadUrl = currentPost.momentVO.momentResourceVOList.get(0).bigUrl;
        }
    }

    // keeps the posts after the furthest viewed one for the list page
    private void clearRestPosts() {
        int size = posts.size();
        // With 20 posts and maxPosition 7, posts 8 to 19 that have an id are copied. When nothing
        // follows the furthest post, PAGE_POSTS is left unchanged.
        if (size <= maxPosition + 1) {
            return;
        }
        PAGE_POSTS.clear();
        for (int i = maxPosition + 1; i < size; i++) {
            ItemPost post = posts.get(i);
            if (!MimeTypeUtil.isBlank(post.postId)) {
                PAGE_POSTS.add(post);
            }
        }
    }

    /**
     * Notifies observers of event 2 with the position in the caller's list, currentPos plus
     * intervalPos.
     */
    private void postLikeChanged(boolean liked) {
        LikeChangedResult result = new LikeChangedResult();
        result.postId = currentPost.postId;
        result.hasLike = liked;
        result.pos = currentPos + intervalPos;
        Api.notifySuccess(2, result);
    }

    /**
     * Notifies observers of event 3 with the appended page, the current page number and a type
     * chosen by handleUserPagePosts.
     */
    private void postListChanged(List<ItemPost> newPosts, int type) {
        ListDataChangedResult result = new ListDataChangedResult();
        result.pageNum = pageNum;
        result.listData = newPosts;
        result.type = type;
        Api.notifySuccess(3, result);
    }

    private void deletePost(String postId) {
        addDisposable(PostActionApi.getPostDel(postId).subscribe(result -> handleDeleteResult(result), new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        }));
    }

    private void deletePostByAdmin(String postId, int flag) {
        // Saved before the request so handleAdminDeleteResult can tell a hide (flag above 0) from
        // a delete.
        deleteByAdmin = flag > 0;
        addDisposable(PostActionApi.getPostDelByAdmin(postId, flag).subscribe(result -> handleAdminDeleteResult(result), new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        }));
    }

    private void removePostTag(String postId, long tagId) {
        addDisposable(PostActionApi.getDelPostByTag(postId, String.valueOf(tagId)).subscribe(result -> handleTagRemoveResult(result), new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        }));
    }

    /**
     * Reports the missing item without waiting for the result, then shows a toast and finishes the
     * activity.
     */
    private void reportInvalidPost(String from) {
        ReportServerApi.getReportPostIdNull(from).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<com.prilelor.mamu.lite.model.gson.Gson_Result<String>>() {
                    @Override
                    public void onNext(com.prilelor.mamu.lite.model.gson.Gson_Result<String> result) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                });
        ToastUtil.showShortText(getApplicationContext(), "invalid post");
        finish();
    }

    private void handleDeleteResult(final com.prilelor.mamu.lite.model.gson.Gson_Result result) throws Exception {
        // A successful delete sets the need_refresh result before exitPage, which does not set
        // another result. A false data value shows the failure toast. Login and locked-account
        // responses redirect to those screens.
        if (result.isOk()) {
            if ((Boolean) result.data) {
                ToastUtil.showShortText(getApplicationContext(), getString(R.string.delete_success));
                setRefreshResult();
                exitPage(true);
            } else {
                ToastUtil.showShortText(getApplicationContext(), getString(R.string.delete_fail));
            }
        } else if (result.needLogin()) {
            ActivityUtils.gotoLoginActivity(ViewPagerVerticalActivity.this);
        } else if (result.accountLocked()) {
            ActivityUtils.gotoLockedActivity(ViewPagerVerticalActivity.this);
        }
    }

    private void toggleLike(boolean doubleClick) {
        if (currentPost == null) {
            return;
        }
        // A double tap always plays the animation and only ever likes. A button press unlikes a
        // liked post, keeping the count at or above zero, and otherwise animates and likes. Both
        // directions send the same likePost request.
        if (doubleClick) {
            startLikeAnimation();
            if (!currentPost.hasLike) {
                doLike(currentPost);
            }
        } else {
            if (currentPost.hasLike) {
                if (!checkLogin("like_details")) {
                    return;
                }
                postLikeChanged(false);
                likePost(currentPost.postId);
                currentPost.hasLike = false;
                if (currentPost.like > 0) {
                    currentPost.like--;
                }
                adapter.notifyItemChanged(currentPos, "like_layout");
            } else {
                startLikeAnimation();
                doLike(currentPost);
            }
        }
    }

    private void doLike(ItemPost post) {
        if (!checkLogin("like_details")) {
            return;
        }
        // Sets the like flag for the watch report, notifies observers, sends the request and
        // updates the count. Every third like across instances logs an extra event.
        likeFlag = 1;
        postLikeChanged(true);
        likePost(currentPost.postId);
        post.hasLike = true;
        currentPost.hasLike = true;
        currentPost.like++;
        adapter.notifyItemChanged(currentPos, "like_layout");
        AnalyticsUtil.logEvent(getApplicationContext(), "like", null);
        if (++likeCounter == 3) {
            likeCounter = 0;
            AnalyticsUtil.logEvent(getApplicationContext(), "like_3", null);
        }
    }

    private void likePost(String postId) {
        addDisposable(PostActionApi.getPostLike(postId).subscribe(result -> {
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        }));
    }

    private void handleAdminDeleteResult(final com.prilelor.mamu.lite.model.gson.Gson_Result result) throws Exception {
        // Mirrors handleDeleteResult, but deleteByAdmin picks hide or delete wording, and no
        // refresh result is set before leaving.
        if (result.isOk()) {
            if ((Boolean) result.data) {
                if (deleteByAdmin) {
                    ToastUtil.showShortText(getApplicationContext(), getString(R.string.hide_success));
                } else {
                    ToastUtil.showShortText(getApplicationContext(), getString(R.string.delete_success));
                }
                exitPage(true);
            } else if (deleteByAdmin) {
                ToastUtil.showShortText(getApplicationContext(), getString(R.string.hide_fail));
            } else {
                ToastUtil.showShortText(getApplicationContext(), getString(R.string.delete_fail));
            }
        } else if (result.needLogin()) {
            ActivityUtils.gotoLoginActivity(ViewPagerVerticalActivity.this);
        } else if (result.accountLocked()) {
            ActivityUtils.gotoLockedActivity(ViewPagerVerticalActivity.this);
        }
    }

    private void handleTagRemoveResult(com.prilelor.mamu.lite.model.gson.Gson_Result result) throws Exception {
        if (result == null) {
            return;
        }
        if (result.isOk()) {
            Boolean remove = (Boolean) result.data;
            String msg = result.message;
            // A removed tag closes the page. Otherwise the server message is shown when present.
            if (remove) {
                ToastUtil.showShortText(getApplicationContext(), getString(R.string.remove_tag_success));
                exitPage(true);
            } else if (!MimeTypeUtil.isBlank(msg)) {
                ToastUtil.showShortText(getApplicationContext(), msg);
            }
        } else {
            ToastUtil.showShortText(getApplicationContext(), result.message);
        }
    }

    private void handleFollowingList(final com.prilelor.mamu.lite.model.gson.Gson_Result result) throws Exception {
        // Drops specialType 6 items before appending. The cursor for the next request is taken
        // from the last item of the raw page, not the filtered one, and only while the last loaded
        // post has an id.
        if (result != null && result.data != null && ((List<ItemPost>) result.data).size() > 0) {
            List<ItemPost> data = (List<ItemPost>) result.data;
            List<ItemPost> posts = new ArrayList<>();
            for (ItemPost post : data) {
                if (post.specialType != 6) {
                    posts.add(post);
                }
            }
            if (posts.size() > 0) {
                appendAllPosts(posts);
            }
            if (data.get(data.size() - 1) != null && !MimeTypeUtil.isBlank(this.posts.get(this.posts.size
                    () - 1).postId)) {
                lastPostIdValue = Long.valueOf(data.get(data
                        .size() - 1).postId);
            }
        }
    }

    private void handleUserPagePosts(int type, com.prilelor.mamu.lite.model.gson.Gson_Result result) throws Exception {
        if (result != null && result.data != null && ((ResultUserPagePost) result.data).apiPostList != null
                && ((ResultUserPagePost) result.data).apiPostList.size() > 0) {
            // Appends the page and notifies observers, with type 1 reported as 50, type 3 as 51
            // and any other type as 52.
            List<ItemPost> newPosts = ((ResultUserPagePost) result.data).apiPostList;
            appendPosts(newPosts);
            if (type == 1) {
                postListChanged(newPosts, 50);
            } else if (type == 3) {
                postListChanged(newPosts, 51);
            } else {
                postListChanged(newPosts, 52);
            }
        }
    }

    private void handlePostDetail(final com.prilelor.mamu.lite.model.gson.Gson_Result result) throws Exception {
        // Only code 200 with data continues. For type 5 posts, "@" plus each mentioned user's
        // funid in the title is replaced by "@" plus their name.
        if (result.code == 200) {
            ItemPost postDeatils = (ItemPost) result.data;
            if (postDeatils == null) {
                return;
            }
            if (postDeatils.type == 5 && !CollectionUtils.isEmpty
                    (postDeatils.apiPostAtList)) {
                // show the names of mentioned users instead of their ids
                for (ItemMoment.ApiPostAt atPerson : postDeatils
                        .apiPostAtList) {
                    postDeatils.title = postDeatils.title.replace
                            ("@" + atPerson.funid, "@"
                                    + atPerson
                                    .name);
                }
            }
            updateFollowState(postDeatils);
            // In follow mode the first detail supplies the author, whose posts are then loaded.
            // The pre-increment in loadData moves pageNum from 1 to 2, so this runs once.
            if (isFollowMode && pageNum == 1) {
                if (postDeatils.apiPostUser != null) {
                    userId = postDeatils.apiPostUser.uid;

                    loadData();
                }
            }
            // The detail replaces the current post when it matches, and otherwise the next post
            // when that matches. It is dropped when the user has already moved further. The old
            // sessionId is kept in both cases, because the detail response replaces the whole
            // item.
            if (posts.size() > currentPos && posts.get(currentPos).postId != null
                    && posts.get(currentPos).postId.equals(
                    postDeatils.postId)) {
                if (currentPost != null) {
                    postDeatils.sessionId = currentPost.sessionId;
                }
                currentPost = postDeatils;
                if (currentPost.apiPostUser != null) {
                    VideoUrlHelper.reportUser(currentPost
                            .apiPostUser.funid);
                }
                if (presenter == null) {
                    return;
                }
                presenter.setPost(currentPost);
                posts.set(currentPos, postDeatils);
                String dpid = getIntent().getStringExtra("postId");
                // A deep-link start replays playback with the full detail, unless the current
                // holder is already playing it.
                boolean reload = !MimeTypeUtil.isBlank(dpid) && currentHolder != recyclerView.findViewHolderForAdapterPosition(currentPos);
                if (reload) {
                    playPostAt(true, false, currentPos);
                }
                adapter.notifyItemChanged(currentPos, "content_layout");
                // The guide for list type 14 is shown once, then its preference is cleared. It
                // appears on the next frame and is hidden after 4 seconds.
                if (listType == 14 && PrefsUtil.getBooleanPref(getApplicationContext(), "common", "key_preffer_share_guide_whatsapp", true)) {
                    PrefsUtil.setBooleanPref(getApplicationContext(), "common", "key_preffer_share_guide_whatsapp", false);
                    recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            if (isFinishing()) {
                                return;
                            }
                            if (adapter != null) {
                                adapter.notifyItemChanged(0, "guide_whatsapp_visible");
                            }
                        }
                    });
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isFinishing()) {
                                return;
                            }
                            if (adapter != null) {
                                adapter.notifyItemChanged(0, "guide_whatsapp_gone");
                            }
                        }
                    }, 4000);
                }
            } else if (posts.size() > currentPos + 1 && posts.get(currentPos + 1).postId != null && posts.get(currentPos + 1).postId.equals(postDeatils.postId)) {
                // The next post's detail is stored, its reward flag cleared when that feature is
                // on, and its thumbnail preloaded at the size from its ratio, so the page is ready
                // before the snap.
                ItemPostSimple oldPost = posts.get(currentPos + 1);
                if (oldPost != null) {
                    postDeatils.sessionId = oldPost.sessionId;
                }
                checkVideoQuality(postDeatils, true);
                if (whatsappRewardEnabled) {
                    postDeatils.whatsappReward = false;
                }
                posts.set(currentPos + 1, postDeatils);
                ScreenSize.Size size = ScreenSize.computeImageSizeByWidth(postDeatils.heighDivideWidth);
                ImageLoadUtils.preloadImage(getApplicationContext(), postDeatils.thumbnail,
                        size.width, size.height);
                adapter.notifyItemChanged(currentPos + 1, "content_layout");
            }
        }
    }

    /**
     * Tells the caller to reload its list after a delete. The code is RESULT_CANCELED, carrying
     * the data intent.
     */
    private void setRefreshResult() {
        Intent backIntent = new Intent();
        backIntent.putExtra("need_refresh", true);
        setResult(RESULT_CANCELED, backIntent);
    }

    private void bindDanma(final PostListAdapter.PostViewHolder holder) {
        // Runs only while the overlay is empty and the preference is on. Page 1 replaces the items
        // when the overlay is idle, and its end callback asks for page 1 again. Any other page, or
        // page 1 while running, is appended. refreshComments starts the flow.
        if (holder.danmaView.getDanmaItemCount() == 0 && PrefsUtil.getShowDanma(getApplicationContext(), true)) {
            presenter.setCommentsListener(new CommentPanel.CommentsListener() {
                @Override
                public void onCommentsChanged(int page, List<ItemPostComment> comments) {
                    if (page == 1 && !holder.danmaView.isRunning()) {
                        holder.danmaView.replaceItems(comments, new Runnable() {
                            @Override
                            public void run() {
                                presenter.loadNextPage(1);
                            }
                        });
                        adapter.notifyItemChanged(currentPos, "danma_view");
                    } else {
                        holder.danmaView.addItems(comments);
                    }
                }
            });
            presenter.refreshComments();
        }
    }

    /**
     * Report is always first, followed by Dislike for list type 1 and a show/hide comments toggle
     * that follows the preference. The author gets Delete and returns at once.
     */
    private ArrayList<ItemShareBottom> buildShareItems() {
        ArrayList<ItemShareBottom> items = new ArrayList<>();
        items.add(new ItemShareBottom("Report", R.drawable.ic_share_boom));
        if (listType == 1) {
            items.add(new ItemShareBottom("Dislike", R.drawable.ic_share_dislike));
        }

        if (PrefsUtil.getShowDanma(getApplicationContext(), true)) {
            items.add(new ItemShareBottom("Hide Comments", R.drawable.ic_share_hide_comments));
        } else {
            items.add(new ItemShareBottom("Show Comments", R.drawable.ic_share_show_comments));
        }

        if (currentPost != null && currentPost.apiPostUser != null
                && currentPost.apiPostUser.uid.equals(UserManager.getInstance(getApplicationContext()).getUserId())) {
            items.add(new ItemShareBottom("Delete", R.drawable.ic_share_delete));
            return items;
        }

        // Admins, whose ids come from splitting ConfigStore.adminUserIds on "#", also get Delete.
        // They get Hide for list types 1, 9 and 2, Remove Tag on tagged posts in lists 4 or 8 with
        // subtype 0 or in list 9, and Post Info in developer mode.
        if (!MimeTypeUtil.isBlank(ConfigStore.adminUserIds)) {
            List<String> adminIds = Arrays.asList(ConfigStore.adminUserIds.split("#"));
            if (adminIds != null && adminIds.size() > 0 && adminIds.contains(UserManager.getInstance(getApplicationContext()).getUserId())) {
                items.add(new ItemShareBottom("Delete", R.drawable.ic_share_delete));
                if (listType == 1 || listType == 9 || listType == 2) {
                    items.add(new ItemShareBottom("Hide", R.drawable.ic_share_hide));
                }

                if (currentPost.tagId > 0) {
                    if (((4 == listType
                            || 8 == listType) && listSubType == 0)
                            || 9 == listType) {
                        items.add(new ItemShareBottom("Remove Tag", R.drawable.ic_share_remove_tag));
                    }
                }

                if (ActivitySettings.developerMode) {
                    items.add(new ItemShareBottom("Post Info", R.drawable.ic_share_info));
                }
            }
        }
        return items;
    }
}
