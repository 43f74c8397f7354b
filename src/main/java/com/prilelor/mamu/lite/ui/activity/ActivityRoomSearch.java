/*
 * Hosts a search screen with a text field over a tabbed pager of room, user and, when the app
 * config allows, agency result fragments. A query reaches the fragments in three ways: the
 * keyboard search action, a separate button, and a hint sent to the user tab on every edit. The
 * pager adapter creates fragments only when asked and keeps them in fields, so every dispatch
 * checks for null, and a tab not yet created misses the query. onCreate reads the config flag and
 * intent extra before initView, because the adapter and page limit depend on them.
 */
package com.prilelor.mamu.lite.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.prilelor.livevoice.ui.base.BaseFragmentActivity;
import com.prilelor.livevoice.utils.RoomSessionManager;
import com.prilelor.livevoice.utils.ViewHelper;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.ui.fragment.GridListFragment;
import com.prilelor.mamu.lite.ui.fragment.SearchRoomFragment;
import com.prilelor.mamu.lite.ui.fragment.SearchUserFragment;
import com.prilelor.livevoice.ui.base.view.PagerSlidingTabStrip;

import com.prilelor.base.util.AppUtils;
import android.text.TextUtils;
import com.prilelor.livevoice.utils.ToastUtils;

import app.res.ColorIds;
import app.res.StringRes;

import java.util.Locale;

public class ActivityRoomSearch extends BaseFragmentActivity implements View.OnClickListener {
    private ViewPager viewPager;
    private EditText searchEditText;
    private ImageView clearButton;

    private SearchRoomFragment roomFragment;
    private SearchUserFragment userFragment;
    private GridListFragment agencyFragment;
    /**
     * Read once from the intent and handed only to the user fragment when it is built.
     */
    private String fromType;
    /**
     * Decides between two and three pages; the page count, offscreen limit, titles and hints all
     * follow it.
     */
    private boolean hasAgencyTab = false;
    /**
     * Acts only on the IME search action. The text is used as typed, not trimmed, and an empty
     * field shows a toast instead of searching. Returning false leaves the event unconsumed, so
     * the editor's default handling still runs.
     */
    private boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
        String trim = searchEditText.getText().toString();
        if (!TextUtils.isEmpty(trim)) {
            search(trim, true);
            refreshRoomResults(trim);
        } else {
            ToastUtils.showToast(getApplicationContext(), getString(R.string.a2));
        }
        return false;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be set before initView runs, since the adapter's getCount reads it.
        hasAgencyTab = "true".equals(RoomSessionManager.getInstance().searchAgency);
        fromType = getIntent().getStringExtra("extra_search_from_type");
        setContentView(R.layout.o);

