/*
 * Binds one NewsTable notice to a row with an avatar, a title, a relative time, a right-hand slot
 * and a content line, each chosen by noticeType and by which fields are set. The right-hand slot
 * holds follow controls for type 7, a clickable post image when postIcon is set, and otherwise the
 * followed icon with a fixed background. Taps on the row, the post image or a collapse icon hide
 * the hint view and then route through ActionRouter, guarded by AppUtils.isDoubleClick. The avatar
 * tap hides the hint and routes without that guard. Prefix and label strings are read from
 * resources once, in the constructor, and reused on every bind.
 */
package com.prilelor.mamu.lite.ui.view.news.card;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilelor.mamu.lite.R;
import com.prilelor.base.util.AppUtils;
import com.prilelor.base.util.ImageLoadUtils;
import com.prilelor.mamu.lite.model.ActivityUtils;
import com.prilelor.mamu.lite.model.db.NewsTable;
import com.prilelor.mamu.lite.ui.fragment.BasePostListFragment;
import com.prilelor.mamu.lite.ui.view.RoundImageView;
import com.prilelor.mamu.lite.util.NormalUtils;
import com.prilelor.mamu.lite.util.display.FontManager;
import com.prilelor.mamu.lite.util.router.ActionRouter;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;
import app.util.ScreenSize;

public class NewsNoticeViewHolder extends BaseCardItemViewHolder<NewsTable> {
  private ImageView avatarView;
  private TextView titleView;
  private ImageView postImageView;
  private TextView timeView;
  private ImageView followedIcon;
  private TextView followButton;
  private TextView contentView;
  private LinearLayout collapseIconsLayout;
  private View hintView;

  public String likePrefix;
  public String commentPrefix;
  public String giftNoticeText;
  public String followedText;
  public String unfollowText;

  /**
   * Views are looked up and fonts applied once per holder, so bindItem only sets content and
   * visibility.
   */
  public NewsNoticeViewHolder(View itemView) {
    super(itemView);
    avatarView = (ImageView) itemView.findViewById(2131297383);
    titleView = (TextView) itemView.findViewById(R.id.title);
    titleView.setTypeface(FontManager.getInstance().getTypeface("Roboto-Medium.ttf"));

    timeView = (TextView) itemView.findViewById(2131298432);
    timeView.setTypeface(FontManager.getInstance().getTypeface("Roboto-Regular.ttf"));
    postImageView = (ImageView) itemView.findViewById(2131296966);
    followedIcon = (ImageView) itemView.findViewById(2131296965);
    followButton = (TextView) itemView.findViewById(2131297125);

    contentView = (TextView) itemView.findViewById(2131296740);
    collapseIconsLayout = (LinearLayout) itemView.findViewById(2131297359);
    hintView = itemView.findViewById(2131298096);
    contentView.setTypeface(FontManager.getInstance().getTypeface("Roboto-Regular.ttf"));

    commentPrefix = itemView.getContext().getString(2131755228);
    likePrefix = itemView.getContext().getString(2131756056);
    giftNoticeText = itemView.getContext().getString(2131755468);
    followedText = itemView.getContext().getString(2131755644);
    unfollowText = itemView.getContext().getString(2131755643);
  }

  /**
   * Calls requestFollow with the notice's uid. On success the hint and follow button are hidden
   * and the followed icon is shown; on failure the views are left as they were.
   */
  private void unfollowUser(NewsTable news, View view) {
    BasePostListFragment.requestFollow(view.getContext(), news.uid,
        new BasePostListFragment.FollowCallback() {
          @Override public void onSuccess() {
            hintView.setVisibility(View.GONE);
            followButton.setVisibility(View.GONE);
            followedIcon.setVisibility(View.VISIBLE);
          }

          @Override public void onFailure() {

          }
        });
  }

