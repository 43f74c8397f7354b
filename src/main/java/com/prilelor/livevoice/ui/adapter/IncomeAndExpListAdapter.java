/*
 * Shows one page at a time of a room's gift log, either received gifts (INCOME) or sent gifts, fed
 * by requests through NtUtils. The constructor asks for page 0 right away. Results are delivered
 * from outside through addDatas, which appends rows and records the current page and whether more
 * pages exist. When the list signals load-more, onLoadMore requests the next page only while
 * mHasMore is set. A null entry in the last slot is drawn as a loading footer instead of a log
 * row.
 */
package com.prilelor.livevoice.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.R;
import com.prilelor.livevoice.net.message.NtGetRoomGiftLogRequest;
import com.prilelor.livevoice.net.message.NtGiftLog;
import com.prilelor.livevoice.net.message.NtUser;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.NtUtils;

import java.util.ArrayList;
import java.util.List;

public class IncomeAndExpListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements LoadMoreRecyclerView.OnLoadMoreListener {

    private static final int LINE_ITEM = 0;
    private static final int FOOT_ITEM = 1;
    private List<NtGiftLog> mDatas = new ArrayList<>();
    private LayoutInflater mInflater;
    /**
     * The last page number passed to addDatas. The next request asks for this value plus one.
     */
    private int mCurrentPage = 0;
    /**
     * Starts false, so load-more does nothing until addDatas reports that more pages exist.
     */
    private boolean mHasMore;
    NtGetRoomGiftLogRequest.Type mType;

    public IncomeAndExpListAdapter(NtGetRoomGiftLogRequest.Type type){
        mType = type;
        NtUtils.requestRoomGiftLog(type, 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        if(mInflater == null){
            mInflater = LayoutInflater.from(viewGroup.getContext());
        }

        RecyclerView.ViewHolder viewHolder;
        if(position == LINE_ITEM){
            View view = mInflater.inflate(R.layout.item_income, null);
            viewHolder = new ViewHolder(view);
        } else {
            View view = mInflater.inflate(R.layout.item_card_load_more, null);
            viewHolder = new FootViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        // Footer holders fail this check, so they bind nothing.
        if(viewHolder instanceof ViewHolder){

            if(mDatas != null && mDatas.size() > i){
                ViewHolder holder = (ViewHolder) viewHolder;

                NtGiftLog ntIncome = mDatas.get(i);
                NtUser user = ntIncome.getUser();
                // Income rows are prefixed "received" and show "+funnyBeans" with the bean icon.
                // Sent rows are prefixed "sent" and show "-diamonds" with the diamonds icon.
                boolean isIncome = mType == NtGetRoomGiftLogRequest.Type.INCOME ? true : false;

                GlideImageLoader.loadPlaceholderView(viewHolder.itemView.getContext(), user.getAvatar(), R.drawable.user_default, holder.icon);
                holder.title.setText((isIncome? viewHolder.itemView.getContext().getString(R.string.received): viewHolder.itemView.getContext().getString(R.string.sent))
                        + " " + user.getName());
                holder.subTitle.setText(ntIncome.getTime());
                GlideImageLoader.loadFallbackView(viewHolder.itemView.getContext(), ntIncome.getGift().getIcon(), holder.giftIcon);
                holder.giftCount.setText(" x" + ntIncome.getGift().getCount());
                holder.beanCount.setText(mType == NtGetRoomGiftLogRequest.Type.INCOME? " +" + ntIncome.getFunnyBeans(): "  -" + ntIncome.getDiamonds());
                holder.beanIcon.setImageResource(mType == NtGetRoomGiftLogRequest.Type.INCOME? R.drawable.ic_withdraw_bean: R.drawable.diamonds);

            }
        }

    }

    @Override
    public int getItemViewType(int position) {
        if(mDatas.size() > 0){
            if(mDatas.get(position) == null && position + 1 == mDatas.size()){
                return FOOT_ITEM;
            }
        }
        return LINE_ITEM;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onLoadMore() {

        if(!mHasMore) return;

        NtUtils.requestRoomGiftLog(mType, mCurrentPage + 1);

    }

    /**
     * Before appending, it removes whatever entry is currently last, if the list is not empty. It
     * then appends the new page, redraws the list, and stores the page index and the more-pages
     * flag for the next onLoadMore.
     */
    public void addDatas(List<NtGiftLog> datas, int current, boolean hasMore){
        if(mDatas.size() > 0){
            mDatas.remove(mDatas.size() - 1);
        }

        mDatas.addAll(datas);
        notifyDataSetChanged();
        mCurrentPage = current;
        mHasMore = hasMore;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView title;
        private TextView subTitle;
        private ImageView giftIcon;
        private TextView giftCount;
        private ImageView beanIcon;
        private TextView beanCount;

        public ViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.user_icon);
            title = view.findViewById(R.id.title);
            subTitle = view.findViewById(R.id.time);
            giftIcon = view.findViewById(R.id.gift_icon);
            giftCount = view.findViewById(R.id.gift_count);
            beanIcon = view.findViewById(R.id.bean_icon);
            beanCount = view.findViewById(R.id.bean_count);

        }
    }

    /**
     * Holds the inflated load-more layout. It has no fields, and binding leaves it as inflated.
     */
    public class FootViewHolder extends RecyclerView.ViewHolder{

        public FootViewHolder(View foot){
            super(foot);

        }
    }
}
