/*
 * Shows noble introduction rows, each with an icon, description and content text. Tapping a row
 * opens a notice built from that item's source and arguments, but only for a logged-in user;
 * otherwise it starts the login screen. setData replaces the whole list and refreshes every row.
 */
package com.prilelor.livevoice.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.res.IdRes;
import app.res.LayoutIds;

import com.prilelor.livevoice.model.bean.ItemNobleIntroduce;
import com.prilelor.livevoice.ui.base.notice.LiveNoticeHelper;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.router.AppNavigator;

import java.util.ArrayList;
import java.util.List;

public class NobleListAdapter extends RecyclerView.Adapter<NobleListAdapter.NobleViewHolder> {
    /**
     * Never null; setData refills this same list in place.
     */
    private List<ItemNobleIntroduce> nobles = new ArrayList<>();

    static class NobleViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView descText;
        TextView contentText;

        public NobleViewHolder(@NonNull View itemView) {
            super(itemView);

            icon = itemView.findViewById(IdRes.icon);
            descText = itemView.findViewById(IdRes.desc);
            contentText = itemView.findViewById(IdRes.content);
        }
    }

    /**
     * Returns true when logged in; otherwise it starts the login flow tagged with the given source
     * and returns false, so the caller skips its action.
     */
    private boolean checkLogin(Activity activity, String from) {
        if (!AppPreferences.isLogined(activity)) {
            AppNavigator.startLiveLogin(activity, from);
            return false;
        }
        return true;
    }

    private void onNobleClick(NobleViewHolder nobleViewHolder, ItemNobleIntroduce introduce, View view) {
        // The row's context must be an Activity for this cast.
        Activity activity = (Activity) nobleViewHolder.itemView.getContext();

        if (checkLogin(activity, "live_noble_item_click")) {
            // The item's numeric source is turned into a string to key the notice, passed along
            // with the item's arguments.
            new LiveNoticeHelper().showLiveNotices(activity, String.valueOf(introduce.from), introduce.args);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull NobleViewHolder holder, int position) {
        // With an empty list getItemCount is 0, so this guard only matters if binding is called
        // directly.
        if (nobles != null && nobles.size() > 0) {
            ItemNobleIntroduce noble = nobles.get(position);
            holder.descText.setText(noble.desc);
            holder.contentText.setText(noble.content);
            GlideImageLoader.loadFallbackView(holder.itemView.getContext(), noble.icon, holder.icon);

            // The listener captures this bind's item, so a recycled row always acts on the item it
            // currently shows.
            holder.itemView.setOnClickListener(v -> onNobleClick(holder, noble, v));
        }
    }

    @NonNull
    @Override
    public NobleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_noble_introduce, parent, false);
        return new NobleViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return nobles.size();
    }

    /**
     * A null list leaves the adapter empty rather than throwing; every call triggers a full
     * refresh.
     */
    public void setData(List<ItemNobleIntroduce> nobleIntroduceList) {
        nobles.clear();
        if (nobleIntroduceList != null) {
            nobles.addAll(nobleIntroduceList);
        }
        notifyDataSetChanged();
    }
}
