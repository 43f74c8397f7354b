/*
 * Drives the daily gift purchase dialog. The constructor starts one fetch of DailyBuyInfo, and
 * showDailyBuyDialog inflates a dialog that opens on its loading view. setData runs both from the
 * fetch callback and at the end of showDailyBuyDialog, and each run fills only what exists, so
 * whichever comes second puts the data into the views. The confirm button opens the billing
 * channel dialog for the product when recharge is allowed.
 */
package com.prilelor.livevoice.model.liveroom.dailybuy;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res.DrawableRes;
import app.res.IdRes;
import app.res.LayoutIds;

import com.prilelor.livevoice.model.billing.BillingChannelWindowManager;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.ui.adapter.DailyGiftAdapter;
import com.prilelor.livevoice.ui.base.view.DialogHelper;
import com.prilelor.livevoice.utils.ChannelUtil;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.LogUtils2;

public class DailyBuyWindowManager {

    private Activity mActivity;

    private Dialog mDialog;
    private View mLayout;
    private View mMainView;
    private View mLoadingView;
    private ImageView mHeaderImage;
    private TextView mBtnTitle;
    private TextView mTitle;
    private TextView mDesc;
    private View mOkLayout;

    private RecyclerView mExtraList;
    private DailyGiftAdapter mExtraAdapter;


    /**
     * Null until the fetch succeeds, so both setData and the confirm handler check it first.
     */
    private DailyBuyInfo mInfo;

    public DailyBuyWindowManager(Activity mActivity) {
        this.mActivity = mActivity;
        init();
    }

    /**
     * The request starts before any dialog exists. If it fails, the dialog shown meanwhile is
     * closed, as it would stay on its loading view; opening it again asks anew.
     */
    private void init() {
        DailyBuyApiImpl.get().getDailyBuyInfo()
                .subscribe(dailyBuyInfo -> {
                    mInfo = dailyBuyInfo;
                    LogUtils2.logDebug("DailyBuyDebug", dailyBuyInfo.toString());
                    setData();
                }, throwable -> {
                    throwable.printStackTrace();
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                });
    }

