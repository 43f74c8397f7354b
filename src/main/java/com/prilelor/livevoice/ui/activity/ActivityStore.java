/*
 * Shows a two-page shop screen that lists either items for sale or the user's own items (the bag),
 * depending on a flag read from the launching intent. onCreate parses every string extra into a
 * field, falling back to a default when one is missing or unparsable. It then builds the pager,
 * whose two pages, titles and fragment class are chosen from the store type and that flag. Page
 * shows, tab switches and the store/bag toggle are reported through UsageApiImpl, and the toggle
 * closes this screen and relaunches it with the flag inverted. A user profile is fetched in the
 * background and handed out through getUserProfile.
 */
package com.prilelor.livevoice.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.livevoice.model.bean.ItemUserProfile;
import com.prilelor.livevoice.model.billing.BillingApiImpl;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.ui.fragment.StoreTabFragment;
import com.prilelor.livevoice.ui.fragment.StoreFragment;
import com.prilelor.livevoice.ui.base.BaseActivity;
import com.prilelor.livevoice.ui.base.view.PagerSlidingTabStrip;
import com.prilelor.livevoice.utils.ToastUtils;
import com.prilelor.livevoice.utils.AppUtils;
import com.prilelor.livevoice.utils.events.EventMessage;

import app.res.ColorRes;
import app.res.DrawableRes;
import app.res.IdRes;
import app.res.LayoutIds;
import app.res.ResourceIds;

import java.util.HashMap;

public class ActivityStore extends BaseActivity {

    /**
     * Store type values travel as strings through start and are parsed back to int in onCreate; 1
     * and 2 select the game pair of pages, while 0 and 3 select the other pair.
     */
    public static final String STORE_TYPE_LIVE = "0";
    public static final String STORE_TYPE_GAME_ROOM = "1";
    public static final String STORE_TYPE_GAME_GAME = "2";
    public static final String STORE_TYPE_SCORE = "3";
    /**
     * Intent extra keys; start stores every value as a String and onCreate reads each one back
     * with getStringExtra.
     */
    private static final String EXTRA_TAB_INDEX = "extra_tab_index";
    private static final String EXTRA_STORE_TYPE = "extra_store_type";
    private static final String EXTRA_STORE_STORE_TYPE = "extra_store_store_type";
    private static final String EXTRA_STORE_ID = "extra_store_id";
    private static final String EXTRA_STORE_IS_MINE = "extra_store_is_mine";
    private static final String EXTRA_USAGE = "extra_usage";
    /**
     * Parsed from EXTRA_STORE_STORE_TYPE and 0 when absent or not a number; it picks the page
     * pair, the starting page and the event sent on destroy.
     */
    private int mStoreType;
    private boolean mIsMine; //是否进入我的道具
    /**
     * Item id and type passed to every page fragment; both are -1 when the extra is missing, empty
     * or not a number.
     */
    private long mGoodId;
    private int mGoodType;
    private ViewPager mPager;

    private StoreFragment mFragmentMine;
    private StoreTabFragment mFragmentStore;
    private ItemUserProfile mUserProfile;

    /**
     * True for store types 1 and 2, which give the pages item types 1 and 2 and the game titles
     * instead of types 0 and 3.
     */
    private boolean isGameStore() {
        return mStoreType == 1 || mStoreType == 2;
    }

