/*
 * Shows one moment post with its author, media, like and comment counts and a comment panel, and
 * lets the viewer follow the author, like the post, open its media, delete their own post or
 * report someone else's. onModelInitialized requests UI state 2, and onUiStateDidChange then
 * inflates that state's view once and takes the post either from the launching intent or by
 * fetching it by id, after which it binds the views and builds the comment panel. The shared
 * momentPost is changed in place by the like, follow and comment handlers, which redraw counts and
 * broadcast the post on the event bus. Leaving through the back view or onBack returns the post
 * and the caller's list position as the activity result, while a successful delete returns
 * RESULT_FIRST_USER instead.
 */
package com.prilelor.mamu.lite.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.prilelor.mamu.lite.R;
import com.google.android.gms.common.util.CollectionUtils;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.base.AppBase;
import com.prilelor.base.ui.ActivityBase;
import com.prilelor.base.util.FormatUtil;
import com.prilelor.base.util.ImageLoadUtils;
import com.prilelor.base.util.MimeTypeUtil;
import com.prilelor.base.util.ToastUtil;
import com.prilelor.livevoice.utils.router.ActionRouter;
import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.mamu.lite.model.AIDataHelper;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.db.FollowingDao;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.item.ItemPost;
import com.prilelor.mamu.lite.model.retrofit.MomentApi;
import com.prilelor.mamu.lite.model.retrofit.PostActionApi;
import com.prilelor.mamu.lite.ui.fragment.BasePostListFragment;
import com.prilelor.mamu.lite.util.payload.PostWrapper;
import com.prilelor.mamu.lite.adapter.ImageGridAdapter;
import com.prilelor.mamu.lite.adapter.NearbyMomentAdapter;
import com.prilelor.mamu.lite.comment.panel.CommentPanel;

import app.util.ScreenSize;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Displays a moment with its comments.
 *
 **/
public class ActivityMomentDetails extends ActivityBase implements View.OnClickListener {

    /**
     * Root view for state 2; it stays null until onUiStateDidChange first builds it, and being
     * non-null afterwards is what keeps the binding from running twice.
     */
    private View contentView;
    /**
     * The post shown here, taken from the "current_moment" extra or from loadMomentDetail; the
     * like, follow and comment handlers change its fields in place, and setResultData sends it
     * back to the caller.
     */
    private ItemPost momentPost;
    /**
     * Created only once a post is available, so it stays null while a fetch by id is still
     * pending; the scroll listener checks for that.
     */
    private CommentPanel commentHelper;
    /**
     * Created lazily the first time toggleFollow runs.
     */
    private FollowingDao followingDao;

    /**
     * Returns true when a user is logged in; otherwise it starts ActivityLogin with the given
     * "from" tag and returns false, so the caller drops the action, and nothing here repeats it
     * after login.
     */
    private boolean checkLogin(Activity activity, String from) {
        if (!UserManager.getInstance(activity).getIsLogin()) {
            Intent intent = new Intent(activity, ActivityLogin.class);
            intent.putExtra("from", from);
            activity.startActivity(intent);
            return false;
        }
        return true;
    }

    /**
     * Chooses unfollow or follow from whether the author's uid is in the application's
     * pendingStrings collection, the same test bindPostView uses to pick the button style. Only
     * the success callbacks restyle the button, update momentPost.follow and refresh; failures
     * leave everything as it was.
     */
    private void toggleFollow(TextView followText) {
        if (followingDao == null) {
            followingDao = new FollowingDao(this);
        }
        // apiPostUser is dereferenced here; this is reached only from the follow button, which
        // bindPostView wires only when apiPostUser is non-null.
        if (((LiveVoiceApplication) getApplicationContext()).pendingStrings.contains(momentPost.apiPostUser.uid)) {
            BasePostListFragment.requestDisFollow(ActivityMomentDetails.this, momentPost.apiPostUser.uid, new BasePostListFragment.FollowCallback() {
                @Override
                public void onSuccess() {
                    setFollowStyle(followText);
                    momentPost.follow = false;
                    refreshPostState();
                }

                @Override
                public void onFailure() {

                }
            });
        } else {
            BasePostListFragment.requestFollow(ActivityMomentDetails.this, momentPost.apiPostUser.uid, new BasePostListFragment.FollowCallback() {
                @Override
                public void onSuccess() {
                    // Event type 4 is reported only after a successful follow; unfollowing reports
                    // nothing.
                    reportAIData(getApplicationContext(), momentPost, 4);
                    setFollowingStyle(followText);
                    momentPost.follow = true;
                    refreshPostState();
                }

                @Override
                public void onFailure() {

                }
            });
        }
    }

