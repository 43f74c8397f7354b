/*
 * Shows exchange offers that turn beans into cash (type 1) or diamonds (any other type). It runs
 * each exchange through a confirmation, a loading dialog and a billing request. setExchangeData
 * supplies the items, bean balance, user id, activity and listener that every later step reads. A
 * tap reports a usage event, then shows the insufficient dialog if the offer costs more beans than
 * held, or the confirm dialog otherwise. Confirming shows the shared loading dialog and posts
 * withdrawBeans or withdrawDiamond, whose callbacks close loading and then notify the listener or
 * show a failure toast.
 */
package com.prilelor.livevoice.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.bean.ItemBean2Rupee;
import com.prilelor.livevoice.model.bean.ResultWithdraw;
import com.prilelor.livevoice.model.billing.BillingApiImpl;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.utils.AppUtils;
import com.prilelor.livevoice.utils.ScreenUtils2;
import com.prilelor.livevoice.utils.ToastUtils;

import app.res.DrawableRes;
import app.res.IdRes;
import app.res.LayoutIds;
import app.res.ResourceIds;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RupeeExchangeAdapter extends RecyclerView.Adapter<RupeeExchangeAdapter.ExchangeHolder> {
    private ArrayList<ItemBean2Rupee> items = new ArrayList<>();
    /**
     * Bean balance from setExchangeData, compared with each offer's cost on tap. Nothing in this
     * class lowers it after an exchange.
     */
    private long beans;
    private String userId;
    private ExchangeListener listener;
    /**
     * Hosting activity. The request callbacks act only while it is set and not finishing.
     */
    private Activity activity;
    /**
     * Single loading dialog, built on first use and reused for every later exchange.
     */
    private Dialog loadingDialog;
    private String unit;
    private String label;
    /**
     * 1 selects cash icons, labels and requests. Any other value selects the diamond ones.
     */
    private int type;

    public RupeeExchangeAdapter(String label, String unit) {
        this.label = label;
        this.unit = unit;
    }

    @Override
    public void onBindViewHolder(@NonNull ExchangeHolder holder, int position) {
        final ItemBean2Rupee item = items.get(position);
        // Cash amounts carry the unit text: to = 100 with unit Rs shows "100 Rs", while a diamond
        // offer shows just "100".
        if (type == 1)
        {
            holder.icon.setImageResource(DrawableRes.cashIcon);
            holder.amount.setText(item.to + " " + unit);
        }else {
            holder.icon.setImageResource(DrawableRes.diamondIcon);
            holder.amount.setText(String.valueOf(item.to));
        }
        holder.cost.setText(item.from + " " + holder.itemView.getContext().getString(ResourceIds.beansUnit));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1)
                {
                    // The click event is reported before the balance check, so taps on
                    // unaffordable offers are counted too. The offer's bean cost is the event
                    // value.
                    UsageApiImpl.get().report(holder.itemView.getContext(), "event_click_beans_exchange_item", String.valueOf(item.from));
                }else
                {
                    UsageApiImpl.get().report(holder.itemView.getContext(), "event_click_beans_exchange_diamond_item", String.valueOf(item.from));
                }
                // An offer costing exactly the balance is allowed: with 500 beans, from = 500 goes
                // to the confirm dialog and from = 501 goes to the insufficient dialog.
                if (item.from > beans)
                {
                    showInsufficientDialog(holder.itemView.getContext());
                }else
                {
                    showConfirmDialog(holder.itemView.getContext(), item);
                }
            }
        });
    }

    private void withdrawDiamond(Context context, long diamond, int rupee) {
        BillingApiImpl.postWithdrawDiamond(
                userId,
                diamond)
                .subscribe(new Observer<Gson_Result<ResultWithdraw>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Gson_Result<ResultWithdraw> result) {
                        // Responses arriving after the activity is gone or finishing are dropped,
                        // so no dialog or toast is touched on a closing screen.
                        if (activity != null && !activity.isFinishing())
                        {
                            dismissLoading();
                            // Any non-null result counts as success, and the listener receives the
                            // offer's to amount.
                            if (listener != null && result != null ) {
                                listener.onExchanged(rupee);
                            } else {
                                ToastUtils.showShortToast(context, "exchange failed");
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors from the request get the same activity guard, close loading and
                        // show a fixed failure toast.
                        if (activity != null && !activity.isFinishing())
                        {
                            dismissLoading();
                            ToastUtils.showShortToast(context, "exchange failed");
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void withdrawBeans(Context context, long beans, int rupee) {
        BillingApiImpl.postWithdraw(
                userId,
                beans)
                .subscribe(new Observer<Gson_Result<ResultWithdraw>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Gson_Result<ResultWithdraw> result) {
                        // Same activity guard as the diamond request, with withdraw wording in the
                        // failure toasts.
                        if (activity != null && !activity.isFinishing())
                        {
                            dismissLoading();
                            if (listener != null && result != null ) {
                                listener.onExchanged(rupee);
                            } else {
                                ToastUtils.showShortToast(context, "withdraw failed");
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (activity != null && !activity.isFinishing())
                        {
                            dismissLoading();
                            ToastUtils.showShortToast(context, "withdraw failed");
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void dismissLoading() {
        // Checking both existence and visibility lets either callback call this whether or not
        // loading was ever shown.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @NonNull
    @Override
    public ExchangeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.itemExchange, parent, false);
        return new ExchangeHolder(view);
    }

    /**
     * This must run before any row is tapped, since clicks read beans, userId, activity, listener
     * and type from here.
     */
    public void setExchangeData(int type, Activity activity, List<ItemBean2Rupee> items, long beans, String userId, ExchangeListener listener) {
        this.beans = beans;
        this.activity = activity;
        this.listener = listener;
        this.userId = userId;
        if (TextUtils.isEmpty(userId))
        {
            this.userId = AppUtils.getToken(activity);
        }
        this.items.clear();
        this.items.addAll(items);
        // type is set before notifyDataSetChanged so the rebind picks the matching icon and amount
        // format.
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ExchangeHolder extends RecyclerView.ViewHolder {

        ImageView icon;
        TextView amount;
        TextView cost;

        public ExchangeHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(IdRes.itemImage);
            amount = itemView.findViewById(IdRes.amountText);
            cost = itemView.findViewById(IdRes.costText);
        }
    }

    public interface ExchangeListener {
        /**
         * Called with the offer's to value after a request returns a non-null result.
         */
        void onExchanged(int rupee);
    }

    private void showConfirmDialog(Context context, ItemBean2Rupee item) {
        final Dialog dialog = new Dialog(context);
        View contentView = LayoutInflater.from(context).inflate(LayoutIds.dialogExchangeConfirm, null);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The confirm and insufficient dialogs share a 294 dp width, written back through the
        // window attributes.
        params.width = ScreenUtils2.dpToPx(context, 294.0F);
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setBackgroundDrawableResource(DrawableRes.dialogBackground);
        TextView conversionHint = contentView.findViewById(IdRes.dialogText);
        if (type == 1)
        {
            // The cash format takes cost, amount and unit, while the diamond format takes only
            // cost and amount. Both are formatted under the US locale.
            conversionHint.setText(String.format(Locale.US, context.getString(ResourceIds.exchangeCashConfirmFormat), item.from, item.to, unit));
        }else
        {
            conversionHint.setText(String.format(Locale.US, context.getString(ResourceIds.exchangeDiamondConfirmFormat), item.from, item.to));
        }

        dialog.show();

        // One listener serves both buttons. Only the confirm button starts loading and the
        // request, and either button dismisses the dialog.
        View.OnClickListener listener = v -> {
            if (v.getId() == IdRes.confirmButton) {
                // Loading is shown before the request, so it is already visible when a callback
                // calls dismissLoading.
                showLoadingDialog(context);
                if (type == 1) {
                    withdrawBeans(context, item.from, item.to);
                } else {
                    withdrawDiamond(context, item.from, item.to);
                }
            }
            dialog.dismiss();
        };
        View confirmButton = contentView.findViewById(IdRes.confirmButton);
        confirmButton.setOnClickListener(listener);
        View cancelButton = contentView.findViewById(IdRes.cancelButton);
        cancelButton.setOnClickListener(listener);
    }

    private void showInsufficientDialog(Context context) {
        final Dialog dialog = new Dialog(context);
        View contentView = LayoutInflater.from(context).inflate(LayoutIds.dialogExchangeInsufficient, null);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ScreenUtils2.dpToPx(context, 294.0F);
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setBackgroundDrawableResource(DrawableRes.dialogBackground);
        TextView conversionHint = contentView.findViewById(IdRes.dialogText);
        if (type == 1)
        {
            conversionHint.setText(context.getString(ResourceIds.insufficientForCash));
        }else
        {
            conversionHint.setText(context.getString(ResourceIds.insufficientForDiamond));
        }

        dialog.show();

        View.OnClickListener listener = v -> {
            // The dialog only informs, and its single button closes it.
            dialog.dismiss();
        };
        View confirmButton = contentView.findViewById(IdRes.confirmButton);
        confirmButton.setOnClickListener(listener);
    }

    private void showLoadingDialog(Context context) {
        // The dialog is built once with the first context passed in. Later calls only show it
        // again if it is hidden.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(context);
            View contentView = LayoutInflater.from(context).inflate(LayoutIds.dialogLoading, null);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(contentView);
            // Not cancelable, so it stays until a request callback dismisses it.
            loadingDialog.setCancelable(false);
            WindowManager.LayoutParams params = loadingDialog.getWindow().getAttributes();
            params.width = ScreenUtils2.dpToPx(context, 260.0F);
            params.height = ScreenUtils2.dpToPx(context, 160.0F);
            loadingDialog.getWindow().setAttributes(params);
            loadingDialog.getWindow().setBackgroundDrawableResource(DrawableRes.dialogBackground);

            loadingDialog.show();
        } else {
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }
}
