/*
 * Shows one web payment channel's products and runs their purchase through
 * BillingWindowManager.webCharge. setChannelData stores the recharge JSON, pay type and source
 * that purchase and onRewardBoxClick read, then hands the products to the base list, so it comes
 * before either. A purchase puts up a loading dialog that the webCharge completion callback
 * dismisses. The reward box goes to a web link, a Google recharge dialog or a web recharge dialog
 * depending on the parsed lucky-recharge data.
 */
package com.prilelor.livevoice.ui.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.Gson;
import com.prilelor.livevoice.model.bean.ItemProduct;
import com.prilelor.livevoice.model.billing.BillingWindowManager;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.net.message.NtLuckyRecharge;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.ChannelUtil;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.router.ActionRouter;

import app.res.LayoutIds;

import java.util.HashMap;
import java.util.List;

/***
 *
 *  提供充值商品的展示及购买功能
 */
public class ChannelProductAdapter extends ProductListAdapter {

    private String rechargeJson;
    private String payType;
    private String from;
    /**
     * Built on the first purchase and reused afterwards, so one adapter holds at most one loading
     * dialog.
     */
    private AlertDialog dialog;

    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void onPurchaseDismiss() {
        dismissDialog();
    }

    @Override
    protected void purchase(Activity activity, ItemProduct product) {
        showDialog(activity);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("from", ChannelUtil.fromWallet);
        hashMap.put("channel", payType);
        String json = new Gson().toJson(hashMap);
        UsageApiImpl.get().report(activity, "event_click_recharge_dialog", json);
        // A null from marks the recharge source as the wallet; any non-null from, empty included,
        // marks it as the H5 recharge dialog.
        String tmp = from == null ? ChannelUtil.fromWallet : ChannelUtil.fromH5RechargeDialog;
        ChannelUtil.setRechargeSource(tmp);
        // The Runnable closes the loading dialog when the billing flow calls it back; until then
        // the dialog cannot be closed by touching outside it.
        BillingWindowManager.webCharge(activity, AppPreferences.getToken(activity), AppPreferences.getFunId(activity), product.id, product.currency, product.price, payType, from, new Runnable() {
            @Override
            public void run() {
                onPurchaseDismiss();
            }
        });
        UsageApiImpl.get().report(activity, "event_click_item_diamond_deposit_web", payType + product.id);
    }

    @Override
    protected void onRewardBoxClick(Activity activity) {
        // Nothing happens if the stored JSON does not parse into lucky-recharge data. A non-empty
        // web action wins over the channel type; otherwise channel type 1 opens the Google dialog
        // and any other type the web dialog.
        NtLuckyRecharge luckyRecharge = RoomCommandSender.parseLuckyRecharge(rechargeJson);
        if (luckyRecharge == null) {
            return;
        }
        if (!TextUtils.isEmpty(luckyRecharge.getWebAction())) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("from", ChannelUtil.fromWallet);
            hashMap.put("bizType", luckyRecharge.getLuckyBizType() + "");
            String json = new Gson().toJson(hashMap);
            UsageApiImpl.get().report(activity, "event_click_recharge_dialog", json);
            ActionRouter.startActionUrl(activity, luckyRecharge.getWebAction(), luckyRecharge.getWebAction());
        } else if (luckyRecharge.getChannelType() == 1) {
            BillingWindowManager bm = new BillingWindowManager(activity, luckyRecharge.getProduct().getId(), luckyRecharge.getPosterUrl(),
                    luckyRecharge.getMultiplyPrice(), luckyRecharge.getRemainingSeconds());
            bm.showGoogleRechargeDialog(from, luckyRecharge.getLuckyBizType() + "", "wallet_list_google_pay");
        } else {
            BillingWindowManager bm = new BillingWindowManager(activity, luckyRecharge);
            bm.showWebRechargeDialog(from, "wallet_list_web_pay");
        }
    }

    private void showDialog(Activity activity) {
        View view = LayoutInflater.from(activity).inflate(LayoutIds.dialog_purchase_loading, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // The inflated view is used only when the dialog is first built; later calls re-show the
        // existing dialog.
        if (dialog == null) {
            dialog = builder.setView(view).show();
            dialog.setCanceledOnTouchOutside(false);
        } else {
            dialog.show();
        }
    }


    public void setChannelData(List<ItemProduct> products, String rechargeJson, String payType, String from) {
        this.rechargeJson = rechargeJson;
        this.payType = payType;
        this.from = from;
        super.setDatas(products);
    }

}
