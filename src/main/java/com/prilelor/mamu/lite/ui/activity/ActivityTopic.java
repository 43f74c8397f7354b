/*
 * Shows one topic page: once the base activity reaches UI state 2, it reads the topic id, name and
 * description from the launching intent, wires the header, and builds a two-tab pager with a
 * ranking fragment and a feed fragment. It then requests the topic detail from CommentApi, and on
 * success fills the header fields, the reward banner and the capture settings before requesting
 * the paster ranking from TagApi. Fields such as topicName, original, categoryId and topicTag are
 * written by these callbacks and read later by onClick, so what a click does depends on whether
 * the detail has arrived. The diy module is attached before state 2 and detached in onDestroy, and
 * it closes the page when a post starts.
 */
package com.prilelor.mamu.lite.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.common.util.CollectionUtils;
import com.prilelor.base.ui.FragmentActivityBase;
import com.prilelor.base.util.AccessUtil;
import com.prilelor.base.util.DateUtil;
import com.prilelor.livevoice.utils.ImageLoader;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.item.entity.ItemRewardTagTopic;
import com.prilelor.mamu.lite.model.item.entity.ItemTag;
import com.prilelor.mamu.lite.model.item.entity.ResultGetTagDetail;
import com.prilelor.mamu.lite.model.item.entity.ResultGetTagPasterList;
import com.prilelor.mamu.lite.model.retrofit.CommentApi;
import com.prilelor.mamu.lite.model.retrofit.TagApi;
import com.prilelor.mamu.lite.model.retrofit.camerarec.CameraRec;
import com.prilelor.mamu.lite.module.adapter.TabFragmentAdapterBase;
import com.prilelor.mamu.lite.comment.panel.ShareController;
import com.prilelor.mamu.lite.ui.controller.TopicTitleController;
import com.prilelor.mamu.lite.ui.controller.TopicTitleView;
import com.prilelor.mamu.lite.ui.fragment.StatusFragment;
import com.prilelor.mamu.lite.ui.fragment.TopicFeedFragment;
import com.prilelor.mamu.lite.ui.fragment.TopicRankFragment;
import com.prilelor.livevoice.ui.base.view.PagerSlidingTabStrip;
import com.prilelor.mamu.lite.util.PasterListHelper;
import com.prilelor.mamu.lite.view.adapter.PasterListAdapter;
import com.prilelor.mamu.lite.util.display.FontManager;
import com.prilelor.photo.modules.ModuleDiy;
import com.prilelor.photo.modules.ModuleDiyObserver;
import com.prilelor.video.R;

import lib.tracking.auto.click.ClickTracker;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Locale;

/**
 * 话题
 */

