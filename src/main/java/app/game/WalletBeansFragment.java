/*
 * Shows a bean balance wallet page with entries for exchanging beans and withdrawing money. The
 * fragment gets its balance, converted amount, currency info and token through arguments and fills
 * its views in onCreateView. On every onResume it requests a common config from the server. The
 * response decides whether the withdrawal entries show, fills the tip and exchange texts, and may
 * open one automatic recharge popup. Click handlers read the last loaded config, so until a
 * response arrives exchange and withdrawal only report a waiting state, and updateData lets the
 * host push a new balance into views already built.
 */
package app.game;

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
import com.prilelor.livevoice.utils.EventLogUtils;
import com.prilelor.livevoice.utils.RoomNavigator;
import com.prilelor.livevoice.utils.ScreenUtils;
import com.prilelor.livevoice.utils.ToastUtils;

import res.R;

import com.prilelor.livevoice.utils.router.ActionRouter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;

public class WalletBeansFragment extends BaseFragment implements View.OnClickListener {

    private View withdrawView;
    private TextView beansText;
    private ImageView withdrawIcon;
    private TextView exchangeInfoText;
    private TextView rupeeText;
    private TextView tipsText;
    private TextView rateText;
    /**
     * Balance used for the display and for the minimum exchange check in onClick; it comes from
     * the arguments first and later from updateData.
     */
    private long beans;
    private String currencyType;
    private String currencyName;
    /**
     * Stays null until the first successful response and is replaced on each later one, so every
     * click handler checks it before use.
     */
    public ResultConfigCommon config;
    private TextView exchangeTipsText;
    /**
     * Kept in the instance, so repeated onResume reloads never reopen the popup, but a new
     * fragment instance starts with it false again.
     */
    private boolean autoPopShown;