    /**
     * Sends the delete request and acts only in onNext: a true data flag shows a toast, stores
     * RESULT_FIRST_USER with the post and closes, while a false flag shows the server's message if
     * it is not blank. onError and onComplete do nothing, so a failed request leaves the screen
     * unchanged.
     */
    private void deletePost(Activity activity, String postId) {
        PostActionApi.getPostDel(postId)
                .subscribe(new Observer<Gson_Result<Boolean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Gson_Result<Boolean> booleanGson_result) {
                        // The finishing check keeps a late response from showing a toast for, or
                        // finishing, a screen that is already closing.
                        if (!activity.isFinishing() && booleanGson_result != null) {
                            if (booleanGson_result.data) {
                                ToastUtil.showShortText(activity, "delete success!");
                                // The result is set before finish() so the caller receives it.
                                setResultData(RESULT_FIRST_USER);
                                finish();
                            } else if (!MimeTypeUtil.isBlank(booleanGson_result.message)) {
                                ToastUtil.showShortText(activity, booleanGson_result.message);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // refresh the comment count and broadcast the post's state
    private void refreshPostState() {
        // Both checks make late callbacks, or callbacks arriving before the content view exists,
        // do nothing; the bus event is also skipped when contentView is null.
        if (!isFinishing()) {
            // update ui
            if (contentView != null) {
                ((TextView) contentView.findViewById(2131296735)).setText(FormatUtil.formatCompactCount(momentPost.comment));
                // Sends the changed post, wrapped together with 3000L, to any event bus
                // subscribers.
                EventBus.getEventBus().sendEvent(PostWrapper.of(3000L, momentPost));
            }
        }
    }

    /**
     * Builds the result intent: the current post under "hot_current_item" and the launching
     * intent's "current_pos" echoed back, or -1 when the launcher set none, as start() does.
     */
    private void setResultData(int resultState) {
        Intent result = new Intent();
        result.putExtra("hot_current_item", momentPost);
        result.putExtra("current_pos", getIntent().getIntExtra("current_pos", -1));
        setResult(resultState, result);
    }

    /**
     * Style used when the author's uid is not in pendingStrings and after a successful unfollow;
     * the text is white.
     */
    private void setFollowStyle(TextView button) {
        button.setBackgroundResource(2131232185);
        button.setText(button.getContext().getString(2131755704));
        button.setTextColor(Color.parseColor("#ffffff"));
    }

    /**
     * Style used when the author's uid is in pendingStrings and after a successful follow; the
     * text colour is #c2c4cb.
     */
    private void setFollowingStyle(TextView button) {
        button.setBackgroundResource(2131232186);
        button.setText(button.getContext().getString(2131755465));
        button.setTextColor(Color.parseColor("#c2c4cb"));
    }

    /**
     * Opens ViewPagerVerticalActivity for this post with list type 15 and request code 3;
     * extra_open_comment is added only when openComment is true, and the one caller here passes
     * false.
     */
    private void openPostPlayer(Activity activity, boolean openComment) {
        Intent intent = new Intent(activity, ViewPagerVerticalActivity.class);
        if (openComment)
            intent.putExtra("extra_open_comment", true);
        intent.putExtra("hot_current_item", momentPost);
        intent.putExtra("data_list_type", 15);
        startActivityForResult(intent, 3);
    }

    /**
     * Must run only after momentPost is set, because it reads the post's author and id; both entry
     * paths call it right after bindPostView. Adding a comment reports event 7 and refreshes,
     * deleting one only refreshes, and submit does nothing here.
     */
    private void initCommentPanel(boolean openComment) {
        commentHelper = new CommentPanel(ActivityMomentDetails.this,
                ActivityMomentDetails.this, contentView, new CommentPanel.CommentPanelCallback() {
            @Override
            public void onCommentDeleted() {
                refreshPostState();
            }

            @Override
            public void onCommentAdded() {
                reportAIData(getApplicationContext(), momentPost, 7);
                refreshPostState();
            }

            @Override
            public void onCommentSubmit(String commentContent) {
            }
        });
        commentHelper.initView();
        commentHelper.setPost(momentPost);
        commentHelper.setOwnPostFlag(momentPost.apiPostUser == null ? "" : momentPost.apiPostUser.uid);
        commentHelper.setPostId(String.valueOf(momentPost.postId));
        // Loads the first page; later pages are requested by the scroll listener through
        // loadNextPage.
        commentHelper.loadComments(null, false, 0);
        // openComment comes from the "current_moment_comment_click" extra on the intent path and
        // is always false after a fetch by id.
        if (openComment) {
            commentHelper.tryShowCommentDialog("moment_list", false);
        }
    }

    /**
     * Fills the post view from momentPost and sends every clickable child to onItemClicked through
     * one shared listener, which also carries the like, heart and follow views that the handlers
     * update.
     */
    private void bindPostView() {

        ImageView mThumb = (ImageView) contentView.findViewById(R.id.image);
        View imageLayout = contentView.findViewById(2131297374);
        RecyclerView multiImagesLayout = (RecyclerView) contentView.findViewById(2131297375);
        ImageView followingView = (ImageView) contentView.findViewById(2131298688);
        ImageView onlineStatusView = (ImageView) contentView.findViewById(2131297813);
        TextView followingName = (TextView) contentView.findViewById(2131298702);
        TextView followingNickName = (TextView) contentView.findViewById(2131298335);
        TextView time = (TextView) contentView.findViewById(2131297810);
        TextView title = (TextView) contentView.findViewById(2131296855);
        TextView tagView = (TextView) contentView.findViewById(2131298485);
        TextView nearby = (TextView) contentView.findViewById(2131297556);
        TextView distance = (TextView) contentView.findViewById(2131296898);
        TextView comment = (TextView) contentView.findViewById(2131296735);
        LottieAnimationView hotLvHeart = (LottieAnimationView) contentView.findViewById(2131297501);
        TextView like = (TextView) contentView.findViewById(2131297506);
        TextView follow = (TextView) contentView.findViewById(2131297125);
        ImageView more = (ImageView) contentView.findViewById(2131297672);
        View mThumbMask = contentView.findViewById(2131296797);
        ImageView playIcon = (ImageView) contentView.findViewById(2131297946);
        View.OnClickListener actionListener = v -> onItemClicked(like, hotLvHeart, follow, v);

        if (MimeTypeUtil.isBlank(momentPost.title)) {
            title.setVisibility(View.GONE);
        } else {
            title.setVisibility(View.VISIBLE);
            title.setText(momentPost.title);
        }

        // The author views, avatar and follow button get listeners only when an author exists,
        // which is what lets the click handlers dereference apiPostUser.
        if (momentPost.apiPostUser != null) {
            followingName.setOnClickListener(actionListener);
            followingNickName.setOnClickListener(actionListener);
            followingView.setOnClickListener(actionListener);
            ImageLoadUtils.loadImageWithPlaceholder(getApplicationContext(), momentPost.apiPostUser.uIco, followingView);
            followingName.setText(momentPost.apiPostUser.userName);
            followingNickName.setVisibility(View.GONE);
            // On the viewer's own post the follow button is hidden; otherwise its style reflects
            // membership in pendingStrings.
            if (momentPost.apiPostUser.uid != null && momentPost.apiPostUser.uid.equals(UserManager.getInstance(getApplicationContext()).getUserId())) {
                follow.setVisibility(View.GONE);
            } else {
                if (((LiveVoiceApplication) getApplicationContext()).pendingStrings.contains(momentPost.apiPostUser.uid)) {
                    setFollowingStyle(follow);
                } else {
                    setFollowStyle(follow);
                }
                follow.setOnClickListener(actionListener);
            }
        }

        // With no momentVO the online indicator keeps whatever visibility the layout gives it.
        if (momentPost.momentVO != null) {
            if (momentPost.momentVO.online) {
                onlineStatusView.setVisibility(View.VISIBLE);
            } else {
                onlineStatusView.setVisibility(View.GONE);
            }
        }

        time.setText(FormatUtil.formatTimeAgo(momentPost.createTime));

        // The Lottie heart shows its last frame for a post that is already liked and its first
        // frame otherwise; likePost later plays the animation forward.
        if (momentPost.hasLike) {
            hotLvHeart.setProgress(1.0f);
        } else {
            hotLvHeart.setProgress(0.0f);
        }
        hotLvHeart.setOnClickListener(actionListener);
        comment.setOnClickListener(actionListener);
        like.setText(FormatUtil.formatCompactCount(momentPost.like));
        comment.setText(FormatUtil.formatCompactCount(momentPost.comment));

        if (!MimeTypeUtil.isBlank(momentPost.tagName)) {
            tagView.setText("#" + momentPost.tagName);
            tagView.setOnClickListener(actionListener);
            tagView.setVisibility(View.VISIBLE);
        } else {
            tagView.setVisibility(View.GONE);
        }
        if (!MimeTypeUtil.isBlank(momentPost.nearby)) {
            nearby.setText(momentPost.nearby);
            nearby.setVisibility(View.VISIBLE);
        } else {
            nearby.setVisibility(View.GONE);
        }
        // A blank distance description clears the text but leaves the view visible, unlike the tag
        // and nearby views, which are hidden.
        distance.setText(MimeTypeUtil.isBlank(momentPost.distanceDesc) ? "" : momentPost.distanceDesc);

        // type 5: image moment
        if (momentPost.type == 5) {
            // Type 5 first hides the video mask, the play icon and the single thumbnail; one of
            // the two image layouts is then shown below.
            imageLayout.setVisibility(View.VISIBLE);
            mThumbMask.setVisibility(View.GONE);
            playIcon.setVisibility(View.GONE);
            mThumb.setVisibility(View.GONE);
            // More than one image fills a three-column grid with 2dp spacing; one or zero images
            // use the single thumbnail. With zero images the thumbnail stays hidden and
            // imageLayout is shown empty, with no click listener.
            if (momentPost.momentVO.momentResourceVOList.size() > 1) {
                multiImagesLayout.setVisibility(View.VISIBLE);
                multiImagesLayout.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
                ImageGridAdapter gridAdapter = new ImageGridAdapter(-1, momentPost);
                multiImagesLayout.setAdapter(gridAdapter);
                multiImagesLayout.addItemDecoration(new NearbyMomentAdapter.GridSpacingDecoration(ScreenSize.dpToPx(2.0f)));
                gridAdapter.setImages(momentPost.momentVO.momentResourceVOList,
                        momentPost.apiPostUser == null ? "" : String.valueOf(momentPost.apiPostUser.funid));
            } else {
                multiImagesLayout.setVisibility(View.GONE);
                if (!CollectionUtils.isEmpty(momentPost.momentVO.momentResourceVOList)) {
                    mThumb.setVisibility(View.VISIBLE);
                    // workWidth holds the first image's heightDivideWidth value; the image is
                    // requested at the size fitted with factor 0.8f, while the container is sized
                    // from the same value with 1.0f.
                    float workWidth = momentPost.momentVO.momentResourceVOList.get(0).heightDivideWidth;
                    ScreenSize.Size size;
                    size = ScreenSize.computeFittedSize(workWidth, 0.8f);
                    ImageLoadUtils.loadRoundedImage(this,
                            momentPost.momentVO.momentResourceVOList.get(0).smallUrl, mThumb, size.width, size
                                    .height);
                    size = ScreenSize.computeFittedSize(workWidth, 1.0f);
                    ViewGroup.LayoutParams lp = imageLayout.getLayoutParams();
                    lp.width = size.width;
                    lp.height = size.height;
                    imageLayout.setLayoutParams(lp);
                    // With explicit layout params the thumbnail does not adjust its bounds to the
                    // bitmap; the zero-ratio video branch below does the opposite.
                    mThumb.setAdjustViewBounds(false);
                    imageLayout.setOnClickListener(actionListener);
                }
            }
        } else {
            // Any other type is shown as a video: a thumbnail with mask and play icon, or the
            // whole media area hidden when there is no thumbnail.
            if (!MimeTypeUtil.isBlank(momentPost.thumbnail)) {
                imageLayout.setVisibility(View.VISIBLE);
                mThumb.setVisibility(View.VISIBLE);
                multiImagesLayout.setVisibility(View.GONE);
                mThumbMask.setVisibility(View.VISIBLE);
                playIcon.setVisibility(View.VISIBLE);
                ScreenSize.Size size;
                // The load size is computed even when the ratio is 0 or less; only the container
                // sizing depends on the ratio being positive.
                size = ScreenSize.computeFittedSize(momentPost.heighDivideWidth, 0.8f);
                ImageLoadUtils.loadRoundedImage(this,
                        momentPost.thumbnail, mThumb, size.width, size
                                .height);
                // A positive ratio gives a fitted container; otherwise the width wraps the image,
                // the height is fixed at 220dp, and adjustViewBounds lets the image keep its
                // aspect.
                if (momentPost.heighDivideWidth > 0) {
                    size = ScreenSize.computeFittedSize(momentPost.heighDivideWidth, 1.0f);
                    ViewGroup.LayoutParams lp = imageLayout.getLayoutParams();
                    lp.width = size.width;
                    lp.height = size.height;
                    imageLayout.setLayoutParams(lp);
                    mThumb.setAdjustViewBounds(false);
                } else {
                    ViewGroup.LayoutParams lp = imageLayout.getLayoutParams();
                    lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    lp.height = ScreenSize.dpToPx(220);
                    imageLayout.setLayoutParams(lp);
                    mThumb.setAdjustViewBounds(true);
                }
                imageLayout.setOnClickListener(actionListener);
            } else {
                imageLayout.setVisibility(View.GONE);
            }
        }
        // The more button is wired for every post, including those without an author, which
        // showMoreActionDialog then treats as someone else's.
        more.setOnClickListener(actionListener);
    }

    @Override
    public void onModelInitialized() {
        // Requests state 2, the only state setupUiForState builds its own view for here.
        switchToState(2);
    }

    @Override
    public void onUiStateWillChange(int from, int to) {
    }

    @Override
    public void onUiStateDidChange(int from, int to) {
        // Runs only the first time state 2 is entered, so a repeated change neither rebinds the
        // post nor adds a second scroll listener.
        if (to == 2 && contentView == null) {
            contentView = getView(2);
            View back = contentView.findViewById(2131296454);
            back.setOnClickListener(this);

            // A serialized post in the intent is bound at once; otherwise the post is fetched by
            // "current_moment_id", and if that is blank too the screen stays unbound with no
            // comment panel.
            momentPost = (ItemPost) getIntent().getSerializableExtra("current_moment");
            if (momentPost != null) {
                bindPostView();
                if (momentPost.apiPostUser != null) {
                    TextView title = (TextView) contentView.findViewById(R.id.title);
                    // The heading is the author's name, "'s " and a string resource, and it is set
                    // only when an author exists.
                    title.setText(momentPost.apiPostUser.userName + "'s " + getString(2131755734));
                }
                initCommentPanel(getIntent().getBooleanExtra("current_moment_comment_click", false));
            } else {
                String postId = getIntent().getStringExtra("current_moment_id");
                if (!MimeTypeUtil.isBlank(postId)) {
                    loadMomentDetail(postId);
                }
            }

            // The listener is added on both paths, even before a fetched post has arrived.
            NestedScrollView nestedScrollView = contentView.findViewById(2131297743);
            nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY,
                                     int oldScrollX, int oldScrollY) {
                    // Scroll to bottom
                    if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                        // The bottom is reached when scrollY equals the child's height minus the
                        // viewport's, e.g. a 2400px child in a 1000px view hits it at scrollY
                        // 1400; commentHelper is null until a post is bound, so reaching the
                        // bottom earlier does nothing.
                        if (commentHelper != null) {
                            commentHelper.loadNextPage(0);
                        }
                    }
                }
            });
        }
    }

