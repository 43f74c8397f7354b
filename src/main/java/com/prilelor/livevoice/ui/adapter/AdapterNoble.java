/*
 * Lists noble privileges with icon, title and description. Tapping a row requires a logged-in user
 * and then shows the live notices tied to that item; a logged-out user is sent to the login screen
 * instead.
 */
package com.prilelor.livevoice.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.R;
import com.prilelor.livevoice.model.bean.ItemNobleIntroduce;
import com.prilelor.livevoice.ui.base.notice.LiveNoticeHelper;
import com.prilelor.livevoice.utils.GeneralPreference;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.router.ActionRouterUtils;

import java.util.ArrayList;
import java.util.List;

public class AdapterNoble extends RecyclerView.Adapter<AdapterNoble.NobleViewHolder> {
    private List<ItemNobleIntroduce> mData = new ArrayList<>();

    @Override
    public NobleViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_noble_privilege, viewGroup, false);
        return new NobleViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * A null list clears the rows rather than failing.
     */
    public void setData(List<ItemNobleIntroduce> datas) {
        mData.clear();
        if(null != datas) {
            mData.addAll(datas);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(NobleViewHolder holder, final int index) {
        if(null != mData && mData.size() > 0) {
            final ItemNobleIntroduce data = mData.get(index);

            holder.name.setText(data.desc);
            holder.desc.setText(data.content);

            GlideImageLoader.loadFallbackView(holder.itemView.getContext(), data.icon, holder.icon);

            holder.itemView.setOnClickListener(v ->{
                // The cast requires the RecyclerView to be inflated from an Activity context; any
                // other context throws ClassCastException on tap.
                Activity activity = (Activity) holder.itemView.getContext();
                if (checkLogin(activity, "live_noble_item_click")) {
                    // data.from is passed in its string form together with data.args.
                    new LiveNoticeHelper().showLiveNotices(activity, String.valueOf(data.from), data.args);
                }
            });
        }
    }

    /**
     * Returns true when the user is logged in; otherwise it starts login tagged with from and
     * returns false, so the caller skips its action.
     */
    private boolean checkLogin(Activity activity, String from) {
        if (!GeneralPreference.getIsLogin(activity)) {
            ActionRouterUtils.gotoLogin(activity, from);
            return false;
        }

        return true;
    }

    static class NobleViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView  name;
        TextView  desc;

        public NobleViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.icon);
            name = (TextView) itemView.findViewById(R.id.name);
            desc = (TextView) itemView.findViewById(R.id.desc);
        }
    }
}
