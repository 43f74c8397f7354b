/*
 * Supplies banner pages to a ViewPager from the room activity list. The constructor requests the
 * list for one banner type, and onBannersLoaded keeps only items whose roomBannerType is Normal,
 * Progress or Header, replaces the adapter's list and reports the kept count to the listener.
 * instantiateItem creates each page by mapping the item's type to a banner view, wrapping the
 * position by modulo so several banners repeat across a 10000-page range. updateBanners later
 * swaps in pushed NtRoomBanner data for matching ids. Because getItemPosition returns
 * POSITION_NONE, each notifyDataSetChanged rebuilds the visible pages.
 */
package com.prilelor.livevoice.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.google.android.gms.common.util.CollectionUtils;
import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.liveroom.common.CommonSettingsApiImpl;
import com.prilelor.livevoice.model.liveroom.common.active.ItemActive;
import com.prilelor.livevoice.model.liveroom.common.active.ResultActiveBanner;
import com.prilelor.livevoice.net.message.NtRoomBanner;
import com.prilelor.livevoice.ui.view.active.ActiveBannerView;
import com.prilelor.livevoice.ui.view.active.ActiveImageProgressView;
import com.prilelor.livevoice.ui.view.active.ActiveImageValueView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {
    private List<ItemActive> banners = new ArrayList<>();
    private Context context;
    /**
     * Only items with one of these three roomBannerType values are kept on load or applied on
     * update, and createBannerView has one case for each.
     */
    private String[] bannerTypes = {"Normal", "Progress", "Header"};
    private OnLoadFinishedListener listener;

    /**
     * Linear search through a fixed-size list view of the array; it returns false for any type not
     * present in the array.
     */
    public static boolean containsType(String[] types, String type) {
        return Arrays.asList(types).contains(type);
    }

    public BannerPagerAdapter(Context context, String bannerType, OnLoadFinishedListener listener) {
        this.context = context;
        this.listener = listener;
        // The listener is assigned before loading starts so onBannersLoaded can report to it
        // whenever the response arrives.
        loadBanners(bannerType);
    }

    private void loadBanners(String active) {
        // Errors are only printed, which leaves the list as it was (empty right after
        // construction) and the listener uncalled.
        CommonSettingsApiImpl.get().getActiveListNew(active)
                .subscribe(result -> {
                    onBannersLoaded(result);
                }, throwable -> throwable.printStackTrace());
    }

    private void onBannersLoaded(Gson_Result<ResultActiveBanner> result) throws Exception {
        // A null or empty response returns before touching the list, so earlier banners stay shown
        // and onLoadFinished is not called.
        if (result == null || result.data == null || CollectionUtils.isEmpty(result.data.apiBannerList)) return;
        List<ItemActive> actives = new ArrayList<>();
        for (ItemActive item : result.data.apiBannerList) {
            if (!TextUtils.isEmpty(item.roomBannerType) && containsType(bannerTypes, item.roomBannerType)) {
                actives.add(item);
            }
        }

        // The list is cleared and refilled in place rather than reassigned, since getBanners hands
        // out this same instance.
        banners.clear();
        banners.addAll(actives);
        notifyDataSetChanged();
        if (this.listener != null) {
            listener.onLoadFinished(banners.size());
        }
    }

    public View createBannerView(ItemActive banner) {
        switch (banner.roomBannerType) {
            case "Progress":
                return new ActiveImageValueView(context, banner);

            case "Normal":
                return new ActiveImageProgressView(context, banner);
            case "Header":
                return new ActiveBannerView(context, banner);
            default:
                return null;
        }
    }

    public List<ItemActive> getBanners() {
        return banners;
    }

    public ItemActive getBanner(int position) {
        if (banners != null) {
            int size = banners.size();
            if (size > 0) {
                // Wraps the pager position the same way instantiateItem does: with 3 banners,
                // position 7 maps to 7 % 3 = 1.
                return banners.get(position % size);
            }
        }
        return null;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Any size other than one reports 10000 pages, so the pager keeps swiping through repeated
        // banners; a single banner gets exactly one page.
        return banners.size() != 1?10000: 1;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every existing page as stale, so notifyDataSetChanged after a load
        // or update destroys the pages and instantiates them again with the new data.
        return POSITION_NONE;
    }

    public void updateBanners(List<NtRoomBanner> banners) {
        if (CollectionUtils.isEmpty(banners))  return;
        for (NtRoomBanner item: banners) {
            if (!TextUtils.isEmpty(item.getRoomBannerType()) && containsType(bannerTypes, item.getRoomBannerType())) {
                // Each pushed item replaces at most the first stored banner with the same id;
                // pushed ids that are not stored are ignored, and no items are added or removed.
                for (int index = 0; index < this.banners.size(); index++) {
                    if (item.getId() == this.banners.get(index).id) {
                        ItemActive active = new ItemActive();
                        active.id = item.getId();
                        active.action = item.getAction();
                        active.defaultAction = item.getDefaultAction();
                        active.imgUrl = item.getImgUrl();
                        active.imgDesc = item.getImgDesc();
                        active.imgValue = item.getImgValue();
                        active.usage = item.getUsage();
                        active.type = item.getType();
                        active.roomBannerType = item.getRoomBannerType();
                        active.avatar = item.getAvatar();
                        active.name = item.getName();
                        // A new ItemActive is set at the index instead of editing the old one, so
                        // only the fields copied above carry over from the pushed banner.
                        this.banners.set(index, active);
                        break;
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        if (banners.size() > 0) {
            View view = createBannerView(banners.get(position % banners.size()));
            container.addView(view);
            return view;
        }
        return null;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    public interface OnLoadFinishedListener {
        void onLoadFinished(int size);
    }
}
