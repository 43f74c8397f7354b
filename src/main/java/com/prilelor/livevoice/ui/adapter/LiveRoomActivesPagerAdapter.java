/*
 * Feeds a looping banner ViewPager with activity banners for one position string. The constructor
 * requests the list through CommonSettingsApiImpl. A non-empty result replaces mActives and tells
 * the OnDataLoadListener how many banners arrived, while an error calls onLoadFailed. Pager
 * positions are mapped onto banners by modulo, and refreshBannerData swaps in updated banners
 * matched by id. Because getItemPosition returns POSITION_NONE, every notifyDataSetChanged
 * rebuilds all pages.
 */
package com.prilelor.livevoice.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.google.android.gms.common.util.CollectionUtils;
import com.prilelor.livevoice.R;
import com.prilelor.livevoice.model.liveroom.common.CommonSettingsApiImpl;
import com.prilelor.livevoice.model.liveroom.common.active.ItemActive;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.net.message.NtRoomBanner;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.router.ActionRouter;

import java.util.ArrayList;
import java.util.List;

public class LiveRoomActivesPagerAdapter extends PagerAdapter {
    private Context mContext;

    private List<ItemActive> mActives = new ArrayList<>();

    private OnDataLoadListener mListener;

    public LiveRoomActivesPagerAdapter(Context context, String position, OnDataLoadListener listener) {
        mContext = context;
        mListener = listener;
        init(position);
    }

    @SuppressLint("CheckResult")
    private void init(String position) {
        CommonSettingsApiImpl.get().getActiveListNew(position)
                .subscribe(result -> {
                    // A null or empty result keeps the current banners and does not notify the
                    // listener. Errors are printed and reported to the listener.
                    if (result != null && result.data != null && !CollectionUtils.isEmpty(result.data.apiBannerList)) {
                        mActives.clear();
                        mActives.addAll(result.data.apiBannerList);
                        notifyDataSetChanged();
                        if (mListener != null) {
                            mListener.onLoadFinished(mActives.size());
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    if (mListener != null) {
                        mListener.onLoadFailed();
                    }
                });
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    // A large count lets the banners loop; a single banner does not scroll
    @Override
    public int getCount() {
        // Example: with 3 banners the pager has 10000 pages, and page 4 shows banner 1 (4 % 3).
        // With zero or one banner the count is the real size.
        return mActives.size() > 1 ? 10000 : mActives.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    /**
     * Uses the same modulo as instantiateItem to map a pager position to its banner, and returns
     * null when there are no banners.
     */
    public ItemActive getSelectedActive(int selectedPosition){
        if(mActives != null){
            int dataCount = mActives.size();
            if(dataCount > 0){
                return mActives.get(selectedPosition % dataCount);
            }
        }
        return null;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // With no banners no view is added and null is returned.
        if (mActives.size() > 0) {
            final ItemActive item = mActives.get(position % mActives.size());
            View view = View.inflate(mContext, R.layout.inflate_item_active_banner, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.icon);
            TextView desc = (TextView) view.findViewById(R.id.desc);
            ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);

            // INVISIBLE rather than GONE, so the banner layout keeps the description's space.
            if (TextUtils.isEmpty(item.imgDesc)) {
                desc.setVisibility(View.INVISIBLE);
            } else {
                desc.setVisibility(View.VISIBLE);
                desc.setText(item.imgDesc);
            }

            if(TextUtils.isEmpty(item.imgValue)){
                progressBar.setVisibility(View.INVISIBLE);
            }else{
                progressBar.setVisibility(View.VISIBLE);
                try {
                    // imgValue is parsed as an integer progress. Non-numeric text leaves the bar
                    // visible at its inflated progress and only prints the stack trace.
                    progressBar.setProgress(Integer.valueOf(item.imgValue));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            GlideImageLoader.loadFallbackView(mContext, item.imgUrl, imageView);

            view.setOnClickListener(v -> {
                // Opens the action with defaultAction as fallback; usage is reported only when it
                // is non-empty.
                ActionRouter.startActionUrl(mContext, item.action, item.defaultAction);
                if(!TextUtils.isEmpty(item.usage)){
                    UsageApiImpl.get().report(mContext,"event_live_active_click",item.usage);
                }
            });
            container.addView(view);
            return view;
        }
        return null;
    }

    /**
     * For each incoming banner, replaces the first entry with the same id with a new ItemActive
     * built from it. Banners with no matching id are ignored, never appended, so the page count is
     * unchanged. A null or empty list does nothing.
     */
    public void refreshBannerData(List<NtRoomBanner> bannerList) {
        if (!CollectionUtils.isEmpty(bannerList)) {
            for (NtRoomBanner banner : bannerList) {
                for (int i = 0; i < mActives.size(); i++) {
                    if (banner.getId() == mActives.get(i).id) {
                        ItemActive newActive = new ItemActive();
                        newActive.id = banner.getId();
                        newActive.action = banner.getAction();
                        newActive.defaultAction = banner.getDefaultAction();
                        newActive.imgUrl = banner.getImgUrl();
                        newActive.imgDesc = banner.getImgDesc();
                        newActive.imgValue = banner.getImgValue();
                        newActive.usage = banner.getUsage();
                        newActive.type = banner.getType();
                        mActives.set(i, newActive);
                        break;
                    }
                }
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and recreate every page on each data change, so
        // refreshed banners show at once.
        return POSITION_NONE;
    }

    public interface OnDataLoadListener {
        void onLoadFinished(int count);
        void onLoadFailed();
    }
}