    /**
     * Dispatches on the clicked view's id; ids not listed, such as those of the tag and comment
     * views that also carry this listener, fall to the default and do nothing.
     */
    private void onItemClicked(TextView like, LottieAnimationView hotLvHeart, TextView follow, View v) {
        switch (v.getId()) {
            case 2131297125: // follow button
                toggleFollow(follow);
                break;

            case 2131297374: // image layout
                // If the item is a picture, display it in the pictures preview activity.
                if (momentPost.type == 5) {
                    // Image posts report event 16 and open ActivityBigImageList at index 0; the
                    // break inside keeps them from also reaching openPostPlayer.
                    reportAIData(getApplicationContext(), momentPost, 16);
                    ActivityBigImageList.launch(this, momentPost.momentVO.momentResourceVOList,
                            momentPost.apiPostUser == null ? "" : String.valueOf(momentPost.apiPostUser.funid), 0);
                    break;
                }
                openPostPlayer(this, false);
                break;

            case 2131297501: // like animation
                // Liking requires login; when the check fails, checkLogin has already opened the
                // login screen and the tap is dropped.
                if (checkLogin(this, "nearby_moment_list")) {
                    // hasLike decides the direction, and the early break keeps an unlike from
                    // falling through to likePost.
                    if (momentPost.hasLike) {
                        unlikePost(like, hotLvHeart);
                        break;
                    }
                    likePost(like, hotLvHeart);
                }
                break;

            case 2131297672: // more
                showMoreActionDialog(this, momentPost);
                break;

            case 2131298335:
            case 2131298688:
            case 2131298702: {
                // Open the author's user page.
                reportAIData(getApplicationContext(), momentPost, 5);
                // Event 5 is reported just above; apiPostUser is non-null here because
                // bindPostView wires these three views only for posts with an author.
                ActivityUserPage.start(this, "nearby_moment_list",
                        momentPost.apiPostUser.uid, momentPost.apiPostUser.uIco);
            }
            break;

            default:
                break;
        }
    }

