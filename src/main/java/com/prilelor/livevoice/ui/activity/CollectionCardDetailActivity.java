/*
 * Shows the detail page of one card-collection campaign whose id arrives as the "activeId" extra.
 * onCreate registers with the event bus, builds the views through init, then starts two
 * independent requests. The exchange feed fills a one-line vertical ticker. The page request fills
 * the header, title, grid and card balance, then swaps the loading view for the main view. The
 * balance is kept both in mCardCount and in the adapter, IdCountPair events with id 1 subtract
 * from both, and onDestroy unregisters the observer.
 */
package com.prilelor.livevoice.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.apisdk.rxbus.EventHandler;
import com.prilelor.livevoice.model.collectioncard.CollectionCardApiImpl;
import com.prilelor.livevoice.model.collectioncard.CollectionCardPage;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.ui.adapter.CollectionCardAdapter;
import com.prilelor.livevoice.ui.base.BaseActivity;
import com.prilelor.livevoice.ui.view.common.VerticalScrollTextView;
import com.prilelor.livevoice.utils.events.IdCountPair;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.router.ActionRouter;

import app.res.IdRes;
import app.res.LayoutIds;

/**
 * 集卡详情页
 */
public class CollectionCardDetailActivity extends BaseActivity implements EventHandler {

  private View mLoadingView;
  private View mMainView;
  private TextView mTitleText;

  private RecyclerView mCollectionChangeList;  // 核心网格列表

  private TextView mCardTitleText;
  private ImageView mHeaderImage;
  private ImageView mCardIcon;
  private TextView mCardCountText;
  private View mScrollTextContainer;   // 滚动文字
  private VerticalScrollTextView mScrollTextView;  // 滚动文字

  private CollectionCardAdapter mAdapter;
  /**
   * Card balance from the last page load, lowered by handleEvent; it starts at 0 until the page
   * request returns, so an event arriving first subtracts from 0.
   */
  private int mCardCount;

  @Override
  public boolean asyncObserver() {
    return false;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(LayoutIds.activityCollectionCardDetail);
    EventBus.getEventBus().registerObserver(this);
    init();

    if (getIntent() != null) {
      String id = getIntent().getStringExtra("activeId");
      // Both requests are skipped when the id is missing or empty, so the loading view stays
      // visible and the main view stays hidden.
      if (!TextUtils.isEmpty(id)) {
        initExchangeData(id);
        initPageData(id);
      }
    }
  }

  @Override
  protected void onDestroy() {
    EventBus.getEventBus().unregisterObserver(this);
    super.onDestroy();
  }

  private void init() {
    mLoadingView = findViewById(IdRes.loadingView);
    mLoadingView.setVisibility(View.VISIBLE);
    mMainView = findViewById(IdRes.mainView); // 页面数据加载完成前先隐藏
    mMainView.setVisibility(View.GONE);
    View backButton = findViewById(IdRes.backButton);
    backButton.setOnClickListener((v) -> {
      finish();
    });
    mTitleText = findViewById(IdRes.titleText);
    if (getIntent() != null) {
      String title = getIntent().getStringExtra("title");
      String from = getIntent().getStringExtra("from");
      if (!TextUtils.isEmpty(title)) {
        mTitleText.setText(title);
      }
      // Display is reported only when a non-empty "from" source came with the intent, and that
      // source is sent as the report's value.
      if (!TextUtils.isEmpty(from)) {
        UsageApiImpl.get().report(this, "event_collection_card_detail_display", from);
      }
    }

    mCardTitleText = findViewById(IdRes.cardTitleText);
    mHeaderImage = findViewById(IdRes.headerImage);
    mCardIcon = findViewById(IdRes.cardIcon);
    mCardCountText = findViewById(IdRes.cardCountText);

    mScrollTextContainer = findViewById(IdRes.scrollTextContainer);
    mScrollTextContainer.setVisibility(View.GONE);
    mScrollTextView = findViewById(IdRes.scrollTextView);
    // The ticker shows one line at a time, animates each change for 200 ms and holds each line for
    // 5000 ms.
    mScrollTextView.setTextStyle(12.0F, 0, 0xFF616366);
    mScrollTextView.setAnimTime(200L);
    mScrollTextView.setMaxLines(1);
    mScrollTextView.setTextStillTime(5000L);

    mCollectionChangeList = findViewById(IdRes.collectionChangeList);
    GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
    mCollectionChangeList.setLayoutManager(gridLayoutManager);
    RecyclerView.ItemAnimator itemAnimator = mCollectionChangeList.getItemAnimator();
    // A zero change duration makes item updates, such as new counts from setUserAssetCount, redraw
    // without the default change animation.
    itemAnimator.setChangeDuration(0L);
    mAdapter = new CollectionCardAdapter();
    mCollectionChangeList.swapAdapter(mAdapter, false);
  }

  private void initExchangeData(String id) {
    CollectionCardApiImpl.get()
        .getExchangeInfoList(id)
        .subscribe(result -> {
          // The ticker container stays hidden unless the list has at least one entry; errors are
          // only printed.
          if (result != null && result.size() > 0 && mScrollTextView != null
              && mScrollTextContainer != null) {
            mScrollTextContainer.setVisibility(View.VISIBLE);
            mScrollTextView.setTextList(result);
            mScrollTextView.startScrolling();
          }
        }, e -> {
          e.printStackTrace();
        });
  }

  private void initPageData(String id) {
    CollectionCardApiImpl.get()
        .getCollectionCardPage(id)
        .subscribe(page -> {
          if (page != null) {
            GlideImageLoader.loadFallbackActivity(this, page.getImgUrl(), mHeaderImage);
            // Tapping the header opens the page's target action, with the page's default target
            // passed to the router as well.
            mHeaderImage.setOnClickListener(v -> {
              ActionRouter.startActionUrl(this, page.getTarget(), page.getDefaultTarget());
            });
            mCardTitleText.setText(page.getRewardTitle());

            if (mAdapter != null) {
              mAdapter.setUserAssetCount(page.getUserInfo().getPoints());
              mAdapter.setCards(page.getItemList());
            }

            GlideImageLoader.loadFallbackActivity(this, page.getUserInfo().getPointIcon(), mCardIcon);
            // The balance is stored so later events can subtract from it, and it is shown as, for
            // example, "x12" for 12 points.
            mCardCount = page.getUserInfo().getPoints();
            mCardCountText.setText("x" + page.getUserInfo().getPoints());

            // The main view is revealed only after a non-null page; a null page or an error leaves
            // the loading view up.
            mLoadingView.setVisibility(View.GONE);
            mMainView.setVisibility(View.VISIBLE);
          }
        }, e -> {
          e.printStackTrace();
        });
  }

  @Override
  public boolean getSupportedEventTypes(Object object) {
    if (object instanceof IdCountPair) {
      IdCountPair idCountPair = (IdCountPair) object;
      // Only pairs with id 1 are accepted, so handleEvent sees only these; other ids and other
      // event types are filtered out.
      return idCountPair.id == 1L; // 只对集卡有效
    }
    return false;
  }

  @Override
  public void handleEvent(Object object) {
    if (object instanceof IdCountPair) {
      IdCountPair idCountPair = (IdCountPair) object;
      if (idCountPair.id == 1L) {
        // Example: a balance of 10 and an event count of 3 give 7, which is shown as "x7" and
        // passed to the adapter.
        mCardCount -= idCountPair.count;
        if (mCardCountText != null) {
          mCardCountText.setText("x" + mCardCount);
          mAdapter.setUserAssetCount(mCardCount);
        }
      }
    }
  }

  @Override
  public void handleError(Throwable t) {

  }
}
