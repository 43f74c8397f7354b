/*
 * Lists a room's gift records, either income or expense depending on the request type, and pages
 * through them on demand. Construction sends the first request, for page 0, through
 * RoomCommandSender. Each page of results is handed to appendLogs, which records the page number
 * and whether more pages exist, and onLoadMore asks for the next page only while more remain. A
 * null entry in the last position is rendered as a loading row instead of a gift record.
 */
package com.prilelor.livevoice.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.net.message.NtGetRoomGiftLogRequest;
import com.prilelor.livevoice.net.message.NtGiftLog;
import com.prilelor.livevoice.net.message.NtUser;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.RoomCommandSender;

import app.res.DrawableRes;
import app.res.IdRes;
import app.res.LayoutIds;
import app.res.ResourceIds;

import java.util.ArrayList;
import java.util.List;

public class GiftLogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements LoadMoreRecyclerView.OnLoadMoreListener {

    public class GiftLogViewHolder extends RecyclerView.ViewHolder {

        public GiftLogViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(IdRes.iv_user_avatar);

            nameView = itemView.findViewById(IdRes.tv_name);
            timeView = itemView.findViewById(IdRes.tv_time);
            giftIconView = itemView.findViewById(IdRes.iv_gift_icon);
            countView = itemView.findViewById(IdRes.tv_gift_count);
            typeIconView = itemView.findViewById(IdRes.iv_amount_type);
            amountView = itemView.findViewById(IdRes.tv_amount);
        }

        ImageView avatarView;
        TextView nameView;
        TextView timeView;
        ImageView giftIconView;
        TextView countView;
        ImageView typeIconView;
        TextView amountView;
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }


    /**
     * Last page received through appendLogs; onLoadMore requests page + 1.
     */
    private int page = 0;
    private boolean hasMore;
    private List<NtGiftLog> logs = new ArrayList<>();
    /**
     * Chooses both the request sent and how rows are labelled: INCOME shows funny beans with a
     * plus sign, and any other type shows diamonds with a minus sign.
     */
    NtGetRoomGiftLogRequest.Type type;

    public GiftLogAdapter(NtGetRoomGiftLogRequest.Type type) {
        this.type = type;
        //请求房间礼物记录
        RoomCommandSender.requestRoomGiftLog(type, 0);
    }

    private LayoutInflater inflater;

    public void appendLogs(List<NtGiftLog> logs, int page, boolean hasMore) {
        // Before new records are added, the current last entry is dropped; the inline note
        // describes that entry as the load-more row.
        if (this.logs.size() > 0) {
            this.logs.remove(this.logs.size() - 1);//移除加载更多view
        }
        this.logs.addAll(logs);
        // The whole list is refreshed, so the removed row needs no separate notification.
        notifyDataSetChanged();
        this.page = page;
        this.hasMore = hasMore;
    }

    @Override
    public int getItemCount() {
        return logs.size();
    }

    @Override
    public int getItemViewType(int position) {
        // View type 1, the loading row, is used only for a null entry in the final position; every
        // other position uses type 0.
        if (logs.size() > 0 && logs.get(position) == null && (position + 1 == logs.size())) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only record rows are bound; a LoadingViewHolder is left as inflated.
        if (holder instanceof GiftLogViewHolder) {
            if (logs == null || logs.size() <= position) {
                return;
            }
            GiftLogViewHolder vh = (GiftLogViewHolder) holder;

            NtGiftLog item = logs.get(position);
            NtUser user = item.getUser();
            // Local flag: 1 for INCOME and 0 otherwise, used only to pick the name prefix.
            int type = this.type == NtGetRoomGiftLogRequest.Type.INCOME ? 1 : 0;

            GlideImageLoader.loadPlaceholderView(holder.itemView.getContext(), user.getAvatar(), DrawableRes.default_avatar, vh.avatarView);

            vh.nameView.setText(new StringBuilder(type == 1 ? holder.itemView.getContext().getString(ResourceIds.gift_log_income_prefix) :
                    holder.itemView.getContext().getString(ResourceIds.gift_log_expense_prefix))
                    .append(" ")
                    .append(user.getName()).toString());
            vh.timeView.setText(item.getTime());
            GlideImageLoader.loadFallbackView(holder.itemView.getContext(), item.getGift().getIcon(), vh.giftIconView);
            vh.countView.setText(" x" + item.getGift().getCount());
            // For example, an INCOME record with 20 funny beans shows " +20", while an expense
            // record with 5 diamonds shows "  -5".
            vh.amountView.setText(this.type == NtGetRoomGiftLogRequest.Type.INCOME ? (" +" + item.getFunnyBeans()) : ("  -" + item.getDiamonds()));
            vh.typeIconView.setImageResource(this.type == NtGetRoomGiftLogRequest.Type.INCOME ? DrawableRes.ic_funny_bean : DrawableRes.ic_diamond);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is created from the first parent seen and reused for later holders.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        if (viewType == 0) {
            // Inflated without a root, so the root's layout_ attributes in the item layout are not
            // applied.
            View view = inflater.inflate(LayoutIds.item_gift_log, null);
            return new GiftLogViewHolder(view);
        }
        View view = inflater.inflate(LayoutIds.item_load_more, null);
        return new LoadingViewHolder(view);
    }

    @Override
    public void onLoadMore() {
        // Without more pages no request is sent; for example, after page 2 arrives with hasMore
        // true, a load-more call asks for page 3.
        if (!this.hasMore) {
            return;
        }
        RoomCommandSender.requestRoomGiftLog(type, this.page + 1);
    }
}