  @Override
  public void bindItem(BaseCardAdapter adapter, NewsTable news, int position, int type,
      String... extras) {
    // A null notice leaves whatever the holder showed before.
    if (news != null) {
      ImageLoadUtils.loadImageWithErrorResource(itemView.getContext(), news.userIcon,
          2131232423, avatarView);
      avatarView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          hintView.setVisibility(View.GONE);
          ActionRouter.startActivityWithFallback(itemView.getContext(), news.iconAppUrl,
              news.iconAppUrl);
        }
      });
      // A null hasOpen counts as opened; only an explicit false shows the hint.
      if (news.hasOpen != null && !news.hasOpen) {
        hintView.setVisibility(View.VISIBLE);
      } else {
        hintView.setVisibility(View.GONE);
      }

      titleView.setText(news.relateUserName);
      timeView.setText(NormalUtils.formatTimeAgo(itemView.getContext(), news.noticeTime));

      // Type 7 decides between the follow button and the followed icon from the local following
      // list.
      if (news.noticeType == 7) {
        postImageView.setVisibility(View.GONE);
        if (ActivityUtils.isFollowByNativeFollowingList(itemView.getContext(), news.uid)) {
          followButton.setVisibility(View.GONE);
          followedIcon.setVisibility(View.VISIBLE);
        } else {
          followButton.setVisibility(View.VISIBLE);
          followedIcon.setVisibility(View.GONE);
        }
      } else if (!TextUtils.isEmpty(news.postIcon)) {
        followedIcon.setVisibility(View.GONE);
        followButton.setVisibility(View.GONE);
        postImageView.setVisibility(View.VISIBLE);
        ImageLoadUtils.loadImageSimple(itemView.getContext(), news.postIcon, postImageView);
        // The listener is set only when either URL exists. Otherwise it is cleared and the image
        // made unclickable, so a listener from an earlier bind of this holder does not stay
        // active.
        if (!TextUtils.isEmpty(news.appUrl) || !TextUtils.isEmpty(news.defaultAppUrl)) {
          postImageView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
              if (!AppUtils.isDoubleClick()) {
                hintView.setVisibility(View.GONE);
                ActionRouter.startActivityWithFallback(v.getContext(), news.appUrl,
                    news.defaultAppUrl);
              }
            }
          });
        } else {
          postImageView.setOnClickListener(null);
          postImageView.setClickable(false);
        }
      } else {
        postImageView.setVisibility(View.GONE);
        followButton.setVisibility(View.GONE);
        followedIcon.setVisibility(View.VISIBLE);
        followedIcon.setBackgroundResource(2131231836);
      }

      // Clearing first keeps icons from piling up when the holder is bound again.
      collapseIconsLayout.removeAllViews();
      if (news.collapseIcons != null && news.collapseIcons.size() > 0) {
        collapseIconsLayout.setVisibility(View.VISIBLE);
        // Each icon is a 32 dp square, with 2 dp margins above and below and 4 dp to the right.
        int iconSize = ScreenSize.dpToPx(32.0F);
        int iconSpace = ScreenSize.dpToPx(2.0F);

        for (int i = 0; i < news.collapseIcons.size(); i++) {
          String icon = news.collapseIcons.get(i);
          // collapseIconUrls is read at the same index as collapseIcons, so it must be at least as
          // long.
          String iconUrl = news.collapseIconUrls.get(i);
          ImageView imageView = new RoundImageView(itemView.getContext());
          LinearLayout.LayoutParams paramsExa = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
              ViewGroup.LayoutParams.WRAP_CONTENT);
          paramsExa.width = iconSize;
          paramsExa.height = iconSize;
          paramsExa.setMargins(0, iconSpace, iconSpace * 2, iconSpace);
          imageView.setLayoutParams(paramsExa);
          imageView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
              if (!AppUtils.isDoubleClick()) {
                hintView.setVisibility(View.GONE);
                // The same URL serves as both the target and the fallback.
                ActionRouter.startActivityWithFallback(v.getContext(), iconUrl, iconUrl);
              }
            }
          });
          ImageLoadUtils.loadImageWithErrorResource(itemView.getContext(), icon,
              2131232423, imageView);
          collapseIconsLayout.addView(imageView);
        }
      } else {
        collapseIconsLayout.setVisibility(View.GONE);
      }

      // Types 4 and 5 join their prefix to commentMsg with no separator, 2 and 11 show content, 7
      // shows the gift label, and any other type hides the line.
      if (news.noticeType == 4) {
        contentView.setVisibility(View.VISIBLE);
        contentView.setText(commentPrefix + news.commentMsg);
      } else if (news.noticeType == 5) {
        contentView.setVisibility(View.VISIBLE);
        contentView.setText(likePrefix + news.commentMsg);
      } else if (news.noticeType == 2) {
        contentView.setVisibility(View.VISIBLE);
        contentView.setText(news.content);
      } else if (news.noticeType == 11) {
        contentView.setVisibility(View.VISIBLE);
        contentView.setText(news.content);
      } else if (news.noticeType == 7) {
        contentView.setVisibility(View.VISIBLE);
        contentView.setText(giftNoticeText);
      } else {
        contentView.setVisibility(View.GONE);
      }

      // Set on every bind, even when the button is hidden, so it always refers to the current
      // notice.
      followButton.setOnClickListener(v -> unfollowUser(news, v));

      // A tap on the whole row opens appUrl, falling back to defaultAppUrl.
      itemView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          if (!AppUtils.isDoubleClick()) {
            hintView.setVisibility(View.GONE);
            ActionRouter.startActivityWithFallback(v.getContext(), news.appUrl, news.defaultAppUrl);
          }
        }
      });
    }
  }
}
