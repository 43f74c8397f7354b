/*
 * Shows the user's diamond and energy balances, a list of fixed exchange options and a dialog for
 * a typed amount, and turns diamonds into crystals through a withdraw request. newInstance puts
 * the balances and a source tag into the arguments. onCreate reads the diamonds and the source
 * tag, and onCreateView builds the views and starts two requests in parallel: the contact block
 * and the exchange rate with its option list. The rate that loadData stores is shared state: list
 * taps and the exchange button do nothing while it is zero, and every displayed result is
 * multiplied by it.
 */
package app.game;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ExchangeListAdapter;
import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.StringRes;
import app.res.ViewIds;

import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.bean.ItemUserProfile;
import com.prilelor.livevoice.model.bean.ResultCrystalExchange;
import com.prilelor.livevoice.model.bean.ResultPayShow;
import com.prilelor.livevoice.model.billing.BillingApiImpl;
import com.prilelor.livevoice.model.common.CommonFunApiImpl;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.ui.activity.ActivityWallet;
import com.prilelor.livevoice.ui.activity.ActivityWalletHistory;
import com.prilelor.livevoice.ui.activity.ActivityWebViewNormal;
import com.prilelor.livevoice.ui.base.BaseFragment;
import com.prilelor.livevoice.utils.ScreenUtils;
import com.prilelor.livevoice.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Locale;