    /**
     * Argument keys written here must match the ones read in onCreateView, loadData and onClick;
     * the rupee string is shown as given, without formatting.
     */
    public static WalletBeansFragment newInstance(long beans, String rupee, String currencyType, String currencyName, String token){
        WalletBeansFragment fragment = new WalletBeansFragment();
        Bundle arguments = new Bundle();
        arguments.putString("args_user_beans_of_rupee", rupee);
        arguments.putLong("args_user_beans", beans);
        arguments.putString("args_user_token", token);
        arguments.putString("args_user_currency_type", currencyType);
        arguments.putString("args_user_currency_name", currencyName);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Static so it can be used without a fragment instance; the width is fixed at 300dp converted
     * to pixels, and the title bar is removed before the content view is set.
     */
    public static void showAlertDialog(Context context, String title, String content){
        final Dialog dialog = new Dialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_game_room_exchange_tips, null);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtils.dpToPx(context, 300.0F);
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_fullscreen_bg);
        // The texts are set after show(), which still works because the inflated view is already
        // the dialog's content view.
        dialog.show();
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        ((TextView) view.findViewById(R.id.tv_info)).setText(content);
        // The only way out built here is the OK button, which just dismisses the dialog.
        view.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }


    /**
     * Fetches the config with the token from the arguments; only onNext acts on the result, so a
     * failed request leaves the views and the previous config as they were.
     */
    private void loadData() {
        BillingApiImpl.getConfigCommon(getArguments().getString("args_user_token")).subscribe(new Observer<Gson_Result<ResultConfigCommon>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Gson_Result<ResultConfigCommon> result) {
                // The response can arrive after the fragment is detached, and getString and view
                // updates need an attached fragment, so a late result is dropped.
                if(!isAdded()){
                    return;
                }
                if(result != null && result.data != null){
                    config = result.data;
                    if(config.apiShowWithdraw != null) {
                        // Modes 2 and 3 both show the withdrawal entry, exchange info and
                        // converted amount, each with its own icon; any other value hides all
                        // three.
                        if (config.apiShowWithdraw.newShowWithdraw == 2) {
                            getWithdrawView().setVisibility(View.VISIBLE);
                            getWithdrawIcon().setImageResource(R.drawable.icon_wallet_wallet_paytm);
                            getExchangeInfoView().setVisibility(View.VISIBLE);
                            getRupeeView().setVisibility(View.VISIBLE);
                        } else if (config.apiShowWithdraw.newShowWithdraw == 3) {
                            getWithdrawView().setVisibility(View.VISIBLE);
                            getWithdrawIcon().setImageResource(R.drawable.icon_wallet_upi);
                            getExchangeInfoView().setVisibility(View.VISIBLE);
                            getRupeeView().setVisibility(View.VISIBLE);
                        } else {
                            getWithdrawView().setVisibility(View.GONE);
                            getExchangeInfoView().setVisibility(View.GONE);
                            getRupeeView().setVisibility(View.GONE);
                        }
                        // Tip priority: the server tip text first, otherwise the minimum exchange
                        // beans put into a local format string, otherwise the tip view keeps its
                        // current text.
                        if( !TextUtils.isEmpty(config.apiShowWithdraw.tips) ) {
                            getTipsView().setText(config.apiShowWithdraw.tips);
                        } else {
                            if (config.exchange != null) {
                                getTipsView().setText(String.format(Locale.US, getString(R.string.tips_min_exchange_beans), config.exchange.minExchangeBeans));
                            }
                        }
                    } 
                    // The exchange block runs whether or not apiShowWithdraw was present, so the
                    // rate text and the host refresh depend only on config.exchange.
                    if(config.exchange != null){
                        getExchangeInfoView().setText(
                                String.format(Locale.US,
                                        getString(R.string.exchange_info),
                                        config.exchange.getBeans(),
                                        config.exchange.getMoney(),
                                        getCurrencyName()));
                        // Only an ActivityWallet host is told about the new config; other hosts
                        // get only the view updates.
                        if(getActivity() instanceof ActivityWallet) {
                            ((ActivityWallet) getActivity()).refreshWalletDiamond(config);
                        }
                        if( !TextUtils.isEmpty(config.exchange.tips) ) {
                            getExchangeTipsView().setText(config.exchange.tips);
                        }
                    }
                    // The lucky recharge popup is shown automatically at most once per fragment instance
                    NtLuckyRecharge recharge = RoomNavigator.parseLuckyRecharge(config.luckyRecharge);
                    // A null parse result means no popup at all and leaves autoPopShown false, so
                    // a later reload can still open one.
                    if(recharge != null) {
                        if (recharge.getAutoPop()) {
                            if (!autoPopShown) {
                                // Set before the branches are checked, so even when no branch
                                // below opens anything the popup is not tried again for this
                                // instance.
                                autoPopShown = true;
                                // Branch order: a non-empty web action wins; otherwise lucky
                                // recharge data with a banner; otherwise a first recharge when no
                                // diamonds were charged; otherwise the daily buy dialog. A biz
                                // type of 0 skips all of them.
                                if (recharge.getLuckyBizType() != 0) {
                                    if (!TextUtils.isEmpty(recharge.getWebAction())) {
                                        // The logged event is a JSON object such as
                                        // {"from":"WalletAutoPop","bizType":"3"} for biz type 3.
                                        HashMap m = new HashMap();
                                        m.put("from", "WalletAutoPop");
                                        m.put("bizType", recharge.getLuckyBizType() + "");
                                        EventLogUtils.logEvent(new Gson().toJson(m));
                                        ActionRouter.startActionUrl(mActivity, recharge.getWebAction(), recharge.getWebAction());
                                    } else if (!TextUtils.isEmpty(config.luckyRecharge) && !(TextUtils.isEmpty(config.luckyRechargeBannerUrl) && TextUtils.isEmpty(config.rechargeBannerUrl))) {
                                        if (!TextUtils.isEmpty(RoomNavigator.parseLuckyRecharge(config.luckyRecharge).getWebAction())) {
                                            ActionRouter.startActionUrl(mActivity, RoomNavigator.parseLuckyRecharge(config.luckyRecharge).getWebAction(), RoomNavigator.parseLuckyRecharge(config.luckyRecharge).getWebAction());
                                        } else {
                                            // Channel type 1 opens the showGoogleRechargeDialog
                                            // flow with product, poster, price and remaining time;
                                            // any other channel type hands the whole parsed object
                                            // to the web recharge dialog.
                                            if (RoomNavigator.parseLuckyRecharge(config.luckyRecharge).getChannelType() == 1) {
                                                new BillingWindowManager(mActivity, RoomNavigator.parseLuckyRecharge(config.luckyRecharge).getProduct().getId(), RoomNavigator.parseLuckyRecharge(config.luckyRecharge).getPosterUrl(), RoomNavigator.parseLuckyRecharge(config.luckyRecharge).getMultiplyPrice(), RoomNavigator.parseLuckyRecharge(config.luckyRecharge).getRemainingSeconds()).showGoogleRechargeDialog(null, RoomNavigator.parseLuckyRecharge(config.luckyRecharge).getLuckyBizType() + "", "auto_pop");
                                            } else {
                                                new BillingWindowManager(mActivity, RoomNavigator.parseLuckyRecharge(config.luckyRecharge)).showWebRechargeDialog(null, "auto_pop");
                                            }
                                        }
                                    } else if (config.chargeDiamonds == 0 && !TextUtils.isEmpty(config.rechargeBannerUrl)) {
                                        // Reached only when no lucky recharge dialog applied, the
                                        // user has charged zero diamonds and a recharge banner URL
                                        // exists.
                                        new BillingWindowManager(mActivity, config.rechargeProductId, config.rechargePosterUrl, config.firstRechargeDiscount).showGoogleRechargeDialog(null, "", "auto_pop");
                                    } else if (!TextUtils.isEmpty(config.dailyRechargeBannerUrl)) {
                                        new DailyBuyWindowManager(mActivity).showDailyBuyDialog();
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Errors are ignored, so a config that never loads leaves the click handlers on their
            // waiting paths.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    private TextView getTipsView(){
        return tipsText;
    }

    private String getCurrencyName(){
        return currencyName;
    }

    private TextView getExchangeTipsView(){
        return exchangeTipsText;
    }

    private TextView getRupeeView(){
        return rupeeText;
    }

    private TextView getExchangeInfoView(){
        return exchangeInfoText;
    }

    private ImageView getWithdrawIcon(){
        return withdrawIcon;
    }

    private View getWithdrawView(){
        return withdrawView;
    }



    /**
     * Views can still be null when this is called before onCreateView, so each is checked; the
     * balance is always stored, so the next click uses it either way.
     */
    public void updateData(long beans, String rupee, String currencyType, String currencyName){
        this.beans = beans;
        if(beansText!=null){
            beansText.setText(String.valueOf(beans));
        }
        if(rupeeText!=null){
            rupeeText.setText(rupee);
        }
        if(rateText!=null){
            // The rate text uses the passed currency name, or the stored name when the passed one
            // is empty, matching the stored name kept below.
            rateText.setText(String.format(Locale.US,getString(R.string.wallet_exchange_rate),TextUtils.isEmpty(currencyName)?this.currencyName:currencyName));
        }
        if(!TextUtils.isEmpty(currencyType)) {
            this.currencyType = currencyType;
        }
        if(!TextUtils.isEmpty(currencyName)) {
            this.currencyName = currencyName;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // A single listener serves every clickable view, chosen by view id.
        int i = v.getId();
        if (i == R.id.btn_purchase) {
            ActivityWalletHistory.start(mActivity,1);

        } else if (i == R.id.btn_rupee_exchange) {
            // Exchange needs config.exchange; without it only a waiting-server event is reported
            // and nothing opens.
            if (config != null && config.exchange != null) {

                UsageApiImpl.get().report(getContext(), "event_click_beans_exchange_entrance", "beans_to_diamond_can_exchange");
                Intent intent = new Intent(getActivity(), ActivityWithdrawExchange.class);
                intent.putExtra("extra_user_token", getArguments().getString("args_user_token"));
                intent.putExtra("extra_user_beans", beans);
                intent.putExtra("extra_exchange_list_data", (Serializable) config.exchange.bean2Diamond);
                // Started through the activity, so request code 8 comes back to the activity's
                // onActivityResult, not this fragment's.
                getActivity().startActivityForResult(intent, 8);

            } else {
                UsageApiImpl.get().report(getContext(), "event_click_beans_exchange_entrance", "beans_to_diamond_waiting_server");

            }
        } else if (i == R.id.btn_rupee_withdrawal) {
            if (config != null && config.exchange != null) {
                // In mode 2 a non-empty server toast replaces the whole withdrawal flow, even when
                // the balance would be high enough.
                if(config.apiShowWithdraw != null && config.apiShowWithdraw.newShowWithdraw == 2 && !TextUtils.isEmpty(config.apiShowWithdraw.toast)){
                    ToastUtils.showToast(getContext(),config.apiShowWithdraw.toast);
                    return;
                }
                // Strict comparison: with a minimum of 500, a balance of 300 shows the failure
                // dialog and a balance of exactly 500 goes on to the withdrawal screen.
                if (beans < config.exchange.minExchangeBeans) {
                    UsageApiImpl.get().report(getContext(), "event_click_beans_exchange_entrance", "failed_to_exchange_no_beans");
                    showAlertDialog(getContext(), getString(R.string.exchange_failed),
                            String.format(Locale.US, getString(R.string.exchange_failed_info),
                                    config.exchange.minExchangeBeans, currencyName));

                } else {
                    UsageApiImpl.get().report(getContext(), "event_click_beans_exchange_entrance", "can_exchange");
                    Intent intent = new Intent(getActivity(), ActivityWithdrawExchange.class);
                    intent.putExtra("extra_user_token", getArguments().getString("args_user_token"));
                    intent.putExtra("extra_user_beans", beans);
                    intent.putExtra("extra_user_currency_type", currencyType);
                    intent.putExtra("extra_user_currency_name", currencyName);
                    intent.putExtra("extra_exchange_rupee_per", config.exchange.beans2MoneyRate);
                    intent.putExtra("extra_exchange_beans_num", config.exchange.getBeans());
                    intent.putExtra("extra_exchange_money_num", config.exchange.getMoney());
                    intent.putExtra("extra_exchange_list_data", (Serializable) config.exchange.bean2Money);
                    // Started without a request code; the onResume reload refreshes the config on
                    // return, but the shown balance changes only through updateData.
                    startActivity(intent);
                }

            } else {
                // Without a loaded config the user is told to wait, unlike the exchange button,
                // which only reports the event.
                UsageApiImpl.get().report(getContext(), "event_click_beans_exchange_entrance", "waiting_server");
                ToastUtils.showToast(getContext(),getString(R.string.waiting_server));

            }

        } else if (i == R.id.tv_exchange_info) {
            // The rate explanation needs a loaded config; before that a tap on the text does
            // nothing.
            if (config != null && config.exchange != null) {
                showAlertDialog(getContext(), getString(R.string.exchange_rate), String.format(Locale.US, getString(R.string.exchange_info_tip), config.exchange.getBeans(), config.exchange.getMoney(), currencyName));

            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root is not attached here; the fragment manager adds the
        // returned view to the container.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_wallet_beans, null, false);

        withdrawView = view.findViewById(R.id.btn_rupee_withdrawal);
        withdrawView.setOnClickListener(this);
        withdrawIcon = view.findViewById(R.id.img_rupee_withdrawal);
        view.findViewById(R.id.btn_rupee_exchange).setOnClickListener(this);
        view.findViewById(R.id.btn_purchase).setOnClickListener(this);
        exchangeTipsText = view.findViewById(R.id.tv_tips);
        exchangeInfoText = view.findViewById(R.id.tv_exchange_info);
        exchangeInfoText.setOnClickListener(this);

        tipsText = view.findViewById(R.id.tv_tip_beans_count);
        beansText = view.findViewById(R.id.tv_beans_count);

        // Arguments are read here, so the fragment must be built through newInstance or
        // getArguments() returns null.
        beans = getArguments().getLong("args_user_beans");
        String rupee = getArguments().getString("args_user_beans_of_rupee");
        currencyType = getArguments().getString("args_user_currency_type");
        currencyName = getArguments().getString("args_user_currency_name");
        rupeeText = view.findViewById(R.id.tv_can_exchange_money);
        rateText = view.findViewById(R.id.tv_exchange_rate_info);
        // The rate text is formatted from the argument currency name before any config arrives.
        rateText.setText(String.format(Locale.US,getString(R.string.wallet_exchange_rate),currencyName));



        rupeeText.setText(rupee);
        // A balance of -1 is shown as "0", but beans keeps -1, so the withdrawal minimum check
        // still compares against -1.
        beansText.setText(beans == -1?"0":String.valueOf(beans));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the config after returning from the exchange or
        // history screens.
        loadData();
    }

}
