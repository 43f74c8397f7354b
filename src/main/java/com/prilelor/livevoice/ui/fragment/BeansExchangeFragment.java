/*
 * Shows the user's bean balance and converted value, then fetches the common config on every
 * resume with the token from the arguments. loadData applies that config to the views: it toggles
 * the withdraw entry, fills the tips and rate text, and passes the config to a hosting
 * ActivityWallet. It can also open at most one automatic recharge popup per fragment instance.
 * onClick reads the same cached config to open history, the diamond exchange, the money withdrawal
 * or the rate dialog. When no config has arrived yet, the exchange entries only report a waiting
 * event. updateBalance lets the host push a new balance without recreating the fragment.
 */
package com.prilelor.livevoice.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.bean.ResultConfigCommon;
import com.prilelor.livevoice.model.billing.BillingApiImpl;
import com.prilelor.livevoice.model.billing.BillingWindowManager;
import com.prilelor.livevoice.model.liveroom.dailybuy.DailyBuyWindowManager;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.net.message.NtLuckyRecharge;
import com.prilelor.livevoice.ui.activity.ActivityWallet;
import com.prilelor.livevoice.ui.activity.ActivityWalletHistory;
import com.prilelor.livevoice.ui.activity.ActivityWithdrawExchange;
import com.prilelor.livevoice.ui.base.BaseFragment;
import com.prilelor.livevoice.utils.ChannelUtil;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.ScreenUtils2;
import com.prilelor.livevoice.utils.ToastUtils;
import com.prilelor.livevoice.utils.router.ActionRouter;

import app.res.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Shows the user's beans and the entries to exchange them for diamonds or money.
 */
public class BeansExchangeFragment extends BaseFragment implements View.OnClickListener {
    /**
     * ARGS_ keys name values in the arguments bundle built by newInstance. EXTRA_ keys name intent
     * extras read by ActivityWithdrawExchange, so they must match what that activity reads.
     */
    private static final String EXTRA_USER_TOKEN = "extra_user_token";
    private static final String EXTRA_USER_BEANS = "extra_user_beans";
    private static final String ARGS_USER_TOKEN = "args_user_token";
    /**
     * Holds the preformatted converted-value text, which is shown as is in rupeeValueText.
     */
    private static final String ARGS_USER_BEANS_OF_TEXT = "args_user_beans_of_rupee";

    /**
     * Although it has an ARGS_ prefix, this key is only used as an intent extra carrying the
     * exchange option list.
     */
    private static final String ARGS_EXCHANGE_LIST_DATA = "extra_exchange_list_data";
    private static final String EXTRA_EXCHANGE_BEANS_NUM = "extra_exchange_beans_num";
    private static final String EXTRA_EXCHANGE_MONEY_NUM = "extra_exchange_money_num";

    private static final String EXTRA_EXCHANGE_RUPEE_PER = "extra_exchange_rupee_per";
    private static final String ARGS_USER_BEANS = "args_user_beans";
    private static final String ARGS_USER_CURRENCY_NAME = "args_user_currency_name";
    private static final String ARGS_USER_CURRENCY_TYPE = "args_user_currency_type";
    private static final String EXTRA_USER_CURRENCY_NAME = "extra_user_currency_name";
    private static final String EXTRA_USER_CURRENCY_TYPE = "extra_user_currency_type";


    private View withdrawView;
    /**
     * Comes from the arguments or from updateBalance. onClick compares it with the minimum and
     * sends it to the exchange screens.
     */
    private long beans;
    private TextView beansText;
    private TextView rupeeValueText;
    private String currencyType;
    private String currencyName;
    private TextView currencyText;
    /**
     * Last config received by loadData. It stays null until the first response arrives, and every
     * click branch that uses it checks it first.
     */
    public ResultConfigCommon config;
    private TextView tipsText;
    private TextView exchangeText;
    private TextView exchangeTipsText;
    private ImageView iconImage;
    /**
     * loadData runs on every onResume, so this flag keeps the automatic popup to at most one per
     * fragment instance.
     */
    private boolean autoPopShown;