public class ActivityTopic extends FragmentActivityBase implements View.OnClickListener,
        ModuleDiyObserver {
    /**
     * Tab indices used for both the fragments array and tabTitles, so they must stay 0 and 1 and
     * match getCount.
     */
    private static final int TAB_HOT = 0;
    private static final int TAB_NEWEST = 1;

    private ImageView feedbackButton;
    private TextView titleView;
    private TextView descView;
    private ImageView bannerImage;
    private ImageView actionButton;
    private ViewPager viewPager;
    private String[] tabTitles;
    private Fragment[] fragments; // Fragment对象
    /**
     * Replaced in state 2 by the intent's id, which ends up 0 when neither a long extra nor a
     * parsable string extra is present.
     */
    private long topicId = 2;
    private String topicDesc;
    private String topicName;
    private String fromType;
    private String topicTitle;
    private TopicTitleView titleController;
    private View contentView;
    private int topicType;

    private int categoryId;
    private String original;
    private String slideshowUrl;
    private String uploadUrl;
    /**
     * Filled from the paster ranking response; the allPaster click opens the list only when it is
     * non-empty.
     */
    private ArrayList<CameraRec> pasterList;
    private View fragmentContainer;
    private ItemTag topicTag;
    private ModuleDiy diyModule;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Nothing beyond the base handling is done with returned results.
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onClick(View v) {
        // Every click is reported to the tracker before it is routed by view id.
        ClickTracker.trackClick(v);
        int id = v.getId();
        switch (id) {
            case R.id.share:
                // Sharing needs the topic name; after the detail loads this is the server name,
                // because loadTopicDetail overwrites topicName.
                if (!TextUtils.isEmpty(topicName)) {
                    ShareController shareController = new ShareController(this, null, null);
                    // The controller gets the worker and UI handlers through onCreate before share
                    // is called on it.
                    shareController.onCreate(getModel().workerHandler(), getModel().uiHandler());
                    shareController.share(topicName);
                }
                break;
            case R.id.feedback:
                ActivityWebViewNormal.start(this, "https://feedback.example/forms/topic/viewform", getString(R.string.activity_feedback));
                break;
            case R.id.action_takeVideo:
                // When the tip check passes and the topic type is 2, a confirmation dialog is
                // shown first and its button runs the same branch as the else-if below. An empty
                // or "1" original value, including null before the detail loads, opens the full
                // media center; any other value opens the gallery in slideshow mode.
                if (AccessUtil.shouldShowTopicTip(this, topicId) && topicType == 2) {
                    com.prilelor.mamu.lite.ui.view.DialogHelper.showMessageDialog(this, getString(R.string.camera_permission), getString(R.string.confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ClickTracker.trackDialogClick(dialog, which);
                            if (TextUtils.isEmpty(original) || original.equals("1")) {
                                ActivityMediaCenter.startMediaCenterFull(ActivityTopic.this, "#" + topicName, topicId, topicType, categoryId, original, slideshowUrl, uploadUrl, fromType, false, null, null, topicTitle, false);
                            } else {
                                ActivityGallery.start(ActivityTopic.this, "#" + topicName, topicId + "", categoryId + "", "slideshow");
                            }
                        }
                    }, true);
                } else if (TextUtils.isEmpty(original) || original.equals("1")) {
                    ActivityMediaCenter.startMediaCenterFull(this, "#" + topicName, topicId, topicType, categoryId, original, slideshowUrl, uploadUrl, fromType, false, null, null, topicTitle, false);
                } else {
                    ActivityGallery.start(this, "#" + topicName, topicId + "", categoryId + "", "slideshow");
                }
                break;
            case R.id.back:
                finish();
                break;
            case R.id.allPaster:
                // CollectionUtils.isEmpty covers both a null list, before the ranking loads, and
                // an empty one.
                if (!CollectionUtils.isEmpty(pasterList)) {
                    ActivityPasterList.start(this, pasterList, topicTag, fromType);
                }
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // tabTitles is filled here so the pager adapter built in state 2 can read page titles from
        // it.
        setInitialState(1);
        setContentView(getSchemaView());
        tabTitles = new String[]{getString(R.string.popular), getString(R.string.newest)};
        PasterListHelper.init(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both objects may still be null if the page is destroyed before state 2, hence the
        // checks.
        if (diyModule != null) {
            diyModule.detach(this);
        }
        if (titleController != null) {
            titleController.onDestroy();
        }
    }

    @Override
    public void onDiyBack(int action) {

    }

    /**
     * Starting a post from the diy flow closes this topic page.
     */
    @Override
    public void onDiyPosting(Object target) {
        finish();
    }

    @Override
    public void onDiyCover(int action, boolean ok, String path) {

    }

    @Override
    public void onDiyStarting() {

    }

    @Override
    public void onDiyDone(String path, boolean render) {

    }

    @Override
    public void onUiStateWillChange(int from, int to) {
    }

    @Override
    public void onUiStateDidChange(int from, int to) {
        // Every view lookup and intent read waits for state 2, which onModelInitialized enters only after
        // the diy module is attached, so fields such as topicName stay null until then.
        if (to == 2) {
            Intent intent = getIntent();
            fromType = intent.getStringExtra("extra_topic_from_type");
            topicTitle = intent.getStringExtra("extra_topic_title");
            topicId = intent.getLongExtra("extra_topic_id", 0);
            // getLongExtra returns 0 when the extra is missing or was stored as a string, so a
            // string id is parsed as a fallback; for example "123" gives 123, while "abc" leaves
            // 0.
            if (topicId == 0) {
                String topicIdStr = intent.getStringExtra("extra_topic_id");
                if (!TextUtils.isEmpty(topicIdStr)) {
                    try {
                        topicId = Long.parseLong(topicIdStr);
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
            // The name comes from the same extra as topicTitle; it is later replaced by the server
            // name once the detail loads.
            topicName = intent.getStringExtra("extra_topic_title");
            topicDesc = intent.getStringExtra("extra_topic_desc");
            contentView = getView(2);
            fragmentContainer = contentView.findViewById(R.id.fragment_container);
            // Adds the status fragment now if the passed name is already "status"; otherwise the
            // detail callback tries again.
            showStatusFragment();
            feedbackButton = (ImageView) contentView.findViewById(R.id.feedback);
            feedbackButton.setOnClickListener(this);
            titleView = (TextView) contentView.findViewById(R.id.title);
            descView = (TextView) contentView.findViewById(R.id.desc);
            bannerImage = (ImageView) contentView.findViewById(R.id.topic_top_background);
            // Shows the passed description right away; the detail callback fills it only if this
            // was empty.
            showTopicContent(topicDesc);
            actionButton = (ImageView) contentView.findViewById(R.id.action_takeVideo);
            actionButton.setOnClickListener(this);
            View back = contentView.findViewById(R.id.back);
            back.setOnClickListener(this);
            View share = contentView.findViewById(R.id.share);
            share.setOnClickListener(this);
            // Fragments are created lazily by TopicPagerAdapter.getItem and cached here, so
            // refreshPage and the page listener can reach them.
            fragments = new Fragment[2];
            viewPager = (ViewPager) findViewById(R.id.post_viewpager);
            TopicPagerAdapter adapter = new TopicPagerAdapter(getSupportFragmentManager());
            viewPager.setAdapter(adapter);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Only the newest tab is told it was selected, and only once the pager has
                    // created it.
                    if (position == TAB_NEWEST && fragments[TAB_NEWEST] != null) {
                        ((TopicFeedFragment) fragments[TAB_NEWEST]).onSelected();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            PagerSlidingTabStrip topicTabs = (PagerSlidingTabStrip) contentView.findViewById(R.id.tabs);
            topicTabs.setViewPager(viewPager);
            topicTabs.setOnTabClickListener(new PagerSlidingTabStrip.OnTabClickListener() {
                @Override
                public void onTabClick(int index) {
                    viewPager.setCurrentItem(index);
                }
            });
            // The titleController is created after the pager so its delayed-show callback can
            // switch pages.
            setupTabStrip(topicTabs);
            titleController = new TopicTitleView(this, this, contentView.findViewById(R.id.rl_main_content));
            titleController.setOnDelayedShowListener(new TopicTitleController.OnDelayedShowListener() {
                @Override
                public void onDelayedShow() {
                    // 两秒后切换到最新页并刷新
                    getModel().uiHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!isFinishing()) {
                                viewPager.setCurrentItem(TAB_NEWEST, false);
                                refreshPage(TAB_NEWEST);
                            }
                        }
                    }, 2000);

                }
            });
            titleController.onCreate(getModel().workerHandler(), getModel().uiHandler());
            titleController.setTitle(String.format(Locale.ENGLISH, "#%s", topicName));
            // Loading starts last, after every view the callback writes to has been looked up.
            loadTopicDetail(topicId);
        }
    }

    @Override
    public View setupUiForState(int state) {
        // Inflated without a parent; the base class decides where this view is placed for state 2.
        if (state == 2) {
            return getLayoutInflater().inflate(R.layout.activity_topic_diy, null);
        }
        return super.setupUiForState(state);
    }

    @Override
    public void onModelInitialized() {
        // The activity registers as observer so the onDiy callbacks reach it; onDestroy detaches
        // it.
        diyModule = (ModuleDiy) getModule(6);
        diyModule.attach(this);
        switchToState(2);
    }

    private class TopicPagerAdapter extends TabFragmentAdapterBase {

        public TopicPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // Returns the cached fragment when one exists, otherwise creates it for the tab index
            // and stores it, so each tab is built at most once per activity.
            Fragment fragment = fragments[i];
            if (fragment == null) {
                if (i == TAB_HOT) {
                    fragment = TopicRankFragment.newInstance(topicId);
                } else if (i == TAB_NEWEST) {
                    fragment = TopicFeedFragment.newInstance(topicId);
                }
            }
            fragments[i] = fragment;
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position == TAB_HOT) {
                return tabTitles[position];
            } else if (position == TAB_NEWEST) {
                return tabTitles[position];
            }
            return "";
        }

        @Override
        public int getCount() {
            // Fixed at two tabs, which keeps getItem inside the two-element fragments array.
            return 2;
        }
    }

    private void refreshPage(int index) {
        // A null slot, when the tab was never created, matches neither instanceof check and does
        // nothing.
        Fragment fragment = fragments[index];
        if (fragment instanceof TopicFeedFragment) {
            ((TopicFeedFragment) fragment).refresh();
        } else if (fragment instanceof TopicRankFragment) {
            // 热门页无需刷新
        }
    }


    /**
     * 获取话题详情信息 并加载页面
     */
    private void loadTopicDetail(long id) {
        addDisposable(CommentApi.getTagDetail(id, fromType).subscribe(result -> {
            ResultGetTagDetail data = result.data;
            // A response without data or tag changes nothing, and the paster ranking is then never
            // requested.
            if (data != null && data.tag != null) {
                if (data.tag.rewardTagTopic != null) {
                    showRewardBanner(data.tag.rewardTagTopic);
                }
                categoryId = data.tag.categoryId;
                // Null or empty server values become "", so onClick treats a missing original the
                // same as one never loaded.
                original = TextUtils.isEmpty(data.tag.original) ? "" : data.tag.original;
                slideshowUrl = TextUtils.isEmpty(data.tag.slideshow) ? "" : data.tag.slideshow;
                uploadUrl = TextUtils.isEmpty(data.tag.upload) ? "" : data.tag.upload;
                topicType = data.tag.type;
                if (data.tag.type == 2) {
                    feedbackButton.setVisibility(View.VISIBLE);
                }
                // When no name was passed, the server name drives the title and may trigger the
                // status fragment that the first call skipped, so that fragment is added at most
                // once by the two calls.
                if (TextUtils.isEmpty(topicName)) {
                    titleView.setText("#" + data.tag.name);
                    topicName = data.tag.name;
                    showStatusFragment();
                } else {
                    // 使用传入的话题名，而不是服务端返回的
                    titleView.setText("#" + topicName);
                }
                // The capture button is shown for every topic except one named "status",
                // case-insensitive.
                if (!"status".equalsIgnoreCase(topicName)) {
                    actionButton.setVisibility(View.VISIBLE);
                }
                topicName = data.tag.name;
                if (TextUtils.isEmpty(topicDesc)) {
                    topicDesc = data.tag.topicContent;
                    showTopicContent(topicDesc);
                }
                // The rank type is only applied when the pager has already created the hot-tab
                // fragment.
                if (fragments[TAB_HOT] != null && fragments[TAB_HOT] instanceof TopicRankFragment) {
                    ((TopicRankFragment) fragments[TAB_HOT]).setRankType(data.tag.rankType);
                }
                // Stored before loadPasterRank, since its adapter and the allPaster click pass
                // this tag on.
                topicTag = data.tag;
                loadPasterRank();
            }
        }, error -> {
            // Errors are only printed, leaving the header with whatever the intent supplied.
            error.printStackTrace();
        }));
    }

    private void showTopicContent(String topicDesc) {
        if (!TextUtils.isEmpty(topicDesc)) {
            // A description beginning with "http" is treated as an image address and shown as a
            // banner in place of the text; an empty one leaves both views as they are.
            if (topicDesc.startsWith("http")) {
                descView.setVisibility(View.GONE);
                bannerImage.setVisibility(View.VISIBLE);
                ImageLoader.loadFallbackView(getApplicationContext(), topicDesc, bannerImage);
            } else {
                setDescription(topicDesc);
                descView.setVisibility(View.VISIBLE);
                bannerImage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 话题活动banner
     */
    private void showRewardBanner(final ItemRewardTagTopic reward) {
        // Runs from a network callback, so it bails out if the page is closing or state 2 never
        // built the content view.
        if (isFinishing() || contentView == null) {
            return;
        }
        // Status 0 or below shows nothing; 1 shows the message block, 2 the waiting text, and 3 to
        // 5 the clickable winner row; any other positive value shows only the FAQ icon when a FAQ
        // URL exists.
        if (reward.userStatus <= 0) {
            return;
        }
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                switch (v.getId()) {
                    case R.id.iv_faq:
                        ActivityWebViewNormal.start(ActivityTopic.this, reward.faqUrl, "");
                        break;
                    case R.id.ll_winner:
                        ActivityWebViewNormal.start(ActivityTopic.this, reward.winnerUrl, "");
                        break;
                }
            }
        };
        // The FAQ icon does not depend on the status, as long as the status is positive and a URL
        // is present.
        if (!TextUtils.isEmpty(reward.faqUrl)) {
            ImageView faqImage = (ImageView) contentView.findViewById(R.id.iv_faq);
            faqImage.setVisibility(View.VISIBLE);
            faqImage.setOnClickListener(onClickListener);
        }
        if (reward.userStatus == 1) {
            contentView.findViewById(R.id.rl_reward_topic_message).setVisibility(View.VISIBLE);
            TextView title = (TextView) contentView.findViewById(R.id.reward_topic_title);
            TextView desc = (TextView) contentView.findViewById(R.id.reward_topic_desc);
            TextView rewardText = (TextView) contentView.findViewById(R.id.reward_text);
            TextView endTime = (TextView) contentView.findViewById(R.id.reward_enddate);
            title.setText(reward.bannerTitle);
            title.setTypeface(FontManager.getInstance().getTypeface("Roboto-Medium.ttf"));
            desc.setText(reward.bannerDesc);
            rewardText.setText(reward.timeDesc);
            endTime.setTypeface(FontManager.getInstance().getTypeface("Roboto-Medium.ttf"));
            endTime.setText(DateUtil.format(reward.end, DateUtil.DEFAULT_PATTERN));
        } else if (reward.userStatus == 3
                || reward.userStatus == 4
                || reward.userStatus == 5) {
            View winnerLayout = contentView.findViewById(R.id.ll_winner);
            winnerLayout.setVisibility(View.VISIBLE);
            winnerLayout.setOnClickListener(onClickListener);
            TextView winnerText = (TextView) contentView.findViewById(R.id.tv_winner_text);
            winnerText.setText(reward.bannerTitle);
        } else if (reward.userStatus == 2) {
            TextView tvAwaitAnnounce = (TextView) contentView.findViewById(R.id.tv_tips_wait_for_announce);
            tvAwaitAnnounce.setVisibility(View.VISIBLE);
            tvAwaitAnnounce.setText(reward.bannerTitle);
        }
    }

    private void showStatusFragment() {
        if ("status".equalsIgnoreCase(topicName) && fragmentContainer != null) {
            // commitAllowingStateLoss lets this run from the detail callback even after the
            // activity state was saved.
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, StatusFragment.newInstance()).commitAllowingStateLoss();
            fragmentContainer.setVisibility(View.VISIBLE);
        }
    }

    private void setupTabStrip(PagerSlidingTabStrip pagerTabStrip) {
        pagerTabStrip.setShouldExpand(true);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        pagerTabStrip.setTextColorResource(R.color.tabTextDefault);
        // A fully transparent divider, so no lines show between tabs.
        pagerTabStrip.setDividerColor(Color.parseColor("#00000000"));
        // Sizes are converted from dp or sp to pixels and truncated; at a density of 2.0, 35 dp
        // gives 70 px and 3 dp gives 6 px.
        pagerTabStrip.setUnderlineHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, displayMetrics));
        pagerTabStrip.setIndicatorHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, displayMetrics));
        pagerTabStrip.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, displayMetrics));
        pagerTabStrip.setIndicatorColorResource(R.color.theme_color);
        pagerTabStrip.setSelectedTextColorResource(R.color.theme_color);
        pagerTabStrip.setTabBackground(R.color.white);
        pagerTabStrip.setUnderlineColorResource(R.color.tabLined);
    }

    /**
     * 处理url编码问题
     */
    private void setDescription(String content) {

        try {
            // Decodes URL-encoded text, so "a%20b" becomes "a b"; a malformed escape throws
            // IllegalArgumentException and the raw content is kept.
            String decodeStr = URLDecoder.decode(content, "UTF-8");
            if (!TextUtils.isEmpty(decodeStr)) {
                content = decodeStr;
            }
        } catch (UnsupportedEncodingException e) {
        } catch (IllegalArgumentException e) {
        }
        // The decoded text is rendered as HTML, using compact mode from API 24 on and the
        // single-argument call on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            descView.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT));
        } else {
            descView.setText(Html.fromHtml(content));
        }
    }

    public static void start(Activity activity, String title, String desc, long topicId, String fromType) {
        Intent topicIntent = new Intent(activity, ActivityTopic.class);
        topicIntent.putExtra("extra_topic_title", title);
        topicIntent.putExtra("extra_topic_desc", desc);
        // Stored as a long, which is the form onUiStateDidChange reads first.
        topicIntent.putExtra("extra_topic_id", topicId);
        topicIntent.putExtra("extra_topic_from_type", fromType);
        activity.startActivity(topicIntent);
    }

    private void loadPasterRank() {
        // This request is added to the activity's disposables, and its callbacks also check
        // isFinishing themselves.
        TagApi.getPasterRankList(topicId).subscribe(new Observer<Gson_Result<ResultGetTagPasterList>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is registered with the activity as soon as it starts.
                addDisposable(d);
            }

            @Override
            public void onNext(Gson_Result<ResultGetTagPasterList> response) {
                // Nothing is shown when the page is closing or the ranking is absent or empty.
                if (isFinishing() || response == null || response.data == null || CollectionUtils.isEmpty(response.data.pasterRank)) {
                    return;
                }
                findViewById(R.id.ll_paster_rank).setVisibility(View.VISIBLE);
                RecyclerView view = (RecyclerView) findViewById(R.id.recycler_view);
                findViewById(R.id.allPaster).setOnClickListener(ActivityTopic.this);
                // Pasters scroll horizontally in a single row.
                view.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
                PasterListAdapter adapter = new PasterListAdapter(ActivityTopic.this, topicTag, fromType);
                view.setAdapter(adapter);
                adapter.setData(response.data.pasterRank);
                // The list is created on first use and appended to, so it holds every ranking this
                // page has received.
                if (pasterList == null) {
                    pasterList = new ArrayList<>();
                }
                pasterList.addAll(response.data.pasterRank);
            }

            // Failures are ignored, so the paster section stays as it was.
            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
