/*
 * Bottom-anchored dialog with two tabs over a ViewPager: a SpecialUserFragment first and a
 * SpecialRewardFragment second, both built in pro or normal mode from the argument set by
 * newInstance. onViewCreated builds the tabs from mTitles and links tabs and pager both ways. It
 * then reports a show event, schedules a one-time tip 600 ms later and loads summary data for the
 * current room. The tab listener switches the header between the wallet link and the online count
 * and copies the selected fragment's announcement into mAnnounce. The pager adapter fills
 * mFragmentItems lazily, and setAnnounce and the listener read from it.
 */
package com.prilelor.livevoice.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.prilelor.livevoice.model.bean.ResultSpecialBase;
import com.prilelor.livevoice.model.common.SpecialLiveApiImpl;
import com.prilelor.livevoice.net.message.NtVoiceRoom;
import com.prilelor.livevoice.ui.fragment.SpecialRewardFragment;
import com.prilelor.livevoice.ui.fragment.SpecialUserFragment;
import com.prilelor.livevoice.utils.AppStateManager;
import com.prilelor.livevoice.utils.AppUtils;
import com.prilelor.livevoice.utils.ScreenUtils2;
import com.prilelor.livevoice.utils.analytics2.AnalyticsHelper;

import app.res.IdRes;
import app.res.LayoutIds;
import app.res.ResourceIds;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * 特别关注用户列表与奖励列表弹窗
 */
public class DialogFragmentSpecial extends DialogFragment {

  public static final String ARGS_PRO = "args_pro";
  /**
   * Filled lazily by the pager adapter at index 0 (users) and 1 (rewards); entries are null until
   * getItem runs, hence the null checks wherever they are read.
   */
  private Fragment[] mFragmentItems =  new Fragment[2];
  private TextView mAnnounce;
  private TabLayout mTabs;
  private TextView mTime;
  private TextView mOnline;
  private boolean mPro;
  private String[] mTitles;
  private Badge mQBadgeView;
  private TextView mWallet;

  /**
   * Use this factory rather than the constructor: onCreate reads the mode from the arguments
   * Bundle and fails when no arguments were set.
   */
  public static DialogFragmentSpecial newInstance(boolean pro) {
    Bundle args = new Bundle();
    args.putBoolean(ARGS_PRO, pro);
    DialogFragmentSpecial fragment = new DialogFragmentSpecial();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mPro = getArguments().getBoolean(ARGS_PRO);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(LayoutIds.dialogFragmentSpecial, container, false);
    return v;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    dialog.setCanceledOnTouchOutside(true);
    Window win = dialog.getWindow();
    android.view.WindowManager.LayoutParams params = win.getAttributes();
    params.gravity = Gravity.BOTTOM;
    // -1 means fill_parent
    params.width = -1;
    // -2 is WRAP_CONTENT, so the bottom-anchored window is only as tall as its content.
    params.height = -2;
    win.setAttributes(params);
    return dialog;
  }

  @Override
  public void onStart() {
    super.onStart();
    // Runs on every start and sets the width to the cached screen width in pixels, replacing the
    // full-width value from onCreateDialog.
    getDialog().getWindow().setLayout(ScreenUtils2.getCachedWidth(getContext()), ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The first tab title depends on the mode; the second is always the reward title, matching the
    // adapter's page order.
    mTitles = new String[]{getString(mPro?ResourceIds.specialProTitle:ResourceIds.specialNormalTitle), getString(ResourceIds.specialRewardTitle)};
    mTabs = (TabLayout) view.findViewById(IdRes.tabLayout);
    mTime = view.findViewById(IdRes.timeText);
    mOnline = view.findViewById(IdRes.onlineText);
    mWallet = view.findViewById(IdRes.walletText);
    mWallet.setText(getString(ResourceIds.wallet) + ">>");
    mWallet.setOnClickListener((v) -> {
      Intent intent = new Intent(getActivity(), ActivityWallet.class);
      intent.putExtra("from", "special_attention");
      // The tab index travels as a string extra, not an int.
      intent.putExtra("tab_index", "1");
      startActivity(intent);
    });
    initTabData();
    mAnnounce = view.findViewById(IdRes.announceText);
    final ViewPager viewPager =  (ViewPager)view.findViewById(IdRes.viewPager);
    viewPager.setAdapter(new MainListFragmentAdapter(getChildFragmentManager()));
    // A limit of 2 covers both pages, so neither fragment is destroyed while the other is shown,
    // and the cached references stay attached.
    viewPager.setOffscreenPageLimit(2);
    // Pager swipes update the tab strip here, while taps on tabs move the pager through the
    // listener below, keeping the two in step.
    viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabs));
    AnalyticsHelper.reportEvent(getContext(), "event_special_user_list_show", mPro?"pro":"normal");

    mTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        int index = tab.getPosition();
        viewPager.setCurrentItem(index);
        // On the reward tab, the wallet link replaces the online count, and the announcement comes
        // from the reward fragment once it exists.
        if (index == 1) {
          AnalyticsHelper.reportEvent(getContext(), "event_special_reward_list_show", mPro?"pro":"normal");
          mWallet.setVisibility(View.VISIBLE);
          mOnline.setVisibility(View.GONE);
          SpecialRewardFragment f = (SpecialRewardFragment) mFragmentItems[1];
          if (f != null) {
            mAnnounce.setText(f.getAnnounce());
          }
        } else {
          AnalyticsHelper.reportEvent(getContext(), "event_special_user_list_show", mPro?"pro":"normal");
          setAnnounce();
          mWallet.setVisibility(View.GONE);
          mOnline.setVisibility(View.VISIBLE);
        }
      }
      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
      }
      @Override
      public void onTabReselected(TabLayout.Tab tab) {
      }
    });
    // Delayed so the tip appears over the shown dialog; checkShowTips returns early if this dialog
    // has been closed by then.
    view.postDelayed(() -> {
      checkShowTips();
    }, 600);
    loadData();
  }

  private void initTabData() {
    for (int i = 0; i < mTitles.length; i++) {
      TabLayout.Tab tab = mTabs.newTab();
      tab.setText(mTitles[i]);
      mTabs.addTab(tab);
    }
  }

  private class MainListFragmentAdapter extends FragmentPagerAdapter {

    public MainListFragmentAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public Fragment getItem(int position) {
      Fragment fragment = mFragmentItems[position];
      if (fragment == null) {
        if(position == 0){
          fragment = SpecialUserFragment.newInstance(mPro);
        }else{
          fragment = SpecialRewardFragment.newInstance(mPro);
        }
        mFragmentItems[position] = fragment;
      }
      return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
      return mTitles[position];
    }

    @Override
    public int getCount() {
      return 2;
    }
  }

  public void setAnnounce() {
    SpecialUserFragment f = (SpecialUserFragment) mFragmentItems[0];
    if (f != null) {
      mAnnounce.setText(f.getAnnounce());
    }
  }

  public void setRedPoint() {
    if (mQBadgeView == null) {
      QBadgeView v = new QBadgeView(getContext());
      // The badge attaches to the reward tab's view, so the tabs must already exist; it is created
      // once and reused on later calls.
      mQBadgeView = v.bindTarget(mTabs.getTabAt(1).view);
      mQBadgeView.setBadgeBackgroundColor(Color.parseColor("#ff7200"));
      mQBadgeView.setBadgeGravity(Gravity.TOP | Gravity.END);
      mQBadgeView.setGravityOffset(58, 5, true);
      mQBadgeView.setShowShadow(false);
    }
    if (mQBadgeView != null) {
      // In the badge library a negative number draws a plain dot with no digits, while
      // hideRedPoint's 0 removes the badge.
      mQBadgeView.setBadgeNumber(-1);
    }
  }

  public void hideRedPoint() {
    if (mQBadgeView != null) {
      mQBadgeView.setBadgeNumber(0);
    }
  }

  private void checkShowTips() {
    if (getDialog() == null || !getDialog().isShowing() || getActivity().isFinishing()) {
      return ;
    }
    AlertDialog dialog = null;
    // Shows each mode's explanation at most once: flag 4 for pro or flag 2 for normal is checked,
    // then set to true once the dialog is shown.
    if (!AppUtils.isAbTestEnabled(4) && mPro) {
      dialog = new AlertDialog.Builder(getActivity()).setTitle(getContext().getString(ResourceIds.specialProTitle)).setMessage(
              getContext().getString(ResourceIds.specialProTips)).setPositiveButton(getContext().getString(ResourceIds.ok), null).show();
      AppUtils.updateAbTestSwitch(4, true);
    } else if (!AppUtils.isAbTestEnabled(2) && !mPro) {
      dialog = new AlertDialog.Builder(getActivity()).setTitle(getContext().getString(ResourceIds.specialNormalTitle)).setMessage(
              getContext().getString(ResourceIds.specialNormalTips)).setPositiveButton(getContext().getString(ResourceIds.ok), null).show();
      AppUtils.updateAbTestSwitch(2, true);
    }
    if(dialog != null){
      dialog.setCanceledOnTouchOutside(false);
      android.view.WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
      // The tip is placed 350 dp below the top of the screen, converted to pixels for the current
      // density.
      params.y = ScreenUtils2.dpToPx(getContext(), 350.0F);
      dialog.getWindow().setAttributes(params);
      dialog.getWindow().setGravity(Gravity.TOP);
      dialog.getButton(DialogInterface.BUTTON_POSITIVE).setAllCaps(false);   //去除button的所有字符为大写的特性
    }
  }

  private void loadData(){
    NtVoiceRoom room = AppStateManager.getInstance().getRoom();
    if(room != null){
      // The mode is sent as 2 for pro and 1 for normal; nothing is requested when there is no
      // current room.
      SpecialLiveApiImpl.getSpecialBaseData(room.getId(),  mPro?2:1).subscribe(result -> {
        // The result can arrive after the dialog has closed, so the views are updated only while
        // it is still showing.
        if (getDialog() == null || !getDialog().isShowing() || getActivity().isFinishing()) {
          return ;
        }
        if(result != null && result.data != null){
          mTime.setText(getString(ResourceIds.specialTimeLabel) + ((ResultSpecialBase) result.data).time);
          mOnline.setText(getString(ResourceIds.specialOnlineLabel) + ((ResultSpecialBase) result.data).onlineCount + "/" + ((ResultSpecialBase) result.data).total);
          // Selecting the announcement text lets a marquee-ellipsized TextView start scrolling.
          mAnnounce.setSelected(true);
          // A new-reward flag in the result marks the reward tab with a dot.
          if(((ResultSpecialBase) result.data).rewardNewPoint){
            setRedPoint();
          }
        }
      }, e -> {
        e.printStackTrace();
      });
    }
  }
}
