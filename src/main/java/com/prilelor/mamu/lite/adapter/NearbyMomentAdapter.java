/*
 * Renders a list of moment posts in a RecyclerView that has header and footer rows, using one row
 * layout and one view holder type for every post. setDatas and appendDatas fill the inherited
 * items list. bindDataItem fills each row and gives most of its tappable views one listener, which
 * handleItemClick routes by view id to the like, follow, profile, more-options, comment and media
 * actions. A like changes the item and the row at once and is put back if the request fails, while
 * a successful delete removes the post by id and refreshes the whole list. Opening a detail screen
 * records clickedPosition so that updateItem can later put the returned post into that slot, and
 * many actions also send an analytics event through reportAiData.
 */
package com.prilelor.mamu.lite.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.prilelor.mamu.lite.R;
import com.google.android.gms.common.util.CollectionUtils;
import com.prilelor.base.AppBase;
import com.prilelor.base.util.FormatUtil;
import com.prilelor.base.util.ImageLoadUtils;
import com.prilelor.base.util.MimeTypeUtil;
import com.prilelor.base.util.ToastUtil;
import com.prilelor.livevoice.model.bean.AIReportItem;
import com.prilelor.livevoice.ui.base.view.DialogHelper;
import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.mamu.lite.model.AIDataHelper;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.db.FollowingDao;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.item.ItemPost;
import com.prilelor.mamu.lite.model.item.UserInfoSimple;
import com.prilelor.mamu.lite.model.item.moment.ItemMoment;
import com.prilelor.mamu.lite.model.retrofit.PostActionApi;
import com.prilelor.mamu.lite.ui.activity.ActivityBigImageList;
import com.prilelor.mamu.lite.ui.activity.ActivityLogin;
import com.prilelor.mamu.lite.ui.activity.ActivityMomentDetails;
import com.prilelor.mamu.lite.ui.activity.ActivityUserPage;
import com.prilelor.mamu.lite.ui.activity.ConfigStore;
import com.prilelor.mamu.lite.ui.view.ReadMoreTextView;
import com.prilelor.mamu.lite.ui.fragment.BasePostListFragment;
import com.prilelor.mamu.lite.util.router.ActionRouter;

import app.util.ScreenSize;

import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Rows index items by realPosition, while notifyItemChanged calls add getHeaderCount() to a data
 * index to reach the adapter position.
 */
public class NearbyMomentAdapter extends HeaderFooterAdapter<ItemPost> {
    private Fragment fragment;
    /**
     * List type given by the host; 17 hides the follow button, and the value goes out with every
     * analytics report as playPostFromListType.
     */
    private int fromListType;
    /**
     * Data index of the last post opened in the detail screen; updateItem writes the returned post
     * back to this slot.
     */
    private int clickedPosition;
    /**
     * Created on the first follow toggle, from the button's context.
     */
    private FollowingDao followingDao;
    /**
     * One decoration instance shared by every multi-image grid; it is created in setDatas, not in
     * the constructor.
     */
    private NearbyMomentAdapter.GridSpacingDecoration spacingDecoration;


