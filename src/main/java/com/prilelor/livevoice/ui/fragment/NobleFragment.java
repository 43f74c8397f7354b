/*
 * Shows the signed-in user's noble membership for one tab and lets them buy or renew it. Each time
 * the fragment resumes, loadNobleInfo fetches the tab's data and fills the avatar, nickname,
 * animation, expiry, price and privilege grid from it. The action button's click handler picks one
 * of three paths: a diamond purchase behind a confirm dialog, a recharge prompt that opens the
 * wallet, or a billing channel picker. A successful diamond purchase reloads the same data so the
 * view shows the new expiry. The dialog field holds only the loading dialog, which is built once
 * and reused by later purchases.
 */
package com.prilelor.livevoice.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.CollectionUtils;
import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.bean.ItemNobleItemMessage;
import com.prilelor.livevoice.model.bean.ResultNobleBuy;
import com.prilelor.livevoice.model.bean.ResultNobleMessage;
import com.prilelor.livevoice.model.billing.BillingChannelWindowManager;
import com.prilelor.livevoice.model.noble.NobleApiImpl;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.ui.adapter.NobleListAdapter;
import com.prilelor.livevoice.ui.activity.ActivityWallet;
import com.prilelor.livevoice.ui.base.BaseFragment;
import com.prilelor.livevoice.ui.base.view.DialogHelper;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.ScreenUtils2;
import com.prilelor.livevoice.utils.SvgaUtils;
import com.prilelor.livevoice.utils.TimeFormatter;
import com.prilelor.livevoice.utils.ToastUtils;
import com.prilelor.livevoice.utils.router.ActionRouter;
import com.prilelor.livevoice.utils.router.AppNavigator;
import com.prilelor.uikit.svgaplayer.SVGADrawable;
import com.prilelor.uikit.svgaplayer.SVGAImageView;
import com.prilelor.uikit.svgaplayer.SVGAVideoEntity;

import app.res.ids.DrawableIds;
import app.res.LayoutIds;
import app.res.ids.StringIds;
import app.res.ids.ViewIds;

import io.reactivex.Observer;

import java.text.SimpleDateFormat;
import java.util.Locale;
import io.reactivex.disposables.Disposable;

/**
 * Reads its tab id from the arguments that newInstance sets, so it must be created through that
 * factory.
 */
public class NobleFragment extends BaseFragment {

    /**
     * Tab id sent to the noble info request, read from the arguments in onCreateView.
     */
    private long tabId;
    /**
     * Kept so the async callbacks can find views after the request returns; onNext skips the
     * update while it is null.
     */
    private View rootView;
    /**
     * Loading dialog shown during a purchase; it is created lazily on first use and then shown
     * again rather than rebuilt.
     */
    private Dialog dialog;

    /**
     * Packs the tab id and the action string into the arguments bundle under the keys that
     * onCreateView reads.
     */
    public static NobleFragment newInstance(long id, String ques_action) {
        Bundle args = new Bundle();
        args.putLong("args_tab_id", id);
        args.putString("args_ques_action", ques_action);
        NobleFragment fragment = new NobleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with a null parent, so the layout's root layout params from the XML are not
        // applied against the container.
        rootView = LayoutInflater.from(getContext()).inflate(LayoutIds.fragment_noble, null, false);
        // getArguments() is non-null only when the fragment came from newInstance.
        tabId = getArguments().getLong("args_tab_id");
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the view picks up changes made elsewhere, such as after
        // returning from the wallet.
        loadNobleInfo();
    }

