/*
 * Shows a store as a vertical list of item types beside a pager holding one StoreMineFragment per
 * type. onCreate reads the game type, and onCreateView requests the types for it. onStoreTypes
 * fills the list and pager and picks the starting page by matching a requested type id. Tapping a
 * type moves the pager through setPage, and each page change records currentPage and refreshes
 * that page; selectType moves both the pager and the list highlight from outside. Page fragments
 * are created on demand and cached by position.
 */
package com.prilelor.livevoice.ui.fragment;

import android.os.Bundle;
import android.util.SparseArray;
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
import com.prilelor.livevoice.ui.adapter.StoreTypeAdapter;
import com.prilelor.livevoice.ui.base.BaseFragment;
import com.prilelor.mamu.lite.ui.view.ViewPagerEx;

import app.res.R;

import java.util.List;

public class StoreFragment extends BaseFragment{

    private int selectedIndex;
    private ViewPagerEx viewPager;
    private View loadingView;
    /**
     * Page fragments cached by pager position, created in getItem and used by refreshCurrentPage.
     */
    private SparseArray<StoreMineFragment> fragments = new SparseArray<>();
    private StoreTypeAdapter adapter;

    /**
     * Callback given to StoreTypeAdapter; it jumps to the page without smooth scrolling.
     */
    private void setPage(int position) {
        viewPager.setCurrentItem(position, false);
    }

    private int gameType;
    /**
     * position is stored as a type id, not a page index, and -1 means no preference.
     */
    public static StoreFragment newInstance(long goodsUid, int position, int gameType) {
        Bundle args = new Bundle();
        args.putLong("args_good_id", goodsUid);
        args.putInt("args_good_type", position);
        args.putInt("args_type_game", gameType);
        StoreFragment fragment = new StoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs arguments, so the fragment must be built through newInstance.
        gameType = getArguments().getInt("args_type_game");
    }

    private int currentPage;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_store, null, false);
        loadingView = view.findViewById(R.id.group_load);
        viewPager = view.findViewById(R.id.vp_simple);
        RecyclerView recyclerView = view.findViewById(R.id.rv_store);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter = new StoreTypeAdapter(this::setPage));

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                refreshCurrentPage();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        StoreApiImpl.getStoreType(gameType).subscribe(this::onStoreTypes,this::onStoreTypesError);
        return view;
    }

    private void onStoreTypesError(Throwable throwable) {
        throwable.printStackTrace();
        if (isAdded()) {
            loadingView.setVisibility(View.GONE);
        }
    }
    /**
     * Does nothing while the current page's fragment has not been created yet.
     */
    public void refreshCurrentPage() {
        if (fragments.get(currentPage) != null) {
            fragments.get(currentPage).refresh();
        }
    }

    public void selectType(int index) {
        // Ignores calls before the view and adapter exist, or when index is at or past the type
        // count.
        if (viewPager == null || adapter == null || adapter.getItemCount() <= index) {
            return;
        }
        viewPager.setCurrentItem(index);
        adapter.selectType(index);
    }

    /**
     * Returns early when the response or its types are missing, or when the fragment is detached.
     */
    private void onStoreTypes(Gson_Result result) throws Exception {
        if(result == null || result.data == null || ((ResultStoreType)result.data).types == null || isAdded() == false){
            return;
        }
        loadingView.setVisibility(View.GONE);
        List<ItemStoreType> types = ((ResultStoreType)result.data).types;
        int position = getArguments().getInt("args_good_type");
        selectedIndex = 0;
        // Example: type ids 5, 8 and 12 with a requested id of 8 give selectedIndex 1. A requested
        // id of 99 matches nothing and stays at 0.
        if (position != -1) {
            int index = 0;
            for (ItemStoreType type : types) {
                if(type.id == position){
                    selectedIndex = index;
                    break;
                }
                index++;
            }
        }
        adapter.setData(types);
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return types.size();
            }

            @Override
            public Fragment getItem(int position) {
                StoreMineFragment fragment = fragments.get(position);
                if (fragment == null) {
                    ItemStoreType type = types.get(position);
                    // Only the page at selectedIndex is created with the true flag; the flag is
                    // fixed when the fragment is first built.
                    fragment = StoreMineFragment.newInstance(type.name, type.id, gameType, selectedIndex == position);
                    fragments.put(position, fragment);
                }
                return fragment;
            }
        });
        // The pager and the list highlight are set to the same starting index.
        viewPager.setCurrentItem(selectedIndex);
        adapter.selectType(selectedIndex);
    }

    public int getCurrentPage(){
        return currentPage;
    }
}