    /**
     * Acts on the single option in the more dialog: the owner deletes the post, anyone else opens
     * the post's momentReportAction through ActionRouter after a login check. The dialog is
     * dismissed in every case, including when the login check sends the user to the login screen.
     */
    private void onMoreActionClicked(boolean isOwnPost, Activity activity, ItemPost post, AlertDialog dialog, View v) {
        if (isOwnPost) {
            deletePost(activity, post.postId);
        } else {
            if (checkLogin(activity, "nearby_moment_list_more_report")) {
                ActionRouter.startActionUrl(activity, post.momentReportAction, null);
            }
        }
        dialog.dismiss();
    }

    /**
     * Updates the UI before the request is sent, so the heart and count change at once, e.g. 9
     * likes shows 10 immediately; the pre-increment also stores the new count in momentPost.like.
     * Event 3 is reported for likes only.
     */
    private void likePost(TextView like, LottieAnimationView hotLvHeart) {
        momentPost.hasLike = true;
        hotLvHeart.playAnimation();
        like.setText(FormatUtil.formatCompactCount(++momentPost.like));
        requestLike(true, momentPost.postId);
        reportAIData(getApplicationContext(), momentPost, 3);
    }

    /**
     * The subscription is handed to addDisposable; on success a toast chosen by isLike is shown
     * through the application instance, and errors are only printed.
     */
    private void requestLike(boolean isLike, String postId) {
        addDisposable(PostActionApi.getPostLike(postId).subscribe(result -> {
            if (isLike) {
                ToastUtil.showShortText(AppBase.getInstance(), "like success");
            } else {
                ToastUtil.showShortText(AppBase.getInstance(), "unlike success");
            }
        }, Throwable::printStackTrace));
    }

