/*
 * Loads the store types for one game type and shows them as a side list next to a ViewPagerEx
 * holding one StoreGoodsFragment per type. Tapping a type pages the pager; paging records
 * selectedIndex and reports a usage event. The first shown tab comes from the args_good_type
 * argument, and selectTab lets outside code switch tabs once the types have loaded.
 */
package com.prilelor.livevoice.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.bean.ItemStoreType;
import com.prilelor.livevoice.model.bean.ResultStoreType;
import com.prilelor.livevoice.model.store.StoreApiImpl;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.ui.adapter.StoreTypeAdapter;
import com.prilelor.livevoice.ui.base.BaseFragment;
import com.prilelor.mamu.lite.ui.view.ViewPagerEx;

import app.res.IdRes;
import app.res.LayoutIds;

import java.util.List;

public class StoreTabFragment extends BaseFragment {

    private ViewPagerEx viewPager;
    private StoreTypeAdapter typeAdapter;
    private View emptyView;
    /**
     * Index of the shown type page; set from args_good_type on load and from onPageSelected when
     * paging, and read back through getSelectedIndex.
     */
    private int selectedIndex;
    /**
     * Read in onCreate so it is ready when onCreateView requests the types.
     */
    private int gameType;

    private void scrollToTab(int position) {
        // Jumps without a scroll animation when a type is tapped in the side list.
        viewPager.setCurrentItem(position, false);
    }

    private void handleStoreTypes(Gson_Result result)  throws Exception{
        // Any missing part of the reply leaves the loading view as it is and builds no pages.
        if(result == null || result.data == null || ((ResultStoreType) result.data).types == null) return;
        if(!isAdded()) return;
        emptyView.setVisibility(View.GONE);
        List<ItemStoreType> types = ((ResultStoreType) result.data).types;
        typeAdapter.setData(types);
        // A limit equal to the type count keeps every created page in memory, so switching back
        // does not rebuild it.
        viewPager.setOffscreenPageLimit(types.size());

        // -1 keeps the current index. Otherwise the matching index is chosen; for example type ids
        // 3, 7, 9 with goodType 7 give 1, and an id not in the list gives 0. An absent argument
        // reads as 0 and is looked up like any id.
        int goodType = getArguments().getInt("args_good_type");
        if(goodType != -1) {
            int target = 0;
            int i = 0;
            for(ItemStoreType type : types) {
                if(type.id == goodType) {
                    target = i;
                    break;
                }
                i++;
            }
            selectedIndex = target;
        }
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {

            @NonNull
            @Override
            public Fragment getItem(int position) {
                ItemStoreType itemStoreType = types.get(position);
                // Pages are created lazily and read selectedIndex at that time; only when the
                // first tab is the selection does its page get the variant with the true flag,
                // every other page uses newInstance.
                return selectedIndex == 0 && position == 0 ? StoreGoodsFragment.newInstanceWithLoad(itemStoreType.name, itemStoreType.id, gameType,  true)
                        : StoreGoodsFragment.newInstance(itemStoreType.name, itemStoreType.id, gameType);
            }

            @Override
            public int getCount() {
                return types.size();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectedIndex = position;
                // The report label joins type name and game type, for example "Hats" and 2 give
                // "Hats2".
                UsageApiImpl.get().report(getContext(), "event_store_tab_select", types.get(position).name + gameType);
            }
        });
        // Pager and side list get the same index so the highlighted type matches the shown page.
        viewPager.setCurrentItem(selectedIndex);
        typeAdapter.selectType(selectedIndex);
    }

    /**
     * args_good_type is read when the types arrive; -1 keeps the first tab. args_type_game is read
     * in onCreate.
     */
    public static StoreTabFragment newInstance(long storeId, int gooType, int type_game) {
        Bundle args = new Bundle();
        args.putLong("args_good_id", storeId);
        args.putInt("args_good_type", gooType);
        args.putInt("args_type_game", type_game);
        StoreTabFragment fragment = new StoreTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        gameType = arguments.getInt("args_type_game");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = LayoutInflater.from(getContext()).inflate(LayoutIds.fragment_store_tab, null, false);
        emptyView = root.findViewById(IdRes.loading_view);
        viewPager = root.findViewById(IdRes.view_pager);
        RecyclerView typeRcv = root.findViewById(IdRes.type_list);
        typeRcv.setLayoutManager(new LinearLayoutManager(getContext()));
        typeAdapter = new StoreTypeAdapter(position -> {
            scrollToTab(position);
        });
        typeRcv.setAdapter(typeAdapter);
        // Each view creation requests the types again; a reply builds the pager, and a failure
        // only hides the loading view.
        StoreApiImpl.getStoreType(gameType)
                .subscribe(
                        this::handleStoreTypes,
                        throwable -> {
                            throwable.printStackTrace();
                            if(isAdded()) emptyView.setVisibility(View.GONE);
                        }
                );
        return root;
    }

    public void selectTab(int index) {
        // Ignored until the views exist and while the index is past the loaded types, for example
        // index 5 with 5 types.
        if(viewPager == null || typeAdapter == null ||  typeAdapter.getItemCount() <= index) return;
        viewPager.setCurrentItem(index);
        typeAdapter.selectType(index);
    }
}
