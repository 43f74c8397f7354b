/*
 * Shows a wallet screen with diamond, beans and energy pages in a ViewPager, linked to a
 * TabLayout, for a user token taken from the intent or from stored preferences. onCreate builds
 * the pager only for a logged-in user. Each onResume fetches the user profile and pushes its
 * balances into whichever page fragments already exist. The adapter records those fragments by
 * position in mFragmentItems. A fragment created after a profile has loaded starts from the
 * profile's values; before that it starts from the intent extras.
 */
package com.prilelor.livevoice.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.bean.ItemUserProfile;
import com.prilelor.livevoice.model.bean.ResultConfigCommon;
import com.prilelor.livevoice.model.billing.BillingApiImpl;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.ui.base.BaseActivity;
import com.prilelor.livevoice.ui.fragment.BeansExchangeFragment;
import com.prilelor.livevoice.ui.fragment.DiamondWalletFragment;
import com.prilelor.livevoice.ui.fragment.EnergyExchangeFragment;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.ChannelUtil;

import app.res.IdRes;
import app.res.LayoutIds;
import app.res.ResourceIds;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ActivityWallet extends BaseActivity implements View.OnClickListener {

    /**
     * String extra, not an int: "1" or "2" picks the starting page after a short delay, and "2"
     * also tags the energy-page usage report as user_center instead of live_room.
     */
    public static final String EXTRA_TAB_INDEX = "tab_index";

    public static final String EXTRA_USER_TOKEN = "extra_user_token";

    /**
     * Long extra that seeds the diamond page (default -1) and the energy page (default 0) until a
     * profile has loaded.
     */
    public static final String EXTRA_USER_DIAMOND = "extra_user_diamond";

    public static final String EXTRA_USER_BEANS = "extra_user_beans";

    /**
     * String passed to the beans page as its local money value when no profile is loaded yet.
     */
    public static final String EXTRA_USER_RUBEE_BEANS = "extra_user_rubee_beans";

    public static final String EXTRA_USER_CRYSTAL = "extra_user_crystal";

    public static final String EXTRA_SHOW_ENERGY = "extra_show_energy";

    public static final String EXTRA_USER_CURRENCY_TYPE = "extra_user_currency_type";

    public static final String EXTRA_USER_CURRENCY_NAME = "extra_user_currency_name";

    private ViewPager mViewPager;

    private TabLayout mTabs;

    private String[] mTitles;

    /**
     * Indexed by pager position and sized to the page count; a null slot means the adapter has not
     * produced that page yet, and the whole array is null if initView never ran.
     */
    private Fragment[] mFragmentItems;

    private String mUserToken;

    /**
     * Latest profile from loadUserProfile, null until the first non-null response; the adapter
     * prefers it over intent extras when creating pages.
     */
    private ItemUserProfile mCurrentUserProfile;

    /**
     * Set to true in initView before the array, offscreen limit and adapter read it, so three
     * pages are built.
     */
    private boolean mIsShowEnergy;

    private String mFrom;

    /**
     * Subscription of the most recent profile request; replaced on each new request and disposed
     * in onDestroy.
     */
    private Disposable mProfileDisposable;

    /**
     * Tabs are added by hand from mTitles rather than from the adapter's page titles, so every tab
     * gets a label, including the third.
     */
    private void initTabData() {
        for (int i = 0; i < mTitles.length; i++) {
            TabLayout.Tab tab = mTabs.newTab();
            tab.setText(mTitles[i]);
            mTabs.addTab(tab);
        }
    }

    private void initView() {
        ChannelUtil.setRechargeSource(ChannelUtil.fromWallet);
        Intent intent = getIntent();
        // Must be set before mFragmentItems is sized and the adapter is created, because getCount
        // and the array size both depend on it.
        mIsShowEnergy = true;
        mTitles = new String[]{getString(ResourceIds.wallet_diamonds),
                getString(ResourceIds.wallet_beans),
                getString(ResourceIds.wallet_energy)};
        mFragmentItems = new Fragment[mIsShowEnergy ? 3 : 2];
        mFrom = intent.getStringExtra("from");

        UsageApiImpl.get().report(getApplicationContext(), "event_show_wallet_page", mFrom);

        mUserToken = intent.getStringExtra(EXTRA_USER_TOKEN);
        // An empty or missing token extra falls back to the token saved in preferences.
        if (TextUtils.isEmpty(mUserToken)) {
            mUserToken = AppPreferences.getToken(this);
        }

        View back = findViewById(IdRes.back);
        back.setOnClickListener(this);

        View history = findViewById(IdRes.recharge_record);
        history.setOnClickListener(this);

        mViewPager = (ViewPager) findViewById(IdRes.view_pager);
        // A limit of 3 with three pages keeps every page alive, so each one can be updated when
        // the profile arrives.
        mViewPager.setOffscreenPageLimit(mIsShowEnergy ? 3 : 2);
        MainListFragmentAdapter adapter = new MainListFragmentAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);

        mTabs = (TabLayout) findViewById(IdRes.tabs);
        // Swipes move the tab indicator, and the listener below turns tab taps into page changes,
        // so the two stay in step both ways.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabs));
        mTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mViewPager.setCurrentItem(tab.getPosition());

                // Position 0 sends no report here because the page-shown event was already
                // reported during setup.
                if (tab.getPosition() == 1) {
                    UsageApiImpl.get().report(getApplicationContext(), "event_show_beans_page", "");
                } else if (tab.getPosition() == 2) {
                    UsageApiImpl.get().report(getApplicationContext(), "event_show_energy_page"
                            , "2".equals(getIntent().getStringExtra(EXTRA_TAB_INDEX)) ? "user_center" : "live_room"
                    );
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        initTabData();
        // The starting page is chosen after 300 ms, and only if that tab exists (and, for index 2,
        // the energy page is enabled). The finishing check skips the work if the activity is
        // closing.
        mViewPager.postDelayed(() -> {
            String tabIndex = getIntent().getStringExtra(EXTRA_TAB_INDEX);
            if (isFinishing()) {
                return;
            }
            if ("1".equals(tabIndex) && mTabs.getTabCount() > 1) {
                mViewPager.setCurrentItem(1);
            } else if ("2".equals(tabIndex) && mTabs.getTabCount() > 2 && mIsShowEnergy) {
                mViewPager.setCurrentItem(2);
            }
        }, 300);
    }

    /**
     * Called on every onResume. Balances reach only fragments already in mFragmentItems; pages
     * created later read mCurrentUserProfile in getItem instead.
     */
    public void loadUserProfile() {
        BillingApiImpl.getUserProfile(mUserToken, null)
                .subscribe(new Observer<Gson_Result<ItemUserProfile>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Disposes any request still running so that only one profile request
                        // stays subscribed.
                        if (mProfileDisposable != null) {
                            mProfileDisposable.dispose();
                        }
                        mProfileDisposable = d;
                    }

                    @Override
                    public void onNext(Gson_Result<ItemUserProfile> result) {
                        if (isFinishing()) {
                            return;
                        }
                        // A null result, null data or an unbuilt pager (the not-logged-in case)
                        // leaves all pages unchanged.
                        if (result != null && result.data != null && mFragmentItems != null) {
                            mCurrentUserProfile = result.data;
                            Fragment fragment = mFragmentItems[0];
                            if (fragment != null) {
                                // Refreshes the banner first with a null config, so it picks up
                                // chargeDiamonds from the profile just stored.
                                refreshWalletDiamond(null);
                                ((DiamondWalletFragment) fragment).setDiamondCount(mCurrentUserProfile.diamond);
                            }
                            fragment = mFragmentItems[1];
                            if (fragment != null) {
                                ((BeansExchangeFragment) fragment).updateBalance(mCurrentUserProfile.funnyBean
                                        , mCurrentUserProfile.moneyOfBeans,
                                        mCurrentUserProfile.currencyType,
                                        mCurrentUserProfile.currencyLocaleName);
                            }
                            // The third slot exists only when the array was sized for the energy
                            // page.
                            if (mFragmentItems.length == 3) {
                                fragment = mFragmentItems[2];
                                if (fragment != null) {
                                    ((EnergyExchangeFragment) fragment).updateUserProfile(mCurrentUserProfile);
                                }
                            }
                        }
                    }

                    // Failures are dropped, so pages keep their previous balances.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 8 with result code 3 sends the pager back to the diamonds page.
        if (requestCode == 8 && resultCode == 3) {
            if (null != mViewPager) {
                mViewPager.setCurrentItem(0);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == IdRes.back) {
            finish();
        } else if (i == IdRes.recharge_record) {
            ActivityRechargeRecord.start(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_wallet);
        // A user who is not logged in sees the bare layout with no listeners or pager set up;
        // onResume still requests a profile, but onNext ignores it because mFragmentItems is null.
        if (!AppPreferences.isLogined(this)) {
            return;
        }
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadUserProfile();
    }

    @Override
    protected void onDestroy() {
        if (mProfileDisposable != null) {
            mProfileDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Requires initView to have run, since it indexes mFragmentItems directly. It passes -1 for
     * chargeDiamonds when no profile has loaded.
     */
    public void refreshWalletDiamond(ResultConfigCommon config) {
        Fragment fragment = mFragmentItems[0];
        if (fragment != null) {
            ((DiamondWalletFragment) fragment).updateBanner(config, mCurrentUserProfile == null ? -1 : mCurrentUserProfile.chargeDiamonds);
        }
    }

    public void switchTab(int index) {
        if (null != mViewPager) {
            mViewPager.setCurrentItem(index);
        }
    }

    private class MainListFragmentAdapter extends FragmentPagerAdapter {

        public MainListFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Must match the size of mFragmentItems, or instantiateItem would write out of bounds.
            return mIsShowEnergy ? 3 : 2;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The FragmentManager may hand back an existing fragment without calling getItem, so
            // storing it here keeps the array pointing at the fragment actually shown.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            mFragmentItems[position] = fragment;
            return fragment;
        }

        @Override
        public Fragment getItem(int position) {
            // A cached fragment is reused; otherwise one is built from the profile, or from extras
            // when no profile has loaded.
            Fragment fragment = mFragmentItems[position];
            if (fragment == null) {
                Intent intent = getIntent();
                if (position == 0) {
                    fragment = DiamondWalletFragment.newInstance(mUserToken,
                            mCurrentUserProfile == null
                                    ? intent.getLongExtra(EXTRA_USER_DIAMOND, -1) : mCurrentUserProfile.diamond);
                } else if (position == 1) {
                    // With no profile, beans start at -1 unless the extra is set; for example,
                    // EXTRA_USER_BEANS=120 gives 120 until a profile replaces it.
                    long funnyBeans = intent.getLongExtra(EXTRA_USER_BEANS, -1);
                    String localFunnyBeans = intent.getStringExtra(EXTRA_USER_RUBEE_BEANS);
                    String currencyType = intent.getStringExtra(EXTRA_USER_CURRENCY_TYPE);
                    String currencyLocaleName = intent.getStringExtra(EXTRA_USER_CURRENCY_NAME);
                    if (mCurrentUserProfile != null) {
                        funnyBeans = mCurrentUserProfile.funnyBean;
                        localFunnyBeans = mCurrentUserProfile.moneyOfBeans;
                        currencyType = mCurrentUserProfile.currencyType;
                        currencyLocaleName = mCurrentUserProfile.currencyLocaleName;
                    }
                    fragment = BeansExchangeFragment.newInstance(funnyBeans, localFunnyBeans, currencyType, currencyLocaleName, mUserToken);
                } else if (position == 2) {
                    // The energy page defaults diamonds and crystal to 0, not -1, and also gets
                    // the raw tab-index extra.
                    fragment = EnergyExchangeFragment.newInstance(mCurrentUserProfile == null
                            ? intent.getLongExtra(EXTRA_USER_DIAMOND, 0) : mCurrentUserProfile.diamond
                            , mCurrentUserProfile == null
                            ? intent.getLongExtra(EXTRA_USER_CRYSTAL, 0) : mCurrentUserProfile.crystal, intent.getStringExtra(EXTRA_TAB_INDEX), mUserToken);
                }
            }
            mFragmentItems[position] = fragment;
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Only the first two positions return titles; the visible tab text comes from
            // initTabData.
            return position == 0 ? mTitles[position]
                    : position == 1 ? mTitles[position] : "";
        }
    }
}