public class EnergyExchangeFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Diamond balance, first read from the arguments and later replaced by updateProfile; it is
     * the upper limit for the typed amount and for the list options.
     */
    private long diamonds;
    private RecyclerView recyclerView;
    private ExchangeListAdapter adapter;
    /**
     * Raw option values from the exchange response; a tap unboxes each entry as a Long and divides
     * it by rate.
     */
    private List exchangeItems;
    private TextView diamondCountView;
    private TextView energyView;
    /**
     * Exchange rate from loadData; it stays 0 until the response arrives, and both the exchange
     * button and list taps check it before acting.
     */
    private int rate;
    private View rootView;
    private TextView rateView;
    /**
     * Source tag from the arguments: "2" reports taps as "live_room", and any other value,
     * including null or empty, reports them as "user_center".
     */
    private String fromPage;

    private static void printLoadError(Throwable error) {
        error.printStackTrace();
    }

    private static void printWithdrawError(Throwable error) {
        error.printStackTrace();
    }

    /**
     * Listener for the dialog's close button; the clicked view is not used.
     */
    private static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Stores the values under the keys that onCreate and onCreateView read back; the energy value
     * is only used for the first label.
     */
    public static EnergyExchangeFragment newInstance(long diamonds, long energy, String from) {
        EnergyExchangeFragment fragment = new EnergyExchangeFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("args_user_energy", energy);
        bundle.putLong("args_user_diamond", diamonds);
        bundle.putString("from", from);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Withdraws the given number of diamonds and ignores the result once the fragment is detached,
     * because getString and getContext need an attached fragment. On success the dialog shows
     * amount times the current rate: 50 diamonds at rate 10 shows 500. A failed result with a
     * message becomes a toast, and an error only prints its stack trace.
     */
    private void withdrawCrystal(long amount) {
        BillingApiImpl.postWithdrawCrystal(amount).subscribe(new Consumer<Gson_Result>() {
            @Override
            public void accept(Gson_Result result) {
                if (EnergyExchangeFragment.this.isAdded() && result != null) {
                    if (result.isOk()) {
                        if (EnergyExchangeFragment.this.getActivity() instanceof ActivityWallet) {
                            ((ActivityWallet)EnergyExchangeFragment.this.getActivity()).loadUserProfile();
                        }
                        WalletBeansFragment.showAlertDialog(EnergyExchangeFragment.this.getContext(), EnergyExchangeFragment.this.getString(StringRes.withdrawSuccessTitle), String.format(Locale.US, EnergyExchangeFragment.this.getString(StringRes.withdrawSuccessMessage), amount * EnergyExchangeFragment.this.rate));
                    } else if (!TextUtils.isEmpty(result.message)) {
                        ToastUtils.show(EnergyExchangeFragment.this.getContext(), result.message);
                    }

                }
            }
        }, error -> printWithdrawError(error));
    }

    /**
     * Requests the contact block with a token read from the arguments. Errors and completion are
     * ignored, so the section stays hidden unless a response with data and code 200 arrives.
     */
    private void loadContactInfo() {
        CommonFunApiImpl.getPayshow(this.getContext(), this.getArguments().getString("args_user_token")).subscribe(new Observer<Gson_Result>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable error) {
            }

            @Override
            public void onNext(Gson_Result result) {
                this.onPayShowLoaded(result);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }

            // Reports the tap, then opens the contact URL from this response in a web view, but
            // only while the fragment still holds a context.
            private void onContactClick(Gson_Result result, View view) {
                UsageApiImpl.get().report(EnergyExchangeFragment.this.mActivity, "event_click_wallet_bottom_contact", "energy_bottom");
                if (EnergyExchangeFragment.this.mContext != null) {
                    ActivityWebViewNormal.start(EnergyExchangeFragment.this.mActivity, ((ResultPayShow)result.data).url, EnergyExchangeFragment.this.getString(StringRes.contactPageTitle), "false");
                }

            }

            private void onPayShowLoaded(Gson_Result result) {
                // The fragment must be attached and must have a view, so that lookups on rootView
                // hit a live layout; only code 200 with non-null data reveals the section.
                if (EnergyExchangeFragment.this.isAdded() && EnergyExchangeFragment.this.getView() != null && result != null && result.code == 200) {
                    if (result.data != null) {
                        TextView contentView = EnergyExchangeFragment.this.rootView.findViewById(ViewIds.contactContent);
                        contentView.setVisibility(View.VISIBLE);
                        EnergyExchangeFragment.this.rootView.findViewById(ViewIds.contactSection).setVisibility(View.VISIBLE);
                        contentView.setText(((ResultPayShow)result.data).content);
                        ((TextView)EnergyExchangeFragment.this.rootView.findViewById(ViewIds.contactWhatsapp)).setText("WhatsApp:" + ((ResultPayShow)result.data).whatsapp);
                        // The listener captures this result, so a later response replaces the URL
                        // with its own.
                        EnergyExchangeFragment.this.rootView.findViewById(ViewIds.contactButton).setOnClickListener(view -> onContactClick(result, view));
                    }
                }
            }
        });
    }

    /**
     * Builds an untitled dialog, 300dp wide, for typing a diamond amount up to maxDiamonds. The
     * confirm button has a click listener only while the text parses and does not exceed the
     * limit.
     */
    private void showExchangeDialog(final Context context, final long maxDiamonds) {
        final Dialog dialog = new Dialog(context);
        View dialogView = LayoutInflater.from(context).inflate(LayoutIds.dialogEnergyExchange, null);
        // Feature 1 is Window.FEATURE_NO_TITLE, which has to be requested before setContentView.
        dialog.requestWindowFeature(1);
        dialog.setContentView(dialogView);
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.width = ScreenUtils.dpToPx(context, 300.0F);
        dialog.getWindow().setAttributes(attributes);
        dialog.getWindow().setBackgroundDrawableResource(DrawableIds.dialogBackground);
        dialog.show();
        dialogView.findViewById(ViewIds.dialogClose).setOnClickListener(view -> dismissDialog(dialog, view));
        ((TextView)dialogView.findViewById(ViewIds.diamondCount)).setText(String.format(Locale.US, context.getString(StringRes.availableDiamondsFormat), maxDiamonds));
        EditText inputView = (EditText)dialogView.findViewById(ViewIds.exchangeInput);
        final TextView resultView = (TextView)dialogView.findViewById(ViewIds.exchangeResult);
        final TextView confirmView = (TextView)dialogView.findViewById(ViewIds.exchangeConfirm);
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Every edit re-checks the whole text. With maxDiamonds 100 and rate 10, "80"
                // enables confirm with a click that withdraws 80 and shows 800. "150" greys the
                // button and removes its listener, but the result still shows 1500.
                if (text.length() > 0) {
                    try {
                        // Text too long for a long throws NumberFormatException; it is printed,
                        // and the button and result keep their state from the previous text.
                        final long amount = Long.parseLong(text.toString());
                        if (amount > maxDiamonds) {
                            confirmView.setBackground(ContextCompat.getDrawable(context, DrawableIds.buttonDisabledBackground));
                            confirmView.setOnClickListener(null);
                        } else {
                            confirmView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The amount is captured at each edit, so a click sends the
                                    // value of the last edit that parsed.
                                    EnergyExchangeFragment.this.withdrawCrystal(amount);
                                    dialog.dismiss();
                                }
                            });
                            confirmView.setBackground(ContextCompat.getDrawable(context, DrawableIds.buttonEnabledBackground));
                        }

                        resultView.setText(String.valueOf(amount * EnergyExchangeFragment.this.rate));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Empty input disables confirm and resets the shown result to 0.
                    confirmView.setBackground(ContextCompat.getDrawable(context, DrawableIds.buttonDisabledBackground));
                    confirmView.setOnClickListener(null);
                    resultView.setText(String.valueOf(0));
                }

            }
        });
    }

    /**
     * Fetches the rate and the option list, then updates the rate label, the adapter,
     * exchangeItems and rate together; errors are only printed.
     */
    private void loadData() {
        BillingApiImpl.getCrystalExchange().subscribe(new Consumer<Gson_Result>() {
            @Override
            public void accept(Gson_Result result) {
                if (EnergyExchangeFragment.this.isAdded() && result != null) {
                    if (result.data != null) {
                        EnergyExchangeFragment.this.rateView.setText(String.format(EnergyExchangeFragment.this.getString(StringRes.exchangeRateFormat), ((ResultCrystalExchange)result.data).rate));
                        EnergyExchangeFragment.this.adapter.setData(((ResultCrystalExchange)result.data).rate, ((ResultCrystalExchange)result.data).list);
                        EnergyExchangeFragment.this.exchangeItems = ((ResultCrystalExchange)result.data).list;
                        EnergyExchangeFragment.this.rate = ((ResultCrystalExchange)result.data).rate;
                    }
                }
            }
        }, error -> printLoadError(error));
    }

    /**
     * Applies a newer profile to both balance labels and to the diamond limit; null or a detached
     * fragment is ignored.
     */
    public void updateProfile(ItemUserProfile profile) {
        if (profile != null && this.isAdded()) {
            this.diamonds = profile.diamond;
            TextView energyView = this.energyView;
            long crystal = profile.crystal;
            // Energy is capped for display: 123456789 shows as "99999999+", while exactly 99999999
            // is shown as it is.
            energyView.setText(crystal > 99999999L ? "99999999+" : String.valueOf(crystal));
            this.diamondCountView.setText(String.valueOf(profile.diamond));
        }

    }

    @Override
    public void onClick(View view) {
        // Dispatches the two buttons that onCreateView registers with this fragment.
        int id = view.getId();
        if (id == ViewIds.historyButton) {
            ActivityWalletHistory.start(this.mActivity, 2);
        } else if (id == ViewIds.exchangeButton) {
            // The dialog opens only after loadData has stored a positive rate.
            if (this.rate > 0) {
                UsageApiImpl.get().report(this.getContext(), "event_energy_exchange_click", TextUtils.isEmpty(this.fromPage) || !this.fromPage.equals("2") ? "user_center" : "live_room");
                // The current balance becomes the dialog's limit when it opens; a later
                // updateProfile does not change an open dialog.
                this.showExchangeDialog(this.getContext(), this.diamonds);
            }
        }

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The arguments must exist, which means the fragment has to be created through
        // newInstance.
        this.diamonds = this.getArguments().getLong("args_user_diamond");
        this.fromPage = this.getArguments().getString("from");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Inflated without a parent; the framework attaches the returned root.
        this.rootView = LayoutInflater.from(this.getContext()).inflate(LayoutIds.fragmentEnergyExchange, (ViewGroup)null, false);
        this.recyclerView = (RecyclerView)this.rootView.findViewById(ViewIds.exchangeList);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        this.adapter = new ExchangeListAdapter(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                // Taps are ignored before loadData, for positions outside the list, and while rate
                // is 0, which also avoids dividing by zero.
                if (EnergyExchangeFragment.this.exchangeItems != null) {
                    if (EnergyExchangeFragment.this.exchangeItems.size() > position) {
                        if (EnergyExchangeFragment.this.rate == 0) {
                            return;
                        }

                        // Dividing an option by the rate gives the diamonds it costs, with integer
                        // truncation: 1005 at rate 10 costs 100. With only 80 diamonds a toast
                        // appears, and a wallet host switches to its first tab.
                        if ((Long)EnergyExchangeFragment.this.exchangeItems.get(position) / (long)EnergyExchangeFragment.this.rate > EnergyExchangeFragment.this.diamonds) {
                            ToastUtils.show(EnergyExchangeFragment.this.getContext(), "your diamonds is not enough, please recharge");
                            if (EnergyExchangeFragment.this.getActivity() instanceof ActivityWallet) {
                                ((ActivityWallet)EnergyExchangeFragment.this.getActivity()).switchTab(0);
                            }
                        } else {
                            long amount = (Long)EnergyExchangeFragment.this.exchangeItems.get(position) / (long)EnergyExchangeFragment.this.rate;
                            EnergyExchangeFragment.this.withdrawCrystal(amount);
                        }

                        // The tap is reported whether the withdraw was sent or refused.
                        UsageApiImpl.get().report(EnergyExchangeFragment.this.getContext(), "event_energy_exchange_click", TextUtils.isEmpty(EnergyExchangeFragment.this.fromPage) || !EnergyExchangeFragment.this.fromPage.equals("2") ? "user_center" : "live_room");
                    }
                }
            }
        });
        this.recyclerView.setAdapter(this.adapter);
        this.rootView.findViewById(ViewIds.historyButton).setOnClickListener(this);
        this.rootView.findViewById(ViewIds.exchangeButton).setOnClickListener(this);
        this.diamondCountView = (TextView)this.rootView.findViewById(ViewIds.diamondCount);
        this.energyView = (TextView)this.rootView.findViewById(ViewIds.energyCount);
        this.rateView = (TextView)this.rootView.findViewById(ViewIds.exchangeRate);
        // Shows the balances from the arguments until updateProfile supplies newer ones.
        this.diamondCountView.setText(String.valueOf(this.diamonds));
        long energy = this.getArguments().getLong("args_user_energy");
        this.energyView.setText(energy > 99999999L ? "99999999+" : String.valueOf(energy));

        // Both requests complete asynchronously; adapter and rateView are already assigned above,
        // which loadData's callback relies on.
        this.loadContactInfo();
        this.loadData();
        return this.rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
