/*
 * Shows the user's diamond and energy balances and lets them exchange diamonds at a
 * server-supplied rate, either by picking a preset amount from a list or by typing an amount in a
 * dialog. onCreate reads the balance and the source tag from the arguments. onCreateView builds
 * the view and starts two independent requests: loadData fetches the rate and preset list, and
 * loadContactInfo fetches an optional contact panel. Both exchange paths end in withdrawCrystal,
 * which also refreshes the wallet when the host is ActivityWallet. Until loadData succeeds, the
 * rate stays 0 and both exchange paths do nothing.
 */
package com.prilelor.livevoice.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.bean.ItemUserProfile;
import com.prilelor.livevoice.model.bean.ResultCrystalExchange;
import com.prilelor.livevoice.model.bean.ResultPayShow;
import com.prilelor.livevoice.model.bean.ResultWithdraw;
import com.prilelor.livevoice.model.billing.BillingApiImpl;
import com.prilelor.livevoice.model.common.CommonFunApiImpl;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.ui.activity.ActivityWallet;
import com.prilelor.livevoice.ui.activity.ActivityWalletHistory;
import com.prilelor.livevoice.ui.activity.ActivityWebViewNormal;
import com.prilelor.livevoice.ui.adapter.NumberListAdapter;
import com.prilelor.livevoice.ui.base.BaseFragment;
import com.prilelor.livevoice.utils.ScreenUtils2;
import com.prilelor.livevoice.utils.ToastUtils;

import app.res.DrawableRes;
import app.res.IdRes;
import app.res.LayoutIds;
import app.res.ResourceIds;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Locale;