    private void loadUserProfile() {
        // The response is dropped if the screen is closing, and an error only prints its stack
        // trace, so mUserProfile keeps its last value and stays null until a load succeeds.
        BillingApiImpl.getUserProfile(AppUtils.getToken(getApplicationContext()), null).subscribe(
                result -> {
                    if (isFinishing()) {
                        return;
                    }
                    if (result != null && result.data != null) {
                        mUserProfile = result.data;
                    }
                },
                e -> e.printStackTrace()
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish() only schedules the close, so a logged-out user returns before the setup below.
        if (!AppUtils.isLogined(getApplicationContext())) {
            ToastUtils.showShortToast(getApplicationContext(), "Please login!");
            finish();
            return;
        }
        // FLAG_SECURE keeps the window contents out of screenshots and non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(LayoutIds.activity_store);

        findViewById(IdRes.back).setOnClickListener(v -> onBackPressed());
        Intent data = getIntent();
        int tabIndex = 0;
        if (data != null) {
            try {
                // Each extra is parsed in its own try block so one bad value only resets that
                // field: a missing extra makes trim() throw, and text such as "abc" makes valueOf
                // throw, both giving -1 here.
                mGoodId = Long.valueOf(data.getStringExtra(EXTRA_STORE_ID).trim());
            } catch (Exception e) {
                mGoodId = -1;
            }

            try {
                mGoodType = Integer.valueOf(data.getStringExtra(EXTRA_STORE_TYPE).trim());
            } catch (Exception e) {
                mGoodType = -1;
            }

            try {
                // Boolean.valueOf yields true only for "true" in any letter case; any other text
                // leaves mIsMine false.
                mIsMine = Boolean.valueOf(data.getStringExtra(EXTRA_STORE_IS_MINE).trim());
            } catch (Exception e) {
                mIsMine = false;
            }

            try {
                mStoreType = Integer.valueOf(data.getStringExtra(EXTRA_STORE_STORE_TYPE).trim());
            } catch (Exception e) {
                mStoreType = 0;
            }

            try {
                // On failure tabIndex keeps its initial 0.
                tabIndex = Integer.valueOf(data.getStringExtra(EXTRA_TAB_INDEX).trim());
            } catch (Exception e) {
            }
            // The open event is only reported when a non-empty usage tag was passed.
            if (!TextUtils.isEmpty(data.getStringExtra(EXTRA_USAGE))) {
                UsageApiImpl.get().report(ActivityStore.this, "event_store_open", data.getStringExtra(EXTRA_USAGE));
            }
        }
        // Reported after parsing so the event carries the resolved values; these are boxed ints,
        // while the tab switch event below sends strings.
        HashMap<String, Object> params = new HashMap<>();
        params.put("which", mIsMine ? "bag" : "store");
        params.put("tab_index", tabIndex);
        params.put("store_type", mStoreType);
        UsageApiImpl.get().reportVn("event_store_page_show", params, true);

        TextView tvMine = findViewById(IdRes.right_text);
        tvMine.setVisibility(View.VISIBLE);
        // The button names the other view: the bag shows the store entry and the store shows the
        // bag entry.
        tvMine.setText(getString(mIsMine ? ResourceIds.store_entry : ResourceIds.bag_entry));
        tvMine.setOnClickListener(v -> {
            HashMap<String, Object> params1 = new HashMap<>();
            params1.put("which", mIsMine ? "store" : "bag");
            UsageApiImpl.get().reportVn("event_store_mine_click", params1, true);
            // Relaunches with tab "0", the inverted mine flag and the same store type; the empty
            // id, type and usage make the new screen fall back to -1 and skip the open report.
            finish();
            start(ActivityStore.this, "", "", "0", String.valueOf(!mIsMine), String.valueOf(mStoreType), "");
        });
        PagerSlidingTabStrip tabs = findViewById(IdRes.tabs);
        mPager = findViewById(IdRes.pager);
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // getCount fixes two pages, and getItem runs when a page is first needed, reading mIsMine
        // and mStoreType as set above. Example: store type 2 with mIsMine false gives page 1 a
        // StoreTabFragment of type 2.
        mPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                // map the page index to the store type shown on it
                int type;
                if (isGameStore()) {
                    type = i == 0 ? 1 : 2;
                } else {
                    type = i == 0 ? 0 : 3;
                }
                return mIsMine ? StoreFragment.newInstance(mGoodId, mGoodType, type) : StoreTabFragment.newInstance(mGoodId, mGoodType, type);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Positions other than 0 and 1 fall through to an empty title.
                switch (position) {
                    case 0:
                        if (isGameStore()) {
                            return getString(ResourceIds.store_tab_game_room);
                        } else {
                            return getString(ResourceIds.store_tab_live);
                        }
                    case 1:
                        if (isGameStore()) {
                            return getString(ResourceIds.store_tab_game);
                        } else {
                            return getString(ResourceIds.store_tab_score);
                        }
                }
                return "";
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        // Listener on the tab strip rather than the pager, used only to report tab switches with
        // the index and store type as strings.
        tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("tab_index", String.valueOf(position));
                params.put("store_type", String.valueOf(mStoreType));
                UsageApiImpl.get().reportVn("event_store_tab_switch", params, true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabs.setViewPager(mPager);
        setTabsValue(tabs);
        // Store types 2 and 3 always open page 1 and ignore tabIndex; types 0 and 1 open tabIndex,
        // which ViewPager clamps to 0..1; any other type stays on page 0. Example: type 3 lands on
        // the score page.
        switch (mStoreType) {
            case 2:
            case 3:
                mPager.setCurrentItem(1);
                break;
            case 0:
            case 1:
                mPager.setCurrentItem(tabIndex);
                break;
        }
        loadUserProfile();
    }

    /**
     * May return null until loadUserProfile has succeeded.
     */
    public ItemUserProfile getUserProfile() {
        return mUserProfile;
    }

    /**
     * 通知_mine页刷新
     */
    public void needRefreshMine() {
        // Acts only while page 1 is showing and mFragmentMine is set; otherwise nothing is
        // refreshed.
        if (mPager != null && mPager.getCurrentItem() == 1 && mFragmentMine != null) {
            mFragmentMine.refreshCurrentPage();
        }
    }

    @Override
    protected void onDestroy() {
        // Only the score store (type 3) posts event type 109 on close; a logged-out launch
        // finishes with mStoreType still 0, so it posts nothing.
        if (mStoreType == 3) {
            EventBus.getEventBus().sendEvent(EventMessage.ofType(109L));
        }
        super.onDestroy();
    }

    /**
     * Sizes are given in dp and sp and converted to pixels for the current display, and the int
     * cast truncates: for example, 49dp at density 2.0 becomes 98px.
     */
    private void setTabsValue(PagerSlidingTabStrip tabs) {
        // 设置Tab是自动填充满屏幕的
        tabs.setShouldExpand(true);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // #00000000 is fully transparent, so the dividers are hidden.
        tabs.setDividerColor(Color.parseColor("#00000000"));
        // 设置Tab底部线的高度
        tabs.setUnderlineHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 49, dm));
        // 设置Tab Indicator的高度
        tabs.setIndicatorHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, dm));
        // 设置Tab标题文字的大小
        tabs.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, dm));
        // 设置Tab Indicator的颜色
        tabs.setIndicatorColorResource(ColorRes.store_tab_color);
        // 设置选中Tab文字的颜色
        tabs.setSelectedTextColorResource(ColorRes.store_tab_color);
        // 取消点击Tab时的背景色
        tabs.setTabBackground(Color.parseColor("#00000000"));
        // The underline uses the same color resource as the indicator and the selected text.
        tabs.setUnderlineColorResource(ColorRes.store_tab_color);
        tabs.setSelectedTabTextBackground(DrawableRes.tab_selected_background);
    }

    /**
     * Opens on tab "0" with store type "0", the live store pair.
     */
    public static void start(Context context, String goodId, String goodType, String isMine, String usage) {
        start(context, goodId, goodType, "0", isMine, "0", usage);
    }

    /**
     * Every argument is a String so onCreate can parse each one the same way; an empty or
     * non-numeric value falls back to that field's default.
     */
    public static void start(Context context, String goodId, String goodType, String tabIndex, String isMine, String storeType, String usage) {
        Intent data = new Intent(context, ActivityStore.class);
        data.putExtra(EXTRA_STORE_ID, goodId);
        data.putExtra(EXTRA_STORE_TYPE, goodType);
        data.putExtra(EXTRA_STORE_IS_MINE, isMine);
        data.putExtra(EXTRA_USAGE, usage);
        data.putExtra(EXTRA_TAB_INDEX, tabIndex);
        data.putExtra(EXTRA_STORE_STORE_TYPE, storeType);
        context.startActivity(data);
    }

    /**
     * Switches the pager page and, when both fragments are set, carries the selection across: page
     * 0 receives the mine fragment's current page, and page 1 receives the store fragment's
     * selected index. Does nothing before onCreate has created the pager.
     */
    public void setCurrentPage(int index) {
        if (mPager != null) {
            mPager.setCurrentItem(index);
            if (mFragmentStore != null && mFragmentMine != null) {
                if (index == 0) {
                    mFragmentStore.selectTab(mFragmentMine.getCurrentPage());
                } else if (index == 1) {
                    mFragmentMine.selectType(mFragmentStore.getSelectedIndex());
                }
            }
        }
    }
}
