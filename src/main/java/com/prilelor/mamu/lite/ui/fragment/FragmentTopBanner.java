/*
 * Loads the top banner list through module 70 and shows it in a banner controller built on the
 * fragment's state-2 view. A caller starts a request with loadBanners and passes a callback that
 * runs when the request ends, whether it succeeds or fails. A successful result then updates the
 * controller. The controller starts and pauses along with the fragment's resume and pause.
 */
package com.prilelor.mamu.lite.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilelor.base.model.IModuleItem;
import com.prilelor.base.ui.FragmentBase;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.item.ModuleItem_PostTopBannerList;
import com.prilelor.mamu.lite.model.item.entity.ResultPostTopBannerList;
import com.prilelor.mamu.lite.comment.panel.BannerController;

public class FragmentTopBanner extends FragmentBase implements IModuleItem.ItemObserver {
    private ModuleItem_PostTopBannerList bannerModule;
    private BannerController bannerController;
    private View bannerView;
    private Runnable pendingCallback;

    /**
     * Does nothing before onCreate has fetched the module. The callback is kept after it runs, so
     * it also fires on any later result this observer receives.
     */
    public void loadBanners(Runnable callback) {
        if (bannerModule != null) {
            pendingCallback = callback;
            bannerModule.operate_postTopBannerList();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The module is attached here and detached in onDestroy, so results reach this fragment
        // only between those two calls.
        bannerModule =  (ModuleItem_PostTopBannerList) getModule(70);
        bannerModule.attach(this);
        setInitialState(2);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getSchemaView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bannerModule != null) {
            bannerModule.detach(this);
        }
    }

    @Override
    public void onItemError(IModuleItem item, IModuleItem.IWhichOperate operate, int code, String msg) {
        // A failed request still runs the callback, so the caller is not left waiting.
        if (pendingCallback != null) {
            pendingCallback.run();
        }
    }

    @Override
    public void onItemOperated(IModuleItem item, IModuleItem.IWhichOperate operate) {
        // A result that arrives after the fragment is detached is dropped, and its callback is not
        // run.
        if (!isAdded()) {
            return;
        }
        if (item == null) {
            return;
        }
        // The callback runs before the banners are applied, and it runs for any operation reported
        // by the module.
        if (pendingCallback != null) {
            pendingCallback.run();
        }

        if (operate.operate().equals("OperatePostTopBannerList")) {
            Gson_Result<ResultPostTopBannerList> gsonResult = ((ModuleItem_PostTopBannerList) item).mGsonResult;

            // Banners are only replaced when data is present; a null result leaves the current
            // banners on screen.
            if (gsonResult != null && gsonResult.data != null) {
                bannerController.updateBanners(gsonResult.data.bannerList);
            }
        }
    }
    @Override
    public void onItemProgress(IModuleItem item, IModuleItem.IWhichOperate operate, float progress) {

    }

    @Override
    public void onItemStarted(IModuleItem item, IModuleItem.IWhichOperate operate) {

    }

    @Override
    public void onModelInitialized() {
        super.onModelInitialized();

    }

    @Override
    public void onPause() {
        super.onPause();
        // The controller exists only after state 2 has been reached, so pause and resume check it
        // for null.
        if (bannerController != null) {
            bannerController.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerController != null) {
            bannerController.start();
       }
    }

    @Override
    public void onUiStateDidChange(int oldState, int newState) {
        // The bannerView check makes sure the controller is created only once.
        if (newState == 2 && bannerView == null) {
            bannerView = getView(2);
            // The controller is given the parent fragment rather than this fragment.
            bannerController = new BannerController<>(getParentFragment(), bannerView);
            bannerController.init();
        }
    }

    @Override
    public View setupUiForState(int state) {
        if (state == 2) {
            return getActivity().getLayoutInflater().inflate(com.prilelor.mamu.lite.R.layout.meme_banner_view_layout, null);
        }
        return super.setupUiForState(state);
    }

    @Override
    public void onUiStateWillChange(int oldState, int newState) {

    }
}