public class EnergyExchangeFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Preset values from the server, in the same order as the adapter rows; the item click indexes
     * it by position. It stays null until loadData succeeds.
     */
    private List<Long> exchangeList;
    private TextView diamondText;
    private TextView rateText;
    private TextView energyText;
    private NumberListAdapter exchangeAdapter;
    private RecyclerView recyclerView;
    /**
     * Current diamond balance, first read from the arguments and later replaced by
     * updateUserProfile. It caps both the list click and the amount typed in the dialog.
     */
    private long diamonds = 0;
    /**
     * Value of the "from" argument; "2" makes the reported events say "live_room", and anything
     * else, including null, says "user_center".
     */
    private String source;
    // 汇率
    private int rate;
    private View rootView;


    /**
     * On success the rate label, the adapter, exchangeList and rate are all set from the same
     * response. A failure is only logged, so rate stays 0 and exchanging stays disabled.
     */
    private void loadData() {
        BillingApiImpl.getCrystalExchange()
                .subscribe(new Consumer<Gson_Result<ResultCrystalExchange>>() {
                    @Override
                    public void accept(Gson_Result<ResultCrystalExchange> resultCrystalExchangeGson_result) throws Exception {
                        // isAdded is checked first because getString needs an attached fragment,
                        // and the response can arrive after the user has left.
                        if (isAdded() && resultCrystalExchangeGson_result != null && resultCrystalExchangeGson_result.data != null) {
                            rateText.setText(String.format(getString(ResourceIds.exchangeRateFormat), resultCrystalExchangeGson_result.data.rate));
                            exchangeAdapter.setValues(resultCrystalExchangeGson_result.data.rate, resultCrystalExchangeGson_result.data.list);
                            exchangeList = resultCrystalExchangeGson_result.data.list;
                            rate = resultCrystalExchangeGson_result.data.rate;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }


    /**
     * The keys written here are read back in onCreate, onCreateView and loadContactInfo. The token
     * is used only for the contact-info request.
     */
    public static EnergyExchangeFragment newInstance(long diamond, long energy, String from, String token) {
        EnergyExchangeFragment fragment = new EnergyExchangeFragment();
        Bundle args = new Bundle();
        args.putLong("args_user_energy", energy);
        args.putLong("args_user_diamond", diamond);
        args.putString("from", from);
        args.putString("args_user_token", token);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 提现能量
     */
    private void withdrawCrystal(final long coins) {
        // On success the confirmation shows coins * rate, for example 50 diamonds at rate 20 gives
        // 1000. A failed result with an empty message shows nothing.
        BillingApiImpl.postWithdrawCrystal(coins)
                .subscribe(new Consumer<Gson_Result<ResultWithdraw>>() {
                    @Override
                    public void accept(Gson_Result<ResultWithdraw> resultWithdrawGson_result) throws Exception {
                        if (isAdded() && resultWithdrawGson_result != null) {
                            if (resultWithdrawGson_result.isOk()) {
                                // Only an ActivityWallet host has its profile reloaded; other
                                // hosts just get the dialog.
                                if (getActivity() instanceof ActivityWallet) {
                                    ((ActivityWallet) getActivity()).loadUserProfile();
                                }
                                BeansExchangeFragment.showTipDialog(getContext(), getString(ResourceIds.exchangeSuccessTitle),
                                        String.format(Locale.US, getString(ResourceIds.exchangeSuccessMessage), coins * rate));
                            } else if (!TextUtils.isEmpty(resultWithdrawGson_result.message)) {
                                ToastUtils.showShortToast(getContext(), resultWithdrawGson_result.message);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    private void loadContactInfo() {
        // The contact panel is made visible only for a response with code 200 and non-null data.
        // onSubscribe, onError and onComplete do nothing, so a failure leaves the panel as the
        // layout defines it.
        CommonFunApiImpl.getPayshow(getContext(), getArguments().getString("args_user_token"))
                .subscribe(new Observer<Gson_Result<ResultPayShow>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(final Gson_Result<ResultPayShow> resultPayShowGson_result) {
                        // getView is checked because the views are looked up from rootView, which
                        // belongs to the current view hierarchy.
                        if (isAdded() && getView() != null && resultPayShowGson_result != null && resultPayShowGson_result.code == 200 && resultPayShowGson_result.data != null) {
                            TextView tv = rootView.findViewById(IdRes.contactContent);
                            tv.setVisibility(View.VISIBLE);
                            rootView.findViewById(IdRes.contactLayout).setVisibility(View.VISIBLE);
                            tv.setText(resultPayShowGson_result.data.content);
                            tv = (TextView) rootView.findViewById(IdRes.contactWhatsapp);
                            tv.setText("WhatsApp:" + resultPayShowGson_result.data.whatsapp);
                            // The click reports an analytics event and then opens the
                            // server-provided url in a web page titled with the contact string.
                            rootView.findViewById(IdRes.contactButton).setOnClickListener(v -> {
                                UsageApiImpl.get().report(mActivity,"event_click_wallet_bottom_contact","energy_bottom");
                                if (mContext != null) {
                                    ActivityWebViewNormal.start(mActivity, resultPayShowGson_result.data.url, getString(ResourceIds.contactTitle));
                                }
                            });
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
     * The dialog is 260dp wide. The balance cap is the diamond value passed in when the dialog
     * opens, so a later updateUserProfile does not change an open dialog.
     */
    private void showExchangeDialog(final Context context, final long diamond) {
        final Dialog dialog = new Dialog(context);
        View view = LayoutInflater.from(context).inflate(LayoutIds.dialogEnergyExchange, null);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtils2.dpToPx(context, 260.0F);
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawableResource(DrawableRes.dialogBackground);

        dialog.show();

        view.findViewById(IdRes.closeButton).setOnClickListener(v -> dialog.dismiss());
        TextView diamondText = (TextView) view.findViewById(IdRes.diamondText);
        diamondText.setText(String.format(Locale.US, context.getString(ResourceIds.diamondBalanceFormat), diamond));
        final EditText edit = (EditText) view.findViewById(IdRes.exchangeInput);
        final TextView coinsText = (TextView) view.findViewById(IdRes.exchangeResult);

        final TextView btnSend = (TextView) view.findViewById(IdRes.sendButton);
        // The send button gets no click listener from this code until the text changes, so it does
        // nothing before the user types.
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    try {
                        // Non-numeric text or a number beyond the long range throws
                        // NumberFormatException, which is caught below. In that case the button
                        // and the result text keep their previous state.
                        final long diamonds = Long.valueOf(s.toString());
                        // With a balance of 100, typing 150 disables the button, while typing 80
                        // at rate 10 shows 800 and makes the button send 80.
                        if (diamonds > diamond) {
                            btnSend.setBackground(ContextCompat.getDrawable(context, DrawableRes.buttonDisabledBackground));
                            btnSend.setOnClickListener(null);
                            // 用户钻石不够
                        } else {
                            // The listener is replaced on every edit, so a click always sends the
                            // amount parsed from the latest valid text.
                            btnSend.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    withdrawCrystal(diamonds);
                                    dialog.dismiss();
                                }
                            });
                            btnSend.setBackground(ContextCompat.getDrawable(context, DrawableRes.buttonEnabledBackground));
                        }
                        // The converted amount is shown even when the input is over the balance.
                        coinsText.setText(String.valueOf(diamonds * rate));
                    } catch (NumberFormatException ex) {
                        ex.printStackTrace();
                    }
                } else {
                    // Clearing the field disables sending and resets the result to 0.
                    btnSend.setBackground(ContextCompat.getDrawable(context, DrawableRes.buttonDisabledBackground));
                    btnSend.setOnClickListener(null);
                    coinsText.setText(String.valueOf(0));
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == IdRes.historyButton) {
            // Opens the history screen with the fixed argument 2.
            ActivityWalletHistory.start(mActivity, 2);
        } else if (id == IdRes.exchangeButton) {
            // A rate of 0 means loadData has not succeeded, so the dialog is not opened.
            if (rate > 0) {
                UsageApiImpl.get().report(getContext(),"event_energy_exchange_click",(!TextUtils.isEmpty(source)&&source.equals("2")?"live_room":"user_center"));
                showExchangeDialog(getContext(), diamonds);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is used without a null check, so the fragment must be built through
        // newInstance.
        diamonds = getArguments().getLong("args_user_diamond");
        source = getArguments().getString("from");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = LayoutInflater.from(getContext()).inflate(LayoutIds.fragmentEnergyExchange, null, false);
        recyclerView = (RecyclerView) rootView.findViewById(IdRes.exchangeList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each row click turns a preset value into a diamond count by integer division by rate.
        // For example, 1050 at rate 100 needs 10 diamonds and withdraws 10.
        exchangeAdapter = new NumberListAdapter(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The bounds check drops clicks on rows that have no matching entry in
                // exchangeList.
                if (exchangeList != null && exchangeList.size() > position) {
                    if (rate == 0) {
                        return;
                    }
                    // If the balance is short, the user gets a toast and, inside ActivityWallet,
                    // is switched to tab 0. The click event is reported whether the exchange goes
                    // ahead or not.
                    if (diamonds < (exchangeList.get(position) / rate)) {
                        ToastUtils.showShortToast(getContext(), "your diamonds is not enough, please recharge");
                        if (getActivity() instanceof ActivityWallet) {
                            ((ActivityWallet) getActivity()).switchTab(0);
                        }
                    } else {
                        ToastUtils.showShortToast(getContext(),"exchange coins...");
                        withdrawCrystal(exchangeList.get(position) / rate);
                    }
                    UsageApiImpl.get().report(getContext(), "event_energy_exchange_click",(!TextUtils.isEmpty(source)&&source.equals("2")?"live_room":"user_center"));
                }
            }
        });

        recyclerView.setAdapter(exchangeAdapter);
        rootView.findViewById(IdRes.historyButton).setOnClickListener(this);
        rootView.findViewById(IdRes.exchangeButton).setOnClickListener(this);
        diamondText = (TextView) rootView.findViewById(IdRes.diamondText);
        energyText = (TextView) rootView.findViewById(IdRes.energyText);
        rateText = (TextView) rootView.findViewById(IdRes.rateText);
        diamondText.setText(String.valueOf(diamonds));
        long energy = getArguments().getLong("args_user_energy");
        // Energy values above 9999999 are shown as "9999999+" so the label stays short.
        energyText.setText(energy > 9999999 ? "9999999+" : String.valueOf(energy));
        // The two requests run independently, and each one checks isAdded before touching the
        // views.
        loadContactInfo();
        loadData();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * A null profile, or a call while the fragment is detached, is ignored. Otherwise the new
     * diamond count caps later list clicks and dialogs.
     */
    public void updateUserProfile(ItemUserProfile profile) {
        if (profile != null && isAdded()) {
            diamonds = profile.diamond;
            energyText.setText(profile.crystal > 9999999 ? "9999999+" : String.valueOf(profile.crystal));
            diamondText.setText(String.valueOf(profile.diamond));
        }
    }

}
