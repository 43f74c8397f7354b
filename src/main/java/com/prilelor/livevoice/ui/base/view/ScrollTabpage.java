/*
 * A horizontally scrolling row of radio-button tabs, with an optional indicator bar and optional
 * dividers between tabs. initAttributes reads styled attributes, or fixed defaults, then builds a
 * host layout holding a RadioGroup and the indicator, and installs the checked-change handler.
 * buildTabs and its wrappers create one tab per name, using the tab's index as its view id.
 * updateLayout then sizes the tabs from the view width so that visibleTabCount of them fill it,
 * and it runs again on size change and layout. Any selection passes through the RadioGroup handler
 * to moveIndicator, which animates the indicator, scrolls the row and notifies the
 * OnTabSelectedListener. The layout mode fixed at construction decides whether the indicator sits
 * below the tabs or behind them.
 */
package com.prilelor.livevoice.ui.base.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.prilelor.livevoice.utils.ScreenUtils2;
import com.prilelor.uikit.util.TypeFaceUtils;

import app.res.ColorRes;
import app.res.StyleableAttrs;

/**
 * 可滚动的下划线Tab控件。<br/>
 * 使用方法：<br/>
 * 1：ScrollTabpage tabpage = (ScrollTabpage)findViewById(R.id.tabpage); <br/>
 * 2：tabpage.setTabs(new String[]{"第一个", "第222个", "第333个", "第444个", "第555个",
 * "第666个",}); <br/>
 * 一般上面两句执行在OnCreate()中即可<br/>
 * 3：tabpage.setOnSelectedListener(new OnTabSelectedListener() {<br/>
 * <br/>
 *           public void onTabSelected(ScrollTabpage tabpage, int index) {<br/>
 *           switch (index) { case 0: break; case 1: break;...}<br/>
 *           })} <br/>
 */
public class ScrollTabpage extends HorizontalScrollView {

    /** 分割线颜色 */
    private int dividerColor;

    /** 分割线宽度 */
    private int dividerWidth;

    /** 分割线内间距（上） */
    private int dividerMarginTop;

    /** 分割线内间距（下） */
    private int dividerMarginBottom;

    /** 分割线可见性 */
    private boolean dividerEnabled;

    /** Tab名称内边距（左) */
    private int tabPaddingLeft;

    /** Tab名称内边距（右) */
    private int tabPaddingRight;

    /** Tab名称内边距（上） */
    private int tabPaddingTop;

    /** Tab名称内边距（下） */
    private int tabPaddingBottom;

    /** Tab自定义文字颜色 */
    private int textColor;

    /** Tab自定义文字颜色（选中状态或者普通状态中的颜色可以不同，例如选中状态为橙色普通状态为白色） */
    private ColorStateList textColors;

    /** Tab名称大小 */
    private float tabTextSize;

    /** 单击回调接口 */
    private OnTabSelectedListener listener;

    /** Tab间距 */
    private int tabSpacing;

    /** 当前选中的视图 */
    private CusRadioButton selectedTab;

    /** TAB宽度（动态计算获得） */
    private int tabWidth;

    /** 整体宽度可视范围内存放Tab数量 */
    private int visibleTabCount;

    /** 单个TAB左外边距 */
    private int tabMarginLeft;

    /** 单个TAB右外边距 */
    private int tabMarginRight;

    /** 指示器水平位置 */
    private int indicatorOffset = 0;

    /** 指示器高度 */
    private int indicatorHeight;

    /** 指示器左外边距 */
    private int indicatorMarginLeft;

    /** 指示器右外边距 */
    private int indicatorMarginRight;

    /** Tab布局模式 */
    private int layoutMode;

    /** RadioGroup */
    private RadioGroup tabGroup;

    /** ViewPager */
    private ViewPager viewPager;

    /** 指示器 */
    private View indicator;

    /** 指示器开关 */
    private boolean indicatorEnabled = true;

    /** TAB数量 */
    private int tabCount;

    /** 指示器颜色（颜色值与资源id只能设置一个） */
    private int indicatorColor;

    /** 指示器资源id */
    private int indicatorResId;

