/*
 * Takes a token, a bean balance, a currency name and a list of options from its intent, and lists
 * one row per option. A tap checks the local balance, posts the exchange and on success lowers the
 * balance shown. An empty currency name sends every step down the diamond path, which closes with
 * result 3. A non-empty one takes the money path, which stays open and shows a tip.
 */
package com.prilelor.livevoice.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.prilelor.livevoice.R;
import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.bean.ItemBean2Rupee;
import com.prilelor.livevoice.model.bean.ResultWithdraw;
import com.prilelor.livevoice.model.billing.BillingApiImpl;
import com.prilelor.livevoice.ui.base.BaseActivity;
import com.prilelor.livevoice.ui.fragment.BeansExchangeFragment;
import com.prilelor.livevoice.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.reactivex.Observable;

/**
 * Exchanges beans, one listed option at a time: for diamonds (started for result 8 by the beans
 * page, which answers 3 so the wallet shows its diamond page) or, when a currency is given, for
 * money.
 */
public class ActivityWithdrawExchange extends BaseActivity {

    /**
     * The local balance: read from the intent, lowered after each successful exchange and never
     * fetched again here.
     */
    private long beans;
    private String token;
    private String currencyName;
    private TextView beansText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_exchange);
        token = getIntent().getStringExtra("extra_user_token");
        beans = getIntent().getLongExtra("extra_user_beans", 0);
        currencyName = getIntent().getStringExtra("extra_user_currency_name");
        // A missing extra gives an empty list, which shows no rows.
        List<ItemBean2Rupee> options = (List<ItemBean2Rupee>) getIntent().getSerializableExtra("extra_exchange_list_data");
        if (options == null) {
            options = new ArrayList<>();
        }
        findViewById(R.id.back).setOnClickListener(v -> finish());
        beansText = findViewById(R.id.beans_amount);
        beansText.setText(String.valueOf(beans));
        List<String> rows = new ArrayList<>();
        for (ItemBean2Rupee option : options) {
            // Locale.US keeps the digits ASCII whatever the device language.
            rows.add(String.format(Locale.US, getString(isMoney() ? R.string.exchange_option_money : R.string.exchange_option_diamond),
                    option.from, option.to, currencyName));
        }
        ListView list = findViewById(R.id.exchange_list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        // Rows were built from this list in the same order, so a row's position is its option's
        // index.
        final List<ItemBean2Rupee> items = options;
        list.setOnItemClickListener((parent, view, position, id) -> exchange(items.get(position)));
    }

    private boolean isMoney() {
        return !TextUtils.isEmpty(currencyName);
    }

    private void exchange(ItemBean2Rupee option) {
        // Checked against the local balance only: 500 beans cannot take an option whose from is
        // 1000, and then no request is sent.
        if (beans < option.from) {
            ToastUtils.showShortToast(this, getString(R.string.exchange_not_enough_beans));
            return;
        }
        Observable<Gson_Result<ResultWithdraw>> request = isMoney()
                ? BillingApiImpl.postWithdraw(token, option.from)
                : BillingApiImpl.postWithdrawDiamond(token, option.from);
        request.subscribe(result -> {
            // A reply that arrives while the screen is closing is dropped before the balance
            // changes.
            if (isFinishing() || result == null) {
                return;
            }
            if (!result.isOk()) {
                ToastUtils.showShortToast(this, TextUtils.isEmpty(result.message) ? "api error" : result.message);
                return;
            }
            // The balance drops by the option's from: 1500 beans less 1000 leaves 500.
            beans -= option.from;
            beansText.setText(String.valueOf(beans));
            if (isMoney()) {
                // The tip shows the money the server returned, or the option's listed to when the
                // answer carries no data.
                BeansExchangeFragment.showTipDialog(this, getString(R.string.exchangeSuccessTitle),
                        String.format(Locale.US, getString(R.string.exchange_option_money), option.from,
                                result.data == null ? option.to : result.data.money, currencyName));
            } else {
                setResult(3);
                finish();
            }
        }, Throwable::printStackTrace);
    }
}