    public void loadNobleInfo() {
        NobleApiImpl.getNobleItemMessage(tabId).subscribe(new Observer<Gson_Result<ResultNobleMessage>>() {

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(Gson_Result<ResultNobleMessage> result) {

                // The response can arrive after the fragment is detached; isAdded() prevents
                // getString and context calls on a detached fragment.
                if (isAdded() && result != null && rootView != null) {
                    // A 401 means the session is no longer valid: the login flag is cleared and
                    // the login screen opens instead of filling the view.
                    if (result.code == 401) {
                        AppPreferences.setLogined(mContext, false);
                        AppNavigator.startLiveLogin(mActivity, "live_noble_api_401");
                        return;
                    }
                    if (result.data == null) {
                        return;
                    }
                    ItemNobleItemMessage message = result.data.result;
                    if (message != null) {
                        View v = rootView;
                        SVGAImageView lottieAnimationView = v.findViewById(ViewIds.noble_svga);
                        // The animation loads asynchronously, and only a successful load starts
                        // playback; a failed load leaves the view empty.
                        SvgaUtils.loadSvgaFromNet(getContext(), message.v2Svga, new SvgaUtils.LoadListener() {
                            @Override
                            public void loadFinished(SVGAVideoEntity entity, SVGADrawable drawable) {
                                lottieAnimationView.setImageDrawable(drawable);
                                lottieAnimationView.startAnimation();
                            }

                            @Override
                            public void loadFailed() {

                            }
                        });
                        ImageView avatarImg = v.findViewById(ViewIds.noble_avatar);
                        GlideImageLoader.loadFallbackView(mContext, AppPreferences.getUserHeadUrl(getContext()), avatarImg);
                        TextView nickName = v.findViewById(ViewIds.noble_nickname);
                        nickName.setText(AppPreferences.getNickname(getContext()));
                        TextView describe = v.findViewById(ViewIds.noble_privileges);
                        describe.setText(message.privileges);
                        TextView title = v.findViewById(ViewIds.noble_name);
                        TextView subTitle = v.findViewById(ViewIds.noble_expire_time);
                        // A positive expireTime counts as an active membership and shows the tier
                        // name and expiry date; zero or less shows the not-active title and hides
                        // the date.
                        if (message.expireTime > 0) {
                            title.setText(message.name);
                            subTitle.setVisibility(View.VISIBLE);
                            subTitle.setText(getString(StringIds.noble_expire_prefix) + " " + TimeFormatter.formatDate(message.expireTime, new SimpleDateFormat("dd/MM yyyy", Locale.US)));
                        } else {
                            title.setText(getString(StringIds.noble_not_active));
                            subTitle.setVisibility(View.GONE);
                        }
                        TextView button = v.findViewById(ViewIds.noble_button);
                        button.setText(message.buttonMessage);
                        // The same active test picks the button's text color and background, so
                        // the title and the button always agree.
                        if (message.expireTime > 0) {
                            button.setTextColor(Color.parseColor("#FFDD96"));
                            button.setBackgroundResource(DrawableIds.noble_button_active_bg);
                        } else {
                            button.setTextColor(Color.parseColor("#3B2B23"));
                            button.setBackgroundResource(DrawableIds.noble_button_inactive_bg);
                        }
                        // The listener captures this response's message, so a click acts on the
                        // data from the latest load that set it.
                        button.setOnClickListener((view) -> {
                            UsageApiImpl.get().report(mContext, "event_noble_active_click", message.name + "_" + message.buttonMessage);
                            // When click is false the server's toast text is shown and nothing
                            // else happens.
                            if (message.click) {
                                // needUpgrade takes priority over every purchase path and sends
                                // the user to an update page.
                                if (message.needUpgrade) {
                                    ToastUtils.showToast(getContext(), getString(StringIds.need_upgrade_tip));
                                    ActionRouter.startActionUrl(getContext(), "app://action/android.intent.action.VIEW/http%3A%2F%2Factivity.example%2Fupdate", "");
                                } else {
                                    // Only the first price entry is consulted; its diamondsBuy
                                    // flag picks the in-app diamond flow over the external billing
                                    // channel.
                                    if (!CollectionUtils.isEmpty(message.vipItemPriceList) && message.vipItemPriceList.get(0).diamondsBuy) {
                                        // enoughMoney picks the dialog: true opens the buy
                                        // confirmation (isdiamond true), false opens the recharge
                                        // prompt, whose confirm opens the wallet.
                                        if (message.enoughMoney) {
                                            UsageApiImpl.get().report(mContext, "event_noble_active_confirm_dialog_show", "");
                                            // The confirm text is filled with the first price's
                                            // days and salesPrice, in that order, using Locale.US
                                            // so digits stay ASCII.
                                            String content = String.format(Locale.US, getString(StringIds.noble_buy_confirm_format), message.vipItemPriceList.get(0).days, message.vipItemPriceList.get(0).salesPrice);
                                            showConfirmDialog(true, message, content, getString(StringIds.buy_confirm_title), getString(StringIds.buy_confirm_button));
                                        } else {
                                            UsageApiImpl.get().report(mContext, "event_noble_need_recharge_dialog_show", "");
                                            showConfirmDialog(false, message, getString(StringIds.recharge_tip), getString(StringIds.recharge_title), getString(StringIds.recharge_button));
                                        }
                                    } else {
                                        openChannelDialog(message);
                                    }
                                }
                            } else {
                                ToastUtils.showToast(getContext(), message.toast, Toast.LENGTH_LONG);
                            }
                        });
                        TextView dialogs = v.findViewById(ViewIds.noble_price);
                        // The free-diamonds line and the price line are filled only when a price
                        // list exists; otherwise their views keep their previous or layout text.
                        if (!CollectionUtils.isEmpty(message.vipItemPriceList)) {
                            TextView describe3 = v.findViewById(ViewIds.noble_free_diamonds);
                            String template = String.format(getString(StringIds.noble_free_diamonds_format), message.vipItemPriceList.get(0).freeDiamonds);

                            SpannableString spannableString = new SpannableString(template);
                            // indexOf finds the first occurrence of the free-diamond string inside
                            // the formatted text, so only that span is colored.
                            int start = template.indexOf(message.vipItemPriceList.get(0).freeDiamonds);
                            ForegroundColorSpan span = new ForegroundColorSpan(0xFFB690FF);
                            spannableString.setSpan(span, start, start + message.vipItemPriceList.get(0).freeDiamonds.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            describe3.setText(spannableString);

                            String price;
                            String price_day;
                            // For diamondsBuy with salesPrice 300 and days 30, price is "300" and
                            // price_day is "300 Diamonds/30 days"; otherwise price is the currency
                            // string, e.g. "$9.99/30 days".
                            if (message.vipItemPriceList.get(0).diamondsBuy) {
                                price = String.valueOf(message.vipItemPriceList.get(0).salesPrice);
                                price_day = price + " Diamonds" + "/" + message.vipItemPriceList.get(0).days + " days";
                            } else {
                                price = message.vipItemPriceList.get(0).currency;
                                price_day = price + "/" + message.vipItemPriceList.get(0).days + " days";
                            }
                            SpannableString priceSpannerString = new SpannableString(price_day);
                            int start2 = 0;
                            ForegroundColorSpan span1 = new ForegroundColorSpan(0xFF8A4DFF);
                            // Colors the leading price part: indices 0 to 3 for "300", or 0 to 5
                            // for "$9.99".
                            priceSpannerString.setSpan(span1, start2, (start2 + price.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ForegroundColorSpan span2 = new ForegroundColorSpan(0xFFFF7100);

                            int end = message.vipItemPriceList.get(0).days;
                            // Colors the day count that follows the first slash: in "300
                            // Diamonds/30 days" the slash is at 12, so the span runs from 13 to 15
                            // and covers "30".
                            priceSpannerString.setSpan(span2, (price_day.indexOf("/") + 1), (price_day.indexOf("/") + 1 + String.valueOf(end).length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            dialogs.setText(priceSpannerString);
                        }
                        RecyclerView recyclerView = v.findViewById(ViewIds.noble_privilege_list);
                        // Shows privileges in three columns; a new adapter is attached on every
                        // load, replacing the previous one.
                        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                        NobleListAdapter adapter = new NobleListAdapter();
                        recyclerView.setAdapter(adapter);
                        adapter.setData(message.vipIntroduceList);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed load is only logged, and the view keeps whatever it showed before.
                e.printStackTrace();

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Opens the billing channel picker for the first price entry's productId and price; an empty
     * list shows an error toast instead.
     */
    private void openChannelDialog(ItemNobleItemMessage message) {
        if (CollectionUtils.isEmpty(message.vipItemPriceList)) {
            ToastUtils.showToast(getContext(), "Server error, please contact us.");
        } else {
            BillingChannelWindowManager windowManager = new BillingChannelWindowManager(mActivity, message.vipItemPriceList.get(0).productId, message.vipItemPriceList.get(0).price, "from_vip_buy");
            windowManager.showChannelDialog();
        }
    }

    /**
     * Builds a centered confirm dialog 274 wide and shows it before filling its texts. The button
     * argument is written into the cancel view, and the extra view and extra text are hidden.
     */
    public void showConfirmDialog(boolean isdiamond, ItemNobleItemMessage message, String content, String title, String button) {

        View rechargeView = getLayoutInflater().inflate(LayoutIds.dialog_confirm, null);
        Dialog dialog = DialogHelper.createCenteredDialog(getActivity(), rechargeView, 274, 0);
        dialog.getWindow().setBackgroundDrawableResource(DrawableIds.dialog_background);
        dialog.show();
        View v = rechargeView;
        View event = v.findViewById(ViewIds.dialog_extra_view);
        event.setVisibility(View.GONE);
        TextView txt1 = v.findViewById(ViewIds.dialog_content);
        txt1.setText(content);
        TextView txt2 = v.findViewById(ViewIds.dialog_title);
        txt2.setText(title);
        View txt3 = v.findViewById(ViewIds.dialog_extra_text);
        txt3.setVisibility(View.GONE);
        TextView text4 = v.findViewById(ViewIds.dialog_cancel);
        text4.setText(button);
        // All three controls share one listener, so any of them closes the dialog, but only the
        // confirm control runs the purchase or wallet action.
        View.OnClickListener mOnClickListener = view -> onDialogButtonClick(isdiamond, message, dialog, view);
        v.findViewById(ViewIds.dialog_confirm).setOnClickListener(mOnClickListener);
        v.findViewById(ViewIds.dialog_cancel).setOnClickListener(mOnClickListener);
        v.findViewById(ViewIds.dialog_close).setOnClickListener(mOnClickListener);


    }

    /**
     * isdiamond carries which dialog was shown: true buys with diamonds, false opens the wallet
     * tagged with the "noble_buy" source.
     */
    private void onDialogButtonClick(boolean isdiamond, ItemNobleItemMessage message, Dialog dialog, View view) {
        if (view.getId() == ViewIds.dialog_confirm) {
            if (isdiamond) {
                buyNoble(message);
            } else {
                Intent intent = new Intent(getActivity(), ActivityWallet.class);
                intent.putExtra("from", "noble_buy");
                startActivity(intent);
            }
        }

        // Dismisses for every button, including confirm, so the confirm dialog is gone before the
        // loading dialog takes over.
        dialog.dismiss();
    }

    /**
     * Buys the first price entry's day count for the membership identified by message.key, showing
     * the loading dialog until the request ends.
     */
    private void buyNoble(ItemNobleItemMessage message) {
        showLoadingDialog(mContext);
        // The buy request's "token" field carries the session token, as the other token fields do.
        NobleApiImpl.postNobleBuy(AppPreferences.getToken(mContext),
                message.key, message.vipItemPriceList.get(0).days).subscribe(new Observer<Gson_Result<ResultNobleBuy>>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(Gson_Result<ResultNobleBuy> result) {
                // A detached fragment ignores the result; the loading dialog is still dismissed
                // through onError or onComplete.
                if (isAdded() && result != null) {
                    if (result.code == 401) {
                        AppPreferences.setLogined(mContext, false);
                        AppNavigator.startLiveLogin(mActivity, "live_noble_buy");
                    } else {
                        // Every non-401 reply shows the server's message; only code 200 also shows
                        // the purchase hint and reloads the membership data.
                        ToastUtils.showToast(mContext, result.message, 1);
                        if (result.code == 200) {
                            DialogHelper.showVipPurchaseHint(mActivity, "from_vip_buy");
                            loadNobleInfo();
                        }
                    }
                }

            }

            @Override
            public void onError(Throwable e) {

                // The loading dialog is dismissed on both error and completion, so it closes
                // however the request ends.
                dismissDialog();
            }

            @Override
            public void onComplete() {
                dismissDialog();
            }
        });
    }

    /**
     * Checks isShowing first, so calling it while the dialog is hidden or was never created does
     * nothing.
     */
    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void showLoadingDialog(Context mContext) {
        // Builds the untitled loading dialog once, 260 by 160 dp, not closed by outside touches;
        // later calls only show it again if it is hidden.
        if (dialog == null) {
            dialog = new Dialog(mContext);
            View loadView = LayoutInflater.from(mContext).inflate(LayoutIds.dialog_loading, null);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(loadView);
            dialog.setCanceledOnTouchOutside(false);
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = ScreenUtils2.dpToPx(mContext, 260.0F);
            params.height = ScreenUtils2.dpToPx(mContext, 160.0F);
            dialog.getWindow().setAttributes(params);
            dialog.getWindow().setBackgroundDrawableResource(DrawableIds.dialog_background);

            dialog.show();
        } else if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
