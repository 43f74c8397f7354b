/*
 * Shows billing orders as RecyclerView rows, each with an order id, creation and completion times,
 * product, price, optional channel and a coloured status header. setData fills the adapter's own
 * list, and onBindViewHolder maps each order's fields onto the cached views of a RecordViewHolder.
 * Because holders are recycled, every bind first resets the status label and header to defaults
 * and then applies the order's state. A click on the status of an order in state 0 passes that
 * label's on-screen rectangle to the OnPendingClick given to the constructor.
 */
package com.prilelor.livevoice.ui.adapter;

import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.R;
import com.prilelor.livevoice.model.bean.ItemBillingOrder;
import com.prilelor.livevoice.utils.TimeFormatter;
import com.prilelor.uikit.util.ScreenUtil;
import com.prilelor.uikit.util.TypeFaceUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AdapterRechargeRecord extends RecyclerView.Adapter<AdapterRechargeRecord.RecordViewHolder> {

    /**
     * The adapter's own list: setData copies entries into it with addAll, so later changes to the
     * caller's list do not reach the rows.
     */
    private List<ItemBillingOrder> mData = new ArrayList<>();
    private OnPendingClick mOnPendingClick;
    public AdapterRechargeRecord(OnPendingClick onPendingClick) {
        mOnPendingClick = onPendingClick;
    }
    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * With isClear true the new orders replace the current rows; with false they are appended
     * after them, for paged loading. A null orders list throws from addAll, because
     * ArrayList.addAll rejects null.
     */
    public void setData(List<ItemBillingOrder> orders, boolean isClear) {
        if (isClear) {
            mData.clear();
        }
        mData.addAll(orders);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecordViewHolder viewHolder, int i) {
        final ItemBillingOrder order = mData.get(i);
        // A null entry leaves the row unbound, with whatever the holder last showed.
        if (order == null) {
            return;
        }
        viewHolder.orderId.setText("ID:" + order.id);
        // Locale.US keeps the formatted digits and separators the same on every device locale; a
        // new formatter is built on each bind.
        viewHolder.generate_time.setText(TimeFormatter.formatDate(order.createTime, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)));
        if (order.finishTime > 0) {
            viewHolder.completion_time.setText(TimeFormatter.formatDate(order.finishTime, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)));
        } else {
            // With no finish time (zero or negative) the completion field shows a short cancelled
            // text for state 3 and a short processing text for any other state.
            viewHolder.completion_time.setText(viewHolder.itemView.getContext().getString(order.state == 3 ? R.string.state_cancelled_min : R.string.state_processing_min));
        }
        viewHolder.product_name.setTypeface(TypeFaceUtils.getInstance().getTypeFace("Roboto-Medium.ttf"));
        // Product type 0 shows the diamond count in purple with the diamond icon at the start; any
        // other type shows the order's own title and name in dark text and clears the icon, which
        // a recycled holder may still carry.
        if (order.productType == 0) {
            viewHolder.product_title.setText(viewHolder.itemView.getContext().getString(R.string.recharge_diamonds));
            viewHolder.product_name.setText(String.valueOf(order.diamonds));
            viewHolder.product_name.setTextColor(Color.parseColor("#ff8a4dff"));
            viewHolder.product_name.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.diamond_icon, 0, 0, 0);
        } else {
            viewHolder.product_title.setText(order.productTitle);
            viewHolder.product_name.setText(String.valueOf(order.productName));
            viewHolder.product_name.setTextColor(Color.parseColor("#ff161823"));
            viewHolder.product_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }
        viewHolder.price.setTypeface(TypeFaceUtils.getInstance().getTypeFace("Roboto-Medium.ttf"));
        viewHolder.price.setText(order.priceDesc);
        viewHolder.channel.setTypeface(TypeFaceUtils.getInstance().getTypeFace("Roboto-Medium.ttf"));
        // An empty or null channel hides the whole channel row instead of showing a blank value.
        if (TextUtils.isEmpty(order.channel)) {
            viewHolder.channel_layout.setVisibility(View.GONE);
        } else {
            viewHolder.channel_layout.setVisibility(View.VISIBLE);
            viewHolder.channel.setText(order.channel);
        }
        // Defaults for the recycled holder: yellow header, no icon, no padding, no click listener
        // and empty text. Without this reset a holder that last showed a state-0 order would keep
        // its question icon and click handler; a state outside 0 to 3 keeps these defaults.
        viewHolder.top_layout.setBackgroundResource(R.drawable.shape_rectangle_top_yellow_bg_8);
        viewHolder.status.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        viewHolder.status.setCompoundDrawablePadding(0);
        viewHolder.status.setOnClickListener(null);
        viewHolder.status.setText("");
        if (order.state == 0) {
            viewHolder.status.setText(viewHolder.itemView.getContext().getString(R.string.state_processing));
            // 3 dp is converted to pixels for the current screen density as the gap between the
            // question icon and the text.
            viewHolder.status.setCompoundDrawablePadding(ScreenUtil.dp2px(viewHolder.itemView.getContext(), 3.0F));
            viewHolder.status.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_record_question, 0, 0, 0);
            viewHolder.status.setOnClickListener(view -> {
                // The rectangle is read at click time, so it matches where the status label sits
                // on screen after any scrolling; the callback is skipped when no OnPendingClick
                // was given.
                Rect rect = new Rect();
                viewHolder.status.getGlobalVisibleRect(rect);
                if (mOnPendingClick != null) {
                    mOnPendingClick.onPendingClick(rect);
                }
            });
        } else if (order.state == 1) {
            viewHolder.status.setText(viewHolder.itemView.getContext().getString(R.string.state_successful));
            viewHolder.top_layout.setBackgroundResource(R.drawable.shape_rectangle_top_green_bg_8);
        } else if (order.state == 2) {
            viewHolder.status.setText(viewHolder.itemView.getContext().getString(R.string.state_failed));
            viewHolder.top_layout.setBackgroundResource(R.drawable.shape_rectangle_top_red_bg_8);
        } else if (order.state == 3) {
            viewHolder.status.setText(viewHolder.itemView.getContext().getString(R.string.state_cancelled));
            viewHolder.top_layout.setBackgroundResource(R.drawable.shape_rectangle_top_grey_bg_8);
        }
    }

    @Override
    public RecordViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_recharge_record, viewGroup, false);
        return new RecordViewHolder(v);

    }

    /**
     * Looks up each child view once when a row is inflated, so binding only writes to these fields
     * instead of searching the view tree.
     */
    static class RecordViewHolder extends RecyclerView.ViewHolder {
        TextView orderId;
        TextView status;
        TextView generate_time;
        TextView completion_time;
        TextView product_title;
        TextView product_name;
        TextView price;
        TextView channel;
        View channel_layout;
        View top_layout;

        public RecordViewHolder(View v) {
            super(v);
            orderId = v.findViewById(R.id.id);
            status = v.findViewById(R.id.status);
            generate_time = v.findViewById(R.id.generate_time);
            completion_time = v.findViewById(R.id.completion_time);
            product_title = v.findViewById(R.id.product_title);
            product_name = v.findViewById(R.id.product_name);
            price = v.findViewById(R.id.price);
            channel = v.findViewById(R.id.channel);
            channel_layout = v.findViewById(R.id.channel_layout);
            top_layout = v.findViewById(R.id.top_layout);
        }
    }

    /**
     * Receives the global visible rectangle of the status label of an order in state 0.
     */
    public interface OnPendingClick {
        void onPendingClick(Rect rect);
    }
}