    /**
     * Fetches the post when only its id was passed; with data it runs the same steps as the intent
     * path, but never opens the comment dialog automatically.
     */
    private void loadMomentDetail(String postId) {
        MomentApi.getMomentDetail(postId).subscribe(new Observer<Gson_Result<ItemPost>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Gson_Result<ItemPost> itemPostGson_result) {
                // Null results, results with no data, and results arriving while finishing are
                // dropped. Errors show a short message.
                if (itemPostGson_result == null || itemPostGson_result.data == null || isFinishing()) {
                    return;
                }
                momentPost = itemPostGson_result.data;
                bindPostView();
                if (momentPost.apiPostUser != null) {
                    TextView title = (TextView) contentView.findViewById(R.id.title);
                    title.setText(momentPost.apiPostUser.userName + "'s " + getString(2131755734));
                }
                initCommentPanel(false);
            }

            @Override
            public void onError(Throwable e) {
                // The network error toast appears only while the activity is alive; the screen
                // otherwise stays unbound.
                if (!isFinishing()) {
                    ToastUtil.showShortResId(ActivityMomentDetails.this, R.string.network_error);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Fills the data item held by AIDataHelper and sends its JSON; every call sets eventType and
     * playPostFromListType 18, but the post fields only when a post is given, so fields not set
     * here keep whatever value helper.data already held. Callers here pass 3 from likePost, 4
     * after a follow, 5 before the author page, 7 after a comment is added and 16 before the image
     * preview.
     */
    private void reportAIData(Context context, ItemPost itemPost, int eventType) {
        // report AI data
        AIDataHelper helper = AIDataHelper.getInstance();
        AIDataHelper.DataItem d = helper.data;
        d.eventType = eventType;
        d.playPostFromListType = 18;
        if (itemPost != null) {
            d.postUid = itemPost.apiPostUser == null ? "" : itemPost.apiPostUser.uid;
            d.sessionId = itemPost.sessionId;
            d.videoTime = itemPost.durationValue;
            try {
                // e.g. postId "1024" becomes 1024L; a non-numeric id throws NumberFormatException,
                // which is caught, so the report still goes out with the postId the data item
                // already had.
                if (!MimeTypeUtil.isBlank(itemPost.postId)) {
                    helper.data.postId = Long.valueOf(itemPost.postId);
                }
            } catch (NumberFormatException e) {
                // a non-numeric postId is ignored
            }
        }
        BasePostListFragment.requestReportAIDataNew(context, helper.getJsonStr());
    }

    /**
     * Start this activity
     */
    public static void start(Activity activity, ItemPost momentPost, boolean clickCommendBtn) {
        // Puts the post and the comment-click flag in the intent; "current_pos" is not set, so
        // setResultData returns -1 for it.
        Intent intent = new Intent(activity, ActivityMomentDetails.class);
        intent.putExtra("current_moment", momentPost);
        intent.putExtra("current_moment_comment_click", clickCommendBtn);
        activity.startActivity(intent);
    }

    /**
     * Shows a dialog with one action view whose label depends on ownership; the post counts as the
     * viewer's own only when logged in and the author's uid equals the user id, so logged-out
     * users and posts without an author always get the other option.
     */
    private void showMoreActionDialog(Activity activity, ItemPost post) {
        View moreActionView = LayoutInflater.from(activity).inflate(2131493121, null);
        AlertDialog moreActionDialog = new AlertDialog.Builder(activity)
                .setView(moreActionView)
                .show();
        TextView moreActionTv = moreActionView.findViewById(2131298119);
        boolean isOwnPost = false;
        if (UserManager.getInstance(activity).getIsLogin()) {
            isOwnPost = post.apiPostUser != null && UserManager.getInstance(activity).getUserId()
                    .equals(post.apiPostUser.uid);
        }
        moreActionTv.setText(activity.getString(isOwnPost ?
                2131755328 : 2131755332));
        // Copied into an effectively final variable so the lambda can capture it.
        boolean finalIsOwnPost = isOwnPost;
        moreActionTv.setOnClickListener(v -> onMoreActionClicked(finalIsOwnPost, activity, post,
                moreActionDialog, v));
    }

    /**
     * Mirrors likePost, but the heart jumps to frame 0 instead of animating and the count never
     * goes below zero, e.g. 5 shows 4 while 0 shows "0" and stays 0. No report event is sent for
     * unliking.
     */
    private void unlikePost(TextView like, LottieAnimationView hotLvHeart) {
        momentPost.hasLike = false;
        hotLvHeart.setProgress(0);
        String likeText;
        if (momentPost.like > 0) {
            likeText = FormatUtil.formatCompactCount(--momentPost.like);
        } else {
            likeText = "0";
        }
        like.setText(likeText);
        requestLike(false, momentPost.postId);
    }

    @Override
    public void onClick(View v) {
        // Only the back view registers this listener, in onUiStateDidChange; it returns
        // RESULT_CANCELED with the post before closing.
        if (v.getId() == 2131296454) {
            setResultData(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle instance) {
        super.onCreate(instance);
        setContentView(getSchemaView());
    }

    @Override
    public View setupUiForState(int state) {
        // Only state 2 has its own layout here; any other state uses the base implementation.
        switch (state) {
            case 2:
                return getLayoutInflater().inflate(2131492947, null);
        }
        return super.setupUiForState(state);
    }

    @Override
    public boolean onBack() {
        // Sets the result before delegating, so leaving this way also returns the post and its
        // position.
        setResultData(RESULT_CANCELED);
        return super.onBack();
    }
}