    /**
     * Fills one post row. Every section is shown or hidden on each bind, because a recycled holder
     * keeps whatever the previous post set on it.
     */
    @Override
    public void bindDataItem(final RecyclerView.ViewHolder viewHolder, final int realPosition, final int position,
                                  final ItemPost item, List payloads) {
        NearbyMomentAdapter.PostViewHolder postViewHolder = (NearbyMomentAdapter.PostViewHolder) viewHolder;

        // The exposure position and time are stamped even on posts that then render nothing.
        if (item != null) {
            item.exposurePos = position;
            item.exposureTime = System.currentTimeMillis();
        }

        if (item == null)
            return;
        ItemMoment moment = null;
        // Posts without a momentVO render nothing, so the row is hidden until it is bound to a
        // post that has one.
        if (item.momentVO != null) {
            moment = item.momentVO;
            postViewHolder.itemView.setVisibility(View.VISIBLE);
        } else {
            postViewHolder.itemView.setVisibility(View.GONE);
            return;
        }
        final ItemMoment finalMoment = moment;
        // One listener is shared by the avatar, name, gender, follow, like, comment, tag, media
        // and more views; handleItemClick tells them apart by view id.
        View.OnClickListener itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NearbyMomentAdapter.this.handleItemClick(item, postViewHolder, realPosition, position, finalMoment, view);
            }
        };

        // Only the last data item, found by comparing realPosition with the size of items, hides
        // its divider.
        if (realPosition == items.size() - 1) {
            postViewHolder.divider.setVisibility(View.GONE);
        } else {
            postViewHolder.divider.setVisibility(View.VISIBLE);
        }

        // A blank title hides both text views. Otherwise only one of them shows: titleText when
        // the post lists mentions, and contentText when it lists none.
        if (MimeTypeUtil.isBlank(item.title)) {
            postViewHolder.contentText.setVisibility(View.GONE);
            postViewHolder.titleText.setVisibility(View.GONE);
        } else {
            //content
            if (moment != null) {
                // The expand state lives on the moment, not on the holder, so a recycled row shows
                // each post collapsed or expanded as the user last left it; the callback below
                // writes it back on every change.
                if (moment.contentExpand) {
                    postViewHolder.contentText.setCollapse(false);
                } else {
                    postViewHolder.contentText.setCollapse(true);
                }
                // Taps on the collapsible text open the detail screen through onContentClick.
                postViewHolder.contentText.setContentClick(new ReadMoreTextView.ContentClick() {
                    @Override
                    public void onClick() {
                        NearbyMomentAdapter.this.onContentClick(postViewHolder, realPosition);
                    }
                });

                postViewHolder.contentText.setCallback(new ReadMoreTextView.StateCallback() {
                    @Override
                    public void change(boolean isCollapse) {
                        finalMoment.contentExpand = !isCollapse;
                    }
                });

                // The mention path runs only when the post lists mentions, and their names replace
                // the raw "@funid" tokens in the shown title.
                if (!CollectionUtils.isEmpty(item.apiPostAtList)) {
                    String tempTitle = item.title;

                    // Local holder for one mention: its span in the rewritten title, the uid
                    // opened on tap, and the display name.
                    class MentionRange {
                        int start;
                        int end;
                        String uid;
                        String name;
                    }

                    ArrayList<MentionRange> rangeArrayList = new ArrayList<>();
                    // replace "@funid" with "@name" and remember where each mention lands
                    for (ItemMoment.ApiPostAt apiPostAt : item.apiPostAtList) {
                        MentionRange range = new MentionRange();
                        // start is the first place "@funid" appears in the title as rewritten so
                        // far, or -1 if it is absent. end covers "@" plus the name, because that
                        // is the text that will be there after the replace below.
                        range.start = tempTitle.indexOf("@" + apiPostAt.funid);
                        range.end = range.start + 1 + apiPostAt.name.length();

                        range.name = apiPostAt.name;
                        range.uid = apiPostAt.uid;

                        String key = "@" + apiPostAt.funid;
                        // delta is how much each replaced occurrence grows or shrinks the text,
                        // and each earlier mention moves by delta once for every occurrence of
                        // this key before it. Example: "hi @12 and @345" with names Ann and Bo
                        // first gives @Ann at 3..7 (delta +1). Then @345 is found at 12 with delta
                        // -1; no @345 comes before index 3, so @Ann stays put, and @Bo gets 12..15
                        // in "hi @Ann and @Bo".
                        int delta = apiPostAt.name.length() + 1 - key.length();
                        for (MentionRange earlier : rangeArrayList) {
                            if (earlier.start < 0) continue;
                            int shift = countOccurrences(tempTitle, key, earlier.start) * delta;
                            earlier.start += shift;
                            earlier.end += shift;
                        }
                        // Every occurrence of the key is replaced, not just the first one, which
                        // the range was taken from.
                        tempTitle = tempTitle.replace("@" + apiPostAt.funid, "@" + apiPostAt.name);

                        rangeArrayList.add(range);
                    }

                    SpannableString spanString = new SpannableString(tempTitle); //first, create a new SpannableString object with text variable.

                    if (!CollectionUtils.isEmpty(rangeArrayList)) {
                        for (final MentionRange range : rangeArrayList) {
                            // Mentions whose key was not found keep start -1 and get no span.
                            if (range.start < 0) continue;
                            ClickableSpan clickableSpan = new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View view) {
                                    //mention click
                                    ActivityUserPage.start((Activity) postViewHolder.itemView.getContext(), "moment_high_light", range.uid, "");
                                }

                                // Draws the mention in orange without the default link underline.
                                @Override
                                public void updateDrawState(@NonNull TextPaint ds) {
                                    super.updateDrawState(ds);
                                    ds.setColor(Color.parseColor("#ff9100"));
                                    ds.setUnderlineText(false);
                                }
                            };
                            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from taking in text inserted
                            // at its edges, so it stays on "@" plus the name.
                            spanString.setSpan(clickableSpan, range.start, range.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }

                    postViewHolder.titleText.setText(spanString);
                    // LinkMovementMethod is what delivers taps to the ClickableSpans. The
                    // transparent highlight hides the pressed-span background, and long clicks are
                    // turned off on this view.
                    postViewHolder.titleText.setHighlightColor(Color.TRANSPARENT);
                    postViewHolder.titleText.setMovementMethod(LinkMovementMethod.getInstance());
                    postViewHolder.titleText.setLongClickable(false);
                    postViewHolder.titleText.setVisibility(View.VISIBLE);
                    postViewHolder.contentText.setVisibility(View.GONE);
                } else {
                    postViewHolder.titleText.setVisibility(View.GONE);

                    postViewHolder.contentText.setVisibility(View.VISIBLE);
                    postViewHolder.contentText.setText(item.title);
                    // refreshState is posted to the view's message queue, so it runs after this
                    // bind has returned and the new text is set.
                    postViewHolder.contentText.post(new Runnable() {
                        @Override
                        public void run() {
                            postViewHolder.contentText.refreshState();
                        }
                    });
                }


            }
        }


        // The team line opens the team's action through ActionRouter with an empty fallback.
        if (item.apiFunTeam != null) {
            postViewHolder.teamContainer.setVisibility(View.VISIBLE);
            postViewHolder.teamDesc.setVisibility(View.VISIBLE);
            postViewHolder.teamDesc.setText(item.apiFunTeam.desc);
            postViewHolder.teamDesc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActionRouter.startActivityWithFallback(postViewHolder.itemView.getContext(), item.apiFunTeam.action, "");
                }
            });
        } else {
            postViewHolder.teamContainer.setVisibility(View.GONE);
            postViewHolder.teamDesc.setVisibility(View.GONE);
        }

        //user info
        if (item.apiPostUser != null) {
            //avatar
            postViewHolder.userName.setOnClickListener(itemClickListener);
            // Name, gender and avatar taps all go to the author's profile through handleItemClick.
            postViewHolder.genderTag.setOnClickListener(itemClickListener);
            postViewHolder.avatar.setOnClickListener(itemClickListener);

            ImageLoadUtils.loadImageWithPlaceholder(postViewHolder.itemView.getContext(), item.apiPostUser.uIco,
                    postViewHolder.avatar);
            //userName
            postViewHolder.userName.setText(item.apiPostUser.userName);
            //gender
            postViewHolder.genderTag.setVisibility(View.GONE);
            //follow
            if (fragment.getActivity() instanceof ActivityUserPage || fromListType == 17) {
                // Follow is hidden when the host activity is a user page or fromListType is 17,
                // and below when the author is the signed-in user.
                postViewHolder.followButton.setVisibility(View.GONE);
            } else {
                // A null author uid never matches the signed-in user, so the follow button logic
                // still runs for it.
                if (item.apiPostUser.uid != null && item.apiPostUser.uid.equals(UserManager.getInstance(AppBase.getInstance()).getUserId())) {
                    postViewHolder.followButton.setVisibility(View.GONE);
                } else {
                    // If the uid is in the application's pendingStrings, or the post is already
                    // marked follow, showUnfollowedStyle hides the button. Otherwise
                    // showFollowedStyle makes it visible with the follow label.
                    if (!((LiveVoiceApplication) AppBase.getInstance()).pendingStrings.contains(item.apiPostUser.uid) && !item.follow) {
                        showFollowedStyle(postViewHolder.followButton);
                    } else {
                        showUnfollowedStyle(postViewHolder.followButton);
                    }
                    postViewHolder.followButton.setOnClickListener(itemClickListener);

                }
            }

        }
        //time and online state
        if (moment != null) {
            // The online icon and the relative time both come from the moment and the post, and
            // are set on every bind.
            if (moment.online) {
                postViewHolder.onlineIcon.setVisibility(View.VISIBLE);
            } else {
                postViewHolder.onlineIcon.setVisibility(View.GONE);
            }
            postViewHolder.timeText.setText(FormatUtil.formatTimeAgo(item.createTime));
        } else {
            postViewHolder.contentText.setVisibility(View.GONE);
        }

        // Progress 1 is the last frame of the like animation and 0 the first, so a rebound row
        // shows the state without playing it.
        if (item.hasLike) {
            postViewHolder.likeAnimation.setProgress(1);
        } else {
            postViewHolder.likeAnimation.setProgress(0);
        }
        //action

        postViewHolder.likeAnimation.setOnClickListener(itemClickListener);
        postViewHolder.commentButton.setOnClickListener(itemClickListener);

        postViewHolder.likeCount.setText(FormatUtil.formatCompactCount(item.like));
        postViewHolder.commentButton.setText(FormatUtil.formatCompactCount(item.comment));

        //tag
        if (!MimeTypeUtil.isBlank(item.tagName)) {
            // Tag text gets a leading "#", and its tap goes to the shared listener.
            postViewHolder.tagText.setText("#" + item.tagName);
            postViewHolder.tagText.setOnClickListener(itemClickListener);
            postViewHolder.tagText.setVisibility(View.VISIBLE);
        } else {
            postViewHolder.tagText.setVisibility(View.GONE);
        }

        //nearby
        if (!MimeTypeUtil.isBlank(item.nearby)) {
            postViewHolder.nearbyText.setText(item.nearby);
            postViewHolder.nearbyText.setVisibility(View.VISIBLE);
        } else {
            postViewHolder.nearbyText.setVisibility(View.GONE);
        }

        //distance
        postViewHolder.distanceText.setText(MimeTypeUtil.isBlank(item.distanceDesc) ? "" : item.distanceDesc);


        //image or video
        if (item.type == 5 && moment != null) {
            //image
            postViewHolder.imageContainer.setVisibility(View.VISIBLE);
            // The overlay and play icon belong to video rows, so type 5 rows always hide them.
            postViewHolder.overlayView.setVisibility(View.GONE);
            postViewHolder.playIcon.setVisibility(View.GONE);

            // With more than one resource, the container wraps a 3-column grid, and each bind
            // makes a new ImageGridAdapter for this post.
            if (moment.momentResourceVOList != null && moment.momentResourceVOList.size() > 1) {
                ViewGroup.LayoutParams layoutParams = postViewHolder.imageContainer.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                postViewHolder.imageContainer.setLayoutParams(layoutParams);
                postViewHolder.multiImageList.setVisibility(View.VISIBLE);
                postViewHolder.image.setVisibility(View.GONE);

                // A new GridLayoutManager is set on each bind, with 3 spans to match
                // GridSpacingDecoration.
                postViewHolder.multiImageList.setLayoutManager(new GridLayoutManager(postViewHolder.itemView.getContext(), 3));
                ImageGridAdapter imageGridAdapter = new ImageGridAdapter(fromListType, item);
                postViewHolder.multiImageList.setAdapter(imageGridAdapter);
                // Removing before adding keeps a recycled grid from holding the same decoration
                // twice, which would double the spacing.
                postViewHolder.multiImageList.removeItemDecoration(spacingDecoration);
                postViewHolder.multiImageList.addItemDecoration(spacingDecoration);

                postViewHolder.multiImageList.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NearbyMomentAdapter.this.onImageGridClick(postViewHolder, realPosition, view);
                    }
                });

                // The grid adapter's images are set after it is attached. A missing author gives
                // an empty funid.
                imageGridAdapter.setImages(moment.momentResourceVOList, item.apiPostUser == null ? "" : String.valueOf(item.apiPostUser.funid));
            } else {
                postViewHolder.image.setVisibility(View.VISIBLE);
                postViewHolder.multiImageList.setVisibility(View.GONE);
                float heighDivideWidth = 0;
                // A single image is sized from its height-to-width ratio with factor 0.8 for the
                // loaded bitmap and 1 for the container. With no resources, the container is
                // hidden but still given the size computed for ratio 0.
                if (!CollectionUtils.isEmpty(moment.momentResourceVOList)) {
                    heighDivideWidth = moment.momentResourceVOList.get(0).heightDivideWidth;
                    ScreenSize.Size imageSize = ScreenSize.computeFittedSize(heighDivideWidth, 0.8f);
                    ImageLoadUtils.loadRoundedImage(postViewHolder.itemView.getContext(), moment.momentResourceVOList.get(0).smallUrl,
                            postViewHolder.image, imageSize.width, imageSize.height);
                } else {
                    postViewHolder.imageContainer.setVisibility(View.GONE);
                }

                ScreenSize.Size containerSize = ScreenSize.computeFittedSize(heighDivideWidth, 1f);

                ViewGroup.LayoutParams layoutParams1 = postViewHolder.imageContainer.getLayoutParams();
                layoutParams1.width = containerSize.width;
                layoutParams1.height = containerSize.height;
                postViewHolder.imageContainer.setLayoutParams(layoutParams1);

                postViewHolder.image.setAdjustViewBounds(false);
                postViewHolder.imageContainer.setOnClickListener(itemClickListener);

            }

        } else if (!MimeTypeUtil.isBlank(item.thumbnail)) {
            //video
            postViewHolder.imageContainer.setVisibility(View.VISIBLE);
            // Video rows show the thumbnail under the overlay and play icon.
            postViewHolder.image.setVisibility(View.VISIBLE);
            postViewHolder.multiImageList.setVisibility(View.GONE);
            postViewHolder.overlayView.setVisibility(View.VISIBLE);
            postViewHolder.playIcon.setVisibility(View.VISIBLE);
            // The thumbnail is loaded at factor 0.8 of the fitted size even when the ratio is 0 or
            // less.
            ScreenSize.Size imageSize = ScreenSize.computeFittedSize(item.heighDivideWidth, 0.8f);
            ImageLoadUtils.loadRoundedImage(postViewHolder.itemView.getContext(), item.thumbnail,
                    postViewHolder.image, imageSize.width, imageSize.height);

            // A positive ratio sizes the container as in the single-image case. Without one, the
            // container wraps the image width at a fixed 220dp height, and adjustViewBounds lets
            // the image keep its own aspect.
            if (item.heighDivideWidth > 0) {
                ScreenSize.Size containerSize = ScreenSize.computeFittedSize(item.heighDivideWidth, 1f);

                ViewGroup.LayoutParams layoutParams1 = postViewHolder.imageContainer.getLayoutParams();
                layoutParams1.width = containerSize.width;
                layoutParams1.height = containerSize.height;
                postViewHolder.imageContainer.setLayoutParams(layoutParams1);
                postViewHolder.image.setAdjustViewBounds(false);
            } else {
                ViewGroup.LayoutParams layoutParams1 = postViewHolder.imageContainer.getLayoutParams();
                layoutParams1.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams1.height = ScreenSize.dpToPx(220);
                postViewHolder.imageContainer.setLayoutParams(layoutParams1);
                postViewHolder.image.setAdjustViewBounds(true);
            }

            postViewHolder.imageContainer.setOnClickListener(itemClickListener);
        } else {
            //text
            postViewHolder.imageContainer.setVisibility(View.GONE);
        }
        //more
        postViewHolder.moreButton.setOnClickListener(itemClickListener);
        // A tap anywhere else on the row opens the detail screen.
        postViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NearbyMomentAdapter.this.onItemClick(postViewHolder, realPosition, view);
            }
        });
    }


    /**
     * Routes a tap from the shared row listener by view id. Follow, profile, comment and
     * single-image taps each send an analytics event with code 4, 5, 15 or 16; a like sends code 3
     * from likeMoment.
     */
    private void handleItemClick(ItemPost item, PostViewHolder postViewHolder, int realPosition, int position
            , ItemMoment moment, View v) {
        switch (v.getId()) {
            case R.id.follow:
                toggleFollow(item.apiPostUser, postViewHolder.followButton);
                reportAiData(postViewHolder.likeAnimation.getContext(), item, 4, realPosition);
                break;
            case R.id.avatar:
            case R.id.user_name:
            case R.id.gender:
                ActivityUserPage.start((Activity) postViewHolder.itemView.getContext(),
                        "nearby_moment_list", item.apiPostUser.uid, item.apiPostUser.uIco);
                reportAiData(postViewHolder.likeAnimation.getContext(), item, 5, realPosition);
                break;
            // Liking needs a signed-in user; otherwise checkLogin opens the login screen and
            // nothing changes. The current hasLike picks between unlike and like.
            case R.id.ma_like:
                if (checkLogin(postViewHolder.itemView.getContext(), "nearby_moment_list")) {
                    if (item.hasLike)
                        unlikeMoment(item, postViewHolder);
                    else
                        likeMoment(item, postViewHolder, position);
                }
                break;
            case R.id.iv_more:
                showMoreDialog(postViewHolder.itemView.getContext(), item, realPosition);
                break;
            case R.id.comment_button:
                openMomentDetail((Activity) postViewHolder.itemView.getContext(), realPosition, true);
                reportAiData(postViewHolder.likeAnimation.getContext(), item, 15, realPosition);
                break;
            case R.id.image_container:
                // A type 5 post with exactly one resource opens the full-screen image viewer at
                // index 0; every other media tap opens the detail screen.
                if (item.type == 5 && (moment.momentResourceVOList != null && moment.momentResourceVOList.size() == 1)) {
                    reportAiData(postViewHolder.itemView.getContext(), item, 16, realPosition);
                    ActivityBigImageList.launch(postViewHolder.itemView.getContext(), moment.momentResourceVOList,
                            item.apiPostUser == null ? "" : String.valueOf(item.apiPostUser.funid), 0);
                } else {
                    openMomentDetail((Activity) postViewHolder.itemView.getContext(), realPosition, false);
                }
                break;
        }
    }

    /**
     * This handler and the two below each open the detail screen for the row without focusing
     * comments.
     */
    private void onContentClick(NearbyMomentAdapter.PostViewHolder postViewHolder, int position) {
        openMomentDetail((Activity) postViewHolder.itemView.getContext(), position, false);
    }

    private void onImageGridClick(NearbyMomentAdapter.PostViewHolder postViewHolder, int position, View view) {
        openMomentDetail((Activity) postViewHolder.itemView.getContext(), position, false);
    }

    private void onItemClick(NearbyMomentAdapter.PostViewHolder postViewHolder, int position, View view) {
        openMomentDetail((Activity) postViewHolder.itemView.getContext(), position, false);
    }

    /**
     * Removes only the first item whose postId equals the given id; a null id removes nothing.
     */
    private void removePost(String postId) {
        for (int i = 0; i < items.size(); i++) {
            if (postId != null && postId.equals(items.get(i).postId)) {
                items.remove(i);
                break;
            }
        }
    }

    private static int countOccurrences(String text, String key, int before) {
        int count = 0;
        int index = text.indexOf(key);
        while (index >= 0 && index < before) {
            count++;
            index = text.indexOf(key, index + key.length());
        }
        return count;
    }

    /**
     * Runs when the single option in the more dialog is tapped. The post's author deletes at once,
     * and an admin first confirms in a second alert. Anyone else is sent to the post's report
     * action, which needs login.
     */
    private void onMoreActionConfirmed(boolean isCurrentUserBoolean, Context context, ItemPost item,
                                       int position, boolean isAdminBoolean, AlertDialog dialog, View v) {
        if (isCurrentUserBoolean) {
            deletePost((Activity) context, item.postId, position);
        } else if (isAdminBoolean) {
            DialogHelper.showAlertWithCallback((Activity) context, "Are you sure delete this post?", new Runnable() {
                @Override
                public void run() {
                    NearbyMomentAdapter.this.deletePostByAdmin((Activity) context, item.postId, position);
                }
            });
        } else if (checkLogin(context, "nearby_moment_list_more_report")) {
            ActionRouter.startActivityWithFallback(context, item.momentReportAction, null);
        }
        // The more dialog is closed in every branch, after any admin confirmation has already been
        // shown.
        dialog.dismiss();
    }


    /**
     * The flag and count change locally before the request is sent. A failed request puts them
     * back in requestLike's onError.
     */
    private void likeMoment(ItemPost item, NearbyMomentAdapter.PostViewHolder postViewHolder, int position) {
        item.hasLike = true;
        // The pre-increment stores the new count on the item before it is formatted, so the label
        // and the item agree.
        postViewHolder.likeCount.setText(FormatUtil.formatCompactCount(++item.like));

        postViewHolder.likeAnimation.playAnimation();
        requestLike(true, item.postId);
        reportAiData(postViewHolder.likeAnimation.getContext(), item, 3, position);
    }


    /**
     * Sends the like or unlike request for postId and shows a toast on success. On error, every
     * item with that postId whose flag still equals isLike is put back: the flag is flipped, the
     * count moves one step the other way but not below 0, and the row is refreshed. Example: a
     * like that took 10 to 11 and then fails gives 10 again with hasLike false. Items whose flag
     * the user has changed since then are left alone.
     */
    private void requestLike(final boolean isLike, String postId) {
        PostActionApi.getPostLike(postId).subscribe(new Observer<Gson_Result<Long>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Gson_Result<Long> res) {
                if (isLike) {
                    ToastUtil.showShortText(AppBase.getInstance(), "like success");
                } else {
                    ToastUtil.showShortText(AppBase.getInstance(), "unlike success");
                }
            }

            @Override
            public void onError(Throwable e) {
                for (int i = 0; i < items.size(); i++) {
                    ItemPost post = items.get(i);
                    if (postId != null && postId.equals(post.postId) && post.hasLike == isLike) {
                        post.hasLike = !isLike;
                        post.like = Math.max(0, post.like + (isLike ? -1 : 1));
                        // Adding getHeaderCount() turns the data index into the adapter position.
                        notifyItemChanged(getHeaderCount() + i);
                    }
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Fills the helper's data object in place and sends its JSON through BasePostListFragment;
     * event_follow carries the event code for every event type. postId is assigned only when the
     * post id parses as a long, so otherwise the field keeps whatever value it held.
     */
    private void reportAiData(Context context, ItemPost item, int event_follow, int position) {
        AIDataHelper aiDataHelper = AIDataHelper.getInstance();
        AIDataHelper.DataItem dataItem = aiDataHelper.data;
        dataItem.eventType = event_follow;
        dataItem.playPostFromListType = fromListType;
        if (null != item) {
            dataItem.postUid = item.apiPostUser == null ? "" : item.apiPostUser.uid;
            dataItem.sessionId = item.sessionId;
            dataItem.videoTime = item.durationValue;

            try {
                if (!MimeTypeUtil.isBlank(item.postId)) {
                    aiDataHelper.data.postId = Long.valueOf(item.postId);
                }
            } catch (NumberFormatException e) {

            }
            // Only code 3, sent by likeMoment, attaches an extra list, with one entry holding the
            // post id, the author's funid, the session and the current time.
            if (event_follow == 3) {
                List<AIReportItem> aiItemList = new ArrayList<>();
                AIReportItem aiReportItem1 = new AIReportItem();
                aiReportItem1.postId = item.postId;
                // position + 1 makes the reported position one-based.
                aiReportItem1.position = position + 1;
                aiReportItem1.postUid = item.apiPostUser == null ? "" : String.valueOf(item.apiPostUser.funid);

                aiReportItem1.sessionId = item.sessionId;
                aiReportItem1.time = FormatUtil.formatDate(System.currentTimeMillis(), FormatUtil.dateTimeFormat);
                aiItemList.add(aiReportItem1);

                aiDataHelper.setExtraData(String.valueOf(event_follow), aiItemList);
            }
        }
        BasePostListFragment.requestReportAIDataNew(context, aiDataHelper.getJsonStr());
    }

    /**
     * Builds the more-options dialog with a single action. The user counts as the author when
     * signed in with an id equal to the author's uid. The user counts as an admin when that id is
     * in ConfigStore.adminUserIds split on "#"; for example, "a#b" gives a and b. Either role
     * labels the action as delete, and everyone else sees report.
     */
    private void showMoreDialog(Context context, final ItemPost item, int position) {
        boolean isCurrentUserBoolean = false;
        View view = LayoutInflater.from(context).inflate(R.layout.moment_more_option_ui, null);
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(view)
                .show();
        TextView tvRight = view.findViewById(R.id.tv_dlg_right);
        // Without login, the author check is skipped and the flag stays false.
        if (UserManager.getInstance(context).getIsLogin()) {
            isCurrentUserBoolean = item.apiPostUser != null && UserManager.getInstance(context).getUserId().equals(item.apiPostUser.uid);
        }
        boolean isAdminBoolean = false;
        // A blank admin list leaves isAdminBoolean false.
        if (!MimeTypeUtil.isBlank(ConfigStore.adminUserIds)) {
            List<String> adminIdList = Arrays.asList(ConfigStore.adminUserIds.split("#"));

            if (null != adminIdList && adminIdList.size() > 0) {
                isAdminBoolean = adminIdList.contains(UserManager.getInstance(context).getUserId());
            }
        }
        if (isCurrentUserBoolean || isAdminBoolean) {
            tvRight.setText(context.getString(R.string.collect_delete));
        } else {
            tvRight.setText(context.getString(R.string.foot_post_report));
        }
        final boolean finalIsCurrentUserBoolean = isCurrentUserBoolean;
        final boolean finalIsAdminBoolean = isAdminBoolean;
        // The role flags are copied into final locals so the lambda can capture them.
        tvRight.setOnClickListener(v -> onMoreActionConfirmed(finalIsCurrentUserBoolean, context, item, position, finalIsAdminBoolean, dialog, v));
    }


    /**
     * Clears the flag and lowers the count by one unless it is already 0, in which case the label
     * shows "0". The animation jumps back to its first frame instead of being played.
     */
    private void unlikeMoment(ItemPost item, NearbyMomentAdapter.PostViewHolder postViewHolder) {
        item.hasLike = false;
        int likes = item.like;
        String likeText;
        if (likes > 0) {
            likes--;
            item.like = likes;
            likeText = FormatUtil.formatCompactCount(likes);
        } else {
            likeText = "0";
        }
        postViewHolder.likeCount.setText(likeText);
        requestLike(false, item.postId);
        postViewHolder.likeAnimation.setProgress(0);
    }

    /**
     * Returns true when signed in. Otherwise it starts the login screen with the given from tag
     * and returns false, so the caller skips its action.
     */
    private boolean checkLogin(Context context, String from) {
        boolean isLogin = UserManager.getInstance(context).getIsLogin();
        if (!isLogin) {
            Intent intent = new Intent(context, ActivityLogin.class);
            intent.putExtra("from", from);
            context.startActivity(intent);
            return false;
        }
        return true;
    }

    /**
     * Positions at or past the list size are ignored. A call with isComment true sends no code 17,
     * because the comment button path sends 15 itself. The detail screen gets the post, its index
     * and whether to focus comments. It is started from the fragment with request code 3, so the
     * fragment receives the result.
     */
    private void openMomentDetail(Activity context, int position, boolean isComment) {
        if (items.size() <= position) {
            return;
        }
        if (!isComment) {
            reportAiData(context, items.get(position), 17, position);
        }
        clickedPosition = position;
        Intent intent = new Intent(context, ActivityMomentDetails.class);
        intent.putExtra("current_moment", items.get(position));
        intent.putExtra("current_pos", position);
        intent.putExtra("current_moment_comment_click", isComment);
        fragment.startActivityForResult(intent, 3);
    }

    /**
     * A uid in pendingStrings is unfollowed, and on success the button gets showFollowedStyle. Any
     * other uid is followed, and on success showUnfollowedStyle hides the button. A failure leaves
     * the button as it is.
     */
    private void toggleFollow(UserInfoSimple item, TextView textView) {
        if (followingDao == null) {
            followingDao = new FollowingDao(textView.getContext());
        }
        if (((LiveVoiceApplication) AppBase.getInstance()).pendingStrings.contains(item.uid)) {
            BasePostListFragment.requestDisFollow(fragment.getActivity(), item.uid, new BasePostListFragment.FollowCallback() {
                @Override
                public void onSuccess() {
                    showFollowedStyle(textView);
                }

                @Override
                public void onFailure() {

                }
            });
        } else {
            BasePostListFragment.requestFollow(AppBase.getInstance(), item.uid, new BasePostListFragment.FollowCallback() {
                @Override
                public void onSuccess() {
                    showUnfollowedStyle(textView);
                }

                @Override
                public void onFailure() {

                }
            });
        }
    }

    /**
     * Deletes the author's own post on the server. The reply is dropped if the activity is
     * finishing or the reply is null. Success removes the post by id and refreshes all rows, while
     * a refusal that carries a message shows that message. Errors do nothing.
     */
    private void deletePost(Activity context, String postId, int position) {
        PostActionApi.getPostDel(postId).subscribe(new Observer<Gson_Result<Boolean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Gson_Result<Boolean> res) {
                // The isFinishing check keeps a closing activity from getting toasts or row
                // changes.
                if (context.isFinishing() || res == null) {
                    return;
                }
                if (res.data) {
                    // This removes the item with the deleted postId, wherever it now sits in the
                    // list.
                    removePost(postId);
                    notifyDataSetChanged();
                    ToastUtil.showShortText(context, "delete success!");
                } else if (!MimeTypeUtil.isBlank(res.message)) {
                    ToastUtil.showShortText(context, res.message);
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

    /**
     * Admin delete with the same reply handling as deletePost; here an error prints its stack
     * trace.
     */
    private void deletePostByAdmin(Activity context, String postId, int position) {
        PostActionApi.getPostDelByAdmin(postId, 0).subscribe(new Consumer<Gson_Result<Boolean>>() {
            @Override
            public void accept(Gson_Result<Boolean> res) throws Exception {
                if (context.isFinishing() || res == null) {
                    return;
                }
                if (res.data) {
                    removePost(postId);
                    notifyDataSetChanged();
                    ToastUtil.showShortText(context, "delete success!");
                } else if (!MimeTypeUtil.isBlank(res.message)) {
                    ToastUtil.showShortText(context, res.message);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
    }


    /**
     * Shows the button with the "follow" text and white text color.
     */
    private void showFollowedStyle(TextView button) {
        button.setBackgroundResource(R.drawable.info_followed_bg);
        button.setText(button.getContext().getString(R.string.follow));
        button.setTextColor(Color.parseColor("#ffffff"));
        button.setVisibility(View.VISIBLE);
    }

    /**
     * Applies the grey text and the other background with the follow label, then hides the button.
     */
    private void showUnfollowedStyle(TextView button) {
        button.setBackgroundResource(R.drawable.info_follow_bg);
        button.setText(button.getContext().getString(R.string.follow));
        button.setTextColor(Color.parseColor("#c2c4cb"));
        button.setVisibility(View.GONE);
    }

    /**
     * The fragment supplies the host activity for the user-page check, the activity for unfollow
     * requests and the target for startActivityForResult.
     */
    public NearbyMomentAdapter(Fragment fragment, int fromListType) {
        this.fragment = fragment;
        this.fromListType = fromListType;
    }

    /**
     * Returns the backing list itself, so a caller that changes it must notify the adapter.
     */
    public List<ItemPost> getDatas() {
        return items;
    }

    /**
     * Puts a post back at clickedPosition, but only when that slot still holds a post with the
     * same non-null postId.
     */
    public void updateItem(ItemPost item) {
        if (items.size() <= clickedPosition) {
            return;
        }

        // Comparing postId leaves the slot alone if the list was refreshed while the detail screen
        // was open.
        if (items.get(clickedPosition).postId != null && items.get(clickedPosition).postId.equals(item.postId)) {
            items.set(clickedPosition, item);
            notifyItemChanged(getHeaderCount() + clickedPosition);
        }
    }

    @Override
    public RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent, int dataItemViewType) {
        return new NearbyMomentAdapter.PostViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.moment_item_ui, parent, false));
    }

    /**
     * Every data row uses the same view type, 0.
     */
    @Override
    public int getDataItemViewType(int realPosition) {
        return 0;
    }


    /**
     * The start of the inserted range is read from getItemCount before the add, so it is the
     * adapter's old end.
     */
    public void appendDatas(List<ItemPost> data) {
        int start = getItemCount();
        items.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    /**
     * Replaces all items and rebinds every row; the first call also creates the 2dp spacing
     * decoration that all grids share.
     */
    public void setDatas(List<ItemPost> data) {
        if (spacingDecoration == null)
            spacingDecoration = new NearbyMomentAdapter.GridSpacingDecoration(ScreenSize.dpToPx(2));
        items.clear();
        items.addAll(data);

        notifyDataSetChanged();
    }

    public void clearDatas() {
        items.clear();
        notifyDataSetChanged();
    }


    /**
     * Holds the row's views, looked up once when the holder is made; the ids match those handled
     * in handleItemClick.
     */
    static class PostViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        View overlayView;
        ImageView playIcon;
        RecyclerView multiImageList;
        View imageContainer;
        ImageView avatar;

        TextView userName;
        TextView genderTag;
        TextView timeText;
        ImageView onlineIcon;

        TextView titleText;
        ReadMoreTextView contentText;

        TextView tagText;
        TextView followButton;
        TextView nearbyText;
        TextView distanceText;

        TextView likeCount;
        LottieAnimationView likeAnimation;

        TextView commentButton;
        ImageView moreButton;

        TextView teamContainer;
        TextView teamDesc;

        View divider;


        public PostViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            playIcon = itemView.findViewById(R.id.play_icon);
            multiImageList = itemView.findViewById(R.id.multi_image_list);
            imageContainer = itemView.findViewById(R.id.image_container);
            avatar = itemView.findViewById(R.id.avatar);
            overlayView = itemView.findViewById(R.id.overlay_view);
            userName = itemView.findViewById(R.id.user_name);
            genderTag = itemView.findViewById(R.id.gender);
            timeText = itemView.findViewById(R.id.time_text);
            onlineIcon = itemView.findViewById(R.id.online_icon);

            titleText = itemView.findViewById(R.id.tv_title);
            contentText = itemView.findViewById(R.id.content_text);

            tagText = itemView.findViewById(R.id.tag_name);
            followButton = itemView.findViewById(R.id.follow);
            nearbyText = itemView.findViewById(R.id.nearby);
            distanceText = itemView.findViewById(R.id.distance);

            commentButton = itemView.findViewById(R.id.comment_button);
            likeAnimation = itemView.findViewById(R.id.ma_like);
            likeCount = itemView.findViewById(R.id.like_count);
            moreButton = itemView.findViewById(R.id.iv_more);

            teamDesc = itemView.findViewById(R.id.team_desc);
            teamContainer = itemView.findViewById(R.id.team_container);

            divider = itemView.findViewById(R.id.divider);
        }
    }

    /**
     * Pads grid cells so images in a 3-column grid sit spacing apart. Every cell gets top and
     * bottom spacing, and the first column has no left pad and the last column no right pad.
     */
    public static class GridSpacingDecoration extends RecyclerView.ItemDecoration {
        private int spacing;

        public GridSpacingDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // The column is the adapter position mod 3. For example, position 4 is column 1, the
            // middle one, which gets spacing on all four sides.
            int column = parent.getChildAdapterPosition(view) % 3; // item column
            if (column == 0) {
                outRect.set(0, spacing, spacing, spacing);
            } else if (column == 2) {
                outRect.set(spacing, spacing, 0, spacing);
            } else {
                outRect.set(spacing, spacing, spacing, spacing);
            }
        }
    }
}
