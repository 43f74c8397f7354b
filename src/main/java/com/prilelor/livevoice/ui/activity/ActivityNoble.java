/*
 * Shows noble tiers as swipeable tabs fetched from the server. onCreate secures the window and
 * calls loadTabs. Its observer stores the help action, copies the tabs into mNobleTabs, and builds
 * a pager whose adapter makes one NobleFragment per tab. It then builds matching custom tabs,
 * links pager and tab strip in both directions, and opens the tab named by the intent's key extra.
 * While resumed, the activity listens on the event bus: matching ProfileSnapshot events open the
 * recharge-result dialog, and other events it handles make the current fragment reload.
 */
package com.prilelor.livevoice.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.apisdk.rxbus.EventHandler;
import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.bean.ItemNobleTabs;
import com.prilelor.livevoice.model.bean.ResultNobleTabs;
import com.prilelor.livevoice.model.noble.NobleApiImpl;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.ui.fragment.NobleFragment;
import com.prilelor.livevoice.ui.base.BaseActivity;
import com.prilelor.livevoice.ui.base.view.DialogHelper;
import com.prilelor.livevoice.utils.events.ProfileSnapshot;
import com.prilelor.livevoice.utils.router.ActionRouter;

import app.res.IdRes;
import app.res.LayoutIds;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ActivityNoble extends BaseActivity implements EventHandler {

    public static final String EXTRA_NOBLE_TAB_KEY = "extra_noble_tab_key";
    public static final String EXTRA_NOBLE_FROM = "extra_noble_from";
    /**
     * Source for the adapter's count, titles and fragment keys and for the reported tab names;
     * cleared and refilled on each successful tab load.
     */
    private List<ItemNobleTabs> mNobleTabs = new ArrayList<>();
    /**
     * Fragment that handleEvent asks to reload; set by the adapter when it builds position 0 and
     * by the page-change listener.
     */
    private NobleFragment mCurrentFragmentNoble;

    /**
     * Help action from the tab response, handed to every NobleFragment the adapter creates, so it
     * has to be set before the adapter builds its pages.
     */
    public String mQuesAction;

    /**
     * Inflated with no parent, so the root's layout attributes from the XML are not applied; the
     * view is only the tab's custom content holding the title and indicator.
     */
    private View getHighLightTab(String name) {

        View view = LayoutInflater.from(this).inflate(LayoutIds.item_noble_tab, null);
        ((TextView) view.findViewById(IdRes.tab_title)).setText(name);
        return view;
    }

    /**
     * Active tab gets an enabled title and a visible indicator; the others get a disabled title
     * and an INVISIBLE indicator, which keeps its space so tab widths do not shift. Stops at the
     * first tab without a custom view, leaving later tabs as they were.
     */
    private void indicatorTab(TabLayout mTabStrip, TabLayout.Tab activeTab) {
        for (int j = 0; j < mTabStrip.getTabCount(); j++) {
            View tabView = mTabStrip.getTabAt(j).getCustomView();
            if (null == tabView) {
                return;
            }
            TextView tabTextView = (TextView) tabView.findViewById(IdRes.tab_title);
            View tabIndicator = (View) tabView
                    .findViewById(IdRes.tab_indicator);
            if (j == activeTab.getPosition()) {
                tabTextView.setEnabled(true);
                tabIndicator.setVisibility(View.VISIBLE);
            } else {
                tabTextView.setEnabled(false);
                tabIndicator.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void loadTabs() {

        NobleApiImpl.getNobleTabs().subscribe(new Observer<Gson_Result<ResultNobleTabs>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(final Gson_Result<ResultNobleTabs> result) {

                if (isFinishing() || result == null || result.data == null) {
                    return;
                }
                // The help button stays hidden unless the response carries an action; its handler
                // reports the click and opens that action through the router.
                if (result.data.action != null) {
                    mQuesAction = result.data.action;
                    ImageView ques = findViewById(IdRes.ques);
                    ques.setVisibility(View.VISIBLE);
                    ques.setOnClickListener(v -> {
                        UsageApiImpl.get().report(ActivityNoble.this, "event_noble_ques_click", "internal");
                        ActionRouter.startActionUrl(ActivityNoble.this, result.data.action, null);
                    });
                }

                // A null tab list leaves pager and strip untouched; onComplete or onError still
                // hides the loading view.
                if (result.data.tabs != null) {
                    mNobleTabs.clear();
                    mNobleTabs.addAll(result.data.tabs);

                    final FragmentPagerAdapter fragmentPageAdapter = new NobleFragmentAdapter(getSupportFragmentManager());
                    final ViewPager viewPager = findViewById(IdRes.view_pager);
                    viewPager.setAdapter(fragmentPageAdapter);
                    // Keeps one page on each side of the current one alive.
                    viewPager.setOffscreenPageLimit(1);
                    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            // Stores the fragment returned by getItem for the selected position
                            // and reports that tab's name.
                            mCurrentFragmentNoble = (NobleFragment) fragmentPageAdapter.getItem(position);
                            UsageApiImpl.get().report(getApplicationContext(), "event_noble_page_tab_enter", mNobleTabs.get(position).v2Name);
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                    // The first tab's entry is reported here because onPageSelected does not fire
                    // for the page shown initially.
                    UsageApiImpl.get().report(getApplicationContext(), "event_noble_page_tab_enter", mNobleTabs.get(0).v2Name);
                    //将viewPager与tabLayout控制联动
                    final TabLayout tabStrip = findViewById(IdRes.tab_strip);
                    int size = mNobleTabs.size();
                    // One custom tab per entry, in the same order as the pager's pages, so a tab's
                    // position equals its page index.
                    for (int i = 0; i < size; i++) {
                        TabLayout.Tab tab = tabStrip.newTab();
                        tab.setCustomView(getHighLightTab(mNobleTabs.get(i).v2Name));
                        tabStrip.addTab(tab);
                    }
                    tabStrip.setVisibility(View.VISIBLE);
                    // A tap moves the pager and restyles the tabs; the
                    // TabLayoutOnPageChangeListener added below covers the reverse, where a swipe
                    // selects the tab, which comes back here to restyle.
                    tabStrip.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {

                            viewPager.setCurrentItem(tab.getPosition());
                            indicatorTab(tabStrip, tab);
                        }

                        @Override
                        public void onTabUnselected(TabLayout.Tab tab) {

                        }

                        @Override
                        public void onTabReselected(TabLayout.Tab tab) {

                        }
                    });
                    viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabStrip));
                    // The extra is compared with String.valueOf of each tab key, so an extra of
                    // "3" matches a tab whose key is 3. On a match at index 0 the pager already
                    // shows page 0 and the first tab is already selected, so no listener fires and
                    // indicatorTab is called directly; any other index goes through setCurrentItem
                    // and the listener chain.
                    String noblekey = getIntent().getStringExtra(EXTRA_NOBLE_TAB_KEY);
                    if (!TextUtils.isEmpty(noblekey)) {
                        for (int i = 0; i < mNobleTabs.size(); i++) {
                            if (noblekey.equals(String.valueOf(mNobleTabs.get(i).key))) {
                                if (i == 0) {
                                    indicatorTab(tabStrip, tabStrip.getTabAt(0));
                                } else {
                                    viewPager.setCurrentItem(i);
                                }
                                break;
                            }
                        }
                    } else {
                        indicatorTab(tabStrip, tabStrip.getTabAt(0));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

                if (isFinishing()) {
                    return;
                }
                // Hidden on failure as well, leaving the screen without tabs.
                findViewById(IdRes.tabs_loading).setVisibility(View.GONE);

            }

            @Override
            public void onComplete() {

                if (isFinishing()) {
                    return;
                }
                findViewById(IdRes.tabs_loading).setVisibility(View.GONE);
            }
        });
    }

    /**
     * A null context is ignored; from is reported in onCreate as the page-enter source.
     */
    public static void start(Activity context, String from) {
        if (context != null) {
            Intent intent = new Intent(context, ActivityNoble.class);
            intent.putExtra(EXTRA_NOBLE_FROM, from);
            context.startActivity(intent);
        }
    }

    @Override
    public boolean asyncObserver() {
        return false;
    }

    /**
     * Accepts only ProfileSnapshot events whose id is 2000 or 17; every other event is rejected.
     */
    @Override
    public boolean getSupportedEventTypes(Object event) {
        if (event instanceof ProfileSnapshot) {
            long id = ((ProfileSnapshot) event).id;
            if (id == 2000 || id == 17) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void handleEvent(Object data) {

        if (isFinishing()) {
            return;
        }
        if (data instanceof ProfileSnapshot) {
            ProfileSnapshot balance = (ProfileSnapshot) data;
            // A name of "1" becomes the dialog's boolean flag; the other snapshot fields are
            // passed through by position with a fixed source tag.
            DialogHelper.showRechargeFailedDialog(this, ("1").equals(balance.name), balance.birthday, "vip_web_pay_result", balance.avatar, balance.nickname, balance.gender, null);
            return;
        }

        if (mCurrentFragmentNoble != null) {
            mCurrentFragmentNoble.loadNobleInfo();
        }
    }

    @Override
    public void handleError(Throwable e) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(LayoutIds.activity_noble);
        findViewById(IdRes.back).setOnClickListener(v -> finish());
        UsageApiImpl.get().report(getApplicationContext(), "event_noble_page_enter", getIntent().getStringExtra(EXTRA_NOBLE_FROM));
        loadTabs();
    }

    /**
     * Observer registration lasts from onResume to onPause, so bus events are handled only while
     * the screen is in the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        EventBus.getEventBus().unregisterObserver(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getEventBus().registerObserver(this);
    }

    /**
     * getItem builds a new NobleFragment on every call from the tab key and mQuesAction; count and
     * titles read mNobleTabs directly.
     */
    private class NobleFragmentAdapter extends FragmentPagerAdapter {
        public NobleFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mNobleTabs.size();
        }

        @Override
        public Fragment getItem(int position) {
            NobleFragment fragment = NobleFragment.newInstance(mNobleTabs.get(position).key, mQuesAction);
            if (position == 0) {
                mCurrentFragmentNoble = fragment;
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mNobleTabs.get(position).v2Name;
        }

    }
}
