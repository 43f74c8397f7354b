/*
 * Binds billing orders to list rows, each showing the order id, creation and finish time, product,
 * price, channel and an action button that depends on the order state. setOrders fills or extends
 * the list and triggers a full rebind, and onBindViewHolder maps each order's productType and
 * state (0 to 3) onto the row's views. A tap on the button either opens the order's Android action
 * through ActionRouter or, for a state 0 order without one, reports the button's on-screen
 * rectangle to the OnRectClickListener passed to the constructor.
 */
package com.prilelor.livevoice.ui.adapter;

import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.model.bean.ItemBillingOrder;
import com.prilelor.livevoice.utils.ScreenUtils2;
import com.prilelor.livevoice.utils.TimeFormatter;
import com.prilelor.livevoice.utils.router.ActionRouter;
import com.prilelor.uikit.util.TypeFaceUtils;

import app.res.DrawableRes;
import app.res.IdRes;
import app.res.LayoutIds;
import app.res.ResourceIds;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BillingOrderAdapter
    extends RecyclerView.Adapter<BillingOrderAdapter.BillingOrderViewHolder> {
  /**
   * The adapter owns this list and each row reads it by adapter position; setOrders either
   * replaces its contents or appends to them.
   */
  private List<ItemBillingOrder> orders = new ArrayList<>();
  /**
   * May be null, in which case tapping a state 0 order that has no action does nothing.
   */
  private OnRectClickListener listener;

  private String tag;

  public BillingOrderAdapter(OnRectClickListener listener) {
    this.listener = listener;
  }

  /**
   * Only state 0 rows use this handler. A usable Android action wins, and the button rectangle is
   * reported only when there is none.
   */
  private void onActionClicked(
      ItemBillingOrder order, BillingOrderAdapter.BillingOrderViewHolder holder, View view) {
    // When actions is set, getAndroid() is dereferenced directly, so it must not be null.
    if (order.actions != null && !TextUtils.isEmpty(order.actions.getAndroid().getAction())) {
      ActionRouter.startActionUrl(
          holder.itemView.getContext(),
          order.actions.getAndroid().getAction(),
          order.actions.getAndroid().getDefaultAction());
    } else {
      // getGlobalVisibleRect fills the rect with the button's visible bounds in the coordinates of
      // the window's root view, which lets the listener position something over the button.
      Rect rect = new Rect();
      holder.actionButton.getGlobalVisibleRect(rect);

      if (listener != null) {
        listener.onRectReady(rect);
      }
    }
  }

  @Override
  public void onBindViewHolder(
      @NonNull BillingOrderAdapter.BillingOrderViewHolder holder, int position) {
    ItemBillingOrder order = orders.get(position);
    if (order != null) {
      holder.idText.setText("ID:" + order.id);
      // A new US-locale formatter is built on each bind, giving day/month, then the year, then
      // 24-hour time with seconds.
      holder.timeText.setText(
          TimeFormatter.formatDate(
              order.createTime, new SimpleDateFormat("dd/MM yyyy HH:mm:ss", Locale.US)));

      // A finishTime of zero or less means the order has no finish time yet. State 3 orders then
      // show their own text, and every other state shows the pending text.
      if (order.finishTime > 0) {
        holder.finishText.setText(
            TimeFormatter.formatDate(
                order.finishTime, new SimpleDateFormat("dd/MM yyyy HH:mm:ss", Locale.US)));
      } else {
        if (order.state == 3) {
          holder.finishText.setText(holder.itemView.getContext().getString(ResourceIds.order_finish_state_3));
        } else {
          holder.finishText.setText(
              holder.itemView.getContext().getString(ResourceIds.order_finish_pending));
        }
      }

      holder.diamondText.setTypeface(TypeFaceUtils.getInstance().getTypeFace("Roboto-Medium.ttf"));
      // productType 0 is the diamond product, shown with a fixed title, the diamond count and a
      // start icon. Any other type shows its own title and name with no icon.
      if (order.productType
          == 0) {
        holder.productText.setText(
            holder.itemView.getContext().getString(ResourceIds.diamond_product_title));
        holder.diamondText.setText(String.valueOf(order.diamonds));
        holder.diamondText.setTextColor(Color.parseColor("#ff8a4dff"));
        holder.diamondText.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableRes.ic_diamond, 0, 0, 0);
      } else {
        holder.productText.setText(order.productTitle);
        holder.diamondText.setText(String.valueOf(order.productName));
        holder.diamondText.setTextColor(Color.parseColor("#ff161823"));
        holder.diamondText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
      }

      holder.priceText.setTypeface(TypeFaceUtils.getInstance().getTypeFace("Roboto-Medium.ttf"));
      holder.priceText.setText(order.priceDesc);

      holder.channelText.setTypeface(TypeFaceUtils.getInstance().getTypeFace("Roboto-Medium.ttf"));
      // A null or empty channel hides the whole channel row rather than showing a blank value.
      if (TextUtils.isEmpty(order.channel)) {
        holder.channelContainer.setVisibility(View.GONE);
      } else {
        holder.channelContainer.setVisibility(View.VISIBLE);
        holder.channelText.setText(order.channel);
      }

      // Holders are recycled, so the background, icon, padding, click handler and text are cleared
      // before the state branches run. A state outside 0 to 3 therefore ends up with a blank,
      // inert button on the default background.
      holder.statusBackground.setBackgroundResource(DrawableRes.bg_order_state_default);
      holder.actionButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
      holder.actionButton.setCompoundDrawablePadding(0);
      holder.actionButton.setOnClickListener(null);
      holder.actionButton.setText("");

      // State 0 always gets the icon and the onActionClicked handler, whether or not the order has
      // an action.
      if (order.state == 0) {
        holder.actionButton.setText(
            holder.itemView.getContext().getString(ResourceIds.order_action_state_0));
        holder.actionButton.setCompoundDrawablePadding(
            ScreenUtils2.dpToPx(holder.itemView.getContext(), 3));
        holder.actionButton.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.ic_order_action, 0, 0, 0);

        holder.actionButton.setOnClickListener(view -> onActionClicked(order, holder, view));

      } else if (order.state == 1) {
        // State 1 shows only its text and background. It gets no icon and no click handler.
        holder.actionButton.setText(holder.itemView.getContext().getString(ResourceIds.order_action_state_1));
        holder.actionButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        holder.statusBackground.setBackgroundResource(DrawableRes.bg_order_state_1);
      } else if (order.state == 2) {
        // State 2 becomes clickable only when a non-empty Android action exists. That click goes
        // straight to ActionRouter, with no fallback to the rectangle listener.
        if (order.actions != null && !TextUtils.isEmpty(order.actions.getAndroid().getAction())) {
          holder.actionButton.setCompoundDrawablePadding(
              ScreenUtils2.dpToPx(holder.itemView.getContext(), 3));
          holder.actionButton.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.ic_order_action, 0, 0, 0);

          holder.actionButton.setOnClickListener(
              view ->
                  ActionRouter.startActionUrl(
                      holder.itemView.getContext(),
                      order.actions.getAndroid().getAction(),
                      order.actions.getAndroid().getDefaultAction()));
        } else {
          holder.actionButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        holder.actionButton.setText(holder.itemView.getContext().getString(ResourceIds.order_action_state_2));
        holder.statusBackground.setBackgroundResource(DrawableRes.bg_order_state_2);
      } else if (order.state == 3) {
        holder.actionButton.setText(holder.itemView.getContext().getString(ResourceIds.order_action_state_3));
        // Same rule as state 2: icon and click only when an action is present. Here the text is
        // set before that check.
        if (order.actions != null && !TextUtils.isEmpty(order.actions.getAndroid().getAction())) {
          holder.actionButton.setCompoundDrawablePadding(
              ScreenUtils2.dpToPx(holder.itemView.getContext(), 3));
          holder.actionButton.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.ic_order_action, 0, 0, 0);

          holder.actionButton.setOnClickListener(
              view ->
                  ActionRouter.startActionUrl(
                      holder.itemView.getContext(),
                      order.actions.getAndroid().getAction(),
                      order.actions.getAndroid().getDefaultAction()));
        } else {
          holder.actionButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        holder.statusBackground.setBackgroundResource(DrawableRes.bg_order_state_3);
      }
    }
  }

  @NonNull
  @Override
  public BillingOrderAdapter.BillingOrderViewHolder onCreateViewHolder(
      @NonNull ViewGroup parent, int viewType) {
    View view =
        LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_billing_order, parent, false);
    return new BillingOrderAdapter.BillingOrderViewHolder(view);
  }

  /**
   * With refreshOrders true the list is replaced; with false the new orders are appended, as for
   * paging. The tag is stored on every call. The list must be non-null because addAll is called on
   * it.
   */
  public void setOrders(List<ItemBillingOrder> orders, boolean refreshOrders, String tag) {
    this.tag = tag;
    if (refreshOrders) {
      this.orders.clear();
    }
    this.orders.addAll(orders);
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return orders.size();
  }

  /**
   * Receives the action button's visible rectangle when a state 0 order without an action is
   * tapped.
   */
  public interface OnRectClickListener {
    void onRectReady(Rect rect);
  }

  /**
   * Looks each row view up once at creation so that binding does not repeat findViewById.
   */
  static class BillingOrderViewHolder extends RecyclerView.ViewHolder {
    TextView idText, actionButton, timeText, finishText, productText, diamondText, priceText;
    TextView channelText;
    View channelContainer;
    View statusBackground;

    public BillingOrderViewHolder(@NonNull View itemView) {
      super(itemView);
      idText = itemView.findViewById(IdRes.txt_order_id);
      actionButton = itemView.findViewById(IdRes.txt_order_action);

      timeText = itemView.findViewById(IdRes.txt_create_time);
      finishText = itemView.findViewById(IdRes.txt_finish_time);

      productText = itemView.findViewById(IdRes.txt_product);
      diamondText = itemView.findViewById(IdRes.txt_diamond);

      priceText = itemView.findViewById(IdRes.txt_price);
      channelText = itemView.findViewById(IdRes.txt_channel);
      channelContainer = itemView.findViewById(IdRes.layout_channel);

      statusBackground = itemView.findViewById(IdRes.layout_order_state);
    }
  }
}
