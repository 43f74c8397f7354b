/*
 * Binds a list of ItemPost entries into feed pages of two kinds. Entries with specialType 7 get a
 * broadcast card with a user grid and a room entry, and all others get a post page with cover,
 * author, title, tags, counts and follow, share and download controls. getItemViewType picks the
 * kind and onCreateViewHolder inflates the matching holder. The three-argument onBindViewHolder
 * either does a full bind or, when a String payload is present, refreshes one part or toggles a
 * guide, load-more or live indicator. Post-page clicks become PostActionListener callbacks, and
 * two animators are kept on the adapter, so one chat-guide fade and one avatar pulse run at a time
 * across all pages.
 */
package com.prilelor.mamu.lite.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.prilelor.mamu.lite.R;
import com.google.android.gms.common.util.CollectionUtils;
import com.prilelor.base.AppBase;
import com.prilelor.base.ui.ActivityBase;
import com.prilelor.base.util.FormatUtil;
import com.prilelor.base.util.ImageLoadUtils;
import com.prilelor.base.util.MimeTypeUtil;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.item.ItemPost;
import com.prilelor.mamu.lite.ui.view.MarqueeTextView;
import com.prilelor.mamu.lite.ui.view.VerticalDanmaView;
import com.prilelor.mamu.lite.util.display.FontManager;
import com.prilelor.mamu.lite.util.router.ActionRouter;

import app.util.ScreenSize;

import java.util.List;

/**
 * 此Adapter用于视频信息流列表的展示
 * 作用如下：
 * 1.视频封面的展示；
 * 2.视频标签的展示；
 * 3.视频描述的展示；
 * 4.视频点赞数，是否已点赞，用户头像，用户名称的展示；
 * 5.是否关注的展示；
 */