    /**
     * Each emission with data overwrites config and reapplies it to the views. onError and
     * onComplete are empty, so a failed request leaves the views and the cached config as they
     * were.
     */
    private void loadData() {
        BillingApiImpl.getConfigCommon(getArguments().getString(ARGS_USER_TOKEN))
                .subscribe(new Observer<Gson_Result<ResultConfigCommon>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(Gson_Result<ResultConfigCommon> o) {
                        // The response can arrive after the fragment has left its activity;
                        // getString and the view updates below need an attached fragment.
                        if (!isAdded()) {
                            return;
                        }

                        if (o != null && o.data != null) {
                            config = o.data;
                            if (config.apiShowWithdraw != null) {
                                // newShowWithdraw 2 and 3 both show the withdraw entry, the rate
                                // text and the converted value, each with its own icon. Any other
                                // value hides all three.
                                if (config.apiShowWithdraw.newShowWithdraw == 2) {
                                    withdrawView.setVisibility(View.VISIBLE);
                                    iconImage.setImageResource(R.drawable.bg_google_withdraw);
                                    exchangeText.setVisibility(View.VISIBLE);
                                    rupeeValueText.setVisibility(View.VISIBLE);
                                } else if (config.apiShowWithdraw.newShowWithdraw == 3) {
                                    withdrawView.setVisibility(View.VISIBLE);
                                    iconImage.setImageResource(R.drawable.bg_mpesa_withdraw);
                                    exchangeText.setVisibility(View.VISIBLE);
                                    rupeeValueText.setVisibility(View.VISIBLE);
                                } else {
                                    withdrawView.setVisibility(View.GONE);
                                    exchangeText.setVisibility(View.GONE);
                                    rupeeValueText.setVisibility(View.GONE);
                                }
                                // Tips from the server take priority. Otherwise the tip is
                                // formatted from minExchangeBeans, and it is left unchanged when
                                // exchange is absent.
                                if (!TextUtils.isEmpty(config.apiShowWithdraw.tips)) {
                                    tipsText.setText(config.apiShowWithdraw.tips);
                                } else {
                                    if (config.exchange != null) {
                                        tipsText.setText(String.format(Locale.US, getString(R.string.exchange_min_beans_tips), config.exchange.minExchangeBeans));
                                    }
                                }
                            }
                            if (config.exchange != null) {
                                // The rate format receives getBeans(), getMoney() and currencyName
                                // in that order. For example, 1000, 1 and the currency name give
                                // the rate of 1000 beans to 1 unit.
                                exchangeText.setText(String.format(Locale.US, getString(R.string.exchange_rate_info), config.exchange.getBeans(), config.exchange.getMoney(), currencyName));
                                // The config is forwarded only when the host is ActivityWallet, so
                                // that activity can refresh its diamond display from the same
                                // response.
                                if (getActivity() instanceof ActivityWallet) {
                                    ((ActivityWallet) getActivity()).refreshWalletDiamond(config);
                                }
                                if (!TextUtils.isEmpty(config.exchange.tips)) {
                                    exchangeTipsText.setText(config.exchange.tips);
                                }
                            }

                            // A null entity means there is nothing to auto-pop.
                            NtLuckyRecharge entity = RoomCommandSender.parseLuckyRecharge(config.luckyRecharge);
                            if (entity != null) {
                                // The flag is set before any branch runs. If bizType turns out to
                                // be 0 below, no popup opens, and none will open on later resumes
                                // of this instance either.
                                if (entity.getAutoPop() && !autoPopShown) {
                                    autoPopShown = true;
                                    int bizType = entity.getLuckyBizType();
                                    if (bizType != 0) {
                                        // The branches are tried in order, and only the first that
                                        // matches runs: the entity's web action, then the lucky
                                        // recharge with a banner URL, then the first-recharge
                                        // offer, then the daily buy dialog.
                                        if (!TextUtils.isEmpty(entity.getWebAction())) {

                                            // The report extra is a JSON object with keys from and
                                            // bizType. bizType is stored as a string, so bizType 5
                                            // becomes "5".
                                            Map<String, String> map = new HashMap<>();
                                            map.put("from", "WalletAutoPop");
                                            map.put("bizType", "" + entity.getLuckyBizType());

                                            ChannelUtil.setReportExtra(new Gson().toJson(map));


                                            //lucky自动弹窗
                                            ActionRouter.startActionUrl(mActivity, entity.getWebAction(), entity.getWebAction());

                                        } else if (!TextUtils.isEmpty(config.luckyRecharge) &&
                                                (!TextUtils.isEmpty(config.luckyRechargeBannerUrl) ||
                                                        !TextUtils.isEmpty(config.rechargeBannerUrl))) {

                                            if (!TextUtils.isEmpty(RoomCommandSender.parseLuckyRecharge(config.luckyRecharge).getWebAction())) {
                                                ActionRouter.startActionUrl(mActivity, RoomCommandSender.parseLuckyRecharge(config.luckyRecharge).getWebAction(), RoomCommandSender.parseLuckyRecharge(config.luckyRecharge).getWebAction());
                                            } else if (RoomCommandSender.parseLuckyRecharge(config.luckyRecharge).getChannelType() == 1) {
                                                BillingWindowManager windowManager = new BillingWindowManager(mActivity, RoomCommandSender.parseLuckyRecharge(config.luckyRecharge).getProduct().getId(),
                                                        RoomCommandSender.parseLuckyRecharge(config.luckyRecharge).getPosterUrl(), RoomCommandSender.parseLuckyRecharge(config.luckyRecharge).getMultiplyPrice(), RoomCommandSender.parseLuckyRecharge(config.luckyRecharge).getRemainingSeconds());
                                                windowManager.showGoogleRechargeDialog(null, "" + RoomCommandSender.parseLuckyRecharge(config.luckyRecharge).getLuckyBizType(), "auto_pop");
                                            } else {
                                                BillingWindowManager windowManager = new BillingWindowManager(mActivity, RoomCommandSender.parseLuckyRecharge(config.luckyRecharge));
                                                windowManager.showWebRechargeDialog(null, "auto_pop");
                                            }

                                        } else if (config.chargeDiamonds == 0 && !TextUtils.isEmpty(config.rechargeBannerUrl)) {
                                            BillingWindowManager windowManager = new BillingWindowManager(mActivity, config.rechargeProductId,
                                                    config.rechargePosterUrl, config.firstRechargeDiscount);
                                            windowManager.showGoogleRechargeDialog(null, "", "auto_pop");
                                        } else if (!TextUtils.isEmpty(config.dailyRechargeBannerUrl)) {
                                            DailyBuyWindowManager manager = new DailyBuyWindowManager(mActivity);
                                            manager.showDailyBuyDialog();
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * All values go into the arguments, so they are restored when the fragment is recreated.
     * onCreateView reads them back, and onClick reads the token for the exchange screens.
     */
    public static BeansExchangeFragment newInstance(long beans, String textBeans, String currencyType, String currencyName, String token) {
        BeansExchangeFragment fragment = new BeansExchangeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARGS_USER_BEANS_OF_TEXT, textBeans);
        bundle.putLong(ARGS_USER_BEANS, beans);
        bundle.putString(ARGS_USER_TOKEN, token);
        bundle.putString(ARGS_USER_CURRENCY_TYPE, currencyType);
        bundle.putString(ARGS_USER_CURRENCY_NAME, currencyName);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A static helper, so it needs only a Context and no fragment instance. The dialog has a fixed
     * width, and its confirm button simply dismisses it.
     */
    public static void showTipDialog(Context context, String title, String content) {
        final Dialog dialog = new Dialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_hint_exchange_status, null);

        // Window features must be requested before setContentView, otherwise the dialog throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The 260 dp width is converted to pixels through dpToPx before being applied to the
        // window attributes.
        params.width = ScreenUtils2.dpToPx(context, 260.0F);
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog);
        dialog.show();

        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        TextView txtTxt = view.findViewById(R.id.tv_content);
        txtTxt.setText(content);
        View txtConfirm = view.findViewById(R.id.txt_confirm);
        txtConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * The diamond exchange is started through the host activity with request code 8, so its result
     * is delivered to that activity, not here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        // Opens the wallet history with argument 1.
        if (view.getId() == R.id.title_bar_iv_right) {
            ActivityWalletHistory.start(mActivity, 1);
        } else if (view.getId() == R.id.recharge_diamond_layout) {
            // The diamond exchange needs a loaded config. It passes the token, the balance and the
            // bean-to-diamond option list.
            if (config != null && config.exchange != null) {
                UsageApiImpl.get().report(getContext(), "event_click_beans_exchange_entrance", "beans_to_diamond_can_exchange");
                Intent intent = new Intent(getActivity(), ActivityWithdrawExchange.class);
                intent.putExtra(EXTRA_USER_TOKEN, getArguments().getString(ARGS_USER_TOKEN));
                intent.putExtra(EXTRA_USER_BEANS, (long) beans);
                intent.putExtra(ARGS_EXCHANGE_LIST_DATA, (Serializable) config.exchange.bean2Diamond);
                getActivity().startActivityForResult(intent, 8);
            } else {
                //等待服务器通知
                UsageApiImpl.get().report(getContext(), "event_click_beans_exchange_entrance", "beans_to_diamond_waiting_server");
            }
        } else if (view.getId() == R.id.recharge_money_layout) {
            if (config != null && config.exchange != null) {
                // In withdraw mode 2 with a server toast, only the toast is shown and the withdraw
                // screen is not opened.
                if (config.apiShowWithdraw != null
                        && config.apiShowWithdraw.newShowWithdraw == 2
                        && !TextUtils.isEmpty(config.apiShowWithdraw.toast)) {
                    ToastUtils.showShortToast(getContext(), config.apiShowWithdraw.toast);
                } else if (beans < config.exchange.minExchangeBeans) {
                    UsageApiImpl.get().report(getContext(), "event_click_beans_exchange_entrance", "failed_to_exchange_no_beans");
                    showTipDialog(getContext(), getString(R.string.exchange_failed_title), String.format(Locale.US, getString(R.string.exchange_failed_content), config.exchange.minExchangeBeans, currencyName));
                } else {
                    // Opens the withdrawal with the currency, the rate, the bean/money pair and
                    // the bean-to-money list. It uses a plain startActivity, so no result comes
                    // back here.
                    UsageApiImpl.get().report(getContext(), "event_click_beans_exchange_entrance", "can_exchange");
                    Intent intent = new Intent(getActivity(), ActivityWithdrawExchange.class);
                    intent.putExtra(EXTRA_USER_TOKEN, getArguments().getString(ARGS_USER_TOKEN));
                    intent.putExtra(EXTRA_USER_BEANS, (long) beans);
                    intent.putExtra(EXTRA_USER_CURRENCY_TYPE, currencyType);
                    intent.putExtra(EXTRA_USER_CURRENCY_NAME, currencyName);
                    intent.putExtra(EXTRA_EXCHANGE_RUPEE_PER, config.exchange.beans2MoneyRate);
                    intent.putExtra(EXTRA_EXCHANGE_BEANS_NUM, config.exchange.getBeans());
                    intent.putExtra(EXTRA_EXCHANGE_MONEY_NUM, config.exchange.getMoney());
                    intent.putExtra(ARGS_EXCHANGE_LIST_DATA, (Serializable) config.exchange.bean2Money);
                    startActivity(intent);
                }
            } else {
                // Before the first config arrives, tapping the withdraw entry only reports the
                // event and shows a waiting toast.
                UsageApiImpl.get().report(getContext(), "event_click_beans_exchange_entrance", "waiting_server");
                ToastUtils.showShortToast(getContext(), getString(R.string.waiting_server_tips));
            }
        } else if (view.getId() == R.id.txt_rate_info) {
            // Uses the same three values as the rate text set in loadData.
            if (config != null && config.exchange != null) {
                showTipDialog(getContext(), getString(R.string.exchange_rate_title), String.format(Locale.US, getString(R.string.exchange_rate_content), config.exchange.getBeans(), config.exchange.getMoney(), currencyName));
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Binds every view that loadData touches. onResume runs after this method, so those fields are
     * set before any response is applied.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_beans_exchange, null, false);
        withdrawView = view.findViewById(R.id.recharge_money_layout);
        withdrawView.setOnClickListener(this);
        iconImage = view.findViewById(R.id.icon_image);
        view.findViewById(R.id.recharge_diamond_layout).setOnClickListener(this);
        view.findViewById(R.id.title_bar_iv_right).setOnClickListener(this);
        exchangeTipsText = view.findViewById(R.id.exchange_tips_text);
        exchangeText = view.findViewById(R.id.txt_rate_info);
        exchangeText.setOnClickListener(this);
        tipsText = view.findViewById(R.id.conditions_text);
        beansText = view.findViewById(R.id.beans_amount);
        // The balance and currency are read from the arguments each time the view is created.
        beans = getArguments().getLong(ARGS_USER_BEANS);
        String textBeans = getArguments().getString(ARGS_USER_BEANS_OF_TEXT);
        currencyType = getArguments().getString(ARGS_USER_CURRENCY_TYPE);

        currencyName = getArguments().getString(ARGS_USER_CURRENCY_NAME);

        rupeeValueText = view.findViewById(R.id.ruppee_value);
        currencyText = view.findViewById(R.id.rupee_text);
        currencyText.setText(String.format(Locale.US, getString(R.string.currency_value_format), currencyName));
        rupeeValueText.setText(textBeans);
        // A balance of -1 is shown as 0; for example, 250 is shown as 250.
        beansText.setText(beans == -1 ? "" + 0: String.valueOf(beans));
        return view;
    }

    /**
     * Refetching on each resume picks up config changes after returning from an exchange screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }
    /**
     * The null checks let the host call this before the views exist, in which case only the fields
     * change. An empty currency type or name keeps the previous value.
     */
    public void updateBalance(long beans, String textBeans, String currencyType, String currencyName) {
        this.beans = beans;
        if (beansText != null) {
            beansText.setText(String.valueOf(beans));
        }
        if (rupeeValueText != null) {
            rupeeValueText.setText(textBeans);
        }
        if (currencyText != null) {
            // The label uses the new name when one is given and falls back to the stored name, so
            // it is correct even though the field is updated afterwards.
            currencyText.setText(String.format(Locale.US, getString(R.string.currency_value_format), TextUtils.isEmpty(currencyName) ? this.currencyName : currencyName));
        }
        if(!TextUtils.isEmpty(currencyType)) {
            this.currencyType = currencyType;
        }
        if(!TextUtils.isEmpty(currencyName)) {
            this.currencyName = currencyName;
        }
    }


}