    /**
     * Rounds to the nearest pixel: 16dp at density 2.75 is 44.0 + 0.5, truncated to 44; 3dp at
     * density 1.5 is 4.5 + 0.5, giving 5.
     */
    private int dpToPx(float dp) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        return (int) (dp * displayMetrics.density + .5f);
    }

    public ScrollTabpage(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initAttributes must run here because it creates tabGroup, which every public method
        // uses.
        initAttributes(context, attrs);
    }

    public ScrollTabpage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // Local only: it sizes the indicator's first layout params, and updateLayout later
        // replaces them with a width derived from tabWidth and the indicator margins.
        int indicatorWidth = dpToPx(16);
        if (attrs != null) {
            // Each attribute falls back to its default when absent; the array is recycled once all
            // values are read.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.ScrollTabpageAttrs);
            // Tab间距
            tabSpacing = typedArray.getDimensionPixelSize(StyleableAttrs.tabSpacing, 0);
            // 指示器是否可见
            indicatorEnabled = typedArray.getBoolean(StyleableAttrs.indicatorEnabled, true);
            // 可视范围内存放的Tab数量
            visibleTabCount = typedArray.getInt(StyleableAttrs.visibleTabCount, 5);
            // 布局模式
            layoutMode = typedArray.getInt(StyleableAttrs.layoutMode, 0);
            // 指示器宽度
            indicatorWidth = typedArray.getDimensionPixelSize(StyleableAttrs.indicatorWidth, dpToPx(10));
            // 指示器高度
            indicatorHeight = typedArray.getDimensionPixelSize(StyleableAttrs.indicatorHeight, dpToPx(3));
            // 指示器左间距
            indicatorMarginLeft = typedArray.getDimensionPixelSize(StyleableAttrs.indicatorMarginLeft, dpToPx(8));
            // 指示器右间距
            indicatorMarginRight = typedArray.getDimensionPixelSize(StyleableAttrs.indicatorMarginRight, dpToPx(8));
            // 指示器背景资源id
            indicatorResId = typedArray.getResourceId(StyleableAttrs.indicatorResId, -1);
            // -1 means no indicator drawable was set, and only then is a fill color read.
            // Otherwise the drawable is used, since the build step checks indicatorResId > 0.
            if (indicatorResId == -1) { // 没有背景图片使用颜色填充
                indicatorColor = typedArray.getColor(StyleableAttrs.indicatorResId, Color.parseColor("#ffa200"));
            }
            // 分割线颜色
            dividerColor = typedArray.getColor(StyleableAttrs.dividerColor, -1);
            // -1 is also opaque white, so only a missing attribute takes the default color.
            if (dividerColor == -1 && !typedArray.hasValue(StyleableAttrs.dividerColor)) { // 没有设置，使用默认颜色
                dividerColor = Color.parseColor("#ddc4a2");
            }
            // 分割线可见性
            dividerEnabled = typedArray.getBoolean(StyleableAttrs.dividerEnabled, false);
            // 分割线宽度
            dividerWidth = typedArray.getDimensionPixelSize(StyleableAttrs.dividerWidth, dpToPx(1));
            // 分割线上margin
            dividerMarginTop = typedArray.getDimensionPixelSize(StyleableAttrs.dividerMarginTop, dpToPx(8));
            // 分割线下margin
            dividerMarginBottom = typedArray.getDimensionPixelSize(StyleableAttrs.dividerMarginBottom, dpToPx(8));
            // Tab内间距
            int tabPadding = typedArray.getDimensionPixelSize(StyleableAttrs.tabPadding, 0);
            // A single nonzero tabPadding applies to all four sides and overrides the per-side
            // attributes; with 0, each side is read separately.
            if (tabPadding > 0) {
                tabPaddingLeft = tabPadding;
                tabPaddingRight = tabPadding;
                tabPaddingTop = tabPadding;
                tabPaddingBottom = tabPadding;
            } else {
                tabPaddingLeft = typedArray.getDimensionPixelSize(StyleableAttrs.tabPaddingLeft, 0);
                tabPaddingRight = typedArray.getDimensionPixelSize(StyleableAttrs.tabPaddingRight, 0);
                tabPaddingTop = typedArray.getDimensionPixelSize(StyleableAttrs.tabPaddingTop, 0);
                tabPaddingBottom = typedArray.getDimensionPixelSize(StyleableAttrs.tabPaddingBottom, 0);
            }
            // Tab间外边距
            tabMarginLeft = typedArray.getDimensionPixelSize(StyleableAttrs.tabMarginLeft, 0);
            tabMarginRight = typedArray.getDimensionPixelSize(StyleableAttrs.tabMarginRight, 0);
            // Tab名称大小
            float scaledDensity = getResources().getDisplayMetrics().scaledDensity;
            // The attribute is read in pixels and divided by scaledDensity to get sp, the unit
            // setTextSize(float) expects. With scaledDensity 3, the 15sp default is 45px, and 45 /
            // 3 = 15.
            tabTextSize = typedArray.getDimension(StyleableAttrs.tabTextSize, 15 * scaledDensity) / scaledDensity;
            // Tab文字颜色（颜色值与资源id只能设置一个）
            textColors = typedArray.getColorStateList(StyleableAttrs.textColors);
            // A color-state list wins; failing that, a plain color is used; if that is also -1, a
            // built-in selector chosen by layout mode is used.
            if (textColors == null) {
                textColor = typedArray.getColor(StyleableAttrs.textColors, -1);
                if (textColor == -1) {
                    textColors = getResources().getColorStateList(layoutMode == LinearLayout.HORIZONTAL ? ColorRes.tab_textcolor
                            : ColorRes.tab_textcolor_selector);
                }
            }
            typedArray.recycle();
        } else {
            // Without attrs, fixed defaults apply; unlike the attribute path, dividers are on here
            // and both a plain text color and a selector are set.
            indicatorEnabled = true;
            visibleTabCount = 5;
            layoutMode = LinearLayout.HORIZONTAL;
            indicatorWidth = dpToPx(16);
            indicatorHeight = dpToPx(3);
            indicatorMarginLeft = dpToPx(8);
            indicatorMarginRight = dpToPx(8);
            indicatorResId = -1;
            indicatorColor = Color.parseColor("#ffc000");
            dividerEnabled = true;
            dividerWidth = dpToPx(1);
            dividerMarginTop = dpToPx(8);
            dividerMarginBottom = dpToPx(8);
            dividerColor = Color.parseColor("#ddc4a2");
            tabPaddingLeft = tabPaddingRight = tabPaddingTop = tabPaddingBottom = 0;
            tabMarginLeft = tabMarginRight = 0;
            tabTextSize = 15;
            textColor = Color.parseColor("#bda58a");
            textColors = getResources().getColorStateList(ColorRes.tab_textcolor);
        }
        setHorizontalScrollBarEnabled(false);
        ViewGroup tabHost = null;
        // LinearLayout.HORIZONTAL is 0, the layoutMode attribute's default, so linear mode is the
        // default: a vertical LinearLayout stacks the tab row above the indicator.
        if (layoutMode == LinearLayout.HORIZONTAL) { // 线性布局模式
            tabHost = new LinearLayout(context);
            ((LinearLayout) tabHost).setOrientation(LinearLayout.VERTICAL);
        } else { // 相对布局模式，指示器置于Tab下层
            // In relative mode the indicator is added at index 0 and the tab row is then brought
            // to front, so tab text draws over the indicator, which updateLayout stretches to full
            // height.
            tabHost = new RelativeLayout(context);
            dividerEnabled = false; // 相对布局模式不显示分割线
        }
        // The host is the scroll view's only child; its wrap_content width lets the tab row grow
        // wider than the view and scroll.
        addView(tabHost, LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        tabGroup = new RadioGroup(context);
        tabGroup.setOrientation(LinearLayout.HORIZONTAL);
        tabHost.addView(tabGroup, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        if (indicatorEnabled) { // 指示器可见
            indicator = new View(context);
            if (indicatorResId > 0) { // 是否使用背景图
                indicator.setBackgroundResource(indicatorResId);
            } else {
                indicator.setBackgroundColor(indicatorColor);
            }
            if (layoutMode == LinearLayout.HORIZONTAL) {
                tabHost.addView(indicator, new LinearLayout.LayoutParams(indicatorWidth, indicatorHeight));
            } else {
                tabHost.addView(indicator, 0, new RelativeLayout.LayoutParams(indicatorWidth, indicatorHeight));
                tabHost.bringChildToFront(tabGroup);
            }
        }
        // Every selection, by touch or by setCurrentItemIndex, lands here; checkedId is the tab
        // index because the build step gives each tab its position as id.
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // 指示器动画
                moveIndicator(checkedId);
                // Dividers have no id, so only tabs are found; for checkedId -1, findViewById
                // returns null and the marquee swap is skipped.
                CusRadioButton tab = tabGroup.findViewById(checkedId);
                if (tab != null) {
                    if (selectedTab != null) {
                        selectedTab.setEllipsize(TextUtils.TruncateAt.END);
                    }
                    // Only the selected tab scrolls its text, and a TextView runs its marquee only
                    // while selected, hence setSelected(true). The previous tab goes back to an
                    // end ellipsis, and -1 repeats the marquee without limit.
                    tab.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                    tab.setMarqueeRepeatLimit(-1);
                    tab.setSelected(true);
                    selectedTab = tab;
                }
                if (listener != null) {
                    listener.onTabSelected(ScrollTabpage.this, checkedId);
                }
            }
        });
        if (isInEditMode()) {
            // Shows five sample tabs in the layout editor.
            setTabs(new String[] { "Tab1", "Tab2", "Tab3", "Tab4", "Tab5" });
        }
    }

    /**
     * Sizes tabs so that visibleTabCount of them fill the view width. Example: width 1080, 5
     * visible, 3px dividers, no margins or spacing gives (1080 - 4*3)/5 = 213, so 8 tabs span
     * 213*8 + 7*3 = 1725px. With visibleTabCount 0 nothing is updated. Before the first
     * layout getWidth() is 0 and widths come out negative; onSizeChanged and onLayout run this
     * again.
     */
    private void updateLayout() {
        int totalWidth = getWidth();
        int dividerSpace = 0;
        if (dividerEnabled) {
            dividerSpace = dividerWidth;
        }
        int visibleCount = visibleTabCount;
        if (visibleCount <= 0) {
            return;
        }
        tabWidth = (totalWidth - (visibleCount - 1) * (dividerSpace + tabMarginLeft + tabMarginRight))
                / visibleCount - tabSpacing;
        // The content width counts tabs plus the gaps between them; tabSpacing is subtracted from
        // each tab but never added back as a gap.
        totalWidth = tabWidth * tabCount + (tabCount - 1) * (dividerSpace + tabMarginLeft + tabMarginRight);
        // 更新RadioGroup宽度
        if (layoutMode == LinearLayout.HORIZONTAL) {
            LinearLayout.LayoutParams tabGroupLp = new LinearLayout.LayoutParams(totalWidth, LayoutParams.MATCH_PARENT);
            tabGroupLp.weight = 1;
            tabGroup.setLayoutParams(tabGroupLp);
        } else {
            RelativeLayout.LayoutParams tabGroupLp = new RelativeLayout.LayoutParams(totalWidth,
                    LayoutParams.MATCH_PARENT);
            tabGroup.setLayoutParams(tabGroupLp);
        }
        // 更新各个Tab宽度
        for (int i = 0; i < tabGroup.getChildCount(); i++) {
            View vw = tabGroup.getChildAt(i);
            // Children alternate tab, divider, tab. Tabs get tabWidth with inner margins only, so
            // the first has no left margin and the last no right; any other child is a divider.
            if (vw instanceof RadioButton) {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(tabWidth, LayoutParams.MATCH_PARENT);
                if (i == 0) {
                    lp.leftMargin = 0;
                    lp.rightMargin = tabMarginRight;
                } else if (i == tabGroup.getChildCount() - 1) {
                    lp.leftMargin = tabMarginLeft;
                    lp.rightMargin = 0;
                } else {
                    lp.leftMargin = tabMarginLeft;
                    lp.rightMargin = tabMarginRight;
                }
                vw.setLayoutParams(lp);
            } else {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dividerWidth, LayoutParams.MATCH_PARENT);
                lp.topMargin = dividerMarginTop;
                lp.bottomMargin = dividerMarginBottom;
                vw.setLayoutParams(lp);
            }
        }
        // 指示器位置和宽度（如果使用图片资源，取图片的宽度）
        if (indicatorEnabled) {
            // A drawable indicator takes its intrinsic size, and its margins centre it: tabWidth
            // 213 with a 40px image gives margins (213 - 40) / 2 = 86 and width 213 - 172 = 41.
            // These fields are overwritten on every call.
            if (indicatorResId > 0) {
                Drawable indicatorBg = ContextCompat.getDrawable(getContext(), indicatorResId);
                int width = indicatorBg.getIntrinsicWidth();
                indicatorHeight = indicatorBg.getIntrinsicHeight();
                indicatorMarginLeft = (tabWidth - width) / 2;
                indicatorMarginRight = (tabWidth - width) / 2;
            }
            // These params replace the ones set in initAttributes: linear mode keeps
            // indicatorHeight, while relative mode fills the host height so the indicator sits
            // behind the whole tab.
            if (layoutMode == LinearLayout.HORIZONTAL) {
                LinearLayout.LayoutParams indicatorParams = new LinearLayout.LayoutParams(tabWidth
                        - indicatorMarginLeft - indicatorMarginRight, indicatorHeight);
                indicatorParams.leftMargin = indicatorMarginLeft;
                indicatorParams.rightMargin = indicatorMarginRight;
                indicator.setLayoutParams(indicatorParams);
            } else {
                RelativeLayout.LayoutParams indicatorParams = new RelativeLayout.LayoutParams(tabWidth
                        - indicatorMarginLeft - indicatorMarginRight, LayoutParams.MATCH_PARENT);
                indicatorParams.leftMargin = indicatorMarginLeft;
                indicatorParams.rightMargin = indicatorMarginRight;
                indicator.setLayoutParams(indicatorParams);
            }
        }
    }

    /**
     * 移动指示器
     */
    private void moveIndicator(int checkedId) {
        int dividerSpace = 0;
        if (dividerEnabled) {
            dividerSpace = dividerWidth;
        }
        // The offset is the index times one tab pitch: tabWidth 213 with a 3px divider and no
        // margins gives a pitch of 216, so index 3 lands at 648. An index of -1 clamps to 0.
        int newOffest = checkedId * (tabWidth + dividerSpace + tabMarginLeft + tabMarginRight);
        if (newOffest < 0) {
            newOffest = 0;
        }
        // 1:移动指示器
        if (indicatorEnabled) {
            // Animates from the last recorded offset. fillAfter keeps the indicator drawn at the
            // end position because a TranslateAnimation does not move the layout, so
            // indicatorOffset must remember where it stopped.
            final TranslateAnimation lineAm = new TranslateAnimation(indicatorOffset, newOffest, 0, 0);
            lineAm.setInterpolator(new LinearInterpolator());
            lineAm.setDuration(100);
            lineAm.setFillAfter(true);
            indicator.startAnimation(lineAm);
        }
        // Recorded even when the indicator is off, so the next animation always starts from the
        // last target.
        indicatorOffset = newOffest;
        // 2:滚动Tab
        final int target = (newOffest - tabWidth - dividerSpace - tabMarginLeft - tabMarginRight) >= 0 ? newOffest
                - tabWidth - dividerSpace - tabMarginLeft - tabMarginRight : 0;
        // The scroll target is one pitch before the selected tab, clamped to 0, so the previous
        // tab stays in view: 648 - 216 = 432. It is posted to run later on the UI thread's queue
        // rather than inside this call.
        post(new Runnable() {

            @Override
            public void run() {
                smoothScrollTo(target, 0);
            }
        });
    }

    public int getCurrentItemIndex() {
        // Tab ids equal their positions, so the checked id is the index; RadioGroup returns -1
        // when nothing is checked.
        return tabGroup.getCheckedRadioButtonId();
    }

    public void setTabsWithCount(String[] names, int maxCount) {
        // At most maxCount tabs share the view width; a maxCount of 0 or less fits every tab at
        // once.
        buildTabs(names, null, maxCount);
    }

    public void setTabsWithIconsAndPager(String[] names, int[] icons, ViewPager vp) {
        viewPager = vp;
        tabCount = names.length;
        // All tabs are made to fit the width at once. names must not be null, and icons, when
        // given, needs an entry for every name.
        visibleTabCount = tabCount;
        tabGroup.removeAllViews();
        for (int i = 0; i < tabCount; i++) {
            CusRadioButton tab = new CusRadioButton(getContext());
            tab.setId(i);
            tab.setChecked((i == 0));
            tab.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
            tab.setBackground(null);
            tab.setPadding(tabPaddingLeft, tabPaddingTop, tabPaddingRight, tabPaddingBottom);
            if (icons != null) {
                // The icon sits left of the text with a 5dp gap.
                tab.setCompoundDrawablePadding(ScreenUtils2.dpToPx(this.getContext(), 5));
                Drawable drawable = ContextCompat.getDrawable(getContext(), icons[i]);
                tab.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            if (i == 0) {
                tab.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                tab.setMarqueeRepeatLimit(-1);
                tab.setSelected(true);
                selectedTab = tab;
            } else {
                tab.setEllipsize(TextUtils.TruncateAt.END);
            }
            tab.setText(names[i]);
            tab.setTextSize(tabTextSize);
            tab.setTypeface(TypeFaceUtils.getInstance().getTypeFace("Roboto-Medium.ttf"));
            if (textColors != null) {
                tab.setTextColor(textColors);
            } else {
                tab.setTextColor(textColor);
            }
            tabGroup.addView(tab);
            if (dividerEnabled && i < tabCount - 1) {
                LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(dividerWidth,
                        LayoutParams.FILL_PARENT);
                dividerParams.topMargin = dividerMarginTop;
                dividerParams.bottomMargin = dividerMarginBottom;
                View divider = new View(getContext());
                divider.setBackgroundColor(dividerColor);
                tabGroup.addView(divider, dividerParams);
            }
        }
        updateLayout();
    }

    public void buildTabs(String[] names, String[] numbers, int maxCount) {
        // A null names array gives zero tabs and an empty row.
        tabCount = (names == null) ? 0 : names.length;
        if (maxCount <= 0) {
            visibleTabCount = tabCount;
        } else {
            visibleTabCount = maxCount;
        }
        // Old tabs and dividers are discarded, and ids restart at 0.
        tabGroup.removeAllViews();
        for (int i = 0; i < tabCount; i++) {
            CusRadioButton tab = new CusRadioButton(getContext());
            // The id equals the index, which the selection handler, getCurrentItemIndex and
            // setCurrentItemIndex rely on; child positions stop matching indexes once dividers are
            // interleaved.
            tab.setId(i);
            // Only the first tab starts checked; it also gets the marquee and becomes selectedTab,
            // as the handler does for later selections.
            tab.setChecked((i == 0));
            // A transparent button drawable and a null background leave only the padded, centred
            // text.
            tab.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
            tab.setBackground(null);
            tab.setPadding(tabPaddingLeft, tabPaddingTop, tabPaddingRight, tabPaddingBottom);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            if (i == 0) {
                tab.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                tab.setMarqueeRepeatLimit(-1);
                tab.setSelected(true);
                selectedTab = tab;
            } else {
                tab.setEllipsize(TextUtils.TruncateAt.END);
            }
            tab.setText(names[i]);
            tab.setTextSize(tabTextSize);
            tab.setTypeface(TypeFaceUtils.getInstance().getTypeFace("Roboto-Medium.ttf"));
            if (textColors != null) {
                tab.setTextColor(textColors);
            } else {
                tab.setTextColor(textColor);
            }
            tabGroup.addView(tab);
            // n tabs get n - 1 dividers, matching the (tabCount - 1) gaps that updateLayout
            // counts.
            if (dividerEnabled && i < tabCount - 1) {
                LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(dividerWidth,
                        LayoutParams.FILL_PARENT);
                dividerParams.topMargin = dividerMarginTop;
                dividerParams.bottomMargin = dividerMarginBottom;
                View divider = new View(getContext());
                divider.setBackgroundColor(dividerColor);
                tabGroup.addView(divider, dividerParams);
            }
        }
        // Sizes the new children; before the first layout the width is 0, and onSizeChanged and
        // onLayout size them again.
        updateLayout();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Only on a real bounds change: the sizes are recomputed, then the indicator and scroll
        // jump to the checked tab, since tabWidth may have changed.
        if (changed) {
            updateLayout();
            // Move indicator
            int index = getCurrentItemIndex();
            if (index >= 0) {
                moveIndicator(index);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Tab and indicator sizes follow the new width.
        updateLayout();
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * 设置第index个Tab为选中状态
     */
    public void setCurrentItemIndex(int index) {
        // The lookup is by id, which is the tab index; an index with no tab finds nothing and is
        // ignored.
        View vw = tabGroup.findViewById(index);
        if (vw != null && (vw instanceof RadioButton)) {
            // performClick checks the button, which fires the group handler, so the indicator,
            // scroll and listener all follow. A tab that is already checked stays checked and
            // fires nothing.
            vw.performClick();
        }
    }

    public void setOnSelectedListener(OnTabSelectedListener listener) {
        // Holds one listener, replaced on each call; null turns callbacks off.
        this.listener = listener;
    }

    public interface OnTabSelectedListener {

        /**
         * index is the tab's position, which is also its view id.
         */
        void onTabSelected(ScrollTabpage tabpage, int index);
    }

    public void setTabs(String[] names) {
        // Reuses the current visibleTabCount as the cap: 5 by default, or the previous tab count
        // after setTabsWithIconsAndPager.
        setTabsWithCount(names, visibleTabCount);
    }
}