        initView();
    }

    private void styleTabStrip(PagerSlidingTabStrip pagerSlidingTabStrip) {
        pagerSlidingTabStrip.setShouldExpand(true);
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        pagerSlidingTabStrip.setTextColorResource(R.color.f);
        pagerSlidingTabStrip.setDividerColor(Color.parseColor("#00000000"));
        // Unit 1 is dip and unit 2 is sp. For example, 35 dip at density 2.0 gives 70 px, and the
        // int cast drops any fraction.
        int applyDimension = (int) TypedValue.applyDimension(1, 35.0f, displayMetrics);
        pagerSlidingTabStrip.setUnderlineHeight(applyDimension);
        pagerSlidingTabStrip.setIndicatorHeight((int) TypedValue.applyDimension(1, 3.0f, displayMetrics));
        pagerSlidingTabStrip.setTextSize((int) TypedValue.applyDimension(2, 14.0f, displayMetrics));
        pagerSlidingTabStrip.setIndicatorColorResource(R.color.d);
        pagerSlidingTabStrip.setSelectedTextColorResource(R.color.d);
        pagerSlidingTabStrip.setTabBackground(ColorIds.f);
        pagerSlidingTabStrip.setUnderlineColorResource(R.color.h);
    }

    private void initView() {
        findViewById(R.id.G).setOnClickListener(this);
        clearButton = (ImageView) findViewById(R.id.R0);
        clearButton.setOnClickListener(this);
        searchEditText = (EditText) findViewById(R.id.p2);
        ViewHelper.instance.hideSoftInput(searchEditText);
        searchEditText.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            // Also fires for the programmatic clear in onClick, so emptying the field both hides
            // the clear button and sends an empty hint to the user tab.
            @Override public void afterTextChanged(Editable s) {
                SearchUserFragment fragment = userFragment;
                if (fragment != null) {
                    fragment.showSearchHint(s.toString());
                }
                if (s.length() == 0) {
                    clearButton.setVisibility(View.GONE);
                } else {
                    clearButton.setVisibility(View.VISIBLE);
                }
            }
        });
        findViewById(R.id.i9).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (searchEditText != null) {
                    // Unlike the keyboard path, this leaves the keyboard open and skips
                    // refreshRoomResults.
                    search(searchEditText.getText().toString(), false);
                }
            }
        });
        viewPager = (ViewPager) findViewById(R.id.Qb);
        // A limit equal to the page count keeps every page alive once created, so the stored
        // fragment fields keep pointing at pages that still exist while swiping.
        viewPager.setOffscreenPageLimit(hasAgencyTab ? 3 : 2);
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            public int getCount() {
                return hasAgencyTab ? 3 : 2;
            }

            // Any index other than 0 or 1 yields the agency list, which can only be asked for when
            // getCount returns 3. Each call replaces the matching field with a new instance.
            public Fragment getItem(int i) {
                if (i == 1) {
                    userFragment = SearchUserFragment.newInstance(fromType, false);
                    return userFragment;
                } else if (i == 0) {
                    roomFragment = SearchRoomFragment.newInstance();
                    return roomFragment;
                }
                agencyFragment = GridListFragment.newInstance();
                return agencyFragment;
            }

            // Restored pages skip getItem, so the fields are also bound from the instance returned here.
            @Override
            public Object instantiateItem(ViewGroup container, int i) {
                Object item = super.instantiateItem(container, i);
                if (i == 1) {
                    userFragment = (SearchUserFragment) item;
                } else if (i == 0) {
                    roomFragment = (SearchRoomFragment) item;
                } else {
                    agencyFragment = (GridListFragment) item;
                }
                return item;
            }

            // Index 2 falls through to the literal title. Every title gets two spaces on each
            // side, e.g. "  Agency  ", using the English locale.
            public CharSequence getPageTitle(int i) {
                String title = "Agency";
                if (i == 1) {
                    title = getString(R.string.d2);
                } else if (i == 0) {
                    title = getString(StringRes.b7);
                }
                return String.format(Locale.ENGLISH, "  %s  ", new Object[]{title});
            }
        });

        PagerSlidingTabStrip tab = (PagerSlidingTabStrip) findViewById(R.id.Da);
        tab.setViewPager(viewPager);
        tab.setOnTabClickListener(new PagerSlidingTabStrip.OnTabClickListener() {
            @Override
            public void onTabClick(int tab) {
                viewPager.setCurrentItem(tab);
            }
        });
        styleTabStrip(tab);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // The hint follows the same 0, 1, other index split as the adapter, so it stays
                // aligned with the page shown.
                if (i == 1) {
                    searchEditText.setHint(R.string.e2);
                } else if (i == 0) {
                    searchEditText.setHint(R.string.c2);
                } else {
                    searchEditText.setHint("Search Agency");
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Sends a non-empty query to every tab created so far. Empty input does nothing at all, not
     * even hiding the keyboard.
     */
    public void search(final String trim, boolean needHideSoftInput) {
        if (!TextUtils.isEmpty(trim)) {
            if (userFragment != null) {
                userFragment.searchUser(trim);
            }
            if (roomFragment != null) {
                this.roomFragment.search(trim);
            }
            if (agencyFragment != null) {
                this.agencyFragment.search(trim);
            }
            if (needHideSoftInput) {
                AppUtils.hideKeyboard(this);
            }
        }
    }

    /**
     * Returns an empty string instead of null when the field is not yet bound.
     */
    public String getKeyword() {
        return searchEditText == null ? "" : searchEditText.getText().toString();
    }

    /**
     * Searches the room tab only while it is the current page. On any other page the call is
     * ignored.
     */
    public void refreshRoomResults(String keyword) {
        if (viewPager.getCurrentItem() == 0 && roomFragment != null) {
            this.roomFragment.search(keyword);
        }
    }

    public void onClick(View v) {
        int id = v.getId();

        // Setting empty text triggers afterTextChanged, which then hides this same button.
        if (id == R.id.R0) {
            searchEditText.setText("");
        } else if (id == R.id.G) {
            AppUtils.hideKeyboard(this);
            finish();
        }
    }
}