public class PostListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * The list is held as given; getItemCount, getItemViewType, every bind and the moreButton click
   * handler read it directly, so the caller must keep it in step with the notify calls it makes.
   */
  private List<ItemPost> posts;
  /**
   * Told once per full bind of a post page, with position and holder, after visibility has been
   * set; payload binds never call it.
   */
  private ItemBindListener itemListener;
  private PostActionListener actionListener;

  /**
   * Adapter-wide, not per holder: created on the first "guide_chat_visible" payload and set back
   * to null only by stopAnimations, so while it exists further "guide_chat_visible" payloads do
   * nothing.
   */
  private ValueAnimator fadeAnimator;
  /**
   * Holds the avatar pulse; startPulse replaces it, while cancelPulse and stopAnimations only
   * cancel it, so at most one pulse runs across all pages.
   */
  private AnimatorSet animatorSet;

  public PostListAdapter(
          List<ItemPost> postList,
          ItemBindListener listener,
          PostActionListener actionListener) {
    this.posts = postList;
    this.itemListener = listener;
    this.actionListener = actionListener;
  }

  public interface ItemBindListener {
    void onItemBound(int position, PostViewHolder holder);
  }

  // Holder类用于存放视图引用
  public class PostViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * Time in milliseconds of the last cover tap that counted as a single tap; 0 means no tap is
     * pending, so the next tap cannot complete a double tap.
     */
    long lastTapTime;
    public ImageView avatarView;
    public TextView userNameText;
    public TextView titleText;
    public TextView commentLabel;
    public TextView commentCountText;
    public TextView likeCountText;
    public TextView shareText;
    public TextView downloadText;
    public LottieAnimationView loadMoreView;
    public ImageView moreButton;
    public TextView followText;
    public LottieAnimationView progressBar;
    public VideoView videoView;
    public ImageView coverImage;
    public View guideView;
    public ImageView shareIcon;
    public TextView tagNameText;
    public MarqueeTextView dubsText;
    public View tagContainerBottom;
    public View nearbyContainer;
    public View followContainer;
    public ImageView levelIcon;
    public LinearLayout tagLayout;
    public LinearLayout tagContainer;
    public TextView activityTag;
    public LottieAnimationView liveAnimation;
    public TextView liveLabel;
    public View contentDivider;
    public TextView contactText;
    public TextView nearbyText;
    public View guideChatView;
    public View guideLayout;
    public TextView pictureHint;
    public VerticalDanmaView danmaView;
    public TextView dangerText;

    /**
     * The holder registers itself as click listener on the item view and most child views, so
     * every click lands in onClick and is told apart by view id; each view given a listener here
     * must exist in the inflated post layout, or the call on it throws.
     */
    public PostViewHolder(View itemView) {
      super(itemView);
      // 初始化视图引用
      itemView.setOnClickListener(this);
      loadMoreView = itemView.findViewById(2131297541); // 加载更多按钮
      coverImage = itemView.findViewById(2131297372);
      videoView = itemView.findViewById(2131298721);
      progressBar = itemView.findViewById(R.id.progress_bar);
      levelIcon = itemView.findViewById(2131296814);
      guideView = itemView.findViewById(2131297300);
      moreButton = itemView.findViewById(2131298119); // 更多选项按钮
      moreButton.setOnClickListener(this);
      guideView.setOnClickListener(this);
      contentDivider = itemView.findViewById(2131297276);
      tagContainer = itemView.findViewById(2131296492);
      tagLayout = itemView.findViewById(2131297709);
      dubsText = itemView.findViewById(2131297703);
      userNameText = itemView.findViewById(2131298702); // 用户昵称
      tagNameText = itemView.findViewById(2131298475);
      titleText = itemView.findViewById(2131296855); // 视频标题
      commentCountText = itemView.findViewById(2131296737); // 评论数量
      commentLabel = itemView.findViewById(2131296735); // 评论标签
      avatarView = itemView.findViewById(2131298688); // 用户头像
      likeCountText = itemView.findViewById(2131297501); // 点赞数量
      shareText = itemView.findViewById(2131298764); // 分享文本
      downloadText = itemView.findViewById(2131296907); // 下载文本
      followText = itemView.findViewById(2131297122); // 关注文本
      activityTag = itemView.findViewById(2131298147);
      shareIcon = itemView.findViewById(2131297427);
      liveAnimation = itemView.findViewById(2131298699);
      liveLabel = itemView.findViewById(2131298700);
      nearbyContainer = itemView.findViewById(2131296556);
      followContainer = itemView.findViewById(2131298157);
      tagContainerBottom = itemView.findViewById(2131298484);
      guideLayout = itemView.findViewById(2131297295);
      danmaView = itemView.findViewById(2131296828);
      guideChatView = itemView.findViewById(2131297293);
      contactText = itemView.findViewById(2131298104);
      nearbyText = itemView.findViewById(2131297557);
      dangerText = itemView.findViewById(2131296827);
      pictureHint = itemView.findViewById(2131297880);

      // 设置其他视图的点击监听器
      itemView.findViewById(2131296454).setOnClickListener(this);
      itemView.findViewById(2131297668).setOnClickListener(this);
      itemView.findViewById(2131296735).setOnClickListener(this);
      itemView.findViewById(2131298765).setOnClickListener(this);
      commentCountText.setOnClickListener(this);
      likeCountText.setOnClickListener(this);
      downloadText.setOnClickListener(this);
      tagNameText.setOnClickListener(this);
      tagLayout.setOnClickListener(this);
      avatarView.setOnClickListener(this);
      coverImage.setOnClickListener(this);
      userNameText.setOnClickListener(this);
      followText.setOnClickListener(this);
      activityTag.setOnClickListener(this);
      danmaView.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
      // With no action listener every click is ignored, including the ones that need no listener,
      // such as hiding guideView and opening the report action from moreButton.
      if (actionListener == null) {
        return;
      }
      // Ids match the views registered in the constructor: commentCountText and danmaView both
      // lead to onCommentClick, avatarView calls onLiveToggle(true) and userNameText
      // onLiveToggle(false), and tagNameText and activityTag share onTagTextClick.
      switch (v.getId()) {
        case 2131296454://关闭
          actionListener.onCloseClick();
          break;
        case 2131296735:
          actionListener.onCommentLabelClick();
          break;
        case 2131296737:
          actionListener.onCommentClick();
          break;
        case 2131296828:
          actionListener.onCommentClick();
          break;
        case 2131296907:
          actionListener.onDownloadClick();
          break;
        case 2131297122:
          actionListener.onFollowClick();
          break;
        case 2131297300:
          guideView.setVisibility(View.GONE);
          break;
        case 2131297372:
          // 200ms内的第二次点击视为双击
          if (lastTapTime > 0) {
            if (System.currentTimeMillis() - lastTapTime < 200) {
              lastTapTime = 0;
              actionListener.onVideoDoubleTap();
              return;
            }
            actionListener.onVideoTap();
          } else {
            actionListener.onVideoTap();
          }
          lastTapTime = System.currentTimeMillis();
          break;
        case 2131297501:
          actionListener.onLikeClick();
          break;
        case 2131297668:
          actionListener.onHelpClick();
          break;
        case 2131297709:
          actionListener.onTagClick();
          break;
        case 2131298119:
          // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) while the holder has no
          // settled position, so it is range-checked before indexing posts; a post with a blank
          // postId opens nothing.
          if (posts != null && getAdapterPosition() >= 0 && posts.size() > getAdapterPosition()) {
            ItemPost item = posts.get(getAdapterPosition());
            if (item != null && !MimeTypeUtil.isBlank(item.postId)) {
              ActionRouter.startActivityWithFallback(this.itemView.getContext(), item.momentReportAction, null);
            }
          }
          break;
        case 2131298147:
        case 2131298475:
          actionListener.onTagTextClick();
          break;
        case 2131298688:
          actionListener.onLiveToggle(true);
          break;
        case 2131298702:
          actionListener.onLiveToggle(false);
          break;
        case 2131298765:
          guideView.setVisibility(View.GONE);
          actionListener.onShareClick();
          break;
        default:
          break;
      }
    }
  }

  /**
   * The adapter only forwards these clicks and changes no item data itself; like, follow and other
   * state shown on a page comes from the ItemPost fields at the next bind.
   */
  public interface PostActionListener {
    void onHelpClick();

    void onShareClick();

    /**
     * fromAvatar is true when avatarView was tapped and false when userNameText was tapped.
     */
    void onLiveToggle(boolean fromAvatar);

    void onDownloadClick();

    void onCommentClick();

    void onVideoTap();

    void onFollowClick();

    void onLikeClick();

    void onCloseClick();

    void onTagTextClick();

    void onTagClick();

    void onVideoDoubleTap();

    void onCommentLabelClick();
  }

  /**
   * Only entries with specialType 7 get view type 1; null entries and every other type get 0, and
   * with posts null the RecyclerView default of 0 is returned.
   */
  @Override
  public int getItemViewType(int position) {
    if (posts == null) {
      return super.getItemViewType(position);
    }
    ItemPost post = posts.get(position);
    if (null != post) {
      if (post.specialType == 7) {
        return 1;
      }
    }
    return 0;
  }

  /**
   * Cancels both adapter-wide animators. fadeAnimator also loses its listeners and is nulled, so
   * the next "guide_chat_visible" payload builds a fresh one; animatorSet is only cancelled, and
   * startPulse replaces it anyway.
   */
  public void stopAnimations() {
    if (fadeAnimator != null) {
      // 取消动画
      fadeAnimator.cancel();
      // 清除监听器
      fadeAnimator.removeAllListeners();
      fadeAnimator.removeAllUpdateListeners();
      // 置空引用
      fadeAnimator = null;
    }

    if (animatorSet != null) {
      animatorSet.cancel();
    }
  }

  /**
   * Routes through the three-argument overload so both entry points share one bind path.
   */
  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    onBindViewHolder(holder, position, null);
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // View type 1 comes only from getItemViewType for specialType 7; each type inflates its own
    // layout with the parent passed but not attached, as RecyclerView requires.
    if (viewType == 1) {
      return new BroadcastViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131493005, parent, false));
    }
    return new PostViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131493004, parent, false));
  }

  @Override
  public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
    // Stops the dubsText marquee when a page leaves the window; bindTag starts it again on the
    // next content bind if the post has a dubsName.
    super.onViewDetachedFromWindow(holder);
    if (holder instanceof PostViewHolder) {
      PostViewHolder tmpHolder = (PostViewHolder) holder;
      if (tmpHolder != null && tmpHolder.dubsText != null) {
        tmpHolder.dubsText.stopMarquee();
      }
    }
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, List payloads) {
    // The item is read before the type check so both holder kinds use the same entry; the casts
    // below rely on getItemViewType matching the holder created for this position.
    ItemPost item = posts.get(position);
    if (getItemViewType(position) == 1) {
      BroadcastViewHolder tmpHolder = (BroadcastViewHolder) holder;
      // A new four-column grid manager and a new UserListAdapter are attached on each bind, so a
      // recycled broadcast card never shows an earlier entry's users.
      tmpHolder.userList.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 4));
      UserListAdapter userListAdapter = new UserListAdapter();
      tmpHolder.userList.setAdapter(userListAdapter);
      userListAdapter.setData(item.broadcastUsers, item.postId, item.sessionId);
      tmpHolder.enterButtonText.setOnClickListener(
        v -> RoomCommandSender.openRoomDefault(holder.itemView.getContext(), item.postId, "full_screen_video"));
      // Closing finishes the hosting Activity, which assumes the item view's context is an
      // Activity.
      tmpHolder.closeButton.setOnClickListener(v -> {
        ((Activity) holder.itemView.getContext()).finish();

      });
      if (MimeTypeUtil.isBlank(item.roomDesc)) {
        tmpHolder.contentView.setVisibility(View.INVISIBLE);
      } else {
        tmpHolder.contentView.setVisibility(View.VISIBLE);
        // Only the first "{" and the first "}" are used. The braces are dropped and the text
        // between them is coloured. For "ab{cd}e", start=2 and end=5, so the builder holds "abcd".
        // The span runs from 2 to 4 (end - 1), because removing "{" shifts the inner text left by
        // one. Any exception from substring or setSpan is caught, and contentView then shows
        // the plain roomDesc.
        if (item.roomDesc.contains("{") && item.roomDesc.contains("}")) {
          int start = item.roomDesc.indexOf("{");
          int end = item.roomDesc.indexOf("}");
          try {
            SpannableStringBuilder text = new SpannableStringBuilder();
            text.append(item.roomDesc.substring(0, start));
            text.append(item.roomDesc.substring(start + 1, end));
            text.setSpan(new ForegroundColorSpan(0xFFFFA200), start, end - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.append(item.roomDesc.substring(end + 1));
            tmpHolder.contentView.setText(text);
          } catch (Exception ignore) {
            tmpHolder.contentView.setText(item.roomDesc);
          }
        } else {
          tmpHolder.contentView.setText(item.roomDesc);
        }
      }
      // A broadcast card without apiPostUser shows an empty name; its report button routes the
      // entry's momentReportAction like moreButton on post pages, but without the postId check.
      tmpHolder.userNameText.setText(item.apiPostUser == null ? "" : item.apiPostUser.userName);
      tmpHolder.reportButton.setOnClickListener(v -> ActionRouter.startActivityWithFallback(tmpHolder.itemView.getContext(), item.momentReportAction, null));
      return;
    }
    // Only the first payload is read and it must be a String, or this cast throws. With no payload
    // the page is fully bound; otherwise only the part named by the payload changes, and unknown
    // names change nothing.
    String payload = payloads.isEmpty() ? null : (String) payloads.get(0);
    PostViewHolder viewHolder = (PostViewHolder) holder;
    if (payload == null) {
      // 加载视频封面图
      bindImage(item, viewHolder);
      //设置状态
      if (item.specialType == 0 || item.specialType == 1) {
        viewHolder.moreButton.setVisibility(View.VISIBLE);
        viewHolder.nearbyContainer.setVisibility(View.VISIBLE);
        viewHolder.followContainer.setVisibility(View.VISIBLE);
        viewHolder.contentDivider.setVisibility(View.VISIBLE);
        viewHolder.guideLayout.setVisibility(View.GONE);
        viewHolder.liveAnimation.setVisibility(View.GONE);
        viewHolder.liveLabel.setVisibility(View.GONE);
        bindUser(item, viewHolder);
        bindTag(item, viewHolder);
        bindLike(item, viewHolder);
        bindFollow(item, viewHolder);
        bindShare(item, viewHolder);
        bindContact(item, viewHolder);
        bindNearby(item, viewHolder);
      } else if (item.specialType == 999) {
        viewHolder.guideLayout.setVisibility(View.VISIBLE);
        viewHolder.nearbyContainer.setVisibility(View.GONE);
        viewHolder.followContainer.setVisibility(View.GONE);
        viewHolder.contentDivider.setVisibility(View.GONE);
        viewHolder.moreButton.setVisibility(View.GONE);
      } else {
        viewHolder.moreButton.setVisibility(View.GONE);
        viewHolder.nearbyContainer.setVisibility(View.GONE);
        viewHolder.followContainer.setVisibility(View.GONE);
        viewHolder.guideLayout.setVisibility(View.GONE);
        viewHolder.contentDivider.setVisibility(View.GONE);
      }
      // A full bind always hides danmaView and guideChatView; guideChatView comes back only
      // through the "guide_chat_visible" payload.
      viewHolder.danmaView.setVisibility(View.GONE);
      viewHolder.guideChatView.setVisibility(View.GONE);
      // 通知外部该条目已绑定
      if (itemListener != null) {
        itemListener.onItemBound(position, viewHolder);
      }
    } else {
      // "content_layout" repeats the content part of a full bind but leaves side-control
      // visibility alone and does not call itemListener.
      if ("content_layout".equals(payload)) {
        bindImage(item, viewHolder);
        bindUser(item, viewHolder);
        bindTag(item, viewHolder);
        bindFollow(item, viewHolder);
        bindShare(item, viewHolder);
        bindLike(item, viewHolder);
        bindContact(item, viewHolder);
        bindNearby(item, viewHolder);
      } else if ("like_layout".equals(payload)) {
        bindLike(item, viewHolder);
      } else if ("follow_layout".equals(payload)) {
        bindFollow(item, viewHolder);
      } else if ("whatsapp_layout".equals(payload)) {
        bindShare(item, viewHolder);
      } else if ("guide_layout_gone".equals(payload)) {
        viewHolder.guideLayout.setVisibility(View.GONE);
      } else if ("guide_layout_visible".equals(payload)) {
        viewHolder.guideLayout.setVisibility(View.VISIBLE);
      } else if ("guide_whatsapp_gone".equals(payload)) {
        viewHolder.guideView.setVisibility(View.GONE);
      } else if ("guide_whatsapp_visible".equals(payload)) {
        viewHolder.guideView.setVisibility(View.VISIBLE);
      } else if ("danma_view".equals(payload)) {
        viewHolder.danmaView.setVisibility(View.GONE);
      } else if ("animation_view".equals(payload)) {
        // "animation_view" and "guide_chat_gone" have the same effect: hide the chat guide and
        // stop both animators.
        viewHolder.guideChatView.setVisibility(View.GONE);
        stopAnimations();// 取消动画
      } else if ("guide_chat_visible".equals(payload)) {
        // Because fadeAnimator is adapter-wide, this payload is ignored for any page while a fade
        // exists, and the update listener keeps writing to the holder that first asked for it.
        if (fadeAnimator == null) {
          fadeAnimator = ValueAnimator.ofFloat(0, 1);
          fadeAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
          fadeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
              // Alpha is 0.1 plus the animated fraction, so it runs from 0.1 at the start to 1.1
              // at the end of the 1500 ms run; visibility is set on each frame, so the view
              // appears with the first update.
              float alpha = 0.1f + animation.getAnimatedFraction();
              if (viewHolder.guideChatView != null) {
                viewHolder.guideChatView.setAlpha(alpha);
                viewHolder.guideChatView.setVisibility(View.VISIBLE);
              }
            }
          });
          fadeAnimator.setDuration(1500);
          fadeAnimator.start();
        }

      } else if ("guide_chat_gone".equals(payload)) {
        viewHolder.guideChatView.setVisibility(View.GONE);
        stopAnimations();// 取消动画
      } else if ("load_more_visible".equals(payload)) {
        viewHolder.loadMoreView.setVisibility(View.VISIBLE);
      } else if ("load_more_gone".equals(payload)) {
        viewHolder.loadMoreView.setVisibility(View.GONE);
      } else if ("user_live_visible".equals(payload)) {
        // startPulse first cancels any pulse running on another page, then the live animation and
        // label are shown.
        startPulse(viewHolder.avatarView);
        viewHolder.liveAnimation.setVisibility(View.VISIBLE);
        viewHolder.liveLabel.setVisibility(View.VISIBLE);
      } else if ("user_live_gone".equals(payload)) {
        // A cancelled animator leaves the avatar at the scale it had reached; bindUser sets the
        // scale back to 1 on the next content bind.
        cancelPulse();
        viewHolder.liveAnimation.setVisibility(View.GONE);
        viewHolder.liveLabel.setVisibility(View.GONE);
      }
    }
  }

  private void cancelPulse() {
    if (animatorSet != null) {
      animatorSet.cancel();
    }
  }


  @Override
  public int getItemCount() {
    return this.posts.size();
  }

  /**
   * Contact text shows only when the post has an author with a non-blank contact; otherwise it is
   * hidden so a recycled page does not keep an old value.
   */
  private void bindContact(ItemPost item, PostViewHolder holder) {
    if (item.apiPostUser != null && !MimeTypeUtil.isBlank(item.apiPostUser.contact)) {
      holder.contactText.setVisibility(View.VISIBLE);
      holder.contactText.setText(item.apiPostUser.contact);
    } else {
      holder.contactText.setVisibility(View.GONE);
    }
  }

  /**
   * Same show-or-hide rule for the nearby text, driven by item.nearby alone.
   */
  private void bindNearby(ItemPost item, PostViewHolder holder) {
    if (MimeTypeUtil.isBlank(item.nearby)) {
      holder.nearbyText.setVisibility(View.GONE);
    } else {
      holder.nearbyText.setVisibility(View.VISIBLE);
      holder.nearbyText.setText(item.nearby);
    }
  }

  /**
   * Both axes scale 1 → 0.75 → 1 over 1000 ms and repeat without end, so the pulse runs until
   * cancelPulse or stopAnimations; the duration set on the AnimatorSet applies to both child
   * animators.
   */
  private void startPulse(ImageView imageView) {
    cancelPulse();
    animatorSet = new AnimatorSet();
    ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(imageView, "scaleX", 1f, 0.75f, 1f);
    ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(imageView, "scaleY", 1f, 0.75f, 1f);
    scaleXAnimator.setRepeatCount(ObjectAnimator.INFINITE);
    scaleYAnimator.setRepeatCount(ObjectAnimator.INFINITE);
    animatorSet.setDuration(1000);
    animatorSet.play(scaleXAnimator).with(scaleYAnimator);
    animatorSet.start();
  }

  /**
   * 分享按钮
   */
  private void bindShare(ItemPost item, PostViewHolder holder) {
    // 配置分享按钮
    holder.shareText.setBackground(null);
    // The share control does not depend on the item: every bind resets background, 12 dp text
    // size, the "Share" label, the icon and zero padding to one fixed look.
    holder.shareText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
    holder.shareText.setText("Share");
    holder.shareIcon.setImageResource(2131231648);
    holder.shareText.setPadding(0, 0, 0, 0);
  }

  /**
   * 是否关注
   */
  private void bindFollow(ItemPost item, PostViewHolder holder) {
    // && binds tighter than ||, so the follow button hides when the viewer already follows, or
    // when the author uid equals the id from UserManager; a missing author or uid counts as not
    // the viewer's own post.
    if (item.follow || (item.apiPostUser != null) && (item.apiPostUser.uid != null) && item.apiPostUser.uid.equals(UserManager.getInstance(AppBase.getAppContext()).getUserId())) {
      holder.followText.setVisibility(View.GONE);
    } else {
      holder.followText.setVisibility(View.VISIBLE);
    }
  }

  /**
   * 点赞
   */
  private void bindLike(ItemPost item, PostViewHolder holder) {
    // 点赞图标
    if (item.hasLike) {
      // hasLike picks between two icons drawn above the count text.
      holder.likeCountText.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(AppBase.getAppContext(), 2131230983), null, null);
    } else {
      holder.likeCountText.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(AppBase.getAppContext(), 2131230985), null, null);
    }
    // 格式化点赞数量
    holder.likeCountText.setText(FormatUtil.formatCompactCount(item.like));
  }

  /**
   * 用户头像、昵称、标题、评论数与下载
   */
  private void bindUser(ItemPost item, PostViewHolder holder) {
    // 用户头像
    if (item.apiPostUser != null) {
      // Levels 1, 2 and 3 each get their own badge; any other value hides it. With no apiPostUser,
      // avatar, name and badge keep whatever they showed before.
      if (item.apiPostUser.specialUserLevel == 1) {
        holder.levelIcon.setVisibility(View.VISIBLE);
        holder.levelIcon.setImageResource(2131231276);
      } else if (item.apiPostUser.specialUserLevel == 2) {
        holder.levelIcon.setVisibility(View.VISIBLE);
        holder.levelIcon.setImageResource(2131231278);
      } else if (item.apiPostUser.specialUserLevel == 3) {
        holder.levelIcon.setVisibility(View.VISIBLE);
        holder.levelIcon.setImageResource(2131231280);
      } else {
        holder.levelIcon.setVisibility(View.GONE);
      }
      ImageLoadUtils.loadImageWithPlaceholder(AppBase.getAppContext(), item.apiPostUser.uIco, holder.avatarView);
      // Resets a scale that a cancelled avatar pulse may have left below 1.
      holder.avatarView.setScaleX(1.0f);
      holder.avatarView.setScaleY(1.0f);
      // 用户名称
      holder.userNameText.setText(item.apiPostUser.userName);
      holder.userNameText.setTypeface(FontManager.getInstance().getTypeface("Roboto-Medium.ttf"));
    }
    // Title joins algorithm and title with "#": algorithm "abc" and title "Hi" give "abc#Hi"; a
    // blank title gives "abc#"; a blank algorithm shows just the title; both blank hide the view.
    if (MimeTypeUtil.isBlank(item.title)) {
      if (!MimeTypeUtil.isBlank(item.algorithm)) {
        holder.titleText.setText(item.algorithm + "#");
        holder.titleText.setVisibility(View.VISIBLE);
      } else {
        holder.titleText.setVisibility(View.GONE);
      }
    } else {
      if (!MimeTypeUtil.isBlank(item.algorithm)) {
        holder.titleText.setText(item.algorithm + "#" + item.title);
      } else {
        holder.titleText.setText(item.title);
      }
      holder.titleText.setVisibility(View.VISIBLE);
    }
    // The count shows as a raw number, 0 included; only the label string switches between a zero
    // and a non-zero form.
    holder.commentCountText.setText(String.valueOf(item.comment));
    if (item.comment > 0) {
      holder.commentLabel.setText(holder.itemView.getContext().getString(2131755941));
    } else {
      holder.commentLabel.setText(holder.itemView.getContext().getString(2131755940));
    }

    // Download shows only while ActivityBase.sFlag is set; with forbitDownloadVideo true it shows
    // the fixed word "Download" and another icon instead of the formatted save count.
    if (ActivityBase.sFlag) {
      holder.downloadText.setVisibility(View.VISIBLE);
      if (item.forbitDownloadVideo) {
        holder.downloadText.setText("Download");
        holder.downloadText.setCompoundDrawablesWithIntrinsicBounds(0, 2131231635, 0, 0);
      } else {
        holder.downloadText.setCompoundDrawablesWithIntrinsicBounds(0, 2131230982, 0, 0);
        holder.downloadText.setText(FormatUtil.formatCompactCount(item.saveCount));
      }
    } else {
      holder.downloadText.setVisibility(View.GONE);
    }
    // dangerText shows only for a non-blank showDangerContent, and is hidden otherwise.
    if (MimeTypeUtil.isBlank(item.showDangerContent)) {
      holder.dangerText.setVisibility(View.GONE);
    } else {
      holder.dangerText.setText(item.showDangerContent);
      holder.dangerText.setVisibility(View.VISIBLE);
    }
  }

  /**
   * 标签
   */
  private void bindTag(ItemPost item, PostViewHolder holder) {

    // 设置挑战标签（带图标）
    if (!MimeTypeUtil.isBlank(item.dubsName)) {
      // The marquee starts each time a non-blank dubsName is bound; onViewDetachedFromWindow is
      // what stops it.
      holder.dubsText.setText(item.dubsName);
      holder.tagLayout.setVisibility(View.VISIBLE);
      holder.dubsText.startMarquee();
    } else {
      holder.tagLayout.setVisibility(View.GONE);
    }
    // 设置普通标签
    if (MimeTypeUtil.isBlank(item.tagName) || item.tagId <= 0) {
      holder.tagContainerBottom.setVisibility(View.GONE);
    } else {
      holder.tagNameText.setText(item.tagName);
      holder.tagContainerBottom.setVisibility(View.VISIBLE);
      if (item.activity) {
        holder.activityTag.setVisibility(View.VISIBLE);
      } else {
        holder.activityTag.setVisibility(View.GONE);
      }
    }
  }

  /**
   * cover
   */
  private void bindImage(ItemPost item, PostViewHolder holder) {
    // 加载封面图
    float screenHeiRatio = (float) ScreenSize.getScreenHeight() / ScreenSize.getScreenWidth();
    // Compares height-to-width ratios. A 2400×1080 screen gives about 2.22: a post at 1.78 is
    // relatively shorter and fits whole with FIT_CENTER, one at 2.5 is taller and is cropped with
    // CENTER_CROP. Type 5 posts use their first moment resource's ratio instead of
    // heighDivideWidth.
    float heightRatio = item.heighDivideWidth;
    if (item.type == 5 && item.momentVO != null && !CollectionUtils.isEmpty(item.momentVO.momentResourceVOList)) {
      heightRatio = item.momentVO.momentResourceVOList.get(0).heightDivideWidth;
    }
    if (screenHeiRatio < heightRatio) {
      holder.coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
    } else {
      holder.coverImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }
    ScreenSize.Size size = ScreenSize.computeImageSizeByWidth(heightRatio);
    // Type 5 posts load the first resource's bigUrl and show pictureHint, hidden again after 3000
    // ms unless the Activity is finishing; with an empty resource list no cover is loaded but the
    // hint still shows. Other types load thumbnail and hide the hint.
    if (item.type == 5) {
      if (item.momentVO != null && !CollectionUtils.isEmpty(item.momentVO.momentResourceVOList)) {
        ImageLoadUtils.loadImageSized(AppBase.getAppContext(), item.momentVO.momentResourceVOList.get(0).bigUrl, holder.coverImage, size.width, size.height);
      }
      holder.pictureHint.setVisibility(View.VISIBLE);
      holder.pictureHint.postDelayed(() -> {
        if (!((Activity) holder.itemView.getContext()).isFinishing()) {
          holder.pictureHint.setVisibility(View.GONE);
        }
      }, 3000L);
    } else {
      holder.pictureHint.setVisibility(View.GONE);
      ImageLoadUtils.loadImageSized(AppBase.getAppContext(), item.thumbnail, holder.coverImage, size.width, size.height);
    }
  }

  /**
   * closeButton, helpButton and reportButton use ids that the post holder also looks up; this
   * holder sets no listeners, and closeButton and reportButton get theirs in onBindViewHolder.
   */
  static class BroadcastViewHolder extends RecyclerView.ViewHolder {
    ImageView closeButton;
    ImageView reportButton;
    ImageView helpButton;
    TextView userNameText;
    TextView titleView;
    TextView contentView;
    TextView enterButtonText;
    RecyclerView userList;

    public BroadcastViewHolder(@NonNull View itemView) {
      super(itemView);
      closeButton = itemView.findViewById(2131296454);
      userNameText = itemView.findViewById(2131297733);
      titleView = itemView.findViewById(com.prilelor.mamu.lite.R.id.title);
      contentView = itemView.findViewById(com.prilelor.mamu.lite.R.id.content);
      enterButtonText = itemView.findViewById(2131297428);
      userList = itemView.findViewById(2131297634);
      helpButton = itemView.findViewById(2131297668);
      reportButton = itemView.findViewById(2131298119);
    }
  }
}
