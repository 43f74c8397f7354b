/*
 * Shows a list of NewsTable rows, each with avatar, a label line, content text and a relative
 * time. appendNews and replaceNews change the backing list and redraw every row; binding casts
 * each holder to NewsViewHolder and each item to NewsTable, so only those types may be used.
 */
package com.prilelor.mamu.lite.ui.adatper;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.db.NewsTable;
import com.prilelor.mamu.lite.util.NormalUtils;

import com.prilelor.livevoice.utils.ImageLoader;
import android.text.TextUtils;
import app.res.ResourceIds;

import java.util.ArrayList;
import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter {
    private List newsList = new ArrayList();
    private Activity activity;

    public NewsAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Adds at the end but redraws all rows rather than notifying just the inserted range.
     */
    public void appendNews(List data) {
        newsList.addAll(data);
        notifyDataSetChanged();
    }

    public void replaceNews(List data) {
        newsList.clear();
        newsList.addAll(data);
        notifyDataSetChanged();
    }

    public void bindNews(NewsViewHolder holder, int position) {
        NewsTable data = (NewsTable) newsList.get(position);
        if (data != null) {
            // Loads userIcon when present, otherwise shows a local resource.
            if (!TextUtils.isEmpty(data.userIcon)) {
                ImageLoader.loadFallbackView(activity, data.userIcon, holder.avatar);
            } else {
                holder.avatar.setImageResource(
                        ResourceIds.resourceIdLowerDa);
            }

            // levelImgUrl is shown as text; when empty the fixed label "Example Team" is used.
            if (TextUtils.isEmpty(data.levelImgUrl)) {
                holder.levelText.setText("Example Team");
            } else {
                holder.levelText.setText(data.levelImgUrl);
            }
            holder.contentText.setText(data.content);
            // noticeTime becomes relative text through NormalUtils.formatTimeAgo, using the
            // activity as context.
            holder.timeText.setText(NormalUtils.formatTimeAgo(activity,data.noticeTime));
        }
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.n1, parent, false);
        final NewsViewHolder holder = new NewsViewHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return newsList == null ? 0 : newsList.size();
    }

    /**
     * The id is the position, so it changes whenever rows shift.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindNews((NewsViewHolder) holder, position);
    }

    /**
     * Looks up the row's views once per holder.
     */
    static class NewsViewHolder extends RecyclerView.ViewHolder {

        ImageView avatar;
        TextView levelText;
        TextView contentText;
        TextView timeText;

        public NewsViewHolder(View itemview) {
            super(itemview);
            contentText = itemview.findViewById(R.id.i1);
            avatar = itemview.findViewById(R.id.tb);
            timeText = itemview.findViewById(R.id.Qa);
            levelText = itemview.findViewById(R.id.Wa);
        }
    }

}