    /**
     * The guards and each view check exist because this can run before the dialog is inflated or
     * before data arrives. In those cases it does little or nothing, and the later call fills the
     * views.
     */
    private void setData() {
        if (mActivity == null) {
            return;
        }
        if (mInfo == null) {
            return;
        }

        LogUtils2.logDebug("DailyBuyDebug", "set data");

        if (mHeaderImage != null) {
            LogUtils2.logDebug("DailyBuyDebug", "mInfo.getPosterUrl() : " + mInfo.getPosterUrl());
            GlideImageLoader.loadFallbackActivity(mActivity, mInfo.getPosterUrl(), mHeaderImage);
        }

        if (mBtnTitle != null && mOkLayout != null) {
            LogUtils2.logDebug("DailyBuyDebug", "mInfo.getRechargeMoney() : " + mInfo.getRechargeMoney());
            // The same isCanRecharge flag gates the confirm tap, so the disabled background
            // matches a tap that does nothing.
            if (mInfo.isCanRecharge()) {
                mOkLayout.setBackgroundResource(DrawableRes.bgButtonEnabled);
            } else {
                mOkLayout.setBackgroundResource(DrawableRes.bgButtonDisabled);
            }
            mBtnTitle.setText(mInfo.getButtonText());
        }

        if (mTitle != null) {
            LogUtils2.logDebug("DailyBuyDebug", "mInfo.getExtraTitle() : " + mInfo.getExtraTitle());
            mTitle.setText(mInfo.getExtraTitle());
        }

        if (mDesc != null) {
            LogUtils2.logDebug("DailyBuyDebug", "mInfo.getExtraSubTitle() : " + mInfo.getExtraSubTitle());
            mDesc.setText(mInfo.getExtraSubTitle());
        }

        if (mExtraList != null) {
            // A null or empty gift list hides the row instead of showing an empty strip.
            if (mInfo.getExtraGifts() == null || mInfo.getExtraGifts().size() == 0) {
                mExtraList.setVisibility(View.GONE);
            } else {
                mExtraList.setVisibility(View.VISIBLE);
                if (mExtraAdapter != null) {
                    LogUtils2.logDebug("DailyBuyDebug", "mInfo.getExtraGifts() : " + mInfo.getExtraGifts());
                    mExtraAdapter.setData(mInfo.getExtraGifts());
                }
            }
        }

        // set view visible
        if (mMainView != null) {
            // Only here is the content shown and the loading view hidden, so the dialog stays on
            // loading until data is set.
            mMainView.setVisibility(View.VISIBLE);
        }
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.GONE);
        }

        // set background color
        if (mLayout != null) {
            // getBackColor is passed as a color value, not a resource id.
            mLayout.setBackgroundColor(mInfo.getBackColor());
        }
    }

    /**
     * Makes no request and uses only the data from the constructor's fetch. Each call inflates a
     * new layout and dialog and rebinds every view field, so later setData calls fill the newest
     * dialog.
     */
    public void showDailyBuyDialog() {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }

        // The recharge source is recorded on each open, before the dialog is built, so it is set
        // even if showing fails.
        ChannelUtil.setRechargeSource(ChannelUtil.fromDailyGiftPackage);

        mLayout = mActivity.getLayoutInflater().inflate(LayoutIds.dialogDailyBuy, null);
        mMainView = mLayout.findViewById(IdRes.mainContent);
        mLoadingView = mLayout.findViewById(IdRes.loadingView);
        mHeaderImage = (ImageView) mLayout.findViewById(IdRes.headerImage);
        mBtnTitle = (TextView) mLayout.findViewById(IdRes.btnTitle);
        mTitle = (TextView) mLayout.findViewById(IdRes.titleText);
        mDesc = (TextView) mLayout.findViewById(IdRes.descText);
        mOkLayout = mLayout.findViewById(IdRes.btnConfirm);

        // list
        mExtraList = (RecyclerView) mLayout.findViewById(IdRes.extraList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mExtraList.setLayoutManager(layoutManager);
        mExtraList.setHasFixedSize(true);
        mExtraAdapter = new DailyGiftAdapter();
        mExtraList.swapAdapter(mExtraAdapter, false);

        mDialog = DialogHelper.createCenteredDialog(mActivity, mLayout, 252, 0);
        mDialog.getWindow().setBackgroundDrawableResource(DrawableRes.bgDialog);
        // If show throws, the method returns before the display report, the click listeners and
        // setData run.
        try {
            mDialog.show();
        } catch (Exception e) {
            return;
        }

        UsageApiImpl.get().report(mActivity, "event_daily_buy_dialog_display", "display");

        View.OnClickListener listener = v -> {
            int id = v.getId();
            if (id == IdRes.btnConfirm) {
                // A tap before the data arrives does nothing.
                if (mInfo == null) {
                    return;
                }

                if (mInfo.isCanRecharge()) {
                    UsageApiImpl.get().report(mActivity, "event_daily_buy_dialog_click", "click");
                    // The amount is passed as a string built by concatenation. This dialog closes
                    // only after the channel dialog is asked to show.
                    new BillingChannelWindowManager(mActivity, mInfo.getProductId(), mInfo.getRechargeMoney() + "", "dailyBuy").showChannelDialog();
                    mDialog.dismiss();
                }
            } else if (id == IdRes.btnClose) {
                mDialog.dismiss();
            }
        };

        mLayout.findViewById(IdRes.btnConfirm).setOnClickListener(listener);
        mLayout.findViewById(IdRes.btnClose).setOnClickListener(listener);

        // Fills the views now if the fetch already finished. Otherwise mInfo is still null, and
        // the fetch callback fills them later.
        setData();
    }

}
